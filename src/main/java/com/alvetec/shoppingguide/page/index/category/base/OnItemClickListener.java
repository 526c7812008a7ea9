package com.alvetec.shoppingguide.page.index.category.base;

import android.view.View;

/**
 * Click on one cell of an {@link ExRvAdapterBase}.
 */
public interface OnItemClickListener {
    /**
     * position is the adapter position when clicked; the holder base never passes NO_POSITION.
     */
    void onItemClick(View view, int position);
}

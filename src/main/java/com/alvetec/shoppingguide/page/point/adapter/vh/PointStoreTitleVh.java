/*
 * Holds a header row's view for a RecyclerView, with no bound fields or state.
 */
package com.alvetec.shoppingguide.page.point.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PointStoreTitleVh extends RecyclerView.ViewHolder {

    public PointStoreTitleVh(View itemView) {
        super(itemView);
    }
}

package com.alvetec.shoppingguide.page.search0724.util;

import android.content.Context;

/**
 * The same spacing for the JD and Pinduoduo result lists, whose goods rows are view type 1004 too.
 */
public class SearchListSpaceItemDecorationJd extends SearchListSpaceItemDecoration {

    /**
     * Keeps the goods type 1004 from the base class; only goodsType needs overriding if that
     * changes.
     */
    public SearchListSpaceItemDecorationJd(Context context, int spanCount, int spaceDp) {
        super(context, spanCount, spaceDp);
    }
}

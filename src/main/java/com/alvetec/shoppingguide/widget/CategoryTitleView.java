package com.alvetec.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/**
 * Category tab title whose selected part is drawn in the clip colour.
 */
public class CategoryTitleView extends ClipPagerTitleView {

    /**
     * Only the context constructor exists, so it cannot be inflated from XML.
     */
    public CategoryTitleView(Context context) {
        super(context);
    }
}

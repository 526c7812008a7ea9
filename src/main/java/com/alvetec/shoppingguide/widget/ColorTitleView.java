package com.alvetec.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that changes colour between its normal and selected colours.
 */
public class ColorTitleView extends ColorTransitionPagerTitleView {

    /**
     * Only the context constructor exists, so it is created in code, not from XML.
     */
    public ColorTitleView(Context context) {
        super(context);
    }
}

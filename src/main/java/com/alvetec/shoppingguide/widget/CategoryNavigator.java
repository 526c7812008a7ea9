package com.alvetec.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Tab navigator of the category pages.
 */
public class CategoryNavigator extends CommonNavigator {

    /**
     * Only the context constructor exists, so it is built in code rather than inflated from XML.
     */
    public CategoryNavigator(Context context) {
        super(context);
    }
}

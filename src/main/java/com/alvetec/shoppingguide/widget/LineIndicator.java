package com.alvetec.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Underline indicator of a tab bar.
 */
public class LineIndicator extends LinePagerIndicator {

    /**
     * Only the context constructor exists, so it is created in code.
     */
    public LineIndicator(Context context) {
        super(context);
    }
}

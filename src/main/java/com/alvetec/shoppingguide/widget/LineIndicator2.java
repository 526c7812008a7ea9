package com.alvetec.shoppingguide.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Underline indicator drawn at a vertical offset (setYOffset).
 */
public class LineIndicator2 extends LinePagerIndicator {

    /**
     * Only the context constructor exists, so it is created in code.
     */
    public LineIndicator2(Context context) {
        super(context);
    }
}

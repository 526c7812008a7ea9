package com.dtk.lib_view;

import android.content.Context;
import android.util.AttributeSet;

import com.alvetec.shoppingguide.widget.NoScrollViewPager;

/**
 * ViewPager that cannot be swiped (pages change from code only): the app's
 * {@link NoScrollViewPager} under the library's name.
 */
public class NoViewPager extends NoScrollViewPager {

    /**
     * Adds no behaviour of its own; both constructors pass straight through to NoScrollViewPager.
     */
    public NoViewPager(Context context) {
        super(context);
    }

    public NoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

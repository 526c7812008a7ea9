package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.util.AttributeSet;

/**
 * DrawerLayout of the search page's filter drawer.
 */
public class CustomDrawerLayout extends DrawerLayout {

    /**
     * The two- and three-argument constructors let layouts inflate it from XML.
     */
    public CustomDrawerLayout(Context context) {
        super(context);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

package com.alvetec.shoppingguide.page.index.home.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.umeng.pro.clc;

/**
 * Subclasses get a FrameLayout as the view from b unless they override createFrameLayout.
 */
public abstract class FrameLayoutViewFactory implements clc {
    @Override
    public View b(Context context) {
        return createFrameLayout(context);
    }

    public FrameLayout createFrameLayout(Context context) {
        return new FrameLayout(context);
    }
}

/*
 * Gives the banner library a new empty FrameLayout as each page view. Subclasses may override
 * createFrameLayout and must implement the interface's other methods.
 */
package com.alvetec.shoppingguide.page.index.home.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.youth.banner.loader.ImageLoaderInterface;

public abstract class FrameLayoutViewFactory implements ImageLoaderInterface<FrameLayout> {
    @Override
    public FrameLayout createImageView(Context context) {
        return createFrameLayout(context);
    }

    public FrameLayout createFrameLayout(Context context) {
        return new FrameLayout(context);
    }
}

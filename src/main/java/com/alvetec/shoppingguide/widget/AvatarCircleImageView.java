package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image.
 */
public class AvatarCircleImageView extends CircleImageView {

    /**
     * Behaves exactly as CircleImageView. Each constructor only passes its arguments through.
     */
    public AvatarCircleImageView(Context context) {
        super(context);
    }

    public AvatarCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AvatarCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

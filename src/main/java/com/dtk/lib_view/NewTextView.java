package com.dtk.lib_view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Plain text view for dialog content.
 */
public class NewTextView extends AppCompatTextView {

    /**
     * Behaves exactly as AppCompatTextView; both constructors only pass through.
     */
    public NewTextView(Context context) {
        super(context);
    }

    public NewTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

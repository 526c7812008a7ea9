package com.dtk.lib_view.circularprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Indeterminate circular progress (list footers).
 */
public class CircularProgressView extends ProgressBar {

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        // Uses the default progress bar style, so the spinner is normal size, not small.
        super(context, attrs);
        setIndeterminate(true);
    }
}

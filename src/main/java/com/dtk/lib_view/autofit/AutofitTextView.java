package com.dtk.lib_view.autofit;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Single-line text view that shrinks its text size (down to half the set size) until the text fits
 * the width.
 */
public class AutofitTextView extends AppCompatTextView {

    private final float maxTextSize;

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        // The size set at construction, from XML or the theme, is the upper bound for every refit.
        maxTextSize = getTextSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Uses the current width. Before layout this is 0, so nothing happens until onSizeChanged.
        refit(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a change of width can change the fit.
        if (w != oldw) {
            refit(w);
        }
    }

    private void refit(int width) {
        int available = width - getPaddingLeft() - getPaddingRight();
        if (available <= 0 || maxTextSize <= 0) {
            return;
        }
        String text = getText().toString();
        float size = maxTextSize;
        // Measures on a copy, so trying sizes leaves the view's own paint alone.
        android.text.TextPaint paint = new android.text.TextPaint(getPaint());
        paint.setTextSize(size);
        // Starts from maxTextSize each time, so shorter text grows back. It steps down 1 px at a
        // time and stops at half: 40 px may reach 20 even if the text still overflows.
        while (size > maxTextSize / 2 && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        // Skips setTextSize when the size is unchanged, which avoids another layout pass.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}

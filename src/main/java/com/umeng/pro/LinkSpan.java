/*
 * A clickable text span that draws its text in the given colour, with no underline or shadow, and
 * passes taps on a TextView to the listener given through setListener.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public class LinkSpan extends ClickableSpan {

    private Context context;

    private int color;

    public LinkSpan(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        // Taps from views other than TextView are ignored; the listener has to be set before a
        // TextView tap arrives.
        if (view instanceof TextView) {
            listener.onSpanClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }

    private OnSpanClickListener listener;

    public void setListener(OnSpanClickListener listener) {
        this.listener = listener;
    }

    public interface OnSpanClickListener{
        void onSpanClick();
    }
}

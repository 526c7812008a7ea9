/*
 * The clear button is the end (right) compound drawable: either the one set in the layout or a
 * platform close icon, sized to 18dp square. updateClearButton puts it into the right slot or
 * takes it out after every text change, focus change and setClearVisible call, keeping the other
 * three drawables. A touch released over that drawable's strip empties the text; the watcher then
 * hides the button again.
 */
package com.dtk.lib_view.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear button at its end, shown while it has focus and text; a touch on it empties
 * the field.
 */
public class CleanableEditText extends AppCompatEditText {
    /**
     * An overriding switch, true by default; when false, the button stays hidden whatever the text
     * and focus.
     */
    private boolean clearVisible = true;

    private Drawable clearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getCompoundDrawables returns left, top, right, bottom, so index 2 is the drawable set on
        // the right in the layout.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // 18dp in whole pixels, truncated: at density 2.75, 49.5 becomes 49.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        // The field has no focus yet, so this first call takes the right drawable out. A drawable
        // from the layout only appears once the field has focus and text.
        updateClearButton();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // Only ACTION_UP is checked, so down and move events still go to super. x is measured from
        // the left edge. With width 300, right padding 10 and a 49px drawable, releases at x 241
        // or more clear the text.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Emptying the text fires onTextChanged, which removes the button.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Shows or hides the clear button whatever the text and focus are. */
    public void setClearVisible(boolean visible) {
        clearVisible = visible;
        updateClearButton();
    }

    /** Lets the field take focus, or drops its focus and keeps it from taking focus again. */
    public void setHasFocus(boolean hasFocus) {
        setFocusable(hasFocus);
        setFocusableInTouchMode(hasFocus);
        if (!hasFocus) {
            clearFocus();
        }
    }

    private void updateClearButton() {
        if (clearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        // All four conditions must hold; for example, a focused but empty field shows no button.
        boolean show = clearVisible && hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }
}

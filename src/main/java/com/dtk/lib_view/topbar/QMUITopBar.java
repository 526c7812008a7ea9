package com.dtk.lib_view.topbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jush.shj.R;

/**
 * Title bar (after Tencent QMUI's QMUITopBar): a centred title, a back button and image or text
 * buttons on either side.
 */
public class QMUITopBar extends RelativeLayout {

    private TextView titleView;
    private int leftLastId = 0;
    private int rightLastId = 0;

    public QMUITopBar(Context context) {
        this(context, null);
    }

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 48dp is the row height that onMeasure also uses.
        setMinimumHeight(dp(48));
    }

    /**
     * A bar is one row high (plus its padding, e.g. below the status bar) unless its layout gives
     * an exact height: its items fill the bar's height, so a wrap_content bar would otherwise take
     * the whole screen.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // E.g. at density 3 with 72px top padding: 144 + 72 = 216px.
            int height = dp(48) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets the title text (creating the title on first use) and returns the title view. */
    public TextView setTitle(String title) {
        TextView view = getmTitleView();
        view.setText(title);
        // A null or empty title hides the view so it takes no space.
        view.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        return view;
    }

    public TextView getmTitleView() {
        if (titleView == null) {
            titleView = new TextView(getContext());
            titleView.setId(R.id.lib_view_topbar_title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setSingleLine(true);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTextColor(getResources().getColor(R.color.lib_view_text));
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(CENTER_IN_PARENT);
            // 60dp is kept clear on each side for the buttons while the title stays centred.
            params.leftMargin = dp(60);
            params.rightMargin = dp(60);
            addView(titleView, params);
        }
        return titleView;
    }

    public ImageButton addLeftBackImageButton() {
        return addLeftImageButton(R.drawable.lib_view_ic_back, R.id.lib_view_topbar_back);
    }

    public ImageButton addLeftImageButton(int drawableRes, int viewId) {
        ImageButton button = imageButton(drawableRes, viewId);
        LayoutParams params = itemParams();
        // The first left button sits at the left edge; each later one goes right of the previous
        // one. Ids must therefore differ, and an id of 0 makes the next button restart at the
        // edge.
        if (leftLastId == 0) {
            params.addRule(ALIGN_PARENT_LEFT);
        } else {
            params.addRule(RIGHT_OF, leftLastId);
        }
        leftLastId = viewId;
        addView(button, params);
        return button;
    }

    public ImageButton addRightImageButton(int drawableRes, int viewId) {
        ImageButton button = imageButton(drawableRes, viewId);
        addRightView(button, viewId);
        return button;
    }

    public Button addRightTextButton(String text, int viewId) {
        Button button = new Button(getContext());
        button.setId(viewId);
        button.setText(text);
        // The transparent background drops the default button frame.
        button.setBackgroundColor(Color.TRANSPARENT);
        // Both minimums are cleared so the button is only as wide as its text and padding.
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        button.setPadding(dp(12), 0, dp(12), 0);
        addRightView(button, viewId);
        return button;
    }

    private void addRightView(View view, int viewId) {
        LayoutParams params = itemParams();
        // Right items chain leftwards from the right edge in the order they are added, with the
        // same id rules as the left side.
        if (rightLastId == 0) {
            params.addRule(ALIGN_PARENT_RIGHT);
        } else {
            params.addRule(LEFT_OF, rightLastId);
        }
        rightLastId = viewId;
        addView(view, params);
    }

    private ImageButton imageButton(int drawableRes, int viewId) {
        ImageButton button = new ImageButton(getContext());
        button.setId(viewId);
        button.setImageResource(drawableRes);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setPadding(dp(12), 0, dp(12), 0);
        return button;
    }

    private LayoutParams itemParams() {
        // Items take the full bar height, so the touch area covers the whole row.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(CENTER_VERTICAL);
        return params;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

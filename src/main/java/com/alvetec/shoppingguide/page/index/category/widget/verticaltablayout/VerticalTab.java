package com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.pro.ImageLoader;

/**
 * One tab of a {@link VerticalTabLayout}: an optional icon and a title, with an indicator bar on
 * the left edge while it is selected.
 */
public class VerticalTab extends FrameLayout {

    private final LinearLayout content;
    private final ImageView iconView;
    private final TextView titleView;
    private final View indicator;
    private VerticalTabBuilders.TabIcon icon;
    /**
     * A built default title, so update() never reads a null one; setTitle ignores null.
     */
    private VerticalTabBuilders.TabTitle title = new VerticalTabBuilders.TabTitle.Builder(null).build();
    private boolean checked;
    private Drawable ownBackground;

    public VerticalTab(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        content.addView(iconView);
        content.addView(titleView);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new View(context);
        // 3dp in pixels: density 2 gives a 6px bar.
        int barWidth = (int) (3 * context.getResources().getDisplayMetrics().density);
        LayoutParams barParams = new LayoutParams(barWidth, LayoutParams.MATCH_PARENT);
        barParams.gravity = Gravity.START;
        addView(indicator, barParams);
        setIndicatorColor(0xFFFF5046);
        // Applies the default title and the unchecked state before any setter runs.
        update();
    }

    public void setIcon(VerticalTabBuilders.TabIcon icon) {
        this.icon = icon;
        if (icon == null) {
            iconView.setVisibility(GONE);
        } else {
            iconView.setVisibility(VISIBLE);
            int gravity = icon.getIconGravity();
            // TOP or BOTTOM stacks icon and title; any other gravity puts them in a row. The icon
            // is always the first child, so BOTTOM still draws it above the title.
            content.setOrientation(gravity == Gravity.TOP || gravity == Gravity.BOTTOM
                    ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            // A width or height of 0 or less falls back to wrap content.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    icon.getIconWidth() > 0 ? icon.getIconWidth() : LinearLayout.LayoutParams.WRAP_CONTENT,
                    icon.getIconHeight() > 0 ? icon.getIconHeight() : LinearLayout.LayoutParams.WRAP_CONTENT);
            // The margin goes on the side facing the title.
            if (content.getOrientation() == LinearLayout.HORIZONTAL) {
                lp.rightMargin = icon.getIconMargin();
            } else {
                lp.bottomMargin = icon.getIconMargin();
            }
            iconView.setLayoutParams(lp);
        }
        update();
    }

    public void setTitle(VerticalTabBuilders.TabTitle title) {
        if (title != null) {
            this.title = title;
        }
        update();
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setIndicatorColor(int color) {
        indicator.setBackgroundColor(color);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    public boolean isChecked() {
        return checked;
    }

    private void update() {
        titleView.setText(title.getContent());
        titleView.setTextSize(title.getTextSize());
        titleView.setTextColor(checked ? title.getSelectedColor() : title.getNormalColor());
        indicator.setVisibility(checked ? VISIBLE : INVISIBLE);
        // Only a background this tab set itself, or none, is replaced; one set from outside, such
        // as the adapter's resource, survives check changes.
        if (getBackground() == null || getBackground() == ownBackground) {
            setBackgroundColor(checked ? Color.WHITE : Color.TRANSPARENT);
            ownBackground = getBackground();
        }
        if (icon != null) {
            // The icon is loaded again on every update, title changes included.
            String url = checked ? icon.getSelectedIcon() : icon.getNormalIcon();
            ImageLoader.load(getContext(), url, iconView);
        }
    }
}

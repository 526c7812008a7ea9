package com.dtk.lib_view.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jush.shj.R;

import java.util.List;

/**
 * Scrollable tab strip bound to a ViewPager: one tab per page (titles from the given entities, or
 * from the pager adapter), a click switches the page, the selected tab is marked by text size,
 * colour and an indicator line, and is scrolled into view.
 */
public class CustomTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int selected = -1;
    private float normalTextSize = 14f;
    private float selectedTextSize = 14f;
    private ColorStateList textColor;
    private int scrollOffset;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // A short strip stretches to the full width; a long one still scrolls.
        setFillViewport(true);
        // The indicator is drawn after the tabs, on top of them. It scrolls with the strip because
        // it is drawn on the strip's canvas.
        tabStrip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        tabStrip.setWillNotDraw(false);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(getResources().getColor(R.color.lib_view_accent));
        textColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{getResources().getColor(R.color.lib_view_accent), getResources().getColor(R.color.lib_view_text)});
    }

    /** Binds the strip to the pager; with no entities the titles come from the pager adapter. */
    public void bindViewPager(ViewPager pager, List<TabEntity> tabs) {
        if (viewPager != null) {
            // Drops the old pager's listener so that after a rebind only one pager drives the
            // strip.
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        tabStrip.removeAllViews();
        // -1 selects nothing, so no indicator is drawn until select() below.
        selected = -1;
        PagerAdapter adapter = pager.getAdapter();
        // Entities take precedence over the adapter; with neither, the strip is empty.
        int count = tabs != null ? tabs.size() : adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < count; i++) {
            TabEntity tab = tabs != null ? tabs.get(i) : null;
            // An entity's title is used even when null; the adapter title is read only when there
            // is no entity.
            CharSequence title = tab != null ? tab.getTitle() : adapter.getPageTitle(i);
            tabStrip.addView(createTab(i, title, tab != null ? tab.getOver() : null));
        }
        pager.addOnPageChangeListener(pageListener);
        // Marks the pager's current page right away, since no page-selected event fires for it.
        select(pager.getCurrentItem());
    }

    public View getTabView(int position) {
        return tabStrip.getChildAt(position);
    }

    public void setTabTextSize(float normalSize, float selectedSize) {
        normalTextSize = normalSize;
        selectedTextSize = selectedSize;
        updateTabs();
    }

    public void setDefaultTabTextColor(ColorStateList colors) {
        textColor = colors;
        updateTabs();
    }

    public void setSelectedIndicatorColors(int... colors) {
        if (colors.length > 0) {
            indicatorPaint.setColor(colors[0]);
            tabStrip.invalidate();
        }
    }

    /** Distance in px that the selected tab is kept from the left edge when scrolling to it. */
    public void setScrollOffset(int offset) {
        scrollOffset = offset;
    }

    private View createTab(int position, CharSequence title, String over) {
        int pad = dp(12);
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(pad, 0, pad, 0);
        TextView text = new TextView(getContext());
        text.setId(R.id.custom_tab_text);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        text.setText(title);
        item.addView(text);
        if (!TextUtils.isEmpty(over)) {
            TextView sub = new TextView(getContext());
            sub.setGravity(Gravity.CENTER);
            sub.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            sub.setText(over);
            item.addView(sub);
        }
        item.setOnClickListener(v -> {
            if (viewPager != null) {
                // Changing the page also reaches select() through the page listener. The direct
                // call below covers a click on the current page, or having no pager.
                viewPager.setCurrentItem(position);
            }
            select(position);
        });
        item.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        return item;
    }

    private void select(int position) {
        selected = position;
        updateTabs();
        View tab = tabStrip.getChildAt(position);
        if (tab != null) {
            // Posted so the scroll uses the tab's laid-out position; max keeps the target at 0 or
            // more.
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - scrollOffset), 0));
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View item = tabStrip.getChildAt(i);
            // item.setSelected reaches the text views, so the colour list's selected state
            // applies.
            boolean isSelected = i == selected;
            item.setSelected(isSelected);
            TextView text = (TextView) item.findViewById(R.id.custom_tab_text);
            text.setTextColor(textColor);
            // Sizes are in sp.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? selectedTextSize : normalTextSize);
        }
        tabStrip.invalidate();
    }

    private void drawIndicator(Canvas canvas) {
        // With selected at -1 or past the last tab there is no child, so nothing is drawn.
        View tab = tabStrip.getChildAt(selected);
        if (tab == null) {
            return;
        }
        // A 16dp by 3dp bar centred under the tab, on the strip's bottom edge.
        float width = dp(16);
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        float bottom = tabStrip.getHeight();
        canvas.drawRect(center - width / 2, bottom - dp(3), center + width / 2, bottom, indicatorPaint);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical column of tabs built from a {@link VerticalTabAdapter}; a tap selects a tab and tells
 * the listeners, and the selected tab is scrolled into view.
 */
public class VerticalTabLayout extends ScrollView {

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int tabHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
    private int indicatorColor = 0xFFFF5046;
    /**
     * -1 means nothing selected, the state after a null or empty adapter.
     */
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the tab strip to the full height when the tabs are shorter than the view.
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            // Every tab got layout params in setTabAdapter, so this is never null.
            tab.getLayoutParams().height = tabHeight;
            tab.requestLayout();
        }
    }

    public void setIndicatorColor(int color) {
        this.indicatorColor = color;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((VerticalTab) tabStrip.getChildAt(i)).setIndicatorColor(color);
        }
    }

    public void setTabAdapter(VerticalTabAdapter adapter) {
        tabStrip.removeAllViews();
        // Cleared before the null check, so a null adapter leaves no stale selection.
        selectedPosition = -1;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final VerticalTab tab = new VerticalTab(getContext());
            tab.setIcon(adapter.getBackgroundRes(i));
            tab.setTitle(adapter.getIconItem(i));
            int background = adapter.getTitleItem(i);
            if (background != 0) {
                tab.setBackgroundResource(background);
            }
            tab.setIndicatorColor(indicatorColor);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position, true);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, tabHeight));
        }
        if (adapter.getCount() > 0) {
            // The first tab is checked without telling listeners.
            selectTab(0, false);
        }
    }

    public void setTabSelected(int position) {
        selectTab(position, false);
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // Null is dropped; adding the same listener twice calls it twice.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    private void selectTab(int position, boolean notify) {
        // Out-of-range positions, including any position while there are no tabs, are ignored.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        final VerticalTab tab = (VerticalTab) tabStrip.getChildAt(position);
        // A tap on the selected tab skips the re-check and scroll but still reports
        // onTabReselected.
        boolean reselected = position == selectedPosition;
        if (!reselected) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                ((VerticalTab) tabStrip.getChildAt(i)).setChecked(i == position);
            }
            selectedPosition = position;
            // Posted so the tab has been laid out and its top and height are real.
            post(new Runnable() {
                @Override
                public void run() {
                    // Centres the tab: in a 1000px view a 100px tab at top 800 targets 800 − 450 =
                    // 350; targets above the top clamp to 0.
                    int target = tab.getTop() - (getHeight() - tab.getHeight()) / 2;
                    smoothScrollTo(0, Math.max(0, target));
                }
            });
        }
        if (notify) {
            for (OnTabSelectedListener listener : listeners) {
                if (reselected) {
                    listener.onTabReselected(tab, position);
                } else {
                    listener.onTabSelected(tab, position);
                }
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(VerticalTab tab, int position);

        void onTabReselected(VerticalTab tab, int position);
    }
}

package com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout;

/**
 * Supplies the tabs of a {@link VerticalTabLayout}: per tab its icon (getBackgroundRes), its title
 * (getIconItem), a background drawable resource (getTitleItem, 0 for none) and a badge count.
 */
public interface VerticalTabAdapter {

    int getCount();

    VerticalTabBuilders.TabIcon getBackgroundRes(int position);

    VerticalTabBuilders.TabTitle getIconItem(int position);

    /**
     * Return 0 to keep the tab's own white or transparent checked background.
     */
    int getTitleItem(int position);

    int getBadgeCount(int position);
}

/*
 * Feeds a vertical tab strip from a level-1 category list: one tab per category, titled with its
 * name and showing its image when it has one. The list and activity are held by reference, so
 * getCount follows later changes to the caller's list. The highlight color is read from the static
 * IndexCategoryPro2Fg.indicatorColor each time a title is built, so changing it affects only
 * titles built afterwards.
 */
package com.alvetec.shoppingguide.page.index.category.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.alvetec.shoppingguide.page.index.category.IndexCategoryPro2Fg;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabBuilders;
import com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabAdapter;
import com.umeng.pro.ScreenUtil;

import java.util.List;

public class CategoryTabAdapter implements VerticalTabAdapter {

    Activity activity;
    List<CategoryLevel1> categories;

    public CategoryTabAdapter(Activity activity, List<CategoryLevel1> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public VerticalTabBuilders.TabIcon getBackgroundRes(int position) {

        String image = categories.get(position).getImage();

        // A category without an image gets a null icon, which the caller must accept. Otherwise
        // the same URL is used for both icon states, with a 20x20 size and a 5 margin, both
        // converted by ScreenUtil.dpToPx.
        if (TextUtils.isEmpty(image)) {
            return null;
        } else {
            return new VerticalTabBuilders.TabIcon.Builder()
                    .setIcon(image, image)
                    .setIconGravity(3)
                    .setIconMargin(ScreenUtil.dpToPx(5f))
                    .setIconSize(ScreenUtil.dpToPx(20f),
                            ScreenUtil.dpToPx(20f))
                    .build();
        }
    }

    @Override
    public VerticalTabBuilders.TabTitle getIconItem(int position) {

        // When indicatorColor is 0 the first color falls back to 0xFFFF5046; the second color is
        // fixed at 0xFF444444.
        return new VerticalTabBuilders.TabTitle.Builder(activity)
                .setContent(categories.get(position).getName())
                .setTextColor(
                        (IndexCategoryPro2Fg.indicatorColor == 0 ? 0xFFFF5046 : IndexCategoryPro2Fg.indicatorColor),
                        0xFF444444)
                .build();

    }


    /**
     * This and getBadgeCount return 0 for every position, so no tab gets a value from either.
     */
    @Override
    public int getTitleItem(int position) {
        return 0;
    }

    @Override
    public int getBadgeCount(int position) {
        return 0;
    }
}

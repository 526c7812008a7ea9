/*
 * Drives the level-2 category list: each item's numeric type picks one of four holder classes, and
 * anything it cannot classify gets a bare placeholder. getItemViewType and onCreateViewHolder
 * share the TYPE_ constants, so the type chosen for a position decides which holder is built.
 * onBindViewHolder then dispatches on the holder's class rather than on the view type. Banner
 * holders get a width computed from the screen size when they are created.
 */
package com.alvetec.shoppingguide.page.index.category.adapter;

import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2BannerVH;
import com.alvetec.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2EmptyVH;
import com.alvetec.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2IconVH;
import com.alvetec.shoppingguide.page.index.category.adapter.vh.CategoryIndexLevel2TitleVH;
import com.alvetec.shoppingguide.page.index.category.adapter.vh.ExRvItemViewHolderEmpty;
import com.alvetec.shoppingguide.page.index.category.base.ExRvAdapterBase;
import com.alvetec.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.umeng.pro.ScreenUtil;

public class CategoryLevel2Adapter extends ExRvAdapterBase {

    /**
     * 活动海报
     */
    public static final int TYPE_BANNER = 1;
    /**
     * 标题
     */
    public static final int TYPE_TITLE = 2;
    /**
     * 图标
     */
    public static final int TYPE_ICON = 3;
    /**
     * 空白占位
     */
    public static final int TYPE_EMPTY = 4;

    /**
     * Not one of the public constants: it is the fallback for items that are not CategoryLevel2 or
     * whose type is outside 1 to 4, and it maps to a placeholder holder.
     */
    private static final int TYPE_DEFAULT = 5;

    public CategoryLevel2Adapter() {
        super();
    }

    @Override
    public int getItemViewType(int position) {

        Object data = getItem(position);

        // The item type values 1 to 4 equal the constants but are mapped one by one, so
        // renumbering a constant needs no change to the data. Example: an item with type 7, or any
        // object that is not a CategoryLevel2, keeps TYPE_DEFAULT (5).
        int dataType = TYPE_DEFAULT;
        if (data instanceof CategoryLevel2) {
            CategoryLevel2 item = (CategoryLevel2) data;
            if (item.getType() == 3) {
                dataType = TYPE_ICON;
            } else if (item.getType() == 1) {
                dataType = TYPE_BANNER;
            } else if (item.getType() == 2) {
                dataType = TYPE_TITLE;
            } else if (item.getType() == 4) {
                dataType = TYPE_EMPTY;
            }
        }

        return dataType;
    }

    @Override
    public ExRvItemViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {

        ExRvItemViewHolderBase viewHolder;
        switch (viewType) {
            case TYPE_BANNER:
                // Banner width is three quarters of ScreenUtil.getScreenWidth() minus ScreenUtil.dpToPx(20f). It is worked out once
                // per holder and passed in, because the banner height is derived from it.
                int imageWidth = (int) (ScreenUtil.getScreenWidth() * 0.75f) - ScreenUtil.dpToPx(20f);
                viewHolder = new CategoryIndexLevel2BannerVH(parent, imageWidth);
                break;
            case TYPE_TITLE:
                viewHolder = new CategoryIndexLevel2TitleVH(parent);
                break;
            case TYPE_ICON:
                viewHolder = new CategoryIndexLevel2IconVH(parent);
                break;
            case TYPE_EMPTY:
                viewHolder = new CategoryIndexLevel2EmptyVH(parent);
                break;
            case TYPE_DEFAULT:
            // Unknown view types share the placeholder branch with TYPE_DEFAULT, so this switch
            // never returns a null holder.
            default:
                viewHolder = ExRvItemViewHolderEmpty.createPlaceholder(parent);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ExRvItemViewHolderBase holder, int position) {

        // Placeholder holders match none of these checks and are left unbound. The casts hold
        // because getItemViewType picks these holder types only for CategoryLevel2 items, so the
        // two methods must stay in step.
        if (holder instanceof CategoryIndexLevel2TitleVH) {
            CategoryIndexLevel2TitleVH fvh = (CategoryIndexLevel2TitleVH) holder;
            fvh.bindData((CategoryLevel2) getItem(position));
        } else if (holder instanceof CategoryIndexLevel2IconVH) {
            CategoryIndexLevel2IconVH ivh = (CategoryIndexLevel2IconVH) holder;
            ivh.bindData((CategoryLevel2) getItem(position));
        } else if (holder instanceof CategoryIndexLevel2BannerVH) {
            CategoryIndexLevel2BannerVH fvh = (CategoryIndexLevel2BannerVH) holder;
            fvh.bindData((CategoryLevel2) getItem(position));
        } else if (holder instanceof CategoryIndexLevel2EmptyVH) {
            CategoryIndexLevel2EmptyVH fvh = (CategoryIndexLevel2EmptyVH) holder;
            fvh.bindData((CategoryLevel2) getItem(position));
        }
    }

}

/*
 * Supplies one pager fragment per level-1 category, each built from that category's name, position
 * and level-2 items, plus the pager and tag handed in at construction. The category list is held
 * by reference, so addItems appends to the caller's list while setItems swaps in a new one; both
 * then call notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, each such
 * notification makes the pager discard its current fragments and request them again from getItem,
 * which is how new level-2 data reaches pages already built.
 */
package com.alvetec.shoppingguide.page.index.category.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.alvetec.shoppingguide.page.index.category.CategoryLevel2Fragment;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.alvetec.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.dtk.lib_base.mvp.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    private List<CategoryLevel1> categories;
    private DummyViewPager viewPager;
    private String tag;
    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel1> items, DummyViewPager viewPager, String tag) {
        super(fm);
        this.categories = items;
        this.viewPager = viewPager;
        this.tag = tag;
    }

    @Override
    public Fragment getItem(int position) {
        return newFragment(position);
    }

    public BaseFragment newFragment(int position) {
        Gson json = new Gson();
        List<CategoryLevel2> items = new ArrayList<>();
        items = categories.get(position).getItems();
        // The level-2 list is serialized by Gson, so the fragment gets a snapshot. Later changes to
        // the list reach it only when the fragment is rebuilt.
        return CategoryLevel2Fragment.newInstance(categories.get(position).getName(),position,json.toJson(items), viewPager, tag);
    }

    public void addItems( List<CategoryLevel1> addItems ) {
        categories.addAll(addItems);
        notifyDataSetChanged();
    }

    public void setItems( List<CategoryLevel1> addItems ) {
        this.categories = addItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; getPageTitle and newFragment assume a non-null list
        // and a valid position.
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

package com.alvetec.shoppingguide.page.index.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.jush.shj.R;

import java.util.List;

/**
 * Grid of the sub-categories shown in the header of a home category tab: one name per cell.
 */
public class CategoryLevel2Adapter2 extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ResponseCategoryPro.DataBean.SubClassBean> subClasses;

    public CategoryLevel2Adapter2(Context context, List<ResponseCategoryPro.DataBean.SubClassBean> subClasses) {
        this.inflater = LayoutInflater.from(context);
        this.subClasses = subClasses;
    }

    public ResponseCategoryPro.DataBean.SubClassBean getSubClassItem(int position) {
        // Throws for a null list or a position out of range; getCount gives 0 for null, so a grid
        // driven by it never asks.
        return subClasses.get(position);
    }

    @Override
    public int getCount() {
        return subClasses == null ? 0 : subClasses.size();
    }

    @Override
    public Object getItem(int position) {
        return getSubClassItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused as is: the inflated layout's root must be a TextView or the cast fails.
        TextView nameView = (TextView) convertView;
        if (nameView == null) {
            nameView = (TextView) inflater.inflate(R.layout.item_home_category_level2, parent, false);
        }
        nameView.setText(getSubClassItem(position).getName());
        return nameView;
    }
}

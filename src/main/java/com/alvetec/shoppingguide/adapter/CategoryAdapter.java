package com.alvetec.shoppingguide.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.db.Fb_Category;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of feedback categories; the one whose src_value is 1 is shown selected.
 */
public class CategoryAdapter extends BaseAdapter {

    private final Context context;
    private final List<Fb_Category> categories = new ArrayList<>();

    public CategoryAdapter(Context context, List<Fb_Category> categories) {
        this.context = context;
        updateData(categories);
    }

    /**
     * Copies the list, so later changes to the caller's list show only after another updateData.
     * Null gives an empty grid.
     */
    public void updateData(List<Fb_Category> data) {
        categories.clear();
        if (data != null) {
            categories.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Fb_Category getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; anything else is replaced.
        TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setHeight(ScreenUtil.dpToPx(30.0));
        Fb_Category category = categories.get(position);
        // Selection comes from the model, not from a click state here. Only the exact value 1
        // counts.
        boolean selected = category.getSrc_value() == 1;
        label.setText(category.getSrc_name());
        // Colours are set on every bind, because a recycled label keeps the colours of the
        // category it showed before.
        label.setTextColor(selected ? Color.parseColor("#FF4646") : Color.DKGRAY);
        label.setBackgroundColor(selected ? Color.parseColor("#FFF0F0") : Color.parseColor("#F5F5F5"));
        return label;
    }
}

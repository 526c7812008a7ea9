package com.alvetec.shoppingguide.page.brand.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandItemEmptyVH;
import com.jush.shj.R;
import com.umeng.pro.BrandListCell;

import java.util.ArrayList;
import java.util.List;

/**
 * Background list behind the brand list: one row per brand cell, scrolled along with the brand
 * list. Only the first row keeps its place; the others collapse to nothing.
 */
public class BrandBacRecListAdapter extends RecyclerView.Adapter<BrandItemEmptyVH> {

    private final Activity activity;
    private final String pageUrl;
    /**
     * Only the size of items matters. Rows bind no cell data, so the list just has to match the
     * brand list's length.
     */
    private final List<BrandListCell> items = new ArrayList<>();

    public BrandBacRecListAdapter(Activity activity, List<BrandListCell> items, String pageUrl) {
        this.activity = activity;
        this.pageUrl = pageUrl;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setItems(List<BrandListCell> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public BrandItemEmptyVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BrandItemEmptyVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brand_empty, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(BrandItemEmptyVH holder, int position) {
        if (position > 0) {
            holder.hideEmptyView();
        }
    }

    /**
     * Row 0 gets its own view type, so a holder already collapsed by hideEmptyView for a later row
     * is never recycled into row 0, which binds without restoring it.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package com.alvetec.shoppingguide.page.index.category.base;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain list of items of any type; subclasses pick the holder by item.
 */
public abstract class ExRvAdapterBase extends RecyclerView.Adapter<ExRvItemViewHolderBase> {

    /**
     * setData copies into this list, so later changes to the caller's list do not show here.
     */
    private final List<Object> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * Does not notify the adapter; callers must call a notify method after it.
     */
    public void setData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
    }

    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public int getItemType(int position) {
        return getItemViewType(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ExRvItemViewHolderBase holder, int position, List<Object> payloads) {
        // Set on every bind, so a recycled holder always reports to the current listener.
        holder.setOnItemClickListener(onItemClickListener);
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

package com.alvetec.shoppingguide.page.search0724.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A numbered list of search words; subclasses say which word each item shows.
 */
public abstract class SearchWordListAdapter<T> extends RecyclerView.Adapter<SearchWordListAdapter.WordHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Rows are built with this context rather than the parent's.
     */
    private final Context context;
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /**
     * The adapter keeps its own list; a null list starts it empty.
     */
    SearchWordListAdapter(Context context, List<T> items) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Returns the text shown for an item; it is shown after the item's 1-based rank.
     */
    protected abstract String wordOf(T item);

    /**
     * Replaces the whole list; null clears it.
     */
    public void setData(List<T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    void setListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // No footer here, so every position maps to an item.
        return items.size();
    }

    @Override
    public WordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        int padding = ScreenUtil.dpToPx(10);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new WordHolder(textView);
    }

    /**
     * Ranks are 1-based: position 0 shows "1  " followed by its word.
     */
    @Override
    public void onBindViewHolder(final WordHolder holder, int position) {
        ((TextView) holder.itemView).setText((position + 1) + "  " + wordOf(items.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, since rows can move after binding.
                int index = holder.getAdapterPosition();
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, index);
                }
            }
        });
    }

    static class WordHolder extends RecyclerView.ViewHolder {
        WordHolder(View itemView) {
            super(itemView);
        }
    }
}

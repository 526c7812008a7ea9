package com.alvetec.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.point.bean.PointDetailBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Points history list: one row per PointDetailBean and a footer row whose state is set by the
 * presenter (FooterViewHolder state codes).
 */
public class PointDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    /**
     * There is exactly one footer, always at position dataList.size().
     */
    private static final int TYPE_FOOTER = 2;

    private final Activity activity;
    private final List<PointDetailBean> dataList = new ArrayList<>();
    /**
     * The footer starts hidden until the presenter sets a state.
     */
    private int loadState = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public PointDetailListAdapter(Activity activity, List<PointDetailBean> list) {
        this.activity = activity;
        if (list != null) {
            // A null list leaves the adapter empty, with the footer row only.
            dataList.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void resetData(List<PointDetailBean> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<PointDetailBean> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        // Appends a page and redraws every row, footer included.
        notifyDataSetChanged();
    }

    public int getLoadState() {
        return loadState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last row, so only it is redrawn. With 3 rows, item 3 is the one
        // refreshed.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 rows, positions 0 to 2 are items and 3 is the footer.
        return position == dataList.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // View.inflate with a null root drops the layout's root params. The item row below
            // sets MATCH_PARENT width itself; the footer gets none.
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(view, activity);
        }
        View view = View.inflate(parent.getContext(), R.layout.item_recycler_point_detail, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadState, "没有更多了");
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        // position is below dataList.size() here, because the footer returned above.
        PointDetailBean bean = dataList.get(position);
        itemHolder.title.setText(bean.getTitle());
        itemHolder.time.setText(bean.getCreateTime());
        // setText shows the string as it stands, so any sign or format comes from the backend.
        itemHolder.integral.setText(bean.getIntegral());
        itemHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time, not the one bound here, so it follows later
                // inserts and removals.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer, so the count is at least 1 even with no data.
        return dataList.size() + 1;
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView integral;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_point_detail_title);
            time = itemView.findViewById(R.id.tv_point_detail_time);
            integral = itemView.findViewById(R.id.tv_point_detail_integral);
        }
    }
}

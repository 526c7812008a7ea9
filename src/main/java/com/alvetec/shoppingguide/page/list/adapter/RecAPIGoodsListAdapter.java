package com.alvetec.shoppingguide.page.list.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a home/api-list goods list: title rows ("goods_title", "recommend_title"; view type 1,
 * full width), goods (view type 2, one grid column) and the load-state footer (view type 3,
 * FooterViewHolder state codes).
 */
public class RecAPIGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view type codes are local to this adapter. Goods rows share NormGoodsListGridVH1 and
     * its layout with the other goods adapters.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_GOODS = 2;
    private static final int TYPE_FOOTER = 3;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private final List<NineNewListDataBean> rows = new ArrayList<>();
    private int footerState = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;

    public RecAPIGoodsListAdapter(Activity activity, List<NineNewListDataBean> list) {
        this.activity = activity;
        if (list != null) {
            rows.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setData(List<NineNewListDataBean> list) {
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<NineNewListDataBean> list) {
        if (list != null) {
            rows.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Only positions below rows.size() are valid. The footer position throws
     * IndexOutOfBoundsException.
     */
    public NineNewListDataBean getItem(int position) {
        return rows.get(position);
    }

    public int getFooterState() {
        return footerState;
    }

    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // The footer is always the last position, rows.size(). With 4 rows it is position 4 of 5.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the rows is the footer, so an empty list still shows one footer item.
        if (position >= rows.size()) {
            return TYPE_FOOTER;
        }
        String type = rows.get(position).getType();
        // A row whose type ends with "title" ("goods_title", "recommend_title") becomes a title
        // row. A null or any other type is drawn as goods.
        return type != null && type.endsWith("title") ? TYPE_TITLE : TYPE_GOODS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Inflated without a parent, so the layout_ attributes on the XML root are not
            // applied.
            View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
            return new FooterViewHolder(view, activity);
        }
        if (viewType == TYPE_TITLE) {
            TextView title = new TextView(parent.getContext());
            // Title rows are built in code: full width, 40dp high, centred 15sp text.
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(40)));
            title.setGravity(Gravity.CENTER);
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(15);
            return new RecyclerView.ViewHolder(title) {
            };
        }
        return new NormGoodsListGridVH1(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_norm_goods_list_grid1, parent, false), activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(footerState, "没有更多了");
            return;
        }
        NineNewListDataBean row = rows.get(position);
        if (holder instanceof NormGoodsListGridVH1) {
            ((NormGoodsListGridVH1) holder).setGoods(row);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read at click time, so it follows later inserts.
                    // RecyclerView reports NO_POSITION (-1) if the row is gone by then.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        } else {
            ((TextView) holder.itemView).setText(row.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the footer.
        return rows.size() + 1;
    }
}

package com.alvetec.shoppingguide.page.favorite.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.alvetec.shoppingguide.page.favorite.adapter.vh.CollectGoodsListVH;
import com.alvetec.shoppingguide.page.favorite.adapter.vh.ModuleCollectEmpty;
import com.alvetec.shoppingguide.page.favorite.adapter.vh.ModuleRecommendTitle;
import com.jush.shj.R;
import com.umeng.pro.BrowseItem;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites list: valid and expired goods rows (BrowseItem.TYPE_VALID / TYPE_INVALID), or, when
 * there are none, the empty state, a "recommended" title and recommended goods cards.
 * Item clicks report the adapter position; "find similar" on a row reports it too, through the
 * listener set with setOnSameClickListener.
 */
public class RecCollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private static final int TYPE_GOODS = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_RECOMMEND_TITLE = 3;
    private static final int TYPE_RECOMMEND = 4;

    private final Activity activity;
    private final List<BrowseItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemClickListener onSameClickListener;

    public RecCollectListAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * The given list is copied into the adapter's own list; null clears it.
     */
    public void setData(List<BrowseItem> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * This returns the adapter's own list, not a copy; changing it needs a notify call before the
     * recycler sees it.
     */
    public List<BrowseItem> getData() {
        return items;
    }

    public BrowseItem getItem(int position) {
        return items.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnSameClickListener(OnItemClickListener listener) {
        this.onSameClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // equals is called on the constants, so a null item type is safe and falls through to an
        // ordinary goods row, as does any unknown type.
        String type = items.get(position).getItemType();
        if (BrowseItem.TYPE_COLLECT_EMPTY.equals(type)) {
            return TYPE_EMPTY;
        }
        if (BrowseItem.TYPE_RECOMMEND_TITLE.equals(type)) {
            return TYPE_RECOMMEND_TITLE;
        }
        if (BrowseItem.TYPE_RECOMMEND.equals(type)) {
            return TYPE_RECOMMEND;
        }
        return TYPE_GOODS;
    }

    /**
     * Recommended goods take one of the two grid columns; every other row takes both.
     */
    public int getSpanSize(int position) {
        // For example, two recommended cards share one row, while the empty state and title each
        // fill a row.
        return getItemViewType(position) == TYPE_RECOMMEND ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_EMPTY:
                return new ModuleCollectEmpty(inflater.inflate(R.layout.layout_status_empty_goods_list_rec, parent, false), activity);
            case TYPE_RECOMMEND_TITLE:
                // The title row is built in code; RecyclerView layout params make it span the full
                // width, with 10dp padding on every side.
                TextView title = new TextView(parent.getContext());
                int padding = ScreenUtil.dpToPx(10);
                title.setPadding(padding, padding, padding, padding);
                title.setGravity(Gravity.CENTER);
                title.setTextColor(Color.parseColor("#333333"));
                title.setText("为你推荐");
                title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ModuleRecommendTitle(title, activity);
            case TYPE_RECOMMEND:
                return new NormGoodsListGridVH1(inflater.inflate(R.layout.item_recycler_norm_goods_list_grid1, parent, false), activity);
            default:
                return new CollectGoodsListVH(inflater.inflate(R.layout.item_recycler_collect_goods_list, parent, false), activity);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        BrowseItem item = items.get(position);
        // The goods row gets a listener that forwards "find similar" taps; onSameClickListener is
        // read at tap time, so it may be set after binding.
        if (holder instanceof CollectGoodsListVH) {
            ((CollectGoodsListVH) holder).bindData(position, item, new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    if (onSameClickListener != null) {
                        onSameClickListener.onItemClick(view, index);
                    }
                }
            });
        } else if (holder instanceof ModuleCollectEmpty) {
            ((ModuleCollectEmpty) holder).showEmptyState();
            // The empty-state and title rows return early, so they never get the item click
            // listener.
            return;
        } else if (holder instanceof ModuleRecommendTitle) {
            ((ModuleRecommendTitle) holder).bindTitle();
            return;
        } else if (holder instanceof NormGoodsListGridVH1) {
            ((NormGoodsListGridVH1) holder).setGoods(item.getGoods());
        }
        // The listener is set on every bind and replaces the previous one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because items may have moved since binding;
                // NO_POSITION, for a holder being removed, is ignored.
                int index = holder.getAdapterPosition();
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, index);
                }
            }
        });
    }
}

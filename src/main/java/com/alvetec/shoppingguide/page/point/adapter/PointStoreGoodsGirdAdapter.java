package com.alvetec.shoppingguide.page.point.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.alvetec.shoppingguide.model.PointStoreNewMultEntity;
import com.alvetec.shoppingguide.page.point.adapter.vh.PointStoreReListVH;
import com.alvetec.shoppingguide.page.point.adapter.vh.PointStoreTitleVh;
import com.alvetec.shoppingguide.page.point.adapter.vh.PointStoreTitleVh1;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of the points store: the store title (0), exchangeable goods (1), the
 * recommendation title (2), recommended goods (3) and the closing row (4), as PointStoreNewMultEntity
 * types.
 */
public class PointStoreGoodsGirdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final List<PointStoreNewMultEntity> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public PointStoreGoodsGirdAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(List<PointStoreNewMultEntity> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current data.
     */
    public PointStoreNewMultEntity getItem(int position) {
        return dataList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the entity's own type constant, so onCreateViewHolder must know every
        // value that can appear.
        return dataList.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case PointStoreNewMultEntity.TYPE_GOODS_LIST:
                // Inflating with parent and false takes the RecyclerView's layout params without
                // attaching the view.
                return new PointStoreReListVH(inflater.inflate(R.layout.item_recycler_point_store_goods, parent, false),
                        activity, activity);
            case PointStoreNewMultEntity.TYPE_RECOMMEND_TITLE:
                return new PointStoreTitleVh1(inflater.inflate(R.layout.item_recycler_point_store_title, parent, false));
            case PointStoreNewMultEntity.TYPE_RECOMMEND_GOODS_LIST:
                return new NormGoodsListGridVH1(inflater.inflate(R.layout.item_recycler_norm_goods_list_grid1, parent, false),
                        activity);
            case PointStoreNewMultEntity.TYPE_NO_MORE:
                return new PointStoreTitleVh(inflater.inflate(R.layout.item_recycler_point_store_no_more, parent, false));
            // Covers the store title type and any type not listed above.
            default:
                return new PointStoreTitleVh(inflater.inflate(R.layout.item_recycler_point_store_header, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PointStoreNewMultEntity entity = dataList.get(position);
        // Only the two goods types carry data. Title, closing and header rows are fixed layouts.
        if (holder instanceof PointStoreReListVH) {
            ((PointStoreReListVH) holder).bindData(position, entity.getPointStoreGoodsBean());
        } else if (holder instanceof NormGoodsListGridVH1) {
            ((NormGoodsListGridVH1) holder).setGoods(entity.getGoodsBean());
        }
        // Every row, titles included, gets the listener. The receiver resolves the row through
        // getItem.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the row is being removed or laid out again, so the click is
            // dropped.
            if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}

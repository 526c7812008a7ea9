package com.alvetec.shoppingguide.page.index.ddq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the hot goods of one timed-rush row (three a line in ModuleHotVH).
 */
public class RecHotNewAdapter extends RecyclerView.Adapter<RecHotNewAdapter.HotGoodsViewHolder> {

    private Context context;
    private int type;
    /**
     * Always a private list: the constructor and updateData copy items in, so later edits to the
     * caller's list do not show until updateData.
     */
    private List<DdqNewListBean.ListBean> goodsList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecHotNewAdapter(Context context, int type, List<DdqNewListBean.ListBean> goodsList) {
        this.context = context;
        this.type = type;
        if (goodsList != null) {
            this.goodsList.addAll(goodsList);
        }
    }

    public void updateData(List<DdqNewListBean.ListBean> list) {
        // A null list clears the grid.
        goodsList.clear();
        if (list != null) {
            goodsList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public DdqNewListBean.ListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return goodsList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public HotGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_ddq_new_hot_goods, parent, false);
        return new HotGoodsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HotGoodsViewHolder holder, int position) {
        DdqNewListBean.ListBean bean = goodsList.get(position);
        holder.title.setText(bean.getTitle());
        holder.price.setText(bean.getPrice());
        ImageLoader.load(context, bean.getImage(), holder.pic);
        // The listener is read at click time, so one set after binding still applies.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position at click time, not bind time, so it stays right after inserts
                    // or moves; it is NO_POSITION (-1) while the item is being removed.
                    onItemClickListener.onItemClick(view, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class HotGoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView pic;
        TextView title;
        TextView price;

        HotGoodsViewHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.img_ddq_hot_goods_pic);
            title = (TextView) itemView.findViewById(R.id.tv_ddq_hot_goods_title);
            price = (TextView) itemView.findViewById(R.id.tv_ddq_hot_goods_price);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

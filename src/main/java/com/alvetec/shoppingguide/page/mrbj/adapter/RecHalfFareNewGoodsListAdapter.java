package com.alvetec.shoppingguide.page.mrbj.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.alvetec.shoppingguide.page.mrbj.bean.HalfFareNewBean;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Half-price list: the banner rows first, then one row per goods item, then a load-state footer
 * (FooterViewHolder state codes). Positions given to the click listener count the banner rows.
 */
public class RecHalfFareNewGoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BANNER = 0;
    private static final int TYPE_GOODS = 1;
    private static final int TYPE_FOOTER = 2;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    /**
     * Positions run banners, then goods, then the footer. With 1 banner and 5 goods: banner 0,
     * goods 1 to 5, footer 6, getItemCount 7.
     */
    private final List<HalfFareNewBannerBean> banners = new ArrayList<>();
    private final List<HalfFareNewBean> goods = new ArrayList<>();
    private int loadStatus = FooterViewHolder.STATE_LOADING_HIDDEN;
    private OnItemClickListener onItemClickListener;

    public RecHalfFareNewGoodsListAdapter(Activity activity, List<HalfFareNewBannerBean> banners, List<HalfFareNewBean> goods) {
        this.activity = activity;
        // Goes through refreshData, so null lists act as empty from the start.
        refreshData(banners, goods);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void refreshData(List<HalfFareNewBannerBean> bannerList, List<HalfFareNewBean> goodsList) {
        banners.clear();
        // Both lists are replaced together. addData appends goods only and keeps the banners.
        goods.clear();
        if (bannerList != null) {
            banners.addAll(bannerList);
        }
        if (goodsList != null) {
            goods.addAll(goodsList);
        }
        notifyDataSetChanged();
    }

    public void addData(List<HalfFareNewBean> list) {
        if (list != null) {
            goods.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The goods item at an adapter position (banner rows included in the count). */
    public HalfFareNewBean getItem(int position) {
        // Subtracts the banner count: with 2 banners, position 3 is goods index 1. A banner or
        // footer position gives an out-of-range index and throws.
        return goods.get(position - banners.size());
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
        // The footer is the last position, banners.size() + goods.size().
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < banners.size()) {
            return TYPE_BANNER;
        }
        // Positions from banners.size() up to banners.size() + goods.size() - 1 are goods. The
        // next one is the footer.
        return position < banners.size() + goods.size() ? TYPE_GOODS : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_BANNER) {
            return new BannerHolder(inflater.inflate(R.layout.item_half_fare_banner, parent, false));
        }
        if (viewType == TYPE_GOODS) {
            return new GoodsHolder(inflater.inflate(R.layout.item_half_fare_goods, parent, false));
        }
        View view = View.inflate(parent.getContext(), R.layout.layout_refresh_load_footer, null);
        return new FooterViewHolder(view, activity);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).setFooterState(loadStatus, "没有更多了");
            return;
        }
        if (holder instanceof BannerHolder) {
            ImageLoader.load(activity, banners.get(position).getUrl(), ((BannerHolder) holder).banner);
            return;
        }
        GoodsHolder goodsHolder = (GoodsHolder) holder;
        // position is the raw adapter position here; getItem removes the banner offset.
        HalfFareNewBean bean = getItem(position);
        ImageLoader.load(activity, bean.getPic(), goodsHolder.pic);
        goodsHolder.title.setText(bean.getTitle());
        // Prices are shown as server text with a ¥ prefix. A null price leaves the text blank
        // rather than showing "¥null".
        goodsHolder.price.setText(bean.getPrice() == null ? "" : "¥" + bean.getPrice());
        goodsHolder.originalPrice.setText(bean.getOriginal_price() == null ? "" : "¥" + bean.getOriginal_price());
        goodsHolder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position passed on still counts banner rows. Callers turn it into a goods
                // item through getItem.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return banners.size() + goods.size() + 1;
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView banner;

        BannerHolder(View itemView) {
            super(itemView);
            banner = (ImageView) itemView.findViewById(R.id.img_half_fare_banner);
        }
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final ImageView pic;
        final TextView title;
        final TextView price;
        final TextView originalPrice;

        GoodsHolder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.img_half_fare_goods_pic);
            title = (TextView) itemView.findViewById(R.id.tv_half_fare_goods_title);
            price = (TextView) itemView.findViewById(R.id.tv_half_fare_goods_price);
            originalPrice = (TextView) itemView.findViewById(R.id.tv_half_fare_goods_original_price);
        }
    }
}

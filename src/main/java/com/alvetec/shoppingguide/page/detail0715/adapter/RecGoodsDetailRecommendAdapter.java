/*
 * Shows a list of recommended goods, one row per bean, each with image, title, coupon value and
 * price, and reports row clicks to a listener. Every position maps to the same row layout. The
 * inner holder reads the adapter's goodsList and context, so the current list size also changes
 * how bound images are sized.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;

import java.util.List;

public class RecGoodsDetailRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private static final int TYPE_RECOMMEND = 1;

    private Activity activity;
    private List<NormGoodsBean> goodsList;
    private OnItemClickListener itemClickListener;

    /**
     * goodsList is kept by reference, not copied; activity must not be null since its application
     * context is used for image loading.
     */
    public RecGoodsDetailRecommendAdapter(Activity activity , List<NormGoodsBean> goodsList) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.goodsList = goodsList;
    }

    /**
     * Leaves goodsList null, so a list must be given through setGoodsList before the adapter is
     * counted or bound.
     */
    public RecGoodsDetailRecommendAdapter() {
        super();
    }

    /**
     * Positions inside the list share one type; any other position is returned as its own type,
     * yet onCreateViewHolder builds the same holder for it.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < goodsList.size()) {
            return TYPE_RECOMMEND;
        }
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        if (viewType == TYPE_RECOMMEND) {
            View view = View.inflate(parent.getContext() ,
                    R.layout.detail_layout_4_top_recycler_recommend_grid_horizontal_item , null);
            return new RecommendGoodsListViewHolder(view);
        }

        View view = View.inflate(parent.getContext() ,
                R.layout.detail_layout_4_top_recycler_recommend_grid_horizontal_item , null);
        return new RecommendGoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        if (holder instanceof RecommendGoodsListViewHolder) {
            NormGoodsBean bean = goodsList.get(position);
            ((RecommendGoodsListViewHolder) holder).bindGoods(bean);
            // The click reads the holder's layout position at click time rather than the bound
            // position, so it follows rows that moved; itemClickListener must be set before a row
            // is clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(v , pos);
                }
            });
            return;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public NormGoodsBean getItem(int position) {
        return goodsList.get(position);
    }

    /**
     * Replaces the list and rebinds every row, which also reapplies the three-item image sizing in
     * bindGoods.
     */
    public void setGoodsList(List<NormGoodsBean> list) {
        this.goodsList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v , int pos);
    }

    /**
     * Non-static so bindGoods can read the outer adapter's goodsList and context.
     */
    class RecommendGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_hot_image_goods_pic)
        UImageView imageGoodsPic;
        @Bind(R.id.item_news_tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.tv_recycler_goods_coupon_value)
        TextView tv_recycler_goods_coupon_value;
        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;
        @Bind(R.id.item_news_goods_price)
        TextView tvGoodsPrice;

        public RecommendGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        public void bindGoods(NormGoodsBean bean) {
            // With exactly three goods, each image becomes a square a third of the window width
            // after 16dp padding on both sides. For a 1080 px window where dpToPx(32.0) gives 96,
            // that is (1080 - 96) / 3 = 328 px per side. Other counts keep the layout's own size.
            if (goodsList != null && goodsList.size() == 3) {
                ViewGroup.LayoutParams p = imageGoodsPic.getLayoutParams();
                p.width = (ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(16.0 * 2)) / 3;
                p.height = p.width;
                imageGoodsPic.setLayoutParams(p);
            }
            imageGoodsPic.setAllRadius(ScreenUtil.dpToPx(4.0));
            ImageLoader.load(context , bean.getImage() , imageGoodsPic);
            NumberUtils.formatNumber(NumberUtils.parseDouble("" + bean.getSell_num()));
            tv_recycler_goods_coupon_value.setText(NumberUtils.formatNumber(bean.getCoupon_value()));
            tvGoodsName.setText(bean.getTitle());
            tvGoodsPrice.setText(NumberUtils.formatNumber(bean.getPrice()));
        }
    }
}

/*
 * A RecyclerView adapter that shows a shop's goods as cells with a picture, a title, a price and a
 * coupon, backed by a list given to the constructor or replaced through setGoodsDisplays.
 * onCreateViewHolder inflates one item layout whatever the view type, and onBindViewHolder passes
 * the element at each position to the holder's bindData. A click on a cell reports the holder's
 * layout position at click time to the registered listener. The inner holder reads the adapter's
 * list size to decide whether to resize its picture, and reads the application's custom colour
 * entry to tint the price.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ScreenUtil;

import java.util.List;

/**
 * ShopGoodsDisplayAdapter   店铺商品列表
 */
public class ShopGoodsDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_GOODS = 1;
    /**
     * The activity's application context, or null after the no-argument constructor. bindData then
     * falls back to the item view's application context.
     */
    private Context      context;
    private Activity     activity;
    /**
     * Must be set before any cell is clicked, because the click handler calls it directly.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick (View view , int position);
    }

    public void setOnItemClickListener (OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Backs getItemCount and binding. The no-argument constructor leaves it null, so
     * setGoodsDisplays must run before the RecyclerView asks for the item count.
     */
    private List<ShopInfoResponse.GoodsDisplay> goodsDisplays;

    public ShopGoodsDisplayAdapter (Activity activity , List<ShopInfoResponse.GoodsDisplay> goodsDisplays) {
        this.activity = activity;
        context = this.activity.getApplicationContext();
        this.goodsDisplays = goodsDisplays;
    }

    /**
     * Leaves activity, context and the list null. Only setGoodsDisplays can make this instance
     * usable.
     */
    public ShopGoodsDisplayAdapter () {
    }

    @Override
    public int getItemViewType (int position) {
        // An in-range position maps to type 1, and any other position returns itself. For example,
        // position 5 with 3 goods yields type 5, and onCreateViewHolder still builds the same
        // holder for it.
        if (position >= 0 && position < goodsDisplays.size()) return VIEW_TYPE_GOODS;
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent , int viewType) {
        if (viewType == VIEW_TYPE_GOODS) {
            View view = View.inflate(parent.getContext() , R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal_item , null);
            return new RecommendGoodsListViewHolder(view);
        }
        // Every view type other than VIEW_TYPE_GOODS gets the same layout and holder, so binding
        // never sees another holder class.
        View view = View.inflate(parent.getContext() , R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal_item , null);
        return new RecommendGoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder (final RecyclerView.ViewHolder holder , int position) {
        if (holder instanceof RecommendGoodsListViewHolder) {
            ShopInfoResponse.GoodsDisplay goodsDisplay = goodsDisplays.get(position);
            ((RecommendGoodsListViewHolder) holder).bindData(goodsDisplay);
            // A new click listener is set on each bind. Recycled holders therefore replace their
            // earlier listener instead of adding to it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                    // Reads the position when the click happens rather than using the bind-time
                    // position, so the reported index follows moves made after binding.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(view , position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow (RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow (RecyclerView.ViewHolder holder) {

    }

    @Override
    public int getItemCount () {
        return goodsDisplays.size();
    }

    /**
     * Lets a click listener turn the reported position back into its goods item. An out-of-range
     * position throws from List.get.
     */
    public ShopInfoResponse.GoodsDisplay getGoodsDisplay (int position) {
        return goodsDisplays.get(position);
    }

    /**
     * Swaps the list reference and rebinds every row, which also reapplies the three-item picture
     * sizing rule below.
     */
    public void setGoodsDisplays (List<ShopInfoResponse.GoodsDisplay> goodsDisplays) {
        this.goodsDisplays = goodsDisplays;
        notifyDataSetChanged();
    }


    /**
     * Non-static, so it reads the adapter's goodsDisplays and context directly.
     */
    class RecommendGoodsListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_news_hot_image_goods_pic)
        UImageView imageGoodsPic;
        @Bind(R.id.item_news_tv_goods_name)
        TextView   tvGoodsName;
        @Bind(R.id.tv_recycler_goods_coupon_value)
        TextView   tv_recycler_goods_coupon_value;
        @Bind(R.id.tv_recycler_money_flag)
        TextView   tv_recycler_money_flag;
        @Bind(R.id.item_news_goods_price)
        TextView   tvGoodsPrice;
        @Bind(R.id.linear_recycler_goods_coupon_base)
        LinearLayout linear_recycler_goods_coupon_base;
        @Bind(R.id.tv_pre_price_tag)
        TextView tv_pre_price_tag;

        public RecommendGoodsListViewHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }

        public void bindData (ShopInfoResponse.GoodsDisplay goodsDisplay) {

            //尺寸
            if (goodsDisplays != null && goodsDisplays.size() == 3) {
                ViewGroup.LayoutParams layoutParams = imageGoodsPic.getLayoutParams();
                layoutParams.width = (ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(32.0)) / 3;
                layoutParams.height = layoutParams.width;
                imageGoodsPic.setLayoutParams(layoutParams);
            }

            imageGoodsPic.setAllRadius(ScreenUtil.dpToPx(4.0));
            //图片
            ImageLoader.load(context != null ? context : itemView.getContext().getApplicationContext() , goodsDisplay.getPic() , imageGoodsPic);

            // A zero coupon amount hides the coupon box with INVISIBLE, so it still keeps its
            // space, and labels the price "current price". Any other amount shows the box with the
            // formatted amount and labels the price "after coupon". Both branches set the label,
            // so recycled rows never keep a stale one.
            if (goodsDisplay.getQuanJine() == 0) {
                linear_recycler_goods_coupon_base.setVisibility(View.INVISIBLE);
                tv_pre_price_tag.setText("现价");
            } else {
                tv_pre_price_tag.setText("券后");
                linear_recycler_goods_coupon_base.setVisibility(View.VISIBLE);
                tv_recycler_goods_coupon_value.setText(NumberUtils.formatNumber("" + goodsDisplay.getQuanJine()));
            }

            //标题
            tvGoodsName.setText(goodsDisplay.getDtitle());
            //价格
            tvGoodsPrice.setText(NumberUtils.formatNumber(goodsDisplay.getJiage()));

            // Runs on every bind, so each row's price colour follows the current application
            // setting.
            applyPriceColor();

        }

        //价格颜色
        private void applyPriceColor () {
            // Acts only when the colour list has exactly three entries. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse, so every entry must be a
            // valid colour string such as "#RRGGBB". Only the first colour is applied, to both the
            // price and the currency sign. Otherwise both keep their layout colour.
            SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColorEntity();
            if (customColorEntity != null && customColorEntity.getColor() != null && customColorEntity.getColor().size() == 3) {

                String red = customColorEntity.getColor().get(0);
                String pink = customColorEntity.getColor().get(1);
                String yellow = customColorEntity.getColor().get(2);


                int priceColorInt = Color.parseColor(red);
                Color.parseColor(pink);
                Color.parseColor(yellow);
                tvGoodsPrice.setTextColor(priceColorInt);
                tv_recycler_money_flag.setTextColor(priceColorInt);
            }
        }
    }

}

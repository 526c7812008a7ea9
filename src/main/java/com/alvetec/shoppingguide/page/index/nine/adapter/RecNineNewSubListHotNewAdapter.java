/*
 * Shows a list of goods as RecyclerView items, each a square image with a name, a price and a
 * sales-count tag. The constructor stores the list and the activity's application context, and
 * getItemCount and the binding path read goodsList directly. Every view type is served by
 * HotGoodsListViewHolder: its constructor sizes the image from the screen width, and its bindGoods
 * fills the views from one NormGoodsBean. Item clicks go to the OnItemClickListener registered
 * through setItemClickListener, and setGoodsList swaps the backing list and refreshes all rows.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;

import java.util.List;

public class RecNineNewSubListHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NormGoodsBean> goodsList;
    private Context context;
    private Activity activity;
    private RecNineNewSubListHotNewAdapter.OnItemClickListener itemClickListener;
    /**
     * Subtracted from adapter positions before indexing goodsList in onBindViewHolder and getItem.
     * At 0, an adapter position is the list index.
     */
    private int positionOffset = 0;

    private final static int VIEW_TYPE_GOODS = 0x0001;

    public RecNineNewSubListHotNewAdapter() {
    }


    /**
     * activity must be non-null. Its application context is what the holders use for display
     * metrics and image loading.
     */
    public RecNineNewSubListHotNewAdapter(Activity activity, List<NormGoodsBean> goodsList) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.goodsList = goodsList;
    }


    @Override
    public int getItemViewType(int position) {
        // Any position inside the list yields VIEW_TYPE_GOODS (1); a position outside it is
        // returned as its own type.
        if (position >= 0 && position < goodsList.size()) {
            return VIEW_TYPE_GOODS;
        }
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate the same layout without a parent, so every item type gets a
        // HotGoodsListViewHolder.
        if (viewType == VIEW_TYPE_GOODS) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_recycler_nine_new_sub_module_gird_horizontal_item_goods, null);
            return new HotGoodsListViewHolder(itemView);
        }
        View itemView = View.inflate(parent.getContext(), R.layout.item_recycler_nine_new_sub_module_gird_horizontal_item_goods, null);
        return new HotGoodsListViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HotGoodsListViewHolder) {

            NormGoodsBean bean = goodsList.get(position - positionOffset);

            ((HotGoodsListViewHolder) holder).bindGoods(bean);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getLayoutPosition();
                    // The position is read at click time, so it reflects moves since binding. The
                    // listener is called without a null check, so setItemClickListener must run
                    // before the first click.
                    itemClickListener.onItemClick(v, position);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public NormGoodsBean getItem(int position) {
        return goodsList.get(position - positionOffset);
    }


    /**
     * Stores the given list itself, so later changes to that list show up on the next rebind.
     */
    public void setGoodsList(List<NormGoodsBean> goodsList) {
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public void setItemClickListener(RecNineNewSubListHotNewAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * A non-static inner class, so it reads the enclosing adapter's context.
     */
    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_news_hot_image_goods_pic)
        ImageView imageGoodsPic;
        @Bind(R.id.item_news_hot_tv_goods_name)
        TextView tvGoodsName;
        @Bind(R.id.item_news_hot_goods_price)
        TextView tvGoodsPrice;
        @Bind(R.id.linear_recycler_ddq_trending_tag_base)
        LinearLayout linear_recycler_ddq_trending_tag_base;
        @Bind(R.id.tv_recycler_ddq_trending_tag)
        TextView tv_recycler_ddq_trending_tag;
        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;

        private int imageSize;

        /**
         * For a 1080-pixel-wide screen where dpToPx(26.0) gives 78, imageSize is (1080 - 78) / 3 =
         * 334 pixels, with integer division dropping any remainder.
         */
        public HotGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Computed once per holder from the screen width. ScreenUtil.dpToPx(26.0) is subtracted before
            // dividing by 3.
            imageSize = (context.getResources().getDisplayMetrics().widthPixels - ScreenUtil.dpToPx(26.0)) / 3;
        }

        public void bindGoods(NormGoodsBean entityBean) {

            // The cast requires the image's parent in the item layout to be a RelativeLayout.
            // Width and height are both set to imageSize on every bind, which keeps the picture
            // square.
            RelativeLayout.LayoutParams picGroupLayoutParams = (RelativeLayout.LayoutParams) imageGoodsPic.getLayoutParams();
            picGroupLayoutParams.height = imageSize;
            picGroupLayoutParams.width = imageSize;
            imageGoodsPic.setLayoutParams(picGroupLayoutParams);

            //绑定商品主图
            ImageLoader.load(context, entityBean.getImage(), imageGoodsPic);

            // sell_num is turned into a string, passed through formatCount and then formatNumber,
            // and shown with a fixed suffix. The tag container is made visible on every bind.
            String saleNumStr = NumberUtils.formatNumber(NumberUtils.formatCount(entityBean.getSell_num() + ""));
            LogUtils.debug("RecNineNewListHotNewAdapter--bindItem--saleNumStr->" + saleNumStr);
            linear_recycler_ddq_trending_tag_base.setVisibility(View.VISIBLE);
            tv_recycler_ddq_trending_tag.setText(saleNumStr + "人已买");

            tvGoodsName.setText(entityBean.getTitle());
            // The price follows the same path: converted to a string, then passed through
            // formatNumber.
            tvGoodsPrice.setText(NumberUtils.formatNumber(entityBean.getPrice() + ""));

        }

    }

    /**
     * Attach and detach do no work here.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }


}

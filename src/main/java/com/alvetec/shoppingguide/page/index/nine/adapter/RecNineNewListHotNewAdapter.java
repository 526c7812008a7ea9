/*
 * Feeds a strip of goods tiles followed by one trailing load-more tile, so the item count is the
 * goods count plus one. The trailing tile sits at the position equal to the goods count. When
 * total exceeds 10 it opens a full list screen, chosen by whether tag is "-1"; otherwise it is
 * sized to zero. displayMode 0 rounds only the image's top corners and shows a sales badge, while
 * mode 1 rounds all corners and hides the badge. Both inner holders read displayMode, total and
 * the other adapter fields directly, and updateData swaps all of that state at once before
 * redrawing.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.alvetec.shoppingguide.page.index.nine.NineGatherSnapGoodsListActivity;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.ImgLabelBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;

import java.util.List;

/**
 * 热销模块数据列表Adapter
 */
public class RecNineNewListHotNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The load-more tile is -2 and goods tiles are 1, and getItemViewType returns one of these for
     * every in-range position.
     */
    private static final int VIEW_TYPE_NONE = -1;
    private static final int TYPE_LOAD_MORE = -2;
    private static final int TYPE_GOODS = 1;

    private Activity activity;
    private Context context;
    /**
     * Never changed from 0, so adapter positions equal goodsList indices in binding, in getItem
     * and in the position the click listener reports.
     */
    private int itemOffset = 0;
    private String tag;
    private String title;
    /**
     * The holders check only 0 and 1. With any other value the goods image is not loaded and the
     * badge keeps whatever visibility it had.
     */
    private int displayMode = 1;
    /**
     * Count shown on the load-more tile. Above 10 the tile gets a real size and becomes a link to
     * the full list.
     */
    private int total = 0;
    private List<NormGoodsBean> goodsList;
    private OnGoodsClickListener goodsClickListener;
    /**
     * Passed through as the event route in the IntentDataBean of whichever list screen the
     * load-more tile opens.
     */
    private String eventRoute;

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

    }


    /**
     * 根据不同的position return不同的view type
     */
    @Override
    public int getItemViewType(int position) {
        // The tile right after the last good is the load-more tile. With 10 goods it is position
        // 10, and an empty list shows only that tile, at 0.
        if (position == goodsList.size()) {
            return TYPE_LOAD_MORE;
        }

        if (position >= 0 && position < goodsList.size()) {
            return TYPE_GOODS;
        }
        return position;
    }

    public RecNineNewListHotNewAdapter() {
    }

    /**
     * Keeps goodsList by reference. tag, title, total and event are carried into the list screen
     * that the load-more tile opens.
     */
    public RecNineNewListHotNewAdapter(Activity activity, String tag, String title, int displayMode, List<NormGoodsBean> goodsList, int total, String event) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.title = title;
        this.tag = tag;
        this.displayMode = displayMode;
        this.total = total;
        this.goodsList = goodsList;
        this.eventRoute = event;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LogUtils.debug("RecNineNewListHotNewAdapter--onCreateViewHolder->" + viewType);
        // The fallback branch also builds a goods tile, so every kind other than load-more gets
        // the goods layout.
        if (viewType == TYPE_GOODS) {
            //一般
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_nine_new_module_gird_horizontal_item_goods, null);
            return new HotGoodsListViewHolder(itemView);
        } else if (viewType == TYPE_LOAD_MORE) {
            //底部加载更多
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_nine_new_module_gird_horizontal_item_load_more, null);
            return new HotGoodsLoadMoreViewHolder(itemView);
        } else {
            //一般
            View itemView = View.inflate(viewGroup.getContext(), R.layout.item_recycler_nine_new_module_gird_horizontal_item_goods, null);
            return new HotGoodsListViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HotGoodsListViewHolder) {
            NormGoodsBean bean = goodsList.get(position - itemOffset);
            ((HotGoodsListViewHolder) holder).bind(bean);
            ((HotGoodsListViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The layout position equals the goods index because no row comes before the
                    // goods. goodsClickListener must be set before a tap.
                    int position = holder.getLayoutPosition();
                    goodsClickListener.onGoodsClick(view, position);
                }
            });
        } else if (holder instanceof HotGoodsLoadMoreViewHolder) {
            ((HotGoodsLoadMoreViewHolder) holder).updateLayout();
            ((HotGoodsLoadMoreViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing at a total of 10 or fewer, matching the zero size
                    // updateLayout gives the tile then. Tag "-1" opens
                    // NineGatherSnapGoodsListActivity, and any other tag opens
                    // NineGatherGoodsListActivity; tag must not be null.
                    if (total > 10) {
                        if (tag.equals("-1")) {
                            openSnapGoodsList();
                        } else {
                            openGatherGoodsList();
                        }
                    }
                }
            });
        }
    }

    /**
     * Both launchers build the same extras: tag and title as plain strings, plus a serializable
     * IntentDataBean holding eventRoute and title under "intentBean". They differ only in the
     * target activity.
     */
    private void openGatherGoodsList() {
        Intent intent = new Intent(activity, NineGatherGoodsListActivity.class);
        intent.putExtra("intent_tag", tag);
        intent.putExtra("intent_title", title);

        IntentDataBean intentDataBean = new IntentDataBean();
        Bundle bundle = new Bundle();
        intentDataBean.setEventRoute(eventRoute);
        intentDataBean.setTitle(title);
        bundle.putSerializable("intentBean", intentDataBean);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    private void openSnapGoodsList() {
        Intent intent = new Intent(activity, NineGatherSnapGoodsListActivity.class);
        intent.putExtra("intent_tag", tag);
        intent.putExtra("intent_title", title);

        IntentDataBean intentDataBean = new IntentDataBean();
        Bundle bundle = new Bundle();
        intentDataBean.setEventRoute(eventRoute);
        intentDataBean.setTitle(title);
        bundle.putSerializable("intentBean", intentDataBean);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }


    /**
     * Holds one goods tile. ButterKnife fills its fields in the constructor, and it reads
     * displayMode and context from the enclosing adapter.
     */
    class HotGoodsListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_news_hot_image_goods_pic)
        UImageView imageGoodsPic;

        @Bind(R.id.linear_recycler_ddq_trending_tag_base)
        LinearLayout linear_recycler_ddq_trending_tag_base;

        @Bind(R.id.tv_recycler_ddq_trending_tag)
        TextView tv_recycler_ddq_trending_tag;

        @Bind(R.id.item_news_hot_tv_goods_name)
        TextView tvGoodsName;

        @Bind(R.id.tv_recycler_money_flag)
        TextView tv_recycler_money_flag;

        @Bind(R.id.item_news_hot_goods_price)
        TextView tvGoodsPrice;


        @Bind(R.id.relative_item_norm_goods_act_tag_base)
        RelativeLayout relative_item_norm_goods_act_tag_base;

        @Bind(R.id.img_item_norm_goods_act_tag)
        ImageView img_item_norm_goods_act_tag;


        public HotGoodsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(NormGoodsBean bean) {

            //真实销量
            String saleNumStr = NumberUtils.formatNumber(NumberUtils.parseDouble(bean.getSell_num() + ""));
            LogUtils.debug("RecNineNewListHotNewAdapter--bindItem--saleNumStr->" + saleNumStr);
            // saleNumStr is built from sell_num by turning it into a string, parsing it as a
            // double and formatting it, and only mode 0 shows it, inside the badge text.
            if (displayMode == 0) {
                //秒杀
                imageGoodsPic.setLeftTopRadius(ScreenUtil.dpToPx(2.0));
                imageGoodsPic.setRightTopRadius(ScreenUtil.dpToPx(2.0));
                ImageLoader.load(context, bean.getImage(), imageGoodsPic);

                linear_recycler_ddq_trending_tag_base.setVisibility(View.VISIBLE);
                tv_recycler_ddq_trending_tag.setText("疯抢 " + saleNumStr + " 件");
            }

            if (displayMode == 1) {
                imageGoodsPic.setAllRadius(ScreenUtil.dpToPx(2.0));
                ImageLoader.load(context, bean.getImage(), imageGoodsPic);
                linear_recycler_ddq_trending_tag_base.setVisibility(View.GONE);
            }

            tvGoodsName.setText(bean.getTitle());
            // The price goes through the same string-then-format path as the sales count.
            tvGoodsPrice.setText(NumberUtils.formatNumber(bean.getPrice() + ""));


            //活动角标
            bindActTag(bean);

        }


        /**
         * Hides the corner label first, so a recycled tile never keeps the previous good's label.
         * The label reappears only when the good has one with a non-empty image URL.
         */
        private void bindActTag(NormGoodsBean bean) {
            relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
            ImgLabelBean imgLabelBean = bean.getSmall_label();
            if (imgLabelBean != null) {
                //后台返回的宽（px）
                int backW = imgLabelBean.getWidth();
                //本地定义的基础宽
                int baseW = ScreenUtil.dpToPx(120.0) / 62;
                //缩放比例
                int widthScale = backW / 2;

                //活动角标图
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) img_item_norm_goods_act_tag.getLayoutParams();

                // The width is half the reported label width, by integer division, taken as dp;
                // for example, a reported 75 gives 37, which is then converted to pixels. The
                // height follows the image.
                int backRealW = ScreenUtil.dpToPx(widthScale);
                relativeLayoutParams.width = backRealW;
                relativeLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                img_item_norm_goods_act_tag.setLayoutParams(relativeLayoutParams);


                String iconUrl = imgLabelBean.getImg();
                if (!TextUtils.isEmpty(iconUrl)) {
                    //显示角标的位置
                    relative_item_norm_goods_act_tag_base.setVisibility(View.VISIBLE);
                    ImageLoader.load(context, iconUrl, img_item_norm_goods_act_tag);
                } else {
                    relative_item_norm_goods_act_tag_base.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Holds the trailing tile, whose size and count text depend on the adapter's total and
     * displayMode at bind time.
     */
    class HotGoodsLoadMoreViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.linear_load_more)
        LinearLayout linear_load_more;

        @Bind(R.id.item_look_more_total)
        TextView item_look_more_total;

        public HotGoodsLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void updateLayout() {
            LinearLayout.LayoutParams moreViewParams = new LinearLayout.LayoutParams(linear_load_more.getLayoutParams());

            // Above 10 the tile is 100dp wide and 160dp tall in mode 0, or 142dp tall otherwise.
            // At 10 or below it shrinks to 0 by 0, so it takes no space but is still present.
            if (total > 10) {
                moreViewParams.width = ScreenUtil.dpToPx(100.0);
                moreViewParams.height = ScreenUtil.dpToPx(142.0);

                if (displayMode == 0) {
                    moreViewParams.height = ScreenUtil.dpToPx(160.0);
                }

                if (displayMode == 1) {
                    moreViewParams.height = ScreenUtil.dpToPx(142.0);
                }

            } else {
                moreViewParams.width = ScreenUtil.dpToPx(0.0);
                moreViewParams.height = ScreenUtil.dpToPx(0.0);
            }
            linear_load_more.setLayoutParams(moreViewParams);
            // The total is shown as given even when the tile is collapsed.
            item_look_more_total.setText(total + "");
        }
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // Goods plus the load-more tile, so an empty list still has one item.
        return goodsList.size() + 1;
    }

    public NormGoodsBean getItem(int position) {
        return goodsList.get(position - itemOffset);
    }

    /**
     * Replaces tag, title, mode, list and total together, then redraws every tile, including the
     * load-more tile whose size depends on total. eventRoute keeps its constructor value.
     */
    public void updateData(String tag, String title, int displayMode, List<NormGoodsBean> goodsList, int total) {
        this.tag = tag;
        this.title = title;
        this.displayMode = displayMode;
        this.goodsList = goodsList;
        this.total = total;
        notifyDataSetChanged();
    }

    public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

}

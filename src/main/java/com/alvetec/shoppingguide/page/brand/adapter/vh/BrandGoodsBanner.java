/*
 * Shows one carousel page as a three-column grid of brand goods. The carousel calls createView
 * once to inflate the grid, then calls UpdateUI with that page's list of BrandHotPushBean, which
 * installs a new BrandGoodsGridAdapter over the list. The adapter inflates and reuses cells. It
 * sizes each cell's picture box, picture and tag row to one third of the usable screen width, and
 * it writes price, discount, keyword tag, badge, sales text, sell point and label chips from the
 * bean. A tap on a cell is passed to the listener set through setOnBrandGoodsClickListener, so
 * that listener has to be in place before the user taps.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import com.umeng.pro.ImageLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandLabel;
import com.alvetec.shoppingguide.widget.NoScrollGridView;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.FlowLayout;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Carousel holder whose data for one page is a whole list of goods rather than a single item; the
 * list is spread across the grid's cells.
 */
public class BrandGoodsBanner implements Holder<List<BrandHotPushBean>> {

    private View rootView;
    /**
     * Assigned only in createView, and UpdateUI calls setAdapter on it, so createView must run
     * before UpdateUI.
     */
    NoScrollGridView gridView;
    /**
     * Replaced by a new adapter on every UpdateUI call; no item state is carried from one list to
     * the next through this field.
     */
    private BrandGoodsGridAdapter adapter;

    /**
     * Read when a cell is tapped, not when it is bound, so a listener set after binding still
     * receives taps; if it is null at tap time, the tap throws a NullPointerException.
     */
    private OnBrandGoodsClickListener clickListener;

    public void setOnBrandGoodsClickListener(OnBrandGoodsClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public View createView(Context context) {
        // Inflated without a parent; the returned root is the view the carousel places on the
        // page, and gridView is looked up inside it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_brand_list_modules_goods_banner_gird, null);
        gridView = (NoScrollGridView) rootView.findViewById(R.id.gird_brand_goods);
        return rootView;
    }

    /**
     * Runs for each page with that page's list; the int argument plays no part in what is shown.
     */
    @Override
    public void UpdateUI(Context context, int i, List<BrandHotPushBean> jhsGoodInfos) {

        adapter = new BrandGoodsGridAdapter(context, jhsGoodInfos);

        gridView.setAdapter(adapter);
        // The 5dp horizontal gap equals the 2 * dpToPx(5.0) subtracted in the size formulas below,
        // so three cells of the computed width plus two gaps fit in the row.
        gridView.setHorizontalSpacing(ScreenUtil.dpToPx(5.0));
    }

    /**
     * Receives the tapped cell view and the bean that was bound to that cell the last time getView
     * ran for it.
     */
    public interface OnBrandGoodsClickListener {
        void onItemClick(View view, BrandHotPushBean info);
    }

    /**
     * Grid adapter over one page's goods; it keeps the list by reference, reads the sell-point
     * switch once from the first item, and binds each cell through a cached holder.
     */
    class BrandGoodsGridAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;
        private Context context;
        private List<BrandHotPushBean> items;
        //是否显示卖点
        private boolean showSellPoint;

        /**
         * The list must not be null, because getCount calls size() on it; an empty list gives a
         * grid with no cells and leaves showSellPoint false.
         */
        public BrandGoodsGridAdapter(Context context, List<BrandHotPushBean> items) {
            this.context = context;
            this.items = items;
            // The inflater uses the application context, while the context field is kept for the
            // image loaders in getView.
            inflater = LayoutInflater.from(context.getApplicationContext());
            if (this.items != null && this.items.size() > 0) {
                // The first item's flag governs the whole page; the flags on later items are never
                // read.
                showSellPoint = this.items.get(0).isShowSellPoint();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Defers to BaseAdapter, so every position shares one view type, and any convertView
            // handed back is a cell from the same layout, which the holder cast in getView relies
            // on.
            return super.getItemViewType(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getBrandItem(position);
        }

        public BrandHotPushBean getBrandItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the id, so an id says nothing about which bean sits there once
            // the list changes.
            return position;
        }

        /**
         * Reuses convertView and the holder stored in its tag when one is given; otherwise it
         * inflates a cell, caches its views in a new holder and sizes it. It then writes the bean
         * at position into the cell.
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;
            BrandGoodsViewHolder viewHolder = null;
            // Sizes are applied only when a cell is inflated, because they depend only on the
            // window width and a reused cell already has them.
            if (convertView == null) {
                viewHolder = new BrandGoodsViewHolder();
                view = inflater.inflate(R.layout.layout_brand_list_modules_goods_banner_gird_recommend_item, null);
                viewHolder.picContainer = (RelativeLayout) view.findViewById(R.id.relative_brand_item_pic_base);
                viewHolder.picView = (UImageView) view.findViewById(R.id.img_brand_goods_pic);
                viewHolder.discountText = (TextView) view.findViewById(R.id.tv_brand_goods_dis);
                viewHolder.priceText = (TextView) view.findViewById(R.id.tv_brand_goods_price);
                viewHolder.originalPriceText = (TextView) view.findViewById(R.id.tv_brand_goods_original_price);
                viewHolder.tagLayout = (FlowLayout) view.findViewById(R.id.flow_layout_tag);
                viewHolder.sellPointContainer = (LinearLayout) view.findViewById(R.id.linear_brand_sell_point_base);
                viewHolder.sellPointText = (TextView) view.findViewById(R.id.tv_brand_sell_point);
                viewHolder.activityStatus = (AppCompatImageView) view.findViewById(R.id.img_acticity_statue);
                viewHolder.lowPriceTag = (TextView) view.findViewById(R.id.tv_history_low_price_tag);
                viewHolder.newTag = (TextView) view.findViewById(R.id.tv_new_tag);
                viewHolder.saleCount = (AppCompatTextView)view.findViewById(R.id.tv_sale_count);
                applyItemSize(viewHolder.picContainer);
                applyImageSize(viewHolder.picView);
                applyTagSize(viewHolder.tagLayout);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (BrandGoodsViewHolder) view.getTag();
            }

            // Declared final so the click listener created below can capture the bean for this
            // position.
            final BrandHotPushBean item = items.get(position);
            String pic = item.getPic();
            // The picture URL is converted to ImageUrlUtil.DEFAULT_SIZE before the rounded-image
            // load into picView.
            ImageLoader.loadRoundImage(context, ImageUrlUtil.convert(pic, ImageUrlUtil.DEFAULT_SIZE), viewHolder.picView, 6);

            // The numeric discount is turned into a string, passed through formatNumber, and then
            // "折" is appended.
            String discount = NumberUtils.formatNumber(item.getDiscount() + "") + "折";
            viewHolder.discountText.setText(discount);

            // Only goodsLabelOne is checked, and the '新品' test comes first, so a value that
            // contains both keywords shows newTag. A null label, an empty value or a value
            // matching neither keyword changes neither tag's visibility here.
            if (item.getGoodsLabelOne() != null) {
                String val = item.getGoodsLabelOne().getVal();
                if (!TextUtils.isEmpty(val)) {
                    if (val.contains("新品")) {
                        viewHolder.lowPriceTag.setVisibility(View.GONE);
                        viewHolder.newTag.setVisibility(View.VISIBLE);
                        viewHolder.newTag.setText(val);
                    } else if (val.contains("历史低价")) {
                        viewHolder.lowPriceTag.setVisibility(View.VISIBLE);
                        viewHolder.lowPriceTag.setText(val);
                        viewHolder.newTag.setVisibility(View.GONE);
                    }
                }
            }

            // The badge is made visible and loaded through Glide only for a non-null small label;
            // this method has no branch for the null case.
            if(item.getSmallLabel() != null){
                viewHolder.activityStatus.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(item.getSmallLabel().getImg())
                        .into(viewHolder.activityStatus);
            }

            // The current price is shown formatted with no currency sign, while the original price
            // below has one.
            String price = NumberUtils.formatNumber(item.getJiage() + "");
            viewHolder.priceText.setText(price);
            //销量

            viewHolder.saleCount.setText(item.getXiaoliangText());


            // The original price gets a ¥ prefix and is drawn with a strike-through on the cell's
            // own Paint, which is set again on every bind.
            String originalPrice = "¥" + NumberUtils.formatNumber(item.getYuanjia() + "");
            viewHolder.originalPriceText.getPaint().setAntiAlias(true); // 抗锯齿
            viewHolder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            viewHolder.originalPriceText.setText(originalPrice);


            String coupon = NumberUtils.formatNumber(item.getQuanJine() + "") + "元券";

            // The sell point is shown only when the page-level switch is on and this item's
            // sellDear is non-empty. Each of the three paths sets the container's visibility, so a
            // reused cell never keeps the previous item's state.
            if (showSellPoint) {
                String sellDear = item.getSellDear();
                if (!TextUtils.isEmpty(sellDear)) {
                    viewHolder.sellPointContainer.setVisibility(View.VISIBLE);
                    viewHolder.sellPointText.setText(sellDear);
                } else {
                    viewHolder.sellPointContainer.setVisibility(View.GONE);
                }
            } else {
                viewHolder.sellPointContainer.setVisibility(View.GONE);
            }
            // addLabels clears the flow layout before it adds chips, and it runs only when this
            // item has at least one label.
            List<BrandLabel> goodsLabels = item.getGoodsLabels();
            if (goodsLabels != null && goodsLabels.size() > 0) {
                addLabels(viewHolder.tagLayout, goodsLabels);
            }
            // A new listener is attached on every bind and replaces the one left by the cell's
            // previous item, so a tap reports the item now shown.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, item);
                }
            });

            return view;
        }

        /**
         * Gives the picture a square side of one column width inside its RelativeLayout box.
         */
        private void applyImageSize(ImageView imgView) {

            // With a window width of 720, dpToPx(10.0)=30 and dpToPx(5.0)=15: 720-60-60-30=570,
            // 570/3=190, 190+0.5=190.5, and Math.round gives 191. The 0.5 pushes an exact quotient
            // up by one pixel.
            int imageSize = (int) Math.round((ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10.0) * 2 - ScreenUtil.dpToPx(
                    10.0) * 2 - 2 * ScreenUtil.dpToPx(5.0)) / 3 + 0.5);

            // RelativeLayout params are used because the picture sits inside the RelativeLayout
            // picture box; the MATCH_PARENT values are overwritten straight away by the computed
            // size.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                                 ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = imageSize;
            params.width = imageSize;

            imgView.setLayoutParams(params);
        }

        /**
         * Caches each cell's views after the first lookup; it is kept in the cell's tag and read
         * back when the cell is reused.
         */
        private class BrandGoodsViewHolder {

            RelativeLayout picContainer;
            UImageView picView;
            TextView discountText;
            TextView priceText;
            TextView originalPriceText;
            LinearLayout sellPointContainer;
            TextView sellPointText;
            FlowLayout tagLayout;
            AppCompatImageView activityStatus;
            TextView lowPriceTag;
            TextView newTag;
            //销量

            AppCompatTextView saleCount;
        }

        /**
         * The picture box gets the same square size as the picture, using the same formula, so the
         * box and the image line up in each column.
         */
        private void applyItemSize(RelativeLayout layout) {

            int imgSize = (int) Math.round((ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10.0) * 2 - ScreenUtil.dpToPx(
                    10.0) * 2 - 2 * ScreenUtil.dpToPx(5.0)) / 3 + 0.5);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                             ViewGroup.LayoutParams.MATCH_PARENT);
            params.height = imgSize;
            params.width = imgSize;

            layout.setLayoutParams(params);
        }

        /**
         * Tag row spans one column width at a fixed ScreenUtil.dpToPx(13.0) height.
         */
        private void applyTagSize(FlowLayout layout) {

            // Same one-column width as the picture, so the label chips wrap inside the cell's
            // width.
            int width = (int) Math.round((ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10.0) * 2 - ScreenUtil.dpToPx(
                    10.0) * 2 - 2 * ScreenUtil.dpToPx(5.0)) / 3 + 0.5);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                             ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = width;

            params.height = ScreenUtil.dpToPx(13.0);

            layout.setLayoutParams(params);
        }
        /**
         * Clears the flow layout first, then adds one chip per label in list order. Exact matches
         * for '淘抢购' and '聚划算' become image chips with fixed drawables, and any other value, null
         * included, becomes a text chip showing it.
         */
        private void addLabels(FlowLayout parent, List<BrandLabel> labels) {
            parent.removeAllViews();
            // This guard still clears the layout before it returns, so an empty list empties the
            // row.
            if (labels == null || labels.size() <= 0) {
                return;
            }
            for (BrandLabel brandLabel : labels) {
                String label = brandLabel.getVal();
                if (TextUtils.equals("淘抢购", label)) {
                    // Chips are inflated without a parent, so each one takes whatever layout
                    // params parent.addView gives it.
                    View child = inflater.inflate(R.layout.cell_brand_child_image_type, null);
                    AppCompatImageView imageView = (AppCompatImageView) child.findViewById(R.id.img);
                    imageView.setImageResource(R.drawable.ic_brand_qiang);
                    parent.addView(child);
                } else if (TextUtils.equals("聚划算", label)) {
                    View child = inflater.inflate(R.layout.cell_brand_child_image_type, null);
                    AppCompatImageView imageView = (AppCompatImageView) child.findViewById(R.id.img);
                    imageView.setImageResource(R.drawable.ic_brand_ju);
                    parent.addView(child);
                } else {
                    // The text chip carries the label value as it is, with no trimming or length
                    // limit.
                    View child = inflater.inflate(R.layout.cell_brand_child_label_type, null);
                    AppCompatTextView textView = (AppCompatTextView) child.findViewById(R.id.tv_tag);
                    textView.setText(label);
                    parent.addView(child);
                }
            }
        }
    }
}

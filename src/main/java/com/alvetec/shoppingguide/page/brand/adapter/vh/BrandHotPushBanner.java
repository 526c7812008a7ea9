/*
 * Shows one carousel page of hot-push goods as a three-column grid. The carousel calls createView
 * to inflate the grid, then calls UpdateUI with the page's list, which installs a new
 * HotPushGridAdapter. For each position the adapter binds a reused or newly inflated cell. It
 * resets every optional part of the cell, including the badge, keyword tags, label chips, sell
 * point and sales count, from the current bean, so a reused cell shows nothing left over from its
 * previous item. Taps go to the listener set through setOnHotPushClickListener, which has to be in
 * place before the user taps.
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
 * Carousel holder whose data for one page is a list of goods spread across the grid's cells.
 */
public class BrandHotPushBanner implements Holder<List<BrandHotPushBean>> {

    private View rootView;
    /**
     * Set in createView and used by UpdateUI, which relies on createView having run first.
     */
    NoScrollGridView gridView;
    /**
     * Replaced on every UpdateUI call with an adapter over the new page's list.
     */
    private HotPushGridAdapter adapter;

    /**
     * Read at tap time by each cell's click handler; a null listener when a cell is tapped throws
     * a NullPointerException.
     */
    private OnHotPushClickListener clickListener;

    public void setOnHotPushClickListener(OnHotPushClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public View createView(Context context) {
        // Inflated without a parent; the carousel places the returned root on the page.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_brand_list_modules_goods_banner_gird, null);
        gridView = (NoScrollGridView) rootView.findViewById(R.id.gird_brand_goods);
        return rootView;
    }

    @Override
    public void UpdateUI(Context context, int i, List<BrandHotPushBean> jhsGoodInfos) {

        adapter = new HotPushGridAdapter(context, jhsGoodInfos);

        gridView.setAdapter(adapter);
        // The 5dp gap matches the 2 * dpToPx(5.0) that the size formulas subtract, so three cells
        // and two gaps fill the usable width.
        gridView.setHorizontalSpacing(ScreenUtil.dpToPx(5.0));
    }

    /**
     * Receives the tapped cell view and the bean captured when that cell was last bound.
     */
    public interface OnHotPushClickListener {
        void onItemClick(View view, BrandHotPushBean info);
    }

    /**
     * Grid adapter over one page's hot-push goods; it keeps the list by reference and reads its
     * page-level flags once, at construction.
     */
    class HotPushGridAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;
        private Context context;
        private List<BrandHotPushBean> items;
        //是否显示卖点
        private boolean showSellPoint;
        //是否显示销量
        private boolean showSaleCount;

        /**
         * The list must not be null, since getCount calls size() on it; an empty list leaves both
         * flags false and yields no cells.
         */
        public HotPushGridAdapter(Context context, List<BrandHotPushBean> items) {
            this.context = context;
            this.items = items;
            inflater = LayoutInflater.from(context.getApplicationContext());
            if (items != null && items.size() > 0) {
                // Taken from the first item only, so this switch governs sell points for every
                // cell on the page.
                showSellPoint = items.get(0).isShowSellPoint();
                showSaleCount = items.get(0).isShowSaleCount();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // One view type for all positions, so any convertView is a cell from the same layout
            // and can be cast through its tag.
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
            // The position doubles as the id, so ids are not tied to particular beans.
            return position;
        }

        /**
         * Gets a cell by reusing convertView with the holder in its tag, or by inflating and
         * sizing a new one, and then overwrites every bean-driven part of it for the item at
         * position.
         */
        @SuppressLint("InflateParams")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = null;
            HotPushViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new HotPushViewHolder();
                view = inflater.inflate(R.layout.layout_brand_list_modules_goods_banner_gird_recommend_item, null);
                viewHolder.picContainer = (RelativeLayout) view.findViewById(R.id.relative_brand_item_pic_base);
                viewHolder.picView = (UImageView) view.findViewById(R.id.img_brand_goods_pic);
                viewHolder.discountText = (TextView) view.findViewById(R.id.tv_brand_goods_dis);
                viewHolder.priceText = (TextView) view.findViewById(R.id.tv_brand_goods_price);
                viewHolder.originalPriceText = (TextView) view.findViewById(R.id.tv_brand_goods_original_price);
                viewHolder.lowPriceTag = (TextView) view.findViewById(R.id.tv_history_low_price_tag);
                viewHolder.newTag = (TextView) view.findViewById(R.id.tv_new_tag);
                viewHolder.sellPointContainer = (LinearLayout) view.findViewById(R.id.linear_brand_sell_point_base);
                viewHolder.sellPointText = (TextView) view.findViewById(R.id.tv_brand_sell_point);
                viewHolder.saleCount = (AppCompatTextView) view.findViewById(R.id.tv_sale_count);
                viewHolder.tagLayout = (FlowLayout) view.findViewById(R.id.flow_layout_tag);
                viewHolder.activityStatus = (AppCompatImageView) view.findViewById(R.id.img_acticity_statue);
                // Sizing happens only at inflation, since it depends only on the window width.
                applyItemSize(viewHolder.picContainer);
                applyImageSize(viewHolder.picView);
                applyTagSize(viewHolder.tagLayout);
                view.setTag(viewHolder);
            } else {
                view = convertView;
                viewHolder = (HotPushViewHolder) view.getTag();
            }

            // Final so that the click listener below captures this position's bean.
            final BrandHotPushBean item = items.get(position);
            String pic = item.getPic();
            // The last argument 6 is passed through to ImageLoader.loadRoundImage unchanged.
            ImageLoader.loadRoundImage(context, ImageUrlUtil.convert(pic, ImageUrlUtil.DEFAULT_SIZE), viewHolder.picView, 6);

            // The discount number is stringified and formatted, with "折" appended.
            String discount = NumberUtils.formatNumber(item.getDiscount() + "") + "折";
            viewHolder.discountText.setText(discount);

            // The current price is formatted with no currency sign.
            String price = NumberUtils.formatNumber(item.getJiage() + "");
            viewHolder.priceText.setText(price);

            // The original price carries a ¥ prefix and is struck through on the cell's Paint,
            // which is set again on every bind.
            String originalPrice = "¥" + NumberUtils.formatNumber(item.getYuanjia() + "");
            viewHolder.originalPriceText.getPaint().setAntiAlias(true); // 抗锯齿
            viewHolder.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
            viewHolder.originalPriceText.setText(originalPrice);

            // The badge is shown only when the item has a small label.
            if(item.getSmallLabel() != null){
                viewHolder.activityStatus.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(item.getSmallLabel().getImg())
                        .into(viewHolder.activityStatus);
            } else {
                viewHolder.activityStatus.setVisibility(View.GONE);
            }

            // Both tags are hidden first; a label matching one keyword shows its tag.
            viewHolder.lowPriceTag.setVisibility(View.GONE);
            viewHolder.newTag.setVisibility(View.GONE);
            // '新品' is tested before '历史低价', so a value containing both shows only newTag; a null
            // label, an empty value or a value with neither keyword keeps both tags hidden from
            // the reset above.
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

            // addLabels clears old tags when called; a recycled row is cleared here when this
            // item has no labels.
            List<BrandLabel> goodsLabels = item.getGoodsLabels();
            if (goodsLabels != null && goodsLabels.size() > 0) {
                addLabels(viewHolder.tagLayout, goodsLabels);
            } else {
                viewHolder.tagLayout.removeAllViews();
            }
            // The sell point needs both the page-level switch and a non-empty sellDear on this
            // item; each path sets the container's visibility.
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

            // The sales count's visibility is decided per item from isShowSaleCount on each bind,
            // while its text comes from the layout and is not written here.
            viewHolder.saleCount.setVisibility(item.isShowSaleCount() ? View.VISIBLE : View.GONE);

            // A fresh listener replaces the previous one on each bind, so a tap reports the bean
            // now shown in the cell.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(v, item);
                }
            });
            return view;
        }

        /**
         * Makes the picture a square one column wide; RelativeLayout params are used because its
         * parent is the RelativeLayout picture box.
         */
        private void applyImageSize(ImageView imgView) {

            // Three columns: screen width minus two 10-unit margins, two 10-unit paddings and two
            // 5-unit gaps, divided by 3. With ScreenUtil.getWindowWidth() at 1080 and ScreenUtil.dpToPx(10.0)=30, ScreenUtil.dpToPx(5.0)=15:
            // (1080-60-60-30)/3 = 310, and adding 0.5 before rounding gives 311.
            int imageSize = (int) Math.round((ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10.0) * 2 - ScreenUtil.dpToPx(
                    10.0) * 2 - 2 * ScreenUtil.dpToPx(5.0)) / 3 + 0.5);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                                 ViewGroup.LayoutParams.MATCH_PARENT);
            // Both sides get the same computed value, and the MATCH_PARENT passed to the
            // constructor is overwritten.
            params.height = imageSize;
            params.width = imageSize;

            imgView.setLayoutParams(params);
        }

        /**
         * Caches the cell's view lookups; it is stored in the cell's tag on inflation and read
         * back on reuse.
         */
        private class HotPushViewHolder {

            RelativeLayout picContainer;
            UImageView picView;
            TextView discountText;
            TextView priceText;
            TextView originalPriceText;
            LinearLayout sellPointContainer;
            TextView sellPointText;
            FlowLayout tagLayout;
            TextView lowPriceTag;
            TextView newTag;
            AppCompatImageView activityStatus;
            //销量

            AppCompatTextView saleCount;
        }

        /**
         * The picture box gets the same square side as the picture, by the same formula, so the
         * image fills its box in every column.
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
         * Tag row width matches the picture column; its height is fixed at ScreenUtil.dpToPx(13.0).
         */
        private void applyTagSize(FlowLayout layout) {

            // The same one-column value as the picture, so with the 311 of the example above, the
            // tag row is also 311 wide.
            int width = (int) Math.round((ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10.0) * 2 - ScreenUtil.dpToPx(
                    10.0) * 2 - 2 * ScreenUtil.dpToPx(5.0)) / 3 + 0.5);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                             ViewGroup.LayoutParams.MATCH_PARENT);
            params.width = width;

            params.height = ScreenUtil.dpToPx(13.0);

            layout.setLayoutParams(params);
        }

        /**
         * Clears the flow layout, then adds one chip per label in order. Values equal to '淘抢购' or
         * '聚划算' become image chips with fixed drawables, and every other value, null included,
         * becomes a text chip.
         */
        private void addLabels(FlowLayout parent, List<BrandLabel> labels) {
            parent.removeAllViews();
            // The layout has already been emptied when this returns, so an empty list leaves no
            // chips behind.
            if (labels == null || labels.size() <= 0) {
                return;
            }
            for (BrandLabel brandLabel : labels) {
                String label = brandLabel.getVal();
                if (TextUtils.equals("淘抢购", label)) {
                    // Chips are inflated without a parent and take the layout params that
                    // parent.addView assigns.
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
                    View child = inflater.inflate(R.layout.cell_brand_child_label_type, null);
                    AppCompatTextView textView = (AppCompatTextView) child.findViewById(R.id.tv_tag);
                    textView.setText(label);
                    parent.addView(child);
                }
            }
        }
    }
}

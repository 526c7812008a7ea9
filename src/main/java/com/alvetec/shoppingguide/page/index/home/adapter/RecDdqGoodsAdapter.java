/*
 * Lists the goods of one ModuleDdq session in a RecyclerView, one card per goods entry, and
 * reports taps to a registered OnItemClickListener. onCreateViewHolder inflates the same card
 * layout for every view type, and the holder gets its views through ButterKnife. onBindViewHolder
 * passes the entry at each position to the holder's bind, which fills the image, title, prices,
 * words banner, coupon-over mask and grabbed count. The mode given to the constructor is read by
 * every holder, and a value of 1 hides the grabbed count. setItems replaces the held list and
 * redraws all rows.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.bean.ModuleDdq;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

import java.util.List;

public class RecDdqGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;

    private Context context;
    private Activity activity;
    private List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean> goods;

    /**
     * Any value other than 1 shows the count.
     */
    private int mode = 0;  // 为 1 时隐藏已抢数量


    private static final int ITEM_TYPE_GOODS = 1;

    public RecDdqGoodsAdapter() {
    }

    public RecDdqGoodsAdapter(Activity activity, int mode, List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean> goods) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.mode = mode;
        this.goods = goods;
    }

    @Override
    public int getItemViewType(int position) {
        int type = position;
        // In-range positions map to ITEM_TYPE_GOODS, so position 3 of 5 gives type 1; any other
        // position is returned unchanged, but the same card is built either way.
        if (position >= 0 && position < goods.size()) {
            type = ITEM_TYPE_GOODS;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_TYPE_GOODS) {
            View view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq_item_rec_goods, null);
            return new DdqGoodsListViewHolder(view);
        }
        View view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq_item_rec_goods, null);
        return new DdqGoodsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof DdqGoodsListViewHolder) {

            ModuleDdq.DdqSessionsBean.DdqGoodsListBean coupon = goods.get(position);
            ((DdqGoodsListViewHolder) holder).bind(coupon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time, not from the captured
                    // position, so it matches the row's current place; the listener must be set
                    // before any card is tapped.
                    int pos = holder.getLayoutPosition();
                    listener.onItemClick(v, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // goods must be set before the RecyclerView asks for the count; the no-argument
        // constructor leaves goods and context unset.
        return goods.size();
    }

    public ModuleDdq.DdqSessionsBean.DdqGoodsListBean getItem(int position) {
        return goods.get(position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    public void setItems(List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * An inner class, so bind can read the adapter's context and mode.
     */
    class DdqGoodsListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_home_modules_ddq_goods_pic)
        SuperDraweeView imgGoodsPic;

        @Bind(R.id.tv_home_modules_ddq_goods_name)
        TextView tvName;

        @Bind(R.id.tv_home_modules_ddq_goods_price)
        TextView tvPrice;

        @Bind(R.id.tv_home_modules_ddq_goods_price_original)
        TextView tv_home_modules_ddq_goods_price_original;//原价

        @Bind(R.id.tv_home_modules_ddq_coupon_get)
        TextView tvCouponGet; //已抢数量

        @Bind(R.id.relative_home_modules_ddq_over)
        RelativeLayout relativeCouponOver; //优惠券已领完蒙版

        @Bind(R.id.linear_home_modules_ddq_words_base)
        LinearLayout linear_home_modules_ddq_words_base;

        @Bind(R.id.tv_home_modules_ddq_words)
        TextView tv_home_modules_ddq_words;

        public DdqGoodsListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(ModuleDdq.DdqSessionsBean.DdqGoodsListBean bean) {

            // The pic URL goes through ImageUrlUtil.convert with DEFAULT_SIZE before it is loaded
            // into imgGoodsPic.
            String picCutUrl = ImageUrlUtil.convert(bean.getPic(), ImageUrlUtil.DEFAULT_SIZE);
            ImageLoader.with(context).load(picCutUrl, imgGoodsPic, 5f);
            long totalNum = bean.getCouponNum();
            long couponOver = bean.getCouponOver();
            // Because couponOver appears on both sides, the mask shows only when couponNum is zero
            // or less: couponNum 0 with couponOver 40 gives 40 >= 40, which is true, while
            // couponNum 10 gives 40 >= 50, which is false.
            if (couponOver >= totalNum + couponOver) {
                relativeCouponOver.setVisibility(View.VISIBLE);
                tv_home_modules_ddq_words.setTextColor(context.getResources().getColor(R.color.color_every_item_tag_text));     //优惠券已全部抢完
            } else {
                // Each branch sets both the visibility and the text color, so a reused holder does
                // not keep the mask or color of an earlier item.
                relativeCouponOver.setVisibility(View.GONE);
                tv_home_modules_ddq_words.setTextColor(context.getResources().getColor(R.color.color_home_module_ddq_remind));
            }
            String newWords = bean.getNewWords();
            // INVISIBLE rather than GONE keeps the banner's space in the layout; when there are no
            // words, the hidden text view keeps its old text.
            linear_home_modules_ddq_words_base.setVisibility(View.INVISIBLE);//占位
            if (TextUtils.isEmpty(newWords)) {
                linear_home_modules_ddq_words_base.setVisibility(View.INVISIBLE);//占位
            } else {
                linear_home_modules_ddq_words_base.setVisibility(View.VISIBLE);
                tv_home_modules_ddq_words.setText(newWords);
            }
            //商品名称
            String tile = bean.getDtitle();
            tvName.setText(tile);
            //商品价格
            String price = NumberUtils.formatNumber(bean.getPrice());
            tvPrice.setText(price);

            String price_original = NumberUtils.formatNumber(bean.getOrginPrice());
            tv_home_modules_ddq_goods_price_original.setText("¥" + price_original);    // 中划线
            // setFlags replaces the paint's flags with strike-through plus anti-aliasing, so the
            // original price is drawn crossed out.
            tv_home_modules_ddq_goods_price_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


            tvCouponGet.setVisibility(View.INVISIBLE);

            if (mode == 1) {
                tvCouponGet.setVisibility(View.INVISIBLE);//已抢数量隐藏
            } else {
                tvCouponGet.setVisibility(View.VISIBLE); //已抢数量显示
            }

            // The grabbed text comes from the sales number: salesNum is made into a string,
            // formatted by NumberUtils.formatCount and shown after the 已抢 prefix.
            String couponGetCount = "" + bean.getSalesNum();
            couponGetCount = NumberUtils.formatCount(couponGetCount);
            String couponGetText = NumberUtils.formatCount(couponGetCount);
            couponGetText = "已抢" + couponGetText;
            tvCouponGet.setText(couponGetText);
        }
    }
}

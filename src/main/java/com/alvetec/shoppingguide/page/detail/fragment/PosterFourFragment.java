/*
 * Builds one product share poster: four square pictures, price and coupon lines, a channel tag,
 * the product title, a validity date, and an optional QR code with a tip. newInstance packs the
 * product bean, the picture URLs, a tip flag and a detail type into the arguments. initView sizes
 * the pictures, reads the arguments back, loads the images and passes the bean to bindGoods, which
 * fills the texts and the tag. The detail type, read on demand by getDetailType, chooses the price
 * labels and the tag. Afterwards a caller fills the QR view through loadQrCode or showQrError, and
 * each does nothing while imgQrShare is null.
 */
package com.alvetec.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.QrCodeUtil;
import com.umeng.umzid.pro.DateUtils;
import com.umeng.pro.AppConstants;

import java.util.ArrayList;
import java.util.Locale;

public class PosterFourFragment extends BaseMvpFragment {

    /**
     * Set from the arguments in initView; bindGoods reads the end time through this field.
     */
    private GoodsShareBean goodsShareBean;
    /**
     * Replaced by the argument list in initView, so it can become null when no list was put.
     */
    private ArrayList<String> pics = new ArrayList<>();

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;

    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;

    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;

    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_price)
    AppCompatTextView tvPrice;
    @Bind(R.id.tv_price_origin)
    AppCompatTextView tvPriceOrigin;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @Bind(R.id.img_goods_channel)
    AppCompatImageView imgGoodsChannel;
    @Bind(R.id.tv_goods_name)
    AppCompatTextView tvGoodsName;
    @Bind(R.id.tv_limit_date)
    TextView tvLimitDate;
    @Bind(R.id.layout_goods_info)
    RelativeLayout layoutGoodsInfo;
    @Bind(R.id.img_qr_share1)
    AppCompatImageView imgQrShare;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.layout_colum1)
    LinearLayout layout_colum1;

    /**
     * The keys written here must match the ones read back in initView and getDetailType. pics
     * needs at least four URLs for any picture to load.
     */
    public static PosterFourFragment newInstance(GoodsShareBean bean, ArrayList<String> pics, boolean showTip, int goodsDetailType) {

        Bundle args = new Bundle();

        PosterFourFragment fragment = new PosterFourFragment();
        args.putSerializable(AppConstants.ARGS_DATA, bean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", showTip);
        fragment.setArguments(args);
        // getDetailType reads this key with a default of 0, so a bundle without it falls back to
        // the type 0 labels and tag.
        args.putInt("goods_detail_type", goodsDetailType);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make4;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(View view) {
        // Each picture's height is copied from its computed width, so the picture stays square
        // whatever the layout file declares.
        ViewGroup.LayoutParams layoutParams = posterPic1.getLayoutParams();
        // The large picture is a square 20 less than the ScreenUtil.dpToPx(260.0) width; both sizes go through
        // ScreenUtil.a.
        layoutParams.width = ScreenUtil.dpToPx(260.0) - ScreenUtil.dpToPx(20.0);
        layoutParams.height = layoutParams.width;
        posterPic1.setLayoutParams(layoutParams);

        layoutParams = posterPic2.getLayoutParams();
        // The three small pictures share one size. For example, if dpToPx gives 780 for 260 and 60
        // for 20, each is 780 / 3 - 60 = 200 pixels square, and the integer division truncates.
        layoutParams.width = ScreenUtil.dpToPx(260.0) / 3 - ScreenUtil.dpToPx(20.0);
        layoutParams.height = layoutParams.width;
        posterPic2.setLayoutParams(layoutParams);

        layoutParams = posterPic3.getLayoutParams();
        layoutParams.width = ScreenUtil.dpToPx(260.0) / 3 - ScreenUtil.dpToPx(20.0);
        layoutParams.height = layoutParams.width;
        posterPic3.setLayoutParams(layoutParams);

        layoutParams = posterPic4.getLayoutParams();
        layoutParams.width = ScreenUtil.dpToPx(260.0) / 3 - ScreenUtil.dpToPx(20.0);
        layoutParams.height = layoutParams.width;
        posterPic4.setLayoutParams(layoutParams);

        Bundle arguments = getArguments();
        // With no arguments, nothing is loaded or bound, and the tip keeps its inflated
        // visibility.
        if (arguments != null) {
            goodsShareBean = (GoodsShareBean) arguments.getSerializable(AppConstants.ARGS_DATA);
            pics = arguments.getStringArrayList("pics");

            // The four loads happen only when the list holds at least four URLs. With three or
            // fewer, every picture stays empty, and URLs past the fourth are ignored.
            if (pics != null && pics.size() > 3) {
                ImageLoader.with(getActivity().getApplicationContext()).load(pics.get(0), posterPic1, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(pics.get(1), posterPic2, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(pics.get(2), posterPic3, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(pics.get(3), posterPic4, 5.0F);
            }

            // Defaults to hidden when the flag was never put.
            boolean showTip = arguments.getBoolean("show", false);
            setTipVisible(showTip);

            bindGoods(goodsShareBean);
        }
    }

    /**
     * Defaults to 0 when the key is absent, but it assumes the arguments exist. Type 0 selects the
     * bean's price labels and a tag chosen by is_tmall. Types 1 and 2 each set their own tag
     * drawable. Any other value leaves the tag as inflated.
     */
    private int getDetailType() {
        return getArguments().getInt("goods_detail_type", 0);
    }

    /**
     * A null bean returns at once, so the layout keeps its inflated contents. getDetailType is
     * read again for each branch rather than stored.
     */
    private void bindGoods(GoodsShareBean mBean) {
        if (mBean == null) {
            return;
        }

        // A coupon counts only when its parsed amount is above zero. For example, an amount of 10
        // shows the coupon box with the formatted 10 followed by 元券, while 0 or a negative amount
        // takes the else branch.
        boolean hasCoupon = NumberUtils.parseDouble(mBean.getQuan_price()) > 0;
        if (hasCoupon) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String priceOrigin = "¥" + NumberUtils.formatNumber(mBean.getOriginal_price());
            tvPriceOrigin.setText(priceOrigin);
            // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing,
            // so the original price is shown crossed out.
            tvPriceOrigin.getPaint().setFlags((Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG));
            tvPrice.setText(NumberUtils.formatNumber(mBean.getPrice()));

            if (getDetailType() == 0) {
                String price_text = mBean.getGoods_price_text();
                // For type 0 the label is the bean's price text followed by ¥. Other types show
                // the fixed after-coupon label.
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", price_text));
            } else {
                tvPricePre.setText("券后价");
            }

            String couponPrice = String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(mBean.getQuan_price()));
            tvCoupon.setText(couponPrice);
        } else {
            // INVISIBLE, unlike GONE, keeps the space the coupon box takes. The original-price
            // view is not changed here and keeps whatever visibility it already had.
            layoutCoupon.setVisibility(View.INVISIBLE);
            if (getDetailType() == 0) {
                // Type 0 uses the bean's price type here, not the price text used in the coupon
                // branch.
                String goods_price_type = mBean.getGoods_price_type();
                tvPricePre.setText(goods_price_type + "¥");
            } else {
                tvPricePre.setText("原价");
            }
            tvPrice.setText(NumberUtils.formatNumber(mBean.getPrice()));
        }

        if (getDetailType() == 0) {
            // Only an is_tmall value of exactly 1 selects view_ic_tmall_tag_long; any other value
            // selects the taobao drawable.
            boolean isTmaill = mBean.getIs_tmall() == 1;
            if (isTmaill) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
        } else if (getDetailType() == 1) {
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);
        } else if (getDetailType() == 2) {
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }

        String title = mBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            // The span indents only the first line, by dpToPx(23); its second argument, 0, keeps
            // wrapped lines flush left. An empty or null title leaves the name view as inflated.
            SpannableString mTitleSpan = new SpannableString(title);
            // indent the first line of the title
            mTitleSpan.setSpan(new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(23), 0), 0,
                    mTitleSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(mTitleSpan);
        }

        // The bean holds seconds, and multiplying by 1000L gives milliseconds in long arithmetic,
        // so 1700000000 becomes 1700000000000. The text is the month, then the day, then the 日前有效
        // suffix.
        long endTime = goodsShareBean.getGoods_end_time() * 1000L;
        String result = DateUtils.month(endTime) + "月" + DateUtils.dayOfMonth(endTime) + "日前有效";
        tvLimitDate.setText(result);
    }

    /**
     * Lets a caller work on the QR view directly. The field is null before binding and after
     * unbind.
     */
    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

    /**
     * Shows the error drawable where the QR code would go.
     */
    public void showQrError() {
        if (imgQrShare != null) {
            imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
        }
    }

    /**
     * Shows or hides the tip and the QR view together. GONE makes a hidden view take no space.
     */
    public void setTipVisible(boolean show) {
        tv_tip1.setVisibility(show ? View.VISIBLE : View.GONE);
        if (imgQrShare != null) {
            imgQrShare.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty or null code makes the QR view visible and returns without setting an image,
     * whatever showTip is. Otherwise showTip decides visibility, and the bitmap built from code is
     * displayed.
     */
    public void loadQrCode(String code, boolean showTip) {
        if (imgQrShare != null) {
            boolean isEmpty = TextUtils.isEmpty(code);
            if (isEmpty) {
                imgQrShare.setVisibility(View.VISIBLE);
                return;
            }

            imgQrShare.setVisibility(showTip ? View.VISIBLE : View.GONE);
            // The bitmap from QrCodeUtil.a is set without a null check.
            Bitmap qr = QrCodeUtil.createQrBitmap(code);
            imgQrShare.setImageBitmap(qr);
        }
    }
}

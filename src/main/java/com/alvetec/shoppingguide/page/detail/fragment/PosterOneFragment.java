/*
 * Fills a square product poster from a GoodsShareBean. newInstance packs the bean, the image URLs,
 * a tip flag and a detail type into the fragment arguments. initView unpacks them, loads the first
 * image, sets tip visibility and calls showGoodsInfo to write price, coupon, channel tag, title
 * and expiry into the bound views. The detail type, read from the arguments each time it is
 * needed, picks between two price-label schemes and among channel icons. After the view exists,
 * callers can update or hide the QR image through the public methods.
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

public class PosterOneFragment extends BaseMvpFragment {
    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;//主背景图片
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
    /**
     * Set by initView before showGoodsInfo runs. showGoodsInfo reads the end time through this
     * field rather than through its parameter, so that order matters.
     */
    private GoodsShareBean goodsShareBean;
    /**
     * initView replaces this empty list with the argument list, which can be null, hence the null
     * check before loading.
     */
    ArrayList<String> pics = new ArrayList<>();

    public PosterOneFragment() {
        // Required empty public constructor
    }

    /**
     * The keys written here are the ones initView and getGoodsDetailType read back. Renaming a key
     * on one side only makes the reads fall back to null, false or 0.
     */
    public static PosterOneFragment newInstance(GoodsShareBean goodsShareBean,
                                                ArrayList<String> pics,
                                                boolean show,
                                                int detailType) {
        Bundle args = new Bundle();
        PosterOneFragment fragment = new PosterOneFragment();
        args.putSerializable(AppConstants.ARGS_DATA, goodsShareBean);
        args.putStringArrayList("pics", pics);
        args.putBoolean("show", show);
        args.putInt("goods_detail_type", detailType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make1;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(View rootView) {
        ViewGroup.LayoutParams picParams = posterPic1.getLayoutParams();
        // The poster picture is forced square: the width comes from ScreenUtil.dpToPx(260.0) and the height
        // copies it.
        picParams.width = ScreenUtil.dpToPx(260.0);//px
        picParams.height = picParams.width;//宽高一样
        posterPic1.setLayoutParams(picParams);
        // When there are no arguments, nothing below runs and the views keep their layout
        // defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsShareBean = (GoodsShareBean) bundle.getSerializable(AppConstants.ARGS_DATA);
            pics = bundle.getStringArrayList("pics");
            // Only the first URL is used, and a null or empty list leaves the picture unloaded.
            // The four float values are passed to ImageLoader unchanged.
            if (pics != null && pics.size() > 0) {
                ImageLoader.with(getActivity().getApplicationContext())
                        .load(pics.get(0), posterPic1, 5.0F, 5.0F, 0.0F, 0.0F);
            }
            // The default is false, so without the flag the tip and QR views are GONE and take no
            // layout space.
            boolean isShowTip = bundle.getBoolean("show", false);
            setTipVisible(isShowTip);
            showGoodsInfo(goodsShareBean);
        }
    }

    /**
     * A missing key gives 0, which takes the first branch wherever the type is tested below. Only
     * the values 0, 1 and 2 are checked.
     */
    private int getGoodsDetailType() {
        return getArguments().getInt("goods_detail_type", 0);
    }

    private void showGoodsInfo(GoodsShareBean goodsShareBean) {
        if (goodsShareBean == null)
            return;
        //优惠券
        boolean hasQuan = NumberUtils.parseDouble(goodsShareBean.getQuan_price()) > 0;
        // A coupon counts only when its parsed amount is above zero. For example, a quan_price
        // parsing to 5.0 takes the coupon branch, and one parsing to 0 takes the plain branch.
        if (hasQuan) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            tvPriceOrigin.setText("¥" + NumberUtils.formatNumber(goodsShareBean.getOriginal_price()));
            // setFlags replaces the paint's whole flag set, so only strike-through and
            // anti-aliasing stay on the original-price text.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText(NumberUtils.formatNumber(goodsShareBean.getPrice()));
            if (getGoodsDetailType() == 0) {
                // For type 0, the label is the bean's price text followed by the yuan sign, so a
                // text X gives "X¥". All other types get a fixed literal label.
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShareBean.getGoods_price_text()));
            } else {
                tvPricePre.setText("券后价");
            }
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(goodsShareBean.getQuan_price())));
        } else {
            // INVISIBLE keeps the coupon block's space, so nearby views do not shift.
            // tvPriceOrigin is not touched here and keeps whatever visibility it already had.
            layoutCoupon.setVisibility(View.INVISIBLE);
            if (getGoodsDetailType() == 0) {
                tvPricePre.setText(goodsShareBean.getGoods_price_type() + "¥");
            } else {
                tvPricePre.setText("原价");
            }
            tvPrice.setText(NumberUtils.formatNumber(goodsShareBean.getPrice()));
        }
        // Type 0 chooses between two long channel tags using is_tmall == 1. Types 1 and 2 each get
        // a fixed icon. Any other type leaves the image the layout already shows.
        if (getGoodsDetailType() == 0) {
            boolean isTmall = goodsShareBean.getIs_tmall() == 1;
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
        } else if (getGoodsDetailType() == 1) {
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);
        } else if (getGoodsDetailType() == 2) {
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }
        //设置文本首行缩进
        String s = goodsShareBean.getTitle();
        // A null or empty title leaves the name view's existing text.
        if (!TextUtils.isEmpty(s)) {
            SpannableString spannableString = new SpannableString(s);
            // The first line is indented by 23dp converted to pixels, while later lines get 0. The
            // span covers the whole title.
            LeadingMarginSpan firstLine = new LeadingMarginSpan.Standard(
                    ScreenUtil.dpToPx(23), 0);
            spannableString.setSpan(firstLine, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }
        // The seconds value is multiplied by 1000 to give the milliseconds that DateUtils
        // receives, so 1,600,000,000 becomes 1,600,000,000,000. The 1000L literal keeps this
        // product in long arithmetic.
        long time = this.goodsShareBean.getGoods_end_time() * 1000L;
        String date = DateUtils.month(time) + "月" + DateUtils.dayOfMonth(time) + "日前有效";
        tvLimitDate.setText(date);
    }

    /**
     * GONE removes the tip and the QR image from layout, rather than only hiding them.
     */
    public void setTipVisible(boolean isVisible) {
        tv_tip1.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (imgQrShare != null) {
            imgQrShare.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * With an empty s, the QR view is only made visible and keeps its current image. Otherwise
     * isCollect decides visibility, and a bitmap built from s is set even when the view ends up
     * hidden.
     */
    public void showQrCode(String s, boolean isCollect) {
        if (imgQrShare != null) {
            if (TextUtils.isEmpty(s)) {
                imgQrShare.setVisibility(View.VISIBLE);
            } else {
                imgQrShare.setVisibility(isCollect ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(s)) {
                    Bitmap bitmap = QrCodeUtil.createQrBitmap(s);
                    imgQrShare.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * Swaps in the error drawable without changing visibility, so it appears only if the QR view
     * is already visible.
     */
    public void showErrorQr() {
        if (imgQrShare != null) {
            imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
        }
    }

    /**
     * Returns the bound view, which is null before bind and after unbind.
     */
    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

}

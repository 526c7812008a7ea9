/*
 * Builds the poster variant that carries a QR code. newInstance stores a GoodsShareBean, image
 * URLs and a QR URL as arguments. initView loads the first image, fills price, coupon, channel
 * tag, title and expiry through showGoodsInfo, then renders the QR code from the stored URL. There
 * is no detail type, so the price labels and channel tag depend only on the bean's own fields. The
 * public methods let callers swap the QR image for an error image, regenerate it, or hide it
 * together with the tip text.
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

/**
 * 商品详情页面-需要展示二维码的生成海报页面
 */
public class PosterShareFragment extends BaseMvpFragment {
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
    private GoodsShareBean goodsShareBean;
    /**
     * Read from the "qrUrl" argument. A null or empty value only leaves the QR view visible with
     * its existing image.
     */
    private String qrUrl;//商品二维码链接
    ArrayList<String> pics = new ArrayList<>();

    public PosterShareFragment() {
        // Required empty public constructor
    }

    /**
     * The keys written here must match the reads in initView. A renamed key makes the read return
     * null, which skips the goods info and the QR bitmap.
     */
    public static PosterShareFragment newInstance(GoodsShareBean goodsShareBean,
                                                  ArrayList<String> pics,
                                                  String qrUrl) {
        Bundle args = new Bundle();
        PosterShareFragment fragment = new PosterShareFragment();
        args.putSerializable(AppConstants.ARGS_DATA, goodsShareBean);
        args.putStringArrayList("pics", pics);
        args.putString("qrUrl", qrUrl);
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
        // Makes the poster picture square: the width comes from ScreenUtil.dpToPx(260.0) and the height copies
        // it.
        picParams.width = ScreenUtil.dpToPx(260.0);//px
        picParams.height = picParams.width;//宽高一样
        posterPic1.setLayoutParams(picParams);
        Bundle bundle = getArguments();
        // Without arguments, nothing below runs and the views keep their layout defaults.
        if (bundle != null) {
            goodsShareBean = (GoodsShareBean) bundle.getSerializable(AppConstants.ARGS_DATA);
            pics = bundle.getStringArrayList("pics");
            // Only the first URL is loaded, and a null or empty list leaves the picture as it is.
            if (pics != null && pics.size() > 0) {
                ImageLoader.with(getActivity().getApplicationContext())
                        .load(pics.get(0), posterPic1, 5.0F, 5.0F, 0.0F, 0.0F);
            }
            qrUrl = bundle.getString("qrUrl");
            showGoodsInfo(goodsShareBean);
            // Runs after the goods info with isCollect true, so a non-empty URL always ends up as
            // a visible QR bitmap.
            showQrCode(qrUrl, true);
        }
    }

    private void showGoodsInfo(GoodsShareBean goodsShareBean) {
        if (goodsShareBean == null)
            return;
        //优惠券
        boolean hasQuan = NumberUtils.parseDouble(goodsShareBean.getQuan_price()) > 0;
        // A coupon counts only when its parsed amount is greater than zero. An amount parsing to
        // 10.0 shows the coupon block, while 0 hides it.
        if (hasQuan) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            tvPriceOrigin.setText("¥" + NumberUtils.formatNumber(goodsShareBean.getOriginal_price()));
            // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing on
            // the original price.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The current price is set as the bean gives it, without the NumberUtils formatting
            // used for the original price and coupon.
            tvPrice.setText(goodsShareBean.getPrice());
            tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShareBean.getGoods_price_text()));
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(goodsShareBean.getQuan_price())));
        } else {
            // INVISIBLE keeps the coupon block's space, so the layout does not reflow. The
            // original-price view is not changed on this path.
            layoutCoupon.setVisibility(View.INVISIBLE);
            tvPricePre.setText(goodsShareBean.getGoods_price_type() + "¥");
            tvPrice.setText(goodsShareBean.getPrice());
        }
        // The tag is chosen between two long channel drawables by is_tmall == 1. Every other value
        // gets the second drawable.
        boolean isTmall = goodsShareBean.getIs_tmall() == 1;
        if (isTmall) {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
        } else {
            imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
        }
        //设置文本首行缩进
        String s = goodsShareBean.getTitle();
        // A null or empty title leaves the name view's existing text.
        if (!TextUtils.isEmpty(s)) {
            SpannableString spannableString = new SpannableString(s);
            // Only the first line is indented, by 23dp in pixels. The span covers the whole title.
            LeadingMarginSpan firstLine = new LeadingMarginSpan.Standard(
                    ScreenUtil.dpToPx(23), 0);
            spannableString.setSpan(firstLine, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }
        // Seconds times 1000 gives milliseconds for DateUtils, so 1,600,000,000 becomes
        // 1,600,000,000,000. The long literal keeps the multiplication in long.
        long time = this.goodsShareBean.getGoods_end_time() * 1000L;
        String date = DateUtils.month(time) + "月" + DateUtils.dayOfMonth(time) + "日前有效";
        tvLimitDate.setText(date);
    }

    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

    /**
     * Only the image changes, and the visibility already set stays in effect.
     */
    public void showErrorQr() {
        if (imgQrShare != null) {
            imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
        }
    }

    /**
     * GONE takes the tip and the QR image out of layout entirely. Calling this after showQrCode
     * can hide a QR code that showQrCode made visible.
     */
    public void setTipVisible(boolean isVisible) {
        tv_tip1.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (imgQrShare != null) {
            imgQrShare.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty s makes the view visible without replacing its image. A non-empty s sets visibility
     * from isCollect and always replaces the image with a new QR bitmap, whether or not the view
     * ends up visible.
     */
    public void showQrCode(String s, boolean isCollect) {
        if (imgQrShare != null) {
            if (TextUtils.isEmpty(s)) {
                imgQrShare.setVisibility(View.VISIBLE);
            } else {
                imgQrShare.setVisibility(isCollect ? View.VISIBLE : View.GONE);
                Bitmap bitmap = QrCodeUtil.createQrBitmap(s);
                imgQrShare.setImageBitmap(bitmap);
            }
        }
    }
}

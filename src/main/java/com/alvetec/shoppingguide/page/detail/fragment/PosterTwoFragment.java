/*
 * Builds a product share poster with two square pictures, a price and coupon block, a channel tag,
 * an indented title, a validity date and an optional QR code. newInstance packs the bean, picture
 * URLs, show flag and detail type into the arguments. initView reads them back, loads the
 * pictures, applies the show flag and then fills the texts through bindGoods. getDetailType
 * re-reads the type on each call and picks the price wording and channel icon. Outside code
 * reaches the QR view through getQrShareImage, showQrCode and showErrorQr.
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
 * 商品分享
 */

public class PosterTwoFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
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

    /**
     * bindGoods reads the end time from this field, not from its parameter, so this field must be
     * set before bindGoods runs, as initView does.
     */
    private GoodsShareBean goodsShare;

    //图片地址
    private ArrayList<String> picList = new ArrayList<>();

    /**
     * These argument keys must match the keys read in initView and getDetailType. For the type, 0
     * picks one of two tag drawables by getIs_tmall, 1 and 2 each have a fixed icon, and any other
     * value leaves the channel image as inflated.
     */
    public static PosterTwoFragment newInstance(GoodsShareBean goodsShare, ArrayList<String> picList, boolean isShow, int type) {
        Bundle args = new Bundle();
        PosterTwoFragment fragment = new PosterTwoFragment();
        args.putSerializable(AppConstants.ARGS_DATA, goodsShare);
        args.putStringArrayList("pics", picList);
        args.putBoolean("show", isShow);
        args.putInt("goods_detail_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make2;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * Both poster images are forced square at ScreenUtil.dpToPx(260.0) before any image is loaded, so the
     * poster layout stays fixed whatever size the pictures have.
     */
    @Override
    protected void initView(View rootView) {
        ViewGroup.LayoutParams layoutParams;
        layoutParams = posterPic1.getLayoutParams();
        layoutParams.width = ScreenUtil.dpToPx(260.0);
        layoutParams.height = layoutParams.width;
        posterPic1.setLayoutParams(layoutParams);

        layoutParams = posterPic2.getLayoutParams();
        layoutParams.width = ScreenUtil.dpToPx(260.0);
        layoutParams.height = layoutParams.width;
        posterPic2.setLayoutParams(layoutParams);


        // Without arguments, nothing is loaded or bound and every view keeps its layout default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsShare = (GoodsShareBean) bundle.getSerializable(AppConstants.ARGS_DATA);
            picList = bundle.getStringArrayList("pics");
            // Pictures load only when there are at least two URLs: with one URL, neither poster
            // image loads, and URLs after the second are ignored.
            if (picList != null && picList.size() > 1) {
                ImageLoader.with(getActivity().getApplicationContext()).load(picList.get(0), posterPic1, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(picList.get(1), posterPic2, 5.0F);
            }
            // The show flag defaults to false when missing, which hides the tip and the QR image.
            setShareVisible(bundle.getBoolean("show", false));
            bindGoods(goodsShare);
        }
    }

    /**
     * Reads the arguments on every call and defaults to 0 when the key is absent. The arguments
     * must exist, as newInstance ensures.
     */
    private int getDetailType() {
        Bundle bundle = getArguments();
        return bundle.getInt("goods_detail_type", 0);
    }

    /**
     * 绑定商品详情数据
     */
    private void bindGoods(GoodsShareBean goodsShare) {
        // A null bean leaves every text and image as inflated.
        if (goodsShare == null) {
            return;
        }
        // A coupon amount above zero selects the discounted layout. For example, quan_price "10"
        // shows the coupon row with tvCoupon reading the formatted 10 followed by 元券, plus a
        // struck-through original price.
        if (NumberUtils.parseDouble(goodsShare.getQuan_price()) > 0.0) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String price = "¥" + NumberUtils.formatNumber(goodsShare.getOriginal_price());
            tvPriceOrigin.setText(price);
            // setFlags replaces all paint flags, so only anti-aliasing and strike-through stay on
            // this view's paint.
            tvPriceOrigin.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);

            tvPrice.setText(NumberUtils.formatNumber(goodsShare.getPrice()));
            if (getDetailType() == 0) {
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShare.getGoods_price_text()));
            } else {
                tvPricePre.setText("券后价");
            }
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(goodsShare.getQuan_price())));
        } else {// 无券
            // INVISIBLE, unlike GONE, keeps the coupon row's space, so the rest of the poster
            // doesn't shift between the two cases.
            layoutCoupon.setVisibility(View.INVISIBLE);
            if (getDetailType() == 0) {
                tvPricePre.setText(goodsShare.getGoods_price_type() + "¥");
            } else {
                tvPricePre.setText("原价");
            }

            tvPrice.setText(NumberUtils.formatNumber(goodsShare.getPrice()));
        }

        // Type 0 shows a tag chosen by getIs_tmall == 1, while 1 and 2 show fixed icons. This
        // stays independent of the coupon branch above.
        if (getDetailType() == 0) {
            if (goodsShare.getIs_tmall() == 1) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
        } else if (getDetailType() == 1) {
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);
        } else if (getDetailType() == 2) {
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }

//商品名称加缩进（包含标签字符串缩进pad）
        String tempTitle = goodsShare.getTitle();
        if (!TextUtils.isEmpty(tempTitle)) {
            SpannableString spannableString = new SpannableString(tempTitle);
            // The first line is indented by 23 (through ScreenUtil.dpToPx) so the channel tag image can sit
            // over the start of the title; later lines get no indent.
            spannableString.setSpan(new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(23), 0),
                    0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }


        // The end time is in seconds and is scaled to milliseconds for DateUtils. For example,
        // 1,700,000,000 becomes 1,700,000,000,000, and the label reads month, 月, day, 日前有效.
        long tempTime = this.goodsShare.getGoods_end_time() * 1000L;
        String tempEndDate = DateUtils.month(tempTime) + "月" + DateUtils.dayOfMonth(tempTime) + "日前有效";
        tvLimitDate.setText(tempEndDate);
    }

    /**
     * 获取分享图片控件
     */
    public AppCompatImageView getQrShareImage() {
        // Lets outside code set or read the QR image directly. It is null before bind and after
        // unbind.
        return imgQrShare;
    }

    /**
     * 显示二维码请求错误
     */
    public void showErrorQr() {
        if (imgQrShare != null) {
            imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
        }
    }

    /**
     * tv_tip1 is used without a null check, so this only works while views are bound. The QR view
     * is guarded separately.
     */
    public void setShareVisible(boolean isShare) {
        tv_tip1.setVisibility(isShare ? View.VISIBLE : View.GONE);
        if (imgQrShare != null) {
            imgQrShare.setVisibility(isShare ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty URL only makes the QR view visible and keeps whatever image it held, such as the
     * drawable set by showErrorQr. Otherwise the view follows isShare and gets a new bitmap from
     * QrCodeUtil.createQrBitmap.
     */
    public void showQrCode(String url, boolean isShare) {
        if (imgQrShare != null) {
            if (TextUtils.isEmpty(url)) {
                imgQrShare.setVisibility(View.VISIBLE);
            } else {
                imgQrShare.setVisibility(isShare ? View.VISIBLE : View.GONE);
                Bitmap qrCode = QrCodeUtil.createQrBitmap(url);
                imgQrShare.setImageBitmap(qrCode);
            }
        }
    }
}

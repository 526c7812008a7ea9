/*
 * Builds a share poster for one product: three pictures, price and coupon lines, a channel tag,
 * the title with an expiry date, and a QR image. newInstance packs the goods, the picture URLs, a
 * tip flag and a detail type into the arguments. initView sizes the pictures, reads those
 * arguments back, loads the images and then calls setTipVisible and bindGoods. The detail type
 * picks the price labels and the channel icon. Callers then drive the QR area through
 * getImgQrShare, showQrError and showQrCode, the last two checking imgQrShare for null first.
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

public class PosterThreeFragment extends BaseMvpFragment {

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;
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
    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;
    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;

    private GoodsShareBean goodsBean;
    /**
     * Replaced in initView by whatever list the arguments hold, which may be null.
     */
    private ArrayList<String> picList = new ArrayList<>();

    /**
     * The keys "pics", "show" and "goods_detail_type" are read back by initView and
     * getGoodsDetailType, so a renamed key must change in both places.
     */
    public static PosterThreeFragment newInstance(GoodsShareBean goods, ArrayList<String> picList, boolean isOpenShare, int goods_detail_type) {
        Bundle args = new Bundle();
        PosterThreeFragment w = new PosterThreeFragment();
        args.putSerializable(AppConstants.ARGS_DATA, goods);
        args.putStringArrayList("pics", picList);
        args.putBoolean("show", isOpenShare);
        w.setArguments(args);
        args.putInt("goods_detail_type", goods_detail_type);
        return w;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make3;
    }

    @Override
    protected void initView(View view) {
        ViewGroup.LayoutParams lp = posterPic1.getLayoutParams();
        // The main picture is a square 260 units wide; ScreenUtil.a converts that value to the pixel
        // width.
        lp.width = ScreenUtil.dpToPx(260.0);
        lp.height = lp.width;
        posterPic1.setLayoutParams(lp);

        ViewGroup.LayoutParams lp2 = posterPic2.getLayoutParams();
        // Each small picture is half the main width less 20 units, in pixels after integer
        // division; at a scale of 3, dpToPx gives 780 and 60, so the width is 390 − 60 = 330 px.
        lp2.width = ScreenUtil.dpToPx(260.0) / 2 - ScreenUtil.dpToPx(20.0);
        lp2.height = lp2.width;
        posterPic2.setLayoutParams(lp2);

        ViewGroup.LayoutParams lp3 = posterPic3.getLayoutParams();
        lp3.width = ScreenUtil.dpToPx(260.0) / 2 - ScreenUtil.dpToPx(20.0);
        lp3.height = lp3.width;
        posterPic3.setLayoutParams(lp3);

        Bundle bundle = getArguments();
        if (null != bundle) {
            goodsBean = (GoodsShareBean) bundle.getSerializable(AppConstants.ARGS_DATA);
            picList = bundle.getStringArrayList("pics");
            // Needs at least three URLs; with two or fewer, not even the first picture is loaded.
            if (null != picList && picList.size() > 2) {
                ImageLoader.with(getActivity().getApplicationContext()).load(picList.get(0), posterPic1, 5f);
                ImageLoader.with(getActivity().getApplicationContext()).load(picList.get(1), posterPic2, 5f);
                ImageLoader.with(getActivity().getApplicationContext()).load(picList.get(2), posterPic3, 5f);
            }
            // Defaults to false, so when the flag is absent both the tip and the QR image are
            // hidden.
            setTipVisible(bundle.getBoolean("show", false));
            bindGoods(goodsBean);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    /**
     * Reads the arguments without a null check; it is reached only through bindGoods, which
     * initView calls only when the bundle is non-null. A missing value counts as type 0.
     */
    private int getGoodsDetailType() {
        return getArguments().getInt("goods_detail_type", 0);
    }

    /**
     * Chooses between two price layouts by the coupon amount, then sets the channel icon, the
     * indented title and the expiry text.
     */
    private void bindGoods(GoodsShareBean g) {
        if (null == g) return;
        // A coupon amount above zero shows the coupon box and the struck-through original price;
        // zero or a value that parses to zero or less takes the plain-price branch.
        if (NumberUtils.parseDouble(g.getQuan_price()) > 0) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String originPriceFormat = "¥" + NumberUtils.formatNumber(g.getOriginal_price());
            tvPriceOrigin.setText(originPriceFormat);
            // setFlags replaces all paint flags, so anti-aliasing is passed again together with
            // the strike-through.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText(NumberUtils.formatNumber(g.getPrice()));
            if (getGoodsDetailType() == 0)
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", g.getGoods_price_text()));
            else
                tvPricePre.setText("券后价");
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(g.getQuan_price())));
        } else {
            // INVISIBLE rather than GONE keeps the coupon box's space, so the surrounding layout
            // does not shift.
            layoutCoupon.setVisibility(View.INVISIBLE);
            if (getGoodsDetailType() == 0)
                tvPricePre.setText(g.getGoods_price_type() + "¥");
            else
                tvPricePre.setText("原价");
            tvPrice.setText(NumberUtils.formatNumber(g.getPrice()));
        }
        // Type 0 shows the long Tmall tag when is_tmall is 1 and the Taobao tag otherwise; types 1
        // and 2 have fixed icons, and any other value leaves the image the layout set.
        if (getGoodsDetailType() == 0)
            imgGoodsChannel.setImageResource(g.getIs_tmall() == 1 ? R.drawable.view_ic_tmall_tag_long : R.drawable.view_ic_taobao_tag_long);
        else if (getGoodsDetailType() == 1) {
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);

        } else if (getGoodsDetailType() == 2) {
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }
        String title = g.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString ssb = new SpannableString(title);
            // The first line of the title is indented by 23 units, converted by ScreenUtil.dpToPx, to leave
            // room for the channel icon placed over it.
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(23), 0);
            // LeadingMarginSpan.Standard(first, 0) indents only the first line, and the span
            // covers the whole title.
            ssb.setSpan(span, 0, ssb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(ssb);
        }
        // The end time is multiplied by 1000 as a long, turning seconds into milliseconds; for
        // example, 86,400 becomes 86,400,000.
        long endTime = goodsBean.getGoods_end_time() * 1000L;
        // The label is built from the month and day of the end time followed by the fixed Chinese
        // suffix.
        String dateText = DateUtils.month(endTime) + "月" + DateUtils.dayOfMonth(endTime) + "日前有效";
        tvLimitDate.setText(dateText);
    }

    /**
     * Exposes the QR view so a caller can render into it directly.
     */
    public AppCompatImageView getImgQrShare() {
        return imgQrShare;
    }

    /**
     * Does nothing when the views are unbound; otherwise it swaps the QR image for the error
     * drawable.
     */
    public void showQrError() {
        if (imgQrShare != null) {
            imgQrShare.setImageDrawable(getResources().getDrawable(
                    R.drawable.view_error_qr));
        }
    }

    /**
     * Switches the tip text and the QR image together; GONE also removes the space they take.
     */
    public void setTipVisible(boolean isVisible) {
        tv_tip1.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (imgQrShare != null) {
            imgQrShare.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty url only makes the view visible, whatever isVisible is, and keeps its current
     * image. Otherwise visibility follows isVisible, and a bitmap is generated from the url and
     * set even when the view is hidden.
     */
    public void showQrCode(String url, boolean isVisible) {
        if (null != imgQrShare) {
            if (TextUtils.isEmpty(url)) {
                imgQrShare.setVisibility(View.VISIBLE);
            } else {
                imgQrShare.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                Bitmap bitmap = QrCodeUtil.createQrBitmap(url);
                imgQrShare.setImageBitmap(bitmap);
            }
        }
    }
}

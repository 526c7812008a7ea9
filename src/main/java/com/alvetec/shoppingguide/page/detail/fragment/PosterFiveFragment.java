/*
 * Shows a share poster for one goods item: a large square picture, four smaller square pictures,
 * price and coupon details, a channel icon, the title, a validity date and a QR code area.
 * newInstance packs the share bean, picture URLs, tip flag and goods type into the arguments.
 * initView sizes the pictures, reads those arguments, loads five images, sets tip visibility and
 * then calls bindGoods to fill the text views. Callers later supply the QR image through setQrCode
 * or showErrorQr, or take the view itself from getImgQrShare.
 */
package com.alvetec.shoppingguide.page.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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

public class PosterFiveFragment extends BaseMvpFragment {

    /**
     * The arguments bundle carries the share bean under the key held in AppConstants.ARGS_DATA, the picture list
     * under "pics", the QR/tip visibility under "show", and the goods type under
     * "goods_detail_type".
     */
    public static PosterFiveFragment newInstance(GoodsShareBean goodsShareBean,ArrayList<String> picUrls,boolean show,int goodsType) {
        Bundle bundle = new Bundle();
        PosterFiveFragment fragment = new PosterFiveFragment();
        bundle.putSerializable(AppConstants.ARGS_DATA, goodsShareBean);
        bundle.putStringArrayList("pics", picUrls);
        bundle.putBoolean("show",show);
        fragment.setArguments(bundle);
        // The goods type is stored after setArguments, but the fragment holds this same Bundle
        // object, so getGoodsDetailType still finds it.
        bundle.putInt("goods_detail_type", goodsType);
        return fragment;
    }

    @Bind(R.id.poster_pic_1)
    SuperDraweeView posterPic1;

    @Bind(R.id.poster_pic_2)
    SuperDraweeView posterPic2;

    @Bind(R.id.poster_pic_3)
    SuperDraweeView posterPic3;

    @Bind(R.id.poster_pic_4)
    SuperDraweeView posterPic4;

    @Bind(R.id.poster_pic_5)
    SuperDraweeView posterPic5;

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
     * Set from the arguments in initView; the end-of-method date code in bindGoods reads this
     * field rather than its parameter.
     */
    private GoodsShareBean goodsBean;

    /**
     * Starts empty but is replaced by the arguments list in initView, which is null when no "pics"
     * entry was stored.
     */
    private ArrayList<String> picUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_share_poster_make5;
    }

    @Override
    protected void initView(View view) {

        // The main picture is a 260dp square; each of the other four is a square half that width
        // minus 20dp.
        ViewGroup.LayoutParams params1 = posterPic1.getLayoutParams();
        params1.width = ScreenUtil.dpToPx(260.0);
        params1.height = params1.width ;
        posterPic1.setLayoutParams(params1);

        ViewGroup.LayoutParams params2= posterPic2.getLayoutParams();
        // Integer arithmetic: if dpToPx(260.0) gave 520 and dpToPx(20.0) gave 40, the width would
        // be 520 / 2 - 40 = 220 px, and the height copies it to keep the square.
        params2.width = ScreenUtil.dpToPx(260.0) / 2 - ScreenUtil.dpToPx(20.0);
        params2.height = params2.width ;
        posterPic2.setLayoutParams(params2);

        ViewGroup.LayoutParams params3 = posterPic3.getLayoutParams();
        params3.width = ScreenUtil.dpToPx(260.0) / 2 -  ScreenUtil.dpToPx(20.0);
        params3.height = params3.width ;
        posterPic3.setLayoutParams(params3);

        ViewGroup.LayoutParams params4 = posterPic4.getLayoutParams();
        params4.width = ScreenUtil.dpToPx(260.0) / 2 -  ScreenUtil.dpToPx(20.0);
        params4.height = params4.width ;
        posterPic4.setLayoutParams(params4);

        ViewGroup.LayoutParams params5 = posterPic5.getLayoutParams();
        params5.width = ScreenUtil.dpToPx(260.0) / 2 -  ScreenUtil.dpToPx(20.0);
        params5.height = params5.width ;
        posterPic5.setLayoutParams(params5);

        Bundle bundle = getArguments();
        // Without arguments nothing is loaded or bound, and the views keep their layout contents.
        if(bundle != null){
            goodsBean = (GoodsShareBean)bundle.getSerializable(AppConstants.ARGS_DATA);
            picUrls = bundle.getStringArrayList("pics");
            // Images load only when at least five URLs are present; with four or fewer, none of
            // the five pictures is loaded. URLs after the fifth are ignored.
            if(picUrls !=null && picUrls.size() > 4) {
                ImageLoader.with(getActivity().getApplicationContext()).load(picUrls.get(0), posterPic1, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(picUrls.get(1), posterPic2, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(picUrls.get(2), posterPic3, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(picUrls.get(3), posterPic4, 5.0F);
                ImageLoader.with(getActivity().getApplicationContext()).load(picUrls.get(4), posterPic5, 5.0F);
            }
            boolean show = bundle.getBoolean("show",false);
            setTipVisible(show);
            bindGoods(goodsBean);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    /**
     * Returns 0 when the key is absent, which selects the first branches in bindGoods.
     * getArguments() is not checked for null, so this relies on being reached only from the bundle
     * != null branch of initView.
     */
    private int getGoodsDetailType() {
        return getArguments().getInt("goods_detail_type", 0);
    }

    private void bindGoods(GoodsShareBean goodsShareBean) {
        if (goodsShareBean == null) {
            return;
        }
        // A coupon counts only when the parsed coupon price is above zero; a value such as "0" or
        // "0.00" takes the no-coupon branch.
        boolean hasCoupon = NumberUtils.parseDouble(goodsShareBean.getQuan_price()) > 0.0;
        if (hasCoupon) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);

            String originPrice = "¥" + NumberUtils.formatNumber(goodsShareBean.getOriginal_price());
            tvPriceOrigin.setText(originPrice);
            // setFlags replaces all of the paint's flags, leaving only strike-through and
            // anti-aliasing on the original price.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            tvPrice.setText(NumberUtils.formatNumber(goodsShareBean.getPrice()));

            // Type 0 prefixes the price with the bean's own price text and a yuan sign; every
            // other type uses a fixed label.
            if (getGoodsDetailType() == 0) {
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShareBean.getGoods_price_text()));
            } else {
                tvPricePre.setText("券后价");
            }

            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(goodsShareBean.getQuan_price())));

            // This date text is always overwritten at the end of bindGoods by the month-and-day
            // text.
            tvLimitDate.setText(String.format(Locale.CHINESE, "%s前有效", goodsShareBean.getGoods_end_time()));
        } else {
            // INVISIBLE rather than GONE keeps the coupon row's space in the layout; the original
            // price view is left as it was.
            layoutCoupon.setVisibility(View.INVISIBLE);

            if (getGoodsDetailType() == 0) {
                tvPricePre.setText(goodsShareBean.getGoods_price_type() + "¥");
            } else {
                tvPricePre.setText("原价");
            }

            tvPrice.setText(NumberUtils.formatNumber(goodsShareBean.getPrice()));
        }

        // Type 0 chooses between two long tag drawables by is_tmall == 1. Types 1 and 2 each get a
        // fixed icon, and any other type keeps the image set by the layout.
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

        String title = goodsShareBean.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString spannableString = new SpannableString(title);
            // Standard(first, rest) indents only the first line by 23dp and leaves later lines at
            // the margin. An empty or null title leaves the text view unchanged.
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(23),0);
            spannableString.setSpan(span, 0, spannableString.length(), SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }

        // end time is given in seconds
        long channelEntero = goodsBean.getGoods_end_time();
        // Converts seconds to milliseconds, e.g. 86400 becomes 86400000, before DateUtils extracts
        // the month and the day.
        channelEntero = channelEntero * 1000L;
        String monthTime = DateUtils.month(channelEntero) + "月" + DateUtils.dayOfMonth(channelEntero) + "日前有效";
        tvLimitDate.setText(monthTime);
    }

    /**
     * Returns null after unbind, so callers must check the result before drawing into it.
     */
    public AppCompatImageView getImgQrShare(){
        return imgQrShare;
    }

    public void showErrorQr(){
        if(imgQrShare !=null){
            imgQrShare.setImageDrawable(getResources().getDrawable(R.drawable.view_error_qr));
        }
    }

    public void setTipVisible(boolean visible){
        // tv_tip1 has no null check, so this must run only while the views are bound; only the QR
        // view is guarded.
        tv_tip1.setVisibility(visible ? View.VISIBLE : View.GONE);
        if(imgQrShare !=null){
            imgQrShare.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An empty or null URL makes the QR view visible whatever show says and keeps its current
     * image. Otherwise show decides visibility, and a bitmap built from the URL replaces the
     * image.
     */
    public void setQrCode(String resultUrl,boolean show) {
        if (imgQrShare != null) {
            if(TextUtils.isEmpty(resultUrl)){
                imgQrShare.setVisibility(View.VISIBLE);
            } else {
                imgQrShare.setVisibility(show ? View.VISIBLE : View.GONE);
                Bitmap qrBitmap = QrCodeUtil.createQrBitmap(resultUrl);
                imgQrShare.setImageBitmap(qrBitmap);
            }

        }
    }
}

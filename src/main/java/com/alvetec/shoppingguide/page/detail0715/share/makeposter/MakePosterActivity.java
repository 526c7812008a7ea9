/*
 * Builds a shareable poster from a product's pictures, price, coupon, expiry date and an optional
 * QR code, then saves it as a bitmap and opens a share dialog. The product bean and a detail type
 * arrive through the intent that newIntent builds. initView binds click handlers and fills the
 * goods info, the top picture picker and the poster preview. Picture selection in the top list
 * redraws the poster and, while the QR switch is on, asks for a new QR code. For detail type 0 the
 * code comes from MakePosterPresenter, which calls back showQrCode or showQrCodeError; other types
 * use the code stored on the bean. Saving checks storage permission, renders poster_layout off the
 * main thread and hands the bitmap to ShareHelper.
 */
package com.alvetec.shoppingguide.page.detail0715.share.makeposter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail0715.adapter.share.makeposter.MakePosterAdapter;
import com.alvetec.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsChoosePicAdapter;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.jush.shj.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.QrCodeUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.umzid.pro.DateUtils;
import com.umeng.pro.SearchProDialogHelper;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ShareHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public class MakePosterActivity extends BaseMvpActivity implements MakePosterContract.View {

    @Bind(R.id.top_pic_rv)
    RecyclerView top_pic_rv;
    @Bind(R.id.poster_pic_rv)
    RecyclerView poster_pic_rv;
    @Bind(R.id.first_img)
    SuperDraweeView first_img;
    @Bind(R.id.pic_num_text)
    TextView pic_num_text;
    @Bind(R.id.tv_price_pre)
    AppCompatTextView tvPricePre;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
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
    @Bind(R.id.show_code_swith_img)
    ImageView show_code_swith_img;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.layout_bottom_confirm)
    RelativeLayout layout_bottom_confirm;
    @Bind(R.id.poster_layout)
    LinearLayout poster_layout;

    /**
     * Every picture URL from the bean. The top picker shows this full list, and the poster shows
     * only the current selection.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private MakePosterAdapter posterAdapter;
    private GoodsShareBean goodsShareBean;
    private ShareGoodsChoosePicAdapter topPicAdapter;

    /**
     * Origin type sent with the QR request. It is assigned only when the detail type is 0 and
     * otherwise stays 0.
     */
    private int platformType;
    /**
     * Set when the coupon amount is above zero. requestQrCode sends it as "1" or "0".
     */
    private boolean hasQuan = false;
    private boolean showCodeByDefault = true;
    /**
     * Becomes true once a QR bitmap has been set. The confirm button uses it to block saving while
     * the switch is on but no code has arrived.
     */
    private boolean qrCodeReady = false;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The extra keys "goods_detail_type" and "intentGoodsShareBean" must match what getDetailType
     * and initGoodsData read. The bean must be Serializable to travel in the Bundle.
     */
    public static Intent newIntent(Context context, GoodsShareBean bean, int goodsDetailType) {
        Intent localIntent = new Intent(context, MakePosterActivity.class);
        localIntent.putExtra("goods_detail_type", goodsDetailType);
        Bundle localBundle = new Bundle();
        localBundle.putSerializable("intentGoodsShareBean", bean);
        localIntent.putExtras(localBundle);
        return localIntent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_poster;
    }

    protected MakePosterPresenter newPresenter() {
        return new MakePosterPresenter();
    }

    @Override
    protected void initView() {
        // Listeners are bound before the goods data loads. initGoodsData may finish the activity
        // when the bean is missing, and its default QR request relies on the switch view already
        // being wired.
        ImmersionBar.with(this).statusBarColor(R.color.color_norm_main_theme6).navigationBarEnable(false).init();
        bindClickListeners();
        initGoodsData();
    }

    private void bindClickListeners() {
        linear_left_back.setOnClickListener(v -> finish());

        // The switch's selected state is the single source for whether the QR code is shown.
        // Turning it on requests a code for the current selection; turning it off hides the QR
        // image and its tip.
        show_code_swith_img.setOnClickListener(v -> {
            boolean isSelected = show_code_swith_img.isSelected();
            if (!isSelected) {
                requestQrCode(topPicAdapter != null ? topPicAdapter.getSelectedPics() : new ArrayList<String>());
            }
            setQrCodeVisible(!isSelected);
            show_code_swith_img.setSelected(!isSelected);
        });

        layout_bottom_confirm.setOnClickListener(v -> {
            trackShareClick("分享_制作拼图海报");
            // Three cases: with the switch on and a code ready, it saves; with the switch on but
            // no code yet, it shows a toast and does not save; with the switch off, it saves
            // without a QR code.
            if (qrCodeReady && show_code_swith_img.isSelected()) {
                checkPermissionAndSave();
            } else if (show_code_swith_img.isSelected()) {
                ToastUtil.show("请先获取到二维码后再保存!");
            } else {
                checkPermissionAndSave();
            }
        });
    }

    /**
     * Reads the bean from the intent and, if it is null, toasts and finishes before any view is
     * filled. With pictures present, the top list shows all of them, the poster starts with only
     * the first, and the default QR request goes out for the full list.
     */
    private void initGoodsData() {
        picList = new ArrayList<>();
        goodsShareBean = (GoodsShareBean) getIntent().getSerializableExtra("intentGoodsShareBean");
        if (goodsShareBean == null) {
            showToast("分享数据为空，分享失败");
            finish();
            return;
        }
        bindGoodsInfo();
        picList.addAll(goodsShareBean.getPic_list());
        List<String> topPicList = new ArrayList<>();
        if (picList != null && picList.size() > 0) {
            topPicList.add(picList.get(0));
            setupTopPicList(picList);
            showPosterImages(topPicList);
            applyDefaultShowCode(picList);
        }
    }

    @Override
    public void showQrCode(String url) {
        hideLoading();
        try {
            setQrCodeVisible(true);
            Bitmap qrBitmap = QrCodeUtil.createQrBitmap(url);
            imgQrShare.setImageBitmap(qrBitmap);
            qrCodeReady = true;
        } catch (Exception e) {
            setQrCodeVisible(false);
        }
    }

    @Override
    public void showQrCodeError() {
        hideLoading();
        showToast("获取二维码失败，请重试");
        setQrCodeVisible(false);
        qrCodeReady = false;
    }

    /**
     * Saving only starts after both storage permissions are granted. The subscription is
     * registered with addDisposable so it is tied to the activity.
     */
    private void checkPermissionAndSave() {
        addDisposable(new RxPermissions(this)
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        saveAndSharePoster();
                    } else {
                        ToastUtil.show("请授权存储权限");
                    }
                }));
    }

    /**
     * The view is drawn to a bitmap on the io scheduler, and the result returns to the main thread
     * to open the share dialog. Errors reach an empty consumer, so a failed capture shows nothing.
     */
    private void saveAndSharePoster() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(captureView(poster_layout));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        showShareDialog(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    private void showShareDialog(Bitmap bitmap) {
        // The "showcopy" argument is set to false before show. The chosen channel number is
        // converted by mapChannelType before the bitmap is shared.
        CommonShareDialogFragment fragment = com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment.newInstance();
        Bundle args = new Bundle();
        args.putBoolean("showcopy", false);
        fragment.setArguments(args);
        fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        fragment.setOnShareChannelListener(new CommonShareDialogFragment.OnShareChannelListener() {
            @Override
            public void onShareChannel(int channelType) {
                ShareHelper.getInstance().shareImageToPlatform(MakePosterActivity.this, mapChannelType(channelType), bitmap, "分享图片", new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
            }
        });
    }

    /**
     * The view must already be laid out, because a zero width or height makes Bitmap.createBitmap
     * throw. RGB_565 uses two bytes per pixel, for example 1080×1920 takes about 4 MB. An
     * OutOfMemoryError triggers one gc call and a single retry; a second failure is not caught.
     */
    private Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        int height = view.getHeight();
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
            bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Builds an ActionInfo and reports it through StatUtil. Any exception, such as from a null
     * bean, is only logged, so the click handler still goes on to save.
     */
    private void trackShareClick(String action) {
        try {
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl(action);
            actionInfo.setType("goodsShare");
            actionInfo.setImage(goodsShareBean.getEventRoute());
            java.util.Properties propertys = new java.util.Properties();
            propertys.put("gid", goodsShareBean.getId());
            propertys.put("original", goodsShareBean.getOrigin());
            actionInfo.setExtras(propertys);
            StatUtil.trackClick(mContext, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
        } catch (Exception e) {
            LogUtils.debug("DtkStatUtil-Exception-->" + Log.getStackTraceString(e));
        }
    }

    /**
     * 多图展示,选中了才展示
     */
    private void showPosterImages(List<String> list) {
        // The list must hold at least one entry, since the first picture always goes into
        // first_img with 5-unit corner values. The remainder is a subList view that fills
        // poster_pic_rv, and a new adapter is created on each call.
        String firstImg = list.get(0);
        ImageLoader.with(this).load(firstImg, first_img, 5.0F, 5.0F, 5.0F, 5.0F);
        List<String> otherImageList = list.subList(1, list.size());
        posterAdapter = new MakePosterAdapter(this, otherImageList);
        poster_pic_rv.setLayoutManager(chooseLayoutManager(otherImageList));
        poster_pic_rv.setAdapter(posterAdapter);
    }

    private RecyclerView.LayoutManager chooseLayoutManager(List<String> list) {
        // Fewer than four remaining pictures go in one horizontal row; four or more go in a
        // two-column grid. For example, five selected pictures leave four others, so the grid is
        // used.
        if (list.size() < 4) {
            return new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        } else {
            return new GridLayoutManager(this, 2);
        }
    }

    /**
     * 设置上方图组横向切换
     */
    private void setupTopPicList(ArrayList<String> picList) {
        // The picker starts with the first picture selected, so the counter reads "1/5", matching
        // the single picture showInitial puts on the poster.
        top_pic_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topPicAdapter = new ShareGoodsChoosePicAdapter(this, picList, getDetailType(), new ShareGoodsChoosePicAdapter.PicChooseListener() {
            @Override
            public void onSelectionChanged(List<String> selectedPics) {
                // Each selection change updates the counter, for example three pictures give
                // "3/5". It also rebuilds the poster, and it requests a fresh QR code for the new
                // set only while the switch is on.
                pic_num_text.setText(selectedPics.size() + "/5");
                showPosterImages(selectedPics);
                if (show_code_swith_img.isSelected()) {
                    requestQrCode(selectedPics);
                }
            }

            @Override
            public void onItemClick(int position) {
            }
        });
        top_pic_rv.setAdapter(topPicAdapter);

        if (picList.size() > 0) {
            topPicAdapter.addSelectedPic(picList.get(0));
            topPicAdapter.notifyDataSetChanged();
        }
        pic_num_text.setText(topPicAdapter.getSelectedPics().size() + "/5");
    }

    private void bindGoodsInfo() {
        // Detail type 0 uses the bean's origin to pick the platform type and the Tmall or Taobao
        // tag, and it takes its price labels from the bean. Types 1 and 2 use fixed icons and
        // fixed label text.
        if (getDetailType() == 0) {
            platformType = OriginConstants.getOriginType(goodsShareBean.getOrigin());
        }
        // A coupon amount above zero shows the coupon block and a struck-through original price.
        // Otherwise the coupon block is INVISIBLE, which keeps its space in the layout, and only
        // the price is shown.
        if (NumberUtils.parseDouble(goodsShareBean.getQuan_price()) > 0) {
            hasQuan = true;
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String priceOrigin = "¥" + NumberUtils.formatNumber(goodsShareBean.getOriginal_price());
            tvPriceOrigin.setText(priceOrigin);
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvPrice.setText(NumberUtils.formatNumber(goodsShareBean.getPrice()));
            if (getDetailType() == 0) {
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShareBean.getGoods_price_text()));
            } else {
                tvPricePre.setText("券后价");
            }
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(goodsShareBean.getQuan_price())));
        } else {
            layoutCoupon.setVisibility(View.INVISIBLE);
            if (getDetailType() == 0) tvPricePre.setText(goodsShareBean.getGoods_price_type() + "¥");
            else tvPricePre.setText("原价");
            tvPrice.setText(NumberUtils.formatNumber(goodsShareBean.getPrice()));
        }
        if (getDetailType() == 0) {
            if (goodsShareBean.getIs_tmall() == 1) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
        } else if (getDetailType() == 1) {
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);
        } else if (getDetailType() == 2) {
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }
        String goodsTitle = goodsShareBean.getTitle();
        if (!TextUtils.isEmpty(goodsTitle)) {
            SpannableString spannableString = new SpannableString(goodsTitle);
            // Indents only the first line of the title by 23dp, converted to pixels. Later lines
            // wrap back to the left edge.
            LeadingMarginSpan.Standard standard = new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(23), 0);
            spannableString.setSpan(standard, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(spannableString);
        }
        // The bean holds the end time in seconds. Multiplying by 1000L gives milliseconds in long
        // arithmetic, so it cannot overflow int, for example 1700000000 becomes 1700000000000.
        long endTime = goodsShareBean.getGoods_end_time() * 1000L;
        String endTimeStr = DateUtils.month(endTime) + "月" + DateUtils.dayOfMonth(endTime) + "日前有效";
        tvLimitDate.setText(endTimeStr);
    }

    /**
     * The switch is marked selected per showCodeByDefault, but the QR views stay hidden until
     * showQrCode makes them visible after the code arrives.
     */
    private void applyDefaultShowCode(ArrayList<String> selectedPics) {
        show_code_swith_img.setSelected(showCodeByDefault);
        setQrCodeVisible(false);
        if (showCodeByDefault) {
            requestQrCode(selectedPics);
        }
    }

    /**
     * For detail type 0 the selected URLs are joined with commas, with no trailing comma, for
     * example ["a","b","c"] becomes "a,b,c". The joined string is sent with the bean ids, the
     * coupon flag and the platform type while a loading indicator shows. Other types skip the
     * network and display the bean's stored QR value directly.
     */
    private void requestQrCode(List<String> selectedPics) {
        if (getDetailType() == 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedPics.size(); i++) {
                sb.append(selectedPics.get(i));
                if (i != selectedPics.size() - 1) {
                    sb.append(",");
                }
            }
            showLoading("");
            ((MakePosterPresenter) getPresenter()).savePoster(
                    getApplicationContext(),
                    goodsShareBean.getId(),
                    goodsShareBean.getGoods_id(),
                    sb.toString(),
                    hasQuan ? "1" : "0",
                    platformType + ""
            );
        } else {
            showQrCode(goodsShareBean.getJdPddQRCode());
        }
    }

    /**
     * The QR image and its tip always change visibility together. GONE removes both from the
     * poster layout, so the captured bitmap has no empty space where they were.
     */
    private void setQrCodeVisible(boolean visible) {
        imgQrShare.setVisibility(visible ? View.VISIBLE : View.GONE);
        tv_tip1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Read from the intent on every call, defaulting to 0 when the extra is absent, so newIntent's
     * value applies throughout the activity's life.
     */
    private int getDetailType() {
        return getIntent().getIntExtra("goods_detail_type", 0);
    }

    /**
     * Converts the share dialog's channel number into the value ShareHelper expects. 1→3, 2→1, 3→4
     * and 7→2, and every other value falls back to 1.
     */
    private int mapChannelType(int channelType) {
        switch (channelType) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 4;
            case 7:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            SearchProDialogHelper.checkClipboard(this);
            ClipboardUtil.addClipboardListener(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Calls the clipboard pause hook, mirroring the listener added in onResume. Exceptions are
        // swallowed in the same way.
        super.onPause();
        try {
            ClipboardUtil.addClipboardPauseListener(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds the goods-share screen: it reads a GoodsShareBean from the launching intent, asks
 * SharePresenter to load share info, and fills a poster preview (main picture, prices, coupon, QR
 * code) and the share text shown in reson_rv. The share text is goodsInfoList (three goods lines)
 * followed by the values in selectedMap, which default choices in showGoodsInfo and chip taps
 * through toggleSelection keep up to date. Choosing pictures triggers refreshPreview, which then
 * requests or draws the QR code. Sharing first asks for storage permission, then opens a channel
 * dialog. It then downloads the chosen images, saves them to files (adding a capture of
 * poster_layout when the switch is on) and hands the files or bitmap to the share helpers for the
 * chosen channel. readIntentData must run before the recyclers are set up, and showGoodsInfo must
 * arrive before chip taps can add text, because toggleSelection reads shareGoodsInfo.
 */
package com.alvetec.shoppingguide.page.detail0715.share.share;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.PagerSnapHelper;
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
import android.widget.Toast;

import butterknife.Bind;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.page.detail0715.share.makeposter.MakePosterActivity;
import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail.bean.ShareGoodsInfoBean;
import com.alvetec.shoppingguide.page.detail0715.adapter.share.makeposter.MakePosterAdapter;
import com.alvetec.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsChoosePicAdapter;
import com.alvetec.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsChooseResonAdapter;
import com.alvetec.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsResonAdapter;
import com.alvetec.shoppingguide.page.detail0715.adapter.share.share.ShareGoodsTemplateAdapter;
import com.alvetec.shoppingguide.util.CountdownTimer;
import com.alvetec.shoppingguide.util.DrawableUtil;
import com.alvetec.shoppingguide.util.dialog.ThingShareChanelDialogFragment;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.common.image_broser.ImageBroserActivity;
import com.dtk.lib_base.entity.ShareChanelLocalBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.RecyclerViewPageChangeListenerHelper;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.gyf.immersionbar.ImmersionBar;
import com.jush.shj.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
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
import com.umeng.pro.ScreenshotUtils;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.ShareHelper;
import com.umeng.pro.SystemShareUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Implements ShareContract.ShareView. showGoodsInfo, showLoadError and showSharedPicUrl are its
 * result callbacks, and getType and getGoodsId supply the request parameters.
 */
public class ShareGoodActivity extends BaseMvpActivity implements ShareContract.ShareView {
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;

    //领取佣金 主题
    @Bind(R.id.linear_proxy_rebate_base)
    LinearLayout linear_proxy_rebate_base;

    @Bind(R.id.template1_text)
    TextView template1_text;
    @Bind(R.id.template2_text)
    TextView template2_text;
    @Bind(R.id.template_layout)
    LinearLayout template_layout;
    @Bind(R.id.first_img)
    SuperDraweeView first_img;

    /**
     * Its selected state mirrors includePoster. It starts unselected and each tap in bindListeners
     * flips both together.
     */
    @Bind(R.id.switch_img)
    ImageView switch_img;

    /**
     * Filled in showGoodsInfo as "¥" followed by the rebate amount from the loaded share info.
     */
    @Bind(R.id.rebate_amount_text)
    TextView rebate_amount_text;
    /**
     * Shows how many pictures are selected out of the 5 that readIntentData allows. It is updated
     * each time the picture adapter reports a selection change.
     */
    @Bind(R.id.pic_num_text)
    TextView pic_num_text;
    @Bind(R.id.share_pic_text)
    TextView share_pic_text;

    /**
     * Horizontal, one-page-per-swipe list over templateList. Each page change updates
     * selectedTemplate and the two header tabs.
     */
    @Bind(R.id.share_template_rv)
    RecyclerView share_template_rv;
    /**
     * Holds the pictures after the first one in the preview. refreshPreview builds its adapter
     * from a sublist of showPicUrl.
     */
    @Bind(R.id.poster_pic_rv)
    RecyclerView poster_pic_rv;
    @Bind(R.id.share_pic_rv)
    RecyclerView share_pic_rv;

    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;

    /**
     * Replaced with a new instance on every refreshPreview call instead of being updated in place.
     */
    private MakePosterAdapter makePosterAdapter;
    private ShareGoodsChoosePicAdapter choosePicAdapter;

    /**
     * The preview block that captureView turns into a bitmap when includePoster is on, both when
     * sharing and when saving.
     */
    @Bind(R.id.poster_layout)
    LinearLayout poster_layout;
    @Bind(R.id.copy_template_layout)
    LinearLayout copy_template_layout;

    /**
     * Delays the moments-channel dialog in showWechatMomentsDialog and is cancelled in onDestroy.
     * It is created in initView, so it is null before that.
     */
    private CountdownTimer timer;

    /**
     * Stores the bean under "intentGoodsShareBean", the key readIntentData reads back. This method
     * doesn't set the "goods_detail_type" extra, so getType returns 0 unless the caller adds it to
     * the intent.
     */
    public static Intent newIntent(Context context, GoodsShareBean mIntentGoodsShareBean) {
        Intent intent = new Intent(context, ShareGoodActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentGoodsShareBean", mIntentGoodsShareBean);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The presenter is later cast to SharePresenter at each call site, so this factory must keep
     * returning that type.
     */
    protected SharePresenter createPresenter() {
        return new SharePresenter();
    }

    /**
     * Reads the type from the intent on every call, defaulting to 0. Type 0 selects the code-word
     * flow (tkl, recommend-reason chips, saveSharePic), and bindGoodsInfo maps 1 and 2 to the
     * jd_icon and pdd_icon drawables.
     */
    @Override
    public int getType() {
        return getIntent().getIntExtra("goods_detail_type", 0);
    }

    /**
     * Returns "0" while goodsShare is null, for example when the intent carried no bean.
     */
    @Override
    public String getGoodsId() {
        //商品id
        return goodsShare==null?"0":goodsShare.getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_goods;
    }

    /**
     * The status bar is set up first, and applyThemeColors may then re-apply it with the custom
     * color. readIntentData fills picList before initRecyclers, so setupPicList can preselect the
     * first picture. The loading view stays up until showGoodsInfo calls showContent or
     * showLoadError shows the error state.
     */
    @Override
    protected void initView() {
        // 初始化状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_norm_main_theme6)
                .navigationBarEnable(false)
                .init();
        applyThemeColors();
        readIntentData();
        if (AppInfoUtil.getProxyType(getApplicationContext()) == 1) {
            linear_proxy_rebate_base.setVisibility(View.VISIBLE);
        } else {
            linear_proxy_rebate_base.setVisibility(View.GONE);
        }
        initRecyclers();
        bindListeners();

        timer = new CountdownTimer();

        //加载状态页
        load_status_view.showLoading();

        //加载商品分享信息
        ((SharePresenter) presenter).loadShareInfo(this);

    }

    /**
     * Deserialized from the intent in readIntentData; it stays null when the extra is missing, and
     * later code dereferences it without a check.
     */
    private GoodsShareBean goodsShare;
    /**
     * Null until showGoodsInfo runs. toggleSelection and copyLink read it, so chip taps before
     * then add nothing and copyLink reports failure.
     */
    private ShareGoodsInfoBean.DataBean shareGoodsInfo;

    /** 统计相关 **/
    private int platformCode;

    /**
     * Copies at most the first five picture URLs into picList. For example, a bean with 7 pictures
     * yields 5 and one with 3 yields 3. A null picture list leaves picList empty, so no picture is
     * preselected later.
     */
    private void readIntentData() {
        goodsShare = (GoodsShareBean) getIntent().getSerializableExtra("intentGoodsShareBean");

        if (goodsShare == null) {
            showToast("分享数据为空，分享失败");
            return;
        }

        if (goodsShare.getPic_list() != null) {
            List<String>  picList = goodsShare.getPic_list();
            this.picList.clear();
            if (picList.size() > 5) {
                picList = picList.subList(0, 5);
            }
            this.picList.addAll(picList);
        }
        // The copy button's label depends on the type: type 0 copies the code word and other types
        // copy the goods link. copyLink follows the same split.
        if (getType() == 0) {
            tv_copy_tkl.setText("仅复制口令");
        } else {
            tv_copy_tkl.setText("复制商品链接");
        }

    }

    @Bind(R.id.reson_rv)
    RecyclerView reson_rv;
    /**
     * Renders reasonList, the assembled share text lines, and is notified by refreshReasonList
     * after each rebuild.
     */
    private ShareGoodsResonAdapter resonAdapter;
    @Bind(R.id.share_reason_rv)
    RecyclerView share_reason_rv;
    private ShareGoodsChooseResonAdapter chooseResonAdapter;
    /**
     * Rebuilt from scratch by refreshReasonList as goodsInfoList followed by every selectedMap
     * value. buildShareText joins it, treating the first three entries specially.
     */
    private List<String> reasonList = new ArrayList<>();

    /**
     * Maps a string key ("0" to "5") to one piece of share text. Because it is a HashMap, the
     * order of the values in reasonList follows the map's iteration order, not the order of taps.
     */
    private Map<String,String> selectedMap = new HashMap<>();
    /**
     * Backs the template pager. onTemplateSelected reads selectedTemplate from it by page
     * position.
     */
    private List<String> templateList = new ArrayList<>();
    /**
     * Capped at five entries by readIntentData. The same list object is given to the picture
     * adapter and to the image browser.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Always rebuilt in showGoodsInfo as title, original price and coupon price, in that order.
     * These become the first three lines of the share text.
     */
    private List<String> goodsInfoList = new ArrayList<>();

    private ShareGoodsTemplateAdapter templateAdapter;
    /**
     * The text copied by copy_template_layout; it stays "" until a template page is selected.
     */
    private String selectedTemplate = "";
    /**
     * Sent to saveSharePic as "1" when true and "0" when false.
     */
    private boolean includeCoupon = false;
    /**
     * When true, a capture of poster_layout is appended to the images being shared or saved, and a
     * single selected picture goes through downloadAndShare instead of shareSingleImage.
     */
    private boolean includePoster = false;
    /**
     * Starts with the first picture and is then replaced by the list the adapter reports in
     * onSelectionChanged. The share paths and refreshPreview read it.
     */
    private List<String> selectedPics = new ArrayList<>();

    /**
     * The reason list is set up before the chip grid because chip taps refresh resonAdapter. The
     * picture list comes last because it may call bindGoodsInfo, which needs the bound price views
     * and goodsShare.
     */
    private void initRecyclers() {
        setupReasonList();
        setupChooseReasons();
        setupTemplateList();
        setupPicList();
    }

    /**
     * Sets up the horizontal picture picker. Taps open the image browser, and selection changes
     * update the counter, selectedPics and the preview.
     */
    private void setupPicList() {
        share_pic_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        choosePicAdapter = new ShareGoodsChoosePicAdapter(this, picList,getType(),new ShareGoodsChoosePicAdapter.PicChooseListener() {
            @Override
            public void onItemClick(int pos) {

                // Opens the browser over the whole picList at the tapped position, not only over
                // the selected pictures.
                startActivity(ImageBroserActivity.createIntent(mContext,picList,pos));
            }

            @Override
            public void onSelectionChanged(List<String> pics) {

                pic_num_text.setText( pics.size() + "/5");

                selectedPics = pics;

                refreshPreview();
            }
        });
        share_pic_rv.setAdapter(choosePicAdapter);

        // Preselects the first picture in both the field and the adapter. bindGoodsInfo runs only
        // on this path, so with no pictures the price, coupon and title views are never filled.
        if (picList.size() > 0) {

            selectedPics.add(picList.get(0));
            choosePicAdapter.addSelectedPic(picList.get(0));
            choosePicAdapter.notifyDataSetChanged();
            bindGoodsInfo();
        }
    }

    /**
     * The chip order here fixes the positions toggleSelection receives. Proxy type 1 with type 0
     * gives 5 chips (earnings, download address, invite code, recommend reason, goods link). Proxy
     * type 1 with another type gives 3 chips. Otherwise type 0 gives 3 chips (download address,
     * recommend reason, goods link), and any other type gives only the download-address chip.
     */
    private List<String> buildReasonTitles() {
        List<String> titles = new ArrayList<>();
        if (AppInfoUtil.getProxyType(getApplicationContext()) == 1) {
            titles.add("收益");
        }
        titles.add("下载地址");
        if (AppInfoUtil.getProxyType(getApplicationContext()) == 1) {
            titles.add("邀请码");
        }
        if (getType() == 0) {
            titles.add("推荐理由");
        }
        if (getType() == 0) {
            titles.add("商品链接");
        }
        return titles;
    }

    /**
     * Stores the loaded data, then rebuilds the goods lines and the default chip choices, and
     * refreshes both the text and the preview before showing content.
     */
    @Override
    public void showGoodsInfo(ShareGoodsInfoBean.DataBean data) {

        shareGoodsInfo = data;
        // Stores share_url in the bean. For non-zero types, reportShareChoices draws the QR code
        // from this value, so it must be set before refreshPreview runs below.
        goodsShare.setJdPddQRCode(data.getShare_url());

        rebate_amount_text.setText("¥" + data.getRebate_amount());

        goodsInfoList.clear();
        goodsInfoList.add(data.getGoods_title());
        goodsInfoList.add(data.getOrigin_price());
        goodsInfoList.add(data.getCoupon_price());


        /*
            筛选数据 用于默认选中
         */
        List<String> catchCheckId =new ArrayList<>();
        // Default choices. For proxy type 1 with type 0: key "3" gets the tkl, toggleSelection(3)
        // adds key "4" (recommend reason) and toggleSelection(4) adds key "5" (goods link). For
        // other users with type 0: key "1" gets the tkl, and toggling 1 and 2 adds keys "2" and
        // "3". toggleSelection flips presence, so these calls add entries only while the keys are
        // absent.
        if (AppInfoUtil.getProxyType(getApplicationContext()) == 1) {
            if (getType() == 0) {
                //淘宝
                catchCheckId.add("3");
                selectedMap.put("3",data.getTkl());
                toggleSelection(3);
                catchCheckId.add("4");
                toggleSelection(4);
                catchCheckId.add("5");

            } else {
                //京东拼多多
                catchCheckId.add("3");
                selectedMap.put("3",data.getGoods_link());
            }
        } else {
            // 普通用户
            if (getType() == 0) {
                //淘宝
                catchCheckId.add("1");
                selectedMap.put("1",data.getTkl());
                toggleSelection(1);
                catchCheckId.add("2");
                toggleSelection(2);
                catchCheckId.add("3");

            } else {
                //京东拼多多
                toggleSelection(1);
                selectedMap.put("1",data.getGoods_link());
            }
        }
        // catchCheckId holds the ids handed to the chip adapter as preselected. It is filled only
        // on some of the branches above and may be empty.
        if (null != chooseResonAdapter) chooseResonAdapter.setSelectedIndexes(catchCheckId);

        refreshReasonList();
        refreshPreview();

        load_status_view.showContent();

    }

    /**
     * Maps a tapped chip position to a key in selectedMap, and toggles it. Reading the chip list
     * from buildReasonTitles, an agent (AppInfoUtil.h == 1) on type 0 has chips 0,1,2 as keys 0,1,2. Chips
     * 3 and 4 become keys 4 and 5 (position + 1), because key "3" is kept for the share code that
     * showGoodsInfo puts there. For example, tapping chip 3 adds or removes key "4", the recommend
     * reason. shareGoodsInfo must be set first; otherwise the put throws and the catch swallows
     * it.
     */
    private void toggleSelection(int taoBaoClickSel) {
        try {
            if (AppInfoUtil.getProxyType(getApplicationContext()) == 1) {

                if (getType() == 0) {
                //淘宝 当前 0 1 2 3 4

                //  收益 下载地址 邀请码 推荐理由 商品链接
                    if (taoBaoClickSel>=0&&taoBaoClickSel<=2) {
                        if (selectedMap.containsKey("" + taoBaoClickSel)) {
                            selectedMap.remove("" + taoBaoClickSel);
                        } else {
                            switch (taoBaoClickSel) {
                                case 0:
                                    selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getEconomy_info());
                                    break;
                                case 1:
                                    selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getDownload_url());
                                    break;
                                case 2:
                                    selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getShare_code());
                                    break;
                            }
                        }
                    } else {
                        if (selectedMap.containsKey("" + (taoBaoClickSel + 1))) {
                            selectedMap.remove("" + (taoBaoClickSel + 1));
                        } else {
                            switch (taoBaoClickSel + 1) {
                                case 4:
                                    selectedMap.put("" + (taoBaoClickSel + 1), shareGoodsInfo.getRecommend_reason());
                                    break;
                                case 5:
                                    selectedMap.put("" + (taoBaoClickSel + 1), shareGoodsInfo.getGoods_link());
                                    break;
                            }
                        }
                    }
                } else {
                    //京东拼多多 当前 0 1 2
                    //  收益 下载地址 邀请码
                    if (selectedMap.containsKey("" + taoBaoClickSel)) {
                        // Here chip positions 0 to 2 map straight to keys "0" to "2". Key "3"
                        // holds the goods link put there by showGoodsInfo, and no chip reaches it.
                        selectedMap.remove("" + taoBaoClickSel);
                    } else {
                        switch (taoBaoClickSel) {
                            case 0:
                                selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getEconomy_info());
                                break;
                            case 1:
                                selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getDownload_url());
                                break;
                            case 2:
                                selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getShare_code());
                                break;
                        }
                    }
                }
            } else {
                // 普通用户
                if (getType() == 0) {
                //淘宝 当前 0 1 2

                //  下载地址 推荐理由 商品链接

                    if (taoBaoClickSel==0) {
                        // For ordinary users with type 0, chip 0 is key "0" (download URL). Chips
                        // 1 and 2 become keys "2" and "3" (position + 1), because key "1" holds
                        // the tkl from showGoodsInfo.
                        if (selectedMap.containsKey("" + taoBaoClickSel)) {
                            selectedMap.remove("" + taoBaoClickSel);
                        } else {
                            selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getDownload_url());
                        }
                    } else {
                        if (selectedMap.containsKey("" + (taoBaoClickSel + 1))) {
                            selectedMap.remove("" + (taoBaoClickSel + 1));
                        } else {
                            switch (taoBaoClickSel + 1) {
                                case 2:
                                    selectedMap.put("" + (taoBaoClickSel + 1), shareGoodsInfo.getRecommend_reason());
                                    break;
                                case 3:
                                    selectedMap.put("" + (taoBaoClickSel + 1), shareGoodsInfo.getGoods_link());
                                    break;
                            }
                        }
                    }
                } else {
                    //京东拼多多 当前 0
                    //  下载地址
                    if (taoBaoClickSel==0) {
                        // For ordinary users with other types, only chip 0 (download URL, key "0")
                        // does anything. Key "1", which showGoodsInfo fills with the goods link,
                        // stays fixed.
                        if (selectedMap.containsKey("" + taoBaoClickSel)) {
                            selectedMap.remove("" + taoBaoClickSel);
                        } else {
                            selectedMap.put("" + taoBaoClickSel, shareGoodsInfo.getDownload_url());
                        }
                    }
                }
            }

        } catch (Exception e) {

        } finally {

            Object[] keys = selectedMap.keySet().toArray();
            //对key值进行升序排列
            Arrays.sort(keys);
        }
    }

    /**
     * Switches the status view to its error state, whose retry button is wired in bindListeners to
     * show loading and call loadShareInfo again.
     */
    @Override
    public void showLoadError() {
        load_status_view.showError();
    }

    /**
     * Hides the loading indicator that reportShareChoices showed, then encodes shareUrl into a QR
     * bitmap. An empty URL or a failure while building the bitmap hides both the QR image and its
     * tip and shows a toast instead.
     */
    @Override
    public void showSharedPicUrl(String shareUrl) {

        hideLoading();

        try {
            if(!TextUtils.isEmpty(shareUrl)) {
                setQrVisible(true);
                Bitmap bitmap = QrCodeUtil.createQrBitmap(shareUrl);
                imgQrShare.setImageBitmap(bitmap);
            } else {
                showToast("获取二维码失败，请重试");
                setQrVisible(false);
            }
        } catch (Exception e) {
            showToast("二维码加载异常，请重试");
            setQrVisible(false);
        }
    }

    /**
     * Wires the retry, switch, copy, share, template-tab, back and make-poster actions. The share
     * button refuses to start while the adapter reports no selected pictures.
     */
    private void bindListeners() {
        load_status_view.setRetryClickListener(v -> {
            load_status_view.showLoading();
            ((SharePresenter) presenter).loadShareInfo(this);
        });
        switch_img.setSelected(includePoster);
        switch_img.setOnClickListener(v -> {
            switch_img.setSelected(!switch_img.isSelected());
            includePoster = switch_img.isSelected();
        });
        copy_reson_layout.setOnClickListener(v -> copyShareText());
        tv_copy_content.setOnClickListener(v -> copyShareText());
        tv_copy_tkl.setOnClickListener(v -> copyLink());
        share_pic_text.setOnClickListener(v -> {
            // The check uses the adapter's own selection rather than selectedPics, so the two must
            // stay in step through onSelectionChanged.
            if (choosePicAdapter.getSelectedPics().size()==0) {
                showToast("请先选择图片");
                return;
            }
            trackEvent("分享_制作拼图海报");

            showShareDialog();
        });
        // Copies selectedTemplate as it stands, which is "" until a template page has been
        // selected.
        copy_template_layout.setOnClickListener(v -> {
            ClipboardUtil.copyToClipboard(selectedTemplate);
            showToast("复制成功");
        });
        // Each tab scrolls the pager and selects the template right away instead of waiting for
        // the page listener.
        template1_text.setOnClickListener(v -> scrollToTemplate(0));
        template2_text.setOnClickListener(v -> scrollToTemplate(1));
        linear_left_back.setOnClickListener((View v) -> finish());
        tv_make_poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MakePosterActivity.newIntent(getApplicationContext(),goodsShare,getType()));
            }
        });
    }

    /**
     * Requests both storage permissions through RxPermissions and registers the subscription with
     * addDisposable. Only when both are granted is the channel dialog shown, with copy hidden and
     * save shown. Channel 8 saves the images. Any other channel shares a single bitmap when
     * exactly one picture is selected and the poster switch is off, and otherwise downloads all
     * pictures.
     */
    private void showShareDialog() {
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if(aBoolean) {
                        final CommonShareDialogFragment mShareCommodityDialogFragment= CommonShareDialogFragment.newInstance();
                        Bundle bundle=new Bundle();
                        bundle.putBoolean("showcopy",false);
                        bundle.putBoolean("showsave",true);
                        mShareCommodityDialogFragment.setArguments(bundle);
                        mShareCommodityDialogFragment.show(getSupportFragmentManager(),"CommonShareDialogFragment");

                        mShareCommodityDialogFragment.setOnShareChannelListener(new CommonShareDialogFragment.OnShareChannelListener() {
                            @Override
                            public void onShareChannel(int shareChannel) {

                                // Shown before any branch. Each path's success or failure callback
                                // is expected to call hideLoading.
                                showLoading("");

                                // 8 为保存图片
                                if (shareChannel == 8) {
                                    saveImages(mShareCommodityDialogFragment);
                                } else{

                                    // 判断是否是单张图分享并且开关未打开
                                    if (null != selectedPics && selectedPics.size() == 1 && !includePoster){

                                        shareSingleImage(mShareCommodityDialogFragment,shareChannel, selectedPics.get(0));
                                    } else {
                                        downloadAndShare(mShareCommodityDialogFragment,shareChannel);
                                    }
                                }
                            }
                        });
                    } else {
                        ToastUtil.show("请授权存储权限");
                    }
                }));
    }



    /**
     * Loads the picture URL as given (the multi-image paths first pass URLs through
     * ImageUrlUtil.toFullUrl). It then maps the dialog channel with mapShareChannel and closes the
     * dialog. Platform code 4 receives the bitmap together with the share text; every other code
     * gets the bitmap alone after the text is copied to the clipboard.
     */
    private void shareSingleImage(final DialogFragment mDialogFragment, final int shareChannel, String picUrl) {

        com.umeng.pro.ImageLoader.loadBitmap(this.getApplicationContext(), picUrl, new com.umeng.pro.ImageLoader.BitmapCallback() {

            @Override
            public void onLoaded(Bitmap bitmap) {

                int toSharePlatform = mapShareChannel(shareChannel);
                hideLoading();
                mDialogFragment.dismiss();

                // Code 4 comes from dialog channel 3, the only channel where the text travels with
                // the image instead of through the clipboard.
                if (toSharePlatform == 4) {

                    String shareText = buildShareText();
                    ShareHelper.getInstance().shareImageToPlatform(ShareGoodActivity.this, toSharePlatform, bitmap,shareText,new UMShareListener() {

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.show("分享失败" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }
                    });
                } else {

                    copyShareText();

                    ShareHelper.getInstance().shareImageToPlatformNoText(ShareGoodActivity.this, toSharePlatform, bitmap,new UMShareListener() {

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.show("分享失败" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }
                    });
                }

            }

            // Closes the loading indicator and dialog so the user is not left waiting, and reports
            // the download failure.
            @Override
            public void onFailed() {

                hideLoading();
                mDialogFragment.dismiss();
                Toast.makeText(ShareGoodActivity.this.getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Starts one asynchronous load per selected picture and saves each bitmap as a JPEG at quality
     * 85. Paths are added in completion order, not selection order. Sharing starts only when the
     * path count equals selectedPics.size(). If any load fails, that count is never reached, so
     * shareImages is not called.
     */
    private void downloadAndShare(final DialogFragment mDlagFragment, final int shareChannel) {
        if (null != selectedPics && selectedPics.size() > 0) {

            final List<String> savedPaths = new ArrayList<>();

            for (int i = 0; i < selectedPics.size(); i++) {
                String picUrl = ImageUrlUtil.toFullUrl(selectedPics.get(i));

                com.umeng.pro.ImageLoader.loadBitmap(this.getApplicationContext(), picUrl, new com.umeng.pro.ImageLoader.BitmapCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        // The file name uses the current time in milliseconds, so two saves in the
                        // same millisecond produce the same name.
                        String filePath = ScreenshotUtils.saveBitmapAndGetPath(getApplicationContext(), bitmap, 85, "dtk" + System.currentTimeMillis() + "_img.jpg");
                        savedPaths.add(filePath);
                        // The completion check comes before the poster is appended, so the poster
                        // path is never counted against the number of selected pictures.
                        if (savedPaths.size() == selectedPics.size()) {

                            if (includePoster) {

                                // 获取海报图片
                                Bitmap longImage = captureView(poster_layout);

                                String longImagePath = ScreenshotUtils.saveBitmapAndGetPath(getApplicationContext(), longImage, 85, "dtk" + System.currentTimeMillis() + "_img.jpg");

                                savedPaths.add(longImagePath);
                            }

                            mDlagFragment.dismiss();
                            shareImages(mDlagFragment,shareChannel,savedPaths);
                        }
                    }

                    @Override
                    public void onFailed() {

                        mDlagFragment.dismiss();
                        hideLoading();

                        Toast.makeText(ShareGoodActivity.this.getApplicationContext(), "资源图片下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Same download-and-count scheme as downloadAndShare, but it ends with a success toast instead
     * of sharing; the saved files are left where saveBitmapAndGetPath put them. A failed load
     * hides the loading indicator but does not close the dialog.
     */
    private void saveImages(final DialogFragment mDialogFragment) {
        if (null != selectedPics && selectedPics.size() > 0) {

            final List<String> savedPaths = new ArrayList<>();
            for (int i = 0; i < selectedPics.size(); i++) {
                String picUrl = ImageUrlUtil.toFullUrl(selectedPics.get(i));

                com.umeng.pro.ImageLoader.loadBitmap(this.getApplicationContext(), picUrl, new com.umeng.pro.ImageLoader.BitmapCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        String filePath = ScreenshotUtils.saveBitmapAndGetPath(getApplicationContext(), bitmap, 85, "dtk" + System.currentTimeMillis() + "_img.jpg");
                        savedPaths.add(filePath);

                        if (savedPaths.size() == selectedPics.size()) {

                            if (includePoster) {

                                Bitmap longImage = captureView(poster_layout);

                                String longImagePath = ScreenshotUtils.saveBitmapAndGetPath(getApplicationContext(), longImage, 85, "dtk" + System.currentTimeMillis() + "_img.jpg");

                                savedPaths.add(longImagePath);
                            }

                            Toast.makeText(getApplicationContext(), "保存成功", Toast.LENGTH_SHORT).show();

                            mDialogFragment.dismiss();

                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailed() {

                        hideLoading();

                        Toast.makeText(ShareGoodActivity.this.getApplicationContext(), "资源图片下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Hides the loading indicator, then picks the share path by dialog channel. Channels 1 and 2
     * copy the text and hand the files to a system share. Channel 3 sends the text along with the
     * images through ShareHelper. Channel 7 copies the text and opens the moments prompt. Other
     * channels, and an empty path list, do nothing further.
     */
    private void shareImages(DialogFragment mDialogFragment, int shareChannel, List<String> savedPaths) {

        hideLoading();

        if (null != savedPaths && savedPaths.size() > 0) {
            switch (shareChannel) {

                case 1:

                    copyShareText();
                    SystemShareUtil.shareImagesToQQ(this, savedPaths);
                    break;
                case 2:

                    copyShareText();
                    SystemShareUtil.shareImagesToWechatFriend(this, savedPaths);
                    break;
                case 3:
                    String shareText = buildShareText();
                    ShareHelper.getInstance().shareImagesToSina(this, shareText, savedPaths,new UMShareListener() {

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.show("分享失败" + throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }
                    });
                    break;
                case 7:

                    copyShareText();
                    showWechatMomentsDialog();
                    break;
            }
        }
    }


    /**
     * The prompt dialog is built in onTick of a 1700 ms countdown. Its button opens the app
     * through SystemShareUtil.openWechat and closes the dialog, and the user then pastes the
     * copied text there.
     */
    private void showWechatMomentsDialog() {
        timer.start(1700L, new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                final ThingShareChanelDialogFragment thingShareChanelDialogFragment = ThingShareChanelDialogFragment.newInstance(new ShareChanelLocalBean(R.drawable.share_weixin,"微信朋友圈"));
                thingShareChanelDialogFragment.show(getSupportFragmentManager(),"thingShareChanelDialogFragment");
                thingShareChanelDialogFragment.setOnShareClickListener(v -> {
                    SystemShareUtil.openWechat(ShareGoodActivity.this);
                    thingShareChanelDialogFragment.dismiss();
                });
            }

            @Override
            public void onFinish(long millisUntilFinished) {

            }
        });
    }

    /**
     * Translates dialog channel ids to the platform codes ShareHelper expects: 1→3, 7→2, 3→4, anything
     * else→1.
     */
    private int mapShareChannel(int shareChannel) {
        int type = 1;
        switch (shareChannel) {
            case 1:
                type = 3;
                break;
            case 7:
                type = 2;
                break;
            case 3:
                type = 4;
                break;
        }

        return type;
    }

    @Bind (R.id.tv_coupon) TextView tvCoupon;
    @Bind (R.id.tv_price_origin) AppCompatTextView tvPriceOrigin;
    @Bind (R.id.tv_price_pre) AppCompatTextView tvPricePre;
    @Bind (R.id.tv_price) AppCompatTextView tvPrice;
    @Bind (R.id.tv_goods_name) AppCompatTextView tvGoodsName;
    @Bind (R.id.img_goods_channel) AppCompatImageView imgGoodsChannel;

    @Bind (R.id.tv_limit_date) TextView tvLimitDate;
    @Bind (R.id.layout_coupon) LinearLayout layoutCoupon;
    @Bind (R.id.img_qr_share1) AppCompatImageView imgQrShare;
    @Bind (R.id.tv_tip1) AppCompatTextView tv_tip1;

    @Bind(R.id.layout_goods_info) RelativeLayout layoutGoodsInfo;
    @Bind (R.id.tv_make_poster)
    TextView tv_make_poster;
    @Bind (R.id.layout_goods_list_title)
    LinearLayout layout_goods_list_title;

    /**
     * Forwards results to UMShareAPI so the share SDK receives the outcome of the screens it
     * launched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Draws the view at its current laid-out size into an RGB_565 bitmap, which uses 2 bytes per
     * pixel and no alpha. For example, a 1080 x 3000 view takes 6,480,000 bytes. After an
     * OutOfMemoryError it retries once following a gc request, and a second failure propagates. A
     * view with zero width or height makes createBitmap throw.
     */
    private Bitmap captureView(View v) {
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        int bitmapHeight = v.getHeight();
        try {
            screenshot = Bitmap.createBitmap(v.getWidth(), bitmapHeight, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
            screenshot = Bitmap.createBitmap(v.getWidth(), bitmapHeight, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(screenshot);
        v.draw(canvas);
        return screenshot;
    }

    /**
     * Copies the goods id, origin and event route into an ActionInfo and passes its fields to
     * StatUtil.trackClick. Any exception, such as one caused by a null goodsShare, is only logged.
     */
    private void trackEvent(String url) {
        try {
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl(url);
            actionInfo.setType("goodsShare");
            actionInfo.setImage(goodsShare.getEventRoute());

            Properties extras = new Properties();
            extras.put("gid", goodsShare.getId());
            extras.put("original", goodsShare.getOrigin());

            actionInfo.setExtras(extras);
            StatUtil.trackClick(mContext , actionInfo.getTitle(),
                    actionInfo.getUrl(),
                    actionInfo.getImage(),
                    actionInfo.getType(),
                    actionInfo.getExtras());
        } catch (Exception e) {
            LogUtils.debug("DtkStatUtil-Exception-->"+ Log.getStackTraceString(e));
        }
    }

    @Bind(R.id.tv_copy_content)
    TextView tv_copy_content;

    /**
     * The first three entries (the goods lines) are written one per line. Each later entry is
     * preceded by a dashed separator line. For example, [title, price, coupon, link] becomes
     * "title\nprice\ncoupon\n--------------------\nlink\n".
     */
    private String buildShareText() {
        StringBuffer buffer = new StringBuffer();
        for (int i =0;i <reasonList.size();i++) {
            String text = reasonList.get(i);
            if (i>2) {
                buffer.append("--------------------" + "\n" + text + "\n");
            } else {
                buffer.append(text + "\n");
            }
        }
        return buffer.toString();
    }

    /**
     * Used both by the copy buttons and, before most image shares, so the user can paste the text
     * into the target app.
     */
    private void copyShareText() {
        ClipboardUtil.copyToClipboard(buildShareText());
        showToast("文案复制成功");
    }

    /**
     * Type 0 copies the tkl and other types copy share_url, both from shareGoodsInfo. Before
     * showGoodsInfo has run, or when the value is empty, it shows the failure toast.
     */
    private void copyLink() {
        String tkl = "";
        if (getType() == 0) {
            if(shareGoodsInfo!=null&&!TextUtils.isEmpty(shareGoodsInfo.getTkl())) {
                tkl = shareGoodsInfo.getTkl();
            }
        } else {
            if(shareGoodsInfo!=null&&!TextUtils.isEmpty(shareGoodsInfo.getShare_url())) {
                tkl = shareGoodsInfo.getShare_url();
            }
        }

        if(!TextUtils.isEmpty(tkl)) {
            ClipboardUtil.copyToClipboard(tkl);
            showToast("复制成功");
        } else {
            showToast("复制失败");
        }
    }

    /**
     * Smooth-scrolls the pager so the target page aligns to the start, then selects the template
     * at once. The page listener may call onTemplateSelected again when the scroll settles.
     */
    private void scrollToTemplate(int index) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(this) {
                    @Override protected int getHorizontalSnapPreference() {
                        return SNAP_TO_START;
                    }
                };
        linearSmoothScroller.setTargetPosition(index);
        share_template_rv.getLayoutManager()
                .startSmoothScroll(linearSmoothScroller);
        onTemplateSelected(index);
    }

    /**
     * Uses only the first selected picture. It loads that picture into first_img with 5-unit
     * corner radii, gives poster_pic_rv the rest of the one-item list (always empty here), shows
     * the QR area and reports the choice. When nothing is selected, the preview keeps whatever it
     * showed before.
     */
    private void refreshPreview() {
        //显示图片
        if (null != selectedPics && selectedPics.size() > 0) {
            List<String> showPicUrl = new ArrayList<>();
            showPicUrl.add(selectedPics.get(0));
            String mainPic = showPicUrl.get(0);

            ImageLoader
                    .with(this)
                    .load(mainPic, first_img, 5.0F, 5.0F, 5.0F, 5.0F);

            // subList(1, 1) on a one-item list is empty, so buildPicLayoutManager picks the
            // horizontal layout.
            List<String> subPics = showPicUrl.subList(1, showPicUrl.size());

            makePosterAdapter = new MakePosterAdapter(this, subPics);
            poster_pic_rv.setLayoutManager(buildPicLayoutManager(subPics));
            poster_pic_rv.setAdapter(makePosterAdapter);
            setQrVisible(true);

            // For type 0 this starts a saveSharePic request with the loading indicator up. For
            // other types it draws the QR code directly.
            reportShareChoices(showPicUrl);
        }
    }

    /**
     * Fills the price block from the intent bean. For type 0, platformCode is also set from the
     * bean's origin for later use by saveSharePic. A quan_price above 0 shows the coupon row and
     * the struck-through original price; otherwise the coupon row is made invisible and only the
     * price shows. The channel icon and the indented title follow the type and the bean's title.
     */
    private void bindGoodsInfo() {
        int goodsType = getType();
        if (goodsType == 0) {
            platformCode = OriginConstants.getOriginType(goodsShare.getOrigin());
        }
        boolean hasQuan = NumberUtils.parseDouble(goodsShare.getQuan_price()) > 0;
        if (hasQuan) {
            layoutCoupon.setVisibility(View.VISIBLE);
            tvPriceOrigin.setVisibility(View.VISIBLE);
            String prefixPrice = "¥" + NumberUtils.formatNumber(goodsShare.getOriginal_price());

            tvPriceOrigin.setText(prefixPrice);
            // setFlags replaces all of the paint's flags with these two, which gives the
            // strike-through while keeping anti-aliasing.
            tvPriceOrigin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                    | Paint.ANTI_ALIAS_FLAG); // 中划线/删除线
            tvPrice.setText(NumberUtils.formatNumber(goodsShare.getPrice()));
            if (goodsType == 0) {
                tvPricePre.setText(String.format(Locale.CHINESE, "%s¥", goodsShare.getGoods_price_text()));
            } else {
                tvPricePre.setText("券后价");
            }
            tvCoupon.setText(String.format(Locale.CHINESE, "%s元券", NumberUtils.formatNumber(goodsShare.getQuan_price())));
        } else {
            layoutCoupon.setVisibility(View.INVISIBLE);
            if (goodsType == 0) {
                tvPricePre.setText(goodsShare.getGoods_price_type() + "¥");
            } else {
                tvPricePre.setText("原价");
            }
            tvPrice.setText(NumberUtils.formatNumber(goodsShare.getPrice()));
        }
        if (goodsType == 0) {
            // Only type 0 chooses between the two long tag icons. A type other than 0, 1 or 2
            // leaves the channel image unchanged.
            boolean isTmall = goodsShare.getIs_tmall() == 1;
            if (isTmall) {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_tmall_tag_long);
            } else {
                imgGoodsChannel.setImageResource(R.drawable.view_ic_taobao_tag_long);
            }
        } else if (goodsType == 1) {
            imgGoodsChannel.setImageResource(R.drawable.jd_icon);
        } else if (goodsType == 2) {
            imgGoodsChannel.setImageResource(R.drawable.pdd_icon);
        }
        String title = goodsShare.getTitle();
        if (!TextUtils.isEmpty(title)) {
            SpannableString titleSpan = new SpannableString(title);
            // Indents the first line of the title by the value ScreenUtil.dpToPx returns for 23; later lines
            // start at 0.
            LeadingMarginSpan.Standard span = new LeadingMarginSpan.Standard(ScreenUtil.dpToPx(23), 0);

            titleSpan.setSpan(span, 0, titleSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvGoodsName.setText(titleSpan);
        }
        // The end time is treated as seconds and multiplied by 1000 to get milliseconds for
        // DateUtils. For example, 1,000,000 becomes 1,000,000,000. The long multiplier avoids int
        // overflow.
        long deadline = goodsShare.getGoods_end_time() * 1000L;
        String date = DateUtils.month(deadline) + "月" + DateUtils.dayOfMonth(deadline) + "日前有效";
        tvLimitDate.setText(date);
    }

    /**
     * The QR image and its tip line are always shown or hidden together.
     */
    private void setQrVisible(boolean visible) {
        imgQrShare.setVisibility(visible ? View.VISIBLE : View.GONE);
        tv_tip1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * For type 0 it joins the picture URLs with commas, for example [a, b, c] becomes "a,b,c", and
     * shows the loading indicator before calling saveSharePic. Other types pass the stored QR
     * value to showSharedPicUrl, which hides the QR code when showGoodsInfo hasn't stored it yet.
     */
    private void reportShareChoices(List<String> picList) {
        if (getType() == 0) {
            StringBuilder idsStr = new StringBuilder("");
            for (int i = 0; i < picList.size(); i++) {
                idsStr.append(picList.get(i));
                if (i != picList.size() - 1) {
                    idsStr.append(",");
                }
            }
            showLoading("");
            ((SharePresenter) getPresenter()).saveSharePic(this.getApplicationContext(), goodsShare.getId(),
                    goodsShare.getGoods_id(), "" + idsStr, includeCoupon ? "1" : "0", "" + platformCode);
        } else {
            showSharedPicUrl(goodsShare.getJdPddQRCode());
        }
    }

    /**
     * Fewer than 4 pictures are laid out in one horizontal row. 4 or more use a two-column grid,
     * for example 4 pictures as a 2 x 2 grid.
     */
    private RecyclerView.LayoutManager buildPicLayoutManager(List<String> subPics) {
        return subPics.size() < 4
                ? new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                : new GridLayoutManager(this, 2);
    }

    /**
     * Marks the first tab as selected and attaches a PagerSnapHelper so each swipe lands on one
     * template. The scroll helper reports the snapped page to onTemplateSelected.
     */
    private void setupTemplateList() {
        template1_text.setSelected(true);
        share_template_rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //分享文案
        templateAdapter = new ShareGoodsTemplateAdapter(this, templateList);
        share_template_rv.setAdapter(templateAdapter);
        PagerSnapHelper snapHelper =new PagerSnapHelper();
        snapHelper.attachToRecyclerView(share_template_rv);
        // 翻页时同步模板选中状态
        share_template_rv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(snapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {

            @Override public void onPageSelected(int position) {
                onTemplateSelected(position);
            }

            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        }));

    }

    /**
     * position indexes templateList directly; a position outside the list leaves selectedTemplate
     * empty. Only positions 0 and 1 have header tabs.
     */
    private void onTemplateSelected(int position) {
        template1_text.setSelected(position == 0);
        template2_text.setSelected(position == 1);
        selectedTemplate = position >= 0 && position < templateList.size() ? templateList.get(position) : "";
    }

    /**
     * Plain vertical list over reasonList. It is refreshed only through refreshReasonList.
     */
    private void setupReasonList() {
        resonAdapter = new ShareGoodsResonAdapter(this, reasonList);
        reson_rv.setLayoutManager(new LinearLayoutManager(this));
        reson_rv.setAdapter(resonAdapter);
    }

    /**
     * Chips are laid out three per row in the order from buildReasonTitles. Each tap toggles the
     * mapped selectedMap entry and rebuilds the text; the poster preview is not refreshed by a
     * tap.
     */
    private void setupChooseReasons() {
        share_reason_rv.setLayoutManager(new GridLayoutManager(this, 3));
        chooseResonAdapter = new ShareGoodsChooseResonAdapter(this, buildReasonTitles(), integer -> {
            toggleSelection(integer);
            refreshReasonList();
        });
        share_reason_rv.setAdapter(chooseResonAdapter);
    }

    /**
     * Starts from the three goods lines, then appends every selectedMap value in the map's
     * iteration order. Values may be null if the loaded data lacked a field.
     */
    private void refreshReasonList() {
        resetReasonList();
        for (String key :selectedMap.keySet()) {
            reasonList.add(selectedMap.get(key));
        }
        resonAdapter.notifyDataSetChanged();
    }

    /**
     * Restarting from goodsInfoList on each rebuild keeps removed chips from leaving stale lines
     * behind.
     */
    private void resetReasonList() {
        reasonList.clear();
        reasonList.addAll(goodsInfoList);
    }

    /**
     * Errors from these calls are reported to printStackTrace and do not stop the resume.
     */
    @Override protected void onResume() {
        super.onResume();
        try {
            SearchProDialogHelper.checkClipboard(this);
            ClipboardUtil.addClipboardListener(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers the clipboard pause listener. Exceptions are printed and ignored so the pause
     * continues.
     */
    @Override protected void onPause() {
        super.onPause();
        try {
            ClipboardUtil.addClipboardPauseListener(this.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the countdown started by showWechatMomentsDialog before the base class tears the
     * activity down.
     */
    @Override
    protected void onDestroy() {

        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }
    /**
     * Its label is set by readIntentData according to the type, and its colors come from
     * applyThemeColors.
     */
    @Bind(R.id.tv_copy_tkl)
    TextView tv_copy_tkl;
    @Bind(R.id.copy_reson_layout)LinearLayout copy_reson_layout;

    //应用主题色
    private void applyThemeColors(){
        // Runs only when the app's custom color entry has exactly three color strings; otherwise
        // the default theme stays. Color 0 styles the title bar, the copy-button text, the poster
        // and share buttons, and the status bar. Color 1 styles the two copy-button backgrounds.
        // Color.parseColor throws on a string it cannot read, which would propagate out of
        // initView.
        SystemDt.DataEntity.CustomColorEntity colorEntity = GuideApplication.getInstance().getCustomColor();
        if (null == colorEntity) {

            return;
        }
        if (null == colorEntity.getColor() || colorEntity.getColor().size() != 3) {
            return;
        }
        int[] sampleColors = new int[3];
        sampleColors[0] = Color.parseColor(colorEntity.getColor().get(0));
        sampleColors[1] = Color.parseColor(colorEntity.getColor().get(1));
        sampleColors[2] = Color.parseColor(colorEntity.getColor().get(2));

        //属性: 标题背景
        layout_goods_list_title.setBackgroundColor(sampleColors[0]);
        // 属性: 复制按钮 字体颜色
        tv_copy_tkl.setTextColor(sampleColors[0]);
        tv_copy_content.setTextColor(sampleColors[0]);
        //属性: 按钮背景色
        copy_reson_layout.setBackground(DrawableUtil.createRoundedDrawable(44, new int[]{sampleColors[0]}));
        tv_make_poster.setBackground(DrawableUtil.createRoundedDrawable(44, new int[]{sampleColors[0]}));

        tv_copy_tkl.setBackground(DrawableUtil.createRoundedDrawable(44,new int[]{sampleColors[1]}));
        tv_copy_content.setBackground(DrawableUtil.createRoundedDrawable(44, new int[]{sampleColors[1]}));
        share_pic_text.setBackground(DrawableUtil.createRoundedDrawable(44,new int[]{sampleColors[0]}));

        ImmersionBar.with(this)
                .statusBarColor(colorEntity.getColor().get(0))
                .navigationBarEnable(false)
                .init();
    }
}

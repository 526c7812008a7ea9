/*
 * Runs the daily half-price screen: a tab strip over a pager of goods lists, with a back area, a
 * status view and a share button. After ButterKnife binds the views in onCreate, initData does the
 * rest of the setup. It publishes the floating-button views through static getters that the
 * goods-list fragments read, inflates the custom tab strip, shows the title from the intent and
 * asks the rounds presenter to load. The HalfFareActivityView getters hand the tab strip, pager
 * and intent to that presenter, which is built with this activity. Sharing takes two steps: fetch
 * the share content, then open a channel dialog whose choice picks the target.
 */
package com.alvetec.shoppingguide.page.mrbj;

import com.umeng.pro.ImageLoader;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.pro.ShareContentManager;
import com.umeng.umzid.pro.HalfFareNewAcPresenter;
import com.umeng.umzid.pro.HalfFareRoundsLoader;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ToastUtil;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.ShareHelper;

public class HalfFareNewActivity extends BaseFgActivity implements HalfFareActivityView {
    /**
     * Other Views
     */
    @Bind (R.id.tv_title)
    TextView tvTitle;
    @Bind (R.id.img_title)
    ImageView imgTitle;
    @Bind (R.id.linear_left_back)
    LinearLayout linearLeftBack;

    @Bind (R.id.linear_top_bac)
    LinearLayout linear_top_bac;

    @Bind (R.id.tab)
    FrameLayout indicatorBase;

    @Bind (R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;

    @Bind (R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind (R.id.viewpager)
    HackyViewPager viewpager;

    /**
     * The dialog opens only from the fetch callback, so nothing appears until ShareContentManager
     * delivers a bean.
     */
    @OnClick (R.id.image_share)
    void share() {
        ShareContentManager.getInstance().fetchShareContent(getApplicationContext(),
                ShareContentManager.SHARE_TYPE_4,
                ShareContentManager.SHARE_KEY,
                "4",
                "HalfPrice",
                bean -> {
                    showShareDialog(bean);
                });
    }

    /**
     * Inflated into indicatorBase by initData, so getTabLayout returns null if it is called before
     * then.
     */
    private CustomTabLayout tabLayout;

    /**
     * Activity Params
     */
    private String title = "Title";

    /**
     * Presenter
     */
    private HalfFareRoundsLoader presenter;


    // 悬浮按钮
    private static TextView floatNumCurrentView;
    /**
     * These static fields hold the views of whichever instance ran initData last, and are null
     * before any instance has run it.
     */
    private static TextView floatNumTotalView;
    private static LinearLayout floatNumLayout;
    private static LinearLayout floatToTopLayout;
    private static RelativeLayout floatBtnLayout;

    /**
     * Read by HalfFareNewGoodsListFragment's floating-view getters, which reach these views
     * without a reference to this activity.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getFloatNumCurrentView() {
        return floatNumCurrentView;
    }

    public static TextView getFloatNumTotalView() {
        return floatNumTotalView;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id used by the view binder and by initData; otherwise
        // binding throws or findViewById returns null.
        return R.layout.activity_half_fare_new;
    }

    @Override
    protected void beforeSetContent() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the ids up in this activity's content view, so the layout must already
        // be set when this call runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 初始化悬浮按钮
        floatNumCurrentView = (TextView) findViewById(R.id.tv_float_btn_num_current);
        // findViewById returns null for any id the layout lacks, and the fragments would then get
        // null from the static getters.
        floatNumTotalView = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);

        // Replaces the default "Title" with the intent extra; when the extra is missing,
        // getStringExtra returns null and the default is lost.
        title = intent.getStringExtra("intent_title");
        // The tab layout is inflated with indicatorBase as its parent for layout params but with
        // attachToRoot false. It is then added explicitly, so it is attached exactly once.
        indicatorBase.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_half_fare, indicatorBase, false));
        // The lookup is done inside indicatorBase, so it only finds the tab view after the addView
        // above.
        tabLayout = (CustomTabLayout) indicatorBase.findViewById(R.id.custom_smart_text_tab_half_fare);
        tabLayout.setTabTextSize(17.0F, 20.0F);
        tabLayout.setScrollOffset(35);
        tvTitle.setText(title);
        // This activity is the listener; its onClick sends the back area to initListener.
        linearLeftBack.setOnClickListener(this);
        // The retry action is set before the first load, so a failed loadRounds can be tapped to
        // run again.
        setRetryListener();
        presenter.loadRounds();

        initStatusBar();
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        TitleBarUtil.adaptTitleBar(this, linear_top_bac, true);
    }

    @Override
    public void initView() {
        // Must run before initData, which calls presenter.loadRounds() and wires retry to it.
        presenter = new HalfFareNewAcPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs a page show on every resume, including when the user returns from an app opened by
        // the share dialog.
        StatEventUtil.trackShowPage(getApplicationContext(), "每日半价");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    public BaseFgActivity getBaseActivity() {
        return this;
    }

    @Override
    public void onClick(View view) {
        // Only the back area is handled; any other id that reaches this listener does nothing.
        switch (view.getId()) {
            case R.id.linear_left_back:
                // Back goes through initListener, whose body finishes the activity.
                initListener();
                break;

        }
    }

    @Override
    public void initListener() {
        finish();
    }

    @Override
    public Intent getLaunchIntent() {
        // Returns the intent field inherited from the base activity, the same one initData reads
        // the title from.
        return intent;
    }

    @Override
    public RelativeLayout getTabBackLayout() {
        return relativeTabBac;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public void showMessage(String message) {
        // Each status callback checks for null because the view binder's unbind clears
        // loadStatusView.
        if (loadStatusView != null) loadStatusView.showLoading();
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) loadStatusView.showContent();
    }

    @Override
    public void showError(Throwable error) {
        if (loadStatusView != null) loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        if (loadStatusView != null) loadStatusView.showEmpty();
    }

    @Override
    public void setRetryListener() {
        // The lambda reads presenter when tapped, not when set, so the retry uses the presenter
        // current at that moment.
        if (loadStatusView != null) loadStatusView.setRetryClickListener(view -> presenter.loadRounds());
    }

    private void showShareDialog(final ShareContentBean content) {
        CommonShareDialogFragment fragment = CommonShareDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        // Channel codes 2, 7 and 1 share a web page to WeChat, WeChat Moments and QQ, code 3 posts
        // to Sina, and code 4 copies the short link. Any other code does nothing.
        fragment.setOnShareChannelListener(shareChannel -> {
            switch (shareChannel) {
                case 2:
                    // Each image channel downloads content.getImg() first and shares only in
                    // onLoaded; if the download fails, a short toast appears and nothing is
                    // shared.
                    ImageLoader.loadBitmap(this, content.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            // Passes the short URL, the title, the abstract and the downloaded
                            // bitmap.
                            ShareHelper.getInstance().shareWebPageNoListener(
                                    HalfFareNewActivity.this,
                                    SHARE_MEDIA.WEIXIN,
                                    content.getShortUrl(),
                                    content.getTitle(),
                                    content.getAbs(),
                                    bitmap);
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });

                    break;
                case 7:
                    ImageLoader.loadBitmap(this, content.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            ShareHelper.getInstance().shareWebPageNoListener(
                                    HalfFareNewActivity.this,
                                    SHARE_MEDIA.WEIXIN_CIRCLE,
                                    content.getShortUrl(),
                                    content.getTitle(),
                                    content.getAbs(),
                                    bitmap);
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 3:
                    ImageLoader.loadBitmap(this, content.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            // Sina receives the title with the short URL appended, so title "A"
                            // and URL "u" give "Au", together with the image URL instead of the
                            // bitmap.
                            ShareHelper.getInstance().shareImageUrlToSina(
                                    HalfFareNewActivity.this,
                                    content.getTitle() + content.getShortUrl(),
                                    content.getImg());
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 1:
                    ImageLoader.loadBitmap(this, content.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            ShareHelper.getInstance().shareWebPageNoListener(
                                    HalfFareNewActivity.this,
                                    SHARE_MEDIA.QQ,
                                    content.getShortUrl(),
                                    content.getTitle(),
                                    content.getAbs(),
                                    bitmap);
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 4:
                    // Copies the short URL at once, with no image download, and confirms with a
                    // toast.
                    ClipboardUtil.copyToClipboard(content.getShortUrl());
                    ToastUtil.show("复制成功");
                    break;
                default:
                    break;
            }
        });
    }

}

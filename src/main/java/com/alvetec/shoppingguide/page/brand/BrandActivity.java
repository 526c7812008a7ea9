/*
 * Brand column screen that hosts a tab strip and view pager for a BrandTabPresenter, switches a
 * load status view between its states, and shares the column through a dialog. initView creates
 * the presenter, and initData later reads the title extra, inflates the tab indicator into tab and
 * calls presenter.loadTabs(); a retry calls loadTabs again. The presenter reaches the tab layout,
 * pager, title and header image through the BrandTabView getters. onCreate also stores the pager
 * and the floating button views in static fields, which static getters expose. share() fetches
 * share content asynchronously and hands it to showShareDialog, which maps a chosen channel code
 * to a share target.
 */
package com.alvetec.shoppingguide.page.brand;

import com.umeng.pro.ImageLoader;
import android.graphics.Bitmap;
import android.os.Build;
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
import com.umeng.pro.BrandTabPresenter;
import com.umeng.pro.BrandTabContract;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ToastUtil;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.ShareHelper;

public class BrandActivity extends BaseFgActivity implements BrandTabView {


    /**
     * Static, so each onCreate overwrites it with the pager of the newest instance, and
     * getViewPager returns that one.
     */
    public static HackyViewPager viewPager;

    /*** 数字顶部按钮同区域内的控件 ***/
    private static TextView tvFloatBtnNumCurrent;
    /**
     * These floating button views are set only in onCreate, so the static getters return null
     * until the first instance has been created.
     */
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnToTop;
    private static LinearLayout linearFloatBtnNum;
    private static RelativeLayout relativeFloatBtn;

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    /**
     * These fields are filled by BrandActivity$$ViewBinder.bind and set back to null by its
     * unbind, which is why the status methods below check loadStatusView for null.
     */
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.img_top_bar)
    ImageView img_top_bar;
    @Bind(R.id.ll_title_bar)
    LinearLayout llTitleBar;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.linear_brand_top_base)
    LinearLayout linear_brand_top_base;
    /**
     * 标题设置
     **/
    private String title = "Title";
    /**
     * TabLayout
     **/
    private CustomTabLayout customTabLayout;
    private BrandTabContract presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }


    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * The fetch is asynchronous; showShareDialog runs only when content arrives, through the
     * method reference passed as the last argument.
     */
    @OnClick(R.id.image_share)
    void share() {
        //获取分享内容
        ShareContentManager.getInstance().fetchShareContent(getApplicationContext(), ShareContentManager.SHARE_TYPE_3, ShareContentManager.SHARE_KEY, "4", "BrandColumn", this::showShareDialog);
    }

    @Override
    public void initView() {
        // Must be assigned before initData calls presenter.loadTabs(), otherwise that call throws a
        // NullPointerException.
        presenter = new BrandTabPresenter(this);
    }

    /**
     * Closes the screen; onClick sends the back button here.
     */
    @Override
    public void initListener() {
        finish();
    }

    @Override
    protected void beforeSetContent() {

    }

    /**
     * llTitleBar and the other bound fields are used right after super.onCreate, so the layout
     * must be set and bound by the time it returns; otherwise findViewById returns null and
     * adaptTitleBar gets a null view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);

        tvFloatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);

        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);

        relativeFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        TitleBarUtil.adaptTitleBar(this, llTitleBar, true);
        // On API 21 and up, the status bar height is added to both the top container and the
        // header image, e.g. a 150 px image with a 72 px status bar becomes 222 px. This needs a
        // fixed pixel height in the layout and a RelativeLayout parent; otherwise the cast throws,
        // or a negative size constant gets shifted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int h = ScreenUtil.getStatusBarHeight();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linear_brand_top_base
                    .getLayoutParams();
            params.height = params.height + h;
            linear_brand_top_base.setLayoutParams(params);
            //运行在Android 5.0以上的设备

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) img_top_bar
                    .getLayoutParams();
            params1.height = params1.height + h;
            img_top_bar.setLayoutParams(params1);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // intent comes from the base class; title is null when the extra is absent.
        title = intent.getStringExtra("intent_title");
        // Back clicks go to onClick, which calls initListener to finish the screen.
        linear_left_back.setOnClickListener(this);
        setRetryListener();
        // Inflated with attachToRoot false and then added, so the custom tab layout can be found
        // inside tab on the next line.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_brand, tab, false));
        customTabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        customTabLayout.setTabTextSize(15.0F, 15.0F);
        // Runs last, after customTabLayout is set, so getTabLayout no longer returns null once the
        // presenter starts loading.
        presenter.loadTabs();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    public BaseFgActivity getActivity() {
        return BrandActivity.this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page view on every resume, including a return from another screen, and not
        // only on the first show.
        StatEventUtil.trackShowPage(getApplicationContext(), "榜单");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view that uses this listener are
        // ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                initListener();
                break;
        }
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return customTabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TextView getTitleView() {
        return tv_title;
    }

    @Override
    public ImageView getImageView() {
        return img_top_bar;
    }

    /**
     * Switches the status view to its loading state; the message text is not used.
     */
    @Override
    public void showMessage(String message) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }


    /**
     * Switches the status view to its content state.
     */
    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    /**
     * Shows the error state; the throwable is not inspected.
     */
    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    /**
     * Switches the status view to its empty state.
     */
    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            // A retry calls the same presenter.loadTabs() as the first load.
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadTabs();
                }
            });
        }
    }

    /**
     * 分享弹窗
     */
    private void showShareDialog(ShareContentBean shareContentBean) {
        // The dialog is shown before its listener is attached. Channel codes map as follows: 2
        // WeChat, 1 QQ, 7 WeChat moments, 3 Sina, 4 copy link. Any other code does nothing.
        CommonShareDialogFragment fragment = CommonShareDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
        fragment.setOnShareChannelListener(channel -> {
            switch (channel) {
                case 2:
                    // The thumbnail is downloaded before the web page share starts; if the
                    // download fails, only a toast appears and nothing is shared.
                    ImageLoader.loadBitmap(this, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            ShareHelper.getInstance().shareWebPageNoListener(BrandActivity.this, SHARE_MEDIA.WEIXIN, shareContentBean.getShortUrl(), shareContentBean.getTitle(), shareContentBean.getAbs(), bitmap);
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 1:
                    ImageLoader.loadBitmap(this, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            ShareHelper.getInstance().shareWebPageNoListener(BrandActivity.this, SHARE_MEDIA.QQ, shareContentBean.getShortUrl(), shareContentBean.getTitle(), shareContentBean.getAbs(), bitmap);
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 3:
                    // For Sina the text is the title followed directly by the short URL with no
                    // separator, e.g. title "Sale" and URL "abc" give "Saleabc", and the image is
                    // passed as its URL.
                    ImageLoader.loadBitmap(this, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            ShareHelper.getInstance().shareImageUrlToSina(BrandActivity.this, shareContentBean.getTitle() + shareContentBean.getShortUrl(), shareContentBean.getImg());
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 7:
                    ImageLoader.loadBitmap(this, shareContentBean.getImg(), new ImageLoader.BitmapCallback() {
                        @Override
                        public void onLoaded(Bitmap bitmap) {
                            ShareHelper.getInstance().shareWebPageNoListener(BrandActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareContentBean.getShortUrl(), shareContentBean.getTitle(), shareContentBean.getAbs(), bitmap);
                        }

                        @Override
                        public void onFailed() {
                            Toast.makeText(getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                case 4:
                    // Copies only the short URL; the title and abstract are not included.
                    ClipboardUtil.copyToClipboard(shareContentBean.getShortUrl());
                    ToastUtil.show("复制成功");
                    break;
                default:
                    break;
            }
        });
    }
}

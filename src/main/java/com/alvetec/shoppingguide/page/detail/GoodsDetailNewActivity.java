/*
 * Shows one goods detail page: the activity owns the screen's views and lifecycle, while a
 * GoodsDetailNewPresenter built in initView is asked to load the page and receives the views
 * through the PosterShareView getters. initData sets up the status bar, click handling and retry,
 * then calls presenter.loadPage(). Load state is switched through showLoading, showError,
 * hideLoading and showMessage on a LoadStatusView, with an optional skeleton laid over it.
 * EventBus events for collect changes and auth results reach the presenter between registration in
 * onCreate and unregistration in onDestroy.
 */
package com.alvetec.shoppingguide.page.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.eventbus.CollectPoster;
import com.dtk.lib_base.entity.eventbus.TbAuthPoster;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailNewPresenterImpl;
import com.umeng.pro.GoodsDetailNewPresenter;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.StatusBarIconUtil;
import com.umeng.pro.AppInfoUtil;
import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The class implements PosterShareView mostly by exposing bound views. Each getter below returns
 * one fixed field, so read its body to see which view the presenter actually receives.
 */
public class GoodsDetailNewActivity extends BaseActivity implements PosterShareView {

    /**
     * initStatusBar resizes this view to the status bar height and gives it the same LayoutParams
     * object as view_title_bar_fix.
     */
    @Bind(R.id.view_top_bar_fix)
    View                   view_top_bar_fix;//浸入式titlebar对顶部顶部的影响
    /**
     * initStatusBar reads this view's LayoutParams and casts them to RelativeLayout.LayoutParams,
     * so its parent in the layout must be a RelativeLayout.
     */
    @Bind(R.id.view_title_bar_fix)
    View                   view_title_bar_fix;//浸入式titlebar对顶部顶部的影响
    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout         relative_goods_detail_top_base;
    @Bind(R.id.linear_title_bac)
    LinearLayout           linearTitleBac;
    @Bind(R.id.view_title_cut_line)
    View                   viewTitleCutLine;
    @Bind(R.id.relative_title_back)
    RelativeLayout         relative_title_back;
    @Bind(R.id.view_title_left_bac)
    View                   viewTitleLeftBac;
    @Bind(R.id.image_title_left)
    ImageView              imageTitleLeft;
    @Bind(R.id.relative_title_more)
    RelativeLayout         relative_title_more;
    @Bind(R.id.view_title_right_bac)
    View                   viewTitleRightBac;
    @Bind(R.id.image_title_right)
    ImageView              imageTitleRight;
    @Bind(R.id.load_status_view)
    LoadStatusView         loadStatusView;
    /**
     * The presenter reaches this list through getRecyclerView.
     */
    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView     recycler_goods_detail;
    @Bind(R.id.linear_float_to_top)
    LinearLayout           linearFloatBtnToTop;

    @Bind(R.id.relative_have_no_data)
    RelativeLayout         relative_have_no_data;
    @Bind(R.id.recycler_rec_no_data)
    RecyclerView           recycler_rec_no_data;
    @Bind(R.id.linear_detail_no_date_top_home)
    LinearLayout           linear_detail_no_date_top_home;

    //底悬浮部导购按钮
    @Bind(R.id.v_detail_bottom_share_intro)
    View                   v_detail_bottom_share_intro;
    /**
     * This is one of two home buttons; onClick sends both this view and
     * linear_detail_no_date_top_home to goHome.
     */
    @Bind(R.id.linear_detail_bottom_home)
    LinearLayout           linear_detail_bottom_home;
    @Bind(R.id.linear_detail_bottom_collect)
    LinearLayout           linear_detail_bottom_collect;
    @Bind(R.id.img_detail_bottom_collect)
    ImageView              img_detail_bottom_collect;
    @Bind(R.id.tv_detail_bottom_collect)
    TextView               tv_detail_bottom_collect;

    @Bind(R.id.linear_detail_bottom_not_start)
    RelativeLayout         linear_detail_bottom_not_start;
    @Bind(R.id.tv_detail_bottom_not_start_remind)
    TextView               tv_detail_bottom_not_start_remind;

    @Bind(R.id.linear_detail_bottom_ing_base)
    LinearLayout           linear_detail_bottom_ing_base;
    @Bind(R.id.linear_detail_bottom_new_share)
    LinearLayout           linear_detail_bottom_new_share;
    @Bind(R.id.tv_detail_bottom_share_rebate)
    TextView               tv_detail_bottom_share_rebate;
    @Bind(R.id.tv_detail_bottom_new_share_remind)
    TextView               tv_detail_bottom_new_share_remind;
    @Bind(R.id.img_detail_bottom_new_share_remind)
    ImageView              img_detail_bottom_new_share_remind;
    @Bind(R.id.linear_detail_bottom_new_to_buy)
    LinearLayout           linear_detail_bottom_new_to_buy;
    @Bind(R.id.linear_detail_bottom_new_price_base)
    LinearLayout           linear_detail_bottom_new_price_base;
    @Bind(R.id.tv_detail_bottom_new_goods_price)
    TextView               tv_detail_bottom_new_goods_price;
    @Bind(R.id.tv_detail_bottom_new_goods_origin_price)
    TextView               tv_detail_bottom_new_goods_origin_price;
    @Bind(R.id.tv_detail_bottom_new_goods_price_remind)
    TextView               tv_detail_bottom_new_goods_price_remind;

    /**
     * presenter stays null until initView runs. onResume, onPause, onClick and both event handlers
     * call it without a null check, while the retry listener in showEmpty does check.
     */
    private GoodsDetailNewPresenter presenter;

    /**
     * skeletonScreen is null until the first showMessage. showLoading hides it, so every path
     * through showLoading, showError or hideLoading removes a visible skeleton.
     */
    private SkeletonScreen      skeletonScreen;//骨架屏

    @Override
    protected void beforeSetContent() {

    }

    @Override
    protected void afterInit() {

    }

    /**
     * The isRegistered guard keeps a second register call from throwing. The matching unregister
     * is in onDestroy, and both Event methods receive posts only in between.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Tells the presenter the screen is visible again. presenter.onPause() in onPause is the matching
     * call.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Like onResume, this dereferences presenter directly, so it relies on initView having run
     * first.
     */
    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Builds the presenter with this activity as its view; until this runs, every presenter call
     * here would throw.
     */
    @Override
    public void initView() {
        presenter = new GoodsDetailNewPresenterImpl(this);
    }

    /**
     * This only finishes the activity. The back key and the title back button both route here, so
     * changing this changes both exits.
     */
    @Override
    public void initListener() {
        finish();
    }

    /**
     * Returning true after handling back keeps super.onKeyDown from processing the key as well.
     * Every other key falls through unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initListener();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The guard skips unregister for an instance that never registered, which EventBus would
     * otherwise complain about.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Order matters here. Click listeners and the retry handler are set before presenter.loadPage()
     * starts loading, so a fast failure already has a working retry button.
     */
    @SuppressLint("NewApi")
    @Override
    public void initData(Bundle savedInstanceState) {
        // This runs first so the spacer views have their status bar height before any content is
        // loaded.
        initStatusBar();
        relative_title_back.setOnClickListener(this);
        relative_title_more.setOnClickListener(this);
        //联网失败回调
        showEmpty();
        linear_detail_bottom_home.setOnClickListener(this);
        linear_detail_bottom_new_share.setOnClickListener(this);
        linear_detail_no_date_top_home.setOnClickListener(this);

        presenter.loadPage();

        // The custom error view's button and the retry listener both call presenter.loadPage(), so a
        // retry from either one restarts the same load.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_custom_network_error_view, null);
        view.findViewById(R.id.button).setOnClickListener(v -> presenter.loadPage());
        loadStatusView.setCustomFailedView(view);
    }


    private void initStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        // Example: if getStatusBarHeight returns 72, both spacers become 72 tall and as wide as
        // their parent.
        params.height = statusBarHeight;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(params);
        // view_top_bar_fix receives the same params instance, so the two views share it, and a
        // later change to that object affects both.
        view_top_bar_fix.setLayoutParams(params);
        StatusBarIconUtil.setLightIcons(this);
        // On API 21 and above, the window draws its own status bar background, which needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and FLAG_TRANSLUCENT_STATUS cleared before a
        // transparent color takes effect. Older versions fall back to the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail_new;
    }

    /**
     * This handles the five views registered in initData. Both home ids share goHome, and any
     * other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relative_title_back:
                initListener();
                break;
            case R.id.relative_title_more:
                presenter.showMore();
                break;
            case R.id.linear_detail_bottom_home:
            case R.id.linear_detail_no_date_top_home:
                goHome();
                break;
            case R.id.linear_detail_bottom_new_share:
                presenter.share();
                break;
            default:
                break;
        }
    }

    /**
     * Delivery on the main thread lets the presenter update views directly from onCollectChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(CollectPoster poster) {
        if (poster != null) {
            presenter.onCollectChanged(poster);
        }
    }

    /**
     * Only a successful auth result reloads the goods detail; a failed result is dropped without
     * any feedback here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(TbAuthPoster poster) {
        if (poster != null) {
            if (poster.isSuccess()) {
                presenter.loadGoodsDetail();
            }
        }
    }

    /**
     * finishAll is called first, and then IndexActivity is started with FLAG_ACTIVITY_CLEAR_TOP.
     * If an IndexActivity is already in the task, the activities above it are cleared instead of a
     * second copy being stacked. The IntentDataBean goes in under "intentBean", with url
     * "HomePage" and type -1.
     */
    private void goHome() {
        Intent intent;
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentDataBean;
        intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("HomePage");
        intentDataBean.setType(-1);
        intent = new Intent(this, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE",
                "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The getters below hand bound views and shared state to the presenter. Each returns a single
     * field as is, so it yields null before the binder's bind and after its unbind.
     */
    @Override
    public FragmentActivity getHostActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_goods_detail;
    }

    @Override
    public View getContainerView() {
        return v_detail_bottom_share_intro;
    }

    @Override
    public LinearLayout getToolbarLayout() {
        return linear_detail_bottom_collect;
    }

    @Override
    public ImageView getAvatarImage() {
        return img_detail_bottom_collect;
    }

    @Override
    public TextView getNameText() {
        return tv_detail_bottom_collect;
    }

    @Override
    public RelativeLayout getMainLayout() {
        return linear_detail_bottom_not_start;
    }

    @Override
    public TextView getSubtitleText() {
        return tv_detail_bottom_not_start_remind;
    }

    @Override
    public LinearLayout getBottomBar() {
        return linear_detail_bottom_ing_base;
    }

    @Override
    public LinearLayout getShareButtonLayout() {
        return linear_detail_bottom_new_share;
    }

    @Override
    public TextView getPriceText() {
        return tv_detail_bottom_share_rebate;
    }

    @Override
    public TextView getTitleText() {
        return tv_detail_bottom_new_share_remind;
    }

    @Override
    public ImageView getQrImage() {
        return img_detail_bottom_new_share_remind;
    }

    @Override
    public LinearLayout getSaveLayout() {
        return linear_detail_bottom_new_to_buy;
    }

    @Override
    public LinearLayout getShareLayout() {
        return linear_detail_bottom_new_price_base;
    }

    @Override
    public TextView getCountText() {
        return tv_detail_bottom_new_goods_price;
    }

    @Override
    public TextView getHintText() {
        return tv_detail_bottom_new_goods_origin_price;
    }

    @Override
    public TextView getTipText() {
        return tv_detail_bottom_new_goods_price_remind;
    }

    @Override
    public RelativeLayout getPosterLayout() {
        return relative_have_no_data;
    }

    @Override
    public LinearLayout getPosterRootLayout() {
        return linear_detail_no_date_top_home;
    }

    @Override
    public RecyclerView getPicList() {
        return recycler_rec_no_data;
    }

    @Override
    public LinearLayout getEmptyLayout() {
        return linearFloatBtnToTop;
    }

    /**
     * This returns the base class's CompositeDisposable, so subscriptions the presenter adds share
     * the activity's container.
     */
    @Override
    public CompositeDisposable getDisposables() {
        return super.disposables;
    }

    /**
     * This returns the intent field held by BaseActivity, not the result of getIntent().
     */
    @Override
    public Intent getLaunchIntent() {
        return super.intent;
    }

    @Override
    public RelativeLayout getContentLayout() {
        return relative_goods_detail_top_base;
    }

    /**
     * This hands out the status bar spacer view_title_bar_fix.
     */
    @Override
    public View getLoadingView() {
        return view_title_bar_fix;
    }

    @Override
    public LinearLayout getFooterLayout() {
        return linearTitleBac;
    }

    @Override
    public View getDivider() {
        return viewTitleCutLine;
    }

    @Override
    public View getMaskView() {
        return viewTitleLeftBac;
    }

    @Override
    public ImageView getCloseIcon() {
        return imageTitleLeft;
    }

    @Override
    public View getBackgroundView() {
        return viewTitleRightBac;
    }

    @Override
    public RelativeLayout getHeaderLayout() {
        return relative_title_more;
    }

    @Override
    public ImageView getLogoImage() {
        return imageTitleRight;
    }

    /**
     * showLoading puts loadStatusView into its loading state and hides any skeleton. showError and
     * hideLoading call it first for that reason. Exceptions are logged rather than rethrown, so a
     * failure here never interrupts the caller.
     */
    @Override
    public void showLoading() {
        try {
            if (loadStatusView != null) {
                loadStatusView.showLoading();
            }
            if ( skeletonScreen != null ) {
                skeletonScreen.hide();
            }
        } catch (Exception e) {
            LogUtils.error("GoodsDetailNewActivity-hideLoading-Exception->" + Log.getStackTraceString(e));
        }
    }

    /**
     * The throwable is not inspected. Any failure shows the custom failed view set in initData,
     * whose button and the retry listener both call presenter.loadPage().
     */
    @Override
    public void showError(Throwable throwable) {
        showLoading();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    /**
     * This routes through showLoading to hide the skeleton, then ends in the content state, so
     * loading briefly appears before content.
     */
    @Override
    public void hideLoading() {
        showLoading();
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    /**
     * The retry lambda checks presenter for null, because the listener lives on the view and can
     * fire independently of initView.
     */
    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(v -> {
                if (presenter != null) {
                    presenter.loadPage();
                }
            });
        }
    }

    /**
     * Stops any running skeleton before building a new one, so two skeletons never overlay the
     * status view. The layout variant depends on AppInfoUtil.f for the app context.
     */
    @Override
    public void showMessage(String message) {
        this.showLoading();
        // The returned SkeletonScreen is kept in skeletonScreen so that a later showLoading,
        // showError or hideLoading can hide it. The layout variant depends on whether
        // AppInfoUtil.isProxyEnabled returns true for the application context.
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(AppInfoUtil.isProxyEnabled(getApplicationContext()) ?
                        R.layout.view_layout_skeleton_goods_detail_ljxh : R.layout.view_layout_skeleton_goods_detail)
                .shimmer(false)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();
    }
}

/*
 * Hosts a page whose content is driven by NinePinkagePresenter. The activity finds and configures
 * its views, hands them out through the NinePinkageView getters, and forwards load, retry, refresh
 * and incoming-intent URL requests to the presenter. The presenter is created in initView and
 * first used in initData, so initView must run before initData. Pull-to-refresh is enabled only
 * while the AppBarLayout reports an offset of 0, and that offset is kept in the static
 * appBarOffset. The floating-button views and the refresh layout are also published through static
 * fields, and onDestroy clears them only when they still belong to this instance.
 */
package com.alvetec.shoppingguide.page.nine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.page.index.nine.NinePinkageView;
import com.alvetec.shoppingguide.page.index.nine.presenter.NinePinkagePresenter;
import com.umeng.pro.ScreenUtil;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;

public class NinePinkageActivity extends BaseFgActivity implements OnRefreshListener,
                                                                   NinePinkageView {

    /**
     * The floating-button views are static so the static getters below can reach them from outside
     * any instance; they point at the views of the most recently initialised instance until that
     * instance is destroyed.
     */
    private static RelativeLayout floatBtnContainer;
    private static LinearLayout floatBtnNumLayout;
    private static TextView floatBtnNumCurrent;
    private static TextView floatBtnNumTotal;
    private static LinearLayout floatBtnToTopLayout;
    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private LinearLayout topBaseLayout;
    /**
     * Published statically and read by the offset listener below; it holds the refresh layout of
     * the last instance whose initData ran.
     */
    public static com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoadLayout;
    private FrameLayout tabContainer;
    private CustomTabLayout tabLayout;
    /**
     * Last vertical offset reported by the AppBarLayout: 0 when fully expanded and negative as it
     * collapses; it is static, so it is shared across instances.
     */
    public static int appBarOffset = 0;
    private NinePinkagePresenter presenter;
    /**
     * Holds a URL from onNewIntent until it is passed to the presenter; hasPendingUrl is reset
     * right after that hand-off, so it is true only inside onNewIntent.
     */
    private String pendingUrl = "";
    private boolean hasPendingUrl = false;

    @Bind(R.id.recycler_nine_new_top_navigation)
    RecyclerView recyclerNineNewNavigation;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.linear_left_back)
    LinearLayout linearLeftBack;

    public static LinearLayout getFloatBtnNumLayout() {
        return floatBtnNumLayout;
    }

    public static RelativeLayout getFloatBtnContainer() {
        return floatBtnContainer;
    }

    public static TextView getFloatBtnNumCurrent() {
        return floatBtnNumCurrent;
    }

    public static TextView getFloatBtnNumTotal() {
        return floatBtnNumTotal;
    }

    public static LinearLayout getFloatBtnToTopLayout() {
        return floatBtnToTopLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The static view references are dropped only while they still belong to this instance.
        if (floatBtnContainer != null && floatBtnContainer == findViewById(R.id.relative_float_btn)) {
            floatBtnContainer = null;
            floatBtnNumLayout = null;
            floatBtnNumCurrent = null;
            floatBtnNumTotal = null;
            floatBtnToTopLayout = null;
        }
        // Same identity check for the refresh layout, which initData assigns separately from the
        // floating buttons.
        if (swipeToLoadLayout != null && swipeToLoadLayout == findViewById(R.id.swipeToLoadLayout)) {
            swipeToLoadLayout = null;
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nine_pinkage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRetryListener();

        linearLeftBack.setVisibility(View.VISIBLE);
        // Tapping the back row finishes the activity through initListener, whose only action is
        // finish().
        linearLeftBack.setOnClickListener(v -> initListener());

        topBaseLayout = (LinearLayout) findViewById(R.id.index_nine_top_base);
        // The top padding equals the status-bar height, which pushes the header content below the
        // status bar.
        topBaseLayout.setPadding(0,
                                 ScreenUtil.getStatusBarHeight(),
                                 0,
                                 0);

        swipeToLoadLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        tabContainer = (FrameLayout) findViewById(R.id.tab);
        // The tab strip is inflated with attachToRoot false and then added explicitly, so
        // tabLayout has to be looked up inside tabContainer afterwards.
        tabContainer.addView(LayoutInflater.from(getApplicationContext())
                                           .inflate(R.layout.layout_indicator_tab_nine_new,
                                                    tabContainer,
                                                    false));

        tabLayout = (CustomTabLayout) tabContainer.findViewById(R.id.custom_smart_text_tab);
        // These assignments overwrite the static floating-button references with this instance's
        // views.
        floatBtnContainer = (RelativeLayout) findViewById(R.id.relative_float_btn);
        floatBtnNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        floatBtnToTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        floatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);

        tabLayout.setTabTextSize(14.0F,
                                 14.0F);

        tabLayout.setScrollOffset(5);
        //添加刷新
        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh starts disabled, and the offset listener below turns it on once the app bar
        // reports an offset of 0.
        swipeToLoadLayout.setRefreshEnabled(false);

        //设置AppBarLayout的偏移监听，决定刷新是否启用
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout,
                                        int verticalOffset) {
                appBarOffset = verticalOffset;
                // Example: an offset of 0 (fully expanded) enables pull-to-refresh, while an
                // offset of -40 (partly collapsed) disables it.
                if (appBarOffset >= 0) {
                    swipeToLoadLayout.setRefreshEnabled(true);
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                }
            }
        });

        // presenter is non-null here only because initView created it first; 70002 is the same
        // argument the retry listener passes.
        presenter.loadData(70002);
    }

    @Override
    public void onNewIntent(Intent intent) {
        String from = intent.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // Both the source extra and the serialized bean must be present; otherwise the intent is
        // ignored and no URL reaches the presenter.
        if (from != null && intentBean != null) {
            pendingUrl = intentBean.getUrl();
            hasPendingUrl = true;
            // The flag has just been set, so this branch always runs and the URL is handed over at
            // once.
            if (hasPendingUrl) {
                presenter.handleIntentUrl(pendingUrl);
                hasPendingUrl = false;
            }
        }
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    protected void afterInit() {

    }

    @Override
    public void initView() {
        // Created here, before initData uses it and before the retry listener it registers can
        // fire.
        presenter = new NinePinkagePresenter(this);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initListener() {
        finish();
    }

    @Override
    public void showLoading(String pullToRefresh) {
        // Each show* method does nothing while loadStatusView is null, that is before binding or
        // after unbind clears it; the pullToRefresh text is ignored.
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void initRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry repeats the initial load with the same argument, 70002, and does
                    // nothing if no presenter has been created yet.
                    if (presenter != null) {
                        presenter.loadData(70002);
                    }
                }
            });
        }
    }

    @Override
    public Activity getActivity() {
        return NinePinkageActivity.this;
    }

    /**
     * The getters below hand the presenter the views it fills; each returns the current field, so
     * the results are null before initData or binding and after unbind.
     */
    @Override
    public FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public RecyclerView getNavigationRecycler() {
        return recyclerNineNewNavigation;
    }

    @Override
    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public FrameLayout getTabContainer() {
        return tabContainer;
    }

    @Override
    public com.aspsine.swipetoloadlayout.SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public ViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public void onRefresh() {
        // Reached only while the offset listener has refresh enabled; the presenter performs the
        // reload.
        presenter.refresh();
    }
}

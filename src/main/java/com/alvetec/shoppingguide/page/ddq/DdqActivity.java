/*
 * Hosts a page made of a top bar with a back button, a load-status view, a tab indicator and a
 * view pager that a presenter fills. initData looks up the floating-button views, the coordinator
 * and the app bar, and stores them in static fields. List fragments reach those views through the
 * static getters. initData then pads the top bar below a transparent status bar and asks the
 * presenter to load. The presenter drives the page through the view methods here, which switch the
 * load-status view and hand out the pager, tab container and fragment manager.
 */
package com.alvetec.shoppingguide.page.ddq;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.page.ddq.presenter.DdqPresenter;
import com.alvetec.shoppingguide.page.index.ddq.DdqView;
import com.alvetec.shoppingguide.page.index.ddq.presenter.DdqActivityPresenter;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.StatEventUtil;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.recycler.RecyclerIndicatorView;
import com.dtk.lib_base.util.StatusBarUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class DdqActivity extends BaseFgActivity implements DdqView {
    @Bind(R.id.linear_top)
    LinearLayout linear_top;
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.relative_tab_bac)
    RelativeLayout relativeTabBac;
    @Bind(R.id.recycler_indicator)
    RecyclerIndicatorView recIndicator;
    @Bind(R.id.viewpager)
    HackyViewPager viewpager;

    /**
     * Declared as DdqActivityPresenter but created as a DdqPresenter in beforeSetContent. initData
     * and the retry listener both call loadData on it, so it must exist before initData runs.
     */
    private DdqActivityPresenter presenter;

    /* 浮动按钮相关变量 */
    private static RelativeLayout relativeFloatBtn;
    /**
     * These are static so DdqListFragment can read them through the getters without holding this
     * activity. They hold the views of the instance that most recently ran initData, and stay null
     * until one has.
     */
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    private static TextView floatNumCurrent;
    private static TextView floatNumTotal;

    private static CoordinatorLayout coordinatorLayout;
    private static AppBarLayout appBarLayout;
    /**
     * Updated on every app bar offset change, and 0 until the first change arrives.
     */
    private static int scrollOffset = 0;
    private String title = "Title";

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static TextView getFloatNumCurrent() {
        return floatNumCurrent;
    }

    public static TextView getFloatNumTotal() {
        return floatNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public static CoordinatorLayout getCoordinatorLayout() {
        return coordinatorLayout;
    }

    public static AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ddq_new;
    }

    @Override
    public void beforeSetContent() {
        presenter = new DdqPresenter(this);
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These views have no @Bind field, so they are looked up directly and kept in the static
        // fields for the fragments.
        relativeFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        floatNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinatorLayout);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);

        // Records the app bar's vertical offset each time it moves. The offset is 0 when the bar
        // is fully expanded and negative as it collapses.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                scrollOffset = verticalOffset;
            }
        });

        // The activity handles the click itself; onClick routes the back button's id to goBack.
        linear_left_back.setOnClickListener(this);

        setRetryClickListener();

        applyStatusBarPadding();

        // Loading starts last, after the views and the retry hook are in place, because the
        // presenter reports back through showLoading, showError and the other view methods.
        presenter.loadData();
    }

    /**
     * 顶部栏留出状态栏高度，并设置透明状态栏
     */
    private void applyStatusBarPadding() {
        // The top bar is padded by the status bar height so its content is not drawn under the
        // status bar once that bar is made transparent below.
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        linear_top.setPadding(0, statusBarHeight, 0, 0);

        StatusBarUtil.setStatusBarTransparent(this);
        // From Lollipop on, the window draws the bar background itself and the bar's colour is set
        // to transparent. Older versions fall back to the translucent-status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void afterInit() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page as shown, with an empty page name, each time the activity resumes.
        StatEventUtil.trackShowPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_left_back:
                goBack();
                break;
        }
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public FragmentManager getPageFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public RelativeLayout getTabContainer() {
        return relativeTabBac;
    }

    @Override
    public RecyclerIndicatorView getIndicatorView() {
        return recIndicator;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpager;
    }

    @Override
    public void showEmpty(String errMsg) {
        // loadStatusView is null before bind and after unbind, so each status method then does
        // nothing instead of throwing.
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryClickListener() {
        if (loadStatusView != null) {
            // A retry tap repeats the full page load through the presenter.
            loadStatusView.setRetryClickListener(view -> presenter.loadData());
        }
    }
}

/*
 * Hosts the discount page: a title bar, a load-status overlay, a tab strip and a pager whose
 * content the presenter fills. beforeSetContent creates the presenter. initData inflates the
 * custom tab strip, reads the title extra, wires the back button and retry, then calls
 * presenter.loadData. The presenter reads the tab layout and pager back through the DiscountView
 * getters. onCreate stores the floating-button views in static fields, which list fragments read
 * through the static getters.
 */
package com.alvetec.shoppingguide.page.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.page.discount.presenter.DiscountActivityPresenter;
import com.alvetec.shoppingguide.page.discount.presenter.DiscountPresenter;
import com.umeng.pro.StatEventUtil;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;

/**
 * Describe: 折上折主页
 */
public class DiscountActivity extends BaseFgActivity implements DiscountView {

    /**
     * 导航栏左边 返回键
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linear_left_back;
    /**
     * 标题
     */
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * 标题图片
     */
    @Bind(R.id.img_title)
    ImageView img_title;

    /**
     * 导航栏
     */
    @Bind(R.id.layout_title_discount)
    LinearLayout layout_title_discount;

    /**
     * 加载动画
     */
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.tab)
    FrameLayout tab;

    /**
     * These static fields hold the views of the most recently created instance, so a second
     * DiscountActivity overwrites them. They stay null until onCreate has run.
     */
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatNumLayout;
    private static LinearLayout toTopLayout;
    private static RelativeLayout floatBtnLayout;

    private CustomTabLayout tabLayout;

    private DiscountPresenter presenter;

    /**
     * Called by DiscountListFragment's getters, so fragments reach the floating views without
     * holding a reference to this activity.
     */
    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    private HackyViewPager viewPager;
    /**
     * 页面标题
     */
    private String title = "Title";

    @Override
    public int getLayoutId() {
        return R.layout.activity_discount;
    }

    @Override
    public void beforeSetContent() {
        // The presenter is created here because initData and the retry listener call it without a
        // null check.
        presenter = new DiscountActivityPresenter(this);
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        // These lookups come after super.onCreate and fill the static fields that the getters
        // above expose.
        currentNumText = (TextView) findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) findViewById(R.id.relative_float_btn);
        TitleBarUtil.adaptTitleBar(this, layout_title_discount, true);
    }

    /**
     * 初始化布局控件
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The tab layout is inflated with attachToRoot false and then added explicitly;
        // getTabLayout returns null until this line runs.
        tab.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_tab_discount, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        //重置文字
        tabLayout.setTabTextSize(15.0F, 15.0F);

        // 获取传递参数
        title = intent.getStringExtra("intent_title");

        // Clicks are routed to onClick below, which finishes the page.
        linear_left_back.setOnClickListener(this);

        setRetryListener();
        // Runs last, so the tab layout and retry listener are already in place when loading
        // starts.
        presenter.loadData();
    }


    /**
     * 初始化从上个页面传递过来的参数数据
     */
    @Override
    protected void afterInit() {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page view under an empty page name on every resume.
        StatEventUtil.trackShowPage(getApplicationContext(), "");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finishPage();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseFgActivity getBaseActivity() {
        return this;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPager;
    }

    /**
     * All four state methods skip the call when loadStatusView is not bound; the message argument
     * is ignored.
     */
    @Override
    public void showLoading(String message) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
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
    public void setRetryListener() {
        if (loadStatusView != null) {
            // A retry calls the same loadData as the first load.
            loadStatusView.setRetryClickListener(view -> presenter.loadData());
        }
    }
}

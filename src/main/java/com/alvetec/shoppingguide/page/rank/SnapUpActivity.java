package com.alvetec.shoppingguide.page.rank;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;
import com.umeng.pro.SnapUpCategoryContract;
import com.umeng.pro.SnapUpCategoryPresenter;
import com.umeng.pro.StatEventUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Real-time rush ranking ("实时疯抢"): one tab per ranking category (home/classify), each a
 * SnapUpListFragment; the floating position counter and back-to-top button live here and are
 * driven by the visible list.
 */
public class SnapUpActivity extends BaseMvpActivity<SnapUpCategoryPresenter> implements SnapUpCategoryContract.SnapUpCategoryView {

    private LoadStatusView loadStatusView;
    private HackyViewPager viewPager;
    private CustomTabLayout tabLayout;
    private RelativeLayout relativeFloatBtn;
    private LinearLayout linearFloatBtnNum;
    private LinearLayout linearFloatBtnToTop;
    private TextView tvFloatBtnNumCurrent;
    private TextView tvFloatBtnNumTotal;
    private IntentDataBean intentBean;

    public static Intent newIntent(Context context, IntentDataBean bean) {
        Intent intent = new Intent(context, SnapUpActivity.class);
        intent.putExtra("intentBean", bean);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_snap_up;
    }

    @Override
    protected SnapUpCategoryPresenter createPresenter() {
        return new SnapUpCategoryPresenter();
    }

    @Override
    protected void initView() {
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager);
        relativeFloatBtn = (RelativeLayout) findViewById(R.id.relative_float_btn);
        linearFloatBtnNum = (LinearLayout) findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) findViewById(R.id.linear_float_btn_to_top);
        tvFloatBtnNumCurrent = (TextView) findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) findViewById(R.id.tv_float_btn_num_total);
        FrameLayout tab = (FrameLayout) findViewById(R.id.tab);
        // The tab layout is inflated into the frame at runtime, so it must be looked up inside the
        // frame, not found in the activity layout.
        tab.addView(LayoutInflater.from(this).inflate(R.layout.layout_indicator_custom_tab_brand, tab, false));
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        tabLayout.setTabTextSize(15.0F, 15.0F);
        findViewById(R.id.linear_left_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // This may be null when the caller gave no bean; showCategories then passes empty strings
        // for the route and goods id.
        intentBean = (IntentDataBean) getIntent().getSerializableExtra("intentBean");
        String title = getIntent().getStringExtra("intent_title");
        ((TextView) findViewById(R.id.tv_title)).setText(title == null ? "实时疯抢" : title);
        // A retry requests the whole category list again.
        loadStatusView.setRetryClickListener(v -> getPresenter().loadCategories(getApplicationContext()));
        getPresenter().loadCategories(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from a child screen is counted as another page
        // view.
        StatEventUtil.trackShowPage(getApplicationContext(), "实时疯抢");
    }

    @Override
    public void showLoading(String msg) {
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable e) {
        loadStatusView.showError();
    }

    @Override
    public void showCategories(List<SnapUpCategoryEntityPhp> categories) {
        String fromStat = intentBean == null ? "" : intentBean.getEventRoute();
        String goodsId = intentBean == null ? "" : intentBean.getSub_column();
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        for (SnapUpCategoryEntityPhp category : categories) {
            titles.add(category.getName());
            // fragments.size() is read before the add, so each fragment gets its own tab index:
            // three categories give indexes 0, 1 and 2. Only the first tab receives goodsId; every
            // other tab gets an empty string.
            fragments.add(SnapUpListFragment.newInstance(category.getId(), category.getName(),
                    fragments.size(), fromStat, fragments.isEmpty() ? goodsId : ""));
        }
        // A new adapter is built on each call, so a retried load replaces all the tabs and
        // fragments.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setFragments(titles, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.bindViewPager(viewPager, null);
    }

    /**
     * Getters for the floating counter and back-to-top views, which the list fragments drive. One
     * set of views serves every tab.
     */
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }
}

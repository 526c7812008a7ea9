/*
 * Hosts the favorites goods list screen and serves as the view for a CollectListPresenter created
 * in initView. initData sets the title text and installs the back click, retry and pull-to-refresh
 * listeners, and afterInit requests the first page while the list has no adapter. The presenter
 * reaches the widgets through the CollectGoodsListView getters, which return the fields
 * ButterKnife binds. It reports progress through the status methods, which only switch
 * loadStatusView between states.
 */
package com.alvetec.shoppingguide.page.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.CollectListPresenter;
import com.umeng.pro.GoodsListView;
import com.dtk.lib_base.util.TitleBarUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Fields are package-private so the binder in this package can assign them. They are null until
 * binding and again after unbind.
 */
public class CollectGoodsListActivity extends BaseActivity implements OnRefreshListener, CollectGoodsListView {
    // title
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    /**
     * Bound from linear_left_back. initData routes its clicks to onClick, which finishes the
     * activity.
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;

    // 非登录状态
    @Bind(R.id.linear_not_login)
    LinearLayout linear_not_login;
    @Bind(R.id.btn_to_login)
    TextView btn_to_login;

    // 我的收藏-管理
    @Bind(R.id.linear_collect_manage)
    LinearLayout linear_collect_manage;
    @Bind(R.id.tv_collect_manage)
    TextView tv_collect_manage;

    // 管理状态下的失效商品标题
    @Bind(R.id.linear_invalid_base)
    LinearLayout linear_invalid_base;
    @Bind(R.id.linear_invalid_cbx)
    LinearLayout linear_invalid_cbx;
    @Bind(R.id.checkbox_collect_invalid)
    CheckBox checkbox_collect_invalid;
    @Bind(R.id.tv_collect_invalid_remind)
    TextView tv_collect_invalid_remind;
    @Bind(R.id.tv_collect_invalid_bracket1)
    TextView tv_collect_invalid_bracket1;
    @Bind(R.id.tv_collect_invalid_num)
    TextView tv_collect_invalid_num;
    @Bind(R.id.tv_collect_invalid_bracket2)
    TextView tv_collect_invalid_bracket2;

    // 管理状态下的全选/删除按钮
    @Bind(R.id.linear_all_base)
    LinearLayout linear_all_base;
    @Bind(R.id.linear_all_cbx)
    LinearLayout linear_all_cbx;
    @Bind(R.id.checkbox_collect_all)
    CheckBox checkbox_collect_all;
    @Bind(R.id.tv_collect_all_remind)
    TextView tv_collect_all_remind;
    @Bind(R.id.tv_collect_all_bracket1)
    TextView tv_collect_all_bracket1;
    @Bind(R.id.tv_collect_all_num)
    TextView tv_collect_all_num;
    @Bind(R.id.tv_collect_all_bracket2)
    TextView tv_collect_all_bracket2;
    @Bind(R.id.linear_collect_delete)
    LinearLayout linear_collect_delete;

    // 页面状态
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerGoodsList;

    // 悬浮按钮
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;

    @Bind(R.id.layout_title)
    LinearLayout layout_title;

    /**
     * Declared as GoodsListView but holds the CollectListPresenter from initView. It stays null
     * until initView runs, so afterInit, the retry click and onRefresh all depend on initView
     * having run first.
     */
    private GoodsListView presenter;
    /**
     * The initial value is replaced in initData before it is ever shown in the title view.
     */
    private String title = "Title";

    @Override
    public void initView() {
        presenter = new CollectListPresenter(this);
    }

    @Override
    public void initListener() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void afterInit() {
        // load the first page only while the list has no adapter yet
        if (recyclerGoodsList.getAdapter() == null) {
            presenter.showLoading();
            // The first load passes 70002, the same code the retry button sends.
            presenter.showPage(70002);
        }
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        title = "我的收藏";
        // Clicks arrive in onClick below, which acts on this view's id linear_left_back.
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);


        // Installs the retry handler on loadStatusView, or does nothing if that view is null.
        setRetryListener();
        // Pull-down gestures call onRefresh on this activity.
        mSwipeToLoadLayout.setOnRefreshListener(this);

        TitleBarUtil.adaptTitleBar(this, layout_title, true);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id the binder looks up, since each lookup is required.
        return R.layout.activity_goods_collect;
    }

    @Override
    public void onClick(View v) {
        // Only the back view's id is handled, so clicks from any other view have no effect.
        switch (v.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    @Override
    public CompositeDisposable getPresenter() {
        // Returns the CompositeDisposable field disposables, not the presenter field.
        return disposables;
    }

    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public Intent getStartIntent() {
        // Returns the inherited intent field, which this class does not set.
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    @Override
    public TextView getBtnToLogin() {
        return btn_to_login;
    }

    @Override
    public void onRefresh() {
        // Refresh asks for code 70001, unlike the 70002 used by the first load and by retry.
        presenter.showPage(70001);
    }

    @Override
    public void showMessage(String message) {
        // The message argument is not displayed. Every call switches the status view to its empty
        // state.
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void showLoading() {
        // The null check makes this a no-op once unbind has cleared the field. The same holds for
        // the other status methods.
        if (loadStatusView != null)
            loadStatusView.showLoading();
    }

    /**
     * The error is not inspected; every failure shows the same error state, whose retry comes from
     * setRetryListener().
     */
    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        // Hiding the loading state always shows the content, even if the view was in its empty or
        // error state before.
        if (loadStatusView != null)
            loadStatusView.showContent();
    }

    @Override
    public void setRetryListener() {
        // If loadStatusView is null at this point, no retry listener is installed.
        if (loadStatusView != null)
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry repeats the first-load request with 70002, but unlike afterInit it
                    // does not call showLoading first.
                    presenter.showPage(70002);
                }
            });
    }

    @Override
    public Activity getActivity3() {
        // Returns this activity itself as the Activity the interface asks for.
        return this;
    }
}

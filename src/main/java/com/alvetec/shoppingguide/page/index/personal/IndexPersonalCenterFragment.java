/*
 * A personal-center screen fragment: it inflates its layout, sizes two top bars to the status-bar
 * height, and hands every bound view to a presenter through getters so the presenter fills them.
 * onCreateView binds the @Bind fields on the view that the base class returns, and onDestroyView
 * clears them. createPresenter builds PersonalCenterPresenterImpl with this fragment as its view.
 * loadData wires the settings click, asks the presenter to load, installs a scroll listener that
 * fades the top views, and marks the fragment prepared. onResume and onFragmentStop ask the
 * presenter to refresh whenever one exists.
 */
package com.alvetec.shoppingguide.page.index.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.personal.presenter.PersonalCenterPresenter;
import com.alvetec.shoppingguide.page.index.personal.presenter.PersonalCenterPresenterImpl;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.alvetec.shoppingguide.util.display.DensityUtil;
import com.alvetec.shoppingguide.util.ScrollAlphaHelper;
import com.alvetec.shoppingguide.widget.MyGridView;
import com.alvetec.shoppingguide.widget.NotifyingScrollView;
import com.dtk.lib_base.mvp.BaseChildFragment;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

/**
 * 个人中心
 */
public class IndexPersonalCenterFragment extends BaseChildFragment implements View.OnClickListener , PersonalCenterView {
    //顶部布局
    View topBaseView;
    /**
     * A second top view given the same status-bar height as topBaseView. Unlike topBaseView, the
     * scroll listener never changes its alpha.
     */
    View topBaseSecondView;

    //view init
    @Bind(R.id.linear_personal_title_base)//标题
            LinearLayout linear_personal_title_base;
    @Bind(R.id.linear_personal_to_setting)//设置
            LinearLayout linear_personal_to_setting;
    /**
     * Its scroll callback drives the alpha fade of the top view and the title bar.
     */
    @Bind(R.id.scroll_personal)//内容界面
            NotifyingScrollView scrollPersonal;
    @Bind(R.id.img_personal_user_logo)//头像
            ImageView img_personal_user_logo;
    @Bind(R.id.tv_personal_login_register)//登录/注册
            TextView tv_personal_login_register;
    @Bind(R.id.relative_sign_base)//签到
            RelativeLayout relative_sign_base;
    @Bind(R.id.linear_personal_sign_in)//签到布局
            LinearLayout linear_personal_sign_in;
    @Bind(R.id.tv_sign_remind)//签到
            TextView tv_sign_remind;
    @Bind(R.id.linear_not_sign_remind)//未签到提示
            LinearLayout linear_not_sign_remind;
    @Bind(R.id.tv_not_sign_remind)//签到提示
            TextView tv_not_sign_remind;
    @Bind(R.id.linear_personal_point_info)//会员积分
            LinearLayout linear_personal_point_info;
    @Bind(R.id.linear_personal_module_point_info_rules)//会员积分规则
            LinearLayout linear_personal_module_point_info_rules;
    @Bind(R.id.tv_personal_module_point_info_num)//积分数
            TextView tv_personal_module_point_info_num;
    @Bind(R.id.linear_personal_module_point_info_withdraw)//积分提现
            LinearLayout linear_personal_module_point_info_withdraw;
    @Bind(R.id.linear_personal_module_point_info_store)//积分商城
            LinearLayout linear_personal_module_point_info_store;
    @Bind(R.id.tv_personal_module_point_info_estimate_this_month)//本月预估
            TextView tv_personal_module_point_info_estimate_this_month;
    @Bind(R.id.tv_personal_module_point_info_estimate_last_month)//上月预估
            TextView tv_personal_module_point_info_estimate_last_month;
    @Bind(R.id.linear_personal_goods_status)//商品状态
            LinearLayout linear_personal_goods_status;
    @Bind(R.id.linear_to_my_order)//我的订单
            LinearLayout linear_to_my_order;
    @Bind(R.id.linear_to_collect)//我的收藏
            LinearLayout linear_to_collect;
    @Bind(R.id.linear_to_footprint)//我的足迹
            LinearLayout linear_to_footprint;
    @Bind(R.id.linear_personal_center_config_act_base)//后台配置活动
            LinearLayout linear_personal_center_config_act_base;
    @Bind(R.id.img_personal_center_config_act)
    SuperDraweeView img_personal_center_config_act;
    /**
     * This class only hands this view out through getSkeletonRootLayout; it never changes it
     * itself.
     */
    @Bind(R.id.skeleton_root)// 骨架布局
            LinearLayout skeleton_root;
    //淘客工具
    @Bind(R.id.linear_personal_center_tk_tools_base)
    LinearLayout linear_personal_center_tk_tools_base;
    /**
     * The three grids below are reached only through their getters, so whatever fills them works
     * through PersonalCenterView.
     */
    @Bind(R.id.grid_personal_center_tk_tools)
    MyGridView grid_personal_center_tk_tools;
    //活动配置
    @Bind(R.id.linear_personal_center_activity_base)
    LinearLayout linear_personal_center_activity_base;
    @Bind(R.id.grid_personal_center_activity)
    MyGridView grid_personal_center_activity;
    //小工具
    @Bind(R.id.linear_personal_center_tools_base)
    LinearLayout linear_personal_center_tools_base;
    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    /**
     * Set only in createPresenter. onResume and onFragmentStop check it for null, but loadData
     * calls it without a check, so createPresenter must run before loadData.
     */
    private PersonalCenterPresenter presenter;



    /**
     * Stores tag in the arguments under the key "tag". This class never reads it back.
     */
    public static IndexPersonalCenterFragment newInstance(String tag){
        Bundle bundle = new Bundle();
        bundle.putString("tag",tag);
        IndexPersonalCenterFragment personalCenterFragment = new IndexPersonalCenterFragment();
        personalCenterFragment.setArguments(bundle);
        return personalCenterFragment;
    }


    /**
     * 返回键返回 false，其他按键返回 true
     */
    public boolean shouldConsumeKey(int keyCode, KeyEvent event) {
        // Back returns false and every other key returns true. For example, KEYCODE_BACK gives
        // false, leaving back handling to the caller, and a volume key gives true.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return false;
            default:
                return true;
        }
    }

    /**
     * 布局
     */
    @Override
    protected void inflateContent(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout parameters. The result goes
        // into the base class's rootView field.
        rootView = inflater.inflate(R.layout.fragment_index_personal_center, container, false);

        //初始化顶部导航 布局
        int barHeight = DensityUtil.getStatusBarHeight();
        // These two views are looked up by hand rather than with @Bind, so the binder neither sets
        // nor clears them.
        topBaseView = rootView.findViewById(R.id.index_personal_top_base);
        topBaseSecondView = rootView.findViewById(R.id.index_personal_top_base1);

        // Must come after both lookups, because setTopBaseHeight writes to both views.
        setTopBaseHeight(barHeight);
    }

    /**
     * 设置Title布局的高度
     */
    private void setTopBaseHeight(int barHeight) {
        // Builds one parameter object with full width and a height equal to barHeight. For
        // example, a status bar of 72 px makes both top views exactly 72 px tall.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = barHeight;

        // The same parameter object is set on both views, so they share width and height.
        topBaseView.setLayoutParams(params);
        topBaseSecondView.setLayoutParams(params);
    }

    @Override
    protected void loadData() {
        // Clicks land in onClick, which acts only on this settings id.
        linear_personal_to_setting.setOnClickListener(this);
        // Needs presenter and the bound fields, so it relies on createPresenter and
        // ButterKnife.bind having already run.
        presenter.loadPersonalData();
        //滚动监听
        setupScrollListener();

        // isPrepared is set only after the listener and data load are in place, so lazyLoad's
        // guard passes only once this setup is done.
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 滚动监听，设置内容背景透明度渐变效果
     */
    private void setupScrollListener() {
        // NotifyingScrollView reports the new and previous vertical offsets as y and oldy.
        scrollPersonal.setOnScrollChangedListener(new NotifyingScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged2(ScrollView view, int x, int y, int oldx, int oldy) {
                // Both views get the same y and oldy, so the top background and the title bar
                // change alpha in step as the content scrolls.
                ScrollAlphaHelper.updateAlpha(getContext(),y,oldy,topBaseView);
                ScrollAlphaHelper.updateAlpha(getContext(),y,oldy,linear_personal_title_base);
            }
        });
    }

    @Override
    public void createPresenter() {
        // Passing this as PersonalCenterView lets the presenter reach every view through the
        // getters below and the host through getHostActivity.
        presenter = new PersonalCenterPresenterImpl(this);
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    protected void onVisibleChanged() {
        super.onVisibleChanged();
    }

    @Override
    protected void lazyLoad() {
        // Leaves unless the fragment is both visible and prepared. Before loadData has set
        // isPrepared, every call returns here.
        if (!isVisible || !isPrepared) {
            return;
        }
        try {
            isVisible = true;

        } catch (Exception e) {
        }
    }

    @Override
    protected void onFragmentStop() {
        super.onFragmentStop();
        // The null check turns a refresh into a no-op when no presenter has been created yet.
        if(presenter != null){
            presenter.refreshPersonalData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the data shown is reloaded each time the screen returns to
        // the foreground.
        if(presenter != null){
            presenter.refreshPersonalData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super, so the @Bind fields are null until this
        // line.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, and the fields become null. A later scroll callback or getter call
        // would then see null views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        // The switch acts only on the settings id; clicks from any other view do nothing.
        switch (v.getId()){
            case R.id.linear_personal_to_setting:
                //跳转到设置界面
                goToSettings();
                break;
        }
    }


    /**
     * 跳转到设置界面
     */
    private void goToSettings() {
        // Opens UserSettingNewActivity on top of the host activity without passing extras.
        Intent intent = new Intent(getActivity(), UserSettingNewActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public Activity getHostActivity() {
        // Returns the activity field kept by the base class, not getActivity().
        return activity;
    }

    @Override
    public Fragment asFragment() {
        // Gives the presenter the fragment itself for calls that need a Fragment.
        return this;
    }

    @Override
    public NotifyingScrollView getScrollView() {
        return scrollPersonal;
    }

    /**
     * Each getter returns its bound field directly, so all of them give null outside the window
     * between ButterKnife.bind and ButterKnife.unbind.
     */
    @Override
    public ImageView getUserLogoView() {
        return img_personal_user_logo;
    }

    @Override
    public TextView getLoginRegisterView() {
        return tv_personal_login_register;
    }

    @Override
    public RelativeLayout getSignBaseLayout() {
        return relative_sign_base;
    }

    @Override
    public TextView getSignRemindView() {
        return tv_sign_remind;
    }

    @Override
    public LinearLayout getSignInLayout() {
        return linear_personal_sign_in;
    }

    @Override
    public LinearLayout getNotSignRemindLayout() {
        return linear_not_sign_remind;
    }

    @Override
    public TextView getNotSignRemindView() {
        return tv_not_sign_remind;
    }

    @Override
    public LinearLayout getPointInfoLayout() {
        return linear_personal_point_info;
    }

    @Override
    public LinearLayout getPointRulesLayout() {
        return linear_personal_module_point_info_rules;
    }

    @Override
    public TextView getPointNumView() {
        return tv_personal_module_point_info_num;
    }

    @Override
    public LinearLayout getPointWithdrawLayout() {
        return linear_personal_module_point_info_withdraw;
    }

    @Override
    public LinearLayout getPointStoreLayout() {
        return linear_personal_module_point_info_store;
    }

    /**
     * The last-month getter comes before the this-month one, the reverse of the field order. Each
     * maps to its own id, so this order has no effect.
     */
    @Override
    public TextView getEstimateLastMonthView() {
        return tv_personal_module_point_info_estimate_last_month;
    }

    @Override
    public TextView getEstimateThisMonthView() {
        return tv_personal_module_point_info_estimate_this_month;
    }

    @Override
    public LinearLayout getGoodsStatusLayout() {
        return linear_personal_goods_status;
    }

    @Override
    public LinearLayout getMyOrderLayout() {
        return linear_to_my_order;
    }

    @Override
    public LinearLayout getCollectLayout() {
        return linear_to_collect;
    }

    @Override
    public LinearLayout getFootprintLayout() {
        return linear_to_footprint;
    }

    @Override
    public LinearLayout getConfigActLayout() {
        return linear_personal_center_config_act_base;
    }

    @Override
    public SuperDraweeView getConfigActImageView() {
        return img_personal_center_config_act;
    }

    /**
     * Returns the skeleton layout, the one bound view that the fragment itself never touches.
     */
    @Override
    public LinearLayout getSkeletonRootLayout() {
        return skeleton_root;
    }

    @Override
    public LinearLayout getTkToolsLayout() {
        return linear_personal_center_tk_tools_base;
    }

    @Override
    public MyGridView getTkToolsGrid() {
        return grid_personal_center_tk_tools;
    }

    @Override
    public LinearLayout getActivityLayout() {
        return linear_personal_center_activity_base;
    }

    @Override
    public MyGridView getActivityGrid() {
        return grid_personal_center_activity;
    }

    @Override
    public LinearLayout getToolsLayout() {
        return linear_personal_center_tools_base;
    }

    /**
     * The last getter; a new bound view needs a field, a binder entry, an unbind line and a
     * matching getter here.
     */
    @Override
    public MyGridView getToolsGrid() {
        return grid_personal_center_tools;
    }
}

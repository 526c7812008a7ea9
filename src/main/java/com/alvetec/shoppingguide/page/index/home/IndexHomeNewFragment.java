/*
 * Drives the home screen: a paged category view with its tab strip, a pop-up category grid,
 * search, sign-in and message entries, a floating ad and floating buttons, a scrolling message
 * banner and a login tip. A HomePresenter created in initPresenter does the loading and reaches
 * the views through the IndexHomeContentView getters, while the fragment turns lifecycle moments
 * (view setup, resume, becoming visible or hidden) into refresh and timer calls on it. Several
 * views are also stored in static fields in initRootView so other classes can reach them through
 * static getters. Panel state lives in categoryPopState and isCategoryPopShown, both written by
 * showCategoryPanel, and login changes arrive over EventBus between onCreateView and
 * onDestroyView.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cunoraz.gifview.library.GifView;
import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.page.index.home.presenter.HomePresenter;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.msg.MessageActivity;
import com.alvetec.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.HomeFloatMsgView;
import com.alvetec.shoppingguide.widget.HomeLoginTipView;
import com.alvetec.shoppingguide.widget.MyGridView;
import com.dtk.lib_base.entity.HomeMsgBean;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;
import com.umeng.pro.PushIntentPreferences;
import com.umeng.pro.UserManager;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.StatHelper;
import com.umeng.pro.AppInfoUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the search, sign-in and message entries, routed by view id in
 * onClick, and as the IndexHomeContentView the presenter reads views and the host activity from.
 */
public class IndexHomeNewFragment extends BaseFragment
        implements
        View.OnClickListener,
        IndexHomeContentView {

    /**
     * Single callback told true from onVisible and false from onInvisible; a null listener means
     * nobody is told.
     */
    public interface VisibilityListener {
        void onVisibilityChanged(boolean isVisible);
    }

    /**
     * Shared by every instance; onDestroyView sets it to false.
     */
    public static boolean isAlive = false;
    private HomePresenter presenter;

    /**
     * Read from ScreenUtil in initView and used as the search bar's top padding so the bar sits
     * below the status bar.
     */
    private int statusBarHeight;
    @Bind(R.id.frame_index_home_tab_base)
    FrameLayout frame_index_home_tab_base;
    @Bind(R.id.index_home_new_sub_base)
    LinearLayout index_home_new_sub_base;
    @Bind(R.id.index_home_strategy_sub_base)
    LinearLayout index_home_strategy_sub_base;
    @Bind(R.id.index_home_category_root)
    RelativeLayout index_home_category_root;
    @Bind(R.id.layout_title_style4_base)
    View layoutTitleStyle4Base;
    @Bind(R.id.linear_index_home_msg_base)
    LinearLayout linear_index_home_msg_base;
    @Bind(R.id.v_index_home_msg_point)
    View v_index_home_msg_point;
    /**
     * Static so getDragFloatView can hand it out; showCategoryPanel hides it while the panel is
     * open and shows it again when an open panel closes.
     */
    static LinearLayout dragFloatViewAd;
    @Bind(R.id.index_home_search_base)
    LinearLayout indexHomeNewTopBase;
    @Bind(R.id.linear_index_home_category_pick_remind)
    LinearLayout linearIndexHomeCategoryPickRemind;
    @Bind(R.id.index_home_grid_pop_category)
    MyGridView gidViewIndexHomePop;
    @Bind(R.id.index_home_view_pager)
    HackyViewPager indexHomeViewPager;
    @Bind(R.id.img_index_home_category_pick_pic)
    ImageView imgIndexHomeDeploy;
    @Bind(R.id.index_home_v_pop_close)
    View viewIndexHomePopClose;
    @Bind(R.id.index_home_category_pop_base)
    LinearLayout linearIndexHomePopBase;
    /**
     * Assigned in onCreateView, where it gets a 10dp right margin, and returned to the presenter
     * by getPopBaseLayout.
     */
    public static LinearLayout floatBaseLayout;
    @Bind(R.id.linear_float_close)
    LinearLayout linearFloatClose;
    @Bind(R.id.image_float_index_ad)
    SuperDraweeView imageFloatContent;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.search_edit_border_layout)
    LinearLayout search_edit_border_layout;
    private Animation popAnimation;
    private CustomTabLayout tabLayout;

    @Bind(R.id.img_index_home_not_sign_pic2)
    AppCompatButton img_index_home_not_sign_pic2;
    @Bind(R.id.tv_index_home_not_sign_remind)
    TextView tv_index_home_not_sign_remind;
    @Bind(R.id.gf_index_home_sign_pic)
    GifView gf_index_home_sign_pic;
    @Bind(R.id.tv_index_home_search_recommend)
    TextView tv_index_home_search_recommend;
    @Bind(R.id.relative_index_home_sign_base)
    RelativeLayout relative_index_home_sign_base;
    /**
     * Read by the deploy button's click handler to choose between opening and closing;
     * showCategoryPanel(false) only resets it to 0 when the panel base was actually shown.
     */
    private int categoryPopState;

    private IndexHomeNewFragment.VisibilityListener visibilityListener;

    /**
     * Static and reassigned in every initRootView call, so the static getters always return the
     * views of the most recently inflated home fragment.
     */
    private static LinearLayout floatNumLayout;
    private static TextView floatNumCurrentText;
    private static TextView floatNumTotalText;
    private static LinearLayout floatToTopLayout;
    private static RelativeLayout floatBtnLayout;

    private static LinearLayout strategyBaseLayout;

    @Bind(R.id.img_index_home_not_sign_pic)
    AppCompatButton img_index_home_not_sign_pic;
    @Bind(R.id.home_float_msg)
    HomeFloatMsgView homeFloatMsg;
    @Bind(R.id.login_tip_view)
    HomeLoginTipView homeLoginTipView;
    @Bind(R.id.linear_index_home_msg_base2)
    LinearLayout linear_index_home_msg_base2;
    @Bind(R.id.linear_index_home_search_base)
    LinearLayout linear_index_home_search_base;
    @Bind(R.id.linear_index_home_strategy_btn)
    LinearLayout linear_index_home_strategy_btn;
    @Bind(R.id.linear_index_home_sign_base)
    LinearLayout linear_index_home_sign_base;
    @Bind(R.id.linear_index_home_not_sign_base)
    LinearLayout linear_index_home_not_sign_base;

    /**
     * 分类浮窗是否展开
     */
    public static boolean isCategoryPopShown = false;

    /**
     * The tag is stored under the key "tag" in the argument bundle, which the framework keeps when
     * it re-creates the fragment.
     */
    public static IndexHomeNewFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexHomeNewFragment fragment = new IndexHomeNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These static getters return null until initRootView has run once.
     */
    public static View getLineSnapTop() {
        return lineSnapTop;
    }

    public static View getLineSnapBottom() {
        return lineSnapBottom;
    }

    private static View lineSnapTop;

    private static View lineSnapBottom;

    public static View getStrategyBase() {
        return strategyBaseLayout;
    }

    public static LinearLayout getDragFloatView() {
        return dragFloatViewAd;
    }

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static LinearLayout getFloatNumLayout() {
        return floatNumLayout;
    }

    public static TextView getFloatNumCurrentText() {
        return floatNumCurrentText;
    }

    public static TextView getFloatNumTotalText() {
        return floatNumTotalText;
    }

    public static LinearLayout getFloatToTopLayout() {
        return floatToTopLayout;
    }

    /**
     * Back with the category panel on screen closes it and returns true (consumed); back with the
     * panel hidden returns false so the caller handles it. Any exception during the check, for
     * example an unbound view, returns true, and every key other than back also returns true.
     * Example: back pressed, isShown() false, result false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (linearIndexHomePopBase.isShown()) {
                    showCategoryPanel(false);
                    return true;
                }
                return false;
            } catch (Exception ex) {
                return true;
            }
        }
        return true;
    }

    /**
     * Does nothing before initPresenter has created the presenter; notifyPresenterStop below has
     * the same guard.
     */
    public void notifyPresenterStart() {
        if (presenter != null) {
            presenter.startRefreshTimer();
        }
    }

    public void notifyPresenterStop() {
        if (presenter != null) {
            presenter.stopRefreshTimer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before any @Bind field is touched below; the EventBus registration
        // is paired with the unregister in onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        floatBaseLayout = (LinearLayout) view.findViewById(R.id.linear_float_base);
        floatBaseLayout = (LinearLayout) view.findViewById(R.id.linear_float_base);
        // A view without layout params falls back to WRAP_CONTENT in both directions before the
        // margin is applied.
        ViewGroup.LayoutParams vlp = floatBaseLayout.getLayoutParams();
        if (vlp == null) {
            vlp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup.MarginLayoutParams lp;
        // Existing MarginLayoutParams keep their other margins and only the right one changes;
        // other params are copied into new MarginLayoutParams with left, top and bottom set to 0
        // and a 10dp right margin.
        if (vlp instanceof ViewGroup.MarginLayoutParams) {
            lp = ((ViewGroup.MarginLayoutParams) vlp);
            lp.rightMargin = ScreenUtil.dpToPx(10.0);
        } else {
            lp = new ViewGroup.MarginLayoutParams(vlp);
            lp.setMargins(0, 0, ScreenUtil.dpToPx(10.0), 0);
        }
        floatBaseLayout.setLayoutParams(lp);
        // Sets the login tip from the current login state as soon as the views are bound.
        refreshLoginTip();
        View customNetworkErrorView =
                LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_network_error_view, null);
        // The retry button on the custom network-error view reruns presenter.init(). The view is
        // inflated with a null parent, so layout_ attributes on its root are not applied by the
        // inflater.
        customNetworkErrorView.findViewById(R.id.button).setOnClickListener(v -> {
            presenter.init();
        });
        load_status_view.setCustomFailedView(customNetworkErrorView);
        return view;
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching and caches the shared views in static fields;
        // applyCustomColors runs last because it looks views up in this rootView.
        rootView = inflater.inflate(R.layout.fragment_index_home_new, container, false);
        lineSnapTop = rootView.findViewById(R.id.index_home_line_snap_top);
        lineSnapBottom = rootView.findViewById(R.id.index_home_line_snap_bottom);
        strategyBaseLayout = (LinearLayout) rootView.findViewById(R.id.index_home_strategy_base);
        floatNumCurrentText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        floatNumTotalText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        floatNumLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        floatToTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        dragFloatViewAd = (LinearLayout) rootView.findViewById(R.id.drag_float_view_index_ad);
        applyCustomColors();
    }

    /**
     * 自定义颜色
     */
    @SuppressLint("RestrictedApi")
    private void applyCustomColors() {
        ImageView backTopImg = (ImageView) rootView.findViewById(R.id.backTopImg);
        // A non-empty "backTopImg" string from StatHelper is loaded as a remote image; an empty or
        // missing one falls back to the bundled to-top drawable.
        String backTopImgUrl = StatHelper.getInstance(getContext()).getString("backTopImg");
        if (!TextUtils.isEmpty(backTopImgUrl)) {
            ImageLoader.load(getContext(), backTopImgUrl, backTopImg);
        } else {
            ImageLoader.load(getContext(), Integer.valueOf(R.drawable.icon_norm_to_top), backTopImg);
        }
        TextView appName = (TextView) rootView.findViewById(R.id.index_home_top_search_app_title);
        appName.setText(AppInfoUtil.getAppName(GuideApplication.getContext()));
        // At least three colour entries are required and only index 2 is used. With a null entity,
        // a null list or fewer than three entries the method returns after setting the image and
        // app name, leaving the layout's default tints.
        SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColor();
        // 使用第三个颜色值
        if (customColorEntity == null
                || customColorEntity.getColor() == null
                || customColorEntity.getColor().size() < 3) {
            return;
        }
        // The same colour is used twice: wrapped in a ColorStateList to tint button backgrounds
        // and as a plain int for text. Color.parseColor throws IllegalArgumentException on a
        // string it cannot parse. Example: a third entry of "#FF5500" tints the message, sign and
        // style-4 message buttons and colours the message, sign remind and app name text that
        // orange.
        ColorStateList currentTextColor = ColorStateList.valueOf(Color.parseColor(customColorEntity.getColor().get(2)));
        int color = Color.parseColor(customColorEntity.getColor().get(2));
        AppCompatButton msgICon = (AppCompatButton) rootView.findViewById(R.id.msgImg);
        msgICon.setSupportBackgroundTintList(currentTextColor);
        TextView msgText = (TextView) rootView.findViewById(R.id.msgText);
        msgText.setTextColor(color);
        AppCompatButton signDoneIcon = (AppCompatButton) rootView.findViewById(R.id.img_index_home_not_sign_pic);
        signDoneIcon.setSupportBackgroundTintList(currentTextColor);
        TextView signDoneText = (TextView) rootView.findViewById(R.id.tv_index_home_not_sign_remind);
        signDoneText.setTextColor(color);
        AppCompatButton signIcon = (AppCompatButton) rootView.findViewById(R.id.img_index_home_not_sign_pic2);
        signIcon.setSupportBackgroundTintList(currentTextColor);
        AppCompatButton msgButton = (AppCompatButton) rootView.findViewById(R.id.style4_msg_img);
        msgButton.setSupportBackgroundTintList(currentTextColor);
        appName.setTextColor(color);
    }

    /**
     * Reads the label straight from the PackageManager of the given context, while
     * applyCustomColors uses AppInfoUtil.getAppName instead.
     */
    public String getAppName(Context context) {
        // Returns null for a null context or when the label lookup throws. The error is passed to
        // printStackTrace.
        if (context == null) return null;
        try {
            PackageManager packageManager = context.getPackageManager();
            return String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initPresenter() {
        // The presenter gets this fragment as its view; every later presenter call depends on this
        // having run, and several callers wrap those calls in try blocks.
        presenter = new HomePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Failures while refreshing user data or the floating ad are logged through LogUtils so
        // resume still completes.
        try {
            presenter.refreshUserData();
            presenter.loadFloatAd();
        } catch (Exception ex) {
            LogUtils.error(Log.getStackTraceString(ex));
        }
    }

    @Override
    protected void initView() {
        statusBarHeight = ScreenUtil.getStatusBarHeight();
        indexHomeNewTopBase.setPadding(0, statusBarHeight, 0, 0);
        // The tab strip is inflated against the frame for its layout params but not attached, then
        // added explicitly before it is looked up by id.
        frame_index_home_tab_base.addView(
                LayoutInflater.from(getActivity()).inflate(
                        R.layout.layout_index_home_indicator_tab,
                        frame_index_home_tab_base,
                        false)
        );
        tabLayout = (CustomTabLayout) frame_index_home_tab_base.findViewById(R.id.index_home_custom_tab);
        tabLayout.setTabTextSize(14f, 14f);
        // A negative offset of 28dp, converted by ScreenUtil.dpToPx, is handed to the tab layout as its scroll
        // offset.
        int scrollOffset = -ScreenUtil.dpToPx(28.0);
        tabLayout.setScrollOffset(scrollOffset);
        // Starts the refresh timer and then asks the presenter for the saving jump, the initial
        // content and the hot search words, in that order.
        presenter.startRefreshTimer();
        presenter.loadSavingJump();
        presenter.init();
        presenter.loadHotSearch();
        linear_index_home_search_base.setOnClickListener(this);
        relative_index_home_sign_base.setOnClickListener(this);
        img_index_home_not_sign_pic2.setOnClickListener(this);
        linear_index_home_msg_base.setOnClickListener(this);
        linear_index_home_msg_base2.setOnClickListener(this);
        // categoryPopState 0 收起 1 展开
        imgIndexHomeDeploy.setImageResource(R.drawable.icon_index_home_category_btn);
        categoryPopState = 0;
        // Both the close view and the pop base itself close the panel when tapped.
        viewIndexHomePopClose.setOnClickListener(v -> showCategoryPanel(false));
        linearIndexHomePopBase.setOnClickListener(v -> showCategoryPanel(false));
        // The grid adapter and item listener are set up again each time the panel opens; after
        // closing, the view pager is made non-focusable.
        imgIndexHomeDeploy.setOnClickListener(v -> {
            if (categoryPopState == 0) {
                // 设置gridView的布局
                setupCategoryPop();
                // 展开动画
                showCategoryPanel(true);
            } else if (categoryPopState == 1) {
                showCategoryPanel(false);
                indexHomeViewPager.setFocusable(false);
            }
        });
        indexHomeViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        gf_index_home_sign_pic.setGifResource(R.drawable.icon_index_home_sign_gif);
        // Closing the banner hides it, clears its text and stops its scrolling, then
        // refreshLoginTip runs because the tip may only appear once the banner is hidden.
        homeFloatMsg.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeFloatMsg.setVisibility(View.GONE);
                homeFloatMsg.getHomeStvMsgContent().setText("");
                homeFloatMsg.getHomeStvMsgContent().setStopScroll(true);
                refreshLoginTip();
            }
        });
        // Any exception from these loads is caught and dropped, so setup never fails because of
        // them.
        try {
            presenter.refreshUserData();
            presenter.loadFloatAd();
            presenter.loadHomeMessages();
            refreshLoginTip();
        } catch (Exception ex) {
        }
    }

    /**
     * Opening swaps the icon, shows the base and remind views, plays the show animation on the
     * grid, makes the float buttons INVISIBLE (their space stays reserved) and hides the ad.
     * Closing only animates and resets categoryPopState when the base is currently shown;
     * otherwise it just restores the icon. isCategoryPopShown is set to the argument in both
     * cases.
     */
    private void showCategoryPanel(boolean isShow) {
        isCategoryPopShown = isShow;
        if (isShow) {
            imgIndexHomeDeploy.setImageResource(R.drawable.icon_index_home_category_close);
            linearIndexHomePopBase.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gidViewIndexHomePop.startAnimation(popAnimation);
            linearIndexHomeCategoryPickRemind.setVisibility(View.VISIBLE);
            categoryPopState = 1;
            floatBtnLayout.setVisibility(View.INVISIBLE);
            // 隐藏广告浮窗
            dragFloatViewAd.setVisibility(View.GONE);
        } else {
            imgIndexHomeDeploy.setImageResource(R.drawable.icon_index_home_category_btn);
            // isShown() is true only when the base and all of its ancestors are visible, so
            // closing an already hidden panel skips the animation and leaves the ad's visibility
            // alone.
            if (linearIndexHomePopBase.isShown()) {
                dragFloatViewAd.setVisibility(View.VISIBLE);
                popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
                gidViewIndexHomePop.startAnimation(popAnimation);
                // The remind strip goes away as the dismiss animation starts, but the base is
                // hidden only when it ends, so the grid stays on screen while it animates out.
                popAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        linearIndexHomeCategoryPickRemind.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewIndexHomePopClose.setClickable(true);
                        linearIndexHomePopBase.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Reset right away rather than in onAnimationEnd, so a tap on the deploy button
                // during the dismiss animation opens the panel again.
                categoryPopState = 0;
            }
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records a page view under the name "首页", then refreshes user data, the floating ad and
        // the login tip; exceptions from these are dropped.
        StatEventUtil.trackShowPage(activity.getApplicationContext(), "首页");
        try {
            presenter.refreshUserData();
            presenter.loadFloatAd();
            refreshLoginTip();
        } catch (Exception ex) {
        }
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(true);
        }
    }

    @Override
    protected void onInvisible() {
        // The listener hears false before the timer is stopped. onVisible does not restart the
        // timer; in this class only initView and notifyPresenterStart start it.
        super.onInvisible();
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(false);
        }
        try {
            presenter.stopRefreshTimer();
        } catch (Exception ex) {
        }
    }

    public void setVisibilityListener(IndexHomeNewFragment.VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void handleIntent(Intent data) {
        // Acts only when both the "INTENT_FROM_TYPE" extra and the "intentBean" extra are present.
        // For a bean of type 6 the panel closes and the presenter selects the category named by
        // the bean's URL; every other type is ignored.
        LogUtils.debug("IndexHomeNewFragment---onNewIntent--push--intent-->" + data);
        String intentFromType = data.getStringExtra("INTENT_FROM_TYPE");
        IntentDataBean intentBean = (IntentDataBean) data.getSerializableExtra("intentBean");
        LogUtils.debug("IndexHomeNewFragment--onNewIntent-push-intent_from_type-->" + intentFromType);
        if (intentFromType == null || intentBean == null) {
            return;
        }
        if (intentBean.getType() == 6) {
            String url = intentBean.getUrl();
            showCategoryPanel(false);
            presenter.selectCategory(url);
        }
    }

    /**
     * 重置登录tip
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster event) {
        refreshLoginTip();
    }

    private void refreshLoginTip() {
        // The tip only appears while the floating message is hidden. It is shown when the user is
        // not logged in and hidden otherwise. If neither AppInfoUtil condition holds, the tip's visibility
        // is left unchanged.
        if (AppInfoUtil.isProxyEnabled(getActivity()) || AppInfoUtil.getProxyType(getActivity()) == 1) {
            //自定义消息未显示时，未登录则显示tip
            if (homeFloatMsg.getVisibility() != View.VISIBLE) {
                homeLoginTipView.setVisibility(UserManager.getInstance().isLoggedIn(getActivity()) ? View.GONE : View.VISIBLE);
                // The click listener is set again on every call, each time replacing the previous
                // one, and opens the login screen.
                homeLoginTipView.setLoginClickListener(v -> {
                    startActivity(LoginActivity.createIntent(getActivity()));
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the @Bind fields, and the push intent classification is reset to
        // "-1". The isRegistered check means unregister only runs for a registered subscriber.
        super.onDestroyView();
        ButterKnife.unbind(this);
        PushIntentPreferences.setPushIntentClassify("-1");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        isAlive = false;
    }

    /**
     * The grid position is used directly as the pager page, so grid items must be in the same
     * order as the pager's pages.
     */
    private void selectTab(int position) {
        showCategoryPanel(false);
        indexHomeViewPager.setCurrentItem(position, true);
    }

    /**
     * 设置gridView的布局
     */
    private void setupCategoryPop() {
        // The presenter fills the grid; picking an item closes the panel, scrolls the pager to
        // that page and hides the float buttons.
        presenter.bindGridAdapter();
        gidViewIndexHomePop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTab(position);
                floatBtnLayout.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Two ids each lead to sign-in and to messages, matching the five views given this
        // listener in initView.
        switch (v.getId()) {
            case R.id.linear_index_home_search_base:
                //搜索框
                onSearchClick();
                break;
            case R.id.relative_index_home_sign_base:
            case R.id.img_index_home_not_sign_pic2:
                //签到
                onSignInClick();
                break;
            case R.id.linear_index_home_msg_base:
            case R.id.linear_index_home_msg_base2:
                //消息按钮
                onMessageClick();
                break;
            default:
                break;
        }
    }

    private void onSearchClick() {
        showCategoryPanel(false);
        presenter.openSearch();
    }

    /**
     * The click is tracked with title "click", URL "首页消息", image "首页" and type "normal". The route
     * built from image and URL is passed to MessageActivity inside an IntentDataBean under
     * "intentBean", the same key handleIntent reads. A user who is not logged in is sent to the
     * login screen instead.
     */
    private void onMessageClick() {
        showCategoryPanel(false);
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl("首页消息");
        actionInfo.setImage("首页");
        actionInfo.setType("normal");
        StatUtil.trackClick(getActivity().getApplicationContext(),
                actionInfo.getTitle(),
                actionInfo.getUrl(),
                actionInfo.getImage(),
                actionInfo.getType(),
                actionInfo.getExtras());
        String eventRoute = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
        if (UserManager.getInstance().isLoggedIn(getActivity().getApplicationContext())) {
            Intent intent = new Intent(getContext(), MessageActivity.class);
            IntentDataBean intentDataBean = new IntentDataBean();
            intentDataBean.setEventRoute(eventRoute);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", intentDataBean);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            activity.startActivity(LoginActivity.createIntent(activity));
        }
    }

    /**
     * Tracked like a message click but with URL "首页签到"; logged-in users open SignInNewActivity,
     * others the login screen.
     */
    private void onSignInClick() {
        showCategoryPanel(false);
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl("首页签到");
        actionInfo.setImage("首页");
        actionInfo.setType("normal");
        StatUtil.trackClick(getActivity().getApplicationContext(),
                actionInfo.getTitle(),
                actionInfo.getUrl(),
                actionInfo.getImage(),
                actionInfo.getType(),
                actionInfo.getExtras());
        StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
        if (UserManager.getInstance().isLoggedIn(getActivity().getApplicationContext())) {
            activity.startActivity(SignInNewActivity.newIntent(activity));
        } else {
            activity.startActivity(LoginActivity.createIntent(activity));
        }
    }

    /**
     * Several getters below return views whose ids differ from the getter name, for example
     * getMsgPointView returns the second sign button and getStrategyButtonLayout returns the first
     * message base; the presenter works on exactly these views.
     */
    @Override
    public TextView getRecommendText() {
        return tv_index_home_search_recommend;
    }

    @Override
    public RelativeLayout getFloatMsgLayout() {
        return relative_index_home_sign_base;
    }

    @Override
    public LinearLayout getMsgBaseLayout() {
        return linear_index_home_not_sign_base;
    }

    @Override
    public LinearLayout getStrategyBaseLayout() {
        return linear_index_home_sign_base;
    }

    @Override
    public View getTitleLayoutView() {
        return layoutTitleStyle4Base;
    }

    @Override
    public View getMsgPointView() {
        return img_index_home_not_sign_pic2;
    }

    @Override
    public LinearLayout getSubBaseLayout() {
        return index_home_new_sub_base;
    }

    @Override
    public RelativeLayout getCategoryRootLayout() {
        return index_home_category_root;
    }

    @Override
    public LinearLayout getNotSignBaseLayout() {
        return search_edit_border_layout;
    }

    @Override
    public LinearLayout getStrategyButtonLayout() {
        return linear_index_home_msg_base;
    }

    @Override
    public View getPopPickView() {
        return v_index_home_msg_point;
    }

    @Override
    public LinearLayout getCategoryPickLayout() {
        return strategyBaseLayout;
    }

    @Override
    public LinearLayout getTabBaseLayout() {
        return index_home_strategy_sub_base;
    }

    @Override
    public LinearLayout getSignBaseLayout() {
        return linear_index_home_strategy_btn;
    }

    /**
     * Returns the activity field held by BaseFragment.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public LinearLayout getSearchBaseLayout() {
        return indexHomeNewTopBase;
    }

    @Override
    public HackyViewPager getViewPager() {
        return indexHomeViewPager;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public MyGridView getGridView() {
        return gidViewIndexHomePop;
    }

    /**
     * Returns the static float base set in onCreateView, so it is null before the first view is
     * created.
     */
    @Override
    public LinearLayout getPopBaseLayout() {
        return floatBaseLayout;
    }

    @Override
    public LinearLayout getFloatCloseLayout() {
        return linearFloatClose;
    }

    @Override
    public SuperDraweeView getFloatContentView() {
        return imageFloatContent;
    }

    @Override
    public LoadStatusView getLoadStatusView() {
        return load_status_view;
    }

    @Override
    public void setHomeMessages(List<HomeMsgBean> homeMsgBeans) {
        // Only the first message is used, and only when it is non-null with non-empty content; it
        // then shows in the banner and the login tip is hidden. Otherwise the banner is hidden but
        // the tip is not brought back here.
        if (homeMsgBeans != null
                && !homeMsgBeans.isEmpty()
                && homeMsgBeans.get(0) != null
                && !TextUtils.isEmpty(homeMsgBeans.get(0).getContent())) {
            //展示消息
            homeFloatMsg.setVisibility(View.VISIBLE);
            homeFloatMsg.setMessage(homeMsgBeans.get(0).getContent());
            homeLoginTipView.setVisibility(View.GONE);
        } else {
            homeFloatMsg.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns this fragment itself, giving the presenter a Fragment reference alongside the view
     * getters.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }
}

/*
 * Builds the personal-center tab. It has two parts: a stack of module views configured by the
 * server, and a user header whose login, level, invite-code and sign-in parts are filled by
 * presenter callbacks. initView starts loadHomePageData. That response is split by entry type,
 * assembled into HomePickData entries and rendered into skeleton_root by renderHomeModules, which
 * records the earnings, tool and activity views in moduleViewMap. Presenter callbacks such as
 * showEarnings, showTools and showTkConfigs look those views up in moduleViewMap, so they only
 * update modules the last render created. Login events, onResume and rendering all go through
 * refreshUserState, which reloads presenter data once the view exists.
 */
package com.alvetec.shoppingguide.page.index.personal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvetec.shoppingguide.model.ActivityListVo;
import com.alvetec.shoppingguide.model.db.Update_Info_Bean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.detail.GoodsShareListActivity;
import com.alvetec.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.alvetec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MGuidanceData;
import com.alvetec.shoppingguide.page.index.home.obj.MTopBannerData;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.alvetec.shoppingguide.page.index.home.tmp.PictureNavigationData;
import com.alvetec.shoppingguide.page.index.home.tmp.PicturePuzzleData;
import com.alvetec.shoppingguide.page.index.personal.components.ActivitiesView;
import com.alvetec.shoppingguide.page.index.personal.components.BannerView;
import com.alvetec.shoppingguide.page.index.personal.components.EarningsView;
import com.alvetec.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.alvetec.shoppingguide.page.index.personal.components.JigsawPuzzleStyle2View;
import com.alvetec.shoppingguide.page.index.personal.components.JigsawPuzzleStyle3View;
import com.alvetec.shoppingguide.page.index.personal.components.JigsawPuzzleStyle4View;
import com.alvetec.shoppingguide.page.index.personal.components.MineToolsView;
import com.alvetec.shoppingguide.page.index.personal.components.PersonalTKToolsView;
import com.alvetec.shoppingguide.page.index.personal.components.PictureNavigationView;
import com.alvetec.shoppingguide.page.index.shogakuin.NewCourseActivity;
import com.alvetec.shoppingguide.page.order.OrderListActivity;
import com.alvetec.shoppingguide.page.order.OrderSearchActivity;
import com.alvetec.shoppingguide.page.personal.fans.FansTabActivity;
import com.alvetec.shoppingguide.page.personal.intro.NewUserIntroActivity;
import com.alvetec.shoppingguide.page.personal.invite.InviteActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.alvetec.shoppingguide.page.point.PointStoreNewActivity;
import com.alvetec.shoppingguide.page.proxy.EarningsDetailActivity;
import com.alvetec.shoppingguide.page.proxy.EarningsWithdrawActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill.CloudBillActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.firstenter.FirstEnterCloudActivity;
import com.alvetec.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.alvetec.shoppingguide.page.user0719.page.personal.UserMarketingMaterialActivity;
import com.alvetec.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.alvetec.shoppingguide.widget.CircleImageView;
import com.alvetec.shoppingguide.widget.PersonalProxyLevelRemindView;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment1;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.dtk.lib_base.entity.CloudBillStatusBean;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.entity.PersonalToolsBean;
import com.dtk.lib_base.entity.PointInfoBean;
import com.dtk.lib_base.entity.ProxyMineEarningsModel;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_base.entity.ResponseSearchBanner;
import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.dialog.home.AppUpdateRemindDialogFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.pro.AppConfigCache;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.AppUpdateHelper;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.DownloadApkFileUtil;
import com.umeng.pro.DownloadAppHelper;
import com.umeng.pro.DownloadTaskInfo;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.pro.GlobalIntentUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.pro.IntentRouter;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.Gson;
import com.umeng.pro.ListUtil;
import com.umeng.pro.LogUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.umeng.pro.OpenTaobaoUtil;
import com.umeng.pro.PersonalContract;
import com.umeng.pro.PersonalPresenter;
import com.umeng.pro.PointSysConfigHelper;
import com.umeng.pro.RequestBuilder;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.Disposable;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ShareHelper;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.UcmManager;
import com.umeng.pro.UserManager;
import com.dtk.lib_base.util.TitleBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results arrive through the PersonalContract.View2 callbacks below. Every
 * getPresenter() call here is cast to PersonalPresenter, which holds because createPresenter
 * delegates to createPersonalPresenter, whose declared return type is PersonalPresenter.
 */
public class MineFragment extends BaseMvpFragment implements PersonalContract.View2 {
    /**
     * Host activity, set in onAttach and cleared in onDetach. Nearly every navigation, login check
     * and context lookup goes through it, so it is only usable while the fragment is attached.
     */
    private IndexActivity indexActivity;
    /**
     * Set to true as the last step of initView. lazyLoad checks it, so presenter requests are not
     * sent before the bound views and module map exist.
     */
    private boolean isViewCreated = false;
    /**
     * Container that first receives the shimmer placeholder. renderHomeModules later empties it
     * and refills it with one view per configured module.
     */
    @Bind(R.id.skeleton_root)
    LinearLayout skeleton_root;
    /**
     * Handle to the shimmer placeholder created in initView; hideSkeleton is the matching hide
     * call.
     */
    private SkeletonScreen skeletonScreen;
    @Bind(R.id.layout_content)
    LinearLayout layout_content;
    /**
     * Switches between the loading, content and error states around loadHomePageData. Its custom
     * error view carries a button that retries that load.
     */
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    /**
     * Gets its background from any page-configuration entry that carries a color. When several
     * entries carry one, the last entry processed wins.
     */
    @Bind(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    /**
     * Top user area. initView pads it below the status bar, and the header configuration may
     * replace its background with a remote image.
     */
    @Bind(R.id.layout_personal_module_user)
    RelativeLayout layout_personal_module_user;
    /**
     * Shown only while logged out. It is bound to toLogin, and refreshUserState resets its text
     * each time the user is found logged out.
     */
    @Bind(R.id.tv_personal_login_register)
    TextView tv_personal_login_register;
    /**
     * Holds the alias, level badge and avatar. refreshUserState makes it visible only while the
     * user is logged in.
     */
    @Bind(R.id.layout_user_info)
    RelativeLayout layout_user_info;
    @Bind(R.id.tv_user_alias)
    AppCompatTextView tv_user_alias;
    @Bind(R.id.tv_user_level)
    AppCompatTextView tv_user_level;
    /**
     * Loaded by showTopUsers. It prefers the proxy model image, then the header image from the
     * page configuration, then a local default resource.
     */
    @Bind(R.id.img_personal_user_logo)
    CircleImageView img_personal_user_logo;
    /**
     * Shows the formatted account amount from showTopUsers, or a formatted zero when no model is
     * present.
     */
    @Bind(R.id.tv_money_can_get)
    AppCompatTextView tv_money_can_get;

    @Bind(R.id.layout_invite_input)
    LinearLayout layout_invite_input;      // 输入邀请码
    @Bind(R.id.layout_invite_copy)
    LinearLayout layout_invite_copy;      // 复制邀请码
    /**
     * Receives the invite code text whenever showTopUsers finds a non-empty code.
     */
    @Bind(R.id.tv_invite_code)
    AppCompatTextView tv_invite_code;
    @Bind(R.id.tv_invite_code_copy)
    AppCompatTextView tv_invite_code_copy;
    @Bind(R.id.tv_invite_code_input)
    AppCompatTextView tv_invite_code_input;

    /**
     * Upgrade reminder, shown only for proxy level 2 combined with proxy type 1. Its message and
     * button text depend on the user's identity value.
     */
    @Bind(R.id.proxy_level_remind)
    PersonalProxyLevelRemindView proxyLevelRemindView;

    @Bind(R.id.linear_not_sign_remind)
    LinearLayout linearNotSignRemind;       // 签到提示
    @Bind(R.id.tv_not_sign_remind)
    TextView tvNotSignRemind;               // 未签到提示
    /**
     * Sign-in entry whose label showPointDetail switches between the signed and unsigned texts.
     */
    @Bind(R.id.linear_personal_sign_in)
    LinearLayout linearPersonalSignIn;
    @Bind(R.id.tv_sign_remind)
    TextView tvSignRemind;
    /**
     * Whole sign-in block, shown or hidden by the displaySign flag in showPointDetail.
     */
    @Bind(R.id.relative_sign_base)
    RelativeLayout relativeSignBase;

    /**
     * Collapsed title bar. Its alpha and clickability follow the app bar offset listener set up in
     * initView.
     */
    @Bind(R.id.mine_topbar)
    RelativeLayout mine_topbar;
    @Bind(R.id.tv_mine_title)
    AppCompatTextView tv_mine_title;
    /**
     * Second settings button in the title bar. It starts GONE and is made visible by the offset
     * listener once scrolling begins.
     */
    @Bind(R.id.linear_personal_to_setting1)
    LinearLayout linear_personal_to_setting1;
    @Bind(R.id.app_bar)
    AppBarLayout appBarLayout;

    /**
     * Authorization prompt, toggled only through setAuthTipVisible.
     */
    @Bind(R.id.layout_auth_tip)
    RelativeLayout layoutAuthTip;
    @Bind(R.id.tv_go_auth)
    AppCompatTextView tvGoAuth;
    /**
     * Shown together with a present invite code, and hidden when the code is empty.
     */
    @Bind(R.id.tv_tip2)
    AppCompatTextView tv_tip2;

    /**
     * When the proxy type is 0, initView hides this frame and the next two. layout_proxy_control3
     * is visible in both cases.
     */
    @Bind(R.id.layout_proxy_control)
    FrameLayout layout_proxy_control;
    @Bind(R.id.layout_proxy_control1)
    FrameLayout layout_proxy_control1;
    @Bind(R.id.layout_proxy_control2)
    FrameLayout layout_proxy_control2;

    /**
     * Card behind the header. It is visible only when the header configuration asks for it;
     * otherwise it is INVISIBLE, so it still takes its space.
     */
    @Bind(R.id.relative_card)
    RelativeLayout relative_card;
    /**
     * Tinted with the header color when the configuration supplies one.
     */
    @Bind(R.id.smart_divider)
    View smart_divider;

    /**
     * Tinted with the header color through an image tint list on API 21 and later.
     */
    @Bind(R.id.icon_setting)
    ImageView icon_setting;

    @Bind(R.id.layout_proxy_control3)
    FrameLayout layout_proxy_control3;


    /**
     * Opens withdrawal for logged-in users and sends everyone else to login. Most handlers below
     * follow the same login-or-redirect pattern.
     */
    @OnClick(R.id.layout_proxy_control2)
    void toWithDraw()
    {
        if (UserManager.getInstance().isLoggedIn(indexActivity))
        {
            indexActivity.startActivity(EarningsWithdrawActivity.newIntent(indexActivity));
        } else {
            toLogin();
        }
    }

    /**
     * Starts the external account authorization, but only for a logged-in user; logged-out users
     * are sent to login instead.
     */
    @OnClick(R.id.tv_go_auth)
    void toTbAuth() {
        if (UserManager.getInstance().isLoggedIn(indexActivity)) {
            OpenTaobaoUtil.authorizeTaobao(indexActivity);
        }
        else {
            toLogin();
        }
    }

    /**
     * Bound to the login/register label. Other handlers also reuse it as their logged-out
     * fallback.
     */
    @OnClick(R.id.tv_personal_login_register)
    void toLogin(){
        indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
    }

    /**
     * Opens the sign-in page when the user is logged in, otherwise the login page.
     */
    @OnClick(2131298679)
    void toSign(){
        if (UserManager.getInstance().isLoggedIn(indexActivity))
        {
            indexActivity.startActivity(SignInNewActivity.newIntent(indexActivity));
        } else {
            toLogin();
        }
    }

    /**
     * Copies the inviteCode field as last set by showTopUsers, then shows a success toast. The
     * copy row this is bound to is visible only when that code was non-empty.
     */
    @OnClick(R.id.layout_invite_copy)
    void copyCode(){
        ClipboardUtil.copyToClipboard(inviteCode);
        ToastUtil.show("复制成功");
    }

    /**
     * Opens invite-code entry for a logged-in user. showTopUsers shows this row only when the user
     * has no invite code yet.
     */
    @OnClick(R.id.layout_invite_input)
    void toInvite(){
        if (UserManager.getInstance().isLoggedIn(indexActivity))
        {
            openInviteCodeInput();
        } else {
            toLogin();
        }
    }

    /**
     * Both settings buttons, the one in the header and the one in the title bar, open settings
     * without a login check.
     */
    @OnClick({R.id.linear_personal_to_setting,R.id.linear_personal_to_setting1})
    void intentSetting() {
        Intent i = new Intent(indexActivity, UserSettingNewActivity.class);
        indexActivity.startActivity(i);
    }

    //登录状态变化后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginPoster event) {
        // The subscription runs on the main thread because refreshUserState writes to views and
        // may start presenter requests.
        refreshUserState();
    }

    /**
     * Casts the context to IndexActivity, so this fragment can only be attached to that activity.
     * Any other host throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        indexActivity = (IndexActivity) context;
    }

    /**
     * Drops the activity reference so the detached activity is no longer held by the fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        indexActivity = null;
    }

    /**
     * Creates the fragment with an empty argument bundle; the shown code reads no arguments from
     * it.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The guard is needed because the view can be created again while registration lasts until
        // onDestroy, and EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads login state on every resume, so returning from the login or settings pages
        // updates the header even without a LoginPoster event.
        refreshUserState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_mine_new;
    }

    /**
     * Overridable factory that createPresenter delegates to. Its PersonalPresenter return type is
     * what makes the casts of getPresenter() in this class hold.
     */
    protected PersonalPresenter createPersonalPresenter() {
        return new PersonalPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return createPersonalPresenter();
    }

    @Override
    protected void initView(View view) {
        // Shimmer placeholder: a one-second sweep at a 30-degree angle using the skeleton color
        // resource. hideSkeleton hides it again.
        skeletonScreen = Skeleton.bind(skeleton_root).load(R.layout.view_layout_skeleton_person_center).shimmer(true).duration(1000).color(R.color.skeleton_shimmer_color).angle(30).show();
        // android 4.4及以上版本有状态栏，进行沉浸式处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Pads the user area and the title text down by the status bar height, so neither is
            // drawn underneath the status bar.
            int statusbarHeight = ScreenUtil.getStatusBarHeight();
            layout_personal_module_user.setPadding(0, statusbarHeight, 0, 0);
            tv_mine_title.setPadding(0,statusbarHeight, 0, 0);
        }
        // Starts hidden. The offset listener below shows it as soon as the app bar has scrolled.
        linear_personal_to_setting1.setVisibility(View.GONE);
        TitleBarUtil.adaptTitleBar(indexActivity,linear_personal_to_setting1,false);
        // Fades the title bar in over the first half of the scroll range. Example: a range of 200
        // gives a half of 100. An offset of -50 gives distance 50 and alpha 0.5. Any offset past
        // -100 takes the else branch, with full alpha, a clickable bar and the settings button
        // visible.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int halfTotalScrollRange = totalScrollRange / 2;
                int distance = Math.abs(verticalOffset);
                //distance合法值应该 <= totalScrollRange
                float mAlphaPercent;
                if (distance <= halfTotalScrollRange) {
                    //除以 halfTotalScrollRange 后，mAlphaPercent一直是  <= 1
                    mAlphaPercent = ((float) distance) / halfTotalScrollRange;
                    // distance is an int, so comparing it with 0.15 is true for any offset of at
                    // least one pixel. The bar becomes clickable and the second settings button
                    // appears as soon as scrolling starts.
                    mine_topbar.setClickable(distance >= 0.15);
                    linear_personal_to_setting1.setVisibility(distance >= 0.15 ? View.VISIBLE : View.GONE);
                    // 透明度增加
                    mine_topbar.setAlpha(mAlphaPercent);
                } else {
                    mine_topbar.setAlpha(1);
                    mine_topbar.setClickable(true);
                    linear_personal_to_setting1.setVisibility(View.VISIBLE);
                }
            }
        });
        // Custom error view whose button retries loadHomePageData. It is inflated without a parent
        // and handed to the load status view.
        View failView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_network_error_view, null);
        failView.findViewById(R.id.button).setOnClickListener(v -> loadHomePageData());
        load_status_view.setCustomFailedView(failView);
        // Proxy type 0 hides the first three proxy frames, and any other type shows them. The
        // fourth frame is shown either way.
        if (AppInfoUtil.getProxyType(getActivity().getApplicationContext()) ==0){
            layout_proxy_control.setVisibility(View.GONE);
            layout_proxy_control1.setVisibility(View.GONE);
            layout_proxy_control2.setVisibility(View.GONE);
            layout_proxy_control3.setVisibility(View.VISIBLE);
        }else {
            layout_proxy_control.setVisibility(View.VISIBLE);
            layout_proxy_control1.setVisibility(View.VISIBLE);
            layout_proxy_control2.setVisibility(View.VISIBLE);
            layout_proxy_control3.setVisibility(View.VISIBLE);
        }
        // The configuration request completes asynchronously on the main thread. isViewCreated is
        // therefore already true when its callbacks reach refreshUserState and lazyLoad.
        loadHomePageData();
        isViewCreated = true;
    }

    /**
     * Reloads presenter data only after initView has finished. Before that, calls from the base
     * class or from refreshUserState do nothing beyond the super call.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (isViewCreated) {
            loadPersonalData();
        }
    }

    /**
     * Starts every personal-center presenter request; the results return through the show*
     * callbacks of this class. The proxy flag is reset to 0 here, and showTopUsers raises it again
     * when the identity exceeds 1. The cloud bill status request uses getContext(), while the
     * others use the application context.
     */
    private void loadPersonalData()
    {
        ((PersonalPresenter) getPresenter()).loadTopUsers(indexActivity.getApplicationContext());
        ((PersonalPresenter) getPresenter()).loadEarnings(indexActivity.getApplicationContext());
        ((PersonalPresenter) getPresenter()).loadPointInfo(indexActivity.getApplicationContext());
        ((PersonalPresenter) getPresenter()).setProxyFlag(indexActivity.getApplicationContext(), 0);
        ((PersonalPresenter) getPresenter()).loadTkConfigs(indexActivity.getApplicationContext());
        ((PersonalPresenter) getPresenter()).loadPersonalTools(indexActivity.getApplicationContext());
        ((PersonalPresenter)getPresenter()).loadSearchBanner(indexActivity.getApplicationContext());
        ((PersonalPresenter) getPresenter()).loadUpdateInfo(indexActivity.getApplicationContext());//检查APP更新信息
        ((PersonalPresenter) getPresenter()).loadCloudBillStatus(getContext());
    }

    protected void onLazyReset() {
    }

    @Override
    public void showBannerDetail(ResponseSearchBanner response) {

    }

    @Override
    public void showSearchBanner(ResponseSearchBanner response) {

    }

    /**
     * Passing true hides the authorization tip and false shows it. showTopUsers passes true when
     * the model reports isAuthorized == 1, so the tip appears only for users who are not
     * authorized.
     */
    public void setAuthTipVisible(boolean visible) {
        layoutAuthTip.setVisibility(visible?View.GONE:View.VISIBLE);
    }


    /**
     * Fills the header from the proxy user model. A null model resets the header to the logged-out
     * state, which is how refreshUserState clears it after logout.
     */
    @Override
    public void showTopUsers(ProxyMineTopUserModel model) {
        // Default avatar resource. It is used as the placeholder and the fallback unless the
        // default-avatar setting selects the alternate resource.
        int dftIcon = R.mipmap.icon;
        if (null != model) {
            setAuthTipVisible(model.getIsAuthorized() == 1);
            // Persists the model through UserManager, then sets the proxy flag to 1 for an
            // identity above 1 and to 0 otherwise. For example, identity 3 gives 1 and identity 1
            // gives 0.
            UserManager.getInstance().saveProxyUser(indexActivity.getApplicationContext(), model);
            ((PersonalPresenter) getPresenter()).setProxyFlag(indexActivity.getApplicationContext(),model.getIdentity() >1 ? 1 : 0);
            tv_money_can_get.setText(NumberUtils.formatNumber(model.getAccountAmount()));
            // Identity 1 hides the level badge. Identities 2 to 4 show it with their own text
            // color, background drawable and the level name UcmManager returns for that number.
            // Any other value leaves the badge as it was.
            int identity = model.getIdentity();
            if (identity == 1)
            {
                tv_user_level.setVisibility(View.GONE);
            }
            else if (identity == 2)
            {
                tv_user_level.setVisibility(View.VISIBLE);
                tv_user_level.setTextColor(Color.parseColor("#EDF1F2"));
                tv_user_level.setBackgroundResource(R.drawable.view_user_level_ic2);
                tv_user_level.setText(UcmManager.getInstance().getUserLevel(identity + ""));
            } else if (identity == 3)  {
                tv_user_level.setVisibility(View.VISIBLE);
                tv_user_level.setTextColor(Color.parseColor("#FFCFC9"));
                tv_user_level.setBackgroundResource(R.drawable.view_user_level_ic3);
                tv_user_level.setText(UcmManager.getInstance().getUserLevel(identity + ""));
            } else if (identity == 4)  {
                tv_user_level.setVisibility(View.VISIBLE);
                tv_user_level.setTextColor(Color.parseColor("#FFEEB5"));
                tv_user_level.setBackgroundResource(R.drawable.view_user_level_ic4);
                tv_user_level.setText(UcmManager.getInstance().getUserLevel(identity + ""));
            }
            // The code is kept in this field, which copyCode and handleTkConfigClick read, and is
            // also saved in UserManager. An empty code shows the input row and hides the copy row
            // and tip; a non-empty one does the reverse.
            inviteCode = model.getInviteCode();
            UserManager.getInstance().setInviteCode(indexActivity.getApplicationContext(), inviteCode);
            if(android.text.TextUtils.isEmpty(inviteCode))
            {
                layout_invite_input.setVisibility(View.VISIBLE);
                layout_invite_copy.setVisibility(View.GONE);
                tv_tip2.setVisibility(View.GONE);
            } else {
                tv_invite_code.setText(inviteCode);
                tv_tip2.setVisibility(View.VISIBLE);
                layout_invite_input.setVisibility(View.GONE);
                layout_invite_copy.setVisibility(View.VISIBLE);
            }

            // Avatar source order: the model image, then the header image from the page
            // configuration, then a local resource. The placeholder in the first two cases follows
            // the same default-avatar setting as the final fallback.
            if (!TextUtils.isEmpty(model.getImg())) {
                Glide.with(indexActivity).load(model.getImg()).apply(
                        new RequestOptions().placeholder(AppInfoUtil.shouldUseDefaultAvatarEnabled(getActivity())?R.mipmap.ic_default_avater:dftIcon)
                ).into(img_personal_user_logo);
            } else if (headerData != null && headerData.getContent() != null && headerData.getContent().getHead_Img() != null
                    && !headerData.getContent().getHead_Img().isEmpty()) {
                Glide.with(indexActivity).load(headerData.getContent().getHead_Img()).apply(
                        new RequestOptions().placeholder(AppInfoUtil.shouldUseDefaultAvatarEnabled(getActivity())?R.mipmap.ic_default_avater:dftIcon)
                ).into(img_personal_user_logo);
            } else {
                Glide.with(indexActivity).load(Integer.valueOf(AppInfoUtil.shouldUseDefaultAvatarEnabled(indexActivity.getApplicationContext())?R.mipmap.ic_default_avater:dftIcon)).into(img_personal_user_logo);
            }
            // 显示代理等级提示
            if (AppInfoUtil.getProxyLevel(getActivity().getApplicationContext())==2
                  &&AppInfoUtil.getProxyType(getActivity().getApplicationContext()) ==1){
                // The texts default to the generic upgrade message. Identities 1 to 3 name the
                // next level: identity 2 uses the level name returned for 3. Identity 4 shows the
                // top-level message with a view-rights button.
                proxyLevelRemindView.setVisibility(View.VISIBLE);
                String moreInfo = "升级--获得更多收益与特权。";
                String buttonText = "去升级";
                switch (identity)
                {
                    case 1:
                    case 2:
                    case 3:
                        moreInfo =  "升级"+ UcmManager.getInstance().getUserLevel((identity + 1)+"") +"获得更多收益与特权。";
                        buttonText = "去升级";
                        break;
                    case 4:
                        moreInfo = "您已享受最高等级收益和特权。";
                        buttonText = "查看权益";
                        break;
                }
                proxyLevelRemindView.setRemindTexts(moreInfo,buttonText);
                // The button opens the rights URL from AppConfigCache in the embedded web page,
                // under a fixed title.
                proxyLevelRemindView.setGoClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentDataBean dataBean = new IntentDataBean();
                        dataBean.setUrl(AppConfigCache.getInstance().getRightsUrl());
                        dataBean.setTitle("权益特权");
                        IntentRouter.openEasyWebTyped(getActivity(),true,null,dataBean);
                    }
                });
            } else {
                // Every other level and type combination hides the reminder, even when it was
                // shown for an earlier model.
                proxyLevelRemindView.setVisibility(View.GONE);
            }
        } else {
            ((PersonalPresenter) getPresenter()).setProxyFlag(indexActivity.getApplicationContext(),0);
            // Logged-out or missing model: proxy flag 0, a formatted zero balance, no level badge
            // and neither invite row. The avatar still prefers the header image from the page
            // configuration over the local default.
            tv_money_can_get.setText(NumberUtils.formatNumber("0"));
            tv_user_level.setVisibility(View.GONE);
            layout_invite_input.setVisibility(View.GONE);
            layout_invite_copy.setVisibility(View.GONE);
            if (headerData!=null && headerData.getContent()!=null
                    && headerData.getContent().getHead_Img()!=null
                    && !headerData.getContent().getHead_Img().isEmpty()) {
                Glide.with(indexActivity).load(headerData.getContent().getHead_Img()).apply(
                        new RequestOptions().placeholder(AppInfoUtil.shouldUseDefaultAvatarEnabled(getActivity())?R.mipmap.ic_default_avater:dftIcon)
                ).into(img_personal_user_logo);
            } else {
                Glide.with(indexActivity).load(Integer.valueOf(AppInfoUtil.shouldUseDefaultAvatarEnabled(indexActivity.getApplicationContext())?R.mipmap.ic_default_avater:dftIcon)).into(img_personal_user_logo);
            }
        }
    }

    @Override
    public void showEarnings(ProxyMineEarningsModel earningsModel) {
        // Delegates to updateEarningsView, so the result is dropped when no earnings module was
        // rendered.
        updateEarningsView(earningsModel);
    }

    /**
     * Replaces the hot proxy area items only if renderHomeModules created that module; otherwise
     * the list is ignored.
     */
    @Override
    public void showTkConfigList(ArrayList<PersonalTkConfigBean> tkConfigs) {
        if (moduleViewMap.containsKey(MODULE_HOT_PROXY_AREA)) {
            HotProxyAreaView hotProxyAreaView = (HotProxyAreaView) moduleViewMap.get(MODULE_HOT_PROXY_AREA);
            if (null != hotProxyAreaView) {
                hotProxyAreaView.setNewData(tkConfigs);
            }
        }
    }

    @Override
    public void showTkConfigs(List<PersonalTkConfigBean> tkConfigs) {
        if (tkConfigs != null) {
            // For exactly one or two configs, the images are overwritten by position with the
            // module-3 pictures recorded in renderHomeModules. Example: two configs get
            // picture1Url and picture2Url. Lists of three or more keep their own images. The
            // fields hold whatever the last render assigned, including null.
            if (tkConfigs.size() == 1)   //如果只有一张图片
            {
                tkConfigs.get(0).setImg(picture1Url);
            }
            if (tkConfigs.size()==2)    //如果是返回是两张图片
            {
                tkConfigs.get(0).setImg(picture1Url);
                tkConfigs.get(1).setImg(picture2Url);
            }
        }
        // The tools view is shown with the list when it is non-empty, and hidden when it is null
        // or empty.
        if (moduleViewMap.containsKey(MODULE_ITEM_TOOLS_TK)) {
            PersonalTKToolsView personalTKToolsView = (PersonalTKToolsView) moduleViewMap.get(MODULE_ITEM_TOOLS_TK);
            if (tkConfigs!=null && tkConfigs.size()>0){
                personalTKToolsView.setVisibility(View.VISIBLE);
                personalTKToolsView.setData(tkConfigs);
            }else {
                personalTKToolsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pairs every configured activity with every tk config. Each pair produces an entry with the
     * activity's image, title and text and the config's jump. Only key 1, 2 or 3 combined with one
     * specific config name for that key is kept. Example: an activity with key 2 and the config
     * carrying the key-2 name yield one entry; two configs with that name yield two entries.
     */
    @Override
    public void showTkConfigGrid(List<PersonalTkConfigBean> tkConfigs) {
        // Stored first, so the field holds the latest server list even when activityList is null
        // and nothing gets matched.
        tkConfigList = tkConfigs;
        List<PersonalTkConfigBean> activityBeens = new ArrayList<>();
        if (activityList != null && tkConfigList != null) {
            for (int i = 0; i < activityList.size(); i++) {
                ActivityListVo activityListVo = activityList.get(i);
                for (PersonalTkConfigBean personalTkConfigBean : tkConfigList) {
                    PersonalTkConfigBean personalTkConfigActivity = new PersonalTkConfigBean();
                    personalTkConfigActivity.setImg(activityListVo.getImg());
                    personalTkConfigActivity.setName(activityListVo.getTitle());
                    personalTkConfigActivity.setText(activityListVo.getInput());
                    personalTkConfigActivity.setJump(personalTkConfigBean.getJump());
                    if (activityListVo.getKey() == 1 && personalTkConfigBean.getName().equals("限时秒杀")){
                        activityBeens.add(personalTkConfigActivity);
                    }
                    else if (activityListVo.getKey() == 2 && personalTkConfigBean.getName().equals("砍价0元购")){
                        activityBeens.add(personalTkConfigActivity);
                    }
                    else if (activityListVo.getKey() == 3 && personalTkConfigBean.getName().equals("新人活动")){
                        activityBeens.add(personalTkConfigActivity);
                    }
                }
            }
        }
        // The activities view exists only when module 4 had an activity list. It is shown with the
        // matched entries, or hidden when none matched.
        if (moduleViewMap.containsKey(MODULE_ACTIVITIES)) {
            ActivitiesView activitiesView = (ActivitiesView) moduleViewMap.get(MODULE_ACTIVITIES);
            if (activityBeens!=null && activityBeens.size()>0){
                activitiesView.setVisibility(View.VISIBLE);
                activitiesView.setItems(activityBeens);
            }else {
                activitiesView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Merges the server tools into the local myToolsList built for module 5. For each local tool,
     * every server tool with the same jump type gets the local name, icon and show flag, and is
     * added. The result follows myToolsList order. A jump type that appears twice on the server
     * yields two entries, and the server beans themselves are modified.
     */
    @Override
    public void showTools(ArrayList<PersonalToolsBean> toolsBeens) {
        toolsList = toolsBeens;
        List<PersonalToolsBean> personalToolsBeans = new ArrayList<>();
        if (toolsList != null && myToolsList != null) {
            for (PersonalToolsBean personalToolsBean : myToolsList) {
                for (PersonalToolsBean personalToolsListBean : toolsList) {
                    if (personalToolsBean.getJump_type() == personalToolsListBean.getJump_type()) {
                        personalToolsListBean.setName(personalToolsBean.getName());
                        personalToolsListBean.setPicResourceUrl(personalToolsBean.getPicResourceUrl());
                        personalToolsListBean.setShow(personalToolsBean.isShow());
                        personalToolsBeans.add(personalToolsListBean);
                    }
                }
            }
        }
        // The tools view is shown only with a non-empty merged list; otherwise it is hidden.
        if (moduleViewMap.containsKey(MODULE_MY_TOOLS)) {
            MineToolsView mineToolsView = (MineToolsView) moduleViewMap.get(MODULE_MY_TOOLS);
            if (personalToolsBeans!=null && personalToolsBeans.size()>0){
                mineToolsView.setVisibility(View.VISIBLE);
                mineToolsView.setData(personalToolsBeans);
            } else{
                mineToolsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 刷新用户登录状态
     */
    private void refreshUserState() {
        // Logged in: hides the login label, shows the stored alias and reloads proxy data through
        // lazyLoad. Logged out: shows the login label and resets the earnings view and the header
        // by passing null models.
        if (UserManager.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
            User_Info user_info = User_Info.findUserInfo(indexActivity.getApplicationContext());
            tv_personal_login_register.setVisibility(View.GONE);
            layout_user_info.setVisibility(View.VISIBLE);
            if (user_info != null) {
                if (!android.text.TextUtils.isEmpty(user_info.getU_nickname())) {
                    // Nicknames longer than 8 characters are cut to their first 8 characters plus
                    // three dots; a 12-character name shows 8 characters and the dots. An empty
                    // nickname falls back to the masked phone number.
                    if (user_info.getU_nickname().length() > 8) {
                        tv_user_alias.setText(user_info.getU_nickname().substring(0, 8) + ("..."));
                    } else {
                        tv_user_alias.setText(user_info.getU_nickname());
                    }
                } else {
                    tv_user_alias.setText(NumberUtils.maskPhone(user_info.getU_phone()));
                }

            }
            //重新加载代理数据
            lazyLoad();
        } else {
            layout_user_info.setVisibility(View.GONE);
            tv_personal_login_register.setVisibility(View.VISIBLE);
            tv_personal_login_register.setText("登录/注册");
            // Null models take the reset paths: EarningsView receives null, and showTopUsers runs
            // its logged-out branch.
            updateEarningsView((ProxyMineEarningsModel)null);
            showTopUsers((ProxyMineTopUserModel)null);
        }
    }

    /**
     * Same target as toLogin, but not bound to a view; the private tool handlers below use it as
     * their fallback.
     */
    private void startLogin()
    {
        indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
    }

    /**
     * Opens invite-code entry with no login check of its own; callers perform that check first.
     */
    private void openInviteCodeInput()
    {
        indexActivity.startActivity(InputInviteCodeActivity.createIntent(indexActivity));
    }

    /**
     * Dispatches a tool tap by its jump type. The case values are the JUMP_* constants declared
     * further down and the outputs of convertJumpType. A type with no case, such as -10000, does
     * nothing.
     */
    private void handleToolJump(PersonalToolsBean model)
    {
        int jumpType = model.getJump_type();
        String jumpValue = model.getJump_value();
        switch (jumpType)
        {
            case -1:
                openOrderSearch();
                break;
            case 0:
                openNewbieTutorial(jumpValue);
                break;
            case 1:
                openCustomerService();
                break;
            case 2:
                shareApp(jumpValue);
                break;
            case 3:
                openFeedback();
                break;
            case 4:
                openHelpCenter(jumpValue);
                break;
            // The update check passes appVersionCode and appChannel. renderHomeModules fills both
            // when it builds the tools module, whose taps are what reach this switch.
            case 5:
                ((PersonalPresenter) getPresenter()).checkAppUpdate(indexActivity,this, appVersionCode, appChannel);
                break;
            case 6:
                openInviteFriends(jumpValue);
                break;
            case 7:
                indexActivity.startActivity(GoodsShareListActivity.newIntent(indexActivity));
                break;
            case 8:
                openNewUserIntro();
                break;
            case 9:
                openCollectGoods();
                break;
            case 10:
                openBrowseGoods();
                break;
            case 11:
                openPointStore();
                break;
            case 12:
                openMarketingMaterial();
                break;
            case 13:
                jumpAfterTbAuth(jumpValue);
                break;
        }
    }

    /**
     * Marketing material requires login; otherwise the user is sent to login.
     */
    private void openMarketingMaterial()
    {
        if (UserManager.getInstance().isLoggedIn(indexActivity.getApplicationContext()))
        {
            indexActivity.startActivity(UserMarketingMaterialActivity.createIntent(indexActivity));
        }
        else
            startLogin();
    }

    /**
     * Gated by the bound-account check in UserManager rather than by login. Without a bound
     * account, a confirm dialog offers to start authorization. With one, a loading indicator
     * appears and the presenter resolves the jump for jumpValue; dismissLoading and
     * showCloudBillStatus both call hideLoading.
     */
    private void jumpAfterTbAuth(String jumpValue){
        if (!UserManager.getInstance().isAlipayBound(getContext())){
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getContext());
            builder.setCancelable(true);
            builder.setIcon(Integer.valueOf(R.drawable.icon_norm_dialog_remind_tb));
            builder.setMessage("请先完成淘宝授权");
            builder.setPositiveButton("去授权");
            builder.setPositiveButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The positive button starts authorization with the application context, then
                    // closes the dialog; the negative button only closes it.
                    OpenTaobaoUtil.authorizeTaobao(getActivity().getApplicationContext());
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            ConfirmDialog dialog = builder.create();
            // Applied to the created dialog: back can cancel it, because the builder was set
            // cancelable, but touches outside cannot.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            // The indicator stays until a presenter callback hides it.
            showLoading("");
            ((PersonalPresenter) getPresenter()).loadTbAuthJump(getContext(),jumpValue);
        }
    }

    /**
     * Fetches the point configuration directly through Retrofit instead of the presenter. It then
     * opens the intro page with a flag that is true only when shareGoodsSwitch is 1.
     */
    private void openNewUserIntro()
    {
        Map<String, String> map = new HashMap<>();
        // The route parameter is passed together with the common parameters built by
        // RequestBuilder for this activity.
        map.put("r", "integral/get-center-integral");
        RetrofitApiClient.create2("https://mapi.guide.example/").getPointInfo(RequestBuilder.buildCommonParams(map, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // A response counts as successful when either its status or its code is 0.
                    // Failures, a null data object and errors open nothing; errors only print
                    // their stack trace.
                    if (info != null && (info.getStatus() == 0 || info.getCode() == 0)) {
                        PointInfoBean data = info.getData();
                        if (data != null) {
                            int shareGoodsSwitch = data.getShareGoodsSwitch();
                            indexActivity.startActivity(NewUserIntroActivity.newIntent(indexActivity, shareGoodsSwitch == 1));
                        }
                    }
                }, error -> error.printStackTrace());
    }

    /**
     * The point store requires login; otherwise the user is sent to login.
     */
    private void openPointStore()
    {
        if (UserManager.getInstance().isLoggedIn(indexActivity.getApplicationContext()))
        {
            indexActivity.startActivity(PointStoreNewActivity.newIntent(indexActivity));
        }
        else
            startLogin();
    }

    /**
     * Order search requires login; otherwise the user is sent to login.
     */
    private void openOrderSearch()
    {
        if (UserManager.getInstance().isLoggedIn(indexActivity.getApplicationContext()))
        {
            indexActivity.startActivity(OrderSearchActivity.newIntent(indexActivity));
        }
        else
            startLogin();
    }

    /**
     * Routed through GlobalIntentUtil as jump type -100 with the configured value.
     * openInviteFriends uses the same type with a different title.
     */
    private void openNewbieTutorial(String jumpValue)
    {
        JumpBean jump = new JumpBean();
        jump.setJump_title("新手教程");
        jump.setJump_type(-100);
        jump.setJump_value(jumpValue);
        GlobalIntentUtil.jumpFromActivity(indexActivity,jump,"未知页面");
    }

    /**
     * Collected goods require login, unlike browsed goods below.
     */
    private void openCollectGoods()
    {
        if (UserManager.getInstance().isLoggedIn(indexActivity.getApplicationContext()))
        {
            Intent i = new Intent(indexActivity, CollectGoodsListActivity.class);
            indexActivity.startActivity(i);
        }
        else
            startLogin();
    }

    /**
     * Browse history opens without any login check.
     */
    private void openBrowseGoods()
    {
        Intent i = new Intent(indexActivity, BrowseGoodsActivity.class);
        indexActivity.startActivity(i);
    }

    /**
     * Customer service is routed as jump type 4 with a fixed value and title, and an empty source
     * label.
     */
    private void openCustomerService()
    {
        JumpBean jump = new JumpBean();
        jump.setJump_type(4);
        jump.setJump_value("CustomerService");
        jump.setJump_title("客服服务");
        GlobalIntentUtil.jumpFromActivity(indexActivity,jump,"");
    }

    /**
     * Requests both storage permissions and builds the share content only when both are granted;
     * otherwise a long toast asks for storage access. The subscription is registered through
     * addDisposable.
     */
    private void shareApp(String jumpValue)
    {
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity or Fragment instance
        addDisposable(rxPermissions.request(android.Manifest.permission.READ_EXTERNAL_STORAGE,android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted ->
                {
                    if (granted) {
                        ShareContentBean shareContent = new ShareContentBean();
                        // %1s and %2s are minimum-width specifiers, not positional ones, so the
                        // app name and the presenter's shareUrl are inserted in order. The text
                        // ends with a newline and the URL. The same URL becomes the short link,
                        // and the abstract is a single space.
                        shareContent.setTitle(String.format("【%1s】每日万款品质尖货，独家优惠券，抢到手软赶快下载畅享优惠吧\n%2s",AppInfoUtil.getAppName(getActivity().getApplicationContext()),((PersonalPresenter) getPresenter()).shareUrl));
                        shareContent.setShortUrl(((PersonalPresenter) getPresenter()).shareUrl);
                        shareContent.setAbs(" ");
                        showShareDialog(getActivity(), shareContent);
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "请授权存储权限", Toast.LENGTH_LONG).show();
                    }
                }));

    }

    /**
     * Shows the share sheet, then acts on the chosen type. Types 1, 2, 3 and 7 share the short
     * link as a web page, each to a different SHARE_MEDIA target. Type 4 copies the title to the
     * clipboard. Other values only close the sheet. Share errors show the throwable's message as a
     * toast; start, result and cancel are ignored.
     */
    private void showShareDialog(final FragmentActivity activity, final ShareContentBean shareContentBean) {
        final CommonShareDialogFragment1 shareDialogFragment = CommonShareDialogFragment1.newInstance(true);
        shareDialogFragment.show(activity.getSupportFragmentManager(), "CommonShareDialogFragment");
        shareDialogFragment.setOnShareItemClickListener(new CommonShareDialogFragment1.OnShareItemClickListener() {
            @Override
            public void onShareItemClickListener(int shareType) {
                shareDialogFragment.dismiss();
                switch (shareType) {
                    case 1:
                        ShareHelper.getInstance().shareWebPageWithText(activity, SHARE_MEDIA.QQ, shareContentBean.getShortUrl(), shareContentBean.getTitle(), shareContentBean.getAbs(), R.mipmap.icon, shareContentBean.getTitle(), new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.show(throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                    case 2:
                        ShareHelper.getInstance().shareWebPageWithText(activity, SHARE_MEDIA.WEIXIN, shareContentBean.getShortUrl(), shareContentBean.getTitle(), shareContentBean.getAbs(), R.mipmap.icon, shareContentBean.getTitle(), new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.show(throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                    case 3:
                        // Type 3 passes this description, which has no trailing URL. The other web
                        // shares pass the full title, which ends with the URL.
                        String describe = String.format("【%1s】每日万款品质尖货，独家优惠券，抢到手软赶快下载畅享优惠吧\n",AppInfoUtil.getAppName(getActivity().getApplicationContext()));
                        ShareHelper.getInstance().shareWebPageWithText(activity, SHARE_MEDIA.SINA, shareContentBean.getShortUrl(), shareContentBean.getTitle(), shareContentBean.getAbs(), R.mipmap.icon, describe, new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.show(throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                    case 4:
                        ClipboardUtil.copyToClipboard(shareContentBean.getTitle());
                        ToastUtil.show("复制成功");
                        break;
                    case 7:
                        ShareHelper.getInstance().shareWebPageWithText(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareContentBean.getShortUrl(), shareContentBean.getTitle(), shareContentBean.getAbs(), R.mipmap.icon, shareContentBean.getTitle(), new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtil.show(throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        });
                        break;
                }
                shareDialogFragment.dismiss();
            }
        });
    }

    /**
     * Invite friends requires login. It is routed like the newbie tutorial, with jump type -100
     * but its own title.
     */
    private void openInviteFriends(String jumpValue){
        if (UserManager.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
            JumpBean jump = new JumpBean();
            jump.setJump_title("邀请好友赠好礼");
            jump.setJump_type(-100);
            jump.setJump_value(jumpValue);
            GlobalIntentUtil.jumpFromActivity(indexActivity, jump, "未知页面");
        } else {
            startLogin();
        }
    }

    /**
     * Help center is routed as jump type 15 with the configured value and an empty source label.
     */
    private void openHelpCenter(String jumpValue)
    {
        JumpBean jump = new JumpBean();
        jump.setJump_type(15);
        jump.setJump_value(jumpValue);
        jump.setJump_title("帮助中心");
        GlobalIntentUtil.jumpFromActivity(indexActivity,jump,"");
    }

    /**
     * Opens feedback with mode 0 and no extra data, started with FLAG_ACTIVITY_NEW_TASK.
     */
    private void openFeedback(){
        final Intent intent = UserFeedbackActivity.createIntent(indexActivity,0,null);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        indexActivity.startActivity(intent);
    }

    /**
     * Shows the update dialog with the latest version name and the description on two lines. The
     * dialog is added to the child fragment manager, so it belongs to this fragment rather than
     * the activity.
     */
    @Override
    public void showUpdateInfo(Update_Info_Bean bean) {
        AppUpdateRemindDialogFragment dialogFragment = AppUpdateRemindDialogFragment.newInstance();
        String temp = "最新版本："+bean.getLatest_version_name()
                +"\n"+bean.getUpdate_description();
        SpannableString contentText = new SpannableString(temp);
        dialogFragment.setContent(contentText);

        // is_force == 1 makes the dialog a forced update. The same flag later decides whether the
        // download can be cancelled.
        final boolean forceUpdateMode =  bean.getIs_force() == 1;
        dialogFragment.setForceUpdate(forceUpdateMode);
        dialogFragment.setOnConfirmClickListener(view -> {
            dialogFragment.dismiss();
            // Confirm installs an APK already downloaded for this bean from the helper's path.
            // Otherwise it starts a download named after apk_name, carrying the file MD5 and
            // version code. That download can be cancelled only when the update is not forced.
            if (DownloadApkFileUtil.isApkDownloaded(indexActivity.getApplicationContext(),bean))
            {
                String updateFilePath = DownloadAppHelper.getApkPath();
                AppUpdateHelper.installApk(indexActivity,updateFilePath);
            }
            else {
                DownloadTaskInfo taskInfo = new DownloadTaskInfo();
                taskInfo.setDownloadUrl(bean.getApk_download());
                taskInfo.setTitle(bean.getApk_name()+".apk");
                taskInfo.setMd5(bean.getMd5_file());
                taskInfo.setVersionCode(bean.getLatest_version_code());
                taskInfo.setCancelable(!forceUpdateMode);
                AppUpdateHelper.downloadApk(indexActivity,getChildFragmentManager(),taskInfo);
            }
        });
        dialogFragment.setOnCloseClickListener(view -> dialogFragment.dismiss());
        dialogFragment.show(getChildFragmentManager(),"appUpdateRemindDialogFragment");
    }

    @Override
    public void showPointInfo(PointInfoBean bean) {
        // Stores the point configuration locally through PointSysConfigHelper; nothing on screen
        // changes here.
        PointSysConfigHelper.save(getActivity().getApplicationContext(),bean);  //保存在本地
    }

    /**
     * A null bean leaves the sign-in views unchanged. displaySign 1 shows the sign-in block.
     * hasSign 1 hides the reminder and switches the label to the signed text.
     */
    @Override
    public void showPointDetail(PointInfoBean bean) {
        if (bean != null) {
            if (bean.getDisplaySign() == 1) {
                relativeSignBase.setVisibility(View.VISIBLE);
            } else {
                relativeSignBase.setVisibility(View.GONE);
            }
            if (bean.getHasSign() == 1) {
                linearNotSignRemind.setVisibility(View.GONE);
                tvSignRemind.setText("已签到");
            } else {
                // The unsigned reminder appears only for a positive day count. For example, 3 days
                // gives a message with the formatted number 3, while 0 hides the reminder.
                int notSignDays = bean.getNotSignDays();
                if (notSignDays > 0) {
                    linearNotSignRemind.setVisibility(View.VISIBLE);
                    String text = "您有" + NumberUtils.formatNumber("" + notSignDays) + "天没签到了～";
                    tvNotSignRemind.setText(text);
                } else {
                    linearNotSignRemind.setVisibility(View.GONE);
                }
                tvSignRemind.setText("签到");
            }
        }
    }
    /*
      云账单第一次首页
     */
    @Override
    public void showCloudBillStatus(CloudBillStatusBean billStatusModel,String id) {
        // Hides the loading indicator first, then opens the first-entry page when is_effective is
        // 0 and the bill page otherwise.
        hideLoading();
        Intent intent;
        if(billStatusModel.getIs_effective()==0){
            intent = new Intent(getContext(), FirstEnterCloudActivity.class);
        }else{
            intent = new Intent(getContext(), CloudBillActivity.class);
        }

        // id must be a decimal integer string; Integer.parseInt throws NumberFormatException for
        // anything else.
        intent.putExtra("id", Integer.parseInt(id));
        startActivity(intent);
    }

    @Override
    public void dismissLoading() {
        // Lets the presenter end the indicator started by jumpAfterTbAuth without opening a page.
        hideLoading();
    }

    /**
     * Passes the model, which is null on the logged-out reset, to the earnings view if
     * renderHomeModules created one. The method is synchronized on the fragment instance.
     */
    private synchronized void updateEarningsView(ProxyMineEarningsModel earningsModel) {
        if (moduleViewMap.containsKey(MODULE_EARNINGS)) {
            EarningsView earningsView = (EarningsView) moduleViewMap.get(MODULE_EARNINGS);
            if (null != earningsView) {
                earningsView.setEarnings(earningsModel);
            }
        }
    }

    /**
     * Handles hot-area taps by the item key set in renderHomeModules. Key 1 opens orders and key 2
     * opens fans, both only after login. Key 4 opens the course page. A null item or any other key
     * does nothing.
     */
    private void handleTkConfigClick(PersonalTkConfigBean tkConfig) {
        if (tkConfig == null) {
            return;
        }
        switch (tkConfig.getKey()) {
            case 1:
                if (UserManager.getInstance().isLoggedIn(indexActivity)) {
                    indexActivity.startActivity(OrderListActivity.newIntent(indexActivity));
                } else {
                    indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
                }
                break;
            case 2:
                if (UserManager.getInstance().isLoggedIn(indexActivity)) {
                    indexActivity.startActivity(FansTabActivity.newIntent(indexActivity));
                } else {
                    indexActivity.startActivity(LoginActivity.createIntent(indexActivity));
                }
                break;
            case 3:
                // Key 3 has no login check. It opens invite-code entry while no invite code is
                // known, and the invite page once showTopUsers has stored one.
                if (TextUtils.isEmpty(inviteCode)) {
                    indexActivity.startActivity(InputInviteCodeActivity.createIntent(indexActivity));
                } else {
                    indexActivity.startActivity(InviteActivity.newIntent(indexActivity));
                }
                break;
            case 4:
                indexActivity.startActivity(NewCourseActivity.newIntent(indexActivity));
                break;
        }
    }

    public static final  int JUMP_ORDER_SEARCH = -1;  // 口令订单查询
    /**
     * Jump types handled by handleToolJump. convertJumpType maps server keys onto them: key 1
     * gives JUMP_COLLECT_GOODS (9), and key 9 gives JUMP_TB_AUTH (13). JUMP_NEWBIE_TUTORIAL,
     * JUMP_INVITE_FRIENDS, JUMP_GOODS_SHARE, JUMP_NEW_USER_INTRO and JUMP_MARKETING_MATERIAL are
     * not among its outputs.
     */
    public static final int JUMP_NEWBIE_TUTORIAL = 0;
    public static final int JUMP_CUSTOMER_SERVICE = 1;
    public static final int JUMP_SHARE_APP = 2;
    public static final int JUMP_FEEDBACK = 3;
    public static final int JUMP_HELP_CENTER = 4;
    public static final int JUMP_CHECK_UPDATE = 5;
    public static final int JUMP_INVITE_FRIENDS = 6;
    public static final int JUMP_GOODS_SHARE = 7;
    public static final int JUMP_NEW_USER_INTRO = 8;
    public static final int JUMP_COLLECT_GOODS = 9;
    public static final int JUMP_BROWSE_GOODS = 10;
    public static final int JUMP_POINT_STORE = 11;
    public static final int JUMP_MARKETING_MATERIAL = 12;
    public static final int JUMP_TB_AUTH = 13;

    /**
     * Last entry of type header from the page configuration. Rendering assigns it, but
     * loadHomePageData does not reset it, so a later response without a header keeps the previous
     * one.
     */
    private HomePageSelectedData.Data headerData = null;
    /**
     * Entries to render, in server order: the response minus entries of unrecognized type.
     */
    private List<HomePageSelectedData.Data> homeDataList = new ArrayList<>();
    /**
     * Assembled module data keyed by entry id, filled by the assemble methods and read by
     * renderHomeModules.
     */
    private Map<String,HomePickData> homePickDataMap = new HashMap<>();
    /**
     * appChannel and appVersionCode are captured when the tools module is rendered, and passed to
     * the update check.
     */
    private String appChannel;
    private int appVersionCode;
    /**
     * Rendered module views keyed by the MODULE_* values below. Each page load clears it, and
     * renderHomeModules refills it using the literal values 116 to 120, which equal these
     * constants.
     */
    private Map<Integer,View> moduleViewMap = new HashMap<>();
    /**
     * The four puzzle styles and MODULE_GUIDANCE_NEW are stored as HomePickData module types.
     * Values 116 to 120 serve as keys into moduleViewMap.
     */
    private static final int MODULE_JIGSAW_STYLE1 = 111;
    private static final int MODULE_JIGSAW_STYLE2 = 112;
    private static final int MODULE_JIGSAW_STYLE3 = 113;
    private static final int MODULE_JIGSAW_STYLE4 = 114;
    private static final int MODULE_GUIDANCE_NEW = 115;
    private static final int MODULE_EARNINGS = 116;
    private static final int MODULE_HOT_PROXY_AREA = 117;
    private static final int MODULE_ITEM_TOOLS_TK = 118;
    private static final int MODULE_ACTIVITIES = 119;
    private static final int MODULE_MY_TOOLS = 120;
    /**
     * Maps a puzzle entry id to the module number inside its puzzle list. renderHomeModules reads
     * it as the row count for style-2 puzzles.
     */
    private Map<String,Integer> puzzleModuleMap = new HashMap<>();
    /**
     * Null until showTopUsers runs; handleTkConfigClick treats null and empty alike.
     */
    private String inviteCode;
    /**
     * Activities from module 4, matched against tk configs in showTkConfigGrid.
     */
    private List<ActivityListVo> activityList;
    private List<PersonalTkConfigBean> tkConfigList;
    private List<PersonalToolsBean> toolsList;
    /**
     * Visible tools from module 5 with converted jump types; showTools merges server data into
     * this order.
     */
    private List<PersonalToolsBean> myToolsList;
    /**
     * picture1Url and picture2Url hold the module-3 images, reused by showTkConfigs for one- or
     * two-item lists.
     */
    private String picture1Url;
    private String picture2Url;
    /**
     * Pending configuration request; onDestroyView disposes it.
     */
    private Disposable homePageDisposable;

    /**
     * Shows loading, clears the previous render state and requests the page configuration for the
     * current user and app version. Success renders the response and then loads personal data.
     * Failure still loads personal data and shows the error view, whose button calls this method
     * again.
     */
    private void loadHomePageData(){
        load_status_view.showLoading();
        homeDataList.clear();
        homePickDataMap.clear();
        moduleViewMap.clear();

        Map<String,String> pmap = new HashMap<>();
        pmap.put("terminalId", "1");
        pmap.put("userId", AppInfoUtil.getUserId(getContext()));
        pmap.put("updateTime", "0");
        pmap.put("appVersion", AppInfoUtil.getAppVersion(getContext()));
        homePageDisposable = RetrofitApiClient.create2("https://customapi.guide.example/").getPersonalDataPageConfigure(pmap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        HomePageSelectedData data  = (HomePageSelectedData) value;
                        renderHomePageData(data);
                    }

                    @Override
                    public void onError(Throwable error) {
                        error.printStackTrace();
                        loadPersonalData();
                        load_status_view.showError();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Sorts entries by type into navigation, puzzle and header groups, and tracks
                    // unknown types for removal. It then applies colors and the header, assembles
                    // module data and renders. Any exception, including an invalid color string,
                    // ends in the error view, and an empty list does too. loadPersonalData runs
                    // afterwards in every case.
                    public void renderHomePageData(HomePageSelectedData data) {
                        try {
                            List<HomePageSelectedData.Data> dataList = new ArrayList<>();
                            if (data.getData() != null) {
                                dataList.addAll(data.getData());
                            }

                            List<HomePageSelectedData.Data> jigsawPuzzleList = new ArrayList<>();
                            List<HomePageSelectedData.Data> pictureNavigationList = new ArrayList<>();
                            List<HomePageSelectedData.Data> otherList = new ArrayList<>();
                            // Puzzle row counts are rebuilt from this response only.
                            clearPuzzleModules();
                            if (!dataList.isEmpty()) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    HomePageSelectedData.Data homePageSelectedData = dataList.get(i);
                                    boolean isJigsawPuzzle = "jigsaw_puzzle".equals(homePageSelectedData.getType());
                                    boolean is_image_text = "picture_navigation".equals(homePageSelectedData.getType());
                                    boolean isHeaderData = "header".equals(homePageSelectedData.getType());

                                    //图片导航
                                    if (is_image_text)
                                        pictureNavigationList.add(homePageSelectedData);
                                    //拼图
                                    if (isJigsawPuzzle)
                                        jigsawPuzzleList.add(homePageSelectedData);
                                    //个人中心 isHeaderData
                                    if (isHeaderData)
                                        headerData = homePageSelectedData;
                                    //other
                                    boolean isOther = !("official".equals(homePageSelectedData.getType()));
                                    // An entry counts as other only when its type is none of
                                    // official, jigsaw_puzzle, picture_navigation or header. Such
                                    // entries are later removed from homeDataList. Official
                                    // entries stay and are rendered by their module number.
                                    if (isOther && (isJigsawPuzzle || is_image_text||isHeaderData))
                                        isOther = false;
                                    if (isOther)
                                        otherList.add(homePageSelectedData);

                                    // Color.parseColor throws IllegalArgumentException for an
                                    // unparsable value, and the outer catch turns that into the
                                    // error view. With several colored entries, the last one wins.
                                    if (!TextUtils.isEmpty(homePageSelectedData.getColor())) {
                                        nested_scroll_view.setBackgroundColor(Color.parseColor(homePageSelectedData.getColor()));
                                    }
                                }

                                /*
                                 * isHeaderData
                                 */
                                if (headerData != null) {
                                    // The background image loads asynchronously into a
                                    // SimpleTarget and replaces the user area background once it
                                    // is ready.
                                    if (headerData.getContent() != null && headerData.getContent().getBg_img() != null
                                            && !headerData.getContent().getBg_img().isEmpty()) {
                                        Glide.with(indexActivity).load(headerData.getContent().getBg_img())
                                                .into(new SimpleTarget<Drawable>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                        layout_personal_module_user.setBackground(resource);
                                                    }
                                                });
                                    }
                                    // INVISIBLE rather than GONE keeps the card's space in the
                                    // layout when the card is turned off.
                                    if (headerData.getContent() != null && headerData.getContent().isShow_card())
                                    {
                                        relative_card.setVisibility(View.VISIBLE);
                                        if (!TextUtils.isEmpty(headerData.getContent().getCard_bg_img()))
                                        {
                                            Glide.with(indexActivity).load(headerData.getContent().getCard_bg_img())
                                                    .into(new SimpleTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                            relative_card.setBackground(resource);
                                                        }
                                                    });
                                        }
                                    }
                                    else {
                                        relative_card.setVisibility(View.INVISIBLE);
                                    }

                                    // One header color tints all header texts, the divider and, on
                                    // API 21 and later, the settings icon. A bad color is caught
                                    // here, so the rest of the page still renders.
                                    if (headerData.getContent() != null && headerData.getContent().getHead_color() != null
                                            && !headerData.getContent().getHead_color().isEmpty()) {
                                        try {
                                            int color = Color.parseColor(headerData.getContent().getHead_color());
                                            tv_personal_login_register.setTextColor(color);
                                            tv_user_alias.setTextColor(color);
                                            tv_user_level.setTextColor(color);
                                            tv_tip2.setTextColor(color);
                                            tv_invite_code.setTextColor(color);
                                            tv_invite_code_copy.setTextColor(color);
                                            tv_invite_code_input.setTextColor(color);
                                            smart_divider.setBackgroundColor(color);
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                            {
                                                icon_setting.setImageTintList(ColorStateList.valueOf(color));
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                /*
                                 * jigsaw puzzle
                                 */
                                if (!jigsawPuzzleList.isEmpty()) {
                                    // Puzzle module numbers 1 to 4 map to the style constants. Any
                                    // other number is assembled with module type 0.
                                    for (HomePageSelectedData.Data puzzleData : jigsawPuzzleList) {
                                        int moduleType = 0;
                                        switch (puzzleData.getModule()) {
                                            case 1:
                                                moduleType = MODULE_JIGSAW_STYLE1;
                                                break;
                                            case 2:
                                                moduleType = MODULE_JIGSAW_STYLE2;
                                                break;
                                            case 3:
                                                moduleType = MODULE_JIGSAW_STYLE3;
                                                break;
                                            case 4:
                                                moduleType = MODULE_JIGSAW_STYLE4;
                                                break;
                                        }
                                        assemblePuzzleModule(puzzleData, moduleType);
                                    }
                                }

                                /*
                                 * picture navigation
                                 */
                                if (!pictureNavigationList.isEmpty()) {
                                    for (HomePageSelectedData.Data guidanceNavigationData : pictureNavigationList) {
                                        assembleGuidanceModule(guidanceNavigationData);
                                    }
                                }

                                /*
                                 * other
                                 */
                                homeDataList.addAll(dataList);
                                // removeAll drops the entries collected as other. That leaves
                                // header, official, puzzle and navigation entries in server order.
                                homeDataList.removeAll(otherList);

                                // Rendering happens before showContent and ends with
                                // refreshUserState, so user data reaches the newly created module
                                // views.
                                renderHomeModules();

                                load_status_view.showContent();
                            } else {
                                // An empty configuration list also shows the error view; personal
                                // data still loads below.
                                load_status_view.showError();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            load_status_view.showError();
                        }

                        loadPersonalData();
                    }
                });
    }


    public void clearPuzzleModules() {
        // Called at the start of each render, so row counts from an earlier response do not
        // linger.
        puzzleModuleMap.clear();
    }

    /**
     * Converts one puzzle entry into a banner list, stored as JSON in homePickDataMap under the
     * entry id. Images come from the puzzle list's data array when it is non-empty.
     */
    private void assemblePuzzleModule(HomePageSelectedData.Data puzzleData, int puzzleModuleType) {
        String puzzleDataId = puzzleData.getId();
        MTopBannerData mTopBanner = new MTopBannerData();
        List<PicturePuzzleData.ImgData> imgList = new ArrayList<>();
        if (puzzleData.getContent() != null && puzzleData.getContent().getPicturePuzzle_list() != null) {
            puzzleModuleMap.put(puzzleData.getId(), puzzleData.getContent().getPicturePuzzle_list().getModule());
            if (puzzleData.getContent().getPicturePuzzle_list().getData() != null
                    && !puzzleData.getContent().getPicturePuzzle_list().getData().isEmpty()) {
                imgList.addAll(puzzleData.getContent().getPicturePuzzle_list().getData());
            } else {
                // Otherwise, up to four fixed image slots are used in order, each only when its
                // image is non-null. Filled slots one and three give a two-item list.
                if (puzzleData.getContent().getPicturePuzzle_list().getImg_one() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(puzzleData.getContent().getPicturePuzzle_list().getImg_one());
                    imgData.setRotation_url(puzzleData.getContent().getPicturePuzzle_list().getUrl_one());
                    imgList.add(imgData);
                }

                if (puzzleData.getContent().getPicturePuzzle_list().getImg_two() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(puzzleData.getContent().getPicturePuzzle_list().getImg_two());
                    imgData.setRotation_url(puzzleData.getContent().getPicturePuzzle_list().getUrl_two());
                    imgList.add(imgData);
                }

                if (puzzleData.getContent().getPicturePuzzle_list().getImg_three() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(puzzleData.getContent().getPicturePuzzle_list().getImg_three());
                    imgData.setRotation_url(puzzleData.getContent().getPicturePuzzle_list().getUrl_three());
                    imgList.add(imgData);
                }

                if (puzzleData.getContent().getPicturePuzzle_list().getImg_four() != null) {
                    PicturePuzzleData.ImgData imgData = new PicturePuzzleData.ImgData();
                    imgData.setRotation_img(puzzleData.getContent().getPicturePuzzle_list().getImg_four());
                    imgData.setRotation_url(puzzleData.getContent().getPicturePuzzle_list().getUrl_four());
                    imgList.add(imgData);
                }
            }
        }


        if (!imgList.isEmpty()) {
            List<MTopBannerData.BannerItem> bannerList = new ArrayList<>();
            for (PicturePuzzleData.ImgData imgData : imgList) {
                MTopBannerData.BannerItem bannerItem = new MTopBannerData.BannerItem();
                bannerItem.setBannerImgUrl(imgData.getRotation_img());
                bannerItem.setWidth(imgData.getWidth());
                bannerItem.setHeight(imgData.getHeight());
                // An image without a link gets no JumpBean.
                PicturePuzzleData.Data rotation_url = imgData.getRotation_url();
                if (rotation_url != null) {
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_value(rotation_url.getJump_value());
                    jumpBean.setJump_sub_column(rotation_url.getJump_sub_column());
                    jumpBean.setJump_type(rotation_url.getJump_type());
                    jumpBean.setJump_title(rotation_url.getJump_title());
                    // This second setJump_type replaces the value set from getJump_type, so the
                    // jump carries getType().
                    jumpBean.setJump_type(rotation_url.getType());
                    bannerItem.setJumpBean(jumpBean);
                }
                bannerList.add(bannerItem);
            }
            mTopBanner.setBannerItemList(bannerList);
        }

        HomePickData homePickData = new HomePickData();
        homePickData.setModuleTitle("");
        homePickData.setModuleId(puzzleDataId);
        homePickData.setModuleType(puzzleModuleType);
        homePickData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        // Requires the entry's content and puzzle list to be non-null. Otherwise the exception
        // reaches the catch in renderHomePageData, which shows the error view.
        homePickData.setModule(puzzleData.getContent().getPicturePuzzle_list().getModule());
        homePickData.setModuleDataJsonStr(new Gson().toJson(mTopBanner));
        homePickDataMap.put(puzzleDataId, homePickData);
    }

    /**
     * Converts one navigation entry into grid data with a row quantity of 2, stored as JSON under
     * the entry id. An entry with no item list stores grid data without pages.
     */
    private void assembleGuidanceModule(HomePageSelectedData.Data guidanceModelData) {
        String guidanceDataId = guidanceModelData.getId();
        MGuidanceData mGuidanceData = new MGuidanceData();
        mGuidanceData.setRowQuantity(2);
        if (guidanceModelData.getContent() != null && guidanceModelData.getContent().getImageText_list() != null) {
            List<List<MGuidanceData.GuidanceItem>> pageList = new ArrayList<>();
            List<MGuidanceData.GuidanceItem> guidanceItemList = new ArrayList<>();
            for (int i = 0; i < guidanceModelData.getContent().getImageText_list().size(); i++) {
                PictureNavigationData dataX = guidanceModelData.getContent().getImageText_list().get(i);
                MGuidanceData.GuidanceItem guidanceItem = new MGuidanceData.GuidanceItem();
                guidanceItem.setItemIconUrl(dataX.getImageText_img());
                guidanceItem.setItemTitle(dataX.getImageText_name());
                PictureNavigationData.Data imageText_url = dataX.getImageText_url();
                if (imageText_url != null) {
                    JumpBean jumpBean = new JumpBean();
                    jumpBean.setJump_type(imageText_url.getJump_type());
                    jumpBean.setJump_title(imageText_url.getJump_title());
                    jumpBean.setJump_sub_column(imageText_url.getJump_sub_column());
                    jumpBean.setJump_value(imageText_url.getJump_value());
                    guidanceItem.setJumpBean(jumpBean);
                }
                guidanceItemList.add(guidanceItem);
            }

            // Items are split with ListUtil.splitIntoChunks using a size of 8 when the entry's
            // module is 2 and 10 otherwise. An empty item list keeps the empty page list.
            pageList = guidanceItemList.size() > 0 ? ListUtil.splitIntoChunks(guidanceItemList, (guidanceModelData.getModule()
                    == 2 ? 8 : 10)) : pageList;
            mGuidanceData.setGuidanceItemSplitList(pageList);
        }

        HomePickData homePickData = new HomePickData();
        homePickData.setModuleTitle("");
        homePickData.setModuleId(guidanceDataId);
        homePickData.setModuleType(MODULE_GUIDANCE_NEW);
        homePickData.setLoadType(HomePickData.LOAD_TYPE_SERVER);
        homePickData.setModule(guidanceModelData.getModule());
        homePickData.setModuleDataJsonStr(new Gson().toJson(mGuidanceData));
        homePickDataMap.put(guidanceDataId, homePickData);

        LogUtils.debug("HomePickFgNewPresenter--assembleHomeModule-assembleGuidanceModules--moduleId-->" + guidanceDataId);
    }

    /**
     * Replaces everything in skeleton_root with one view per entry in homeDataList, passing each
     * view its position. Navigation and puzzle entries use their assembled HomePickData. Other
     * entries pick a personal module by number 1 to 5, and other numbers add nothing. It finishes
     * with refreshUserState.
     */
    private void renderHomeModules(){
        skeleton_root.removeAllViews();
        for (int i = 0; i < homeDataList.size(); i++) {
            HomePageSelectedData.Data t = homeDataList.get(i);
            int module = t.getModule();
            String type = t.getType();

            // Navigation views render the assembled grid data for this entry at position i.
            if ("picture_navigation".equals(type))
            {
                PictureNavigationView mGuidanceNewView = new PictureNavigationView(getActivity());
                skeleton_root.addView(mGuidanceNewView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mGuidanceNewView.bindData(homePickDataMap.get(t.getId()), i, false);
            }
            else if ("jigsaw_puzzle".equals(type))
            {
                LinearLayout.LayoutParams layoutParamsObj = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                switch (module) {
                    case 1:
                        BannerView bannerView = new BannerView(getActivity());
                        skeleton_root.addView(bannerView, layoutParamsObj);
                        bannerView.setData(homePickDataMap.get(t.getId()), i, homePickDataMap.get(t.getId()).getModule());
                        break;
                    case 2:
                        JigsawPuzzleStyle2View jigsawPuzzleStyle2View = new JigsawPuzzleStyle2View(getActivity());
                        skeleton_root.addView(jigsawPuzzleStyle2View, layoutParamsObj);
                        // Row count for style-2 puzzles. It is 4 unless puzzleModuleMap holds a
                        // non-zero value. A missing id unboxes null and throws, and the catch
                        // keeps 4. A recorded 0 becomes 4, and a recorded 3 stays 3.
                        int rowQuantity = 4;
                        try {
                            rowQuantity = puzzleModuleMap.get(t.getId());
                        } catch (Exception e) {
                            // 没有记录时保持默认值
                        }
                        rowQuantity = rowQuantity == 0 ? 4 : rowQuantity;
                        jigsawPuzzleStyle2View.setData(homePickDataMap.get(t.getId()), rowQuantity);
                        break;
                    case 3:
                        JigsawPuzzleStyle3View jPS3View = new JigsawPuzzleStyle3View(getActivity());
                        skeleton_root.addView(jPS3View, layoutParamsObj);
                        jPS3View.setData(homePickDataMap.get(t.getId()), i);
                        break;
                    case 4:
                        JigsawPuzzleStyle4View jPS4View = new JigsawPuzzleStyle4View(getActivity());
                        skeleton_root.addView(jPS4View, layoutParamsObj);
                        jPS4View.setData(homePickDataMap.get(t.getId()), i);
                        break;
                }
            }
            else {
                // Personal modules get 10dp horizontal and 5dp vertical margins, converted to
                // pixels.
                LinearLayout.LayoutParams layoutParamsObj = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int sPV = ScreenUtil.dpToPx(5.0);
                int sPh = ScreenUtil.dpToPx(10.0);
                layoutParamsObj.setMargins(sPh,sPV,sPh,sPV);
                switch (module)
                {
                    case 1:
                        EarningsView earningsView = new EarningsView(getContext());
                        skeleton_root.addView(earningsView,layoutParamsObj);
                        if (t.getContent()!=null){
                            earningsView.setColorString(t.getContent().getBg_color());
                        }
                        // Registered under MODULE_EARNINGS so updateEarningsView can find it. Taps
                        // open earnings detail, or login for a logged-out user.
                        moduleViewMap.put(116,earningsView);
                        earningsView.setOnClickListener(v -> {
                            if (UserManager.getInstance().isLoggedIn(getActivity())) {
                                indexActivity.startActivity(EarningsDetailActivity.getStartIntent(indexActivity));
                            } else {
                                toLogin();
                            }
                        });
                        break;
                    case 2:
                        List<PersonalTkConfigBean> personalTkConfigBeens = new ArrayList<>();
                        // Only entries marked show are kept, each carrying its key for
                        // handleTkConfigClick. The view is registered under MODULE_HOT_PROXY_AREA
                        // for showTkConfigList.
                        if (t.getContent()!=null && t.getContent().getInformation_list()!=null){
                            for (int j = 0; j < t.getContent().getInformation_list().size(); j++) {
                                ActivityListVo activityListVo = t.getContent().getInformation_list().get(j);
                                PersonalTkConfigBean personalTkConfigBean = new PersonalTkConfigBean();
                                personalTkConfigBean.setImg(activityListVo.getImg());
                                personalTkConfigBean.setName(activityListVo.getTitle());
                                personalTkConfigBean.setText(activityListVo.getInput());
                                personalTkConfigBean.setKey(activityListVo.getKey());
                                if (activityListVo.isShow()){
                                    personalTkConfigBeens.add(personalTkConfigBean);
                                }
                            }
                        }
                        HotProxyAreaView hotProxyAreaView = new HotProxyAreaView(getContext());
                        skeleton_root.addView(hotProxyAreaView,layoutParamsObj);
                        moduleViewMap.put(117,hotProxyAreaView);
                        hotProxyAreaView.setNewDataLocked(personalTkConfigBeens,true);
                        hotProxyAreaView.setOnItemClickListener((adapter, view, position) -> {
                            PersonalTkConfigBean itemData = hotProxyAreaView.getItem(position);
                            handleTkConfigClick(itemData);
                        });
                        break;
                    case 3:
                        List<PersonalTkConfigBean> personalTkConfigBeans = new ArrayList<>();
                        // Each configured image also sets picture1Url or picture2Url for
                        // showTkConfigs. Images are passed to the view only when at least one
                        // exists.
                        if (t.getContent()!=null && !TextUtils.isEmpty(t.getContent().getImg_one())){
                            picture1Url = t.getContent().getImg_one();
                            PersonalTkConfigBean personalTkConfigBean = new PersonalTkConfigBean();
                            personalTkConfigBean.setImg(t.getContent().getImg_one());
                            personalTkConfigBeans.add(personalTkConfigBean);
                        }
                        if (t.getContent()!=null && !TextUtils.isEmpty(t.getContent().getImg_two())){
                            picture2Url = t.getContent().getImg_two();
                            PersonalTkConfigBean personalTkConfigBean = new PersonalTkConfigBean();
                            personalTkConfigBean.setImg(t.getContent().getImg_two());
                            personalTkConfigBeans.add(personalTkConfigBean);
                        }
                        PersonalTKToolsView personalTKToolsView = new PersonalTKToolsView(getContext());
                        skeleton_root.addView(personalTKToolsView,layoutParamsObj);
                        moduleViewMap.put(118,personalTKToolsView);
                        if (personalTkConfigBeans.size()!=0){
                            personalTKToolsView.setData(personalTkConfigBeans);
                        }
                        // A tap acts only on items that carry a jump, and it needs a logged-in
                        // user; otherwise login opens.
                        personalTKToolsView.setOnItemClickListener((view, position) -> {
                            PersonalTkConfigBean personalTkConfigBean = personalTKToolsView.getItem(position);
                            JumpBean dataJumpBean = personalTkConfigBean.getJump();
                            if (dataJumpBean != null) {
                                if(UserManager.getInstance().isLoggedIn(indexActivity.getApplicationContext())) {
                                    GlobalIntentUtil.jumpWithTitle(dataJumpBean, "", personalTkConfigBean.getName(), indexActivity);
                                } else {
                                    startLogin();
                                }
                            }
                        });
                        break;
                    case 4:
                        // activityList is reset first. When the content has no activity list, the
                        // view is neither created nor registered, so showTkConfigGrid later leaves
                        // the activities area alone.
                        activityList = new ArrayList<>();
                        if (t.getContent() != null && t.getContent().getActivity_list() != null) {
                            activityList = t.getContent().getActivity_list();
                            List<PersonalTkConfigBean> personalTkConfigBeans2 = new ArrayList<>();
                            PersonalTkConfigBean personalTkConfigBean = new PersonalTkConfigBean();
                            for (int j = 0; j < activityList.size(); j++) {
                                personalTkConfigBean = new PersonalTkConfigBean();
                                personalTkConfigBean.setImg(activityList.get(j).getImg());
                                personalTkConfigBean.setName(activityList.get(j).getTitle());
                                personalTkConfigBean.setText(activityList.get(j).getInput());
                                personalTkConfigBeans2.add(personalTkConfigBean);
                            }

                            ActivitiesView activitiesView = new ActivitiesView(getContext());
                            skeleton_root.addView(activitiesView, layoutParamsObj);
                            moduleViewMap.put(119, activitiesView);
                            activitiesView.setItems(personalTkConfigBeans2);
                            // Activity taps need no login; items without a jump do nothing.
                            activitiesView.setOnItemClickListener((view, position) -> {
                                PersonalTkConfigBean personalTkConfigBean1 = activitiesView.getItem(position);
                                JumpBean dataJumpBean = personalTkConfigBean1.getJump();
                                if (dataJumpBean != null) {
                                    GlobalIntentUtil.jumpWithTitle(dataJumpBean, "", personalTkConfigBean1.getName(), indexActivity);
                                }
                            });
                        }
                        break;
                    case 5:
                        // Local tool list. Only entries marked show are kept, and each key is
                        // translated by convertJumpType; showTools later merges server data into
                        // this order.
                        myToolsList = new ArrayList<>();
                        PersonalToolsBean personalToolsBean = new PersonalToolsBean();
                        if (t.getContent()!=null && t.getContent().getMyCollection_List()!=null){
                            for (int j = 0; j < t.getContent().getMyCollection_List().size(); j++) {
                                personalToolsBean = new PersonalToolsBean();
                                personalToolsBean.setPicResourceUrl(t.getContent().getMyCollection_List().get(j).getImg());
                                personalToolsBean.setName(t.getContent().getMyCollection_List().get(j).getTitle());
                                personalToolsBean.setShow(t.getContent().getMyCollection_List().get(j).isShow());
                                personalToolsBean.setJump_type(convertJumpType(t.getContent().getMyCollection_List().get(j).getKey()));
                                if (t.getContent().getMyCollection_List().get(j).isShow()){
                                    myToolsList.add(personalToolsBean);
                                }
                            }
                        }
                        MineToolsView mineToolsView = new MineToolsView(getContext());
                        skeleton_root.addView(mineToolsView,layoutParamsObj);
                        moduleViewMap.put(120,mineToolsView);
                        mineToolsView.setData(myToolsList);
                        // Version code and channel are captured here for the update-check tool
                        // that this view's taps can trigger.
                        appVersionCode = AppInfoUtil.getVersionCode(indexActivity.getApplicationContext());
                        appChannel = AppInfoUtil.getChannel(indexActivity.getApplicationContext());
                        mineToolsView.setOnToolClickListener((view, position) -> {
                            PersonalToolsBean personalToolsBean1 = mineToolsView.getItem(position);
                            handleToolJump(personalToolsBean1);
                        });
                        break;
                }
            }
        }
        // Runs after all module views are registered, so a logged-in user's presenter results find
        // their targets.
        refreshUserState();
    }

    // 后台配置的工具 key 转换为本地跳转类型
    private int convertJumpType(int key) {
        // Unknown keys return -10000, which matches no case in handleToolJump, so such a tool does
        // nothing when tapped. Example: key 7 becomes -1, the order search, and key 10 becomes 11,
        // the point store.
        int jumpType = -10000;
        switch (key) {
            case 1:
                jumpType = 9;
                break;
            case 2:
                jumpType = 10;
                break;
            case 3:
                jumpType = 2;
                break;
            case 4:
                jumpType = 3;
                break;
            case 5:
                jumpType = 5;
                break;
            case 6:
                jumpType = 4;
                break;
            case 7:
                jumpType = -1;
                break;
            case 8:
                jumpType = 1;
                break;
            case 9:
                jumpType = 13;
                break;
            case 10:
                jumpType = 11;
                break;
        }
        return jumpType;
    }

    // 返回键不在此处消费
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false only for the back key and true for every other key code.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }

    /**
     * Does nothing when the skeleton was never bound.
     */
    public void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before the view is torn down, so the configuration callbacks stop reaching
        // views that are no longer bound.
        if (homePageDisposable != null) {
            homePageDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, so the subscription lasts across view re-creations and ends with
        // the fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}

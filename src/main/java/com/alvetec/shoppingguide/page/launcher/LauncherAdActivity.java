/*
 * Runs the app's launch screen: startup is gated on a stored terms-agreement status, and control
 * passes to the launcher presenter only once the terms are accepted. onCreate creates the
 * presenter, starts a background thread that settles the device id and then sets up the statistics
 * SDK, inflates and binds the layout, and prepares the views. initAgreement either starts the
 * presenter at once or shows one of two consent dialogs, whose buttons save the new status and
 * then either start the presenter or exit the app. The activity also implements LauncherAdView,
 * giving its bound views to the presenter, which receives the activity in its constructor.
 */
package com.alvetec.shoppingguide.page.launcher;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.auth.third.core.util.StringUtil;
import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.DeviceIdUtil;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;
import com.umeng.pro.ReminderStore;
import com.umeng.pro.Lifecycle;
import com.umeng.pro.LauncherAdPresenter;
import com.umeng.pro.LinkSpan;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.BuildFlags;
import com.umeng.pro.LogUtils;
import com.umeng.pro.StatHelper;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.LogConfig;
import com.umeng.pro.StatSdkConstants;
import com.umeng.pro.StatSdk;

import org.litepal.tablemanager.Connector;

public class LauncherAdActivity extends AppCompatActivity implements LauncherAdView{

    /**
     * appId, productType and appName are filled in initAgreement before the agreement text is
     * built; the link click handlers read appId and productType when a link is tapped.
     */
    private String appId;
    private String productType;
    private String appName;
    private SQLiteDatabase database;

    @Bind(R.id.relative_launcher_user_agree_base) RelativeLayout relative_launcher_user_agree_base;
    @Bind(R.id.linear_user_agree_dialog_base) LinearLayout linear_user_agree_dialog_base;
    @Bind(R.id.tv_user_agree_site) TextView tv_user_agree_site;
    @Bind(R.id.tv_user_agree_click) TextView tv_user_agree_click;
    @Bind(R.id.linear_dialog_norm_pos_btn) LinearLayout linear_dialog_norm_pos_btn;
    @Bind(R.id.linear_dialog_norm_neg_btn) LinearLayout linear_dialog_norm_neg_btn;
    @Bind(R.id.linear_user_agree_again_dialog_base) LinearLayout linear_user_agree_again_dialog_base;
    @Bind(R.id.btn_agree_again_not) Button btn_agree_again_not;
    @Bind(R.id.btn_agree_again_yes) Button btn_agree_again_yes;

    @Bind(R.id.relative_launcher_ad_base)
    RelativeLayout relativeLauncherAdBase;
    @Bind(R.id.linear_app_info_base)
    LinearLayout linearAppInfoBase;
    @Bind(R.id.linear_launcher_ad)
    LinearLayout linear_launcher_ad;
    @Bind(R.id.image_launcher_goods)
    ImageView imageLauncherGoods;
    @Bind(R.id.linear_launcher_skip)
    LinearLayout linearLauncherSkip;
    @Bind(R.id.tv_launcher_display_second)
    TextView tvLauncherDisplaySecond;
    @Bind(R.id.image_launcher_app_icon)
    ImageView imageLauncherAppIcon;
    @Bind(R.id.tv_launcher_app_name)
    TextView tvLauncherAppName;
    @Bind(R.id.relative_launcher_guide_base)
    RelativeLayout relativeLauncherGuideBase;
    @Bind(R.id.linear_launcher_guide_skip_base)
    LinearLayout linear_launcher_guide_skip_base;
    @Bind(R.id.linear_launcher_guide_skip)
    LinearLayout linearLauncherGuideSkip;
    @Bind(R.id.viewpager_launcher_guide)
    HackyViewPager viewpagerLauncherGuide;
    @Bind(R.id.tab_launcher_guide)
    FrameLayout tabLauncherGuide;
    /**
     * Not bound by ButterKnife: it lives in a layout inflated at runtime and stays null until
     * initViews runs.
     */
    private CustomTabLayout tabLayout;
    /**
     * Held through the Lifecycle interface; start is called once the terms are accepted, and stop
     * is called in onDestroy.
     */
    private Lifecycle presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started again into an already running task: just close this screen
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // The presenter must exist before initViews, because initAgreement may call presenter.start()
        // straight away when the terms were already accepted.
        initPresenter();
        // Runs on its own thread, so device id and SDK setup may still be in progress while the
        // layout is inflated and the dialogs are shown.
        initDevices();
        // setContentView has to come before ButterKnife.bind, because the required lookups search
        // the inflated layout; initViews then relies on the fields that bind filled.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        initViews(savedInstanceState);
        initDatabase();
    }

    private void initDatabase() {
        database = Connector.getDatabase();
        database.getVersion();
    }

    private void initDevices() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String deviceId = DeviceIdUtil.getDeviceId(GuideApplication.getAppContext());
                    String devices_id = StatHelper.getInstance(GuideApplication.getAppContext()).getStringWithDefault("devices_id", deviceId);
                    // The nested checks only act when the freshly read id is blank and the value
                    // stored under "devices_id" is non-blank and different; that stored value is
                    // then written back through DeviceIdUtil and used.
                    if (devices_id != null && StringUtil.isBlank(deviceId) && !devices_id.equals(deviceId)) {
                        if (StringUtil.isBlank(deviceId) && !StringUtil.isBlank(devices_id)) {
                            DeviceIdUtil.saveDeviceId(devices_id, GuideApplication.getAppContext());
                            deviceId = devices_id;
                        }
                    }
                    // If neither source produced an id, a new one is created, so the value stored
                    // below is never taken from an empty read.
                    if (StringUtil.isBlank(deviceId)) {
                        deviceId = DeviceIdUtil.createDeviceId(GuideApplication.getAppContext());
                    }
                    StatHelper.getInstance(GuideApplication.getAppContext()).putString("devices_id", deviceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                initUploadPolicy();
            }
        }).start();
    }

    private void initUploadPolicy() {
        // Both branches enable StatSdkConstants.DEBUG and call StatSdk.init the same way;
        // BuildFlags.DEBUG only chooses which log endpoint is stored in LogConfig.currentLogUrl
        // and passed to the upload policy.
        if(BuildFlags.DEBUG) {
            StatSdkConstants.DEBUG = true;
            StatSdk.init(GuideApplication.getAppContext(), AppInfoUtil.getAppId(GuideApplication.getAppContext()), BuildFlags.DEBUG, BuildFlags.DEBUG);
            LogConfig.currentLogUrl = "http://log-a.example/sendPoint";
            StatSdk.setUploadPolicy(StatSdk.UploadPolicy.UPLOAD_POLICY_WHILE_INITIALIZE, LogConfig.currentLogUrl);
        }else{
            StatSdkConstants.DEBUG = true;
            StatSdk.init(GuideApplication.getAppContext(), AppInfoUtil.getAppId(GuideApplication.getAppContext()), BuildFlags.DEBUG, BuildFlags.DEBUG);
            LogConfig.currentLogUrl = "http://log-b.example/sendPoint";
            StatSdk.setUploadPolicy(StatSdk.UploadPolicy.UPLOAD_POLICY_WHILE_INITIALIZE, LogConfig.currentLogUrl);
        }
    }

    public void initViews(Bundle savedInstanceState){
        // The indicator layout is inflated with attachToRoot false and then added explicitly;
        // findViewById only finds the CustomTabLayout after this addView.
        tabLauncherGuide.addView(LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_indicator_custom_launcher,tabLauncherGuide,false));
        tabLayout = (CustomTabLayout) tabLauncherGuide.findViewById(R.id.custom_tab_viewpager_launcher);
        // Padding the two skip bars by the status bar height keeps their contents below the status
        // bar.
        int statusHeight = ScreenUtil.getStatusBarHeight();
        linearLauncherSkip.setPadding(0,statusHeight,0,0);
        linear_launcher_guide_skip_base.setPadding(0,statusHeight,0,0);
        // Must run last, because it may start the presenter at once, and the presenter can then
        // use any of the views set up above.
        initAgreement();
    }

    private void initAgreement() {
        // The appName field has to be set here, because setupAgreementText builds its greeting
        // from the field.
        appName = AppInfoUtil.getAppName(getApplicationContext());
        appId = AppInfoUtil.getAppId(getApplicationContext());
        productType = AppInfoUtil.getProductType(getApplicationContext());
        ImageLoader.loadResImage(getApplicationContext(),
                R.mipmap.icon,
                imageLauncherAppIcon,
                4);
        String appName = AppInfoUtil.getAppName(getApplicationContext());
        tvLauncherAppName.setText(appName);
        // Status 1 means accepted and -1 opens the second-chance dialog directly; any other value,
        // including the 0 that the refusal buttons save, shows the first dialog.
        int status = ReminderStore.getAgreeStatus();
        if (status != 1) {
            // The dialog listeners are attached only on this branch, so when the terms were
            // already accepted the dialog buttons have no handlers.
            setupAgreementText();
            bindDialogButtons();
            bindAgainDialogButtons();
            relative_launcher_user_agree_base.setVisibility(View.VISIBLE);
            if (status == -1) {
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                linear_user_agree_again_dialog_base.setVisibility(View.VISIBLE);
            } else {
                linear_user_agree_dialog_base.setVisibility(View.VISIBLE);
                linear_user_agree_again_dialog_base.setVisibility(View.GONE);
            }
        } else {
            relative_launcher_user_agree_base.setVisibility(View.GONE);
            presenter.start();
        }
    }

    private void setupAgreementText() {
        String site = "亲爱的用户，感谢您对「" + appName + "」的信任！";
        String site2 = "亲爱的用户，感谢您对" + appName + "的信任！";
        tv_user_agree_site.setText(site);

        // The spannable text and tv must stay identical, because the span offsets come from tv; if
        // a title differs, indexOf returns -1 and setSpan throws.
        SpannableStringBuilder style = new SpannableStringBuilder(
                "我们依据最新的监管政策要求，我们更新了《用户协议》和《隐私权政策》，请您在点击「同意」之前仔细阅读并充分理解。");
        String tv = "我们依据最新的监管政策要求，我们更新了《用户协议》和《隐私权政策》，请您在点击「同意」之前仔细阅读并充分理解。";
        // Example: 《 is at index 19, so the user-agreement span covers 19 to 25 (six characters),
        // and 《隐私权政策》 is found at 26 and spans to 33.
        int start = tv.indexOf("《用户协议》");
        final LinkSpan span = new LinkSpan(this,
                getApplicationContext().getResources().getColor(R.color.color_norm_goods_tag_normal));
        span.setListener(new LinkSpan.OnSpanClickListener() {
            @Override
            public void onSpanClick() {
                // appId and productType are read when the link is tapped, not when the span is
                // built, and both are added to the URL's query string.
                String url = "http://web.example/index.php?r=index/protocol&app_id=" + appId + "&product_type=" + productType;
                JumpBean bean = new JumpBean();
                bean.setJump_title("用户协议");
                bean.setJump_type(-100);
                bean.setJump_value(url);
                GlobalIntentUtil.jumpFromActivity(LauncherAdActivity.this, bean, "未知页面");
            }
        });
        int start2 = tv.indexOf("《隐私权政策》");
        final LinkSpan span2 = new LinkSpan(this,
                getApplicationContext().getResources().getColor(R.color.color_norm_goods_tag_normal));
        span2.setListener(new LinkSpan.OnSpanClickListener() {
            @Override
            public void onSpanClick() {
                String url = "http://web.example/index.php?r=index/privacy&app_id=" + appId + "&product_type=" + productType;
                JumpBean bean = new JumpBean();
                bean.setJump_title("隐私权政策");
                bean.setJump_type(-100);
                bean.setJump_value(url);
                GlobalIntentUtil.jumpFromActivity(LauncherAdActivity.this, bean, "未知页面");
            }
        });

        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a title's start joins its link, but text
        // inserted at its end does not.
        style.setSpan(span, start, start + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(span2, start2, start2 + "《隐私权政策》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the text view forward taps to the clickable spans in its text,
        // so without it the two links would not react.
        tv_user_agree_click.setMovementMethod(LinkMovementMethod.getInstance());
        tv_user_agree_click.setText(style);
    }

    private void bindDialogButtons() {
        linear_dialog_norm_pos_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving 1 first means the next launch skips the dialogs and starts the presenter
                // straight from initAgreement.
                ReminderStore.saveAgreeStatus(1);
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                relative_launcher_user_agree_base.setVisibility(View.GONE);
                presenter.start();
            }
        });
        linear_dialog_norm_neg_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing saves 0, not -1, so a later launch shows the first dialog again rather
                // than the second-chance one.
                ReminderStore.saveAgreeStatus(0);
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                linear_user_agree_again_dialog_base.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindAgainDialogButtons() {
        btn_agree_again_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refusing twice also saves 0 and then closes every activity, so the next launch
                // asks again from the first dialog.
                ReminderStore.saveAgreeStatus(0);
                exitApp();
            }
        });
        btn_agree_again_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReminderStore.saveAgreeStatus(1);
                // All three containers are hidden because this path can be reached either directly
                // (status -1) or after the first dialog was refused.
                linear_user_agree_dialog_base.setVisibility(View.GONE);
                linear_user_agree_again_dialog_base.setVisibility(View.GONE);
                relative_launcher_user_agree_base.setVisibility(View.GONE);
                presenter.start();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the launcher screen
    }

    public void exitApp() {
        try {
            // ActivityCollector closes the app's other tracked activities, then this one finishes
            // itself; any exception is logged as a stack trace instead of crashing the exit.
            ActivityCollector.getInstance().finishAll();
            finish();
        } catch (Exception e) {
            LogUtils.error("LauncherAdActivity-->" + Log.getStackTraceString(e));
        }
    }

    private void initPresenter() {
        // The activity passes itself as the LauncherAdView, so the presenter reaches the views
        // only through the getters below.
        presenter = new LauncherAdPresenter(this);
    }

    @Override
    protected void onDestroy() {
        // presenter is null when onCreate finished early for a task brought to the front, since
        // initPresenter never ran on that path.
        if (presenter != null) presenter.stop();
        super.onDestroy();
    }

    /**
     * The getters below return the fields that ButterKnife bound, so they are only meaningful
     * between bind in onCreate and the end of the activity.
     */
    @Override
    public RelativeLayout getAdBase() {
        return relativeLauncherAdBase;
    }

    @Override
    public LinearLayout getAdLayout() {
        return linear_launcher_ad;
    }

    @Override
    public ImageView getGoodsImage() {
        return imageLauncherGoods;
    }

    @Override
    public TextView getDisplaySecondText() {
        return tvLauncherDisplaySecond;
    }

    @Override
    public LinearLayout getSkipLayout() {
        return linearLauncherSkip;
    }

    @Override
    public ImageView getAppIconImage() {
        return imageLauncherAppIcon;
    }

    @Override
    public TextView getAppNameText() {
        return tvLauncherAppName;
    }

    @Override
    public RelativeLayout getGuideBase() {
        return relativeLauncherGuideBase;
    }

    @Override
    public LinearLayout getAppInfoBase() {
        return linearAppInfoBase;
    }

    @Override
    public LinearLayout getGuideSkipLayout() {
        return linearLauncherGuideSkip;
    }

    @Override
    public HackyViewPager getGuideViewPager() {
        return viewpagerLauncherGuide;
    }

    /**
     * Returns null until initViews has inflated the indicator layout and found the tab layout
     * inside it.
     */
    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    private int getLayoutResId(){
        return R.layout.activity_launcher_ad;
    }

    @Override
    public Activity getActivity(){
        return this;
    }
}

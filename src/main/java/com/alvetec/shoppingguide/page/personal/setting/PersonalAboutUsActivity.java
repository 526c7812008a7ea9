/*
 * Shows an about screen with the app icon, name and version, a guide row that opens
 * PersonalAppGuideActivity, and a back row that closes the activity. A hidden device-info panel
 * opens after the develop row is tapped quickly several times in a row, with lastClickTime and
 * clickCount carrying state between taps. The activity serves as the AboutUsView for an
 * AboutPresenterImpl created in initView. initData then fills the views and asks that presenter to
 * load, so initView must run before initData. The share, help, agreement and statement rows reach
 * the presenter through the row getters.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.jush.shj.R;
import com.dtk.lib_base.utinity.DeviceIdUtil;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.AboutPresenter;
import com.umeng.pro.AboutPresenterImpl;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ToastUtil;

public class PersonalAboutUsActivity extends BaseActivity implements AboutUsView {

    @Bind(R.id.img_about_us_app_icon)
    ImageView imgAboutUsAppIcon;
    @Bind(R.id.tv_about_us_app_name)
    TextView tvAboutUsAppName;
    @Bind(R.id.tv_about_us_app_version_name)
    TextView tvAboutUsAppVersionName;
    @Bind(R.id.linear_about_us_help)
    LinearLayout linearToHelp;
    @Bind(R.id.linear_about_us_agreement)
    LinearLayout linearToAgreement;
    @Bind(R.id.linear_about_us_statement)
    LinearLayout linearToStatement;
    @Bind(R.id.linear_about_us_guide)
    LinearLayout linearToLauncherGuide;
    @Bind(R.id.linear_device_info_base)
    LinearLayout linearDeviceInfoBase;
    @Bind(R.id.tv_device_id)
    TextView tvDeviceId;
    @Bind(R.id.linear_hide_device_id)
    LinearLayout linearHideDeviceId;
    @Bind(R.id.linear_develop_model)
    LinearLayout linearDevelopModel;
    @Bind(R.id.tv_about_us_copyright_app_name)
    TextView tvAboutUsCopyrightAppName;
    @Bind(R.id.linear_left_back)
    LinearLayout linearPersonalAboutUsLeftBack;
    @Bind(R.id.linear_personal_about_us_share)
    LinearLayout linearPersonalAboutUsShare;
    @Bind(R.id.layout_personal_about_title)
    LinearLayout layout_personal_about_title;

    /**
     * Created in initView and used by initViews; it stays null until initView runs.
     */
    private AboutPresenter aboutUsPresenter;

    /**
     * Time in milliseconds of the last tap on the develop row; it is zero only before the first
     * tap, because every later tap sets it.
     */
    private long lastClickTime = 0;
    /**
     * Number of quick taps counted so far; it goes back to zero after the panel opens or after a
     * slow tap.
     */
    private int clickCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, so no bound view may be used before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeSetContent() {

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
        // The back row calls initListener, which here only finishes the activity.
        linearPersonalAboutUsLeftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initListener();
            }
        });
        linearDevelopModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleDevModeClick();
            }
        });
        TitleBarUtil.adaptTitleBar(this, layout_personal_about_title, false);
    }


    @Override
    protected void afterInit() {

    }

    // 连续快速点击7次后显示设备信息
    private void handleDevModeClick() {
        // Each tap within 700 ms of the previous one adds one to the count, toasts appear at
        // counts 5 and 6, and the seventh tap opens the panel. For example, taps 500 ms apart
        // count 1 through 7, so the seventh shows the device info and sets clickCount back to 0.
        if (lastClickTime == 0) {
            lastClickTime = System.currentTimeMillis();
            clickCount = 1;
        } else {
            if (System.currentTimeMillis() - lastClickTime < 700) {
                lastClickTime = System.currentTimeMillis();
                clickCount += 1;
                if (clickCount == 5) {
                    ToastUtil.show("\u5728\u63092\u6b21\u6253\u5f00\u8c03\u8bd5\u6a21\u5f0f");
                } else if (clickCount == 6) {
                    ToastUtil.show("\u5728\u63091\u6b21\u6253\u5f00\u8c03\u8bd5\u6a21\u5f0f");
                } else if (clickCount == 7) {
                    clickCount = 0;
                    showDeviceInfo();
                }
            } else {
                // A gap of 700 ms or more sets the count to zero and restarts timing from this
                // tap, so the next quick tap counts as 1.
                lastClickTime = System.currentTimeMillis();
                clickCount = 0;
            }
        }
    }

    private void showDeviceInfo() {
        // Making the panel visible again registers the hide listener again each time.
        linearDeviceInfoBase.setVisibility(View.VISIBLE);
        String did = DeviceIdUtil.getDeviceId(getApplicationContext());
        tvDeviceId.setText(did);
        linearHideDeviceId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the panel but keeps its layout space.
                linearDeviceInfoBase.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initViews() {
        ImageLoader.loadResImage(this.getApplicationContext(), R.mipmap.icon, imgAboutUsAppIcon, 10);
        String appName = AppInfoUtil.getAppName(getApplicationContext());
        String versionName = AppInfoUtil.getVersionName(getApplicationContext());
        tvAboutUsAppName.setText(appName);
        // The version text is a fixed prefix followed by the versionName from AppInfoUtil.
        tvAboutUsAppVersionName.setText("\u7248\u672c\u53f7\uff1a" + versionName);
        tvAboutUsCopyrightAppName.setText(appName);

        linearToLauncherGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PersonalAboutUsActivity.this, PersonalAppGuideActivity.class);
                PersonalAboutUsActivity.this.startActivity(intent);

            }
        });

        // This depends on aboutUsPresenter from initView; if initView has not run, this call
        // throws NullPointerException.
        aboutUsPresenter.loadAbout();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_about_us_new;
    }


    @Override
    public void initView() {
        // Binds the presenter to this activity as its AboutUsView.
        aboutUsPresenter = new AboutPresenterImpl(this);
    }


    @Override
    public void initListener() {
        finish();
    }

    @Override
    public LinearLayout getFirstRow() {
        // The presenter gets the rows through these getters in this order: share first, then help,
        // agreement and statement.
        return linearPersonalAboutUsShare;
    }

    @Override
    public LinearLayout getSecondRow() {
        return linearToHelp;
    }

    @Override
    public LinearLayout getThirdRow() {
        return linearToAgreement;
    }

    @Override
    public LinearLayout getFourthRow() {
        return linearToStatement;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}

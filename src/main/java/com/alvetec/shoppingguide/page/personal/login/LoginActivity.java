/*
 * Runs a phone login screen that switches between SMS-code and password modes, with views and
 * listeners bound by Butter Knife. The mode links set usePwdMode, and refreshLoginMode then swaps
 * the visible rows and the action button's text. Text-change handlers enable and recolor that
 * shared button from the phone and password lengths. A click checks the input and the agreement
 * box, then asks LoginPresenterImpl to send a code or log in. The presenter answers through the
 * LoginView callbacks, which lock or unlock the button, open the code-entry screen or finish. An
 * optional goods-detail bean from the intent is passed on to those next screens.
 */
package com.alvetec.shoppingguide.page.personal.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyCodeActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputVerifyPhoneActivity;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.LoadingView;
import com.dtk.lib_view.edittext.PhoneEditText;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.KeyboardUtil;
import com.umeng.pro.LinkSpan;
import com.umeng.pro.LoginContract;
import com.umeng.pro.LoginPresenterImpl;
import com.umeng.pro.PatternUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.UserManager;

/**
 * 登录/注册
 */
public class LoginActivity extends BaseMvpActivity
        implements LoginContract.LoginView {

    /**
     * Extra key that createIntentWithGoodsDetail writes and readGoodsDetail reads back, so both
     * sides must use this constant.
     */
    public static final String KEY_GOODS_DETAIL_BEAN = "IntentGoodsDetailBean";
    public static final String KEY_IS_INPUT_INVITE = "isInputInvite";

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.ed_tel_phone)
    PhoneEditText ed_tel_phone;
    @Bind(R.id.tv_tip1)
    AppCompatTextView tv_tip1;
    @Bind(R.id.btn_verify_code)
    AppCompatTextView btn_verify_code;
    /**
     * Container of the action button. The text handlers, refreshLoginMode and setButtonsEnabled
     * change its enabled state, and the handlers also recolor its GradientDrawable background.
     */
    @Bind(R.id.layout_get_verify)
    RelativeLayout layout_get_verify;
    @Bind(R.id.tv_phone_tips)
    AppCompatTextView tv_phone_tips;
    @Bind(R.id.tv_use_pwd_login)
    AppCompatTextView tv_use_pwd_login;
    @Bind(R.id.layout_pwd)
    RelativeLayout layout_pwd;
    @Bind(R.id.ed_pwd)
    EditText ed_pwd;
    @Bind(R.id.line1)
    View line1;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.check_agree)
    CheckBox check_agree;
    @Bind(R.id.tg_login_pass_visible)
    ToggleButton tg_login_pass_visible;
    @Bind(R.id.loading_img)
    LoadingView loading_img;
    @Bind(R.id.layout_toggle_verify) LinearLayout layout_toggle_verify;

    /**
     * Read once in initView. The agreement links append it to their URLs when clicked.
     */
    private String appId;
    private String productType;
    /**
     * Serializable bean taken from the launching or new intent. When it is non-null, every
     * follow-up screen gets it forwarded, and after login it decides between the invite screen and
     * the goods detail.
     */
    IntentGoodsDetailBean goodsDetailBean;
    /**
     * Current mode: true for password login, false for SMS code. The click dispatch,
     * refreshLoginMode and both text handlers branch on it.
     */
    private boolean usePwdMode = false;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Builds the plain login intent and attaches the bean under KEY_GOODS_DETAIL_BEAN, so this
     * screen can carry it on to the verify-code, invite or goods-detail screen.
     */
    public static Intent createIntentWithGoodsDetail(Context context, IntentGoodsDetailBean goodsBean) {
        Intent intent = createIntent(context);
        intent.putExtra(KEY_GOODS_DETAIL_BEAN, goodsBean);
        return intent;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_personal_login_new;
    }


    /**
     * Only flips the mode flag. refreshLoginMode does all the visible switching and recomputes
     * whether the button is enabled.
     */
    @OnClick(R.id.tv_use_pwd_login)
    void usePwdLogin() {
        usePwdMode = true;
        refreshLoginMode();
    }

    @OnClick(R.id.tv_use_verify_code)
    void useVerifyLogin() {
        usePwdMode = false;
        refreshLoginMode();
    }

    @OnClick(R.id.tv_forget_pwd) void forgetPwd() {
        startActivity(InputVerifyPhoneActivity.createIntent(this, 0));
    }

    /**
     * One button serves both modes. The soft keyboard is toggled through KeyboardUtil first, then
     * the flag picks password login or a code request.
     */
    @OnClick(R.id.btn_verify_code) void onGetVerifyCodeClicked() {
        KeyboardUtil.toggleSoftInput(ed_tel_phone, 0);
        if (usePwdMode) {
            requestPwdLogin();
        } else {
            requestVerifyCode();
        }
    }

    /**
     * Tapping the agreement tip text toggles the checkbox, so the user need not hit the small box
     * itself.
     */
    @OnClick(R.id.tv_tip4) void userAgree() {
        check_agree.setChecked(!check_agree.isChecked());
    }

    @Override protected BasePresenter createPresenter() {
        return createLoginPresenter();
    }

    /**
     * The return type guarantees a LoginPresenterImpl, which the casts in requestVerifyCode and
     * requestPwdLogin depend on. Subclasses may override it to supply their own instance.
     */
    protected LoginPresenterImpl createLoginPresenter() {
        return new LoginPresenterImpl();
    }

    /**
     * The button is disabled first, then appId and productType are read before the agreement links
     * are built. useVerifyLogin starts in code mode, and its refreshLoginMode enables the button
     * only if the phone already strips to 11 characters.
     */
    @Override protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle("");
        setButtonsEnabled(false);
        appId = AppInfoUtil.getAppId(getApplicationContext());
        productType = AppInfoUtil.getProductType(getApplicationContext());
        setupAgreementText();
        useVerifyLogin();
        applyVerifyButtonColor();
    }

    /*设置验证码按钮颜色*/
    @SuppressLint("RestrictedApi") private void applyVerifyButtonColor() {
        // Index 2 of the custom color list tints the button text. With no custom colors the
        // layout's own text color stays.
        SystemDt.DataEntity.CustomColorEntity color = GuideApplication.getInstance().getCustomColorEntity();
        if (null != color) {
            int color_dark = Color.parseColor(color.getColor().get(2));
            btn_verify_code.setTextColor(color_dark);
        }
    }

    @Override public void onCountdownEnd() {

    }

    /**
     * Both branches move the cursor to the end of the current text after swapping between visible
     * and masked input, keeping the caret after the last character.
     */
    @OnCheckedChanged(R.id.tg_login_pass_visible)
    void pwdVisChanged(boolean checked) {
        if (checked) {
            ed_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            String pwdStr = ed_pwd.getText().toString();
            ed_pwd.setSelection(pwdStr.length());
        }

        else {
            ed_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            String pwdStr = ed_pwd.getText().toString();
            ed_pwd.setSelection(pwdStr.length());
        }
    }

    /**
     * Recomputes the button state on every phone edit. Whitespace is stripped first, so a
     * formatted "123 4567 8901" counts as 11 characters.
     */
    @OnTextChanged(value = R.id.ed_tel_phone,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTelPhoneChanged(Editable e) {
        if (e != null) {
            int inputCount = e.toString().length();
            /*电话号码变化时同步更新按钮状态*/
            SystemDt.DataEntity.CustomColorEntity color = GuideApplication.getInstance().getCustomColorEntity();
            // The cast needs the container's background to be a GradientDrawable, which is
            // recolored in place instead of being replaced.
            GradientDrawable gd = (GradientDrawable) layout_get_verify.getBackground();
            if (usePwdMode) {
                // In password mode the button needs both 11 stripped phone characters and a
                // password of at least 8 characters. It takes custom color 0 only when custom
                // colors exist, otherwise gray #E2E2E2.
                layout_get_verify.setEnabled(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11 && ed_pwd.getText().toString().length() >= 8);
                layout_get_verify.setClickable(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11 && ed_pwd.getText().toString().length() >= 8);
                if (null != color && stripWhitespace(ed_tel_phone.getText().toString())
                        .length() == 11 && ed_pwd.getText().toString().length() >= 8) {
                    gd.setColor(Color.parseColor(color.getColor().get(0)));
                } else {
                    gd.setColor(Color.parseColor("#E2E2E2"));
                }
            } else {
                // In code mode the phone length alone decides. Example: 10 characters leaves it
                // disabled and gray, and the 11th enables it.
                layout_get_verify.setEnabled(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11);
                layout_get_verify.setClickable(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11);
                if (null != color && stripWhitespace(ed_tel_phone.getText().toString())
                        .length() == 11) {
                    gd.setColor(Color.parseColor(color.getColor().get(0)));
                } else {
                    gd.setColor(Color.parseColor("#E2E2E2"));
                }
            }
        }
    }

    /**
     * Colors the underline below the phone field. Custom color 0 marks focus when custom colors
     * exist, otherwise #FF313E, and #F2F2F2 is used when unfocused.
     */
    @OnFocusChange(R.id.ed_tel_phone)
    void changeTelFocus(boolean focus) {
        SystemDt.DataEntity.CustomColorEntity color = GuideApplication.getInstance().getCustomColorEntity();
        if (null != color) {
            int color_select = Color.parseColor(color.getColor().get(0));
            line1.setBackgroundColor(focus ? color_select : Color.parseColor("#F2F2F2"));
        } else {
            line1.setBackgroundColor(focus ? Color.parseColor("#FF313E") : Color.parseColor("#F2F2F2"));
        }
    }

    /**
     * Same focus coloring as changeTelFocus, applied to the underline below the password field.
     */
    @OnFocusChange(R.id.ed_pwd)
    void changePwdFocus(boolean focus) {
        SystemDt.DataEntity.CustomColorEntity color = GuideApplication.getInstance().getCustomColorEntity();
        if (null != color) {
            int color_select = Color.parseColor(color.getColor().get(0));
            line2.setBackgroundColor(focus ? color_select : Color.parseColor("#F2F2F2"));
        } else {
            line2.setBackgroundColor(focus ? Color.parseColor("#FF313E") : Color.parseColor("#F2F2F2"));
        }
    }

    /**
     * Password-edit twin of onTelPhoneChanged. Its phone test compares the raw, unstripped phone
     * text length with 13, while the phone handler compares the stripped length with 11.
     */
    @OnTextChanged(value = R.id.ed_pwd,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) void onPwdPhoneChanged(Editable editable) {
        if (editable != null) {
            int inputCount = editable.toString().length();
            SystemDt.DataEntity.CustomColorEntity color = GuideApplication.getInstance().getCustomColorEntity();
            GradientDrawable gd = (GradientDrawable) layout_get_verify.getBackground();
            if (usePwdMode) {
                layout_get_verify.setEnabled(inputCount >= 8 && ed_tel_phone.getText().toString().length() == 13);
                layout_get_verify.setClickable(inputCount >= 8 && ed_tel_phone.getText().toString().length() == 13);
                if (null != color && inputCount >= 8 && ed_tel_phone.getText().toString().length() == 13) {
                    gd.setColor(Color.parseColor(color.getColor().get(0)));
                } else {
                    gd.setColor(Color.parseColor("#E2E2E2"));
                }
            } else {
                layout_get_verify.setEnabled(inputCount >= 8);
                layout_get_verify.setClickable(inputCount >= 8);
                if (null != color && inputCount >= 8) {
                    gd.setColor(Color.parseColor(color.getColor().get(0)));
                } else {
                    gd.setColor(Color.parseColor("#E2E2E2"));
                }
            }
        }
    }

    /**
     * Runs when the activity is reused for a new intent. The bean is refreshed first so the invite
     * screen receives the latest one.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readGoodsDetail(intent);
        // 已登录且需要输入邀请码时，跳转输入邀请码页面
        if (null != goodsDetailBean) {
            // This runs only when the flag equals 1, the user is logged in (UserManager g) and UserManager h is
            // false. The same test appears in both branches; only the intent differs.
            if (AppInfoUtil.getProxyType(getApplicationContext()) == 1 && UserManager.getInstance()
                    .isLoggedIn(getApplicationContext()) && !UserManager.getInstance()
                    .hasInvokeToken(getApplicationContext()) ) {
                startActivity(
                        InputInviteCodeActivity.createIntentWithGoodsDetail(this, goodsDetailBean));
            }
        } else {
            if (AppInfoUtil.getProxyType(getApplicationContext()) == 1 && UserManager.getInstance()
                    .isLoggedIn(getApplicationContext()) && !UserManager.getInstance()
                    .hasInvokeToken(getApplicationContext()) ) {
                startActivity(InputInviteCodeActivity.createIntent(this));
            }
        }
        // Any logged-in user closes this screen, whether or not the invite screen was just started
        // above it.
        if (UserManager.getInstance().isLoggedIn(getApplicationContext())){
            finish();
        }
    }

    /**
     * Reads the bean from the launching intent. Relaunches are covered by onNewIntent.
     */
    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGoodsDetail(getIntent());
    }


    /**
     * A null intent or a missing extra leaves the current bean as it is. Because of this, a new
     * intent without the extra keeps the earlier bean.
     */
    private void readGoodsDetail(Intent intent) {
        if (null != intent && intent.hasExtra(KEY_GOODS_DETAIL_BEAN)) {
            goodsDetailBean = (IntentGoodsDetailBean) intent.getSerializableExtra(KEY_GOODS_DETAIL_BEAN);
        }
    }

    /*请求获取验证码*/
    private void requestVerifyCode() {
        String phone = ed_tel_phone.getPhoneText();
        // An empty phone passes this outer check and still reaches the agreement check, but the
        // inner check sends a request only for an 11-character number. Anything else non-empty
        // that PatternUtil.a rejects shows the format toast.
        if (TextUtils.isEmpty(phone) || PatternUtil.isPhoneNumber(phone) || phone.length() == 11) {
            /*电话合法*/
            if (!check_agree.isChecked()) {
                showToast("请阅读并勾选用户协议");
                return;
            }
            if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                ((LoginPresenterImpl) getPresenter()).sendVerifyCode(getApplicationContext(), phone);
            }
        } else {
            showToast("请输入正确的手机号码");
        }
    }

    /**
     * Checks run in a fixed order: phone, password, then agreement. Only the first failure is
     * shown as a toast, and the presenter is called only when all three pass.
     */
    private void requestPwdLogin() {
        String phone = ed_tel_phone.getPhoneText();
        // The phone test is the same one used in requestVerifyCode, and the phone string goes to
        // the presenter unchanged.
        if (TextUtils.isEmpty(phone) || PatternUtil.isPhoneNumber(phone) || phone.length() == 11) {
            // 电话合法
        } else {
            showToast("请输入正确的手机号码");
            return;
        }
        String pwd = ed_pwd.getText().toString();
        // PatternUtil.e decides password validity. Failure shows the string resource hint and stops the
        // login.
        if (!PatternUtil.isValidPassword(pwd)) {
            String hintInfo = getString(R.string.view_str_pwd_error_hint);
            showToast(hintInfo);
            return;
        }
        if (!check_agree.isChecked()) {
            showToast("请阅读并勾选用户协议");
            return;
        }
        ((LoginPresenterImpl) getPresenter()).requestLogin(getApplicationContext(), phone, pwd);
    }

    /**
     * Switches which rows are visible and the button label, and hides the loading spinner in both
     * modes. The enable rules match those in onTelPhoneChanged, but this method does not recolor
     * the background.
     */
    private void refreshLoginMode() {
        if (usePwdMode) {
            layout_pwd.setVisibility(View.VISIBLE);
            layout_toggle_verify.setVisibility(View.VISIBLE);
            tv_use_pwd_login.setVisibility(View.GONE);

            /*密码输入模式*/loading_img.setVisibility(View.GONE);
            tv_phone_tips.setVisibility(View.GONE);
            btn_verify_code.setText(getString(R.string.label_pwd_login));
            // Password mode requires 11 stripped phone characters plus at least 8 password
            // characters, so switching modes can disable a button that was just enabled.
            layout_get_verify.setEnabled(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11 && ed_pwd.getText().toString().length() >= 8);
            layout_get_verify.setClickable(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11 && ed_pwd.getText().toString().length() >= 8);
        } else {
            tv_use_pwd_login.setVisibility(View.VISIBLE);
            layout_pwd.setVisibility(View.GONE);
            loading_img.setVisibility(View.GONE);
            layout_toggle_verify.setVisibility(View.GONE);
            /*短信验证码模式*/btn_verify_code.setText(getString(R.string.label_get_verify_code));
            tv_phone_tips.setVisibility(View.VISIBLE);
            // Code mode drops the password requirement, so a valid phone alone re-enables the
            // button.
            layout_get_verify.setEnabled(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11);
            layout_get_verify.setClickable(stripWhitespace(ed_tel_phone.getText().toString()).length() == 11);
        }
    }
    @Override
    public void onLoginSuccess(ResponseUser user, String pwd) {
        // The user is stored through UserManager before LoginPoster is posted and before the invite check
        // reads UserManager h, so both see the new login.
        ToastUtil.show("登录成功");
        UserManager.getInstance().onLoginSuccess(mContext, user, pwd);
        StatEventUtil.trackUserCase(mContext, pwd, "login");
        EventBus.getDefault().post(new LoginPoster());

        /*是否需要打开输入邀请码*/
        if (null != goodsDetailBean) {
            // No login test is needed here, because the user was stored just above. Proxy type 1
            // without an invoke token opens the invite screen and keeps the bean.
            if(AppInfoUtil.getProxyType(getApplicationContext()) == 1 && !UserManager.getInstance()
                    .hasInvokeToken(getApplicationContext()) ) {
                startActivity(
                        InputInviteCodeActivity.createIntentWithGoodsDetail(this, goodsDetailBean));
            }else {
                // When no invite is needed, the goods detail that triggered the login opens
                // directly.
                IntentDetailUtils.openGoodsDetail(this, goodsDetailBean);
            }
        } else {
            if (AppInfoUtil.getProxyType(getApplicationContext()) == 1 && !UserManager.getInstance()
                    .hasInvokeToken(getApplicationContext()) ) {
                startActivity(InputInviteCodeActivity.createIntent(this));
            }
        }
        // Reached on every branch, so the login screen never stays behind the next page.
        finish();
    }

    @Override
    public void onRequestFailed() {
        // Unlocks the button after setLoading locked it, so the user can retry. The button text
        // set by setLoading is not restored here.
        setButtonsEnabled(true);
    }

    /**
     * A code was sent. The button is unlocked and the code-entry screen opens with the phone, the
     * string "eg", the number 1 and the bean if one exists.
     */
    @Override
    public void showCountdown(String phone) {
        setButtonsEnabled(true);
        if (null != goodsDetailBean) {
            startActivity(
                    InputVerifyCodeActivity.createIntentWithBean(this, phone, "eg", 1, goodsDetailBean));
        } else {
            startActivity(InputVerifyCodeActivity.createIntent(this, phone, "eg", 1));
        }
    }

    /**
     * Same flow as showCountdown. The only difference in the intent is the string "lg" instead of
     * "eg".
     */
    @Override
    public void onCodeAlreadySent(String phone) {
        setButtonsEnabled(true);
        if (null != goodsDetailBean) {
            startActivity(
                    InputVerifyCodeActivity.createIntentWithBean(this, phone, "lg", 1, goodsDetailBean));
        } else {
            startActivity(InputVerifyCodeActivity.createIntent(this, phone, "lg", 1));
        }
    }

    /**
     * Locks the button during a request and shows the presenter's tips as its label. The lock is
     * released by onRequestFailed, onError, showCountdown or onCodeAlreadySent.
     */
    @Override
    public void setLoading(boolean show_progress, String tips) {
        setButtonsEnabled(false);
        loading_img.setVisibility(show_progress ? View.VISIBLE : View.GONE);
        btn_verify_code.setText(tips);
    }

    /**
     * Lets the base class handle the error first, then unlocks the button so input is possible
     * again.
     */
    @Override public void onError(Throwable t) {
        super.onError(t);
        setButtonsEnabled(true);
    }

    /**
     * Sets enabled and clickable together and ignores whether the input is valid. Callers that
     * care about validity recompute it elsewhere.
     */
    private void setButtonsEnabled(boolean enabled) {
        layout_get_verify.setEnabled(enabled);
        layout_get_verify.setClickable(enabled);
    }

    /**
     * 为协议设置点击内容
     */

    private void setupAgreementText() {
        // The tag offsets come from indexOf on this fixed text. "我已详细阅读并同意" has 9 characters, so
        // 《用户协议》 covers 9 to 15, 和 sits at 15, and 《隐私政策》 covers 16 to 22.
        SpannableStringBuilder agreementTextBuilder =
                new SpannableStringBuilder("我已详细阅读并同意《用户协议》和《隐私政策》");
        /*用户协议*/
        int userAgreementTextStart = agreementTextBuilder.toString().indexOf("《用户协议》");
        LinkSpan userAgreementLinkSpan =
                new LinkSpan(this, getApplicationContext().getResources().getColor(R.color.color_999999));
        // The lambda reads appId and productType when it is clicked, not when it is built. The URL
        // therefore uses the values set in initView.
        userAgreementLinkSpan.setListener(() -> {
            String agreementUrl =
                    "http://apphtml.example/index.php?r=index/protocol" + "&app_id=" + appId + "&product_type="
                            + productType;
            // 打开链接
            JumpBean agreementBean = new JumpBean();
            agreementBean.setJump_title("用户协议");
            agreementBean.setJump_type(-100);
            agreementBean.setJump_value(agreementUrl);
            GlobalIntentUtil.jumpFromActivity(this, agreementBean, "未知页面");
        });

        /*隐私政策*/
        int privacy_start = agreementTextBuilder.toString().indexOf("《隐私政策》");
        LinkSpan privacyLinkSpan =
                new LinkSpan(this, getApplicationContext().getResources().getColor(R.color.color_999999));
        // Built like the user agreement link, but with the privacy path and the privacy title.
        privacyLinkSpan.setListener(() -> {
            String agreementUrl =
                    "http://apphtml.example/index.php?r=index/privacy" + "&app_id=" + appId + "&product_type="
                            + productType;
            // 打开隐私政策
            JumpBean agreementBean = new JumpBean();
            agreementBean.setJump_title("隐私权政策");
            agreementBean.setJump_type(-100);
            agreementBean.setJump_value(agreementUrl);
            GlobalIntentUtil.jumpFromActivity(this, agreementBean, "未知页面");
        });

        // 设置Span
        agreementTextBuilder.setSpan(userAgreementLinkSpan, userAgreementTextStart,
                userAgreementTextStart + "《用户协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a span's start join the link, while text
        // inserted at its end does not.
        agreementTextBuilder.setSpan(privacyLinkSpan, privacy_start, privacy_start + "《隐私政策》".length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass clicks to the LinkSpans.
        tv_tip1.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tip1.setText(agreementTextBuilder);

    }

    /**
     * Returns an empty string for null input, so callers can always take length().
     */
    private String stripWhitespace(String content) {
        String dest = "";
        if (content != null) {
            // Because \s* can match nothing, replaceAll removes each run of whitespace. Example:
            // "123 4567 8901" becomes "12345678901", which has length 11.
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(content);
            dest = matcher.replaceAll("");
        }
        return dest;
    }
}

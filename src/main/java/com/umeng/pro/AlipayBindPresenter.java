/*
 * Drives the Alipay binding screen: it prefills the phone and any saved Alipay account from local
 * storage, enables the get-code and submit buttons only when their inputs qualify, and posts form
 * requests for an SMS code and for the binding itself. refresh() runs the setup in order, then
 * fetches the server profile, writes its Alipay fields to the local user table and reloads the
 * screen from that table. bindMode is set while loading and picks new-bind or modify wording for
 * titles and toasts. A Timer thread counts the code cooldown down through countDownNum and posts
 * each value to the handler, which updates the button text on its own thread.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.personal.setting.AlipayBindView;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_base.entity.ResponseUserCenter;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_net.api.DtkApi;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.jush.shj.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * @功能: 支付宝绑定界面的Presenter
 */
public class AlipayBindPresenter implements RefreshView {
    /** 用户接口 */
    private IUserInfoBiz userInfoBiz;
    /** 用户用来保存的信息 */
    private User_Info userInfo;
    /** 用户用来接受的信息 */
    private User_Info cacheInfo;

    /**
     * Used for dialogs, finishing the screen and building form bodies; context below is its
     * application context, used for preferences, resources and the user manager.
     */
    private Activity activity;
    private Context context;

    /** 对应的view */
    private AlipayBindView view;

    /** Intent Bean */
    private Intent intent;
    /**
     * Read from the launch intent under "intentBean"; only its type is used, and that sets
     * fromType.
     */
    IntentDataBean intentBean;


    /** loading */
    private LoadingDialog.LoadingDialogBuilder loadingDialogBuilder;
    /**
     * Only the most recently shown dialog is kept, so hideLoading dismisses that one alone.
     */
    private LoadingDialog loadingDialog;

    /** 绑定界面的模式：1为修改业务，0为新绑定业务 */
    private int bindMode = 0;

    /** 来源的页面类型 */
    private int fromType = 0;

    /** 倒计时 */
    private Timer timer;
    /**
     * Seconds left in the code cooldown. 0 means no countdown is running, and updateGetCodeButton
     * requires that before it enables the button. startCountdown sets it to 60.
     */
    private int countDownNum = 0;
    /**
     * Created during construction, so it runs on the constructing thread's looper. msg.what
     * carries the remaining seconds sent by the timer task.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Zero ends the cooldown: the timer stops and the counter is put back to 0, since the
            // task has already taken it to -1. The button is then re-evaluated so it can be tapped
            // again. Example: after a send the label reads 60, 59 … 1 秒后获取, then 获取验证码.
            if (msg.what == 0) {
                timer.cancel();
                countDownNum = 0;
                view.getGetCodeView().setText("获取验证码");
                updateGetCodeButton();
            } else {
                view.getGetCodeView().setText(msg.what + "秒后获取");
            }
        }
    };

    /**
     * The view must already have an activity and a launch intent, because both are read here and
     * the intent is dereferenced later in refresh.
     */
    public AlipayBindPresenter(AlipayBindView mView) {
        this.view = mView;
        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        /* 接受路由数据 */
        intent = this.view.getLaunchIntent();
        /* 用户数据接口 */
        userInfoBiz = new UserInfoBiz();
    }

    /**
     * Order matters. Loading fills the phone, account and name fields first, so the button checks
     * that follow see the prefilled values. The server fetch runs last and reloads the same fields
     * when it answers.
     */
    @Override
    public void refresh() {
        /* 接受数据 */
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        loadAlipayInfo();
        /* 更新提交按钮 */
        updateSubmitButton();
        /* 绑定文字的 */
        bindTextWatchers();
        /* 更新获取验证码的按钮 */
        updateGetCodeButton();

        /* 从服务端更新用户信息 */
        fetchUserInfo();
    }

    /**
     * 保存用户的数据
     */
    private void saveUserInfoLocally(User_Info user_info) {
        /* 复制需要保存的字段 */
        User_Info userInfo = new User_Info();
        // Only these identity, login and Alipay fields are copied, so any other field on the
        // passed record is not stored.
        userInfo.setU_phone(user_info.getU_phone());
        userInfo.setU_id(user_info.getU_id());
        userInfo.setU_nickname(user_info.getU_nickname());
        userInfo.setU_pic(user_info.getU_pic());
        userInfo.setU_gender(user_info.getU_gender());
        userInfo.setU_gender_str(user_info.getU_gender_str());
        userInfo.setLogin(user_info.isLogin());
        userInfo.setTb_auth(user_info.getTb_auth());
        userInfo.setAlipay_bind(user_info.getAlipay_bind());
        userInfo.setAlipay_account(user_info.getAlipay_account());
        userInfo.setAlipay_name(user_info.getAlipay_name());

        /* 清空旧数据并将新数据存进去 */
        userInfoBiz.deleteAllUserInfo();
        // Deleting everything before saving leaves the local table with just this one record,
        // which loadAlipayInfo reads back.
        userInfoBiz.saveUserInfo(userInfo);
    }

    /**
     * 从本地加载支付宝信息
     */
    private void loadAlipayInfo() {
        /* 从前面传递过来的数据 */
        intentBean = (IntentDataBean) intent.getSerializableExtra("intentBean");
        // Without the extra, fromType keeps its previous value, which is 0 on the first load.
        if (intentBean != null) {
            fromType = intentBean.getType();
        }

        LogUtils.debug("SettingAlipayBindAcPresenter---fromType-->" + fromType);

        /* 获取手机号 */
        String phone = UserPrefs.getPhone(context);

        /* 赋值到编辑框 */
        view.getPhoneEditText().setText(phone);
        /* 禁止编辑 */
        view.getPhoneEditText().setClearVisible(false);
        // The phone comes from stored preferences and cannot take focus by touch, so the user
        // cannot type over the number used for the code request and the button checks.
        view.getPhoneEditText().setFocusableInTouchMode(false);
        view.getPhoneEditText().setHasFocus(false);

        /* 更新支付宝一些信息 */
        userInfo = new User_Info();

        /* 从本地数据库中查找数据 */
        userInfo = userInfoBiz.findUserInfo("id = id");

        // With no local record nothing below runs. The screen stays in new-bind mode and cacheInfo
        // stays null until a server reply creates one.
        if (userInfo != null) {
            cacheInfo = userInfo;
            // The record's bind flag is written to preferences before the UserManager check
            // decides whether to switch to modify mode.
            UserPrefs.saveAlipayBound(context, userInfo.getAlipay_bind());

            /* 如果当前已经绑定过，则需要显示上一次绑定的支付宝信息 */
            if (UserManager.getInstance().isAlipayBound(context)) {
                // Modify mode switches the submit button, the title and the result toasts to 修改
                // wording.
                bindMode = 1;
                /* 显示支付宝账号 */
                String zhifubao_account = userInfo.getAlipay_account();
                view.getAccountEditText().setText(zhifubao_account);
                /* 显示支付宝真实姓名 */
                String alipay_name = userInfo.getAlipay_name();
                view.getRealNameEditText().setText(alipay_name);

                // Moves the caret after the prefilled name. Any failure here is swallowed, because
                // it only affects the caret.
                try {
                    if (!TextUtils.isEmpty(alipay_name)) {
                        view.getRealNameEditText().setSelection(alipay_name.length());
                    }
                } catch (Exception e) {
                    // 忽略设置光标位置时的异常
                }

                view.getBindingView().setText("确认修改");
                view.getTitleView().setText("修改支付宝");
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // Passed in empty, so the request carries only what buildCommonParams adds.
        Map<String, String> map = new HashMap<>();
        DtkApi.INSTANCE.getMineTopUser(RequestBuilder.buildCommonParams(map, activity.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResult<ProxyMineTopUserModel> result) -> {
                    // Only a success status with a non-null model updates anything. Other
                    // statuses, and the empty error consumer, leave the screen as it was loaded
                    // from local data.
                    if (result.getStatus() == StatusCodes.SUCCESS) {
                        ProxyMineTopUserModel model = result.getData();
                        /* 保存用户信息到本地 */
                        UserManager.getInstance().saveProxyUser(context, model);
                        if (model != null) {
                            /* 保存用户数据 */
                            if (cacheInfo == null) {
                                cacheInfo = new User_Info();
                            }
                            // Server values overwrite the Alipay name, account, authorisation and
                            // bind fields on the cached record. The record is then saved as the
                            // only local row and reloaded, which turns on modify mode if the
                            // server reports a binding.
                            cacheInfo.setAlipay_name(model.getAlipayName());
                            cacheInfo.setAlipay_account(model.getAlipayAccount());
                            cacheInfo.setTb_auth(model.getIsAuthorized());
                            cacheInfo.setAlipay_bind(model.getIsBindAlipay());
                            /* 将用户数据更新数据库 */
                            saveUserInfoLocally(cacheInfo);
                            /* 加载本地数据 */
                            loadAlipayInfo();
                        }
                    }
                }, (Throwable e) -> {
                });
    }

    /**
     * 绑定文字监听器
     */
    private void bindTextWatchers() {
        /* 监听真实姓名输入框内容变动事件 */
        view.getRealNameEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each of the three watchers re-runs the submit check after every edit, so the
                // button tracks the name, account and code fields. The phone field gets no watcher
                // because it cannot be edited by touch.
                updateSubmitButton();
                LogUtils.debug("SettingAlipayBindAcPresenter--afterTextChanged--edtRealName-->");
            }
        });

        /* 监听支付宝账号输入框内容变动事件 */
        view.getAccountEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                LogUtils.debug("SettingAlipayBindAcPresenter--afterTextChanged--edtAlipayAccount-->");
            }
        });

        /* 监听验证码输入容变动事件 */
        view.getVerificationCodeEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
                LogUtils.debug("SettingAlipayBindAcPresenter--afterTextChanged--edtAlipayVerificationCode-->");
            }
        });
    }

    /**
     * 设置获取验证码按钮状态，在手机号合法且不在倒计时中时可以点击
     */
    private void updateGetCodeButton() {
        // Example: an eleven-digit number with countDownNum at 0 enables the layout and attaches
        // the click listener. During the cooldown countDownNum is above 0, so the layout stays
        // disabled even with a valid number.
        String phone = view.getPhoneEditText().getText().toString();
        LogUtils.debug("UserSettingAcPresenter--afterTextChanged--setGetCodeEnable-->" + phone);
        boolean canClick = PatternUtil.isElevenDigits(phone)
                && countDownNum == 0;
        if (canClick) {
            view.getGetCodeLayout().setEnabled(true);
            /* 获取验证码 */
            view.getGetCodeLayout().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestVerificationCode();
                }
            });
        } else {
            view.getGetCodeLayout().setEnabled(false);
        }

    }

    /**
     * 获取验证码事件
     */
    private void requestVerificationCode() {
        // This is the stored number placed in the field while loading.
        String phone = view.getPhoneEditText().getText().toString();
        showLoading("获取中...");
        /* 构造参数 */
        Map<String, String> map = new HashMap<>();
        // The route "r", the phone and the scenario are each URL-encoded and sent together as a
        // form body.
        map.put("r", RequestBuilder.urlEncode("center/send-message"));
        map.put("phone", RequestBuilder.urlEncode(phone));
        map.put("scenario", RequestBuilder.urlEncode("bind_alipay"));

        RetrofitApiClient.create2("http://mapi.example/").userCenterApi(RequestBuilder.buildFormRequestBody(map,
                activity)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ResponseUserCenter>() {
            @Override
            public void accept(ResponseUserCenter responseUserCenter) {
                // The code view is re-enabled before the status is checked. On success,
                // startCountdown disables the layout again right away.
                view.getGetCodeView().setEnabled(true);
                if (responseUserCenter != null) {
                    hideLoading();
                    int status = responseUserCenter.getStatus();
                    // Status 0 means the SMS was sent. Any other status shows the "msg" of the
                    // first element in the data array.
                    if (status == 0) {
                        ToastUtil.show("验证码发送成功");
                        startCountdown();
                    } else {
                        String msg = responseUserCenter.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString();
                        ToastUtil.show(msg + " ");
                    }
                } else {
                    hideLoading();
                    ToastUtil.show("获取失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtils.debug("UserSettingAcPresenter--HTTP_ERROR-->异常");
                // The null check keeps the error path from touching a view that no longer exists.
                if (view.getGetCodeLayout() != null) {
                    view.getGetCodeLayout().setEnabled(true);
                    hideLoading();
                    ToastUtil.show("获取失败");
                }
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        // The task runs at once and then every 1000 ms, so 60 shows immediately. Each tick posts
        // the current value and then decrements it, and posting stops once the counter drops below
        // 0.
        countDownNum = 60;
        view.getGetCodeLayout().setEnabled(false);
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (countDownNum >= 0) {
                    handler.sendEmptyMessage(countDownNum--);
                }
            }
        }, 0, 1000);
    }

    /**
     * 提交绑定信息
     */
    private void submitBinding() {
        // The three checks below repeat the non-empty rules of updateSubmitButton and show a toast
        // naming the first empty field.
        String real_name = view.getRealNameEditText().getText().toString();
        String alipay_u = view.getAccountEditText().getText().toString();
        String phone = view.getPhoneEditText().getText().toString();
        String verification_code = view.getVerificationCodeEditText().getText().toString();

        if (!(real_name.length() >= 1)) {
            ToastUtil.show("真实姓名不能为空");
            return;
        }

        if (!(alipay_u.length() >= 1)) {
            ToastUtil.show("支付宝账号不能为空");
            return;
        }

        if (!(verification_code.length() >= 1)) {
            ToastUtil.show("验证码不能为空");
            return;
        }


        // The submit button stays disabled until a reply or error arrives, so a second tap cannot
        // send a duplicate request.
        showLoading("提交中...");
        /* 按钮不能再次点击 */
        view.getBindingView().setEnabled(false);
        /* 构造参数 */
        Map<String, String> map = new HashMap<>();
        // The route, name, account and code are each URL-encoded. The "" prefix turns each value
        // into a string before encoding.
        map.put("r", RequestBuilder.urlEncode("center/bind-alipay"));
        map.put("name", RequestBuilder.urlEncode("" + real_name));
        map.put("account", RequestBuilder.urlEncode("" + alipay_u));
        map.put("code", RequestBuilder.urlEncode("" + verification_code));

        RetrofitApiClient.create2("http://mapi.example/").userCenterApi(RequestBuilder.buildFormRequestBody(map,
                activity)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show("失败");
                        if (view.getBindingView() != null) {
                            view.getBindingView().setEnabled(true);
                            hideLoading();
                        }
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Object responseUserCenter) {
                        handleBindResult((ResponseUserCenter) responseUserCenter);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }


                    // Status 0 shows a success toast and closes the screen. Any other status keeps
                    // the screen open for a retry and shows a failure toast; both toasts are
                    // worded by bindMode.
                    public void handleBindResult(ResponseUserCenter result) {
                        if (view.getBindingView() != null) {
                            view.getBindingView().setEnabled(true);
                            hideLoading();
                            int status = result.getStatus();
                            if (status == 0) {
                                if (bindMode == 0) {
                                    ToastUtil.show("绑定成功");

                                } else if (bindMode == 1) {
                                    ToastUtil.show("修改成功");
                                }

                                /* 关闭页面 */
                                activity.finish();

                            } else {
                                if (bindMode == 0) {
                                    ToastUtil.show("绑定失败");
                                } else if (bindMode == 1) {
                                    ToastUtil.show("修改失败");
                                }
                            }
                        }
                    }
                });

    }


    /**
     * 设置提交按钮状态，真实姓名与支付宝账号非空、手机号合法、验证码长为六时可点击
     */
    private void updateSubmitButton() {
        boolean canClick = view.getRealNameEditText().getText().toString().length() >= 1
                && view.getAccountEditText().getText().toString().length() >= 1
                && PatternUtil.isElevenDigits(view.getPhoneEditText().getText().toString())
                && (view.getVerificationCodeEditText().getText().toString().length() == 6);
        // The click listener is reattached every time the button turns enabled. When the button is
        // disabled, setEnabled alone blocks taps.
        if (canClick) {
            view.getBindingView().setEnabled(true);
            view.getBindingView().setBackgroundResource(R.drawable
                    .shape_gradient_radius_personal_save_bac);

            view.getBindingView().setTextColor(context.getResources().getColor(R
                    .color.color_white));
            view.getBindingView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /* 提交事件 */
                    submitBinding();
                }
            });
        } else {
            view.getBindingView().setEnabled(false);
            view.getBindingView().setBackgroundResource(R.drawable
                    .shape_norm_button_norm);
            view.getBindingView().setTextColor(context.getResources().getColor(R
                    .color.color_norm_text_hint));

        }
    }


    /**
     * 显示加载
     */
    private void showLoading(String msg) {
        // A new dialog is built on every call and replaces the stored reference, so each show
        // should be paired with a hideLoading.
        loadingDialogBuilder = new LoadingDialog.LoadingDialogBuilder(activity);
        loadingDialogBuilder.setMessage(msg);
        loadingDialog = loadingDialogBuilder.create();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    private void hideLoading() {
        // The null check lets error paths call this even if no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
        // Drops countdown messages that are already queued, so no button-text updates arrive after
        // the screen hides.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}

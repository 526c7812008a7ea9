/*
 * Edits the signed-in user's nickname and gender. dismiss() loads the locally stored User_Info,
 * seeds an original and an edited value for each field, and wires the nickname input, two mutually
 * exclusive gender checkboxes and the save button. Every edit calls updateSaveButton, which
 * enables saving only for a non-empty nickname when something differs from the originals. Saving
 * posts the edited values as a form request and, on status 0, promotes them to the originals and
 * rewrites the local record with them.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingUserInfoView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.ResponseUserCenter;
import com.dtk.lib_base.entity.user.IUserInfoBiz;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.jush.shj.R;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

public class UserInfoEditPresenter implements Dismissable {

    private Activity activity;
    private Intent intent;
    private Context context;
    private UserSettingUserInfoView view;

    IntentDataBean intentBean;

    private LoadingDialog.LoadingDialogBuilder progressDialogBuilder;
    private LoadingDialog progressDialog;

    /**
     * After loadUserInfo, savedUser is the same object as originalUser, so setters called on one
     * change the other.
     */
    private User_Info savedUser;
    private User_Info originalUser;
    private String originalNickname = "";
    private String editedNickname = "";
    //以下是性别编码
    private int originalGender = 1;//0未设置，1男，2女,默认设置男性
    private int editedGender = 1;
    /**
     * These codes are what the form request and the local record receive; a stored 0 is turned
     * into GENDER_MALE when loading.
     */
    private int GENDER_MALE = 1;
    private int GENDER_FEMALE = 2;

    private IUserInfoBiz bizUserInfo;

    public UserInfoEditPresenter(UserSettingUserInfoView view) {
        this.view = view;

        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = this.view.getStartIntent();
        bizUserInfo = new UserInfoBiz();
    }

    @Override
    public void dismiss() {
        // Entry point that fills the form: it reads the extra and then loads from storage.
        intentBean =(IntentDataBean) intent.getSerializableExtra("intentBean");
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Both objects created here are replaced below, originalUser by the lookup result and
        // savedUser by originalUser itself.
        originalUser = new User_Info();
        savedUser = new User_Info();
        originalUser = bizUserInfo.findUserInfo("id = id");
        if (originalUser != null) {
            originalNickname = originalUser.getU_nickname();
            // A stored gender of 0 means unset and loads as 1; for example a stored 2 stays 2,
            // while a stored 0 loads as 1 and checks the male box.
            originalGender = originalUser.getU_gender() == 0 ? 1 : originalUser.getU_gender();
        } else {
            // With no stored record an empty User_Info is used, so the setters on savedUser and
            // cacheUserInfo after a save still have an object to work on.
            originalUser = new User_Info();
            originalNickname = "";
            originalGender = GENDER_MALE;
        }
        savedUser = originalUser;
        editedNickname = originalNickname;
        editedGender = originalGender;

        // Edited values equal the originals at this point, so the save button always starts
        // disabled: either the nickname is empty, or it is unchanged along with the gender.
        updateSaveButton();

        // The text is set before the TextWatcher below is added, so on the first load this fill
        // does not pass through afterTextChanged.
        view.getNicknameInput().setText(originalNickname);
        String s = view.getNicknameInput().getText().toString();
        view.getNicknameInput().setSelection(s.length());
        view.getNicknameInput().setClearVisible(false);
        // The input starts non-focusable in touch mode; the touch listener turns that back on, and
        // returning false lets the touch still reach the field.
        view.getNicknameInput().setFocusableInTouchMode(false);
        view.getNicknameInput().setHasFocus(false);
        view.getNicknameInput().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                view.getNicknameInput().setFocusableInTouchMode(true);
                return false;
            }
        });

        view.getNicknameInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor is moved to the end after every change, then the button state is
                // recomputed from the new text.
                editedNickname = view.getNicknameInput().getText().toString();
                view.getNicknameInput().setSelection(editedNickname.length());

                updateSaveButton();
            }
        });

        //初始化性别组件的布局
        if (originalGender == GENDER_MALE) {
            view.getMaleCheckBox().setChecked(true);
            view.getFemaleCheckBox().setChecked(false);
        } else if (originalGender == GENDER_FEMALE) {
            view.getMaleCheckBox().setChecked(false);
            view.getFemaleCheckBox().setChecked(true);
        } else {
            // Any other stored code, for example 3, also checks male here, though originalGender
            // and editedGender stay 3 until a box is tapped.
            view.getMaleCheckBox().setChecked(true);
            view.getFemaleCheckBox().setChecked(false);
        }

        view.getMaleCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Only the checked event acts: unchecking female from here fires the female
                // listener with false, which does nothing, so the change does not bounce back.
                if (b == true) {
                    editedGender = GENDER_MALE;
                    //原理：会触发选中另一个复选框为取消选中状态，导致执行此方法，从而使得男生改变了又改回来了
                    view.getFemaleCheckBox().setChecked(!b);
                    updateSaveButton();
                }
            }
        });
        view.getFemaleCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b == true) {
                    editedGender = GENDER_FEMALE;
                    //原理：会触发选中另一个复选框为取消选中状态，导致执行此方法，从而使得女生改变了又改回来了
                    view.getMaleCheckBox().setChecked(!b);
                    updateSaveButton();
                }
            }
        });
        // Tapping a row only checks its box, which runs that box's listener; tapping the row of an
        // already checked box changes nothing, since setChecked with the same state fires no
        // change event.
        view.getMaleRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getMaleCheckBox().setChecked(true);
            }
        });
        view.getFemaleRow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getFemaleCheckBox().setChecked(true);
            }
        });

        view.getSaveText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateSaveButton runs right after the request is started, before any result, so
                // it still compares against the old originals.
                saveUserInfo();
                updateSaveButton();
            }
        });
    }

    /**
     * 提交用户基本信息，修改昵称、性别
     */
    private void saveUserInfo() {
        // A new dialog is built for each save, and dismissLoading closes only the most recent one.
        showLoading("设置中...");

        Map params = new HashMap<>();
        // Each value is url-encoded on its own; the gender goes as its decimal text, for example 2
        // becomes "2".
        params.put("r", RequestBuilder.urlEncode("center/set-user-info"));
        params.put("nick", RequestBuilder.urlEncode(editedNickname));
        params.put("sex", RequestBuilder.urlEncode(editedGender + ""));

        RetrofitApiClient.create2("http://api.guide.example/")
                .userCenterApi(RequestBuilder.buildFormRequestBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseUserCenter>() {
                               @Override
                               public void accept(ResponseUserCenter result) {
                                   // A null result shows the failure toast; a non-null result
                                   // whose status is not 0 closes the dialog with no toast and
                                   // leaves the originals unchanged.
                                   if (result != null) {
                                       dismissLoading();
                                       if (result.getStatus() == 0) {
                                           ToastUtil.show("保存成功");
                                           // Once the edits become the originals, the next
                                           // updateSaveButton call sees no change and disables the
                                           // button.
                                           originalNickname = editedNickname;
                                           originalGender = editedGender;
                                           savedUser.setU_nickname(originalNickname);
                                           savedUser.setU_gender(originalGender);
                                           // savedUser is the loaded record, so the fields not
                                           // edited here, such as phone, id and picture, are
                                           // carried into the stored copy.
                                           cacheUserInfo(savedUser);
                                       }
                                   } else {
                                       dismissLoading();
                                       ToastUtil.show("保存失败");
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) {
                                // On error the save text is re-enabled and the dialog closed only
                                // when the view still returns the save text; the stack trace is
                                // printed either way.
                                if (view.getSaveText() != null) {
                                    view.getSaveText().setEnabled(true);
                                    dismissLoading();
                                    ToastUtil.show("保存失败");
                                }
                                e.printStackTrace();
                            }
                        });
    }

    private void cacheUserInfo(User_Info user) {
        //最新的修改，同步到数据库里
        User_Info newUser = new User_Info();
        newUser.setU_phone(user.getU_phone());
        newUser.setU_id(user.getU_id());
        newUser.setU_nickname(user.getU_nickname());
        newUser.setU_pic(user.getU_pic());
        newUser.setU_gender(user.getU_gender());
        newUser.setU_gender_str(user.getU_gender_str());
        newUser.setLogin(user.isLogin());

        bizUserInfo.deleteAllUserInfo();
        bizUserInfo.saveUserInfo(newUser);
    }

    private void showLoading(String hintText) {
        progressDialogBuilder = new LoadingDialog.LoadingDialogBuilder(activity);
        progressDialogBuilder.setMessage(hintText);
        progressDialog = progressDialogBuilder.create();
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    private void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void updateSaveButton() {
        // Worked example with original nickname "Tom" and gender 1: typing "Tom2" enables saving,
        // typing back to "Tom" disables it, keeping "Tom" but checking female (2) enables it, and
        // clearing the field disables it.
        if (!TextUtils.isEmpty(editedNickname)) {
            if (TextUtils.equals(originalNickname, editedNickname)
                    && (originalGender == editedGender)) {
                if (TextUtils.isEmpty(originalNickname)) {
                    view.getSaveText().setEnabled(true);
                    view.getSaveText().setTextColor(context.getResources().getColor(R.color.color_setting_logout));
                } else {
                    view.getSaveText().setEnabled(false);
                    view.getSaveText().setTextColor(context.getResources().getColor(R.color.color_9b9b));
                }
            } else {
                view.getSaveText().setEnabled(true);
                view.getSaveText().setTextColor(context.getResources().getColor(R.color.color_setting_logout));
            }
        } else {
            //has no content
            view.getSaveText().setEnabled(false);
            view.getSaveText().setTextColor(context.getResources().getColor(R.color.color_9b9b));
        }
    }
}

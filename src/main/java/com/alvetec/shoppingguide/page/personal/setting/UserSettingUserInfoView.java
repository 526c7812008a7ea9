package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.widget.CheckBox;
import com.dtk.lib_view.edittext.CleanableEditText;
import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Profile edit page: nickname input, gender rows and check boxes, and the save button.
 */
public interface UserSettingUserInfoView {
    CompositeDisposable getPageHelper();

    Intent getStartIntent();

    TextView getSaveText();

    CleanableEditText getNicknameInput();

    LinearLayout getMaleRow();

    CheckBox getMaleCheckBox();

    LinearLayout getFemaleRow();

    CheckBox getFemaleCheckBox();

    Activity getActivity();
}

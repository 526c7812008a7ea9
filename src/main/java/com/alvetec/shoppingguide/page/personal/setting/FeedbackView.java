/*
 * Lists the getters through which a page hands out its Activity, launch Intent and
 * CompositeDisposable, plus its widgets: a title TextView, two LinearLayouts, a GridView, a count
 * label, a TagFlowLayout, an EditText, a CleanableEditText and a submit Button.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dtk.lib_view.edittext.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Only getters are declared, so each implementation decides which view every method returns;
 * nothing here creates or binds widgets.
 */
public interface FeedbackView {

    TextView getTitleText();

    /**
     * The same CompositeDisposable type the settings activities return from their disposables.
     */
    CompositeDisposable getPageHelper();

    /**
     * 此界面對應的Activity
     */
    Activity getActivity();

    /**
     * 启动本页的 intent
     */
    Intent getStartIntent();

    LinearLayout getSubmitLayout();

    GridView getGridView();

    LinearLayout getContactLayout();

    TextView getCountText();

    TagFlowLayout getTagLayout();

    EditText getInputField();

    CleanableEditText getContentEdit();

    /**
     * 提交
     */
    Button getSubmitButton();
}

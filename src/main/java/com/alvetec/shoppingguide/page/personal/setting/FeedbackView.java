package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dtk.lib_view.edittext.CleanableEditText;
import com.umeng.pro.dmy;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Feedback page view. It hands the page helper, the start intent and the input, tag and submit
 * widgets to whatever drives the page.
 */
public interface FeedbackView {

    TextView getTitleText();

    /**
     * The same dmy type the settings activities return from their disposables.
     */
    dmy getPageHelper();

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

package com.alvetec.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

/**
 * Help page of the share records, opened from the question mark of GoodsShareListActivity: it
 * explains how shared goods and their rewards are recorded.
 */
public class GoodsShareQuestionActivity extends BaseActivity {

    /**
     * No extras are needed; the page shows only fixed text.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, GoodsShareQuestionActivity.class);
    }

    @Override
    protected void beforeSetContent() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_share_question;
    }

    @Override
    public void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The body text is a string resource shared with the share list tip.
        topBar.setTitle(getString(R.string.goods_share_question_title));
        ((TextView) findViewById(R.id.tv_question_content)).setText(R.string.lib_view_share_list_tip);
    }

    /**
     * Left empty: this page loads no data and has no listeners beyond the back button.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void afterInit() {
    }

    @Override
    public void onClick(View v) {
    }
}

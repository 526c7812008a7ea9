package com.alvetec.shoppingguide.page.personal.cancle_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

/**
 * First step of closing the account: what is lost, and the button that goes on to the phone check.
 */
public class CanCelAccountActivity extends BaseMvpActivity<BasePresenter> {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CanCelAccountActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with ActivityCollector here and removed again in onDestroy.
        ActivityCollector.getInstance().addActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("注销账号");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The verify step opens on top; this screen stays beneath it until it is finished.
        findViewById(R.id.tv_apply_cancel).setOnClickListener(
                v -> startActivity(CanCelAccountVerifyActivity.getStartIntent(this)));
    }

    @Override
    protected void onDestroy() {
        ActivityCollector.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

/*
 * A slimmer base activity that inflates and binds the layout, calls initView and then initData,
 * registers with ActivityCollector and forwards results to UMShareAPI. It has no beforeSetContent
 * or afterInit hooks and does nothing extra on resume or pause, so the clipboard helpers used by
 * the other bases never run here.
 */
package com.alvetec.shoppingguide.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseIndexActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;
    protected CompositeDisposable disposables;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();

        disposables = new CompositeDisposable();

        setContentView(getLayoutId());
        getWindow().setBackgroundDrawable(null);
        ButterKnife.bind(this); // 绑定ButterKnife
        initView();
        initData(savedInstanceState);
        // The activity joins the collector only after initData returns; onDestroy removes it and
        // disposes disposables after the superclass call.
        ActivityCollector.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (disposables != null) {
            disposables.dispose();
        }

        ActivityCollector.getInstance().removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public abstract void initData(Bundle savedInstanceState);

    public abstract int getLayoutId(); // 获取布局文件Id

    public abstract void initView();

    public abstract void initListener();

}

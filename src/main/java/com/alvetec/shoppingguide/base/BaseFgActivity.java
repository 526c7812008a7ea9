/*
 * Follows the same setup and teardown sequence as BaseActivity: hooks run in a fixed order around
 * inflating and binding the layout, the activity joins ActivityCollector after initData and leaves
 * it on destroy, and disposables is disposed with the screen. On resume it checks the clipboard,
 * and on pause it installs the pause-time clipboard listener. Unlike BaseActivity it does not
 * override onActivityResult, so UMShareAPI gets no results from subclasses unless they forward
 * them.
 */
package com.alvetec.shoppingguide.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.SearchProDialogHelper;
import com.umeng.pro.LogUtils;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFgActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;
    protected CompositeDisposable disposables;
    protected String tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();

        disposables = new CompositeDisposable();

        beforeSetContent();
        setContentView(getLayoutId());
        getWindow().setBackgroundDrawable(null);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is inflated; initView relies on the fields it sets.
        ButterKnife.bind(this); // 绑定ButterKnife

        initView();
        initData(savedInstanceState);

        ActivityCollector.getInstance().addActivity(this);
        afterInit();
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
        if (intent.getStringExtra("intent_tag") != null && !intent.getStringExtra("intent_tag").equals("null")) {
            String pageTag = "-" + intent.getStringExtra("intent_tag");
        }

        // Runs on every resume, not just the first, so the clipboard is checked each time the
        // screen returns to the foreground.
        SearchProDialogHelper.checkClipboard(this);
        ClipboardUtil.addClipboardListener(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (intent.getStringExtra("intent_tag") != null && !intent.getStringExtra("intent_tag").equals("null")) {
            String pageTag = "-" + intent.getStringExtra("intent_tag");
        }
        LogUtils.debug("BaseActivity_onPause--className-->" + getClass().getSimpleName());

        ClipboardUtil.addClipboardPauseListener(getApplicationContext());
    }

    public abstract void initData(Bundle savedInstanceState);

    protected abstract void beforeSetContent(); // 设置布局文件之前的操作

    protected abstract void afterInit(); // 初始化完成之后的操作

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

}

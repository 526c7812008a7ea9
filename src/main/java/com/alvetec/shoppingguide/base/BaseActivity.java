/*
 * Base for activities that share one setup sequence: subclasses supply the layout id and hook
 * methods, and onCreate calls them in a fixed order around inflating the layout and binding views.
 * Each instance registers with ActivityCollector once set up and unregisters on destroy. Its
 * CompositeDisposable is disposed at that point, so subscriptions added to disposables end with
 * the screen. On resume and pause it hooks the clipboard helpers, and activity results are passed
 * on to UMShareAPI.
 */
package com.alvetec.shoppingguide.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.SearchProDialogHelper;
import com.umeng.pro.LogUtils;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Intent intent;
    protected CompositeDisposable disposables;
    protected String tag = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intent = getIntent();

        disposables = new CompositeDisposable();

        // beforeSetContent runs before the layout exists and initView runs after ButterKnife.bind,
        // so bound fields are still null in the first hook and set in the second; initData then
        // receives the saved state.
        beforeSetContent();
        setContentView(getLayoutId());
        // Clears the window background, so the layout has to paint its own background.
        getWindow().setBackgroundDrawable(null);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding every result lets UMShareAPI receive the outcomes of flows it launched from
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public abstract void initData(Bundle savedInstanceState);

    protected abstract void beforeSetContent(); // 设置布局文件之前的操作

    protected abstract void afterInit(); // 初始化完成之后的操作

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

}

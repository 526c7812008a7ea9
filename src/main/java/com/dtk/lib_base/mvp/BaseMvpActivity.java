package com.dtk.lib_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/**
 * Base activity of the MVP screens: sets the layout from getLayoutId(), binds the views, creates
 * the presenter through createPresenter() and attaches this screen to it, then runs initView() and
 * initData(). The presenter is detached and every bound stream ended in onDestroy().
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {

    protected P presenter;
    protected Context mContext;
    private final ScreenSupport support = new ScreenSupport();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected void initView() {
    }

    protected void initData() {
    }

    /** Screens that receive EventBus events return true. */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Views are bound right after setContentView(), because the layout must exist before
        // ButterKnife can find the views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Checking isRegistered() avoids registering twice. Per EventBus, a screen that returns
        // true needs at least one @Subscribe method.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // createPresenter() may return null for screens without a presenter.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Runs after the presenter is attached, so initView() and initData() may already call it.
        initView();
        initData();
    }

    protected P getPresenter() {
        return presenter;
    }

    protected void addDisposable(Disposable disposable) {
        support.addDisposable(disposable);
    }

    @Override
    public void showLoading(String msg) {
        // No dialog is shown for a finishing activity, whose window may already be going.
        if (!isFinishing()) {
            support.showLoading(this, msg);
        }
    }

    @Override
    public void hideLoading() {
        support.hideLoading();
    }

    @Override
    public void showToast(String msg) {
        ScreenSupport.showToast(this, msg);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        showToast(ScreenSupport.errorMessage(e));
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return support.bindToLifecycle();
    }

    @Override
    protected void onDestroy() {
        // Bound streams end and the dialog closes before the presenter loses its view.
        support.release();
        if (presenter != null) {
            presenter.detachView();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Unbinds before super.onDestroy().
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}

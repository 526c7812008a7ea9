package com.dtk.lib_base.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * MVP variant of BaseDialogFragment: the presenter from createPresenter() is attached to the dialog
 * before initView() runs and detached in onDestroy().
 */
public abstract class BaseMvpDialogFragment<P extends BasePresenter> extends BaseDialogFragment implements BaseView {

    protected P presenter;
    private final ScreenSupport support = new ScreenSupport();

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // One presenter per dialog instance; a recreated view reattaches the same presenter.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
        // The presenter is attached before super inflates the view and runs the init methods.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected P getPresenter() {
        return presenter;
    }

    @Override
    public void showLoading(String msg) {
        // Before attach, getActivity() is null and ScreenSupport then shows nothing.
        support.showLoading(getActivity(), msg);
    }

    @Override
    public void hideLoading() {
        support.hideLoading();
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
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
    public void onDestroy() {
        // Ends bound streams and subscriptions, then detaches the presenter.
        support.release();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

package com.dtk.lib_base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/**
 * Base fragment of the MVP screens, a BaseFragment: creates the presenter through createPresenter()
 * and attaches this fragment to it, inflates getLayoutId(), binds the views, then runs
 * initView(View) and initData(). Visibility (pager page selected, or shown/hidden) is reported
 * through onVisible() and onInvisible(); onVisible() runs lazyLoad(). A pager page selected once
 * its views exist runs initData() again. isPrepared turns true once the views exist. The views
 * are created again after onDestroyView().
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P presenter;
    private final ScreenSupport support = new ScreenSupport();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(View view);

    @SuppressWarnings("unchecked")
    @Override
    public void initPresenter() {
        // Kept across view recreation; attachView() runs each time the view is built again.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds rootView to the container.
        rootView = inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    protected void initView() {
        initView(rootView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // super has already run onVisible() and lazyLoad(), so initData() comes after them. A hint
        // that arrives before the views exist is skipped here.
        if (isVisibleToUser && isPrepared) {
            initData();
        }
    }

    protected P getPresenter() {
        return presenter;
    }

    protected void addDisposable(Disposable disposable) {
        support.addDisposable(disposable);
    }

    @Override
    public void showLoading(String msg) {
        support.showLoading(getActivity(), msg);
    }

    @Override
    public void hideLoading() {
        support.hideLoading();
    }

    @Override
    public void showToast(String msg) {
        ScreenSupport.showToast(getActivity(), msg);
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
    public void onDestroyView() {
        // Streams bound to the lifecycle end with the view. The subject stays usable, so streams
        // bound after recreation work.
        support.signalDestroyed();
        support.hideLoading();
        // Visibility changes between now and the next view creation are ignored.
        isPrepared = false;
        ButterKnife.unbind(this);
        // Clearing rootView makes the next onCreateView() inflate, bind and init again, including
        // initPresenter().
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Ends subscriptions and bound streams before the presenter is detached.
        support.release();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

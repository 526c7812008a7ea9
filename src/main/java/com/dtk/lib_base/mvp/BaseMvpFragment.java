package com.dtk.lib_base.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/**
 * Base fragment of the MVP screens: inflates getLayoutId(), binds the views, creates the presenter
 * through createPresenter() and attaches this fragment to it, then runs initView(View) and
 * initData(). Visibility (pager page selected, or shown/hidden) is reported through onVisible() and
 * onInvisible(); onVisible() runs lazyLoad(). isPrepared turns true once the views exist.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {

    protected P presenter;
    protected Activity activity;
    protected View rootView;
    protected boolean isPrepared;
    protected boolean isVisibleToUser;
    private final ScreenSupport support = new ScreenSupport();

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initView(View view);

    protected void initData() {
    }

    protected void lazyLoad() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(rootView);
        initData();
        isPrepared = true;
        if (getUserVisibleHint() && !isHidden()) {
            isVisibleToUser = true;
            onVisible();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        changeVisibility(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisibility(!hidden);
    }

    private void changeVisibility(boolean visible) {
        isVisibleToUser = visible;
        if (visible) {
            onVisible();
        } else {
            onInvisible();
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
        support.signalDestroyed();
        support.hideLoading();
        isPrepared = false;
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        support.release();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}

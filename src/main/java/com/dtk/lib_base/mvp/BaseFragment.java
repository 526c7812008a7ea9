package com.dtk.lib_base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Plain base fragment: initPresenter() runs first, the subclass then inflates rootView in
 * initRootView(...), the base binds the views and runs initView() and initData() once per view. Visibility (pager page selected, or
 * shown/hidden) is reported through onVisible() and onInvisible(); onVisible() runs lazyLoad(),
 * which subclasses guard with isPrepared and isVisibleToUser.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * In this base class rootView outlives onDestroyView(), so a later onCreateView() reuses it
     * instead of inflating again.
     */
    protected View rootView;
    protected Activity activity;
    protected boolean isPrepared;
    protected boolean isVisibleToUser;

    /** Creates the fragment's presenter; runs before the views are created. */
    public void initPresenter() {
    }

    protected abstract void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected void initView() {
    }

    protected void initData() {
    }

    protected void lazyLoad() {
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /** An Intent the host activity received (e.g. onNewIntent) and passes on to this tab. */
    public void handleIntent(Intent intent) {
    }

    /** A key event the host activity passes on; true when this fragment consumed it. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first creation runs initPresenter(), initView() and initData().
        if (rootView == null) {
            initPresenter();
            initRootView(inflater, container, savedInstanceState);
            // A subclass that leaves rootView null gets no view binding.
            if (rootView != null) {
                ButterKnife.bind(this, rootView);
            }
            initView();
            initData();
            // Set only after initView() and initData() have run, so visibility callbacks never
            // reach a half-built page.
            isPrepared = true;
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        // Runs on every onCreateView(), reused view or not, so a visible page reports onVisible()
        // again after its view returns.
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
        // Stored even before the views exist, so onCreateView() and the lazy guards can read it
        // later.
        isVisibleToUser = visible;
        // A pager sets the hint before the fragment is attached and its views exist; onCreateView
        // reports the visibility once they do.
        if (!isPrepared) {
            return;
        }
        if (visible) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // activity is null once detached; check it before use.
        activity = null;
    }
}

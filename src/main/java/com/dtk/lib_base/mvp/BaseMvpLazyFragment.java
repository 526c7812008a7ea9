package com.dtk.lib_base.mvp;

/**
 * MVP fragment that loads its data lazily: lazyLoad() runs only when the fragment is both
 * prepared (views created) and visible to the user, e.g. when its pager page is selected.
 */
public abstract class BaseMvpLazyFragment<P extends BasePresenter> extends BaseMvpFragment<P> {

    @Override
    protected void onVisible() {
        // Also guards a direct call made before the views exist or while the page is hidden.
        if (isPrepared && isVisibleToUser) {
            lazyLoad();
        }
    }
}

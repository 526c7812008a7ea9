package com.dtk.lib_base.mvp;

/**
 * Base of the index pager's child pages. Besides BaseFragment's visibility hooks it reports every
 * visibility change through onVisibleChanged() and the host being stopped through
 * onFragmentStop().
 */
public abstract class BaseChildFragment extends BaseFragment {

    @Override
    protected void onVisible() {
        super.onVisible();
        // Runs after super, so lazyLoad() has already run when subclasses see the change.
        onVisibleChanged();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Also runs when the page is hidden or its pager page is left.
        onVisibleChanged();
    }

    /** Called after each change of isVisibleToUser. */
    protected void onVisibleChanged() {
    }

    /** Called when the page stops while it was shown. */
    protected void onFragmentStop() {
    }

    @Override
    public void onStop() {
        super.onStop();
        // A page that is hidden or off-screen when the host stops gets no onFragmentStop().
        if (isVisibleToUser) {
            onFragmentStop();
        }
    }
}

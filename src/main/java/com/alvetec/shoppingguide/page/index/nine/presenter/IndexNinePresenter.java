package com.alvetec.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.alvetec.shoppingguide.page.index.nine.IndexNineView;
import com.alvetec.shoppingguide.page.index.nine.NinePinkageView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.tablayout.CustomTabLayout;

/**
 * Presenter of the 9.9 home tab (IndexNineNewFragment): the same page as the 9.9 free-shipping
 * screen, shown in a fragment; handleUrl opens the tab a link names.
 */
public class IndexNinePresenter extends NinePinkagePresenter {

    /**
     * Adapts the home tab's view to the NinePinkageView the shared presenter expects. Each method
     * only forwards, so the page loads, refreshes and fails exactly as the free-shipping screen
     * does.
     */
    public IndexNinePresenter(final IndexNineView view) {
        // "index_nine" names this page in the tab pages' statistics keys, keeping its counts apart
        // from the free-shipping screen's "nine_pinkage".
        super(new NinePinkageView() {
            @Override
            public Activity getActivity() {
                return view.getHostActivity();
            }

            @Override
            public FragmentManager getPageFragmentManager() {
                return view.getPagerFragmentManager();
            }

            @Override
            public RecyclerView getNavigationRecycler() {
                return view.getNavigationRecycler();
            }

            @Override
            public AppBarLayout getAppBarLayout() {
                return view.getAppBarLayout();
            }

            @Override
            public FrameLayout getTabContainer() {
                return view.getTabContainer();
            }

            @Override
            public SwipeToLoadLayout getSwipeToLoadLayout() {
                return view.getSwipeToLoadLayout();
            }

            @Override
            public CustomTabLayout getTabLayout() {
                return view.getTabLayout();
            }

            @Override
            public ViewPager getViewPager() {
                return view.getViewPager();
            }

            @Override
            public void showLoading(String msg) {
                view.showLoading(msg);
            }

            @Override
            public void showContent() {
                view.showContent();
            }

            @Override
            public void showError(Throwable error) {
                view.showError(error);
            }

            @Override
            public void showEmpty() {
                view.showEmpty();
            }

            @Override
            public void initRetryListener() {
                view.initRetryListener();
            }
        }, "index_nine");
    }

    /**
     * Empty links and links without an "id" are ignored. Before the tabs arrive the id is kept and
     * applied once they load.
     */
    public void handleUrl(String url) {
        handleIntentUrl(url);
    }
}

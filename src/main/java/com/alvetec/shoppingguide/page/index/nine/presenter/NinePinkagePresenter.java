package com.alvetec.shoppingguide.page.index.nine.presenter;

import android.app.Activity;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.nine.NineNewListFragment;
import com.alvetec.shoppingguide.page.index.nine.NinePinkageView;
import com.alvetec.shoppingguide.page.index.nine.adapter.NineNewListFgAdapter;
import com.alvetec.shoppingguide.page.index.nine.adapter.RecNineNewNavigationAdapter;
import com.alvetec.shoppingguide.page.index.nine.bean.NineNewNavigationBean;
import com.alvetec.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.alvetec.shoppingguide.page.index.nine.bean.ResponseNineNewTop;
import com.dtk.lib_base.mvp.BaseFragment;
import com.umeng.pro.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the navigation icons and category tabs of the 9.9 free-shipping page ("home/nine-top"),
 * shows the icons in a 4-column grid (the first and fourth icon two columns wide) and one goods
 * list page per tab, and opens the tab a deep link names by its "id" parameter.
 */
public class NinePinkagePresenter {

    /**
     * Same values as NineNewListPresenterImpl's refresh and retry codes.
     */
    public static final int MSG_REFRESH = 70001;
    public static final int MSG_RETRY = 70002;

    private final NinePinkageView view;
    private final String statFrom;
    private final List<NineNewTabBean> tabs = new ArrayList<>();
    private NineNewListFgAdapter pagerAdapter;
    /**
     * Makes a second request while one runs a no-op, so a refresh during the first load is
     * dropped.
     */
    private boolean loading;
    /**
     * A link's tab id, held until the tabs are known; cleared after one try, whether found or not.
     */
    private String pendingTabId;

    public NinePinkagePresenter(NinePinkageView view) {
        this(view, "nine_pinkage");
    }

    /** statFrom names the page in the tab pages' statistics keys. */
    protected NinePinkagePresenter(NinePinkageView view, String statFrom) {
        this.view = view;
        this.statFrom = statFrom;
    }

    /**
     * Only retry shows the loading view; the pull indicator of a refresh is stopped on every
     * outcome.
     */
    public void loadData(final int msgCode) {
        if (loading) {
            return;
        }
        loading = true;
        if (msgCode == MSG_RETRY) {
            view.showLoading("");
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/nine-top");
        RetrofitApiClient.create2("http://mapi.guide.example/")
                .getNineNewTop(RequestBuilder.buildCommonParams(params, view.getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    stopRefreshing();
                    // Once pages exist (pagerAdapter set), a failed reload leaves them as they are
                    // instead of showing the error view.
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        if (pagerAdapter == null) {
                            view.showError(null);
                        }
                        return;
                    }
                    showTop(response.getData());
                }, throwable -> {
                    loading = false;
                    stopRefreshing();
                    if (pagerAdapter == null) {
                        view.showError(throwable);
                    }
                });
    }

    /** Pull-to-refresh reloads the icons and tabs; the pages are rebuilt with the new tabs. */
    public void refresh() {
        loadData(MSG_REFRESH);
    }

    /** Opens the tab whose id is the link's "id" parameter, now or once the tabs are loaded. */
    public void handleIntentUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only the "id" query parameter is read. For example, a link ending in "?id=12" opens the
        // tab whose id is 12.
        String id = Uri.parse(url).getQueryParameter("id");
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // A newer link replaces an older one not yet applied.
        pendingTabId = id;
        if (!tabs.isEmpty()) {
            selectPendingTab();
        }
    }

    private void showTop(ResponseNineNewTop.Data data) {
        // Icons are shown even when there are no tabs; an empty tab list then shows the empty
        // view.
        showNavigation(data.getNavigation());
        tabs.clear();
        if (data.getTabs() != null) {
            tabs.addAll(data.getTabs());
        }
        if (tabs.isEmpty()) {
            view.showEmpty();
            return;
        }
        view.showContent();
        List<BaseFragment> fragments = new ArrayList<>();
        // One page per tab, given its position and statFrom.
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(NineNewListFragment.newInstance(tabs.get(i), i, statFrom));
        }
        // The pager adapter is built once and later handed the new tabs and pages, so the
        // ViewPager keeps one adapter across refreshes. The tabs are passed as a copy, so later
        // changes to tabs do not reach it.
        if (pagerAdapter == null) {
            pagerAdapter = new NineNewListFgAdapter(view.getPageFragmentManager());
            pagerAdapter.setData(new ArrayList<>(tabs), fragments);
            view.getViewPager().setAdapter(pagerAdapter);
        } else {
            pagerAdapter.updateData(new ArrayList<>(tabs), fragments);
        }
        // Keeps one page on each side of the current one alive.
        view.getViewPager().setOffscreenPageLimit(1);
        // Re-bound on every successful load, after the adapter holds the new pages.
        view.getTabLayout().bindViewPager(view.getViewPager(), null);
        // Runs last, once the pager has its pages, so the link's tab can be selected.
        selectPendingTab();
    }

    private void showNavigation(List<NineNewNavigationBean> items) {
        RecyclerView recycler = view.getNavigationRecycler();
        // A null or empty icon list hides the grid instead of leaving blank space.
        if (items == null || items.isEmpty()) {
            recycler.setVisibility(View.GONE);
            return;
        }
        recycler.setVisibility(View.VISIBLE);
        Activity activity = view.getActivity();
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The adapter draws the first and fourth icon half the screen wide.
                return position == 0 || position == 3 ? 2 : 1;
            }
        });
        recycler.setLayoutManager(layoutManager);
        RecNineNewNavigationAdapter adapter = new RecNineNewNavigationAdapter(activity, items, statFrom);
        // The icons carry no link of their own: an icon opens the tab at its position.
        adapter.setOnItemClickListener((v, position) -> {
            // Icons past the last tab do nothing.
            if (position >= 0 && position < tabs.size()) {
                view.getViewPager().setCurrentItem(position);
            }
        });
        recycler.setAdapter(adapter);
    }

    private void selectPendingTab() {
        // Ids are compared as text; with no match the pager stays where it is.
        if (pendingTabId == null) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            if (pendingTabId.equals(String.valueOf(tabs.get(i).getId()))) {
                view.getViewPager().setCurrentItem(i);
                break;
            }
        }
        pendingTabId = null;
    }

    private void stopRefreshing() {
        if (view.getSwipeToLoadLayout() != null) {
            view.getSwipeToLoadLayout().setRefreshing(false);
        }
    }
}

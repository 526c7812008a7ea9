/*
 * Shows one tab of goods for the nine-section pages. The arguments carry the tab bean, its index
 * and a stat prefix, and initRootView unpacks them. lazyLoad asks NineNewListPresenter to build
 * the list and load it once the tab is both visible and prepared. The NineNewListView getters hand
 * the presenter the recycler, the tab bean, the stat key and the floating-button views. The float
 * views come from NinePinkageActivity when that activity is the host, and from
 * IndexNineNewFragment's static fields otherwise.
 */
package com.alvetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.alvetec.shoppingguide.page.index.nine.presenter.NineNewListPresenter;
import com.alvetec.shoppingguide.page.index.nine.presenter.NineNewListPresenterImpl;
import com.alvetec.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.alvetec.shoppingguide.page.nine.NinePinkageActivity;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.StatUtil;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class NineNewListFragment extends BaseFragment implements OnItemClickListener,
        NineNewListView {

    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    private NineNewListPresenter presenter;
    private String title;
    private int tabId;
    private int pageIndex;
    private String pageStatKey;
    private NineNewTabBean tabBean = new NineNewTabBean();

    /**
     * Shared by all instances: onResume sets it to 0 and onPause sets it to 1, so it reflects the
     * latest lifecycle call of any instance.
     */
    public static int pageState = 0;

    public static NineNewListFragment newInstance(NineNewTabBean tabBean,
                                            int pageIndex, String from) {

        Bundle args = new Bundle();
        args.putSerializable("page_obj", tabBean);
        // pageIndex is boxed to an Integer here, so getInt can read it back; "page_from_stat"
        // likewise comes back through getString.
        args.putSerializable("page_index", pageIndex);
        args.putSerializable("page_from_stat", from);
        NineNewListFragment fragment = new NineNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing until initPresenter has created the presenter.
     */
    public void reloadData() {
        if (presenter != null) {
            presenter.loadData(70001);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_new_list, container, false);
        // Requires the arguments from newInstance with a non-null tab bean, since its title and id
        // are read at once.
        tabBean = (NineNewTabBean) getArguments().getSerializable("page_obj");
        title = tabBean.getTitle();
        tabId = tabBean.getId();
        pageIndex = getArguments().getInt("page_index");
        // The second key is the one-based position: index 0 gives "1" and index 2 gives "3".
        pageStatKey = StatUtil.joinKeys(false, getArguments().getString("page_from_stat"), "" + (pageIndex + 1));
    }

    @Override
    protected void initView() {
        loadStatusView.setIsSmallView(true);
        initRetryListener();
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields on the returned view before initView uses loadStatusView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageState = 0;
    }

    @Override
    public void onPause() {
        super.onPause();
        pageState = 1;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isPrepared) {
            // title is still null only if the arguments have not been unpacked yet; this repeats
            // initRootView's unpacking before reporting the page.
            if (title == null) {
                tabBean = (NineNewTabBean) getArguments().getSerializable("page_obj");
                title = tabBean.getTitle();
                tabId = tabBean.getId();
                pageIndex = getArguments().getInt("page_index");
                pageStatKey = StatUtil.joinKeys(false, getArguments().getString("page_from_stat"),
                        "" + (pageIndex + 1));
            }
            // Reports the tab title as the page name each time the tab becomes visible.
            StatEventUtil.trackShowPage(activity.getApplicationContext(), "" + title);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
        }
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            // The page is reset to 1 on every visible-and-prepared call. The list is built and
            // loaded only while the recycler has no adapter and an activity is attached.
            presenter.setPage(1);
            if (recyclerGoodsList.getAdapter() == null && activity != null) {
                presenter.initList();
                presenter.loadData(70004);
            }
        }
    }

    @Override
    public void initPresenter() {
        presenter = new NineNewListPresenterImpl(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getGoodsRecycler() {
        return recyclerGoodsList;
    }

    @Override
    public NineNewTabBean getTabBean() {
        return tabBean;
    }

    @Override
    public String getPageStatKey() {
        return pageStatKey;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // When NinePinkageActivity hosts this tab its float views are used. Otherwise the static
        // ones from IndexNineNewFragment are used, which stay null until that fragment's initView
        // has run. The other four float getters make the same choice.
        return activity instanceof NinePinkageActivity ?
                NinePinkageActivity.getFloatBtnContainer() : IndexNineNewFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getFloatNumLayout() {
        return activity instanceof NinePinkageActivity ?
                NinePinkageActivity.getFloatBtnNumLayout() : IndexNineNewFragment.getFloatNumLayout();
    }

    @Override
    public TextView getFloatCurrentNum() {
        return activity instanceof NinePinkageActivity ?
                NinePinkageActivity.getFloatBtnNumCurrent() : IndexNineNewFragment.getFloatCurrentNum();
    }

    @Override
    public TextView getFloatTotalNum() {
        return activity instanceof NinePinkageActivity ?
                NinePinkageActivity.getFloatBtnNumTotal() : IndexNineNewFragment.getFloatTotalNum();
    }

    @Override
    public LinearLayout getFloatToTopLayout() {
        return activity instanceof NinePinkageActivity ?
                NinePinkageActivity.getFloatBtnToTopLayout() : IndexNineNewFragment.getFloatToTopLayout();
    }

    @Override
    public void showLoading(String msg) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable error) {
        showContent();
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void initRetryListener() {
        // A retry reloads with code 70002, and only while the fragment is attached to an activity.
        loadStatusView.setRetryClickListener(v -> {
            if (activity != null) {
                presenter.loadData(70002);
            }
        });
    }
}

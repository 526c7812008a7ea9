/*
 * One brand category page, inside the brand screen's tabs, whose list is filled by a presenter.
 * newInstance packs the page id, name, params, index, banner URL and stat key into arguments, and
 * initData reads them back, loads the banner with Glide and starts a lazy first load. Loading goes
 * through presenter.reloadData with a different code for the first load, pull-to-refresh and
 * retry. The presenter is built with this fragment and reads page data and views back through the
 * BrandPickListView getters. The status methods show a shimmer skeleton while loading and hide it
 * before switching to content, error or empty.
 */
package com.alvetec.shoppingguide.page.brand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.jush.shj.R;
import com.umeng.pro.BrandCategoryListPresenter;
import com.umeng.pro.StatUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BrandCategoryListFragment extends BaseFragment implements OnRefreshListener,
        com.bigkoo.convenientbanner.listener.OnItemClickListener, BrandPickListView {

    /*
     * 模块id
	 */
    private int pageId;
    private String pageName;
    private String param1;
    private String param2;
    /**
     * 第几页
     **/
    private int pageIndex;
    private String fromStat;
    private String pageUrl;

    private com.umeng.pro.BrandPickListView presenter;

    @Bind(R.id.img_brand_bac)
    ImageView img_brand_bac;

    private com.ethanhua.skeleton.SkeletonScreen skeletonScreen;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_brand_list, container, false);
    }

    /**
     * The message is ignored; it resets to content, then lays a shimmering skeleton over the
     * status view that stays until showLoading hides it.
     */
    @Override
    public void showMessage(String message) {
        showLoading();
        skeletonScreen = Skeleton.bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_brand_1).shimmer(true)
                .duration(1000).color(R.color.skeleton_shimmer_color).angle(30).show();
    }

    /**
     * Each other state method calls this first, so the skeleton is hidden before the error or
     * empty view appears.
     */
    @Override
    public void showLoading() {
        if (loadStatusView != null)
            loadStatusView.showContent();
        if (null != skeletonScreen) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable e) {
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showError();
    }


    @Override
    public void hideLoading() {
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showEmpty();
    }

    @Override
    public void setRetryListener() {
        if (loadStatusView != null)
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry sends a different request code from the first load and from refresh.
                    presenter.reloadData(70002);
                }
            });
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * The keys here must match those read in initData and onVisible; the String params go in
     * through putSerializable and are read back with getString.
     */
    public static BrandCategoryListFragment newInstance(int pageId,
                                                        String pageName, String param1, String param2, int pageIndex, String pageUrl, String fromStat) {
        Bundle args = new Bundle();
        args.putInt("page_id", pageId);
        args.putString("page_name", pageName);
        args.putSerializable("PAGE_STR_PARAM1", param1);
        args.putSerializable("PAGE_STR_PARAM2", param2);
        args.putInt("page_index", pageIndex);
        args.putSerializable("page_from_stat", fromStat);
        args.putString("page_url", pageUrl);
        BrandCategoryListFragment fragment = new BrandCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter = new BrandCategoryListPresenter(this);
    }

    @Override
    protected void initData() {
        setRetryListener();
        // Defaults apply when a key is absent: page_id becomes -1 and page_index becomes 1.
        pageId = getArguments().getInt("page_id", -1);
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index", 1);
        param1 = getArguments().getString("PAGE_STR_PARAM1");
        param2 = getArguments().getString("PAGE_STR_PARAM2");
        // Appends pageIndex + 1 to the fixed label, so index 0 ends the label in 1, and joins the
        // result with the incoming stat key.
        fromStat = StatUtil.joinKeys(false,
                getArguments().getString("page_from_stat"), "品牌特卖栏目页/品牌特卖分类"
                        + (pageIndex + 1));
        pageUrl = getArguments().getString("page_url");
        // The placeholder drawable shows until the image at pageUrl has loaded.
        Glide.with(getActivity()).load(pageUrl).apply(new RequestOptions().placeholder(R.drawable.icon_brand_item_bac1)).into(img_brand_bac);
        // 开始加载此列表。
        isPrepared = true;
        // lazyLoad checks both flags, so a page that is not visible yet loads nothing here.
        lazyLoad();
        // The refresh listener is attached only after the first load has been requested.
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Rereads the arguments only when pageName is still null; fromStat and pageUrl are not
        // reread here.
        if (isVisibleToUser && pageName == null) {
            pageId = getArguments().getInt("page_id", -1);
            pageName = getArguments().getString("page_name");
            param1 = getArguments().getString("PAGE_STR_PARAM1");
            param2 = getArguments().getString("PAGE_STR_PARAM2");
            pageIndex = getArguments().getInt("page_index", 1);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isVisibleToUser) {
        }
    }

    @Override
	protected void lazyLoad() {
		// Loads only once: if the list already has an adapter nothing happens, and with no
		// activity the load is skipped. Any exception is caught, so no load starts and the current
		// state stays.
		if (isVisibleToUser && isPrepared) {
			try {
				if (recyclerList.getAdapter() != null) {

				} else if (activity != null) {
                    presenter.initView();
					presenter.reloadData(70004);
				}
			} catch (Exception e) {
			}
		}
	}


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with its own request code.
        presenter.reloadData(70001);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public Activity getActivity2() {
        return activity;
    }

    private int pageNo = 0;
    @Bind(R.id.recycler_brand_bac)
    RecyclerView recycler_brand_bac;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerList;

    /**
     * These getters let the presenter, which holds this fragment, read the bound views and the
     * page values parsed in initData.
     */
    @Override
    public BetterRecyclerView getRecyclerList() {
        return recyclerList;
    }

    @Override
    public int getPageId() {
        return pageId;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public String getStrParam1() {
        return param1;
    }

    @Override
    public String getStrParam2() {
        return param2;
    }

    @Override
    public String getFromStat() {
        return fromStat;
    }

    @Override
    public ImageView getBrandImage() {
        return img_brand_bac;
    }

    @Override
    public RecyclerView getRecycler() {
        return recycler_brand_bac;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public String getPageUrl() {
        return pageUrl;
    }

}

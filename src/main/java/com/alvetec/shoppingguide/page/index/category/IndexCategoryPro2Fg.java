/*
 * Shows a two-pane category page: a vertical tab column of first-level categories beside a pager
 * of second-level pages, under a search bar whose header color and background image come from a
 * page config request. initRootView inflates the layout, stores the tab layout, pager and activity
 * in static fields, then calls lazyLoad. Once visible and prepared, lazyLoad fetches the config,
 * fills the search hint and, while the pager has no adapter, runs loadCategories. That shows a
 * skeleton, installs an empty second-level adapter and requests categories off the main thread,
 * then hands them to bindTabs and updateLevel2Adapter; the retry button reruns it.
 */
package com.alvetec.shoppingguide.page.index.category;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.category.adapter.CategoryLevel2FgAdapter;
import com.alvetec.shoppingguide.page.index.category.adapter.CategoryTabAdapter;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.alvetec.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.alvetec.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTab;
import com.alvetec.shoppingguide.page.index.category.widget.verticaltablayout.VerticalTabLayout;
import com.alvetec.shoppingguide.page.index.home.presenter.HomePresenter;
import com.alvetec.shoppingguide.page.index.home.tmp.CommodityClassificationPageConfigureData;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.SearchIntentUtils;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.RequestBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IndexCategoryPro2Fg extends BaseFragment implements View.OnClickListener, CategoryPageHost,
        com.aspsine.swipetoloadlayout.OnRefreshListener {

    /**
     * Set from the config's background color in loadPageConfig and applied to the tab indicator;
     * being static, it keeps the last parsed value across instances.
     */
    public static int indicatorColor;

    private SkeletonScreen skeletonScreen;

    /**
     * Hot search entry chosen by updateSearchKeyword and passed on when the search bar is tapped;
     * null until that method has run.
     */
    Goods_Search_Hot_New hotSearchItem;

    @Bind(R.id.linear_title_search_bac)
    LinearLayout linearSearchKeywordBac;
    @Bind(R.id.tv_search_keyword)
    TextView tvSearch;

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.linear_category_base)
    LinearLayout linearCategoryBase;

    /**
     * Static, so it outlives the fragment view until onDestroy clears it; bindTabs and the click
     * handlers use it, so it must be set in initView before any of them runs.
     */
    static FragmentActivity hostActivity;


    /**
     * The arguments Bundle is set but left empty.
     */
    public static IndexCategoryPro2Fg newInstance() {
        final Bundle args = new Bundle();
        final IndexCategoryPro2Fg fragment = new IndexCategoryPro2Fg();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Created afresh by each loadCategories call and filled by updateLevel2Adapter; null before
     * the first load and after onDestroy.
     */
    static CategoryLevel2FgAdapter levelTwoAdapter;

    FrameLayout topBase;

    /**
     * Sizes the tab column and pager by weight and installs a new tab adapter. verticalTabLayout,
     * viewPager and hostActivity must already be set by initView; a call after onDestroy cleared
     * them is dropped.
     */
    public static void bindTabs(List<CategoryLevel1> data) {
        // Also returns when the view was never inflated, since the static tab layout is then null.
        if (verticalTabLayout == null) {
            return;
        }

        // Wider tab column when any first-level category has an image
        boolean showImage = false;
        for (CategoryLevel1 item : data) {
            if (!TextUtils.isEmpty(item.getImage())) {
                showImage = true;
                break;
            }
        }

        // With width 0 and a weight, the parent row splits its width by weight: 30/70 when images
        // show, 25/75 otherwise.
        if (showImage) {
            verticalTabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.30f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.70f));
        } else {
            verticalTabLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.25f));
            viewPager.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.75f));
        }

        verticalTabLayout.setTabHeight(ScreenUtil.dpToPx(45.0));

        // A new adapter is built on every call, so a reload replaces the tabs rather than
        // appending to them.
        CategoryTabAdapter tabAdapter = new CategoryTabAdapter(hostActivity, data);

        verticalTabLayout.setTabAdapter(tabAdapter);

    }

    public static void updateLevel2Adapter(List<CategoryLevel1> levels) {
        // Calls made before loadCategories has built the adapter, or after onDestroy, are ignored.
        if (levelTwoAdapter != null) {
            levelTwoAdapter.setItems(levels);
        }
    }


    /**
     * Static view references set in initView, replaced each time a view is inflated and cleared in
     * onDestroy.
     */
    static VerticalTabLayout verticalTabLayout;
    static DummyViewPager viewPager;


    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_category_pro2, container, false);

        // The header grows by the status bar height and is padded by the same amount, so its 45dp
        // of content sits below the status bar; if dpToPx(45.0) gives 90 and the bar is 24, the
        // header is 114 tall with 24 of top padding.
        int statusHeight = ScreenUtil.getStatusBarHeight();

        topBase = (FrameLayout) rootView.findViewById(R.id.index_category_top_base);
        LinearLayout.LayoutParams topBaseLayoutParam = (LinearLayout.LayoutParams) topBase.getLayoutParams();
        topBaseLayoutParam.height = ScreenUtil.dpToPx(45.0) + statusHeight;
        topBase.setLayoutParams(topBaseLayoutParam);
        topBase.setPadding(0, statusHeight, 0, 0);


        // These static assignments overwrite whatever an earlier instance stored, so the latest
        // inflated view wins.
        verticalTabLayout = (VerticalTabLayout) rootView.findViewById(R.id.tab_layout_category_level1);

        viewPager = (DummyViewPager) rootView.findViewById(R.id.vertical_viewpager_category_level1);

        viewPager.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        hostActivity = getActivity();

        // isPrepared must be set before lazyLoad, which returns early without it.
        isPrepared = true;
        lazyLoad();
    }


    @Override
    protected void initData() {

        // The keyword is built from the tracked action's image and url fields, and the search
        // starts with whatever hot search item is current, which may still be null.
        linearSearchKeywordBac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionInfo actionInfo = new ActionInfo();
                actionInfo.setTitle("click");
                actionInfo.setUrl("超级分类搜索");
                actionInfo.setImage("超级分类");
                actionInfo.setType("normal");
                StatUtil.trackClick(hostActivity.getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());

                String keyword = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
                SearchIntentUtils.startSearch(hostActivity, "intent_search_from_normal_start", keyword, hotSearchItem);
            }
        });


        setRetryListener();

        // The config is requested here and again in each lazyLoad pass that gets past its
        // visibility check.
        loadPageConfig();

        // bindTabListeners dereferences the static tab layout and pager, so initRootView must have
        // set them first.
        bindTabListeners();

    }

    private void updateSearchKeyword() {
        if (tvSearch != null) {
            // Reads the hot search list held statically by HomePresenter rather than loading one
            // itself.
            List<Goods_Search_Hot_New> hotSearchList = HomePresenter.hotSearchList;
            LogUtils.debug("IndexCategoryPro2Fg-hotSearchList-->" + hotSearchList.size());
            hotSearchItem = new Goods_Search_Hot_New();

            // Every entry with assign 1 replaces the previous pick, so the last such entry wins;
            // when none matches, the freshly built item stays and its name decides the text.
            for (Goods_Search_Hot_New hotsearch : hotSearchList) {
                if (hotsearch.getAssign() == 1) {
                    hotSearchItem = hotsearch;
                }
            }

            String keyword = hotSearchItem.getName();
            // An empty or null name falls back to the fixed label.
            if (!TextUtils.isEmpty(keyword)) {
                tvSearch.setText(keyword);
            } else {
                tvSearch.setText("搜索");
            }
        }
    }


    private void bindTabListeners() {
        // Tab clicks move the pager, and page changes select the matching tab, keeping both panes
        // on the same index.
        verticalTabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(VerticalTab tab, int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselected(VerticalTab tab, int position) {

            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                verticalTabLayout.setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void loadCategories() {

        // showMessage ignores its text and shows the shimmering skeleton over the category area.
        showMessage("");
        // INVISIBLE hides the content but keeps its space in the layout until data arrives.
        linearCategoryBase.setVisibility(View.INVISIBLE);


        List<CategoryLevel1> currentItems = new ArrayList<>();
        // Installing an adapter right away makes the pager's adapter non-null, so later lazyLoad
        // passes skip loading again.
        levelTwoAdapter = new CategoryLevel2FgAdapter(hostActivity.getSupportFragmentManager(), currentItems, viewPager, "超级分类");
        viewPager.setAdapter(levelTwoAdapter);


        viewPager.setPageMargin(ScreenUtil.dpToPx(80.0));
        viewPager.setPageMarginDrawable(new ColorDrawable(hostActivity.getResources().getColor(R.color.color_white)));


        Map<String, String> categoryParams = new HashMap<>();
        categoryParams.put("r", "list/cates");

        // The request runs on an io thread and both callbacks run on the main thread, where the
        // views can be touched.
        RetrofitApiClient.create2("https://mapi.shopguide.example/")
                .getCategoryProNew(RequestBuilder.buildCommonParams(categoryParams, getActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew responseCategoryProNew) {

                        // Despite its name, showLoading here hides the skeleton and switches the
                        // status view to content.
                        IndexCategoryPro2Fg.this.showLoading();

                        if (responseCategoryProNew != null) {
                            List<CategoryLevel1> categoryLevel1List= new ArrayList<>();
                            categoryLevel1List = responseCategoryProNew.getData();

                            // The list is passed on unchecked, so a non-null response with null
                            // data reaches bindTabs and updateLevel2Adapter as null.
                            linearCategoryBase.setVisibility(View.VISIBLE);
                            IndexCategoryPro2Fg.bindTabs(categoryLevel1List);
                            IndexCategoryPro2Fg.updateLevel2Adapter(categoryLevel1List);

                        } else {

                            // A null response is shown the same way as a network failure, with no
                            // throwable.
                            IndexCategoryPro2Fg.this.showError((Throwable) null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        IndexCategoryPro2Fg.this.showError(throwable);
                        throwable.printStackTrace();
                    }
                });

    }


    @Override
    protected void lazyLoad() {
        // Both flags must hold: isPrepared comes from initRootView and isVisibleToUser from the
        // base fragment.
        if (isVisibleToUser && isPrepared) {

            loadPageConfig();
            updateSearchKeyword();

            try {
                // Loads categories only while the pager still has no adapter; exceptions during
                // the load are logged rather than thrown.
                if (viewPager.getAdapter() == null) {
                    loadCategories();
                }
            } catch (Exception e) {
                LogUtils.error("IndexFragments-error-->" + e.toString());
            }

        } else {
            //fragment不可见时不执行操作
            return;
        }
    }


    private void loadPageConfig() {

        Map<String, String> params = new HashMap<>();
        params.put("terminalId", "1");
        // requireNonNull throws NullPointerException if the fragment has no context when this
        // runs.
        params.put("userId", AppInfoUtil.getUserId(Objects.requireNonNull(getContext())));
        params.put("updateTime", "0");
        params.put("appVersion", AppInfoUtil.getAppVersion(Objects.requireNonNull(getContext())));


        RetrofitApiClient.create2("https://customapi.shopguide.example/")
                .getCommodityClassificationPageConfigure(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object baseData) {
                        // The untyped observer casts each emitted item to the config type, so any
                        // other type fails with ClassCastException.
                        bindConfig((CommodityClassificationPageConfigureData) baseData);
                    }


                    // Applies the configured indicator color and header background image
                    public void bindConfig(CommodityClassificationPageConfigureData data) {

                        // Nothing is applied unless the response, its data and the background
                        // color are all present.
                        if (data != null && data.getData() != null && data.getData().getBgColor() != null) {
                            indicatorColor = ColorUtil.parseColor(data.getData().getBgColor());
                            // The tab layout may be null after onDestroy, hence the check; the
                            // color is still stored for later use.
                            if (verticalTabLayout != null) verticalTabLayout.setIndicatorColor(indicatorColor);

                            if (getContext() == null) {
                                return;
                            }
                            // The background image loads asynchronously; both context checks skip
                            // work once the fragment has detached.
                            Glide.with(getContext()).asBitmap().load(data.getData().getContent().getBg_img())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            if (getContext() == null) {
                                                return;
                                            }
                                            BitmapDrawable drawable = new BitmapDrawable(getContext().getResources(), resource);
                                            // The bitmap becomes the header's background, drawn
                                            // behind the status bar padding set in initRootView.
                                            topBase.setBackground(drawable);
                                        }
                                    });

                        }
                    }


                    // Config failures are dropped, leaving the indicator color and header
                    // background unchanged.
                    @Override
                    public void onError(Throwable error) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields; the static views stay until onDestroy.
        ButterKnife.unbind(this);
    }

    /**
     * Lets go of the activity, views and adapter this instance put in the static fields, unless a
     * newer instance in another activity has set them since.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hostActivity == getActivity()) {
            hostActivity = null;
            verticalTabLayout = null;
            viewPager = null;
            levelTwoAdapter = null;
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Records a page show each time the fragment becomes visible, using the inherited activity
        // field.
        StatEventUtil.trackShowPage(activity.getApplicationContext(), "超级分类");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public Intent getLaunchIntent() {
        return null;
    }

    public void onFragmentReload() {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false only for the back key and true for any other key.
        return keyCode != KeyEvent.KEYCODE_BACK;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }


    /**
     * Returns the inherited activity field, not the static hostActivity.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public void onRefresh() {
        // Always rebuilds the second-level adapter and requests the category list again.
        loadCategories();
    }

    @Override
    public void showMessage(String message) {
        // Clears the previous state before a new skeleton is bound; the skeleton screen is kept so
        // showLoading can hide it later.
        showLoading();

        skeletonScreen = Skeleton.bind(linearCategoryBase)
                .load(R.layout.view_layout_skeleton_tab_category)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30)
                .show();


    }

    @Override
    public void showLoading() {

        // Each check guards against the view being unbound or the skeleton never shown.
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

    }

    @Override
    public void showError(Throwable e) {
        // Hides the skeleton before the error state appears, so the two never show together.
        showLoading();

        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }


    @Override
    public void hideLoading() {
        // Does the same as showLoading, then repeats its showContent call.
        showLoading();
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }

    }

    @Override
    public void setRetryListener() {

        if (loadStatusView != null) {
            // Retry reruns the full category load, including a new skeleton and a new adapter.
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadCategories();
                }
            });
        }

    }


}

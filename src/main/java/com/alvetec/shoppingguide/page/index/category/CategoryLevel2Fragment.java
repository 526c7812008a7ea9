/*
 * Shows one page of second-level categories as a grid inside a pull-to-refresh layout. newInstance
 * puts the page name, index, a JSON list of items and a stat path into the arguments. initView
 * reads them back, parses the JSON with Gson into the adapter's list and sets up the grid.
 * onVisible reports a page view, and onInvisible scrolls back to the top. Tapping a category item
 * records a click and then follows that item's jump. Only page index 0 can be pulled to refresh,
 * and a refresh requests the category list again and hands the result to static methods on
 * IndexCategoryPro2Fg.
 */
package com.alvetec.shoppingguide.page.index.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.category.adapter.CategoryLevel2Adapter;
import com.alvetec.shoppingguide.page.index.category.base.OnItemClickListener;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel1;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.alvetec.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.alvetec.shoppingguide.page.index.category.decoration.CategoryIndexDecoration;
import com.alvetec.shoppingguide.page.index.category.manager.TopSnappedLayoutManager;
import com.alvetec.shoppingguide.page.index.category.widget.vertical.DummyViewPager;
import com.alvetec.shoppingguide.page.index.category.widget.vertical.ViewPagerTouchListener;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.mvp.BaseFragment;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;
import com.umeng.pro.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class CategoryLevel2Fragment extends BaseFragment implements OnRefreshListener {
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerCategoryLevel2;
    public CategoryLevel2Adapter adapter;
    public TopSnappedLayoutManager layoutManager;

    /**
     * Arguments key for the JSON string that holds this page's list of level-2 items.
     */
    private static final String PAGE_STR_PARAM1 = "PAGE_STR_PARAM1";
    private List<CategoryLevel2> categoryLevel2List;
    private String level2DataJson;
    private String pageName;
    private int pageIndex;
    private String fromStat;
    private DummyViewPager viewPager;

    /**
     * Android fragments need a public no-argument constructor so the system can re-create them;
     * setup goes through newInstance instead.
     */
    public CategoryLevel2Fragment() {
    }

    /**
     * Every value except the view pager goes into the arguments Bundle rather than into fields, so
     * it is still there when the system re-creates the fragment. The view pager is a live view, so
     * it is kept in a field and read in setupRecyclerView; after re-creation it is null.
     */
    public static CategoryLevel2Fragment newInstance(String pageName, int pageIndex, String data, DummyViewPager viewPager, String fromStat) {
        CategoryLevel2Fragment categoryLevel2Fragment = new CategoryLevel2Fragment();
        Bundle args = new Bundle();
        categoryLevel2Fragment.viewPager = viewPager;
        args.putString("page_name", pageName);
        args.putInt("page_index", pageIndex);
        args.putString(PAGE_STR_PARAM1, data);
        args.putString("page_from_stat", fromStat);
        categoryLevel2Fragment.setArguments(args);
        return categoryLevel2Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_category_level2, container, false);
        // isPrepared is set before lazyLoad runs, because lazyLoad and the visibility callbacks
        // only act once it is true.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void initView() {
        pageName = getArguments().getString("page_name");
        pageIndex = getArguments().getInt("page_index");
        level2DataJson = getArguments().getString(PAGE_STR_PARAM1);
        LogUtils.debug("CategoryLevel2Fragment-initEvents-pageName->" + pageName);
        LogUtils.debug("CategoryLevel2Fragment-initEvents-level2DataJsonStr->" + level2DataJson);
        // Appends the 1-based page position to the stat path passed in; for example, page index 2
        // adds "左侧导航3" through StatUtil.joinKeys.
        fromStat = StatUtil.joinKeys(false, getArguments().getString("page_from_stat"), "左侧导航" + (pageIndex + 1));
        Gson jsonUtils = new Gson();
        categoryLevel2List = new ArrayList<>();
        // Gson returns null for a null or empty JSON string, which is why the addAll below checks
        // level2ListTemp for null.
        List<CategoryLevel2> level2ListTemp = jsonUtils.fromJson(level2DataJson, new TypeToken<List<CategoryLevel2>>() {
        }.getType());
        LogUtils.debug("CategoryLevel2Fragment--onCreateView--categoryLevel2List-->" + categoryLevel2List.size());
        // Must run before adapter.setData below, because setupRecyclerView is where the adapter is
        // created; calling setData first would hit a null adapter.
        setupRecyclerView();
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // Only the first page can be pulled to refresh, and a refresh reloads data for every page
        // through IndexCategoryPro2Fg.
        if (pageIndex == 0) {
            mSwipeToLoadLayout.setRefreshEnabled(true);
        } else {
            mSwipeToLoadLayout.setRefreshEnabled(false);
        }
        CategoryLevel2 item0 = new CategoryLevel2();
        item0.setType(4);
        if (level2ListTemp != null) categoryLevel2List.addAll(level2ListTemp);
        adapter.setData(categoryLevel2List);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        if (isPrepared) {
            LogUtils.debug("CategoryLevel2Fragment-onVisible-->" + pageName);
            // onVisible can run before initView has filled the fields, so they are read from the
            // arguments here. Unlike initView, fromStat keeps the raw argument without the
            // page-position suffix.
            if (pageName == null) {
                pageName = getArguments().getString("page_name");
                pageIndex = getArguments().getInt("page_index");
                level2DataJson = getArguments().getString(PAGE_STR_PARAM1);
                fromStat = getArguments().getString("page_from_stat");
            }
            StatEventUtil.trackShowPage(activity.getApplicationContext(), "超级分类/" + pageName);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (isPrepared) {
            LogUtils.debug("CategoryLevel2Fragment-onInvisible-->" + pageName);
            // Scrolls back to the top whenever the page is hidden, so it shows its first rows when
            // it comes back; the null check covers a view that is not bound.
            if (recyclerCategoryLevel2 != null)
                recyclerCategoryLevel2.scrollToPosition(0);
        }
    }

    private void setupRecyclerView() {
        adapter = new CategoryLevel2Adapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleItemClick(position);
            }
        });
        // The arguments follow GridLayoutManager's order: 3 is the span count, 1 is the vertical
        // orientation, and false means the layout is not reversed.
        layoutManager = new TopSnappedLayoutManager(getActivity().getApplicationContext(), 3, 1, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Item types 1, 2 and 4 take all 3 spans and so fill a whole row; any other type
                // takes 1 span, so three of them sit side by side.
                switch (adapter.getItemType(position)) {
                    case 1:
                    case 2:
                    case 4:
                        return 3;
                }
                return 1;
            }
        });
        // Setting the pager touch listener may throw, for example when no pager was passed. The
        // error is only logged, and the grid works without the pager touch listener.
        try {
            recyclerCategoryLevel2.setOnTouchListener(new ViewPagerTouchListener(viewPager));
        } catch (Exception e) {
            LogUtils.error(Log.getStackTraceString(e));
        }
        recyclerCategoryLevel2.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerCategoryLevel2.setLayoutManager(layoutManager);
        // Keeps up to 10 off-screen item views that can be reattached without binding them again.
        recyclerCategoryLevel2.setItemViewCacheSize(10);
        recyclerCategoryLevel2.addItemDecoration(new CategoryIndexDecoration(1));
        recyclerCategoryLevel2.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        if (isVisibleToUser && isPrepared) {
            isVisibleToUser = true;
            return;
        }
    }

    public void loadData() {

    }

    /**
     * Positions whose item is not a CategoryLevel2 are ignored. ActionInfo here only carries
     * values for trackClick: the title holds "click", the url field holds the item's stat name,
     * and the image field holds the page stat path.
     */
    private void handleItemClick(int position) {
        Object o = adapter.getItem(position);
        if (o instanceof CategoryLevel2) {
            CategoryLevel2 level2 = (CategoryLevel2) o;
            JumpBean jumpBean = level2.getJump();
            // Assumes every item has a jump; a null jump throws here.
            int jumpType = jumpBean.getJump_type();
            ActionInfo actionInfo = new ActionInfo();
            actionInfo.setTitle("click");
            actionInfo.setUrl(level2.getStat_name());
            actionInfo.setImage(fromStat);
            Properties props = new Properties();
            // Jump type 1 opens a goods item and records its id as "gid". Other types pass the
            // whole jump to StatUtil.mergeBeanIntoProps to build the properties.
            if (jumpType == 1) {
                actionInfo.setType("goods");
                props.put("gid", jumpBean.getJump_value());
            } else {
                actionInfo.setType("normal");
                props = StatUtil.mergeBeanIntoProps(props, jumpBean);
            }
            actionInfo.setExtras(props);
            StatUtil.trackClick(activity, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
            // The click is tracked before navigation, and the jump receives a key joined from the
            // page stat path and the item's stat name.
            String key = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, jumpBean, key);
        }
    }

    @Override
    public void onRefresh() {
        // The swipe layout calls this on a pull, and only page 0 has refresh enabled.
        loadCategories();
    }


    private void loadCategories() {
        Map<String, String> params = new HashMap<>();
        params.put("r", "list/cates");
        Map<String, String> apiParams = RequestBuilder.buildCommonParams(params, getActivity());
        // The request runs on the io scheduler and its results come back on the main thread, where
        // the callbacks can touch views.
        RetrofitApiClient.create2("http://mapi.guide-service.example/").getCategoryProNew(apiParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseCategoryProNew>() {
                    @Override
                    public void accept(ResponseCategoryProNew data) {
                        // The refresh indicator is stopped in both the success and the error
                        // callback, so it is cleared whichever way the request ends.
                        mSwipeToLoadLayout.setRefreshing(false);
                        LogUtils.debug("IndexCategoryProFragment--call---->" + data.getStatus());
                        if (data != null) {
                            List<CategoryLevel1> categoryDataList = new ArrayList<>();
                            categoryDataList = data.getData();
                            // The new level-1 list goes to two static methods on
                            // IndexCategoryPro2Fg; this fragment's own list and adapter are not
                            // changed here.
                            IndexCategoryPro2Fg.bindTabs(categoryDataList);
                            IndexCategoryPro2Fg.updateLevel2Adapter(categoryDataList);


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mSwipeToLoadLayout.setRefreshing(false);
                        // An error is only logged, so the items already on screen stay as they
                        // were.
                        LogUtils.error("IndexCategoryProFragment_call---HTTP_ERROR->" + throwable.toString());
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    private void reserved() {
    }
}

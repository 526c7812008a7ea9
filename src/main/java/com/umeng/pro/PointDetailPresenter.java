/*
 * Drives a points-history screen that lists point records for one month and one record type. It
 * loads page 1 whenever a filter changes and loads later pages as the list scrolls to its end.
 * onComplete wires the controls and starts the first load. The type popup and the month picker
 * change selectedType or startMonth and then call onResult, which restarts at page 1, while
 * attachScrollListener calls loadNextPage with currentPage. Both loaders build the same request,
 * show the month totals, and set the adapter's footer state, which also decides whether paging
 * continues.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.point.PointStoreView;
import com.alvetec.shoppingguide.page.point.adapter.PointDetailListAdapter;
import com.alvetec.shoppingguide.page.point.bean.PointDetailBean;
import com.alvetec.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointDetailList;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.utinity.DateUtil;
import com.jush.shj.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.addapp.pickers.picker.DatePicker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class PointDetailPresenter implements PointCallback {

    /*===============================================自身相关属性===============================================*/
    private PointStoreView view;
    private Activity activity;
    private Context appContext;

    /*===============================================筛选分类===============================================*/
    // 全部, 获取积分, 使用积分, 退回积分
    private List<PointDetailTypeBean> typeList;
    /**
     * Both loaders send this as the request's type value, so initTypes must set it before any
     * request is built.
     */
    private PointDetailTypeBean selectedType;
    private TypePickerPopup typePicker;
    /**
     * Index into typeList of the current filter; the popup callback compares against it so that
     * picking the current type again does not reload.
     */
    private int selectedIndex;


    /*===============================================页面所需===============================================*/
    private List<PointDetailBean> pointDetails = new ArrayList<>();

    /*===============================================列表相关===============================================*/
    private PointDetailListAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Last visible adapter position, refreshed on every scroll; loadNextPage compares it with
     * totalCount when a page comes back empty.
     */
    private int lastVisiblePosition;
    /**
     * Page number the next loadNextPage call sends. onResult resets it to 1, then sets it to 2
     * after the first page arrives, and each non-empty later page adds one, so after pages 1, 2
     * and 3 have loaded it is 4.
     */
    private int currentPage = 1;

    /**
     * Total from the latest response kept as a string; loadNextPage parses it back with
     * Integer.parseInt.
     */
    private String totalCount; // 列表单个类型总数量

    /**
     * Reassigned each time the picker opens; the pick callback reads the selected month from this
     * field.
     */
    private DatePicker datePicker; // 分页查询“时间”：格式：yyyy-MM

    /**
     * Year-month string sent as the startMonth parameter; onComplete sets it to the current month
     * and each pick replaces it.
     */
    private String startMonth; // 当前选中时间


    /**
     * The view must already have its activity, since the application context is taken from it
     * here.
     */
    public PointDetailPresenter(PointStoreView view){
        this.view = view;

        this.activity = view.getBaseActivity();
        this.appContext = activity.getApplicationContext();

    }

    /**
     * The order matters: startMonth and selectedType must be set before initRecycler, because
     * initRecycler calls onResult, which puts both into the first request.
     */
    @Override
    public void onComplete() {
        startMonth = DateUtil.getCurrentYearMonth();
        initCloseListener();
        initTypes();
        initDateButton();
        initRecycler();
    }

    /**
     * Tapping the share layout hides the top bar; nothing here shows it again.
     */
    private void initCloseListener(){
        view.getShareLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getTopBarLayout().setVisibility(View.GONE);
            }
        });
    }
    /**
     * Builds the four filter entries with type values 0 to 3; the first, value 0, starts checked
     * and selected, and the other three start unchecked.
     */
    private void initTypes(){
        typeList = new ArrayList<>();
        // Placeholder only; the first entry built below replaces it.
        selectedType = new PointDetailTypeBean();
        PointDetailTypeBean typeBean = new PointDetailTypeBean();
        typeBean.setTypeValue(0);
        typeBean.setTypeShowName("全部类型");
        typeBean.setTypeListName("全部");
        typeBean.setIsCheck(1);
        selectedType = typeBean;
        selectedIndex = 0;
        typeList.add(typeBean);

        typeBean = new PointDetailTypeBean();
        typeBean.setTypeValue(1);
        typeBean.setTypeShowName("获取积分");
        typeBean.setTypeListName("获取积分");
        typeBean.setIsCheck(0);
        typeList.add(typeBean);

        typeBean = new PointDetailTypeBean();
        typeBean.setTypeValue(2);
        typeBean.setTypeShowName("使用积分");
        typeBean.setTypeListName("使用积分");
        typeBean.setIsCheck(0);
        typeList.add(typeBean);
        typeBean = new PointDetailTypeBean();
        typeBean.setTypeValue(3);
        typeBean.setTypeShowName("退回积分");
        typeBean.setTypeListName("退回积分");
        typeBean.setIsCheck(0);
        typeList.add(typeBean);

        // Tapping the sign layout opens the type popup.
        view.getSignLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePicker();
            }
        });
    }
    /**
     * Does nothing while typeList is null or empty.
     */
    private void showTypePicker(){
        if(typeList != null && typeList.size() > 0) {
            // The popup is built once and reused, and its selection callback is attached only at
            // that time.
            if(typePicker == null){
                typePicker = new TypePickerPopup(activity, view.getMyPointView());
                typePicker.setOnTypeSelectedListener(new TypePickerPopup.OnTypeSelectedListener() {
                    @Override
                    public void onTypeSelected(View view, int position, PointDetailTypeBean typeName) {
                        // Choosing the already selected position just lets the popup close, with
                        // no reload.
                        if(selectedIndex == position){
                            return;
                        }
                        selectedIndex = position;
                        selectedType = typeName;
                        applyTypeSelection();
                    }
                });
            }

            // Passing the list on every show lets the popup draw the check flags set by the last
            // selection.
            typePicker.setTypes(typeList);
            typePicker.show();
        }
    }
    // 使用选中的筛选分类，重新查询切换
    private void applyTypeSelection(){

        // 重置 list 中每一个 PointDetailTypeBean 的选中状态
        List<PointDetailTypeBean> newTypeList = new ArrayList<>();
        // The same bean objects are kept and only their check flags change, so the entry at
        // selectedIndex carries 1 and every other entry carries 0.
        for(int i = 0; i < typeList.size(); i++){
            PointDetailTypeBean typeBean = typeList.get(i);
            if(i == selectedIndex){
                typeBean.setIsCheck(1);
            }else{
                typeBean.setIsCheck(0);
            }
            newTypeList.add(typeBean);
        }
        typeList = newTypeList;
        String typeName = selectedType.getTypeShowName();
        view.getTipView().setText(typeName);
        // Restarts the query at page 1 with the new type; 70004 differs from 70001, so onResult
        // calls showMessage instead of the loading view.
        onResult(70004);

    }

    // 初始化时间分页
    private void initDateButton() {
        // Opens the month picker positioned on startMonth; if startMonth cannot be parsed, the
        // stack trace is printed and no picker appears.
        view.getActionLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(startMonth)) {
                    showDatePicker(activity, 0, 0);
                } else {
                    try {
                        Calendar cal = DateUtil.parseCalendar(startMonth);
                        // Calendar months count from 0, so 1 is added to give the picker a month
                        // from 1 to 12; for example, MONTH 0 becomes 1.
                        showDatePicker(activity, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    // 显示时间选取弹窗
    private void showDatePicker(Activity activity, int currYear, int currMonth) {

        // A fresh picker is built on every open, so all the settings below are applied again each
        // time.
        datePicker = new DatePicker(activity, 1);

        datePicker.setCanLoop(false);
        datePicker.setWeightEnable(true);
        datePicker.setCanLinkage(true);

        datePicker.setTextSize(15);
        datePicker.setCancelTextColor(activity.getResources().getColor(R.color.color_big_title));
        datePicker.setSubmitTextColor(activity.getResources().getColor(R.color.color_big_title));
        datePicker.setSelectedTextColor(activity.getResources().getColor(R.color.color_big_title));
        datePicker.setUnSelectedTextColor(activity.getResources().getColor(R.color.color_title));

        // width holds the current year and height the current month, both read from DateUtil.
        int width = DateUtil.getCurrentYear();
        int height = DateUtil.getCurrentMonth();

        // 可选范围：近五年到当前年月
        datePicker.setRangeStart(width - 5, 1);
        // The selectable range runs from January five years back to the current month: for current
        // year Y and month M, that is Y-5 month 1 through Y month M.
        datePicker.setRangeEnd(width, height);
        //当前日期
        if (currYear != 0 && currMonth != 0) {
            // A zero for either value, which is what an empty startMonth passes, falls back to the
            // current year and month.
            datePicker.setSelectedItem(currYear, currMonth);
        } else {
            datePicker.setSelectedItem(width, height);
        }

        datePicker.setWheelModeEnable(true);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The month comes from the picker's own selected month rather than the month
                // argument, joined to the year with a hyphen.
                startMonth = String.format(Locale.CHINESE, "%s-%s", year, datePicker.getSelectedMonth());
                try {
                    // If the new string fails to parse, the title keeps its old text, but the
                    // reload below still runs.
                    view.getTitleView().setText(DateUtil.formatMonth(DateUtil.parseDate(startMonth)));
                } catch (ParseException e) {
                }
                onResult(70004);
                datePicker.dismiss();
            }
        });

        datePicker.show();

    }

    /**
     * Sets up a vertical list with item spacing, then loads the first page.
     */
    private void initRecycler() {
        view.getRecyclerView().setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false);
        view.getRecyclerView().setLayoutManager(layoutManager);

        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(appContext,
                10027, 0);
        view.getRecyclerView().addItemDecoration(spaceItemDecoration);

        onResult(70004);
    }

    /**
     * Loads page 1 for the current type and month and replaces the list contents. The first
     * success creates the adapter, and later calls reuse it. Only loadType 70001 shows the loading
     * view before the request; any other value calls showMessage with an empty string.
     */
    @Override
    public void onResult(int loadType) {
        if (loadType != 70001) {
            view.showMessage("");
        } else {
            view.showLoading();
        }

        // Every call starts over from the first page.
        currentPage = 1;

        Map<String, String> map = new HashMap<>();
        map.put("r", "integral/get-integral-list");
        // 分页
        map.put("currentPage", "" + currentPage);
        // Both loaders ask for 20 rows per page.
        map.put("pageSize", "20");
        // value:0 全部，1 获取， 2 使用
        map.put("type", "" + selectedType.getTypeValue());
        // startMonth 只有yyyy-MM
        map.put("startMonth", "" + startMonth);

        // Runs the request on an IO thread and delivers the result on the main thread, where the
        // view is touched.
        RetrofitApiClient.create2("https://api.shop.example/")
                .getPointDetailList(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointDetailList>() {
                    @Override
                    public void accept(ResponsePointDetailList response) {
                        view.showLoading();
                        if (response != null) {
                            stopRefreshing();
                            // Either a zero status or a zero code counts as success; any other
                            // response calls showError with null.
                            if (response.getStatus() == 0 || response.getCode() == 0) {

                                pointDetails = response.getData().getLists();
                                totalCount = response.getData().getTotalCount() + "";

                                String    getPoint = response.getData().getMouthGetIntegeal() + "";     //本月获的积分
                                String useSpendPoint = response.getData().getMouthSpendIntegeal() + "";    //本月使用积分

                                view.getPointView().setText(getPoint);
                                view.getSubtitleView().setText(useSpendPoint);

                                // A null list leaves the adapter, page counter and footer as they
                                // were, although the totals above have already been shown.
                                if (pointDetails != null) {
                                    if (adapter != null) {
                                        // Page 1 is now loaded, so the next scroll-triggered
                                        // request asks for page 2.
                                        currentPage = 2;
                                        adapter.resetData(pointDetails);
                                        // An empty first page sets the blank-end footer, which the
                                        // scroll listener treats as a reason not to page further.
                                        if (pointDetails.size() > 0) {
                                            adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                        } else {
                                            adapter.setLoadState(FooterViewHolder.STATE_BLANK_END);
                                        }
                                        // Paging starts only once an adapter exists, since the
                                        // listener reads the adapter's footer state.
                                        attachScrollListener();

                                    } else if (view.getRecyclerView() != null) {
                                        // On the first success the adapter is created from these
                                        // rows and attached to the list.
                                        currentPage = 2;

                                        adapter = new PointDetailListAdapter(activity, pointDetails);
                                        view.getRecyclerView().setAdapter(adapter);

                                        adapter.setOnItemClickListener(new PointDetailListAdapter.OnItemClickListener(){
                                            @Override
                                            public void onItemClick(View pView, int position) {

                                            }
                                        });

                                        if (pointDetails.size() > 0) {
                                            adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                        } else {
                                            adapter.setLoadState(FooterViewHolder.STATE_BLANK_END);
                                        }
                                        attachScrollListener();
                                    }
                                }

                            } else {
                                view.showError(null);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();

                        // On failure, if an adapter is in place, only the footer's loading state
                        // is hidden; without an adapter the whole screen shows the error.
                        if (view == null) {
                            return;
                        }
                        if (view.getRecyclerView() != null) {
                            stopRefreshing();
                            view.showLoading();
                            if (adapter != null) {
                                adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                            } else {
                                view.showError(e);
                            }
                        }
                    }
                });
    }

    /**
     * Requests the page held in currentPage and appends its rows. It needs an adapter to exist;
     * this holds when the scroll listener calls it, because attachScrollListener runs only after
     * onResult has set one.
     */
    public void loadNextPage() {

        // Same request as in onResult, except that the page number comes from currentPage.
        Map<String, String> map = new HashMap<>();
        map.put("r", "integral/get-integral-list");
        // 分页
        map.put("currentPage", "" + currentPage);
        map.put("pageSize", "20");
        // value:0 全部，1 获取， 2 使用
        map.put("type", "" + selectedType.getTypeValue());
        // startMonth 只有yyyy-MM
        map.put("startMonth", "" + startMonth);

        RetrofitApiClient.create2("https://api.shop.example/")
                .getPointDetailList(RequestBuilder.buildCommonParams(map, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponsePointDetailList>() {
                    @Override
                    public void accept(ResponsePointDetailList response) {
                        stopRefreshing();
                        view.showLoading();
                        if (response != null) {
                            if (response.getStatus() == 0 || response.getCode() == 0) {

                                pointDetails = response.getData().getLists();
                                totalCount = response.getData().getTotalCount() + "";

                                String    getPoint = response.getData().getMouthGetIntegeal() + "";     //本月获的积分
                                String useSpendPoint = response.getData().getMouthSpendIntegeal() + "";    //本月使用积分

                                view.getPointView().setText(getPoint);
                                view.getSubtitleView().setText(useSpendPoint);

                                // The page counter moves only when rows arrive, so an empty or
                                // failed page is requested again on the next trigger.
                                if (pointDetails.size() > 0) {
                                    currentPage++;
                                    adapter.addData(pointDetails);
                                    adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
                                } else {
                                    // When a page is empty and the last visible position is below
                                    // the total (for example, position 30 of a total of 45), a
                                    // retry footer is offered; at or past the total, the end text
                                    // is shown.
                                    if (lastVisiblePosition < Integer.parseInt(totalCount)) {
                                        adapter.setLoadState(FooterViewHolder.STATE_END_REFRESH_AGAIN);
                                    } else {
                                        adapter.setLoadState(FooterViewHolder.STATE_CUSTOM_END_TEXT);
                                    }
                                }

                            } else {
                                // A non-success status or a null response shows the network-error
                                // footer, and neither changes currentPage.
                                adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                            }
                        } else {
                            adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();

                        if (view == null) {
                            return;
                        }
                        // Sets the network-error footer if an adapter exists; otherwise the error
                        // is shown on the view.
                        if (view.getRecyclerView() != null) {
                            stopRefreshing();
                            view.showLoading();
                            if (adapter != null) {
                                adapter.setLoadState(FooterViewHolder.STATE_NETWORK_ERROR);
                            } else {
                                view.showError(e);
                            }
                        }
                    }
                });
    }

    /**
     * The swipe layout may be absent, so refreshing is turned off only when it exists.
     */
    private void stopRefreshing() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }


    /**
     * Adds a scroll listener that calls loadNextPage when the list comes to rest on its last item.
     */
    public void attachScrollListener() {

        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is decided only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                    // A list holding a single item is marked as ended and is not paged.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadState(FooterViewHolder.STATE_CUSTOM_END_TEXT);
                        return;
                    }
                    // 滑动到最后一项时加载下一页
                    if (lastVisiblePosition + 1 == layoutManager.getItemCount()) {
                        // The loading, end-text and blank-end states block another request, so a
                        // page already in flight is not requested twice and a finished list stops
                        // paging.
                        if (adapter.getLoadState() != FooterViewHolder.STATE_LOADING && adapter.getLoadState() != FooterViewHolder.STATE_CUSTOM_END_TEXT && adapter.getLoadState() != FooterViewHolder.STATE_BLANK_END) {
                            // The footer moves to loading before the request is sent, which blocks
                            // a second trigger until the result sets a new state.
                            adapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
                            adapter.setLoadState(FooterViewHolder.STATE_LOADING);
                            loadNextPage();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Kept current during scrolling so that loadNextPage sees the latest position.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

    }


}

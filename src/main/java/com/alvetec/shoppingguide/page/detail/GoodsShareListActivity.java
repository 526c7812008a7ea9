/*
 * Shows a paged list of share records under a set of share and reward statistics, filtered by a
 * month and a status picked from wheel pickers. initView sets up the list, pull-to-refresh and the
 * default filters, then calls reload, which asks the presenter for the statistics and the first
 * page. The presenter answers through showStatistics, showShareHistory or onError. The fields
 * page, isRefresh, selectedDate and selectedStatue are shared state. A refresh or filter change
 * resets them to the first page in replace mode, and each list response advances page so that
 * load-more asks for the next one. Every presenter call casts to ShareHistoryPresenter.
 */
package com.alvetec.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.detail.adapter.GoodsShareListAdapter;
import com.dtk.lib_base.entity.ShareGoodsStatitasRespionse;
import com.dtk.lib_base.entity.ShareHistoryListResponse;
import com.dtk.lib_base.entity.ShareHostoryBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.dialog.ShareGoodsListTipDialogFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ShareContract;
import com.umeng.pro.ShareHistoryPresenter;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.SearchProDialogHelper;
import com.dtk.lib_base.util.StatusBarUtil;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.SinglePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 分享列表
 */
public class GoodsShareListActivity extends BaseMvpActivity implements ShareContract.ShareView {
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_all_share_count)
    AppCompatTextView tvAllShareCount;
    @Bind(R.id.tv_all_share_count_month)
    AppCompatTextView tvAllShareCountMonth;
    @Bind(R.id.tv_reward_count)
    AppCompatTextView tvRewardCount;
    @Bind(R.id.tv_date_pick)
    AppCompatTextView tvDatePick;
    @Bind(R.id.tv_statue_pick)
    AppCompatTextView tvStatuePick;

    private GoodsShareListAdapter adapter;
    private DatePicker datePicker;
    private SinglePicker<String> statuePicker;

    /**
     * Page numbering starts at 1, and the empty-list check in showShareHistory depends on this
     * value.
     */
    private final int firstPage = 1;

    /**
     * Holds today's date at first and a year-month string after a pick. It is sent as the date
     * filter on every list request.
     */
    private String selectedDate;
    /**
     * The status label after the presenter's formatText conversion, sent as the status filter.
     */
    private String selectedStatue;
    /**
     * The next page to request. showShareHistory increments it after each response, and refresh or
     * resetAndLoad sets it back to firstPage.
     */
    private int page = firstPage;
    /**
     * When true, the next response replaces the list contents. When false, the response is
     * appended.
     */
    private boolean isRefresh = true;

    /**
     * The presenter is cast to ShareHistoryPresenter throughout, so createPresenter must keep returning that type.
     */
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_share_list;
    }

    @OnClick(R.id.tv_date_pick)
    void showDatePick(){
        showDatePicker();
    }

    @OnClick(R.id.tv_statue_pick)
    void showStatuePick(){
        showStatuePicker();
    }

    @OnClick(R.id.layout_goods_share_list_header)
    void onTipsClicked(){
        showTipDialog();
    }

    public static Intent newIntent(Context context){
        return new Intent(context, GoodsShareListActivity.class);
    }

    protected ShareHistoryPresenter createPresenter() {
        return new ShareHistoryPresenter();
    }

    @Override
    protected void initView() {
        getWindow().setStatusBarColor(Color.WHITE);
        StatusBarUtil.setDarkIcons(this);
        // Back finishes the activity, and the right-hand icon opens GoodsShareQuestionActivity.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.app_title_share_records));
        topBar.addRightImageButton(R.drawable.view_ic_menu_rq_mark_gray, R.id.qmui_topbar_item_right_menu1).setOnClickListener(v -> startActivity(GoodsShareQuestionActivity.createIntent(this)));

        // The adapter starts empty, and rows arrive only through showShareHistory.
        adapter = new GoodsShareListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(()->{
            // Load-more switches to append mode and requests the current page, which the previous
            // response has already advanced.
            isRefresh = false;
            loadPage();
        }, recyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        //初始化刷新
        swipeToLoadLayout.setOnRefreshListener(() ->{
            // Pull-to-refresh returns to the first page and, through reload, refetches the
            // statistics as well as the list.
            isRefresh = true;
            page = firstPage;
            loadStatusView.showLoading();
            reload();
        });
        // The swipe layout's own load-more is turned off because paging is driven by the adapter's
        // load-more listener.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        //初始化加载失败重试
        loadStatusView.setRetryClickListener((view) -> swipeToLoadLayout.setRefreshing(true));
        //默认一系列参数
        selectedDate = DateUtil.getToday();
        try {
            // If today's date fails to parse, the label keeps its layout text while selectedDate
            // still holds today.
            tvDatePick.setText(DateUtil.formatDate(DateUtil.parseDate(selectedDate)));
        } catch (ParseException ignore) {
        }
        // The default status is the all-statuses label passed through the same formatText
        // conversion that the status picker applies.
        selectedStatue = ((ShareHistoryPresenter) getPresenter()).formatText(getString(R.string.view_static_all_statue));

        loadStatusView.showLoading();
        reload();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void reload() {
        ((ShareHistoryPresenter) getPresenter()).requestStatistics((Context) this);
        resetAndLoad();
    }

    private void resetAndLoad() {
        // The adapter is cleared at once so rows from the old filter are not shown while the new
        // page loads.
        isRefresh = true;
        page = firstPage;
        adapter.setNewData(null);
        loadPage();
    }

    private void loadPage() {
        ((ShareHistoryPresenter) getPresenter()).requestShareHistory(this, selectedStatue, selectedDate, page);
    }

    @Override
    public void showShareHistory(ShareHistoryListResponse data) {
        loadStatusView.showContent();
        // page is incremented before the empty check, so after the first page's response it equals
        // firstPage + 1. For example, if page 1 comes back empty, page becomes 2 and the empty
        // view is shown. If page 3 comes back empty, page becomes 4 and only load-more is ended.
        page++;
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        List<ShareHostoryBean> lists = data.getLists();
        if(lists.size() == 0){
            //没有数据了
            if(page == firstPage + 1) {
                adapter.loadMoreEnd();

                loadStatusView.setEmpty(R.drawable.view_ic_status_empty_order, "暂无数据");
                loadStatusView.showEmpty();
            }else{
                adapter.loadMoreEnd();
            }
            return;
        }
        // The first response after a reset replaces the list, and later responses are appended.
        if (isRefresh) {
            isRefresh = false;
            adapter.setNewData(lists);
        } else {
            adapter.addData(lists);
        }
        // A page is assumed full at 10 rows. With 7 rows, load-more is ended. With 10 rows,
        // load-more is re-armed, so scrolling to the end requests the next page.
        if(lists.size() < 10){
            adapter.loadMoreEnd();
        }else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showStatistics(ShareGoodsStatitasRespionse data) {
        // A null response leaves the counters unchanged. The last argument is the unit's length:
        // one character for 次 and two for 积分, so only the unit is shrunk.
        if(data != null){
            setHighlightText(tvAllShareCount, String.format(Locale.CHINESE, "%s次", NumberUtils.formatCount(data.getTotalShareCount())), 1);
            setHighlightText(tvAllShareCountMonth, String.format(Locale.CHINESE, "%s次", NumberUtils.formatCount(data.getCurrentMonthShareCount())), 1);
            setHighlightText(tvRewardCount, String.format(Locale.CHINESE, "%s积分", NumberUtils.formatCount(data.getTotalPoint())), 2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume checks the clipboard and registers ClipboardUtil's listener on the
        // application context. onPause makes the matching pause call.
        SearchProDialogHelper.checkClipboard(this);
        ClipboardUtil.addClipboardListener(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ClipboardUtil.addClipboardPauseListener(getApplicationContext());
    }

    // Shrinks the last "low" characters (the unit) to 12sp
    private void setHighlightText(AppCompatTextView textView, String text, int low){
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        // low must not exceed the text's length. With "12次" and low 1, the span covers index 2 to
        // 3, which is just 次.
        spannableString.setSpan(sizeSpan, text.length() - low, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    private void showDatePicker(){
        // An empty date passes 0,0, which initDatePicker treats as "select the current month". A
        // parse failure only logs the error, and no picker is shown.
        if(TextUtils.isEmpty(selectedDate)){
            initDatePicker(0, 0);
        }else{
            try {
                Calendar selectedCal = DateUtil.parseCalendar(selectedDate);
                int year = selectedCal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based while the picker is one-based, so March (2) is
                // passed as 3.
                int month = selectedCal.get(Calendar.MONTH);
                initDatePicker(year, month+1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void initDatePicker(int selectedYear, int selectedMonth){
        datePicker = new DatePicker(this, 1);
        datePicker.setCanLoop(false);
        datePicker.setWeightEnable(true);
        datePicker.setCanLinkage(true);
        datePicker.setTextSize(15);

        datePicker.setCancelTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setSelectedTextColor(getResources().getColor(R.color.color_big_title));
        datePicker.setUnSelectedTextColor(getResources().getColor(R.color.color_title));

        int currentYear = DateUtil.getCurrentYear();
        int currentMonth = DateUtil.getCurrentMonth();

        // Selectable months run from January 2020 to the current month.
        datePicker.setRangeStart(2020, 1);
        datePicker.setRangeEnd(currentYear, currentMonth);

        // Zero in either argument means no prior selection, so the current month is preselected.
        if(selectedYear != 0 && selectedMonth != 0){
            datePicker.setSelectedItem(selectedYear, selectedMonth);
        }else {
            datePicker.setSelectedItem(currentYear, currentMonth);
        }
        datePicker.setWheelModeEnable(true);

        datePicker.setOnDatePickListener((DatePicker.OnYearMonthPickListener) (year, month) -> {
            // The filter string is rebuilt from the picked year and the picker's month. If it
            // fails to parse back, the label stays old but the filter still changes.
            selectedDate = String.format(Locale.CHINESE, "%s-%s", year, datePicker.getSelectedMonth());
            try {
                tvDatePick.setText(DateUtil.formatDate(DateUtil.parseDate(selectedDate)));
            } catch (ParseException ignore) {
            }

            // A new month reloads only the list from the first page, not the statistics.
            loadStatusView.showLoading();
            resetAndLoad();

            datePicker.dismiss();
        });

        datePicker.show();
    }

    private void showStatuePicker(){
        // A new picker is built on each click from the presenter's tabs, and it always starts at
        // the first tab rather than the current choice.
        statuePicker = new SinglePicker<>(this, ((ShareHistoryPresenter) getPresenter()).getStatusTabs());
        statuePicker.setCanLoop(false);
        statuePicker.setLineVisible(true);
        statuePicker.setTextSize(15);
        statuePicker.setOffset(3);
        statuePicker.setSelectedIndex(0);
        statuePicker.setLineVisible(false);
        statuePicker.setWeightEnable(true);
        statuePicker.setWheelModeEnable(true);
        statuePicker.setWeightWidth(1F);

        statuePicker.setCancelTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setSubmitTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setSelectedTextColor(getResources().getColor(R.color.color_big_title));
        statuePicker.setUnSelectedTextColor(getResources().getColor(R.color.color_title));

        statuePicker.setOnItemPickListener((OnItemPickListener<String>) (index, str) -> {
            // The label shows the raw tab text, while the request uses the formatted value.
            this.selectedStatue = ((ShareHistoryPresenter) getPresenter()).formatText(str);
            this.tvStatuePick.setText(str);

            loadStatusView.showLoading();
            resetAndLoad();

            statuePicker.dismiss();
        });

        statuePicker.show();
    }

    private void showTipDialog(){
        ShareGoodsListTipDialogFragment fragment = ShareGoodsListTipDialogFragment.newInstance(false);
        fragment.show(getSupportFragmentManager(), "ShareGoodsListTipDialogFragment");
        fragment.setOnButtonClickListener((View.OnClickListener) v -> fragment.dismiss());
    }

    @Override
    public void onError(Throwable e) {
        // Stops any refresh spinner and shows the error view. Its retry button restarts the
        // refresh.
        super.onError(e);
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        loadStatusView.showError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any picker still open is dismissed so its window does not outlive the activity.
        if(statuePicker != null && statuePicker.isShowing()){
            statuePicker.dismiss();
        }

        if(datePicker != null && datePicker.isShowing()){
            datePicker.dismiss();
        }
    }
}

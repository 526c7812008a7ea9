/*
 * Shows the user's cloud-bill purchase records and, when opened with an order id, tracks that
 * order's sync before the user leaves. initView prepares the top bar and list, attaches the
 * refresh and retry listeners, shows the loading state, reads the order id and asks
 * BuyCloudRecordPresenter to load. The presenter answers through onRecordsLoaded, showError, the
 * loading-dialog methods and markSyncFinished. The records list is shared with the adapter, and
 * syncFinished changes what the back action does.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter.BuyCloudRecordAdapter;
import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.dtk.lib_base.entity.EventBusBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BuyCloudRecordActivity extends BaseMvpActivity implements BuyCloudRecordContract.View
{
    public static final String EXTRA_ORDER_ID = "ORDER_ID";
    @Bind(R.id.swipe_target)
    RecyclerView recycleView;
    @Bind(R.id.top_bar)
    QMUITopBar  top_bar;
    @Bind(R.id.load_status_view)
    LoadStatusView      loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout   swipeToLoadLayout;
    /**
     * Set by the first successful load. After that, showError only stops the refresh spinner, so a
     * failed pull-to-refresh keeps the current list instead of switching to the error view.
     */
    private boolean                     hasLoaded = false;
    private BuyCloudRecordAdapter       adapter;
    /**
     * The same instance is handed to the adapter in initRecycler, so it is refilled in place
     * rather than replaced.
     */
    private ArrayList<BuyCloudBillRecordBean>       records   = new ArrayList<>();
    private String                      orderId;
    private LoadingDialog.LoadingDialogBuilder loadingDialogBuilder;
    private LoadingDialog                      loadingDialog;
    /**
     * 是否已经完成订单同步
     */
    private boolean                     syncFinished;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    public static Intent createIntent(Context context, String orderId){
        Intent intent = new Intent(context, BuyCloudRecordActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        return intent;
    }

    /**
     * createPresenter returns this, and every cast of presenter to BuyCloudRecordPresenter in this
     * class relies on it.
     */
    protected BuyCloudRecordPresenter newPresenter() {
        return new BuyCloudRecordPresenter();
    }

    @Override
    public void onBackPressed() {
        // Leaving posts EventBusBean(10000) before finishing only when an order id was passed and
        // the presenter has marked the sync finished; otherwise the normal back handling runs.
        if(!TextUtils.isEmpty(orderId) && syncFinished){
            EventBus.getDefault().post(new EventBusBean(10000));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecycler();
        setListeners();
        showLoading();
        // Must run before the load call below, because the presenter starts the order sync only
        // for a non-empty id; a missing extra leaves orderId null.
        readOrderId(getIntent());
        ((BuyCloudRecordPresenter) presenter).loadRecords(this, orderId);

    }

    private void readOrderId(Intent intent) {
        if(intent.hasExtra(EXTRA_ORDER_ID)){
            orderId = intent.getStringExtra(EXTRA_ORDER_ID);
        }
    }

    private void setListeners() {
        // Refresh and retry both reload with the same order id, and the presenter does not sync
        // again once its sync has completed.
        swipeToLoadLayout.setOnRefreshListener(() -> ((BuyCloudRecordPresenter) presenter).loadRecords(this, orderId));
        if(loadStatusView != null) {
            loadStatusView.setRetryClickListener(view -> ((BuyCloudRecordPresenter) presenter).loadRecords(BuyCloudRecordActivity.this, orderId));
        }
    }

    @Override
    public void onRecordsLoaded(ArrayList<BuyCloudBillRecordBean> list) {
        hasLoaded = true;
        showContent();
        swipeToLoadLayout.setRefreshing(false);
        records.clear();
        records.addAll(list);
        // An empty result switches the status view to its empty state; otherwise the adapter is
        // told that the shared list was refilled.
        if(records.size() == 0){
            if(loadStatusView != null){
                loadStatusView.showEmpty();
            }
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showError() {
        swipeToLoadLayout.setRefreshing(false);
        if(loadStatusView != null && !hasLoaded) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showLoadingDialog(String message) {
        // The builder and the dialog are created on first use and reused by later calls.
        if(loadingDialogBuilder == null){
            loadingDialogBuilder = new LoadingDialog.LoadingDialogBuilder(this);
        }
        loadingDialogBuilder.setMessage(message);
        if(loadingDialog == null){
            loadingDialog = loadingDialogBuilder.create();
        }
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingDialog() {
        if(loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void markSyncFinished() {
        syncFinished = true;
    }

    private void initRecycler() {
        adapter = new BuyCloudRecordAdapter(this, records);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initTopBar(){
        top_bar.setTitle("云发单");
        // The back arrow goes through onBackPressed, so it posts the same event as the system back
        // key.
        top_bar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
    }

    private void showLoading(){
        if(loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    private void showContent(){
        if(loadStatusView != null){
            loadStatusView.showContent();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_cloud_recors_layout;
    }
}

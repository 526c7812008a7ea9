/*
 * Shows an agent's list of settlement entries, paged through an EarningsSettlePresenter that calls
 * back into the view methods below. initView sets up the top bar, a glossary dialog,
 * pull-to-refresh and a retry button, builds the recycler, then asks for the first page. Later
 * pages come through the adapter's load-more listener and are added by appendSettles. A skeleton
 * is laid over the status view while loading, and hideLoading and onError act only once such a
 * skeleton has been shown.
 */
package com.alvetec.shoppingguide.page.proxy;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.widget.dialog.TextRemindDialog;
import com.dtk.lib_base.entity.ProxyEarningsSettle;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.EarningsSettleContract;
import com.umeng.pro.EarningsSettlePresenter;

import java.util.List;

/**
 * 代理商结算
 */
public class EarningsSettleActivity extends BaseMvpActivity<
        EarningsSettlePresenter> implements EarningsSettleContract.EarningsSettleView {

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView recyclerEarningSettleList;

    /**
     * Assigned only in showLoading; until then hideLoading and onError find it null and change
     * nothing.
     */
    private SkeletonScreen skeletonScreen;

    private LinearLayoutManager layoutManager;
    private com.alvetec.shoppingguide.page.proxy.adapter.EarningSettleListAdapter adapter;

    public static android.content.Intent createIntent(android.content.Context context) {
        return new android.content.Intent(context, EarningsSettleActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proxy_earnings_settle;
    }

    @Override
    protected EarningsSettlePresenter createPresenter() {
        return new EarningsSettlePresenter();
    }

    protected boolean useBaseStatusBar() {
        return false;
    }

    @Override
    protected void initView() {

        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle(getString(R.string.app_title_proxy_earnings_settle));
        topBar.setBackgroundColor(Color.TRANSPARENT);

        // The right-hand button opens a glossary explaining two terms. Monthly settled funds is
        // the total settled income from confirmed-receipt orders bought by the user and their fans
        // this month. Withdrawable balance is the income the user can withdraw now.
        topBar.addRightImageButton(R.drawable.view_ic_menu_rq_mark_gray, R.id.qmui_topbar_item_right_menu1)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog("名词解释"
                                , " 月结资金：\n" +
                                "您当月自购和粉丝购买产生的【确认收货】订单结算收益总金额\n" +
                                "\n" +
                                "可提现余额：\n" +
                                "您当前可提现的收益总金额\n");
                    }
                });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes true, while the retry button and the first load pass
                // false.
                getPresenter().refreshSettles(getApplicationContext(), true);
            }
        });

        loadStatusView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().refreshSettles(getApplicationContext(), false);
            }
        });

        initRecycler();

        // The first request comes after initRecycler because showSettles and the load-more
        // callbacks use adapter, which is still null before then.
        getPresenter().refreshSettles(getApplicationContext(), false);

    }

    private void showDialog(String title, String detail) {
        TextRemindDialog.Builder builder = new TextRemindDialog.Builder(EarningsSettleActivity.this);
        builder.setCancelableOnTouchOutside(true);
        builder.setTitle(title);//对话框标题
        builder.setContent(detail);//对话框描述
        // The close button only dismisses the dialog; no other action is taken.
        builder.setCloseListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        TextRemindDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void initRecycler() {
        layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL
                , false);
        recyclerEarningSettleList.setLayoutManager(layoutManager);

        // The adapter starts with no data; showSettles supplies the first page.
        adapter = new com.alvetec.shoppingguide.page.proxy.adapter.EarningSettleListAdapter(null);
        recyclerEarningSettleList.setAdapter(adapter);

        // Scrolling to the end of the recycler asks the presenter for the next page. Results
        // arrive in appendSettles, showNoMore or showLoadMoreError.
        adapter.setOnLoadMoreListener(() -> getPresenter().loadMoreSettles(getApplicationContext()), recyclerEarningSettleList);
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the shared ActivityCollector.
        ActivityCollector.getInstance().addActivity(this);
        TitleBarUtil.adaptTitleBar(this, topBar, false);
    }

    @Override
    public void showSettles(List<ProxyEarningsSettle> settles) {
        // A non-empty list replaces the adapter's rows and ends any load-more state. An empty list
        // only switches to the empty view and leaves the current rows in place. A null list would
        // throw here.
        if (settles.size() > 0) {
            adapter.setNewData(settles);
            adapter.loadMoreComplete();
        } else {
            showEmpty();
        }
    }

    @Override
    public void appendSettles(List<ProxyEarningsSettle> settles) {
        // Appends the page after the existing rows, so pages must arrive in order.
        adapter.addData(settles);
        adapter.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        loadStatusView.showEmpty();
    }

    @Override
    public void showLoading(String loadingMsg) {
        // The skeleton layout is bound to loadStatusView without shimmer and kept so that
        // hideLoading and onError can remove it.
        skeletonScreen = Skeleton
                .bind(loadStatusView)
                .load(R.layout.view_layout_skeleton_proxy_earnings_settle)
                .shimmer(false)
                .show();
    }

    @Override
    public void hideLoading() {
        if (skeletonScreen != null) {
            // Content is shown and the refresh spinner stopped here as well, so a pull-to-refresh
            // ends the same way as the first load.
            loadStatusView.showContent();
            skeletonScreen.hide();
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onError(Throwable e) {
        // On failure the skeleton and spinner are cleared and the error view is shown; its retry
        // button reloads with false.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            swipeToLoadLayout.setRefreshing(false);
            loadStatusView.showError();
        }
    }

    @Override
    public void hideLoadMore() {
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showNoMore() {
        if (adapter != null) {
            // Marks the list as having no further pages, passing an empty string to loadMoreEnd.
            adapter.loadMoreEnd("");
        }
    }

    @Override
    public void showLoadMoreError() {
        // A failed page only ends the load-more state, the same as hideLoadMore, so the user can
        // scroll again to retry.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
    }
}

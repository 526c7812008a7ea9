/*
 * Displays the result of an order search that arrives as a JSON string, and lets the user claim
 * that order. newInstance stores the order id and the JSON in the arguments. initView builds the
 * top bar and the list, then loadSearchResults parses the JSON into one row per result plus a
 * trailing claim row. Tapping the claim button opens a confirmation dialog whose confirm button
 * asks the presenter to claim the stored order id, and onOrderClaimed closes this screen and opens
 * the order list. The activity field is set on attach and cleared on detach, and both initView and
 * the dialog read it.
 */
package com.alvetec.shoppingguide.page.order;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvetec.shoppingguide.page.order.adapter.OrderSearchListMultiAdapter;
import com.alvetec.shoppingguide.widget.dialog.NormalDialog;
import com.dtk.lib_base.entity.OrderSearchList;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.dtk.lib_base.util.TitleBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.OrderSearchItem;
import com.umeng.umzid.pro.OrderClaimContract;
import com.umeng.umzid.pro.OrderClaimPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows order search results and lets the user claim the searched order. Implements OrderClaimContract.ClaimView so the
 * presenter can report back via onOrderClaimed(), onError(Throwable), showToast(String), hideLoading() and showLoading(String).
 */
public class OrderSearchFg extends BaseMvpFragment<OrderClaimPresenter> implements OrderClaimContract.ClaimView {
    /**
     * Argument keys shared by newInstance and loadSearchResults; the write and the read must use
     * the same string for the values to be found.
     */
    public static String orderIdArgKey = "search_order_id";
    public static String resultStrArgKey = "result_str";

    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.rec_order_search_list)
    RecyclerView recOrderSearchList;
    /**
     * Backing list handed to the adapter; loadSearchResults supplies its rows through setNewData
     * rather than by editing this list.
     */
    private List<OrderSearchItem> items = new ArrayList<>();
    /**
     * Holds one true for each result whose claim value is 1; only its size is used, compared with
     * the number of results.
     */
    private List<Boolean> claimFlags = new ArrayList<>();
    private OrderSearchActivity activity;

    private OrderSearchListMultiAdapter adapter;
    private String orderId;

    @Override
    protected OrderClaimPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Both values are read back from these arguments by loadSearchResults during initView.
     */
    public static OrderSearchFg newInstance(String orderId, String resultStr) {
        OrderSearchFg fg = new OrderSearchFg();
        Bundle bundle = new Bundle();
        bundle.putString(resultStrArgKey, resultStr);
        bundle.putString(orderIdArgKey, orderId);
        fg.setArguments(bundle);
        return fg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be OrderSearchActivity; any other host throws
        // ClassCastException.
        activity = (OrderSearchActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (OrderSearchActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the back button's null check skips removeResultFragment after detach.
        activity = null;
    }


    protected OrderClaimPresenter newPresenter() {
        return new OrderClaimPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_search_result;
    }

    @Override
    protected void initView(View view) {
        TitleBarUtil.adaptTitleBar(activity, topBar, false);
        topBar.addLeftBackImageButton().setOnClickListener(view1 -> {
            if (activity != null) {
                activity.removeResultFragment();
            }
        });
        topBar.setTitle("查询结果");

        recOrderSearchList.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new OrderSearchListMultiAdapter(items);
        // Only the claim button's clicks open the dialog; the position is ignored because the
        // claim always uses the single searched order id.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_order_claim) {
                    showClaimDialog();
                }
            }
        });
        recOrderSearchList.setAdapter(adapter);

        // Runs after the adapter is created, because loading hands the parsed rows to it.
        loadSearchResults();
    }

    private void showClaimDialog() {
        NormalDialog.Builder builder = new NormalDialog.Builder(activity);
        builder.setTitle("您确认要将订单领回家吗？");
        builder.setPositiveText("确认");
        builder.setNegativeText("取消");
        builder.setMessage("领取订单后，您将获得佣金哦~");
        builder.setNegativeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int id) {
                di.dismiss();
            }
        });
        builder.setPositiveButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int id) {
                // orderId was read from the arguments by loadSearchResults before any row could be
                // tapped.
                getPresenter().claimOrder(activity.getApplicationContext(), orderId);
                di.dismiss();
            }
        });
        // Tapping outside the dialog dismisses it without claiming.
        builder.setCancelableOnTouchOutside(true);
        NormalDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    private void loadSearchResults() {
        orderId = getArguments().getString(orderIdArgKey);
        String searchResultsStr = getArguments().getString(resultStrArgKey);
        // A null or empty JSON string leaves the list empty, so neither result rows nor the claim
        // row appear.
        if (!TextUtils.isEmpty(searchResultsStr)) {
            Gson jsonParser = new Gson();
            // Any failure while parsing or building the rows is caught, which leaves the list as
            // it was and shows no message.
            try {
                // The anonymous TypeToken subclass captures the generic List<OrderSearchList> type for
                // the parser. Without it, element types would be lost to erasure.
                List<OrderSearchList> searchList = (List<OrderSearchList>) jsonParser.fromJson(searchResultsStr, new TypeToken<List<OrderSearchList>>() {
                }.getType());
                // An empty or null parsed list also adds no rows, including no claim row.
                if (searchList != null && searchList.size() > 0) {
                    List<OrderSearchItem> itemList = new ArrayList<>();
                    OrderSearchItem header = new OrderSearchItem();
                    for (OrderSearchList search : searchList) {
                        OrderSearchItem item = new OrderSearchItem();
                        // Every result still gets a row; the flag only feeds the claim row built
                        // below.
                        if (search.getClaim() == 1) {  //记录不可认领的订单
                            claimFlags.add(true);
                        }
                        item.setItemType(OrderSearchItem.TYPE_RESULT);
                        item.setSearchResult(search);
                        itemList.add(item);
                    }

                    OrderSearchItem itemBottom = new OrderSearchItem();
                    itemBottom.setItemType(OrderSearchItem.TYPE_CLAIM);
                    // Example: with 3 results and 2 flagged, only hasUnclaimable is set, so the
                    // hint shows and the button stays usable; with 3 of 3 flagged, allUnclaimable
                    // is also set, which disables the button.
                    if (claimFlags != null && claimFlags.size() > 0) {
                        itemBottom.setHasUnclaimable(true);  //有不可认领的订单时显示提示
                        if(claimFlags.size()==searchList.size()){
                            itemBottom.setAllUnclaimable(true);   //全部不可认领时领取按钮不可点击
                        }
                    }
                    // The claim row goes last, after every result row.
                    itemList.add(itemBottom);
                    adapter.setNewData(itemList);
                }
            } catch (Throwable e) {

            }
        }
    }

    /**
     * Claim success: this screen is closed and the order list is opened. The message is shown
     * through showToast().
     */
    @Override
    public void onOrderClaimed() {
        activity.finish();
        activity.startActivity(OrderListActivity.newIntent(activity));
        showToast("订单已领取成功~");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showToast(String error) {
        // Shows any message through ToastUtil, including the success text from onOrderClaimed.
        ToastUtil.show(error);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String message) {

    }
}

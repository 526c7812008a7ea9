package com.alvetec.shoppingguide.page.point.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alvetec.shoppingguide.page.order.adapter.OrderListMultiAdapter;
import com.alvetec.shoppingguide.page.point.OrderListView;
import com.dtk.lib_base.entity.OrderList;
import com.jush.shj.R;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.umzid.pro.AllOrderListModel;
import com.umeng.umzid.pro.OrderListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the orders of one state tab (the tab name is the query id) into the order list
 * adapter; pull-to-refresh and retry start again at page 1.
 */
public class OrderListPresenterImpl implements OrderListPresenter {

    private static final int PAGE_SIZE = 20;

    private final OrderListView view;
    private final AllOrderListModel model = new AllOrderListModel();
    private OrderListMultiAdapter adapter;
    /** Next page load-more asks for. */
    private int page = 1;

    public OrderListPresenterImpl(OrderListView view) {
        this.view = view;
    }

    @Override
    public void init() {
        initList();
    }

    @Override
    public void initList() {
        // Returns when the adapter already exists, so init and initList can both run without a
        // second adapter or duplicate listeners.
        if (adapter != null) {
            return;
        }
        adapter = new OrderListMultiAdapter(null, true);
        view.getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(this::loadMore, view.getRecyclerView());
        adapter.setOnItemChildClickListener((quickAdapter, itemView, position) -> {
            // Only the copy button reacts; other child clicks are ignored.
            if (itemView.getId() != R.id.tv_order_copy) {
                return;
            }
            OrderListItem item = (OrderListItem) adapter.getItem(position);
            String orderNo = item != null && item.getOrder() != null ? item.getOrder().getOrderNo() : null;
            if (!TextUtils.isEmpty(orderNo)) {
                ClipboardUtil.copyToClipboard(orderNo);
                ToastUtil.show("复制成功");
            }
        });
    }

    @Override
    public void loadData(int loadType) {
        Activity activity = view.getActivity2();
        if (activity == null) {
            return;
        }
        // A pull-to-refresh already shows the swipe spinner, so only the other load types cover
        // the list with the loading view.
        if (loadType != 70001) {
            view.showLoading("");
        }
        // Reset before the request so a later load-more never continues from the previous list.
        page = 1;
        model.requestOrders(activity.getApplicationContext(), page, PAGE_SIZE, view.getTabName(), null, null)
                .subscribe(result -> {
                    stopRefreshing();
                    // Both code and status must be 0; otherwise the tab shows the error view and
                    // the adapter keeps its old rows.
                    if (result.getCode() != 0 || result.getStatus() != 0) {
                        view.showError(null);
                        return;
                    }
                    List<OrderListItem> items = toItems(result.getData());
                    adapter.setNewData(items);
                    if (items.isEmpty()) {
                        view.showEmpty();
                    } else {
                        // Page 1 is on screen, so load-more asks for page 2 next; on an empty
                        // result page stays 1.
                        page = 2;
                        view.showContent();
                        adapter.loadMoreComplete();
                    }
                }, e -> {
                    stopRefreshing();
                    view.showError(e);
                });
    }

    private void loadMore() {
        Activity activity = view.getActivity2();
        if (activity == null) {
            return;
        }
        model.requestOrders(activity.getApplicationContext(), page, PAGE_SIZE, view.getTabName(), null, null)
                .subscribe(result -> {
                    // In load-more a failed response counts as an empty page and ends load-more
                    // instead of showing an error.
                    List<OrderListItem> items = result.getCode() == 0 && result.getStatus() == 0
                            ? toItems(result.getData()) : new ArrayList<>();
                    if (items.isEmpty()) {
                        adapter.loadMoreEnd("");
                    } else {
                        // Page advances only after a non-empty page, so a thrown error leaves it
                        // unchanged and the next load-more asks for the same page.
                        page++;
                        adapter.addData(items);
                        adapter.loadMoreComplete();
                    }
                }, e -> adapter.loadMoreComplete());
    }

    private List<OrderListItem> toItems(List<OrderList> orders) {
        List<OrderListItem> items = new ArrayList<>();
        if (orders != null) {
            for (OrderList order : orders) {
                OrderListItem item = new OrderListItem();
                item.setSelected(true);
                item.setOrder(order);
                item.setItemType(1);
                items.add(item);
            }
        }
        return items;
    }

    private void stopRefreshing() {
        if (view.getSwipeLayout() != null) {
            view.getSwipeLayout().setRefreshing(false);
        }
    }
}

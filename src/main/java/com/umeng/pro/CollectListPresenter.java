package com.umeng.pro;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.favorite.CollectGoodsListView;
import com.alvetec.shoppingguide.page.favorite.adapter.RecCollectListAdapter;
import com.alvetec.shoppingguide.page.favorite.bean.CollectBean;
import com.alvetec.shoppingguide.page.favorite.bean.ResponseCollectList;
import com.alvetec.shoppingguide.page.footprint.SameGoodsListActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Favourites list presenter (the "我的收藏" screen and the favourites tab). showLoading() prepares
 * the list and its buttons, showPage(70002) loads for the first time or after a retry,
 * showPage(70001) reloads on pull-to-refresh. Signed out, only the login prompt shows. "管理"
 * switches to manage mode, where rows carry a checkbox (BrowseItem span size 1, checked = span
 * index 1) and the ticked goods can be deleted.
 */
public class CollectListPresenter implements GoodsListView {

    /**
     * Used in place of RetrofitApiClient.MAPI_BASE_URL for both the list and delete requests.
     */
    private static final String BASE_URL = "https://mapi.guide-api.example/";

    private final CollectGoodsListView view;
    private final Activity activity;
    private RecCollectListAdapter adapter;
    private GridLayoutManager layoutManager;
    private final List<BrowseItem> items = new ArrayList<>();
    /**
     * Taken from the last list response. Their sum is the count the "all" checkbox compares
     * against.
     */
    private int validCount;
    private int invalidCount;
    /**
     * Kept across reloads. showList applies it again to the new rows.
     */
    private boolean manageMode;

    public CollectListPresenter(CollectGoodsListView view) {
        this.view = view;
        this.activity = view.getActivity3();
    }

    @Override
    public void showLoading() {
        // Creates the adapter and layout manager. showPage and refreshList rely on this having
        // run; refreshList does nothing before it.
        adapter = new RecCollectListAdapter(activity);
        layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The 2-column grid takes each row's width from the adapter.
                return adapter.getSpanSize(position);
            }
        });
        RecyclerView recyclerView = view.getRecyclerGoodsList();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateFloatButton();
            }
        });
        adapter.setOnItemClickListener(new RecCollectListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                onGoodsClick(position);
            }
        });
        adapter.setOnSameClickListener(new RecCollectListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                NormGoodsBean goods = adapter.getItem(position).getGoods();
                Intent intent = new Intent(activity, SameGoodsListActivity.class);
                intent.putExtra("intent_param", goods.getGoods_id());
                activity.startActivity(intent);
            }
        });
        view.getLinearFloatBtnToTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getRecyclerGoodsList().scrollToPosition(0);
            }
        });
        view.getBtnToLogin().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(LoginActivity.createIntent(activity));
            }
        });
        view.getLinearCollectManage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setManageMode(!manageMode);
            }
        });
        view.getLinearAllCbx().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the current box state and applies it to every matching row.
                checkAll(!view.getCheckboxCollectAll().isChecked(), true);
            }
        });
        view.getLinearInvalidCbx().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAll(!view.getCheckboxCollectInvalid().isChecked(), false);
            }
        });
        view.getLinearCollectDelete().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChecked();
            }
        });
        // The bottom bars stay hidden until manage mode, and the float button until the list is
        // scrolled.
        view.getLinearAllBase().setVisibility(View.GONE);
        view.getLinearInvalidBase().setVisibility(View.GONE);
        view.getRelativeFloatBtn().setVisibility(View.GONE);
    }

    /**
     * 70001 pull-to-refresh, anything else a first load or retry (with the loading state).
     */
    @Override
    public void showPage(int page) {
        // Signed out, no request is made. Refresh stops, the login prompt shows and the manage
        // button is hidden.
        if (!UserManager.getInstance().isLoggedIn(activity)) {
            view.getSwipeToLoadLayout().setRefreshing(false);
            view.getLinearNotLogin().setVisibility(View.VISIBLE);
            view.getLinearCollectManage().setVisibility(View.GONE);
            view.hideLoading();
            return;
        }
        view.getLinearNotLogin().setVisibility(View.GONE);
        // Pull-to-refresh already shows its own indicator, so the full-screen loading is skipped.
        if (page != 70001) {
            view.showLoading();
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/collection-list");
        view.getPresenter().add(RetrofitApiClient.create2(BASE_URL)
                .getCollectList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    if (response == null || response.getStatus() != 0 || response.getData() == null) {
                        // A null response is reported as status -1.
                        showError(response == null ? -1 : response.getStatus());
                        return;
                    }
                    showList(response);
                }, throwable -> {
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    view.showError(throwable);
                }));
    }

    private void showList(ResponseCollectList response) {
        CollectBean data = response.getData();
        // Rows are rebuilt on every load, so earlier ticks do not carry over.
        items.clear();
        // Valid goods go first, so expired ones sit below them.
        validCount = addGoods(data.getValid(), BrowseItem.TYPE_VALID);
        invalidCount = addGoods(data.getInvalid(), BrowseItem.TYPE_INVALID);
        view.getTvCollectInvalidNum().setText(String.valueOf(invalidCount));
        view.getTvCollectAllNum().setText(String.valueOf(validCount + invalidCount));
        // With no goods, the empty row comes first, then any recommendations. Those rows are not
        // goods rows, so they can't be ticked, and manage mode is forced off.
        if (items.isEmpty()) {
            showEmpty(0);
            if (data.getRecommend() != null && !data.getRecommend().isEmpty()) {
                items.add(item(BrowseItem.TYPE_RECOMMEND_TITLE, null));
                addGoods(data.getRecommend(), BrowseItem.TYPE_RECOMMEND);
            }
            setManageMode(false);
            view.getLinearCollectManage().setVisibility(View.GONE);
        } else {
            view.getLinearCollectManage().setVisibility(View.VISIBLE);
            // Reapplies the current mode so the new rows get the matching span size.
            setManageMode(manageMode);
        }
        refreshList();
        hideLoading();
    }

    private int addGoods(List<NormGoodsBean> goodsList, String type) {
        if (goodsList == null) {
            return 0;
        }
        for (NormGoodsBean goods : goodsList) {
            items.add(item(type, goods));
        }
        // The count is the list size, null entries included.
        return goodsList.size();
    }

    private BrowseItem item(String type, NormGoodsBean goods) {
        BrowseItem item = new BrowseItem();
        item.setItemType(type);
        item.setGoods(goods);
        return item;
    }

    private boolean isGoodsRow(BrowseItem item) {
        // Only these two types take part in ticking, counting and deletion. Titles,
        // recommendations and the empty row are skipped.
        return BrowseItem.TYPE_VALID.equals(item.getItemType()) || BrowseItem.TYPE_INVALID.equals(item.getItemType());
    }

    /**
     * spanSize 1 marks a row as showing its checkbox, and spanIndex 1 marks it as ticked. Leaving
     * manage mode clears every tick.
     */
    private void setManageMode(boolean manage) {
        manageMode = manage;
        view.getTvCollectManage().setText(manage ? "完成" : "管理");
        view.getLinearAllBase().setVisibility(manage ? View.VISIBLE : View.GONE);
        // The expired-goods bar shows only when there are expired goods.
        view.getLinearInvalidBase().setVisibility(manage && invalidCount > 0 ? View.VISIBLE : View.GONE);
        // Refresh is off in manage mode, so a pull cannot rebuild the rows and drop the ticks.
        view.getSwipeToLoadLayout().setRefreshEnabled(!manage);
        for (BrowseItem item : items) {
            if (isGoodsRow(item)) {
                item.setSpanSize(manage ? 1 : 0);
                if (!manage) {
                    item.setSpanIndex(0);
                }
            }
        }
        updateCheckState();
        refreshList();
    }

    private void onGoodsClick(int position) {
        BrowseItem item = adapter.getItem(position);
        // In manage mode, a tap on a goods row toggles its tick instead of opening the goods.
        if (manageMode && isGoodsRow(item)) {
            item.setSpanIndex(item.getSpanIndex() == 1 ? 0 : 1);
            updateCheckState();
            adapter.notifyItemChanged(position);
            return;
        }
        NormGoodsBean goods = item.getGoods();
        // Expired goods and rows without goods do not open a detail page.
        if (goods == null || BrowseItem.TYPE_INVALID.equals(item.getItemType())) {
            return;
        }
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(goods.getId());
        bean.setImage(goods.getImage());
        bean.setGoodsName(goods.getTitle());
        bean.setPrice(goods.getPrice());
        bean.setCoupon_value(goods.getCoupon_value());
        IntentDetailUtils.openGoodsDetail(activity, bean);
    }

    /**
     * all = true ticks every goods row, false only the expired ones.
     */
    private void checkAll(boolean checked, boolean all) {
        for (BrowseItem item : items) {
            // With all false, only expired rows change and ticks on valid rows are kept.
            if (all ? isGoodsRow(item) : BrowseItem.TYPE_INVALID.equals(item.getItemType())) {
                item.setSpanIndex(checked ? 1 : 0);
            }
        }
        updateCheckState();
        refreshList();
    }

    private void updateCheckState() {
        int checked = 0;
        int checkedInvalid = 0;
        for (BrowseItem item : items) {
            if (isGoodsRow(item) && item.getSpanIndex() == 1) {
                checked++;
                if (BrowseItem.TYPE_INVALID.equals(item.getItemType())) {
                    checkedInvalid++;
                }
            }
        }
        int total = validCount + invalidCount;
        // Example: 3 valid and 2 expired, all 5 ticked, checks both boxes. Unticking one valid row
        // clears "all" but leaves "expired" checked. With no goods, both stay unchecked.
        view.getCheckboxCollectAll().setChecked(total > 0 && checked == total);
        view.getCheckboxCollectInvalid().setChecked(invalidCount > 0 && checkedInvalid == invalidCount);
        // In manage mode, this label shows the ticked count, not the total.
        view.getTvCollectAllNum().setText(String.valueOf(checked));
    }

    private void deleteChecked() {
        final List<String> ids = new ArrayList<>();
        for (BrowseItem item : items) {
            // A ticked row without goods is left out, so it cannot be deleted.
            if (isGoodsRow(item) && item.getSpanIndex() == 1 && item.getGoods() != null) {
                ids.add(item.getGoods().getId());
            }
        }
        if (ids.isEmpty()) {
            ToastUtil.show("请选择要删除的商品");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("r", RequestBuilder.urlEncode("center/del-collection"));
        // Ids are sent as one comma-joined value, such as "12,34", encoded here before the form
        // body is built.
        params.put("id", RequestBuilder.urlEncode(android.text.TextUtils.join(",", ids)));
        view.getPresenter().add(RetrofitApiClient.create2(BASE_URL)
                .userCenterApi(RequestBuilder.buildFormRequestBody(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null && data.getStatus() == 0) {
                        ToastUtil.show("删除成功");
                        // On success the list reloads like a pull-to-refresh, and manage mode
                        // stays on.
                        showPage(70001);
                    } else {
                        ToastUtil.show("删除失败");
                    }
                }, throwable -> ToastUtil.show("网络连接失败~")));
    }

    private void updateFloatButton() {
        int last = layoutManager.findLastVisibleItemPosition();
        // Shows once row index 10 (the 11th row) is visible. The label is 1-based: last index 14
        // shows "15".
        boolean show = last >= 10;
        view.getRelativeFloatBtn().setVisibility(show ? View.VISIBLE : View.GONE);
        view.getTvFloatBtnNumCurrent().setText(String.valueOf(last + 1));
        view.getTvFloatBtnNumTotal().setText(String.valueOf(adapter.getItemCount()));
    }

    @Override
    public void hideLoading() {
        view.hideLoading();
    }

    @Override
    public void showError(int errorCode) {
        // The status is wrapped in an exception so the view's single error path handles it.
        view.showError(new IllegalStateException("collection list status " + errorCode));
    }

    /**
     * Shows the empty-state row in place of the goods.
     */
    @Override
    public void showEmpty(int empty) {
        // Inserted at the top. It is called while items is empty, so it comes before any
        // recommendations.
        items.add(0, item(BrowseItem.TYPE_COLLECT_EMPTY, null));
    }

    @Override
    public void refreshList() {
        if (adapter != null) {
            // Only the list is copied, not the rows. A tick set on a BrowseItem reaches the
            // adapter at once, but added or removed rows show only on the next call.
            adapter.setData(new ArrayList<>(items));
        }
    }
}

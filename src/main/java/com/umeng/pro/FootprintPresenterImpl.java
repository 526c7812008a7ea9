/*
 * Drives a browsing-history screen. loadData reads stored footprint rows through the DAO, sends
 * their detail ids to the server, and splits the reply into valid and invalid entries shown by
 * RecBrowseGoodsListAdapter; with no stored rows it shows an empty view filled by loadRecommend
 * instead. Network replies arrive on the Android main thread and update widgets reached through
 * BrowseGoodsView. The adapter and its click, delete and clear listeners are created on the first
 * successful load, and later loads only replace its data. Deletions go through a confirmation
 * dialog, remove rows through the DAO and then call loadData again to rebuild the screen.
 */
package com.umeng.pro;

import com.dtk.lib_base.log.LogUtil;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.alvetec.shoppingguide.adapter.RecNormalGoodsListAdapter;
import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.footprint.BrowseGoodsView;
import com.alvetec.shoppingguide.page.footprint.SameGoodsListActivity;
import com.alvetec.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;
import com.alvetec.shoppingguide.page.footprint.bean.ResponseFootGoods;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.aindex.bean.ResponseHomePickGoods;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_view.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootprintPresenterImpl implements FootprintPresenter {

    /**
     * Screen this presenter serves; the constructor reads its host activity and launch intent, and
     * every handler below reaches its layouts, lists and loading states through it.
     */
    private BrowseGoodsView view;
    private Activity activity;
    private Context appContext;
    private String intentTag;
    private RecBrowseGoodsListAdapter browseAdapter;
    /**
     * Adapter index of the last visible row, refreshed on each scroll and again when scrolling
     * stops; the bottom check compares this value plus one with the item count.
     */
    private int lastVisiblePosition;
    /**
     * Detail ids of the stored rows in the order the DAO returned them, rebuilt on each loadData
     * and sent to the server as idStr.
     */
    private List<String> detailIds = new ArrayList<>();
    /**
     * Rows read from the DAO in the latest loadData; the reply handler searches them by detail id
     * to join server data with the locally kept fields such as browsing time, comment, seller id
     * and shop name.
     */
    private ArrayList<Foot_Goods_Local> localGoods = new ArrayList<>();
    /**
     * Goods list from the latest reply with status 0; entries are matched back to stored rows by
     * their id.
     */
    private List<NormGoodsBean> remoteGoods = new ArrayList<>();
    /**
     * Entries whose server overdue flag is 1, filled mostly from fresh server fields; shown in the
     * valid section of the adapter.
     */
    private ArrayList<Foot_Goods_Local> validGoods = new ArrayList<>();
    /**
     * Entries whose server overdue flag is anything other than 1, copied from the stored rows with
     * only overdue taken from the reply.
     */
    private ArrayList<Foot_Goods_Local> invalidGoods = new ArrayList<>();
    /**
     * Receives the valid entries followed by the invalid ones before they are written back to the
     * database on the first successful load.
     */
    private ArrayList<Foot_Goods_Local> allGoods = new ArrayList<>();
    /**
     * Reset to 0 when loadData starts and set to 1 once a list is shown; loadRecommend also sets
     * it to 1 before sending it as the page parameter.
     */
    private int pageIndex = 0;
    /**
     * Access to the stored footprint table; every caller here treats a delete return code of 101
     * as failure and any other value as success.
     */
    private IFootGoodsDao footDao = new FootGoodsDao();
    /**
     * Replaced on each recommendation reply that carries a non-empty list; the click listener
     * reads items back through recommendAdapter by position.
     */
    private List<NormGoodsBean> recommendGoods;
    private RecNormalGoodsListAdapter recommendAdapter;

    /**
     * Needs a view whose host activity and launch intent already exist: a null activity fails on
     * getApplicationContext and a null intent fails on getStringExtra.
     */
    public FootprintPresenterImpl(BrowseGoodsView view) {
        this.view = view;
        activity = view.getHostActivity();
        appContext = activity.getApplicationContext();
        // Android returns null when the "intent_tag" extra is absent, so intentTag may be null.
        intentTag = view.getLaunchIntent().getStringExtra("intent_tag");
    }

    /**
     * Rebuilds the whole list from the first page. The type only chooses the loading state: 70001,
     * passed after deleting one item or clearing invalid items, hides the loading indicator, while
     * any other value, such as 70002 after clearing everything, shows it. With stored rows the
     * server re-checks them; with none, the empty view and recommendations are shown.
     */
    @Override
    public void loadData(int type) {
        if (type != 70001) {
            view.showLoading();
        } else {
            view.hideLoading();
        }
        // Paging starts over on every load; pageIndex returns to 1 only after a list or
        // recommendation request has been set up.
        pageIndex = 0;
        // The empty list is replaced at once by the DAO query, which receives the filter "id =
        // id", the order "browsing_time DESC" and the arguments 100 and 0; its rows feed both the
        // id list and the merge in the reply handler.
        localGoods = new ArrayList<>();
        // 数据库查询足迹列表
        localGoods = footDao.queryFilteredPage("id = id", "browsing_time DESC", 100, 0);
        // Ids keep the query order, so stored rows A, B, C yield the list [A, B, C]; duplicates in
        // the table would be sent twice.
        detailIds = new ArrayList<>();
        // 首先从数据库获取所有的本地存储的detail_id
        for (Foot_Goods_Local foot_goods_local : localGoods) {
            detailIds.add(foot_goods_local.getDetail_id());
        }
        // 有足迹记录则显示数据
        if (detailIds.size() > 0) {
            // 页面切换
            view.getRelativeEmptyBase().setVisibility(View.GONE);
            // A non-empty history hides the empty view and enables pull-to-refresh; the empty
            // branch below shows the empty view and disables refresh.
            view.getSwipeToLoadLayout().setRefreshEnabled(true);
            Map<String, String> footParams = new HashMap<>();
            // "r" names the server route, and idStr below carries the stored detail ids serialised
            // by JsonUtils.
            footParams.put("r", "list/browsing");
            // 1，本地存储的足迹数据中过滤数据，重新排列
            JsonUtils jsonUtils = new JsonUtils();
            // The same JsonUtils instance is used again in the reply handler to serialise label
            // lists into the stored JSON columns.
            footParams.put("idStr", "" + jsonUtils.toJson(detailIds));
            // The request runs on the io scheduler and both handlers run on the Android main
            // thread, so they can change view visibility and adapter data directly.
            RetrofitApiClient.create2("http://api.shopping.example/")
                    .getFootGoodsList(RequestBuilder
                            .buildCommonParams(footParams, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseFootGoods>() {
                                   // Success handler: loading is hidden first; a null reply or a
                                   // non-zero status counts as no footprint data and shows
                                   // TvFixWidth in place of the clear bar, leaving the adapter
                                   // untouched.
                                   @Override
                                   public void accept(ResponseFootGoods
                                                              responseFootGoods) {
                                       // 页面切换
                                       view.hideLoading();
                                       if (responseFootGoods != null) {
                                           remoteGoods = new ArrayList<>();
                                           // Status 0 is the only value treated as success; the
                                           // valid and invalid lists are rebuilt from scratch on
                                           // every such reply.
                                           if (responseFootGoods.getStatus() == 0) {
                                               remoteGoods = responseFootGoods.getData();
                                               validGoods = new ArrayList<>();
                                               invalidGoods = new ArrayList<>();
                                               // Walks the reply in server order, so both lists
                                               // follow that order rather than the stored
                                               // browsing_time order. A server item with no
                                               // matching stored row adds nothing; if several
                                               // stored rows share its detail id, the same new
                                               // entry is filled again and added once per match.
                                               for (int i = 0; i <
                                                       remoteGoods.size(); i++) {
                                                   NormGoodsBean
                                                           normGoodsBean =
                                                           remoteGoods.get(i);
                                                   Foot_Goods_Local
                                                           foot_goods_local =
                                                           new Foot_Goods_Local();
                                                   int overdue = normGoodsBean
                                                           .getOverdue();
                                                   // overdue 1 sends the item to the valid list with
                                                   // fresh server fields; any other value, 0 included,
                                                   // sends it to the invalid list built from the stored
                                                   // row.
                                                   if (overdue == 1) {
                                                       String detail_id =
                                                               normGoodsBean.getId();
                                                       for
                                                               (Foot_Goods_Local
                                                                 foot_goods_local1
                                                                         : localGoods) {
                                                           if
                                                                   (detail_id.equals
                                                                           (foot_goods_local1.getDetail_id())) {
                                                               foot_goods_local.setDetail_id
                                                                       (normGoodsBean.getId());
                                                               foot_goods_local.setGoods_id
                                                                       (normGoodsBean.getGoods_id());
                                                               foot_goods_local.setPic
                                                                       (normGoodsBean.getImage());
                                                               // Label lists are kept as JSON text in the entry,
                                                               // serialised with the JsonUtils instance created for
                                                               // the request.
                                                               foot_goods_local.setGoodsActLabJson
                                                                       (jsonUtils.toJson
                                                                               (normGoodsBean
                                                                                       .getSmall_label()));
                                                               foot_goods_local.setTitle
                                                                       (normGoodsBean.getTitle());
                                                               foot_goods_local.setPrice
                                                                       (normGoodsBean.getPrice());
                                                               foot_goods_local.setPrice_tag
                                                                       (normGoodsBean.getPrice_tag());
                                                               // Original price and sales count are turned into
                                                               // text by concatenation with an empty string, so
                                                               // whatever the getters return is stored as its
                                                               // string form.
                                                               foot_goods_local.setOriginal_price
                                                                       ("" + normGoodsBean.getOriginal_price());
                                                               foot_goods_local.setRed_packet
                                                                       (normGoodsBean.getRed_packet());
                                                               foot_goods_local.setCoupon_value
                                                                       (normGoodsBean.getCoupon_value());
                                                               foot_goods_local.setBaseSaleNumText
                                                                       (normGoodsBean.getBaseSaleNumText());
                                                               foot_goods_local.setSell_num
                                                                       ("" + normGoodsBean.getSell_num());
                                                               foot_goods_local.setIs_new
                                                                       (normGoodsBean.getIs_new());
                                                               foot_goods_local.setIs_video
                                                                       (normGoodsBean.getIs_video());
                                                               foot_goods_local.setOverdue
                                                                       (normGoodsBean.getOverdue());
                                                               foot_goods_local.setIs_tmall
                                                                       (normGoodsBean.getIs_tmall());
                                                               foot_goods_local.setQuan_time_stamp
                                                                       (normGoodsBean.getQuan_time_stamp());
                                                               // Browsing time, comment, seller id and shop name
                                                               // come from the stored row, not the server, so a
                                                               // valid entry keeps these locally recorded values
                                                               // while price, title and labels are refreshed.
                                                               foot_goods_local.setBrowsing_time
                                                                       (foot_goods_local1.getBrowsing_time());
                                                               foot_goods_local.setTitle_label_json
                                                                       (jsonUtils.toJson
                                                                               (normGoodsBean
                                                                                       .getTitle_label()));
                                                               foot_goods_local.setPrice_label_type
                                                                       (normGoodsBean.getPrice_label_type());
                                                               foot_goods_local.setLabels_json
                                                                       (jsonUtils.toJson
                                                                               (normGoodsBean
                                                                                       .getLabels()));
                                                               foot_goods_local.setComment
                                                                       (foot_goods_local1.getComment());
                                                               foot_goods_local.setSeller_id
                                                                       (foot_goods_local1.getSeller_id());
                                                               foot_goods_local.setShop_name
                                                                       (foot_goods_local1.getShop_name());
                                                               validGoods.add
                                                                       (foot_goods_local);
                                                           }
                                                       }
                                                   } else {
                                                       // Invalid entries copy every stored field unchanged,
                                                       // so they show the title, picture and price as last
                                                       // saved rather than the server's current values.
                                                       String detail_id =
                                                               normGoodsBean.getId();
                                                       for
                                                               (Foot_Goods_Local
                                                                 foot_goods_local1
                                                                         : localGoods) {
                                                           if
                                                                   (detail_id.equals
                                                                           (foot_goods_local1.getDetail_id())) {
                                                               foot_goods_local.setDetail_id
                                                                       (foot_goods_local1.getDetail_id());
                                                               foot_goods_local.setGoods_id
                                                                       (foot_goods_local1.getGoods_id());
                                                               foot_goods_local.setPic
                                                                       (foot_goods_local1.getPic());
                                                               foot_goods_local.setGoodsActLabJson
                                                                       (foot_goods_local1.getGoodsActLabJson());
                                                               foot_goods_local.setTitle
                                                                       (foot_goods_local1.getTitle());
                                                               foot_goods_local.setPrice_tag
                                                                       (foot_goods_local1.getPrice_tag());
                                                               foot_goods_local.setPrice
                                                                       (foot_goods_local1.getPrice());
                                                               foot_goods_local.setRed_packet
                                                                       (foot_goods_local1.getRed_packet());
                                                               foot_goods_local.setCoupon_value
                                                                       (foot_goods_local1.getCoupon_value());
                                                               foot_goods_local.setBaseSaleNumText
                                                                       (foot_goods_local1.getBaseSaleNumText());
                                                               foot_goods_local.setSell_num
                                                                       (foot_goods_local1.getSell_num());
                                                               foot_goods_local.setIs_new
                                                                       (foot_goods_local1.getIs_new());
                                                               foot_goods_local.setIs_video
                                                                       (foot_goods_local1.getIs_video());
                                                               foot_goods_local.setBrowsing_time
                                                                       (foot_goods_local1.getBrowsing_time());
                                                               // Only overdue is taken from the reply, so the entry
                                                               // written back records the server's current flag for
                                                               // this item.
                                                               foot_goods_local.setOverdue
                                                                       (normGoodsBean.getOverdue());
                                                               foot_goods_local.setTitle_label_json
                                                                       (foot_goods_local1.getTitle_label_json());
                                                               foot_goods_local.setPrice_label_type
                                                                       (foot_goods_local1.getPrice_label_type());
                                                               foot_goods_local.setLabels_json
                                                                       (foot_goods_local1.getLabels_json());
                                                               foot_goods_local.setComment
                                                                       (foot_goods_local1.getComment());
                                                               foot_goods_local.setSeller_id
                                                                       (foot_goods_local1.getSeller_id());
                                                               foot_goods_local.setShop_name
                                                                       (foot_goods_local1.getShop_name());
                                                               invalidGoods.add
                                                                       (foot_goods_local);
                                                           }
                                                       }
                                                   }
                                               }
                                               // Any status-0 reply shows the clear bar and hides
                                               // TvFixWidth, even when both lists come back empty.
                                               view.getLinearFootGoodsClear()
                                                       .setVisibility(View
                                                               .VISIBLE);
                                               view.getTvFixWidth()
                                                       .setVisibility(View.GONE);
                                               // Later loads reuse the adapter: refresh stops, data
                                               // is swapped, load status goes to 2 and the page
                                               // index to 1, and the database is not rewritten on
                                               // this path.
                                               if (browseAdapter != null) {
                                                   // 页面切换
                                                   view.getSwipeToLoadLayout().setRefreshing(false);
                                                   browseAdapter.setData
                                                           (validGoods, invalidGoods);
                                                   // Load status 2 is set after every fill; the scroll
                                                   // listener does not start loading more while the
                                                   // status is 0 or 2.
                                                   browseAdapter.setLoadStatus
                                                           (2, "");
                                                   // Registers the scroll handling against the list
                                                   // that was just shown.
                                                   setScrollListener();
                                                   pageIndex = 1;
                                               } else {
                                                   // First successful load: the merged entries replace
                                                   // every stored row, valid ones first, so the table
                                                   // then holds the server-checked copies; stored rows
                                                   // the server did not return are not inserted again.
                                                   allGoods.addAll(validGoods);
                                                   allGoods.addAll
                                                           (invalidGoods);
                                                   footDao
                                                           .deleteAll();
                                                   footDao.insertAll
                                                           (allGoods);
                                                   // The adapter is created once with both lists and
                                                   // given all its listeners before it is attached to
                                                   // the RecyclerView.
                                                   browseAdapter = new
                                                           RecBrowseGoodsListAdapter
                                                           (activity,
                                                                   validGoods,
                                                                   invalidGoods);
                                                   browseAdapter
                                                           .setOnItemClickListener
                                                                   (new
                                                                            RecBrowseGoodsListAdapter
                                                                                    .ItemActionListener() {
                                                                                @Override
                                                                                public
                                                                                void
                                                                                onItemAction
                                                                                        (View
                                                                                                 view,
                                                                                                int
                                                                                                 position) {
                                                                                    // An entry whose detail id is "1" is not opened; any
                                                                                    // other builds an IntentGoodsDetailBean from the
                                                                                    // valid item at this position and opens the goods
                                                                                    // detail page through IntentDetailUtils.
                                                                                    if (!browseAdapter
                                                                                            .getValidItem(position)
                                                                                            .getDetail_id().equals
                                                                                    ("1")) {
                                                                                        IntentGoodsDetailBean
                                                                                                intentGoodsDetailBean =
                                                                                                new
                                                                                                        IntentGoodsDetailBean
                                                                                                        ();
                                                                                        // Each field is read through getValidItem again, so
                                                                                        // all values come from the entry at this position in
                                                                                        // the adapter's valid section.
                                                                                        intentGoodsDetailBean
                                                                                                .setId(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getDetail_id
                                                                                                                ());
                                                                                        intentGoodsDetailBean
                                                                                                .setImage(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getPic());
                                                                                        intentGoodsDetailBean
                                                                                                .setGoodsName(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getTitle());
                                                                                        intentGoodsDetailBean
                                                                                                .setPrice(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getPrice());
                                                                                        intentGoodsDetailBean
                                                                                                .setCoupon_value(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getCoupon_value());
                                                                                        intentGoodsDetailBean
                                                                                                .setSell_num(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getSell_num());
                                                                                        // From type and tag, the new-goods tag and the brand
                                                                                        // name and image pass through from the stored entry
                                                                                        // so the detail page receives them as saved.
                                                                                        intentGoodsDetailBean
                                                                                                .setFromType(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getFromType());
                                                                                        intentGoodsDetailBean
                                                                                                .setFromTag(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getFromTag());
                                                                                        intentGoodsDetailBean.setGoodsTagNew(browseAdapter
                                                                                                .getValidItem
                                                                                                        (position)
                                                                                                .getSf_wenan());
                                                                                        intentGoodsDetailBean
                                                                                                .setBrandName(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getPinpai_name());
                                                                                        intentGoodsDetailBean
                                                                                                .setBrandImage(browseAdapter
                                                                                                        .getValidItem
                                                                                                                (position)
                                                                                                        .getPinpai_image());
                                                                                        IntentDetailUtils
                                                                                                .openGoodsDetail
                                                                                                        (activity,
                                                                                                                intentGoodsDetailBean);
                                                                                    }
                                                                                }
                                                                            });
                                                   // The clear-invalid action only shows a
                                                   // confirmation; rows are removed in
                                                   // confirmClearOverdue once the user agrees.
                                                   browseAdapter
                                                           .setOnClearOverdueListener(new RecBrowseGoodsListAdapter.ItemActionListener() {
                                                               @Override
                                                               public void onItemAction(View view, int
                                                                       position) {
                                                                   confirmClearOverdue();
                                                               }
                                                           });
                                                   // Delete buttons on valid and invalid rows look the
                                                   // entry up in their own section by position and
                                                   // share one confirmation path, confirmDeleteItem.
                                                   browseAdapter.setOnDeleteListener
                                                           (new RecBrowseGoodsListAdapter
                                                                   .ItemDeleteListener() {
                                                               @Override
                                                               public void onItemDelete(View view, int
                                                                       position) {
                                                                   Foot_Goods_Local
                                                                           item =
                                                                           browseAdapter
                                                                                   .getValidItem(position);
                                                                   confirmDeleteItem
                                                                           (item);
                                                               }
                                                           });
                                                   browseAdapter
                                                           .setOnInvalidDeleteListener(new RecBrowseGoodsListAdapter.ItemDeleteListener() {
                                                               @Override
                                                               public void onItemDelete(View view, int
                                                                       position) {
                                                                   Foot_Goods_Local
                                                                           item
                                                                           =
                                                                           browseAdapter.getInvalidItem(position);
                                                                   confirmDeleteItem(item);
                                                               }
                                                           });
                                                   // Tapping an invalid row does not open its detail
                                                   // page; it opens the same-goods list for that entry
                                                   // instead.
                                                   browseAdapter.setOnInvalidItemClickListener(new RecBrowseGoodsListAdapter.ItemActionListener() {
                                                       @Override
                                                       public void onItemAction(View view, int
                                                               position) {
                                                           // 打开同款商品列表页面
                                                           Foot_Goods_Local local =
                                                                   browseAdapter.getInvalidItem(position);
                                                           openSameGoods(local);
                                                       }
                                                   });
                                                   // Listeners are in place before the adapter is
                                                   // attached, so the first taps already reach them.
                                                   view.getRecyclerFootGoods()
                                                           .setAdapter(browseAdapter);
                                                   browseAdapter
                                                           .setLoadStatus
                                                                   (2,
                                                                           "");
                                                   view.getSwipeToLoadLayout().setRefreshing(false);
                                                   setScrollListener();
                                                   // Same end state as the reuse path: load status 2,
                                                   // refresh stopped, scroll handling registered, page
                                                   // index 1.
                                                   pageIndex = 1;
                                               }
                                           } else {
                                               // 暂无足迹商品
                                               view.getLinearFootGoodsClear().setVisibility(View.GONE);
                                               view.getTvFixWidth().setVisibility(View.VISIBLE);
                                           }
                                       } else {
                                           // 暂无足迹商品
                                           view.getLinearFootGoodsClear().setVisibility(View.GONE);
                                           view.getTvFixWidth().setVisibility(View.VISIBLE);
                                       }
                                   }
                               },
                            new Consumer<Throwable>() {
                                // Error handler: a missing view ends it at once, without logging;
                                // otherwise, when the swipe layout exists, loading and refresh
                                // stop and the no-data view replaces the clear bar.
                                @Override
                                public void accept(Throwable
                                                           throwable) {
                                    if (view == null) {
                                        return;
                                    }
                                    if (view.getSwipeToLoadLayout() != null) {
                                        // 页面切换
                                        view.hideLoading();
                                        view.getSwipeToLoadLayout().setRefreshing(false);
                                        view.getTvFixWidth().setVisibility(View.VISIBLE);
                                        view.getLinearFootGoodsClear().setVisibility(View.GONE);
                                        // With an adapter already on screen, the error only resets
                                        // the load status and keeps the old rows; with no adapter
                                        // yet, the view shows its error state.
                                        if (browseAdapter != null) {
                                            browseAdapter.setLoadStatus
                                                    (2, "");
                                        } else {
                                            view.showError(throwable);
                                        }
                                    }
                                    // Errors that pass the view check are logged with their full
                                    // stack trace.
                                    LogUtil.log
                                            ("BrowseGoodsAcPresenter-setData" +
                                                    "--throwable-->" + Log.getStackTraceString
                                                    (throwable));
                                }
                            });
        } else {
            // 推荐列表加载
            if (view == null) {
                return;
            }
            // No stored rows: recommendations are requested first, then loading is hidden, refresh
            // is disabled and stopped, and the no-data view replaces the clear bar.
            loadRecommend();
            view.hideLoading();
            view.getSwipeToLoadLayout().setRefreshEnabled(false);
            view.getSwipeToLoadLayout().setRefreshing(false);
            view.getLinearFootGoodsClear().setVisibility(View.GONE);
            view.getTvFixWidth().setVisibility(View.VISIBLE);
            // An existing adapter receives a fresh empty valid list, while invalidGoods is passed
            // as it stands from the last successful load.
            if (browseAdapter != null) {
                validGoods = new ArrayList<>();
                browseAdapter.setData(validGoods, invalidGoods);
                browseAdapter.setLoadStatus(2, "");
            }
        }
    }

    /**
     * Opens SameGoodsListActivity with the entry's goods id, not its detail id, under the
     * "intent_param" extra.
     */
    private void openSameGoods(Foot_Goods_Local local) {
        String goodsId = local.getGoods_id();
        Intent intent = new Intent(activity, SameGoodsListActivity.class);
        intent.putExtra("intent_param", goodsId);
        activity.startActivity(intent);
    }

    /**
     * Adds a scroll listener that tracks the last visible row and, once scrolling stops at the
     * bottom, moves a load status other than 0 or 2 first to 1 and then to 0 before calling
     * release.
     */
    @Override
    public void setScrollListener() {
        view.getRecyclerFootGoods().addOnScrollListener(new RecyclerView
                .OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The layout manager reports RecyclerView.NO_POSITION (-1) when no row is laid
                    // out, which never matches the bottom check.
                    lastVisiblePosition = view.getLinearLayoutManager()
                            .findLastVisibleItemPosition();
                    // A list holding one item counts as fully shown and is marked with status 2 at
                    // once, without the bottom check.
                    if (view.getLinearLayoutManager().getItemCount() == 1) {
                        browseAdapter.setLoadStatus
                                (2, "");
                        return;
                    }
                    // 判断是否滚动到底部
                    if (lastVisiblePosition + 1 ==
                            view.getLinearLayoutManager()
                                    .getItemCount()) {
                        // 加载更多
                        if (browseAdapter.getLoadStatus() !=
                                0 && browseAdapter
                                .getLoadStatus() != 2) {
                            // Reached only at the bottom, for example 20 items with index 19
                            // visible, and only when the status is neither 0 nor 2; status 1 is
                            // set and then immediately replaced by 0.
                            browseAdapter.setLoadStatus
                                    (1, "");
                            browseAdapter.setLoadStatus
                                    (0, "");
                            release();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView,
                                   int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps lastVisiblePosition current while the list moves; the idle handler reads
                // the position again before using it.
                lastVisiblePosition = view
                        .getLinearLayoutManager()
                        .findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Shows the empty view with a shopping button and fills its recommendation list with the first
     * page of six goods. A request is sent on every call; a reply with an empty list leaves any
     * earlier recommendation adapter in place.
     */
    @Override
    public void loadRecommend() {
        view.getSwipeToLoadLayout().setRefreshing(false);
        view.getRelativeEmptyBase().setVisibility(View.VISIBLE);
        view.getBtnEmptyToShopping().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every activity held by ActivityCollector is finished before the index screen
                // starts, and FLAG_ACTIVITY_CLEAR_TOP is added to the intent.
                ActivityCollector.getInstance().finishAll();
                IntentDataBean intentDataBean = new IntentDataBean
                        ();
                // The bean carries the url "HomePage" with type -1 and is serialised into the
                // bundle under "intentBean"; "INTENT_FROM_TYPE" travels as a separate string
                // extra.
                intentDataBean.setUrl("HomePage");
                intentDataBean.setType(-1);
                Intent intent = new Intent(activity,
                        IndexActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentDataBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE",
                        "intent_tag_normal_start");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });
        view.hideLoading();
        // pageIndex is set to 1 before it is read, so each call asks for page=1 with size=6.
        pageIndex = 1;
        Map<String, String> homeParams = new HashMap<>();
        homeParams.put("r", "home/recommend");
        homeParams.put("page", pageIndex + "");
        homeParams.put("size", "6");
        RetrofitApiClient.create2("http://api.shopping.example/")
                .getTodayNewGoodsList(RequestBuilder
                        .buildCommonParams(homeParams, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseHomePickGoods>() {
                               @Override
                               public void accept(ResponseHomePickGoods
                                                          responseHomePickGoods) {
                                   // Both a null reply and an empty list skip the update, so the
                                   // recommendation list keeps whatever it showed before.
                                   if (responseHomePickGoods != null &&
                                           responseHomePickGoods
                                                   .getData().getList()
                                                   .size() > 0) {
                                       // Each qualifying reply builds a new adapter over the
                                       // returned list and replaces the one on the recommendation
                                       // RecyclerView.
                                       recommendGoods = responseHomePickGoods.getData().getList();
                                       recommendAdapter =
                                               new
                                                       RecNormalGoodsListAdapter(activity,
                                                       recommendGoods);
                                       recommendAdapter
                                               .setOnItemClickListener(new RecNormalGoodsListAdapter
                                                       .OnItemClickListener() {
                                                   @Override
                                                   public void onItemClick
                                                           (View view, int
                                                                    position) {
                                                       IntentGoodsDetailBean
                                                               intentGoodsDetailBean =
                                                               new
                                                                       IntentGoodsDetailBean
                                                                       ();
                                                       intentGoodsDetailBean
                                                               .setId
                                                                       (
                                                                               recommendAdapter
                                                                                       .getItem
                                                                                               (
                                                                                                       position)
                                                                                       .getId
                                                                                               ());
                                                       intentGoodsDetailBean
                                                               .setImage
                                                                       (
                                                                               recommendAdapter
                                                                                       .getItem
                                                                                               (
                                                                                                       position)
                                                                                       .getImage
                                                                                               ());
                                                       intentGoodsDetailBean.setGoodsName(
                                                               recommendAdapter.getItem
                                                                       (position).getTitle());
                                                       // Price, coupon value and sales count are turned
                                                       // into text by concatenation with an empty string
                                                       // before they go into the bean.
                                                       intentGoodsDetailBean.setPrice(
                                                               recommendAdapter.getItem
                                                                       (position)
                                                                       .getPrice() + "");
                                                       intentGoodsDetailBean.setCoupon_value(
                                                               recommendAdapter
                                                                       .getItem
                                                                               (position)
                                                                       .getCoupon_value() + "");
                                                       intentGoodsDetailBean.setSell_num(
                                                               recommendAdapter
                                                                       .getItem
                                                                               (position)
                                                                       .getSell_num() + "");
                                                       // From type 20011 is set for every open from this
                                                       // list; from tag and brand fields stay unset on this
                                                       // path.
                                                       intentGoodsDetailBean
                                                               .setFromType(20011);
                                                       // 直接从推荐列表打开指定商品
                                                       IntentDetailUtils
                                                               .openGoodsDetail
                                                               (activity,
                                                                       intentGoodsDetailBean);
                                                   }
                                               });
                                       view.getRecyclerEmptyRecommend
                                               ().setAdapter(recommendAdapter);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable
                                                       throwable) {
                                // This handler logs before checking the view, then shows the
                                // view's error state.
                                LogUtil.log("BrowseGoodsAcPresenter-setEmptyView-" +
                                        "-throwable-->" + Log.getStackTraceString
                                        (throwable));
                                if (view == null) {
                                    return;
                                }
                                view.showError(throwable);
                            }
                        });
    }

    /**
     * Asks before deleting every stored row. Any return code other than 101 counts as success: the
     * toast shows, then loadData(70002) reloads with the loading indicator, and with no rows left
     * it reaches the empty, recommendation branch.
     */
    @Override
    public void confirmClearAll() {
        LoadingDialog.LoadingDialogBuilder builder = new
                LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确定清空浏览记录？");
        builder.setPositiveButton("确定", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();
                int
                        returnCode = footDao.deleteAll();
                if
                        (returnCode != 101) {
                    ToastUtil.showToast("删除成功");
                    loadData
                            (70002);
                } else {
                    ToastUtil.showToast("删除失败");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void release() {

    }

    /**
     * Deletes only rows whose stored overdue is 0, then reloads with 70001 so no loading indicator
     * appears; loadData returns once its request is started, so the toast shows while the reply is
     * pending.
     */
    public void confirmClearOverdue() {
        LoadingDialog.LoadingDialogBuilder builder = new
                LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确定清空失效商品记录？");
        builder.setPositiveButton("确定", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();
                int
                        returnCode = footDao.deleteWhere("overdue = 0");
                if
                        (returnCode != 101) {
                    loadData
                            (70001);
                    ToastUtil.showToast("删除成功");
                } else {
                    ToastUtil.showToast("删除失败");
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * item is final so the dialog callback can still read it after this method returns.
     */
    public void confirmDeleteItem(final Foot_Goods_Local item) {
        LoadingDialog.LoadingDialogBuilder builder = new
                LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确定删除该条记录？");
        builder.setPositiveButton("确定", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();
                // sqlEscapeString wraps the id in single quotes and doubles any quote inside, so
                // the id ab'c yields the clause detail_id = 'ab''c'.
                String where = "detail_id = " + DatabaseUtils.sqlEscapeString(item.getDetail_id());
                int
                        returnCode = footDao.deleteWhere(where);
                if
                        (returnCode != 101) {
                    loadData
                            (70001);
                    ToastUtil.showToast("删除成功");
                } else {
                    ToastUtil.showToast("删除失败");
                }
                // The return code is logged after either branch, success or failure.
                LogUtil.log("BrowseGoodsAcPresenter_clearFailureFootGoods_onClick-" +
                        "-returnCode-->" + returnCode);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int
                    which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

}

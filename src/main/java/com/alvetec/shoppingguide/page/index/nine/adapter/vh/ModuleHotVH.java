/*
 * Displays one module of the page: a title and a horizontally scrolling list of goods inside an
 * outer list. bindData copies the list, total, stat name and source from a NineNewListDataBean.
 * bindHeader then sets title and id before setupRecycler hands them to the nested adapter, so that
 * order must hold. The nested RecNineNewListHotNewAdapter is created on the first bind that has
 * goods and is reused afterwards through updateData. A goods click builds a detail request from
 * the tapped item and opens it with tracking info.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.alvetec.shoppingguide.page.index.nine.adapter.RecNineNewListHotNewAdapter;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.jush.shj.R;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;

import java.util.List;

public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Item types passed to the nested adapter; getItemType maps the bean's type string onto them.
     */
    public final static int TYPE_PURCHASE = 0;
    public final static int TYPE_RECOMMEND = 1;
    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;
    @Bind(R.id.item_recycler_nine_new_module_recycler)
    RecyclerView mRecyclerViewHot;

    private String title;
    private String id;
    private String statName;
    private String fromSource;

    private int total;
    private int position;

    private List<NormGoodsBean> goodsList;

    private LinearLayoutManager layoutManager;
    private RecNineNewListHotNewAdapter adapter;

    private NineNewListDataBean dataBean;

    private Context context;
    private Activity activity;

    private SpaceItemDecoration itemDecoration;

    public ModuleHotVH(View convertView, Activity activity) {
        super(convertView);
        ButterKnife.bind(this, convertView);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        // Created once per holder, so setupRecycler can remove and re-add the same instance on
        // each bind without stacking spacing.
        itemDecoration = new SpaceItemDecoration(context, 10010, 7);
    }

    /**
     * fromSource and the bean's stat name are kept in fields, which the click listener reads when
     * a click happens.
     */
    public void bindData(NineNewListDataBean dataBean, int position, String fromSource) {

        this.position = position;
        this.dataBean = dataBean;

        goodsList = dataBean.getList();
        total = dataBean.getTotal();
        statName = dataBean.getStat_name();
        this.fromSource = fromSource;

        mRecyclerViewHot.setNestedScrollingEnabled(false);

        bindHeader();

        setupRecycler();

    }

    private void bindHeader() {

        dataBean.getType();
        title = dataBean.getTitle();
        id = dataBean.getId();

        tv_recycler_module_title.setText(title);

    }


    private void setupRecycler() {
        // An empty list keeps the previous layout manager and adapter in place, and clears the
        // adapter's data. A null list throws.
        if (goodsList.size() > 0) {

            // A fresh horizontal LinearLayoutManager replaces the old one on every bind that has
            // goods.
            layoutManager = new LinearLayoutManager(activity);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerViewHot.setNestedScrollingEnabled(false);
            mRecyclerViewHot.setLayoutManager(layoutManager);

            // Removing before adding leaves the decoration attached exactly once, however many
            // times the holder is rebound.
            mRecyclerViewHot.removeItemDecoration(itemDecoration);
            mRecyclerViewHot.addItemDecoration(itemDecoration);

            if (adapter != null) {
                LogUtils.debug("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");
                int itemType = getItemType(dataBean);
                // The stat key passed to the adapter's constructor is built only at creation;
                // updateData receives no stat key.
                adapter.updateData(id, title, itemType, goodsList, total);
            } else {
                LogUtils.debug("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");
                int itemType = getItemType(dataBean);
                LogUtils.debug("HomeModuleHotNewVH_itemType---->" + itemType);
                adapter = new RecNineNewListHotNewAdapter(activity, id, title, itemType, goodsList, total, StatUtil.joinKeys(false, fromSource, statName));
                // The listener reads statName and fromSource from the holder's fields at click
                // time, so a rebound holder reports its latest values.
                adapter.setGoodsClickListener(new RecNineNewListHotNewAdapter.OnGoodsClickListener() {
                    @Override
                    public void onGoodsClick(View itemView, int position) {

                        IntentGoodsDetailBean goodsDetailBean = new IntentGoodsDetailBean();

                        // position comes from the nested adapter and is resolved through that
                        // adapter's getItem.
                        goodsDetailBean.setId(adapter.getItem(position).getId());
                        goodsDetailBean.setFromType(20011);

                        goodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());

                        ActionInfo actionInfo = new ActionInfo();
                        actionInfo.setUrl(statName);
                        actionInfo.setImage(fromSource);

                        IntentDetailUtils.openGoodsDetailWithTrack(activity, goodsDetailBean, actionInfo);

                    }
                });
                mRecyclerViewHot.setAdapter(adapter);

                // Runs only when the adapter is created, so each holder gets one scroll listener.
                addScrollListener();

            }
        } else if (adapter != null) {
            adapter.updateData(id, title, getItemType(dataBean), goodsList, total);
        }

    }

    /**
     * "purchase" maps to TYPE_PURCHASE; "recommend" and any other string map to TYPE_RECOMMEND. A
     * null type throws, because equals is called on it.
     */
    private int getItemType(NineNewListDataBean dataBean) {
        if (dataBean.getType().equals("purchase")) {
            return TYPE_PURCHASE;
        } else if (dataBean.getType().equals("recommend")) {
            return TYPE_RECOMMEND;
        } else {
            return TYPE_RECOMMEND;
        }
    }

    public void addScrollListener() {

        mRecyclerViewHot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A ViewGroup passes this request up its ancestor chain, so in both branches the
                // enclosing scroll containers stop intercepting touches. The scrolling branch also
                // sets the flag on this RecyclerView itself.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mRecyclerViewHot.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // 滚动
                    mRecyclerViewHot.requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Does nothing; goods clicks go through the nested adapter's listener.
     */
    @Override
    public void onClick(View v) {

    }

}

/*
 * Shows a fallback detail page with a two-column staggered recommendation grid and a top button.
 * That button either resets the app to IndexActivity or closes the host activity, depending on the
 * goods_detail_type argument set in newInstance. initView sizes the spacer, wires the button and
 * item clicks, installs a scroll listener and asks the presenter for the first page. The presenter
 * answers through showRecommend, which hands the first page to adapter.setNewData, and
 * showMoreRecommend, which appends items and updates the footer. The adapter's footer load state
 * acts as a shared flag: it stops the scroll listener from requesting a page while one is in
 * flight or after the last one.
 */
package com.alvetec.shoppingguide.page.detail0715;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.alvetec.shoppingguide.adapter.holder.FooterViewHolder;
import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.detail.adapter.RecNoDataRecommendAdapter;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.page.index.home.util.HomePickSpaceItemDecoration;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailNoDataContract;
import com.umeng.pro.GoodsDetailNoDataPresenter;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Fallback screen shown when a goods detail has no content. It offers a button back (to home or to
 * the previous page) and a two-column recommendation list loaded page by page through the GoodsDetailNoDataPresenter
 * presenter, which reports back via showRecommend and showMoreRecommend.
 */
public class GoodsDetailsNoDataFragment extends BaseMvpFragment implements GoodsDetailNoDataContract.NoDataView {
    /**
     * These three fields are package-visible because GoodsDetailsNoDataFragment$$ViewBinder
     * assigns them directly. They are null before binding and after unbind.
     */
    @Bind(R.id.view_top_bar_fix)
    View view_top_bar_fix;
    @Bind(R.id.linear_detail_no_date_top_home)
    LinearLayout linearDetailNoDateTopHome;
    @Bind(R.id.recycler_rec_no_data)
    RecyclerView recyclerRecNoData;


    /***
     * 推荐列表
     */
    private RecNoDataRecommendAdapter adapter;
    /**
     * Kept as a field because the scroll listener asks it for the last visible positions and the
     * item count.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * This list is empty when the adapter is built, and the fragment never adds to it directly.
     * Pages reach the adapter only through setNewData and addData.
     */
    private List<MGoodsData> goodsList = new ArrayList<>();


    /**
     * 创建Presenter
     */
    protected GoodsDetailNoDataPresenter createPresenter() {
        // initView casts getPresenter() to GoodsDetailNoDataPresenter, so this method must keep
        // returning that type or a subclass of it.
        return new GoodsDetailNoDataPresenter();
    }

    /**
     * 初始化 fragment_goods_detail_no_data.xml 布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_no_data;
    }


    private void restoreState(Bundle savedState) {
    }

    /**
     * getDetailType reads back the int stored here, so create the fragment through this method.
     */
    public static GoodsDetailsNoDataFragment newInstance(int detail_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("goods_detail_type", detail_type);
        GoodsDetailsNoDataFragment fragment = new GoodsDetailsNoDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /*0 - 无内容显示，去首页   其他 - 无内容显示，返回上一页*/
    private int getDetailType() {
        // A missing key yields 0, which selects the go-home branch of the top button.
        return getArguments().getInt("goods_detail_type", 0);
    }

    @Override
    protected void initView(View parentView) {
        // Sizes the top spacer to the height returned by ScreenUtil.getStatusBarHeight(). The cast assumes the spacer's
        // parent in the layout is a RelativeLayout.
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) view_top_bar_fix.getLayoutParams();
        param.height = statusBarHeight;
        param.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_top_bar_fix.setLayoutParams(param);

        linearDetailNoDateTopHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 closes the activities tracked by ActivityCollector first. It then starts
                // IndexActivity with an IntentDataBean (url HomePage, type -1) stored under
                // intentBean, plus the normal-start tag and FLAG_ACTIVITY_CLEAR_TOP.
                if (getDetailType() == 0) {
                    ActivityCollector.getInstance().finishAll();

                    IntentDataBean intentData = new IntentDataBean();
                    intentData.setUrl("HomePage");
                    intentData.setType(-1);
                    Intent intent = new Intent(getActivity(), IndexActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("intentBean", intentData);
                    intent.putExtras(bundle);
                    intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                } else {
                    // getActivity() returns null once the fragment is detached, so a late click
                    // does nothing instead of failing.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });

        recyclerRecNoData.setHasFixedSize(true);
        // Uses two vertical spans. The scroll listener's int[2] buffer matches this span count, so
        // the two must change together. The decoration receives the application context and 8.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerRecNoData.setLayoutManager(layoutManager);
        recyclerRecNoData.addItemDecoration(new HomePickSpaceItemDecoration(getActivity().getApplicationContext(), 8));

        adapter = new RecNoDataRecommendAdapter(getActivity(), goodsList);
        adapter.setOnItemClickListener(new RecNoDataRecommendAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Items whose id is -100 are first logged through StatUtil.trackClick and then
                // opened via their JumpBean through GlobalIntentUtil. All other ids open the goods
                // detail page through IntentDetailUtils with fromType 20011.
                MGoodsData goodsData = adapter.getItem(position);
                final long goodsID = goodsData.getId();
                if (goodsID == -100) {
                    JumpBean jumpBean = goodsData.getJump();
                    int jumpType = jumpBean.getJump_type();

                    ActionInfo actionInfo = new ActionInfo();
                    actionInfo.setTitle("click");
                    actionInfo.setUrl("发现好货列表");
                    actionInfo.setImage("首页/首页顶部分类1");

                    Properties props = new Properties();
                    // A jump type of 1 records the jump value as the gid. Other types have their
                    // properties built by StatUtil.mergeBeanIntoProps from the JumpBean.
                    if (jumpType == 1) {
                        actionInfo.setType("goods");
                        props.put("gid", jumpBean.getJump_value());
                    } else {
                        actionInfo.setType("normal");
                        props = StatUtil.mergeBeanIntoProps(props, jumpBean);
                    }
                    actionInfo.setExtras(props);

                    StatUtil.trackClick(getActivity().getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
                    // The trace key is joined from the same image and url labels that were just
                    // tracked, so the jump carries the labels of the logged click.
                    String traceKey = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
                    GlobalIntentUtil.jumpFromActivity(getActivity(), jumpBean, traceKey);

                } else {
                    IntentGoodsDetailBean detailBean = new IntentGoodsDetailBean();
                    // Numeric values are passed on as text; for example, id 123 becomes "123".
                    detailBean.setId(goodsID + "");
                    detailBean.setImage(goodsData.getPic());
                    detailBean.setFromType(20011);
                    detailBean.setGoodsName(goodsData.getTitle());
                    detailBean.setCoupon_value(goodsData.getQuanJine() + "");
                    detailBean.setSell_num(goodsData.getXiaoliang() + "");

                    ActionInfo actionInfo = new ActionInfo();
                    actionInfo.setTitle("click");
                    actionInfo.setUrl("发现好货列表");
                    actionInfo.setImage("首页/首页顶部分类1");
                    Properties props = new Properties();
                    props.put("gid", goodsID);
                    actionInfo.setExtras(props);
                    IntentDetailUtils.openGoodsDetailWithTrack(getActivity(), detailBean, null);
                }
            }
        });
        recyclerRecNoData.setAdapter(adapter);
        recyclerRecNoData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checks for a next page only when scrolling comes to rest, not on every
                // onScrolled call.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int[] first = new int[2];
                    // findLastVisibleItemPositions gives one last position per span, and the
                    // larger of the two is the last visible item. For example, with spans ending
                    // at 18 and 19 and 20 items, lastPosition is 19, and 19 + 1 == 20 triggers a
                    // load.
                    first = layoutManager.findLastVisibleItemPositions(first);
                    int lastPosition = Math.max(first[0], first[1]);

                    // When getItemCount() is 1, load state 2 is set and no further page is requested.
                    if (layoutManager.getItemCount() == 1) {
                        adapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
                    } else {
                        layoutManager.getItemCount();
                        // reached the end: load the next page unless already loading or nothing more to load
                        if (lastPosition + 1 == layoutManager.getItemCount() && adapter.getLoadState() != FooterViewHolder.STATE_LOADING && adapter.getLoadState() != FooterViewHolder.STATE_ALL_LOADED) {
                            // State 1 is set and then immediately overwritten by 0, so only 0
                            // remains. That 0 blocks repeat requests until showMoreRecommend sets 2 or 3.
                            adapter.setLoadState(FooterViewHolder.STATE_PULL_MORE);
                            adapter.setLoadState(FooterViewHolder.STATE_LOADING);
                            ((GoodsDetailNoDataPresenter) getPresenter()).loadMoreRecommend(getActivity().getApplicationContext());
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        ((GoodsDetailNoDataPresenter) getPresenter()).loadRecommend(getActivity().getApplicationContext());
    }

    @Override
    public void onError(Throwable e) {
        // Adds nothing to BaseMvpFragment's handling, and the footer load state is not touched
        // here.
        super.onError(e);
    }

    @Override
    public void showRecommend(List<MGoodsData> datas) {
        // A null or empty first page leaves the adapter's current items in place.
        if (datas != null && !datas.isEmpty()) {
            adapter.setNewData(datas);
        }
    }

    @Override
    public void showMoreRecommend(List<MGoodsData> datas) {
        // A null or empty page sets STATE_ALL_LOADED, which the scroll listener checks before
        // asking for more. Otherwise the items are appended and STATE_LOADING is replaced by
        // STATE_LOADING_HIDDEN, so that check no longer sees a load in flight.
        if (datas == null || datas.isEmpty()) {
            adapter.setLoadState(FooterViewHolder.STATE_ALL_LOADED);
        } else {
            adapter.addData(datas);
            adapter.setLoadState(FooterViewHolder.STATE_LOADING_HIDDEN);
        }
    }
}

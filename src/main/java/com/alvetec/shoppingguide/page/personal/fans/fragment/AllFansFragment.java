/*
 * Paged fan list used both as a tab (all, direct or indirect fans) and, in agent mode, as the fan
 * list of one given user. initView wires pull-to-refresh, load-more, retry and arrow clicks, then
 * starts with refreshFans. loadFans asks FansPresenter for the current page, and results come back
 * through onFansLoaded, onAgentFansLoaded or onError. page and isRefreshing are shared by these
 * paths: a refresh resets page to startPage and makes the next result replace the list, while
 * load-more clears isRefreshing so the results are appended.
 */
package com.alvetec.shoppingguide.page.personal.fans.fragment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.personal.fans.FansChildActivity;
import com.alvetec.shoppingguide.page.personal.fans.adapter.AllFansAdapter;
import com.alvetec.shoppingguide.widget.dialog.TextRemindDialog;
import com.dtk.lib_base.entity.UserFansEntity;
import com.dtk.lib_base.entity.UserFansResponse;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.FansContract;
import com.umeng.pro.FansPresenter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 所有粉丝列表的界面
 */

public class AllFansFragment extends BaseMvpFragment implements FansContract.FansView {

    //所有类型的定义
    public static final int TYPE_ALL = 1;
    public static final int TYPE_DIRECT = 2;
    public static final int TYPE_INDIRECT = 3;
    /**
     * Agent mode loads the fans of the user given by EXTRA_AGENT_ID and shows no statistics
     * header.
     */
    public static final int TYPE_AGENT = 4;

    //所有存储数据的key的定义
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_AGENT_ID = "agentId";

    //布局
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    @Bind(R.id.skeleton_root)
    RelativeLayout skeleton_root;//骨架图

    private AllFansAdapter fansAdapter;
    private int fansType;

    //头部统计视图
    private AppCompatTextView allNumView, effectiveNumView;
    private AppCompatImageView helpIcon;
    private String agentId;
    private SkeletonScreen skeletonScreen;
    private final int startPage = 1;
    /**
     * Next page number to request. loadFans sends it, and the load callbacks advance it after a
     * response; in agent mode this happens only when the response is non-null.
     */
    private int page = 1;
    /**
     * True means the next result replaces the list rather than being appended.
     */
    private boolean isRefreshing;

    public AllFansFragment() {
        isRefreshing = true;
    }


    public static AllFansFragment newInstance(int type) {
        AllFansFragment fragment = new AllFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AllFansFragment newInstanceWithAgent(int type, String agentId) {
        AllFansFragment fragment = new AllFansFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        bundle.putString(EXTRA_AGENT_ID, agentId);
        fragment.setArguments(bundle);
        return fragment;
    }

    protected FansPresenter createPresenter() {
        return new FansPresenter();
    }

    /**
     * @return 获取资源id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_fans;
    }

    /**
     * @param view 初始化View
     */
    @Override
    protected void initView(View view) {
        //从Bundle中拿出常量
        readArguments(getArguments());
        //骨架图的设置
        skeletonScreen = Skeleton.bind(skeleton_root)
                .load(R.layout.view_item_skeleton_fans_list)
                .shimmer(true)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(30).show();
        load_status_view.showLoading();
        swipeToLoadLayout.setOnRefreshListener(() -> {
            //刷新功能的实现
            load_status_view.showLoading();
            refreshFans();
        });
        //点击重试功能的设计
        load_status_view.setRetryClickListener(view1 -> loadFans());
        //列表的处理
        fansAdapter = new AllFansAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //设置加载更多的功能
        fansAdapter.setOnLoadMoreListener(() -> {
            // Cleared so the page that comes back is appended to the existing rows.
            isRefreshing = false;
            loadFans();
        }, swipeTarget);
        //设置点击事件的处理
        fansAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.tv_count_arrow:
                    //进入粉丝的二级列表
                    UserFansEntity user = fansAdapter.getItem(position);
                    // Re-checks the fan count, because only users with fans have a child list. The
                    // nickname and id become the child screen's title and agent id.
                    if (user != null && user.getFansNum() > 0) {
                        activity.startActivity(FansChildActivity.newIntent(activity, user.getNickName(), user.getId()));
                    }
                    break;
            }
        });
        //头部统计数据的展示
        if (fansType != TYPE_AGENT && fansAdapter.getHeaderLayoutCount() == 0) {
            View head = LayoutInflater.from(activity).inflate(R.layout.layout_header_fans, null);
            allNumView = head.findViewById(R.id.tv_all);
            helpIcon = head.findViewById(R.id.tv_help);
            helpIcon.setOnClickListener(view1 -> {
                //提示框的处理
                showHelpDialog();
            });
            effectiveNumView = head.findViewById(R.id.tv_valiad);
            fansAdapter.addHeaderView(head);
        }
        //绑定适配器
        swipeTarget.setAdapter(fansAdapter);
        // The first request uses page 1 and replaces the list.
        refreshFans();
    }

    /**
     * @param bundle 读取数据
     */
    private void readArguments(Bundle bundle) {
        if (bundle != null) {
            fansType = bundle.getInt(EXTRA_TYPE, TYPE_ALL);
            // A missing or null agent id becomes an empty string, and a missing type defaults to
            // TYPE_ALL. With no arguments at all, both fields keep their defaults, 0 and null.
            agentId = bundle.getString(EXTRA_AGENT_ID, "");
        }
    }

    /**
     * 加载粉丝数据
     */
    private void loadFans() {
        // Agent mode sends the agent id; other modes send the type as a string, for example "2"
        // for direct fans.
        if (fansType == TYPE_AGENT) {
            ((FansPresenter) getPresenter()).loadAgentFans(getActivity(), page, agentId);
        } else {
            ((FansPresenter) getPresenter()).loadFans(getActivity(), "" + fansType, page);
        }
    }

    /**
     * 刷新列表
     */
    private void refreshFans() {
        isRefreshing = true;
        // Resetting to startPage and setting isRefreshing before loading makes the first page
        // replace any rows already shown.
        page = startPage;
        loadFans();
    }

    @Override
    public void onAgentFansLoaded(UserFansResponse fans) {
        skeletonScreen.hide();
        load_status_view.showContent();
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (fans != null) {
            // page advances only for a non-null response. So the empty check below compares
            // against 2, and the null branch compares against 1; both mean the very first page had
            // nothing.
            page++;
            ArrayList<UserFansEntity> datas = fans.getFansList();
            if (datas == null || datas.size() == 0) {
                if (page == 2) {
                    fansAdapter.loadMoreEnd();
                    load_status_view.setEmpty(R.drawable.view_ic_status_empty_no_fans, "您还没有自己的粉丝哦~");
                    load_status_view.showEmpty();
                } else {
                    fansAdapter.loadMoreEnd("没有更多粉丝了~");
                }
            } else {
                // These views are null when no header was inflated, as in agent mode, so the
                // totals are skipped.
                if (null != allNumView) {
                    allNumView.setText(String.format(Locale.CHINESE, "%s人", fans.getAllNum()));
                }
                if (null != effectiveNumView) {
                    effectiveNumView.setText(String.format(Locale.CHINESE, "%s人", fans.getEffectiveNum()));
                }
                if (isRefreshing) {
                    isRefreshing = false;
                    fansAdapter.setNewData(datas);
                } else {
                    fansAdapter.addData(datas);
                }
                // loadMoreComplete lets the adapter ask for the next page when the user scrolls to
                // the end.
                fansAdapter.loadMoreComplete();
            }

        } else {
            if (page == 1) {
                fansAdapter.loadMoreEnd();
                load_status_view.setEmpty(R.drawable.view_ic_status_empty_no_fans, "您还没有自己的粉丝哦~");
                load_status_view.showEmpty();
            } else {
                fansAdapter.loadMoreEnd("没有更多粉丝了~");
            }
        }
    }

    @Override
    public void onFansLoaded(ArrayList<UserFansEntity> datas) {
        skeletonScreen.hide();
        load_status_view.showContent();
        // Advanced before the data is checked, so an empty first page shows up as page == 2 below.
        // For example, a refresh requests page 1, nothing comes back, and page becomes 2.
        page++;
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (datas != null && datas.size() != 0) {
            if (isRefreshing) {
                isRefreshing = false;
                fansAdapter.setNewData(datas);
            } else {
                fansAdapter.addData(datas);
            }
            fansAdapter.loadMoreComplete();
        } else {
            if (page == 2) {
                fansAdapter.loadMoreEnd();
                load_status_view.setEmpty(R.drawable.view_ic_status_empty_no_fans, "您还没有自己的粉丝哦~");
                load_status_view.showEmpty();
            } else {
                // An empty later page ends load-more with a message instead of covering the rows
                // already listed with the empty state.
                fansAdapter.loadMoreEnd("没有更多粉丝了~");
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Hides the skeleton and stops the refresh spinner so the error view is visible; rows
        // already in the adapter are left as they are.
        super.onError(throwable);
        skeletonScreen.hide();
        load_status_view.showError();
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    private void showHelpDialog() {
        TextRemindDialog.Builder builder = new TextRemindDialog.Builder(getActivity());
        builder.setCancelableOnTouchOutside(true);
        builder.setTitle("名词解释：");
        builder.setContent(FansContract.TERMS_EXPLANATION);
        builder.setCloseListener((dialog, which) -> {
            dialog.dismiss();
        });
        TextRemindDialog dia = builder.create();
        dia.setCanceledOnTouchOutside(false);
        dia.show();
    }
}

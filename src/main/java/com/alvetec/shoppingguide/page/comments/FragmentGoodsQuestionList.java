/*
 * Lists the questions for one goods item, using the same layout and view ids as FragmentComments.
 * newInstance stores the goods id in the arguments, and initView reads it, shows the loading
 * state, attaches GoodsQEListAdapter and starts loadQuestions. A tap on an item's child view asks
 * the host GoodsDetailsCommentsActivity to show the question detail. Requests go through
 * CommentsListPresenter with the cached host activity as context.
 */
package com.alvetec.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.comments.adapter.GoodsQEListAdapter;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.CommentsListPresenter;
import com.umeng.pro.GoodsReviewContract;

public class FragmentGoodsQuestionList extends BaseMvpFragment implements GoodsReviewContract.ReviewView {
    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_goods_details_comments_list;
    }
    @Override
    protected void initView(View view) {
        // Like FragmentComments, an initial load is started here; data is also requested on
        // refresh or retry.
        parseArguments(getArguments());
        load_status_view.showLoading();
        // Only pull-to-refresh is used; paging is off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this::loadQuestions);
        load_status_view.setRetryClickListener(v -> loadQuestions());
        // The adapter starts with no data.
        questionAdapter = new GoodsQEListAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        swipeTarget.setAdapter(questionAdapter);
        // The listener ignores position and adapter, so showQuestionDetail gets no information
        // about which question was tapped. It also relies on activity being non-null, which holds
        // only while the fragment is attached.
        questionAdapter.setOnItemChildClickListener((adapter, view1, position) -> activity.showQuestionDetail());
        loadQuestions();
    }
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;

    public static String tbIdArg = "tbID";

    /**
     * Set by either onAttach overload and nulled in onDetach.
     */
    private GoodsDetailsCommentsActivity activity;

    public static FragmentGoodsQuestionList newInstance(String tbId) {
        FragmentGoodsQuestionList fragment = new FragmentGoodsQuestionList();
        Bundle args = new Bundle();
        args.putString(tbIdArg, tbId);
        fragment.setArguments(args);
        return fragment;
    }

    private GoodsQEListAdapter questionAdapter;

    private String goodsId;

    /**
     * With no arguments goodsId stays null and is passed to the presenter as null.
     */
    private void parseArguments(Bundle bundle) {
        if (bundle == null) return;
        goodsId = bundle.getString(tbIdArg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a GoodsDetailsCommentsActivity.
        activity = (GoodsDetailsCommentsActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (GoodsDetailsCommentsActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    /**
     * loadQuestions casts getPresenter() to CommentsListPresenter, so an override must return that
     * type or a subtype.
     */
    protected CommentsListPresenter buildPresenter() {
        return new CommentsListPresenter();
    }

    @Override
    public void showComments(GoodsDCommentsResponse bean) {

    }
    /**
     * Passes the cached activity field, which is null after onDetach, where FragmentComments
     * passes getActivity().
     */
    private void loadQuestions() {
        ((CommentsListPresenter) getPresenter()).loadComments(activity, goodsId);
    }

}

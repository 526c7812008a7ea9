/*
 * Shows the comments for one goods item, with a header of keyword tags above the list, and fetches
 * the data through GoodsCommentsPresenter. newInstance stores the goods id in the arguments;
 * initView reads it, wires refresh and retry to loadComments, builds the list and header, and
 * starts the first load. The view callback showComments fills the list, and it keeps, rebuilds or
 * removes the header depending on whether keywords came back. The header has two tag lists that
 * share one adapter, and an arrow button switches between them through the expanded flag.
 */
package com.alvetec.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.alvetec.shoppingguide.page.detail.adapter.vh.CommentsTagFlexBoxAdapter;
import com.alvetec.shoppingguide.util.MyFlexboxLayoutManager;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.jush.shj.R;
import com.umeng.pro.GoodsCommentsContract;
import com.umeng.pro.GoodsCommentsPresenter;

/*
 全部评论
 */

public class FragmentComments extends BaseMvpFragment implements GoodsCommentsContract.CommentsView {
    /**
     * Bundle key for the goods id. It is public static but not final, so any code can reassign it.
     */
    public static String tbIdArg = "tbID";
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;
    /**
     * Host activity, set in either onAttach overload and nulled in onDetach; initView and
     * setupHeader use it as the Context.
     */
    private GoodsDetailsCommentsActivity activity;

    public static FragmentComments newInstance(String tbId) {
        FragmentComments fragment = new FragmentComments();
        Bundle args = new Bundle();
        args.putString(tbIdArg, tbId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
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


    private GoodsCommentsAdapter commentsAdapter;
    private CommentsTagFlexBoxAdapter tagAdapter;

    private RecyclerView singleLineComments;
    private RecyclerView commentsRecycler;
    private AppCompatImageButton arrowButton;

    private String goodsId;

    /**
     * With no arguments goodsId stays null, and loadComments then passes null to the presenter.
     */
    private void parseArguments(Bundle bundle) {
        if (bundle == null) return;
        goodsId = bundle.getString(tbIdArg);
    }

    @Override
    protected void initView(View view) {
        parseArguments(getArguments());
        // The loading state stays until showComments switches it to content or empty.
        load_status_view.showLoading();
        // Only pull-to-refresh is used; all comments arrive in one response, so paging is off.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this::loadComments);
        load_status_view.setRetryClickListener(v -> loadComments());
        commentsAdapter = new GoodsCommentsAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        // setupHeader needs commentsAdapter to exist already, because it adds the header to it.
        setupHeader();
        swipeTarget.setAdapter(commentsAdapter);
        loadComments();
    }

    private void setupHeader() {
        View header = LayoutInflater.from(activity).inflate(R.layout.header_goods_coments, null);


        commentsAdapter.addHeaderView(header);
        commentsAdapter.setOnLoadMoreListener(() -> {
        }, commentsRecycler);


        singleLineComments = (RecyclerView) header.findViewById(R.id.rv_single_line_comments);
        commentsRecycler = (RecyclerView) header.findViewById(R.id.rv_comments);
        arrowButton = (AppCompatImageButton) header.findViewById(R.id.btn_arrow);

        arrowButton.setOnClickListener(v -> {
            expanded = !expanded;
            updateExpandState();
        });
        updateExpandState();

        // Each RecyclerView gets its own manager, because a LayoutManager attached to one
        // RecyclerView cannot be attached to a second.
        MyFlexboxLayoutManager singleLineManager = new MyFlexboxLayoutManager(activity);
        singleLineManager.setFlexDirection(FlexDirection.ROW);
        singleLineManager.setFlexWrap(FlexWrap.WRAP);
        singleLineManager.setJustifyContent(JustifyContent.FLEX_START);

        MyFlexboxLayoutManager commentsManager = new MyFlexboxLayoutManager(activity);
        commentsManager.setFlexDirection(FlexDirection.ROW);
        commentsManager.setFlexWrap(FlexWrap.WRAP);
        commentsManager.setJustifyContent(JustifyContent.FLEX_START);

        commentsRecycler.setLayoutManager(commentsManager);
        singleLineComments.setLayoutManager(singleLineManager);

        // One tagAdapter feeds both lists, so the single setNewData call in showComments updates
        // the collapsed and the expanded view together.
        tagAdapter = new CommentsTagFlexBoxAdapter(null);
        commentsRecycler.setAdapter(tagAdapter);
        singleLineComments.setAdapter(tagAdapter);
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    /**
     * loadComments casts getPresenter() to GoodsCommentsPresenter, so an override must return that
     * type or a subtype.
     */
    protected GoodsCommentsPresenter buildPresenter() {
        return new GoodsCommentsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_goods_details_comments_list;
    }

    /**
     * getActivity() is passed as the context here, not the cached activity field.
     */
    private void loadComments() {
        ((GoodsCommentsPresenter) getPresenter()).loadComments(getActivity(), goodsId);
    }

    /**
     * false means collapsed: only the single-line tag list is visible. The flag is not reset when
     * setupHeader runs again, so a rebuilt header keeps the last state.
     */
    private boolean expanded = false;

    @Override
    public void showComments(GoodsDCommentsResponse bean) {
        load_status_view.showContent();
        // Ends the spinner when this response answers a pull-to-refresh.
        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
        if (bean.getKeywords() == null || bean.getKeywords().isEmpty()) {
            // Example: a first response with no keywords removes the header. A later refresh with
            // three keywords finds a header count of 0, runs setupHeader again, and so inflates a
            // new header and replaces tagAdapter before the three tags are set.
            commentsAdapter.removeAllHeaderView();
        } else {
            if (commentsAdapter.getHeaderLayoutCount() == 0) setupHeader();
            tagAdapter.setNewData(bean.getKeywords());
        }
        if (bean.getComments() == null || bean.getComments().isEmpty()) {
            // Content is shown first, and an empty or null comment list then switches to the empty
            // state, whatever happened to the header.
            load_status_view.showEmpty();
        } else {
            commentsAdapter.setNewData(bean.getComments());
            // Marks the list as complete, since no further page is ever requested.
            commentsAdapter.loadMoreEnd("没有更多评论了");
        }
    }

    /**
     * Collapsed shows the single-line list with a down arrow; expanded shows the full tag list
     * with an up arrow.
     */
    private void updateExpandState() {
        if (!expanded) {
            singleLineComments.setVisibility(View.VISIBLE);
            commentsRecycler.setVisibility(View.GONE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_down);
        } else {
            singleLineComments.setVisibility(View.GONE);
            commentsRecycler.setVisibility(View.VISIBLE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_up);
        }
    }

}

/*
 * Shows the comments for one product id inside a parent fragment. The screen has a top bar with a
 * back button, a status view for the loading and empty states, and a pull-to-refresh list with an
 * optional header of keyword tags. initView reads the id from the arguments, builds the list and
 * header, and asks the GoodsCommentsPresenter for comments. The presenter answers through
 * showComments, which fills the tags and the list or shows the empty state. Refresh and retry both
 * repeat the same request.
 */
package com.alvetec.shoppingguide.page.detail0715.detailtb;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.comments.adapter.GoodsCommentsAdapter;
import com.alvetec.shoppingguide.page.detail.adapter.vh.CommentsTagFlexBoxAdapter;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.alvetec.shoppingguide.util.MyFlexboxLayoutManager;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.JustifyContent;
import com.jush.shj.R;
import com.umeng.pro.GoodsCommentsContract;
import com.umeng.pro.GoodsCommentsPresenter;
import com.umeng.pro.ScreenUtil;

public class GoodsDetailsTbCommentsFragment extends BaseMvpFragment implements GoodsCommentsContract.CommentsView {

    /**
     * Read from the arguments in initView. It stays null when no arguments were set, and is then
     * sent to the presenter as null.
     */
    private String tbId;
    /**
     * Argument key shared by newInstance and readArguments.
     */
    public static String TB_ID = "tbID";
    @Bind(R.id.view_top_bar_fix)
    View view_top_bar_fix;
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.load_status_view)
    LoadStatusView load_status_view;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.swipe_target)
    RecyclerView swipeTarget;

    private GoodsCommentsAdapter commentsAdapter;

    /**
     * Set in onAttach and cleared in onDetach. It serves as the Context for layout managers and
     * header inflation, so initView must run while the fragment is attached.
     */
    private GoodsDetailActivity activity;

    private RecyclerView singleLineComments;
    private RecyclerView comments;
    private AppCompatImageButton arrowButton;
    private CommentsTagFlexBoxAdapter tagAdapter;

    /**
     * True shows the full tag list, false the single-line strip. initHeader never resets it, so
     * the state carries over when the header is rebuilt.
     */
    private boolean expanded = false;

    private GoodsDetailsTbFragment parentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_comments_list;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to buildPresenter, so a subclass can supply another GoodsCommentsPresenter.
        // loadComments casts getPresenter() back to that type.
        return buildPresenter();
    }

    /**
     * Stores the id in the argument Bundle, which the platform keeps when it re-creates the
     * fragment. readArguments reads it back under the same key.
     */
    public static GoodsDetailsTbCommentsFragment newInstance(String tb_id) {
        GoodsDetailsTbCommentsFragment fragment = new GoodsDetailsTbCommentsFragment();
        Bundle args = new Bundle();

        args.putString(TB_ID, tb_id);
        fragment.setArguments(args);
        return fragment;
    }

    protected GoodsCommentsPresenter buildPresenter() {
        return new GoodsCommentsPresenter();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a GoodsDetailActivity and throws ClassCastException
        // otherwise. The Activity overload below does the same.
        activity = (GoodsDetailActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (GoodsDetailActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    private void readArguments(Bundle arguments) {
        if (arguments == null) return;

        tbId = arguments.getString(TB_ID);
    }

    @Override
    protected void initView(View contentView) {
        // A parent of another type throws here and is swallowed, leaving parentFragment null. With
        // no parent it is null as well. In both cases the back button does nothing.
        try {
            parentFragment = (GoodsDetailsTbFragment) getParentFragment();
        } catch (Exception e) {

        }
        // The spacer height is set from ScreenUtil.getStatusBarHeight() while its width always fills the parent.
        int heightSts = ScreenUtil.getStatusBarHeight();
        RelativeLayout.LayoutParams paramsBTab = (RelativeLayout.LayoutParams) view_top_bar_fix.getLayoutParams();
        paramsBTab.height = heightSts;
        paramsBTab.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_top_bar_fix.setLayoutParams(paramsBTab);

        topBar.setTitle("评价");
        // The back button does not pop this fragment; it asks the parent to hide the comments
        // view.
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            if (parentFragment != null) {
                parentFragment.setCommentsShown(false);
            }
        });

        // The arguments must be read before the first loadComments, or the request goes out
        // without the id.
        readArguments(getArguments());
        load_status_view.showLoading();
        // Load-more is off because one response delivers the whole list, and showComments marks
        // the end with loadMoreEnd.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(() -> loadComments());
        load_status_view.setRetryClickListener(view -> loadComments());
        // The adapter must exist before initHeader, which attaches the header to it.
        commentsAdapter = new GoodsCommentsAdapter(null);
        swipeTarget.setLayoutManager(new LinearLayoutManager(activity));
        initHeader();
        swipeTarget.setAdapter(commentsAdapter);
        loadComments();
    }

    /**
     * Inflates the keyword header, attaches it to commentsAdapter, and creates a new tag adapter
     * for both tag lists. showComments calls it again after an earlier response removed the
     * header, so each call rebuilds these views and the arrow listener.
     */
    private void initHeader() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_goods_coments, null);
        commentsAdapter.addHeaderView(headerView);
        commentsAdapter.setOnLoadMoreListener(() -> {
        }, comments);
        singleLineComments = headerView.findViewById(R.id.rv_single_line_comments);
        comments = headerView.findViewById(R.id.rv_comments);
        arrowButton = headerView.findViewById(R.id.btn_arrow);
        arrowButton.setOnClickListener(btn -> {
            expanded = !expanded;
            refreshVisibility();
        });
        // Applies the current expanded state to the new header before any click.
        refreshVisibility();


        MyFlexboxLayoutManager singleLineFlexLayoutManager = new MyFlexboxLayoutManager(activity);
        singleLineFlexLayoutManager.setFlexDirection(FlexDirection.ROW);
        singleLineFlexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        singleLineFlexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        MyFlexboxLayoutManager commentsFlexLayoutManager = new MyFlexboxLayoutManager(activity);
        commentsFlexLayoutManager.setFlexDirection(FlexDirection.ROW);
        commentsFlexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        commentsFlexLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        comments.setLayoutManager(commentsFlexLayoutManager);
        singleLineComments.setLayoutManager(singleLineFlexLayoutManager);
        tagAdapter = new CommentsTagFlexBoxAdapter(null);
        comments.setAdapter(tagAdapter);
        // Both tag lists share one adapter, so a single setNewData in showComments fills the strip
        // and the full list together.
        singleLineComments.setAdapter(tagAdapter);

    }

    private void loadComments() {
        // Results arrive later through showComments; this method itself changes no views.
        GoodsCommentsPresenter presenter = (GoodsCommentsPresenter) getPresenter();
        presenter.loadComments(getActivity(), tbId);
    }

    @Override
    public void showComments(GoodsDCommentsResponse response) {
        // Switches from loading to content first. The empty branch below may switch it again, to
        // the empty view.
        load_status_view.showContent();
        // Stops the pull-to-refresh spinner when this response answers a refresh.
        if (swipeToLoadLayout.isRefreshing()) {
            swipeToLoadLayout.setRefreshing(false);
        }


        // Example: a response with no keywords removes the header. A later response with keywords
        // then finds a header count of 0, so initHeader rebuilds the header before the tags are
        // set.
        if (response.getKeywords() != null && !response.getKeywords().isEmpty()) {
            if (commentsAdapter.getHeaderLayoutCount() == 0) initHeader();
            tagAdapter.setNewData(response.getKeywords());
        } else {
            commentsAdapter.removeAllHeaderView();
        }
        if (response.getComments() != null && !response.getComments().isEmpty()) {
            commentsAdapter.setNewData(response.getComments());
            // All comments arrive in this one response, so the list footer goes straight to its
            // end state with this message.
            commentsAdapter.loadMoreEnd("没有更多评论了");
        } else {
            // A null or empty comment list shows the empty state, even when keyword tags were just
            // set in the header.
            load_status_view.showEmpty();
        }
    }

    /**
     * Exactly one of the two tag lists is visible. Collapsed shows the single-line strip with a
     * down arrow; expanded shows the full list with an up arrow.
     */
    private void refreshVisibility() {
        if (!expanded) {
            singleLineComments.setVisibility(View.VISIBLE);
            comments.setVisibility(View.GONE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_down);
        } else {
            singleLineComments.setVisibility(View.GONE);
            comments.setVisibility(View.VISIBLE);
            arrowButton.setImageResource(R.drawable.view_arrow_black_up);
        }
    }

}

/*
 * Screen showing a store's goods in a pull-to-refresh list, with a floating counter and a
 * scroll-to-top control. It implements StoreGoodsListView so the StoreGoodsListPresenter created
 * in initView can reach the list, swipe layout, floating button views, launch intent and
 * disposables. showLoading, hideLoading, showError and showMessage switch the LoadStatusView
 * between its loading, content, error and empty states. Loads go through presenter.loadGoods, with
 * 70002 on first load and retry and 70001 on pull-to-refresh.
 */
package com.alvetec.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import io.reactivex.disposables.CompositeDisposable;
import com.dtk.lib_base.util.TitleBarUtil;
import com.umeng.pro.StoreGoodsListPresenter;
import com.umeng.pro.StoreGoodsPresenter;

public class StoreGoodsListActivity
        extends BaseActivity
        implements StoreGoodsListView, OnRefreshListener
{
    /**
     * Placeholder until initData replaces it with the title extra from the launch intent.
     */
    private String title = "Title";

    /**
     * Builds the launch intent: beforeSetContent turns the tag into the screen's tag, and the
     * title extra is shown in the header.
     */
    public static Intent newIntent ( Context context , String tag , String who )
    {
        Intent intent = new Intent ( context , StoreGoodsListActivity.class );
        intent.putExtra ( "intent_tag" , tag );
        intent.putExtra ( "intent_title" , who );
        // This uses the same key as the line above, so the fixed text replaces who and is the
        // title that initData reads.
        intent.putExtra ( "intent_title" , "商家店铺" );
        return intent;
    }

    @Override
    public int getLayoutId ( )
    {
        return R.layout.activity_goods_detail_store_goods_list;
    }

    @Override
    public void initView ( )
    {
        // The presenter is built with this screen as its view. afterInit, onRefresh and the retry
        // listener all dereference this field.
        presenter = new StoreGoodsListPresenter ( this );
    }

    /**
     * Returns the inherited disposables container, not the presenter field.
     */
    @Override
    public CompositeDisposable getPresenter ( )
    {
        return disposables;
    }

    @Override
    public RecyclerView getRecyclerView ( )
    {
        return recyclerGoodsList;
    }

    @Override
    public Intent getLaunchIntent ( )
    {
        return intent;
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
    }

    @Override
    protected void beforeSetContent ( )
    {
        // The tag becomes an underscore plus the tag extra; with no extra, string concatenation
        // yields "_null".
        tag = "_" + intent.getStringExtra ( "intent_tag" );
    }

    @Override
    protected void afterInit ( )
    {
        // Loads only when the list has no adapter yet, so a repeat call after setup neither
        // rebuilds the grid nor reloads.
        if ( recyclerGoodsList.getAdapter () == null )
        {
            presenter.setupGrid ();
            presenter.loadGoods ( 70002 );
        }
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout ( )
    {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getFloatBtnLayout ( )
    {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getFloatBtnNumLayout ( )
    {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getFloatBtnCurrentText ( )
    {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getFloatBtnTotalText ( )
    {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getFloatToTopLayout ( )
    {
        return linearFloatBtnToTop;
    }

    @Override
    public void onRefresh ( )
    {
        // Pull-to-refresh reloads with 70001, a different argument from the one used for first
        // load and retry.
        presenter.loadGoods ( 70001 );
    }

    @Override
    public void showMessage ( String message )
    {
        // The message text is not displayed; any message switches the status view to its empty
        // state. The null check covers calls made while the view is not bound.
        if ( loadStatusView != null )
        {
            loadStatusView.showEmpty ();
        }
    }

    @Override
    public void showLoading ( )
    {
        if ( loadStatusView != null )
        {
            loadStatusView.showLoading ();
        }
    }

    @Override
    public void showError ( Throwable throwable )
    {

        if ( loadStatusView != null )
        {
            loadStatusView.showError ();
        }
    }

    @Override
    public void hideLoading ( )
    {

        if ( loadStatusView != null )
        {
            loadStatusView.showContent ();
        }
    }

    @Override
    public void initData ( Bundle savedInstance )
    {
//        初始化标题
        title = intent.getStringExtra ( "intent_title" );
        //下拉刷新
        mSwipeToLoadLayout.setOnRefreshListener ( this );
        linearRightBack.setOnClickListener ( this );
        //         标题
        tvGoodsListTitle.setText ( title );
        // showEmpty here only installs the retry listener and does not change the status view's
        // state.
        showEmpty ();
        TitleBarUtil.adaptTitleBar ( this , ll_title_bar , true );
    }

    @Override
    public void showEmpty ( )
    {
        if ( loadStatusView != null )
        {
            loadStatusView.setRetryClickListener ( new View.OnClickListener ()
            {
                @Override
                public void onClick ( View view )
                {
                    // Retry repeats the first-load request with the same 70002 argument.
                    presenter.loadGoods ( 70002 );
                }
            } );
        }
    }

    @Override
    public void initListener ( )
    {

    }

    @Override
    public void onClick ( View v )
    {
        // Only the back container is handled, and clicks from other views are ignored. Clicks
        // reach this method because initData sets this activity as the back container's click
        // listener.
        switch ( v.getId () )
        {
            case R.id.linear_left_back:
                finish ();
                break;
        }
    }

    @Override
    public Activity getActivity ( )
    {
        return this;
    }

    /**
     * Declared as StoreGoodsPresenter but assigned a StoreGoodsListPresenter in initView.
     */
    private StoreGoodsPresenter presenter;

    @Bind ( R.id.ll_title_bar )
    LinearLayout ll_title_bar;
    @Bind ( R.id.tv_goods_list_title )
    TextView tvGoodsListTitle;
    @Bind ( R.id.linear_left_back )
    LinearLayout linearRightBack;
    @Bind ( R.id.swipeToLoadLayout )
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind ( R.id.load_status_view )
    LoadStatusView loadStatusView;
    @Bind ( R.id.swipe_target )
    RecyclerView recyclerGoodsList;
    @Bind ( R.id.relative_float_btn )
    RelativeLayout relativeFloatBtn;

    @Bind ( R.id.linear_float_btn_num )
    LinearLayout linearFloatBtnNum;
    @Bind ( R.id.tv_float_btn_num_current )
    TextView tvFloatBtnNumCurrent;
    @Bind ( R.id.tv_float_btn_num_total )
    TextView tvFloatBtnNumTotal;
    @Bind ( R.id.linear_float_btn_to_top )
    LinearLayout linearFloatBtnToTop;
}

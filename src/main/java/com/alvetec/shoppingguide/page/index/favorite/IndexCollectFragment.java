/*
 * Shows a list of the user's favorites and acts as the view side of a CollectListPresenter, which
 * is created in initPresenter with this fragment as its argument. initRootView inflates the layout
 * and pads its top bar by the status-bar height, and onCreateView then binds the @Bind fields.
 * initData labels the title, wires the refresh and retry listeners, and asks the presenter for
 * page code 70002. onVisible requests page code 70001 and checks login once per instance. The
 * getters required by CollectGoodsListView hand out the bound widgets, and the loading callbacks
 * switch loadStatusView between loading, error and content.
 */
package com.alvetec.shoppingguide.page.index.favorite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.favorite.CollectGoodsListView;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.CollectListPresenter;
import io.reactivex.disposables.CompositeDisposable;
import com.umeng.pro.GoodsListView;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.UserManager;

/**
 * 我的收藏
 */

public class IndexCollectFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, CollectGoodsListView {

    @Bind( R.id.tv_goods_list_title )
    TextView tvGoodsListTitle;
    @Bind( R.id.linear_left_back )
    LinearLayout linearRightBack;
    @Bind( R.id.linear_collect_manage )
    LinearLayout linear_collect_manage;
    @Bind( R.id.tv_collect_manage )
    TextView tv_collect_manage;
    @Bind( R.id.linear_invalid_base )
    LinearLayout linear_invalid_base;
    @Bind( R.id.linear_invalid_cbx )
    LinearLayout linear_invalid_cbx;
    @Bind( R.id.checkbox_collect_invalid )
    CheckBox checkbox_collect_invalid;
    @Bind( R.id.tv_collect_invalid_remind )
    TextView tv_collect_invalid_remind;
    @Bind( R.id.tv_collect_invalid_bracket1 )
    TextView tv_collect_invalid_bracket1;
    @Bind( R.id.tv_collect_invalid_num )
    TextView tv_collect_invalid_num;
    @Bind( R.id.tv_collect_invalid_bracket2 )
    TextView tv_collect_invalid_bracket2;
    @Bind( R.id.linear_all_base )
    LinearLayout linear_all_base;
    @Bind( R.id.linear_all_cbx )
    LinearLayout linear_all_cbx;
    @Bind( R.id.checkbox_collect_all )
    CheckBox checkbox_collect_all;
    @Bind( R.id.tv_collect_all_remind )
    TextView tv_collect_all_remind;
    @Bind( R.id.tv_collect_all_bracket1 )
    TextView tv_collect_all_bracket1;
    @Bind( R.id.tv_collect_all_num )
    TextView tv_collect_all_num;
    @Bind( R.id.tv_collect_all_bracket2 )
    TextView tv_collect_all_bracket2;
    @Bind( R.id.linear_collect_delete )
    LinearLayout linear_collect_delete;
    @Bind( R.id.swipeToLoadLayout )
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind( R.id.swipe_target )
    RecyclerView recyclerGoodsList;
    @Bind( R.id.load_status_view )
    LoadStatusView loadStatusView;
    @Bind( R.id.relative_float_btn )
    RelativeLayout relativeFloatBtn;
    @Bind( R.id.linear_float_btn_num )
    LinearLayout linearFloatBtnNum;
    @Bind( R.id.tv_float_btn_num_current )
    TextView tvFloatBtnNumCurrent;
    @Bind( R.id.tv_float_btn_num_total )
    TextView tvFloatBtnNumTotal;
    @Bind( R.id.linear_float_btn_to_top )
    LinearLayout linearFloatBtnToTop;
    @Bind( R.id.linear_not_login )
    LinearLayout linear_not_login;
    @Bind( R.id.btn_to_login )
    TextView btn_to_login;

    /**
     * Created in initRootView and returned by getPresenter; it is null before initRootView runs.
     */
    protected CompositeDisposable collectAdapter;
    /**
     * Holds "Title" until initData replaces it with the heading text shown in tvGoodsListTitle.
     */
    private String title = "Title";
    /**
     * Assigned only in initPresenter. initData, onVisible, onRefresh and the retry listener
     * dereference it without a null check, so initPresenter must run before any of them.
     */
    private GoodsListView presenter;
    /**
     * Bundle key under which newInstance stores its tag argument.
     */
    private final static String TAG = "tag";
        private LinearLayout topBase;

    /**
     * Passing the tag through setArguments, rather than a constructor, keeps it in the Bundle that
     * Android restores when it recreates the fragment.
     */
    public static IndexCollectFragment newInstance( String tag ) {
        Bundle args = new Bundle();
        args.putString( TAG, tag );
        IndexCollectFragment fragment = new IndexCollectFragment();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    protected void initRootView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // attachToRoot is false so that the fragment machinery, not this call, adds rootView to
        // container.
        rootView = inflater.inflate( R.layout.fragment_index_collect, container, false );

        collectAdapter = new CompositeDisposable();


            // rootView was inflated just above; if the layout lacks index_collect_top_base, this
            // returns null and the setPadding call below throws.
            topBase = ( LinearLayout ) rootView.findViewById( R.id.index_collect_top_base );
    // 顶部留出状态栏高度
    int statusBarHeight = ScreenUtil.getStatusBarHeight();
    // The top padding equals the status-bar height and the other sides are 0. For example, a 63 px
    // status bar gives 63 px of top padding, which pushes the top bar below it.
    topBase.setPadding( 0, statusBarHeight, 0, 0 );
    }

    @Override
    protected void initData() {
        // Setting isPrepared before lazyLoad lets lazyLoad's guard pass once the fragment is also
        // visible to the user.
        isPrepared = true;
        title = "我的收藏";
        // Uses tvGoodsListTitle without a null check, so the views must already be bound when
        // initData runs.
        tvGoodsListTitle.setText( title );
        setRetryListener();

        mSwipeToLoadLayout.setOnRefreshListener( this );
        // Shows the loading state, then requests page code 70002. The retry listener uses the same
        // code, while onVisible and onRefresh use 70001.
        presenter.showLoading();
        presenter.showPage( 70002 );
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new CollectListPresenter( this );
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Runs on every visibility change to visible, so the list is requested again each time the
        // tab is shown.
        presenter.showPage( 70001 );
        checkLogin();
        // Reads the host activity through the activity field rather than getActivity().
        StatEventUtil.trackShowPage( activity.getApplicationContext(), "超级分类" );
    }

    /**
     * Instance state only, so a newly created fragment checks login again.
     */
    private boolean loginChecked = false;

    // 未登录时跳转登录页，只检查一次
    private void checkLogin() {
        if( loginChecked ) {
            return;
        }

        // getActivity() must be non-null here; onVisible is the only caller shown.
        boolean isLoggedIn = UserManager.getInstance().isLoggedIn( getActivity().getApplicationContext() );

        if( !isLoggedIn ) {
            Intent intent = LoginActivity.createIntent( getActivity() );
            getActivity().startActivity( intent );
            // The flag is set in both branches, so the check runs once per instance whatever its
            // outcome. A user who logs out later is not sent to the login page again by this
            // fragment.
            loginChecked = true;
        } else {
            loginChecked = true;
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug( "IndexPersonalFragment-onResume->" );
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.debug( "IndexPersonalFragment-onPause->" );
    }


    @Override
    protected void lazyLoad() {
        // Does nothing unless both isVisibleToUser and isPrepared are true; isPrepared becomes
        // true only in initData.
        if( isVisibleToUser && isPrepared ) {
            try {


                isVisibleToUser = true;
            } catch( Exception e ) {
                // The exception is logged and swallowed, so lazyLoad never propagates a failure to
                // its caller.
                LogUtils.error( "IndexFragments-error-->" + e.toString() );
            }
        }
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // Binding happens after super.onCreateView returns the view; the @Bind fields stay null
        // until this line has run.
        View view = super.onCreateView( inflater, container, savedInstanceState );
        ButterKnife.bind( this, view );
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears every @Bind field. Callbacks that arrive later see null
        // views, which the load-status methods guard against.
        ButterKnife.unbind( this );
    }


    @Override
    public void onClick( View v ) {
        switch( v.getId() ) {
            default:
                break;

        }
    }

    /**
     * Returns null whenever the fragment is not attached to an activity.
     */
    @Override
    public Activity getActivity3() {
        return getActivity();
    }

    /**
     * Returns the CompositeDisposable created in initRootView, or null if that has not run yet.
     */
    @Override
    public CompositeDisposable getPresenter() {
        return collectAdapter;
    }

    /**
     * These getters return the bound widgets as they currently are, so each gives null before
     * onCreateView's bind and after onDestroyView.
     */
    @Override
    public LinearLayout getLinearCollectManage() {
        return linear_collect_manage;
    }

    @Override
    public TextView getTvCollectManage() {
        return tv_collect_manage;
    }

    @Override
    public LinearLayout getLinearInvalidBase() {
        return linear_invalid_base;
    }

    @Override
    public LinearLayout getLinearInvalidCbx() {
        return linear_invalid_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectInvalid() {
        return checkbox_collect_invalid;
    }

    @Override
    public TextView getTvCollectInvalidRemind() {
        return tv_collect_invalid_remind;
    }

    @Override
    public TextView getTvCollectInvalidBracket1() {
        return tv_collect_invalid_bracket1;
    }

    @Override
    public TextView getTvCollectInvalidNum() {
        return tv_collect_invalid_num;
    }

    @Override
    public TextView getTvCollectInvalidBracket2() {
        return tv_collect_invalid_bracket2;
    }

    @Override
    public LinearLayout getLinearAllBase() {
        return linear_all_base;
    }

    @Override
    public LinearLayout getLinearAllCbx() {
        return linear_all_cbx;
    }

    @Override
    public CheckBox getCheckboxCollectAll() {
        return checkbox_collect_all;
    }

    @Override
    public TextView getTvCollectAllRemind() {
        return tv_collect_all_remind;
    }

    @Override
    public TextView getTvCollectAllBracket1() {
        return tv_collect_all_bracket1;
    }

    @Override
    public TextView getTvCollectAllNum() {
        return tv_collect_all_num;
    }

    @Override
    public TextView getTvCollectAllBracket2() {
        return tv_collect_all_bracket2;
    }

    @Override
    public LinearLayout getLinearCollectDelete() {
        return linear_collect_delete;
    }

    @Override
    public RecyclerView getRecyclerGoodsList() {
        return recyclerGoodsList;
    }

    @Override
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    @Override
    public LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    @Override
    public TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    @Override
    public TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    @Override
    public LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    @Override
    public LinearLayout getLinearNotLogin() {
        return linear_not_login;
    }

    @Override
    public TextView getBtnToLogin() {
        return btn_to_login;
    }

    @Override
    public void onRefresh() {
        // Uses the same page code as onVisible, not the 70002 that initData and retry use.
        presenter.showPage( 70001 );
    }

    @Override
    public void showMessage( String msg ) {
        // msg is ignored: every message is shown as the generic error state.
        if( loadStatusView != null ) {
            loadStatusView.showError();
        }
    }

    @Override
    public void showLoading() {
        if( loadStatusView != null ) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showError( Throwable throwable ) {
        if( loadStatusView != null ) {
            loadStatusView.showError();
        }
    }

    @Override
    public void hideLoading() {
        // Ending the loading state means switching loadStatusView to its content view, not hiding
        // it.
        if( loadStatusView != null ) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryListener() {
        if( loadStatusView != null ) {
            // The listener is attached only if loadStatusView is already bound; otherwise retry
            // has no handler.
            loadStatusView.setRetryClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View view ) {
                    // Retry repeats the initial request code but, unlike initData, does not call
                    // presenter.showLoading first.
                    presenter.showPage( 70002 );
                }
            } );
        }
    }

    @Override
    public Intent getStartIntent() {
        // Always returns null, and handleIntent below ignores its argument.
        return null;
    }

    @Override
    public void handleIntent( Intent startParamsIntent ) {

    }

    /**
     * Not a Fragment override, so it takes effect only if a caller forwards key events. It returns
     * false only for KEYCODE_BACK and true for every other key.
     */
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}

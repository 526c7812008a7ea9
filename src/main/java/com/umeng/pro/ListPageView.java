/*
 * View contract for a paged list screen: on top of the BaseView loading, empty, message and error
 * callbacks, it gives the presenter access to the activity, the intent, the recycler and its grid
 * layout manager, the swipe-to-load layout, the header and footer texts, the empty layout and the
 * top and bottom spacing decorations.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import io.reactivex.disposables.CompositeDisposable;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;

public interface ListPageView extends BaseView {

    Activity getActivity();

    /**
     * Returns a CompositeDisposable, not a presenter object.
     */
    CompositeDisposable getPresenter();

    RecyclerView getRecyclerView();

    GridLayoutManager getLayoutManager();

    Intent getIntent();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getRootLayout();

    LinearLayout getContentLayout();

    TextView getHeaderTextView();

    TextView getFooterTextView();

    LinearLayout getEmptyLayout();

    SpaceItemDecoration getTopDecoration();

    SpaceItemDecoration getBottomDecoration();

}

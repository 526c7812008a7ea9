package com.alvetec.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.FitRelativeLayout;
import com.alvetec.shoppingguide.widget.NoScrollListV;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;

/**
 * What the old search screen hands its presenter: the screen itself, its intent, and the views
 * of the search bar, the hot / history / ranking area, the word suggestions and the result list.
 */
public interface GoodsSearchView {

    /**
     * The presenter calls this on back when the results are not showing.
     */
    void closeActivity();

    Activity getActivity();

    Intent getActivityIntent();

    DrawerLayout getDrawerLayout();

    AppBarLayout getAppBarLayout();

    FrameLayout getSearchBarFrame();

    LinearLayout getBackView();

    LinearLayout getKeywordInputBase();

    CleanableEditText getKeywordInput();

    LinearLayout getKeywordShowBase();

    TextView getKeywordShowText();

    TextView getDoSearchView();

    LinearLayout getSwitchLayout();

    ToggleButton getSwitchToggle();

    ImageView getBackImage();

    FitRelativeLayout getHotHistoryRankBase();

    RelativeLayout getHotHistoryRankLayout();

    LinearLayout getHotBase();

    /**
     * Fully qualified because the imported TagFlowLayout is a different class, the one the history
     * uses.
     */
    com.zhy.view.flowlayout.TagFlowLayout getHotFlowLayout();

    LinearLayout getHistoryBase();

    LinearLayout getClearHistoryView();

    TagFlowLayout getHistoryFlowLayout();

    AppCompatImageButton getArrowButton();

    LinearLayout getBannerBase();

    SuperDraweeView getBannerImage();

    LinearLayout getRankBase();

    NoScrollListV getRankList();

    RelativeLayout getWordCompleteLayout();

    ListView getWordCompleteList();

    FrameLayout getFrameAddView1();

    RelativeLayout getSearchResultBase();

    RelativeLayout getSkeletonRoot();

    FrameLayout getFrameAddView2();

    FrameLayout getFrameAddView3();

    /**
     * Pull-to-refresh is enabled only while results are shown.
     */
    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getResultRecyclerView();

    LinearLayout getDragFloatView();

    /**
     * Owned by the screen: the presenter adds every search request to it and clears it in
     * onDestroy.
     */
    io.reactivex.disposables.CompositeDisposable getDisposables();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrentView();

    TextView getFloatBtnNumTotalView();

    LinearLayout getFloatBtnToTopLayout();

    /**
     * Shown only when the first page of a search fails; its button reruns page 1.
     */
    RelativeLayout getGlobalRetryLayout();

    Button getErrorReloadButton();
}

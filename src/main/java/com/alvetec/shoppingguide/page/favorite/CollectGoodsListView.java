/*
 * Declares what callers may get from the collected goods screen: the views of the manage,
 * invalid-goods, select-all and floating-button groups, the list and its pull-to-refresh layout,
 * the login prompt, the start intent, the activity and a CompositeDisposable. Status calls come
 * from StatusPageView. CollectGoodsListActivity implements each getter by returning its bound
 * field, so the results are null before binding and after unbind.
 */
package com.alvetec.shoppingguide.page.favorite;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.StatusPageView;
import io.reactivex.disposables.CompositeDisposable;

public interface CollectGoodsListView extends StatusPageView {
    // 失效商品标题
    TextView getTvCollectInvalidBracket1();
    TextView getTvCollectInvalidNum();
    TextView getTvCollectInvalidBracket2();

    // 全选/删除按钮
    LinearLayout getLinearAllBase();
    LinearLayout getLinearAllCbx();
    CheckBox getCheckboxCollectAll();
    TextView getTvCollectAllRemind();
    TextView getTvCollectAllBracket1();
    TextView getTvCollectAllNum();
    TextView getTvCollectAllBracket2();
    LinearLayout getLinearCollectDelete();

    RecyclerView getRecyclerGoodsList();

    /**
     * In the activity this is the inherited intent field.
     */
    Intent getStartIntent();

    // 下拉刷新插件
    SwipeToLoadLayout getSwipeToLoadLayout();

    // 悬浮按钮
    RelativeLayout getRelativeFloatBtn();
    LinearLayout getLinearFloatBtnNum();
    TextView getTvFloatBtnNumCurrent();
    TextView getTvFloatBtnNumTotal();
    LinearLayout getLinearFloatBtnToTop();

    LinearLayout getLinearNotLogin();
    TextView getBtnToLogin();


    Activity getActivity3();
    /**
     * Yields a CompositeDisposable, not a presenter object.
     */
    CompositeDisposable getPresenter();

    // 我的收藏-管理
    LinearLayout getLinearCollectManage();
    TextView getTvCollectManage();

    // 管理状态下的失效商品标题
    LinearLayout getLinearInvalidBase();
    LinearLayout getLinearInvalidCbx();
    CheckBox getCheckboxCollectInvalid();
    TextView getTvCollectInvalidRemind();
}

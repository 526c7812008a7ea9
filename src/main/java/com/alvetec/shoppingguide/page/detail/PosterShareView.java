/*
 * Declares the view accessors a poster-sharing screen exposes through BaseView. Code that holds
 * only this interface can reach the screen's layouts, image and text views, lists, loading and
 * container views, the hosting FragmentActivity and the Intent that launched it. The interface has
 * getters only and keeps no state of its own.
 */
package com.alvetec.shoppingguide.page.detail;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.pro.BaseView;
import io.reactivex.disposables.CompositeDisposable;

public interface PosterShareView
        extends BaseView
{
    View getBackgroundView ( );

    RelativeLayout getHeaderLayout ( );

    RelativeLayout getPosterLayout ( );

    LinearLayout getBottomBar ( );

    ImageView getCloseIcon ( );

    RecyclerView getPicList ( );

    RelativeLayout getContentLayout ( );

    FragmentActivity getHostActivity ( );

    RecyclerView getRecyclerView ( );

    LinearLayout getEmptyLayout ( );

    /**
     * Shared RxJava container: subscriptions added to it can be disposed together with a single
     * dispose or clear call.
     */
    CompositeDisposable getDisposables ( );

    Intent getLaunchIntent ( );

    View getMaskView ( );

    RelativeLayout getMainLayout ( );

    ImageView getAvatarImage ( );

    ImageView getQrImage ( );

    TextView getNameText ( );

    View getDivider ( );

    TextView getHintText ( );

    TextView getCountText ( );

    TextView getTitleText ( );

    TextView getSubtitleText ( );

    ImageView getLogoImage ( );

    TextView getTipText ( );

    TextView getPriceText ( );

    LinearLayout getToolbarLayout ( );

    LinearLayout getFooterLayout ( );

    LinearLayout getShareButtonLayout ( );

    LinearLayout getSaveLayout ( );

    LinearLayout getShareLayout ( );

    LinearLayout getPosterRootLayout ( );
    View getLoadingView();

    View getContainerView();
}

/*
 * Fills the top of a goods detail page: a square pager of goods pictures with an "n/count"
 * indicator, a flipper of other buyers and an optional label row. bindData first sizes the pager,
 * then fills the pictures, the buyers and the label from one ShareData. The pager adapter is
 * created only on the first bind that has pictures, so later binds leave the pictures as they
 * were. The constructor's activity must be a FragmentActivity, because its support fragment
 * manager feeds the pager adapter.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.adapter.GoodsTopPageAdapter1;
import com.alvetec.shoppingguide.page.detail0715.view.DetailModuleOtherBuyView;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.jush.shj.R;
import com.umeng.pro.ListUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ShareData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {

    @Bind(R.id.viewpager_goods_details_pic) HackyViewPager viewpager_goods_details_pic;
    @Bind(R.id.tv_indicator) AppCompatTextView tv_indicator;
    @Bind(R.id.linear_goods_top_lab_base)
    LinearLayout linear_goods_top_lab_base;
    @Bind(R.id.tv_goods_top_lab)
    TextView tv_goods_top_lab;

    /**
     * Stays null until a bind brings pictures. Once it is set, bindPics skips all picture setup.
     */
    private GoodsTopPageAdapter1 pageAdapter;

    private Context context;
    private Activity activity;
    /**
     * Replaced on each bindOtherBuy and read by the animation listener every time an animation
     * ends.
     */
    private List<DetailOthersBuyBean> otherBuyBeans;
    @Bind(R.id.detail_other_buy_flipper)
    DetailModuleOtherBuyView detail_other_buy_flipper;

    /**
     * activity must not be null, because its application context is read at once.
     */
    public GoodsDetailModule0TopGoodsPic(View itemView , Activity activity) {
        super(itemView);
        ButterKnife.bind(this , itemView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    public void bindData(ShareData shareData , boolean tbCouponVisible) {
        //重置尺寸,确保正方形
        layoutPicSize();
        bindPics(shareData);
        bindOtherBuy(shareData);
        bindLabel(shareData);
    }

    private void layoutPicSize() {
        // The cast requires the pager's layout params to be RelativeLayout ones. The height is set
        // to the window width, so on a 1080 px wide window the pager is 1080 px tall.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewpager_goods_details_pic.getLayoutParams();
        int winWidth = ScreenUtil.getWindowWidth();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = winWidth;
        viewpager_goods_details_pic.setLayoutParams(layoutParams);
    }

    private void bindPics(ShareData shareData) {
        List< LocalGoodsResourceBean > tempGoodsIndexMainImagesUrls = shareData.getLocalResources();
        // An empty or null resource list, or an adapter that already exists, leaves the pager and
        // indicator untouched.
        if (tempGoodsIndexMainImagesUrls != null && tempGoodsIndexMainImagesUrls.size() > 0 && pageAdapter == null) {
            // The cast requires getLocalResources to return an ArrayList, or this throws
            // ClassCastException.
            pageAdapter = new GoodsTopPageAdapter1(( (FragmentActivity) activity ).getSupportFragmentManager() ,(ArrayList< LocalGoodsResourceBean >) shareData.getLocalResources());
            // A limit equal to the picture count keeps every page alive once it has been created.
            // For example, five pictures keep all five pages.
            viewpager_goods_details_pic.setOffscreenPageLimit(shareData.getLocalResources().size());
            viewpager_goods_details_pic.setAdapter(pageAdapter);

            final int count = tempGoodsIndexMainImagesUrls.size();
            if (count > 0) {
                // Starts at the first page, so four pictures show "1/4".
                tv_indicator.setText(String.format(Locale.CHINESE , "%d/%d" , 1 , count));
                viewpager_goods_details_pic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position , float positionOffset ,
                                               int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions start at zero, so position 1 of 4 shows "2/4". count is fixed
                        // when the listener is made.
                        tv_indicator.setText(String.format(Locale.CHINESE , "%d/%d" , position + 1 , count));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        }
    }

    private void bindLabel(ShareData shareData){
       String labelText = shareData.getTitle();
       // A null or empty title hides the whole label row with GONE, so the row takes no space.
       if (!TextUtils.isEmpty(labelText)){
           linear_goods_top_lab_base.setVisibility(View.VISIBLE);
           tv_goods_top_lab.setText(labelText);
       }else
           linear_goods_top_lab_base.setVisibility(View.GONE);
    }

    private void bindOtherBuy(final ShareData shareData){
        otherBuyBeans = shareData.getOthersBuyList();
        // A null or empty list leaves the flipper as it was.
        if (otherBuyBeans != null && otherBuyBeans.size() > 0) {
            detail_other_buy_flipper.setActivityAndInterval(activity,2500);
            detail_other_buy_flipper.setData(otherBuyBeans,shareData.getImageUrl());
            // setAnimationListener replaces any listener from an earlier bind, so each flipper
            // in-animation has only one.
            detail_other_buy_flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the child just animated in is the last one, the data is reloaded with
                    // the list passed through ListUtil.shuffleList. For example, with four buyers
                    // this happens after child index 3 appears.
                    if (detail_other_buy_flipper.getDisplayedChild() + 1 == otherBuyBeans.size()){
                        detail_other_buy_flipper.setData(ListUtil.shuffleList(otherBuyBeans),shareData.getImageUrl());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }
}

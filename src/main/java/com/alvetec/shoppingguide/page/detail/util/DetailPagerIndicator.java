package com.alvetec.shoppingguide.page.detail.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页viewpager指示器封装
 */

public class DetailPagerIndicator implements ViewPager.OnPageChangeListener{
    private Context context;
    private ViewPager viewPager;
    private LinearLayout container;
    private List<View> dots=new ArrayList<>();
    private int count;
    /**
     * The page count is read once here, so dots are built for the adapter's count at construction;
     * pages added to the adapter later get no dots. The adapter must already be set on the
     * ViewPager.
     */
    public DetailPagerIndicator(Context context, ViewPager viewPager, LinearLayout container, int unselectedRes, int selectedRes){
        this.context = context;
        this.viewPager = viewPager;
        this.container = container;
        count=this.viewPager.getAdapter().getCount();
        for(int i=0;i<count;i++){
            View view=new View(context);
            // -2 is WRAP_CONTENT; both width and height are then overwritten with fixed sizes.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            params.leftMargin = ScreenUtil.dpToPx(2.5);
            params.rightMargin=ScreenUtil.dpToPx(2.5);
            // Dot 0 starts out selected. The selected dot is a 15 by 5 bar and the others are 5 by
            // 5, each with 2.5 margins on both sides through ScreenUtil.a.
            if(i==0){
                view.setBackgroundResource(selectedRes);
                params.height=ScreenUtil.dpToPx(5.0);
                params.width=ScreenUtil.dpToPx(15.0);
            }else{
                view.setBackgroundResource(unselectedRes);
                params.height=ScreenUtil.dpToPx(5.0);
                params.width=ScreenUtil.dpToPx(5.0);
            }
            this.container.addView(view,params);
            dots.add(view);
        }
    }


    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     * <p>
     * 当新的页面被选中的时候调用
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        // position % count maps positions past the last page back onto a dot, so an adapter
        // reporting more positions than dots still lights one. With count 0 the loop never runs,
        // so the modulo is never reached.
        for(int i=0;i<count;i++){
            if(position%count==i){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.leftMargin = ScreenUtil.dpToPx(2.5);
                params.rightMargin=ScreenUtil.dpToPx(2.5);
                params.height=ScreenUtil.dpToPx(5.0);
                params.width=ScreenUtil.dpToPx(15.0);
                dots.get(i).setLayoutParams(params);
                // The drawables here are fixed, not the unselectedRes and selectedRes passed to
                // the constructor, so after the first page change the dots use these two
                // drawables.
                dots.get(i).setBackgroundResource(R.drawable.shape_view_pager_dot_selected);
            }else{
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                params.leftMargin = ScreenUtil.dpToPx(2.5);
                params.rightMargin=ScreenUtil.dpToPx(2.5);
                params.height=ScreenUtil.dpToPx(5.0);
                params.width=ScreenUtil.dpToPx(5.0);
                dots.get(i).setLayoutParams(params);
                dots.get(i).setBackgroundResource(R.drawable.shape_view_pager_dot_normal);
            }
        }
    }

    /**
     * Called when the scroll state changes. Useful for discovering when the user
     * begins dragging, when the pager is automatically settling to the current page,
     * or when it is fully stopped/idle.
     *
     * @param state The new scroll state.
     * @see ViewPager#SCROLL_STATE_IDLE
     * @see ViewPager#SCROLL_STATE_DRAGGING
     * @see ViewPager#SCROLL_STATE_SETTLING
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * This method will be invoked when the current page is scrolled, either as part
     * of a programmatically initiated smooth scroll or a user initiated touch scroll.
     *
     * @param position             Position index of the first page currently being displayed.
     *                             Page position+1 will be visible if positionOffset is nonzero.
     * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
     * @param positionOffsetPixels Value in pixels indicating the offset from position.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}

/*
 * ButterKnife binding for StoreGoodsListActivity. bind looks up each of the activity's @Bind views
 * by resource id inside source and stores it in the matching field of target, and unbind sets
 * those same eleven fields back to null. bind must run after the layout has been inflated, because
 * every lookup is required and ButterKnife fails with an error naming the field when an id is
 * absent. Each id, field and description string here must stay in step with the @Bind annotations
 * in the activity.
 */
package com.alvetec.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class StoreGoodsListActivity$$ViewBinder<T extends StoreGoodsListActivity>
        implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind ( final ButterKnife.Finder finder , final T target , Object source )
    {
        // One scratch reference is reused for every lookup. castView converts it to the type of
        // the field it is assigned to, so a layout view of another type fails at that step.
        View view;
        view = finder.findRequiredView ( source , R.id.ll_title_bar , "field 'll_title_bar'" );
        target.ll_title_bar = finder.castView ( view , R.id.ll_title_bar , "field 'll_title_bar'" );
        view = finder.findRequiredView ( source , R.id.tv_goods_list_title , "field 'tvGoodsListTitle'" );
        target.tvGoodsListTitle = finder.castView ( view , R.id.tv_goods_list_title , "field 'tvGoodsListTitle'" );
        // The field named linearRightBack receives the view with id linear_left_back, and the
        // activity's click handler matches on that id.
        view = finder.findRequiredView ( source , R.id.linear_left_back , "field 'linearRightBack'" );
        target.linearRightBack = finder.castView ( view , R.id.linear_left_back , "field 'linearRightBack'" );
        view = finder.findRequiredView ( source , R.id.swipeToLoadLayout , "field 'mSwipeToLoadLayout'" );
        target.mSwipeToLoadLayout = finder.castView ( view , R.id.swipeToLoadLayout , "field 'mSwipeToLoadLayout'" );
        view = finder.findRequiredView ( source , R.id.load_status_view , "field 'loadStatusView'" );
        target.loadStatusView = finder.castView ( view , R.id.load_status_view , "field 'loadStatusView'" );
        view = finder.findRequiredView ( source , R.id.swipe_target , "field 'recyclerGoodsList'" );
        target.recyclerGoodsList = finder.castView ( view , R.id.swipe_target , "field 'recyclerGoodsList'" );
        view = finder.findRequiredView ( source , R.id.relative_float_btn , "field 'relativeFloatBtn'" );
        target.relativeFloatBtn = finder.castView ( view , R.id.relative_float_btn , "field 'relativeFloatBtn'" );
        view = finder.findRequiredView ( source , R.id.linear_float_btn_num , "field 'linearFloatBtnNum'" );
        target.linearFloatBtnNum = finder.castView ( view , R.id.linear_float_btn_num , "field 'linearFloatBtnNum'" );
        view = finder.findRequiredView ( source , R.id.tv_float_btn_num_current , "field 'tvFloatBtnNumCurrent'" );
        target.tvFloatBtnNumCurrent = finder.castView ( view , R.id.tv_float_btn_num_current , "field 'tvFloatBtnNumCurrent'" );
        view = finder.findRequiredView ( source , R.id.tv_float_btn_num_total , "field 'tvFloatBtnNumTotal'" );
        target.tvFloatBtnNumTotal = finder.castView ( view , R.id.tv_float_btn_num_total , "field 'tvFloatBtnNumTotal'" );
        view = finder.findRequiredView ( source , R.id.linear_float_btn_to_top , "field 'linearFloatBtnToTop'" );
        target.linearFloatBtnToTop = finder.castView ( view , R.id.linear_float_btn_to_top , "field 'linearFloatBtnToTop'" );
    }

    /**
     * Clears the same set of references that bind filled, so the target no longer holds the views.
     * The activity's null checks on loadStatusView cover calls made after this.
     */
    @Override
    public void unbind ( T target )
    {
        target.ll_title_bar = null;
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.mSwipeToLoadLayout = null;
        target.loadStatusView = null;
        target.recyclerGoodsList = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
    }
}

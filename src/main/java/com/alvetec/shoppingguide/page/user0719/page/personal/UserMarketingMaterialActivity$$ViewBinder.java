/*
 * ButterKnife view binder for UserMarketingMaterialActivity. bind looks up each required view by
 * its id in the source, casts it to the field's type and stores it in the matching field of the
 * target activity. unbind sets the same fields back to null. The seven views bound here are the
 * ones the activity's initView and showMaterials use, so they must be bound before those methods
 * run.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

/**
 * The type parameter lets ButterKnife apply this binder to the activity or to any subclass of it.
 */
public class UserMarketingMaterialActivity$$ViewBinder<T extends UserMarketingMaterialActivity> implements ButterKnife.ViewBinder<T> {
    public UserMarketingMaterialActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description in its message when the layout
        // has no view with this id, so a renamed or missing id fails at bind time instead of
        // causing a later null dereference.
        target.topBar = (QMUITopBar)finder.castView((View)finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
        target.loadStatusView = (LoadStatusView)finder.castView((View)finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.user_img_mat_content1 = (AppCompatImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_img_mat_content1, "field 'user_img_mat_content1'"), R.id.user_img_mat_content1, "field 'user_img_mat_content1'");
        target.user_img_mat_content_strategy_enter = (AppCompatImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_img_mat_content_strategy_enter, "field 'user_img_mat_content_strategy_enter'"), R.id.user_img_mat_content_strategy_enter, "field 'user_img_mat_content_strategy_enter'");
        target.user_img_mat_content2 = (AppCompatImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_img_mat_content2, "field 'user_img_mat_content2'"), R.id.user_img_mat_content2, "field 'user_img_mat_content2'");
        target.user_linear_mat_baidu_cloud = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.user_linear_mat_baidu_cloud, "field 'user_linear_mat_baidu_cloud'"), R.id.user_linear_mat_baidu_cloud, "field 'user_linear_mat_baidu_cloud'");
        target.user_tv_mat_baidu_cloud = (AppCompatTextView)finder.castView((View)finder.findRequiredView(source, R.id.user_tv_mat_baidu_cloud, "field 'user_tv_mat_baidu_cloud'"), R.id.user_tv_mat_baidu_cloud, "field 'user_tv_mat_baidu_cloud'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field on unbind drops the activity's references to the views of a
        // layout that is being torn down.
        target.topBar = null;
        target.loadStatusView = null;
        target.user_img_mat_content1 = null;
        target.user_img_mat_content_strategy_enter = null;
        target.user_img_mat_content2 = null;
        target.user_linear_mat_baidu_cloud = null;
        target.user_tv_mat_baidu_cloud = null;
    }
}

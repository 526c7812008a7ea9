/*
 * ButterKnife view binder for UserMarketingMaterialStrategyActivity. bind finds the top bar and
 * the strategy picture by id and stores them in the activity. unbind clears both fields again.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class UserMarketingMaterialStrategyActivity$$ViewBinder<T extends UserMarketingMaterialStrategyActivity> implements ButterKnife.ViewBinder<T> {
    public UserMarketingMaterialStrategyActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the quoted field, if the layout lacks the id.
        target.topBar = (QMUITopBar)finder.castView((View)finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
        target.user_marketing_mat_strategy_pic = (AppCompatImageView)finder.castView((View)finder.findRequiredView(source, R.id.user_marketing_mat_strategy_pic, "field 'user_marketing_mat_strategy_pic'"), R.id.user_marketing_mat_strategy_pic, "field 'user_marketing_mat_strategy_pic'");
    }

    @Override
    public void unbind(T target) {
        target.topBar = null;
        target.user_marketing_mat_strategy_pic = null;
    }
}

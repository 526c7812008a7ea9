/*
 * Fills the fragment's two view fields when ButterKnife binds it, and clears them on unbind. bind
 * finds each required view by id in the source and casts it to the field's type, so a missing id
 * or a wrong view class fails at bind time with an error naming the field. unbind nulls both
 * fields so the fragment holds no views after that.
 */
package com.alvetec.shoppingguide.page.index.category;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.jush.shj.R;

public class CategoryLevel2Fragment$$ViewBinder<T extends CategoryLevel2Fragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field text only appears in the error message when the id is not found.
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerCategoryLevel2'");
        target.recyclerCategoryLevel2 = finder.castView(view, R.id.swipe_target, "field 'recyclerCategoryLevel2'");
    }

    @Override
    public void unbind(T target) {
        target.mSwipeToLoadLayout = null;
        target.recyclerCategoryLevel2 = null;
    }
}

/*
 * Connects the two views of HomeModuleAiGoodsView to its fields. bind looks up each id in the
 * source and casts the view to the field's type, failing if the id is missing from the layout.
 * unbind sets both fields back to null.
 */
package com.alvetec.shoppingguide.page.index.home.view.goods;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeModuleAiGoodsView$$ViewBinder<T extends HomeModuleAiGoodsView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_ai_goods_base, "field 'linear_ai_goods_base'");
        target.linear_ai_goods_base = finder.castView(view, R.id.linear_ai_goods_base, "field 'linear_ai_goods_base'");
        view = finder.findRequiredView(source, R.id.recycler_ai_goods, "field 'recycler_ai_goods'");
        target.recycler_ai_goods = finder.castView(view, R.id.recycler_ai_goods, "field 'recycler_ai_goods'");
    }

    @Override
    public void unbind(T target) {
        target.linear_ai_goods_base = null;
        target.recycler_ai_goods = null;
    }
}

/*
 * Finds the required home_ai_goods view during ButterKnife.bind, casts it to the target's
 * HomeModuleAiGoodsView field, and clears that field on unbind.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeModuleAiGoodsVH$$ViewBinder<T extends HomeModuleAiGoodsVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_ai_goods, "field 'homeModuleAiGoodsView'");
    target.homeModuleAiGoodsView = finder.castView(view, R.id.home_ai_goods, "field 'homeModuleAiGoodsView'");
  }

  @Override
  public void unbind(T target) {
    target.homeModuleAiGoodsView = null;
  }
}

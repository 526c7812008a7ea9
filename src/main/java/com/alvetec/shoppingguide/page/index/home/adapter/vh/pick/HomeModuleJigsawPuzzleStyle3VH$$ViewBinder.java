/*
 * ButterKnife binder for the three-image jigsaw holder: bind looks up the root layout and three
 * image views in the source and stores them in the holder's fields, and unbind nulls the same four
 * fields.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.umeng.R;

public class HomeModuleJigsawPuzzleStyle3VH$$ViewBinder<T extends HomeModuleJigsawPuzzleStyle3VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent, so the layout must contain
    // all four views.
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view = finder.findRequiredView(source, com.jush.shj.R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, com.jush.shj.R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, com.jush.shj.R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, com.jush.shj.R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, com.jush.shj.R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, com.jush.shj.R.id.img3, "field 'img3'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
  }
}

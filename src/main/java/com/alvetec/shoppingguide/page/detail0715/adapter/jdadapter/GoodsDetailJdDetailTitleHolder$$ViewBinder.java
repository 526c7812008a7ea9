/*
 * Links the four view fields of GoodsDetailJdDetailTitleHolder to their ids under the holder's
 * item view, and nulls them on unbind. It runs when the holder's constructor calls
 * ButterKnife.bind. Each lookup throws if its id is missing from the title layout, so all four ids
 * must be present.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class GoodsDetailJdDetailTitleHolder$$ViewBinder<T extends GoodsDetailJdDetailTitleHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_graphic_title, "field 'item_graphic_title'");
    target.item_graphic_title = finder.castView(view, R.id.item_graphic_title, "field 'item_graphic_title'");
    view = finder.findRequiredView(source, R.id.tv_switch, "field 'tv_switch'");
    target.tv_switch = finder.castView(view, R.id.tv_switch, "field 'tv_switch'");
    view = finder.findRequiredView(source, R.id.layput_arrow, "field 'layput_arrow'");
    target.layput_arrow = finder.castView(view, R.id.layput_arrow, "field 'layput_arrow'");
    view = finder.findRequiredView(source, R.id.img_arrow, "field 'img_arrow'");
    target.img_arrow = finder.castView(view, R.id.img_arrow, "field 'img_arrow'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set.
    target.item_graphic_title = null;
    target.tv_switch = null;
    target.layput_arrow = null;
    target.img_arrow = null;
  }
}

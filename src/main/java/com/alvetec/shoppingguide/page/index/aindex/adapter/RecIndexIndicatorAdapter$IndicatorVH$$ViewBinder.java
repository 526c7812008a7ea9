/*
 * Fills the six view fields of a RecIndexIndicatorAdapter.IndicatorVH from its item view by
 * resource id, and clears them on unbind. For each field it first looks up the view, then casts it
 * to the field's type, passing a field description that ends up in the error if lookup or cast
 * fails. The holder's constructor reaches this class through ButterKnife.bind(this, itemView),
 * which finds it by its name.
 */
package com.alvetec.shoppingguide.page.index.aindex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class RecIndexIndicatorAdapter$IndicatorVH$$ViewBinder<T extends RecIndexIndicatorAdapter.IndicatorVH>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so item_custom_tab_index must contain
    // every one of these ids.
    view = (View) finder.findRequiredView(source, R.id.index_tab_base, "field 'indexTabBase'");
    target.indexTabBase = (LinearLayout) finder.castView(view, R.id.index_tab_base, "field 'indexTabBase'");
    view = (View) finder.findRequiredView(source, R.id.img_tab, "field 'imgTabIcon'");
    target.imgTabIcon = (SuperDraweeView) finder.castView(view, R.id.img_tab, "field 'imgTabIcon'");
    view = (View) finder.findRequiredView(source, R.id.img_tab_selected, "field 'imgTabIconSelected'");
    target.imgTabIconSelected = (SuperDraweeView) finder.castView(view, R.id.img_tab_selected, "field 'imgTabIconSelected'");
    view = (View) finder.findRequiredView(source, R.id.tv_tab, "field 'tvTabTitle'");
    target.tvTabTitle = (TextView) finder.castView(view, R.id.tv_tab, "field 'tvTabTitle'");
    view = (View) finder.findRequiredView(source, R.id.linear_notification_bg, "field 'linear_notification_bg'");
    target.linear_notification_bg = (LinearLayout) finder.castView(view, R.id.linear_notification_bg, "field 'linear_notification_bg'");
    view = (View) finder.findRequiredView(source, R.id.tv_notification, "field 'tv_notification'");
    target.tv_notification = (TextView) finder.castView(view, R.id.tv_notification, "field 'tv_notification'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the holder's hold on the views, so they can be collected once the
    // holder is unbound.
    target.indexTabBase = null;
    target.imgTabIcon = null;
    target.imgTabIconSelected = null;
    target.tvTabTitle = null;
    target.linear_notification_bg = null;
    target.tv_notification = null;
  }
}

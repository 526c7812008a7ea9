/*
 * Copies views from an inflated layout into the package-visible fields of a CustomAlbumActivity,
 * and clears them again. bind looks up each id in turn through the ButterKnife finder and casts
 * each result to its field's declared type. unbind nulls the same eleven fields, so the activity
 * no longer holds them. The two classes must stay in step: each bound field in the activity needs
 * one lookup here and one reset below.
 */
package com.alvetec.shoppingguide.page.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class CustomAlbumActivity$$ViewBinder<T extends CustomAlbumActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Source is whatever the finder searches, usually the activity or its root view. Every lookup is
   * required, so a layout missing any of these ids stops binding there, with an error that quotes
   * the field description string.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
    // Fields typed as plain View take the lookup result directly, so no cast step is needed.
    target.view_title_bar_fix = view;
    view = finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
    target.relative_goods_detail_top_base = finder.castView(view, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
    view = finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'");
    target.relative_title_back = finder.castView(view, R.id.relative_title_back, "field 'relative_title_back'");
    view = finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
    target.viewTitleLeftBac = view;
    view = finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'");
    target.imageTitleLeft = finder.castView(view, R.id.image_title_left, "field 'imageTitleLeft'");
    view = finder.findRequiredView(source, R.id.relative_title_more, "field 'relative_title_more'");
    target.relative_title_more = finder.castView(view, R.id.relative_title_more, "field 'relative_title_more'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
    target.recycler_goods_detail = finder.castView(view, R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
    view = finder.findRequiredView(source, R.id.bg_root_view, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.bg_root_view, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.coustom_title, "field 'titleTx'");
    target.titleTx = finder.castView(view, R.id.coustom_title, "field 'titleTx'");
    view = finder.findRequiredView(source, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
    target.tg_search_new_switch_layout = finder.castView(view, R.id.tg_search_new_switch_layout, "field 'tg_search_new_switch_layout'");
  }

  /**
   * Mirrors bind field for field; after this the activity sees null in every bound field.
   */
  @Override public void unbind(T target) {
    target.view_title_bar_fix = null;
    target.relative_goods_detail_top_base = null;
    target.relative_title_back = null;
    target.viewTitleLeftBac = null;
    target.imageTitleLeft = null;
    target.relative_title_more = null;
    target.loadStatusView = null;
    target.recycler_goods_detail = null;
    target.rootView = null;
    target.titleTx = null;
    target.tg_search_new_switch_layout = null;
  }
}

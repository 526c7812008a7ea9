/*
 * ButterKnife view binder for IndexCategoryPro2Fg: bind looks up four required views in the source
 * by resource id, casts each to its field type and assigns it to the fragment, and unbind sets the
 * same four fields back to null.
 */
package com.alvetec.shoppingguide.page.index.category;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class IndexCategoryPro2Fg$$ViewBinder<T extends IndexCategoryPro2Fg> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call fails with the quoted field description when the id is absent, so
    // a layout lacking any of these four views cannot bind.
    View view;
    view = finder.findRequiredView(source, R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
    target.linearSearchKeywordBac = (LinearLayout) finder.castView(view, R.id.linear_title_search_bac, "field 'linearSearchKeywordBac'");
    view = finder.findRequiredView(source, R.id.tv_search_keyword, "field 'tvSearch'");
    target.tvSearch = (TextView) finder.castView(view, R.id.tv_search_keyword, "field 'tvSearch'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = (LoadStatusView) finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.linear_category_base, "field 'linearCategoryBase'");
    target.linearCategoryBase = (LinearLayout) finder.castView(view, R.id.linear_category_base, "field 'linearCategoryBase'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these view fields are null, which is why the fragment's own code null-checks
    // tvSearch and loadStatusView.
    target.linearSearchKeywordBac = null;
    target.tvSearch = null;
    target.loadStatusView = null;
    target.linearCategoryBase = null;
  }
}

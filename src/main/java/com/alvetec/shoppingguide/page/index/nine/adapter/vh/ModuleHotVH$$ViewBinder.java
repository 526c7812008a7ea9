/*
 * Assigns the title container, the title text view and the nested goods RecyclerView of
 * ModuleHotVH from its item view, casting each lookup to the field's declared type, and unbind
 * sets all three fields back to null. Each lookup is required: an id missing from the layout makes
 * bind throw, with the quoted field name in the message.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleHotVH$$ViewBinder<T extends ModuleHotVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
    target.linear_recycler_module_title_base = finder.castView(view, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
    view = finder.findRequiredView(source, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
    target.tv_recycler_module_title = finder.castView(view, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
    // mRecyclerViewHot must exist in the same layout as the title views; ModuleHotVH sets its
    // layout manager and adapter after this binding.
    view = finder.findRequiredView(source, R.id.item_recycler_nine_new_module_recycler, "field 'mRecyclerViewHot'");
    target.mRecyclerViewHot = finder.castView(view, R.id.item_recycler_nine_new_module_recycler, "field 'mRecyclerViewHot'");
  }

  @Override public void unbind(T target) {
    target.linear_recycler_module_title_base = null;
    target.tv_recycler_module_title = null;
    target.mRecyclerViewHot = null;
  }
}

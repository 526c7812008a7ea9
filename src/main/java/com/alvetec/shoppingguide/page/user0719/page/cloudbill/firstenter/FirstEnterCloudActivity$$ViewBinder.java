/*
 * Looks up the three views that FirstEnterCloudActivity binds by id in the given source, casts
 * each one to its field's type and stores it on the activity; unbind clears the same three fields.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.firstenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class FirstEnterCloudActivity$$ViewBinder<T extends FirstEnterCloudActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if an id is absent from the layout, and castView throws if the view
    // is not of the field's type.
    target.to_buy_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.to_buy_text, "field 'to_buy_text'"), R.id.to_buy_text, "field 'to_buy_text'");
    target.top_bar = (QMUITopBar) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
    target.imageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView, "field 'imageView'"), R.id.imageView, "field 'imageView'");
  }

  @Override
  public void unbind(T target) {
    target.to_buy_text = null;
    target.top_bar = null;
    target.imageView = null;
  }
}

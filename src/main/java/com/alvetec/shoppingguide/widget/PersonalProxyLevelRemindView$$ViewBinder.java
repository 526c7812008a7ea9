/*
 * ButterKnife binder for PersonalProxyLevelRemindView: bind finds the marquee reminder text, the
 * go container and the go label by id, casts each to its field's declared type and assigns it to
 * the target. unbind clears the same three fields, so the target no longer references those views.
 * A missing id makes bind fail at once.
 */
package com.alvetec.shoppingguide.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class PersonalProxyLevelRemindView$$ViewBinder<T extends com.alvetec.shoppingguide.widget.PersonalProxyLevelRemindView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personal_tv_proxy_level_remind, "field 'personal_tv_proxy_level_remind'");
    target.personal_tv_proxy_level_remind = finder.castView(view, R.id.personal_tv_proxy_level_remind, "field 'personal_tv_proxy_level_remind'");
    view = finder.findRequiredView(source, R.id.personal_proxy_level_go, "field 'personal_proxy_level_go'");
    target.personal_proxy_level_go = finder.castView(view, R.id.personal_proxy_level_go, "field 'personal_proxy_level_go'");
    view = finder.findRequiredView(source, R.id.personal_tv_proxy_level_go, "field 'personal_tv_proxy_level_go'");
    target.personal_tv_proxy_level_go = finder.castView(view, R.id.personal_tv_proxy_level_go, "field 'personal_tv_proxy_level_go'");
  }

  @Override
  public void unbind(T target) {
    target.personal_tv_proxy_level_remind = null;
    target.personal_proxy_level_go = null;
    target.personal_tv_proxy_level_go = null;
  }
}

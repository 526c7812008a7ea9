/*
 * Binds the tv_download and tv_share views from a RedPacketDialogFragment's layout to its
 * tvDownload and tvShare fields, failing with the quoted field name if a view is missing, and
 * clears both fields again on unbind.
 */
package com.alvetec.shoppingguide.page.redpacket.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class RedPacketDialogFragment$$ViewBinder<T extends RedPacketDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_download, "field 'tvDownload'");
    target.tvDownload = finder.castView(view, R.id.tv_download, "field 'tvDownload'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
  }

  @Override
  public void unbind(T target) {
    target.tvDownload = null;
    target.tvShare = null;
  }
}

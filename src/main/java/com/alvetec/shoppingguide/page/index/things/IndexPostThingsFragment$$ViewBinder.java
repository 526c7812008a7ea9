/*
 * Connects the five bound view fields of IndexPostThingsFragment to views looked up by id in the
 * given source, and clears them again in unbind. findRequiredView fails when an id is absent, and
 * the quoted field description is used in its message. The tip image also receives a click
 * listener that calls the fragment's onTip.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexPostThingsFragment$$ViewBinder<T extends IndexPostThingsFragment>
implements ButterKnife.ViewBinder<T>{
@Override
public void bind(final ButterKnife.Finder finder, final T target, Object source) {
View view;
view = finder.findRequiredView(source, R.id.main_indicator, "field 'mainIndicator'");
target.mainIndicator = finder.castView(view, R.id.main_indicator, "field 'mainIndicator'");
view = finder.findRequiredView(source, R.id.img_tip, "field 'imgTip' and method 'onTip'");
target.imgTip = finder.castView(view, R.id.img_tip, "field 'imgTip'");
// The debouncing listener ignores rapid repeat taps, so a quick double tap opens the tutorial only
// once.
view.setOnClickListener(new DebouncingOnClickListener() {
  @Override
  public void doClick(View v) {
    target.onTip();
  }
});
view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
view = finder.findRequiredView(source, R.id.layoyt_main_indicator, "field 'layoyt_main_indicator'");
target.layoyt_main_indicator = finder.castView(view, R.id.layoyt_main_indicator, "field 'layoyt_main_indicator'");
view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
}
@Override
public void unbind(T target) {
target.mainIndicator = null;
target.imgTip = null;
target.loadStatusView = null;
target.layoyt_main_indicator = null;
target.viewpager = null;
}
}

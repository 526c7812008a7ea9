/*
 * Binds the eight views of SearchPreJdFragment's history, hot-word and banner sections. bind looks
 * each view up by id in source, casts it to the field's type and stores it on the target. unbind
 * sets the same eight fields back to null. ButterKnife locates this class by the $$ViewBinder
 * suffix, and the fragment's fields are usable only between the two calls.
 */
package com.alvetec.shoppingguide.page.search0724.searchjd;

import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dtk.lib_view.flowview.TagFlowLayout;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

@SuppressWarnings("unchecked")
public class SearchPreJdFragment$$ViewBinder<T extends SearchPreJdFragment> implements ButterKnife.ViewBinder<T> {


    /**
     * Holds no state, so one binder can bind any number of targets.
     */
    public SearchPreJdFragment$$ViewBinder() {
        super();
    }


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails, quoting the field description, when the id is missing from the
        // inflated layout, so every id bound here must exist in it. castView then checks the view
        // against the field's type.
        target.linear_search_history_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_history_base, "field 'linear_search_history_base'"), R.id.linear_search_history_base, "field 'linear_search_history_base'");
        target.linear_search_clear_history = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_clear_history, "field 'linear_search_clear_history'"), R.id.linear_search_clear_history, "field 'linear_search_clear_history'");
        target.flowlayout_search_history = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_history, "field 'flowlayout_search_history'"), R.id.flowlayout_search_history, "field 'flowlayout_search_history'");
        target.btn_search_history_expand = (AppCompatImageButton) finder.castView((View) finder.findRequiredView(source, R.id.btn_search_history_expand, "field 'btn_search_history_expand'"), R.id.btn_search_history_expand, "field 'btn_search_history_expand'");
        // Hot-word section container, bound the same way; the fragment hides it when there are no
        // hot words to show.
        target.linear_search_new_hot_base =(LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_new_hot_base,"field 'linear_search_new_hot_base'"), R.id.linear_search_new_hot_base, "field 'linear_search_new_hot_base'");
        target.flowlayout_search_hot = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'"), R.id.flowlayout_search_hot, "field 'flowlayout_search_hot'");
        target.linear_search_banner_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_search_banner_base, "field 'linear_search_banner_base'"), R.id.linear_search_banner_base, "field 'linear_search_banner_base'");
        // Banner image view, bound even though the fragment never writes to it.
        target.img_search_banner = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_search_banner, "field 'img_search_banner'"), R.id.img_search_banner, "field 'img_search_banner'");
    }


    @Override
    public void unbind(T target) {
        // Clearing every field releases the view tree, so the target must not touch these views
        // after unbind.
        target.linear_search_history_base = null;
        target.linear_search_clear_history = null;
        target.flowlayout_search_history = null;
        target.btn_search_history_expand = null;
        target.linear_search_new_hot_base=null;
        target.flowlayout_search_hot = null;
        target.linear_search_banner_base = null;
        target.img_search_banner = null;
    }
}

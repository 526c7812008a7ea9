/*
 * Attaches the introduction row's three views, the gift container, the gift text and the editor
 * text, to a ModuleCommodityIntroduceVH. bind finds each required id in source and casts it to the
 * field's type, failing with the quoted field name when a view is missing. unbind sets the same
 * three fields back to null.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleCommodityIntroduceVH$$ViewBinder<T extends ModuleCommodityIntroduceVH>
        implements ButterKnife.ViewBinder<T> {
    public ModuleCommodityIntroduceVH$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.relative_top_gift_base = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relative_top_gift_base, "field \'relative_top_gift_base\'"), R.id.relative_top_gift_base, "field \'relative_top_gift_base\'");
        target.tv_top_gift = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_gift, "field \'tv_top_gift\'"), R.id.tv_top_gift, "field \'tv_top_gift\'");
        target.tv_top_editor = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_editor, "field \'tv_top_editor\'"), R.id.tv_top_editor, "field \'tv_top_editor\'");
    }

    public void unbind(T target) {
        target.relative_top_gift_base = null;
        target.tv_top_gift = null;
        target.tv_top_editor = null;
    }
}

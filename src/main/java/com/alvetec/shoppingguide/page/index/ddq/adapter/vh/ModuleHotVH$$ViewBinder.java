/*
 * Binds the four views a ModuleHotVH needs by resource id, and clears them again on unbind. bind
 * finds each view with findRequiredView, then casts it to the field's declared type; the quoted
 * field name is the description used when a view is missing or of the wrong type. unbind nulls the
 * same four fields, so the holder no longer references those views.
 */
package com.alvetec.shoppingguide.page.index.ddq.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleHotVH$$ViewBinder<T extends ModuleHotVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
        target.linear_recycler_module_title_base = finder.castView(view, R.id.linear_recycler_module_title_base, "field 'linear_recycler_module_title_base'");
        view = finder.findRequiredView(source, R.id.img_recycler_module_title, "field 'img_recycler_module_title'");
        target.img_recycler_module_title = finder.castView(view, R.id.img_recycler_module_title, "field 'img_recycler_module_title'");
        view = finder.findRequiredView(source, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
        target.tv_recycler_module_title = finder.castView(view, R.id.tv_recycler_module_title, "field 'tv_recycler_module_title'");
        // The id item_recycler_ddq_module feeds the field mRecyclerViewHot, so a search by id will
        // not find the field name.
        view = finder.findRequiredView(source, R.id.item_recycler_ddq_module, "field 'mRecyclerViewHot'");
        target.mRecyclerViewHot = finder.castView(view, R.id.item_recycler_ddq_module, "field 'mRecyclerViewHot'");
    }

    @Override
    public void unbind(T target) {
        target.linear_recycler_module_title_base = null;
        target.img_recycler_module_title = null;
        target.tv_recycler_module_title = null;
        target.mRecyclerViewHot = null;
    }
}

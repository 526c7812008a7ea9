/*
 * ButterKnife binder for CustomPageActivity. bind looks up nine views in the given source by id
 * and stores each in the matching activity field, casting it where the field is not a plain View.
 * unbind sets the same nine fields back to null. findRequiredView throws if an id is missing and
 * puts the quoted field name in the message, so the layout must contain every id.
 */
package com.alvetec.shoppingguide.page.custompage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class CustomPageActivity$$ViewBinder<T extends CustomPageActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fields are assigned one after another, so if a lookup throws, that field and every field
     * after it stay unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.view_title_bar_fix = finder.findRequiredView(source, R.id.view_title_bar_fix, "field 'view_title_bar_fix'");
        target.relative_goods_detail_top_base = finder.castView(finder.findRequiredView(source, R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'"), R.id.relative_goods_detail_top_base, "field 'relative_goods_detail_top_base'");
        // The id coustom_title feeds the titleTx field, so the id and the field name differ here.
        target.titleTx = finder.castView(finder.findRequiredView(source, R.id.coustom_title, "field 'titleTx'"), R.id.coustom_title, "field 'titleTx'");
        target.relative_title_back = finder.castView(finder.findRequiredView(source, R.id.relative_title_back, "field 'relative_title_back'"), R.id.relative_title_back, "field 'relative_title_back'");
        target.viewTitleLeftBac = finder.findRequiredView(source, R.id.view_title_left_bac, "field 'viewTitleLeftBac'");
        target.imageTitleLeft = finder.castView(finder.findRequiredView(source, R.id.image_title_left, "field 'imageTitleLeft'"), R.id.image_title_left, "field 'imageTitleLeft'");
        target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.recycler_goods_detail = finder.castView(finder.findRequiredView(source, R.id.recycler_goods_detail, "field 'recycler_goods_detail'"), R.id.recycler_goods_detail, "field 'recycler_goods_detail'");
        target.viewRoot = finder.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    }

    /**
     * Clears every field that bind set, so the activity holds no view references afterwards; none
     * of these views may be used after this call.
     */
    @Override public void unbind(T target) {
        target.view_title_bar_fix = null;
        target.relative_goods_detail_top_base = null;
        target.titleTx = null;
        target.relative_title_back = null;
        target.viewTitleLeftBac = null;
        target.imageTitleLeft = null;
        target.loadStatusView = null;
        target.recycler_goods_detail = null;
        target.viewRoot = null;
    }
}

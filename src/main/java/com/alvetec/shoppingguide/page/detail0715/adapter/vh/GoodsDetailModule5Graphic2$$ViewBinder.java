/*
 * Binds the single picture view of a detail-picture row to item_graphic_pic by id, and nulls it in
 * unbind.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class GoodsDetailModule5Graphic2$$ViewBinder<T extends com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule5Graphic2> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		android.view.View view;
		view = finder.findRequiredView(source, R.id.item_graphic_pic, "field 'item_graphic_pic'");
		target.item_graphic_pic = finder.castView(view, R.id.item_graphic_pic, "field 'item_graphic_pic'");
	}

	@Override public void unbind(T target) {
		target.item_graphic_pic = null;
	}
}

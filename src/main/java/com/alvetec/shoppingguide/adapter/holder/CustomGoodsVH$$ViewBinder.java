/*
 * Connects each view field of a CustomGoodsVH to its widget in the item layout, and disconnects
 * them again. bind looks up eleven ids beneath source through the finder. findRequiredView fails
 * with a message naming the field when an id is missing, and castView fails when the widget has a
 * different type. unbind sets the same eleven fields back to null, so the holder stops referencing
 * the views. bind must run before any field is read, and CustomGoodsVH's constructor makes sure of
 * that by calling ButterKnife.bind.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * This binder sits in the same package as CustomGoodsVH and writes its fields directly, so those
 * fields cannot be private.
 */
public class CustomGoodsVH$$ViewBinder<T extends CustomGoodsVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The local view is reused for each lookup, and each result is then cast to the exact type
        // of its field.
        View view = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag,"field 'img_item_norm_goods_act_tag'"),R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.img_item_norm_goods_act_tag = (ImageView) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name,"field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        target.tv_item_norm_goods_name = (TextView) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_goods_batch_price,"field 'tv_item_goods_batch_price'"),R.id.tv_item_goods_batch_price, "field 'tv_item_goods_batch_price'");
        target.tv_item_goods_batch_price = (TextView) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag,"field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        target.linear_item_norm_goods_title_tag = (LinearLayout) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag,"field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        // Both tag rows must be TagFlowLayout widgets in the layout; any other widget type makes
        // castView or this cast fail.
        target.flow_item_norm_goods_title_tag = (TagFlowLayout) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price,"field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.tv_item_norm_goods_price = (TextView) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.goods_coupon_amount,"field 'goods_coupon_amount'"), R.id.goods_coupon_amount, "field 'goods_coupon_amount'");
        target.goods_coupon_amount = (TextView) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_tag_base,"field 'linear_item_norm_goods_tag_base'"), R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
        target.linear_item_norm_goods_tag_base = (LinearLayout) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag,"field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        // This is the second TagFlowLayout. CustomGoodsVH fills it with text labels, while the one
        // above holds the image tags of the title.
        target.flowlayout_item_norm_goods_tag = (TagFlowLayout) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind,"field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num_remind = (TextView) view;

        view = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num,"field 'tv_item_norm_goods_sale_num'"),R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        target.tv_item_norm_goods_sale_num = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        target.img_item_norm_goods_act_tag = null;
        target.tv_item_norm_goods_name = null;
        target.tv_item_goods_batch_price = null;
        target.linear_item_norm_goods_title_tag = null;
        target.flow_item_norm_goods_title_tag = null;
        target.tv_item_norm_goods_price = null;
        target.goods_coupon_amount = null;
        target.linear_item_norm_goods_tag_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
    }
}

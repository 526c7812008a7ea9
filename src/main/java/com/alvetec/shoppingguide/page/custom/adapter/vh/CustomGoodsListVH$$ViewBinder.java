/*
 * Copies views out of an inflated item layout into the matching fields of a CustomGoodsListVH,
 * then clears those fields again. ButterKnife.bind calls bind with the item view as source. Each
 * lookup uses the same resource id as the field's @Bind annotation. unbind nulls the same nine
 * fields, so the holder stops referencing the views.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Writes straight into the target's fields, so this class must stay in the same package as
 * CustomGoodsListVH and those fields must stay non-private.
 */
public class CustomGoodsListVH$$ViewBinder<T extends CustomGoodsListVH> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout lacks the id, and
        // castView fails the same way if the view is not an ImageView. Every line below follows
        // this pattern with its own id and type.
        target.img_item_norm_goods_act_tag = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.tv_item_norm_goods_name = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        target.tv_item_goods_batch_price = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_goods_batch_price, "field 'tv_item_goods_batch_price'"), R.id.tv_item_goods_batch_price, "field 'tv_item_goods_batch_price'");
        target.tv_item_norm_goods_price = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.goods_coupon_amount = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.goods_coupon_amount, "field 'goods_coupon_amount'"), R.id.goods_coupon_amount, "field 'goods_coupon_amount'");
        target.linear_item_norm_goods_tag_base = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'"), R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
        // The TagFlowLayout bound here is the one updateTagFlow later fills through a TagAdapter.
        target.flowlayout_item_norm_goods_tag = (TagFlowLayout)finder.castView((View)finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        target.tv_item_norm_goods_sale_num_remind = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    }

    /**
     * Nulls exactly the fields set in bind, so a field added to one method must be added to the
     * other.
     */
    @Override
    public void unbind(T target) {
        target.img_item_norm_goods_act_tag = null;
        target.tv_item_norm_goods_name = null;
        target.tv_item_goods_batch_price = null;
        target.tv_item_norm_goods_price = null;
        target.goods_coupon_amount = null;
        target.linear_item_norm_goods_tag_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
    }
}

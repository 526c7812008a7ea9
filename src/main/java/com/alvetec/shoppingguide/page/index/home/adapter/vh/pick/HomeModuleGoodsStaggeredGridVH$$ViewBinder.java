/*
 * Looks up each view of a staggered-grid goods item by its resource id and stores it in the
 * matching field of a HomeModuleGoodsStaggeredGridVH, then clears those fields again on unbind.
 * ButterKnife calls bind with a Finder and a source object, which searches the item's view tree.
 * Each lookup either returns a view of the declared type or throws, so a bound holder has every
 * listed field set. unbind reverses the assignments, and the holder must not touch these fields
 * between unbind and the next bind.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The type parameter lets the same binder serve HomeModuleGoodsStaggeredGridVH and any subclass of
 * it. The fields it writes must be visible to this package, because they are assigned directly
 * rather than through setters.
 */
public class HomeModuleGoodsStaggeredGridVH$$ViewBinder<T extends HomeModuleGoodsStaggeredGridVH> implements ButterKnife.ViewBinder<T> {
    @Override // butterknife.ButterKnife.ViewBinder
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws instead of returning null when the id is absent from the
        // source's view tree. castView then checks the result against the field's class, so a
        // layout that declares this id as a different widget fails here rather than at a later
        // use.
        target.relative_item_norm_goods_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'"), R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
        target.relative_item_norm_goods_pic_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'"), R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
        // The main picture is held as a SuperDraweeView, so the layout element with this id must
        // be that class or a subclass for the cast to succeed.
        target.img_item_norm_goods_pic = (SuperDraweeView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'"), R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
        target.linear_item_norm_goods_video_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'"), R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
        target.relative_item_norm_goods_act_tag_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.img_item_norm_goods_act_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.linear_item_norm_goods_act_tag_content_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'"), R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
        // This field and the next are typed as plain View, so no castView step is needed. Any
        // widget type in the layout satisfies them, as long as the id exists.
        target.v_item_norm_goods_act_tag_left = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
        target.v_item_norm_goods_act_tag_right = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
        target.tv_item_norm_goods_act_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'"), R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
        target.relative_item_norm_goods_gift_tag_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'"), R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
        target.img_item_norm_goods_gift_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'"), R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
        // The gift value text sits under the gift tag container bound two lines above. Both are
        // looked up from the same source, not from each other, so their nesting in the layout does
        // not affect the lookup.
        target.tv_item_norm_goods_gift_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'"), R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
        target.linear_item_norm_goods_info_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'"), R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
        target.linear_item_norm_goods_name_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'"), R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
        target.linear_item_norm_goods_title_tag = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
        // Two separate TagFlowLayout fields are bound here and at flowlayout_item_norm_goods_tag,
        // each from its own id. Renaming either id in the layout without updating this call makes
        // bind throw.
        target.flow_item_norm_goods_title_tag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
        target.tv_item_norm_goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
        target.img_goods_act_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'"), R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
        target.tv_item_norm_goods_price_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
        target.tv_item_norm_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
        target.linear_goods_price_lab_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
        target.tv_goods_price_lab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'"), R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
        // cts_item_norm_goods_tag_base must be a ConstraintLayout from the support constraint
        // library, matching the import. A layout using another ConstraintLayout class would fail
        // the cast.
        target.cts_item_norm_goods_tag_base = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'"), R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
        target.flowlayout_item_norm_goods_tag = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
        target.tv_item_norm_goods_sale_num_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
        target.tv_item_norm_goods_sale_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
        target.linear_item_norm_goods_eva_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
        target.tv_item_norm_goods_eva = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'"), R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
        target.linear_item_home_act_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_item_home_act_base, "field 'linear_item_home_act_base'"), R.id.linear_item_home_act_base, "field 'linear_item_home_act_base'");
        // img_item_home_act is cast to the app's UImageView, while the other images in this item
        // use ImageView or SuperDraweeView. The layout element for this id therefore has to be a
        // UImageView.
        target.img_item_home_act = (UImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_item_home_act, "field 'img_item_home_act'"), R.id.img_item_home_act, "field 'img_item_home_act'");
        target.linear_proxy_rebate_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'"), R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
        // The rebate sum is bound as AppCompatTextView rather than TextView. The view inflated for
        // this id must be an AppCompatTextView or a subclass, or the cast fails.
        target.tv_proxy_rebate_sum = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'"), R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    }

    /**
     * unbind takes only the target and never consults the Finder or the views themselves. It just
     * drops the holder's references so the views are no longer reachable through it.
     */
    @Override // butterknife.ButterKnife.ViewBinder
    public void unbind(T target) {
        // Each field assigned in bind is set to null here, one for one, in the same order. A field
        // added to bind without a matching line here would keep its view after unbind.
        target.relative_item_norm_goods_base = null;
        target.relative_item_norm_goods_pic_base = null;
        target.img_item_norm_goods_pic = null;
        target.linear_item_norm_goods_video_tag = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
        target.linear_item_norm_goods_act_tag_content_base = null;
        target.v_item_norm_goods_act_tag_left = null;
        target.v_item_norm_goods_act_tag_right = null;
        target.tv_item_norm_goods_act_tag = null;
        target.relative_item_norm_goods_gift_tag_base = null;
        target.img_item_norm_goods_gift_tag = null;
        target.tv_item_norm_goods_gift_value = null;
        target.linear_item_norm_goods_info_base = null;
        target.linear_item_norm_goods_name_base = null;
        target.linear_item_norm_goods_title_tag = null;
        target.flow_item_norm_goods_title_tag = null;
        target.tv_item_norm_goods_name = null;
        target.img_goods_act_tag = null;
        target.tv_item_norm_goods_price_remind = null;
        target.tv_item_norm_goods_price = null;
        target.linear_goods_price_lab_base = null;
        target.tv_goods_price_lab = null;
        target.cts_item_norm_goods_tag_base = null;
        target.flowlayout_item_norm_goods_tag = null;
        target.tv_item_norm_goods_sale_num_remind = null;
        target.tv_item_norm_goods_sale_num = null;
        target.linear_item_norm_goods_eva_base = null;
        target.tv_item_norm_goods_eva = null;
        target.linear_item_home_act_base = null;
        target.img_item_home_act = null;
        target.linear_proxy_rebate_base = null;
        // After this line every bound field is null. Any code on the holder that reads one of them
        // before bind runs again gets a NullPointerException.
        target.tv_proxy_rebate_sum = null;
    }
}

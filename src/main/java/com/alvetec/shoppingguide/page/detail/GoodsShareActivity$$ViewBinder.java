/*
 * Connects each field of a GoodsShareActivity to a view in its layout and later lets go of them
 * again. bind finds 27 views by resource id through the ButterKnife Finder, casts each one to the
 * type of its field and writes it straight into the target's package-visible fields. unbind sets
 * the same 27 fields back to null. After unbind these fields are null, which is why the activity
 * checks loadStatusView before each use.
 */
package com.alvetec.shoppingguide.page.detail;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.ScrollEditText;
import com.dtk.lib_view.MarqueeTextView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * Generic on T so that one binder serves GoodsShareActivity and any subclass of it; it keeps no
 * state of its own and writes every result into the target.
 */
public class GoodsShareActivity$$ViewBinder<T extends GoodsShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every line uses the same two steps: findRequiredView throws an exception naming the
        // field when the id is missing from source, and castView throws the same way when the view
        // found is not of the field's type, so a layout that drops or retypes one of these ids
        // stops binding at that line and leaves the later fields unset.
        target.ll_title_bar = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_title_bar, "field 'll_title_bar'"), R.id.ll_title_bar, "field 'll_title_bar'");
        target.tvGoodsListTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'"), R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
        // The field named linearRightBack is bound to the linear_left_back id, and the activity's
        // onClick switches on that same id, so changing either the id or this line breaks the back
        // button.
        target.linearRightBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'"), R.id.linear_left_back, "field 'linearRightBack'");
        // The activity checks this field for null before each use, so its status methods do
        // nothing once unbind has cleared it.
        target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
        target.linear_share_text_content_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_share_text_content_base, "field 'linear_share_text_content_base'"), R.id.linear_share_text_content_base, "field 'linear_share_text_content_base'");
        target.cst_goods_share_code_pic_base = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cst_goods_share_code_pic_base, "field 'cst_goods_share_code_pic_base'"), R.id.cst_goods_share_code_pic_base, "field 'cst_goods_share_code_pic_base'");
        target.linear_goods_share_code_pic_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_share_code_pic_base, "field 'linear_goods_share_code_pic_base'"), R.id.linear_goods_share_code_pic_base, "field 'linear_goods_share_code_pic_base'");
        target.img_goods_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_goods_pic, "field 'img_goods_pic'"), R.id.img_goods_pic, "field 'img_goods_pic'");
        target.tv_goods_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_title, "field 'tv_goods_title'"), R.id.tv_goods_title, "field 'tv_goods_title'");
        target.tv_goods_price_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price_tag, "field 'tv_goods_price_tag'"), R.id.tv_goods_price_tag, "field 'tv_goods_price_tag'");
        target.tv_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'"), R.id.tv_goods_price, "field 'tv_goods_price'");
        target.tv_goods_price_original = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price_original, "field 'tv_goods_price_original'"), R.id.tv_goods_price_original, "field 'tv_goods_price_original'");
        target.img_goods_tb_detail_url_code = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_goods_tb_detail_url_code, "field 'img_goods_tb_detail_url_code'"), R.id.img_goods_tb_detail_url_code, "field 'img_goods_tb_detail_url_code'");
        target.tv_goods_coupon_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_coupon_value, "field 'tv_goods_coupon_value'"), R.id.tv_goods_coupon_value, "field 'tv_goods_coupon_value'");
        target.tv_goods_overdue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_overdue, "field 'tv_goods_overdue'"), R.id.tv_goods_overdue, "field 'tv_goods_overdue'");
        // The cast targets the project's own ScrollEditText, so the layout must declare that class
        // for this id or castView throws.
        target.edt_share_text = (ScrollEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_share_text, "field 'edt_share_text'"), R.id.edt_share_text, "field 'edt_share_text'");
        target.linear_goods_share_text = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_share_text, "field 'linear_goods_share_text'"), R.id.linear_goods_share_text, "field 'linear_goods_share_text'");
        target.linear_goods_share_pic = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_share_pic, "field 'linear_goods_share_pic'"), R.id.linear_goods_share_pic, "field 'linear_goods_share_pic'");
        target.tv_copy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_copy, "field 'tv_copy'"), R.id.tv_copy, "field 'tv_copy'");
        target.linear_share_goods_remind = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_share_goods_remind, "field 'linear_share_goods_remind'"), R.id.linear_share_goods_remind, "field 'linear_share_goods_remind'");
        // Likewise the remind text must be a MarqueeTextView in the layout.
        target.tv_share_goods_remind = (MarqueeTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_share_goods_remind, "field 'tv_share_goods_remind'"), R.id.tv_share_goods_remind, "field 'tv_share_goods_remind'");
        target.linear_share_goods_remind_rule = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_share_goods_remind_rule, "field 'linear_share_goods_remind_rule'"), R.id.linear_share_goods_remind_rule, "field 'linear_share_goods_remind_rule'");
        // The activity sets nothing on this RecyclerView itself and only returns it from
        // getSharePicRecycler.
        target.recycler_share_pic = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_share_pic, "field 'recycler_share_pic'"), R.id.recycler_share_pic, "field 'recycler_share_pic'");
        // Cast to AppCompatTextView, so the view behind this id must be that type at runtime; the
        // same holds for share_top_text below.
        target.tv_make_poster = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_make_poster, "field 'tv_make_poster'"), R.id.tv_make_poster, "field 'tv_make_poster'");
        target.share_top_text = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.share_top_text, "field 'share_top_text'"), R.id.share_top_text, "field 'share_top_text'");
        target.layout_goods_list_title = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_goods_list_title, "field 'layout_goods_list_title'"), R.id.layout_goods_list_title, "field 'layout_goods_list_title'");
        // This is the last binding, and every field is listed by hand, so a new @Bind field in the
        // activity needs its own line here and its own null in unbind.
        target.share_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.share_text, "field 'share_text'"), R.id.share_text, "field 'share_text'");
    }

    /**
     * Clears each field that bind set, in the same order, and leaves the presenter, the skeleton
     * and all other non-view state alone.
     */
    @Override
    public void unbind(T target) {
        // From here on every view getter on the activity returns null, so callers must not use the
        // views after unbind.
        target.ll_title_bar = null;
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.loadStatusView = null;
        target.linear_share_text_content_base = null;
        target.cst_goods_share_code_pic_base = null;
        target.linear_goods_share_code_pic_base = null;
        target.img_goods_pic = null;
        target.tv_goods_title = null;
        target.tv_goods_price_tag = null;
        target.tv_goods_price = null;
        target.tv_goods_price_original = null;
        target.img_goods_tb_detail_url_code = null;
        target.tv_goods_coupon_value = null;
        target.tv_goods_overdue = null;
        target.edt_share_text = null;
        target.linear_goods_share_text = null;
        target.linear_goods_share_pic = null;
        target.tv_copy = null;
        target.linear_share_goods_remind = null;
        target.tv_share_goods_remind = null;
        target.linear_share_goods_remind_rule = null;
        target.recycler_share_pic = null;
        target.tv_make_poster = null;
        target.share_top_text = null;
        target.layout_goods_list_title = null;
        target.share_text = null;
    }
}

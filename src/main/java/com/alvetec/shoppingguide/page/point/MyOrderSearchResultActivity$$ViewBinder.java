/*
 * Binds twelve views of the order search result screen. These are the title bar, back button and
 * title text, plus two panes. One pane has the goods title, order number, type, price and
 * get-order button. The other has a hint text and a search-again button. unbind clears them all.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Each field is found by id with findRequiredView and cast to its declared type. A missing id or a
 * wrong view type in the layout fails during bind, before the activity uses any of these fields.
 */
public class MyOrderSearchResultActivity$$ViewBinder<T extends MyOrderSearchResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The title bar id matches the one the search screen binds. Here it fills the field
        // layout_title_order_search.
        target.layout_title_order_search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_title_order_search, "field 'layout_title_order_search'"), R.id.layout_title_order_search, "field 'layout_title_order_search'");
        target.linear_left_back = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"), R.id.linear_left_back, "field 'linear_left_back'");
        target.tv_top_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'"), R.id.tv_top_title, "field 'tv_top_title'");
        // Both result panes are bound every time. Showing one and hiding the other happens through
        // the activity's getters, not here.
        target.linear_order_search_result_have = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_order_search_result_have, "field 'linear_order_search_result_have'"), R.id.linear_order_search_result_have, "field 'linear_order_search_result_have'");
        target.tv_order_search_goods_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_search_goods_title, "field 'tv_order_search_goods_title'"), R.id.tv_order_search_goods_title, "field 'tv_order_search_goods_title'");
        target.tv_order_search_order_no = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_search_order_no, "field 'tv_order_search_order_no'"), R.id.tv_order_search_order_no, "field 'tv_order_search_order_no'");
        target.tv_order_search_order_type = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_search_order_type, "field 'tv_order_search_order_type'"), R.id.tv_order_search_order_type, "field 'tv_order_search_order_type'");
        target.tv_order_search_order_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_search_order_price, "field 'tv_order_search_order_price'"), R.id.tv_order_search_order_price, "field 'tv_order_search_order_price'");
        target.linear_order_get_order = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_order_get_order, "field 'linear_order_get_order'"), R.id.linear_order_get_order, "field 'linear_order_get_order'");
        // The no-result pane. Its hint text view and its search-again button are bound on the next
        // two lines.
        target.linear_order_search_result_no = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_order_search_result_no, "field 'linear_order_search_result_no'"), R.id.linear_order_search_result_no, "field 'linear_order_search_result_no'");
        // Bound into tv_order_search_result_3, which the activity returns from getResultCountView.
        target.tv_order_search_result_3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_order_search_result_3, "field 'tv_order_search_result_3'"), R.id.tv_order_search_result_3, "field 'tv_order_search_result_3'");
        target.linear_order_re_search = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_order_re_search, "field 'linear_order_re_search'"), R.id.linear_order_re_search, "field 'linear_order_re_search'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the activity's getters return null, so anything that keeps them must not
        // use them afterwards.
        target.layout_title_order_search = null;
        target.linear_left_back = null;
        target.tv_top_title = null;
        target.linear_order_search_result_have = null;
        target.tv_order_search_goods_title = null;
        target.tv_order_search_order_no = null;
        target.tv_order_search_order_type = null;
        target.tv_order_search_order_price = null;
        target.linear_order_get_order = null;
        target.linear_order_search_result_no = null;
        target.tv_order_search_result_3 = null;
        target.linear_order_re_search = null;
    }
}

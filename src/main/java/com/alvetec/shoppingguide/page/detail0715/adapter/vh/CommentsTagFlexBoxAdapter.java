/*
 * Renders comment keyword tags through BaseQuickAdapter, showing each word followed by its count
 * in parentheses.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.KeyWord;
import com.jush.shj.R;

import java.util.List;
import java.util.Locale;

public class CommentsTagFlexBoxAdapter extends BaseQuickAdapter {
    public CommentsTagFlexBoxAdapter(List data) {
        super(R.layout.detail_layout_cell_coments_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are untyped, so any element that is not a KeyWord fails here with
        // ClassCastException.
        bindKeyWord(helper, (KeyWord) item);
    }

    protected void bindKeyWord(BaseViewHolder helper, KeyWord item) {
        // Both values go through %s. Example: word "fast" with count 12 shows as fast(12).
        helper.setText(R.id.label_name, String.format(Locale.CHINESE, "%s(%s)", item.getWord(), item.getCount()));
    }
}

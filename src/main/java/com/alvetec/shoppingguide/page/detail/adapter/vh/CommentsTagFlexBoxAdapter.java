/*
 * Shows keyword tags in a list, one cell per tag, each labelled with the word followed by its
 * count in brackets.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.KeyWord;
import com.jush.shj.R;

import java.util.List;
import java.util.Locale;

public class CommentsTagFlexBoxAdapter extends BaseQuickAdapter {

    public CommentsTagFlexBoxAdapter(List data) {
        super(R.layout.layout_cell_coments_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter is raw, so every item is cast to KeyWord. The data list must hold only
        // KeyWord objects, or this throws ClassCastException.
        bindKeyWord(helper,(KeyWord)item);
    }

    protected void bindKeyWord(BaseViewHolder helper, KeyWord item){
        // For example, the word "good" with a count of 12 shows as "good(12)".
        helper.setText(R.id.label_name,
                String.format(Locale.CHINESE, "%s(%s)", item.getWord(), item.getCount()));
    }
}

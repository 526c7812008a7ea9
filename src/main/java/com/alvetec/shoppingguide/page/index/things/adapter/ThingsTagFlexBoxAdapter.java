/*
 * Shows each tag string in its own cell by setting it as the label text; the tag list is fixed
 * when the adapter is built.
 */
package com.alvetec.shoppingguide.page.index.things.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jush.shj.R;

import java.util.List;

public class ThingsTagFlexBoxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Each list element becomes one tag cell.
     */
    public ThingsTagFlexBoxAdapter(List data) {
        super(R.layout.layout_cell_things_tag, data);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final String item) {
        bindTag(viewHolder, item);
    }

    protected void bindTag(final BaseViewHolder viewHolder, final String tagName) {
        viewHolder.setText(R.id.label_name, tagName);
    }

}

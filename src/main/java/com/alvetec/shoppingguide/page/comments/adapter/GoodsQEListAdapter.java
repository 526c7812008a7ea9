package com.alvetec.shoppingguide.page.comments.adapter;

import com.alvetec.shoppingguide.model.GoodsQEListMultiItem;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jush.shj.R;

import java.util.List;

/**
 * Goods Q&A list. Both row styles use the question row; a tap on it is reported as an item child
 * click, which opens the question detail.
 */
public class GoodsQEListAdapter extends BaseMultiItemQuickAdapter<GoodsQEListMultiItem, BaseViewHolder> {

    public GoodsQEListAdapter(List<GoodsQEListMultiItem> data) {
        super(data);
        // Both item types map to the same question layout, so top and list rows look alike.
        addItemType(GoodsQEListMultiItem.TOP_STYLE, R.layout.item_goods_question);
        addItemType(GoodsQEListMultiItem.LIST_STYLE, R.layout.item_goods_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsQEListMultiItem item) {
        // A tap on the row base goes to the item child click listener, not the item click
        // listener.
        helper.addOnClickListener(R.id.item_question_base);
    }
}

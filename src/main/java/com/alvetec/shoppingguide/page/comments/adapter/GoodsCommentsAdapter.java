package com.alvetec.shoppingguide.page.comments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.jush.shj.R;

import java.util.List;

/**
 * List of a goods' buyer comments: nick, date and text of each.
 */
public class GoodsCommentsAdapter extends BaseQuickAdapter<GoodsDCommentsResponse.CommentBean, BaseViewHolder> {

    public GoodsCommentsAdapter(List<GoodsDCommentsResponse.CommentBean> data) {
        // Every row inflates item_goods_comment; the given list becomes the adapter's data.
        super(R.layout.item_goods_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDCommentsResponse.CommentBean item) {
        // Bean fields are set as they come; a null text shows an empty view.
        helper.setText(R.id.tv_comment_nick, item.getNick());
        helper.setText(R.id.tv_comment_date, item.getDate());
        helper.setText(R.id.tv_comment_content, item.getContent());
    }
}

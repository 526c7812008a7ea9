package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dtk.lib_base.entity.CommentIntroResponse;
import com.jush.shj.R;

/**
 * Comment summary block of the goods detail list: the number of comments and a "see all" action
 * that the adapter forwards to the screen.
 */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {

    /** The user asked to see all comments. */
    public interface OnMoreClickListener {
        void onMoreClick();
    }

    private final TextView countText;

    private OnMoreClickListener onMoreClickListener;

    /**
     * The activity argument is not used here.
     */
    public GoodsDetailModuleCommonts(View itemView, Activity activity) {
        super(itemView);
        countText = (TextView) itemView.findViewById(R.id.tv_detail_comments_count);
        // The listener is read when the click happens, so it may be set after construction or
        // cleared with null.
        itemView.findViewById(R.id.tv_detail_comments_more).setOnClickListener(v -> {
            if (onMoreClickListener != null) {
                onMoreClickListener.onMoreClick();
            }
        });
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.onMoreClickListener = listener;
    }

    /**
     * Without a summary the block stays empty and hidden.
     */
    public void bindItem(CommentIntroResponse commentIntro, boolean isCache) {
        if (commentIntro == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // A recycled holder may have been hidden by an earlier null bind, so it is shown again
        // here.
        itemView.setVisibility(View.VISIBLE);
        // For example, a total of 12 shows "评价(12)".
        countText.setText("评价(" + commentIntro.getTotalCount() + ")");
    }
}

/*
 * Shows each template string in its own text row, reading the constructor's list by position, with
 * no click or selection handling.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.share.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jush.shj.R;

import java.util.List;

/**
 * The list is kept by reference, so the item count and texts follow the caller's list as it stands
 * when RecyclerView next binds after a notify call.
 */
public class ShareGoodsTemplateAdapter extends RecyclerView.Adapter<ShareGoodsTemplateAdapter.MyView> {

    private Context mContext;
    private List<String> templates;


    public ShareGoodsTemplateAdapter(Context mContext, List<String> templates) {
        this.mContext = mContext;
        this.templates = templates;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(mContext).inflate(
                R.layout.share_goods_template_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // Sets the whole template string. getItemCount keeps the position below templates.size().
        holder.contentText.setText(templates.get(position));
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView contentText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            contentText = (TextView) itemView.findViewById(R.id.content_text);
        }
    }
}

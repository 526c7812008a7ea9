/*
 * Displays a read-only list of reason strings, one text row each, with a separator line shown from
 * the fourth row on.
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
 * Has no click or selection handling. The list given to the constructor is read directly, so later
 * changes to it appear only after the owner calls notify.
 */
public class ShareGoodsResonAdapter extends RecyclerView.Adapter<ShareGoodsResonAdapter.MyView> {

    private Context context;
    private List<String> reasons;


    public ShareGoodsResonAdapter(Context context, List<String> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(
                R.layout.share_goods_reson_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        // position > 2 means rows 0, 1 and 2 hide lineText and row 3 and later show it. It is set
        // on every bind because holders are recycled.
        holder.lineText.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        holder.contentText.setText(reasons.get(position));
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView lineText;
        private TextView contentText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            lineText = (TextView) itemView.findViewById(R.id.line_text);
            contentText = (TextView) itemView.findViewById(R.id.content_text);
        }
    }
}

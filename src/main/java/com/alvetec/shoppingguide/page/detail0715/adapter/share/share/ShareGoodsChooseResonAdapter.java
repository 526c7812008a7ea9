/*
 * Lists reason strings and lets the user toggle any number of them. Selection is tracked as row
 * positions written as decimal strings. A row binds as selected when its position string is in
 * selectedIndexes. A tap on the row toggles that string, passes the position to the ValueConsumer
 * and redraws every row.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.share.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jush.shj.R;
import com.umeng.pro.ValueConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享理由选择adapter
 */
public class ShareGoodsChooseResonAdapter extends RecyclerView.Adapter<ShareGoodsChooseResonAdapter.MyView> {

    private Context context;
    private List<String> reasons;
    private ValueConsumer<Integer> listener;

    /**
     * Example: selecting row 3 stores "3". Because entries are positions, they refer to whatever
     * reason sits at that position.
     */
    private List<String> selectedIndexes = new ArrayList<>();

    public ShareGoodsChooseResonAdapter(Context context, List<String> reasons, ValueConsumer<Integer> listener) {
        this.context = context;
        this.listener = listener;
        this.reasons = reasons;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later taps add to and remove from that list.
     * It must be non-null and modifiable, because binding calls contains on it and clicks call add
     * and remove.
     */
    public void setSelectedIndexes(List<String> val) {
        selectedIndexes = val;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(
                R.layout.share_goods_choose_reson_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        holder.contentText.setText(reasons.get(position));

        // One flag is applied to the root, icon and text so that any state-based look on all three
        // changes together.
        boolean isSelected = selectedIndexes.contains("" + position);
        holder.rootLayout.setSelected(isSelected);
        holder.iconImg.setSelected(isSelected);
        holder.contentText.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private ImageView iconImg;
        private TextView contentText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.root_layout);
            iconImg = (ImageView) itemView.findViewById(R.id.icon_img);
            contentText = (TextView) itemView.findViewById(R.id.content_text);

            rootLayout.setOnClickListener(v -> {
                // The position is kept as a String, so remove below is remove(Object) and drops
                // the matching entry rather than the element at that index.
                String index = "" + getLayoutPosition();
                if (selectedIndexes.contains(index)) {
                    selectedIndexes.remove(index);
                } else {
                    selectedIndexes.add(index);
                }
                // Called for both selecting and deselecting, with only the position, so the
                // consumer is not told which of the two happened.
                listener.accept(getLayoutPosition());
                ShareGoodsChooseResonAdapter.this.notifyDataSetChanged();
            });
        }
    }
}

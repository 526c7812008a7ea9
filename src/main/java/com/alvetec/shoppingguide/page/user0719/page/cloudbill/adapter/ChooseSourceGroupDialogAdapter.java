/*
 * Shows a single-choice list of source groups in a dialog, marking the row whose id equals the
 * current selected id. Tapping a row makes its id the new selection, rebinds all rows so only that
 * row looks selected, and then reports the tapped position to the callback. The selected id is
 * held only in this adapter after construction.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dtk.lib_base.entity.SourceGroupListBean;
import com.jush.shj.R;

import java.util.List;
import com.umeng.pro.ValueConsumer;

/**
 * 选择源头群弹窗列表
 */
public class ChooseSourceGroupDialogAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SourceGroupListBean> groups;
    /**
     * Compared with each bean's id, not with a position, so the choice survives reordering. An id
     * matching no bean leaves every row unselected.
     */
    private int selectedId;
    private ValueConsumer<Integer> selectListener;

    public ChooseSourceGroupDialogAdapter(Context context, List<SourceGroupListBean> groups, int selectedId, ValueConsumer<Integer> selectlistener) {
        this.context = context;
        this.groups = groups;
        this.selectedId = selectedId;
        // The callback may be null; clicks then only update the highlight.
        selectListener = selectlistener;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder(((MyView) holder), position);
    }

    @NonNull
    public MyView createHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.choose_source_group_item_layout, parent, false));
    }

    public void bindHolder(@NonNull MyView holder, int position) {
        SourceGroupListBean bean = groups.get(position);
        holder.titleText.setText(bean.getName());
        // Four views share one selected flag, so their selector drawables all change together.
        boolean isSelected = bean.getId() == selectedId;
        holder.rootLayout.setSelected(isSelected);
        holder.titleText.setSelected(isSelected);
        holder.chooseImg.setSelected(isSelected);
        holder.selectorImg.setSelected(isSelected);
    }

    public class MyView extends RecyclerView.ViewHolder {
        private ImageView chooseImg;
        private ImageView selectorImg;
        private TextView titleText;
        private LinearLayout rootLayout;

        public MyView(@NonNull View itemView) {
            super(itemView);
            chooseImg = itemView.findViewById(R.id.choose_img);
            selectorImg = itemView.findViewById(R.id.selector_img);
            titleText = itemView.findViewById(R.id.title_text);
            rootLayout = itemView.findViewById(R.id.root_layout);
            rootLayout.setOnClickListener(v -> {
                // Sets the new id before the refresh so that, during rebind, the old row is
                // cleared and the tapped row is marked.
                selectedId = groups.get(getLayoutPosition()).getId();
                notifyDataSetChanged();
                // Reports the position, not the id. The caller maps it back through its own copy
                // of the list.
                if (selectListener != null) selectListener.accept(getLayoutPosition());
            });
        }
    }
}

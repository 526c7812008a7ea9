/*
 * Shows one row per group, with its avatar, name, member count, source group, last send time and
 * an on/off switch. Each row is inflated from one layout and bound from the bean at its position
 * in a list the caller owns. Clicks are not handled here: they go to OnChannelSwitchListener along
 * with the row position. The adapter never flips the switch itself, so the caller has to update
 * the bean and refresh the list before a change shows.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.CircleImageView;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.jush.shj.R;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 群列表，含通道开关与源头群信息
 */
public class BillChannelAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyGroupListBean> groups;
    /**
     * Callback for both row actions. The switch click calls it without a null check, so it has to
     * be set before that click can happen.
     */
    public OnChannelSwitchListener listener;

    public BillChannelAdapter(Context context, List<MyGroupListBean> groups, OnChannelSwitchListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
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
        // Every holder comes from createHolder, so this cast always sees a MyView.
        bindHolder(((MyView) holder), position);
    }

    @NonNull
    public MyView createHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.bill_channel_item_layout, parent, false));
    }

    public void bindHolder(@NonNull MyView holder, int position) {
        MyGroupListBean bean = groups.get(position);
        // A source id of zero or less counts as "no source group", whatever nickname the bean
        // holds.
        int sourceId = bean.getSource_id();
        holder.sourceText.setText("源头：" + (sourceId <= 0 ? "无" : bean.getSource_nickname()));
        holder.groupNameText.setText(bean.getNickname());
        // The member count is wrapped in full-width brackets, so a count of 12 reads as the
        // bracketed text around 12.
        holder.groupNumText.setText("（" + bean.getMember_count() + "）");
        String endTime = "";
        try {
            // Drops the first five characters of the stored time. A null or shorter value throws,
            // the exception is swallowed and the label ends up with an empty time.
            endTime = bean.getLast_send_time().substring(5);
        } catch (Exception ignored) {
        }
        holder.endTimeText.setText("最后发单时间：" + endTime);
        // Only status 2 shows the switch as on; every other status shows it as off.
        holder.switchImg.setSelected(bean.getStatus() == 2);
        Glide.with(context).load(bean.getHead_url_small()).apply(new RequestOptions().placeholder(R.drawable.cloud_bill_11)).into(holder.headImg);
        String sourceNickname = bean.getSource_nickname();
        // An empty source nickname shows the "choose channel" prompt, and any other value shows
        // the "change channel" block. Exactly one of the two is visible. This test uses the
        // nickname, not the source id used for the label above.
        holder.chooseChannelText.setVisibility(TextUtils.isEmpty(sourceNickname) ? View.VISIBLE : View.GONE);
        holder.changeChannelLayout.setVisibility(TextUtils.isEmpty(sourceNickname) ? View.GONE : View.VISIBLE);
    }

    public interface OnChannelSwitchListener {
        void onSwitchChanged(int position, boolean isSelected);

        void onChooseChannel(int position);
    }

    public class MyView extends RecyclerView.ViewHolder {
        private ImageView switchImg;
        private CircleImageView headImg;
        private TextView groupNameText;
        private TextView sourceText;
        private TextView endTimeText;
        private TextView groupNumText;
        private TextView chooseChannelText;
        private LinearLayout changeChannelLayout;

        public MyView(@NonNull View itemView) {
            super(itemView);
            switchImg = itemView.findViewById(R.id.switch_img);
            headImg = itemView.findViewById(R.id.head_img);
            groupNameText = itemView.findViewById(R.id.group_name_text);
            sourceText = itemView.findViewById(R.id.source_text);
            endTimeText = itemView.findViewById(R.id.end_time_text);
            groupNumText = itemView.findViewById(R.id.group_num_text);
            chooseChannelText = itemView.findViewById(R.id.choose_channel_text);
            changeChannelLayout = itemView.findViewById(R.id.change_channel_layout);

            chooseChannelText.setOnClickListener(view -> {
                // getLayoutPosition is read when the click happens, so it gives the row's current
                // position, not the one it had when the holder was created.
                if (listener != null) listener.onChooseChannel(getLayoutPosition());
            });
            // Clicking the change block reuses the choose prompt's handler, so both report
            // onChooseChannel with the same position.
            changeChannelLayout.setOnClickListener(view -> chooseChannelText.performClick());
            // Passes the switch state from before the click. The listener receives the old value
            // and decides the new one.
            switchImg.setOnClickListener(view -> listener.onSwitchChanged(getLayoutPosition(), switchImg.isSelected()));
        }
    }
}

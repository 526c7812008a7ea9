/*
 * Presents a group list where tapping a row toggles the group's room id in a selection list that
 * the caller passes in and can read back, with a cap of five groups. Binding only reflects whether
 * the row's room id is in that list. Tapping changes the list and rebinds every row. The
 * constructor stores the caller's list itself, so the caller and the adapter share one selection.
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
import android.widget.Toast;

import com.alvetec.shoppingguide.widget.CircleImageView;
import com.dtk.lib_base.entity.MyCloudAllGroupListBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 选择群列表，最多可选5个群
 */
public class ChooseGroupAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyCloudAllGroupListBean> groups;
    /**
     * This initial empty list is replaced in the constructor, so only the caller's list is ever
     * used.
     */
    private List<String> selectedRoomIds = new ArrayList<>();

    public ChooseGroupAdapter(Context context, List<MyCloudAllGroupListBean> groups, List<String> selectedGroupIds) {
        this.context = context;
        this.groups = groups;
        // The caller's list is stored as is. A null argument would fail on the first bind.
        this.selectedRoomIds = selectedGroupIds;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public List<String> getSelectedRoomIds() {
        // Returns the same live list the adapter changes, so no copy is needed after the user
        // finishes.
        return selectedRoomIds;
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
        return new MyView(LayoutInflater.from(context).inflate(R.layout.choose_group_item_layout, parent, false));
    }

    public void bindHolder(@NonNull MyView holder, int position) {
        MyCloudAllGroupListBean bean = groups.get(position);
        holder.titleText.setText(bean.getNickname());
        Glide.with(context).load(bean.getHead_url_small()).apply(new RequestOptions().placeholder(R.drawable.cloud_bill_11)).into(holder.headImg);
        // Selection is matched by room id via equals, so a group stays selected even if its
        // position in the list changes.
        boolean isContains = selectedRoomIds.contains(bean.getRoom_id());
        // Root, title and tick are all set selected together, so selector drawables on each can
        // react to the state.
        holder.rootLayout.setSelected(isContains);
        holder.titleText.setSelected(isContains);
        holder.chooseImg.setSelected(isContains);
    }

    public class MyView extends RecyclerView.ViewHolder {
        private LinearLayout rootLayout;
        private TextView titleText;
        private ImageView chooseImg;
        private CircleImageView headImg;

        public MyView(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.root_layout);
            titleText = itemView.findViewById(R.id.title_text);
            chooseImg = itemView.findViewById(R.id.choose_img);
            headImg = itemView.findViewById(R.id.head_img);
            rootLayout.setOnClickListener(v -> {
                String roomId = groups.get(getLayoutPosition()).getRoom_id();
                // A second tap on a selected row removes its id, so rows act as toggles.
                if (selectedRoomIds.contains(roomId)) {
                    selectedRoomIds.remove(roomId);
                    // A full refresh is used rather than refreshing one item. It is simple, but it
                    // rebinds every visible row.
                    notifyDataSetChanged();
                } else {
                    // Removing always works, but adding stops at five ids. A sixth tap only shows
                    // a toast and changes nothing.
                    if (selectedRoomIds.size() >= 5) {
                        Toast.makeText(context, "最多只能选5个群", Toast.LENGTH_SHORT).show();
                    } else {
                        selectedRoomIds.add(roomId);
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }
}

/*
 * Shows a read-only list of groups with each one's avatar and nickname, bound by position from the
 * caller's list, with no click handling.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.CircleImageView;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.jush.shj.R;

import java.util.List;
import com.bumptech.glide.Glide;

/**
 * 源头群切换列表
 */
public class SourceGroupChangeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyGroupListBean> groups;

    public SourceGroupChangeAdapter(Context context, List<MyGroupListBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound and bindHolder never reads the list.
        return groups == null ? 0 : groups.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // createHolder is the only factory, so the cast is always valid.
        bindHolder(((MyView) holder), position);
    }

    @NonNull
    public MyView createHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.source_gruop_change_item_layout, parent, false));
    }

    public void bindHolder(@NonNull MyView holder, int position) {
        MyGroupListBean bean = groups.get(position);
        holder.nicknameText.setText(bean.getNickname());

        // No placeholder is set here, unlike the other group lists, so a row shows no avatar until
        // the image loads.
        Glide.with(context).load(bean.getHead_url_small()).into(holder.headImg);
    }

    public class MyView extends RecyclerView.ViewHolder {
        private CircleImageView headImg;
        private TextView nicknameText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.head_img);
            nicknameText = itemView.findViewById(R.id.nickname_text);
        }
    }
}

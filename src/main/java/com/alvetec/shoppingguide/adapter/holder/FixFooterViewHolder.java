/*
 * Footer row placed at the bottom of a list. The constructor binds the prompt text and the
 * progress view, then gives the row full-width layout params whose height comes from
 * ScreenUtil.dpToPx(0.0), so no further call is needed.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_view.circularprogress.CircularProgressView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

/**
 * 列表底部占位footer
 */
public class FixFooterViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;
    @Bind(R.id.progress)
    CircularProgressView progress;
    public static final int STATE_LOADING = 0;   // 底：加载中
    public static final int STATE_PULL_MORE = 1;   // 底：上拉加载更多
    public static final int STATE_ALL_LOADED = 2;   // 底：已全部加载
    public static final int STATE_ERROR = 3;   // 底：加载出错
    /**
     * This field is static, so one value is shared by every FixFooterViewHolder and by any code
     * that writes it. It starts at STATE_PULL_MORE.
     */
    public static int mLoadMode = STATE_PULL_MORE; // 底：当前底部的footer状态

    private Activity activity;
    private Context context;

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.activity = activity;
        // activity must be non-null because getApplicationContext is called on it here.
        this.context = this.activity.getApplicationContext();
        // 列表底部占位加载条宽高设置
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                ScreenUtil.dpToPx(0.0));
        // Fixed footer: full width, and its height comes from ScreenUtil.dpToPx(0.0), so the view only
        // reserves its row.
        itemView.setLayoutParams(lp);
    }

}

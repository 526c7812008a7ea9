/*
 * Placeholder row that a RecyclerView shows for an empty list. The constructor binds the views,
 * and the caller then passes the list's current data to updateEmptyState. An empty list stretches
 * the row to fill the parent and shows the reminder text. A non-empty list shrinks the row to zero
 * height and hides it, so the row can stay in the adapter either way.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;

import java.util.List;

/**
 * <p>
 * 列表为空时的占位状态
 */
public class EmptyNormalVH extends RecyclerView.ViewHolder {
    @Bind(R.id.relative_empty_base)
    RelativeLayout relative_empty_base;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;
    @Bind(R.id.tv_empty_reminder_sub)
    TextView tv_empty_reminder_sub;
    @Bind(R.id.btn_empty_to_shopping)
    TextView btn_empty_to_shopping;
    @Bind(R.id.linear_empty_recommend_top)
    LinearLayout linear_empty_recommend_top;

    private Activity activity;
    private Context context;

    public EmptyNormalVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // activity must be non-null because getApplicationContext is called on it here.
        this.context = this.activity.getApplicationContext();
    }


    /**
     * data must be non-null. The sub-reminder, the button and the recommendation strip are hidden
     * on every call, whatever data holds.
     */
    public void updateEmptyState(List<?> data, String emptyTxt) {
        tv_empty_reminder_sub.setVisibility(View.GONE);
        btn_empty_to_shopping.setVisibility(View.GONE);
        linear_empty_recommend_top.setVisibility(View.GONE);

        if (data.size() == 0) {//无数据时充满屏幕
            relative_empty_base.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(params);
            tv_empty_reminder.setText(emptyTxt);
        } else {
            // With 3 items, for example, the row becomes full width and 0 tall, and the reminder
            // text keeps whatever it held before.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    0);
            itemView.setLayoutParams(params);
            relative_empty_base.setVisibility(View.GONE);
        }
    }
}

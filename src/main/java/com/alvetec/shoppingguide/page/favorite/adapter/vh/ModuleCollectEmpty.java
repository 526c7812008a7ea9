/*
 * A list row shown when there are no favourites, offering a button back to the home screen. The
 * constructor binds the four annotated views before anything uses them. showEmptyState then sets
 * which views are visible and attaches the button's click handler.
 */
package com.alvetec.shoppingguide.page.favorite.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.dtk.lib_base.entity.IntentDataBean;
import com.jush.shj.R;

public class ModuleCollectEmpty extends RecyclerView.ViewHolder {

    @Bind(R.id.linear_empty_recommend_top)
    LinearLayout linear_empty_recommend_top;
    @Bind(R.id.btn_empty_to_shopping)
    TextView btn_empty_to_shopping;
    @Bind(R.id.tv_empty_reminder)
    TextView tv_empty_reminder;
    @Bind(R.id.tv_empty_reminder_sub)
    TextView tv_empty_reminder_sub;


    private Context context;
    private Activity activity;

    /**
     * activity must not be null: it is dereferenced at once for the application context, and the
     * click handler later uses it to start the next screen.
     */
    public ModuleCollectEmpty(View itemView, Activity activity) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    public void showEmptyState() {
        tv_empty_reminder.setVisibility(View.GONE);
        tv_empty_reminder_sub.setVisibility(View.VISIBLE);
        tv_empty_reminder_sub.setText("你还没有收藏任何内容~(｡･∀･)ﾉ");

        btn_empty_to_shopping.setVisibility(View.VISIBLE);

        // Calling showEmptyState again replaces this listener rather than adding a second one.
        btn_empty_to_shopping.setOnClickListener(v -> {
            // Closes the activities tracked by ActivityCollector first; the captured activity is
            // still used below to call startActivity.
            ActivityCollector.getInstance().finishAll();

            IntentDataBean dataBean = new IntentDataBean();
            dataBean.setUrl("HomePage");
            dataBean.setType(-1);

            Intent intent = new Intent(activity, IndexActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("intentBean", dataBean);
            intent.putExtras(bundle);
            intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
            // With CLEAR_TOP, if IndexActivity is already in the task, the activities above it are
            // removed instead of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        });


        linear_empty_recommend_top.setVisibility(View.GONE);
    }


}

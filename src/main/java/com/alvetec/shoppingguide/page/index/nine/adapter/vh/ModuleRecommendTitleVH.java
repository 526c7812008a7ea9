/*
 * Holds the title views of a recommendation module, which ButterKnife binds in the constructor,
 * along with the activity and its application context. bindData reads nothing from its bean, so
 * the title keeps whatever the inflated layout shows.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.NineNewListDataBean;
import com.jush.shj.R;

public class ModuleRecommendTitleVH extends RecyclerView.ViewHolder {

    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;

    private Context context;
    private Activity activity;

    public ModuleRecommendTitleVH(View convertView, Activity activity) {
        super(convertView);
        ButterKnife.bind(this, convertView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();

    }

    /**
     * Leaves every view unchanged on each bind.
     */
    public void bindData(NineNewListDataBean dataBean) {
    }

}

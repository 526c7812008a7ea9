/*
 * Holds a recommendation-title row: the constructor runs ButterKnife binding on the row view and
 * keeps the activity plus its application context.
 */
package com.alvetec.shoppingguide.page.favorite.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ModuleRecommendTitle extends RecyclerView.ViewHolder {

    private Context context;
    private Activity activity;

    public ModuleRecommendTitle(View itemView, Activity activity) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.activity = activity;
        // Throws NullPointerException if activity is null.
        this.context = this.activity.getApplicationContext();


    }

    public void bindTitle() {

    }
}

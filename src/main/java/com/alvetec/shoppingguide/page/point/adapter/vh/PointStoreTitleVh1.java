/*
 * Holds a title row for a RecyclerView and sets its caption once, right after binding, so a
 * recycled holder keeps the same fixed text.
 */
package com.alvetec.shoppingguide.page.point.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jush.shj.R;

public class PointStoreTitleVh1 extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_recycler_module_title)
    TextView tv_point_store_no;

    public PointStoreTitleVh1(View itemView) {
        super(itemView);
        // The bind must run first, because the next line uses the bound field.
        ButterKnife.bind(this, itemView);

        tv_point_store_no.setText("为您推荐");
    }
}

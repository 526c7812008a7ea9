package com.alvetec.shoppingguide.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.ShareChanelLocalBean;

import java.util.List;

/**
 * Row of share channels: each cell shows the channel's icon above its label.
 */
public class ShareChanelAdapter extends BaseQuickAdapter<ShareChanelLocalBean, BaseViewHolder> {

    public ShareChanelAdapter(List<ShareChanelLocalBean> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // 10 dp in pixels; for example, density 3.0 gives 30 px.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(pad, pad, pad, pad);
        // convert finds the icon as child 0 and the label as child 1. Change the order here and
        // convert casts the wrong view.
        cell.addView(new ImageView(context));
        TextView label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        label.setTextSize(12);
        label.setGravity(Gravity.CENTER);
        cell.addView(label);
        return new BaseViewHolder(cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareChanelLocalBean item) {
        // itemView is the LinearLayout built in onCreateDefViewHolder.
        LinearLayout cell = (LinearLayout) helper.itemView;
        ((ImageView) cell.getChildAt(0)).setImageResource(item.getPid());
        ((TextView) cell.getChildAt(1)).setText(item.getLabel());
    }
}

/*
 * Title row shown above the list of detail pictures. showCollapsed sets the label 收起, an up arrow
 * and the _tf background, and hides the row when there is no picture data. showExpanded sets 展开, a
 * down arrow and the plain background, and always shows the row. setArrowClickListener passes taps
 * on the arrow container to whoever owns the toggle state.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.jush.shj.R;

import java.util.List;

/**
 * Description：图文详情-标题
 */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder{

    private Context context ;
    private Activity activity ;

    @Bind(R.id.item_graphic_title)
    RelativeLayout item_graphic_title;
    @Bind(R.id.tv_switch)
    AppCompatTextView tv_switch;
    @Bind(R.id.layput_arrow)
    LinearLayout layput_arrow ;
    @Bind(R.id.img_arrow)
    AppCompatImageView img_arrow;
    /**
     * Views are bound by ButterKnife first; the activity must be non-null for the context lookup.
     */
    public GoodsDetailModule5Graphic1Title(View itemView , Activity activity) {
        super(itemView);

        ButterKnife.bind(this , itemView);

        this.activity = activity;
        this.context = this.activity.getApplicationContext();

    }

    public void showCollapsed(List<DetailPicBean> data){
        tv_switch.setText("收起");
        img_arrow.setImageResource(R.drawable.ic_details_pic_up);
        item_graphic_title.setBackgroundResource(R.drawable.view_ffffff_rect_shape_10dp_tf);

        // A null list and an empty list are treated alike: the row is set to GONE. Only a list
        // with one or more entries shows it.
        if(data!=null){
            if(data.size()>0){
                item_graphic_title.setVisibility(View.VISIBLE);
            }else {
                item_graphic_title.setVisibility(View.GONE);
            }
        }else {
            item_graphic_title.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike showCollapsed, this takes no data and sets VISIBLE unconditionally.
     */
    public void showExpanded(){
        tv_switch.setText("展开");
        img_arrow.setImageResource(R.drawable.ic_details_pic_down);
        item_graphic_title.setVisibility(View.VISIBLE);
        item_graphic_title.setBackgroundResource(R.drawable.view_ffffff_rect_shape_10dp);
    }

    /**
     * Only the arrow container receives the listener, not the whole title row.
     */
    public void setArrowClickListener(View.OnClickListener clickListener){
        layput_arrow.setOnClickListener(clickListener);
    }
}

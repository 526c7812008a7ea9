/*
 * Lists cloud bill purchase records, each with an image, title, price or payment state, creation
 * time and order number. Rows are inflated from one layout and bound from the caller's list by
 * position. The rows have no click handling.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dtk.lib_base.entity.BuyCloudBillRecordBean;
import com.jush.shj.R;

import java.util.ArrayList;
import com.umeng.pro.ImageLoader;

/**
 * 云单购买记录列表
 */
public class BuyCloudRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<BuyCloudBillRecordBean> records;

    public BuyCloudRecordAdapter(Context context, ArrayList<BuyCloudBillRecordBean> records) {
        this.context = context;
        // The list reference is kept, not copied, so the caller's later changes show after a
        // notify call.
        this.records = records;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // createHolder is the only factory, so the cast to MyView always holds.
        bindHolder(((MyView) holder), position);
    }

    @NonNull
    public MyView createHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.buy_cloud_record_item_layout, parent, false));
    }

    public void bindHolder(@NonNull MyView holder, int position) {
        BuyCloudBillRecordBean bean = records.get(position);
        // Loads the record image through the shared ImageLoader helper, not directly through
        // Glide.
        ImageLoader.load(context, bean.getImg(), holder.orderIcon);
        holder.titleText.setText(bean.getTitle());
        // Status 1 shows the pending payment label in one colour resource. Every other status
        // shows the paid amount with a currency suffix in another colour. Both branches set the
        // colour, which matters because holders are recycled and would otherwise keep the colour
        // of an earlier row.
        if (bean.getStatus() == 1) {
            holder.priceText.setText("待支付");
            holder.priceText.setTextColor(context.getResources().getColor(R.color.color_666666));
        } else {
            holder.priceText.setText(bean.getPay_amount() + "元");
            holder.priceText.setTextColor(context.getResources().getColor(R.color.color_fe3738));
        }
        // The creation time is shown as stored, without the trimming used on send times elsewhere.
        holder.timeText.setText("创建时间：" + bean.getCtime());
        holder.orderText.setText("订单号：" + bean.getOrder_number());
    }

    public class MyView extends RecyclerView.ViewHolder {
        private ImageView orderIcon;
        private TextView titleText;
        private TextView priceText;
        private TextView timeText;
        private TextView orderText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            orderIcon = itemView.findViewById(R.id.img_service_order_icon);
            titleText = itemView.findViewById(R.id.title_text);
            priceText = itemView.findViewById(R.id.price_text);
            timeText = itemView.findViewById(R.id.time_text);
            orderText = itemView.findViewById(R.id.order_text);
        }
    }
}

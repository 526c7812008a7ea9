/*
 * Lists purchasable cloud services, each with an icon, title, description, price and either a buy
 * button or a bought label. Rows bind from the caller's list by position. A tap on the buy button
 * or anywhere on the row passes the row's service bean to the listener.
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

import com.dtk.lib_base.entity.CloudServiceListBean;
import com.jush.shj.R;

import java.util.List;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ValueConsumer;

/**
 * 云单服务列表
 */
public class CloudServiceListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CloudServiceListBean> services;
    /**
     * Public and called without a null check on each click, so it must be non-null before rows can
     * be tapped.
     */
    public ValueConsumer<CloudServiceListBean> listener;

    public CloudServiceListAdapter(Context context, List<CloudServiceListBean> services, ValueConsumer<CloudServiceListBean> listener) {
        this.context = context;
        this.services = services;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder(((MyView) holder), position);
    }

    @NonNull
    public MyView createHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(R.layout.cloud_service_item_layout, parent, false));
    }

    public void bindHolder(@NonNull MyView holder, int position) {
        CloudServiceListBean bean = services.get(position);
        // Loads the icon through the shared ImageLoader helper.
        ImageLoader.load(context, bean.getImg(), holder.serviceIcon);
        holder.titleText.setText(bean.getTitle());
        holder.describeText.setText(bean.getDescribe());
        // Appends the currency suffix to the price as stored, without formatting.
        holder.priceText.setText(bean.getPrice() + "元");
        int isBuy = bean.getIs_buy();
        // An is_buy of 0 shows the buy button, and any other value shows the bought label. Only
        // one of the two is visible.
        holder.buyCloudText.setVisibility(isBuy == 0 ? View.VISIBLE : View.GONE);
        holder.haveBuyText.setVisibility(isBuy == 0 ? View.GONE : View.VISIBLE);
    }

    public class MyView extends RecyclerView.ViewHolder {
        private ImageView serviceIcon;
        private TextView titleText;
        private TextView describeText;
        private TextView priceText;
        private TextView haveBuyText;
        private TextView buyCloudText;

        public MyView(@NonNull View itemView) {
            super(itemView);
            serviceIcon = itemView.findViewById(R.id.img_service_icon);
            titleText = itemView.findViewById(R.id.title_text);
            describeText = itemView.findViewById(R.id.describe_text);
            priceText = itemView.findViewById(R.id.price_text);
            haveBuyText = itemView.findViewById(R.id.have_buy_text);
            buyCloudText = itemView.findViewById(R.id.buy_cloud_text);

            // The position is read at click time, so the bean given is the one now shown in that
            // row.
            buyCloudText.setOnClickListener(view -> listener.accept(services.get(getLayoutPosition())));
            // A row tap is forwarded to the buy button's handler, so both entry points share one
            // code path.
            itemView.setOnClickListener(v -> buyCloudText.performClick());
        }
    }
}

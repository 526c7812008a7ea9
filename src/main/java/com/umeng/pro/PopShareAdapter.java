/*
 * Adapts a list of PopShareBean items to grid cells that show a 50 dp icon above a label, and
 * reuses cells through a ViewHolder stored in each view's tag. Icons are loaded through
 * ImageLoader from each item's resource id.
 */
package com.umeng.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.popshare.bean.PopShareBean;
import com.jush.shj.R;

import java.util.List;

public class PopShareAdapter extends BaseAdapter {
    private Context context;
    private List<PopShareBean> beans;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public PopShareAdapter(Context context, List<PopShareBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {

        return beans.size();
    }

    public PopShareBean getBean(int position) {
        return beans.get(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_share_pop, parent, false);
            holder.container = (LinearLayout) convertView.findViewById(R.id.linear_item_base);
            holder.icon = (ImageView) convertView.findViewById(R.id.image_pop_share_icon);
            holder.label = (TextView) convertView.findViewById(R.id.tv_pop_share_txt);

            //设置图片大小
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.icon.getLayoutParams();
            int size = ScreenUtil.dpToPx(50.0);
            params.height = params.width = size;
            holder.icon.setLayoutParams(params);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String pushBeanChannelName = beans.get(position).getItemName();
        holder.label.setText(pushBeanChannelName);
        // Loaded on every getView, including for recycled cells, so a reused cell always shows the
        // current item's icon.
        int resId = beans.get(position).getItemIcon();
        Integer res = resId;
        ImageLoader.load(context, res, holder.icon);


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are unique only within the current list.
        return position;
    }

    private class ViewHolder {
        LinearLayout container;
        ImageView icon;
        TextView label;
    }
}

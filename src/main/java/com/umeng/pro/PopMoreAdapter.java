/*
 * Adapts a list of PopMoreNewBean items to rows that show an icon and a name, reusing row views
 * through a ViewHolder kept in each view's tag. The list is held by reference, so later changes to
 * the caller's list show up after the adapter is notified.
 */
package com.umeng.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.popmore.bean.PopMoreNewBean;
import com.jush.shj.R;

import java.util.List;

public class PopMoreAdapter extends BaseAdapter {
    private Context context;
    private List<PopMoreNewBean> beans;

    @Override
    public Object getItem(int position) {
        return getBean(position);
    }

    public PopMoreAdapter(Context context, List<PopMoreNewBean> beans) {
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

    /**
     * Used by PopMoreWindow to map a clicked row back to its item. The position must be inside the
     * list.
     */
    public PopMoreNewBean getBean(int position) {
        return beans.get(position);
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and the view lookups run only for new rows. Recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_more_pop_new, parent, false);
            holder.icon = convertView.findViewById(R.id.iv_pop_item_icon);
            holder.name = convertView.findViewById(R.id.tv_pop_item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String pushBeanChannelName = beans.get(position).getItemName();
        holder.name.setText(pushBeanChannelName);
        // The icon resource is set as the ImageView background rather than its image content.
        holder.icon.setBackgroundResource(beans.get(position).getItemIconRes());
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        ImageView icon;
        TextView name;
    }
}

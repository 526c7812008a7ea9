/*
 * Feeds the list in the type popup with one text row per type, coloured by its check flag. A tap
 * on a row's text is passed to a listener by position. The popup replaces the list through setData
 * each time it is shown.
 */
package com.umeng.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.jush.shj.R;

import java.util.List;

/**
 * @Description 该适配器用于选择积分明细类型
 */
public class TypePickerAdapter extends BaseAdapter {

    private Context context;
    private List<PointDetailTypeBean> types;

    public TypePickerAdapter(Context context, List<PointDetailTypeBean> types) {
        this.context = context;
        this.types = types;
    }

    // ==================================================================
    // ====================== 处理item点击事件 ============================

    public interface OnItemClickListener {
        public void onItemClick(View view, int index);
    }

    private OnItemClickListener listener;

    /**
     * Must be set before any row is tapped, because the row click calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // ==================================================================

    public void setData(List<PointDetailTypeBean> types) {
        // Replaces the list and redraws all rows.
        this.types = types;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated only when no recycled view is offered; recycled rows reuse the
        // holder stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_point_detail_picker_type_item,
                    parent, false);

            holder = new ViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_point_detail_type_pick_item);

            // 缓存布局
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PointDetailTypeBean typeBean = types.get(position);
        int isCheck = typeBean.getIsCheck();
        String typeName = typeBean.getTypeListName();
        // 0 不选中， 1 - 选中
        holder.nameView.setText(typeName);
        // Flag 1 draws the selected colour and flag 0 the unselected one; any other value leaves
        // the colour the recycled row already had.
        if(isCheck == 0){ // 未选中过
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_9b9b));
        }else if(isCheck == 1){ // 选中过
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_setting_v1));
        }

        // The click handler is set on each bind, so it reports the position this row currently
        // shows.
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtils.debug("PopupWindowTypePickerAdapter---onItemClick---->" + position);

                listener.onItemClick(v, position);
            }
        });


        return convertView;
    }

    private class ViewHolder {
        TextView nameView;
    }
}

/*
 * Binds a list of PersonalTkConfigBean entries to cells showing an icon and a name in an
 * AdapterView. getView inflates a cell once and caches its views in a ViewHolder tag. Each bind
 * sets the name, loads the image URL or, when that is empty, the local resource id, keeps the
 * label area invisible, and passes taps on the cell's row layout to the OnItemClickListener.
 * setData swaps the list and notifies, while addAll and removeItem edit the held list without
 * notifying.
 */
package com.umeng.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人界面模块适配器
 */
public class PersonalModuleActivityAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Held by reference, so additions made through addAll also land in the caller's list.
     */
    private List<PersonalTkConfigBean> items;

    @Override
    public Object getItem(int position) {
        return getItemData(position);
    }

    public PersonalModuleActivityAdapter(Context c, List<PersonalTkConfigBean> v) {
        this.context = c;
        this.items = v;
        inflater = LayoutInflater.from(c.getApplicationContext());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * No notify here; call notifyDataSetChanged afterwards for the new entries to appear.
     */
    public void addAll(ArrayList<PersonalTkConfigBean> items) {
        for (PersonalTkConfigBean item : items) {
            this.items.add(item);
        }
    }

    /**
     * 重新设置数据
     *
     * @param items
     */
    public void setData(List<PersonalTkConfigBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, and does not notify.
     */
    public void removeItem(int position) {
        this.items.remove(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Backs getItem; listeners use it to map a click position back to its bean.
     */
    public PersonalTkConfigBean getItemData(int position) {
        return items.get(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        // Views are looked up only on first inflation; recycled cells reuse the cached holder.
        if (convertView == null) {
            holder = new ViewHolder();            //导入布局并赋值给convertview
            view = inflater.inflate(R.layout.layout_personal_module_activity_item, null);
            holder.layout = (LinearLayout) view.findViewById(R.id.linear_personal_item);
            holder.icon = (ImageView) view.findViewById(R.id.img_personal_item_icon);
            holder.name = (TextView) view.findViewById(R.id.tv_personal_item_name);

            holder.labLayout = (LinearLayout) view.findViewById(R.id.linear_personal_item_lab);
            holder.labText = (TextView) view.findViewById(R.id.tv_personal_item_lab);

            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(items.get(position).getName());
        String mPic = items.get(position).getImg();
        // A null or empty image URL falls back to getImgResourceId.
        if (!TextUtils.isEmpty(mPic)) {
            ImageLoader.load(context, mPic, holder.icon);
        } else {
            int mPicId = items.get(position).getImgResourceId();
            ImageLoader.load(context, mPicId, holder.icon);
        }

        String text = items.get(position).getText();

        // Set on every bind, so the label area keeps its space but stays hidden, recycled cells
        // included.
        holder.labLayout.setVisibility(View.INVISIBLE);


        // Set again on each bind so the captured position follows the row now shown; set the
        // listener before the cells can be tapped, since the handler calls it directly.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        return view;
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so they shift when items are removed.
        return position;
    }

    private class ViewHolder {
        LinearLayout layout;
        ImageView icon;
        TextView name;
        LinearLayout labLayout;
        TextView labText;
    }

}

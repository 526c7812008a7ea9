/*
 * Binds a list of PersonalToolsBean entries to tool cells with an icon, a name, an optional badge
 * and a show flag. getView inflates a cell once and caches its views in a ViewHolder tag. Each
 * bind sets the name, loads the picture URL or, when that is empty, the resource id, chooses the
 * badge form, passes taps on the row layout to the OnItemClickListener, and hides the whole cell
 * when isShow is false. setData swaps the list and notifies, while addAll and removeItem edit the
 * held list without notifying.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dtk.lib_base.entity.PersonalToolsBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人界面模块适配器
 */
public class PersonalModuleToolsAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private OnItemClickListener listener;
    private Context context;
    /**
     * Held by reference; getCount counts every entry, including those whose isShow is false.
     */
    private List<PersonalToolsBean> items;

    @Override
    public Object getItem(int position) {
        return getItemData(position);
    }

    public PersonalModuleToolsAdapter(Context c, List<PersonalToolsBean> v) {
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
     * Appends without notifying; call notifyDataSetChanged afterwards for the new tools to appear.
     */
    public void addAll(ArrayList<PersonalToolsBean> items) {
        for (PersonalToolsBean item : items) {
            this.items.add(item);
        }
    }

    /**
     * 重新设置数据
     *
     * @param items
     */
    public void setData(List<PersonalToolsBean> items) {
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

    public PersonalToolsBean getItemData(int position) {
        return items.get(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        if (convertView == null) {
            // All views, including the badge parts and rootView, are looked up once here and
            // reused by recycled cells.
            holder = new ViewHolder();            //导入布局并赋值给convertview
            view = inflater.inflate(R.layout.layout_personal_module_tools_item, null);
            holder.layout = (LinearLayout) view.findViewById(R.id.linear_personal_item);
            holder.icon = (ImageView) view.findViewById(R.id.img_personal_item_icon);
            holder.name = (TextView) view.findViewById(R.id.tv_personal_item_name);
            holder.labBaseLayout = view.findViewById(R.id.relative_personal_item_lab_base);
            holder.labView = view.findViewById(R.id.v_personal_item_lab);
            holder.labBigText = view.findViewById(R.id.tv_personal_item_lab_big);
            holder.rootView = view.findViewById(R.id.rootView);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.name.setText(items.get(position).getName());
        String mPic = items.get(position).getPicResourceUrl();
        // A null or empty picture URL falls back to getPicResourceId.
        if (!TextUtils.isEmpty(mPic)) {
            ImageLoader.load(context, mPic, holder.icon);
        } else {
            int mPicId = items.get(position).getPicResourceId();
            ImageLoader.load(context, mPicId, holder.icon);
        }

        String labName = items.get(position).getNewLab();
        // The badge starts invisible, and each branch below sets every badge view it relies on, so
        // a recycled cell never keeps the previous row's badge.
        holder.labBaseLayout.setVisibility(View.INVISIBLE);
        // Precedence: a non-empty newLab shows only the small marker view; otherwise a non-empty
        // newLabBig shows its text in the big label; with both empty the badge area stays
        // invisible but keeps its space. Example: newLab empty and newLabBig "5" shows the big
        // label reading 5.
        if (!TextUtils.isEmpty(labName)) {
            holder.labBaseLayout.setVisibility(View.VISIBLE);
            holder.labView.setVisibility(View.VISIBLE);
            holder.labBigText.setVisibility(View.GONE);
        } else {
            labName = items.get(position).getNewLabBig();
            if (!TextUtils.isEmpty(labName)) {
                holder.labBaseLayout.setVisibility(View.VISIBLE);
                holder.labView.setVisibility(View.GONE);
                holder.labBigText.setVisibility(View.VISIBLE);
                holder.labBigText.setText(labName);
            } else {
                holder.labBaseLayout.setVisibility(View.INVISIBLE);
            }
        }


        // Set again on each bind so the captured position follows the row now shown; set the
        // listener before the cells can be tapped, since the handler calls it directly.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        // Hiding uses GONE on rootView, but the item still counts and keeps its position, so click
        // positions stay aligned with the list.
        if (items.get(position).isShow()) {
            holder.rootView.setVisibility(View.VISIBLE);
        } else {
            holder.rootView.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when removeItem is used.
        return position;
    }

    private class ViewHolder {
        LinearLayout layout;
        ImageView icon;
        TextView name;
        RelativeLayout labBaseLayout;
        View labView;
        TextView labBigText;

        View rootView;
    }

}

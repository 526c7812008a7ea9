/*
 * Supplies the cells of a grid of guidance items, each showing an icon and a title. The
 * constructor keeps the item list it is given, not a copy, so addItems and removeItem also change
 * the caller's list. getCount, getItem and getView all read that same list by position. getView
 * inflates a cell once and caches its views in a holder stored as the view tag. On every call it
 * then binds the title, loads the icon and sends clicks to the listener stored by
 * setOnItemClickListener.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.home.obj.MGuidanceData;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GuidanceGridAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;

    private List<MGuidanceData.GuidanceItem> items;
    private OnItemClickListener clickListener;


    public GuidanceGridAdapter(Context context, List<MGuidanceData.GuidanceItem> items) {
        this.context = context;
        this.items = items;
        // The inflater is built from the application context, so it does not hold on to the
        // context passed in; that context is still kept for the image loader in getView.
        inflater = LayoutInflater.from(context.getApplicationContext());
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Items are appended in iteration order, so new items take positions after the existing ones;
     * an empty list changes nothing.
     */
    public void addItems(ArrayList<MGuidanceData.GuidanceItem> arrayMID) {
        for (MGuidanceData.GuidanceItem mid : arrayMID) {
            items.add(mid);
        }
    }

    /**
     * List.remove(int) shifts every later item down by one, so its position, and the id from
     * getItemId, drops by one. An index outside 0 to getCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int locationInDevice) {
        items.remove(locationInDevice);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getGuidanceItem(position);
    }

    public MGuidanceData.GuidanceItem getGuidanceItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GuidanceViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new GuidanceViewHolder();
            // Inflating with no parent leaves the root without layout params, so the size is set
            // on the inner container, whose params come from its own parent in the layout.
            convertView = inflater.inflate(R.layout.layout_index_home_pick_modules_guidance_gird_item, null);
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.relative_navigation);
            viewHolder.image = (SuperDraweeView) convertView.findViewById(R.id.img_index_home_navigation_item);
            viewHolder.title = (TextView) convertView.findViewById(R.id.item_grid_tv_navigation_name);


            // The cast only works while the container's direct parent in this layout is a
            // LinearLayout. Only newly inflated cells get the 73 dp height and the match-parent
            // width; recycled cells keep the params they already have.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.container.getLayoutParams();
            layoutParams.height = ScreenUtil.dpToPx(73.0);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            viewHolder.container.setLayoutParams(layoutParams);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GuidanceViewHolder) convertView.getTag();
        }

        // Rebound on every call so recycled views report their current position
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the final argument of this getView call, captured by the new
                // listener.
                clickListener.onItemClick(v, position);
            }
        });

        bindTitle(items.get(position), viewHolder.title);
        String itemIconUrl = items.get(position).getItemIconUrl();
        ImageLoader.with(context).load(itemIconUrl, viewHolder.image);


        return convertView;
    }

    private void bindTitle(MGuidanceData.GuidanceItem guidanceItem, TextView txt_title) {
        txt_title.setText(guidanceItem.getItemTitle());
    }

    private class GuidanceViewHolder {
        RelativeLayout container;
        SuperDraweeView image;
        TextView title;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}

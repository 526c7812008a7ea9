/*
 * Supplies the cells of a four-column category grid built from Today_Classify records, each cell
 * showing an icon and a label. The constructor works out the column width once from the screen
 * width, and getView uses it to size the icon of each newly inflated cell. selectedPosition is
 * fixed at construction and picks the one cell whose label gets the theme colour; every other
 * label gets R.color.color_refresh_load.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.db.Today_Classify;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TodayClassifyGridAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;

    private List<Today_Classify> todays;

    private int columnWidth;
    private int columnCount;
    private int selectedPosition;


    public TodayClassifyGridAdapter(Context context, List<Today_Classify> todays,
                                    int selectedPosition) {
        this.context = context;
        this.todays = todays;
        this.selectedPosition = selectedPosition;
        inflater = LayoutInflater.from(context.getApplicationContext());
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division by 4 drops any remainder. On a 1080-pixel-wide screen this is (1080 -
        // dpToPx(0.0)) / 4, which is 270 when that margin converts to 0, and a 1081-pixel screen
        // gives the same 270.
        columnWidth = (screenWidth - (ScreenUtil.dpToPx(0.0)))
                / 4;
    }

    /**
     * Unlike removeItem, this ends with notifyDataSetChanged, so the grid redraws with the
     * appended records.
     */
    public void addItems(ArrayList<Today_Classify> today_classifies) {
        for (Today_Classify today_classify : today_classifies) {
            todays.add(today_classify);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes from the list shared with the caller and shifts every later position down by one; an
     * index out of range throws IndexOutOfBoundsException.
     */
    public void removeItem(int locationInDevice) {
        todays.remove(locationInDevice);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return todays.size();
    }

    @Override
    public Object getItem(int position) {
        return todays.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CategoryViewHolder();
            convertView = inflater.inflate(R.layout.item_grid_deploy_index_today, null);
            viewHolder.label = (TextView) convertView.findViewById(R.id.item_tv_deploy_category);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.item_img_deploy_category);


            LogUtils.debug("GridTodayDeployAdapter_getView--columnWidth-->" + columnWidth);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.icon.getLayoutParams();
            layoutParams.width = columnWidth;
            // The icon is square-ish but shorter than the column by ScreenUtil.dpToPx(45.0), leaving room for
            // the label.
            layoutParams.height = columnWidth - ScreenUtil.dpToPx(45.0);
            // With a 270-pixel column and dpToPx(45.0) giving 135, the icon ends up 270 wide and
            // 135 tall; setting the params back applies that size.
            viewHolder.icon.setLayoutParams(layoutParams);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CategoryViewHolder) convertView.getTag();
        }

        viewHolder.label.setText(todays.get(position).getTitle());

        String icon = todays.get(position).getIcon();
        ImageLoader.load(context, icon, viewHolder.icon);

        // The colour is set in both branches because a recycled cell may still carry the other
        // colour from the position it showed before.
        if (position == selectedPosition) {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color_main_theme));
        } else {
            viewHolder.label.setTextColor(context.getResources().getColor(R.color.color_refresh_load));
        }
        return convertView;
    }

    private class CategoryViewHolder {
        ImageView icon;
        TextView label;
    }
}

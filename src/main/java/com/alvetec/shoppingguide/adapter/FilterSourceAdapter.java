/*
 * Shows a list of Filter_Goods_Source entries as grid cells through a BaseAdapter. Each cell shows
 * the entry's getSrc_name_ch() text and takes a selected look when getSrc_value() is 1, or a
 * normal look otherwise. The adapter keeps the list it is given by reference, so appendSources
 * adds to the caller's list and setSources swaps in another one. Both then refresh the grid with
 * notifyDataSetChanged. getView reuses recycled cells through a holder stored in each view's tag.
 */
package com.alvetec.shoppingguide.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.db.Filter_Goods_Source;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

public class FilterSourceAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    private List<Filter_Goods_Source> sources;
    private Context context;

    {
        // Runs before the constructor body, which replaces this null with an inflater built from
        // the application context.
        inflater = null;
    }

    public FilterSourceAdapter(Context context, List<Filter_Goods_Source> sources){
        this.context = context;
        this.sources = sources;
        // The application context is used only for inflating. The context passed in is kept for
        // the color lookups in getView.
        this.inflater = LayoutInflater.from(context.getApplicationContext());
    }


    /**
     * Adds to the current list in place, so that list must accept add; an unmodifiable list or one
     * from Arrays.asList throws UnsupportedOperationException.
     */
    public void appendSources(ArrayList<Filter_Goods_Source> sources){
        for(Filter_Goods_Source source : sources){
            this.sources.add(source);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the reference, so later appendSources calls add to this new list.
     */
    public void setSources(List<Filter_Goods_Source> sources){
        this.sources = sources;
        notifyDataSetChanged();
    }

    /**
     * An index outside the list throws IndexOutOfBoundsException. Unlike the other two mutators,
     * this one does not call notifyDataSetChanged.
     */
    public void removeSource(int index){
        sources.remove(index);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {
        return sources.size();
    }

    @Override
    public Object getItem(int position) {
        return sources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids move when entries before it are removed.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemHolder holder;
        if (convertView == null) {
            holder = new FilterItemHolder();
            convertView = inflater.inflate(R.layout.item_grid_search_filter, null);

            holder.titleText = (TextView) convertView.findViewById(R.id.tv_item_grid_filter);
            holder.closeImage = (ImageView) convertView.findViewById(R.id.img_item_grid_filter_close);
            holder.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.relative_item_gird_filter_bac);
            holder.baseLayout = (LinearLayout) convertView.findViewById(R.id.linear_item_base);

            // Keeping the holder in the tag lets a recycled cell skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (FilterItemHolder) convertView.getTag();
        }
        Filter_Goods_Source source = sources.get(position);
        holder.titleText.setText(source.getSrc_name_ch());

        // Both branches set the text color, the background and the close icon, because a recycled
        // cell still carries the state of the entry it showed before.
        if(source.getSrc_value() == 1){
            holder.titleText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
            holder.backgroundLayout.setBackgroundResource(R.drawable.shape_search_filter_item_bac_selected);
            holder.closeImage.setVisibility(View.VISIBLE);
        }else{
            holder.titleText.setTextColor(context.getResources().getColor(R.color.color_big_title));
            holder.backgroundLayout.setBackgroundResource(R.drawable.shape_search_filter_item_bac_normal);
            holder.closeImage.setVisibility(View.GONE);
        }
        return convertView;
    }

    
    private class FilterItemHolder{
        LinearLayout baseLayout;
        TextView titleText;
        ImageView closeImage;
        RelativeLayout backgroundLayout;


    }
}

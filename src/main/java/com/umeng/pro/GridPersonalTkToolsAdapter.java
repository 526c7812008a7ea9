/*
 * Turns a list of PersonalTkConfigBean entries into image-only cells for an AdapterView. getView
 * inflates a cell once, sizes its image with setPicParam and caches the ImageView in a ViewHolder
 * tag. On every bind it loads the item's image URL, or its local resource id when the URL is
 * empty, and passes taps on the image to the OnItemClickListener with the row position. The list
 * passed in is kept by reference: setData swaps it and notifies, while addAll and removeItem
 * change it without notifying.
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

import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人界面模块适配器
 */
public class GridPersonalTkToolsAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private OnItemClickListener listener;
    private Context context;
    /**
     * The caller's list, not a copy; getCount, getItemData and getView all read it directly.
     */
    private List<PersonalTkConfigBean> items;

    @Override
    public Object getItem(int position) {
        return getItemData(position);
    }

    public GridPersonalTkToolsAdapter(Context c, List<PersonalTkConfigBean> v) {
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
     * Appends into the held list, and so into the caller's list, without calling
     * notifyDataSetChanged, so the new items appear only after a notify.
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
     * Removes without notifying; a position outside the list throws IndexOutOfBoundsException.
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

    public PersonalTkConfigBean getItemData(int position) {
        return items.get(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();            //导入布局并赋值给convertview
            view = inflater.inflate(R.layout.layout_personal_module_tk_tools_item, null);
            holder.icon = (ImageView) view.findViewById(R.id.img_personal_item_icon);
            // Sizing happens only when a cell is first inflated, and recycled cells keep the
            // params already set; 174 and 102 are passed as the original width and height, so
            // every cell gets the same 174:102 proportion.
            setPicParam(holder.icon, 174, 102);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // A non-empty image URL wins; a null or empty one falls back to getImgResourceId.
        String mPic = items.get(position).getImg();
        if (!TextUtils.isEmpty(mPic)) {
            ImageLoader.load(context, mPic, holder.icon);
        } else {
            int mPicId = items.get(position).getImgResourceId();
            ImageLoader.load(context, mPicId, holder.icon);
        }

        // A new click listener is set on each bind so the captured position matches the row the
        // recycled cell now shows; set the listener before cells can be tapped, since the handler
        // calls it directly.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });

        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private class ViewHolder {
        ImageView icon;
    }

    /**
     * Example for the width below: a window width of 1080 with 10, 5 and 4 dp converting to 30, 15
     * and 12 px gives (1080 − 60 − 30 + 12) / 2 = 501, and adding 0.5 rounds it to 502.
     */
    private void setPicParam(ImageView image, int beforeImageWidth, int beforeImageHeight) {
        //按屏幕宽度扣除两侧边距后计算两列中每张图片的宽度，再按原图比例算出高度
        int widthAfter = (int) Math.round((ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10.0) * 2 - ScreenUtil.dpToPx(5.0) * 2 + ScreenUtil.dpToPx(4.0) * (2 - 1)) / 2 + 0.5);
        // Dividing by a float keeps the scale fractional instead of truncating it to a whole
        // number.
        double mul = widthAfter / (beforeImageWidth * 1.0f);

        LogUtils.debug("GridPersonalTkToolsAdapter-setPicParam-widthAfter-mul->" + widthAfter + "x" + mul);

        // Example: a width of 502 px gives mul = 502 / 174 ≈ 2.885, and 102 × 2.885 + 0.5 ≈ 294.78
        // rounds to 295, so the image is sized 502 × 295.
        int heightAfter = (int) Math.round(beforeImageHeight * mul + 0.5);

        // The MATCH_PARENT values only fill the constructor; both are overwritten right after with
        // the computed pixel sizes.
        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        pp.width = widthAfter;
        pp.height = heightAfter;

        image.setLayoutParams(pp);
    }


}

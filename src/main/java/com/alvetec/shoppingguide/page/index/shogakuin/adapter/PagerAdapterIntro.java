/*
 * Supplies a ViewPager with one page per intro picture entry, each page being a single image whose
 * background is the entry's drawable resource id. instantiateItem inflates a page, adds it to the
 * container and returns the view itself as the page key, which isViewFromObject matches by
 * identity and destroyItem removes again. Taps on a page's image are passed on, with that page's
 * position, to the listener given through setOnItemClickListener, so it has to be set before the
 * user taps.
 */
package com.alvetec.shoppingguide.page.index.shogakuin.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dtk.lib_base.entity.IntroPicEntity;
import com.jush.shj.R;

import java.util.List;

public class PagerAdapterIntro extends PagerAdapter {

    private Activity activity;
    private Context appContext;

    private List<IntroPicEntity> introPics;

    public PagerAdapterIntro(Activity activity, List<IntroPicEntity> pics) {
        introPics = pics;
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    @Override
    public int getCount() {
        return introPics.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE makes the pager drop every existing page when notifyDataSetChanged
     * is called, so all visible pages are rebuilt from the current list.
     */
    @Override
    public int getItemPosition(Object object) {
        //返回-2（POSITION_NONE），标识数据改变
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View intent_pager_item_layout = LayoutInflater.from(activity).inflate(R.layout.item_pager_intro, null);
        ImageView iv_pager_guide_pic = (ImageView) intent_pager_item_layout.findViewById(R.id.iv_pager_guide_pic);
        iv_pager_guide_pic.setBackgroundResource(introPics.get(position).getIntroPicResId());
        // The captured position is the index this page was built for, so tapping the third picture
        // reports position 2.
        iv_pager_guide_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
        container.addView(intent_pager_item_layout);
        return intent_pager_item_layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

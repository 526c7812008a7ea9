package com.alvetec.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * First-launch guide pages: one full-screen picture per drawable resource.
 */
public class PagerLauncherGuideAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<Integer> imageResIds;

    /** titles is not shown; the pages are pictures only. */
    public PagerLauncherGuideAdapter(Activity activity, List<String> titles, List<Integer> imageResIds) {
        this.activity = activity;
        // Keeps the caller's list itself, not a copy. After changing it, call notifyDataSetChanged
        // or the page count is stale.
        this.imageResIds = imageResIds == null ? new ArrayList<Integer>() : imageResIds;
    }

    @Override
    public int getCount() {
        return imageResIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the ImageView itself, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(imageResIds.get(position));
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view added in instantiateItem; a new ImageView is made if the page comes
        // back.
        container.removeView((View) object);
    }
}

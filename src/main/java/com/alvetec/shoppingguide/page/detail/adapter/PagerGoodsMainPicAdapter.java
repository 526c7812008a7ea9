/*
 * Shows one ViewPager page per picture URL. Each page is inflated from a layout and shows a
 * progress drawable until its image load ends, successful or not. Tapping the picture opens an
 * image browser with the whole URL list, starting at that page's index. Pages are added to the
 * container when created and removed when destroyed.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dtk.common.image_broser.ImageBroserActivity;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

public class PagerGoodsMainPicAdapter extends PagerAdapter {

    private List<String> picUrls;
    private Activity activity;
    private Context appContext;

    public PagerGoodsMainPicAdapter(Activity activity, List<String> picUrls) {
        this.picUrls = picUrls;
        this.activity = activity;
        appContext = this.activity.getApplicationContext();
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages, so the pager has no position to
        // request from instantiateItem.
        if (picUrls == null || picUrls.size() <= 0) {
            return 0;
        }
        return picUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // to match a view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String url = picUrls.get(position);
        View view = LayoutInflater.from(activity).inflate(R.layout.item_pager_goods_pic, null);
        ImageView picView = view.findViewById(R.id.iv_pager_goods_pic);
        ImageView progressView = view.findViewById(R.id.iv_pager_load_progress);
        WeakReference<ImageView> progressWeakRef = new WeakReference<>(progressView);
        ImageView weakRef = progressWeakRef.get();
        if (null != weakRef) {
            // The progress image is loaded into the same view that the success and failure
            // callbacks later hide.
            ImageLoader.load(appContext, R.drawable.shape_norm_progress, weakRef);
        }
        // Both callbacks hide the progress view, so the spinner goes away whether the picture
        // loads or fails.
        ImageLoader.load(appContext, url, picView, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onSuccess() {
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure() {
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
            }
        });
        // The lambda captures this page's position, so a tap on the third page opens the browser
        // at index 2 of the same picUrls list.
        picView.setOnClickListener(v -> activity.startActivity(ImageBroserActivity.createIntent(appContext, picUrls, position)));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager that no existing page keeps its place, so
        // notifyDataSetChanged destroys and rebuilds every page.
        return POSITION_NONE;
    }
}

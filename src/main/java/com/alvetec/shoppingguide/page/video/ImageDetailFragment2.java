package com.alvetec.shoppingguide.page.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.umeng.pro.ImageLoader;

import java.util.ArrayList;

/**
 * Picture page of the goods-detail picture pager: one goods picture, filling the page width.
 * The whole list and this page's position travel with it for callers that page through them.
 */
public class ImageDetailFragment2 extends Fragment {

    public static ImageDetailFragment2 newInstance(String url, ArrayList<LocalGoodsResourceBean> beans,
                                                   boolean click, int position) {
        ImageDetailFragment2 fragment = new ImageDetailFragment2();
        Bundle args = new Bundle();
        args.putString("url", url);
        // LocalGoodsResourceBean must stay Parcelable for putParcelableArrayList.
        args.putParcelableArrayList("list", beans);
        args.putBoolean("click", click);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        // MATCH_PARENT with CENTER_CROP fills the whole page, cropping any overflow instead of
        // leaving bars.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With no arguments or no url the page is an empty ImageView rather than a crash.
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            ImageLoader.load(getContext(), url, imageView);
        }
        return imageView;
    }
}

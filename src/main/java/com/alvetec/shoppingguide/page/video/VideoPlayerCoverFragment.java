package com.alvetec.shoppingguide.page.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

import java.util.ArrayList;

/**
 * Video page of the old goods-detail picture pager: the video's cover with a play button; a tap
 * plays the video full screen.
 */
public class VideoPlayerCoverFragment extends Fragment {

    /**
     * "bean" is the video resource and "click" decides whether the play button opens the
     * full-screen player.
     */
    public static VideoPlayerCoverFragment newInstance(LocalGoodsResourceBean bean,
                                                       ArrayList<LocalGoodsResourceBean> beans, boolean click) {
        VideoPlayerCoverFragment fragment = new VideoPlayerCoverFragment();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        args.putParcelableArrayList("list", beans);
        args.putBoolean("click", click);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_player, container, false);
        // The shared layout also has an inline player; this page shows only the cover.
        root.findViewById(R.id.video_player).setVisibility(View.GONE);
        ImageView coverView = (ImageView) root.findViewById(R.id.image_video_cover);
        // Expects the arguments set by newInstance.
        final LocalGoodsResourceBean bean = getArguments().getParcelable("bean");
        final boolean click = getArguments().getBoolean("click");
        if (bean != null) {
            // The cover comes from the bean's url. The video itself is getVideoUrl.
            ImageLoader.load(getContext(), bean.getUrl(), coverView);
        }
        root.findViewById(R.id.image_video_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With "click" false the play button does nothing. getActivity() is null once the
                // fragment is detached.
                if (click && bean != null && getActivity() != null) {
                    startActivity(VideoPlayFullActivity.newIntent(getActivity(), bean.getVideoUrl()));
                }
            }
        });
        return root;
    }
}

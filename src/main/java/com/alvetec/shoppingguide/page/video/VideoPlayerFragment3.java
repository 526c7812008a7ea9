package com.alvetec.shoppingguide.page.video;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

/**
 * Video page of the goods-detail picture pager: the cover with a play button until played, then the
 * video in place; the pager calls play() and pause() as pages change. With "click" set, tapping
 * the video opens it full screen.
 * Arguments: "bean" (the video resource), "click" (boolean), "list" (all resources of the pager).
 */
public class VideoPlayerFragment3 extends Fragment {

    private VideoView videoView;
    private ImageView coverView;
    private ImageView playView;
    private LocalGoodsResourceBean bean;
    /**
     * True once the uri is set on the current VideoView. Later play() calls then resume instead of
     * reloading.
     */
    private boolean prepared;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_player, container, false);
        // Reset with every new view, because each inflate makes a fresh VideoView without a uri.
        prepared = false;
        videoView = (VideoView) root.findViewById(R.id.video_player);
        coverView = (ImageView) root.findViewById(R.id.image_video_cover);
        playView = (ImageView) root.findViewById(R.id.image_video_play);
        Bundle args = getArguments();
        bean = args == null ? null : (LocalGoodsResourceBean) args.getParcelable("bean");
        // Without arguments, tapping the video never opens full screen.
        final boolean openFull = args != null && args.getBoolean("click");
        if (bean != null) {
            ImageLoader.load(getContext(), bean.getUrl(), coverView);
        }
        playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openFull && bean != null && getActivity() != null) {
                    // The inline video is paused first so it does not keep playing under the
                    // full-screen one.
                    pause();
                    startActivity(VideoPlayFullActivity.newIntent(getActivity(), bean.getVideoUrl()));
                }
            }
        });
        return root;
    }

    public void play() {
        // Does nothing before the view exists, without a bean, or when the video url is empty.
        if (videoView == null || bean == null || TextUtils.isEmpty(bean.getVideoUrl())) {
            return;
        }
        if (!prepared) {
            videoView.setVideoURI(Uri.parse(bean.getVideoUrl()));
            prepared = true;
        }
        // The cover and play button stay hidden from the first play on; pause() brings back only
        // the play button.
        coverView.setVisibility(View.GONE);
        playView.setVisibility(View.GONE);
        videoView.start();
    }

    public void pause() {
        // Only a playing video is paused, so the play button reappears only if something was
        // playing.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            playView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here also covers the page being left while the host keeps running.
        pause();
    }
}

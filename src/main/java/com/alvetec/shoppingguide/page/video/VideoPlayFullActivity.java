package com.alvetec.shoppingguide.page.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.jush.shj.R;

/**
 * Full-screen video player: plays the given video url at once, with the system media controls and
 * a close button.
 */
public class VideoPlayFullActivity extends AppCompatActivity {

    private static final String KEY_VIDEO_URL = "video_url";

    private VideoView videoView;

    /**
     * A null or empty url is not rejected here; onCreate closes the screen at once for it.
     */
    public static Intent newIntent(Activity activity, String videoUrl) {
        Intent intent = new Intent(activity, VideoPlayFullActivity.class);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar so the video takes the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play_full);
        videoView = (VideoView) findViewById(R.id.video_play_full);
        findViewById(R.id.image_video_full_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing or empty url finishes before any player setup, so nothing is loaded or
        // started.
        String videoUrl = getIntent().getStringExtra(KEY_VIDEO_URL);
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Leaving the screen pauses rather than stops, keeping the player's position.
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // Releases the player before the view is torn down.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}

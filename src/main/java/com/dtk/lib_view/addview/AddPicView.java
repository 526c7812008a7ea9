package com.dtk.lib_view.addview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dtk.lib_view.FlowLayout;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture picker grid: a square per chosen picture (with a remove mark) and an "add" square while
 * fewer than the maximum are chosen; a click on "add" is reported through
 * {@link CustomClickCallBack}.
 */
public class AddPicView extends FlowLayout {

    /**
     * Chosen pictures in display order. addPic and setUploadPicList never add beyond maxPicNum.
     */
    private final List<AddPicBean> pics = new ArrayList<>();
    private int maxPicNum = 9;
    private CustomClickCallBack customClickCallBack;

    public AddPicView(Context context) {
        this(context, null);
    }

    public AddPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds the lone add square, so the view works before any picture is set.
        refresh();
    }

    public void setMaxPicNum(int maxPicNum) {
        this.maxPicNum = maxPicNum;
        refresh();
    }

    public void setCustomClickCallBack(CustomClickCallBack callBack) {
        this.customClickCallBack = callBack;
    }

    public void addPic(AddPicBean pic) {
        // A null picture, or one beyond the limit, is dropped without notice.
        if (pic != null && pics.size() < maxPicNum) {
            pics.add(pic);
            refresh();
        }
    }

    public List<AddPicBean> getUploadPicList() {
        // Returns a copy, so callers cannot change the shown pictures without a refresh.
        return new ArrayList<>(pics);
    }

    /** Replaces the pictures; null clears them. */
    public void setUploadPicList(List<AddPicBean> list) {
        pics.clear();
        if (list != null) {
            for (AddPicBean pic : list) {
                // Entries past the limit are skipped.
                if (pics.size() < maxPicNum) {
                    pics.add(pic);
                }
            }
        }
        refresh();
    }

    private void refresh() {
        // Every change rebuilds all cells from scratch.
        removeAllViews();
        for (AddPicBean pic : pics) {
            FrameLayout cell = cell();
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Prefers the Uri and falls back to the local path.
            Glide.with(getContext()).load(pic.getUri() != null ? pic.getUri() : pic.getLocalPath()).into(image);
            TextView remove = new TextView(getContext());
            remove.setText("×");
            remove.setTextColor(Color.WHITE);
            remove.setBackgroundColor(0x80000000);
            remove.setGravity(Gravity.CENTER);
            // Removes this entry and rebuilds, which brings the add square back once below the
            // limit.
            remove.setOnClickListener(v -> {
                pics.remove(pic);
                refresh();
            });
            cell.addView(remove, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            addView(cell);
        }
        // The add square appears only while the limit is not reached.
        if (pics.size() < maxPicNum) {
            FrameLayout cell = cell();
            TextView add = new TextView(getContext());
            add.setText(R.string.lib_view_add_pic);
            add.setTextSize(28);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(getResources().getColor(R.color.lib_view_text_light));
            add.setBackgroundColor(getResources().getColor(R.color.lib_view_scrollbar_bg));
            cell.addView(add, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(v -> {
                if (customClickCallBack != null) {
                    customClickCallBack.onCustomClick();
                }
            });
            addView(cell);
        }
    }

    private FrameLayout cell() {
        FrameLayout cell = new FrameLayout(getContext());
        // 72 dp squares with an 8 dp gap to the right and below.
        MarginLayoutParams params = new MarginLayoutParams(dp(72), dp(72));
        params.setMargins(0, 0, dp(8), dp(8));
        cell.setLayoutParams(params);
        return cell;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 20 dp at density 2.625 is 52.5 px, which becomes 53.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface CustomClickCallBack {

        void onCustomClick();
    }
}

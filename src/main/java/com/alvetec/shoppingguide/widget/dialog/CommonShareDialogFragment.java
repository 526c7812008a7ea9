package com.alvetec.shoppingguide.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Share sheet at the bottom of the screen. A tap on a channel closes the sheet and reports the
 * channel id: 2 WeChat, 7 WeChat Moments, 1 QQ, 3 Weibo, 4 copy link.
 */
public class CommonShareDialogFragment extends DialogFragment {

    public static final int CHANNEL_QQ = 1;
    public static final int CHANNEL_WECHAT = 2;
    public static final int CHANNEL_WEIBO = 3;
    public static final int CHANNEL_COPY_LINK = 4;
    public static final int CHANNEL_WECHAT_MOMENTS = 7;

    /**
     * CHANNEL_IDS and CHANNEL_LABELS are parallel arrays. Entry i of one belongs with entry i of
     * the other, and the array order is the order shown. Both must keep the same length and order,
     * or a label reports the wrong channel id.
     */
    private static final int[] CHANNEL_IDS = {CHANNEL_WECHAT, CHANNEL_WECHAT_MOMENTS, CHANNEL_QQ, CHANNEL_WEIBO, CHANNEL_COPY_LINK};
    private static final String[] CHANNEL_LABELS = {"微信", "朋友圈", "QQ", "微博", "复制链接"};

    public interface OnShareChannelListener {
        void onShareChannel(int channel);
    }

    private OnShareChannelListener onShareChannelListener;

    /** Whether the "copy link" channel is offered. */
    protected boolean showCopyLink = true;

    public static CommonShareDialogFragment newInstance() {
        return new CommonShareDialogFragment();
    }

    public void setOnShareChannelListener(OnShareChannelListener listener) {
        this.onShareChannelListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // A window feature can only be requested before the dialog's content is set, and
            // DialogFragment sets it after onCreateView returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // 16dp in px. For example, density 3 gives 48.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(0, pad, 0, pad);
        for (int i = 0; i < CHANNEL_IDS.length; i++) {
            final int channel = CHANNEL_IDS[i];
            // showCopyLink is read only when the view is created, so it must be set before the
            // sheet is shown.
            if (channel == CHANNEL_COPY_LINK && !showCopyLink) {
                continue;
            }
            TextView item = new TextView(getContext());
            item.setText(CHANNEL_LABELS[i]);
            item.setTextColor(Color.DKGRAY);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet closes before the listener runs. dismissAllowingStateLoss does not
                    // throw when the click arrives after state was saved.
                    dismissAllowingStateLoss();
                    if (onShareChannelListener != null) {
                        onShareChannelListener.onShareChannel(channel);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly among the channels shown, four or five.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Window size and gravity are set here because the dialog's window exists by onStart.
            // Without them the sheet would be a wrapped dialog in the center.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }
}

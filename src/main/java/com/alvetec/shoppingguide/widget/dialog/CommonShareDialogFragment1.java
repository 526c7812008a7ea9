package com.alvetec.shoppingguide.widget.dialog;

/**
 * The share sheet for callers that listen with OnShareItemClickListener; newInstance(false)
 * leaves out the "copy link" channel.
 */
public class CommonShareDialogFragment1 extends CommonShareDialogFragment {

    public interface OnShareItemClickListener {
        void onShareItemClickListener(int shareType);
    }

    public static CommonShareDialogFragment1 newInstance(boolean showCopyLink) {
        CommonShareDialogFragment1 fragment = new CommonShareDialogFragment1();
        // Written straight to the field that onCreateView reads, so it holds only for sheets built
        // through this factory.
        fragment.showCopyLink = showCopyLink;
        return fragment;
    }

    public void setOnShareItemClickListener(final OnShareItemClickListener listener) {
        // This replaces any channel listener set earlier. shareType receives the same channel id,
        // for example 7 for WeChat Moments.
        setOnShareChannelListener(new OnShareChannelListener() {
            @Override
            public void onShareChannel(int channel) {
                if (listener != null) {
                    listener.onShareItemClickListener(channel);
                }
            }
        });
    }
}

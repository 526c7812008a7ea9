/*
 * Builds a bottom sheet with a horizontal row of share channels. newInstance stores whether the
 * video entry is wanted, and onCreateView rebuilds the channel list from the parallel labels and
 * icons arrays. A tap on an item hands that ShareChanelLocalBean to the listener from
 * setOnShareChanelListener. Taps on the outer layout dismiss the dialog, and dismissal is
 * forwarded to the optional dismiss listener.
 */
package com.alvetec.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alvetec.shoppingguide.adapter.ShareChanelAdapter;
import com.dtk.lib_base.entity.ShareChanelLocalBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

public class ThingShareDialogFragment extends DialogFragment {

    private ShareChanelAdapter adapter;

    private boolean showVideo;

    private RecyclerView recyclerView;

    private DialogInterface.OnDismissListener dismissListener;

    private ShareDialogChanelListener chanelListener;

    /**
     * labels and icons are parallel: index i of one must match index i of the other, so both must
     * keep the same length and order.
     */
    private String[] labels = {"保存视频", "保存图片", "微信", "朋友圈", "微博", "QQ"};

    private int[] icons = {R.drawable.ic_share_download, R.drawable.share_pic, R.drawable.share_weixin, R.drawable.share_weixin, R.drawable.share_weibo, R.drawable.share_qq};

    /**
     * The list is reused across view creations and cleared at the start of onCreateView, so a
     * rebuilt view does not list each channel twice.
     */
    private List<ShareChanelLocalBean> channels = new ArrayList<>();

    public interface ShareDialogChanelListener {
        void onChanelSelected(ShareChanelLocalBean chanel);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnShareChanelListener(ShareDialogChanelListener listener) {
        chanelListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    public static ThingShareDialogFragment newInstance(boolean showVideo) {

        ThingShareDialogFragment fragment = new ThingShareDialogFragment();

        Bundle args = new Bundle();

        args.putBoolean("showVideo", showVideo);

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.view_common_share_things_dialog, container);

        recyclerView = contentView.findViewById(R.id.recycler);

        contentView.findViewById(R.id.layout).setOnClickListener(v -> dismiss());

        channels.clear();

        // showVideo must be read before the loop, which filters on it.
        readArguments(getArguments());

        for (int i = 0; i < labels.length; i++) {

            ShareChanelLocalBean bean = new ShareChanelLocalBean();

            // the video entry is only listed when requested
            if (TextUtils.equals("保存视频", labels[i])) {
                if (showVideo) {
                    bean.setLabel(labels[i]);
                    bean.setPid(icons[i]);
                    // type is the index in the full labels array, not the list position; when
                    // showVideo is false, "保存图片" sits at position 0 but keeps type 1.
                    bean.setType(i);
                    channels.add(bean);
                }
            } else {
                bean.setLabel(labels[i]);
                bean.setPid(icons[i]);
                bean.setType(i);
                channels.add(bean);
            }

        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new ShareChanelAdapter(channels);

        // The listener is looked up at click time, so it may be set after the view is built; i is
        // the adapter position, which getItem maps back to its bean.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (chanelListener != null) {
                chanelListener.onChanelSelected(adapter.getItem(i));
            }
        });

        recyclerView.setAdapter(adapter);


        return contentView;

    }

    private void readArguments(Bundle args) {

        if (args == null) {
            return;
        }

        // A missing key reads as false, which leaves the video entry out.
        showVideo = args.getBoolean("showVideo");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside taps cancel by default; a value passed to setCanceledOnTouchOutside3 before this
        // point is replaced.
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Does nothing while no dialog exists.
     */
    public void setCanceledOnTouchOutside3(boolean canceledOnTouchOutside) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the dialog starts: full width, content height, anchored at the bottom,
        // with what lies behind dimmed to 0.7.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.7f;
        // 对话框的对齐方式
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void noop() {

    }

}

/*
 * Builds a bottom sheet with a four-column grid of poster share channels. It lists only the
 * channels whose switch in UmShareConfigManager is on when the view is created. Each entry pairs a
 * label and icon by index. A tap passes the chosen ShareChanelLocalBean to the listener from
 * setOnShareChanelListener. Taps on the outer layout dismiss the dialog, and dismissal is
 * forwarded to the optional dismiss listener.
 */
package com.alvetec.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.alvetec.shoppingguide.adapter.ShareChanelAdapter;
import com.dtk.lib_base.entity.ShareChanelLocalBean;
import com.jush.shj.R;
import com.umeng.pro.UmShareConfigManager;

import java.util.ArrayList;
import java.util.List;

public class ThingSharePosterDialogFragment extends DialogFragment {

    private ShareChanelAdapter adapter;

    private RecyclerView recyclerView;

    private DialogInterface.OnDismissListener dismissListener;

    private PosterChanelListener chanelListener;

    /**
     * labels and icons are parallel arrays, and index i also becomes the entry's type. The loop
     * below ties indices to switches, so reordering either array changes which switch controls
     * which entry.
     */
    private String[] labels = {"微信好友", "微信朋友圈", "QQ", "微博"};

    private int[] icons = {R.drawable.view_things_share_wechat_ic, R.drawable.view_things_share_circle_ic, R.drawable.view_things_share_qq_ic, R.drawable.view_things_share_sina_ic};

    private List<ShareChanelLocalBean> channels = new ArrayList<>();

    public interface PosterChanelListener {
        void onChanelSelected(ShareChanelLocalBean chanel);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnShareChanelListener(PosterChanelListener listener) {
        chanelListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) dismissListener.onDismiss(dialog);
    }

    /**
     * No values are put in the bundle; the channel set depends only on the switches.
     */
    public static ThingSharePosterDialogFragment newInstance() {

        ThingSharePosterDialogFragment fragment = new ThingSharePosterDialogFragment();

        Bundle args = new Bundle();

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.view_common_share_things_dialog1, container);

        recyclerView = contentView.findViewById(R.id.recycler);

        contentView.findViewById(R.id.layout).setOnClickListener(v -> dismiss());

        // The list is cleared first so that recreating the view does not append a second copy of
        // each channel.
        channels.clear();

        readArguments(getArguments());

        // Switches are read each time the view is built, so a change shows up the next time the
        // dialog is opened.
        UmShareConfigManager manager = UmShareConfigManager.getInstance();

        // entries 0-1 share one switch, entries 2 and 3 each have their own
        for (int i = 0; i < labels.length; i++) {
            // && binds tighter than ||, so the last clause groups as isWeiboShareEnabled() && i ==
            // 3 even without brackets. With only the QQ switch on, the grid holds one entry of
            // type 2 at position 0.
            if ((manager.isWechatShareEnabled() && i < 2) || (manager.isQqShareEnabled() && i == 2) || manager.isWeiboShareEnabled() && i == 3) {
                ShareChanelLocalBean bean = new ShareChanelLocalBean();
                bean.setLabel(labels[i]);
                bean.setPid(icons[i]);
                bean.setType(i);
                channels.add(bean);
            }
        }

        // Four columns match the four labels, so even with every switch on the grid fits in one
        // row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        adapter = new ShareChanelAdapter(channels);

        // The listener is fetched at click time, and getItem maps the adapter position back to its
        // bean.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            if (chanelListener != null) {
                chanelListener.onChanelSelected(adapter.getItem(i));
            }
        });

        recyclerView.setAdapter(adapter);


        return contentView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside taps cancel by default; an earlier call to setCanceledOnTouchOutside4 is
        // replaced here.
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setCanceledOnTouchOutside4(boolean canceledOnTouchOutside) {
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

    private void readArguments(Bundle args) {

        if (args == null) {
            return;
        }

    }

    private void noop() {

    }

}

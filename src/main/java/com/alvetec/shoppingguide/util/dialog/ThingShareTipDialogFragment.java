/*
 * Shows a centered dialog of four share-type rows (poster, multiple pictures, save picture, save
 * video), and each row forwards its tap to one method of ShareTypeListener. newInstance parcels
 * the goods data into the arguments. onCreateView binds the rows and reads the data back.
 * onViewCreated runs after it and uses both to decide which rows are visible and how the
 * multi-picture row is labelled.
 */
package com.alvetec.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dtk.lib_base.entity.GoodsThingsBean;
import com.jush.shj.R;
import com.umeng.pro.UmShareConfigManager;
import com.umeng.pro.AppConstants;

public class ThingShareTipDialogFragment extends DialogFragment {

    private GoodsThingsBean.Data goodsData;

    private ShareTypeListener listener;

    private LinearLayout posterLayout, multiPicLayout, savePicLayout, saveVideoLayout;

    private AppCompatTextView multiPicText;

    /**
     * Every row checks the listener when tapped, so setOnShareTypeListener may be called any time
     * before the tap; without a listener, taps do nothing.
     */
    private void initViews(View view) {
        posterLayout = view.findViewById(R.id.layout_share_poster);
        posterLayout.setOnClickListener(v -> {
            if (listener != null) listener.onSharePoster();
        });

        multiPicLayout = view.findViewById(R.id.layout_share_mul_pic);
        multiPicLayout.setOnClickListener(v -> {
            if (listener != null) listener.onShareMultiPic();
        });

        savePicLayout = view.findViewById(R.id.layout_share_save_pic);
        savePicLayout.setOnClickListener(v -> {
            if (listener != null) listener.onShareSavePic();
        });

        saveVideoLayout = view.findViewById(R.id.layout_share_save_video);
        saveVideoLayout.setOnClickListener(v -> {
            if (listener != null) listener.onShareSaveVideo();
        });

        multiPicText = view.findViewById(R.id.tv_share_mul);
    }

    /**
     * There is one callback per row, and which of them can fire depends on the visibility rules in
     * onViewCreated.
     */
    public interface ShareTypeListener {
        void onSharePoster();

        void onShareMultiPic();

        void onShareSaveVideo();

        void onShareSavePic();
    }

    public void setOnShareTypeListener(ShareTypeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public static ThingShareTipDialogFragment newInstance(GoodsThingsBean.Data data) {

        ThingShareTipDialogFragment fragment = new ThingShareTipDialogFragment();

        Bundle args = new Bundle();

        // The goods data is kept in the arguments under the AppConstants.ARGS_DATA key, which readArguments reads
        // back.
        args.putParcelable(AppConstants.ARGS_DATA, data);

        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.view_share_things_tips_dialog, container);

        initViews(contentView);

        // goodsData is not needed until onViewCreated, so reading it after the views are bound is
        // enough.
        readArguments(getArguments());

        return contentView;

    }

    private void readArguments(Bundle args) {

        if (args == null) {
            return;
        }

        goodsData = args.getParcelable(AppConstants.ARGS_DATA);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().setCanceledOnTouchOutside(true);

        // A null or empty video URL hides the save-video row; otherwise the row keeps the layout's
        // own visibility.
        if (TextUtils.isEmpty(goodsData.getVideo_url())) {
            saveVideoLayout.setVisibility(View.GONE);
        }

        String shareType = goodsData.getShare_type();

        if (!TextUtils.isEmpty(shareType)) {
            // Share type "1" with goods present shows the poster row only when isUmengEnabled() is
            // true, and it labels the multi-picture row "分享多图". Any other non-empty type, such as
            // "2", or a "1" without goods, hides the poster and uses "分享图片".
            if (TextUtils.equals(shareType, "1") && goodsData.getGoods() != null) {
                UmShareConfigManager manager = UmShareConfigManager.getInstance();
                if (manager.isUmengEnabled()) {
                    posterLayout.setVisibility(View.VISIBLE);
                }
                multiPicText.setText("分享多图");
            } else {
                posterLayout.setVisibility(View.GONE);
                multiPicText.setText("分享图片");
            }
        } else {
            // An empty or null share type hides the poster and leaves the multi-picture text as
            // the layout sets it.
            posterLayout.setVisibility(View.GONE);
        }

        // When UmShareConfigManager.getInstance().isUmengEnabled() is false both poster and multi-picture are hidden, overriding the
        // share-type result above.
        if (UmShareConfigManager.getInstance().isUmengEnabled()) {
            multiPicLayout.setVisibility(View.VISIBLE);
        } else {
            posterLayout.setVisibility(View.GONE);
            multiPicLayout.setVisibility(View.GONE);
        }

    }

    /**
     * This has no effect until the dialog exists, and onViewCreated sets true, which replaces any
     * earlier value.
     */
    public void setCanceledOnTouchOutside5(boolean canceledOnTouchOutside) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so that the untitled DialogFullScreen style applies when
        // the dialog is built.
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
        // Gravity.CENTER puts the full-width, content-height window in the middle of the screen,
        // with a 0.7 dim behind it.
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void noop() {

    }

}

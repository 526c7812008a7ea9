/*
 * Fills and saves the picture tab of the share screen. init reads the ShareInfo from the
 * fragment's page_obj argument and wires the save button. render draws a QR code of the link, the
 * image text and the background image into the picture container. Saving captures that container
 * as a bitmap and stores it under a .jpg name. The container stays hidden, with a loading dialog
 * shown, until the background has loaded or there is no background. Saving only proceeds while the
 * container is visible. init must run before render.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.alvetec.shoppingguide.page.detail.util.ViewToPngUtil;
import com.alvetec.shoppingguide.page.tlj.SharePicView;
import com.alvetec.shoppingguide.page.tlj.bean.ShareInfo;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.dtk.lib_base.mvp.BaseFragment;
import com.dtk.lib_view.dialog.LoadingDialog;

public class SharePicFragmentPresenter implements SharePicPresenter {
    private SharePicView view;
    private ShareInfo shareInfo;
    private BaseFragment fragment;
    private Activity activity;
    private Context context;
    /**
     * Holds the dialog from the most recent showLoading call, and dismissLoading closes only that
     * one.
     */
    LoadingDialog loadingDialog;

    public SharePicFragmentPresenter(SharePicView view) {
        this.view = view;
        activity = this.view.getActivity();
        fragment = this.view.getFragment();
        context = activity.getApplicationContext();
    }

    @Override
    public void init() {
        // getArguments must be non-null here. A missing page_obj leaves shareInfo null, and render
        // then throws on its first read.
        shareInfo = (ShareInfo) fragment.getArguments().getSerializable("page_obj");
        view.getSaveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });
    }

    private void showLoading(Activity activity) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("加载中...");
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void render() {
        showLoading(activity);
        // Hidden first, so a half-filled picture cannot be shown or saved while the background
        // loads.
        view.getPicContainer().setVisibility(View.INVISIBLE);
        String link = shareInfo.getLink();
        if (!TextUtils.isEmpty(link)) {
            // An empty link leaves the QR image view unchanged.
            Bitmap qrBitmap = QrCodeUtil.createQrBitmap(link);
            view.getQrImageView().setImageBitmap(qrBitmap);
        }

        String imgText = shareInfo.getImg_text();
        if (!TextUtils.isEmpty(imgText)) {
            view.getTitleText().setText(imgText);
        }
        String bgImg = shareInfo.getBg_img();
        if (!TextUtils.isEmpty(bgImg)) {
            // With a background URL, only onSuccess makes the container visible. On failure the
            // dialog closes but the container stays hidden, so saveImage then shows the failure
            // toast.
            ImageLoader.load(context, bgImg, view.getBgImageView(), new ImageLoader.ImageLoadCallback() {
                @Override
                public void onSuccess() {
                    // The view field is checked before use, because this callback runs after the
                    // image load returns.
                    if (view == null) return;
                    view.getPicContainer().setVisibility(View.VISIBLE);
                    dismissLoading();
                }

                @Override
                public void onFailure() {
                    dismissLoading();
                }
            });
        } else {
            view.getPicContainer().setVisibility(View.VISIBLE);
            dismissLoading();
        }
    }

    private void saveImage() {
        // Visibility acts as the ready flag set by render, so only a completely rendered picture
        // is captured.
        if (view.getPicContainer().getVisibility() == View.VISIBLE) {
            Bitmap bitmap = ViewToPngUtil.convertViewToBitmap(view.getPicContainer());
            // The file name is the value from TimeUtil.getCurrentTime followed by .jpg, and 100 is
            // passed as the quality.
            String currentTime = "" + TimeUtil.getCurrentTime();
            ViewToPngUtil.saveBitmap(activity, bitmap, 100, currentTime + ".jpg");
        } else {
            ToastUtil.show("保存失败");
        }
    }
}

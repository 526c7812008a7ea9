/*
 * Shows one page of the red-packet share dialog: a content image loaded from the share bean's
 * image URL and, when QR text is present, a QR code bitmap built from that text. newInstance packs
 * the bean and QR string into the fragment arguments. initView finds the two image views and only
 * then calls loadContent, which reads those arguments back, so the views must be bound before
 * loading starts. showQrCode builds the bitmap, delivers it on the main thread, encodes it to PNG
 * bytes and hands those bytes to Glide for display.
 */
package com.alvetec.shoppingguide.page.redpacket.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.umeng.pro.QrCodeUtil;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;

public class DialogInnerFragment extends BaseMvpFragment {

    ImageView qrImage;
    ImageView contentImage;

    /**
     * The keys "bean" and "qr" must match the ones loadContent reads back.
     */
    public static DialogInnerFragment newInstance(SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean shareInfoBean, String qr) {
        Bundle args = new Bundle();
        args.putParcelable("bean", shareInfoBean);
        args.putString("qr", qr);
        DialogInnerFragment fragment = new DialogInnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void loadContent() {
        SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean shareInfoBean =
                getArguments().getParcelable("bean");
        String qr = getArguments().getString("qr");
        // Without a bean nothing is shown, not even the QR code, even when qr is non-empty.
        if (shareInfoBean != null) {
            Glide.with(getContext())
                    .load(shareInfoBean.getImg())
                    .apply(new RequestOptions())
                    .into(contentImage);
            // A null or empty qr string skips QR generation, so qrImage keeps whatever the layout
            // gives it.
            if (!TextUtils.isEmpty(qr)) {
                showQrCode(qr);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.redpack_dialog_inner_fragment_layout;
    }

    @Override
    protected void initView(View view) {
        contentImage = view.findViewById(R.id.imageview);
        qrImage = view.findViewById(R.id.qr_img);
        loadContent();
    }

    private void showQrCode(String qr) {
        Observable.just(QrCodeUtil.createQrBitmap(qr))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap response) throws Exception {
                        // getContext() is null once the fragment is detached, so a bitmap that
                        // arrives late is dropped instead of being loaded through Glide.with.
                        if (response != null && getContext() != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value of 100 has no effect; the
                            // resulting bytes go to Glide's byte-array loading.
                            response.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] bytes = baos.toByteArray();
                            Glide.with(getContext())
                                    .load(bytes)
                                    .into(qrImage);
                            baos.close();
                        }
                    }
                });
    }
}

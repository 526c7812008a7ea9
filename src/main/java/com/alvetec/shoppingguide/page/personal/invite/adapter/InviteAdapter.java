/*
 * Binds a list of image URLs into invite cards using Glide, and adds the shared invite code and a
 * QR code when they are set. The QR code is built from qrContent on a new thread, turned into PNG
 * bytes, and loaded through Glide on the main thread. Both convert and convertItem delegate to
 * bindItem.
 */
package com.alvetec.shoppingguide.page.personal.invite.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jush.shj.R;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import com.bumptech.glide.Glide;
import com.umeng.pro.QrCodeUtil;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class InviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read at bind time; a null or empty value skips that part of the card.
     */
    private String qrContent;
    private String inviteCode;

    public InviteAdapter(List<String> data) {
        super(R.layout.view_item_invite_image, data);
    }

    /**
     * Only stores the values and does not refresh, so rows already bound keep their old content
     * until they are rebound.
     */
    public void setInviteInfo(String qrContent, String inviteCode) {

        this.qrContent = qrContent;
        this.inviteCode = inviteCode;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    public void convertItem(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, String itemInfo) {
        Glide.with(mContext)
                .load(itemInfo)
                .into(((ImageView) holder.getView(R.id.image)));

        // When inviteCode is null or empty, tv_code is not written at all.
        if (!TextUtils.isEmpty(inviteCode)) {

            holder.setText(R.id.tv_code, String.format("邀请码：%s", inviteCode));

        }

        if (!TextUtils.isEmpty(qrContent)) {

            // Captures the current value so the background task uses the content from bind time.
            final String content = qrContent;
            // Each bind starts its own thread for QR generation and delivers the bitmap on the
            // main thread, where the views can be touched.
            Observable
                    .fromCallable(new Callable<Bitmap>() {
                        @Override
                        public Bitmap call() throws Exception {
                            return QrCodeUtil.createQrBitmap(content);
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Bitmap>() {
                        @Override
                        public void accept(Bitmap bitmap) throws Exception {
                            // Encode the QR bitmap as PNG bytes and load it into the QR view
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality argument of 100 has no effect.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                            byte[] bytes = baos.toByteArray();

                            Glide.with(mContext)
                                    .load(bytes)
                                    .into((AppCompatImageView) holder.getView(R.id.qr_img));
                        }
                    });

        }
    }
}

/*
 * Saves a share poster: requestSavePoster posts the poster fields through SharePosterRepository
 * while a loading indicator shows, then hands the returned file URL to the view or toasts the
 * server message. captureView renders a laid-out View into a new bitmap.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_base.mvp.BasePresenter;

public class SharePosterPresenter extends BasePresenter<SavePosterContract.SavePosterView>
        implements SavePosterContract.SavePosterPresenter {

    private SavePosterContract.SavePosterModel repository;

    public SharePosterPresenter() {
        repository = new SharePosterRepository();
    }

    @Override
    public Bitmap captureView(View view) {
        return captureView2(view);
    }

    @Override
    public void requestSavePoster(Context context, String id, String goodsId, String goodsImg, String hasQuan, String type) {
        if (!isViewAttached())
            return;

        getView().showLoading("");

        repository.savePoster(context, id, goodsId, goodsImg, hasQuan, type)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SaveSharePicResponse>>() {
                    @Override
                    public void accept(BaseResult<SaveSharePicResponse> response) throws Exception {
                        getView().dismissLoading();
                        if (response.getStatus() == ApiCodes.SUCCESS) {
                            String fileUrl = response.getData().getUrl();
                            getView().showSavedPath(fileUrl);
                        } else {
                            getView().showToast(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only dismisses the loading indicator; the view gets no
                        // error callback.
                        getView().dismissLoading();
                    }
                });
    }




    /**
     * Returns null for a null view; otherwise draws the view at its current width and height, so
     * call it after layout, since createBitmap rejects a zero width or height.
     */
    private Bitmap captureView2(View view) {
        if (view == null) {
            return null;
        }

        Bitmap returnedBitmap;
        //获取view高度
        int height = view.getHeight();
        try {
            // RGB_565 uses 2 bytes per pixel and drops alpha, e.g. a 720 x 1280 view needs
            // 1,843,200 bytes.
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // Asks for a collection and retries once; a second OutOfMemoryError propagates to the
            // caller.
            Runtime.getRuntime().gc();
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return returnedBitmap;
    }
}

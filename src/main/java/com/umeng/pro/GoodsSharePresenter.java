/*
 * Drives the goods-share screen. requestGoods and requestSharePic first check that a view is
 * attached and show a loading indicator. Each then subscribes to a model Observable bound to the
 * view's lifecycle and hides the indicator before routing the result to the view. captureView
 * separately draws a view into an RGB_565 bitmap for sharing.
 */
package com.umeng.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import com.dtk.lib_base.entity.GoodsThingsBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.StringUtils;

import java.util.ArrayList;

public class GoodsSharePresenter extends BasePresenter<GoodsShareContract.View2>
        implements GoodsShareContract.Presenter {
    private GoodsShareContract.Model model = new GoodsShareModelImpl();

    @Override
    public void requestGoods(Context context, int page, String oneCategoryId, String twoCategoryId) {
        // Returning early here keeps the getView() calls below from running when no view is
        // attached.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading("");
        model.loadGoods(context, page, oneCategoryId, twoCategoryId)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    // Success here means code 1 and status 0; any other pair hides the loading
                    // indicator and shows nothing.
                    if ((result.getCode() == 1) && (result.getStatus() == 0)) {
                        if (result.getData() != null) {
                            getView().showGoods(result.getData().getData());
                        } else {
                            // A successful response without data still reaches the view, as an
                            // explicit null list.
                            getView().showGoods((ArrayList<GoodsThingsBean.Data>) null);
                        }
                    }
                }, throwable -> getView().onError(throwable));
    }

    @Override
    public void requestSharePic(Context context, GoodsThingsBean.Data responseData) {
        if (!isViewAttached()) {
            return;
        }
        // The loading indicator is shown before validation and is hidden again on every later
        // path.
        getView().showLoading("");
        GoodsThingsBean.Data.GoodsBean goodsBean = responseData.getGoods();
        // A missing goods object or an empty picture URL stops the request before any network
        // call.
        if ((goodsBean == null) || !StringUtils.isNotEmpty((CharSequence) goodsBean.getPic())) {
            getView().hideLoading();
            return;
        }

        // The coupon amount decides the flag: "5.0" parses to 5.0, which is above 0 and gives "1",
        // while "0" gives "0".
        boolean shouldAddCoupon = NumberUtils.parseDouble(goodsBean.getQuan_jine()) > 0.0d;
        // The goods object's id is passed as the collection id and its goodsid as the goods id.
        // "dtk" is the share platform value.
        model.saveSharePic(context, goodsBean.getId(), goodsBean.getGoodsid(), responseData.getGoods().getPic(), shouldAddCoupon ? "1" : "0", "dtk")
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                            getView().hideLoading();
                            // Unlike requestGoods, success is judged only by status matching
                            // ApiCodes.SUCCESS; otherwise the server message is shown as a toast.
                            if (result.getStatus() == ApiCodes.SUCCESS) {
                                getView().showSharePic(result.getData().getUrl(), responseData);
                            } else {
                                getView().showToast(result.getMsg());
                            }

                        }, throwable -> {
                            getView().hideLoading();
                            getView().showLoadError();
                            Log.e("error", throwable.toString());
                        }
                );
    }

    @Override
    public Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        // The bitmap matches the view's current size. A 1080x1920 view at 2 bytes per RGB_565
        // pixel needs about 4.1 MB, and a view that is not yet laid out has size 0, which
        // Bitmap.createBitmap rejects.
        int height = view.getHeight();
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), height,
                    Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            // retry once after requesting a garbage collection
            System.gc();
            // If this second attempt also runs out of memory, the error propagates to the caller.
            bitmap = Bitmap.createBitmap(view.getWidth(), height,
                    Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view's current state onto the canvas, and so into the returned bitmap.
        view.draw(canvas);
        return bitmap;
    }
}

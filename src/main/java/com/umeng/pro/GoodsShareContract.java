/*
 * Declares the MVP contract for a goods-sharing screen. The presenter asks the model for a page of
 * goods or for a saved share picture, then pushes the outcome to the view through showGoods,
 * showSharePic or showLoadError. Model methods return RxJava Observables wrapped in BaseResult,
 * which the presenter subscribes to and unwraps.
 */
package com.umeng.pro;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsThingsBean;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_base.mvp.BaseView;

import java.util.ArrayList;

import io.reactivex.Observable;

public class GoodsShareContract {
    public interface View2 extends BaseView {
        /**
         * The list may be null: the presenter passes null when a successful response carries no
         * data.
         */
        void showGoods(ArrayList<GoodsThingsBean.Data> goodsBeans);

        void showLoadError();

        void showSharePic(String picUrl, GoodsThingsBean.Data data);
    }

    public interface Presenter {
        void requestGoods(Context context, int page, String oneCategoryId, String twoCategoryId);

        void requestSharePic(Context context, GoodsThingsBean.Data data);

        /**
         * Renders a view into a bitmap; the implementation returns null for a null view.
         */
        Bitmap captureView(View view);
    }

    public interface Model {
        Observable<BaseResult<GoodsThingsBean>> loadGoods(Context context, int page, String oneCategoryId, String twoCategoryId);

        /**
         * shouldAddCoupon is a string flag, and the presenter passes "1" or "0" for it.
         */
        Observable<BaseResult<SaveSharePicResponse>> saveSharePic(Context context, String collectionId, String goodsId, String picUrl, String shouldAddCoupon, String sharePlatform);
    }
}

/*
 * Groups the view, model and presenter interfaces for saving a poster. The presenter takes width,
 * height, digest, a JSON string and merchandise text. The model returns an Observable of
 * BaseResult carrying a SaveSharePicResponse. The view reports the saved path or dismisses
 * loading, and captureView turns a layout into a Bitmap.
 */
package com.umeng.pro;

import io.reactivex.Observable;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_base.mvp.BaseView;

public interface SavePosterContract {

    interface SavePosterView extends BaseView {
        int getLayoutType();

        void showSavedPath(String savedPath);

        void dismissLoading();
    }

    interface SavePosterModel {
        Observable<BaseResult<SaveSharePicResponse>> savePoster(Context context, String width, String height, String digest, String jsonObject, String merchandise);
    }

    interface SavePosterPresenter {
        void requestSavePoster(Context context, String width, String height, String digest, String jsonObject, String merchandise);

        Bitmap captureView(View layout);
    }
}

/*
 * Declares the upload roles. A view opens a picker and receives the uploaded URL. An upload model
 * offers single, list and multi-path uploads. A token model fetches an upload token and upload
 * info as Flowables of wrapped results.
 */
package com.umeng.pro;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserQiNiuTokenEntity;
import com.dtk.lib_base.mvp.BaseView;
import com.dtk.lib_view.addview.AddViewItem;

import java.util.List;
import com.google.gson.JsonElement;
import io.reactivex.Flowable;

public interface QiniuUploadContract {
    interface UploadView extends BaseView {
        void showPicker();
        void onUploadSuccess(String url);
    }

    interface UploadModel {
        void upload(Context context, String key, String path, UploadCallback callback);

        /**
         * uploads is marked non-null, so callers pass a list, possibly empty, never null.
         */
        void uploadAll(Context context, @NonNull List<? extends AddViewItem> uploads, ListCallback callback);
        /**
         * paths may be null according to its annotation, and this call takes no callback.
         */
        void uploadFiles(Context context, String key, String fileName, @Nullable List<String> paths);
    }

    interface TokenModel {
        Flowable<BaseResult<UserQiNiuTokenEntity>> fetchQiniuToken(Context context, String fileCount);
        Flowable<BaseResult<JsonElement>> fetchUploadInfo(Context context, String token, String imgName, String imgType);
    }
}

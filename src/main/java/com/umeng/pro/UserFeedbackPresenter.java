/*
 * Uploads feedback images and then submits the feedback. For each item, upload fetches a token for
 * the item's folder and hands the token's host to the callback through onCancel. It then passes
 * the file to QiNiuManager under the token's file name plus ".jpg". uploadAll turns each returned
 * key into "host/key", collects these in a list for each batch, and reports through a
 * ListCallback. uploadFiles joins the URLs with commas and posts them with the text fields.
 */
package com.umeng.pro;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserQiNiuTokenEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.addview.AddViewItem;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonElement;
import io.reactivex.functions.Consumer;

public class UserFeedbackPresenter extends BasePresenter<QiniuUploadContract.UploadView> implements QiniuUploadContract.UploadModel {
    private String imageSuffix = ".jpg";
    /**
     * Set from each token response before its upload starts, so URLs are built with the latest
     * token's host.
     */
    private String host;
    /**
     * Replaced by a fresh list at the start of each uploadAll call; that batch's callbacks append
     * to it.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private QiniuUploadContract.TokenModel model = new FeedbackRemoteSource();

    @Override
    public void uploadAll(Context context, @NonNull List<? extends AddViewItem> entities, final ListCallback callback) {
        if (!isViewAttached()) return;
        getView().showLoading("");
        // The callbacks report through ListCallback. onItemsAdded(null) signals any failure or a
        // missing host. onItemsChanged receives the partial list after each success, and
        // onItemsRemoved receives the full list once its size equals the item count. With three
        // items, the first two successes go to onItemsChanged with sizes 1 and 2, and the third
        // goes to onItemsRemoved with size 3. URLs appear in completion order, not item order.
        final List<String> batchUrls = uploadedUrls = new ArrayList<>();
        // With a null callback or an empty list nothing is uploaded, although loading has already
        // been shown.
        if (callback != null) {
            for (int i = 0; i < entities.size(); i++) {
                upload(context, entities.get(i).getLocalPath(), entities.get(i).getUploadDir(), new UploadCallback() {
                    @Override
                    public void onStart(String localPath) {
                    }

                    @Override
                    public void onFailure(String localPath, String key) {
                        callback.onItemsAdded(null);
                    }

                    @Override
                    public void onSuccess(String key) {
                        if (!TextUtils.isEmpty(host)) {
                            String url = host.concat("/").concat(key);
                            batchUrls.add(url);
                            if (batchUrls.size() == entities.size())
                                callback.onItemsRemoved(batchUrls);
                            else if (batchUrls.size() < entities.size())
                                callback.onItemsChanged(batchUrls);
                        } else
                            callback.onItemsAdded(null);
                    }

                    @Override
                    public void onProgress(double percentage) {
                    }

                    @Override
                    public void onPause(String localPath) {
                        callback.onItemsAdded(null);
                    }

                    @Override
                    public void onCancel(String host) {
                        // The host arrives here from upload's token step, before the file is sent,
                        // so onSuccess can put it in front of the key.
                        UserFeedbackPresenter.this.host = host;
                    }
                });
            }
        }
    }

    @Override
    public void upload(Context context, final String path, String fileName, final UploadCallback callback) {
        if (!isViewAttached()) return;
        if (callback != null) {
            getView().showLoading("");
            model.fetchQiniuToken(context, fileName).compose(getView().bindToLifecycle()).subscribe(new Consumer<BaseResult<UserQiNiuTokenEntity>>() {
                @Override
                public void accept(BaseResult<UserQiNiuTokenEntity> result) throws Exception {
                    // A token counts as received only with CODE_OK, while the feedback submission
                    // checks SUCCESS. Any other code, or a request error, reaches the caller
                    // through onPause with the message.
                    if (result.getCode() == ApiCodes.CODE_OK) {
                        UserQiNiuTokenEntity token = result.getData();
                        callback.onCancel(token.getHost());
                        String file_name = token.getFile_name();
                        String token_content = token.getToken();
                        QiNiuManager.getInstance().uploadFilePath(path, file_name + imageSuffix, token_content, callback);
                    } else
                        callback.onPause(result.getMsg());
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) {
                    LogUtils.error("UseFeedbackPresenter-->" + Log.getStackTraceString(throwable));
                    callback.onPause(throwable.getMessage());
                }
            });
        }
    }

    @Override
    public void uploadFiles(Context context, String content, String contract, @Nullable List<String> urls) {
        if (!isViewAttached()) return;
        getView().showLoading("");
        // An empty string is sent when there are no URLs; two URLs "a" and "b" become "a,b".
        String imgs = "";
        if (urls != null && urls.size() > 0) {
            imgs = TextUtils.join(",", urls);
        }
        model.fetchUploadInfo(context, content, contract, imgs)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<JsonElement>>() {
                    @Override
                    public void accept(BaseResult<JsonElement> baseResult) throws Exception {
                        getView().hideLoading();
                        // On success the server's message goes to onUploadSuccess; otherwise a
                        // "submission failed" toast is shown.
                        if (baseResult.getStatus() == ApiCodes.SUCCESS) {
                            getView().onUploadSuccess(baseResult.getMsg());
                        } else {
                            getView().showToast("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().hideLoading();
                        getView().showToast("提交失败");
                    }
                });
    }
}

/*
 * Drives the share screen by calling ShareRepository and routing the results to the attached view.
 * loadShareInfo reads the goods id and type from the view, and saveSharePic forwards its own
 * arguments. Both streams are bound to the view's lifecycle, and each result or error ends in one
 * view callback. A view must be attached before either call, since getView() is used both to build
 * the request and inside the callbacks.
 */
package com.alvetec.shoppingguide.page.detail0715.share.share;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.ApiCodes;
import io.reactivex.functions.Consumer;

public class SharePresenter extends BasePresenter<ShareContract.ShareView> implements ShareContract.ShareActions {

    private final ShareRepository shareRepository;

    public SharePresenter() {
        this.shareRepository = new ShareRepository();
    }

    @Override
    public void loadShareInfo(Context context) {
        shareRepository.fetchShareGoodsInfo(context,getView().getGoodsId(),getView().getType())
                .compose(getView().bindToLifecycle())
                .subscribe(d -> {
                    // Only status 0 with non-null data counts as success. A null response, any
                    // other status or missing data all show the load error, as does a failed
                    // request.
                    if (d != null && d.getStatus() == 0 && d.getData() != null) {
                        getView().showGoodsInfo(d.getData());
                    } else {
                        getView().showLoadError();
                    }
                }, e -> getView().showLoadError());
    }

    @Override
    public void saveSharePic(Context context, String url, String reson, String share_img, String share_type, String has_quan) {
        shareRepository.saveSharePic(context, url, reson, share_img, share_type, has_quan)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SaveSharePicResponse>>() {
                    @Override
                    public void accept(BaseResult<SaveSharePicResponse> r) throws Exception {
                        // Success is compared against ApiCodes.SUCCESS rather than a literal; on success the
                        // returned url is shown.
                        if (r.getStatus() == ApiCodes.SUCCESS) {
                            SharePresenter.this.getView().showSharedPicUrl(r.getData().getUrl());
                        } else {
                            SharePresenter.this.getView().showToast(r.getMsg());

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request reports an empty URL rather than an error, so
                        // showSharedPicUrl must treat "" as the failure case.
                        SharePresenter.this.getView().showSharedPicUrl("");
                    }
                });
    }
}

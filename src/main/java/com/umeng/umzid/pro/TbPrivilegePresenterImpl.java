/*
 * Loads the privilege data for one item through TbPrivilegeModelImpl and shows it on the attached
 * view, with a loading state while the request runs.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * 权益
 */

public class TbPrivilegePresenterImpl extends BasePresenter<TbPrivilegeContract.TbPrivilegeView>
        implements TbPrivilegeContract.TbPrivilegePresenter {

    /**
     * Model used for every request; the constructor sets it to TbPrivilegeModelImpl.
     */
    private TbPrivilegeContract.TbPrivilegeModel model;

    public TbPrivilegePresenterImpl() {
        model = new TbPrivilegeModelImpl();
    }

    @Override
    public void loadTbPrivilege(Context context, String pid, String relationId, String activityId, String title) {
        // Does nothing when no view is attached, so no loading state is left showing.
        if (!isViewAttached()) return;

        getView().showLoading("");

        model.requestTbPrivilege(context, pid, relationId, activityId, title)
                .compose(getView().bindToLifecycle())
                .subscribe(
                        result -> {
                            getView().hideLoading();
                            // Code 1 is success; other codes report onError(null) and toast the
                            // server message, which shows as "null" when the message is null.
                            if (result.getCode() == 1) {
                                getView().showTbPrivilege(result.getData());
                            } else {
                                String msg = result.getMsg();
                                getView().onError(null);
                                getView().showToast("" + msg);
                            }
                        },
                        e -> {
                            // The view is checked again because it may have detached while the
                            // request ran; a failure reports onError with null, not the throwable.
                            if (!isViewAttached()) return;
                            getView().onError(null);
                        }

                );
    }

}

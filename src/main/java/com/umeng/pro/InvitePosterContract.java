/*
 * Groups the poster feature's roles: the presenter asks the model for a Flowable of the wrapped
 * poster result and passes its data to showPoster.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

/**
 * describe: 生成海报 契约类
 */

public interface InvitePosterContract {
    interface InvitePosterView extends BaseView {
        void showPoster(InvitePosterEntity data);
    }

    interface InvitePosterPresenter {
        void requestPoster(Context context);
    }

    interface InvitePosterModel {
        Flowable<BaseResult<InvitePosterEntity>> fetchPoster(Context context);
    }

}

/*
 * Groups the three interfaces of one invite-code binding screen: the presenter takes a code and a
 * context, asks the model for a Flowable of the wrapped server result, and reports back to the
 * view.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.BindInviteCodeEntity;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public class BindInviteCodeContract {
    public interface BindInviteCodeView extends BaseView {
        void showBindResult(BindInviteCodeEntity response);

        void showLoading();
    }

    public interface BindInviteCodeModel {
        Flowable<BaseResult<BindInviteCodeEntity>> requestBindInviteCode(Context context, String inviteCode);
    }

    public interface BindInviteCodePresenter {
        void bindInviteCode(Context context, String inviteCode);

        void release();
    }
}

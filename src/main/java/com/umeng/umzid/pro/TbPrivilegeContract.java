package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

/**
 * 淘宝权益
 */

public class TbPrivilegeContract {

    /**
     * Model contract; it returns the request for the privilege activity and leaves subscribing to
     * the caller.
     */
    public interface TbPrivilegeModel {
        /**
         * 请求权益活动信息
         */
        Flowable<BaseResult<TbActivityPrivilege>> requestTbPrivilege(Context context, String pid, String relationId, String activityId, String title);
    }

    /**
     * View contract; it receives the privilege data only when the request succeeds.
     */
    public interface TbPrivilegeView extends BaseView {
        /**
         * 权益信息
         *
         * @param data 权益数据
         */
        void showTbPrivilege(TbActivityPrivilege data);
    }

    /**
     * Presenter contract, used by TbPrivilegePresenterImpl.
     */
    public interface TbPrivilegePresenter {
        /**
         * 加载权益活动信息
         *
         * @param context    上下文
         * @param pid        pid
         * @param relationId relationId
         * @param activityId 活动ID
         * @param title      商品标题
         */
        void loadTbPrivilege(Context context, String pid, String relationId, String activityId, String title);
    }
}

package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CpsMtBean;
import com.dtk.lib_base.entity.CpsMtCheckAliMamaBean;
import com.dtk.lib_base.entity.CpsMtListBean;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

import java.util.List;

/**
 * 美团CPS
 */

public class MtListContract {

    /**
     * Model contract for the Meituan CPS list, the Alimama check and the jump information.
     */
    public interface MtListModel {
        /**
         * 美团CPS列表
         *
         * @param page 页码
         */
        Flowable<BaseResult<List<CpsMtListBean>>> requestMtList(Context context, int page);

        /**
         * 权益检查
         */
        Flowable<BaseResult<CpsMtCheckAliMamaBean>> requestAliMamaCheck(Context context);

        /**
         * 跳转cps信息
         */
        Flowable<BaseResult<CpsMtBean>> requestTakeawayInfo(Context context);
    }

    /**
     * View contract. Replacing items and appending items are separate calls, and dismissLoadingDialog() hides the
     * dialog shown by showLoadingDialog(String).
     */
    public interface MtListView extends BaseView {
        /**
         * loading提示
         */
        void showLoadingDialog(String msg);

        /**
         * 展示item
         */
        void showItems(List<MtListItem> items);

        /**
         * 追加item
         */
        void appendItems(List<MtListItem> items);

        /**
         * cps跳转
         */
        void onTakeawayInfoLoaded(CpsMtListBean bean, CpsMtBean cpsBean);

        /**
         * 阿里妈妈校验后跳转
         */
        void onAliMamaChecked(CpsMtListBean bean, CpsMtCheckAliMamaBean checkBean);

        /**
         * 隐藏loading
         */
        void dismissLoadingDialog();
    }


    /**
     * Presenter contract, used by MtListPresenterImpl.
     */
    public interface MtListPresenter {
        /**
         * 普通加载
         */
        void loadList(Context context);

        /**
         * 加载更多
         */
        void loadMore(Context context);

        /**
         * 美团跳转指定页面
         */
        void openEntryPage(Context context, CpsMtListBean bean);

        /**
         * 跳转美团外卖
         */
        void openTakeawayPage(Context context, CpsMtListBean bean);
    }
}

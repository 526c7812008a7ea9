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

public class ajf {

    /**
     * Model contract for the Meituan CPS list, the Alimama check and the jump information.
     */
    public interface b {
        /**
         * 美团CPS列表
         *
         * @param page 页码
         */
        Flowable<BaseResult<List<CpsMtListBean>>> a(Context context, int page);

        /**
         * 权益检查
         */
        Flowable<BaseResult<CpsMtCheckAliMamaBean>> a(Context context);

        /**
         * 跳转cps信息
         */
        Flowable<BaseResult<CpsMtBean>> b(Context context);
    }

    /**
     * View contract. Replacing items and appending items are separate calls, and n() hides the
     * dialog shown by a(String).
     */
    public interface c extends BaseView {
        /**
         * loading提示
         */
        void a(String msg);

        /**
         * 展示item
         */
        void a(List<MtListItem> items);

        /**
         * 追加item
         */
        void b(List<MtListItem> items);

        /**
         * cps跳转
         */
        void a(CpsMtListBean bean, CpsMtBean cpsBean);

        /**
         * 阿里妈妈校验后跳转
         */
        void a(CpsMtListBean bean, CpsMtCheckAliMamaBean checkBean);

        /**
         * 隐藏loading
         */
        void n();
    }


    /**
     * Presenter contract, used by ajj.
     */
    public interface a_2 {
        /**
         * 普通加载
         */
        void a(Context context);

        /**
         * 加载更多
         */
        void b(Context context);

        /**
         * 美团跳转指定页面
         */
        void a(Context context, CpsMtListBean bean);

        /**
         * 跳转美团外卖
         */
        void b(Context context, CpsMtListBean bean);
    }
}

/*
 * Declares the model, presenter and view interfaces for a proxy-earnings detail page: the model
 * fetches the detail as a Flowable, the presenter loads it, and the view displays it.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsDetail;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

/**
 * 代理收益 - 详情
 */
public class ProxyEarningsDetailContract {

    public interface ProxyEarningsDetailModel{

        // 代理收益信息 - 详情
        Flowable<BaseResult<ProxyEarningsDetail>> fetchDetail(Context context);
    }


    public interface ProxyEarningsDetailPresenter{
        // 获取收益详情
        void loadDetail(Context context);
    }

    public interface ProxyEarningsDetailView extends BaseView {

        // 显示详情
        void showDetail(ProxyEarningsDetail detailData);
    }

}

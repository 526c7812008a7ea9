/*
 * Declares the model, presenter and view interfaces for proxy-earnings history: the model fetches
 * the history for a given time string as a Flowable, the presenter loads it for that time, and the
 * view displays it.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

/**
 * 代理收益 - 历史收益
 */
public class ProxyEarningsHistoryContract {

    public interface ProxyEarningsHistoryModel{

        // 代理收益信息 - 历史收益
        Flowable<BaseResult<ProxyEarningsHistory>> fetchHistory(Context context, String time);
    }


    public interface ProxyEarningsHistoryPresenter{
        // 获取历史收益
        void loadHistory(Context context, String time);
    }

    public interface ProxyEarningsHistoryView extends BaseView {

        // 显示历史收益
        void showHistory(ProxyEarningsHistory historyData);
    }

}

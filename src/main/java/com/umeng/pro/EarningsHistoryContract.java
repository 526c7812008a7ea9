/*
 * Declares the model, presenter and view roles for the paged earnings history list. The model
 * returns a Flowable of history records for a page and a date, the presenter starts that load, and
 * the view receives the list.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningsHistory;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;
import io.reactivex.Flowable;

public class EarningsHistoryContract {
    public interface EarningsHistoryModel {
        Flowable<BaseResult<List<ProxyEarningsHistory>>> fetchHistory(Context context, int page, String date);
    }
    
    public interface EarningsHistoryPresenterIface {
        void loadHistory(Context context, int page, String date);
    }
    
    public interface EarningsHistoryView extends BaseView {
        void showHistory(List<ProxyEarningsHistory> list);
    }
}

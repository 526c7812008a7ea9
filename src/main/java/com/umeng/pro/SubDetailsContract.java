/*
 * Declares the roles for the earnings sub-details screen. The model fetches one
 * ProxyEarningSubDetailsBean for a reward type and a date, the presenter starts that load, and the
 * view shows the bean.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyEarningSubDetailsBean;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public class SubDetailsContract {
    public interface SubDetailsModel {
        Flowable<BaseResult<ProxyEarningSubDetailsBean>> fetchSubDetails(Context context, String rewardType, String date);
    }

    public interface SubDetailsPresenterIface {
        void loadSubDetails(Context context, String rewardType, String date);
    }

    public interface SubDetailsView extends BaseView {
        void showSubDetails(ProxyEarningSubDetailsBean bean);
    }
}

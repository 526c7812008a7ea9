/*
 * Declares the home screen's MVP contract. Presenter requests take a Context, and the model
 * exposes each home data source as an RxJava Flowable. The view receives modules, search words, a
 * countdown or an error. Most model results come wrapped in BaseResult, while loadHomeSelected
 * returns HomePageSelectedData directly.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.page.index.home.bean.ModuleGoods;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.HomePageOfficialDataBean;
import com.dtk.lib_base.entity.HomeTodayUpdateBean;
import com.dtk.lib_base.entity.SearchWordRelativeBean;
import com.dtk.lib_base.mvp.BaseView;
import com.google.gson.JsonElement;

import io.reactivex.Flowable;

import java.util.List;

public interface HomeContract {

    interface View2 extends BaseView {
        void showModules(List<PlatformTab> moduleList);

        /**
         * The update time is passed with the search words so the view can show both together.
         */
        void showSearchWords(String updateTime, List<SearchWordRelativeBean> searchWords);

        void showCountdown(long countdown);

        void showError(Throwable throwable);
    }

    interface Presenter {

        void requestTodayUpdate(Context context);

        void requestPage(Context context, int pageType);

        void requestOfficialData(Context context);

        void requestRecommend(Context context);
    }

    interface Model {
        Flowable<HomePageSelectedData> loadHomeSelected(Context context, String version);

        Flowable<BaseResult<HomeTodayUpdateBean>> loadTodayUpdate(Context context);

        Flowable<BaseResult<HomePageOfficialDataBean>> loadOfficialData(Context context);

        /**
         * The detail arrives as a raw JsonElement, so the caller must parse it into a concrete
         * type.
         */
        Flowable<BaseResult<JsonElement>> loadModelDetail(Context context, String modelId);

        /**
         * page is the page number, and pageId is sent only when non-empty.
         */
        Flowable<BaseResult<ModuleGoods>> loadLingquan(Context context, int page, String pageId);

        /**
         * Takes only a Context; the implementation derives its inputs from locally stored history.
         */
        Flowable<BaseResult<ModuleGoods>> loadRecommend(Context context);
    }
}

/*
 * Contract for related-word suggestions and platform tabs. The source returns related words as a
 * Flowable and platforms as a plain list. The view receives the keyword back together with each
 * word list.
 */
package com.umeng.pro;

import io.reactivex.Flowable;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchWordRelativeBean;
import com.dtk.lib_base.mvp.BaseView;

import java.util.List;

public interface SearchRelativeContract {
    interface SearchRelativePresenter{
        void requestRelativeWords(Context context,String keyword);
        void requestPlatforms(Context context);
    }

    interface SearchRelativeSource{
        Flowable<BaseResult<List<SearchWordRelativeBean>>> searchRelativeWords(Context context,String keyword);
        List<PlatformTab> loadPlatforms(Context context);
    }
    interface SearchRelativeView extends BaseView {
        void showRelativeWords(String keyword,List<SearchWordRelativeBean> words);
        void showPlatforms(List<PlatformTab> platforms);
    }
}

/*
 * Saves a search word through SearchHistoryRecorder and then posts
 * SearchPreHistoryChangePoster(true) on the default EventBus. Nothing is saved or posted while no
 * view is attached.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.eventbus.SearchPreHistoryChangePoster;
import com.dtk.lib_base.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public class SearchWordSaverImpl extends BasePresenter<SearchResultContract.SearchResultMarker>
        implements SearchResultContract.SearchWordSavePresenter {
    private SearchResultContract.SearchWordSaver wordSaver;

    public SearchWordSaverImpl() {
        wordSaver = new SearchHistoryRecorder();
    }

    @Override
    public void saveSearchWord(Context context, SearchBean searchBean) {
        if (!isViewAttached()) {
            return;
        }
        wordSaver.saveSearchWord(context, searchBean);
        EventBus.getDefault().post(new SearchPreHistoryChangePoster(true));
    }
}

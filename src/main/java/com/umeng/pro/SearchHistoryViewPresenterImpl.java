/*
 * Presenter for the search history view, backed by SearchHistoryRemoteRepository. Hot words,
 * banners and ranks are each fetched asynchronously and handed to the view, with null standing for
 * a failed result or a stream error. History is read synchronously and shown at once. Deleting
 * history clears it through the model and toasts the outcome; on success it also posts a
 * SearchPreHistoryChangePoster on the default EventBus.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.entity.eventbus.SearchPreHistoryChangePoster;
import com.dtk.lib_base.mvp.BasePresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SearchHistoryViewPresenterImpl extends BasePresenter<SearchHistoryContract.SearchHistoryView>
        implements SearchHistoryContract.SearchHistoryPresenter {
    private SearchHistoryContract.SearchHistoryRemoteModel historyModel;
    public SearchHistoryViewPresenterImpl(){
        this.historyModel = new SearchHistoryRemoteRepository();
    }
    /**
     * Passes the data to showHotWords when the status is 0, otherwise null. A stream error also
     * gives null, but only after the view is confirmed as still attached.
     */
    @Override
    public void requestHotWords(Context context) {
        if (!isViewAttached()) return;
        historyModel.loadHotWords(context)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<List<Goods_Search_Hot_New>>>() {
                    @Override
                    public void accept(BaseResult<List<Goods_Search_Hot_New>> listBaseResult) throws Exception {
                        if(listBaseResult.getStatus()==0){
                            getView().showHotWords(listBaseResult.getData());
                        }else {
                            getView().showHotWords(null);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(!isViewAttached()){
                            return;
                        }
                        getView().showHotWords(null);
                    }
                });
    }

    /**
     * Follows the same rule as hot words: a status of 0 passes the banner list on, and any other
     * status or a stream error passes null.
     */
    @Override
    public void requestBanners(Context context) {
        if (!isViewAttached()) return;
        historyModel.loadBanners(context)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<List<SearchBannerBean>>>() {
                    @Override
                    public void accept(BaseResult<List<SearchBannerBean>> listBaseResult) throws Exception {
                        if(listBaseResult.getStatus()==0){
                            getView().showBanners(listBaseResult.getData());
                        }else {
                            getView().showBanners((List<SearchBannerBean>)null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(!isViewAttached()){
                            return;
                        }
                        getView().showBanners((List<SearchBannerBean>)null);
                    }
                });
    }

    /**
     * Success here is judged by getCode() equal to 0, not by getStatus() as for hot words and
     * banners; otherwise the view gets null.
     */
    @Override
    public void requestRank(Context context) {
        if (!isViewAttached()) return;
        historyModel.loadRank(context)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<List<SearchRankBean>>>() {
                    @Override
                    public void accept(BaseResult<List<SearchRankBean>> listBaseResult) throws Exception {
                        if(listBaseResult.getCode()==0){
                            getView().showRank(listBaseResult.getData());
                        }else {
                            getView().showRank((List<SearchRankBean>)null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(!isViewAttached()){
                            return;
                        }
                        getView().showRank((List<SearchRankBean>)null);
                    }
                });

    }
    /**
     * Runs synchronously on the calling thread. A clearHistory result of 101 shows the failure
     * toast. Any other value, for example 0 or 5, shows the success toast and posts the change
     * event.
     */
    @Override
    public void deleteHistory(Context context) {
        if (!isViewAttached()) return;
        int rows = historyModel.clearHistory(context);
        if (rows != 101) {
            getView().showToast("删除成功");
            // Posted only on success, after the toast. SearchWordSaverImpl posts the same event
            // type with true after saving a word.
            EventBus.getDefault().post(new SearchPreHistoryChangePoster(true));
        } else {
            getView().showToast("删除失败");
        }
    }

    /**
     * Reads history with a page size of 20 on the calling thread and hands the list straight to
     * the view.
     */
    @Override
    public void requestHistory(Context context) {
        if (!isViewAttached()) return;
        getView().showHistory(historyModel.loadHistory(context,20));
    }

}

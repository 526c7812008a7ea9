/*
 * Presenter for the refreshable search history view, backed by SearchDataRepository. Like
 * SearchHistoryViewPresenterImpl, it fetches hot words, banners and ranks as lifecycle-bound
 * streams and passes null to the view on failure. History is read synchronously with a page size
 * of 20. The delete step reports through onHistoryDeleted and a toast, and posts no EventBus
 * event.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.List;

public class SearchHistoryWithRefreshPresenterImpl extends BasePresenter<SearchHistoryContract.SearchHistoryViewWithRefresh>
        implements SearchHistoryContract.SearchHistoryActions {
    private SearchHistoryContract.SearchHistorySource historyModel;
    public SearchHistoryWithRefreshPresenterImpl(){
        this.historyModel = new SearchDataRepository();
    }
    /**
     * A status of 0 passes the hot word list on. Any other status, or a stream error while the
     * view is still attached, passes null.
     */
    @Override
    public void requestHotWords(Context context) {
        if (!isViewAttached()) return;
        historyModel.getHotWords(context)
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
     * Banners follow the hot word rule, where a getStatus() of 0 means success.
     */
    @Override
    public void requestBanners(Context context) {
        if (!isViewAttached()) return;
        historyModel.getBanners(context)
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
     * Ranks are judged by getCode() equal to 0 rather than by getStatus(); any failure gives the
     * view null.
     */
    @Override
    public void requestRank(Context context) {
        if (!isViewAttached()) return;
        historyModel.getRanks(context)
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
     * Reads history with a page size of 20 and shows it right away, on the calling thread.
     */
    @Override
    public void requestHistory(Context context) {
        if (!isViewAttached()) return;
        getView().showHistory(historyModel.getSearchHistory(context,20));
    }

    /**
     * Takes the int returned by getHistoryCount and treats only 101 as failure. For any other
     * value, for example 0, the view first gets onHistoryDeleted and then the success toast.
     */
    @Override
    public void deleteHistory(Context context) {
        if (!isViewAttached()) return;
        int rows = historyModel.getHistoryCount(context);
        if (rows != 101) {
            getView().onHistoryDeleted();
            getView().showToast("删除成功");
        } else {
            getView().showToast("删除失败");
        }
    }
}

/*
 * Presenter that asks SearchRelativeRepository for words related to a keyword and for the platform
 * tab list, then hands both to the view.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchWordRelativeBean;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.List;

public class SearchRelativePresenterImpl extends BasePresenter<SearchRelativeContract.SearchRelativeView>
        implements SearchRelativeContract.SearchRelativePresenter{
    /**
     * Created at field initialisation, so the model exists before any request is made.
     */
    private SearchRelativeContract.SearchRelativeSource relativeModel=new SearchRelativeRepository();
    /**
     * A status of 0 passes the word list on; any other status, or a stream error, passes null. The
     * keyword captured at call time is sent back with each result, so a late reply carries the
     * query it answers.
     */
    @Override
    public void requestRelativeWords(Context context, String keyword) {
        if (!isViewAttached()) return;
        relativeModel.searchRelativeWords(context,keyword)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<List<SearchWordRelativeBean>>>() {
                    @Override
                    public void accept(BaseResult<List<SearchWordRelativeBean>> listBaseResult) throws Exception {
                        if(!isViewAttached()){
                            return;
                        }
                        if(listBaseResult.getStatus()==0){
                            getView().showRelativeWords(keyword,listBaseResult.getData());
                        }else {
                            getView().showRelativeWords(keyword,null);
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(!isViewAttached()){
                            return;
                        }
                        getView().showRelativeWords(keyword,null);
                    }
                });
    }

    /**
     * Platforms are read synchronously and shown at once, with no attach check after the read.
     */
    @Override
    public void requestPlatforms(Context context) {
        if (!isViewAttached()) return;
        getView().showPlatforms(relativeModel.loadPlatforms(context));
    }
}

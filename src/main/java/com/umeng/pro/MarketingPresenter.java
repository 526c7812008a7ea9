/*
 * Loads marketing materials for a view, falling back on a cache. It restores the cached entity,
 * seeds it with built-in defaults if nothing is stored, then fetches from MarketingRemoteSource. A
 * successful response overwrites the cache. Both the success and the error path show whatever the
 * cache holds, so the view receives fresh data, the last saved values or the defaults.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.dtk.lib_base.mvp.BasePresenter;
import io.reactivex.functions.Consumer;

public class MarketingPresenter extends BasePresenter<MarketingMatContract.MarketingView> implements MarketingMatContract.MarketingLoader {

    /**
     * Built-in image links and share values, used only to seed the cache when no stored materials
     * exist.
     */
    public static final String defaultImage1 = "https://img.example/marketing/1.jpg";
    public static final String defaultImage2 = "https://img.example/marketing/2.jpg";
    public static final String defaultImage3 = "https://img.example/marketing/3.jpg";
    public static final String defaultImage4 = "https://img.example/marketing/4.png";
    
    public static final String shareLink = "https://pan.example/s/marketing-share";
    public static final String defaultMaterialId = "<SHARE_CODE>";
    private MarketingMatContract.MarketingModel model = new MarketingRemoteSource();

    @Override
    public void loadMaterials(Context context) {
        if (!isViewAttached())
            return;
        getView().showLoading("");
        // The restore must come before the null check, or a previously saved entity would be
        // replaced by the defaults.
        AppConfigCache.getInstance().restoreMarketingMat(context);
        if (AppConfigCache.getInstance().getMarketingMat() == null) {
            AppConfigCache.getInstance().saveMarketingMat(new UserMarketingMatEntity("地推攻略", defaultImage2, defaultImage4, defaultImage1, defaultImage3, shareLink, defaultMaterialId));
        }
        model.fetchMarketingMaterials(context)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<UserMarketingMatEntity>>() {
                    @Override
                    public void accept(BaseResult<UserMarketingMatEntity> result) throws Exception {
                        getView().hideLoading();
                        // A non-success code leaves the cache as it was, so the view gets the
                        // cached or default materials instead.
                        if (result.getCode() == ApiCodes.SUCCESS) {// 获取接口的数据
                            AppConfigCache.getInstance().saveMarketingMat(result.getData());
                        }
                        getView().showMaterials(AppConfigCache.getInstance().getMarketingMat());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path checks again that a view is attached before touching it.
                        if (!isViewAttached())
                            return;
                        getView().hideLoading();
                        getView().showMaterials(AppConfigCache.getInstance().getMarketingMat());
                    }
                });
    }
}

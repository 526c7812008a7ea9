/*
 * Requests a page of shogakuin entries from DtkApi, sending the page number and page type as
 * common parameters. The request runs on the io scheduler and results are delivered on the Android
 * main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ShogakuinEntity;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShogakuinPageModelImpl implements ShogakuinPageContract.Model {
    @Override
    public Observable<BaseResult<List<ShogakuinEntity>>> loadShogakuinPage(Context context, int pageType, int page) {
        Map<String, String> params = new HashMap<>();
        // Both ints are sent as decimal strings; page 2 becomes "2".
        params.put("page", page + "");
        params.put("type", pageType + "");
        return DtkApi.INSTANCE.getShogakuinPageList(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }
}

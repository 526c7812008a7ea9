/*
 * Fetches one shogakuin entry from DtkApi. It sends the id and page type as string parameters
 * through RequestBuilder.buildCommonParams. The request runs on the io scheduler and results
 * arrive on the Android main thread.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShogakuinModelImpl implements ShogakuinContract.Model {
    @Override
    public Observable<BaseResult<String>> loadShogakuin(Context context, int pageType,
                                                        String shogakuinId) {
        Map<String, String> params = new HashMap<>();
        params.put("shogakuinId", shogakuinId);
        // The int is turned into text by concatenation, so pageType 3 is sent as "3".
        params.put("type", pageType + "");
        return DtkApi.INSTANCE.getShogakuin(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

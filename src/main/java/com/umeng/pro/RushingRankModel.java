/*
 * Fetches the rushing-ranking list for a category id through DtkApi. The request parameters r and
 * cid are merged with common parameters by RequestBuilder. The call runs on the io scheduler, and
 * results are delivered on the Android main thread so that subscribers can update views.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RushingRankModel implements SnapUpListItemContract.SnapUpListItemModel {
    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> fetchListItem(Context context, String cid) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/rushing-ranking");
        params.put("cid", cid);
        return DtkApi.INSTANCE.getRushingRanking(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Builds the two requests of the group-picking screen: one fetches all groups for a slot and
 * WeChat id, and the other saves the chosen room ids. Each adds the common parameters through
 * RequestBuilder and calls UserCloudService. Each subscribes on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup;

import android.content.Context;

import com.alvetec.shoppingguide.page.user0719.net.UserCloudService;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.MyCloudAllGroupListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.google.gson.JsonElement;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseGroupModel
{
    public ChooseGroupModel()
    {
    }

    public Flowable<BaseResult<List<MyCloudAllGroupListBean>>> fetchGroups(Context context, String slotId, String wechatId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("slotId", slotId);
        params.put("wechatId", wechatId);
        Map<String, String> datas = RequestBuilder.buildCommonParams(params, context.getApplicationContext());
        return UserCloudService.INSTANCE
                .getMyAllGroupList(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<BaseResult<JsonElement>> saveGroups(Context context, String slotId, String wechatId, List<String> selectedRoomIds) {
        StringBuffer sb = new StringBuffer();
        // Joins the ids with commas and no trailing comma. ["a", "b", "c"] gives "a,b,c", a single
        // id gives just that id, and an empty list gives an empty string.
        for(int i=0;i<selectedRoomIds.size();i++){
            String id = selectedRoomIds.get(i);
            if(i == selectedRoomIds.size()-1) {
                sb.append(id);
            } else {
                sb.append(id + ",");
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("slotId", slotId);
        params.put("wechatId", wechatId);
        params.put("roomIdStr", sb.toString());
        // Unlike fetchGroups, this passes the given context itself rather than its application
        // context.
        Map<String, String> datas = RequestBuilder.buildCommonParams(params, context);
        return UserCloudService.INSTANCE
                .saveChooseCloudGroup(datas)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

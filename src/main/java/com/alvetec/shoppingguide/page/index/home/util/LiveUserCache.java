/*
 * Lazily loads a shared CouponLiveUser list from the live.json asset into a static field.
 */
package com.alvetec.shoppingguide.page.index.home.util;

import com.alvetec.shoppingguide.GuideApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class LiveUserCache {

    public static List<CouponLiveUser> liveUsers;

    public static void loadLiveUsers(){
        // If the read fails, liveUsers stays null, because Gson returns null for null text, so the
        // next call tries again.
        if (liveUsers==null||liveUsers.size()<=0){
            String liveUserData= AssetReader.readAsset(GuideApplication.getContext(),"live.json");
            liveUsers=new Gson().fromJson(liveUserData,new TypeToken<List<CouponLiveUser>>(){}.getType());
        }
    }
}

package com.alvetec.shoppingguide.page.index.home.util;

import com.alvetec.shoppingguide.GuideApplication;
import com.umeng.pro.bpx;
import com.umeng.pro.brx;

import java.util.List;

public class LiveUserCache {

    public static List<CouponLiveUser> liveUsers;

    public static void loadLiveUsers(){
        // Loads only once per process, or again if the list is empty. Since it is static and
        // unsynchronized, concurrent callers may both load.
        if (liveUsers==null||liveUsers.size()<=0){
            String liveUserData= AssetReader.readAsset(GuideApplication.getContext(),"live.json");
            liveUsers=new bpx().a(liveUserData,new brx<List<CouponLiveUser>>(){}.b());
        }
    }
}

/*
 * Holds app-wide server configuration in memory and mirrors each part into one SharedPreferences
 * file as fastjson strings. The parts are common data with default page addresses, hot search
 * words, personal tool config and marketing material. init must run first: it opens the
 * preferences, restores common data from disk so getters can answer before the network does, then
 * starts the common-data and personal-config requests. Each load method sends a request on the io
 * scheduler and handles the reply on the main thread; status 0 goes to the matching save method,
 * and any other status or a stream error goes to the caller's Callback2. The URL getters read
 * commonData and fall back to built-in addresses, or an empty string for rights.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alvetec.shoppingguide.model.CommonData;
import com.alvetec.shoppingguide.model.ResponseSearchHot;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.model.response.ResponseCommonData;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.dtk.lib_base.entity.UserHelpTaoBean;
import com.dtk.lib_base.entity.UserMarketingMatEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class AppConfigCache {

    /**
     * The JVM initializes this holder once, on the first getInstance call, so concurrent first
     * callers all get the same instance.
     */
    private static class InstanceHolder {
        private static final AppConfigCache INSTANCE = new AppConfigCache();
    }

    public static AppConfigCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * All four keys are stored in a single preferences file, and init names that file after
     * COMM_DATA_KEY as well.
     */
    private static final String COMM_DATA_KEY = "CommDataInfo";
    private static final String HOT_SEARCH_KEY = "HotSearch";
    private static final String PERSONAL_CONFIG_KEY = "personal_config_data";
    private static final String MARKETING_MAT_KEY = "user_marketing_mat";

    /**
     * These in-memory copies stay null until they are restored from disk or loaded from the
     * network. The load callbacks write them on the main thread.
     */
    private CommonData commonData;
    private List<Goods_Search_Hot_New> hotSearchList;
    private ResponsePersonalTkConfigActivity.DataBean personalConfig;
    private UserMarketingMatEntity marketingMat;

    /**
     * Assigned only in init, and every save and restore method dereferences it, so init must run
     * before any of them.
     */
    private SharedPreferences prefs;

    // ---- Getters/Setters
    public List<Goods_Search_Hot_New> getHotSearchList() {
        return hotSearchList;
    }

    /**
     * Private setter, so the list changes only through saveHotSearch or restoreHotSearch.
     */
    private void setHotSearchList(List<Goods_Search_Hot_New> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }

    public ResponsePersonalTkConfigActivity.DataBean getPersonalConfig() {
        return personalConfig;
    }

    public void setPersonalConfig(ResponsePersonalTkConfigActivity.DataBean personalConfig) {
        this.personalConfig = personalConfig;
    }

    public UserMarketingMatEntity getMarketingMat() {
        return marketingMat;
    }

    public void setMarketingMat(UserMarketingMatEntity marketingMat) {
        this.marketingMat = marketingMat;
    }

    // ---- Default addresses
    public String getNinePackageUrl() {
        // Each default-address getter walks commonData, then default_address, then the field. It
        // uses the fallback when any link is null or the string is empty, for example before init
        // or after a failed first load with nothing restored.
        if (commonData != null && commonData.getDefault_address() != null
                && !TextUtils.isEmpty(commonData.getDefault_address().getNine())) {
            return commonData.getDefault_address().getNine();
        }
        return "http://demo.shopguide.example/index.php?r=activity/sc#/ninePackageMail";
    }

    public String getThumpGrabUrl() {
        if (commonData != null && commonData.getDefault_address() != null
                && !TextUtils.isEmpty(commonData.getDefault_address().getDdq())) {
            return commonData.getDefault_address().getDdq();
        }
        return "http://demo.shopguide.example/index.php?r=activity/sc#/thumpGrab";
    }

    public String getDoubleDiscountUrl() {
        if (commonData != null && commonData.getDefault_address() != null
                && !TextUtils.isEmpty(commonData.getDefault_address().getDiscount())) {
            return commonData.getDefault_address().getDiscount();
        }
        return "http://demo.shopguide.example/index.php?r=activity/sc#/double/discount";
    }

    public String getAcademyUrl() {
        if (commonData != null && commonData.getDefault_address() != null
                && !TextUtils.isEmpty(commonData.getDefault_address().getAcademy())) {
            return commonData.getDefault_address().getAcademy();
        }
        return "http://sxy.couponsite.example/#/sxy/home";
    }

    public String getRightsUrl() {
        if (commonData != null && commonData.getDefault_address() != null
                && !TextUtils.isEmpty(commonData.getDefault_address().getRights())) {
            return commonData.getDefault_address().getRights();
        }
        // Rights has no built-in address, so callers get an empty string rather than null when it
        // is unset.
        return "";
    }

    /**
     * Scans the personal config tools for a name containing the fixed marker text and copies that
     * entry into a new UserHelpTaoBean. The loop never breaks, so if two tools match, the later
     * one wins. Returns null when the config is absent, has no tools, or nothing matches.
     */
    public UserHelpTaoBean getHelpTaoTool() {
        UserHelpTaoBean tool = null;
        if (personalConfig != null && personalConfig.getTools() != null && personalConfig.getTools().size() > 0) {
            for (PersonalTkConfigBean personalTkConfigBean : personalConfig.getTools()) {
                String name = personalTkConfigBean.getName();
                if (!TextUtils.isEmpty(name) && name.contains("帮你淘")) {
                    tool = new UserHelpTaoBean();
                    tool.setImg(personalTkConfigBean.getImg());
                    tool.setImgResourceId(personalTkConfigBean.getImgResourceId());
                    tool.setName(personalTkConfigBean.getName());
                    tool.setText(personalTkConfigBean.getText());
                    tool.setJump(personalTkConfigBean.getJump());
                }
            }
        }
        return tool;
    }

    public CommonData getCommonData() {
        return commonData;
    }

    private void setCommonData(CommonData commonData) {
        this.commonData = commonData;
    }

    /**
     * Initialize cache.
     */
    public void init(Context context) {
        // The application context is used so the singleton never holds on to an Activity.
        prefs = context.getApplicationContext().getSharedPreferences(COMM_DATA_KEY, Context.MODE_PRIVATE);
        // Restoring before loading lets getters serve the last saved data while the request runs.
        // Only common data is restored here, so the other fields stay null until they are saved or
        // restored.
        restoreCommonData(context);
        // loadCommonData has already called saveCommonData before this onSuccess runs. Errors are
        // ignored, which leaves the restored copy in place.
        loadCommonData(context, new Callback2<CommonData>() {
            @Override
            public void onSuccess(CommonData data) {
                setCommonData(data);
            }

            @Override
            public void onError2(Throwable t) {
            }
        });
        // Errors are ignored here, so a failed request leaves personalConfig unchanged.
        loadPersonalConfig(context.getApplicationContext(), new Callback2<ResponsePersonalTkConfigActivity.DataBean>() {
            @Override
            public void onSuccess(ResponsePersonalTkConfigActivity.DataBean data) {
                savePersonalConfig(data);
            }

            @Override
            public void onError2(Throwable t) {
            }
        });
    }

    // ---- Common data
    public void loadCommonData(Context context, final Callback2 callback) {
        // The route goes in the r parameter, and the map is then passed through
        // RequestBuilder.buildCommonParams.
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/index-init");
        RetrofitApiClient.create2("http://mapi.shopguide.example/").getCommonBeanData(
                RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        // The observer is raw, so the reply is cast here. Any other runtime type
                        // would throw ClassCastException.
                        handleCommonData((ResponseCommonData) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError2(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleCommonData(ResponseCommonData responseCommonData) {
                        // Status 0 saves the data and forwards it; a null payload is skipped by
                        // saveCommonData but still reaches onSuccess. Any other status becomes a
                        // Throwable whose message is the status, so status 5 gives "5".
                        if (responseCommonData.getStatus() == 0) {
                            CommonData data = responseCommonData.getData();
                            AppConfigCache.this.saveCommonData(data);
                            if (callback != null) {
                                callback.onSuccess(responseCommonData.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError2(new Throwable(responseCommonData.getStatus() + ""));

                            }
                        }
                    }
                });
    }

    /**
     * Null is skipped so a bad payload never clears the cached copy. commit writes synchronously
     * on the calling thread, which is the main thread when reached from loadCommonData.
     */
    public void saveCommonData(CommonData data) {
        if (data == null) {
            return;
        }
        setCommonData(data);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(COMM_DATA_KEY, JSON.toJSONString(data));
        editor.commit();
    }

    private void restoreCommonData(Context context) {
        // A missing key and an empty string both mean nothing was saved. A parse failure is logged
        // and leaves the field unchanged.
        String strCommData = prefs.getString(COMM_DATA_KEY, "");
        if (TextUtils.isEmpty(strCommData)) {
            return;
        }
        try {
            CommonData data = JSON.parseObject(strCommData, CommonData.class);
            if (data != null) {
                setCommonData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- Hot search
    public void loadHotSearchWords(Context context, final Callback2 callback) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/new-search-words");
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .getHotSearchNew(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        handleHotSearch((ResponseSearchHot) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError2(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleHotSearch(ResponseSearchHot hotSearchResp) {
                        // Same status handling as handleCommonData: 0 saves and forwards, and any
                        // other status goes to onError2 with the status as the message.
                        if (hotSearchResp.getStatus() == 0) {
                            AppConfigCache.this.saveHotSearch(hotSearchResp.getData());
                            if (callback != null) {
                                callback.onSuccess(hotSearchResp.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError2(new Throwable(hotSearchResp.getStatus() + ""));
                            }
                        }
                    }
                });
    }

    public void saveHotSearch(List<Goods_Search_Hot_New> hotSearchList) {
        // Unlike the other savers, an empty list is skipped too, so the cached words survive a
        // reply that has none.
        if (hotSearchList == null || hotSearchList.isEmpty()) {
            return;
        }
        setHotSearchList(hotSearchList);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(HOT_SEARCH_KEY, JSON.toJSONString(hotSearchList));
        editor.commit();
    }

    private void restoreHotSearch(Context context) {
        String strHotSearch = prefs.getString(HOT_SEARCH_KEY, "");
        if (TextUtils.isEmpty(strHotSearch)) {
            return;
        }
        try {
            // The TypeReference keeps the element type, so fastjson builds Goods_Search_Hot_New
            // objects rather than generic maps.
            List<Goods_Search_Hot_New> hotSearches = JSON.parseObject(strHotSearch,
                    new TypeReference<List<Goods_Search_Hot_New>>() {
                    });
            if (hotSearches != null) {
                setHotSearchList(hotSearches);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- Personal config
    public void loadPersonalConfig(Context context, final Callback2 callback) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "center/activities");
        RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .getPersonalActivity(RequestBuilder.buildCommonParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onNext(Object response) {
                        handlePersonalConfig((ResponsePersonalTkConfigActivity) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (callback != null) {
                            callback.onError2(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handlePersonalConfig(ResponsePersonalTkConfigActivity personalConfigActivity) {
                        // On status 0 the data is saved here before the callback runs, so init's
                        // callback writes the same object a second time.
                        if (personalConfigActivity.getStatus() == 0) {
                            AppConfigCache.this.savePersonalConfig(personalConfigActivity.getData());
                            if (callback != null) {
                                callback.onSuccess(personalConfigActivity.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError2(new Throwable(personalConfigActivity.getStatus() + ""));
                            }
                        }
                    }
                });
    }

    /**
     * Null is skipped; otherwise the field is set and the JSON is committed under
     * PERSONAL_CONFIG_KEY.
     */
    public void savePersonalConfig(ResponsePersonalTkConfigActivity.DataBean data) {
        if (data == null) {
            return;
        }
        setPersonalConfig(data);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PERSONAL_CONFIG_KEY, JSON.toJSONString(data));
        editor.commit();
    }

    private void restorePersonalConfig(Context context) {
        // A parse failure is logged and leaves personalConfig as it was.
        String strPersonalCfg = prefs.getString(PERSONAL_CONFIG_KEY, "");
        if (TextUtils.isEmpty(strPersonalCfg)) {
            return;
        }
        try {
            ResponsePersonalTkConfigActivity.DataBean data = JSON.parseObject(strPersonalCfg,
                    ResponsePersonalTkConfigActivity.DataBean.class);
            if (data != null) {
                setPersonalConfig(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- Marketing mat
    /**
     * Save marketing material entity to memory and disk.
     */
    public void saveMarketingMat(UserMarketingMatEntity entity) {
        // As with the other savers, null is ignored, and commit blocks until the write is done.
        if (entity == null) {
            return;
        }
        setMarketingMat(entity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(MARKETING_MAT_KEY, JSON.toJSONString(entity));
        editor.commit();
    }

    /**
     * Restore marketing material from disk to memory.
     */
    public void restoreMarketingMat(Context context) {
        // init does not call this, so marketingMat stays null until a caller invokes it or
        // saveMarketingMat runs.
        String cached = prefs.getString(MARKETING_MAT_KEY, "");
        if (TextUtils.isEmpty(cached)) {
            return;
        }
        try {
            UserMarketingMatEntity entity = JSON.parseObject(cached, UserMarketingMatEntity.class);
            if (entity != null) {
                setMarketingMat(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The load methods take this raw, so onSuccess receives an Object at runtime. onError2 gets
     * either the stream error or a Throwable carrying the non-zero status.
     */
    public interface Callback2<T> {
        void onSuccess(T data);

        void onError2(Throwable t);
    }
}

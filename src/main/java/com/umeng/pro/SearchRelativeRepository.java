/*
 * Provides search-suggestion data. It fetches associated words for a typed keyword on the IO
 * scheduler and delivers them on the main thread. It also builds the platform tab list from the
 * CPS switch held by InitDataManager.
 */
package com.umeng.pro;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import com.alvetec.shoppingguide.page.search0724.net.SearchExRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchCpsSwitchBean;
import com.dtk.lib_base.entity.SearchWordRelativeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchRelativeRepository implements SearchRelativeContract.SearchRelativeSource {
    @Override
    public Flowable<BaseResult<List<SearchWordRelativeBean>>> searchRelativeWords(Context context, String keyword) {
        Map<String, String> preParams = new HashMap<>();
        preParams.put("r", "list/associate-words");
        // The keyword goes under "kw" next to the associate-words route before the common
        // parameters are merged in.
        preParams.put("kw", keyword);
        preParams = RequestBuilder.buildCommonParams(preParams, context.getApplicationContext());
        return SearchExRepository.INSTANCE.getCompleteSearchWords(preParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public List<PlatformTab> loadPlatforms(Context context) {
        List<PlatformTab> platforms = new ArrayList<>();
        // The tab with id 0 is always first; the tabs with ids 2 and 1 follow only when the switch
        // enables them, so a tab's id is not its list position.
        platforms.add(new PlatformTab("淘宝", 0));
        SearchCpsSwitchBean searchCpsSwitchBean = InitDataManager.getInstance().getCpsSwitch();
        // A null switch bean leaves only the first tab, and each extra tab needs a status of
        // exactly 1. Example: jd_status 1 and pdd_status 0 give tab ids [0, 2].
        if (searchCpsSwitchBean != null) {
            if(searchCpsSwitchBean.getJd_status() == 1){
                platforms.add(new PlatformTab("京东", 2));
            }
            if(searchCpsSwitchBean.getPdd_status() == 1){
                platforms.add(new PlatformTab("拼多多", 1));
            }
        }
        return platforms;
    }

}

/*
 * Fills a guide pager with drawable resource ids read from the app_intro_res_id typed array.
 * initGuide loads the ids before building the adapter, so the adapter receives the filled list,
 * and the tab layout is then bound to the same pager.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;

import com.alvetec.shoppingguide.adapter.PagerLauncherGuideAdapter;
import com.alvetec.shoppingguide.page.personal.setting.TabSettingView;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页 —— Presenter
 */

public class GuidePresenterImpl implements GuidePresenter
{
    private static final int PAGE_LIMIT = 2;

    private Context context;
    private Activity activity;

    private TabSettingView tabSettingView;


    /**
     * Only appended to, so each initGuide call adds the ids again after those already loaded.
     */
    private List<Integer> resIds = new ArrayList<>();

    private PagerLauncherGuideAdapter adapter;


    public GuidePresenterImpl(TabSettingView tabSettingView)
    {
        this.tabSettingView = tabSettingView;

        activity = tabSettingView.getActivity();
        context  = activity.getApplicationContext();
    }

    @Override
    public void initGuide()
    {
        loadResIds();
        setupPager();
    }

    private void loadResIds()
    {
        TypedArray typedArray = context.getResources().obtainTypedArray(R.array.app_intro_res_id);

        // An empty array leaves resIds empty, and the adapter is still built over it.
        if (typedArray != null && typedArray.length() > 0)
        {
            for (int i = 0; i < typedArray.length(); i++)
            {
                // An entry that is not a resource reference is stored as the default 0.
                resIds.add(typedArray.getResourceId(i, 0));
            }
        }
    }

    private void setupPager()
    {
        adapter = new PagerLauncherGuideAdapter(activity,null,resIds);
        tabSettingView.getViewPager().setAdapter(adapter);

        tabSettingView.getTabLayout().bindViewPager(tabSettingView.getViewPager(),null);

    }
}

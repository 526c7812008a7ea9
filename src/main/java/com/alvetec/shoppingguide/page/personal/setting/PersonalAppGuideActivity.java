/*
 * Shows an in-app guide made of a pager, a page indicator and a skip row that closes the screen.
 * initView creates a GuidePresenterImpl bound to this activity as its TabSettingView. initData
 * then inflates the indicator, wires the skip row, asks the presenter to set up the guide, and
 * adds a listener that hides the indicator on the last page. The getters hand the presenter the
 * pager, indicator, skip row and root layout.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.jush.shj.R;
import com.umeng.pro.GuidePresenter;
import com.umeng.pro.GuidePresenterImpl;

public class PersonalAppGuideActivity extends BaseActivity implements TabSettingView {

    @Bind(R.id.relative_launcher_guide_base)
    RelativeLayout relativeLauncherGuideBase;
    @Bind(R.id.viewpager_launcher_guide)
    HackyViewPager viewpagerLauncherGuide;
    @Bind(R.id.tab_launcher_guide)
    FrameLayout tabLauncherGuide;
    @Bind(R.id.linear_launcher_guide_skip)
    LinearLayout linearLauncherGuideSkip;

    /**
     * Created in initView; initData calls it, so initView must run first.
     */
    GuidePresenter appGuidePresenter;
    /**
     * Looked up inside the inflated indicator layout in initData; it is null before that.
     */
    private CustomTabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields stay null until this call, so no bound view may be used before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Inflating with the frame as parent but attachToRoot false gives the child the frame's
        // layout params, and addView then attaches it exactly once.
        tabLauncherGuide.addView(LayoutInflater.from(this).inflate(R.layout.layout_indicator_custom_launcher, tabLauncherGuide, false));
        // This lookup happens after the view is attached and before initGuide, so getTabLayout is
        // non-null by the time the presenter sets up the guide.
        tabLayout = (CustomTabLayout) tabLauncherGuide.findViewById(R.id.custom_tab_viewpager_launcher);

        //跳过按钮
        linearLauncherGuideSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        appGuidePresenter.initGuide();

        // 最后一页隐藏指示器
        viewpagerLauncherGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager must have an adapter by the time a page is selected. For example, with
                // 4 pages, selecting index 3 hides the indicator, and going back to index 2 shows
                // it again; GONE also frees the indicator's space.
                if (position == viewpagerLauncherGuide.getAdapter().getCount() - 1) {
                    tabLauncherGuide.setVisibility(View.GONE);
                } else {
                    tabLauncherGuide.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void afterInit() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_app_guide;
    }

    @Override
    public void initView() {
        appGuidePresenter = new GuidePresenterImpl(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public LinearLayout getLinearLayout() {
        // Views reach the presenter through the TabSettingView interface.
        return linearLauncherGuideSkip;
    }

    @Override
    public RelativeLayout getRelativeLayout() {
        return relativeLauncherGuideBase;
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewpagerLauncherGuide;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}

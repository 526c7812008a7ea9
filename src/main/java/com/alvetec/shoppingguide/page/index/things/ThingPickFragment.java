/*
 * Shows one top-level category as swipeable pages, one page per child category, with a tab strip
 * above and a grid popup for jumping straight to a child. newInstance packs the child list and
 * names into the arguments, and initView reads them back in setupCategories. setupCategories
 * builds the MagicIndicator tabs and a ViewPager whose adapter creates a ThingPickSubFragment for
 * each child, and a page-change listener keeps the two in step. The first view and each later page
 * selection are reported through trackPageView. The public updateFloatButton methods let child
 * pages drive the floating counter and back-to-top layouts through FloatButtonUtil.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.util.FloatButtonUtil;
import com.alvetec.shoppingguide.widget.LineIndicator;
import com.dtk.lib_base.entity.ThingsCategoryBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.jush.shj.R;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.AppConstants;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Properties;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ThingPickFragment extends BaseMvpFragment {
    @Bind(R.id.sub_viewpager)
    ViewPager viewpager;
    @Bind(R.id.sub_indicator)
    MagicIndicator magicIndicator;

    /**
     * Holds the child categories from the arguments and stays null until setupCategories runs. The
     * tabs, the pager adapter, the grid and the tracking all index this list by the same position.
     */
    private ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> categories;
    @Bind(R.id.pop_line)
    View pop_line;
    @Bind(R.id.img_arrrow_choise)
    AppCompatImageView img_arrow;
    @Bind(R.id.tv_float_btn_num_current)
    TextView tvFloatBtnNumCurrent;
    @Bind(R.id.tv_float_btn_num_total)
    TextView tvFloatBtnNumTotal;
    @Bind(R.id.linear_float_btn_num)
    LinearLayout linearFloatBtnNum;
    @Bind(R.id.linear_float_btn_to_top)
    LinearLayout linearFloatBtnToTop;
    @Bind(R.id.relative_float_btn)
    RelativeLayout relativeFloatBtn;
    @Bind(R.id.img_pop_arrrow_choise)
    AppCompatImageView imgPopArrrowChoise;
    @Bind(R.id.user_pop_choice_things_category)
    LinearLayout user_pop_choice_things_category;
    @Bind(R.id.recycleView)
    RecyclerView recycleView;

    @OnClick(R.id.img_pop_arrrow_choise)
    void dissmissChoise() {
        // Only hides the popup. showFilterPopup rebuilds the grid each time it shows it.
        user_pop_choice_things_category.setVisibility(View.GONE);
    }

    @OnClick(R.id.img_arrrow_choise)
    void showPopw() {
        showFilterPopup();
    }

    public static ThingPickFragment newInstance(String parentId, String categoryName, String biRoute, ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> categoryList) {
        // The values go into the argument bundle rather than into fields, so setupCategories can
        // read them back, including after the system recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(AppConstants.ARGS_DATA, categoryList);
        bundle.putString("parentId", parentId);
        bundle.putString("name", categoryName);
        bundle.putString("biRoute", biRoute);
        ThingPickFragment categoryFragment = new ThingPickFragment();
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    String parentId;
    String categoryName;
    /**
     * Set in setupCategories to biRoute + "/" + name; for example, "home" and "Food" give
     * "home/Food".
     */
    String biPath;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView(View view) {
        // Both this lambda and the bound showPopw lead to showFilterPopup. Whichever listener was
        // set last on img_arrow is the one that runs.
        img_arrow.setOnClickListener(v -> {
            showFilterPopup();
        });
        setupCategories();
    }

    private void setupCategories() {
        Bundle bundle = getArguments();
        // Without arguments, categories stays null and the whole block below is skipped, which
        // leaves the pager with no adapter.
        if (null != bundle) {
            categories = bundle.getParcelableArrayList(AppConstants.ARGS_DATA);
            parentId = bundle.getString("parentId");
            categoryName = bundle.getString("name");
            biPath = bundle.getString("biRoute") + "/" + categoryName;
        }
        if (null != categories) {
            // Two page views are logged at start: the parent name alone, then parent_firstChild,
            // such as "Food" and then "Food_Fruit". trackName keeps the second value and is handed
            // to the pager adapter.
            if (categories.size() > 0) {
                //bi统计原则
                trackPageView(categoryName);
                trackName = categoryName + "_" + categories.get(0).getName();
                trackPageView(trackName);
            }
            // With six or fewer children the arrow that opens the grid is hidden, so the grid is
            // reachable only when there are seven or more.
            if (categories.size() <= 6) {
                img_arrow.setVisibility(View.GONE);
            }
            magicIndicator.setBackgroundColor(Color.WHITE);
            CommonNavigator commonNavigator = new CommonNavigator(getActivity());
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return categories.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                    titleView.setNormalColor(context.getResources().getColor(R.color.color_category_level1_normal));
                    titleView.setSelectedColor(context.getResources().getColor(R.color.color_home_pick_ddq_ani_bac));
                    titleView.setText(categories.get(index).getName());
                    titleView.setTextSize(13);
                    // A tab tap only moves the pager. The pager listener below then moves the
                    // indicator, which keeps both in step whether the user taps or swipes.
                    titleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                    return titleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LineIndicator indicator = new LineIndicator(context);
                    indicator.setMode(1);
                    // The sizes are converted from dp to pixels, so the line has the same physical
                    // size on every screen density.
                    indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 8.0));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    return indicator;
                }
            });
            magicIndicator.setNavigator(commonNavigator);
            // An offscreen limit equal to the child count keeps every page alive once it is
            // created, so switching tabs never rebuilds a page's list, but all pages stay in
            // memory.
            viewpager.setOffscreenPageLimit(categories.size());
            // The adapter receives the trackName from setup time, which is parent_firstChild, or
            // null for an empty list. Later page selections update the fragment's field but not
            // the adapter's copy.
            viewpager.setAdapter(new CategoryPagerAdapter(getChildFragmentManager(), parentId, categories, trackName, biPath, categoryName));
            viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    magicIndicator.onPageSelected(position);
                    if (categories != null && !categories.isEmpty()) {
                        // For example, selecting position 2 whose child is "Tea" under "Food" sets
                        // and logs "Food_Tea".
                        trackName = categoryName + "_" + categories.get(position).getName();
                        trackPageView(trackName);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    magicIndicator.onPageScrollStateChanged(state);
                }
            });
        }
    }

    private void showFilterPopup() {
        // With no categories the method shows a toast and returns, so the popup never opens empty.
        if (categories == null || categories.size() == 0) {
            ToastUtil.show("暂无筛选数据");
            return;
        }
        user_pop_choice_things_category.setVisibility(View.VISIBLE);
        // A new adapter and a four-column grid are built on every showing. They list the same
        // categories in the same order as the tabs, so a grid position doubles as a pager index.
        GridAdapter adapterGrid = new GridAdapter(R.layout.user_item_text_things_category, categories);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(adapterGrid);
        adapterGrid.setOnItemClickListener((adapter, view, position) -> {
            user_pop_choice_things_category.setVisibility(View.GONE);
            viewpager.setCurrentItem(position);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_things_pick_page;
    }

    public void updateFloatButton(int curPosition) {
        // This is a public hook for a child page's scroll position. FloatButtonUtil decides which
        // of the two layouts to show.
        FloatButtonUtil.switchLayoutsByIndex(curPosition, linearFloatBtnNum, linearFloatBtnToTop);
    }

    public void updateFloatButtons(int curPosition, int totalNum, RecyclerView recyclerView) {
        // The counter is updated with the position and the total. The layout switch then always
        // uses index 0, whatever curPosition is.
        FloatButtonUtil.updateFloatBtnWithNum(curPosition, "0", totalNum, relativeFloatBtn,
                tvFloatBtnNumCurrent, tvFloatBtnNumTotal, linearFloatBtnToTop, recyclerView);
        FloatButtonUtil.switchLayoutsByIndex(0, linearFloatBtnNum, linearFloatBtnToTop);
    }

    /**
     * Holds the latest parent_child name. It is written once at setup and again on each page
     * selection.
     */
    private String trackName;

    //bi统计方法
    private void trackPageView(String biPath) {
        // The parameter biPath shadows the field. The logged url is the parameter, and the image
        // slot carries this.biPath, the fragment-level route. An empty or null name logs nothing.
        if (TextUtils.isEmpty(biPath)) {
            return;
        }
        ActionInfo info = new ActionInfo();
        info.setTitle("click");
        info.setUrl(biPath);
        info.setImage(this.biPath);
        info.setType("material");
        info.setExtras(new Properties());
        // When the fragment is detached, getActivity returns null and the event is dropped.
        if (null != getActivity()) {
            StatUtil.trackClick(getActivity().getApplicationContext(), info.getTitle(), info.getUrl(), info.getImage(), info.getType(),
                    info.getExtras());
        }
    }

    /**
     * The adapter extends the raw BaseQuickAdapter, so convert receives an Object and casts it to
     * the child bean.
     */
    public class GridAdapter extends BaseQuickAdapter {
        public GridAdapter(int layoutResId, ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindName(helper, (ThingsCategoryBean.CategoriesBean.ChildBean) item);
        }

        protected void bindName(BaseViewHolder helper, ThingsCategoryBean.CategoriesBean.ChildBean item) {
            ((TextView) helper.getView(R.id.name)).setText(item.getName());
        }
    }

    /**
     * This nested class is static, so it holds no reference to the fragment. It works only from
     * the values passed to its constructor.
     */
    private static class CategoryPagerAdapter extends FragmentPagerAdapter {
        ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> categories;
        String parentId, trackName, biPath, categoryName;

        public CategoryPagerAdapter(FragmentManager fm, String parentId, ArrayList<ThingsCategoryBean.CategoriesBean.ChildBean> categories, String trackName, String biPath, String categoryName) {
            super(fm);
            this.categories = categories;
            this.parentId = parentId;
            this.trackName = trackName;
            this.biPath = biPath;
            this.categoryName = categoryName;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets the path biPath/parent_child; for example, "home/Food" with child
            // "Tea" gives "home/Food/Food_Tea". FragmentPagerAdapter calls getItem only when no
            // fragment for that position already exists in the manager.
            return ThingPickSubFragment.newInstance(parentId, trackName, biPath + "/" + categoryName + "_" + categories.get(position).getName(), categories.get(position));
        }

        @Override
        public int getCount() {
            return categories.size();
        }
    }
}

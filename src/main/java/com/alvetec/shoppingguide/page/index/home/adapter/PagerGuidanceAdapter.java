/*
 * Feeds a ViewPager in which each page is one group of guidance items shown in a non-scrolling
 * grid. Clicking an item that has a jump target reports a module click and fills in the title. It
 * then builds a click event whose type and extras depend on the jump type, and opens the target
 * from the held activity. The grid column count comes from the constructor.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.index.home.obj.MGuidanceData;
import com.alvetec.shoppingguide.widget.NoScrollGridView;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.StatUtil;

import java.util.List;
import java.util.Properties;

public class PagerGuidanceAdapter extends PagerAdapter {
    private Activity activity;
    private Context context;
    private String pageName;
    private List<List<MGuidanceData.GuidanceItem>> groups;

    /**
     * This default applies when the three-argument constructor is used; a value of 0 passed to the
     * other constructor is also replaced by 5 when the grid is set up.
     */
    private int columnCount = 5;

    public PagerGuidanceAdapter(Activity activity, String pageName, List<List<MGuidanceData.GuidanceItem>> groups) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.pageName = pageName;
        this.groups = groups;
    }

    public PagerGuidanceAdapter(Activity activity, String pageName, List<List<MGuidanceData.GuidanceItem>> groups, int columnCount) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.pageName = pageName;
        this.groups = groups;
        this.columnCount = columnCount;
    }

    @Override
    public int getCount() {
        // A null or empty groups list gives zero pages.
        if (groups != null && groups.size() > 0)
            return groups.size();
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the inflated page views returned by instantiateItem.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // The pager position indexes groups directly, so groups must still hold an entry at this
        // position when the page is built.
        final List<MGuidanceData.GuidanceItem> datas = groups.get(position);
        View guideView = LayoutInflater.from(activity).inflate(R.layout.layout_index_home_pick_modules_guidance_pager_item, null);
        NoScrollGridView gridView = (NoScrollGridView) guideView.findViewById(R.id.gird_index_home_pick_modules_guidance);
        final GuidanceGridAdapter adapter = new GuidanceGridAdapter(context, datas);
        gridView.setAdapter(adapter);

        Log.i("=========", "=======numCum==" + columnCount);

        gridView.setNumColumns( columnCount == 0 ? 5 : columnCount);

        adapter.setOnItemClickListener(new GuidanceGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int location) {
                MGuidanceData.GuidanceItem guidanceItem = adapter.getGuidanceItem(location);
                JumpBean bean = guidanceItem.getJumpBean();
                // Items without a jump bean do nothing when clicked.
                if (null != bean) {
                    // Flattens page and grid index into one slot, counting ten slots per page:
                    // page 1, item 3 gives 13, which is reported one-based as "14" in the module
                    // click and in the event url.
                    int newPos = position * 10 + location;
                    StatEventUtil.trackClickModule(context, "" + (newPos + 1), pageName, bean.getJump_type() + "", bean.getJump_value());

                    // Jump type 10 keeps its own title; any other type takes the grid item's
                    // title, written into the item's bean before the jump uses it.
                    if (bean.getJump_type() != 10)
                        bean.setJump_title(guidanceItem.getItemTitle());

                    int jump_type = bean.getJump_type();

                    ActionInfo info = new ActionInfo();
                    info.setTitle("click");
                    info.setUrl("金刚区" + (newPos + 1));
                    info.setImage("首页/首页顶部分类1");
                    Properties extras = new Properties();
                    // Jump type 1 produces a "goods" event carrying only the jump value under
                    // "gid"; every other type produces a "normal" event with all bean fields
                    // merged into the extras.
                    if (jump_type == 1) {
                        info.setType("goods");
                        extras.put("gid", bean.getJump_value());
                    }else {
                        info.setType("normal");
                        extras = StatUtil.mergeBeanIntoProps(extras, bean);
                    }
                    info.setExtras(extras);
                    // The click is recorded before the jump starts.
                    StatUtil.trackClick(context, info.getTitle(), info.getUrl(), info.getImage(), info.getType(), info.getExtras());
                    String s = StatUtil.joinKeys(false, info.getImage(), info.getUrl());
                    GlobalIntentUtil.jumpFromActivity(activity, bean,s);
                }
            }
        });

        container.addView(guideView);
        return guideView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

}

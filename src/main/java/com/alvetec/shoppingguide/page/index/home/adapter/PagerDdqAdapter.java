/*
 * Feeds a ViewPager with one page per round in rounds. Each page parses that round's goods JSON
 * and, when it yields items, shows them in a horizontal recycler with a linked scroll bar. Tapping
 * a goods item goes through trackAndJump, which builds a jump target from the round's show intent
 * and the item id, records a click event and then opens the target from the held activity.
 * getCount and instantiateItem both read the same rounds list, so it must still cover every page
 * the pager asks for.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.index.home.bean.ModuleDdq;
import com.alvetec.shoppingguide.page.index.home.obj.MCabinetDdqData;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_view.RecScrollBar;
import com.jush.shj.R;
import com.umeng.pro.ActionInfo;
import com.google.gson.reflect.TypeToken;
import com.umeng.pro.GlobalIntentUtil;
import com.google.gson.Gson;
import com.umeng.pro.StatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class PagerDdqAdapter extends PagerAdapter {
    private List<MCabinetDdqData.RoundBean> rounds;
    private Activity activity;
    private Context context;
    private String pageName;

    public PagerDdqAdapter(Activity activity, String pageName, List<MCabinetDdqData.RoundBean> rounds) {
        this.activity = activity;
        // The application context is kept for the item decoration and the statistics call, while
        // inflation and navigation use the activity itself.
        this.context = activity.getApplicationContext();
        this.pageName = pageName;
        this.rounds = rounds;
    }

    @Override
    public int getCount() {
        // A null or empty rounds list gives zero pages instead of failing.
        if (rounds != null && rounds.size() > 0)
            return rounds.size();
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Page keys are the inflated page views themselves, as returned by instantiateItem, so an
        // identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; the view is attached to the pager container only at the end,
        // through addView.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.layout_index_home_pick_modules_ddq_pager_item, null);
        List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean> datas = new ArrayList<>();
        String showIntent = rounds.get(position).getRoundShowIntent();
        int roundStatus = rounds.get(position).getRoundStatus();
        String jsonStr = rounds.get(position).getRoundGoodsListJsonStr();
        // If parsing throws, datas keeps the empty list created above, and a null JSON string
        // makes Gson return null; the check below catches both, so the page is still added but
        // without a goods list.
        try {
            Gson jsonUtils2 = new Gson();
            datas = jsonUtils2.fromJson(jsonStr, new TypeToken<List<ModuleDdq.DdqSessionsBean.DdqGoodsListBean>>() {
            }.getType());
        } catch (Exception e) {
        }
        if (datas != null && datas.size() > 0) {
            BetterRecyclerView rec_home_ddq_goods = (BetterRecyclerView) itemView.findViewById(R.id.recycler_home_modules_ddq_goods);
            RecScrollBar rec_bar_home_ddq = (RecScrollBar) itemView.findViewById(R.id.rec_bar_home_ddq);
            LinearLayoutManager recommendManager = new LinearLayoutManager(activity);
            recommendManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rec_home_ddq_goods.setLayoutManager(recommendManager);
            SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(context, 10103, 9);
            rec_home_ddq_goods.removeItemDecoration(spaceItemDecoration);
            // The decoration is added only when the recycler has none yet, so a freshly inflated
            // page ends up with exactly one.
            if (rec_home_ddq_goods.getItemDecorationCount() == 0) {
                rec_home_ddq_goods.addItemDecoration(spaceItemDecoration);
            }
            RecDdqGoodsAdapter ddqGoodsAdapter = new RecDdqGoodsAdapter(activity, roundStatus, datas);
            ddqGoodsAdapter.setOnItemClickListener(new RecDdqGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                    // This position is the item's index in this round's goods list, not the pager
                    // position; the round's show intent comes from the enclosing page.
                    trackAndJump(showIntent, "" + ddqGoodsAdapter.getItem(position).getId());

                }
            });
            rec_home_ddq_goods.setAdapter(ddqGoodsAdapter);

            // The scroll bar is bound to the recycler after its adapter is set, then given a gray
            // track and a red indicator.
            rec_bar_home_ddq.bindRecyclerView(rec_home_ddq_goods);
            rec_bar_home_ddq.setBgColor(Color.parseColor("#E0E0E0"));
            rec_bar_home_ddq.setIndicatorColor(Color.parseColor("#FE3738"));
        }
        container.addView(itemView);
        return itemView;
    }


    /**
     * Builds a jump target with fixed jump type 4 and value "DdqList", carrying the round's show
     * intent and the goods id as sub-columns. It copies the target's fields into the click event's
     * extras, records the click with fixed title, url and image labels, and then jumps using a key
     * joined from the image and url labels.
     */
    private void trackAndJump(String showIntent, String goodsId) {

        JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_title("咚咚抢");
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("DdqList");
        jumpBean.setJump_sub_column(showIntent);
        jumpBean.setJump_sub_column1(goodsId);

        ActionInfo info = new ActionInfo();
        info.setTitle("click");
        info.setUrl("咚咚抢栏目");
        info.setImage("首页/首页顶部分类1");
        Properties extras = new Properties();
        info.setType("normal");
        // extras is replaced by the Properties that mergeBeanIntoProps returns, so that result is
        // the one attached to the event.
        extras = StatUtil.mergeBeanIntoProps(extras, jumpBean);

        info.setExtras(extras);
        StatUtil.trackClick(context, info.getTitle(), info.getUrl(), info.getImage(), info.getType(), info.getExtras());
        String s = StatUtil.joinKeys(false, info.getImage(), info.getUrl());
        // The click is recorded before the jump starts.
        GlobalIntentUtil.jumpFromActivity(activity, jumpBean, s);

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so all pages are destroyed and rebuilt from the current rounds.
        return POSITION_NONE;
    }
}

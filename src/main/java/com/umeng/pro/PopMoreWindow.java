/*
 * Shows a 120 dp wide "more" popup under an anchor view and turns each chosen row into a
 * navigation action. The static show method builds a fixed list of entries (home, search, service,
 * feedback and mine), then constructs the window, which inflates the layout and attaches a
 * PopMoreAdapter. It shows the window after that. onItemClick reads the chosen item's type and
 * calls the matching jump method, and most of those dismiss the popup.
 */
package com.umeng.pro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.App_Config;
import com.alvetec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.alvetec.shoppingguide.widget.popmore.bean.PopMoreNewBean;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

public class PopMoreWindow implements AdapterView.OnItemClickListener {

    /**
     * Static and shared by all instances. show replaces it with the current config from
     * InitDataManager before building the list.
     */
    private static App_Config appConfig = new App_Config();
    private Activity activity;
    private Context context;
    private View anchorView;
    private ListView listView;
    private List<PopMoreNewBean> beans;
    private PopMoreAdapter adapter;

    //跳转到商品详情的信息
    private IntentGoodsDetailBean goodsBean;
    protected PopupWindow popupWindow;

    /**
     * Builds five entries with item types 1, 2, 4, 6 and 7. Type 3, the browse history jump, is
     * handled in onItemClick but is not added here.
     */
    public static void show(Activity activity,
                            IntentGoodsDetailBean goodsDetailBean, View anchor) {
        appConfig = InitDataManager.getInstance().getAppConfig();

        List<PopMoreNewBean> popMoreNewBeans = new ArrayList<>();

        PopMoreNewBean homePop = new PopMoreNewBean();
        homePop.setItemName("首页");
        homePop.setItemIconRes(R.drawable.icon_more_pop_home);
        homePop.setIsVisible(1);
        homePop.setItemType(1);
        homePop.setClickUrl("");
        popMoreNewBeans.add(homePop);

        PopMoreNewBean searchPop = new PopMoreNewBean();
        searchPop.setItemName("搜索");
        searchPop.setItemIconRes(R.drawable.icon_more_pop_search);
        searchPop.setIsVisible(1);
        searchPop.setItemType(2);
        searchPop.setClickUrl("");
        popMoreNewBeans.add(searchPop);

        PopMoreNewBean servicePop = new PopMoreNewBean();
        servicePop.setItemName("客服");
        servicePop.setItemIconRes(R.drawable.icon_more_pop_service);
        servicePop.setIsVisible(1);
        servicePop.setItemType(4);
        // Only the service entry carries a URL, taken from the app config's server field.
        servicePop.setClickUrl(appConfig.getApp_server());
        popMoreNewBeans.add(servicePop);

        PopMoreNewBean feedPop = new PopMoreNewBean();
        feedPop.setItemName("反馈");
        feedPop.setItemIconRes(R.drawable.icon_more_pop_feed);
        feedPop.setIsVisible(1);
        feedPop.setItemType(6);
        feedPop.setClickUrl("");
        popMoreNewBeans.add(feedPop);

        PopMoreNewBean ownPop = new PopMoreNewBean();
        ownPop.setItemName("我的");
        ownPop.setItemIconRes(R.drawable.icon_more_pop_wode);
        ownPop.setIsVisible(1);
        ownPop.setItemType(7);
        ownPop.setClickUrl("");
        popMoreNewBeans.add(ownPop);

        PopMoreWindow moreWindow = new PopMoreWindow(activity, anchor, goodsDetailBean, popMoreNewBeans);
        moreWindow.showPopup();
    }

    public PopMoreWindow(Activity activity, View anchorView,
                         IntentGoodsDetailBean goodsBean, List<PopMoreNewBean> beans) {
        this.activity = activity;
        // The application context is used for inflating and loading resources, while the activity
        // is kept for starting new screens.
        this.context = activity.getApplicationContext();
        this.anchorView = anchorView;
        this.goodsBean = goodsBean;
        this.beans = beans;
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_pop_more_new, null, false);
        // Fixed width of 120 dp with the height following the list content. showPopup reads this
        // width to right-align the popup.
        popupWindow = new PopupWindow(view, ScreenUtil.dpToPx((120.0)), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(R.drawable.detail_more_bg);
        popupWindow.setBackgroundDrawable(drawable);

        listView = view.findViewById(R.id.list_view_more_pop_new);
        adapter = new PopMoreAdapter(context, beans);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * 跳转到首页
     */
    private void jumpToHome() {
        // Closes every activity tracked by ActivityCollector before opening IndexActivity on its
        // home page, marked by type -1 and the "HomePage" URL.
        ActivityCollector.getInstance().finishAll();

        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("HomePage");
        bean.setType(-1);
        Intent intent_categoryGoods = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent_categoryGoods.putExtras(bundle);
        intent_categoryGoods.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent_categoryGoods.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent_categoryGoods);
        dismiss();
    }

    /**
     * 跳转到搜索
     */
    private void jumpToSearch() {
        dismiss();

        // The click is tracked with fixed values, and then the same values are joined into the key
        // string passed to the search screen.
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl("更多展开搜索");
        actionInfo.setImage("");
        actionInfo.setType("normal");
        StatUtil.trackClick(activity.getApplicationContext(), actionInfo.getTitle(), actionInfo
                        .getUrl(),
                actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());

        String joinKeys = StatUtil.joinKeys(false, actionInfo.getImage(), actionInfo.getUrl());
        SearchIntentUtils.startSearch(activity, "intent_search_from_normal_start",
                joinKeys, null);
    }

    /**
     * 跳转到足迹
     */
    private void jumpToBrowse() {
        Intent i = new Intent(activity, BrowseGoodsActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        dismiss();
    }

    /**
     * 跳转到客服
     */
    private void jumpToService(String url) {
        // Opens customer service through a fixed JumpBean of type 4. The url argument is not read.
        JumpBean bean = new JumpBean();
        bean.setJump_type(4);
        bean.setJump_value("CustomerService");
        bean.setJump_title("客服服务");
        GlobalIntentUtil.jumpFromContext(activity, bean, "");
        dismiss();
    }

    /**
     * 跳转到反馈
     */
    private void jumpToFeedback() {
        dismiss();
        Intent intentUserFeedback;
        intentUserFeedback = UserFeedbackActivity.createIntent(activity,
                0,
                null);
        // setFlags replaces any flags that createIntent may have set, leaving only
        // FLAG_ACTIVITY_NEW_TASK.
        intentUserFeedback.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intentUserFeedback);
    }

    /**
     * 跳转到我的
     */
    private void jumpToOwn() {
        dismiss();
        // Opens IndexActivity on its own page, using type 3 and the "OwnPage" URL, the same way
        // jumpToHome opens the home page.
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("OwnPage");
        bean.setType(3);
        Intent intent_categoryGoods = new Intent(activity, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", bean);
        intent_categoryGoods.putExtras(bundle);
        intent_categoryGoods.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent_categoryGoods.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent_categoryGoods);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void showPopup() {
        // Outside touches dismiss the popup, and focus lets it receive the back key and dismiss on
        // it.
        popupWindow.setOutsideTouchable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 设置获得焦点
        popupWindow.setFocusable(true);

        // Aligns the popup's right edge with the anchor's right edge. For example, an anchor 1080
        // px wide and a popup 360 px wide give an offset of 720 px.
        int offSetX = anchorView.getWidth() - popupWindow.getWidth() - ScreenUtil.dpToPx(0.0);
        LogUtils.debug("PopupWindowMoreNew---offSetX->" + offSetX);

        // The negative offset lifts the popup 7 dp, so it overlaps the bottom of the anchor.
        int offSetY = ScreenUtil.dpToPx(-7.0);
        LogUtils.debug("PopupWindowMoreNew---offSetX->" + offSetX);

        // The overload of showAsDropDown that takes a gravity exists only from API 19, so older
        // devices use the three-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popupWindow.showAsDropDown(anchorView, offSetX, offSetY, Gravity.LEFT);
        } else {
            popupWindow.showAsDropDown(anchorView, offSetX, offSetY);
        }
    }

    public void dismiss() {
        // Guarded so that jump methods can call dismiss whether or not the popup is still showing.
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PopMoreNewBean bean = adapter.getBean(position);

        // Types that match no branch, such as 5, do nothing, and the popup stays open.
        int itemType = bean.getItemType();
        if (itemType == 1) {
            jumpToHome();
        } else if (itemType == 2) {
            jumpToSearch();
        } else if (itemType == 3) {
            jumpToBrowse();
        } else if (itemType == 4) {
            jumpToService(bean.getClickUrl());
        } else if (itemType == 6) {
            jumpToFeedback();
        } else if (itemType == 7) {
            jumpToOwn();
        }
    }
}

/*
 * Opens SearchActivity with a hot-search bean, a source type and an analytics event route. A
 * missing or incomplete bean is replaced with a default "搜索" entry, and the "jd" and "pdd" sources
 * are translated to their search intent keys.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.page.search0724.SearchActivity;
import com.dtk.lib_base.entity.IntentDataBean;

/**
 * @功能简述 搜索页面跳转通用工具类
 */
public class SearchIntentUtils {

    /**
     * 启动搜索页面
     */
    public static void startSearch(Context context, String fromType, String eventRoute, Goods_Search_Hot_New bean) {
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();

        // The whole bean is replaced when the name or description is empty, so a caller's other
        // fields are dropped in that case.
        if (bean == null || TextUtils.isEmpty(bean.getName()) || TextUtils.isEmpty(bean.getDescribe())) {
            bean = new Goods_Search_Hot_New();
            bean.setDescribe("搜索");
            bean.setName("搜索");
            bean.setType(0);
            bean.setAssign(1);
        }

        // Only "jd" and "pdd" are translated. Any other value, including null, is passed on
        // unchanged as INTENT_FROM_TYPE.
        if (!TextUtils.isEmpty(fromType)) {
            switch (fromType) {
                case "jd":
                    fromType = "intent_search_from_search_jd";
                    break;
                case "pdd":
                    fromType = "intent_search_from_search_pdd";
                    break;
                default:
                    break;
            }
        }

        // The event route travels wrapped in an IntentDataBean under "intentBean", the same key
        // other screens read for routing data.
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setEventRoute(eventRoute);

        bundle.putSerializable("intentBean", intentDataBean);
        bundle.putSerializable("intent_search_data_from", bean);
        intent.putExtra("INTENT_FROM_TYPE", fromType);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }
}

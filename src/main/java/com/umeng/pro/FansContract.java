package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.UserFansEntity;
import com.dtk.lib_base.entity.UserFansResponse;
import com.dtk.lib_base.mvp.BaseView;

import java.util.ArrayList;

/**
 * The fans list: an agent's fans in pages with their totals, or the user's fans of one type.
 */
public class FansContract {

    /** Text of the help dialog that explains the fans terms. */
    public static final String TERMS_EXPLANATION = "直属粉丝：通过您的邀请码注册的用户。\n"
            + "推荐粉丝：您的直属粉丝邀请注册的用户。\n"
            + "有效粉丝：注册后有过有效订单的粉丝。";

    /**
     * onAgentFansLoaded answers loadAgentFans and onFansLoaded answers loadFans; failures arrive
     * through the view's onError.
     */
    public interface FansView extends BaseView {
        void onAgentFansLoaded(UserFansResponse fans);

        void onFansLoaded(ArrayList<UserFansEntity> fans);
    }

    public interface FansLoader {
        void loadAgentFans(Context context, int page, String agentId);

        /**
         * fansType is sent unchanged as the "type" parameter.
         */
        void loadFans(Context context, String fansType, int page);
    }
}

/*
 * Tracks the logged-in user's state. Identity and commission rate are cached in memory and fall
 * back to UserPrefs; flags, tokens, invite code and phone live in UserPrefs, and the profile lives
 * in the user-info store. onLoginSuccess records the login reply, replaces the stored user record
 * and then calls loadAuthPoints. saveProxyUser fills identity, commission rate and the neighbour
 * site id, and clearUserData resets both memory and preferences on logout.
 */
package com.umeng.pro;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.entity.AuthPointResponse;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.dtk.lib_base.entity.ResponseUser;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_net.api.ApiService;
import com.dtk.lib_stat.db.helper.StatDataConstructBI;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * User state management singleton.
 */
public class UserManager {

    private UserManager() {
    }

    private static class InstanceHolder {
        /**
         * Created when getInstance first touches the holder class.
         */
        public static UserManager INSTANCE = new UserManager();
    }

    public static UserManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    // ---- Identity
    public int identity = 0;

    /**
     * Zero doubles as "not cached", so the value comes from UserPrefs. After setIdentity(2) this
     * returns 2 without reading prefs, while a stored identity of 0 is read from prefs on every
     * call.
     */
    public int getIdentity(Context context) {
        if (identity != 0) {
            return identity;
        }
        return UserPrefs.getIdentity(context);
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    // ---- Commission rate
    public double commissionRate = 0;

    /**
     * Same scheme as getIdentity: a rate of 0 always falls back to the stored rate.
     */
    public double getCommissionRate(Context context) {
        if (commissionRate != 0) {
            return commissionRate;
        }
        return UserPrefs.getCommissionRate(context);
    }

    public void setCommissionRate(double rate) {
        this.commissionRate = rate;
    }

    public boolean isAuthorized(Context context) {
        // Only a stored flag of 1 counts as true; the other flag checks below follow the same
        // rule.
        return UserPrefs.getAuthorizedFlag(context) == 1;
    }

    public boolean isAlipayBound(Context context) {
        return UserPrefs.getAlipayBoundFlag(context) == 1;
    }

    public boolean isMarketingEnabled(Context context) {
        return UserPrefs.getMarketingFlag(context) == 1;
    }

    public boolean isNewUserGuideShown(Context context) {
        return UserPrefs.getNewUserGuideFlag(context) == 1;
    }

    /**
     * Set login info after successful login.
     */
    public void onLoginSuccess(Context context, ResponseUser user, String phoneNo) {
        // A phone number is required. The phone is saved before the data check, so a reply without
        // data stores only the phone.
        if (user == null || TextUtils.isEmpty(phoneNo)) {
            return;
        }

        UserPrefs.savePhone(context, phoneNo);

        // The record is filled field by field and saved after every existing record is deleted.
        User_Info userInfo = new User_Info();
        userInfo.setU_phone(phoneNo);

        ResponseUser.Data data = user.getData();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getNeighbourSiteId())) {
                UserPrefs.saveNeighbourSiteId(context.getApplicationContext(), data.getNeighbourSiteId());
            }

            UserManager.getInstance().setInviteCode(context.getApplicationContext(),
                    data.getInviteCode());

            userInfo.setU_id(data.getUid());
            userInfo.setU_gender(data.getSex());
            userInfo.setU_nickname(data.getNick());
            userInfo.setU_pic(data.getAvatar());

            // The authorization and account-binding flags go to UserPrefs, where the flag checks
            // read them, and also into the user record.
            UserPrefs.saveAuthorized(context, data.getIsAuthorized());
            userInfo.setTb_auth(data.getIsAuthorized());

            UserPrefs.saveAlipayBound(context, data.getIsBindAlipay());
            userInfo.setAlipay_bind(data.getIsBindAlipay());
            userInfo.setAlipay_account(data.getAlipayAccount());
            userInfo.setAlipay_name(data.getAlipayName());

            userInfo.setInvoke_token(data.getInvokeToken());
            UserPrefs.saveInvokeToken(context.getApplicationContext(), data.getInvokeToken());

            UserInfoBiz userInfoBiz = new UserInfoBiz();
            // Deleting before saving leaves exactly this one record, which is the one isLoggedIn
            // reads the uid from.
            userInfoBiz.deleteAllUserInfo();
            userInfoBiz.saveUserInfo(userInfo);

            UserPrefs.saveMtaId(context, data.getMtaId());

            // clearUserData resets these invitation values with 0, empty strings and 0.
            InvitationPreferences.saveInvitation(1, data.getIntegral(), data.getRatio(),
                    data.getShow_regret_window());

            // Load auth points
            loadAuthPoints(context, new Callback2() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    /**
     * Save proxy user info.
     */
    public void saveProxyUser(Context context, ProxyMineTopUserModel userModel) {
        if (userModel == null) {
            return;
        }

        UserPrefs.saveInviteCode(context, userModel.getInviteCode());
        UserPrefs.saveIdentity(context, userModel.getIdentity());
        setIdentity(userModel.getIdentity());

        UserPrefs.saveCommissionRate(context, userModel.getYongjinRate());
        // The rate is saved first and then overwritten when the commission switch is 0. For
        // example, a rate of 0.3 ends as 0.0 in both prefs and memory, so getCommissionRate
        // returns 0 either way.
        setCommissionRate(userModel.getYongjinRate());

        if (AppPrefs.getCommissionSwitch(context) == 0) {
            UserPrefs.saveCommissionRate(context, 0.0);
            setCommissionRate(0);
        }

        UserPrefs.saveAuthorized(context, userModel.getIsAuthorized());

        if (!TextUtils.isEmpty(userModel.getNeighbourSiteId())) {
            UserPrefs.saveNeighbourSiteId(context.getApplicationContext(), userModel.getNeighbourSiteId());
            // This static field is read elsewhere; it is set here and blanked in clearUserData.
            StatDataConstructBI.LJXH_APP_ID = userModel.getNeighbourSiteId();
        }
    }

    /**
     * Check if user is logged in.
     */
    public boolean isLoggedIn(Context context) {
        // Logged in means a stored record with a non-empty uid; having no record counts as logged
        // out.
        User_Info userInfo = User_Info.findUserInfo(context);
        String uid = userInfo != null ? userInfo.getU_id() : "";
        return !TextUtils.isEmpty(uid);
    }

    /**
     * Check if user has invoke token.
     */
    public boolean hasInvokeToken(Context context) {
        String token = UserPrefs.getInvokeToken(context);
        return !TextUtils.isEmpty(token);
    }

    // ---- Invite code
    public void setInviteCode(Context context, String inviteCode) {
        UserPrefs.saveInviteCode(context, inviteCode);
    }

    public String getInviteCode(Context context) {
        return UserPrefs.getInviteCode(context);
    }

    // ---- User nickname
    public void setNickname(Context context, String nick) {
        UserPrefs.saveNickname(context, nick);
    }

    /**
     * Clear all user-related data on logout.
     */
    public void clearUserData(Context context) {
        // The memory fields are reset along with prefs so getIdentity and getCommissionRate stop
        // returning the old user's values. The neighbour site id is overwritten with an empty
        // string rather than cleared.
        UserPrefs.clearPhone(context);
        UserPrefs.clearInvokeToken(context);
        UserPrefs.clearIdentity(context);
        setIdentity(0);
        UserPrefs.clearCommissionRate(context);
        setCommissionRate(0);
        UserPrefs.clearMarketingFlag(context);
        UserPrefs.clearNewUserGuideFlag(context);
        UserPrefs.clearUserCache(context);
        UserPrefs.clearAlipayBound(context);
        UserPrefs.clearAuthorizedFlag(context);
        UserPrefs.clearInviteCode(context);
        UserPrefs.saveNeighbourSiteId(context, "");
        StatDataConstructBI.LJXH_APP_ID = "";

        InvitationPreferences.saveInvitation(0, "", "", 0);
    }

    /**
     * Load authorization points.
     */
    @SuppressLint("CheckResult")
    public void loadAuthPoints(Context context, final Callback2 callback) {
        // The map is empty, so only what buildCommonParams adds is sent.
        HashMap<String, String> params = new HashMap<>();
        ApiService.INSTANCE.getAuthPoints(
                RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResult<AuthPointResponse>>() {
                    @Override
                    public void accept(BaseResult<AuthPointResponse> result) {
                        // On code 0, the points are stored as strings (10 and 50 become "10" and
                        // "50") and onSuccess runs even when data is null. Other codes reach
                        // onError with the code as the message.
                        if (result.getCode() == 0) {
                            AuthPointResponse data = result.getData();
                            if (data != null) {
                                InvitationPreferences.saveInvitationWithoutRegret(1,
                                        data.getSendPoints() + "", data.getPoints() + "");
                                InvitationDialogHelper.showPendingInvitation();
                            }
                            if (callback != null) {
                                callback.onSuccess(result.getData());
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(new Throwable(result.getCode() + ""));
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (callback != null) {
                            callback.onError(throwable);
                        }
                    }
                });
    }

    /**
     * This mirrors AppConfigCache.Callback2 but names its failure method onError.
     */
    public interface Callback2<T> {
        void onSuccess(T data);

        void onError(Throwable t);
    }
}

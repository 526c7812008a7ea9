package com.alvetec.shoppingguide.config;

import com.umeng.pro.UmShareConfigManager;

/**
 * Share settings of the app.
 */
public class ShareConfig {

    private static final ShareConfig INSTANCE = new ShareConfig();

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    /** Pictures can be shared (not only saved) when a share platform is switched on. */
    public boolean isSharePicEnabled() {
        UmShareConfigManager manager = UmShareConfigManager.getInstance();
        // Reads the manager on every call, so the answer follows the server's config once it
        // arrives.
        return manager.isWechatShareEnabled() || manager.isQqShareEnabled() || manager.isWeiboShareEnabled();
    }
}

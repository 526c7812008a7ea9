package com.umeng.pro;

/**
 * Has the same three callbacks as OpenPlatformGoodsUtil.OpenTaobaoUtilListener.
 */
public interface OpenActionListener {
    void onConfirm();

    void onAuthorize();

    void onDismiss();
}

package com.umeng.pro;

/**
 * Has the same three callbacks as OpenTaobaoUtil2.OpenTaobaoUtilListener.
 */
public interface OpenActionListener {
    void onConfirm();

    void onAuthorize();

    void onDismiss();
}

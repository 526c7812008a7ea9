package com.umeng.pro;

/**
 * 异常类型
 */
public enum ErrorType {

    // 签名验证错误
    SIG_CHECK_WRONG,
    // 签名验证过期
    SIG_CHECK_EXPIRED,
    // 其他错误
    ERROR_OTHER,
    // 没有网络
    NO_NETWORK_ERROR
}

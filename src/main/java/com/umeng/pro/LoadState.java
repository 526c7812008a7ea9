package com.umeng.pro;

/**
 * @Description: 数据加载状态
 */
public enum LoadState {

    // 网络错误
    NO_NET,
    // 无数据
    NO_DATA,
    // 接口返回错误
    API_ERROR,
    // 开始加载数据
    LOADING,
    // 数据加载完成
    COMPLETE
}

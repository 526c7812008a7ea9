package com.umeng.pro;

/**
 * 状态码定义类
 */

public class StatusCodes {
    /**
     * Status codes for the client. Error codes are negative, success is 1, and the codes must not
     * collide with one another.
     */
    public static final int unknown = -1;
    public static final int success = 1;

    public static final int loginExpired = -2000;

    /**
     * Token失效
     */
    public static final int tokenInvalid = -1000;

    /**
     * 网络IO异常
     */
    public static final int networkError = -5;

    /**
     * 服务器端异常
     */
    public static final int serverError = -50;
    /**
     * 数据解析异常
     */
    public static final int parseError = -55;

    /**
     * 最大总数
     */
    public static final int maxCount = 9999999;

    /**
     * maxBoundary is one more than maxCount.
     */
    public static final int maxBoundary = 10000000;

    public static final int pageSize = 5;

    /**
     * 用户取消操作
     */
    public static final int cancelled = -11;

    /**
     * 拒绝操作
     */
    public static final int refused = -22;

    /**
     * 拒绝操作
     */
    public static final int rejected = -33;

    /**
     * 禁止操作
     */
    public static final int forbidden = -44;

    // UI模块类型

    /**
     * 图文导航
     */
    public static final int typeNavigation = 2;

    /**
     * 标题
     */
    public static final int typeTitle = 13;

    /**
     * 商品显示
     */
    public static final int typeItem = 18;

    /**
     * View type ids for UI modules; every value must be distinct, since adapters switch on them.
     */
    public static final int typeBanner = 19;

    /**
     * header
     */
    public static final int typeHeader = 16;

    public static final int typeCoupon = 20;

    /**
     * footer
     */
    public static final int typeFooter = 21;


    /**
     * Codes of the account API as the login screen reads them: SUCCESS, and CODE_SENT when a code
     * sent earlier is still valid.
     */
    public static final int SUCCESS = ResultCodes.SUCCESS;
    public static final int CODE_SENT = ResultCodes.SMS_SENT;
}

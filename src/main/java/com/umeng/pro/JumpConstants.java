/*
 * Holds two groups of constants: string page tags and integer jump types. The integers are the
 * values GlobalIntentUtil.dispatchIntent switches on; it also matches several literal numbers,
 * such as 9, 14 and 99, that have no constant here. JUMP_TYPE_UNKNOWN is the value
 * OpenPlatformGoodsUtil stamps on its web-page fallbacks.
 */
package com.umeng.pro;

public class JumpConstants {

    public static final String HOME_PAGE = "HomePage";

    public static final String NINE_YUAN_PAGE = "Nine";

    public static final String COMMERCIAL_PAGE = "Commercial";

    public static final String INGREDIENT_PAGE = "Ingredient";
    /**
     * 分类页
     */
    public static final String CATEGORY_PAGE = "CategoryPage";
    /**
     * 收藏
     */
    public static final String COLLECTION_PAGE = "Collection";

    public static final String SHOG_PAGE = "SHOG";


    public static final String OWN_PAGE = "OwnPage";

    public static final String OWN_PAGE_ALT = "OwnPage1";

    public static final String COMMERCIAL_PAGE_SECOND = "Commercial";

    public static final String COLUMN_FRAGMENT_PAGE = "ColumnFg";

    public static final String DDQ_LIST_PAGE = "DdqList";
    /**
     * 小编说
     */
    public static final String EDITOR_SAY_PAGE = "EditorSay";
    /**
     * 抢购列表
     */
    public static final String SNAP_UP_LIST_PAGE = "SnapUpList";
    /**
     * 半价抢购
     */
    public static final String HALF_PRICE_PAGE = "HalfPrice";
    /**
     * 商品反馈
     */
    public static final String GOODS_FEEDBACK_PAGE = "GoodsFeedback";
    /**
     * 综合反馈
     */
    public static final String SYNTHETIC_FEEDBACK_PAGE = "SyntheticFeedback";
    /**
     * 搜索界面
     */
    public static final String SEARCH_PAGE = "SearchPage";
    /**
     * 搜索首页
     */
    public static final String SEARCH_HOME_PAGE = "SearchHome";
    /**
     * 客服
     */
    public static final String CUSTOMER_SERVICE_PAGE = "CustomerService";
    /**
     * LQ帮助
     */
    public static final String LQ_HELP_PAGE = "LqHelp";
    /**
     * 足迹
     */
    public static final String BROWSING_PAGE = "BrowsingPage";
    /**
     * 预告列表
     */
    public static final String ADVANCE_LIST_PAGE = "AdvanceList";
    /**
     * 深度折扣
     */
    public static final String DEEP_DISCOUNT_PAGE = "DeepDiscount";
    /**
     * 聚划算拼团
     */
    public static final String JHS_GROUP_PAGE = "JhsGroup";
    /**
     * 注册
     */
    public static final String REGISTER_PAGE = "Register";
    /**
     * 品牌栏目
     */
    public static final String BRAND_COLUMN_PAGE = "BrandColumn";

    /**
     * Type 1 routes to IntentRouter.openGoodsDetail with the caller's hasActivity flag.
     */
    public static final int JUMP_TYPE_1 = 1;


    /**
     * 积分明细
     */
    public static final String INTEGRAL_DETAIL_PAGE = "IntegralDetail";

    /**
     * 消息列表
     */
    public static final String MESSAGE_LIST_PAGE = "messageList";

    public static final String SDLJ_PAGE = "SDLJ";

    public static final String CJHB_PAGE = "CJHB";

    public static final String FDZS_PAGE = "FDZS";

    public static final String DDWL_PAGE = "DDWL";

    public static final String YQHB_PAGE = "YQHB";

    /**
     * 外卖
     */
    public static final String TAKE_OUT_FOOD_PAGE = "TakeOutFood";
    /**
     * 订单权益
     */
    public static final String ORDER_RIGHTS_PAGE = "OrderRights";

    /**
     * Type 3 has a case in dispatchIntent that does nothing.
     */
    public static final int JUMP_TYPE_3 = 3;

    /**
     * Type 4 routes to IntentRouter.routeUrl with the caller's flag.
     */
    public static final int JUMP_TYPE_4 = 4;

    /**
     * 跳转app内部网页页面
     */
    public static final int JUMP_TYPE_5 = 5;

    /**
     * Type 6 routes to openIndexFromPush with the caller's flag; type 13 calls the same method
     * with false.
     */
    public static final int JUMP_TYPE_6 = 6;

    /**
     * Type 7 opens the gather goods list with the caller's flag.
     */
    public static final int JUMP_TYPE_7 = 7;

    /**
     * Type 8 calls openNineGatherList with its list flag true; the literal type 100 uses false.
     */
    public static final int JUMP_TYPE_8 = 8;

    /**
     * Type 10 hands off to OpenPlatformGoodsUtil.navigate for the Taobao market.
     */
    public static final int JUMP_TYPE_10 = 10;

    /**
     * Types 11 and 15 share one route that runs only after LoginGuard reports success.
     */
    public static final int JUMP_TYPE_11 = 11;

    /**
     * Type 12 routes to openHomeFromPush with hasActivity fixed to true.
     */
    public static final int JUMP_TYPE_12 = 12;

    public static final int JUMP_TYPE_13 = 13;

    public static final int JUMP_TYPE_15 = 15;

    public static final int JUMP_TYPE_17 = 17;

    /**
     * Type 18 routes to openWebIfLoggedIn.
     */
    public static final int JUMP_TYPE_18 = 18;

    /**
     * Type 19 runs openEasyWeb only after LoginGuard reports success.
     */
    public static final int JUMP_TYPE_19 = 19;

    public static final int JUMP_TYPE_32 = 32;

    public static final int JUMP_TYPE_33 = 33;

    public static final int JUMP_TYPE_20 = 20;

    public static final int JUMP_TYPE_27 = 27;

    /**
     * Type 34 always dispatches with hasActivity false.
     */
    public static final int JUMP_TYPE_34 = 34;

    /**
     * Types 50 and 51 open a custom album and a custom page, both with hasActivity fixed to true.
     */
    public static final int JUMP_TYPE_50 = 50;

    public static final int JUMP_TYPE_51 = 51;

    /**
     * Kept negative so that it stays apart from every positive type value above.
     */
    public static final int JUMP_TYPE_UNKNOWN = -100;

    /**
     * 打开淘宝链接
     */
    public static final int JUMP_TYPE_101 = 101;

    /**
     * 打开淘宝优惠券
     */
    public static final int JUMP_TYPE_102 = 102;
}

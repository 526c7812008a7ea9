/*
 * Holds the string constants for analytics events: Chinese labels naming pages and modules, ASCII
 * type values, keys for extra fields and a few other labels, grouped by the section comments.
 * There is no logic; every member is a public static final String. Because these are compile-time
 * constants, classes that use them get the values copied in when compiled, so a changed value only
 * reaches those callers after they are recompiled too.
 */
package com.umeng.pro;

/**
 * Several constants share a value: PAGE_INDEX and PAGE_INDEX_ALT are both "Index",
 * LABEL_COUPON_BUY_ALT equals LABEL_COUPON_BUY, and LABEL_SHARE_MAKE_POSTER_ALT equals
 * LABEL_SHARE_MAKE_POSTER. Equal string constants are interned, so they match under both equals
 * and ==, and code receiving one cannot tell which name was used; editing the text of one member
 * of a pair makes them diverge.
 */
public class StatConstants {
 // [-]-------------------------标签常量
    /**
     * 开屏广告页
     */
    public static final String LABEL_SPLASH_AD = "开屏广告页";
    /**
     * Unlike the Chinese labels around it, this value is the English word "Index", the same text
     * PAGE_INDEX_ALT holds at the end of the class.
     */
    public static final String PAGE_INDEX = "Index";
    /**
     * Label values are non-ASCII text, so their byte length differs from their char length; in
     * UTF-8 each of these Chinese characters takes three bytes.
     */
    public static final String LABEL_BOTTOM_NAV = "底部导航";
    /**
     * 首页
     */
    public static final String LABEL_HOME = "首页";
    /**
     * 首页顶部分类
     */
    public static final String LABEL_HOME_TOP_CATEGORY = "首页顶部分类";

    /**
     * 二级分类坑位
     */
    public static final String LABEL_SUB_CATEGORY_SLOT = "二级分类坑位";
    /**
     * 签到
     */
    public static final String LABEL_HOME_SIGN_IN = "首页签到";
    /**
     * 搜索
     */
    public static final String LABEL_HOME_SEARCH = "首页搜索";
    /**
     * 消息
     */
    public static final String LABEL_HOME_MESSAGE = "首页消息";
    /**
     * 首页顶部分类1
     */
    public static final String LABEL_HOME_TOP_CATEGORY_1 = "首页顶部分类1";
    /**
     * 首页轮播banner
     */
    public static final String LABEL_HOME_BANNER = "首页轮播banner";
    /**
     * 品牌特卖橱窗
     */
    public static final String LABEL_BRAND_SALE_SHOWCASE = "品牌特卖橱窗";
    /**
     * 首页栏目橱窗
     */
    public static final String LABEL_HOME_COLUMN_SHOWCASE = "首页栏目橱窗";

    /**
     * 咚咚抢栏目
     */
    public static final String LABEL_DONGDONG_COLUMN = "咚咚抢栏目";
    /**
     * 大家都在领栏目
     */
    public static final String LABEL_POPULAR_COUPON_COLUMN = "大家都在领栏目";
    /**
     * 重要活动橱窗
     */
    public static final String LABEL_MAJOR_EVENT_SHOWCASE = "重要活动橱窗";
    /**
     * 日常活动橱窗
     */
    public static final String LABEL_DAILY_EVENT_SHOWCASE = "日常活动橱窗";
    /**
     * 发现好货列表
     */
    public static final String LABEL_GOOD_FINDS_LIST = "发现好货列表";
    /**
     * 金刚区
     */
    public static final String LABEL_ICON_GRID = "金刚区";
    /**
     * 优惠头条栏目页
     */
    public static final String LABEL_DEAL_HEADLINES_PAGE = "优惠头条栏目页";
    /**
     * 首页右侧悬浮
     */
    public static final String LABEL_HOME_RIGHT_FLOAT = "首页右侧悬浮";
    /**
     * 9.9包邮栏目页
     */
    public static final String LABEL_FREE_SHIPPING_PAGE = "9.9包邮栏目页";
    /**
     * 9.9包邮顶部坑位
     */
    public static final String LABEL_FREE_SHIPPING_TOP_SLOT = "9.9包邮顶部坑位";
    /**
     * 顶部栏目
     */
    public static final String LABEL_TOP_COLUMN = "顶部栏目";
    /**
     * 列表栏目
     */
    public static final String LABEL_LIST_COLUMN = "列表栏目";
    /**
     * 9.9包邮分类
     */
    public static final String LABEL_FREE_SHIPPING_CATEGORY = "9.9包邮分类";
    /**
     * 点击
     */
    public static final String CLICK_ACTION = "click";

    /**
     * 搜索页
     */
    public static final String LABEL_SEARCH_PAGE = "搜索页";
    /**
     * 搜索词
     */
    public static final String LABEL_SEARCH_WORD = "搜索词";
    /**
     * 智能搜索弹窗
     */
    public static final String LABEL_SMART_SEARCH_DIALOG = "智能搜索弹窗";
    /**
     * 更多展开搜索
     */
    public static final String LABEL_EXPAND_MORE_SEARCH = "更多展开搜索";
    /**
     * 发圈好物
     */
    public static final String LABEL_MOMENTS_GOODS = "发圈好物";
    /**
     * 商品点击
     */
    public static final String LABEL_GOODS_CLICK = "商品点击";
    /**
     * 超级分类
     */
    public static final String LABEL_SUPER_CATEGORY = "超级分类";
    /**
     * 左侧导航
     */
    public static final String LABEL_LEFT_NAV = "左侧导航";
    /**
     * 超级分类搜索
     */
    public static final String LABEL_SUPER_CATEGORY_SEARCH = "超级分类搜索";
    /**
     * 折上折栏目页
     */
    public static final String LABEL_EXTRA_DISCOUNT_PAGE = "折上折栏目页";
    /**
     * 折上折分类
     */
    public static final String LABEL_EXTRA_DISCOUNT_CATEGORY = "折上折分类";
    /**
     * 疯抢榜栏目页
     */
    public static final String LABEL_HOT_RANK_PAGE = "疯抢榜栏目页";
    /**
     * 疯抢榜分类
     */
    public static final String LABEL_HOT_RANK_CATEGORY = "疯抢榜分类";
    /**
     * 品牌特卖栏目页
     */
    public static final String LABEL_BRAND_SALE_PAGE = "品牌特卖栏目页";
    /**
     * 品牌特卖栏目页/品牌特卖分类
     */
    public static final String LABEL_BRAND_SALE_PAGE_CATEGORY = "品牌特卖栏目页/品牌特卖分类";
    /**
     * 品牌特卖楼层1
     */
    public static final String LABEL_BRAND_SALE_FLOOR_1 = "品牌特卖楼层1";
    /**
     * 品牌特卖楼层2
     */
    public static final String LABEL_BRAND_SALE_FLOOR_2 = "品牌特卖楼层2";
    /**
     * 品牌详情页
     */
    public static final String LABEL_BRAND_DETAIL_PAGE = "品牌详情页";
    /**
     * 咚咚抢栏目页
     */
    public static final String LABEL_DONGDONG_PAGE = "咚咚抢栏目页";
    /**
     * 咚咚抢
     */
    public static final String LABEL_DONGDONG = "咚咚抢";
    /**
     * 每日半价栏目页
     */
    public static final String LABEL_DAILY_HALF_PRICE_PAGE = "每日半价栏目页";
    /**
     * 每日半价
     */
    public static final String LABEL_DAILY_HALF_PRICE = "每日半价";
    /**
     * 消息列表页
     */
    public static final String LABEL_MESSAGE_LIST_PAGE = "消息列表页";
    /**
     * 空值
     */
    public static final String LABEL_EMPTY = "";
    // [-]-------------------------类型常量
    /**
     * 常规商品入口
     */
    public static final String TYPE_NORMAL = "normal";

    /**
     * 商品详情和商品分享
     */
    public static final String TYPE_GOODS = "goods";
    /**
     * 领券购买和分享赚
     */
    public static final String TYPE_COUPON = "coupon";
    /**
     * 商品分享
     */
    public static final String TYPE_GOODS_SHARE = "goodsShare";
    /**
     * 拼图按钮 custom_album
     */
    public static final String TYPE_CUSTOM_ALBUM = "custom_album";

    /**
     * 文案素材类型
     */
    public static final String TYPE_MATERIAL = "material";

    /**
     * 文案素材入口
     */
    public static final String TYPE_MATERIAL_SHARE = "materialShare";

    /**
     * 文案素材复制
     */
    public static final String TYPE_MATERIAL_COPY = "materialCopy";

    /**
     * 商品小图入口
     */
    public static final String TYPE_MATERIAL_GOODS_INFO = "materialGoodsInfo";

    /**
     * 领券购买
     */
    public static final String LABEL_COUPON_BUY = "领券购买";
    /**
     * 领券购买
     */
    public static final String LABEL_COUPON_BUY_ALT = "领券购买";
    /**
     * 分享赚
     */
    public static final String LABEL_SHARE_EARN = "分享赚";
    /**
     * 分享_复制文案
     */
    public static final String LABEL_SHARE_COPY_TEXT = "分享_复制文案";
    /**
     * 分享_分享图片1
     */
    public static final String LABEL_SHARE_IMAGE_1 = "分享_分享图片1";
    /**
     * 分享_制作拼图海报
     */
    public static final String LABEL_SHARE_MAKE_POSTER = "分享_制作拼图海报";
    /**
     * 分享_制作拼图海报
     */
    public static final String LABEL_SHARE_MAKE_POSTER_ALT = "分享_制作拼图海报";

    // [-]-------------------------ext常量
    // 商品关联的id
    public static final String KEY_GID = "gid";
    // 原链接
    public static final String KEY_ORIGINAL = "original";
    // 消息标题
    public static final String KEY_MSG_TITLE = "msgTitle";
    // 消息编号 msgId
    public static final String KEY_MSG_ID = "msgId";
    // 活动编号
    public static final String KEY_AID = "aid";
 // [-]-------------------------其他常量
    /**
     * 未知页面
     */
    public static final String LABEL_UNKNOWN_PAGE = "未知页面";
    /**
     * 商品列表页面
     */
    public static final String LABEL_GOODS_LIST = "商品列表";
    /**
     * 专题
     */
    public static final String LABEL_TOPIC = "专题";
    /**
     * Same value as PAGE_INDEX; as interned constants, PAGE_INDEX_ALT == PAGE_INDEX is true, so
     * the two stay interchangeable until one of them is edited.
     */
    public static final String PAGE_INDEX_ALT = "Index";
}

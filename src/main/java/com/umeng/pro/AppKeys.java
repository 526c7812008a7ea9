/*
 * Holds shared constants in nested interfaces, whose fields are implicitly public, static and
 * final. There are three groups: string keys naming caches, string identifiers for page modules,
 * and integer codes for module types and for how a module's linked items are shown.
 */
package com.umeng.pro;

/**
 * 常量相关类
 */
public class AppKeys {

    /**
     * The values are plain strings, so any code that uses them as cache keys must use these exact
     * strings; changing one changes the key.
     */
    public interface CacheNames {
        //首页缓存名字
        public static final String homeDataCacheName = "home_data_cache_name";
        //专区缓存名字
        public static final String homeModuleListOfficeCacheName = "home_module_list_office_cache_name";
    }

    /**
     * Each identifier is a lowercase string, with underscores in the multi-word ones.
     */
    public interface ModuleNames {
        /**
         * 顶部头部
         */
        public static final String header = "header";

        /**
         *  banner轮播
         */
        public static final String banner = "banner";

        /**
         * 公告文字通告
         */
        public static final String headlines = "headlines";
        /**
         *  top功能区
         */
        public static final String topNavigation = "top_navigation";
        /**
         * 搜索
         */
        public static final String search = "search";
        public static final String jigsawPuzzle = "jigsaw_puzzle";
        /**
         *  图文导航
         */
        public static final String pictureNavigation = "picture_navigation";
        /**
         *  官方推荐
         */
        public static final String official = "official";
    }

    /**
     * The mode codes run from 1 to 4, and the display-type codes reuse that same 1 to 4 range. A
     * stored number alone therefore does not show which of these names produced it.
     */
    public interface ModeTypes {
        //模块类型
        public static final int modeOne = 1;
        public static final int modeTwo = 2;
        public static final int modeThree = 3;
        public static final int modeFour = 4;
        //模块关联项的展示类型
        public static final int levelOne = 1;
        public static final int levelTwo = 1;
        public static final int levelThree = 2;
        public static final int stateOne = 2;
        public static final int stateTwo = 1;
        public static final int stateThree = 2;
        public static final int stateFour = 3;
        public static final int stateFive = 4;
        public static final int levelFour = 3;
        public static final int levelFive = 4;
        public static final int kindOne = 3;
        public static final int kindTwo = 4;
        public static final int kindThree = 4;
    }

}

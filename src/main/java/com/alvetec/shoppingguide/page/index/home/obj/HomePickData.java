package com.alvetec.shoppingguide.page.index.home.obj;

/**
 * One module row of the home pick list (and the custom and detail module lists): its view type, ids,
 * title, background, and the module payload as a JSON string that the row's view holder parses.
 */
public class HomePickData {
    /**
     * An unset loadType reads 0, which equals LOAD_TYPE_CACHE, so a row whose load type was never
     * set counts as loaded from cache.
     */
    public static final int LOAD_TYPE_CACHE = 0;
    public static final int LOAD_TYPE_SERVER = 1;
    /**
     * The view type that picks the holder. moduleDataJsonStr must have the shape that this type's
     * holder parses.
     */
    private int moduleType;
    private int module;
    /**
     * A string here, while the server module ids elsewhere are ints.
     */
    private String moduleId;
    private String moduleTitle;
    /**
     * Raw JSON text that is parsed only when the row's holder binds it; null when never set.
     */
    private String moduleDataJsonStr;
    private String moduleBacColor;
    private String moduleBacImg;
    private String icon;
    private int loadType;

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }

    public void setModuleDataJsonStr(String moduleDataJsonStr) {
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public String getModuleBacColor() {
        return moduleBacColor;
    }

    public void setModuleBacColor(String moduleBacColor) {
        this.moduleBacColor = moduleBacColor;
    }

    public String getModuleBacImg() {
        return moduleBacImg;
    }

    public void setModuleBacImg(String moduleBacImg) {
        this.moduleBacImg = moduleBacImg;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
}

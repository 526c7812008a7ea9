package com.alvetec.shoppingguide.page.custompage.obj;

import com.google.gson.JsonElement;

/** One module of a custom page: its kind (type and module number) and its JSON content. */
public class PageData {
    private String id;
    private String name;
    private String bgcolor;
    private String type;
    private int module;
    /**
     * Kept as a raw JsonElement because its shape depends on type and module; read those before
     * parsing it.
     */
    private JsonElement content;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getType() {
        return type;
    }

    public int getModule() {
        return module;
    }

    public JsonElement getContent() {
        return content;
    }
}

package com.dtk.lib_base.entity;

/**
 * A related word of the word typed on the search screen (list/associate-words); the screen lists
 * its name.
 */
public class SearchWordRelativeBean {

    /**
     * Has no setter, so code can set name only through reflection.
     */
    private String name;

    public String getName() {
        return name;
    }
}

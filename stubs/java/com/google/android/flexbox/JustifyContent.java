package com.google.android.flexbox;

/**
 * Stand-in for flexbox-layout 1.x's JustifyContent constants: where the free space of a line goes
 * (FLEX_START: after the items, FLEX_END: before them, CENTER: on both sides).
 */
public @interface JustifyContent {

    int FLEX_START = 0;

    int FLEX_END = 1;

    int CENTER = 2;
}

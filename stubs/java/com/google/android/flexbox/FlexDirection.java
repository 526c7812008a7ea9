package com.google.android.flexbox;

/**
 * Stand-in for flexbox-layout 1.x's FlexDirection constants (the direction items are placed in).
 * FlexboxLayoutManager here lays items out in rows.
 */
public @interface FlexDirection {

    int ROW = 0;
}

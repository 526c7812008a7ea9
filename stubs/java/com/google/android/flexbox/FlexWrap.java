package com.google.android.flexbox;

/**
 * Stand-in for flexbox-layout 1.x's FlexWrap constants: NOWRAP keeps every item on one line, WRAP
 * starts a new line when the next item does not fit.
 */
public @interface FlexWrap {

    int NOWRAP = 0;

    int WRAP = 1;
}

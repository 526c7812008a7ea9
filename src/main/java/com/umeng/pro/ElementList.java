package com.umeng.pro;

import java.util.Arrays;

/**
 * Utility class for list of widgets
 */
public class ElementList extends ConstraintWidget {
    /**
     * Backing array starts with room for four widgets and doubles when full, so 5 appends grow it
     * to 8.
     */
    protected ConstraintWidget[] mList = new ConstraintWidget[4];
    /**
     * Only the first mCount slots are valid entries.
     */
    protected int mCount = 0;

    /**
     * Add the widget to the list
     *
     * @param widget new widget in the list
     */
    public void append(ConstraintWidget widget) {
        // Grows before writing so that mList[mCount] is always in range.
        if (mCount + 1 > mList.length) {
            mList = Arrays.copyOf(mList, mList.length * 2);
        }
        mList[mCount] = widget;
        mCount = mCount + 1;
    }

    /**
     * Reset the list
     */
    public void clear() {
        // Keeps the array and its old references and only resets the count, so later appends
        // overwrite the slots.
        mCount = 0;
    }
}

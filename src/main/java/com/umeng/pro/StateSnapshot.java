/*
 * Copies four widget values, plus one EntryState per element of the widget's al() list, and can
 * later refresh them from a widget or write them back. The constructor fixes the number and order
 * of the entries. updateFrom and applyTo walk that same list in order, and applyTo sets the four
 * scalar values before the entries.
 */
package com.umeng.pro;

import java.util.ArrayList;

/**
 * Keeps a snapshot of a widget's internal state to be able to restore it easily.
 */
public class StateSnapshot {
    private ArrayList<EntryState> entries = new ArrayList<>();
    private int sizeLimit;
    private int countLimit;
    private int minSize;
    private int flags;

    /**
     * Holds one element from al() together with the results of its g(), e(), f() and i() calls.
     */
    static class EntryState {
        private ab anchor;
        private ab target;
        private int margin;
        private ab.b strength;
        private int connectionType;

        public EntryState(ab anchor) {
            this.anchor = anchor;
            this.target = anchor.g();
            this.margin = anchor.e();
            this.strength = anchor.f();
            this.connectionType = anchor.i();
        }

        public void updateFrom(ae widget) {
            // The element is looked up again in the given widget by its d() value. When that
            // lookup returns null, the stored values fall back to null, 0, ab.b.STRONG and 0.
            anchor = widget.a(anchor.d());
            if (anchor != null) {
                target = anchor.g();
                margin = anchor.e();
                strength = anchor.f();
                connectionType = anchor.i();
            } else {
                target = null;
                margin = 0;
                strength = ab.b.STRONG;
                connectionType = 0;
            }
        }

        public void applyTo(ae widget) {
            // Writes the four stored values back by passing them to a() on the widget's element
            // with the same d() value.
            widget.a(anchor.d()).a(target, margin, strength, connectionType);
        }
    }

    /**
     * Basic constructor, takes the widget to save the state from
     */
    public StateSnapshot(ae widget) {
        sizeLimit = widget.K();
        countLimit = widget.L();
        minSize = widget.M();
        flags = widget.Q();

        ArrayList<ab> anchors = widget.al();
        int anchorCount = anchors.size();
        for (int i = 0; i < anchorCount; i++) {
            ab anchor = anchors.get(i);
            entries.add(new EntryState(anchor));
        }
    }

    /**
     * Update the state using the given widget
     */
    public void updateFrom(ae widget) {
        sizeLimit = widget.K();
        countLimit = widget.L();
        minSize = widget.M();
        flags = widget.Q();
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            entries.get(i).updateFrom(widget);
        }
    }

    /**
     * Apply the stored state to the given widget
     */
    public void applyTo(ae widget) {
        widget.l(sizeLimit);
        widget.m(countLimit);
        widget.r(minSize);
        widget.s(flags);
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            entries.get(i).applyTo(widget);
        }
    }
}

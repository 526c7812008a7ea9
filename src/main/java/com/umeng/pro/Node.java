/*
 * Tree node holding an idle, active or paused state and a set of children; reset, stop and start
 * each walk the tree but reach it differently.
 */
package com.umeng.pro;

import java.util.HashSet;

public class Node {

    public static final int STATE_IDLE = 0;//闲置
    public static final int STATE_ACTIVE = 1;//活动
    public static final int STATE_PAUSED = 2;//暂停

    /**
     * A HashSet, so adding the same node twice keeps one entry and the order children are visited
     * in is not fixed.
     */
    HashSet<Node> children = new HashSet<>(2);
    int state = STATE_IDLE;


    public void addChild(Node node) {
        children.add(node);
    }

    public void clear() {
        this.state = STATE_IDLE;
        children.clear();
    }

    public void resetRecursive() {
        this.state = STATE_IDLE;
        for (Node child : children) {
            child.resetRecursive();
        }
    }

    public void stopRecursive() {
        // Only ResettableNode instances go idle; other nodes keep their state while the walk still
        // reaches their children.
        if (this instanceof ResettableNode) {
            state = STATE_IDLE;
        }
        for (Node child : children) {
            child.stopRecursive();
        }
    }

    public void start() {
        this.state = STATE_ACTIVE;
        // Only direct children get onStart, and their state is not changed here.
        for (Node child : children) {
            child.onStart();
        }
    }

    public boolean isStarted() {
        return state == STATE_ACTIVE;
    }

    public void onStart() {

    }

    public void onEvent(AnimatedProgress event) {

    }

}

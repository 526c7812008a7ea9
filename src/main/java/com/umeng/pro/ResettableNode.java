package com.umeng.pro;

/**
 * Marks a Node that goes back to idle when its tree is stopped (Node.stopRecursive).
 */
public interface ResettableNode {
}

/*
 * Model implementation of BlankContract.Model that holds no state and declares no methods.
 */
package com.umeng.pro;

public class BlankModel implements BlankContract.Model {
}

/*
 * Empty class that declares no members and holds no state.
 */
package com.umeng.pro;

public class Placeholder
{
}

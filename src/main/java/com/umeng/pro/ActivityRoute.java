/*
 * Lets an Activity class carry, at runtime, the route path that ActivityRouter reads; classes
 * omitting path all share DEFAULT_PATH.
 */
package com.umeng.pro;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityRoute {
    String DEFAULT_PATH = "";

    String path() default DEFAULT_PATH;
}

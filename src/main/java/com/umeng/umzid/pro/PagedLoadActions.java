/*
 * Declares three no-argument methods, each overloaded with a pageNo version.
 */
package com.umeng.umzid.pro;

public interface PagedLoadActions {
    void a();

    void a(int pageNo);

    void b();

    void b(int pageNo);

    void c();

    void c(int pageNo);
}

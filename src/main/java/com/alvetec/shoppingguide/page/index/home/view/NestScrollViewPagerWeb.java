/*
 * A NestedScrollWebView subclass with no behaviour of its own; its three constructors pass code,
 * XML and styled construction straight through to the parent class.
 */
package com.alvetec.shoppingguide.page.index.home.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tobiasrohloff.view.NestedScrollWebView;

public class NestScrollViewPagerWeb  extends NestedScrollWebView {

    public NestScrollViewPagerWeb(Context context) {
        super(context);
    }

    public NestScrollViewPagerWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestScrollViewPagerWeb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}

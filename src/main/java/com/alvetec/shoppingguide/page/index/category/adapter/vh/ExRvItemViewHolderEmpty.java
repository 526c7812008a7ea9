/*
 * Builds holders around a bare View made in code, with no layout to inflate and no click listener.
 * Two factories exist, passing type 0 and 1, but createEmptyView builds the same view for either,
 * so their holders look alike.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;

public class ExRvItemViewHolderEmpty extends ExRvItemViewHolderBase {

    private ExRvItemViewHolderEmpty(ViewGroup parent, int type) {
        super(createEmptyView(parent, type));
    }

    @Override
    protected void bindListeners(View itemView) {

    }

    public static ExRvItemViewHolderEmpty create(ViewGroup parent) {
        return new ExRvItemViewHolderEmpty(parent, 0);
    }

    public static ExRvItemViewHolderEmpty createPlaceholder(ViewGroup parent) {
        return new ExRvItemViewHolderEmpty(parent, 1);
    }

    private static View createEmptyView(ViewGroup parent, int type) {
        View emptyView = new View(parent.getContext());

        // 不影响一些特殊计算, 使用WRAP_CONTENT
        RecyclerView.LayoutParams lp;
        // RecyclerView.LayoutParams is used because the view is added directly as a list item.
        lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        emptyView.setLayoutParams(lp);
        return emptyView;
    }
}

/*
 * Inflates the layout used for type-4 level-2 items. It sets no click listener, and bindData
 * leaves the views as inflated, so every item of this type looks the same whatever its data.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.jush.shj.R;

public class CategoryIndexLevel2EmptyVH extends ExRvItemViewHolderBase {

    @Bind(R.id.v_empty)
    View vEmpty;

    public CategoryIndexLevel2EmptyVH(ViewGroup parent) {
        super(parent, R.layout.layout_category_pro_level2_vh_empty);
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void bindListeners(View itemView) {

    }

    public void bindData( CategoryLevel2 item){

    }
}

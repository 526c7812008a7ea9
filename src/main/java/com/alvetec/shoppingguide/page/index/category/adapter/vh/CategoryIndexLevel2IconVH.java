/*
 * Shows one level-2 category as an image with its name, with clicks on the whole item handled by
 * the holder itself.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

public class CategoryIndexLevel2IconVH extends ExRvItemViewHolderBase {

    @Bind(R.id.fivCover)
    ImageView mFivCover;
    @Bind(R.id.tvName)
    TextView mTvName;

    public CategoryIndexLevel2IconVH(ViewGroup parent) {
        super(parent, R.layout.layout_category_pro_level2_vh_icon);
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void bindListeners(View itemView) {
        itemView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 item) {

        // A null item still resets the views, clearing the name and passing a null URL to
        // ImageLoader, so a recycled holder does not keep the previous item's text.
        if (item == null) {
            mTvName.setText("");
            // The cast picks the String overload of ImageLoader.load for the null image.
            ImageLoader.load(GuideApplication.getContext(), (String) null, mFivCover);
            return;
        }

        // No empty check here: a null or empty name or image URL is passed on as is.
        mTvName.setText(item.getName());
        ImageLoader.load(GuideApplication.getContext(), item.getImage(), mFivCover);

    }
}

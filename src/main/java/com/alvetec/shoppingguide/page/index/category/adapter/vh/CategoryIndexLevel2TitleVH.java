/*
 * Renders a section title row for the level-2 list: an optional image and name, plus an optional
 * label image and label text. Each part is shown or hidden depending on whether its field is
 * empty, so one layout serves titles with or without label data. Clicks on the row go to the
 * holder itself.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

public class CategoryIndexLevel2TitleVH extends ExRvItemViewHolderBase {

    @Bind(R.id.linear_category_pro_level2_title_base)
    LinearLayout linear_category_pro_level2_title_base;
    @Bind(R.id.img_title_img)
    ImageView imgTitleImg;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.img_more_img)
    ImageView imgMoreImg;
    @Bind(R.id.tv_more)
    TextView mTvMore;

    public CategoryIndexLevel2TitleVH(ViewGroup parent) {
        super(parent, R.layout.layout_category_pro_level2_vh_title);
        ButterKnife.bind(this, itemView);
    }


    @Override
    protected void bindListeners(View itemView) {
        itemView.setOnClickListener(this);
    }

    public void bindData(CategoryLevel2 item) {
        // A null item hides the row with INVISIBLE, keeping its space, and returns with the child
        // views unchanged.
        if (item == null) {
            linear_category_pro_level2_title_base.setVisibility(View.INVISIBLE);
            return;
        }

        // Restores the row, since a null item may have hidden it on this recycled holder.
        linear_category_pro_level2_title_base.setVisibility(View.VISIBLE);

        String image = item.getImage();
        // Each view's visibility is set on every bind. A recycled holder reflects the current
        // item even if an earlier item had an empty field.
        if (TextUtils.isEmpty(image)) {
            // Missing images use GONE, so they take no space, while missing texts below use
            // INVISIBLE and keep their space.
            imgTitleImg.setVisibility(View.GONE);
        } else {
            imgTitleImg.setVisibility(View.VISIBLE);
            ImageLoader.load(GuideApplication.getContext(), image, imgTitleImg);
        }

        String name = item.getName();
        if (TextUtils.isEmpty(name)) {
            mTvTitle.setVisibility(View.INVISIBLE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(name);
        }


        // The label fields follow the same rule as the title image and name: GONE for no image,
        // INVISIBLE for no text.
        String labelImg = item.getLabel_img();
        if (TextUtils.isEmpty(labelImg)) {
            imgMoreImg.setVisibility(View.GONE);
        } else {
            imgMoreImg.setVisibility(View.VISIBLE);
            ImageLoader.load(GuideApplication.getContext(), labelImg, imgMoreImg);
        }

        String labelName = item.getLabel_name();
        if (TextUtils.isEmpty(labelName)) {
            mTvMore.setVisibility(View.INVISIBLE);
        } else {
            mTvMore.setVisibility(View.VISIBLE);
            mTvMore.setText(labelName);
        }

    }
}

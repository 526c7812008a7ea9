/*
 * Shows a level-2 banner image whose width is fixed when the holder is made and whose height
 * follows from it at a 3.125 ratio. bindData resizes the image view, rounds all its corners and
 * loads the picture. Clicks on the whole item are handed to the holder itself.
 */
package com.alvetec.shoppingguide.page.index.category.adapter.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.page.index.category.base.ExRvItemViewHolderBase;
import com.alvetec.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;

public class CategoryIndexLevel2BannerVH extends ExRvItemViewHolderBase {

    @Bind(R.id.linear_category_pro_level2_banner_base)
    LinearLayout linearBannerBase;

    @Bind(R.id.img_category_module_banner)
    UImageView img_category_module_banner;

    /**
     * Width in pixels supplied by the adapter; every bind reuses it unchanged.
     */
    private int imageWidth;

    public CategoryIndexLevel2BannerVH(ViewGroup parent,int imageWidth) {
        super(parent, R.layout.layout_category_pro_level2_vh_banner);
        ButterKnife.bind(this, itemView);
        this.imageWidth = imageWidth;
    }


    @Override
    protected void bindListeners(View itemView) {
        itemView.setOnClickListener(this);
    }

    public void bindData( CategoryLevel2 item){

        // A null item or an empty image URL returns before any view is touched.
        if (item == null) {
            return;
        }

        String image = item.getImage();
        if (TextUtils.isEmpty(image)) {
            return;
        }

        ViewGroup.LayoutParams params;
        params = img_category_module_banner.getLayoutParams();

        // Height is the width divided by this ratio: a 600-pixel width gives (int)(600 / 3.125) =
        // 192 pixels.
        float bannerMul = 3.125f;

        LogUtils.debug("CategoryIndexLevel2BannerVH-mul->"+bannerMul);
        params.width = imageWidth;
        params.height = (int) (imageWidth / bannerMul);

        img_category_module_banner.setLayoutParams(params);
        img_category_module_banner.setAllRadius(ScreenUtil.dpToPx(5.0));

        ImageLoader.load(GuideApplication.getContext(), image, img_category_module_banner);
    }
}

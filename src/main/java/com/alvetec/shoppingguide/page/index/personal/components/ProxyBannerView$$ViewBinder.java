/*
 * Connects the ButterKnife binder for ProxyBannerView to its image view. bind requires
 * img_personal_center_proxy_config to be present, and its error message quotes the field name.
 * unbind nulls the field so the banner no longer references the view.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class ProxyBannerView$$ViewBinder<T extends  ProxyBannerView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,  T target, Object source) {
        View view;
        view = finder.findRequiredView(source,  R.id.img_personal_center_proxy_config, "field 'img_personal_center_proxy_config'");
        target.img_personal_center_proxy_config = finder.castView(view,  R.id.img_personal_center_proxy_config, "field 'img_personal_center_proxy_config'");
    }
    @Override
    public void unbind(T target) {
        target.img_personal_center_proxy_config = null;
    }
}

/*
 * Binds the avatar image field of a RecDdqAniAdapter.DdqAniPicListViewHolder to its view by id,
 * and clears that field again on unbind.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.AvatarCircleImageView;
import com.jush.shj.R;

public class RecDdqAniAdapter$DdqAniPicListViewHolder$$ViewBinder<T extends RecDdqAniAdapter.DdqAniPicListViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the row layout lacks this id, naming the quoted field in its
    // message; castView then checks that the view is an AvatarCircleImageView.
    view = finder.findRequiredView(source, R.id.img_home_modules_ddq_ani_user_pic, "field 'img_home_modules_ddq_ani_user_pic'");
    target.img_home_modules_ddq_ani_user_pic = (AvatarCircleImageView) finder.castView(view, R.id.img_home_modules_ddq_ani_user_pic, "field 'img_home_modules_ddq_ani_user_pic'");
  }

  @Override public void unbind(T target) {
    target.img_home_modules_ddq_ani_user_pic = null;
  }
}

/*
 * Binds the intro screen's image and container, and attaches debounced click handlers: a tap on
 * the image calls introClick, and a tap on the skip text calls passIntro. unbind clears the two
 * fields.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

public class ThingsIntroActivity$$ViewBinder<T extends ThingsIntroActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The image view is fetched once and used both for the imgIntro field and as the click
        // source.
        view = finder.findRequiredView(source, R.id.img_intross, "field 'imgIntro' and method 'introClick'");
        target.imgIntro = finder.castView(view, R.id.img_intross, "field 'imgIntro'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.introClick();
            }
        });
        target.layoutIntro = finder.castView((View) finder.findRequiredView(source, R.id.layout_intro, "field 'layoutIntro'"), R.id.layout_intro, "field 'layoutIntro'");
        // The skip text is bound only to a method and has no field, so the view variable is reused
        // and unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_pass_intro, "method 'passIntro'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.passIntro();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.imgIntro = null;
        target.layoutIntro = null;
    }
}

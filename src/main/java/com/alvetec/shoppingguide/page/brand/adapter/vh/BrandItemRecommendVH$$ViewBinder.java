/*
 * Connects a BrandItemRecommendVH to the views of its item layout and later lets go of them. bind
 * finds each of the holder's view fields by resource id in the given source through the
 * ButterKnife Finder, casts it to the field's declared type and stores it directly in the field.
 * unbind sets the same fields back to null. The holder's fields are package-private and this class
 * is in the same package, which is what allows it to assign them directly. bind must run before
 * the holder touches any of these views.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The type parameter accepts BrandItemRecommendVH or any subclass, so one binder serves every
 * holder that inherits these fields.
 */
public class BrandItemRecommendVH$$ViewBinder<T extends BrandItemRecommendVH> implements ButterKnife.ViewBinder<T>  {

    /**
     * Every lookup goes through findRequiredView, so a layout missing any of these ids fails here
     * with an exception. That exception's message carries the quoted field description, so the
     * failure shows up at bind time rather than as a null field later. The same description is
     * passed to castView as well, so a missing view and a view of the wrong widget type are both
     * reported under the same field name.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the type of the field being assigned. If the layout
        // declares a different widget class for this id, the cast fails and the error includes the
        // field description.
        target.linear_brand_modules_recommend_base
                = finder.castView((View)finder.findRequiredView(source, R.id.linear_brand_modules_recommend_base, "field 'linear_brand_modules_recommend_base'"),
                                  R.id.linear_brand_modules_recommend_base,
                                  "field 'linear_brand_modules_recommend_base'");

        target.linear_brand_recommend_info_base
                = finder.castView((View)finder.findRequiredView(source, R.id.linear_brand_recommend_info_base, "field 'linear_brand_recommend_info_base'"),
                                  R.id.linear_brand_recommend_info_base,
                                  "field 'linear_brand_recommend_info_base'");

        target.img_brand_recommend_info_bac
                = finder.castView((View)finder.findRequiredView(source, R.id.img_brand_recommend_info_bac, "field 'img_brand_recommend_info_bac'"),
                                  R.id.img_brand_recommend_info_bac,
                                  "field 'img_brand_recommend_info_bac'");

        target.linear_brand_recommend_title_base
                = finder.castView((View)finder.findRequiredView(source, R.id.linear_brand_recommend_title_base, "field 'linear_brand_recommend_title_base'"),
                                  R.id.linear_brand_recommend_title_base,
                                  "field 'linear_brand_recommend_title_base'");

        target.img_brand_recommend_icon
                = finder.castView((View)finder.findRequiredView(source, R.id.img_brand_recommend_icon, "field 'img_brand_recommend_icon'"),
                                  R.id.img_brand_recommend_icon,
                                  "field 'img_brand_recommend_icon'");

        target.tv_brand_recommend_title
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_brand_recommend_title, "field 'tv_brand_recommend_title'"),
                                  R.id.tv_brand_recommend_title,
                                  "field 'tv_brand_recommend_title'");

        target.linear_brand_recommend_tag_bac
                = finder.castView((View)finder.findRequiredView(source, R.id.linear_brand_recommend_tag_bac, "field 'linear_brand_recommend_tag_bac'"),
                                  R.id.linear_brand_recommend_tag_bac,
                                  "field 'linear_brand_recommend_tag_bac'");

        target.tv_brand_recommend_tag_name
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_brand_recommend_tag_name, "field 'tv_brand_recommend_tag_name'"),
                                  R.id.tv_brand_recommend_tag_name,
                                  "field 'tv_brand_recommend_tag_name'");

        target.tv_brand_recommend_left_words
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_brand_recommend_left_words, "field 'tv_brand_recommend_left_words'"),
                                  R.id.tv_brand_recommend_left_words,
                                  "field 'tv_brand_recommend_left_words'");

        target.tv_brand_recommend_right_words
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_brand_recommend_right_words, "field 'tv_brand_recommend_right_words'"),
                                  R.id.tv_brand_recommend_right_words,
                                  "field 'tv_brand_recommend_right_words'");

        target.tv_brand_recommend_sale_num
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_brand_recommend_sale_num, "field 'tv_brand_recommend_sale_num'"),
                                  R.id.tv_brand_recommend_sale_num,
                                  "field 'tv_brand_recommend_sale_num'");

        target.linear_brand_recommend_goods_rec_base
                = finder.castView((View)finder.findRequiredView(source, R.id.linear_brand_recommend_goods_rec_base, "field 'linear_brand_recommend_goods_rec_base'"),
                                  R.id.linear_brand_recommend_goods_rec_base,
                                  "field 'linear_brand_recommend_goods_rec_base'");

        // The banner is cast to ConvenientBanner, which is the type the holder's banner setup
        // calls stopTurning, setCanLoop and setPages on.
        target.banner_brand_recommend_goods
                = finder.castView((View)finder.findRequiredView(source, R.id.banner_brand_recommend_goods, "field 'banner_brand_recommend_goods'"),
                                  R.id.banner_brand_recommend_goods,
                                  "field 'banner_brand_recommend_goods'");

        target.linear_brand_banner_indicator_base
                = finder.castView((View)finder.findRequiredView(source, R.id.linear_brand_banner_indicator_base, "field 'linear_brand_banner_indicator_base'"),
                                  R.id.linear_brand_banner_indicator_base,
                                  "field 'linear_brand_banner_indicator_base'");

        target.tv_brand_recommend_main_word
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_brand_recommend_main_word, "field 'tv_brand_recommend_main_word'"),
                                  R.id.tv_brand_recommend_main_word,
                                  "field 'tv_brand_recommend_main_word'");

        // view_line is declared as a plain View, so the found view is stored without going through
        // castView.
        target.view_line
                = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");

        target.tv_fans
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_fans, "field 'tv_fans'"),
                                  R.id.tv_fans,
                                  "field 'tv_fans'");

        target.tv_timer_tips
                = finder.castView((View)finder.findRequiredView(source, R.id.tv_timer_tips, "field 'tv_timer_tips'"),
                                  R.id.tv_timer_tips,
                                  "field 'tv_timer_tips'");

        // The hour, minute and second labels, the timer container and the day label bound here are
        // the views the holder's refreshCountdown and startCountdown show, hide and write the
        // remaining time into.
        target.countdown_view_tv_hour
                = finder.castView((View)finder.findRequiredView(source, R.id.countdown_view_tv_hour, "field 'countdown_view_tv_hour'"),
                                  R.id.countdown_view_tv_hour,
                                  "field 'countdown_view_tv_hour'");

        target.countdown_view_tv_minute
                = finder.castView((View)finder.findRequiredView(source, R.id.countdown_view_tv_minute, "field 'countdown_view_tv_minute'"),
                                  R.id.countdown_view_tv_minute,
                                  "field 'countdown_view_tv_minute'");

        target.countdown_view_tv_second
                = finder.castView((View)finder.findRequiredView(source, R.id.countdown_view_tv_second, "field 'countdown_view_tv_second'"),
                                  R.id.countdown_view_tv_second,
                                  "field 'countdown_view_tv_second'");

        target.layout_timer
                = finder.castView((View)finder.findRequiredView(source, R.id.layout_timer, "field 'layout_timer'"),
                                  R.id.layout_timer,
                                  "field 'layout_timer'");

        target.countdown_view_tv_day
                = finder.castView((View)finder.findRequiredView(source, R.id.countdown_view_tv_day, "field 'countdown_view_tv_day'"),
                                  R.id.countdown_view_tv_day,
                                  "field 'countdown_view_tv_day'");

    }

		/**
		 * Clears exactly the fields that bind assigned, one for one, so the holder no longer keeps
		 * references to these views. The views themselves are not changed.
		 */
		@Override
		public void unbind(T target) {
            // After this runs, the view fields must be bound again before the holder's bindData is
            // called, because every view access in the holder goes through these fields.
            target.linear_brand_modules_recommend_base = null;
            target.linear_brand_recommend_info_base = null;
            target.img_brand_recommend_info_bac = null;
            target.linear_brand_recommend_title_base = null;
            target.img_brand_recommend_icon = null;
            target.tv_brand_recommend_title = null;
            target.linear_brand_recommend_tag_bac = null;
            target.tv_brand_recommend_tag_name = null;
            target.tv_brand_recommend_left_words = null;
            target.tv_brand_recommend_right_words = null;
            target.tv_brand_recommend_sale_num = null;
            target.linear_brand_recommend_goods_rec_base = null;
            target.banner_brand_recommend_goods = null;
            target.linear_brand_banner_indicator_base = null;
            target.tv_brand_recommend_main_word = null;
            target.view_line = null;
            target.tv_fans = null;
            target.tv_timer_tips = null;
            target.countdown_view_tv_hour = null;
            target.countdown_view_tv_minute = null;
            target.countdown_view_tv_second = null;
            target.layout_timer = null;
            target.countdown_view_tv_day = null;
		}
	}

/*
 * A ViewFlipper that cycles through NewsItem rows, inflating one row layout per item. The
 * constructor reads the flip interval and an optional animation duration from XML attributes.
 * setInterval and setAnimDuration only store fields, and configureAnimations reads them each time
 * setItems runs. setItems rebuilds all child rows and starts automatic flipping only when there
 * are at least two items. A click on a row is forwarded to the registered OnItemClickListener with
 * that row's list position.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.jush.shj.R;

import java.util.List;

/**
 * 新闻快讯
 */

public class NewsFlashView extends ViewFlipper {

    /**
     * True only when styleable index 0 was given in XML. Otherwise the durations defined in the
     * anim resources are left as they are.
     */
    private boolean hasAnimDuration = false;

    /**
     * Milliseconds between flips, passed to setFlipInterval. Styleable index 1 overrides it.
     */
    private int interval = 2000;//默认切换时间
    private int animDuration = 500;//默认动画时常

    private Context context;
    private OnItemClickListener onItemClickListener;



    /**
     * Only this two-argument constructor is declared, so the view is meant to be inflated from a
     * layout.
     */
    public NewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // With defStyle 0 from the constructor, only attributes set in XML or through a style are
        // read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
                com.alvetec.shoppingguide.R.styleable.NewsFlashViewStyle, defStyle, 0);
        //下标1：切换时间，下标0：动画时长
        interval = ta.getInteger(1, interval);
        // hasValue is checked separately because getInteger returns the default whether or not the
        // attribute exists.
        hasAnimDuration = ta.hasValue(0);
        animDuration = ta.getInteger(0, animDuration);
        ta.recycle();
    }

    /**
     * 设置动画
     */
    private void configureAnimations() {
        setFlipInterval(interval);
        Animation animationIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        if (hasAnimDuration) {
            animationIn.setDuration(animDuration);
        }
        setInAnimation(animationIn);

        Animation animationOut = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);
        if (hasAnimDuration) {
            animationOut.setDuration(animDuration);
        }
        setOutAnimation(animationOut);
    }

    /***
     * 设置文字列表
     * @param msgList 内容列表
     */
    public boolean setItems(List<NewsItem> msgList) {
        // Animations are set up before the empty check, so the interval and animations are
        // refreshed even when the call returns false and the old rows stay.
        configureAnimations();

        if (msgList == null || msgList.size() == 0)
            return false;

        removeAllViews();
        for (int i = 0; i < msgList.size(); i++) {
            addView(createItemView(msgList.get(i), i));
        }

        // For example, three items flip every interval ms. A single item is added but flipping is
        // not started.
        if (msgList.size() > 1)
            startFlipping();

        return true;
    }


    /**
     * 创建item的View
     *
     * @param newsItem 新闻item
     */
    private LinearLayout createItemView(final NewsItem newsItem, final int position) {
        //设置item的view
        LinearLayout itemLayout = (LinearLayout) View.inflate(context, R.layout.layout_news_flash, null);

        //设置标题
        TextView tvTitle = (TextView) itemLayout.findViewById(R.id.tv_title);
        tvTitle.setText(newsItem.getTitle());
        // Both text views carry the same position as their tag, matching what the row click
        // reports.
        tvTitle.setTag(position);

        //设置内容
        TextView tvContent = (TextView) itemLayout.findViewById(R.id.tv_content);
        tvContent.setText(newsItem.getContent());
        tvContent.setTag(position);

        itemLayout.setClickable(true);
        itemLayout.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured when the row is created and equals the item's index
                        // in the list passed to setItems.
                        onItemClickListener.onItemClick(position);
                    }
                }
        );

        return itemLayout;
    }

    /**
     * 设置切换时间
     */
    public void setInterval(int interval) {
        // Only stored here. It takes effect when setItems next calls configureAnimations.
        this.interval = interval;
    }


    /**
     * 设置动画时间
     */
    public void setAnimDuration(int animDuration) {
        // Only stored here. configureAnimations applies it only when hasAnimDuration is true.
        this.animDuration = animDuration;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}

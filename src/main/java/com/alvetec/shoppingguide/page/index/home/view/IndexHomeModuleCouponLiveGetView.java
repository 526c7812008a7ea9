/*
 * Cycles through rows that each pair a user's avatar with a text line naming that user and a goods
 * title, shown one at a time in a ViewFlipper. The constructor takes the default flip interval and
 * animation duration from layout attributes, and init can replace the interval. setData applies
 * timing and in/out animations, then replaces the children with one inflated row per item, filled
 * through loadAvatar and bindRemindText. Flipping starts for lists of more than one item, stops on
 * detach and starts again on attach.
 */
package com.alvetec.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

import java.util.List;

public class IndexHomeModuleCouponLiveGetView extends ViewFlipper {
    Activity activity;
    //上下文
    private Context context;
    //滚动条item的点击监听
    private CouponLiveItemClickListener itemClickListener;
    //动画持续时间是否设置
    private boolean animDurationSet = false;
    //滚动时间
    private int flipInterval = 2000;
    //滚动动画持续时间
    private int animDuration = 500;

    public IndexHomeModuleCouponLiveGetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is the only constructor, so the view comes from a layout and reads its timing
        // attributes at once.
        readAttributes(context, attrs, 0);
    }

    /**
     * -----------------------------------------------------------------------------
     * 以下为工具配置方法
     * <p>
     * -----------------------------------------------------------------------------
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        // Same attribute set as the other flippers: index 1 is the interval and index 0 the
        // duration, with 2000 ms and 500 ms kept when absent.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NewsFlashViewStyle, defStyleAttr, 0);
        //索引1为滚动时间，索引0为动画持续时间
        this.flipInterval = a.getInteger(1, this.flipInterval);
        // Checked before recycle; when false, the anim resources keep their own durations.
        this.animDurationSet = a.hasValue(0);
        this.animDuration = a.getInteger(0, this.animDuration);
        a.recycle();
    }

    /**
     * -----------------------------------------------------------------------------
     * 以下为外部调用方法
     * <p>
     * -----------------------------------------------------------------------------
     */
    //应用滚动动画
    private void applyAnimations() {
        // Applied on each setData, which is how an interval passed to init takes effect.
        setFlipInterval(this.flipInterval);
        Animation inAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        if (this.animDurationSet) {
            inAnim.setDuration(animDuration);
        }
        setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (this.animDurationSet) {
            outAnim.setDuration(animDuration);
        }
        setOutAnimation(outAnim);
    }

    /**
     * 设置数据
     * @param couponGetRemind 滚动的视图集合
     */
    public boolean setData(final List<MCouponLiveData.CouponGetRemind> couponGetRemind, final int parentPosition) {
        // Animations are reapplied even for a null or empty list, which then returns false and
        // keeps the existing rows.
        applyAnimations();
        if (couponGetRemind != null && couponGetRemind.size() != 0) {
            this.removeAllViews();
            for (int i = 0; i < couponGetRemind.size(); i++) {
                this.addView(this.createItemView(couponGetRemind.get(i), parentPosition));
            }
            // One row is shown statically; two or more rows cycle every flipInterval ms and wrap
            // back to the first.
            if (couponGetRemind.size() > 1) {
                this.startFlipping();
            } else {
                this.stopFlipping();
            }
            return true;
        }
        return false;
    }

    //创建视图对象
    private View createItemView(final MCouponLiveData.CouponGetRemind couponGetRemind, final int parentPosition) {
        // Inflated without a parent, so addView supplies default layout params.
        final View view = View.inflate(this.context, R.layout.layout_index_home_pick_modules_coupon_live_item_user_get, null);
        //用户头像
        final ImageView imgUserAvatar = view.findViewById(R.id.img_user_avatar);
        //标题
        final TextView tvUserGetRemind = view.findViewById(R.id.tv_user_get_remind);
        loadAvatar(imgUserAvatar, couponGetRemind);
        bindRemindText(tvUserGetRemind, couponGetRemind);
        // Taps are caught only on the v_click child and forwarded with this row's item and the
        // shared parent position.
        view.findViewById(R.id.v_click).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                onItemClicked(couponGetRemind, parentPosition, v);
            }
        });
        return view;
    }

    /**
     * 加载头像
     */
    private void loadAvatar(final ImageView imgAvatar, final MCouponLiveData.CouponGetRemind couponGetRemind) {
        // Expects a non-null item; the URL is passed unchanged to ImageLoader with this view's
        // context.
        final String avatarUrl = couponGetRemind.getAvatarUrl();
        ImageLoader.load(context, avatarUrl, imgAvatar);
    }

    /**
     * 绑定标题
     * @param tvRemind
     * @param couponGetRemind
     */
    private void bindRemindText(final TextView tvRemind, final MCouponLiveData.CouponGetRemind couponGetRemind) {
        final String nickName = couponGetRemind.getNickName();
        final MGoodsData normGoods = couponGetRemind.getNormGoods();
        // Without goods the text stays as the layout defines it; otherwise it is the nickname, a
        // fixed phrase, a colon, then the goods dtitle.
        if (normGoods != null) {
            final String dtitle = normGoods.getDtitle();
            tvRemind.setText(nickName + "刚刚领取了优惠券" + ":" + dtitle);
        }
    }

    /**
     * 初始化
     *
     * @param activity
     * @param flipInterval
     */
    public void init(final Activity activity, final int flipInterval) {
        // Only stores the values; the interval reaches the flipper on the next setData and the
        // activity is kept for later use.
        this.activity = activity;
        this.flipInterval = flipInterval;
    }

    /**
     * Takes effect only on the next applyAnimations, and only if the layout set the duration
     * attribute.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * 设置item点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(CouponLiveItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * <p>
     * 脱离窗口销毁资源
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFlipping();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // No flag is kept here, so every attach calls startFlipping whatever the number of rows.
        startFlipping();
    }

    /**
     * 点击回调
     * @param couponGetRemind
     */
    private void onItemClicked(final MCouponLiveData.CouponGetRemind couponGetRemind, final int parentPosition, View view) {
    }

    public interface CouponLiveItemClickListener {
        void onItemClick(int position);
    }
}

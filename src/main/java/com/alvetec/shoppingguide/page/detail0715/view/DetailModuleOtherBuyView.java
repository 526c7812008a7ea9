/*
 * Runs a rotating strip of "someone just bought this" rows, one row per buyer record, each with an
 * avatar and a line built from the buyer's nickname. The constructor reads the flip interval and
 * animation duration from XML attributes into fields. setData applies those fields through
 * setupFlipper, rebuilds every row, and flips only when there are two or more rows. Changes made
 * by setActivityAndInterval or setAnimDuration take effect only on the next setData call. Flipping
 * stops on detach from the window and restarts on attach.
 */
package com.alvetec.shoppingguide.page.detail0715.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.umeng.pro.ImageLoader;
import com.alvetec.shoppingguide.util.text.StringFormatUtil;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;

import java.util.List;

public class DetailModuleOtherBuyView extends ViewFlipper {

    private Context context;

    Activity activity;
    private ItemClickListener itemClickListener;
    /**
     * True only when the XML supplied a duration; otherwise the durations defined in the anim
     * resources are kept.
     */
    private boolean hasCustomAnimDuration = false;
    private int flipInterval = 2000;
    private int animDuration = 500;

    public DetailModuleOtherBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0);
    }

    /**
     * 根据属性配置控件
     */
    private void initAttrs(Context context,
                           AttributeSet attrs, int defStyleAttr) {
        // Kept for loading animations, inflating rows and loading images later, since those happen
        // outside the constructor.
        this.context = context;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.NewsFlashViewStyle, defStyleAttr, 0);
        // Index 1 of the styleable array is the flip interval; the 2000 ms default applies when it
        // is absent.
        flipInterval = typedArray.getInteger(1, flipInterval);
        // Read before getInteger so an explicit duration can be told apart from the 500 ms
        // default.
        hasCustomAnimDuration = typedArray.hasValue(0);
        animDuration = typedArray.getInteger(0, animDuration);
        // Recycling the TypedArray is required once its values are copied into fields.
        typedArray.recycle();
    }

    /**
     * Reloads both animations on every call, so the current flipInterval and animDuration field
     * values are the ones applied.
     */
    private void setupFlipper() {
        setFlipInterval(flipInterval);
        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        if (hasCustomAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);
        if (hasCustomAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }


    /**
     * Returns true only when rows were built. On a null or empty list it returns false and leaves
     * the old rows in place, because removeAllViews is skipped; setupFlipper still runs. For
     * example, three beans give three children and flipping starts, while one bean gives one child
     * and flipping stops.
     */
    public boolean setData(List<DetailOthersBuyBean> news, String param1) {
        boolean isDismiss = false;
        setupFlipper();
        if (news == null || news.size() == 0) {
            return isDismiss;
        }
        removeAllViews();
        for (int i = 0; i < news.size(); i++) {
            View v = createItemView(news.get(i), param1);
            addView(v);
        }

        if (news.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
        isDismiss = true;
        return isDismiss;
    }


    private View createItemView(DetailOthersBuyBean news, String strParam1) {
        // Inflates without a parent, so the layout's root layout params are not applied until
        // addView attaches the row.
        View v = View.inflate(context, R.layout.detail_layout_tools_others_buy, null);
        ImageView img_buy_goods_pic = (ImageView) v.findViewById(R.id.img_others_buy_goods_pic);
        TextView tv_remind = (TextView) v.findViewById(R.id.tv_other_buy_remind);
        loadAvatar(img_buy_goods_pic, news);
        setRemindText(tv_remind, news);
        return v;
    }


    /**
     * Loads the buyer's head image from its URL; if that load fails, the callback loads the
     * bundled default avatar into the same view.
     */
    private void loadAvatar(ImageView iv_avatar, DetailOthersBuyBean news) {
        String avatarUrl = news.getTaobao_user_head();
        ImageLoader.load(context, avatarUrl, iv_avatar, new ImageLoader.ImageLoadCallback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {
                ImageLoader.load(context, R.drawable.icon_tb_user_df_avator, iv_avatar);

            }
        });
    }

    /**
     * Leaves the view's existing text unchanged when the nickname is empty.
     */
    private void setNickText(TextView tv_nick, DetailOthersBuyBean news) {
        String taobao_user_nick = news.getTaobao_user_nick();
        if (!TextUtils.isEmpty(taobao_user_nick)) {
            tv_nick.setText(StringFormatUtil.formatNick(taobao_user_nick));
        }
    }

    /**
     * The line is the formatted nickname, then a random number from NumberUtils.randomInt(1, 30),
     * then a fixed Chinese suffix, so the minute count differs on every rebuild. When the nickname
     * is empty, the text set by the layout stays.
     */
    private void setRemindText(TextView tv_remind, DetailOthersBuyBean news) {
        String taobao_user_nick = news.getTaobao_user_nick();
        String time = NumberUtils.randomInt(1, 30) + "";
        if (!TextUtils.isEmpty(taobao_user_nick)) {
            tv_remind.setText(StringFormatUtil.formatNick(taobao_user_nick) + "" + time + "分钟刚领券购买了这个商品~");
        }
    }


    /**
     * 设置activity 和 轮询间隔
     *
     * @param activity     activity
     * @param flipInterval 轮询间隔
     */
    public void setActivityAndInterval(Activity activity, int flipInterval) {
        // flipInterval is read only inside setupFlipper, so this must be called before setData to
        // change the rotation speed.
        this.activity = activity;
        this.flipInterval = flipInterval;
    }

    /**
     * Has no visible effect unless the XML set a duration, because setupFlipper applies
     * animDuration only when hasCustomAnimDuration is true.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the flipping timer while the view is off the window.
        stopFlipping();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts flipping whenever the view is attached to a window, whatever the current child
        // count.
        startFlipping();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}

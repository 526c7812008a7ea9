/*
 * Cycles through headline rows in a ViewFlipper, each with an optional tag and an optional title,
 * and follows the row's own jump target when tapped. The constructor reads the default flip
 * interval and animation duration from layout attributes, and init can replace the interval and
 * supply the activity used for navigation. setData applies timing and animations, then rebuilds
 * one row per item, hiding any tag or title that is empty. A tap reports a click through StatUtil
 * and jumps via GlobalIntentUtil. autoFlip remembers whether flipping should resume after the view
 * is reattached.
 */
package com.alvetec.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alvetec.shoppingguide.page.index.home.obj.MNewsFlashData;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;

import java.util.List;
import java.util.Properties;

/**
 * 新闻视图
 *
 */

public class IndexHomeModuleNewsFlashView extends ViewFlipper {
    /**
     * Set only by init and passed to GlobalIntentUtil on every tap that carries a jump bean, so
     * init must precede user taps.
     */
    Activity activity;
    //上下文
    private Context context;
    //滚动条item的点击监听
    private NewsFlashItemClickListener itemClickListener;
    //动画持续时间是否设置
    private boolean animDurationSet = false;
    //是否自动滚动
    private boolean autoFlip = false;
    //滚动时间
    private int flipInterval = 2000;
    //滚动动画持续时间
    private int animDuration = 500;

    /**
     * This is the only constructor, so the view is built from a layout and reads its timing
     * attributes right away.
     */
    public IndexHomeModuleNewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        // Index 1 is the interval and index 0 the duration; an absent attribute keeps the 2000 ms
        // or 500 ms default.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NewsFlashViewStyle, defStyleAttr, 0);
        //索引1为滚动时间，索引0为动画持续时间
        this.flipInterval = a.getInteger(1, this.flipInterval);
        // Read before recycle; when the layout gives no duration, the anim resources keep their
        // own.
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
        // An interval passed to init reaches the flipper only here, on the next setData.
        setFlipInterval(this.flipInterval);
        Animation inAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        // A duration from setAnimDuration is used only if the layout also set the attribute, since
        // only readAttributes sets this flag.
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
     *
     * @param newsFlashItems 滚动的视图集合
     */
    public boolean setData(final List<MNewsFlashData.NewsFlashItem> newsFlashItems,final int parentPosition) {
        // Runs even when the list is null or empty, in which case false is returned and the
        // previous rows stay.
        applyAnimations();
        if (newsFlashItems != null && newsFlashItems.size() != 0) {
            // Clearing first keeps rows from accumulating across calls; rows follow list order.
            this.removeAllViews();

            for (int i = 0; i < newsFlashItems.size(); i++) {
                this.addView(this.createItemView(newsFlashItems.get(i),parentPosition));
            }
            // Two or more rows cycle every flipInterval ms and wrap around; a single row is shown
            // without flipping.
            if (newsFlashItems.size() > 1) {
                this.startFlipping();
                // Stored so onAttachedToWindow can decide whether to resume after a detach.
                autoFlip = true;
            } else {
                this.stopFlipping();
                autoFlip = false;
            }
            return true;
        }
        return false;
    }

    //创建视图对象
    private View createItemView(final MNewsFlashData.NewsFlashItem newsFlashItem,final int parentPosition) {
        // Inflated without a parent; addView assigns default layout params.
        final View view = View.inflate(this.context, R.layout.layout_index_home_pick_modules_news_flash_item, null);
        //优惠头条标签布局
        final LinearLayout linNewFlashTag = view.findViewById(R.id.linear_index_home_new_flash_item_title_tag_base);
        //优惠头条标签
        final TextView tvNewFlashTag = view.findViewById(R.id.tv_index_home_new_flash_item_title_tag);
        // The tag is bound with its whole container so an empty tag removes the container, not
        // just the text.
        this.bindTagLayout(linNewFlashTag, tvNewFlashTag, newsFlashItem);
        //优惠头标题
        final TextView tvNewFlashTitle = view.findViewById(R.id.tv_index_home_new_flash_item_title);
        this.bindTitle(tvNewFlashTitle, newsFlashItem);
        // Only the v_click child receives taps; each listener holds its own item and the shared
        // parent position.
        view.findViewById(R.id.v_click).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                handleJump(newsFlashItem,parentPosition,v);
            }
        });
        return view;
    }

    /**
     * 绑定标题
     *
     * @param tvTitle
     * @param newsFlashItem
     */
    private void bindTitle(final TextView tvTitle, final MNewsFlashData.NewsFlashItem newsFlashItem) {
        final String itemTitle = newsFlashItem.getItemTitle();
        // TextUtils.isEmpty treats null and "" alike, so either one sets the title GONE and lets
        // the row collapse; any other text makes it visible and sets it.
        if (TextUtils.isEmpty(itemTitle)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(itemTitle);
        }
    }

    /**
     * 绑定顶部标签及布局
     *
     * @param linNewFlashTag 优惠头条标签布局layout
     * @param tvNewFlashTag  优惠头条标签tv
     * @param newsFlashItem
     */
    private void bindTagLayout(final LinearLayout linNewFlashTag,
                               final TextView tvNewFlashTag,
                               final MNewsFlashData.NewsFlashItem newsFlashItem) {
        final String itemTitleTag = newsFlashItem.getItemTitleTag();
        // An empty or null tag hides the LinearLayout, so its background and padding vanish along
        // with the text.
        if (TextUtils.isEmpty(itemTitleTag)) {
            linNewFlashTag.setVisibility(View.GONE);
        } else {
            linNewFlashTag.setVisibility(View.VISIBLE);
            tvNewFlashTag.setText(itemTitleTag);
        }
    }

    //处理跳转
    private void handleJump(MNewsFlashData.NewsFlashItem newsFlashItem, final int parentPosition,final View view) {
        // Each item carries its own jump; when it is null the tap neither records a click nor
        // navigates.
        final JumpBean jumpBean = newsFlashItem.getJumpBean();
        //友盟统计
        if (jumpBean != null) {
            int type = jumpBean.getJump_type();
            //友盟统计跟踪
            ActionInfo action = new ActionInfo();
            action.setTitle("click");
            action.setUrl("优惠头条栏目页" + "");
            action.setImage("首页/首页顶部分类1");
            Properties props = new Properties();
            // Type 1 gives a goods event whose props hold only gid set to the jump value, so value
            // "123" yields gid=123; any other type gives a normal event with all jump bean fields
            // merged in.
            if (type == 1) {
                action.setType("goods");
                props.put("gid", jumpBean.getJump_value());
            } else {
                action.setType("normal");
                props = StatUtil.mergeBeanIntoProps(props, jumpBean);
            }
            action.setExtras(props);
            StatUtil.trackClick(context, action.getTitle(), action.getUrl(),
                    action.getImage(), action.getType(), action.getExtras());
            // The referrer is built from the same image and url labels that were just reported in
            // the click.
            final String refer = StatUtil.joinKeys(false, action.getImage(), action.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, jumpBean, refer);
        }
    }

    /**
     * 初始化
     *
     * @param activity
     * @param flipInterval
     */
    public void init(final Activity activity, final int flipInterval) {
        this.activity = activity;
        this.flipInterval = flipInterval;
    }

    /**
     * Updates the stored value only; applyAnimations uses it on the next setData when the layout
     * set the duration.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * 设置item点击监听
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(NewsFlashItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * <p>
     * 脱离窗口销毁资源
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // autoFlip is left untouched here so the next attach can restore flipping.
        stopFlipping();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a list of more than one row restarts flipping; a single row, or no data yet, stays
        // still.
        if (autoFlip) {
            startFlipping();
        }
    }

    public interface NewsFlashItemClickListener {
        void onItemClick(int position);
    }
}

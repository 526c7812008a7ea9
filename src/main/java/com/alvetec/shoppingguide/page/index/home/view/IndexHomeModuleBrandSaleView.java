/*
 * Shows brand-sale labels one at a time in a ViewFlipper on the home page and opens a brand column
 * jump when a label is tapped. The constructor reads the default flip interval and animation
 * duration from layout attributes, and init may then replace the interval. setData applies the
 * timing and animations, then rebuilds one child per item. Each child's tap builds a jump
 * descriptor from the item's ids, records a click through StatUtil and navigates from the activity
 * given to init, so init must run before rows are tapped. autoFlip carries the flipping state
 * across detach and reattach.
 */
package com.alvetec.shoppingguide.page.index.home.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alvetec.shoppingguide.page.index.home.bean.ModuleBrandSaleNew;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;

import java.util.List;
import java.util.Properties;

public class IndexHomeModuleBrandSaleView extends ViewFlipper {
    /**
     * Activity that navigation starts from; only init assigns it, and every tap passes it to
     * GlobalIntentUtil.
     */
    Activity activity;
    //上下文
    private Context context;
    //滚动条item的点击监听
    private BrandSaleItemClickListener itemClickListener;
    //动画持续时间是否设置
    private boolean animDurationSet = false;
    //是否自动滚动
    private boolean autoFlip = false;
    //滚动时间
    private int flipInterval = 2000;
    //滚动动画持续时间
    private int animDuration = 500;

    /**
     * This is the only constructor, so the view is built from a layout, and the timing attributes
     * are read right away.
     */
    public IndexHomeModuleBrandSaleView(Context context, AttributeSet attrs) {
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
        // The shared NewsFlashViewStyle set is read; if the layout omits an attribute, the field
        // keeps its default of 2000 ms interval or 500 ms duration.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NewsFlashViewStyle, defStyleAttr, 0);
        //索引1为滚动时间，索引0为动画持续时间
        this.flipInterval = a.getInteger(1, this.flipInterval);
        // Presence must be checked before recycle; it lets applyAnimations keep the anim
        // resource's own duration when the layout gives none.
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
        // The interval is applied here rather than in init, so a value passed to init takes effect
        // only on the next setData.
        setFlipInterval(this.flipInterval);
        Animation inAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        // animDuration overrides the resource duration only when the layout set it; a value from
        // setAnimDuration alone is ignored while this flag is false.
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
     * @param reportsBeans 滚动的视图集合
     */
    public boolean setData(final List<ModuleBrandSaleNew.ReportsBean> reportsBeans,final int parentPosition) {
        // Runs on every call, even when the list is null or empty and the method returns false
        // with the old children left in place.
        applyAnimations();
        if (reportsBeans != null && reportsBeans.size() != 0) {
            // Old children are removed so repeated calls do not pile up rows; child order follows
            // list order.
            this.removeAllViews();
            for (int i = 0; i < reportsBeans.size(); i++) {
                this.addView(this.createItemView(reportsBeans.get(i),parentPosition));
            }
            // A single item has nothing to cycle, so flipping stops; with three items the flipper
            // advances every flipInterval ms and wraps from the third to the first.
            if (reportsBeans.size() > 1) {
                this.startFlipping();
                autoFlip = true;
            } else {
                autoFlip = false;
                this.stopFlipping();
            }
            return true;
        }
        return false;
    }

    //创建视图对象
    private View createItemView(final ModuleBrandSaleNew.ReportsBean reportsBean, final int parentPosition) {
        // Inflated without a parent, so addView gives the row default layout params.
        final View view = View.inflate(this.context, R.layout.layout_index_home_pick_modules_brand_sale_item_flash_brand, null);
        //品牌特卖名称
        final TextView tvBrandName = view.findViewById(R.id.tv_home_module_brand_sale_flash_item);
        this.bindLabel(tvBrandName,reportsBean);
        // Only the v_click child takes taps; each listener captures its own item plus the shared
        // parent position.
        view.findViewById(R.id.v_click).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                handleJump(reportsBean,parentPosition,v);
            }
        });
        return view;
    }

    /**
     * 绑定品牌名称
     */
    private void bindLabel(final TextView tvBrandName, final ModuleBrandSaleNew.ReportsBean reportsBean) {
        // A null item leaves the label with the layout's text.
        if (reportsBean != null) {
            final String label = reportsBean.getLabel();
            tvBrandName.setText(label);
        }
    }

    //处理跳转
    private void handleJump(ModuleBrandSaleNew.ReportsBean reportsBean,final int parentPosition,final View view)
    {
        // Every descriptor gets jump type 4 and value BrandColumn; the item's type id and brand id
        // become strings by concatenation, so 12 becomes "12".
        final JumpBean jumpBean = new JumpBean();
        jumpBean.setJump_type(4);
        jumpBean.setJump_value("BrandColumn");
        jumpBean.setJump_sub_column(reportsBean.getTypeId() + "");
        jumpBean.setJump_sub_column1(reportsBean.getBrandId() + "");

        //友盟统计
        if (jumpBean != null) {
            int type = jumpBean.getJump_type();
            //友盟统计跟踪
            ActionInfo action = new ActionInfo();
            action.setTitle("click");
            action.setUrl("品牌特卖橱窗");
            action.setImage("首页/首页顶部分类1");
            Properties props = new Properties();
            // This method always sets type 4, so the normal branch runs and the jump bean's fields
            // are merged into the click properties.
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
            // The referrer sent with the jump is built from the same image and url labels that
            // were reported in the click.
            final String refer = StatUtil.joinKeys(false, action.getImage(), action.getUrl());
            GlobalIntentUtil.jumpFromActivity(activity, jumpBean, refer);
        }
    }

    /**
     * 初始化
     * @param activity
     * @param flipInterval
     */
    public void init(final Activity activity, final int flipInterval) {
        this.activity = activity;
        this.flipInterval = flipInterval;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    /**
     * 设置item点击监听
     * @param itemClickListener
     */
    public void setOnItemClickListener(BrandSaleItemClickListener itemClickListener) {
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
        // Restarts only when the last setData had more than one item; a single item, or no data
        // yet, stays still.
        if (autoFlip) {
            startFlipping();
        }
    }

    public interface BrandSaleItemClickListener {
        void onItemClick(int position);
    }
}

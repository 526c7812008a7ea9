/*
 * Shows a rotating list of news-flash rows built from PopupInfo items: setItems inflates one row
 * per item and flips through them when there are two or more. createItemView binds each row,
 * choosing its background image from the item's position field and filling a tag with gradient
 * colors, a title and a flow of bordered tags. Colors are parsed with Color.parseColor, and a bad
 * value is logged and skipped. The flip interval and animation duration come from XML attributes
 * or the setters, and take effect on the next setItems call. Clicking a row sends a tracking event
 * and then jumps through the item's JumpBean.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * description：首页快报
 */


public class HomeNewsFlashView extends ViewFlipper {
    public static final int TYPE_SINGLE = 1;
    public static final int TYPE_DOUBLE = 2;
    /**
     * Holds the tag text of the item most recently bound by bindTitleTag. Each item overwrites it,
     * so the layout listener works from its own local copy instead.
     */
    String titleTag;

    private Context context;

    /**
     * True only when the XML attribute at index 0 was present. Otherwise the durations defined in
     * the animation resources are left unchanged.
     */
    private boolean customDuration = false;
    /**
     * Delay between flips in milliseconds, as passed to ViewFlipper.setFlipInterval. Defaults to
     * 2000 unless XML or setActivityAndInterval replaces it.
     */
    private int flipInterval = 2000;
    private int animDuration = 500;

    private ItemClickListener listener;
    /**
     * Set by setActivityAndInterval and passed to the jump in onItemClicked. It stays null until
     * that method runs.
     */
    Activity activity;

    public interface ItemClickListener {
        abstract void onItemClick(int position);
    }


    /**
     * The only constructor, so the view is built from XML. It passes defStyle 0, so only the given
     * attributes and the theme supply values.
     */
    public HomeNewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    /**
     * 初始化变量
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NewsFlashViewStyle, defStyle, 0);
        // 1：切换间隔，0：动画时长
        flipInterval = a.getInteger(1, flipInterval);
        // Checked before reading the value, so that the 500 ms default is applied only when the
        // attribute exists and does not silently override the animation resource.
        customDuration = a.hasValue(0);
        animDuration = a.getInteger(0, animDuration);

        a.recycle();
    }

    /**
     * Runs at the start of every setItems, so changes made through setActivityAndInterval or
     * setAnimDuration apply only from the next setItems onward.
     */
    private void applyAnimations() {
        //设置动画的时间间隔
        setFlipInterval(flipInterval);
        //设置进入动画
        Animation in = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in);
        // animDuration is applied only when customDuration is true. A value from setAnimDuration
        // alone, without the XML attribute, leaves the resource duration in place.
        if (customDuration) {
            in.setDuration(animDuration);
        }
        setInAnimation(in);

        //设置移出动画
        Animation out = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out);
        if (customDuration) {
            out.setDuration(animDuration);
        }
        setOutAnimation(out);
    }

    /**
     * Returns false and changes nothing when beans is null or empty. Otherwise it replaces all
     * rows and returns true. The same position value is handed to every row and is used only for
     * click tracking.
     */
    public boolean setItems(List<PopupInfo> beans, int position) {
        applyAnimations();
        int oldSize = 0;
        if (beans == null || beans.size() == oldSize) {
            return false;
        }
        // Clears the previous rows so that repeated calls replace the content rather than adding
        // to it.
        removeAllViews();
        for (int i = 0; i < beans.size(); i++) {
            addView(createItemView(beans.get(i), position));
        }
        // With a single row, flipping would only animate that row into itself, so flipping is
        // stopped instead.
        if (beans.size() > 1) {
            startFlipping();
        } else {
            stopFlipping();
        }
        return true;
    }

    /**
     * 快报子节点
     */
    private View createItemView(final PopupInfo bean, final int position) {
        View v = View.inflate(context, R.layout.layout_home_modules_news_flash_item, null);
        // The click handler goes on the v_click child, not on the row root, so only that area
        // responds to taps.
        View click = v.findViewById(R.id.v_click);
        click.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClicked(bean, position, v);
            }
        });

        ImageView imgAllBac = v.findViewById(R.id.img_item_news_flash_all_bac);
        ImageView imgRightBac = v.findViewById(R.id.img_item_news_flash_right_bac);
        LinearLayout linearContentBase = v.findViewById(R.id.linear_item_content_base);

        // extra is used as the image source for whichever background view is shown.
        String extra = bean.getExtra();
        // Position 1 shows the right-side image and reserves 75 dp of right padding so the text
        // does not run under it. Any other value uses the full background image with 10 dp of
        // padding.
        if (bean.getPosition() == 1) {
            imgAllBac.setVisibility(GONE);
            imgRightBac.setVisibility(VISIBLE);
            ImageLoader.load(context, extra, imgRightBac);
            linearContentBase.setPadding(0, 0, ScreenUtil.dpToPx(75.0), 0);
        } else {
            imgRightBac.setVisibility(GONE);
            imgAllBac.setVisibility(VISIBLE);
            ImageLoader.load(context, extra, imgAllBac);
            linearContentBase.setPadding(0, 0, ScreenUtil.dpToPx(10.0), 0);
        }
        LinearLayout linearTag = v.findViewById(R.id.linear_item_new_flash_title_tag_bac);
        TextView tvTag = v.findViewById(R.id.tv_item_new_flash_title_tag);
        bindTitleTag(linearTag, tvTag, bean);
        TextView tvTitle = v.findViewById(R.id.tv_item_new_flash_title);
        bindTitle(null, tvTitle, bean);

        TagFlowLayout flowLayout = v.findViewById(R.id.flow_item_new_flash_tags);
        bindFlowTags(flowLayout, bean);

        return v;
    }

    /**
     * 动态生成标签
     */
    private void bindFlowTags(TagFlowLayout flowLayout, PopupInfo bean) {
        List<PopupInfo.ItemData> datas = bean.getItems();
        // A null or empty item list sets no adapter, so the layout keeps whatever it already
        // shows.
        if (datas != null && datas.size() > 0) {
            flowLayout.setAdapter(new TagAdapter<PopupInfo.ItemData>(datas) {
                @Override
                public View getView(FlowLayout parent, int position, PopupInfo.ItemData itemData) {
                    View v = LayoutInflater.from(context).inflate(
                            R.layout.layout_home_modules_news_flash_item_flow_tag_item,
                            flowLayout, false);
                    LinearLayout ll = v.findViewById(R.id.linear_item_flow_tag_bac);
                    TextView tv = v.findViewById(R.id.tv_item_flow_tag);
                    bindTagItem(ll, tv, itemData);
                    return v;
                }
            });
        }
    }

    /**
     * 绑定每个标签
     */
    private void bindTagItem(LinearLayout linearBase, TextView tv, PopupInfo.ItemData itemData) {
        // Name becomes the text and value becomes the color. For example, "#FF5000" colors the
        // text and a 0.7 dp border on a transparent background with 2 dp corners.
        if (itemData != null) {
            String content = itemData.getName();
            tv.setText(content);
            String color = itemData.getValue();
            if (!TextUtils.isEmpty(color)) {
                try {
                    int c = Color.parseColor(color);
                    tv.setTextColor(c);
                    // mutate() gives this tag its own drawable state, so changing its color does
                    // not change other tags inflated with the same background. If the background
                    // is not a GradientDrawable, the cast throws and the catch below leaves the
                    // tag unstyled.
                    GradientDrawable drawable = (GradientDrawable) linearBase.getBackground().mutate();
                    drawable.setColor(Color.TRANSPARENT);
                    drawable.setCornerRadius(ScreenUtil.dpToPx(2.0));
                    drawable.setStroke(ScreenUtil.dpToPx(0.7d), c);
                    linearBase.setBackgroundDrawable(drawable);
                } catch (Throwable throwable) {
                    LogUtils.debug("HomeModuleNewsFlashView---setTagItem--Exception-->" + throwable.getMessage());
                }
            }
        }
    }

    private void bindTitle(LinearLayout linearBase, TextView tv, PopupInfo bean) {
        PopupInfo.ButtonInfo button = bean.getButton();
        // Without a button the title keeps the text from the layout. The linearBase argument is
        // not read.
        if (button != null) {
            String text = button.getName();
            tv.setText(text);
        }
    }

    /**
     * 绑定标签
     *
     * @param linearBase 底部
     * @param tvDesc     标签文字
     */
    private void bindTitleTag(final LinearLayout linearBase, final TextView tvDesc, final
    PopupInfo bean) {
        // Without image info the tag area keeps its layout visibility. An empty name hides the tag
        // area entirely.
        final PopupInfo.ImageInfo image = bean.getImage();
        if (image != null) {
            titleTag = image.getName();
            if (TextUtils.isEmpty(titleTag)) {
                linearBase.setVisibility(GONE);
            } else {
                linearBase.setVisibility(VISIBLE);
                tvDesc.setText(titleTag);
                // Copies the field into a final local, because the field is overwritten when later
                // rows are bound before this listener fires.
                final String tagText = titleTag;
                ViewTreeObserver vto = tvDesc.getViewTreeObserver();
                // The text gradient needs the view width, which is 0 until layout runs. The
                // listener waits for a non-zero width, then removes itself, so it applies once.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int width = tvDesc.getWidth();
                        if (width == 0) {
                            return;
                        }
                        ViewTreeObserver observer = tvDesc.getViewTreeObserver();
                        observer.removeGlobalOnLayoutListener(this);
                        int height = tvDesc.getHeight();
                        // value is the first text color. If text is also set, the tag text gets a
                        // horizontal gradient from the first color to the second; otherwise it
                        // gets the single value color.
                        String textColor1 = image.getValue();
                        if (!TextUtils.isEmpty(textColor1)) {
                            try {
                                int c1 = Color.parseColor(textColor1);

                                String textColor2 = image.getText();
                                if (!TextUtils.isEmpty(textColor2)) {
                                    int c2 = Color.parseColor(textColor2);
                                    // The gradient runs from x 0 to the measured width. With a
                                    // width of 120 px it moves from c1 to c2 over those 120 px and
                                    // repeats beyond them.
                                    LinearGradient shader = new LinearGradient(0, 0, width, 0, c1,
                                            c2, Shader.TileMode.REPEAT);
                                    TextPaint paint = tvDesc.getPaint();
                                    paint.setShader(shader);
                                    // Setting the text again makes the view redraw with the new
                                    // shader on its paint.
                                    tvDesc.setText(tagText);
                                } else {
                                    tvDesc.setTextColor(c1);
                                }
                            } catch (Throwable throwable) {
                                LogUtils.debug("HomeModuleNewsFlashView---onGlobalLayout--setTitleTag-Exception->" + throwable.getMessage());
                            }
                        }
                    }
                });

                //下面背景用渐变色
                int[] colors = new int[2];
                // url and remark act as the two background colors. Both must be present and parse,
                // or no gradient is set; a parse failure is logged and the background is left as
                // it was.
                String bgColorOne = image.getUrl();
                if (!TextUtils.isEmpty(bgColorOne)) {
                    try {
                        colors[0] = Color.parseColor(bgColorOne);

                        String bgColorTwo = image.getRemark();
                        if (!TextUtils.isEmpty(bgColorTwo)) {
                            colors[1] = Color.parseColor(bgColorTwo);

                            GradientDrawable drawable = new GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT, colors);
                            drawable.setCornerRadius(ScreenUtil.dpToPx(2.0));
                            linearBase.setBackgroundDrawable(drawable);
                        }
                    } catch (Throwable throwable) {
                        LogUtils.debug("HomeModuleNewsFlashView---setTitleTag--Exception-->" + throwable.getMessage());
                    }
                }
            }
        }
    }

    private void onItemClicked(PopupInfo bean, int position, View v) {
        final JumpBean jumpBean = bean.getJumpBean();
        // Items without a JumpBean ignore clicks. The tracked position is position + 1 as a
        // string, so 0 is reported as "1".
        if (jumpBean != null) {
            String title = bean.getTitle();
            StatEventUtil.trackClickModule(context, (position + 1) + "", title, (jumpBean.getJump_type
                    () + ""), (jumpBean.getJump_value()));
            GlobalIntentUtil.jumpWithActivity(jumpBean, "home_newsflash", activity);
        }
    }


    /**
     * 设置Activity和切换间隔
     */
    public void setActivityAndInterval(Activity activity, int aInterval) {
        // The interval is stored here and takes effect at the next setItems, through
        // applyAnimations.
        this.activity = activity;
        this.flipInterval = aInterval;
    }

    /**
     * 设置动画时间
     */
    public void setAnimDuration(int anim) {
        animDuration = anim;
    }

    public void setOnItemClickListener(ItemClickListener l) {
        this.listener = l;
    }
}

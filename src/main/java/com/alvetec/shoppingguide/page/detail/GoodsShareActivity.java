/*
 * Shows the share page for one goods item, with share text and share pictures. The activity owns
 * the bound views and a SharePresenter. loadData asks the presenter to set up and then request the
 * share data, and the presenter reaches the screen again through the GoodsShareView getters, which
 * return the bound views, the launching intent and the skeleton placeholder. initView sets the
 * title, the retry handler, the skeleton and the labels, then applies an app-wide custom color
 * set. The show methods switch the LoadStatusView between loading, empty, error and content, and
 * the presenter must exist before loadData or a retry click runs.
 */
package com.alvetec.shoppingguide.page.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.Bind;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.config.ShareConfig;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.page.detail.presenter.SharePresenter;
import com.alvetec.shoppingguide.page.detail.presenter.SharePresenterImpl;
import com.alvetec.shoppingguide.util.DrawableUtil;
import com.alvetec.shoppingguide.widget.ScrollEditText;
import com.dtk.lib_base.util.StatusBarUtil;
import com.dtk.lib_view.MarqueeTextView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.jush.shj.R;

public class GoodsShareActivity extends BaseActivity implements GoodsShareView {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    /**
     * Named linearRightBack but bound to linear_left_back; it is the back button that onClick
     * handles.
     */
    @Bind(R.id.linear_left_back)
    LinearLayout linearRightBack;
    @Bind(R.id.tv_goods_list_title)
    TextView tvGoodsListTitle;
    @Bind(R.id.ll_title_bar)
    LinearLayout ll_title_bar;
    //分享文案内容容器
    @Bind(R.id.linear_share_text_content_base)
    LinearLayout linear_share_text_content_base;

    //分享图片容器根布局
    @Bind(R.id.cst_goods_share_code_pic_base)
    ConstraintLayout cst_goods_share_code_pic_base;
    /**
     * Inner container of the QR-picture layout, handed out through getCodePicContainer, while the
     * outer ConstraintLayout above is handed out through getCodePicBase.
     */
    @Bind(R.id.linear_goods_share_code_pic_base)
    LinearLayout linear_goods_share_code_pic_base;
    //商品主图
    @Bind(R.id.img_goods_pic)
    ImageView img_goods_pic;
    //商品标题
    @Bind(R.id.tv_goods_title)
    TextView tv_goods_title;
    //商品券后价标记文字
    @Bind(R.id.tv_goods_price_tag)
    TextView tv_goods_price_tag;
    //商品券后价
    @Bind(R.id.tv_goods_price)
    TextView tv_goods_price;
    //商品原价
    @Bind(R.id.tv_goods_price_original)
    TextView tv_goods_price_original;
    //商品详情链接二维码图片
    @Bind(R.id.img_goods_tb_detail_url_code)
    ImageView img_goods_tb_detail_url_code;
    //优惠券价值
    @Bind(R.id.tv_goods_coupon_value)
    TextView tv_goods_coupon_value;
    //优惠券过期时间
    @Bind(R.id.tv_goods_overdue)
    TextView tv_goods_overdue;

    @Bind(R.id.tv_make_poster)
    AppCompatTextView tv_make_poster;
    /**
     * Its text, "分享图片" or "保存图片", depends on ShareConfig and is set in initView.
     */
    @Bind(R.id.share_text)
    TextView share_text;
    /**
     * Its label depends on getDetailType and is set in initView.
     */
    @Bind(R.id.share_top_text)
    AppCompatTextView share_top_text;

    //分享文案
    @Bind(R.id.edt_share_text)
    ScrollEditText edt_share_text;
    @Bind(R.id.linear_goods_share_text)
    LinearLayout linear_goods_share_text;
    @Bind(R.id.linear_goods_share_pic)
    LinearLayout linear_goods_share_pic;
    @Bind(R.id.tv_copy)
    TextView tv_copy;
    //分享相关提醒
    @Bind(R.id.linear_share_goods_remind)
    LinearLayout linear_share_goods_remind;
    @Bind(R.id.tv_share_goods_remind)
    MarqueeTextView tv_share_goods_remind;
    @Bind(R.id.linear_share_goods_remind_rule)
    LinearLayout linear_share_goods_remind_rule;
    //分享相关图片
    @Bind(R.id.recycler_share_pic)
    RecyclerView recycler_share_pic;
    @Bind(R.id.layout_goods_list_title)
    LinearLayout layout_goods_list_title;
    /**
     * Created only in initPresenter; loadData and the retry listener call it without checking for
     * null.
     */
    private SharePresenter presenter;
    /**
     * Shimmer placeholder over the share text field; it is created in initView and given to the
     * presenter through getSkeletonScreen.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * initView always overwrites this starting value with the page title before it is shown.
     */
    private String title = "Title";

    @Override
    public void initPresenter() {
        // Passes this activity in as the GoodsShareView, so the presenter can reach the screen
        // only through the interface methods below.
        presenter = new SharePresenterImpl(this);
    }

    @Override
    public void onDataReady() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void parseIntentTag() {
        // intent is the inherited field; if the extra is missing, getStringExtra returns null and
        // string concatenation makes the tag "_null".
        tag = "_" + intent.getStringExtra("intent_tag");
    }

    /**
     * 获取详情类型
     */
    @Override
    public int getDetailType() {
        // A missing extra gives 0, and only 1 is treated specially, in initView.
        return getIntent().getIntExtra("goods_detail_type", 0);
    }

    @Override
    protected void loadData() {
        // initShareData runs first, then requestShareData with 70002, the same value the retry
        // listener sends.
        presenter.initShareData();
        presenter.requestShareData(70002);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id the binder looks up, or binding throws.
        return R.layout.activity_goods_detail_share;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtil.adjustTitleBar(this, ll_title_bar, true);
        title = "分享商品";
        linearRightBack.setOnClickListener(this);
        tvGoodsListTitle.setText(title);
        setRetryListener();
        // Hides a skeleton left over from an earlier initView before the field is replaced, so two
        // shimmers never cover the text at once.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Shows at once over the share text, using the text skeleton layout, a 1000 ms shimmer and
        // angle 0.
        skeletonScreen = Skeleton.bind(edt_share_text)
                .load(R.layout.view_item_skeleton_style_text)
                .duration(1000)
                .color(R.color.skeleton_shimmer_color)
                .angle(0).show();
        // For example, type 1 shows "分享链接", while 0 or any other value shows "分享文案".
        share_top_text.setText(getDetailType() == 1 ? "分享链接" : "分享文案");
        share_text.setText(ShareConfig.getInstance().isSharePicEnabled() ? "分享图片" : "保存图片");
        // Runs last so that the custom colors override whatever the layout set.
        applyCustomColor();
    }

    @Override
    public void onClick(View view) {
        // Only the back container is handled; a click from any other view that uses this activity
        // as its listener does nothing.
        switch (view.getId()) {
            case R.id.linear_left_back:
                finish();
                break;
        }
    }

    private void applyCustomColor() {
        SystemDt.DataEntity.CustomColorEntity customColorEntity = GuideApplication.getInstance().getCustomColor();
        if (customColorEntity == null) {
            return;
        }
        List<String> colorList = customColorEntity.getColor();
        // Exactly three colors are needed; a null list, or one with 2 or 4 entries, leaves the
        // layout's colors as they are.
        if (colorList == null || colorList.size() != 3) {
            return;
        }
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, such as
        // "#GG0000", and that exception carries on out of initView.
        int primaryColor = Color.parseColor(colorList.get(0));
        int secondaryColor = Color.parseColor(colorList.get(1));
        // the third color is parsed but not applied
        Color.parseColor(colorList.get(2));
        // With ["#FF5000","#FFA000","#000000"], the title bar and the poster and copy texts turn
        // #FF5000, the share-picture button gets a #FF5000 rounded background and the share-text
        // button a #FFA000 one.
        layout_goods_list_title.setBackgroundColor(primaryColor);
        tv_make_poster.setTextColor(primaryColor);
        linear_goods_share_pic.setBackground(DrawableUtil.createRoundDrawable(44, new int[]{primaryColor}));
        linear_goods_share_text.setBackground(DrawableUtil.createRoundDrawable(44, new int[]{secondaryColor}));
        tv_copy.setTextColor(primaryColor);
    }

    @Override
    public GoodsShareActivity getActivity() {
        return this;
    }

    /**
     * 获取intent
     */
    @Override
    public Intent getShareIntent() {
        // Returns the inherited intent field, the same one parseIntentTag reads, while
        // getDetailType calls getIntent instead.
        return intent;
    }

    /**
     * 文案容器
     */
    @Override
    public LinearLayout getTextContentBase() {
        // This getter and the ones below only return bound fields, and each returns null after the
        // binder's unbind has run.
        return linear_share_text_content_base;
    }

    /**
     * 获取生成二维码图片的ConstraintLayout
     */
    @Override
    public ConstraintLayout getCodePicBase() {
        return cst_goods_share_code_pic_base;
    }

    /**
     * 获取用于填充数据的View
     */
    @Override
    public LinearLayout getCodePicContainer() {
        return linear_goods_share_code_pic_base;
    }

    /**
     * 主图View
     */
    @Override
    public ImageView getGoodsPicView() {
        return img_goods_pic;
    }

    /**
     * 商品标题View
     */
    @Override
    public TextView getGoodsTitleView() {
        return tv_goods_title;
    }

    /**
     * 商品券后价标记View
     */
    @Override
    public TextView getPriceTagView() {
        return tv_goods_price_tag;
    }

    /**
     * 商品券后价View
     */
    @Override
    public TextView getPriceView() {
        return tv_goods_price;
    }

    /**
     * 商品原价View
     */
    @Override
    public TextView getOriginalPriceView() {
        return tv_goods_price_original;
    }

    /**
     * 商品详情链接二维码View
     */
    @Override
    public ImageView getDetailUrlCodeView() {
        return img_goods_tb_detail_url_code;
    }

    /**
     * 优惠券价值View
     */
    @Override
    public TextView getCouponValueView() {
        return tv_goods_coupon_value;
    }

    /**
     * 优惠券到期时间View
     */
    @Override
    public TextView getOverdueView() {
        return tv_goods_overdue;
    }

    /**
     * 分享文案View
     */
    @Override
    public ScrollEditText getShareEditText() {
        return edt_share_text;
    }

    @Override
    public LinearLayout getShareTextContainer() {
        return linear_goods_share_text;
    }

    @Override
    public LinearLayout getSharePicContainer() {
        return linear_goods_share_pic;
    }

    /**
     * 分享相关提醒View
     */
    @Override
    public LinearLayout getRemindContainer() {
        return linear_share_goods_remind;
    }

    /**
     * 提醒View
     */
    @Override
    public MarqueeTextView getRemindTextView() {
        return tv_share_goods_remind;
    }

    /**
     * 分享相关提醒规则View
     */
    @Override
    public LinearLayout getRemindRuleContainer() {
        return linear_share_goods_remind_rule;
    }

    /**
     * 分享图片列表View
     */
    @Override
    public RecyclerView getSharePicRecycler() {
        return recycler_share_pic;
    }

    /**
     * 生成海报按钮View
     */
    @Override
    public AppCompatTextView getMakePosterView() {
        return tv_make_poster;
    }

    @Override
    public SkeletonScreen getSkeletonScreen() {
        // Null until initView has run, since the skeleton is created only there.
        return skeletonScreen;
    }

    @Override
    public LinearLayout getListTitleContainer() {
        return layout_goods_list_title;
    }


    @Override
    public void showEmptyMessage(String message) {
        // Each show method checks the field first, so after unbind has nulled it these calls do
        // nothing.
        if (loadStatusView != null) {
            // The message argument is not shown; only the generic empty state appears.
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (loadStatusView != null) {
            // The throwable is not used, so the error state looks the same for every failure.
            loadStatusView.showError();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryListener() {
        // Called from initView; if loadStatusView is null, no retry listener is ever set.
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each retry repeats the request with 70002 but does not call initShareData
                    // again.
                    presenter.requestShareData(70002);
                }
            });
        }
    }
}

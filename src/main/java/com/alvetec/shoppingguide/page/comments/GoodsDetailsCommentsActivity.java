/*
 * Shows a goods item's review list or question list in one screen, with a bottom bar for home,
 * collect, share and buy. The launch intent, built by createIntent, carries the page type, goods
 * ID, channel, event route and a serialized goods bean. handleIntent reads these once on creation
 * and stores them in fields. It builds the share data, binds the bottom bar and fills the content
 * area with a fragment. The bottom bar then drives three things: collect toggling through
 * user-center requests, sharing gated by config and login, and coupon purchase reporting before
 * the goods link opens.
 */
package com.alvetec.shoppingguide.page.comments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import com.dtk.lib_base.entity.ResponseUserCenter;
import com.dtk.lib_base.entity.eventbus.CollectPoster;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_base.utinity.ActivityStatusUtil;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.GoodsCommentsPresenter;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.OpenTaobaoUtil;
import com.umeng.pro.OriginConstants;
import com.umeng.pro.OpenPlatformGoodsUtil;
import com.umeng.pro.IntentRouter;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.StatEventUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.umzid.pro.DateUtils;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.ProxySysConfigHelper;
import com.umeng.pro.RequestBuilder;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情评价
 * 商品问答列表
 * 商品问答详情
 */
public class GoodsDetailsCommentsActivity extends BaseMvpActivity {

  /**
   * Page types passed through createIntent. showPageContent handles comments (1) and questions
   * (2). The question detail type (3) has no case there; that screen is pushed on top of the list
   * by showQuestionDetail instead.
   */
  public static final int PAGE_TYPE_COMMENTS = 1;
  public static final int PAGE_TYPE_QUESTIONS = 2;
  public static final int PAGE_TYPE_QUESTION_DETAIL = 3;

  /**
   * Marks int page-type parameters and fields. With SOURCE retention it is dropped by the compiler
   * and has no effect at runtime.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SourceRetainedMarker {}

  /**
   * These keys are shared by createIntent and handleIntent, so both sides must change together. If
   * only one changes, handleIntent reads null or falls back to the default page type.
   */
  private static final String EXTRA_EVENT_ROUTE = "eventRoute";
  private static final String EXTRA_GOODS_ID = "goodsId";
  private static final String EXTRA_DATA = "data";
  private static final String EXTRA_GOODS_CHANNEL = "goods_channel";
  private static final String EXTRA_PAGE_TYPE = "page_type";

  /**
   * goodsDetail is read back with getSerializableExtra, so it must arrive as a Serializable extra.
   * targetGoodsId is stored separately from the bean's own goods_id and is kept in the goodsId
   * field.
   */
  public static Intent createIntent(Context context,String targetGoodsId,String eventRoute,String goodsChannel,GoodsDetailNewBean goodsDetail,@SourceRetainedMarker int pageType){
    Intent intent = new Intent(context,GoodsDetailsCommentsActivity.class);
    intent.putExtra(EXTRA_EVENT_ROUTE,eventRoute);
    intent.putExtra(EXTRA_DATA,goodsDetail);
    intent.putExtra(EXTRA_GOODS_CHANNEL,goodsChannel);
    intent.putExtra(EXTRA_PAGE_TYPE, pageType);
    intent.putExtra(EXTRA_GOODS_ID,targetGoodsId);
    return intent;
  }

  @Bind(R.id.top_bar)
  QMUITopBar topBar;

  /**
   * Bottom bar views: bindBottomBar sets their visibility and text, and applyColorTheme sets their
   * colors afterwards.
   */
  @Bind(R.id.linear_detail_bottom_home)
  LinearLayout linearDetailBottomHome;
  @Bind(R.id.linear_detail_bottom_collect)
  LinearLayout linearDetailBottomCollect;
  @Bind(R.id.img_detail_bottom_collect)
  ImageView imgDetailBottomCollect;
  @Bind(R.id.tv_detail_bottom_collect)
  TextView tvDetailBottomCollect;
  @Bind(R.id.linear_detail_bottom_new_share)
  LinearLayout linearDetailBottomNewShare;
  @Bind(R.id.tv_detail_bottom_share_rebate)
  TextView tvDetailBottomShareRebate;
  @Bind(R.id.v_detail_bottom_share_intro)
  View vDetailBottomShareIntro;
  @Bind(R.id.img_detail_bottom_new_share_remind)
  ImageView imgDetailBottomNewShareRemind;
  @Bind(R.id.tv_detail_bottom_new_share_remind)
  TextView tvDetailBottomNewShareRemind;
  @Bind(R.id.linear_detail_bottom_new_to_buy)
  LinearLayout linearDetailBottomNewToBuy;
  @Bind(R.id.linear_detail_bottom_new_price_base)
  LinearLayout linearDetailBottomNewPriceBase;
  @Bind(R.id.tv_detail_bottom_new_goods_origin_price)
  TextView tvDetailBottomNewGoodsOriginPrice;
  @Bind(R.id.tv_detail_bottom_new_goods_price)
  TextView tvDetailBottomNewGoodsPrice;
  @Bind(R.id.tv_detail_bottom_new_goods_price_remind)
  TextView tvDetailBottomNewGoodsPriceRemind;
  @Bind(R.id.linear_detail_bottom_ing_base)
  LinearLayout linearDetailBottomIngBase;
  @Bind(R.id.linear_detail_bottom_not_start)
  RelativeLayout linearDetailBottomNotStart;
  @Bind(R.id.tv_detail_bottom_not_start_remind)
  TextView tvDetailBottomNotStartRemind;

  /**
   * Copied from the intent; the channel becomes the share origin and the collect-visibility
   * switch, and the route is sent with coupon reports.
   */
  private String eventRoute;
  private String goodsChannel;
  /**
   * detailGoodsId is the bean's goods_id and is handed to the fragments. goodsId is the raw intent
   * extra, used for collecting, coupon reporting and stats. The two can differ, and detailGoodsId
   * stays null when no bean is passed.
   */
  private String detailGoodsId;
  private String goodsId;
  private GoodsDetailNewBean goodsDetail;
  private @SourceRetainedMarker int pageType;
  /**
   * Built once from the bean; it stays null without one, and doShare then only shows a failure
   * toast.
   */
  private GoodsShareBean shareBean;

  /**
   * 0 means not collected and 1 means collected. It is set from the bean in bindBottomBar and
   * changed only after a successful server response in toggleCollect.
   */
  private int collectedState = 0;

  @Override protected int getLayoutId() {
    return R.layout.ac_goods_details_comments_list;
  }

  @Override protected void initView() {
    // The back arrow goes through onBackPressed, so a pushed question detail pops before the
    // activity closes.
    topBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressed());
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // handleIntent writes to the bound views and the top bar, so it runs after super.onCreate.
    handleIntent(getIntent());
  }

  private void handleIntent(Intent intent){
    if(intent != null){
      //页面类型
      pageType = intent.getIntExtra(EXTRA_PAGE_TYPE,PAGE_TYPE_COMMENTS);
      goodsId = intent.getStringExtra(EXTRA_GOODS_ID);
      eventRoute = intent.getStringExtra(EXTRA_EVENT_ROUTE);
      goodsChannel = intent.getStringExtra(EXTRA_GOODS_CHANNEL);
      goodsDetail = (GoodsDetailNewBean)intent.getSerializableExtra(EXTRA_DATA);
      // goodsChannel is read before this block because buildShareBean copies it into the share
      // origin. Without a bean, the share data, bottom bar and detailGoodsId are all skipped, yet
      // the page content is still shown with a null goods ID.
      if(goodsDetail != null){
        //商品ID
        detailGoodsId = goodsDetail.getGoods_id();
        //商品分享信息
        buildShareBean(goodsDetail);
        //绑定底部按钮数据
        bindBottomBar(goodsChannel,goodsDetail);
      }
      //展示页面内容
      showPageContent(pageType);
    }
  }

  /**
   * replace swaps out whatever sits in content_layout without a back stack entry, so pressing back
   * here closes the activity. Any other value, including the question detail type, leaves both
   * title and content unchanged.
   */
  private void showPageContent(int pageType){
    switch (pageType){
    case PAGE_TYPE_COMMENTS:
      topBar.setTitle("评价");
      getSupportFragmentManager().beginTransaction().replace(R.id.content_layout, FragmentComments.newInstance(detailGoodsId)).commit();
      break;
    case PAGE_TYPE_QUESTIONS:
      topBar.setTitle("商品问答");
      getSupportFragmentManager().beginTransaction().replace(R.id.content_layout,FragmentGoodsQuestionList.newInstance(detailGoodsId)).commit();
    }
  }

  /**
   * The detail is added on top of the list rather than replacing it. The back stack entry lets
   * onBackPressed return to the list. commitAllowingStateLoss lets the commit go through even
   * after state was saved, but such a transaction is not restored later.
   */
  public void showQuestionDetail(){
     getSupportFragmentManager().beginTransaction().add(R.id.content_layout,FragmentGoodsQuestionDetail.newInstance(detailGoodsId))
         .addToBackStack((String) null)
         .commitAllowingStateLoss();
  }

  /**
   * 分享参数
   * @param goodsDetail 商品详情数据
   */
  private void buildShareBean(GoodsDetailNewBean goodsDetail){
    // Copies the identity, price, coupon, link and timing fields; the origin comes from the
    // intent's channel, not from the bean.
    shareBean = new GoodsShareBean();
    shareBean.setId(goodsDetail.getId());
    shareBean.setGoods_id(goodsDetail.getGoods_id());
    shareBean.setPic_list(goodsDetail.getPic_list());
    shareBean.setTitle(goodsDetail.getTitle());
    shareBean.setGoods_price_text(goodsDetail.getGoods_price_text());
    shareBean.setPrice(goodsDetail.getPrice());
    shareBean.setIs_tmall(goodsDetail.getIs_tmall());
    shareBean.setGoods_price_type(goodsDetail.getGoods_price_type());
    shareBean.setOriginal_price(goodsDetail.getOriginal_price());
    shareBean.setUrl(goodsDetail.getUrl());
    shareBean.setCode_url(goodsDetail.getCode_url());
    shareBean.setQuan_price(goodsDetail.getQuan_price());
    shareBean.setQuan_time(goodsDetail.getQuan_time());
    shareBean.setGoods_end_time(goodsDetail.getGoods_end_time());
    shareBean.setOrigin(goodsChannel);

  }

  /**
   * channelId must be non-null because equals is called on it. Only the literal "dtk" shows the
   * collect button, and the activity-status switch below can hide it again.
   */
  private void bindBottomBar(String channelId, GoodsDetailNewBean bean) {
    /**
     * 渠道不为dtk时，隐藏收藏
     */
    if (channelId.equals("dtk")) {
      linearDetailBottomCollect.setVisibility(View.VISIBLE);
    } else {
      linearDetailBottomCollect.setVisibility(View.GONE);
    }

    // toggleCollect reads this to choose between add and delete; updateCollectState also attaches
    // the collect click listener.
    this.collectedState = bean.getCollected();

    updateCollectState(collectedState);
    /**
     * 分享赚
     */
    ProxySysSwitchBean config = ProxySysConfigHelper.load(mContext);
    // Share-rebate mode is on only when the config loads and its switch is exactly 1. A null
    // config falls back to the plain share label with its icon.
    boolean shareRebateEnable = config != null && (config.getShareGoodsSwitch() == 1);
    if (shareRebateEnable){
      tvDetailBottomShareRebate.setVisibility(View.VISIBLE);
      tvDetailBottomShareRebate.setText("¥"+NumberUtils.formatNumber(""+bean.getRebateStr()));
      tvDetailBottomNewShareRemind.setText("分享赚");
      tvDetailBottomNewShareRemind.setTextSize(11);
      imgDetailBottomNewShareRemind.setVisibility(View.GONE);
      // Both branches set this color, but applyColorTheme at the end of this method overwrites it
      // with getThemeTextColor.
      tvDetailBottomNewShareRemind.setTextColor(mContext.getResources().getColor(R.color.color_goods_share_new));
    } else {
      tvDetailBottomShareRebate.setVisibility(View.GONE);
      tvDetailBottomNewShareRemind.setText("分享");
      tvDetailBottomNewShareRemind.setTextSize(14);
      imgDetailBottomNewShareRemind.setVisibility(View.VISIBLE);
      tvDetailBottomNewShareRemind.setTextColor(mContext.getResources().getColor(R.color.color_goods_share_new));
    }

    long startTime = bean.getStart_time();
    long currentTime = TimeUtil.getCurrentTime();
    long endTime = bean.getGoods_end_time();
    // Difference between the goods start time and now, in the same units as the time values; a
    // value below 60 shows "即将开始" instead of a countdown. For example, start 1000 and now 700
    // gives 300, which DateUtils.a formats for the "后开始" text.
    long receiveTime = startTime - currentTime;

    // Going by the texts shown: -1 and 2 mean ended, 0 means not yet started and 1 means in
    // progress. Any other value matches no case and leaves the layout's default visibility.
    int goodsStatus = ActivityStatusUtil.getActivityStatus(bean.getOverdue(), startTime, currentTime, endTime);
    switch (goodsStatus) {
      // An ended activity also hides the collect button, even for the "dtk" channel.
      case -1:
      case 2:
        linearDetailBottomIngBase.setVisibility(View.GONE);
        linearDetailBottomNotStart.setVisibility(View.VISIBLE);
        tvDetailBottomNotStartRemind.setText("活动已结束");
        linearDetailBottomCollect.setVisibility(View.GONE);
        break;
      case 0:
        linearDetailBottomIngBase.setVisibility(View.GONE);
        linearDetailBottomNotStart.setVisibility(View.VISIBLE);
        if (receiveTime < 60) {
          tvDetailBottomNotStartRemind.setText("即将开始");
        } else {
          tvDetailBottomNotStartRemind.setText(DateUtils.formatDayHourMinute(receiveTime) + " 后开始");
        }
        break;
      case 1:
        linearDetailBottomIngBase.setVisibility(View.VISIBLE);
        linearDetailBottomNotStart.setVisibility(View.GONE);
        // The buy listener is attached only in the in-progress state, so in every other state the
        // buy button has no click action from here.
        linearDetailBottomNewToBuy.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            trackAndOpenCoupon(bean,channelId,"btn_click_coupon_buy",eventRoute);
          }
        });
        String localPrice = NumberUtils.formatNumber(bean.getPrice());
        // A positive rebate takes over the price slot. For example, a rebate of "1.5" shows "1.5"
        // labelled "下单返" with the original price hidden. A rebate of "0" shows the formatted price
        // and the bean's button text instead.
        if (NumberUtils.parseDouble(bean.getRebateStr()) > 0) {
          tvDetailBottomNewGoodsPrice.setText(bean.getRebateStr());
          tvDetailBottomNewGoodsOriginPrice.setVisibility(View.GONE);
          tvDetailBottomNewGoodsPriceRemind.setText("下单返");
        } else {
          tvDetailBottomNewGoodsPrice.setText(localPrice);
          tvDetailBottomNewGoodsPriceRemind.setText(bean.getGoods_button_text());
          // A coupon such as "10" shows the struck-through original price and shrinks the label to
          // 11. A coupon of "0" hides the price base and uses 14.
          boolean hasCoupon = NumberUtils.parseDouble(bean.getQuan_price()) > 0;
          if (hasCoupon) {
            linearDetailBottomNewPriceBase.setVisibility(View.VISIBLE);
            String originPrice = "¥" + NumberUtils.formatNumber(bean.getOriginal_price());
            tvDetailBottomNewGoodsOriginPrice.setText(originPrice);
            // setFlags replaces every paint flag on the view with just strike-through and
            // anti-alias.
            tvDetailBottomNewGoodsOriginPrice.getPaint().setFlags(
                Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvDetailBottomNewGoodsPriceRemind.setTextSize(11);
          } else {
            linearDetailBottomNewPriceBase.setVisibility(View.GONE);
            tvDetailBottomNewGoodsPriceRemind.setTextSize(14);
          }
        }
        break;
    }


    /**
     * 统一色值处理
     */
    applyColorTheme();

  }

  /**
   * Runs after all bottom-bar text is set, so its colors win. NewApi is suppressed because
   * setImageTintList needs API 21.
   */
  @SuppressLint("NewApi") private void applyColorTheme() {
    ColorStateList colorStateList = getThemeTintList();
    if(colorStateList != null){
      imgDetailBottomNewShareRemind.setImageTintList(colorStateList);
    }
    // 立即购买/下单返的背景
    linearDetailBottomNewToBuy.setBackground(createBuyButtonBackground());
    // 分享的背景
    linearDetailBottomNewShare.setBackground(createShareButtonBackground());
    // 应用文本颜色
    tvDetailBottomShareRebate.setTextColor(getThemeTextColor());
    tvDetailBottomNewShareRemind.setTextColor(getThemeTextColor());
  }

  /**
   * Uses only the first custom color; a null result leaves the share icon's existing tint
   * untouched.
   */
  private ColorStateList getThemeTintList(){
    ColorStateList colorStateList = null;
    try {
      SystemDt.DataEntity.CustomColorEntity customColorEntity =
          GuideApplication.getInstance().getCustomColor();
      // A null custom color leaves the tint null; a malformed or missing
      // first color throws and is swallowed, leaving the tint null so the image keeps its own
      // colors.
      if(customColorEntity != null){
        colorStateList = ColorStateList.valueOf(Color.parseColor(customColorEntity.getColor().get(0)));
      }
    }catch (Exception ignore){

    }
    return colorStateList;
  }

  private GradientDrawable createBuyButtonBackground(){
    SystemDt.DataEntity.CustomColorEntity customColorEntity =
        GuideApplication.getInstance().getCustomColor();
    // There is no try here, unlike getThemeTintList, so a malformed first color throws out of
    // bindBottomBar. A color that parses to 0, such as fully transparent black, counts as absent.
    int startColor =
        customColorEntity != null ? Color.parseColor(customColorEntity.getColor().get(0)) : 0;

    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    // The 44dp radius goes into four x,y pairs for the top-left, top-right, bottom-right and
    // bottom-left corners. The buy button rounds its right side and the share button its left, so
    // together they form one pill.
    int cornerRadius = ScreenUtil.dpToPx(44.0);
    drawable.setCornerRadii(new float[]{
        0, 0,
        cornerRadius, cornerRadius,
        cornerRadius, cornerRadius,
        0, 0
    });
    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    // A custom color paints a solid fill. Otherwise setColors gives a two-stop gradient, top to
    // bottom by GradientDrawable's default orientation.
    if (startColor != 0) {
      drawable.setColor(startColor);
    } else {
      drawable.setColors(new int[]{
          Color.parseColor("#FE3C35"),
          Color.parseColor("#FF1F4C")
      });
    }
    return drawable;
  }

  private GradientDrawable createShareButtonBackground(){
    SystemDt.DataEntity.CustomColorEntity customColorEntity =
        GuideApplication.getInstance().getCustomColor();
    // Takes the second custom color, so a list with a single entry throws here.
    int endColor =
        customColorEntity != null ? Color.parseColor(customColorEntity.getColor().get(1)) : 0;

    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    int cornerRadius = ScreenUtil.dpToPx(44.0);
    drawable.setCornerRadii(new float[]{
        cornerRadius, cornerRadius,
        0, 0,
        0, 0,
        cornerRadius, cornerRadius
    });
    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    if (endColor != 0) {
      drawable.setColor(endColor);
    } else {
      // The two stops are equal, so the fallback looks like a solid fill.
      drawable.setColors(new int[]{
          Color.parseColor("#FFEEE0"),
          Color.parseColor("#FFEEE0")
      });
    }
    return drawable;
  }

  private int getThemeTextColor(){
    SystemDt.DataEntity.CustomColorEntity customColorEntity =
        GuideApplication.getInstance().getCustomColor();
    int themeTextColor = 0;
    // Only a list of exactly three colors is used. For example, a two-color list still yields
    // white text, even though the button backgrounds use those two colors.
    if (customColorEntity != null && customColorEntity.getColor() != null
        && customColorEntity.getColor().size() == 3) {
      themeTextColor = Color.parseColor(customColorEntity.getColor().get(0));
    }
    // 0 is treated as unset, so the result falls back to opaque white.
    return themeTextColor != 0 ? themeTextColor : 0xFFFFFFFF;
  }

  /**
   * 分享商品
   */
  public void shareGoods() {
    // With no loaded config, tapping share does nothing at all, not even a toast.
    ProxySysSwitchBean config = ProxySysConfigHelper.load(mContext);
    if (config != null) {
      boolean originalShareEnable = config.getShareGoodsOriginSwitch() == 1;
      // The authorization check runs only when the origin-share switch is 1 and the user is logged
      // in. Logged-out users, and any case with the switch off, share directly.
      if (originalShareEnable) {
        //检查用户状态并处理分享逻辑
        if (UserManager.getInstance().isLoggedIn(mContext)) {
          //用户已登录，检查淘宝授权
          if (!UserManager.getInstance().isMarketingEnabled(mContext)) {
            showAuthDialog();
          } else {
            doShare();
          }
        } else {
          //用户未登录，直接分享
          doShare();
        }
      } else {
        doShare();
      }
    }
  }

  private void showAuthDialog() {
    // setPositiveButton is called twice with different arguments: first the label, then the click
    // listener.
    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
    builder.setCancelable(true);
    builder.setIcon(R.drawable.icon_norm_dialog_remind_tb);
    builder.setMessage("请先完成淘宝授权");
    builder.setPositiveButton("去授权");
    builder.setPositiveButton(new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        OpenTaobaoUtil.authorizeTaobao(GoodsDetailsCommentsActivity.this);
        dialog.dismiss();
      }
    });
    builder.setNegativeButton(new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    ConfirmDialog dialog = builder.create();
    // The back key can cancel the dialog because it is cancelable, but a tap outside it cannot.
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  private void doShare(){
    if(shareBean != null){
      // The trailing 0 is passed through to IntentRouter unchanged.
      IntentRouter.openShareGoods(this, shareBean, 0);
    }else {
      ToastUtil.show("获取分享失败");

    }
  }

  /**
   * 跳转淘宝领券
   */
  private void trackAndOpenCoupon(GoodsDetailNewBean goodsDetailsBean, String channelId,
      String clickAction, String eventRoute) {
    // Without a goods URL nothing happens: no report, no stat and no navigation.
    String itemUrl = goodsDetailsBean.getUrl();
    if (itemUrl != null) {
      String couponValue = goodsDetailsBean.getQuan_price();
      //管理接口保存优惠
      reportCouponBuy(this, goodsId, channelId, couponValue, eventRoute);
      /**
       * 增加打点统计
       */
      StatEventUtil.trackDoVoucher(mContext, goodsId, couponValue);

      OriginConstants.getOriginType(channelId);

      // The report request has only been started at this point; it runs asynchronously, so opening
      // the link does not wait for it.
      OpenPlatformGoodsUtil.navigate(this, itemUrl, "", 30000, 0);
    }
  }

  /**
   * 购买提交到管理端
   *
   * @param activity 页面
   * @param goodsId 商品ID
   * @param couponValue 优惠
   */
  public void reportCouponBuy(Activity activity, String goodsId, String channelId,
      String couponValue, String eventRoute) {
    /**
     * 打点记录购买
     */
    try {
      // Stat values travel through ActionInfo and are read back through its getters. The url slot
      // carries the label and the image slot carries eventRoute. Any exception is swallowed so
      // tracking cannot stop the request below.
      ActionInfo actionInfo = new ActionInfo();
      actionInfo.setTitle("click");
      actionInfo.setUrl("领券购买");
      actionInfo.setType("coupon");
      actionInfo.setImage(eventRoute);
      Properties em = new Properties();
      em.put("gid", goodsId);
      actionInfo.setExtras(em);
      StatUtil.trackClick(mContext, actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(),
          actionInfo.getType(), actionInfo.getExtras());
    } catch (Exception ignore) {

    }

    /**
     * 优惠记录请求接口
     */
    Map<String, String> params = new HashMap<>();
    // Every parameter, including the route name, goes through RequestBuilder.urlEncode before the request is built.
    params.put("r", RequestBuilder.urlEncode("center/saving-money"));
    params.put("id", RequestBuilder.urlEncode(goodsId));
    params.put("origin", RequestBuilder.urlEncode(channelId));
    params.put("coupon_value", RequestBuilder.urlEncode(couponValue));
    // The request runs on the io scheduler and delivers on the main thread. Errors and completion
    // are ignored, so a failed report is silent to the user.
    RetrofitApiClient.create2("https://mapi.guide-service.example/").userCenterApi(
        RequestBuilder.buildFormRequestBody(params, activity)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer() {
          @Override public void onComplete() {

          }

          @Override public void onNext(Object o) {
            // The raw Observer receives Object, so this cast relies on userCenterApi emitting
            // ResponseUserCenter.
            handleSaving((ResponseUserCenter) o);
          }

          public void handleSaving(ResponseUserCenter responseUserCenter) {
            if (responseUserCenter.getStatus() == 0) {
              responseUserCenter.getData().getAsJsonObject().get("saving").getAsString();
            }
          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onSubscribe(Disposable d) {

          }
        });
  }

  /**
   * 更新收藏状态
   */
  private void updateCollectState(int collectFlag) {
    // A value other than 0 or 1 leaves the icon and text as they were, but the click listener
    // below is still attached.
    if (collectFlag == 0) {
      ImageLoader.load(mContext, R.drawable.icon_detail_tab_collect_default,
          imgDetailBottomCollect);
      tvDetailBottomCollect.setText("收藏");
      playScaleAnimation(linearDetailBottomCollect);
    } else if (collectFlag == 1) {
      ImageLoader.load(mContext, R.drawable.icon_detail_tab_collect_selected,
          imgDetailBottomCollect);
      tvDetailBottomCollect.setText("已收藏");
      playScaleAnimation(linearDetailBottomCollect);
    }
    // Set again on every call; each setOnClickListener replaces the previous listener, so
    // listeners never stack.
    linearDetailBottomCollect.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        toggleCollect();
      }
    });
  }

  /**
   * Scales from 80% to full size around the view's center over 200 ms, attached with setAnimation
   * rather than started directly.
   */
  private void playScaleAnimation(View view) {
    Animation animation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    animation.setDuration(200);
    view.setAnimation(animation);
  }

  /**
   * 收藏和取消收藏
   */
  private void toggleCollect() {
    /**
     * 判断登录状态
     */
    boolean loginState = UserManager.getInstance().isLoggedIn(mContext);
    if (loginState) {
      // The button stays disabled until a callback runs, so repeated taps cannot send duplicate
      // requests. Every callback path below enables it again.
      linearDetailBottomCollect.setEnabled(false);
      if (collectedState == 0) {
        Map<String, String> params = new HashMap<>();
        params.put("r", RequestBuilder.urlEncode("center/add-collection"));
        params.put("id", RequestBuilder.urlEncode(goodsId));

        RetrofitApiClient.create2("https://mapi.guide-service.example/").userCenterApi(
            RequestBuilder.buildFormRequestBody(params, this)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ResponseUserCenter>() {
              @Override
              public void accept(ResponseUserCenter responseUserCenter) {
                linearDetailBottomCollect.setEnabled(true);
                if (responseUserCenter != null) {
                  int status = responseUserCenter.getStatus();
                  if (status == 0) {
                    ToastUtil.show("收藏成功");
                    collectedState = 1;
                    updateCollectState(collectedState);
                    // Posted sticky so subscribers that register later still receive the latest
                    // state together with this goods ID.
                    EventBus.getDefault().postSticky(new CollectPoster(collectedState, goodsId));
                  } else if (status == 1272) {
                    ToastUtil.show("收藏成功");
                    collectedState = 1;
                    updateCollectState(collectedState);
                    EventBus.getDefault().postSticky(new CollectPoster(collectedState, goodsId));
                  } else {
                    // Any other status shows the msg of the first data array element, with a
                    // trailing space appended; the collect state is left unchanged.
                    ToastUtil.show(responseUserCenter.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString()+" ");

                  }
                } else {
                  ToastUtil.show("收藏失败");
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                throwable.printStackTrace();
                linearDetailBottomCollect.setEnabled(true);
                ToastUtil.show("网络连接失败~");
              }
            });
      } else if (collectedState == 1) {
        Map<String, String> params = new HashMap<>();
        params.put("r", RequestBuilder.urlEncode("center/del-collection"));
        params.put("id", RequestBuilder.urlEncode(goodsId));

        RetrofitApiClient.create2("https://mapi.guide-service.example/").userCenterApi(
            RequestBuilder.buildFormRequestBody(params, this)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<ResponseUserCenter>() {
              @Override
              public void accept(ResponseUserCenter responseUserCenter) {
                linearDetailBottomCollect.setEnabled(true);
                // A null response on delete only re-enables the button, with no toast and no state
                // change.
                if (responseUserCenter != null) {
                  int status = responseUserCenter.getStatus();
                  if (status == 0) {
                    collectedState = 0;
                    updateCollectState(collectedState);
                    EventBus.getDefault().postSticky(new CollectPoster(collectedState, goodsId));
                  } else {
                    ToastUtil.show(responseUserCenter.getData().getAsJsonArray().get(0).getAsJsonObject().get("msg").getAsString()+" ");

                  }
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                throwable.printStackTrace();
                linearDetailBottomCollect.setEnabled(true);
                ToastUtil.show("网络连接失败~");
              }
            });
      }
    } else {
      // Not logged in: the state is unchanged, and the user must tap collect again after logging
      // in.
      startActivity(LoginActivity.createIntent(this));
    }
  }

  @OnClick(R.id.linear_detail_bottom_home)
  void goHome() {
    goToIndex();
  }

  @OnClick(R.id.linear_detail_bottom_new_share) void share() {
    shareGoods();
  }

  private void goToIndex() {
    // Every activity tracked by ActivityCollector is finished first, then the index opens on
    // "HomePage" with type -1 and CLEAR_TOP.
    ActivityCollector.getInstance().finishAll();
    IntentDataBean intentDataBean = new IntentDataBean();
    intentDataBean.setUrl("HomePage");
    intentDataBean.setType(-1);
    Intent intent = new Intent(this, IndexActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("intentBean", intentDataBean);
    intent.putExtras(bundle);
    intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
  }

  @Override public void onBackPressed() {
    // A pushed question detail is popped first, so back returns to the list before leaving the
    // activity.
    if(getSupportFragmentManager().getBackStackEntryCount() > 0){
      getSupportFragmentManager().popBackStack();
    }else {
      super.onBackPressed();
    }
  }

  @Override
  protected BasePresenter createPresenter() {
    // Delegates to newPresenter, which is protected so a subclass can supply its own
    // GoodsCommentsPresenter.
    return newPresenter();
  }

  protected GoodsCommentsPresenter newPresenter() {
    return new GoodsCommentsPresenter();
  }
}

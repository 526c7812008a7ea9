/*
 * Shows one recommended brand in a RecyclerView list: a header with logo, name, tags, fans and
 * sales, an optional countdown to the brand's end time, and a paged banner of its hot-push goods.
 * The constructor binds the view fields once. bindData is then called for each item; it stores the
 * cell and its BrandListItemData, which bindBrandInfo, refreshCountdown and bindHotPush all read,
 * in that order. Because the holder is reused, each bind cancels the previous countdown timer and
 * rebuilds the banner dots. Taps on the header or on a banner good navigate, with sourceRoute
 * joined to the cell title as the tracking route.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.StatUtil;
import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandHotPushBean;
import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;
import com.alvetec.shoppingguide.page.brand.bean.CountdownTimerFinishEvent;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.pro.BrandListCell;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ListUtil;
import com.dtk.lib_base.utinity.DateUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ActionInfo;
import com.umeng.umzid.pro.PausableTimer;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

public final class BrandItemRecommendVH extends RecyclerView.ViewHolder {


  @Bind(R.id.linear_brand_modules_recommend_base)
  LinearLayout linear_brand_modules_recommend_base;

  /**品牌信息区域基础布局*/
  @Bind(R.id.linear_brand_recommend_info_base)
  LinearLayout linear_brand_recommend_info_base;
  /**品牌信息区域背景图片*/
  @Bind(R.id.img_brand_recommend_info_bac)
  ImageView img_brand_recommend_info_bac;

  /**品牌标题区域基础布局*/
  @Bind(R.id.linear_brand_recommend_title_base)
  RelativeLayout linear_brand_recommend_title_base;
  /**品牌LOGO*/
  @Bind(R.id.img_brand_recommend_icon)
  UImageView img_brand_recommend_icon;
  /**品牌名称*/
  @Bind(R.id.tv_brand_recommend_title)
  TextView tv_brand_recommend_title;

  /**品牌标签背景*/
  @Bind(R.id.linear_brand_recommend_tag_bac)
  LinearLayout linear_brand_recommend_tag_bac;

  /**品牌标签名称*/
  @Bind(R.id.tv_brand_recommend_tag_name)
  TextView tv_brand_recommend_tag_name;
  /**标签文字一*/
  @Bind(R.id.tv_brand_recommend_left_words)
  TextView tv_brand_recommend_left_words;

  /**标签文字二*/
  @Bind(R.id.tv_brand_recommend_right_words)
  TextView tv_brand_recommend_right_words;
  /**近期售卖具体数量*/
  @Bind(R.id.tv_brand_recommend_sale_num)
  TextView tv_brand_recommend_sale_num;

  /*商品推荐底部布局*/
  @Bind(R.id.linear_brand_recommend_goods_rec_base)
  LinearLayout linear_brand_recommend_goods_rec_base;
  /*商品推荐轮播图*/
  @Bind(R.id.banner_brand_recommend_goods)
  ConvenientBanner banner_brand_recommend_goods;
  /*商品推荐指示点布局*/
  @Bind(R.id.linear_brand_banner_indicator_base)
  LinearLayout linear_brand_banner_indicator_base;
  /*指示点默认样式*/
  private int dotNormalRes;
  /*指示点选中样式*/
  private int dotSelectedRes;
  /*指示点视图*/
  private List<View> dotViews = new ArrayList<>();

  /**
   * The cell last passed to bindData. Its title becomes routeId and its brand item becomes
   * itemData.
   */
  private BrandListCell item;
  private BrandListItemData itemData;

  /**Banner商品数据*/
  private List<List<BrandHotPushBean>> hotPushPages;

  /**
   * True only when every hot-push good of the current brand has a non-empty sell point.
   * layoutBanner recomputes it on each bind and uses it to pick the banner height.
   */
  private boolean showSellPoint = true;

  private List<BrandHotPushBean> hotPushList;

  private int position;

  /**
   * Title of the bound cell. When non-empty, it is joined to sourceRoute to form the tracking
   * route for header and goods clicks.
   */
  private String routeId;

  private Context context;

  private Activity activity;

  private String sourceRoute;

  /**
   * Brand name used as the ActionInfo url for both header clicks and goods clicks.
   */
  private String brandNameForTrack;

  /**
   * itemView must be the inflated item layout that contains every id bound in this class.
   */
  public BrandItemRecommendVH(final View itemView, Activity activity, String sourceRoute) {
    super(itemView);
    // Fills every @Bind field from itemView; all later methods use these fields without null
    // checks.
    ButterKnife.bind(this, itemView);
    // The application context is used for image loading, dot views and click tracking. The
    // activity is kept only for navigation calls that need an Activity.
    context = activity.getApplicationContext();
    this.activity = activity;
    this.sourceRoute = sourceRoute;
  }

  public void bindData(BrandListCell item, int position) {
    this.position = position;
    this.item = item;
    if (this.item != null) {
      routeId = this.item.getTitle();
      itemData = item.getBrandItem();

      brandNameForTrack = itemData.getBrandName();
    }
    // Each step reads the itemData set above. The countdown step also cancels any timer started
    // for the item this holder showed before.
    bindBrandInfo();
    refreshCountdown();
    bindHotPush();
  }

  // region 倒计时

  private PausableTimer countdownTimer;
  @Bind(R.id.countdown_view_tv_day)
  TextView countdown_view_tv_day;
  @Bind(R.id.countdown_view_tv_hour)
  TextView countdown_view_tv_hour;
  @Bind(R.id.countdown_view_tv_minute)
  TextView countdown_view_tv_minute;
  @Bind(R.id.countdown_view_tv_second)
  TextView countdown_view_tv_second;

  @Bind(R.id.layout_timer)
  LinearLayout layout_timer;
  @Bind(R.id.tv_timer_tips)
  AppCompatTextView tv_timer_tips;

  /**
   * Chooses between showing no countdown, a day count, or a ticking hour:minute:second timer. All
   * countdown views are hidden and any previous timer is cancelled first. As a result, an empty
   * endTime, a past endTime or a parse failure all leave the countdown hidden. Example: 50 hours
   * left shows "：2天"; 5 hours left starts the ticking timer.
   */
  private void refreshCountdown() {

    // 设置倒计时
    String endTime = itemData.getEndTime();
    countdown_view_tv_day.setVisibility(View.GONE);
    tv_timer_tips.setVisibility(View.GONE);
    layout_timer.setVisibility(View.GONE);
    // The holder is reused for other brands, so the timer from the previous bind must stop here.
    // Otherwise it would keep writing into these same labels.
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }
    if (!TextUtils.isEmpty(endTime)) {
      try {
        long now = System.currentTimeMillis();
        long end = DateUtil.parseDate(endTime).getTime();
        // The gap is absolute and truncated to whole hours; it is only used after end is known to
        // be later than now.
        long hoursBetween = hoursBetween(end, now);
        if (end > now) {
          tv_timer_tips.setVisibility(View.VISIBLE);
          // Only strictly more than 24 whole hours shows days, so 24h59m left still runs the
          // ticking timer with the hour label at 24.
          if (hoursBetween > 24) {
            layout_timer.setVisibility(View.GONE);
            countdown_view_tv_day.setVisibility(View.VISIBLE);
            // Integer division drops the leftover hours: 50 hours gives 2 days.
            countdown_view_tv_day.setText(String.format(Locale.CHINESE, "：%d天", hoursBetween / 24));
          } else {
            countdown_view_tv_day.setVisibility(View.GONE);
            layout_timer.setVisibility(View.VISIBLE);
            // end - now is positive on this path, so startCountdown creates a timer rather than
            // taking its zero branch.
            startCountdown(end - now, countdown_view_tv_hour, countdown_view_tv_minute, countdown_view_tv_second);
          }
        } else {
          tv_timer_tips.setVisibility(View.GONE);
          countdown_view_tv_day.setVisibility(View.GONE);
          layout_timer.setVisibility(View.GONE);

          // Any timer left over from an earlier bind has already been stopped above.
          if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
          }
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * 开始倒计时
   */
  private void startCountdown(long due, final TextView hourView, final TextView minuteView, final TextView secondView) {
    // Any running timer is cancelled and cleared first, so only one timer writes to the labels. A
    // due of zero or less skips the timer entirely: the labels show zeros and
    // CountdownTimerFinishEvent is posted at once.
    if (countdownTimer != null) {
      countdownTimer.cancel();
      countdownTimer = null;
    }

    if (due <= 0) {
      // 时间清零
      resetCountdownText(hourView, minuteView, secondView);
      // 通知倒计时结束
      EventBus.getDefault().post(new CountdownTimerFinishEvent());
      return;
    }

    // The timer gets the full remaining time and 1000 as its second argument. Each onTick receives
    // the milliseconds still remaining, which updateCountdownText splits into hours, minutes and
    // seconds.
    countdownTimer = new PausableTimer(due, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Once a cancel has cleared the field, a late tick no longer writes to the labels.
        if (countdownTimer != null) {
          updateCountdownText(millisUntilFinished, hourView, minuteView, secondView);
        }
      }

      @Override
      public void onFinish() {
        // The finish path zeros the labels and posts CountdownTimerFinishEvent on the default
        // EventBus, the same as the zero-due branch above.
        if (countdownTimer != null) {
          resetCountdownText(hourView, minuteView, secondView);
          EventBus.getDefault().post(new CountdownTimerFinishEvent());
        }
      }
    };
    countdownTimer.start();
  }

  /**
   * 刷新倒计时
   */
  private void updateCountdownText(long millisUntilFinished, TextView hourView, TextView minuteView, TextView secondView) {
    // 计算剩余时分秒
    int hour = (int) (millisUntilFinished / (1000 * 60 * 60));
    // Example: 3,725,000 ms gives hour 1 (3,600,000 ms); the remaining 125,000 ms gives minute 2;
    // the 5,000 ms left over gives second 5. Hours are not reduced to a day, so the hour value can
    // reach 24.
    int minute = (int) (millisUntilFinished % (1000 * 60 * 60) / (1000 * 60));
    int second = (int) (millisUntilFinished % (1000 * 60) / 1000);
    long millisecond = millisUntilFinished % 1000;

    // Only hourView is null-checked. All three labels always come together from the bound fields
    // passed by refreshCountdown.
    if (hourView != null) {
      hourView.setText(NumberUtils.formatTimeUnit(hour));
      minuteView.setText(NumberUtils.formatTimeUnit(minute));
      secondView.setText(NumberUtils.formatTimeUnit(second));
    }
  }

  /**
   * 重置倒计时
   */
  private void resetCountdownText(final TextView hourView, final TextView minuteView, final TextView secondView) {
    // 设置时间到
    if (hourView != null) {
      // Writes formatTimeUnit(0) to all three labels, using the same formatting as the live ticks.
      hourView.setText(NumberUtils.formatTimeUnit(0));
      minuteView.setText(NumberUtils.formatTimeUnit(0));
      secondView.setText(NumberUtils.formatTimeUnit(0));
    }
  }

  // endregion----------------------------------------------------------------

  // region 品牌信息

  /**当前品牌名称*/
  private String brandName;

  /**
   * Fills the header area from itemData and does nothing when itemData is null. The background and
   * logo are loaded only for non-empty URLs, so an empty URL leaves whatever image the reused view
   * already showed.
   */
  private void bindBrandInfo() {
    if (itemData != null) {

      brandName = itemData.getBrandName();

      //品牌信息区域背景
      String infoBacUrl = itemData.getBackgroundImg();
      if (TextUtils.isEmpty(infoBacUrl)) {
        // NO-OP
      } else {
        // The 10 is passed to loadRoundImage as its radius argument for the background image.
        ImageLoader.loadRoundImage(context, infoBacUrl, img_brand_recommend_info_bac, 10);
      }

      //品牌LOGO
      String iconUrl = itemData.getBrandLogo();
      if (TextUtils.isEmpty(iconUrl)) {
        // NO-OP
      } else {
        // The logo's corner radius is set to 2dp, converted to pixels, before the image is loaded
        // into it.
        img_brand_recommend_icon.setAllRadius(ScreenUtil.dpToPx(2d));
        ImageLoader.load(context, iconUrl, img_brand_recommend_icon);
      }

      //品牌名称
      String brandNameStr = itemData.getBrandName();
      tv_brand_recommend_title.setText(brandNameStr);

      // 最大省
      tv_brand_recommend_main_word.setText(itemData.getLongProfit());

      // 关注人数
      String fansStr = NumberUtils.formatCount(itemData.getFansNum());
      // formatCount turns the raw fans number into display text, which is placed before 人关注.
      tv_fans.setText(String.format("%s人关注", fansStr));

      //品牌标签
      String label = itemData.getLabel();
      if (TextUtils.isEmpty(label)){
        // INVISIBLE, rather than GONE, keeps the space the tag takes in the title row even when
        // the brand has no label.
        linear_brand_recommend_tag_bac.setVisibility(View.INVISIBLE);
      } else {
        linear_brand_recommend_tag_bac.setVisibility(View.VISIBLE);
        tv_brand_recommend_tag_name.setText(label);
      }
      //标签文字一
      if (itemData.getBrandLabelOne() != null) {
        tv_brand_recommend_left_words.setText(itemData.getBrandLabelOne().getVal());
      }
      //标签文字二
      if (itemData.getBrandLabelTwo() != null) {
        // The divider is shown only together with a second label; INVISIBLE keeps its space when
        // there is none.
        view_line.setVisibility(View.VISIBLE);
        tv_brand_recommend_right_words.setText(itemData.getBrandLabelTwo().getVal());
      } else {
        view_line.setVisibility(View.INVISIBLE);
      }
      //近期售卖数量
      String saleStr = "已售" + NumberUtils.formatNumber(NumberUtils.formatNumber(itemData.getRecentSale())) + "件";
      // The recent sale count is passed through formatNumber twice before being wrapped as 已售…件.
      tv_brand_recommend_sale_num.setText(saleStr);

      // A new listener replaces the previous one on each bind. onRecommendClick reads the itemData
      // field, so a tap always acts on the brand currently shown.
      linear_brand_recommend_info_base.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // 点击品牌头部，直接跳转
          onRecommendClick();
        }
      });
    }
  }

  @Bind(R.id.tv_brand_recommend_main_word)
  AppCompatTextView tv_brand_recommend_main_word;
  @Bind(R.id.tv_fans)
  AppCompatTextView tv_fans;

  @Bind(R.id.view_line)
  View view_line;

  /**
   * 点击品牌头部，统计并跳转
   */
  private void onRecommendClick() {
    // When itemData has no JumpBean, the method does nothing: no tracking and no navigation.
    JumpBean jump = itemData.getJump();
    if (jump != null) {
      int jumpType = jump.getJump_type();
      //统计
      ActionInfo info = new ActionInfo();
      // Here title holds the event name "click", url the brand name and image the route.
      // trackClick and the navigation route below read them back in that sense.
      info.setTitle("click");
      info.setUrl(brandNameForTrack);
      // The tracking route is sourceRoute alone when routeId is empty; otherwise StatUtil.joinKeys joins the
      // two.
      String routeBrandName = sourceRoute;
      if (!TextUtils.isEmpty(routeId)) {
        // 拼接路由
        routeBrandName = StatUtil.joinKeys(false, sourceRoute, routeId);
      }
      info.setImage(routeBrandName);
      Properties props = new Properties();
      // Jump type 1 is tracked as a goods click with the jump value as gid. Every other type has
      // its properties filled in by StatUtil.mergeBeanIntoProps.
      if (jumpType == 1) {
        info.setType("goods");
        props.put("gid", jump.getJump_value());
      } else {
        info.setType("normal");
        props = StatUtil.mergeBeanIntoProps(props, jump);
      }
      info.setExtras(props);
      // trackClick receives the title, url, image, type and extras fields just filled in, in that
      // order.
      StatUtil.trackClick(context, info.getTitle(), info.getUrl(), info.getImage(), info.getType(), info.getExtras());
      // 跳转
      String route = StatUtil.joinKeys(false, info.getImage(), info.getUrl());
      // Navigation uses the activity kept at construction, not the application context, together
      // with the JumpBean and the route.
      GlobalIntentUtil.jumpFromActivity(activity, jump, route);
    }
  }

  // endregion

  // region 品牌推荐商品

  private void bindHotPush() {
    if (itemData != null) {
      hotPushList = itemData.getHotPush();
      // With no hot-push goods, the whole goods area is hidden.
      if (hotPushList != null && hotPushList.size() > 0) {
        // layoutBanner must run before the split because it sets the sell-point and sale-count
        // flags on the beans in hotPushList, which the pages are built from.
        linear_brand_recommend_goods_rec_base.setVisibility(View.VISIBLE);
        layoutBanner();
        // Chunks of three match the three-column goods width computed in layoutBanner.
        hotPushPages = ListUtil.splitIntoChunks(hotPushList, 3);
        // If the split yields no pages, the banner is not set up, but the goods area stays
        // visible.
        if (hotPushPages != null && hotPushPages.size() > 0) {
          setupBanner();
        }
      } else {
        linear_brand_recommend_goods_rec_base.setVisibility(View.GONE);
      }
    }
  }

  /**
   * 调整商品推荐坑位的布局
   */
  private void layoutBanner() {
    // 按当前品牌的商品重新判断
    showSellPoint = true;
    // Every good is marked to show its sale count. A single good with an empty sellDear turns sell
    // points off for the whole brand.
    for (BrandHotPushBean hotPush : hotPushList) {
      String sellDear = hotPush.getSellDear();
      hotPush.setShowSaleCount(true);
      if (TextUtils.isEmpty(sellDear)) {
        showSellPoint = false;
      }
    }
    // Each good is flagged to show its sell point only when all goods have one; otherwise the
    // flags are left unchanged.
    if (showSellPoint) {
      for (BrandHotPushBean hotPush : hotPushList) {
        hotPush.setShowSellPoint(true);
      }
    }

    // 计算商品坑位高度
    double goodsWidth = (ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(10d) * 2 - ScreenUtil.dpToPx(10d) * 2 - 2 * ScreenUtil.dpToPx(5d)) / 3;
    // The goods width above is the window width less 10dp twice, 10dp twice and 5dp twice, split
    // in three. Example at 3 px per dp on a 1080 px window: 1080 - 60 - 60 - 30 = 930, and 930 / 3
    // = 310. Then round(310 + 0.5) = 311.
    int height = (int) Math.round(goodsWidth + 0.5);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    // The height is the goods width plus 85dp when sell points show, or plus 70dp without them. At
    // 3 px per dp that is 311 + 255 = 566 px, or 311 + 210 = 521 px.
    layoutParams.height = showSellPoint ? height + ScreenUtil.dpToPx(85d) : height + ScreenUtil.dpToPx(70d);
    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
    banner_brand_recommend_goods.setLayoutParams(layoutParams);
  }

  /**
   * 初始化品牌推荐轮播
   */
  private void setupBanner() {
    // 不可点击
    banner_brand_recommend_goods.setClickable(false);
    // Turning is stopped and looping switched off before the page count is checked. This way, a
    // banner reused from a brand with several pages does not keep turning or looping.
    banner_brand_recommend_goods.stopTurning();
    banner_brand_recommend_goods.setCanLoop(false);
    // Dots, the smaller bottom padding and looping apply only when there is more than one page. A
    // single page shows no dots and does not loop.
    if (hotPushPages.size() > 1) {
      buildIndicators();
      setBannerPadding(true);
      linear_brand_banner_indicator_base.setVisibility(View.VISIBLE);
      banner_brand_recommend_goods.setCanLoop(true);
    } else {
      setBannerPadding(false);
      linear_brand_banner_indicator_base.setVisibility(View.GONE);
      banner_brand_recommend_goods.setCanLoop(false);
    }

    // Each page change moves the highlighted dot. updateIndicator reduces the position modulo the
    // page count in case the reported position exceeds it.
    banner_brand_recommend_goods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(final int position) {
        updateIndicator(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Each page holder created here gets its own click listener. A tap on a good opens its detail
    // page, with the same sourceRoute-plus-routeId route that header clicks use.
    banner_brand_recommend_goods.setPages(new CBViewHolderCreator() {
      @Override
      public Object createHolder() {
        BrandGoodsBanner brandGoodsBanner = new BrandGoodsBanner();
        brandGoodsBanner.setOnBrandGoodsClickListener(new BrandGoodsBanner.OnBrandGoodsClickListener() {
          @Override
          public void onItemClick(View view, final BrandHotPushBean hotPushBean) {
              // 弹出商品详情
              IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
              bean.setId(hotPushBean.getId() + "");
              bean.setImage(hotPushBean.getPic());
              bean.setGoodsName(hotPushBean.getDtitle());
              // The detail bean carries only sourceRoute as its event route, while the ActionInfo
              // below carries the route joined with routeId.
              bean.setEventRoute(sourceRoute);

              ActionInfo actionInfo = new ActionInfo();
              actionInfo.setUrl(brandNameForTrack);
              String image = sourceRoute;
              if (!TextUtils.isEmpty(routeId)) {
                // 拼接路由
                image = StatUtil.joinKeys(false, sourceRoute, routeId);
              }
              actionInfo.setImage(image);
              IntentDetailUtils.openGoodsDetailWithTrack(activity, bean, actionInfo);
          }
        });
        return brandGoodsBanner;
      }
    }, hotPushPages);

  }

  /**配置banner外层Padding*/
  private void setBannerPadding(boolean hasIndicator) {
    // With dots below the banner, the bottom padding drops from 10dp to 7dp; the other three sides
    // stay at 10dp.
    if (hasIndicator) {
      linear_brand_recommend_goods_rec_base.setPadding(ScreenUtil.dpToPx(10d), ScreenUtil.dpToPx(10d), ScreenUtil.dpToPx(10d), ScreenUtil.dpToPx(7d));
    } else {
      linear_brand_recommend_goods_rec_base.setPadding(ScreenUtil.dpToPx(10d), ScreenUtil.dpToPx(10d), ScreenUtil.dpToPx(10d), ScreenUtil.dpToPx(10d));
    }
  }

  /**
   * 生成推荐商品指示器
   */
  private void buildIndicators() {
    dotNormalRes = R.drawable.shape_dot_brand_banner_n;
    dotSelectedRes = R.drawable.shape_dot_brand_banner_s;

    // A fresh list replaces the old dots so that indexes line up with the new pages. Any exception
    // from removeAllViews is ignored.
    dotViews = new ArrayList<>();
    // 移除已有实例
    try {
      linear_brand_banner_indicator_base.removeAllViews();
    } catch (Exception e) {
    }
    for (int i = 0; i < hotPushPages.size(); i++) {
      View dotView = new View(context);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      layoutParams.leftMargin = ScreenUtil.dpToPx(2d);
      layoutParams.rightMargin = ScreenUtil.dpToPx(2d);
      // The first dot starts selected as a 9dp by 3dp bar; the others are 3dp squares. All dots
      // have 2dp side margins.
      if (i == 0) {
        dotView.setBackgroundResource(dotSelectedRes);
        layoutParams.height = ScreenUtil.dpToPx(3d);
        layoutParams.width = ScreenUtil.dpToPx(9d);
      } else {
        dotView.setBackgroundResource(dotNormalRes);
        layoutParams.height = ScreenUtil.dpToPx(3d);
        layoutParams.width = ScreenUtil.dpToPx(3d);
      }
      linear_brand_banner_indicator_base.addView(dotView, layoutParams);
      dotViews.add(dotView);
    }
  }

  /**
   * 在滚动到其他坑位时更新指示点状态
   */
  private void updateIndicator(int position) {
    // On each page change, the layout params of every dot are rebuilt: the selected dot is widened
    // to 9dp and the rest go back to 3dp. This relies on dotViews holding one view per page, as
    // built by buildIndicators.
    for (int i = 0; i < hotPushPages.size(); i ++) {
      // Example with 3 pages: position 4 gives 4 % 3 = 1, so the second dot is selected.
      if (position % hotPushPages.size() == i) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.leftMargin = ScreenUtil.dpToPx(2d);
        layoutParams.rightMargin = ScreenUtil.dpToPx(2d);
        layoutParams.height = ScreenUtil.dpToPx(3d);
        layoutParams.width = ScreenUtil.dpToPx(9d);
        dotViews.get(i).setLayoutParams(layoutParams);
        dotViews.get(i).setBackgroundResource(dotSelectedRes);
      } else {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.leftMargin = ScreenUtil.dpToPx(2d);
        layoutParams.rightMargin = ScreenUtil.dpToPx(2d);
        layoutParams.height = ScreenUtil.dpToPx(3d);
        layoutParams.width = ScreenUtil.dpToPx(3d);
        dotViews.get(i).setLayoutParams(layoutParams);
        dotViews.get(i).setBackgroundResource(dotNormalRes);
      }
    }
  }

  // endregion

  private long hoursBetween(long end, long begin) {
    // The gap is made positive whichever time is later, then truncated to whole hours: 90 minutes
    // gives 1, and 59 minutes gives 0.
    long between = (end < begin ? begin - end : end - begin);
    return between / (1000 * 60 * 60);
  }

}

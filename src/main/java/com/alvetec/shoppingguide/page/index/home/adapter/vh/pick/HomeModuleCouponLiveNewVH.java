/*
 * Drives a home-page module that shows a rising coupon-claim counter, a rotating feed of users
 * paired with goods, and a horizontal goods strip with a scroll bar. bindData parses the module's
 * JSON into MCouponLiveData, then sets up the counter, the user feed, the goods strip and the
 * background in that order. The counter runs as a loop: requestCouponTimes fetches a time-stamped
 * schedule of totals, and a Timer then ticks every 7 seconds through the holder's Handler into
 * calcCouponIncrement. Each tick either animates a "+N" badge or, when nothing lies ahead in the
 * schedule, fetches again. Attaching the item view resumes the loop, and detaching it cancels the
 * timer, the handler's pending work and any request in flight.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.index.home.adapter.RecCouponLiveGoodsAdapter;
import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseGetCouponTimesNew;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MCouponLiveData;
import com.alvetec.shoppingguide.page.index.home.util.CouponLiveUser;
import com.alvetec.shoppingguide.page.index.home.util.LiveUserCache;
import com.alvetec.shoppingguide.page.index.home.view.IndexHomeModuleCouponLiveGetView;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.RecScrollBar;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ListUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.LogUtils;
import com.umeng.pro.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holder state survives rebinding: couponNum and the animations are set up only when absent, so a
 * recycled holder carries its last counter value into the next bind.
 */
public final class HomeModuleCouponLiveNewVH extends RecyclerView.ViewHolder {
    private String moduleTitle;
    private HomePickData pickData;
    private int position;
    private String moduleDataJson;

    private String bacImgUrl;
    private String bacColor;
    private MCouponLiveData couponLiveData;
    private MCouponLiveData.CouponRemind couponRemind;
    private List<MCouponLiveData.CouponGetRemind> couponGetRemindList;
    private MCouponLiveData.CouponGetRemind couponGetRemind;
    private List<MCouponLiveData.CouponLiveGoods> couponLiveGoodsList;

    /**
     * Total currently on screen. A value of 0 means not yet seeded, which is what lets
     * updateCouponTimes take the base number only once.
     */
    private long couponNum = 0;
    /**
     * Step to the next scheduled total, recomputed on every tick. A nonzero value shows the badge
     * and is added to couponNum.
     */
    private long addCount = 0;
    /**
     * Schedule from the server: entries holding a time and the total due at that time. When the
     * list is empty, the attach handler requests a new schedule instead of starting the timer.
     */
    private List<ResponseGetCouponTimesNew.DataBean.TotalSavingBean> totalSavingList = new ArrayList<>();
    /**
     * Stops overlapping requests. It is cleared when a response or an error comes back, or when
     * the view is detached and the request is dropped.
     */
    private boolean isRequesting = false;
    /**
     * Handle of the request in flight. It is disposed on detach so the request's callbacks stop
     * reaching this holder.
     */
    private Disposable requestDisposable;
    private Activity activity;
    /**
     * Application context, used for image loading and the item decoration. The activity is kept
     * for the adapter, the layout manager, the request parameters and opening details.
     */
    private Context context;

    @Bind(R.id.linear_home_modules_coupon_live_base)
    LinearLayout linear_home_modules_coupon_live_base;

    @Bind(R.id.img_index_home_pick_modules_coupon_live_bac)
    ImageView img_index_home_pick_modules_coupon_live_bac;// 背景

    @Bind(R.id.relative_super_coupon_times_add_base)
    RelativeLayout relative_super_coupon_times_add_base;
    @Bind(R.id.tv_super_coupon_get_times_add)
    TextView tv_super_coupon_get_times_add;
    @Bind(R.id.tv_super_coupon_get_times)
    TextView tv_super_coupon_get_times;

    @Bind(R.id.index_home_pick_modules_coupon_live_user_get)
    IndexHomeModuleCouponLiveGetView index_home_pick_modules_coupon_live_user_get;

    @Bind(R.id.index_home_pick_modules_coupon_live_goods_base)
    LinearLayout index_home_pick_modules_coupon_live_goods_base;
    /**
     * Goods passed in with each bind. They feed the user feed, not the horizontal strip, which
     * comes from the parsed module data.
     */
    private List<MGoodsData> goodsList;
    private int loadType;
    private int goodsIndex = 0;
    private int goodsOffset = 0;

    @Bind(R.id.rec_bar_home_coupon_live)
    RecScrollBar rec_bar_home_coupon_live;
    @Bind(R.id.recycler_home_modules_coupon_live_goods)
    BetterRecyclerView recycler_home_modules_coupon_live_goods;

    @Bind(R.id.tv_super_coupon_title)
    TextView tv_super_coupon_title;

    public HomeModuleCouponLiveNewVH(View itemView, Activity activity) {
        super(itemView);
        // Binding comes first so every @Bind field is set before any method here reads it.
        ButterKnife.bind(this, itemView);
        context = activity.getApplicationContext();
        this.activity = activity;
        resetState();
        // Ties the counter loop to visibility: scrolling the item off stops all updates, and
        // scrolling it back resumes them.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Resumes only for a module that has a coupon remind, and only when neither the
                // timer nor a request is already running, so reattaching never starts a second
                // loop. A held schedule restarts the timer; an empty one is fetched again.
                if (couponRemind != null && timer == null && !isRequesting) {
                    if (totalSavingList != null && totalSavingList.size() > 0) {
                        startTimer();
                    } else {
                        requestCouponTimes();
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopCouponUpdates();
            }
        });
    }

    /**
     * removeCallbacksAndMessages(null) drops both queued tick messages and delayed retry
     * runnables, so no retry fires while detached. isRequesting is cleared here because a disposed
     * request never calls back to clear it, and the next attach checks the flag.
     */
    private void stopCouponUpdates() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        isRequesting = false;
    }

    /**
     * Leaves the holder with an empty schedule, no pending step and no timer.
     */
    private void resetState() {
        totalSavingList = new ArrayList<>();
        addCount = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    /**
     * Rebinding with new data resets the goods indexes but keeps couponNum, so the counter
     * continues from the value already shown.
     */
    public void bindData(HomePickData pickData, int position, List<MGoodsData> goodsList) {
        this.position = position;
        this.pickData = pickData;
        this.goodsList = goodsList;
        // All failures in reading and parsing are swallowed. If pickData itself is null,
        // couponLiveData keeps its value from the last bind. If only the parse throws,
        // couponLiveData is the empty object made just before, so the rest of bindData still runs
        // against empty data.
        try {
            loadType = pickData.getLoadType();
            moduleTitle = this.pickData.getModuleTitle();
            moduleDataJson = this.pickData.getModuleDataJsonStr();

            Gson jsonUtils = new Gson();

            couponLiveData = new MCouponLiveData();
            couponLiveData = jsonUtils.fromJson(moduleDataJson, new TypeToken<MCouponLiveData>() {
            }.getType());

        } catch (Exception e) {

        }

        // Each step reads state set above: the counter and the goods strip read couponLiveData,
        // the user feed reads goodsList, and the background reads the two strings set here.
        if (couponLiveData != null) {
            bacImgUrl = this.pickData.getModuleBacImg();
            bacColor = this.pickData.getModuleBacColor();
            goodsIndex = 0;
            goodsOffset = 0;
            updateCouponTimes();
            loadUsers();
            setupGoodsList();
            updateBackground();
        }
    }

    /**
     * 更新模块背景图片和颜色
     */
    private void updateBackground() {
        // An image URL takes priority; the colour is used only when no URL is given.
        if (!TextUtils.isEmpty(bacImgUrl)) {
            img_index_home_pick_modules_coupon_live_bac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, bacImgUrl, img_index_home_pick_modules_coupon_live_bac);
        } else if (!TextUtils.isEmpty(bacColor)) {
            int color = ColorUtil.parseColor(bacColor);
            // A parsed value of 0 is treated as no colour and hides the view, the same as an empty
            // colour string.
            if (color != 0) {
                img_index_home_pick_modules_coupon_live_bac.setVisibility(View.VISIBLE);
                img_index_home_pick_modules_coupon_live_bac.setBackgroundColor(color);
            } else {
                img_index_home_pick_modules_coupon_live_bac.setVisibility(View.GONE);
            }
        } else {
            img_index_home_pick_modules_coupon_live_bac.setVisibility(View.GONE);
        }
    }


    /**
     * updateCouponTimes
     * 加载优惠券时间
     */
    private void updateCouponTimes() {
        // Without a coupon remind the counter stays idle: no seeding and no animations, and the
        // attach listener will not start the loop either.
        couponRemind = couponLiveData.getCouponRemind();

        if (couponRemind != null) {
            initAnimations();
            // Seeding happens once per holder. Example: base 1200 shows 1200, then
            // calcCouponIncrement runs straight away. With the empty schedule left by resetState
            // its step is 0, so it triggers the first request.
            if (couponNum == 0) {
                couponNum = couponRemind.getBaseCouponNum();
                tv_super_coupon_get_times.setText(NumberUtils.formatNumber(couponNum));
                calcCouponIncrement();
            }
        }
    }


    private Timer timer;
    /**
     * Runs calcCouponIncrement for message 0 on the Looper of the thread that created the holder,
     * so ticks from the Timer's own thread reach the views on that thread.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                calcCouponIncrement();
            }
        }
    };

    /**
     * Replaces any running timer. The first tick is sent immediately (delay 0), then one every
     * 7000 ms. Each tick only posts message 0, so the work happens on the handler's thread.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 0, 7 * 1000);
    }

    // 动画
    Animation fadeInAnimation;
    Animation fadeOutAnimation;

    /**
     * Created lazily and only once; restartAnimations builds fresh ones for each badge.
     */
    private void initAnimations() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(800);
        }

        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.2f);
            fadeOutAnimation.setDuration(800);
        }

    }

    /**
     * Builds new fade animations for each step, so listeners and state from the last run stay on
     * the old objects. The chain fades the badge in over 800 ms, then fades it out to 0.2 alpha
     * over 800 ms. Only when the fade-out ends are the new total written and the badge hidden.
     */
    private void restartAnimations() {
        if (fadeInAnimation != null) {
            fadeInAnimation = null;
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(800);
        } else {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(800);
        }


        if (fadeOutAnimation != null) {
            fadeOutAnimation = null;
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.2f);
            fadeOutAnimation.setDuration(800);
        } else {
            fadeOutAnimation = new AlphaAnimation(1.0f, 0.2f);
            fadeOutAnimation.setDuration(800);
        }
        // Attaches the fade-in to the badge layout; the fade-out is attached the same way from the
        // fade-in's end callback below.
        relative_super_coupon_times_add_base.setAnimation(fadeInAnimation);


        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                relative_super_coupon_times_add_base.setAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // couponNum was already raised in showCouponIncrement, so the total text catches
                // up with the "+N" badge only after the badge has faded.
                tv_super_coupon_get_times.setText(NumberUtils.formatNumber(couponNum));
                relative_super_coupon_times_add_base.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * calcCouponIncrement
     * 计算优惠券的增量
     */
    private void calcCouponIncrement() {
        // Finds the first schedule entry, in list order, whose time is later than now, and takes
        // its difference from the shown total. Example: couponNum 1000, entries (t=100, 1020) and
        // (t=200, 1050), now 150. The first later entry is t=200, so addCount is 50. If no entry
        // is later, addCount stays 0.
        long currentTime = TimeUtil.getCurrentTime();
        addCount = 0;
        // A null schedule is fetched again instead of being scanned.
        if (totalSavingList == null) {
            requestCouponTimes();
        } else {
            // 判断总额增量
            if (totalSavingList.size() > 0) {
                ResponseGetCouponTimesNew.DataBean.TotalSavingBean totalSave;
                for (int i = 0; i < totalSavingList.size(); i++) {
                    totalSave = new ResponseGetCouponTimesNew.DataBean.TotalSavingBean();
                    totalSave = totalSavingList.get(i);
                    if (totalSave.getTime() > currentTime) {
                        addCount = totalSave.getCoupon_num() - couponNum;
                        LogUtils.debug("HomeModuleCouponLiveVH--setCouponTimesList--index-->" + i);
                        break;
                    }
                }
                // 显示增量
                showCouponIncrement();
            } else {
                // With an empty schedule the step is 0, which leads showCouponIncrement to request
                // a new schedule.
                showCouponIncrement();
            }
        }
    }

    /**
     * showCouponIncrement
     * 显示优惠券增量
     */
    private void showCouponIncrement() {
        // A nonzero step shows "+N", starts the fade chain and moves couponNum on at once, so the
        // next tick measures from the new total. A zero step means nothing lies ahead, so the
        // badge is hidden and a fresh schedule is fetched.
        if (addCount != 0) {
            relative_super_coupon_times_add_base.setVisibility(View.VISIBLE);
            restartAnimations();
            tv_super_coupon_get_times_add.setText("+" + addCount);
            couponNum = couponNum + addCount;
        } else {
            relative_super_coupon_times_add_base.setVisibility(View.GONE);
            requestCouponTimes();
        }
    }


    /**
     * requestCouponTimes
     * 请求优惠券次数
     */
    private void requestCouponTimes() {
        // Stops ticking and empties the schedule before asking, so nothing is computed from stale
        // entries while the request is out. Calls made while a request is pending still do this,
        // but issue no second request because of the flag.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        totalSavingList = new ArrayList<>();
        if (!isRequesting) {
            isRequesting = true;

            Map<String, String> map = new HashMap<>();
            map.put("r", "modules/update-coupon-num");

            // The call runs on the io scheduler and its result is delivered on Android's main
            // thread, where the views and the handler are used.
            requestDisposable = RetrofitApiClient.create2("http://mapi.shopping.example/")
                    .getCouponTimesNew(RequestBuilder.buildCommonParams(map, activity))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ResponseGetCouponTimesNew>() {
                        @Override
                        public void accept(ResponseGetCouponTimesNew responseGetCouponTimes) {
                            // Retry rules: with status 0, a schedule whose last total is above the
                            // shown one starts the timer, and a schedule with nothing new waits 30
                            // s. Another status, a null response or an error waits 12 s. A
                            // status-0 response with an empty schedule schedules nothing.
                            if (responseGetCouponTimes != null) {
                                isRequesting = false;

                                if (responseGetCouponTimes.getStatus() == 0) {
                                    //返回成功
                                    totalSavingList = responseGetCouponTimes.getData().getTotal_saving();
                                    LogUtils.debug("HomeModuleCouponLiveVH--getCouponTimesList-couponTimesList--->" + totalSavingList.size());
                                    if (totalSavingList != null && totalSavingList.size() > 0) {
                                        // The last entry is read as the highest total the schedule
                                        // reaches. Example: shown 1050 and last total 1050 means
                                        // no timer and another check in 30 s; a last total of 1080
                                        // starts the timer.
                                        long totalSave = totalSavingList.get(totalSavingList.size() - 1).getCoupon_num();
                                        LogUtils.debug("HomeModuleCouponLiveVH--totalSave-->" + totalSave);
                                        if (totalSave > couponNum) {
                                            startTimer();
                                        } else {
                                            handler.postDelayed(new Runnable() {

                                                @Override
                                                public void run() {
                                                    LogUtils.debug("HomeModuleCouponLiveVH--statusCode-->" + 7 * 1000);
                                                    requestCouponTimes();//请求产生优惠券时间详情
                                                }
                                            }, 30 * 1000);
                                        }
                                    }
                                } else {
                                    handler.postDelayed(new Runnable() {

                                        @Override
                                        public void run() {
                                            LogUtils.debug("HomeModuleCouponLiveVH--statusCode-->" + 7 * 1000);
                                            requestCouponTimes();//请求产生优惠券时间详情
                                        }
                                    }, 12 * 1000);
                                }
                            } else {
                                handler.postDelayed(new Runnable() {

                                    @Override
                                    public void run() {
                                        LogUtils.debug("HomeModuleCouponLiveVH--responseUserCenter-->" + 7 * 1000);
                                        requestCouponTimes();//请求产生优惠券时间详情
                                    }
                                }, 12 * 1000);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) {
                            // The flag is cleared first so the retry posted below can send a new
                            // request.
                            isRequesting = false;
                            LogUtils.debug("HomeModuleCouponLiveVH--HTTP_ERROR-->异常");

                            handler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    LogUtils.debug("HomeModuleCouponLiveVH--HTTP_ERROR-->" + 7 * 1000);
                                    requestCouponTimes();//请求产生优惠券时间详情
                                }
                            }, 12 * 1000);
                            e.printStackTrace();

                        }
                    });

        }
    }


    /**
     * loadUsers
     * 加载领券用户
     */
    private void loadUsers() {
        buildUserRemindList();
    }

    /**
     * Shuffles both lists, then pairs users from LiveUserCache with goods from goodsList by index,
     * so each rebuild shows a new order. An empty or null goods list leaves the previous feed and
     * its flipper untouched.
     */
    private void buildUserRemindList() {
        LiveUserCache.loadLiveUsers();
        if (goodsList != null && goodsList.size() > 0) {

            // 随机提醒数量
            int remindSize = Math.min(goodsList.size(), 10);
            // 数据打乱
            List<CouponLiveUser> shuffledUsers = ListUtil.shuffleList(LiveUserCache.liveUsers);
            // 打乱商品
            List<MGoodsData> quickBuyGoods = null;
            quickBuyGoods = ListUtil.shuffleList(goodsList);
            couponGetRemindList = new ArrayList<>();

            MCouponLiveData.CouponGetRemind userCouponGet;
            // If the shuffled user list is shorter than the goods list, get throws when the users
            // run out. The catch keeps the pairs built so far, so the feed then holds one entry
            // per available user.
            try {
                for (int j = 0; j < quickBuyGoods.size(); j++) {
                    userCouponGet = new MCouponLiveData.CouponGetRemind();

                    userCouponGet.setAvatarUrl(shuffledUsers.get(j).getPicUrl());//用户头像
                    userCouponGet.setNickName(shuffledUsers.get(j).getPhoneNo());//用户名称
                    userCouponGet.setNormGoods(quickBuyGoods.get(j));//商品信息

                    couponGetRemindList.add(userCouponGet);
                }
            } catch (Exception e) {

            }


            showUserFlash();
        }
    }

    /**
     * showUserFlash
     * 显示优惠券用户快抢动画
     */
    private void showUserFlash() {
        // Holders bound from cached data get the flipper initialised but no entries. Otherwise,
        // when the in-animation ends on the last entry, flipping stops and the feed is rebuilt
        // with a new shuffle, so it keeps cycling. Example: with 3 entries, child 2 ends the round
        // because 2 + 1 == 3.
        if (couponGetRemindList != null && couponGetRemindList.size() > 0) {
            LogUtils.debug("HomeModuleCouponLiveVH-CouponLiveUser-setNewsFlashInfo-size->" + couponGetRemindList.size());
            index_home_pick_modules_coupon_live_user_get.init(activity, 4000);
            if (loadType != HomePickData.LOAD_TYPE_CACHE) {
                index_home_pick_modules_coupon_live_user_get.setData(couponGetRemindList, position);
                index_home_pick_modules_coupon_live_user_get.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (index_home_pick_modules_coupon_live_user_get.getDisplayedChild() + 1 == couponGetRemindList.size()) {
                            index_home_pick_modules_coupon_live_user_get.stopFlipping();
                            buildUserRemindList();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }
    }

    /**
     * setupGoodsList
     * 创建好货列表
     */
    private void setupGoodsList() {
        // The strip shows goods from the parsed module data, not goodsList, and is tied to the
        // scroll bar below.
        couponLiveGoodsList = couponLiveData.getCouponLiveGoodsList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_home_modules_coupon_live_goods.setLayoutManager(layoutManager);

        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(context,
                10103,
                9);

        // A freshly built decoration is not one already attached, so removing it changes nothing.
        // The count check is what keeps a rebound holder at one decoration.
        recycler_home_modules_coupon_live_goods.removeItemDecoration(mSpaceItemDecoration);
        if (recycler_home_modules_coupon_live_goods.getItemDecorationCount() == 0) {
            recycler_home_modules_coupon_live_goods.addItemDecoration(mSpaceItemDecoration);
        }

        final RecCouponLiveGoodsAdapter adapter = new RecCouponLiveGoodsAdapter(activity, couponLiveGoodsList);
        adapter.setOnItemClickListener(new RecCouponLiveGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's goods, which is the list passed to it just
                // above.
                openGoodsDetail(adapter.getGoods(position), position);
            }
        });
        recycler_home_modules_coupon_live_goods.setAdapter(adapter);
        setupTouchListener();

        rec_bar_home_coupon_live.bindRecyclerView(recycler_home_modules_coupon_live_goods);
        rec_bar_home_coupon_live.setBgColor(Color.parseColor("#E0E0E0"));
        rec_bar_home_coupon_live.setIndicatorColor(Color.parseColor("#FE3738"));
    }

    /**
     * 跳转商品详情
     */
    private void openGoodsDetail(MCouponLiveData.CouponLiveGoods couponLiveGoods, int position) {
        // Copies the clicked goods into the detail bean, turning numeric ids and counts into
        // strings by appending "". A fixed ActionInfo is passed for tracking.
        IntentGoodsDetailBean mIntentGoodsDetailBean = new IntentGoodsDetailBean();
        mIntentGoodsDetailBean.setId(couponLiveGoods.getGoodsId() + "");
        mIntentGoodsDetailBean.setImage(couponLiveGoods.getGoodsImgUrl());
        mIntentGoodsDetailBean.setGoodsName(couponLiveGoods.getGoodsTitle());
        mIntentGoodsDetailBean.setCoupon_value(couponLiveGoods.getCouponValue() + "");
        mIntentGoodsDetailBean.setSell_num(couponLiveGoods.getSaleNum() + "");
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setUrl("大家都在领栏目");
        actionInfo.setImage("首页/首页顶部分类" + "1");
        IntentDetailUtils.openGoodsDetailWithTrack(activity, mIntentGoodsDetailBean, actionInfo);
    }

    /**
     * Where the current gesture went down, stored so each move can measure total travel from that
     * point.
     */
    private int touchStartX;
    private int touchStartY;

    // 横向滑动时禁止父容器拦截触摸事件
    private void setupTouchListener() {
        // Decides per gesture whether the strip or its parent scrolls. Down always claims the
        // gesture for the strip, and each move then compares total travel since down. Example:
        // down at (100, 200), move to (60, 210) gives dx 40 and dy -10, so horizontal wins and the
        // parent stays out. Mostly vertical travel hands the gesture back to the parent. Returning
        // false leaves the strip's own touch handling unchanged.
        recycler_home_modules_coupon_live_goods.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        recycler_home_modules_coupon_live_goods.getParent().requestDisallowInterceptTouchEvent(true);
                        touchStartX = (int) e.getX();
                        touchStartY = (int) e.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        int endX = (int) e.getX();
                        int endY = (int) e.getY();

                        int disX = touchStartX - endX;
                        int disY = touchStartY - endY;

                        if (Math.abs(disX) > Math.abs(disY)) {
                            recycler_home_modules_coupon_live_goods.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            recycler_home_modules_coupon_live_goods.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }
        });
    }


}

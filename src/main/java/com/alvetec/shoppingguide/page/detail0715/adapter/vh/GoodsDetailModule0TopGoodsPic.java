/*
 * Binds the top section of a goods detail page: a square pager of image and video pages with a
 * page counter, a flipper of other buyers' orders, and an optional title label. bind sizes the
 * pager to the screen width, builds the pages once, starts the order flipper, and then shows or
 * hides the label. Pages are fragments held by the activity's support FragmentManager. On each
 * page change the video on the old page is paused and the one on the new page played, using
 * currentPosition. Views are injected in the constructor, so they are set before bind.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail0715.adapter.GoodsTopPageAdapter1;
import com.alvetec.shoppingguide.page.video.ImageDetailFragment2;
import com.alvetec.shoppingguide.page.video.VideoPlayerFragment3;
import com.alvetec.shoppingguide.page.detail0715.view.DetailModuleOtherBuyView;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.jush.shj.R;
import com.umeng.pro.ShareData;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {
    /**
     * Created on the first bind that has resources and then kept, so later binds leave the pages
     * and counter as first built even if the resources change.
     */
    private GoodsTopPageAdapter1 pageAdapter;
    @Bind(R.id.detail_other_buy_flipper)
    DetailModuleOtherBuyView detail_other_buy_flipper;
    /**
     * Kept as a field so the animation listener compares against the list from the latest
     * setupOtherBuys call.
     */
    private List<DetailOthersBuyBean> otherBuys;

    @Bind(R.id.linear_goods_top_lab_base)
    LinearLayout linear_goods_top_lab_base;

    @Bind(R.id.tv_goods_top_lab)
    TextView tv_goods_top_lab;

    @Bind(R.id.tv_indicator)
    AppCompatTextView tv_indicator;

    @Bind(R.id.viewpager_goods_details_pic)
    HackyViewPager viewpager_goods_details_pic;


    private FragmentActivity activity;
    private Context appContext;

    /**
     * Index of the page last selected, which the page-change listener uses to find the fragment to
     * pause. It starts at 0 to match the pager's first page.
     */
    int currentPosition = 0;

    public GoodsDetailModule0TopGoodsPic(View itemView, FragmentActivity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
    }

    /**
     * Example: data with no local resources and no others-buy list still gets the square pager
     * size and the label step, but no pages and no flipper changes.
     */
    public void bind(final ShareData data, boolean runAnime) {
        adjustPicHeight();
        initPics(data);
        setupOtherBuys(data);
        bindLabel(data);
    }

    /**
     * 调整轮播图样式
     */
    private void adjustPicHeight() {
        // The cast requires the pager's parent to be a RelativeLayout, or a ClassCastException is
        // thrown.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewpager_goods_details_pic.getLayoutParams();
        int mScreenWidth = ScreenUtil.getWindowWidth();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height equals the screen width, so on a 1080-pixel-wide screen the pager is 1080 by
        // 1080.
        layoutParams.height = mScreenWidth;
        viewpager_goods_details_pic.setLayoutParams(layoutParams);
    }

    /**
     * 添加他人下单信息条
     *
     * @param data
     */
    private void setupOtherBuys(final ShareData data) {
        // 他人下单状态的显示
        otherBuys = data.getOthersBuyList();
        // A null or empty list leaves the flipper as it was.
        if (otherBuys != null && otherBuys.size() > 0) {
            // 控制启动动画
            detail_other_buy_flipper.setActivityAndInterval(activity, 2500);
            detail_other_buy_flipper.setData(otherBuys, data.getImageUrl());
            // setAnimationListener keeps a single listener, so each bind replaces the previous one
            // instead of stacking another.
            detail_other_buy_flipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                // Example: with four entries, displayed child index 3 passes the check below.
                @Override
                public void onAnimationEnd(Animation animation) {
                    // When the last entry finishes its entry animation, the list is replaced with
                    // what ListUtil.a returns so flipping continues.
                    if (detail_other_buy_flipper.getDisplayedChild() + 1 == otherBuys.size()) {
                        // 显示到最后一条时重新设置数据
                        detail_other_buy_flipper.setData(ListUtil.shuffleList(otherBuys), data.getImageUrl());
                    }
                }
            });
        }
    }

    private void initPics(ShareData data) {
        List<LocalGoodsResourceBean> resources = data.getLocalResources();
        // Null or empty resources skip all pager setup, leaving the counter text unchanged.
        if (resources != null && resources.size() > 0) {
            if (pageAdapter == null) {
                // 初始化图片内容
                List<Fragment> fragments = new ArrayList<>();

                for (int i = 0; i < resources.size(); i++) {
                    LocalGoodsResourceBean resBean = resources.get(i);
                    // 视频类型用播放页，其余用大图页
                    if (resBean.getType() == 3) {
                        // Each video page receives its bean, click=true and the whole resource
                        // list under "bean", "click" and "list".
                        VideoPlayerFragment3 fragment = new VideoPlayerFragment3();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("bean", resBean);
                        bundle.putBoolean("click", true);
                        // The raw cast needs resources to be an ArrayList, or a ClassCastException
                        // is thrown; the image page below relies on the same cast.
                        bundle.putParcelableArrayList("list", (ArrayList) resources);
                        fragment.setArguments(bundle);
                        fragments.add(fragment);
                    } else {
                        ImageDetailFragment2 mFragment = ImageDetailFragment2.newInstance(resBean.getUrl(),
                                (ArrayList) resources, true, i);
                        fragments.add(mFragment);
                    }
                }

                pageAdapter = new GoodsTopPageAdapter1(activity.getSupportFragmentManager(), fragments);
                // The limit equals the page count, so with 6 resources up to 6 pages on each side
                // are retained, which is every page.
                viewpager_goods_details_pic.setOffscreenPageLimit(data.getLocalResources().size());
                viewpager_goods_details_pic.setAdapter(pageAdapter);

                final int count = resources.size();
                // The counter is 1-based: with 5 resources it starts at 1/5, and the listener
                // below sets it to position + 1.
                if (count > 0) {
                    // 设置商品图片左下角页码指示器
                    tv_indicator.setText(String.format(Locale.CHINESE, "%d/%d", 1, count));
                    // Set once together with the adapter, so the listener keeps the fragments list
                    // and count from that first build.
                    viewpager_goods_details_pic.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            VideoPlayerFragment3 exFragment = null;
                            // Pauses the page that was showing, found through currentPosition
                            // before it is updated. Non-video pages are skipped, and any exception
                            // is ignored so the later steps still run.
                            try {
                                Fragment fragment = fragments.get(currentPosition);
                                if (fragment instanceof VideoPlayerFragment3) {
                                    exFragment = (VideoPlayerFragment3) fragment;
                                }
                                if (exFragment != null) exFragment.pause();
                            } catch (Exception e) {
                            }
                            // Must be updated between the pause and the play. Example: moving from
                            // page 0 to page 2 pauses fragment 0 and plays fragment 2.
                            currentPosition = position;

                            VideoPlayerFragment3 curFragment = null;
                            try {
                                Fragment fragment = fragments.get(currentPosition);
                                if (fragment instanceof VideoPlayerFragment3) {
                                    curFragment = (VideoPlayerFragment3) fragment;
                                }
                                if (curFragment != null) curFragment.play();
                            } catch (Exception e) {
                            }
                            // 图片蒙版上的图片信息指示器修改
                            tv_indicator.setText(String.format(Locale.CHINESE, "%d/%d", position + 1, count));
                        }

                        @Override
                        public void onPageScrolled(int arg0, float arg1, int arg2) {
                        }

                        @Override
                        public void onPageScrollStateChanged(int arg0) {

                        }
                    });
                }
            }
        }
    }

    /**
     * 设置图片标签
     *
     * @param data
     */
    private void bindLabel(ShareData data) {
        // 显示图片标签信息
        String label = data.getTitle();
        // A null or zero-length title hides the whole label container instead of showing an empty
        // label.
        if (!TextUtils.isEmpty(label)) {
            linear_goods_top_lab_base.setVisibility(View.VISIBLE);
            tv_goods_top_lab.setText(label);
        } else {
            linear_goods_top_lab_base.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows one page-by-page feed of material posts for a category child in a pull-to-refresh list,
 * and handles the share, copy, video, image and goods clicks on each post. Page requests go from
 * initData, refresh, load-more and retry through requestPage to the presenter, which answers in
 * showGoods or onError; showGoods turns each post into a typed row and either replaces or appends
 * the list. The share flows pass state through fields: savedImagePaths is filled by saveImages and
 * read by the channel dialogs, shareChannel holds the last chosen channel, and shareTipDialog and
 * loadingDialog are dismissed from callbacks that arrive later. Poster sharing needs a set order:
 * showSharePic must put the poster into layout_hint_poster before sharePosterToChannel draws that
 * layout into a bitmap.
 */
package com.alvetec.shoppingguide.page.index.things;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.model.GoodsThingMutiEntity;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.detail.bean.DetailShareBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail.fragment.PosterShareFragment;
import com.alvetec.shoppingguide.page.index.things.adapter.GoodsThingsMultiAdapter;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.video.VideoPlayFullActivity;
import com.alvetec.shoppingguide.util.CountdownTimer;
import com.alvetec.shoppingguide.util.GalleryUtil;
import com.alvetec.shoppingguide.util.dialog.ThingShareChanelDialogFragment;
import com.alvetec.shoppingguide.util.dialog.ThingSharePosterDialogFragment;
import com.alvetec.shoppingguide.util.dialog.ThingShareTipDialogFragment;
import com.alvetec.shoppingguide.util.recycler.LinertSpaceItemDecoration1;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.common.image_broser.ImageBroserActivity;
import com.dtk.lib_base.entity.GoodsThingsBean;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.entity.ShareChanelLocalBean;
import com.dtk.lib_base.entity.ThingsCategoryBean;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.pro.UserManager;
import com.umeng.pro.GoodsShareContract;
import com.umeng.pro.GoodsSharePresenter;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.OpenTaobaoUtil;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.DownloadPathUtil;
import com.umeng.pro.AppStateHolder;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.AppConstants;
import com.umeng.pro.ScreenshotUtils;
import com.umeng.pro.ShareTextUtil;
import com.umeng.pro.FileDownloadListener;
import com.umeng.pro.FileDownloadBuilder;
import com.umeng.pro.FileDownloadTask;
import com.umeng.pro.RequestBuilder;
import com.umeng.pro.ShareHelper;
import com.umeng.pro.SystemShareUtil;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's View2, so the presenter reports page results, poster results and
 * failures back here through showGoods, showSharePic, showLoadError and onError.
 */
public class ThingPickSubFragment extends BaseMvpFragment implements GoodsShareContract.View2 {

    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.swipe_target)
    BetterRecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @Bind(R.id.layout_hint_poster)
    FrameLayout layout_hint_poster;
    /**
     * currentPage is the page the next request asks for. A refresh resets it to pageStart, and
     * showGoods moves it on by one after each non-empty page, so after page 1 is shown it is 2.
     */
    private int pageStart = 1;
    private int currentPage = pageStart;
    /**
     * When true, the next showGoods result replaces the list; when false, it is appended. Refresh
     * sets it, load-more clears it, and showGoods clears it once it has used it.
     */
    private boolean isRefresh = true;
    /**
     * Stored in a field and not passed along because showShareChannelDialog reads it when its
     * countdown ends, after the dialog that set it has closed.
     */
    private ShareChanelLocalBean shareChannel;
    private GoodsThingsMultiAdapter goodsAdapter;
    /**
     * Used only by showShareChannelDialog and cancelled in onDestroyView.
     */
    private CountdownTimer timer;
    private String parentId;
    private String eventRouterName;
    private String biRoute;
    private String parentName;
    /**
     * Its id goes with every page request, and requestPage calls getId on it without a null check.
     */
    private ThingsCategoryBean.CategoriesBean.ChildBean childBean;
    /**
     * Holds the tip dialog that is open now, so showSharePic can close it once the poster is
     * ready.
     */
    private ThingShareTipDialogFragment shareTipDialog;

    private LinearLayoutManager layoutManager;
    /**
     * Only the dialog made by the latest showLoading call is kept, and hideLoading dismisses that
     * one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set once the user confirms the non-Wi-Fi dialog. After that, share actions off Wi-Fi skip
     * the dialog for the rest of this fragment's life.
     */
    private boolean isNonWifiDownloadAllowed = false;
    /**
     * Keeps the off-Wi-Fi video toast to its first showing in this fragment.
     */
    private boolean wifiWarningShown = false;

    @Override
    protected BasePresenter createPresenter() {
        // Every cast of presenter to GoodsSharePresenter below depends on this factory returning
        // that type.
        return newPresenter();
    }

    /**
     * Packs the category child and the routing strings into arguments under the keys initData
     * reads them back from.
     */
    public static ThingPickSubFragment newInstance(String parentId, String eventRouterName, String biRoute, ThingsCategoryBean.CategoriesBean.ChildBean childBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(AppConstants.ARGS_DATA, childBean);
        bundle.putString("parentId", parentId);
        bundle.putString("biRoute", biRoute);
        bundle.putString("eventRouterName", eventRouterName);
        ThingPickSubFragment fragment = new ThingPickSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called by saveImages after every picture of a post has been saved and the follow-up step has
     * started.
     */
    public interface SaveCallback {
        void onComplete();
    }

    @Override
    protected void initData() {
        // Without arguments, childBean stays null and no first request is made.
        if (getArguments() != null) {
           childBean = getArguments().getParcelable(AppConstants.ARGS_DATA);
            parentId = getArguments().getString("parentId");
            eventRouterName = getArguments().getString("eventRouterName");
            biRoute = getArguments().getString("biRoute");
            parentName = getArguments().getString("parentName");
            // The first request is sent only when the fragment is both visible to the user and has
            // its view ready, and only while the adapter is empty. This method runs after initView
            // and may also run when visibility changes, so the empty check keeps the first page
            // from being requested twice.
            if (childBean != null && isVisibleToUser && isPrepared) {
                if (goodsAdapter.getData().isEmpty()) {
                    // 首次请求数据
                    loadStatusView.showLoading();
                    ((GoodsSharePresenter) presenter).requestGoods(getActivity(),currentPage,parentId,childBean.getId());
                }
            }
        }
    }

    protected GoodsSharePresenter newPresenter() {
        return new GoodsSharePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_things_pick;
    }

    @Override
    protected void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        timer = new CountdownTimer();
        // The adapter starts with no data, so getData is empty and the first-request check in
        // initData passes.
        goodsAdapter = new GoodsThingsMultiAdapter(getActivity().getApplicationContext(), null);
        // The spacing decoration is added only when the list has none, so the 10dp gap does not
        // stack if the list already carries one.
        if (swipeTarget.getItemDecorationCount() == 0) {
            swipeTarget.addItemDecoration(new LinertSpaceItemDecoration1(getActivity(), UIUtil.dip2px(getActivity(), 10.0)));
        }
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        swipeTarget.setLayoutManager(layoutManager);
        swipeTarget.setAdapter(goodsAdapter);
        // Load-more switches to append mode and asks for currentPage, which showGoods has already
        // moved past the last page shown.
        goodsAdapter.setOnLoadMoreListener(() -> {
            isRefresh = false;
            requestPage();
        }, swipeTarget);
        goodsAdapter.disableLoadMoreIfNotFullPage();
        // Refresh goes back to pageStart and clears the rows before requesting, so the reply
        // rebuilds the list from its first page.
        swipeToLoadLayout.setOnRefreshListener(() -> {
            isRefresh = true;
            currentPage = pageStart;
            goodsAdapter.setNewData(null);
            requestPage();
        });

        // One listener serves every clickable child of a row and branches on the clicked view's
        // id.
        goodsAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.layout_share_count) {
                if (goodsAdapter.getItem(position).getGoodsThingsBean().getGoods() != null) {
                    // The share click is logged only for posts that carry goods, but the login and
                    // account checks below run either way.
                    logShareEvent(goodsAdapter.getItem(position).getGoodsThingsBean().getId());
                }
                // Each action checks first for login, then for a second account condition checked
                // by isMarketingEnabled(); the action runs only when both pass.
                if (!UserManager.getInstance().isLoggedIn(activity)) {
                    activity.startActivity(LoginActivity.createIntentWithGoodsDetail(activity,null));
                } else if (!UserManager.getInstance().isMarketingEnabled(activity)) {
                    OpenTaobaoUtil.authorizeTaobao(activity);
                } else {
                    // On Wi-Fi the tip dialog opens straight away. Off Wi-Fi the confirmation
                    // dialog comes first, until the user has once agreed to it.
                    GoodsThingsBean.Data datas = goodsAdapter.getItem(position).getGoodsThingsBean();
                    if (isWifiConnected(getActivity())) {
                        showShareTipDialog(datas, getChildFragmentManager());

                    } else {
                        //非wifi模式
                        //第一次进行一次提示
                        if (!isNonWifiDownloadAllowed) {
                            showNonWifiDownloadDialog(datas, getChildFragmentManager());
                        } else {
                            showShareTipDialog(datas, getChildFragmentManager());
                        }
                    }
                }
            } else if (view1.getId() == R.id.layout_video) {
                // The video opens on any network. Off Wi-Fi a flow warning is shown, but only
                // before wifiWarningShown is first set.
                if (isWifiConnected(getActivity())) {
                    startActivity(VideoPlayFullActivity.newIntent(getActivity(), goodsAdapter.getItem(position).getGoodsThingsBean().getVideo_url()));
                } else {
                    if (!wifiWarningShown) {
                        Toast.makeText(getActivity().getApplicationContext(), "当前处于非WIFI模式，请注意流量哦！", Toast.LENGTH_LONG).show();
                    }
                    wifiWarningShown=true;
                    startActivity(VideoPlayFullActivity.newIntent(getActivity(), goodsAdapter.getItem(position).getGoodsThingsBean().getVideo_url()));

                }
            } else if (view1.getId() == R.id.tv_paste) {
                // Unlike share and goods clicks, the copy click is logged even when the post has
                // no goods.
                logCopyEvent(goodsAdapter.getItem(position).getGoodsThingsBean().getId());
                if (!UserManager.getInstance().isLoggedIn(activity)) {
                    activity.startActivity(LoginActivity.createIntentWithGoodsDetail(activity,null));
                } else if (!UserManager.getInstance().isMarketingEnabled(activity)) {
                    OpenTaobaoUtil.authorizeTaobao(activity);
                } else {
                    // A share_type of "1" sends the comment and the goods id to copyKouling, which
                    // fills in text fetched from the server. Any other value, including empty,
                    // copies the comment as it is.
                    String share_type = goodsAdapter.getItem(position).getGoodsThingsBean().getShare_type();
                    if (!TextUtils.isEmpty(share_type) && TextUtils.equals("1",share_type)) {
                        if (goodsAdapter.getItem(position).getGoodsThingsBean().getGoods() != null) {
                            copyKouling(goodsAdapter.getItem(position).getGoodsThingsBean().getComment(),
                                    goodsAdapter.getItem(position).getGoodsThingsBean().getGoods().getId());
                        }
                    } else {
                        ClipboardUtil.copyToClipboard(goodsAdapter.getItem(position).getGoodsThingsBean().getComment());
                        ToastUtil.show("评论复制成功");
                    }
                }
            } else if (view1.getId() == R.id.layout_things_goods) {
                // The goods detail page opens only when goods are present, and it carries biRoute
                // as its event route.
                if (goodsAdapter.getItem(position).getGoodsThingsBean().getGoods() != null) {
                    logGoodsInfoEvent(goodsAdapter.getItem(position).getGoodsThingsBean().getId());
                }
                if (!UserManager.getInstance().isLoggedIn(activity)) {
                    activity.startActivity(LoginActivity.createIntentWithGoodsDetail(activity,null));
                } else if (!UserManager.getInstance().isMarketingEnabled(activity)) {
                    OpenTaobaoUtil.authorizeTaobao(activity);
                } else {
                    if (goodsAdapter.getItem(position).getGoodsThingsBean().getGoods() != null) {
                        GoodsThingsBean.Data.GoodsBean mGoodsBean = goodsAdapter.getItem(position).getGoodsThingsBean().getGoods();
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        intentGoodsDetailBean.setId(mGoodsBean.getId());
                        intentGoodsDetailBean.setFromType(20011);
                        intentGoodsDetailBean.setEventRoute(biRoute);
                        IntentDetailUtils.openGoodsDetail(getActivity(), intentGoodsDetailBean);
                    }
                }

            } else if (view1.getId() == R.id.img_one) {
                // share_pic holds comma-separated URLs, and only the first one is shown. For
                // example "a.jpg,b.jpg" opens the browser with a.jpg at index 0. An empty
                // share_pic opens nothing.
                List<String> picList = new ArrayList<>();
                String sharePic = goodsAdapter.getItem(position).getGoodsThingsBean().getShare_pic();
                if (!TextUtils.isEmpty(sharePic)) {
                    picList.add(sharePic.split(",")[0]);
                    getActivity().startActivity(ImageBroserActivity.createIntent(getActivity(), picList, 0));
                }
            }
        });

        // Opens every picture of the post, starting at the one tapped. For example share_pic
        // "a,b,c" with childPosition 2 starts on c.
        goodsAdapter.setImageClickListener((adapter, position, childPosition) -> {
            String[] pics = goodsAdapter.getItem(position).getGoodsThingsBean().getShare_pic().split(",");
            List<String> picList = new ArrayList<>();
            picList.addAll(Arrays.asList(pics));
            getActivity().startActivity(ImageBroserActivity.createIntent(getActivity(), picList, childPosition));

        });

        // Long-pressing the description copies the post content with the app name filled in.
        // Returning true consumes the long press only for that view.
        goodsAdapter.setOnItemChildLongClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_desc) {
                if (goodsAdapter.getItem(position).getGoodsThingsBean() != null) {
                    String s = goodsAdapter.getItem(position).getGoodsThingsBean().getContent();
                    ClipboardUtil.copyToClipboard(ShareTextUtil.fillAppName(getActivity(), s));
                    ToastUtil.show("已复制文案");
                }
                return true;
            }
            return false;
        });

        // On API 24 and up, sets the process VM policy to one built from an empty builder, which
        // has no detections turned on and replaces any VM policy set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        initScrollListener();
        // Retry asks again for currentPage in the current mode, because a failed request leaves
        // both unchanged.
        loadStatusView.setRetryClickListener(view1 -> {
            // 重试
            requestPage();
        });

        // 初始化数据
        isPrepared = true;
    }

    /**
     * The caller sets isRefresh and currentPage first. The result comes back later in showGoods or
     * onError.
     */
    private void requestPage() {
        ((GoodsSharePresenter) presenter).requestGoods(getActivity(),currentPage,parentId,childBean.getId());
    }

    /**
     * Runs on the main thread for each LoginPoster event and rebinds all rows, if the adapter
     * exists yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(LoginPoster event) {
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Goes through showToast, so each message replaces the text of the one shared Toast.
     */
    public void showMessage(String msg) {
       showToast(msg);
    }

    @Override
    public void showGoods(ArrayList<GoodsThingsBean.Data> list) {

        // The refresh spinner stops on every result, empty or not.
        swipeToLoadLayout.setRefreshing(false);
        loadStatusView.showContent();
        if (list == null || list.isEmpty()) {
            // An empty reply for the first page shows the empty state. An empty reply for a later
            // page ends load-more with a footer text. Either way currentPage is not moved on.
            if (currentPage == pageStart) {
                //没有数据
                goodsAdapter.loadMoreEnd();
                loadStatusView.showEmpty();
            } else {
                goodsAdapter.loadMoreEnd("没有更多了~");
            }
            return;
        }
        // Picks each row's view type: a post with a video URL is type 3 whatever its pictures;
        // otherwise a share_pic with one URL is type 1, and several URLs or none is type 2. For
        // example "a.jpg" gives 1 and "a.jpg,b.jpg" gives 2.
        ArrayList<GoodsThingMutiEntity> newList = new ArrayList<>();
        for (GoodsThingsBean.Data data : list) {
            if (!TextUtils.isEmpty(data.getVideo_url())) {
                newList.add(new GoodsThingMutiEntity(3, data));
            } else {
                if (!TextUtils.isEmpty(data.getShare_pic())) {
                    if (data.getShare_pic().split(",").length == 1) {
                        newList.add(new GoodsThingMutiEntity(1, data));
                    } else {
                        newList.add(new GoodsThingMutiEntity(2, data));
                    }
                } else {
                    newList.add(new GoodsThingMutiEntity(2, data));
                }
            }
        }

        if (isRefresh) {
            // Clearing the flag here makes the load-more pages after a refresh append instead of
            // replacing.
            isRefresh = false;
            goodsAdapter.setNewData(newList);
        } else {
            goodsAdapter.addData(newList);
        }
        loadStatusView.showContent();
        goodsAdapter.loadMoreComplete();
        // Moved on only after a non-empty page, so an empty or failed page is asked for again next
        // time.
        currentPage++;


    }

    /**
     * Confirming sets isNonWifiDownloadAllowed and goes on to the tip dialog. Cancelling only
     * closes the dialog, and the flag stays false.
     */
    private void showNonWifiDownloadDialog(GoodsThingsBean.Data datas, FragmentManager fragmentManager) {
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(getActivity());

        builder.setMessage("非WIFI环境，确认要下载吗");
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            isNonWifiDownloadAllowed = true;
            showShareTipDialog(datas, fragmentManager);
        });
        builder.setNegativeButton("取消", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void showSharePic(String qrCode, GoodsThingsBean.Data datas) {
        // Called by the presenter after requestSharePic with the QR code. The loading dialog is
        // hidden and the toast is shown before the check below, and the poster is built only when
        // the post has goods and a share_pic.
        hideLoading();
        ToastUtil.show("生成海报成功");
        GoodsShareBean shareBean = new GoodsShareBean();
        GoodsThingsBean.Data.GoodsBean goodsBean = datas.getGoods();
        if(goodsBean!=null&&!TextUtils.isEmpty(datas.getShare_pic())) {
            ArrayList<String> mPicList = new ArrayList<>();
            // The poster shows only the goods' main picture, not the post's share pictures.
            mPicList.add(datas.getGoods().getPic());
            shareBean.setTitle(datas.getGoods().getTitle());
            shareBean.setQuan_price(goodsBean.getQuan_jine());
            shareBean.setOriginal_price(goodsBean.getYuanjia());
            shareBean.setPrice(goodsBean.getJiage());
            shareBean.setGoods_price_type("券后价");
            shareBean.setGoods_price_text("券后价");
            try {
                // quan_time is parsed to milliseconds and divided by 1000 to give seconds, so
                // 1,700,000,000,000 ms becomes 1,700,000,000. On a parse failure the end time
                // stays unset and the poster is still built.
                shareBean.setGoods_end_time(DateUtil.parseDate(goodsBean.getQuan_time()).getTime()/1000);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }

            // An empty istmall gives 0. Otherwise its text is parsed as an int, so "1" gives 1.
            shareBean.setIs_tmall(TextUtils.isEmpty(goodsBean.getIstmall())?0:Integer.parseInt(goodsBean.getIstmall()));
            PosterShareFragment posterShareFragment = PosterShareFragment.newInstance(shareBean, mPicList, qrCode);
            // The poster fragment goes into layout_hint_poster, the layout that
            // sharePosterToChannel later draws into a bitmap. commitAllowingStateLoss lets the
            // commit go through even after the fragment's state has been saved.
            getChildFragmentManager().beginTransaction().replace(R.id.layout_hint_poster, posterShareFragment, "PosterOneFragment").commitAllowingStateLoss();
            // Relies on showShareTipDialog having stored the dialog that started this poster
            // request.
            shareTipDialog.dismiss();
            showPosterChannelDialog(datas);
        }
    }

    @Override
    public void showLoadError() {
        // Failure path of requestSharePic. It shows a toast and hides the loading dialog opened in
        // onSharePoster.
        ToastUtil.show("生成海报失败");
        hideLoading();
    }

    private void showShareTipDialog(GoodsThingsBean.Data data, FragmentManager fragmentManager) {
        // Stored in the field so showSharePic can close it when the poster arrives.
        shareTipDialog = ThingShareTipDialogFragment.newInstance(data);
        shareTipDialog.setOnShareTypeListener(new ThingShareTipDialogFragment.ShareTypeListener() {
            @Override
            public void onSharePoster() {
                // The poster is requested only for non-null data. The presenter then answers in
                // showSharePic or showLoadError.
                shareTipDialog.dismiss();
                if (data != null) {
                    showLoading(getActivity());
                    ((GoodsSharePresenter) getPresenter()).requestSharePic(getActivity(),data);
                }

            }

            @Override
            public void onShareMultiPic() {
                shareTipDialog.dismiss();
                // A single picture is loaded into a bitmap and shared directly. Several pictures
                // are first saved to files after the storage permission is granted, and then
                // saveImages opens the file-based share dialog because showShare is true.
                String sharePic = data.getShare_pic();
                if (!TextUtils.isEmpty(sharePic)) {
                    String[] picArr = sharePic.split(",");

                    if (picArr.length==1) {
                        downloadPosterImage(data, picArr[0]);
                    }else {
                        checkStoragePermissionThenSave(data, false, true, () -> {

                        });

                    }

                }


            }

            @Override
            public void onShareSaveVideo() {
                shareTipDialog.dismiss();
                // showShare is false, so the video is only saved and no share dialog follows.
                checkStoragePermissionThenDownloadVideo(data, data.getVideo_url(), false);

            }

            @Override
            public void onShareSavePic() {
                shareTipDialog.dismiss();
                // The pictures are only saved; the toast comes from the callback once all of them
                // are on disk.
                checkStoragePermissionThenSave(data, false, false, () -> ToastUtil.show("已保存素材"));
            }
        });
        shareTipDialog.show(fragmentManager, "ThingShareTipDialogFragment");
    }

    /**
     * Copies the post text first, then shares the files in savedImagePaths, so it must run after
     * saveImages or downloadVideo has filled that list. The second label does not share here and
     * instead hands over to showShareChannelDialog.
     */
    private void showPosterShareDialog(GoodsThingsBean.Data datas) {
        String s = datas.getContent();
        ClipboardUtil.copyToClipboard(ShareTextUtil.fillAppName(getActivity(), s));
        ThingSharePosterDialogFragment shareDialog = ThingSharePosterDialogFragment.newInstance();
        shareDialog.setCanceledOnTouchOutside4(true);
        shareDialog.setOnShareChanelListener(shareChannel -> {
            // Kept in the field because showShareChannelDialog reads the channel after its
            // countdown ends.
            this.shareChannel = shareChannel;
            if (this.shareChannel.getLabel().equals("微信好友")) {

                SystemShareUtil.shareImagesToWechatFriend(getActivity(), savedImagePaths);
                showMessage("已复制文案");
            } else if (this.shareChannel.getLabel().equals("微信朋友圈")) {

                    showShareChannelDialog(datas);

            } else if (this.shareChannel.getLabel().equals("微博")) {
                String s1 = datas.getContent();
                String temp = ShareTextUtil.fillAppName(getActivity(), s1);
                ShareHelper.getInstance().shareImagesToSina(getActivity(), temp, savedImagePaths, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.show("分享失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
            } else if (this.shareChannel.getLabel().equals("QQ")) {
                showMessage("已复制文案");
                SystemShareUtil.shareImagesToQQ(getActivity(), savedImagePaths);
            }

            shareDialog.dismiss();
        });
        shareDialog.show(getChildFragmentManager(), "ThingSharePosterDialogFragment");
    }

    private void showSharePosterWithBitmap(GoodsThingsBean.Data datas, Bitmap bitmap) {
        // Shares one in-memory bitmap rather than files. The text is copied first, so only the
        // code-4 channel also sends it with the image.
        String s = datas.getContent();
        ClipboardUtil.copyToClipboard(ShareTextUtil.fillAppName(getActivity(), s));
        ThingSharePosterDialogFragment shareDialog = ThingSharePosterDialogFragment.newInstance();
        shareDialog.setCanceledOnTouchOutside4(true);
        shareDialog.setOnShareChanelListener(shareChannel -> {
            this.shareChannel = shareChannel;
            // 1 微信好友, 2 微信朋友圈, 3 QQ, 4 微博
            int shareMedia = 1;
            if (this.shareChannel.getLabel().equals("微信好友")) {
                shareMedia = 1;
                showMessage("已复制文案");
            } else if (this.shareChannel.getLabel().equals("微信朋友圈")) {
                shareMedia = 2;
                showMessage("已复制文案");
            } else if (this.shareChannel.getLabel().equals("微博")) {
                shareMedia = 4;
            } else if (this.shareChannel.getLabel().equals("QQ")) {
                showMessage("已复制文案");
                shareMedia = 3;
            }
            if (shareMedia == 4) {
                String s1 = datas.getContent();
                String temp = ShareTextUtil.fillAppName(getActivity(), s1);
                ShareHelper.getInstance().shareImageToPlatform(getActivity(), shareMedia, bitmap, temp, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.show("分享失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
            } else {
                ShareHelper.getInstance().shareImageToPlatformNoText(getActivity(), shareMedia, bitmap, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.show("分享失败" + throwable.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
            }
            shareDialog.dismiss();
        });
        shareDialog.show(getChildFragmentManager(), "ThingSharePosterDialogFragment");
    }

    private void showPosterChannelDialog(GoodsThingsBean.Data datas) {
        // The listener is attached after show. Each choice leads to sharePosterToChannel and then
        // closes the dialog.
        ThingSharePosterDialogFragment shareDialog = ThingSharePosterDialogFragment.newInstance();
        shareDialog.show(getChildFragmentManager(), "ThingSharePosterDialogFragment");
        shareDialog.setCanceledOnTouchOutside4(true);
        shareDialog.setOnShareChanelListener(shareChannel -> {
            this.shareChannel = shareChannel;
            sharePosterToChannel(this.shareChannel, datas);
            shareDialog.dismiss();
        });
    }

    private void sharePosterToChannel(ShareChanelLocalBean channel, GoodsThingsBean.Data datas) {
        // The presenter draws layout_hint_poster into a bitmap on an io thread. The sharing itself
        // runs on the main thread, and the subscription is handed to addDisposable.
        showLoading(getActivity());
        // 在子线程中把海报布局绘制成图片
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(((GoodsSharePresenter) getPresenter()).captureView(layout_hint_poster));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> {
            hideLoading();
            String content = datas.getContent();
            String temp = ShareTextUtil.fillAppName(getActivity(), content);
            ClipboardUtil.copyToClipboard(temp);
            showMessage("已复制文案");
            // The channel type is moved up by one to give the platform code, so type 0 becomes 1.
            ShareHelper.getInstance().shareImageToPlatform(getActivity(), channel.getType() + 1, bitmap, temp, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtil.show("分享失败" + throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
        }, throwable -> {
            // A failure while drawing the poster ends here, which closes the loading dialog and
            // shows a toast.
            hideLoading();
            ToastUtil.show("海报保存失败。");
        }));
    }

    private void saveImages(GoodsThingsBean.Data data, boolean withVideo, boolean showShare, SaveCallback callback) {
        // Each picture is loaded on its own, and paths are added in the order the loads finish.
        // Only when the count of saved paths reaches the number of URLs does the follow-up run:
        // for example, with "a,b,c" it runs after the third save.
        showLoading(getActivity());
        String sharePic = data.getShare_pic();
        if (TextUtils.isEmpty(sharePic)) {
            return;
        }
        // Clearing the list keeps paths from an earlier post from being counted or shared with
        // this one.
        savedImagePaths.clear();
        String[] pics = sharePic.split(",");
        List<String> picList = new ArrayList<>();
        for (String pic : pics) {
            picList.add(pic);
        }
        for (int i = 0; i < picList.size(); i++) {
            // Each entry is turned into a full URL before loading.
            String picUrl = ImageUrlUtil.toFullUrl(picList.get(i));
            ImageLoader.loadBitmap(getActivity(), picUrl, new ImageLoader.BitmapCallback() {
                @Override
                public void onLoaded(Bitmap bitmap) {
                    // Each file is named from the current time in milliseconds, so files saved
                    // later in the same run get their own names.
                    String path = ScreenshotUtils.saveBitmapAndGetPath(getActivity().getApplication(), bitmap, 85,
                            "media" + System.currentTimeMillis() + "_img.jpg");
                    savedImagePaths.add(path);
                    // 全部图片保存完成后再继续
                    if (savedImagePaths.size() == picList.size()) {
                        hideLoading();
                        // When a video is wanted and present, the share dialog waits until the
                        // video download succeeds. Otherwise it opens now if showShare is set.
                        if (withVideo && !TextUtils.isEmpty(data.getVideo_url())) {
                            downloadVideo(data, data.getVideo_url(), showShare);
                        } else if (showShare) {
                            showPosterShareDialog(data);
                        }
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                }

                @Override
                public void onFailed() {
                    // A failed load hides the loading dialog and shows a toast. The saved count
                    // then never reaches the number of URLs, so the follow-up and callback never
                    // run.
                    hideLoading();
                    Toast.makeText(getActivity().getApplicationContext(), "资源图片下载失败", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void checkStoragePermissionThenSave(GoodsThingsBean.Data data, boolean withVideo, boolean showShare, SaveCallback callback) {
        // Asks for both storage permissions. The pictures are saved only if they are granted; a
        // denial shows a toast and stops there.
        addDisposable(new RxPermissions(this).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        saveImages(data, withVideo, showShare, callback);
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "请授权存储权限", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    private void checkStoragePermissionThenDownloadVideo(GoodsThingsBean.Data data, String videoUrl, boolean showShare) {
        // Same permission gate as checkStoragePermissionThenSave, but it leads to the video
        // download.
        addDisposable(new RxPermissions(this).request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        downloadVideo(data, videoUrl, showShare);
                    } else {
                        Toast.makeText(getActivity().getApplicationContext(), "请授权存储权限", Toast.LENGTH_LONG).show();
                    }
                }));
    }

    private void downloadVideo(GoodsThingsBean.Data data, String videoUrl, boolean showShare) {
        // An empty URL returns before any loading dialog or toast is shown.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        showLoading(getActivity());
        Toast.makeText(getActivity().getApplicationContext(), "正在保存视频文件...", Toast.LENGTH_SHORT).show();
        String fileName = "media" + System.currentTimeMillis() + "_video.mp4";
        String filePath = DownloadPathUtil.getFilePath(activity.getApplicationContext(), fileName);
        File videoFile = new File(filePath);
        // The target file name is made from the current time, and the download runs as task id 1.
        FileDownloadTask downloadTask = new FileDownloadBuilder().setTaskId(1).setUrl(videoUrl).setTargetFile(new File(filePath)).setFileName(fileName).setListener(new FileDownloadListener() {
            @Override
            public void onStart(int code) {
                // The state value is set as soon as the download starts, before any progress is
                // reported.
                AppStateHolder.setState(4097);
            }

            @Override
            public void onSuccess(String path) {
                hideLoading();
                Toast.makeText(getActivity().getApplicationContext(), "视频保存成功", Toast.LENGTH_SHORT).show();
                // The gallery is refreshed with the target file path so the saved video shows up
                // there.
                GalleryUtil.refreshGallery(videoFile.getAbsolutePath(), getActivity());
                if (showShare) {
                    showPosterShareDialog(data);
                }
            }

            @Override
            public void onFailure() {
                hideLoading();
                Toast.makeText(getActivity().getApplicationContext(), "视频资源下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(int what, float current, float total) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onCancel() {

            }
        }).build(getActivity());
        downloadTask.setStatusListener((code, extra) -> {

        });
        downloadTask.start();
    }

    private void showShareChannelDialog(GoodsThingsBean.Data data) {
        // Shows two toasts, the second after 1000 ms. At 1700 ms the timer clears the toast and
        // opens the channel guide dialog. Save-type labels and a null channel skip that dialog.
        showMessage("已复制文案");

        new Handler().postDelayed(() ->
                showMessage("已保存素材")
        , 1000);
        timer.start(1700, new CountdownTimer.CountdownListener() {
            @Override
            public void onFinish(long millis) {
                cancelToast();
                if (shareChannel != null && !shareChannel.getLabel().equals("保存视频") && !shareChannel.getLabel().equals("保存图片")) {
                    ThingShareChanelDialogFragment thingShareChanelDialogFragment = ThingShareChanelDialogFragment.newInstance(shareChannel);
                    thingShareChanelDialogFragment.show(getChildFragmentManager(), "thingShareChanelDialogFragment");
                    thingShareChanelDialogFragment.setOnShareClickListener(view -> {
                        if (shareChannel.getLabel().equals("微信好友")) {
                            // Each label shares the saved picture files, except the second label,
                            // which only opens the app through SystemShareUtil.openWechat.
                            SystemShareUtil.shareImagesToWechatFriend(getActivity(), savedImagePaths);
                        } else if (shareChannel.getLabel().equals("微信朋友圈")) {

                            SystemShareUtil.openWechat(getActivity());
                        } else if (shareChannel.getLabel().equals("微博")) {
                            SystemShareUtil.shareImagesToWeibo(getActivity(), savedImagePaths);
                        } else if (shareChannel.getLabel().equals("QQ")) {
                            SystemShareUtil.shareImagesToQQ(getActivity(), savedImagePaths);
                        }
                        thingShareChanelDialogFragment.dismiss();
                    });
                }
            }

            @Override
            public void onTick(long millis) {

            }
        });
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        swipeToLoadLayout.setRefreshing(false);
        goodsAdapter.loadMoreComplete();
        loadStatusView.showError();
    }

    /**
     * 判断是否连接WIFI
     */
    private static boolean isWifiConnected(Context context) {
        // Returns true only when there is an active network of Wi-Fi type. With no active network
        // it returns false, so callers take the non-Wi-Fi path.
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void showLoading(Activity loadActivity) {
        // Each call makes a new dialog that a touch outside cannot close and puts it in
        // loadingDialog.
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(loadActivity);
        builder.setMessage("加载中...");
        loadingDialog = builder.create();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing before the first showLoading call.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void downloadPosterImage(GoodsThingsBean.Data datas,String picUrl) {
        // On load the bitmap goes straight to the bitmap share dialog. On failure only a toast is
        // shown.
        ImageLoader.loadBitmap(getActivity(), picUrl, new ImageLoader.BitmapCallback() {
            @Override
            public void onLoaded(Bitmap bitmap) {
                showSharePosterWithBitmap(datas, bitmap);
            }

            @Override
            public void onFailed() {
                // 处理下载失败
                Toast.makeText(getActivity().getApplicationContext(), "图片下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void copyKouling(String kouling, String id) {

        // An empty goods id does nothing, and no loading dialog is shown.
        if (!TextUtils.isEmpty(id)) {
            showLoading(getActivity());
            Map<String, String> params = new HashMap<>();
            params.put("r", "details/goods-kouling");
            params.put("id", id);
            // The request is built from the route key and goods id plus the common parameters
            // added by RequestBuilder.
            RetrofitApiClient.create2("http://mapi.guide.example/").getGoodsDetailShare(RequestBuilder.buildCommonParams(params, getActivity()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        // Only status 0 with data goes on. Another status or null data shows no
                        // toast, but the loading dialog is still hidden below.
                        if (bean.getStatus() == 0) {
                            DetailShareBean shareBean = bean.getData();
                            if (shareBean != null) {
                                String shareTwd = shareBean.getShare_twd();
                                if (!TextUtils.isEmpty(shareTwd)) {
                                    // The placeholder can be written with ASCII or with full-width
                                    // braces. For example "Buy {淘口令}" with share_twd "X" copies
                                    // "Buy X". With no placeholder, only share_twd is copied.
                                    if (kouling.contains("{淘口令}")) {
                                        ClipboardUtil.copyToClipboard(kouling.replace("{淘口令}", shareTwd));
                                    } else if (kouling.contains("｛淘口令｝")) {
                                        ClipboardUtil.copyToClipboard(kouling.replace("｛淘口令｝", shareTwd));
                                    } else {
                                        ClipboardUtil.copyToClipboard(shareTwd);
                                    }
                                    ToastUtil.show("评论复制成功，已自动生成口令");
                                } else {
                                    ToastUtil.show("评论复制失败");
                                }
                            }
                        }
                        hideLoading();
                    }, throwable -> {
                        hideLoading();
                        ToastUtil.show("获取文案失败");
                        throwable.printStackTrace();
                    });
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the registration in initView, so LoginPoster events stop
        // reaching a view that is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (timer != null) {
            // Cancelling the timer stops a pending countdown from opening the channel dialog after
            // the view is destroyed.
            timer.cancel();
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void logGoodsInfoEvent(String goodId) {
        // Logs the goods-info click: the route name plus a suffix goes in the url slot, biRoute in
        // the image slot, and the post id under "aid".
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl(eventRouterName + "_商品信息");
        actionInfo.setType("materialGoodsInfo");
        actionInfo.setImage(biRoute);
        Properties properties = new Properties();
        properties.put("aid", goodId);
        actionInfo.setExtras(properties);
        StatUtil.trackClick(activity.getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
    }


    private void logShareEvent(String goodId) {
        // Same shape as logGoodsInfoEvent, with the share suffix and type.
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl(eventRouterName + "_分享");
        actionInfo.setImage(biRoute);
        actionInfo.setType("materialShare");
        Properties properties = new Properties();
        properties.put("aid", goodId);
        actionInfo.setExtras(properties);
        StatUtil.trackClick(activity.getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
    }

    private void logCopyEvent(String goodId) {
        // Same shape as logGoodsInfoEvent, with the copy suffix and type.
        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        actionInfo.setUrl(eventRouterName + "_复制评论");
        actionInfo.setImage(biRoute);
        actionInfo.setType("materialCopy");
        Properties properties = new Properties();
        properties.put("aid", goodId);
        actionInfo.setExtras(properties);
        StatUtil.trackClick(activity.getApplicationContext(), actionInfo.getTitle(), actionInfo.getUrl(), actionInfo.getImage(), actionInfo.getType(), actionInfo.getExtras());
    }
    public void initScrollListener(){
        // On every scroll it passes the last visible row position to the parent's
        // updateFloatButtons. The parent fragment must be a ThingPickFragment, or the cast throws
        // ClassCastException.
        swipeTarget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager llm = ((LinearLayoutManager) recyclerView.getLayoutManager());
                int firstVisibleItemPosition = llm.findLastVisibleItemPosition();
                ((ThingPickFragment)getParentFragment()).updateFloatButtons(firstVisibleItemPosition,1,swipeTarget);
            }
        });


    }

    /**
     * Holds the file paths from the latest saveImages run. The file-based share dialogs read this
     * list.
     */
    List<String> savedImagePaths = new ArrayList<>();

    /**
     * A single Toast reused by showToast and cleared by cancelToast.
     */
    private Toast toast = null;

    public void showToast(String msg) {
        // The Toast is made once and after that only has its text changed, so quick messages
        // replace each other instead of queueing as separate toasts.
        if (toast == null) {
            toast = Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    private void cancelToast() {
        // Only the shared Toast is cancelled. Toasts made directly with Toast.makeText elsewhere
        // stay up.
        if (toast != null) {
            toast.cancel();
        }
    }

}

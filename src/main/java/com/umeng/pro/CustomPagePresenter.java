/*
 * Builds a custom page from a list of modules. loadPage resets state, installs a six-column grid
 * and a new adapter, and fetches the module list. processPages then turns each module into a
 * HomePickData in moduleDataMap, either at once or, for official category modules, after a goods
 * request. A Handler marks each module id as pending or loaded in pendingModules, and when none is
 * pending it calls renderModules. renderModules builds one row per module with data, in pageList
 * order.
 */
package com.umeng.pro;

import android.text.TextUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.google.gson.Gson;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.custom.obj.CustomAlbumGoods;
import com.alvetec.shoppingguide.page.custompage.CustomPageView;
import com.alvetec.shoppingguide.page.custompage.adapter.CustomPageAdapter;
import com.alvetec.shoppingguide.page.custompage.obj.CustomPageData;
import com.alvetec.shoppingguide.page.custompage.obj.MultiplePageItem;
import com.alvetec.shoppingguide.page.custompage.obj.PageData;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MAiGoodsData;
import com.alvetec.shoppingguide.page.index.home.tmp.ModuleContent;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义页面
 */
public class CustomPagePresenter implements CustomPageContract {

    protected CompositeDisposable disposables;
    private CustomPageView view;
    private Activity activity;
    private Context context;
    private CustomPageAdapter adapter;
    /**
     * Module list from the latest reply, in display order. renderModules walks it.
     */
    private List<PageData> pageList = new ArrayList<>();
    /**
     * Maps a module id to its prepared data. handleJigsawModule and setModuleGoods fill it, and
     * renderModules reads it.
     */
    private Map<String, HomePickData> moduleDataMap = new HashMap<>();
    /**
     * The rows the adapter shows. The span lookup reads each row's span from this list, so
     * renderModules replaces it together with the adapter data.
     */
    private List<MultiplePageItem> items = new ArrayList<>();//存入最新列表

    /**
     * Message codes for the handler: one module loaded, one module registered as pending, and
     * every pending module loaded.
     */
    private final int MSG_MODULE_LOADED = 0;
    private final int MSG_MODULE_PENDING = 1;
    private final int MSG_ALL_LOADED = 200;
    /**
     * Maps a module id to 1 while it waits and to 0 once loaded, so the sum of the values is the
     * number still pending. Example: modules a and b pending, then a loaded, gives 0 + 1 = 1, and
     * nothing is rendered yet.
     */
    private HashMap<String, Integer> pendingModules = new HashMap<>();

    /**
     * Parsed from the launch URL. Both are sent in the page request.
     */
    private String userId, albumId;

    public CustomPagePresenter(final CustomPageView v) {
        view = v;
        activity = view.getActivity();
        context = activity.getApplicationContext();
        // When the extra is missing or its URL is empty, both ids stay null.
        IntentDataBean intentDataBean = (IntentDataBean) view.getLaunchIntent().getSerializableExtra("intentBean");
        if (intentDataBean != null) {
            String cUrl = intentDataBean.getUrl();
            if (!TextUtils.isEmpty(cUrl)) {
                if (cUrl.contains("userId")) {
                    // The value runs from "userId=" to the next "&" or the end of the URL.
                    int userIdStart = cUrl.indexOf("userId=") + 7;
                    int userIdEnd = cUrl.indexOf("&", userIdStart);
                    userId = cUrl.substring(userIdStart, userIdEnd < 0 ? cUrl.length() : userIdEnd);
                }
                if (cUrl.contains("&id")) {
                    // The page id, too, runs from "&id=" to the next "&" or the end of the URL.
                    int albumIdStart = cUrl.indexOf("&id=") + 4;
                    int albumIdEnd = cUrl.indexOf("&", albumIdStart);
                    albumId = cUrl.substring(albumIdStart, albumIdEnd < 0 ? cUrl.length() : albumIdEnd);
                }
            }
        }
        disposables = view.getPageData();
    }

    @Override
    public void loadPage() {
        view.showMessage("");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 6);
        view.getRecyclerView().setLayoutManager(gridLayoutManager);
        //设置适配器
        adapter = new CustomPageAdapter(activity);
        // The lookup indexes items by adapter position, so items must hold exactly the rows the
        // adapter shows.
        adapter.setSpanSizeLookup((gridManager, position) -> items.get(position).getSpanSize());

        view.getRecyclerView().setAdapter(adapter);
        // Drops the previous page's modules before the new request. items stays empty until the
        // first render.
        moduleDataMap.clear();
        pageList.clear();
        items = new ArrayList<>();

        Map<String, String> params = new HashMap<>();
        params.put("id", RequestBuilder.urlEncode(albumId));
        // This is the user id parsed from the launch URL.
        params.put("userId", RequestBuilder.urlEncode(userId));
        params.put("updateTime", "0");
        params.put("appVersion", AppInfoUtil.getVersionName(context));

        RetrofitApiClient.create2("http://customapi.example/").getCustomPageData(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        Log.e("MSG", String.valueOf(e.getMessage()));
                        e.printStackTrace();
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object data) {
                        handleResponse((CustomPageData) data);
                    }

                    /**
                     * 处理界面显示逻辑
                     */
                    public void handleResponse(CustomPageData customPageData) {
                        try {
                            // A reply without data leaves the page empty. Otherwise its module
                            // list replaces pageList and is processed.
                            if (customPageData.getData() != null) {
                                pageList = customPageData.getData();
                                processPages(pageList);
                            }
                        } catch (Exception ex) {
                            view.showError(ex);
                            ex.printStackTrace();
                            Log.e("MSG", String.valueOf(ex.getMessage()));
                        }
                    }
                });
    }

    private void resetScroll() {
        if (view.getRecyclerView() != null) {
            view.getRecyclerView().scrollToPosition(0);
        }
        view.showLoading();
    }

    /**
     * 解析数据
     */
    private void processPages(List<PageData> pageList) {
        // Any exception stops the loop for the remaining modules and is passed to view.showError.
        try {
            for (PageData data : pageList) {
                // Set for every module, so the title and background of the last module remain.
                view.setTitle(data.getName());
                view.setPageBackground(data.getBgcolor());
                Message message = new Message();
                message.what = MSG_MODULE_PENDING;
                message.obj = data.getId();
                // Messages are queued in send order, so each module's pending mark is handled
                // before its loaded mark.
                handler.sendMessage(message);

                // A module whose type matches none of the three strings stays pending, because no
                // loaded message or request is sent for it.
                if (data.getType().equals("jigsaw_puzzle")) {
                    // Module numbers that are not listed are marked loaded at once and left out
                    // of the page.
                    switch (data.getModule()) {
                        case 1:
                            handleJigsawModule(data, 1);
                            break;

                        case 2:
                            handleJigsawModule(data, 2);
                            break;

                        case 3:
                            handleJigsawModule(data, 3);
                            break;

                        case 4:
                            handleJigsawModule(data, 4);
                            break;

                        default:
                            markModuleLoaded(data.getId());
                            break;
                    }
                } else if (data.getType().equals("picture_navigation")) {
                    // Picture navigation modules 2 and 3 reuse handleJigsawModule with module
                    // types 5 and 6.
                    switch (data.getModule()) {
                        case 2:
                            handleJigsawModule(data, 5);
                            break;

                        case 3:
                            handleJigsawModule(data, 6);
                            break;

                        default:
                            markModuleLoaded(data.getId());
                            break;
                    }
                } else if (data.getType().equals("official")) {//官方内容
                    // The content is parsed as ModuleContent before the module number is checked.
                    // Modules 13 and 14 become type-7 modules whose goods come from a category
                    // request.
                    ModuleContent moduleContent = new Gson().fromJson(data.getContent(), ModuleContent.class);
                    switch (data.getModule()) {
                        case 13:
                        case 14:
                            HomePickData homePickData = new HomePickData();
                            homePickData.setModuleTitle("");
                            homePickData.setModuleId(data.getId());
                            homePickData.setModuleType(7);
                            loadCategoryGoods(homePickData, moduleContent);
                            break;

                        default:
                            markModuleLoaded(data.getId());
                            break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            view.showError(ex);
        }
    }

    /**
     * Marks a module loaded without putting anything in moduleDataMap, so renderModules shows no
     * row for it.
     */
    private void markModuleLoaded(String moduleId) {
        Message message = new Message();
        message.what = MSG_MODULE_LOADED;
        message.obj = moduleId;
        handler.sendMessage(message);
    }

    /**
     * Stores the content's toString() as the module's data under the given module type, then marks
     * the module loaded at once, with no request.
     */
    private void handleJigsawModule(PageData data, int type) {
        HomePickData homePickData = new HomePickData();
        homePickData.setModuleTitle("");
        homePickData.setModuleId(data.getId());
        homePickData.setModuleType(type);
        homePickData.setModuleDataJsonStr(data.getContent().toString());
        moduleDataMap.put(data.getId(), homePickData);
        Message message = new Message();
        message.what = MSG_MODULE_LOADED;
        message.obj = data.getId();
        handler.sendMessage(message);
    }

    /**
     * Created with no looper, so it uses the looper of the thread that builds the presenter. Every
     * change to pendingModules runs inside this handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_MODULE_PENDING://设置为等待模块
                    String pendingId = (String) msg.obj;
                    pendingModules.put(pendingId, 1);
                    break;
                case MSG_MODULE_LOADED://设置为已经加载完的模块
                    String loadedId = (String) msg.obj;
                    // The whole map is summed on every loaded message. Example: three modules are
                    // pending and two are loaded, giving 1; when the third loads the sum is 0 and
                    // MSG_ALL_LOADED is queued.
                    pendingModules.put(loadedId, 0);
                    int index = 0;
                    for (Map.Entry<String, Integer> entry : pendingModules.entrySet()) {
                        index = index + entry.getValue();
                    }
                    if (index == 0) {
                        // Posted as its own message, so the messages already queued run before the
                        // render.
                        handler.sendEmptyMessage(MSG_ALL_LOADED);
                    }
                    break;
                case MSG_ALL_LOADED:
                    renderModules();
                    break;
            }
        }
    };

    /**
     * 生成数据
     */
    private void renderModules() {
        view.showLoading();
        List<MultiplePageItem> mItems = new ArrayList<>();
        MultiplePageItem item = new MultiplePageItem();
        for (int i = 0; i < pageList.size(); i++) {
            String moduleID = pageList.get(i).getId() + "";
            try {
                HomePickData homePickData = moduleDataMap.get(moduleID);
                // A module with no entry yet leaves homePickData null, so this line throws. The
                // catch drops that row and moves on to the next module.
                item = new MultiplePageItem(homePickData.getModuleType());//设置布局
                item.setModuleData(homePickData);
                mItems.add(item);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        items = new ArrayList<>(mItems);
        if (adapter != null) {
            adapter.setNewData(items);
        }
    }

    /**
     * 获取分类商品
     */
    private void loadCategoryGoods(HomePickData homePickData, ModuleContent moduleContent) {
        Map<String, String> params = new HashMap<>();

        params.put("categoryId", RequestBuilder.urlEncode(moduleContent.getCategory_id()));
        params.put("pageNum", 1 + "");
        params.put("pageSize", moduleContent.getSize() + "");

        RetrofitApiClient.create2("https://cmsapi.example/").getAiGoodsList(RequestBuilder.buildCommonParams(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setModuleGoods(homePickData, moduleContent, null);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object data) {
                        handleResponse((CustomAlbumGoods) data);
                    }

                    public void handleResponse(CustomAlbumGoods baseResult) {
                        if (baseResult.getCode() == 0) {
                            setModuleGoods(homePickData, moduleContent, baseResult.getData());
                        } else {
                            setModuleGoods(homePickData, moduleContent, null);
                        }
                    }
                });

    }

    /**
     * 设置分类商品列表
     */
    private void setModuleGoods(HomePickData homePickData, ModuleContent moduleContent, List<NormGoodsBeanJava> goodsList) {
        MAiGoodsData aiGoodsData = new MAiGoodsData();
        if (goodsList != null) {
            aiGoodsData.setGoodsList(goodsList);
            aiGoodsData.setStyleType(moduleContent.getList_style());
            aiGoodsData.setGoodsList(goodsList);
        }
        homePickData.setModuleDataJsonStr(new Gson().toJson(aiGoodsData));
        moduleDataMap.put(homePickData.getModuleId(), homePickData);
        Message message = new Message();
        message.what = MSG_MODULE_LOADED;
        message.obj = homePickData.getModuleId();
        handler.sendMessage(message);
    }
}

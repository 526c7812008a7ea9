/*
 * Renders one home-page goods module from its JSON data. setData parses the module JSON into
 * MAiGoodsData and hides the whole module when the result is null. Otherwise loadBackground
 * applies a background image, else a colour, else clears it, and loadGoods wraps each goods entry
 * in a MultipleItem. setGoodsStyle must run before the items are built, because it sets the shared
 * goodsItemType. On its first call it also creates the adapter and a two-column grid.
 */
package com.alvetec.shoppingguide.page.index.home.view.goods;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.custom.obj.MultipleItem;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MAiGoodsData;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ImageLoader;
import com.google.gson.Gson;
import com.umeng.pro.LogUtils;
import com.umeng.pro.StatHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：商品列表容器
 */
public class HomeModuleAiGoodsView extends FrameLayout {

    // UI ------------------------------------------------------------------------------------------------------
    // 操作接口
    public interface AiGoodsListener {
        void onAction();
    }

    private AiGoodsListener listener;

    @Bind(R.id.linear_ai_goods_base)
    LinearLayout linear_ai_goods_base;//背景容器
    @Bind(R.id.recycler_ai_goods)
    RecyclerView recycler_ai_goods;//商品列表
    private HomeAiGoodsAdapter goodsAdapter;//首页商品列表适配器
    /**
     * Set by setGoodsStyle and used for every item of the current list, so all goods in one module
     * share a single layout.
     */
    private int goodsItemType;//首页商品列表样式类型

    public HomeModuleAiGoodsView(Context context) {
        this(context, null);
    }

    public HomeModuleAiGoodsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeModuleAiGoodsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_module_ai_goods, this, true);
        // Binding after inflation lets ButterKnife find both ids in the freshly inflated layout;
        // the two fields are null before this.
        ButterKnife.bind(this);
    }

    // 函数 ----------------------------------------------------------------------------------------------------

    // 设置回调
    public void setListener(AiGoodsListener listener) {
        this.listener = listener;
    }

    // 变量 ----------------------------------------------------------------------------------------------------
    private Activity activity;
    private int position;//组件脚标
    private HomePickData pickData;//组件数据
    private String moduleTitle;//组件标题
    private String backgroundImage;//组件背景图
    private String backgroundColor;//组件背景色
    private String moduleJson;//模块json数据
    private MAiGoodsData aiGoodsData;//商品列表数据对象

    /**
     * 设置数据
     */
    public void setData(Activity activity, HomePickData pickData, int position) {
        this.activity = activity;
        this.position = position;
        this.pickData = pickData;
        try {
            moduleTitle = pickData.getModuleTitle();//组件标题
            moduleJson = pickData.getModuleDataJsonStr();
            Gson jsonUtils = new Gson();
            aiGoodsData = new MAiGoodsData();
            // An exception here is swallowed, and the branch below goes only by whether
            // aiGoodsData is null. Gson returns null when the JSON string is null, and that null
            // hides the module.
            aiGoodsData = (MAiGoodsData) jsonUtils.fromJson(moduleJson, new TypeToken<MAiGoodsData>(){}.getType());
        } catch (Exception e) {
        }
        if (aiGoodsData != null) {
            linear_ai_goods_base.setVisibility(VISIBLE);
            backgroundImage = pickData.getModuleBacImg();
            backgroundColor = pickData.getModuleBacColor();
            loadBackground();//背景
            loadGoods();//商品列表
        } else {
            linear_ai_goods_base.setVisibility(GONE);
        }
    }

    //背景
    private void loadBackground() {
        // An image takes precedence over a colour. With neither, setBackgroundResource(0) removes
        // any background left from an earlier setData on this view.
        if (!TextUtils.isEmpty(backgroundImage)) {
            ImageLoader.load(activity.getApplicationContext(), backgroundImage, linear_ai_goods_base);
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            try {
                int color = ColorUtil.parseColor(backgroundColor);
                // A parsed value of 0 leaves the current background as it is.
                if (color != 0) {
                    linear_ai_goods_base.setBackgroundColor(color);
                }
            } catch (Exception e) {
                LogUtils.error("HomeModuleNavigationNewView-->" + Log.getStackTraceString(e));
            }
        } else {
            linear_ai_goods_base.setBackgroundResource(0);
        }
    }

    //商品列表
    private void loadGoods() {
        // A missing or empty list hides only the recycler; the background container stays visible.
        if (aiGoodsData.getGoodsList() != null && aiGoodsData.getGoodsList().size() > 0) {
            recycler_ai_goods.setVisibility(VISIBLE);
            // Must run before the loop: it fixes goodsItemType and creates goodsAdapter, which
            // setNewData below needs.
            setGoodsStyle(aiGoodsData.getStyleType());//获取首页商品列表展示类型
            List<NormGoodsBeanJava> goods_list = aiGoodsData.getGoodsList();
            List<MultipleItem> goods = new ArrayList<>();
            for (NormGoodsBeanJava list : goods_list) {
                goods.add(new MultipleItem(goodsItemType, list));
            }
            goodsAdapter.setNewData(goods);
            // Marks the list as having no further pages, since the module shows all its goods at
            // once.
            goodsAdapter.loadMoreEnd("");
        }else{
            recycler_ai_goods.setVisibility(GONE);
        }
    }

    /**
     * 获取首页商品列表类型
     *
     */
    public void setGoodsStyle(int styleType) {
        // Reads the "goodsStyle" preference, defaulting to 1. Values 1, 2 and 3 pick types 1/2,
        // 3/4 and 5/6, and any other value falls through to 7/8. Within each pair, a styleType of
        // 0 gives the odd type and any other value the even one; for example, preference 2 with
        // styleType 1 gives type 4.
        int goodsStyleTab = StatHelper.getInstance(activity.getApplicationContext()).getInt("goodsStyle", 1);
        if (goodsStyleTab == 1) {
            if (styleType == 0) {
                goodsItemType = 1;
            } else {
                goodsItemType = 2;
            }
        } else if (goodsStyleTab == 2) {
            if (styleType == 0) {
                goodsItemType = 3;
            } else {
                goodsItemType = 4;
            }
        } else if (goodsStyleTab == 3) {
            if (styleType == 0) {
                goodsItemType = 5;
            } else {
                goodsItemType = 6;
            }
        } else {
            if (styleType == 0) {
                goodsItemType = 7;
            } else {
                goodsItemType = 8;
            }
        }
        // Built only once per view, so later setData calls reuse the same adapter and layout
        // manager.
        if (goodsAdapter == null) {
            goodsAdapter = new HomeAiGoodsAdapter();
            recycler_ai_goods.setAdapter(goodsAdapter);
            GridLayoutManager layoutManager = new GridLayoutManager(activity.getApplicationContext(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = goodsAdapter.getItemViewType(position);
                    switch (viewType) {
                        case 2:
                        case 4:
                        case 6:
                        case 8:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
            recycler_ai_goods.setLayoutManager(layoutManager);
        }
    }
}

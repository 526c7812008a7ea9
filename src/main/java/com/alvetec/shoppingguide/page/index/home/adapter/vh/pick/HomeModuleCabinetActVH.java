/*
 * Renders one "activity cabinet" module of the home pick page. bindData parses the module JSON
 * into an MCabinetActBean, then lays out a top banner and a two-column grid, and finally sizes and
 * fills a background behind both. The banner and grid heights are scaled from design sizes 355
 * wide to the window width. Order matters: bindTopCabinet sets topHeight, bindGridAdapter sets
 * itemHeight and gridHeight, and refreshBackground adds those up, so it runs last. When the module
 * has a background image URL, the top and grid images are hidden and only that image shows. Clicks
 * go through trackAndJump, which records a stat event and then navigates with the item's JumpBean.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MCabinetActBean;
import com.alvetec.shoppingguide.widget.NoScrollGridView;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.imageview.ImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ActionInfo;
import com.umeng.pro.StatUtil;
import com.umeng.pro.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Properties;

/**
 * @desc: 精选页，活动橱窗VH;
 */

public final class HomeModuleCabinetActVH extends RecyclerView.ViewHolder {


    /**
     * Pixel height of the top banner, set by setBannerParams. It stays 0 when the module has no
     * top cabinet.
     */
    private int topHeight;
    private int gridHeight;
    /**
     * Pixel height of one grid cell. CabinetAdapter reads it when it creates a cell view, so
     * setGridParams must set it before the adapter is attached.
     */
    private int itemHeight;
    private String moduleTitle;
    private String moduleDataJson;
    private HomePickData pickData;
    private int position;
    @Bind(R.id.linear_index_home_pick_modules_act_cabinet_base)
    LinearLayout linearIndexHomePickModulesActCabinetBase;
    @Bind(R.id.img_index_home_pick_modules_act_cabinet_bac)
    SuperDraweeView imgIndexHomePickModulesActCabinetBac;
    @Bind(R.id.Linear_index_home_pick_modules_act_cabinet_top_item_base)
    LinearLayout linearIndexHomePickModulesActCabinetTopItemBase;
    @Bind(R.id.img_act_cabinet_top)
    SuperDraweeView imgActCabinetTop;
    @Bind(R.id.linear_index_home_pick_modules_act_cabinet_gird_base)
    LinearLayout linearIndexHomePickModulesActCabinetGirdBase;
    @Bind(R.id.gird_index_home_pick_modules_act_cabinet)
    NoScrollGridView gird_index_home_pick_modules_act_cabinet;

    private Activity activity;
    private Context context;
    private MCabinetActBean cabinetBean;
    private CabinetAdapter gridAdapter;
    private int extraOffset = 0;
    // 1. 有背景图：只显示背景图，不显示资源位图片；
    // 2. 无背景图：显示资源位图片；
    private boolean showCabinetBac;
    /**
     * Only the value 1 picks the first of the two tracking labels in trackAndJump; every other
     * value picks the second.
     */
    private int cabinetType;
    private String bacColor;
    private MCabinetActBean.CabinetAct topCabinet;
    private List<MCabinetActBean.CabinetAct> cabinetList;
    private String bacImageUrl;
    /**
     * Sum written into the background's layout height by adjustBacHeight.
     */
    private int bacHeight = 0;

    public HomeModuleCabinetActVH(View itemView, Activity activity) {

        super(itemView);

        ButterKnife.bind(this, itemView);

        this.context = activity.getApplicationContext();

        this.activity = activity;

    }

    public void bindData(HomePickData pickData, int position) {
        this.position = position;

        this.pickData = pickData;

        // If fromJson throws, cabinetBean is left as the empty bean created just before it, and
        // the rest of bindData still runs. A null JSON string makes Gson return null, and then
        // nothing below runs.
        try {

            moduleTitle = this.pickData.getModuleTitle();

            moduleDataJson = this.pickData.getModuleDataJsonStr();

            Gson jsonUtils = new Gson();
            cabinetBean = new MCabinetActBean();
            cabinetBean = jsonUtils.fromJson(moduleDataJson, new TypeToken<MCabinetActBean>() {
            }.getType());

        } catch (Exception e) {

        }

        if (cabinetBean != null) {

            cabinetType = cabinetBean.getCabinetType();

            // These are reset because the holder is reused across modules. A module without a top
            // cabinet or grid items must not inherit the previous module's heights.
            bacHeight = 0;
            topHeight = 0;
            gridHeight = 0;

            bacImageUrl = pickData.getModuleBacImg();
            bacColor = pickData.getModuleBacColor();
            // This flag must be set before bindTopCabinet and the grid adapter run, because both
            // read it to hide or show their images.
            showCabinetBac = !TextUtils.isEmpty(bacImageUrl);

            bindTopCabinet();

            bindGridAdapter();

            refreshBackground();

        }
    }

    /**
     * The background shows an image when a URL is set. Without one, it shows a solid color if the
     * color string parses to a non-zero value. Otherwise it stays hidden.
     */
    private void refreshBackground() {

        imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);

        LogUtils.debug("HomeModuleCabinetActVH-moduleBacUrl->" + bacImageUrl);

        LogUtils.debug("HomeModuleCabinetActVH-moduleBacColor->" + bacColor);

        LogUtils.debug("HomeModuleCabinetActVH-isShowCabinetBac->" + showCabinetBac);

        if (showCabinetBac) {

            adjustBacHeight();

            imgIndexHomePickModulesActCabinetBac.setVisibility(View.VISIBLE);

            ImageLoader.with(context).load(bacImageUrl, imgIndexHomePickModulesActCabinetBac);


        } else {

            if (!TextUtils.isEmpty(bacColor)) {

                int bacColorColor = ColorUtil.parseColor(bacColor);

                // A parsed value of 0 is treated as "no color", and the background is hidden.
                if (bacColorColor != 0) {

                    adjustBacHeight();

                    imgIndexHomePickModulesActCabinetBac.setVisibility(View.VISIBLE);

                    imgIndexHomePickModulesActCabinetBac.setBackgroundColor(bacColorColor);

                } else {

                    imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);

                }

            } else {

                imgIndexHomePickModulesActCabinetBac.setVisibility(View.GONE);

            }

        }

    }

    /**
     * 计算背景高度；
     */
    private void adjustBacHeight() {
        // Covers the banner, the grid and three 5dp gaps. Example: with topHeight 256, gridHeight
        // 624 and dpToPx(5.0) at 15 px, it gives 256 + 624 + 45 = 925 px.
        bacHeight = topHeight + gridHeight + ScreenUtil.dpToPx(5.0) + ScreenUtil.dpToPx(5.0) + ScreenUtil.dpToPx(5.0);
        ViewGroup.LayoutParams layoutParams = imgIndexHomePickModulesActCabinetBac.getLayoutParams();
        layoutParams.height = bacHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        imgIndexHomePickModulesActCabinetBac.setLayoutParams(layoutParams);
    }

    private void bindTopCabinet() {

        if (showCabinetBac) {

            // INVISIBLE rather than GONE, so the banner keeps its height while the background
            // image shows through it.
            imgActCabinetTop.setVisibility(View.INVISIBLE);

        } else {

            imgActCabinetTop.setVisibility(View.VISIBLE);

        }

        topCabinet = cabinetBean.getCabinetActTop();

        if (topCabinet != null) {

            //(api width,api height)

            setBannerParams(355, 89);

            linearIndexHomePickModulesActCabinetTopItemBase.setClickable(true);

            linearIndexHomePickModulesActCabinetTopItemBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // "1" tags the top banner in tracking. Grid items start at "2".
                    trackAndJump("1", topCabinet.getJumpBean());

                }
            });

            if (!showCabinetBac) {

                String cabImgUrl = topCabinet.getCabImgUrl();

                if (!TextUtils.isEmpty(cabImgUrl)) {

                    ImageLoader.with(context).load(cabImgUrl, imgActCabinetTop, 5.0F);

                }

            }

        } else {

            // The listener is cleared so that a reused holder cannot jump to a previous module's
            // target.
            linearIndexHomePickModulesActCabinetTopItemBase.setOnClickListener(null);

            linearIndexHomePickModulesActCabinetTopItemBase.setClickable(false);

        }

    }

    private void setBannerParams(int itemWidth, int itemHeight) {

        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + itemWidth + "x" + itemHeight);

        // Available width in px; the factor below scales design units to it.
        int widthAfter = ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(20.0);

        double mul = (widthAfter * 1.00f) / (itemWidth * 1.00f);

        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + widthAfter + "x" + mul);

        // Adding 0.5 before Math.round pushes most values up to the next pixel. Example: window
        // 1080 px minus 60 px gives 1020, mul = 1020 / 355 ≈ 2.873, and 89 × 2.873 ≈ 255.72, which
        // becomes 256.22 and rounds to 256.
        topHeight = (int) Math.round(((double) itemHeight) * mul + 0.5);

        // New LinearLayout params replace any existing ones, so this container must sit in a
        // LinearLayout. The image below gets the same height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        layoutParams.height = topHeight;

        linearIndexHomePickModulesActCabinetTopItemBase.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams imgLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        imgLayoutParams.height = topHeight;

        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-height--heightAfter-->"
                + itemHeight + "x" + topHeight);

        imgActCabinetTop.setLayoutParams(imgLayoutParams);

    }

    private void bindGridAdapter() {

        cabinetList = cabinetBean.getCabinetActList();

        // A null or empty list skips the grid entirely, leaving gridHeight at 0 for the background
        // sum.
        if (cabinetList != null && cabinetList.size() > 0) {

            // The 70-unit cell height is scaled by the full row width. Example: with widthAfter
            // 1020, 70 × 2.873 ≈ 201.13, plus 0.5 rounds to 202 px.
            setGridParams(355, 70);

            gridAdapter = new CabinetAdapter(context, cabinetList);

            gird_index_home_pick_modules_act_cabinet.setAdapter(gridAdapter);

            // This 3dp spacing must match the 3dp row gap used when gridHeight is computed in
            // setGridParams.
            gird_index_home_pick_modules_act_cabinet.setHorizontalSpacing(ScreenUtil.dpToPx(3.0));

            gird_index_home_pick_modules_act_cabinet.setVerticalSpacing(ScreenUtil.dpToPx(3.0));

        }

    }

    private void setGridParams(int itemWidth, int itemHeight) {

        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-api-width--height->" + itemWidth + "x" + itemHeight);

        int widthAfter = ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(20.0);

        double mul = (widthAfter * 1.00f) / (itemWidth * 1.00f);

        LogUtils.debug("HomeModuleCabinetActVH-setBannerParams-widthAfter-mul->" + widthAfter + "x" + mul);

        this.itemHeight = (int) Math.round(((double) itemHeight) * mul + 0.5);

        // The cast requires the grid container's parent to be a LinearLayout.
        LinearLayout.LayoutParams upLayoutParams = (LinearLayout.LayoutParams)
                linearIndexHomePickModulesActCabinetGirdBase.getLayoutParams();

        // 2 items in 1 row;
        int perNum = 2;

        int size = cabinetList.size();

        LogUtils.debug("HomeModuleCabinetActVH-setModulesList-size- ->" + size);

        // Row count is size / perNum rounded up, so an odd count keeps the last half row: 5 items
        // give temp 3.0.
        double temp = NumberUtils.ceil(size * 1.00 / perNum);

        // Rows times cell height, plus one 3dp gap between each pair of rows. Example: 5 items
        // give 3 rows, so 3 × 202 + 2 × 9 = 624 px when dpToPx(3.0) is 9. A single item gives one
        // row and no gap.
        gridHeight = (int) (NumberUtils.ceil(temp) * this.itemHeight + (temp - 1) * ScreenUtil.dpToPx(3.0));

        upLayoutParams.height = gridHeight;
        upLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearIndexHomePickModulesActCabinetGirdBase.setLayoutParams(upLayoutParams);

    }

    private void trackAndJump(String index ,JumpBean jumpBean) {

        int jumpType = jumpBean.getJump_type();

        ActionInfo actionInfo = new ActionInfo();
        actionInfo.setTitle("click");
        // The index is appended to the chosen label, so the top banner yields the label plus "1".
        actionInfo.setUrl((cabinetType == 1? "重要活动橱窗": "日常活动橱窗").concat(index));
        actionInfo.setImage("首页/首页顶部分类1");
        Properties exts = new Properties();
        // Jump type 1 is tracked as a goods click, with the jump value stored as gid. Every other
        // type is tracked as normal, with its extras filled by StatUtil.mergeBeanIntoProps.
        if (jumpType == 1) {
            actionInfo.setType("goods");
            exts.put("gid", jumpBean.getJump_value());
        } else {
            actionInfo.setType("normal");
            exts = StatUtil.mergeBeanIntoProps(exts, jumpBean);
        }
        actionInfo.setExtras(exts);
        StatUtil.trackClick(context, actionInfo.getTitle(),
                actionInfo.getUrl(),
                actionInfo.getImage(),
                actionInfo.getType(),
                actionInfo.getExtras());
        // Tracking runs before the jump, so the event is recorded even when navigation leaves this
        // screen.
        StatUtil.joinKeys(false,
                actionInfo.getImage(),
                actionInfo.getUrl());
        // Navigates with the activity, tagged with the source string "home_guidance".
        GlobalIntentUtil.jumpWithActivity(jumpBean, "home_guidance", activity);

    }

    /**
     * A non-static inner class, so getView reads the holder's current itemHeight and
     * showCabinetBac and can call trackAndJump. Item ids are simply list positions.
     */
    class CabinetAdapter extends BaseAdapter {

        private LayoutInflater inflater = null;

        private Context context;

        private List<MCabinetActBean.CabinetAct> cabinets;

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public Object getItem(int position) {
            return getCabinetAct(position);
        }

        public CabinetAdapter(Context context, List<MCabinetActBean.CabinetAct> cabinets) {
            this.context = context;
            this.cabinets = cabinets;
            inflater = LayoutInflater.from(context.getApplicationContext());
        }


        @Override
        public int getCount() {
            // cabinets is non-null here, because bindGridAdapter only builds this adapter for a
            // non-empty list.
            return cabinets.size();
        }

        public MCabinetActBean.CabinetAct getCabinetAct(int position) {
            return cabinets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressLint("InflateParams")
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;

            // Only a newly inflated cell is sized to itemHeight. A recycled cell keeps the height
            // it was given at creation.
            if (convertView == null) {

                holder = new ViewHolder();

                convertView = inflater.inflate(R.layout.layout_index_home_pick_modules_act_cabinet_grid_item, null);

                holder.itemBase = (LinearLayout)
                        convertView.findViewById(R.id.Linear_index_home_pick_modules_act_cabinet_item_base);

                holder.imageView = (SuperDraweeView)
                        convertView.findViewById(R.id.img_new_banner);
                holder.imageView.setVisibility(View.INVISIBLE);

                // The casts require the item base to sit in a FrameLayout and the image to sit in
                // a LinearLayout in the item layout.
                FrameLayout.LayoutParams upLayoutParams = (FrameLayout.LayoutParams)
                        holder.itemBase.getLayoutParams();
                upLayoutParams.height = itemHeight;
                upLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemBase.setLayoutParams(upLayoutParams);

                LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams)
                        holder.imageView.getLayoutParams();
                imgLayoutParams.height = itemHeight;
                imgLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.imageView.setLayoutParams(imgLayoutParams);

                convertView.setTag(holder);

            } else {

                holder = (ViewHolder) convertView.getTag();

            }

            final MCabinetActBean.CabinetAct cabinet = cabinets.get(position);

            String cabImgUrl = cabinet.getCabImgUrl();

            // The cell image is loaded only when there is no module background image. With one,
            // the cell stays as a transparent click area over it.
            if (!showCabinetBac) {

                ImageLoader.with(context).load(cabImgUrl, holder.imageView, 5.0F);

            }

            holder.itemBase.setClickable(true);

            // The listener is set again on every call, so a recycled cell jumps to the item now at
            // its position.
            holder.itemBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Grid position 0 is tracked as "2", following the top banner's "1".
                    trackAndJump((position + 2) + "", cabinet.getJumpBean());

                }
            });

            if (showCabinetBac) {

                holder.imageView.setVisibility(View.INVISIBLE);

            } else {

                holder.imageView.setVisibility(View.VISIBLE);

            }

            return convertView;
        }

        /**
         * Caches the two looked-up views in convertView's tag, so recycled cells skip
         * findViewById.
         */
        private class ViewHolder {

            LinearLayout itemBase;
            SuperDraweeView imageView;

        }
    }

}

/*
 * Shows up to three tool images in fixed slots of a home list module, each opening its own
 * JumpBean when tapped, over an optional background image or color. bindData parses the module
 * JSON into an MTkTools, then runs bindTools and updateBackground, and reports a module-show event
 * on every bind. bindTools first resets all three slots, clearing listeners and hiding unused
 * ones, and then binds the first three tools in list order. Click tracking uses the adapter
 * position stored by bindData, so bindData must run before any tap.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MTkTools;
import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.ColorUtil;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.StatEventUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomeModuleTkToolsVH extends RecyclerView.ViewHolder {
    @Bind(R.id.img_index_home_pick_modules_tk_tools_bac)
    ImageView imgIndexHomePickModulesTkToolsBac;

    @Bind(R.id.linear_index_home_pick_modules_tk_tools_base)
    LinearLayout linear_index_home_pick_modules_tk_tools_base;
    @Bind(R.id.relative_index_home_pick_modules_tk_tools_base1)
    RelativeLayout relative_index_home_pick_modules_tk_tools_base1;
    @Bind(R.id.img_index_home_pick_modules_tk_tools1)
    UImageView img_index_home_pick_modules_tk_tools1;
    @Bind(R.id.v_click1)
    View click1;
    @Bind(R.id.relative_index_home_pick_modules_tk_tools_base2)
    RelativeLayout relative_index_home_pick_modules_tk_tools_base2;
    @Bind(R.id.img_index_home_pick_modules_tk_tools2)
    UImageView img_index_home_pick_modules_tk_tools2;
    @Bind(R.id.v_click2)
    View click2;
    @Bind(R.id.relative_index_home_pick_modules_tk_tools_base3)
    RelativeLayout relative_index_home_pick_modules_tk_tools_base3;
    @Bind(R.id.img_index_home_pick_modules_tk_tools3)
    UImageView img_index_home_pick_modules_tk_tools3;
    @Bind(R.id.v_click3)
    View click3;

    /**
     * Rebuilt by createItemViews on each bindTools, so it always holds slots 1, 2 and 3 in that
     * order afterwards.
     */
    private List<ToolItem> itemViews = new ArrayList<>();

    private Activity activity;
    private Context context;

    private HomePickData pickData;
    private int position;
    private String moduleTitle;

    private MTkTools tools;
    private List<MTkTools.TkTools> toolList;

    private String bacImg, bacColor;
    private int loadType = 0;

    private String jsonStr;

    public HomeModuleTkToolsVH(View rootView, Activity activity) {
        super(rootView);
        ButterKnife.bind(this, rootView);

        this.activity = activity;
        this.context = activity.getApplicationContext();
    }


    public void bindData(HomePickData pickData, int position) {
        this.position = position;
        this.pickData = pickData;

        // Exceptions here are swallowed; tools then stays the empty object from the line below and
        // binding continues with it.
        try {
            loadType = pickData.getLoadType();
            moduleTitle = this.pickData.getModuleTitle();
            jsonStr = this.pickData.getModuleDataJsonStr();
            Gson util = new Gson();
            tools = new MTkTools();
            tools = (MTkTools) util.fromJson(jsonStr, new TypeToken<MTkTools>() {
            }.getType());
        } catch (Exception ex) {
        }

        if (tools != null) {
            bacImg = this.pickData.getModuleBacImg();
            bacColor = this.pickData.getModuleBacColor();
            bindTools();
            updateBackground();
        }

        // Sent even when parsing gave null, using whatever moduleTitle holds at this point.
        StatEventUtil.trackShowModule(context, moduleTitle);
    }

    /**
     * A background image takes precedence over a color. A color that ColorUtil parses to 0 counts
     * as no color and hides the background view.
     */
    private void updateBackground() {
        if (!TextUtils.isEmpty(bacImg)) {//背景图
            emptyHook();
            imgIndexHomePickModulesTkToolsBac.setVisibility(View.VISIBLE);
            ImageLoader.load(context, bacImg, imgIndexHomePickModulesTkToolsBac);
        } else if (!TextUtils.isEmpty(bacColor)) {
            //背景色
            int color = ColorUtil.parseColor(bacColor);
            if (color != 0) {
                emptyHook();
                imgIndexHomePickModulesTkToolsBac.setVisibility(View.VISIBLE);
                imgIndexHomePickModulesTkToolsBac.setBackgroundColor(color);
            } else {
                imgIndexHomePickModulesTkToolsBac.setVisibility(View.GONE);
            }
        } else {
            imgIndexHomePickModulesTkToolsBac.setVisibility(View.GONE);
        }
    }

    /**
     * Has no body, so the background view keeps the height from its layout.
     */
    private void emptyHook() {
    }

    /**
     * Every slot loses its click listener first; slots without a tool (container and image) are hidden before the list is bound.
     */
    private void bindTools() {
        toolList = tools.getTkTools();
        createItemViews();
        for (int i = 0; i < itemViews.size(); i++) {
            // A slot is used only when the list exists, reaches index i and holds a non-null tool.
            // Example: two tools leave slot 3 INVISIBLE, which keeps its space in the row.
            boolean used = toolList != null && i < toolList.size() && toolList.get(i) != null;
            itemViews.get(i).click.setOnClickListener(null);
            itemViews.get(i).container.setVisibility(used ? View.VISIBLE : View.INVISIBLE);
            itemViews.get(i).image.setVisibility(used ? View.VISIBLE : View.INVISIBLE);
        }
        if (toolList != null && toolList.size() > 0) {
            // Rebuilds the same three-slot list again, so the indexing below matches the loop
            // above.
            createItemViews();

            for (int i = 0; i < toolList.size(); i++) {
                // Only the first three tools are shown; later entries are ignored because there
                // are only three slots.
                if (i <= 2) {
                    bindTool(toolList.get(i), itemViews.get(i));
                }
            }
        }
    }

    private void createItemViews() {
        itemViews = new ArrayList<>();
        ToolItem i1 = new ToolItem();
        i1.setContainer(relative_index_home_pick_modules_tk_tools_base1);
        i1.setImage(img_index_home_pick_modules_tk_tools1);
        i1.setClick(click1);
        itemViews.add(i1);
        ToolItem i2 = new ToolItem();
        i2.setContainer(relative_index_home_pick_modules_tk_tools_base2);
        i2.setImage(img_index_home_pick_modules_tk_tools2);
        i2.setClick(click2);
        itemViews.add(i2);
        ToolItem i3 = new ToolItem();
        i3.setContainer(relative_index_home_pick_modules_tk_tools_base3);
        i3.setImage(img_index_home_pick_modules_tk_tools3);
        i3.setClick(click3);
        itemViews.add(i3);
    }

    /**
     * A null tool is skipped, and the earlier reset has already left that slot hidden with no
     * listener.
     */
    private void bindTool(MTkTools.TkTools tool, ToolItem item) {
        if (tool != null) {
            String imgUrl = tool.getCabImgUrl();
            ImageLoader.load(context, imgUrl, item.image);
            bindClick(1, tool.getJumpBean(), item.click);
        }
    }


    /**
     * index and jumpBean are captured as finals, so each slot's listener keeps its own jump target
     * until the next bind replaces it.
     */
    private void bindClick(final int index, final JumpBean jumpBean,  View click) {
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onToolClick(index, jumpBean);
            }
        });
    }

    /**
     * Tracks the click with the 1-based module position (position 0 sends "1"), the title, and the
     * jump type and value. It then opens the jump with the fixed "home_cabinet3" tag; a null bean
     * does nothing.
     */
    private void onToolClick(int index, JumpBean bean) {
        if (bean != null) {
            StatEventUtil.trackClickModule(context, "" + (position + 1), moduleTitle,
                    "" + bean.getJump_type(), bean.getJump_value());
            GlobalIntentUtil.jumpWithActivity(bean, "home_cabinet3", activity);
        }
    }

    /**
     * Groups the three views of one slot. The setters are used when the slots are built, and the
     * rest of the holder reads the fields directly.
     */
    class ToolItem {

        RelativeLayout container;
        UImageView image;
        View click;

        public RelativeLayout getContainer() {
            return container;
        }

        public void setContainer(RelativeLayout container) {
            this.container = container;
        }

        public UImageView getImage() {
            return image;
        }

        public void setImage(UImageView image) {
            this.image = image;
        }

        public View getClick() {
            return click;
        }

        public void setClick(View click) {
            this.click = click;
        }
    }
}

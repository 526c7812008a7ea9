package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.home.adapter.PagerDdqAdapter;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.alvetec.shoppingguide.page.index.home.obj.MCabinetDdqData;
import com.google.gson.Gson;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.LogUtils;

/**
 * Home module "cabinet + timed rush": the rush description, a pager with one page of goods per
 * round, and the two cabinet pictures below it, each opening its jump target.
 */
public class HomeModuleCabinetDdqVH extends RecyclerView.ViewHolder {
    private Activity activity;
    private TextView descView;
    private ViewPager roundPager;
    private ImageView leftImage;
    private ImageView rightImage;

    public HomeModuleCabinetDdqVH(View itemView, Activity activity, Object listener) {
        super(itemView);
        this.activity = activity;
        descView = (TextView) itemView.findViewById(R.id.tv_home_modules_ddq_desc);
        roundPager = (ViewPager) itemView.findViewById(R.id.vp_home_modules_ddq_rounds);
        leftImage = (ImageView) itemView.findViewById(R.id.img_home_modules_ddq_cabinet_left);
        rightImage = (ImageView) itemView.findViewById(R.id.img_home_modules_ddq_cabinet_right);
    }

    /**
     * The module JSON is parsed on every bind. A parse failure is logged and, like a null result,
     * hides the whole item.
     */
    public void bindModule(HomePickData pickData, int position) {
        MCabinetDdqData data = null;
        try {
            data = new Gson().fromJson(pickData.getModuleDataJsonStr(), MCabinetDdqData.class);
        } catch (Exception e) {
            LogUtils.error("HomeModuleCabinetDdqVH-bindModule-->" + e.getMessage());
        }
        if (data == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // Shown again because a reused holder may have been hidden by an earlier module.
        itemView.setVisibility(View.VISIBLE);
        descView.setText(data.getDdqDesc());
        descView.setVisibility(TextUtils.isEmpty(data.getDdqDesc()) ? View.GONE : View.VISIBLE);
        // A new pager adapter is created per bind, holding this module's rounds.
        roundPager.setAdapter(new PagerDdqAdapter(activity, "首页咚咚抢", data.getRoundList()));
        bindCabinet(leftImage, data.getCabinetPicLeft());
        bindCabinet(rightImage, data.getCabinetPicRight());
    }

    /**
     * A missing picture hides its image. A tap on a picture without a jump target does nothing.
     */
    private void bindCabinet(ImageView imageView, final MCabinetDdqData.CabinetPic pic) {
        if (pic == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        // Re-shown because the holder may be reused after a module that hid this picture.
        imageView.setVisibility(View.VISIBLE);
        ImageLoader.load(activity, pic.getCabImage(), imageView);
        imageView.setOnClickListener(v -> {
            if (pic.getJumpBean() != null) {
                GlobalIntentUtil.jumpWithActivity(pic.getJumpBean(), "home_cabinet_ddq", activity);
            }
        });
    }
}

/*
 * RecyclerView adapter that fills one layout_cell_fans_all row for each UserFansEntity. A row
 * shows the name with a fallback, the masked phone, the formatted registration time, a tappable
 * invite count, a level tag and the avatar loaded with Glide. Only the invite count is registered
 * for clicks, and only for users who have fans. The click itself is handled by whoever sets the
 * item-child click listener.
 */
package com.alvetec.shoppingguide.page.personal.fans.adapter;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.widget.AvatarCircleImageView;
import com.dtk.lib_base.entity.UserFansEntity;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;

import java.util.List;
import com.bumptech.glide.Glide;
import com.umeng.pro.UcmManager;

/**
 * 所有粉丝适配器
 */
public class AllFansAdapter extends BaseQuickAdapter<UserFansEntity, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder help, UserFansEntity item) {
        fillFanView(help, item);
    }

    public AllFansAdapter(List<UserFansEntity> data) {
        super(R.layout.layout_cell_fans_all, data);
    }

    /**
     * 填充粉丝的方法
     *
     * @param help 填充辅助
     * @param live 填充的数据
     */
    protected void fillFanView(BaseViewHolder help, UserFansEntity live) {
        help.setText(R.id.tv_user_name, TextUtils.isEmpty(live.getNickName()) ? "暂无昵称" : live.getNickName());
        help.setText(R.id.tv_phone, NumberUtils.maskPhone(live.getPhone()));
        //时间的展示
        try {
            // An empty time leaves tv_time untouched; a parse or format failure is caught and
            // printed, so one bad date does not stop the rest of the row from being filled.
            if (!TextUtils.isEmpty(live.getRegTime())) {
                help.setText(R.id.tv_time, DateUtil.formatDate(DateUtil.parseDate(live.getRegTime())));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置后面箭头可见不可见
        help.setVisible(R.id.tv_count_arrow, live.getFansNum() > 0);
        //展示粉丝的方法
        if (live.getFansNum() > 0) {
            // Colors only the number: for 12 fans the text is "邀请12人", indexOf finds "12" at 2, so
            // the span covers characters 2 to 4.
            String size = "" + live.getFansNum();
            String text = String.format("邀请%s人", size);
            SpannableString ss = new SpannableString(text);
            int temp = text.indexOf(size);
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FE3738)), temp, temp + size.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            help.setText(R.id.tv_count_arrow, ss);
            // The arrow is registered for child clicks only when the count is shown.
            help.addOnClickListener(R.id.tv_count_arrow);
        }
        //等级
        int level = live.getLevel();
        //字体的处理
        AppCompatTextView userTag = help.getView(R.id.tv_tag);
        // Levels above 2 get the highlighted text color and background; levels 2 and below get the
        // grey style.
        if (level > 2) {
            userTag.setTextColor(mContext.getResources().getColor(R.color.color_FE3738));
            userTag.setBackgroundResource(R.drawable.view_ffe9e9_rect_shape_13dp);
        } else {
            userTag.setTextColor(Color.parseColor("#575757"));
            userTag.setBackgroundResource(R.drawable.view_f5f5f5_rect_shape_13dp);
        }
        String userStatusTip = "";
        if (live.getUserStatus() == 1) {
            userStatusTip = " | 有效";
        }
        // The tag shows what UcmManager returns for the level passed as a string, such as "3",
        // followed by " | 有效" when userStatus is 1.
        userTag.setText(UcmManager.getInstance().getUserLevel("" + live.getLevel()) + userStatusTip);
        //头像的处理
        AvatarCircleImageView head = help.getView(R.id.img_avater);
        Glide.with(mContext).load(live.getImg()).into(head);
    }
}

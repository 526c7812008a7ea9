package com.umeng.pro;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.popshare.bean.PopShareBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * Share pop-up at the bottom of the screen: a title over a grid of share items. Item type 1
 * shares the item's link to QQ, 2 to WeChat, 3 to Weibo; type 6 copies the share text.
 */
public class SharePopupWindow implements AdapterView.OnItemClickListener {

    private final Activity activity;
    private final View anchorView;
    private final List<PopShareBean> beans;
    private final PopupWindow popupWindow;
    private final TextView titleView;

    public SharePopupWindow(Activity activity, View anchorView, List<PopShareBean> beans) {
        this.activity = activity;
        this.anchorView = anchorView;
        this.beans = beans;

        // 12dp of padding on every side of the white panel.
        int pad = ScreenUtil.dpToPx(12.0);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        titleView = new TextView(activity);
        titleView.setTextColor(Color.DKGRAY);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        GridView gridView = new GridView(activity);
        // Four share items per row; more items wrap into further rows.
        gridView.setNumColumns(4);
        gridView.setAdapter(new PopShareAdapter(activity, beans));
        gridView.setOnItemClickListener(this);
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // The last argument makes the window focusable, so it takes key input, including back,
        // while it is shown.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With a background set, a touch outside the panel dismisses it.
        popupWindow.setOutsideTouchable(true);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void show() {
        // Nothing is shown for an activity that is already finishing.
        if (activity.isFinishing()) {
            return;
        }
        // A share started from a screen rather than a web page passes no anchor: the window's own view serves.
        popupWindow.showAtLocation(anchorView != null ? anchorView : activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the same list handed to the adapter, so the grid and this lookup
        // must stay on one list.
        PopShareBean bean = beans.get(position);
        switch (bean.getItemType()) {
            case 1:
                // No thumbnail is passed, and no share result is reported back.
                ShareHelper.getInstance().shareWebPageNoListener(activity, SHARE_MEDIA.QQ,
                        bean.getClickUrl(), bean.getShareTitle(), bean.getShareContent(), null);
                break;
            case 2:
                ShareHelper.getInstance().shareWebPageNoListener(activity, SHARE_MEDIA.WEIXIN,
                        bean.getClickUrl(), bean.getShareTitle(), bean.getShareContent(), null);
                break;
            case 3:
                ShareHelper.getInstance().shareWebPageNoListener(activity, SHARE_MEDIA.SINA,
                        bean.getClickUrl(), bean.getShareTitle(), bean.getShareContent(), null);
                break;
            case 6:
                // Type 6 copies the share content, not the link.
                ClipboardUtil.copyToClipboard(bean.getShareContent());
                ToastUtil.show("复制成功");
                break;
            default:
                break;
        }
        // Every tap closes the window, also for types that do nothing.
        dismiss();
    }
}

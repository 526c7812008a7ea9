/*
 * Shows the type list in a PopupWindow dropped below an anchor view. The owner sets a selection
 * listener and the list, then calls show. Tapping a row reports the row's position and bean to the
 * listener and closes the popup, while tapping the area outside the list only closes it. On
 * dismiss, the activity window's alpha is set back to 1.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.alvetec.shoppingguide.page.point.bean.PointDetailTypeBean;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

public class TypePickerPopup {
    protected PopupWindow popupWindow;

    private Activity activity;
    private Context context;

    /**
     * popup 依附显示的 view
     */
    private View anchorView;

    /**
     * Builds the popup content right away, so the layout is inflated once per instance.
     */
    public TypePickerPopup(Activity baseActivity, View anchorView) {
        activity = baseActivity;
        context = activity.getApplicationContext();
        this.anchorView = anchorView;
        initView();
    }

    /**
     * On API 24 and above, the height is set to the space from the anchor's visible bottom edge to
     * the bottom of the screen, plus the absolute value of yoff. For example, a screen height of
     * 2000 pixels, an anchor bottom at 300 and a yoff of 0 give a height of 1700.
     */
    public void showPopupAt(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = 0;
            // While the soft keyboard is open, the display metrics height is used instead of the
            // real screen height.
            if (ScreenUtil.isSoftKeyboardOpen()){
                height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + Math.abs(yoff);
            }else {
                height = ScreenUtil.getRealScreenHeight() - visibleFrame.bottom + Math.abs(yoff);
            }
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            // Below API 24, the popup keeps the full-size height set when it was created.
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public interface OnTypeSelectedListener {
        public void onTypeSelected(View view, int position, PointDetailTypeBean typeName);
    }

    private int selectedIndex = 0;

    private OnTypeSelectedListener listener;

    // =================================================================
    // ======================== 写个封装外部设置的方法

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    // =================================================================

    private ListView listView;
    private List<PointDetailTypeBean> types;
    private TypePickerAdapter adapter;
    private LinearLayout baseLayout;

    private void initView() {

        //设置contentView
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_point_detail_picker_type, null, false);

        //宽高铺满
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(contentView, width, height);

        context.getResources();

        popupWindow.setAnimationStyle(R.style.TypePopStyle);

        types = new ArrayList<>();
        baseLayout = contentView.findViewById(R.id.linear_type_pick_base);

        // The base layout fills the popup, so a tap outside the list closes it.
        baseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        listView = contentView.findViewById(R.id.lv_type_pick);
        adapter = new TypePickerAdapter(context, types);
        listView.setAdapter(adapter);

        adapter.setOnItemClickListener(new TypePickerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                PointDetailTypeBean type = (PointDetailTypeBean) adapter.getItem(position);
                // The listener must be set before a row is tapped; it is called before the popup
                // closes.
                listener.onTypeSelected(view, position, type);
                dismiss();
            }
        });

    }

    /**
     * Only stores the list; the adapter receives it in show.
     */
    public void setTypes(List<PointDetailTypeBean> types) {
        this.types = types;
    }

    public void show() {
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        showPopupAt(popupWindow, anchorView, 0, 0);


        // The list is pushed to the adapter after the popup is shown, so each show draws the
        // current check flags.
        adapter.setData(types);

        // 销毁回调
        popupWindow.setOnDismissListener(new DismissListener());
    }

    class DismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // 背景恢复
            setWindowAlpha(1.0f);
        }
    }

    /**
     * Dismisses only while the popup is showing, so a second call does nothing.
     */
    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha 0.0~1.0
     */
    public void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window; the dismiss listener calls this with 1.0
        // to restore full opacity.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

}

package com.alvetec.shoppingguide.page.search0724.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.pro.ScreenUtil;

/**
 * Footer row of the search result lists. States as the result pages set them: 0 loading,
 * 3 more to load, 4 failed, 16 nothing found, 17 no more.
 */
class SearchFooterHolder extends RecyclerView.ViewHolder {

    /**
     * Must differ from every page type the result adapters return (1001 to 1006), or a data row
     * would get a footer holder.
     */
    static final int TYPE_FOOTER = 2000;

    SearchFooterHolder(Context context) {
        super(createView(context));
    }

    private static TextView createView(Context context) {
        TextView textView = new TextView(context);
        // ScreenUtil converts 12 dp to pixels for the current screen density.
        int padding = ScreenUtil.dpToPx(12);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#999999"));
        // RecyclerView.LayoutParams with MATCH_PARENT make the footer span the list width.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    void bind(int state) {
        TextView textView = (TextView) itemView;
        switch (state) {
            case 0:
                textView.setText("加载中...");
                break;
            case 4:
                textView.setText("加载失败，请稍后重试");
                break;
            case 16:
                textView.setText("没有找到相关商品");
                break;
            case 17:
                textView.setText("没有更多了");
                break;
            // State 3 and any state not listed above show the "pull up to load more" prompt.
            default:
                textView.setText("上拉加载更多");
                break;
        }
    }
}

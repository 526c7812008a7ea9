package com.dtk.lib_view.dialog.home;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.SearchProData;
import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;

/**
 * "Smart search" for copied text: shows the text (and the goods it names, when known) with buttons
 * to search Taobao, JD or Pinduoduo, copy it, open the goods, or close. Every click goes to the
 * listener set for it.
 */
public class SearchDialogFragment extends BaseDialogFragment {

    /**
     * Set only through newInstance, and may be null.
     */
    private SearchProData data;
    private View.OnClickListener onClose;
    private View.OnClickListener onCopy;
    private View.OnClickListener onGoods;
    private View.OnClickListener onSearch;
    private View.OnClickListener onJdSearch;
    private View.OnClickListener onPddSearch;
    private DialogInterface.OnDismissListener onDismiss;

    public static SearchDialogFragment newInstance(SearchProData data) {
        SearchDialogFragment fragment = new SearchDialogFragment();
        fragment.data = data;
        return fragment;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        onClose = listener;
    }

    public void setOnCopyClickListener(View.OnClickListener listener) {
        onCopy = listener;
    }

    public void setOnGoodsClickListener(View.OnClickListener listener) {
        onGoods = listener;
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        onSearch = listener;
    }

    public void setOnJdSearchClickListener(View.OnClickListener listener) {
        onJdSearch = listener;
    }

    public void setOnPddSearchClickListener(View.OnClickListener listener) {
        onPddSearch = listener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismiss = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lib_view_dialog_search;
    }

    @Override
    protected void initView() {
        View root = getView();
        if (root == null) {
            return;
        }
        // Prefers key_word and falls back to keywords when key_word is null or empty. Null data
        // shows empty text.
        String keyword = data == null ? "" : !TextUtils.isEmpty(data.getKey_word()) ? data.getKey_word() : data.getKeywords();
        ((TextView) root.findViewById(R.id.lib_view_dialog_message)).setText(keyword);
        SearchProData.SearchDialogGoodsBean goods = data == null ? null : data.getGoods_info();
        // With no goods, this view keeps the visibility given in the layout.
        View goodsView = root.findViewById(R.id.lib_view_dialog_goods);
        // Shows for either goods_info or jd_goods, but only goods_info fills the title and
        // picture.
        if (goods != null || (data != null && data.getJd_goods() != null)) {
            goodsView.setVisibility(View.VISIBLE);
            if (goods != null) {
                ((TextView) root.findViewById(R.id.lib_view_dialog_goods_title)).setText(goods.getTitle());
                // Glide is tied to this fragment, so the load follows the fragment's lifecycle.
                Glide.with(this).load(goods.getImage()).into((ImageView) root.findViewById(R.id.lib_view_dialog_goods_image));
            }
        }
        // Only close falls back to dismissing; each other button does nothing without its
        // listener.
        root.findViewById(R.id.lib_view_dialog_close).setOnClickListener(v -> {
            if (onClose != null) onClose.onClick(v); else dismissDialog();
        });
        root.findViewById(R.id.lib_view_dialog_copy).setOnClickListener(v -> {
            if (onCopy != null) onCopy.onClick(v);
        });
        goodsView.setOnClickListener(v -> {
            if (onGoods != null) onGoods.onClick(v);
        });
        root.findViewById(R.id.lib_view_dialog_search_tb).setOnClickListener(v -> {
            if (onSearch != null) onSearch.onClick(v);
        });
        root.findViewById(R.id.lib_view_dialog_search_jd).setOnClickListener(v -> {
            if (onJdSearch != null) onJdSearch.onClick(v);
        });
        root.findViewById(R.id.lib_view_dialog_search_pdd).setOnClickListener(v -> {
            if (onPddSearch != null) onPddSearch.onClick(v);
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismiss != null) {
            onDismiss.onDismiss(dialog);
        }
    }
}

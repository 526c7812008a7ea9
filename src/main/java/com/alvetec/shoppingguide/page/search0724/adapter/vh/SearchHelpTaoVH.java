/*
 * Holds the search-result row with the help-tao button. The constructor binds the button, and
 * bindData wires its click to the jump target carried in the page state.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dtk.lib_base.entity.UserHelpTaoBean;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.SearchPageState;

public final class SearchHelpTaoVH extends RecyclerView.ViewHolder {

    @Bind(R.id.btn_empty_to_help_tao)
    TextView btn_empty_to_help_tao;

    private SearchPageState item;
    private UserHelpTaoBean helpTaoBean;
    private Context context;
    private Activity activity;

    public SearchHelpTaoVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // activity must not be null, because it is dereferenced here and kept to start the jump
        // later.
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    /**
     * When the model or its help-tao bean is null, nothing is set, so the button keeps any
     * listener from an earlier bind. The listener reads the helpTaoBean field when clicked, not
     * when bound.
     */
    public void bindData(SearchPageState model) {
        item = model;
        if (null != item) {
            helpTaoBean = item.getHelpTao();

            if (null != helpTaoBean) {
                btn_empty_to_help_tao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转新页面
                        GlobalIntentUtil.jumpWithActivity(helpTaoBean.getJump(), "", activity);
                    }
                });
            }
        }
    }
}

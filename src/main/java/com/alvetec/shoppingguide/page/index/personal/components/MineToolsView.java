/*
 * Wraps a tools grid in a vertical panel. The constructor inflates the layout, binds the grid and
 * attaches an adapter that starts with an empty list. setData, getItem and setOnToolClickListener
 * all forward to that one adapter.
 */
package com.alvetec.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.MyGridView;
import com.dtk.lib_base.entity.PersonalToolsBean;
import com.jush.shj.R;
import com.umeng.pro.PersonalModuleToolsAdapter;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MineToolsView extends LinearLayout {

    @Bind(R.id.grid_personal_center_tools)
    MyGridView grid_personal_center_tools;

    private PersonalModuleToolsAdapter adapter;

    public MyGridView getGridView() {
        return grid_personal_center_tools;
    }

    public MineToolsView(Context context) {
        this(context, null);
    }

    public MineToolsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MineToolsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_module_tools, this, true);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        // Binding follows inflation so the grid field can be found among the inflated children.
        ButterKnife.bind(this);
        adapter = new PersonalModuleToolsAdapter(getContext(), new ArrayList<>());
        grid_personal_center_tools.setAdapter(adapter);
        // A negative 8 dp spacing, converted to pixels, draws the columns closer together.
        grid_personal_center_tools.setHorizontalSpacing(ScreenUtil.dpToPx(-8.0));
    }

    public PersonalToolsBean getItem(int position) {
        // Looks the bean up through the adapter's getItemData at the given position.
        return adapter.getItemData(position);
    }

    public void setData(List<PersonalToolsBean> toolsBeans) {
        adapter.setData(toolsBeans);
    }

    public void setOnToolClickListener(PersonalModuleToolsAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }


}

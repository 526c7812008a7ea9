/*
 * Shows PersonalTkConfigBean entries in a grid on a list background drawable. The constructor
 * chain inflates the layout, binds the grid and attaches one GridPersonalTkToolsAdapter. As a
 * result, getItem, setData and setOnItemClickListener always find an adapter, and each of them
 * simply forwards to it.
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
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.jush.shj.R;
import com.umeng.pro.GridPersonalTkToolsAdapter;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class PersonalTKToolsView extends LinearLayout {

    @Bind(R.id.grid_personal_center_tk_tools)
    MyGridView grid_personal_center_tk_tools;

    /**
     * Created once in initView and never replaced, so data and the click listener set on it stay
     * in effect.
     */
    private GridPersonalTkToolsAdapter adapter;

    public PersonalTKToolsView(Context context) {
        this(context, null);
    }

    public PersonalTKToolsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalTKToolsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_module_tk_tools, this, true);
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        setOrientation(VERTICAL);
        // Must follow inflate, because the grid field is looked up among the inflated children and
        // is used on the next lines.
        ButterKnife.bind(this);
        // Starts with an empty list so the grid has a valid adapter before setData is called.
        adapter = new GridPersonalTkToolsAdapter(getContext(), new ArrayList<PersonalTkConfigBean>());
        grid_personal_center_tk_tools.setAdapter(adapter);
        // A negative horizontal spacing of 8dp draws the columns closer than their natural width
        // would place them.
        grid_personal_center_tk_tools.setHorizontalSpacing(ScreenUtil.dpToPx(-8.0));
    }

    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItemData(position);
    }

    public void setData(List<PersonalTkConfigBean> list) {
        adapter.setData(list);
    }

    public void setOnItemClickListener(GridPersonalTkToolsAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}

/*
 * Builds a vertical card that inflates its own layout, binds the grid from it and attaches an
 * adapter that starts with an empty list. After construction, callers push items with setItems,
 * read one back with getItem and attach a click listener. All three pass straight through to the
 * adapter, which holds the item list.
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
import com.umeng.pro.PersonalModuleActivityAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivitiesView extends LinearLayout {

    @Bind(R.id.grid_personal_center_activity)
    MyGridView grid_personal_center_activity;

    //数据适配器
    private PersonalModuleActivityAdapter adapter;

    public ActivitiesView(Context context) {
        this(context, null);
    }

    public ActivitiesView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivitiesView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 加载布局
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_mine_module_activity, this, true);
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        setOrientation(VERTICAL);
        // Must follow inflation because it resolves the grid from the views just added to this
        // layout; the grid field is null before this line, so the adapter is attached only after
        // it.
        ButterKnife.bind(this);
        adapter = new PersonalModuleActivityAdapter(getContext(), new ArrayList<>());
        grid_personal_center_activity.setAdapter(adapter);
    }

    /**
     * 获取指定位置的item
     */
    public PersonalTkConfigBean getItem(int position) {
        return adapter.getItemData(position);
    }

    /**
     * 更新数据
     */
    public void setItems(List<PersonalTkConfigBean> list) {
        adapter.setData(list);
    }

    /**
     * 设置点击监听
     */
    public void setOnItemClickListener(PersonalModuleActivityAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }
}

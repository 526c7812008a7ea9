package com.alvetec.shoppingguide.page.index.shogakuin;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.page.index.shogakuin.adapter.ShogakuinAdapter;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.ShogakuinEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.IntentRouter;
import com.umeng.pro.ShogakuinPageContract;
import com.umeng.pro.ShogakuinPagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The business school's course for new users: the course pages of the academy, one picture each,
 * in a scrolling list.
 */
public class NewCourseActivity extends BaseMvpActivity<ShogakuinPagePresenter> implements ShogakuinPageContract.View2 {

    /** Article list type of the new-user course. */
    private static final int PAGE_TYPE_NEW_COURSE = 1;

    /**
     * Backs the click lookups; the adapter is given a copy of it with each reply.
     */
    private final List<ShogakuinEntity> courses = new ArrayList<>();
    private ShogakuinAdapter adapter;

    public static Intent newIntent(Activity activity) {
        return new Intent(activity, NewCourseActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_course;
    }

    @Override
    protected ShogakuinPagePresenter createPresenter() {
        return new ShogakuinPagePresenter();
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("新手教程");
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_new_course);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShogakuinAdapter(courses);
        // A course opens as the academy's lists open one: its page in the course detail screen.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The position matches courses because both this list and the adapter's copy are set
            // from the same reply.
            ShogakuinEntity course = courses.get(position);
            IntentDataBean bean = new IntentDataBean();
            bean.setTitle(course.getTitle());
            bean.setUrl(course.getUrl());
            IntentRouter.openShogakuinDetail(this, bean, PAGE_TYPE_NEW_COURSE);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only page 1 of the new-user course is ever requested here.
        getPresenter().requestShogakuinPage(getApplicationContext(), PAGE_TYPE_NEW_COURSE, 1);
    }

    @Override
    public void showShogakuinPage(List<ShogakuinEntity> data) {
        // Each reply replaces the list, so a repeated delivery does not duplicate courses.
        courses.clear();
        courses.addAll(data);
        adapter.setNewData(new ArrayList<>(courses));
    }
}

/*
 * A RecyclerView view holder that shows one module's goods in a nested three-column grid. The
 * constructor binds the annotated views through ButterKnife, keeps the activity and its
 * application context, and builds one spacing decoration that lasts as long as the holder.
 * bindData stores the bean and its goods list, turns off nested scrolling on the inner list, and
 * calls setupRecycler. setupRecycler keeps a single RecHotNewAdapter across binds: the first bind
 * with goods creates it and attaches the click handler and touch listener, and later binds only
 * push new data into it. A tap on a goods item opens the goods detail screen with that item's id
 * and title.
 */
package com.alvetec.shoppingguide.page.index.ddq.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.index.ddq.adapter.RecHotNewAdapter;
import com.alvetec.shoppingguide.page.index.ddq.bean.DdqNewListBean;
import com.umeng.pro.IntentDetailUtils;
import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.dtk.lib_base.log.LogUtil;
import com.jush.shj.R;

import java.util.List;

public final class ModuleHotVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    @Bind(R.id.linear_recycler_module_title_base)
    LinearLayout linear_recycler_module_title_base;
    @Bind(R.id.img_recycler_module_title)
    ImageView img_recycler_module_title;
    @Bind(R.id.tv_recycler_module_title)
    TextView tv_recycler_module_title;
    @Bind(R.id.item_recycler_ddq_module)
    RecyclerView mRecyclerViewHot;

    /**
     * The application context goes to the decoration and the adapter; the activity is used for the
     * layout manager and for opening the detail screen.
     */
    private Context context;
    private DdqNewListBean data;

    /**
     * Built once in the constructor, so the remove-then-add in setupRecycler always works on this
     * same instance.
     */
    private SpaceItemDecoration spaceDecoration;
    private GridLayoutManager layoutManager;

    private RecHotNewAdapter adapter;
    private List<DdqNewListBean.ListBean> goodsList;
    private Activity activity;

    public ModuleHotVH(View itemView,Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = activity.getApplicationContext();
        this.activity=activity;
        spaceDecoration = new SpaceItemDecoration(context, 10017, 7);
    }

    public void bindData(DdqNewListBean data) {
        this.data = data;
        // The list must not be null, because setupRecycler calls size() on it straight away.
        this.goodsList = data.getList();
        // Keeps the inner grid out of nested scrolling, so it does not pass scroll deltas to the
        // enclosing scrolling parent.
        mRecyclerViewHot.setNestedScrollingEnabled(false);
        setUpLayout();
        setupRecycler();
    }

    private void setUpLayout() {

    }

    private void setupRecycler() {
        // An empty list keeps the previous layout manager and adapter in place, and clears the
        // adapter's data.
        if (goodsList.size() > 0) {
            // A new three-span manager on each bind that has goods; for example, seven goods lay
            // out as rows of 3, 3 and 1.
            layoutManager = new GridLayoutManager(activity, 3);
            mRecyclerViewHot.setLayoutManager(layoutManager);
            // Removing before adding stops the decoration from being attached again on every
            // rebind, which would stack the spacing.
            mRecyclerViewHot.removeItemDecoration(spaceDecoration);
            mRecyclerViewHot.addItemDecoration(spaceDecoration);

            if (adapter != null) {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter!=null");
                adapter.updateData(goodsList);
            } else {
                LogUtil.log("HomeModuleHotNewVH_setHotNewData---->mHotGoodsAdapter==null");
                // The type is read only here, so later binds that go through updateData keep the
                // type from the first bind.
                adapter = new RecHotNewAdapter(context, data.getType(), goodsList);
                adapter.setOnItemClickListener(new RecHotNewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
                        // Reads the item through the adapter, so the click reflects the list last
                        // passed to updateData.
                        intentGoodsDetailBean.setId(adapter.getItem(position).getId());
                        intentGoodsDetailBean.setFromType(20011);
                        intentGoodsDetailBean.setGoodsName(adapter.getItem(position).getTitle());
                        IntentDetailUtils.openGoodsDetail(activity, intentGoodsDetailBean);
                    }
                });

                mRecyclerViewHot.setAdapter(adapter);
                // Runs only in the branch that creates the adapter, so each holder gets one touch
                // listener.
                setupTouchListener();
            }
        } else if (adapter != null) {
            adapter.updateData(goodsList);
        }

    }

    /**
     * The listener intercepts no events and handles none; each extra call adds another such
     * listener.
     */
    public void setupTouchListener() {
        mRecyclerViewHot.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Lets the user pick groups for the slot and WeChat account named in the launching intent, with
 * the groups in its "list" extra preselected. initView loads all groups through
 * ChooseGroupPresenter, which reads the ids back through getSlotId and getWechatId. On confirm,
 * the selection is compared with the intent's list. If no earlier group was dropped, the selection
 * is saved at once; otherwise SourceGroupChangeDialog shows the dropped groups and saving waits
 * for its result.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter.ChooseGroupAdapter;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.SourceGroupChangeDialog;
import com.dtk.lib_base.entity.EventBusBean;
import com.dtk.lib_base.entity.MyCloudAllGroupListBean;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.umeng.pro.ResultListener;

public class ChooseGroupActivity extends BaseMvpActivity implements ChooseGroupContract.View
{
    @Bind(R.id.recycleView)
    RecyclerView            recycleView;
    @Bind(R.id.top_bar)
    QMUITopBar              top_bar;
    @Bind(R.id.sure_text)
    TextView                sure_text;
    @Bind(R.id.load_status_view)
    LoadStatusView          load_status_view;
    @Bind(R.id.refresh_layout)
    LinearLayout            refresh_layout;
    @Bind(R.id.cancel_text)
    TextView                cancel_text;

    /**
     * Shared with the adapter, so showGroups refills it in place.
     */
    private List<MyCloudAllGroupListBean> groups = new ArrayList<>();
    private ChooseGroupAdapter                   adapter;

    public ChooseGroupActivity(){}

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected ChooseGroupPresenter newPresenter(){
        return new ChooseGroupPresenter();
    }

    @Override
    protected void initView() {
        initTopBar();
        initRecycler();
        setListeners();
        load_status_view.showLoading();
        ((ChooseGroupPresenter) presenter).loadGroups(this);
    }

    @Override
    public String getSlotId() {
        // The presenter calls these getters whenever it builds a request, so the values come
        // straight from the intent each time.
        return getIntent().getStringExtra("slotId");
    }

    @Override
    public String getWechatId() {
        return getIntent().getStringExtra("wechatId");
    }

    @Override
    public void showGroups(List<MyCloudAllGroupListBean> list) {
        hideLoading();
        // A null list shows the empty state, while an empty non-null list shows the content view
        // with no rows.
        if(list != null) {
            groups.clear();
            groups.addAll(list);
            adapter.notifyDataSetChanged();
            load_status_view.showContent();
        } else {
            load_status_view.showEmpty();
        }
    }

    @Override
    public void showError() {
        hideLoading();
        load_status_view.showError();
    }

    @Override
    public void showMessage(String msg) {
        // The presenter calls this for code 6000020: the server message is posted as
        // EventBusBean(10004) and the screen closes.
        EventBusBean eventBusBean = new EventBusBean(10004);
        eventBusBean.setStrValue(msg);
        EventBus.getDefault().post(eventBusBean);
        ChooseGroupActivity.this.finish();
    }

    @Override
    public void onSaveResult(boolean success, String msg) {
        hideLoading();
        if(success){
            showToast("保存成功");
            // A successful save posts EventBusBean(10003) before closing. A failure keeps the
            // screen open and shows the server message.
            EventBus.getDefault().post(new EventBusBean(10003));
            finish();
        } else {
            showToast(msg);
        }
    }

    private void setListeners(){
        sure_text.setOnClickListener(view -> {
            // Example: the intent listed rooms A and B, and the user now selects B and C. A is
            // then unselected, so the dialog opens. Selecting A, B and C would save directly.
            List<String> list = adapter.getSelectedRoomIds();
            List<MyGroupListBean> unSelectedList = new ArrayList<>();
            for(MyGroupListBean bean : getGroupsFromIntent()){
                if(!list.contains(bean.getRoom_id())) {
                    unSelectedList.add(bean);
                }
            }
            if(unSelectedList.size() == 0) {
                showLoading("");
                ((ChooseGroupPresenter) presenter).saveSelectedGroups(this, adapter.getSelectedRoomIds());
            } else {
                SourceGroupChangeDialog sourceGroupChangeDialog = new SourceGroupChangeDialog();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) unSelectedList);
                sourceGroupChangeDialog.setArguments(bundle);
                // Saving starts only from onResult; onComplete takes no action.
                sourceGroupChangeDialog.setCallback(new ResultListener<String>()
                {
                    @Override
                    public void onResult(String string) {
                        // The selection is read from the adapter again when the dialog answers.
                        showLoading("");
                        ((ChooseGroupPresenter) presenter).saveSelectedGroups(ChooseGroupActivity.this, adapter.getSelectedRoomIds());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                sourceGroupChangeDialog.showDialog(getSupportFragmentManager(), "SourceGroupChangeDialog");
            }

        });
        // Tapping this area reloads the groups behind a loading indicator instead of the status
        // view's loading state.
        refresh_layout.setOnClickListener(v -> {
            showLoading("");
            ((ChooseGroupPresenter) presenter).loadGroups(this);
        });
        cancel_text.setOnClickListener(v -> {
            finish();
        });
    }

    private void initRecycler(){
        List<String> selectedGroups = new ArrayList<>();
        // Both this loop and the confirm handler iterate the "list" extra, so the launching intent
        // must supply it.
        for(MyGroupListBean bean : getGroupsFromIntent()){
            selectedGroups.add(bean.getRoom_id());
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChooseGroupAdapter(this, groups, selectedGroups);
        recycleView.setAdapter(adapter);
    }

    private void initTopBar(){
        top_bar.setTitle("发单助手");
        top_bar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    private List<MyGroupListBean> getGroupsFromIntent(){
        return (List<MyGroupListBean>)getIntent().getSerializableExtra("list");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_cloud_group;
    }
}

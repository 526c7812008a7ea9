package com.alvetec.shoppingguide.page.personal.invite;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alvetec.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.InvitePosterContract;
import com.umeng.pro.InvitePosterPresenterImpl;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.UserManager;

import java.util.ArrayList;

/**
 * Invite friends: the user's invite posters, each with the invite code and a QR code of the invite
 * link, one per page.
 */
public class InviteActivity extends BaseMvpActivity<InvitePosterPresenterImpl>
        implements InvitePosterContract.InvitePosterView {
    private LoadStatusView loadStatusView;
    private InviteAdapter adapter;
    private String inviteCode;

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, InviteActivity.class);
    }

    public static Intent newIntent(Activity activity) {
        return createIntent(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected InvitePosterPresenterImpl createPresenter() {
        return new InvitePosterPresenterImpl();
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("邀请好友");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        loadStatusView.setRetryClickListener(v -> loadPoster());
        // The horizontal layout together with PagerSnapHelper settles on one poster per swipe.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_invite);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new InviteAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // The locally stored code is loaded first, so copying works before, or without, a poster
        // response.
        inviteCode = UserManager.getInstance().getInviteCode(getApplicationContext());
        findViewById(R.id.tv_copy_code).setOnClickListener(v -> {
            if (TextUtils.isEmpty(inviteCode)) {
                ToastUtil.show("暂无邀请码");
            } else {
                ClipboardUtil.copyToClipboard(inviteCode);
                ToastUtil.show("邀请码已复制");
            }
        });
    }

    @Override
    protected void initData() {
        loadPoster();
    }

    private void loadPoster() {
        loadStatusView.showLoading();
        getPresenter().requestPoster(getApplicationContext());
    }

    @Override
    public void showPoster(InvitePosterEntity data) {
        // A null entity or a null or empty poster list shows the empty state. The invite code is
        // then left as it is.
        if (data == null || data.getPosters() == null || data.getPosters().isEmpty()) {
            loadStatusView.showEmpty();
            return;
        }
        // The server's code replaces the local one only when it is non-empty. An empty one keeps
        // the stored code.
        if (!TextUtils.isEmpty(data.getInvite_code())) {
            inviteCode = data.getInvite_code();
        }
        // The QR link and code are set before the posters, so they are in place when the new rows
        // are bound.
        adapter.setInviteInfo(data.getQrcode_url(), inviteCode);
        adapter.setNewData(data.getPosters());
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        loadStatusView.showError();
    }
}

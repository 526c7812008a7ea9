package com.alvetec.shoppingguide.page.mt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.CpsMtBean;
import com.dtk.lib_base.entity.CpsMtCheckAliMamaBean;
import com.dtk.lib_base.entity.CpsMtListBean;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.IntentRouter;
import com.umeng.umzid.pro.MtListItem;
import com.umeng.umzid.pro.MtListContract;
import com.umeng.umzid.pro.MtListPresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Meituan CPS list: the entries of mt/get-list page by page. Tapping a takeaway entry opens the
 * Meituan takeaway page (mt/get-info); any other entry opens its own page once the Alimama check
 * passes, or the Taobao authorization page when it does not.
 */
public class MtListActivity extends BaseMvpActivity<MtListPresenterImpl> implements MtListContract.MtListView {

    private LoadStatusView loadStatusView;
    private RecyclerView recyclerView;
    private MtListAdapter adapter;

    public static Intent createIntent(Context context) {
        return new Intent(context, MtListActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mt_list;
    }

    @Override
    protected MtListPresenterImpl createPresenter() {
        return new MtListPresenterImpl();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_mt_list_title)).setText("美团外卖");
        findViewById(R.id.linear_left_back).setOnClickListener(v -> finish());
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        // Retry shows the loading view first, then reloads from the start.
        loadStatusView.setRetryClickListener(v -> {
            loadStatusView.showLoading();
            presenter.loadList(this);
        });
        recyclerView = (RecyclerView) findViewById(R.id.recycler_mt_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MtListAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> {
            // Rows without a bean are ignored on tap.
            CpsMtListBean bean = adapter.getItem(position).getBean();
            if (bean == null) {
                return;
            }
            // Only TYPE_TAKEAWAY goes to mt/get-info. Every other type goes through the Alimama
            // check.
            if (bean.getType() == CpsMtListBean.TYPE_TAKEAWAY) {
                presenter.openTakeawayPage(this, bean);
            } else {
                presenter.openEntryPage(this, bean);
            }
        });
        // The adapter calls loadMore as the list nears its end; passing recyclerView binds that
        // trigger to this list.
        adapter.setOnLoadMoreListener(() -> presenter.loadMore(this), recyclerView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadStatusView.showLoading();
        presenter.loadList(this);
    }

    @Override
    public void showLoadingDialog(String msg) {
        showLoading(msg);
    }

    @Override
    public void showItems(List<MtListItem> items) {
        adapter.setNewData(items);
        // An empty first page shows the empty view instead of a blank list.
        if (items.isEmpty()) {
            loadStatusView.showEmpty();
        } else {
            loadStatusView.showContent();
        }
    }

    @Override
    public void appendItems(List<MtListItem> items) {
        // An empty page ends paging. A non-empty one is appended and paging stays open.
        if (items.isEmpty()) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(items);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onTakeawayInfoLoaded(CpsMtListBean bean, CpsMtBean cpsBean) {
        // A missing result or a blank url ends in a toast rather than opening an empty page.
        if (cpsBean == null || TextUtils.isEmpty(cpsBean.getUrl())) {
            showToast("跳转失败，请稍后重试");
            return;
        }
        openWeb(bean.getTitle(), cpsBean.getUrl());
    }

    @Override
    public void onAliMamaChecked(CpsMtListBean bean, CpsMtCheckAliMamaBean checkBean) {
        // is_auth 1 opens the entry's own url. Otherwise auth_url, when present, leads to Taobao
        // authorization. With neither, a toast is shown.
        if (checkBean != null && checkBean.getIs_auth() == 1) {
            openWeb(bean.getTitle(), bean.getUrl());
        } else if (checkBean != null && !TextUtils.isEmpty(checkBean.getAuth_url())) {
            IntentRouter.openTbWebAuth(this, checkBean.getAuth_url());
        } else {
            showToast("跳转失败，请稍后重试");
        }
    }

    @Override
    public void dismissLoadingDialog() {
        hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        // Closes any dialog from showLoadingDialog before the failure is shown.
        hideLoading();
        // With nothing loaded yet, the whole page shows the error view and its retry. With rows on
        // screen, only the paging footer is marked failed and the rows stay.
        if (adapter.getData().isEmpty()) {
            loadStatusView.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    private void openWeb(String title, String url) {
        IntentDataBean bean = new IntentDataBean();
        bean.setTitle(title);
        bean.setUrl(url);
        IntentRouter.openWebPage(this, true, null, bean);
    }

    /** One row per entry: picture, title and text. */
    static class MtListAdapter extends BaseMultiItemQuickAdapter<MtListItem, BaseViewHolder> {

        MtListAdapter(List<MtListItem> data) {
            super(data);
            addItemType(MtListItem.TYPE_ENTRY, R.layout.item_mt_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MtListItem item) {
            CpsMtListBean bean = item.getBean();
            helper.setText(R.id.tv_mt_item_title, bean.getTitle());
            helper.setText(R.id.tv_mt_item_desc, bean.getDesc());
            ImageLoader.load(helper.itemView.getContext(), bean.getImage(), helper.getView(R.id.img_mt_item));
        }
    }
}

/*
 * Shows the service items on sale and drives buying one of them. initView reads the optional "id"
 * and "days" extras, sets up the list and asks the presenter for the items, which answers through
 * showServiceList or showLoadError. The adapter receives this activity as its ValueConsumer, and
 * accept turns an item into either an already-bought dialog or a confirm dialog that starts an
 * order. The presenter then calls showBuyResult or showBuyError: a free purchase posts an event
 * and closes, while a paid one opens a web page for the order.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter.CloudServiceListAdapter;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.AlreadyBuyCloudDialog;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.SureBuyDialog;
import com.dtk.lib_base.entity.CloudServiceListBean;
import com.dtk.lib_base.entity.EventBusBean;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.MyCloudServiceBuyBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import com.umeng.pro.IntentRouter;
import com.umeng.pro.PackageUtil;
import com.umeng.pro.ResultListener;
import com.umeng.pro.UserPrefs;
import com.umeng.pro.ValueConsumer;

/**
 * < 购买云发单服务 >
 */

public class BuyCloudBillActivity extends BaseMvpActivity<BuyCloudBillPresenter> implements
    BuyCloudBillContract.View2, ValueConsumer<CloudServiceListBean> {

  //view↓~~
  @Bind(R.id.top_bar)
  QMUITopBar top_bar;

  @Bind(R.id.buy_record_layout)
  LinearLayout buy_record_layout;

  @Bind(R.id.recycleView)
  RecyclerView recyclerView;

  @Bind(R.id.load_status_view)
  LoadStatusView load_status_view;
  @Bind(R.id.days_text)
  TextView days_text;
  //数据↓~~
  private CloudServiceListAdapter adapter;
  /**
   * This instance is handed to the adapter's constructor, and showServiceList refills it in place
   * rather than assigning a new list.
   */
  private List<CloudServiceListBean> serviceList = new ArrayList<>();
  /**
   * Stays 0 when there is no "id" extra; the presenter reads it through getServiceId and the model
   * sends it as sid.
   */
  private int serviceId;

  @Override
  protected BuyCloudBillPresenter createPresenter() {
    return providePresenter();
  }

  /**
   * createPresenter delegates here, so a subclass can supply another presenter by overriding this
   * method.
   */
  protected BuyCloudBillPresenter providePresenter() {
    return new BuyCloudBillPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_buy_cloud_bill;
  }

  @Override
  protected void initView() {
    Intent intent = getIntent();
    if (intent.hasExtra("id")) {
      serviceId = intent.getIntExtra("id", 0);
    }
    initTopBar();
    // Has to run before the list request below, because showServiceList calls notifyDataSetChanged
    // on the adapter created here.
    initRecyclerView();
    initListeners();
    load_status_view.showLoading();
    presenter.loadServiceList(this);
  }

  @Override
  public int getServiceId() {
    return serviceId;
  }

  @Override
  public void showServiceList(List<CloudServiceListBean> list) {
    // A null list shows the empty state and keeps the previous items; an empty non-null list
    // clears them and still shows the content view.
    if (list != null) {
      serviceList.clear();
      serviceList.addAll(list);
      adapter.notifyDataSetChanged();
      load_status_view.showContent();
    } else {
      load_status_view.showEmpty();
    }
  }

  @Override
  public void showLoadError() {
    load_status_view.showError();
  }

  @Override
  public void showBuyResult(MyCloudServiceBuyBean bean, boolean free) {
    hideLoading();
    if (free) {
      onBuySuccess();
    } else {
      String order_number = bean.getOrder_number();
      String authToken = UserPrefs.getAuthToken(getApplicationContext());
      // For link L, order number 42 and token T, the URL is L?orderNumber=42&authToken=T.
      String url = bean.getLink() + "?orderNumber=" + order_number + "&authToken=" + authToken;
      IntentRouter.openBuyCloudBillWeb(this, false, null, new IntentDataBean(
          bean.getTitle(),
          -100,
          url,
          bean.getOrder_number()
      ));
      // The screen closes only when the com.eg.android.AlipayGphone package is installed;
      // otherwise it stays open.
      if (PackageUtil.isPackageInstalled(getApplicationContext(), "com.eg.android.AlipayGphone")) {
        finish();
      }
    }
  }

  private void onBuySuccess() {
    showToast("购买云发单服务成功");
    EventBus.getDefault().post(new EventBusBean(10000));
    finish();
  }

  @Override
  public void showBuyError(String message) {
    hideLoading();
    showToast("购买云发单服务失败，原因：" + message);
  }

  private void initRecyclerView() {
    adapter = new CloudServiceListAdapter(this, serviceList, this);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);
  }

  public void accept(final CloudServiceListBean bean) {
    // Only an item that is both bought and priced 0 gets the already-bought dialog; a bought item
    // with a price, or any unbought item, gets the confirm dialog.
    if (bean.getIs_buy() == 1 && bean.getPrice() == 0) { //免费 已经购买 直接弹出已购买对话框
      new AlreadyBuyCloudDialog().showDialog(getSupportFragmentManager(), "AlreadyBuyCloudDialog");
    } else {
      SureBuyDialog dialog = new SureBuyDialog();
      Bundle bundle = new Bundle();
      bundle.putString("name", bean.getTitle());
      bundle.putDouble("price", bean.getPrice());
      bundle.putString("describe", bean.getDescribe());
      dialog.setArguments(bundle);
      dialog.setCallback(new ResultListener<String>() {
        @Override
        public void onResult(String s) {
          showLoading("");
          // free comes from price == 0, so an unbought free item ends in onBuySuccess instead of
          // the web page; the showLoading above is undone by hideLoading in showBuyResult or
          // showBuyError.
          presenter.buyService(BuyCloudBillActivity.this, bean.getId(), bean.getPrice() == 0);
        }

        @Override
        public void onComplete() {

        }
      });
      dialog.showDialog(getSupportFragmentManager(), "SureBuyDialog");
    }
  }

  private void initListeners() {
    load_status_view.setRetryClickListener(v -> presenter.loadServiceList(this));
    buy_record_layout.setOnClickListener(v -> startActivity(new Intent(this, BuyCloudRecordActivity.class)));
  }

  private void initTopBar() {
    top_bar.setTitle("购买服务");
    top_bar.addLeftBackImageButton().setOnClickListener(v -> finish());
    String stringExtra = getIntent().getStringExtra("days");
    // A missing or empty "days" extra shows 0天; otherwise the extra is shown as given, so "30天"
    // appears unchanged.
    days_text.setText("剩余使用有效期：" + (TextUtils.isEmpty(stringExtra) ? "0天" : stringExtra));
  }
}

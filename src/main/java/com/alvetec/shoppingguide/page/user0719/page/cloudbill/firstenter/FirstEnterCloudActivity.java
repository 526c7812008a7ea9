/*
 * Shows the first-enter page of the cloud bill flow: a titled top bar with a back button, an image
 * loaded from a drawable resource, and a buy link. initData reads the bill id from the "id" extra
 * and keeps it in billId. The id is then passed on in an "id" extra to the buy page when the link
 * is tapped. It is passed the same way to the cloud bill page when an event with code 10000 is
 * delivered on the main thread, and that page then replaces this one.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.firstenter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill.CloudBillActivity;
import com.dtk.lib_base.entity.EventBusBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bumptech.glide.Glide;

public class FirstEnterCloudActivity extends BaseMvpActivity {


    @Bind(R.id.to_buy_text)
    TextView to_buy_text;

    @Bind(R.id.top_bar)
    QMUITopBar top_bar;


    @Bind(R.id.imageView)
    ImageView imageView;
    /**
     * Stays 0 when the starting intent has no "id" extra.
     */
    private int billId;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_enter_cloud;
    }


    /**
     * Protected so a subclass can supply another presenter; createPresenter returns whatever this
     * gives.
     */
    protected FirstEnterPresenter newPresenter(){
        return new FirstEnterPresenter();
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();

        if (intent.hasExtra("id")){
            billId = intent.getIntExtra("id",0);
        }

        initViews();
        bindBuyButton();
    }

    private void initViews() {
        top_bar.setTitle("发单助手");
        top_bar.addLeftBackImageButton().setOnClickListener((view) -> {

            finish();

        });
        Glide.with(this).load(Integer.valueOf(R.drawable.cloud_bill_29)).into(imageView);

    }

    protected boolean isSupportSwipeBack() {
        return true;
    }


    /**
     * Returns the id as a decimal string, so 0 gives "0".
     */
    public  String getBillId (){
        return billId + "";
    }

    private void bindBuyButton() {

        to_buy_text.setOnClickListener((view)->{

            Intent intent = new Intent(this,BuyCloudBillActivity.class);
            intent.putExtra("id",billId);

            startActivity(intent);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceiveMsg(EventBusBean bean) {

        if (bean == null){
            return;
        }
        // Event code 10000 switches over to the cloud bill page
        if (bean.getCode() == 10000){
            Intent intent = new Intent(this,CloudBillActivity.class);
            intent.putExtra("id",billId);
            startActivity(intent);
            // Finishing after the start takes this page off the back stack, so Back on the cloud
            // bill page does not come back here.
            finish();
        }

    }

}

/*
 * A purchase confirmation dialog that fills its name, price and description texts from its
 * arguments when the view is set up. Confirm is reported to an optional callback before the dialog
 * closes, and both cancel controls close it without calling back.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;
import com.umeng.pro.ResultListener;

public class SureBuyDialog extends BaseDialogFragment {

    @Bind(R.id.sure_buy_text)
    TextView sure_buy_text ;
    @Bind(R.id.cancel_buy_text)
    TextView cancel_buy_text ;
    @Bind(R.id.cancel_img)
    ImageView cancel_img ;
    @Bind(R.id.name_text)
    TextView name_text ;
    @Bind(R.id.price_text)
    TextView price_text ;
    @Bind(R.id.describe_text)
    TextView describe_text ;



    private double price ;

    @Override
    public int getLayoutId() {
        return R.layout.sure_buy_cloud_bill_dialog_layout ;
    }

    @Override
    protected void initView() {
        super.initView();
        loadArguments();
    }

    private void loadArguments(){
        // Bundle.getDouble yields 0.0 when "price" is absent, so a missing price shows as a zero
        // amount.
        price = getArguments().getDouble("price");
        name_text.setText(getArguments().getString("name"));
        // Java's double-to-string conversion is used here, so 9.9 shows as "9.9元" and 10 as
        // "10.0元".
        price_text.setText(price+"元");
        describe_text.setText(getArguments().getString("describe"));

    }

    @Override
    protected void initListener() {
        super.initListener();
        sure_buy_text.setOnClickListener(v -> {

            if (callback !=null){
                // The callback receives an empty string; the call itself is what signals
                // confirmation.
                callback.onResult("");
            }
            dismissDialog();
        });
        cancel_buy_text.setOnClickListener(v -> dismissDialog());
        cancel_img.setOnClickListener(v -> dismissDialog());

    }

    private ResultListener<String> callback ;

    public void setCallback(ResultListener<String> callback) {
        this.callback = callback;
    }
}

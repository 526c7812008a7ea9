package com.alvetec.shoppingguide.page.personal.verify;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.dtk.lib_base.entity.BindInviteCodeEntity;
import com.dtk.lib_base.entity.LoginPoster;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.BindInviteCodeContract;
import com.umeng.pro.BindInviteCodePresenterImpl;
import com.umeng.pro.IntentDetailUtils;
import com.umeng.pro.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds the inviter's code to the signed-in user; opened after login when the user has none. With
 * a goods bean it goes on to that goods' detail once bound.
 */
public class InputInviteCodeActivity extends BaseMvpActivity<BindInviteCodePresenterImpl>
        implements BindInviteCodeContract.BindInviteCodeView {
    private static final String KEY_GOODS_DETAIL_BEAN = "goods_detail_bean";

    private EditText edInviteCode;
    private TextView tvSubmit;
    private IntentGoodsDetailBean goodsDetailBean;

    public static Intent createIntent(Context context) {
        return new Intent(context, InputInviteCodeActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    /**
     * The bean travels as a Serializable extra and is read back in initView.
     */
    public static Intent createIntentWithGoodsDetail(Context context, IntentGoodsDetailBean goodsBean) {
        Intent intent = createIntent(context);
        intent.putExtra(KEY_GOODS_DETAIL_BEAN, goodsBean);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_invite_code;
    }

    @Override
    protected BindInviteCodePresenterImpl createPresenter() {
        return new BindInviteCodePresenterImpl();
    }

    @Override
    protected void initView() {
        // Null when the page was opened without goods, and then a successful bind just closes the
        // page.
        goodsDetailBean = (IntentGoodsDetailBean) getIntent().getSerializableExtra(KEY_GOODS_DETAIL_BEAN);
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("填写邀请码");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        edInviteCode = (EditText) findViewById(R.id.ed_invite_code);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
        edInviteCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the trimmed code is non-empty.
                tvSubmit.setEnabled(s.toString().trim().length() > 0);
            }
        });
        tvSubmit.setOnClickListener(v -> {
            String code = edInviteCode.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                // The button is disabled while the request runs, so a second tap sends nothing.
                // onError turns it back on.
                tvSubmit.setEnabled(false);
                getPresenter().bindInviteCode(getApplicationContext(), code);
            }
        });
    }

    @Override
    public void showBindResult(BindInviteCodeEntity response) {
        ToastUtil.show("绑定成功");
        // Posts LoginPoster on success, the same event a finished login posts.
        EventBus.getDefault().post(new LoginPoster());
        if (goodsDetailBean != null) {
            // The goods detail is started before finish, so it opens from this activity and lands
            // above the screen below.
            IntentDetailUtils.openGoodsDetail(this, goodsDetailBean);
        }
        finish();
    }

    @Override
    public void showLoading() {
        showLoading("");
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        tvSubmit.setEnabled(true);
    }
}

/*
 * Fetches a login QR code for the "slotId" argument, shows it, and lets the user fetch again or
 * save it as an image. The presenter answers each fetch through showQrCode or showLoginCodeError.
 * A good code is decoded from Base64 into the image and kept in qrCodeUrl for saving. It also
 * starts a countdown that reveals the timeout text when it finishes, and onDestroy disposes that
 * countdown.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.detail.util.ViewToPngUtil;
import com.dtk.lib_base.entity.CloudWxLoginCodeBean;
import com.dtk.lib_base.entity.EventBusBean;
import com.dtk.lib_base.mvp.BaseMvpDialogFragment;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.pro.Base64BitmapUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class WxLoginCloudDialog extends BaseMvpDialogFragment implements WxLoginContract.View2{


    @Bind(R.id.cancel_img)
    ImageView cancel_img ;
    @Bind(R.id.qrcode_img)
    ImageView qrcode_img ;
    @Bind(R.id.save_code_text)
    TextView save_code_text ;
    @Bind(R.id.get_code_text)
    TextView get_code_text ;
    @Bind(R.id.time_out_text)
    TextView time_out_text ;

    /**
     * Read from the arguments on every call; the presenter calls this for each request, so the
     * "slotId" argument must be present whenever a fetch is made.
     */
    @Override
    public String getSlotId(){

        return getArguments().getString("slotId");
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    protected WxLoginCloudPresenter buildPresenter() {
        return new WxLoginCloudPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wx_login_cloud_dialog_layout ;
    }

    @Override
    protected void initView() {
        super.initView();
        ((WxLoginCloudPresenter) presenter).fetchLoginCode(getContext());
        save_code_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        save_code_text.getPaint().setAntiAlias(true);
    }


    @Override
    public void showQrCode(CloudWxLoginCodeBean cloudWxLoginCodeBean) {
        hideLoading();
        // On a null bean or an empty code only a toast appears; the previous image, countdown and
        // qrCodeUrl stay as they were.
        if (cloudWxLoginCodeBean!=null&&!TextUtils.isEmpty(cloudWxLoginCodeBean.getQrcode())) {
            time_out_text.setVisibility(View.GONE);
            qrCodeUrl = cloudWxLoginCodeBean.getQrcode() ;
            Bitmap bitmap = Base64BitmapUtil.decode(qrCodeUrl);
            qrcode_img.setImageBitmap(bitmap);
            startCountdown();
            EventBus.getDefault().post(new EventBusBean(10001));
        } else {
            showToast("二维码为空，无法显示，请重试");
        }
    }

    @Override
    public void showLoginCodeError() {
        showToast("获取登录二维码失败，请重试");
        hideLoading();
    }

    // 倒计时60秒，结束后显示超时提示
    private void startCountdown(){

        // Disposing the old countdown before starting a new one makes a re-fetch restart the
        // timer, instead of letting an older timer reveal the timeout text early.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        // intervalRange(1, 60, 0, 1, SECONDS) emits 1 at once and then one value per second up to
        // 60. The last value comes at 59 seconds, and the completion shows the timeout text right
        // after.
        countdownDisposable = Flowable.intervalRange(1L, 60L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        time_out_text.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe();
    }


    @Override
    protected void initListener() {
        super.initListener();
        cancel_img.setOnClickListener(v -> dismissDialog());
        save_code_text.setOnClickListener(v -> saveQrCode());
        get_code_text.setOnClickListener(v -> {

            // Loading is hidden again by either showQrCode or showLoginCodeError.
            showLoading("");
            ((WxLoginCloudPresenter) presenter).fetchLoginCode(getContext());
        });
    }

    private Disposable countdownDisposable;

    private String qrCodeUrl ;

    private void saveQrCode(){

        if (TextUtils.isEmpty(qrCodeUrl)){
            showToast("二维码为空，请重新获取");
        }else {
            new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {

                        // RxPermissions emits true only when both storage permissions are granted.
                        if (aBoolean){
                            // The stored Base64 string is decoded again at save time, and the
                            // current time in milliseconds makes each saved file name distinct.
                            ViewToPngUtil.saveBitmap(getContext() , Base64BitmapUtil.decode(qrCodeUrl) , 100 , "dtk_cloudbill_"+System.currentTimeMillis()+".jpg");
                        }else {
                            showToast("获取存储权限失败，无法保存图片");
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}

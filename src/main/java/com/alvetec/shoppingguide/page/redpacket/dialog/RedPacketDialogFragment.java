/*
 * Presents the red-packet share posters as a dialog: a ViewPager with one DialogInnerFragment per
 * share bean, a dot indicator, a close button, and buttons to save or share an image of the whole
 * poster container. newInstance stores the bean list and QR text in arguments. onCreate sets the
 * style before the dialog exists, onCreateView inflates and wires the views and calls setupPager,
 * and onStart sizes the window. Save and share both capture the container into a bitmap on an io
 * thread: save first requests storage permissions and writes a file, while share opens
 * CommonShareDialogFragment and forwards the chosen channel through mapShareChannel. Each Rx
 * subscription is collected through addDisposable.
 */
package com.alvetec.shoppingguide.page.redpacket.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.detail.util.ViewToPngUtil;
import com.alvetec.shoppingguide.widget.AutoHeightViewPager;
import com.alvetec.shoppingguide.widget.CircleIndicatorLayout;
import com.alvetec.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.jush.shj.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.ShareHelper;
import com.umeng.pro.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDialogFragment extends DialogFragment {
    @Bind(R.id.tv_download)
    AppCompatTextView tvDownload;
    @Bind(R.id.tv_share)
    AppCompatTextView tvShare;
    private LinearLayout container;
    private AppCompatImageView closeButton;
    private AutoHeightViewPager viewPager;
    private CircleIndicatorLayout indicator;
    /**
     * Optional; called after the superclass has handled the dismissal in onDismiss.
     */
    private DialogInterface.OnDismissListener dismissListener;

    private View.OnClickListener clickListener;

    /**
     * setupPager replaces this with the list from the arguments, so it becomes null if the "list"
     * argument is missing.
     */
    private List<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> shareInfoList = new ArrayList<>();
    private String qrContent;
    /**
     * Created lazily by addDisposable, so it stays null until the first permission request, save
     * or share.
     */
    private CompositeDisposable disposables;

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * The superclass dismissal runs first, then the listener from setOnDismissListener is told, if
     * one is set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    public static RedPacketDialogFragment newInstance(ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> list, String qr) {
        RedPacketDialogFragment fragment = new RedPacketDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", list);
        bundle.putString("qr", qr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.view_dialog_red_packet, container);
        viewPager = view.findViewById(R.id.viewpager);
        indicator = view.findViewById(R.id.circleIndicator);
        closeButton = view.findViewById(R.id.img_close);
        // This LinearLayout is the area that captureView turns into the saved or shared image.
        this.container = view.findViewById(R.id.layout);
        closeButton.setOnClickListener((v) -> dismiss());

        // Must run after viewPager and indicator are found, because setupPager sets the adapter
        // and the indicator's visibility.
        setupPager(getArguments());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dot indicator in step with the page the user swiped to.
                indicator.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The download button asks for storage access before saving, while the share button
        // captures and shares without any permission request.
        tvDownload = view.findViewById(R.id.tv_download);
        tvDownload.setOnClickListener((v) -> checkStoragePermission());
        tvShare = view.findViewById(R.id.tv_share);
        tvShare.setOnClickListener((v) -> shareScreenshot());

        return view;
    }

    /**
     * Reads the list and QR text and creates one inner page per bean, all using the same QR
     * content. With three beans, initIndicators receives 3 plus the pixel values of 6, 6 and 5 dp.
     * With one bean the indicator is hidden. An empty list takes the else branch and sets up zero
     * dots. A null bundle or list leaves the pager with no adapter.
     */
    private void setupPager(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        shareInfoList = bundle.getParcelableArrayList("list");
        qrContent = bundle.getString("qr");
        if (shareInfoList != null) {
            List<Fragment> fragments = new ArrayList<>();
            for (SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean bean : shareInfoList) {
                fragments.add(DialogInnerFragment.newInstance(bean, qrContent));
            }

            viewPager.setAdapter(new NoTitleViewPagerAdapter(getChildFragmentManager(), fragments));

            if (shareInfoList.size() == 1) {
                indicator.setVisibility(View.GONE);
            } else {
                indicator.setVisibility(View.VISIBLE);
                indicator.initIndicators(shareInfoList.size(),
                        ScreenUtil.dpToPx(6.0), ScreenUtil.dpToPx(6.0), ScreenUtil.dpToPx(5.0));
            }
        }
    }

    /**
     * Pager adapter over a fixed list of fragments that already exist; getItem returns the stored
     * instance rather than building a new one.
     */
    public class NoTitleViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;

        public NoTitleViewPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            fragments = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed and rebuild it whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets a tap outside the dialog window dismiss it; getDialog() is available here because
        // the dialog is created before the view.
        getDialog().setCanceledOnTouchOutside(true);// 触摸周围是否消失
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for STYLE_NO_TITLE and the
        // DialogFullScreen theme to take effect.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        /**此处设置位置窗体大小，我这里设置为了手机屏幕宽度*/
        Window window = getDialog().getWindow();
        // Fills the screen width, wraps the content height, centers the window and dims what is
        // behind it to 70 percent.
        WindowManager.LayoutParams p = window.getAttributes();
        p.dimAmount = 0.7f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        p.gravity = Gravity.CENTER;
        window.setAttributes(p);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Creates the composite on first use, so the subscriptions from the permission, save and share
     * flows can later be cleared together.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }

    /**
     * clear() disposes the held subscriptions but keeps the composite usable, so addDisposable can
     * still add new ones afterwards.
     */
    public void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    /**
     * RxPermissions emits one combined result that is true only when both read and write storage
     * are granted; a refusal shows a toast asking the user to grant storage permission.
     */
    private void checkStoragePermission() {
        addDisposable(new RxPermissions(this)
                .request(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Boolean result) -> {
                    if (result) {
                        saveScreenshot();
                    } else {
                        ToastUtil.show("请授权存储权限");
                    }
                }));
    }

    /**
     * Captures the container on an io thread and saves the bitmap on the main thread. The file
     * name carries the current time in milliseconds, so repeated saves get different names.
     */
    private void saveScreenshot() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(captureView(container));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap response) throws Exception {
                        ViewToPngUtil.saveBitmap(getContext(), response, 100,
                                "dtk_share_red_pack_" + System.currentTimeMillis() + ".jpg");
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }

    /**
     * Same capture as saveScreenshot, but the bitmap goes to showShareDialog on the main thread
     * instead of being written to storage.
     */
    private void shareScreenshot() {
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(captureView(container));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap response) throws Exception {
                        showShareDialog(response);
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable e) throws Exception {

                    }
                }));
    }

    /**
     * Returns null for a null view. The bitmap takes the view's current width and height, so a
     * view that has not been laid out has zero size, which Bitmap.createBitmap rejects. RGB_565
     * uses 2 bytes per pixel and has no alpha, so a 1080 by 1500 view needs about 3.2 MB.
     */
    private Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        int height = view.getHeight();
        Bitmap screenShot;
        try {
            screenShot = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError e) {
            Runtime.getRuntime().gc();
            screenShot = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(screenShot);
        // Draws the view and its children as they are currently shown, including the visible pager
        // page, into the bitmap.
        view.draw(canvas);// 将该view的显示内容绘制到上面创建的canvas中
        return screenShot;
    }

    /**
     * Opens the share sheet with the "showcopy" flag set to false, then registers the channel
     * listener. The chosen index is mapped to a platform type, and the captured bitmap is shared
     * with the fixed caption text; the share callbacks do nothing.
     */
    private void showShareDialog(Bitmap bitmap) {
        CommonShareDialogFragment shareDialog = CommonShareDialogFragment.newInstance();
        Bundle bundle = new Bundle();
        boolean showCopy = false;
        bundle.putBoolean("showcopy",showCopy);
        shareDialog.setArguments(bundle);
        shareDialog.show(getChildFragmentManager(), "CommonShareDialogFragment");

        shareDialog.setOnShareChannelListener((channel) -> {
            ShareHelper.getInstance().shareImageToPlatform(getActivity(),
                    mapShareChannel(channel), bitmap, "分享图片", new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    });
        });
    }

    /**
     * Translates a share-sheet index into the type passed to ShareHelper: 1 gives 3, 7 gives 2, 2
     * gives 1 and 3 gives 4. Any other index, such as 5, keeps the starting value of 1.
     */
    private int mapShareChannel(int index) {
        int type = 1;
        switch (index) {
            case 1:
                type = 3;
                break;
            case 7:
                type = 2;
                break;
            case 2:
                type = 1;
                break;
            case 3:
                type = 4;
                break;
        }

        return type;
    }
}

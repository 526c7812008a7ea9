/*
 * Hosts a WebView page that a presenter drives through the view interface. beforeSetContent
 * creates the presenter, and initData sets up the WebView and window before calling
 * presenter.init. The WebViewClient routes each URL to the dialer, back into the same WebView, or
 * to an external intent, and it switches the load status view between loading, content and error.
 * loadError is shared with the chrome client so that progress updates do not hide an error. File
 * chooser requests from the page store a pending ValueCallback and start a picker activity, and
 * onActivityResult answers and clears that callback.
 */
package com.alvetec.shoppingguide.page.tkt;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.tkt.presenter.TkToolsPresenter;
import com.alvetec.shoppingguide.page.tkt.presenter.TkToolsPresenterImpl;
import com.alvetec.shoppingguide.page.tkt.util.ImageCropUtil;
import com.alvetec.shoppingguide.util.TimeUtil;
import com.umeng.pro.WebViewHelper;
import com.umeng.pro.JsBridgeActions;
import com.dtk.lib_view.web.jsbridge.Callback;
import com.dtk.lib_view.web.jsbridge.JSBridge;
import com.dtk.lib_view.web.jsbridge.JSBridgeWebChromeClient;
import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;
import com.dtk.lib_base.log.LogUtil;
import com.dtk.lib_base.util.LoadStatusUtil;
import com.dtk.lib_base.util.StatusBarUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import java.io.File;

import org.json.JSONObject;

public class TkToolsActivity extends BaseActivity implements TkToolsView {

    @Bind(R.id.rl_root)
    RelativeLayout rlRoot;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    @Bind(R.id.web_tk_tools1)
    WebView webviewTkTools;

    private TkToolsPresenter presenter;

    /**
     * Set by either error callback or an error-looking title, and reset at every page start; while
     * true, progress updates leave the error view showing.
     */
    private boolean loadError = false;

    private WebSettings webSettings;

    /**
     * Set once at the end of initWebView; the chrome client reads it on each file request and does
     * nothing while it is null.
     */
    private FileChooserListener fileChooserListener;

    /**
     * Request codes that onActivityResult uses to tell a picker result from a parameter-based
     * chooser result or a crop result.
     */
    public static final int REQUEST_FILE_PARAMS = 100;
    private static final int REQUEST_GET_CONTENT = 101;
    private static final int REQUEST_CROP_IMAGE = 102;


    /**
     * Pending answer for the single-Uri chooser path; it is cleared after each answer so a second
     * result is not delivered.
     */
    private ValueCallback<Uri> filePathCallback;
    /**
     * Pending answer for the Uri-array chooser path; at most one is kept, and an older one gets
     * null before it is replaced.
     */
    private ValueCallback<Uri[]> filePathCallbacks;
    private File cameraFile;
    private BottomSheetDialog bottomSheetDialog;

    // cameraFile 尺寸/压缩配置
    public static final int CROP_WIDTH = 675;
    /**
     * These three values go unchanged to ImageCropUtil.cropImage as width, height and quality in
     * handleCroppedImage.
     */
    public static final int CROP_HEIGHT = 900;
    public static final int CROP_QUALITY = 400;

    public void setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    /**
     * Back is consumed only when the WebView has history to return to; otherwise the key goes to
     * BaseActivity's own handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewTkTools.canGoBack()) {
            goBackOrFinish();
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    /**
     * Steps back one page in the WebView history, or closes the activity when there is none.
     */
    private void goBackOrFinish() {
        if (webviewTkTools.canGoBack()) {
            webviewTkTools.goBack();
        } else {
            closeActivity();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void afterInit() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tk_tools1;
    }

    /**
     * initWebView runs first so the clients, bridge and file chooser listener are in place before
     * presenter.init is called.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initWebView();
        // On Lollipop and later the window draws its own system bar background with translucency
        // cleared; older versions use a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        presenter.init();
    }

    /**
     * Status bar icons are always set light here; setBackgroundWithStatusBar lets the caller
     * choose.
     */
    public void setBackground(Drawable background) {
        rlRoot.setBackground(background);
        StatusBarUtil.setLightIcons(this);
    }

    /**
     * darkStatus true gives dark status bar icons, false gives light ones.
     */
    public void setBackgroundWithStatusBar(Drawable background, boolean darkStatus) {
        rlRoot.setBackground(background);
        if (!darkStatus) {
            StatusBarUtil.setLightIcons(this);
        } else {
            StatusBarUtil.setDarkIcons(this);
        }
    }

    /**
     * A null or empty title leaves everything unchanged. A title equal to the
     * app_title_help_you_tao string gets a fixed colored background with light icons, and any
     * other title gets a white background with dark icons.
     */
    @Override
    public void updateStatusBarByTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (TextUtils.equals(this.getString(R.string.app_title_help_you_tao), title)) {
            LoadStatusUtil.adjustStatusBar(this, loadStatusView, false);
            rlRoot.setBackgroundColor(Color.parseColor("#2d2125"));
            StatusBarUtil.setLightIcons(this);
        } else {
            LoadStatusUtil.adjustStatusBar(this, loadStatusView, false);
            rlRoot.setBackgroundColor(Color.parseColor("#ffffff"));
            StatusBarUtil.setDarkIcons(this);
        }
    }

    /**
     * The presenter must exist before initData calls presenter.init.
     */
    @Override
    public void beforeSetContent() {
        this.presenter = new TkToolsPresenterImpl(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns the intent field held by BaseActivity.
     */
    @Override
    public Intent getIntentData() {
        return intent;
    }

    @Override
    public WebView getWebView() {
        return webviewTkTools;
    }

    /**
     * Wires the status view's back and retry actions, configures WebView settings, registers the
     * JS bridge, then installs the page client, the chrome client and the file chooser listener.
     */
    private void initWebView() {
        loadStatusView.setBackClickListener(v -> closeActivity());

        setRetryListener();

        // 获取并设置webView的一些属性
        webSettings = webviewTkTools.getSettings();

        // The user agent is built by WebViewHelper from the WebView's default string, so the
        // default stays part of the input.
        webSettings.setUserAgentString(WebViewHelper.getUserAgent(getApplicationContext(), webSettings.getUserAgentString()));
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        // Single-column layout with wide viewport and overview mode makes pages fit the screen
        // width, and zoom is turned off.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        //注册js调用
        JSBridge jsBridge = new JSBridge();

        // Page calls on the "bridge" object are handled by BridgeImpl, and the three callbacks
        // forward the WebView, JSON argument and reply callback to JsBridgeActions with this
        // activity.
        jsBridge.register("bridge",
                BridgeImpl.class, new JsObserverListener() {

                    @Override
                    public void intentDetail(WebView webView, JSONObject obj, Callback callback) {
                        JsBridgeActions.openGoodsDetail(TkToolsActivity.this, webView, obj, callback);
                    }

                    @Override
                    public void intentCommon(WebView webView, JSONObject obj, Callback callback) {
                        JsBridgeActions.openJumpPage(TkToolsActivity.this, webView, obj, callback);
                    }

                    @Override
                    public void intentColor(WebView webView, JSONObject obj, Callback callback) {
                        JsBridgeActions.setHeaderGradient(TkToolsActivity.this, webView, obj, callback);
                    }
                });

        webviewTkTools.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Cookies are synced for every URL before it is routed, whichever branch follows.
                WebViewHelper.syncCookies(getApplicationContext(), url);
                // 处理电话拨打链接  tel:xxx
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading--throwable-->" +
                                throwable.toString());
                    }
                } else if (url.startsWith("http:") || url.startsWith("https:")) {
                    LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading-loadUrl-->" + url);
                    // http and https links load in this same WebView, so they add to the history
                    // that the back key walks.
                    view.loadUrl(url);
                } else {
                    // Any other scheme, for example "mailto:", goes to whatever app can view it.
                    // Clearing the component and selector leaves only the URI and browsable
                    // category to pick the handler, and a failure to start is logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading-intent-Scheme-->" +
                            intent.getScheme());
                    try {
                        startActivity(intent);
                    } catch (Throwable throwable) {
                        LogUtil.log("TkToolsAcPresenter-initWebView-shouldOverrideUrlLoading--throwable-->" +
                                throwable.toString());
                    }
                }
                // Returning true tells the WebView not to load the URL itself, which is why the
                // http branch calls loadUrl explicitly.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loadError = false;
                showLoading("");
                // Network images are blocked while a page loads and unblocked in onPageFinished.
                webSettings.setBlockNetworkImage(true);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webSettings.setBlockNetworkImage(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older callback has no request to inspect, so every error it reports shows
                // the error view.
                loadError = true;
                showError(null);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures show the error view; a failing image or script on a
                // loaded page is ignored.
                if (request.isForMainFrame()) {
                    loadError = true;
                    showError(null);
                }
            }
        });

        webviewTkTools.setWebChromeClient(new JSBridgeWebChromeClient(jsBridge) {

            /* 加载进度 */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each progress event shows content unless an error is flagged, so the loading
                // view from onPageStarted gives way at the first progress update.
                if (!loadError) {
                    showContent();
                }
                LogUtil.log("TkToolsAcPresenter-initWebView-onProgressChanged---->" + TimeUtil.getCurrentTime() + "-->" + newProgress);
            }

            /* 标题 */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title such as "404 Not Found" or "Server Error" is treated as a failed load
                // even when the HTTP load itself succeeded.
                if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                    loadError = true;
                    showError(null);
                }
            }

            // The chooser overloads funnel into the two-argument form, which alone calls the
            // listener; the capture argument is dropped.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                if (fileChooserListener != null) {
                    fileChooserListener.onChooseFile(valueCallback, acceptType);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback, acceptType);
            }

            // Always returns true, telling the WebView that this code takes charge of answering
            // filePathCallback.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                if (fileChooserListener != null) {
                    fileChooserListener.onChooseFileParams(filePathCallback, fileChooserParams);
                }
                return true;
            }
        });

        setFileChooserListener(new FileChooserListener() {
            @Override
            public void onChooseFile(ValueCallback<Uri> valueCallback, String acceptType) {
                filePathCallback = valueCallback;
                // Type 0 starts the generic any-file picker; acceptType is not passed on.
                openFileChooser2(0, null);
            }

            @Override
            public void onChooseFileParams(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // An unanswered earlier request receives null first, which ends it before the new
                // callback takes its place.
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                }
                filePathCallbacks = valueCallback;
                openFileChooser2(1, fileChooserParams);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void openFileChooser2(int type, WebChromeClient.FileChooserParams fileChooserParams) {
        if (type == 0) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_GET_CONTENT);
        } else {
            try {
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_FILE_PARAMS);
            } catch (ActivityNotFoundException e) {
                filePathCallbacks = null;
            }
        }
    }

    /**
     * Routes each result by the request code it was started with, so a code reused elsewhere would
     * be answered as a file pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_GET_CONTENT:
                if (filePathCallback != null) {
                    // A cancelled pick or missing data answers null, so the page's request still
                    // ends.
                    Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
                break;
            case REQUEST_FILE_PARAMS:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (filePathCallbacks != null) {
                        // parseResult turns the result code and data into a Uri array, which is
                        // null when the pick was cancelled.
                        filePathCallbacks.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                        filePathCallbacks = null;
                    }
                }
                break;
            case REQUEST_CROP_IMAGE:
                handleCroppedImage();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless cameraFile points to an existing file. Otherwise the image is cropped, a
     * media scan broadcast is sent for the cropped file, and both pending callbacks are answered
     * and cleared: the single-Uri one with the original path, the array one with the cropped
     * file's Uri.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleCroppedImage() {
        if (cameraFile == null || !cameraFile.exists()) {
            return;
        }
        String imgPath = cameraFile.getAbsolutePath();
        File f = ImageCropUtil.cropImage(this, imgPath, CROP_WIDTH, CROP_HEIGHT, CROP_QUALITY);
        Uri uri = Uri.fromFile(f);
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        Uri resultUri = Uri.fromFile(f);
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(Uri.parse(imgPath));
            filePathCallback = null;
        }
        if (filePathCallbacks != null) {
            filePathCallbacks.onReceiveValue(new Uri[]{resultUri});
            filePathCallbacks = null;
        }
    }

    /**
     * The status view helpers all check for null first; showLoading ignores msg and showError
     * ignores the throwable.
     */
    @Override
    public void showLoading(String msg) {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    /**
     * Hiding the loading state is the same as showing content.
     */
    @Override
    public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    /**
     * Retry reloads the WebView's current page.
     */
    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            loadStatusView.setRetryClickListener(view -> {
                webviewTkTools.reload();
            });
        }
    }

    /**
     * Splits the two chooser request forms: the array-callback form with its parameters, and the
     * single-Uri form with its accept type.
     */
    public interface FileChooserListener {
        void onChooseFileParams(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);

        void onChooseFile(ValueCallback<Uri> valueCallback, String acceptType);
    }

}

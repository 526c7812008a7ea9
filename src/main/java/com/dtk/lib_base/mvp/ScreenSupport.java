package com.dtk.lib_base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * What every base screen shares: the loading dialog, toasts, the subscriptions it owns and the
 * destroy signal behind bindToLifecycle().
 */
final class ScreenSupport {

    /**
     * A PublishSubject does not replay, so only streams subscribed when a signal fires are ended
     * by it.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    /**
     * release() uses clear(), which keeps this container usable for later addDisposable() calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog loadingDialog;

    <T> LifecycleTransformer<T> bindToLifecycle() {
        return new LifecycleTransformer<>(destroyed);
    }

    void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    void showLoading(Context context, String msg) {
        // A null context, for example a fragment not yet attached, shows nothing.
        if (context == null) {
            return;
        }
        if (loadingDialog == null) {
            // Built once and reused, so repeated calls only change the message.
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // A null or empty message shows an empty one.
        loadingDialog.setMessage(TextUtils.isEmpty(msg) ? "" : msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    static void showToast(Context context, String msg) {
        if (context != null && !TextUtils.isEmpty(msg)) {
            // The application context keeps the toast from holding on to the screen.
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** Ends the streams bound to the screen's lifecycle. */
    void signalDestroyed() {
        destroyed.onNext(Boolean.TRUE);
    }

    /** Everything the screen owns goes: dialog, subscriptions, bound streams. */
    void release() {
        hideLoading();
        // Dropping the dialog lets a later showLoading() build one on a current context.
        loadingDialog = null;
        signalDestroyed();
        disposables.clear();
    }

    static String errorMessage(Throwable e) {
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            // A null error or one without a message gets this fixed text.
            return "网络异常，请稍后重试";
        }
        return e.getMessage();
    }
}

/*
 * Binds the activity's three layout views: for each field, the finder looks up the required view
 * by id under source and casts it into the target's field, and the quoted field name appears in
 * the failure when the view is absent. Unbind sets the same three fields back to null.
 */
package com.alvetec.shoppingguide.page.tkt;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class TkToolsActivity$$ViewBinder <T extends TkToolsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.rlRoot = finder.castView(view, R.id.rl_root, "field 'rlRoot'");
        view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
        target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
        view = finder.findRequiredView(source, R.id.web_tk_tools1, "field 'webviewTkTools'");
        target.webviewTkTools = finder.castView(view, R.id.web_tk_tools1, "field 'webviewTkTools'");
    }

    /**
     * Clears exactly the fields that bind assigns, so a field added to bind needs a matching line
     * here.
     */
    @Override public void unbind(T target) {
        target.rlRoot = null;
        target.loadStatusView = null;
        target.webviewTkTools = null;
    }
}

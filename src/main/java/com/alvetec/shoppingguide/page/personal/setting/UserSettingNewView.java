package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import io.reactivex.disposables.CompositeDisposable;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings page: its rows, their reminder texts, the cache size, the version and the logout button.
 */
public interface UserSettingNewView {
    CompositeDisposable getPageHelper();

    Intent getStartIntent();

    LinearLayout getUserInfoRow();

    TextView getUserInfoRemind();

    LinearLayout getAccountSafeRow();

    TextView getAccountSafeRemind();

    LinearLayout getNotificationRow();

    TextView getNotificationRemind();

    LinearLayout getClearCacheRow();

    TextView getCacheSizeText();

    LinearLayout getSuggestionRow();

    LinearLayout getAboutUsRow();

    TextView getVersionNameText();

    TextView getLogoutText();

    Activity getActivity();
}

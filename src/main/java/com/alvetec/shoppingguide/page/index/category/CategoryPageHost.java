/*
 * Host contract exposing the activity and launch intent on top of StatusPageView.
 */
package com.alvetec.shoppingguide.page.index.category;

import android.app.Activity;
import android.content.Intent;

import com.umeng.pro.StatusPageView;

public interface CategoryPageHost extends StatusPageView {

    Activity getHostActivity();

    Intent getLaunchIntent();

}

package com.alvetec.shoppingguide.page.index.category;

import android.app.Activity;
import android.content.Intent;

import com.umeng.pro.ais;

/**
 * What a category page exposes to its host: the hosting activity and an optional launch intent.
 */
public interface CategoryPageHost extends ais {

    Activity getHostActivity();

    Intent getLaunchIntent();

}

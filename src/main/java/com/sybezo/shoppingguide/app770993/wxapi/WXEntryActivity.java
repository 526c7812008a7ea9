/*
 * Runs the inherited WeChat callback setup in onCreate, and finishes the activity instead of
 * crashing if that setup throws.
 */
package com.sybezo.shoppingguide.app770993.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{
    @Override
    protected void onCreate(Bundle aBundle)
    {
        try{
            super.onCreate(aBundle);
        }catch(Exception e){
            finish();
        }
    }
}

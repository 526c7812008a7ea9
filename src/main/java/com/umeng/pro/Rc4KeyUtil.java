/*
 * Derives a key string: each int in a resource array becomes one char, the site id, those chars
 * and a key suffix are joined, and the MD5 of that, 32 lowercase hex chars, is returned.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.GuideApplication;
import com.jush.shj.R;

public class Rc4KeyUtil {
    /**
     * Overwritten with the resource array on every getRc4KeyBase call.
     */
    private static int[] tabNameIds;

    public  static  String getRc4KeyBase(){
        String rc4KeyBase = "";

        Context baseContext = GuideApplication.getContext();
        // Reads through GuideApplication's static context, not the Context passed to getRc4Key.
        tabNameIds = baseContext.getResources().getIntArray(R.array.app_main_index_tab_name);
        for (int i = 0;i<tabNameIds.length;i++){
            int tabNameId = tabNameIds[i];
            char asciiChar = CharAsciiUtils.intToChar(tabNameId);
            rc4KeyBase+= asciiChar;
        }
        // 只记录长度，不把密钥材料写进日志
        LogUtils.debug("Rc4KeyUtil_getRc4KeyBase--rc4KeyBase-->" + rc4KeyBase.length());
        return rc4KeyBase;
    }


    public static  String  getRc4Key(Context con){
        String siteId = AppInfoUtil.getSiteId(con);
        String keySuffix = AppInfoUtil.getKeySuffix(con);
        String md5staFace = siteId+getRc4KeyBase()+keySuffix;
        String key = Md5Util.md5(md5staFace);
        return key;
    }
}

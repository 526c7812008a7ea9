package com.alvetec.shoppingguide.page.index.home.util;

import android.content.Context;


import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public class AssetReader {

    /**
     * Returns the whole asset as text. If the asset cannot be opened or read, the error goes to
     * printStackTrace and the result is null.
     */
    public static String readAsset(Context mContext,String filePath){
        try {
            InputStream is = mContext.getAssets().open(filePath);
            return readStream(is);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    private static String readStream(InputStream is) {
        String string = null;
        try {
            // The \A delimiter makes the entire stream a single token. An empty asset has no
            // token, so the result stays null.
            Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if(s.hasNext())
                string = s.next();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return string;
    }
}

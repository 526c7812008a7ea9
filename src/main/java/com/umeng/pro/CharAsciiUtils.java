/*
 * Static helpers that convert between chars, bytes and ints by plain casts and add up the bytes of
 * a string.
 */
package com.umeng.pro;

public class CharAsciiUtils {

    public static void demo(String[] args) {
        System.out.println(CharAsciiUtils.charToByte('2'));
        System.out.println(CharAsciiUtils.intToChar(57));


        System.out.println(sumAscii("cid=1&page=2&size=20&sort=latest"));
        System.out.println(sumAscii("一"));
    }

    public static int sumAscii(String str) {
        int ascSum = 0;

        // getBytes uses the platform charset and bytes are signed, so non-ASCII text lowers the
        // sum; with UTF-8, "一" is the three bytes -28, -72 and -128, giving -228.
        byte[] bs = str.getBytes();
        for (int i = 0; i < bs.length; i++) {
            ascSum += bs[i];
        }

        LogUtils.debug("CharAsciiUtils_SumStrAscii---->"+ascSum);
        return ascSum;
    }


    public static  byte  charToByte(char c) {
        return (byte) c;
    }

    public static char intToChar(int intAscii) {
        return (char)intAscii;
    }


    public static  byte  charToByte2(char c) {
        return (byte)c;
    }

}

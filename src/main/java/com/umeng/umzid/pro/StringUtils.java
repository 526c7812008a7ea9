/*
 * Static string helpers for trimming and removing whitespace, converting full-width characters to
 * half-width, locating a substring's index range, and masking contact strings for display. The
 * three masking methods turn null or empty input into an empty string. The other helpers use their
 * argument directly and throw NullPointerException on null.
 */
package com.umeng.umzid.pro;

import android.text.TextUtils;

public class StringUtils
{

    public static String trim(String s)
    {
        // 去除左右空字符，包括 回车，换行 等制表符；但不包含中间的空字符串
        return s.trim();
    }

    /**
     * Removes only ASCII space characters; tabs, newlines and full-width spaces stay.
     */
    public static String removeSpaces(String s)
    {
        // + 表示至少一次
        return s.replaceAll(" +", "");
    }

    /**
     * \s matches space, tab, newline, vertical tab, form feed and carriage return, but not the
     * full-width space.
     */
    public static String removeAllWhitespace(String s)
    {
        // 移除所有空字符串,包括中间的
        return s.replaceAll("\\s*", "");
    }

    public static String toHalfWidth(String str)
    {
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            // 12288 is the ideographic space U+3000, which becomes an ASCII space.
            if (chars[i] == 12288)
            {
                chars[i] = ' ';
            }// 全角空格
            else if (chars[i] > 65280 && chars[i] < 65375)
            {
                // Codes 65281 to 65374 (U+FF01 to U+FF5E) sit 65248 above ASCII 33 to 126, so the
                // full-width Ａ (65313) becomes A (65).
                chars[i] -= 65248;
            }// 其他全角字符
        }
        return new String(chars);

    }

    public static int[] indexRange(String srcStr, String desStr)
    {

        // If desStr is absent, indexOf gives −1 and the range becomes [−1, desStr.length() − 1].
        // Otherwise the range is half-open, so hello world with wor gives [6, 9].
        int startIndexFirst = srcStr.indexOf(desStr);
        int endIndexFirst = desStr.length() + startIndexFirst;

        int[] destRange = new int[2];

        System.out.printf("startIndexFirst-->" + startIndexFirst);

        System.out.printf("endIndexFirst-->" + endIndexFirst);

        destRange[0] = startIndexFirst;
        destRange[1] = endIndexFirst;

        return destRange;
    }

    public static void main(String[] args)
    {
        String s = "";
        System.out.println(trim(s));
        System.out.println(removeSpaces(s));
        System.out.println(removeAllWhitespace(s));
    }

    /**
     * 隐藏联系方式
     * 
     * @param contact 联系方式
     */
    public static String maskContact(String contact)
    {
        if (!TextUtils.isEmpty(contact))
        {
            if (contact.contains("@"))
            {
                // The limit of 2 splits only at the first @, so any later @ stays in the domain
                // part.
                String[] split = contact.split("@", 2);

                String s = split[0];
                String str = split[0];
                if (s.length() > 3)
                {
                    s = s.substring(3);

                    String ss = "";
                    if (s != null && s.length() > 0)
                    {
                        for (int i = 0; i < s.length(); i++)
                        {
                            ss = ss.concat("*");
                        }
                    }
                    str = str.substring(0, 3) + ss;

                }
                String concact = "";
                for (int i = 0; i < split.length; i++)
                {
                    if (i != 0)
                    {
                        concact = concact.concat(split[i]);
                    }
                }

                contact = str + "@" + concact;

            }
            else
            {
                // Without an @, a string longer than 5 keeps three leading and two trailing
                // characters, so an 11-digit number becomes 3 digits, 6 stars and 2 digits.
                if (contact.length() > 5)
                {
                    String temp = contact.substring(3, contact.length() - 2);
                    String ss = "";
                    if (temp != null && temp.length() > 0)
                    {
                        for (int i = 0; i < temp.length(); i++)
                        {
                            ss = ss.concat("*");
                        }
                    }
                    contact =
                            contact.substring(0, 3) + ss
                                    + contact.substring(contact.length() - 2);
                }
            }
        }
        else
        {
            contact = "";
        }
        return contact;
    }

    public static String maskFirstChar(String str)
    {

        if (!TextUtils.isEmpty(str))
        {
            if (str.length() > 1)
            {
                // Only the first character is hidden, so abc gives *bc, and a single character is
                // returned unchanged.
                str = "*" + str.substring(1);
            }
        }
        else
        {
            str = "";
        }
        return str;
    }

    public static String maskMiddle(String str)
    {
        if (!TextUtils.isEmpty(str))
        {
            if (str.length() > 4)
            {
                // Exactly two stars replace the middle whatever its length, so abcdef gives ab**ef
                // and abcdefgh gives ab**gh.
                str = str.substring(0, 2) + "**" + str.substring(str.length() - 2);
            }
        }
        else
        {
            str = "";
        }
        System.out.println(str);
        return str;
    }

}

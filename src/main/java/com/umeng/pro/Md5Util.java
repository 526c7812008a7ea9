/*
 * Computes MD5 digests as lowercase hex: md5 hashes a string with one digester created when the
 * class loads, while checkFileMd5 streams a file through its own digester and compares the result
 * with an expected hex string, ignoring case. Both the loop in md5 and bytesToHex emit two hex
 * digits per byte.
 */
package com.umeng.pro;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class Md5Util {

    private static MessageDigest digester;

    static {
        try {
            digester = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    public static String md5(String original) {
        byte[] result = digester.digest(original.getBytes());
        StringBuilder sb = new StringBuilder(40);
        for (byte b : result) {
            int number = (int) b & 0xff;
            // A value below 16 has a zero high nibble and toHexString gives one digit, so a 0 is
            // prefixed: 0x0a becomes "0a", keeping the output at 32 chars.
            if (number >> 4 == 0) {
                sb.append("0");
                sb.append(Integer.toHexString(number));
            } else {
                sb.append(Integer.toHexString(number));
            }
        }
        return sb.toString();
    }


    public static void demo(String[] args) {
        System.out.println(Md5Util.md5("hello world"));
    }


    public static boolean checkFileMd5(String filePath, String serverMd5) {
        try {
            MessageDigest sign = MessageDigest.getInstance("MD5");
            File file = new File(filePath);
            InputStream in = new FileInputStream(file);
            byte[] buffer = new byte[1024 * 4];
            long readedLength = 0;
            long len = file.length();
            int readLength;
            // Reads 4 KB chunks until file.length() bytes are hashed; an interrupt stops early and
            // the partial digest is compared, and any exception, including a missing file or a
            // null serverMd5, returns false.
            while (readedLength < len) {
                if (Thread.interrupted()) {
                    break;
                }
                readLength = in.read(buffer);
                sign.update(buffer, 0, readLength);
                readedLength += readLength;
            }
            byte[] digest = sign.digest();
            String localMd5 = bytesToHex(digest).toLowerCase();
            if (localMd5.equals(serverMd5.toLowerCase())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public static String bytesToHex(final byte[] bytes) {
        String result = null;
        StringBuilder ret = new StringBuilder("");
        // Null or empty input returns null rather than an empty string; each byte yields its high
        // then its low nibble, so -1 gives "ff".
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                ret.append(Integer.toHexString((bytes[i] >> 4) & 0xf));
                ret.append(Integer.toHexString(bytes[i] & 0xf));
            }
            result = ret.toString();
            LogUtils.debug("Md5Util_bytesToHexString---->" + result);
        }
        return result;
    }
}

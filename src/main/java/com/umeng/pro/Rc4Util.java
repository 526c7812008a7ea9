/*
 * Runs the same RC4 key schedule and XOR stream as Rc4HexUtil, offering raw bytes or Base64
 * output; each call starts from a fresh key state.
 */
package com.umeng.pro;

import android.util.Base64;

public class Rc4Util {


    public static byte[] encryptToBytes(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        // Plaintext is turned into bytes with the platform charset, so the decrypting side must
        // decode with the same one.
        return rc4Crypt(data.getBytes(), key);
    }


    public static String encryptToBase64(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes = encryptToBytes(data, key);
        return toBase64(bytes);
    }

    private static String toBase64(byte[] data) {
        // Base64.DEFAULT wraps lines at 76 chars and ends with a newline, so the result carries
        // line breaks.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }


    private static byte[] initKeyState(String key) {
        byte[] bytes_key = key.getBytes();
        byte[] state = new byte[256];
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        // An empty key returns null, and rc4Crypt then fails on any non-empty input.
        if (bytes_key == null || bytes_key.length == 0) {
            return null;
        }
        int i = 0;
        int j = 0;
        int keyIndex = 0;
        for (i = 0; i < 256; i++) {
            j = ((bytes_key[keyIndex] & 0xff) + (state[i] & 0xff) + j) & 0xff;
            byte temp = state[i];
            state[i] = state[j];
            state[j] = temp;
            keyIndex++;
            keyIndex %= bytes_key.length;
        }
        return state;

    }


    private static byte[] rc4Crypt(byte[] input, String key) {
        byte[] state = initKeyState(key);
        byte[] output = new byte[input.length];
        int i = 0;
        int j = 0;
        for (int k = 0; k < input.length; k++) {
            i++;
            i &= 0xff;
            j += state[i] & 0xff;
            j &= 0xff;
            byte temp = state[i];
            state[i] = state[j];
            state[j] = temp;
            // The key-stream byte is S[(S[i] + S[j]) mod 256], XORed into the input byte.
            int keyStreamIndex = (state[i] & 0xff) + (state[j] & 0xff);
            keyStreamIndex &= 0xff;
            output[k] = (byte) (input[k] ^ state[keyStreamIndex]);
        }
        return output;
    }


}

/*
 * Encrypts and decrypts with RC4: initKeyState runs the key schedule and rc4Crypt XORs the data
 * with the generated key stream, so one routine serves both directions. The public methods differ
 * only in how the bytes are wrapped: a raw string with one char per byte, hex, Base64, or parsed
 * back from hex for decryption. Each call builds a fresh state from the key, so no state is shared
 * between calls.
 */
package com.umeng.pro;

import android.util.Base64;

public class Rc4HexUtil {


    public static String encryptBytesToString(byte[] data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes = rc4Crypt(data, key);
        return bytesToRawString(bytes);
    }

    public static String decryptFromHex(String hex, String key) {
        if (hex == null || key == null) {
            return null;
        }
        byte[] hexBytes = hexToBytes(hex);
        // Decrypted bytes are decoded with the platform charset, matching the getBytes used when
        // encrypting.
        return new String(rc4Crypt(hexBytes, key));

    }

    public static byte[] encryptToBytes(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        return rc4Crypt(data.getBytes(), key);
    }

    public static String encryptToString(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes = encryptToBytes(data, key);
        return bytesToRawString(bytes);
    }

    public static String encryptToHex(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes = encryptToBytes(data, key);
        String rawStr = bytesToRawString(bytes);
        // Each byte becomes two lowercase hex digits, so the hex is twice the byte length of the
        // data; decryptFromHex reverses it.
        String result = stringToHex(rawStr);

        return result;
    }

    public static String encryptToBase64(String data, String key) {
        if (data == null || key == null) {
            return null;
        }
        byte[] bytes = encryptToBytes(data, key);
        return toBase64(bytes);
    }

    private static String toBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    private static String bytesToRawString(byte[] b) {
        StringBuffer sb = new StringBuffer(b.length);
        for (int i = 0; i < b.length; i++) {
            // A negative byte sign-extends, so 0x80 becomes the char U+FF80; stringToHex masks
            // with 0xff to get 0x80 back.
            sb.append((char) b[i]);
        }
        return sb.toString();
    }


    private static byte[] initKeyState(String key) {
        byte[] bytes_key = key.getBytes();
        byte[] state = new byte[256];
        for (int i = 0; i < 256; i++) {
            state[i] = (byte) i;
        }
        // An empty key returns null, so rc4Crypt then fails on the first byte of any non-empty
        // input.
        if (bytes_key == null || bytes_key.length == 0) {
            return null;
        }
        int i = 0;
        int j = 0;
        int keyIndex = 0;
        for (i = 0; i < 256; i++) {
            // j = (j + S[i] + key[i mod keyLength]) mod 256; the 0xff masks turn signed bytes into
            // 0..255 and wrap the sum.
            j = ((bytes_key[keyIndex] & 0xff) + (state[i] & 0xff) + j) & 0xff;
            byte temp = state[i];
            state[i] = state[j];
            state[j] = temp;
            keyIndex++;
            keyIndex %= bytes_key.length;
        }
        return state;

    }


    private static String stringToHex(String s) {
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = (int) s.charAt(i) & 0xff;
            String s4 = Integer.toHexString(ch);
            if (s4.length() == 1) {
                s4 = '0' + s4;
            }
            str += s4;
        }
        return str;
    }

    private static byte[] hexToBytes(String hexString) {
        // An odd-length string leaves its last digit unread.
        byte[] bytes = new byte[hexString.length() / 2];
        byte[] src = hexString.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = hexPairToByte(src[2 * i], src[2 * i + 1]);
        }
        return bytes;
    }

    private static byte hexPairToByte(byte src0, byte src1) {

        String converStr;
        byte b;
        byte b1;
        System.out.println("src0--->>" + src0);
        converStr = new String(new byte[]{src0});
        // Each digit is decoded alone, so 'a' gives 10; a non-hex char throws
        // NumberFormatException out of decryptFromHex.
        b1 = Byte.decode("0x" + converStr).byteValue();
        b1 = (byte) (b1 << 4);
        converStr = new String(new byte[]{src1});
        b = Byte.decode("0x" + converStr).byteValue();
        // The shifted high nibble has its low four bits clear, so XOR joins the two: "a5" gives
        // 0xa0 ^ 0x05 = 0xa5.
        b = (byte) (b1 ^ b);
        return b;
    }


    private static byte[] rc4Crypt(byte[] input, String key) {
        byte[] state = initKeyState(key);
        byte[] output = new byte[input.length];
        int i = 0;
        int j = 0;
        for (int k = 0; k < input.length; k++) {
            // i advances before use, so the first key-stream byte comes from index 1 after the
            // swap.
            i++;
            i &= 0xff;
            j += state[i] & 0xff;
            j &= 0xff;
            byte temp = state[i];
            state[i] = state[j];
            state[j] = temp;
            int keyStreamIndex = (state[i] & 0xff) + (state[j] & 0xff);
            keyStreamIndex &= 0xff;
            output[k] = (byte) (input[k] ^ state[keyStreamIndex]);
        }
        return output;
    }


}

/*
 * Returns the MD5 digest of a string's UTF-8 bytes as lowercase hex, or null for null input or
 * when hashing fails.
 */
package tai.mengzhu.circle.translate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Util {
    private final static char[] hex = "0123456789abcdef".toCharArray();

    private static String toHex(byte[] bytes) {
        char[] cs = new char[bytes.length * 2];
        int index = 0;
        for (byte b : bytes) {
            // b is sign-extended to int, but masking after the shift keeps only the high nibble:
            // byte -85 (0xAB) gives 0xA and then 0xB, so "ab".
            cs[index++] = hex[(b >>> 4) & 0x0F];
            cs[index++] = hex[b & 0x0F];
        }
        return new String(cs);
    }

    public static String md5(String str) {
        if (str == null) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes(StandardCharsets.UTF_8));
            return toHex(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

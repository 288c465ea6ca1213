/*
 * Request signatures: lowercase MD5 hex digests of the signed text followed by the app's open key.
 */
package com.u8.control;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignUtils {

    /**
     * The sign of a device activation or an order: the digest of appId, json, ext and key joined.
     */
    public static String getSign(String appId, String json, String ext, String key) {
        return md5(appId + json + ext + key);
    }

    /**
     * The 16-character form: the middle 16 characters of the digest of text and key.
     */
    public static String getSign16(String text, String key) {
        return md5(text + key).substring(8, 24);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

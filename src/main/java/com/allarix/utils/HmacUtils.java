/*
 * Computes a keyed MAC of text with the JCA algorithm named by method, such as HmacSHA256, and
 * returns it as lowercase hex; it returns null when the key is rejected or the algorithm is
 * unknown.
 */
package com.allarix.utils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {

    public static String hmacHex(String text, String secretKey, String method) {
        String res = null;

        try {
            SecretKeySpec sk = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), method);
            Mac mac = Mac.getInstance(method);
            mac.init(sk);
            // The key is UTF-8 encoded but the text US-ASCII, so non-ASCII characters in text are
            // replaced before hashing.
            final byte[] hmac = mac.doFinal(text.getBytes(StandardCharsets.US_ASCII));

            StringBuffer hash = new StringBuffer();
            for (int i = 0; i < hmac.length; i++) {
                String hex = Integer.toHexString(0xFF & hmac[i]);
                // Pads one-digit bytes, so 0x0a becomes "0a" rather than "a".
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }

            res = hash.toString();
        } catch (InvalidKeyException e1) {
        } catch (NoSuchAlgorithmException e2) {
        }

        return res;
    }
}

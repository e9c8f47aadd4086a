// Stand-in for com.nimasystems.lightcast.utils.StringUtils2, written from its callers.
package com.nimasystems.lightcast.utils;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.UUID;

/**
 * String checks and helpers.
 */
public final class StringUtils2 {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz0123456789";

    private StringUtils2() {
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return isNullOrEmpty(s);
    }

    public static boolean g(CharSequence s) {
        return isNullOrEmpty(s);
    }

    public static boolean isBlank(CharSequence s) {
        return s == null || s.toString().trim().isEmpty();
    }

    public static boolean areEmpty(CharSequence a, CharSequence b) {
        return isNullOrEmpty(a) && isNullOrEmpty(b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static String join(Iterable<?> items, String separator) {
        StringBuilder sb = new StringBuilder();
        if (items != null) {
            for (Object item : items) {
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(item);
            }
        }
        return sb.toString();
    }

    /**
     * A random lowercase alphanumeric string of 16 characters.
     */
    public static String randomString() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(ALPHABET.charAt(RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    public static String e() {
        return randomString();
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }
}

// Stand-in for com.nimasystems.lightcast.utils.t_2, written from its callers.
package com.nimasystems.lightcast.utils;

/**
 * The obfuscated name of the empty-string check.
 */
public final class t_2 {

    private t_2() {
    }

    public static boolean g(CharSequence s) {
        return s == null || s.length() == 0;
    }
}

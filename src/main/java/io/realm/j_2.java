/*
 * Declares six public constants, four strings, one int and one boolean, which Java inlines into
 * the code that reads them.
 */
package io.realm;

/**
 * Build configuration values of the library.
 */
public final class j_2 {
    public static final String c = "release";
    public static final String b = "io.realm";
    public static final int e = -1;
    public static final String f = "10.8.0";
    public static final String d = "base";
    public static final boolean a = false;
}

// Stand-in for a Bugfender SDK internal (com.bugfender.sdk, not served on Maven Central), under
// the name its callers use: a key (a) with its value (b).
package com.bugfender.sdk.a.a.h;

public class f_2<T> {
    private final String key;
    private final T value;

    public f_2(String key, T value) {
        this.key = key;
        this.value = value;
    }

    public String a() {
        return key;
    }

    public T b() {
        return value;
    }
}

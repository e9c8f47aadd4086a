// Stand-in for a Bugfender SDK internal (com.bugfender.sdk, not served on Maven Central), under
// the name its callers use: a task result, its value and the error that ended it, if any.
package com.bugfender.sdk.a.a.l.a;

public class l_2<T> {
    private final T value;
    private final Throwable error;

    public l_2(T value) {
        this(value, null);
    }

    public l_2(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public T a() {
        return value;
    }

    public Throwable b() {
        return error;
    }
}

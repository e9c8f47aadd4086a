// Stand-in for a Bugfender SDK internal (com.bugfender.sdk, not served on Maven Central), under
// the name its callers use: a result callback, a on success, b on failure.
package com.bugfender.sdk.a.a;

public interface a_2<T> {
    void a(T result);

    void b(Throwable error);
}

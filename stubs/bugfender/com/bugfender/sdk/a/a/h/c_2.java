// Stand-in for a Bugfender SDK internal (com.bugfender.sdk, not served on Maven Central), under
// the name its callers use: the session settings, a the app key and l the device key.
package com.bugfender.sdk.a.a.h;

public class c_2 {
    private final String appKey;
    private final String deviceKey;

    public c_2(String appKey, String deviceKey) {
        this.appKey = appKey;
        this.deviceKey = deviceKey;
    }

    public String a() {
        return appKey;
    }

    public String l() {
        return deviceKey;
    }
}

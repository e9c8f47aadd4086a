// Stand-in for Google Play Billing: connection callbacks (c() = service disconnected).
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult result);

    void c();
}

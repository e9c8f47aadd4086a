// Stand-in for Google Play Billing: the client of the in-process PlayStore. Under the obfuscated
// names the app calls: f() = isReady; Builder.c() = setListener, b() = enablePendingPurchases,
// a() = build. Callbacks run on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class BillingClient {

    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder c(PurchasesUpdatedListener purchasesUpdatedListener) {
            listener = purchasesUpdatedListener;
            return this;
        }

        public Builder b() {
            return this;
        }

        /**
         * Unlike the library, which throws here when no purchases listener is set or pending
         * purchases are not enabled, this stub builds regardless, and b() records nothing.
         */
        public BillingClient a() {
            return new BillingClient(listener);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public synchronized boolean f() {
        return ready;
    }

    /**
     * The library binds to the Play service and can fail or later disconnect; this stub is ready
     * at once and always reports OK.
     */
    public void startConnection(BillingClientStateListener listener) {
        synchronized (this) {
            ready = true;
        }
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResult.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!f()) {
            post(() -> listener.onProductDetailsResponse(disconnected(), Collections.<ProductDetails>emptyList()));
            return;
        }
        List<ProductDetails> found = PlayStore.find(params.products);
        post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResult.OK, ""), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!f()) {
            post(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.<Purchase>emptyList()));
            return;
        }
        List<Purchase> owned = PlayStore.owned(params.productType);
        post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResult.OK, ""), owned));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // A client that is not ready gets ITEM_NOT_OWNED in this stub, where the library gives
        // SERVICE_DISCONNECTED.
        boolean known = f() && PlayStore.acknowledge(params.purchaseToken);
        BillingResult result = known ? new BillingResult(BillingResult.OK, "")
                : new BillingResult(BillingResult.ITEM_NOT_OWNED, "Item not owned");
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** Starts a purchase; its end (bought or cancelled) comes to the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!f()) {
            return disconnected();
        }
        final String productId = params.productDetailsParams.isEmpty() ? null
                : params.productDetailsParams.get(0).productDetails.d();
        post(() -> {
            Purchase bought = PlayStore.finishFlow(productId);
            if (purchasesListener == null) {
                return;
            }
            if (bought != null) {
                purchasesListener.onPurchasesUpdated(new BillingResult(BillingResult.OK, ""),
                        Collections.singletonList(bought));
            } else {
                purchasesListener.onPurchasesUpdated(new BillingResult(BillingResult.USER_CANCELED, "User canceled"), null);
            }
        });
        return new BillingResult(BillingResult.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
    }
}

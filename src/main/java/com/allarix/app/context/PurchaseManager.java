/*
 * A process-wide singleton that runs in-app subscription purchases through a lazily created
 * BillingManager. startPurchasingProcess checks Play services and then calls
 * syncSubscriptionStatus to query existing purchases. If there are none, an authenticated user
 * gets a payment dialog; the stored product catalogue is first refreshed from the API when it is
 * empty or outdated. Purchases are sent to the server by consumePurchase. Concurrent sync requests
 * are merged: listeners wait in subscriptionListeners while syncInProgress is set, and
 * notifyListeners gives all of them one result and then clears them. ensureBillingHelper must run
 * before billing is used, and shutdown releases the helper so the next call creates a new one.
 */
package com.allarix.app.context;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.allarix.app.base.AbstractModule;
import com.allarix.models.payments.PaymentProduct;
import com.allarix.models.stats.AdjustEvent;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.PaymentProductsApi;
import com.allarix.net.api.user.UserSubscription2;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.PaymentDialog;
import com.allarix.utils.AppUtils;
import com.allarix.utils.payments.BillingManager;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PurchaseManager extends AbstractModule {

    /**
     * Created by the first getInstance call with that call's context; contexts passed in later
     * calls are ignored.
     */
    @SuppressLint("StaticFieldLeak")
    private static PurchaseManager instance;
    /**
     * Null until ensureBillingHelper runs, and null again after shutdown. Package-visible because
     * PaymentDialogCallback and SyncApiCallback use it directly.
     */
    BillingManager billing;
    /**
     * True from the start of a purchase query until onPurchasesSynced runs; while it is set,
     * further syncSubscriptionStatus calls only add their listener to the queue.
     */
    private boolean syncInProgress;
    /**
     * Listeners waiting for the current sync. Each listener is called once and then removed,
     * because every call to notifyListeners in this code passes clearAfterNotify as true.
     */
    final List<SubscriptionStatusListener> subscriptionListeners = new ArrayList<>();

    public PurchaseManager(Context context) {
        super(context);
    }

    /**
     * Synchronized so that two threads calling at the same time on first use still end up with a
     * single instance.
     */
    public static synchronized PurchaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new PurchaseManager(context);
        }

        return instance;
    }

    public interface SubscriptionStatusListener {
        void onSubscriptionStatus(boolean status, List<Purchase> purchases);
    }

    /**
     * Either onComplete(true) (server accepted a purchase, or existing purchases were consumed) or
     * onComplete(false) (no Play services, query failure, user change, flow or server failure);
     * onCancel comes through the dialog's onCancelled path.
     */
    public interface PurchaseCallback {
        void onComplete(boolean status);

        void onCancel();
    }

    public interface PurchasesQueryListener {
        void onPurchasesQueried(boolean status, List<Purchase> purchases);
    }

    /**
     * Every queued listener receives the same status and list; clearing afterwards means the next
     * sync starts with an empty queue.
     */
    final void notifyListeners(boolean clearAfterNotify, boolean status, List<Purchase> purchases) {
        for (SubscriptionStatusListener listener : subscriptionListeners) {
            listener.onSubscriptionStatus(status, purchases);
        }

        if (clearAfterNotify) {
            subscriptionListeners.clear();
        }
    }

    /**
     * Does nothing if the callback is null.
     */
    final void notifyCancelled(final PurchaseCallback onPaymentCallback) {
        if (onPaymentCallback != null) {
            onPaymentCallback.onCancel();
        }
    }

    /**
     * A failure is reported as onComplete(false); a null callback is skipped.
     */
    final void notifyFailed(final PurchaseCallback onPaymentCallback) {
        if (onPaymentCallback != null) {
            onPaymentCallback.onComplete(false);
        }
    }

    /**
     * The key is used only when the helper is created; calls made later with a different key keep
     * the existing helper.
     */
    final void ensureBillingHelper(String googlePublicKey) {
        // ensure we have a billing helper
        if (billing == null) {
            billing = new BillingManager(getContext(), googlePublicKey);
        }
    }

    @Override
    protected Object onInitialize() {
        return true;
    }

    /**
     * Returns false and only logs when nobody is logged in. Otherwise it captures the user id now,
     * so the purchase that follows can be checked against the session user when it completes.
     */
    private boolean showPaymentDialogIfAuthenticated(
            @Nonnull String googlePublicKey,
            @Nonnull BaseActivity activity,
            PurchaseCallback onPaymentCallback) {
        boolean ret = true;

        UserSessionManager usm = UserSessionManager.getInstance(getContext());

        if (!usm.isLoggedIn()) {
            logError("user not authenticated");

            ret = false;
            return ret;
        }

        final long uid = usm.getUserId();

        ret = syncDisplayPaymentDialog(googlePublicKey, activity,
                new PaymentDialogCallback(this, onPaymentCallback, activity, googlePublicKey, uid));

        return ret;
    }

    /**
     * Returns false while no billing helper exists; otherwise the billing helper decides whether
     * it handled the result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return billing != null && billing.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Unlike syncSubscriptionStatus, this neither queues listeners nor uses syncInProgress; each
     * call runs its own query and passes the result straight to the given listener.
     */
    public void queryPurchases(String googlePublicKey, Activity activity, PurchasesQueryListener listener) {
        logInfo(googlePublicKey + ": queryPurchases");

        ensureBillingHelper(googlePublicKey);

        billing.queryPurchasesAsync((status, purchases) -> notifyStatusListener(listener, status, purchases));
    }

    /**
     * Returns true on every path; the actual outcome arrives through onPaymentCallback, which must
     * be non-null because it is called without a null check here and in handleSyncResult.
     */
    public boolean startPurchasingProcess(@Nonnull String googlePublicKey,
                                          @Nonnull BaseActivity activity,
                                          PurchaseCallback onPaymentCallback) {
        logInfo("startPurchasingProcess: " + googlePublicKey);

        boolean ret = true;

        // check if google play services are available
        int playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());

        // Only SERVICE_MISSING and SERVICE_DISABLED block purchasing; any other result code, such
        // as one asking for an update, continues to the sync.
        boolean googlePlayServicesNotAvailable = playServicesAvailable == ConnectionResult.SERVICE_MISSING
                || playServicesAvailable == ConnectionResult.SERVICE_DISABLED;

        // The first step is a subscription sync; handleSyncResult then shows the dialog only when
        // the query succeeded and found no purchases.
        if (googlePlayServicesNotAvailable) {
            onPaymentCallback.onComplete(false);
        } else {

            // begin purchasing process -> first check if not already subscribed...
            syncSubscriptionStatus(activity, googlePublicKey,
                    (b, purchases) -> handleSyncResult(googlePublicKey, activity, onPaymentCallback, b, purchases));
        }

        return ret;
    }

    /**
     * Returns true when the dialog is shown from stored products or when authentication accepts
     * the product download, and false when the activity is finishing or requestAuthentication
     * returns false. With a null listener and fresh data, it returns true and shows nothing.
     */
    public boolean syncDisplayPaymentDialog(@Nonnull String googlePublicKey,
                                            @Nonnull BaseActivity activity,
                                            PaymentDialog.PaymentListener paymentListener) {
        logInfo("syncDisplayPaymentDialog: " + googlePublicKey);

        boolean ret = true;

        // make sure that we have payment products DB synced
        boolean mustSync = Realm.getDefaultInstance().where(PaymentProduct.class)
                .findAll().isEmpty();

        // fetch API status
        ApiStatus apiStatus = Realm.getDefaultInstance().where(ApiStatus.class)
                .equalTo("apiUrl", "/generic/payment-products")
                .findFirst();

        // A download is needed when no PaymentProduct rows exist, when no ApiStatus row exists for
        // the payment-products URL, or when AppSessionManager reports its modifiedAt as outdated.
        // If rows exist and the status is current, the dialog opens directly.
        if (!mustSync) {
            if (apiStatus == null) {
                mustSync = true;
            } else {
                // check last modified
                AppSessionManager asm = AppSessionManager.getInstance(getContext());
                mustSync = asm.isApiStatusOutdated(apiStatus.realmGet$apiUrl(), apiStatus.realmGet$modifiedAt());
            }
        }

        if (!mustSync) {
            if (paymentListener != null) {
                activity.runOnUiThread(() -> showPaymentDialog(activity, paymentListener));
            }

            return ret;
        }

        // From here on a download is required, and it runs only from the lambda passed to
        // requestAuthentication.
        ret = false;

        if (activity.isFinishing()
                || !activity.requestAuthentication(() -> queryProductsAndShowDialog(activity, paymentListener))) {
            return ret;
        }

        ret = true;
        return ret;
    }

    /**
     * Shows progress and starts the payment-products call; SyncApiCallback stores the result,
     * hides progress, and either opens the dialog or reports onCancelled.
     */
    private void queryProductsAndShowDialog(BaseActivity activity,
                                            PaymentDialog.PaymentListener listener) {
        activity.showProgress();

        PaymentProductsApi api = new PaymentProductsApi(getContext());

        ApiClient.getInstance(getContext()).executeCallAsync(api, new SyncApiCallback(this, activity, listener));
    }

    /**
     * Shows billing.getProducts() rather than the Realm rows checked above, so billing must
     * already have been created by ensureBillingHelper.
     */
    private void showPaymentDialog(final BaseActivity activity,
                                   PaymentDialog.PaymentListener listener) {
        PaymentDialog dialog = new PaymentDialog(activity);

        dialog.setListener(listener);
        dialog.setProducts(billing.getProducts());
        dialog.show();
    }

    /**
     * If the network is unavailable or no user is logged in, the listener immediately gets (false,
     * null) and is not queued. Otherwise the listener is queued, only the first caller starts a
     * query, and the user id is captured before the query so a user switch can be detected
     * afterwards.
     */
    public void syncSubscriptionStatus(final BaseActivity activity,
                                       @Nonnull String googlePublicKey,
                                       final SubscriptionStatusListener listener) {
        UserSessionManager usm = UserSessionManager.getInstance(getContext());
        final long uid = usm.getUserId();

        boolean mustSync = ApiClient.getInstance(getContext()).isNetworkAvailable() && usm.isLoggedIn();

        if (!mustSync) {
            if (listener != null) {
                listener.onSubscriptionStatus(false, null);
            }

            return;
        }

        if (listener != null) {
            subscriptionListeners.add(listener);
        }

        if (syncInProgress) {
            return;
        }

        syncInProgress = true;

        logInfo(googlePublicKey + ": syncSubscriptionStatus");

        // ensure we have a billing helper
        ensureBillingHelper(googlePublicKey);

        billing.queryPurchasesAsync((b, purchases) -> onPurchasesSynced(usm, uid, activity, b, purchases));
    }

    /**
     * Clears syncInProgress first, so a listener can start a new sync. A failed query or a changed
     * user reports false; an empty result reports true; any purchases are sent through
     * consumePurchase, and the listeners hear the result via ConsumeCallbackAdapter once the
     * server replies.
     */
    private void onPurchasesSynced(UserSessionManager usm,
                                   long uid,
                                   BaseActivity activity,
                                   boolean b,
                                   List<Purchase> purchases) {
        logInfo("syncSubscriptionStatus");

        syncInProgress = false;

        if (b) {
            logInfo(purchases != null ? purchases.toString() : null);

            final boolean isSameUser = usm.isLoggedIn() && uid == usm.getUserId();

            if (isSameUser) {
                // check if we have any purchase subscription
                if (purchases != null && !purchases.isEmpty()) {

                    // consume purchase and notify server
                    for (Purchase purchase : purchases) {
                        // The product is looked up by systemIdentifier, using purchase.f() cast to
                        // String; if found, a new PaymentProduct built from that row is passed on,
                        // otherwise null, which makes consumePurchase skip its completion
                        // analytics.
                        logInfo("purchases: " + purchases.size());

                        // fetch product from DB
                        PaymentProduct product = Realm.getDefaultInstance().where(PaymentProduct.class)
                                .equalTo("systemIdentifier", AppUtils.castTo(purchase.f(), String.class))
                                .findFirst();

                        if (activity != null && !activity.isFinishing()) {
                            consumePurchase(uid, purchases, activity, new ConsumeCallbackAdapter(this, purchases),
                                    product == null ? null : new PaymentProduct(product));
                        }
                    }
                } else {
                    // Success with no purchases means the user is not subscribed, so
                    // handleSyncResult will go on to show the payment dialog.
                    notifyListeners(true, true, purchases);
                }
            } else {
                // The logged-in user changed or logged out during the query, so the purchases are
                // not reported as that user's.
                notifyListeners(true, false, purchases);
            }
        } else {
            notifyListeners(true, false, purchases);
        }
    }

    /**
     * Sends the purchases to the server as a UserSubscription2 call with the purchasing flag set,
     * after saving them in the user session. On success, the callback gets onComplete(true); on a
     * user mismatch or an API error, it gets onComplete(false).
     */
    final void consumePurchase(final long userId,
                               @Nonnull final List<Purchase> purchases,
                               @Nonnull final BaseActivity activity,
                               final PurchaseCallback onPaymentCallback,
                               @Nullable final PaymentProduct product) {

        logInfo("Consume purchase: " + purchases);

        final UserSessionManager usm = UserSessionManager.getInstance(getContext());
        final boolean isSameUser = usm.isLoggedIn() && userId == usm.getUserId();

        // The user who started the purchase has logged out or switched, so the call fails without
        // contacting the server.
        if (!isSameUser) {
            logInfo("serr2");
            activity.hideProgress();
            notifyFailed(onPaymentCallback);
            return;
        }

        // save purchases
        usm.setPurchases(purchases);

        logInfo("u1");

        // The debug flag is true for both debug and test builds.
        final UserSubscription2 userSubscription = new UserSubscription2(getContext())
                .setPurchases(purchases)
                .setPurchasing(true)
                .setDebug(sync.BuildFlags.getInstance().isDebugBuild()
                        || sync.BuildFlags.getInstance().isTestBuild());

        ApiClient.getInstance(getContext()).executeCall(userSubscription, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                logInfo("s1");

                // A finishing activity stops the handler here: no subscription details are stored,
                // no analytics are logged and the callback is not called.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                logInfo("API call: " + apiCallBase.getClass() + " completed");

                UserSubscription2 split = (UserSubscription2) apiCallBase;

                // Checked again because the session may have changed during the network round
                // trip; the subscription is stored only for the same user.
                final boolean isSameUser = usm.isLoggedIn() && userId == usm.getUserId();

                if (isSameUser) {
                    usm.setSubscriptionDetails(split.getSubscription());
                }

                activity.runOnUiThread(activity::hideProgress);

                // Completion analytics need a known product; a renewal reported by the server adds
                // a second Adjust event.
                if (product != null) {
                    AdjustTracker.getInstance(getContext())
                            .trackEvent(new AdjustEvent("8ft6bb"));

                    if (split.isRenewal()) {
                        AdjustTracker.getInstance(getContext())
                                .trackEvent(new AdjustEvent("kbi261"));
                    }

                    // Same empty-string rules as the subscription_initated event, so completion
                    // events match the start events.
                    String pID = !StringUtils2.isNullOrEmpty(product.realmGet$productIdentifier())
                            ? product.realmGet$productIdentifier() : "";
                    String pTitle = !StringUtils2.isNullOrEmpty(product.realmGet$title())
                            ? product.realmGet$title() : "";
                    String pPrice = product.realmGet$price() > 0.0 ? String.valueOf(product.realmGet$price()) : "";

                    AnalyticsTracker.getInstance(getContext()).trackEvent("generic",
                            "subscription_completed", pID);

                    Bundle fbBundle = new Bundle();
                    fbBundle.putString("product_identifier", pID);
                    fbBundle.putString("product_title", pTitle);
                    fbBundle.putString("product_price", pPrice);
                    fbBundle.putString("currency_code", "USD");

                    FacebookEventLogger.getInstance(getContext()).logEvent2("subscription_completed", fbBundle);

                    FirebaseAnalyticsTracker.getInstance(getContext()).logEventWithParams("subscription_completed", fbBundle);
                }

                if (onPaymentCallback != null) {
                    onPaymentCallback.onComplete(true);
                }
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int code, String response, ApiError error) {
                logInfo("                                serr1");

                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCallBase.getClass() +
                        "Error: " + response + " (" + code + ")");

                // The callback gets onComplete(false) whether or not the activity is finishing;
                // progress is hidden only while the activity is still alive.
                if (activity == null || activity.isFinishing()) {
                    notifyFailed(onPaymentCallback);
                    return;
                }

                activity.hideProgress();
                notifyFailed(onPaymentCallback);
            }
        });
    }

    /**
     * Returns the first pricing phase of the first offer without an offer id. It returns null when
     * the product has no subscription offer details or when every offer has an id.
     */
    @Nullable
    public static ProductDetails.PricingPhase findSubscriptionPurchase(ProductDetails productDetails) {
        // the offer without an offer id is the base plan
        ProductDetails.PricingPhase ret = null;

        if (productDetails.getSubscriptionOfferDetails() == null) {
            return ret;
        }

        for (ProductDetails.SubscriptionOfferDetails offer : productDetails.getSubscriptionOfferDetails()) {
            if (offer.getOfferId() == null) {
                ret = offer.getPricingPhases().getPricingPhaseList().get(0);
                break;
            }
        }

        return ret;
    }

    /**
     * Setting billing to null lets a later ensureBillingHelper create a new helper instead of
     * using the one just shut down.
     */
    @Override
    public void shutdown() {
        if (billing != null) {
            billing.shutdown();
            billing = null;
        }

        super.shutdown();
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration configuration) {
        // nothing
    }

    /**
     * Logs the result and forwards it; a null listener is allowed.
     */
    private void notifyStatusListener(PurchasesQueryListener listener, boolean status, List<Purchase> purchasesList) {
        logInfo("syncSubscriptionStatus, p: " + purchasesList);
        if (listener != null) {
            listener.onPurchasesQueried(status, purchasesList);
        }
    }

    /**
     * If the query succeeded with no purchases, the payment dialog is shown. If purchases were
     * found (already consumed by then), the result is onComplete(true). If the query failed, the
     * result is onComplete(false).
     */
    private void handleSyncResult(String googlePublicKey,
                                  BaseActivity activity,
                                  PurchaseCallback onPaymentCallback,
                                  boolean b, List<Purchase> purchases) {
        if (b && (purchases == null || purchases.isEmpty())) {
            // not already subscribed
            showPaymentDialogIfAuthenticated(googlePublicKey, activity, onPaymentCallback);
        } else {
            onPaymentCallback.onComplete(b);
        }
    }
}

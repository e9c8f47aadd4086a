/*
 * Handles the user's response to the payment dialog. Cancelling is passed to the caller's
 * PurchaseCallback as onCancel. Picking a product logs add-to-cart, begin-checkout and
 * subscription-initiated analytics, makes sure the billing helper exists, and starts the store
 * purchase flow. The flow's result goes to onPurchaseComplete. On success, that method logs
 * purchase analytics and passes the purchases to PurchaseManager.consumePurchase with the same
 * callback and the user id captured when the dialog opened. On failure, it logs failure events and
 * reports onComplete(false).
 */
package com.allarix.app.context;

import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.allarix.models.payments.PaymentProduct;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.PaymentDialog;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

import javax.annotation.Nonnull;

class PaymentDialogCallback implements PaymentDialog.PaymentListener {
    final PurchaseManager manager;
    /**
     * Can be null, because notifyCancelled, notifyFailed and consumePurchase each check it before
     * calling it.
     */
    final PurchaseManager.PurchaseCallback callback;
    final BaseActivity activity;
    /**
     * Google public key, used only if the billing helper has to be created on purchase.
     */
    final String key;
    /**
     * User id taken when the dialog was opened; consumePurchase compares it with the current
     * session user and fails if they differ.
     */
    final long userId;

    PaymentDialogCallback(PurchaseManager manager, PurchaseManager.PurchaseCallback callback, BaseActivity activity,
                          String key, long uid) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.key = key;
        this.userId = uid;
    }

    @Override
    public void onCancelled() {
        manager.logError("syncDisplayPaymentDialog: onPaymentDialogCancel");

        manager.notifyCancelled(callback);
    }

    @Override
    public void onPurchase(@Nonnull PaymentProduct product) {
        manager.logInfo("product selected for purchasing: " + product.toString());

        // If the activity is finishing, the method returns before progress is shown or any
        // purchase flow starts, so the callback hears nothing.
        if (activity.isFinishing()) {
            return;
        }

        // The progress indicator shown here is hidden by the failure branch of onPurchaseComplete
        // or by consumePurchase and its API handlers.
        activity.showProgress();

        // send add to cart event analytics
        Bundle paramsAddToCart = new Bundle();
        paramsAddToCart.putInt("quantity", 1);
        paramsAddToCart.putString("item_id", product.realmGet$productIdentifier());
        paramsAddToCart.putString("item_name", product.realmGet$title());
        paramsAddToCart.putDouble("price", product.realmGet$price());
        paramsAddToCart.putString("currency", "USD");
        paramsAddToCart.putDouble("value", product.realmGet$price());

        FirebaseAnalyticsTracker.getInstance(manager.getContext()).logEventWithParams("add_to_cart", paramsAddToCart);
        AppEventsLogger facebookLoggerAddToCart = AppEventsLogger.newLogger(manager.getContext());
        facebookLoggerAddToCart.logEvent("fb_mobile_add_to_cart");

        // launchPurchaseFlow below reads manager.billing directly, so the helper must exist first;
        // it is created with this key only if it is still null.
        manager.ensureBillingHelper(key);

        manager.logInfo("purchases: none");

        // send begin checkout event analytics
        Bundle paramsCheckout = new Bundle();
        paramsCheckout.putString("currency", "USD");
        paramsCheckout.putDouble("value", product.realmGet$price());

        FirebaseAnalyticsTracker.getInstance(manager.getContext()).logEventWithParams("begin_checkout", paramsCheckout);

        // log subscription initiated
        String pID = !StringUtils2.isNullOrEmpty(product.realmGet$productIdentifier())
                ? product.realmGet$productIdentifier() : "";
        String pTitle = !StringUtils2.isNullOrEmpty(product.realmGet$title())
                ? product.realmGet$title() : "";
        // Blank or null identifier and title become empty strings, and a price is text only when
        // positive, so 4.99 gives "4.99" and 0.0 gives "". These same three values are passed on
        // to onPurchaseComplete for the failure events.
        String pPrice = product.realmGet$price() > 0.0 ? String.valueOf(product.realmGet$price()) : "";

        AnalyticsTracker.getInstance(manager.getContext()).trackEvent("generic",
                "subscription_initated", pID);

        // A single bundle serves both the Facebook and the Firebase subscription_initated events.
        Bundle fbBundle11 = new Bundle();
        fbBundle11.putString("product_identifier", pID);
        fbBundle11.putString("product_title", pTitle);
        fbBundle11.putString("product_price", pPrice);
        fbBundle11.putString("currency_code", "USD");

        FacebookEventLogger.getInstance(manager.getContext()).logEvent2("subscription_initated", fbBundle11);

        // The purchase flow launched next reports back through a lambda that forwards its success
        // flag, purchases and response text to onPurchaseComplete.
        FirebaseAnalyticsTracker.getInstance(manager.getContext()).logEventWithParams("subscription_initated", fbBundle11);

        // launch purchase flow
        manager.billing.launchPurchaseFlow(product.realmGet$productIdentifier(), activity,
                (success, purchases, response) -> onPurchaseComplete(activity, product, userId, callback, pID, pTitle, pPrice, success, purchases, response));
    }

    /**
     * Takes the captured product, user id, callback and analytics strings as arguments, so the
     * failure events use exactly the values logged when the purchase started.
     */
    private void onPurchaseComplete(BaseActivity activity, PaymentProduct product, long userId, PurchaseManager.PurchaseCallback callback,
                                    String pID, String pTitle, String pPrice, boolean success, List purchases, String response) {
        manager.logInfo("OnPurchaseComplete: " + success + ", err: " + response);

        // While the activity is finishing, the result is only logged: no analytics, no consume and
        // no callback.
        if (!activity.isFinishing()) {
            if (success) {

                // send purchase event analytics
                AppEventsLogger facebookLoggerPurchase = AppEventsLogger.newLogger(manager.getContext());
                // The double price is converted with BigDecimal.valueOf, so 4.99 is logged as the
                // decimal 4.99 in USD.
                facebookLoggerPurchase.logPurchase(
                        BigDecimal.valueOf(product.realmGet$price()),
                        Currency.getInstance("USD"));

                Bundle params = new Bundle();
                params.putString("currency", "USD");
                params.putDouble("value", product.realmGet$price());
                // Next the purchases are copied into a PurchaseListCopy and passed to
                // consumePurchase. That method sends them to the server, hides progress, and
                // finally calls onComplete on the callback.
                FirebaseAnalyticsTracker.getInstance(manager.getContext()).logEventWithParams("ecommerce_purchase", params);

                // consume purchase completely
                //noinspection unchecked,unchecked,unchecked
                manager.consumePurchase(userId, new PurchaseListCopy(this, purchases), activity, callback, product);
            } else {
                // Progress is hidden here because consumePurchase, which would otherwise hide it,
                // does not run on this branch.
                activity.hideProgress();

                // log subscription failed
                AnalyticsTracker.getInstance(manager.getContext()).trackEvent("generic",
                        "subscription_failed", pID);

                // Carries the same identifier, title and price strings as the
                // subscription_initated event, so start and failure events can be matched.
                Bundle fbBundle1 = new Bundle();
                fbBundle1.putString("product_identifier", pID);
                fbBundle1.putString("product_title", pTitle);
                fbBundle1.putString("product_price", pPrice);
                fbBundle1.putString("currency_code", "USD");

                FacebookEventLogger.getInstance(manager.getContext()).logEvent2("subscription_failed", fbBundle1);

                FirebaseAnalyticsTracker.getInstance(manager.getContext()).logEventWithParams("subscription_failed", fbBundle1);

                // A failed flow is reported as onComplete(false), which is different from the
                // onCancel sent when the dialog itself is dismissed.
                manager.notifyFailed(callback);
            }
        }
    }
}

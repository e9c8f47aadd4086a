/*
 * Wraps the Google Play Billing client for products queried with the "subs" type. It loads product
 * identifiers from the local Realm store or, when that is empty, from a server API whose results
 * it saves. It then requests details for those products and caches them in the products list.
 * queryInventoryAsync and queryPurchasesAsync go through connect when billingClient.f() returns
 * false, otherwise they query directly. A single queryInProgress flag lets only one inventory or
 * purchase query run at a time. launchPurchaseFlow works only for products already cached, and its
 * callback is answered once by onPurchasesUpdated, which also acknowledges purchases.
 */
package com.allarix.utils.payments;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.base.AppModule;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.payments.PaymentProduct;
import com.allarix.net.api.generic.PaymentProductsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BillingManager implements AppModule {

    public final static int PURCHASE_REQUEST_CODE = 10001;
    private final String billingKey;

    /**
     * Filled only by a successful details query, which replaces it wholesale. launchPurchaseFlow
     * searches it, and getProducts returns it as the same list object.
     */
    private final List<ProductDetails> products = new ArrayList<>();

    private final Context context;
    private final Logger logger;


    private BillingClient billingClient;
    private boolean setupInProgress;
    /**
     * Shared by inventory and purchase queries, so one kind blocks the other. It is set before
     * each request and cleared by the response handlers or failure paths.
     */
    private boolean queryInProgress;
    /**
     * Stored only when a billing flow launches with code 0, and cleared after the first
     * onPurchasesUpdated, so it is answered at most once.
     */
    private PurchaseFlowCallback purchaseCallback;

    private static void onAcknowledgeResponse(BillingResult value) {
        // acknowledgement result is ignored
    }

    /**
     * The client is built here but not connected; connect runs only from the two public query
     * methods.
     */
    public BillingManager(Context context, String billingKey) {
        this.context = context;

        this.billingKey = billingKey;
        this.logger = LoggerFactory.getLogger(getClass());

        initBillingClient();
    }

    @Override
    public Object initialize() {
        return null;
    }

    /**
     * Only drops the reference; queryInventory, queryPurchases and launchPurchaseFlow then return
     * without calling back.
     */
    @Override
    public void shutdown() {
        if (billingClient != null) {
            billingClient = null;
        }
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return true;
    }

    /**
     * Turns an inventory result into a setup result: only the success flag is passed on and the
     * list is dropped.
     */
    private static void invokeSetupCallback(SetupCallback callback, boolean value, List list) {
        if (callback != null) {
            callback.onSetupResult(value);
        }
    }

    /**
     * When billingClient.f() returns true, setup is skipped: success is reported at once if
     * products are cached, otherwise an inventory query runs and its success flag becomes the
     * setup result. When it returns false, a connection is started and, on success, the same
     * inventory query decides the setup result. Either way, a setup only reports true after
     * products are cached or load successfully.
     */
    private void connect(final SetupCallback callback) {

        if (billingClient.f()) {
            if (products.isEmpty()) {
                queryInventoryAsync((v, f) -> invokeSetupCallback(callback, v, f));
            } else {
                if (callback != null) {
                    callback.onSetupResult(true);
                }
            }

            return;
        }

        logInfo("Starting IAB setup");
        setupInProgress = true;

        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                setupInProgress = false;

                // response code 0 means OK
                if (billingResult.b() != 0) {
                    logError("IAB setup failed");

                    if (callback != null) {
                        callback.onSetupResult(false);
                    }

                } else if (billingClient == null) {
                    logError("IAB helper disposed prematurely");

                    if (callback != null) {
                        callback.onSetupResult(false);
                    }

                } else {
                    queryInventoryAsync((v, f) -> invokeSetupCallback(callback, v, f));
                }
            }

            @Override
            public void c() {
            }

        });
    }

    // region Queries

    private void queryInventory(InventoryCallback callback) {
        if (billingClient == null) {
            // do nothing, we're probably shutdown
            return;
        }

        // A busy manager fails the new request at once instead of queueing it, and the callback
        // gets a null list.
        if (queryInProgress) {
            logError("Tried to query IAB but another query operation was already in progress");

            if (callback != null) {
                callback.onInventoryResult(false, null);
            }

            return;
        }

        queryInProgress = true;
        logInfo("Starting to query IAB");

        // Final so the API callback below can append the server's identifiers to it.
        final ArrayList<String> productIds = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();

        List<PaymentProduct> products = realm.where(PaymentProduct.class).findAll();

        if (products != null) {
            for (PaymentProduct product : products) {
                productIds.add(product.realmGet$productIdentifier());
            }
        }

        // With nothing stored, the products are fetched from the server and saved with
        // insertOrUpdate, so the next query finds them locally. The details query runs only after
        // that.
        if (productIds.size() == 0) {

            PaymentProductsApi paymentProductsApi = new PaymentProductsApi(context);

            ApiClient.getInstance(context).executeCallAsync(paymentProductsApi, new ApiCallback() {
                @Override
                public void onCompleted(ApiCallBase apiCall) {
                    logInfo("API call: " + apiCall.getClass() + " completed");

                    PaymentProductsApi paymentProductsApi = (PaymentProductsApi) apiCall;
                    List<PaymentProduct> products = paymentProductsApi.getProducts();

                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(realm1 -> realm1.insertOrUpdate(products));
                    }

                    for (PaymentProduct product : products) {
                        productIds.add(product.realmGet$productIdentifier());
                    }

                    // queryInProgress stays set until onSkuDetailsResponse clears it.
                    querySkuDetails(productIds, callback);
                }

                @Override
                public void onFailed(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError errorData) {
                    // Cleared here because no details query will run to clear it.
                    queryInProgress = false;

                    AppUtils.assertSilently(false);

                    logError("Could not complete API call: " + apiCall.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                    callback.onInventoryResult(false, null);
                }
            });

        } else {
            querySkuDetails(productIds, callback);
        }
    }

    /**
     * Builds one entry per identifier, each from the identifier and the literal "subs", and sends
     * them all in one request. The reply goes to onSkuDetailsResponse with the same callback.
     */
    private void querySkuDetails(ArrayList<String> productIds, InventoryCallback callback) {
        List<QueryProductDetailsParams.Product> skuList = new ArrayList<>();

        for (String id : productIds) {
            skuList.add(QueryProductDetailsParams.Product
                    .a()
                    .b(id)
                    .c("subs")
                    .a());
        }

        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.a().b(skuList).a(),
                (result, skuDetailsList) -> onSkuDetailsResponse(callback, result, skuDetailsList));
    }

    private void queryPurchases(PurchasesCallback callback) {

        if (billingClient == null) {
            // do nothing, we're probably shutdown
            return;
        }

        if (queryInProgress) {
            logError("Tried to query IAB but another query operation was already in progress");

            if (callback != null) {
                callback.onPurchasesResult(false, null);
            }

            return;
        }

        queryInProgress = true;
        logInfo("Starting to query IAB");

        // queryInProgress stays set until onPurchasesResponse runs with the result.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.a().b("subs").a(),
                (result, purchases) -> onPurchasesResponse(callback, result, purchases));

        logInfo("IAB query finised");
    }

    // endregion

    private void initBillingClient() {
        // The lambda passed to the builder sends each (result, purchases) update to
        // onPurchasesUpdated, which is how a launched purchase flow reports back.
        billingClient = BillingClient.newBuilder(context)
                .c((result, purchases) -> onPurchasesUpdated(result, purchases))
                .b()
                .a();
    }

    /**
     * Clears the busy flag first so the callback can start another query. A nonzero response code
     * reports failure, logs, and sends a feedback map, leaving the cached products unchanged. Code
     * 0 replaces the cache with the returned list and passes that list to the callback.
     */
    private void onSkuDetailsResponse(InventoryCallback callback,
                                      BillingResult result,
                                      List<ProductDetails> skuDetailsList) {
        queryInProgress = false;

        if (result.b() != 0) {
            callback.onInventoryResult(false, null);

            logError(result.a());

            AppSessionManager.getInstance(context).submitFeedback(new SkuErrorEventData(this, result));

            return;
        }

        products.clear();
        products.addAll(skuDetailsList);

        // An empty successful result still reaches the callback as success, after a separate
        // feedback map is sent.
        if (products.isEmpty()) {
            AppSessionManager.getInstance(context).submitFeedback(new EmptySkuEventData(this));
        }

        if (callback != null) {
            callback.onInventoryResult(true, skuDetailsList);
        }
    }

    private void onPurchasesResponse(PurchasesCallback callback,
                                     BillingResult result,
                                     List<Purchase> purchases) {
        queryInProgress = false;

        if (result.b() != 0) {
            if (callback != null) {
                callback.onPurchasesResult(false, null);
            }

        } else {
            logInfo("IAB success");

            if (callback != null) {
                callback.onPurchasesResult(true, purchases);
            }
        }
    }

    /**
     * An exception thrown while starting the query becomes a failed result, and the busy flag is
     * reset so later queries are not blocked.
     */
    public void queryInventoryAsync(InventoryCallback callback) {
        if (!billingClient.f()) {
            connect(value -> onInventoryConnected(callback, value));

        } else {
            try {
                queryInventory(callback);
            } catch (Exception e) {
                queryInProgress = false;
                e.printStackTrace();
                callback.onInventoryResult(false, null);
                logError("Could not queryInventory: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * A failed setup still reports success if details were cached earlier. For example, a failed
     * reconnect after a good earlier load yields true with a null list, so callers should read
     * getProducts rather than the list argument.
     */
    private void onInventoryConnected(InventoryCallback callback, boolean value) {
        if (value) {
            try {
                queryInventory(callback);
            } catch (Exception e) {
                e.printStackTrace();
                logError("Could not queryInventory: " + e.getLocalizedMessage());
            }

        } else {
            queryInProgress = false;

            if (callback != null) {
                callback.onInventoryResult(!products.isEmpty(), null);
            }
        }
    }

    /**
     * Same connect-then-query path as queryInventoryAsync, except that an exception here only logs
     * and the callback is not called.
     */
    public void queryPurchasesAsync(PurchasesCallback callback) {
        if (!billingClient.f()) {
            connect(value -> queryPurchasesIfConnected(callback, value));

        } else {
            try {
                queryPurchases(callback);
            } catch (Exception e) {
                e.printStackTrace();
                logError("Could not queryLatestPurchase: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * A failed setup becomes a failed purchase result with a null list.
     */
    private void queryPurchasesIfConnected(PurchasesCallback callback, boolean value) {
        if (value) {
            try {
                queryPurchases(callback);
            } catch (Exception e) {
                e.printStackTrace();
                logError("Could not queryLatestPurchase: " + e.getLocalizedMessage());
            }
        } else if (callback != null) {
            callback.onPurchasesResult(false, null);
        }
    }

    /**
     * Package-private, and called for each purchase in a successful update. The value from i() is
     * passed as the acknowledgement parameter, and onAcknowledgeResponse discards the reply.
     */
    void acknowledgePurchase(Purchase purchase) {
        // purchase state 1 means purchased
        if (purchase.g() == 1 && !purchase.m()) {

            AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.b()
                    .b(purchase.i())
                    .a();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, v -> onAcknowledgeResponse(v));
        }
    }

    /**
     * Does nothing unless a purchase flow is pending, so acknowledgement also happens only then.
     * Code 0 acknowledges each purchase and reports success with the list. Any code other than 0
     * or 1 reports the result's a() text and sends feedback. The callback is cleared afterwards so
     * a later update cannot answer it twice.
     */
    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {

        if (purchaseCallback != null) {
            if (result.b() == 0) {

                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        acknowledgePurchase(purchase);
                    }
                }

                purchaseCallback.onPurchaseResult(true, purchases, null);
            } else if (result.b() == 1) {
                // response code 1 means the user cancelled
                purchaseCallback.onPurchaseResult(false, null, "User cancelled");
            } else {
                purchaseCallback.onPurchaseResult(false, null, result.a());
                AppSessionManager.getInstance(context).submitFeedback(new PurchaseEventData(this, result));
            }

            purchaseCallback = null;
        }
    }

    /**
     * The product must already be cached, so an inventory query has to have succeeded first;
     * otherwise the callback gets the purchase_failed string.
     */
    public void launchPurchaseFlow(@Nonnull String productId,
                                   @Nonnull Activity activity,
                                   PurchaseFlowCallback callback) {
        if (billingClient == null) {
            // we're probably shutdown, do nothing
            return;
        }

        ProductDetails product = null;

        // Compares each cached entry's d() with productId; the first match wins.
        for (ProductDetails prod : products) {
            if (prod.d().equals(productId)) {
                product = prod;
                break;
            }
        }

        if (product == null) {
            callback.onPurchaseResult(false, null, context.getResources().getString(R.string.purchase_failed));
            return;
        }

        List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();

        // get(0) needs the product's f() list to be non-empty; an empty list throws
        // IndexOutOfBoundsException here.
        productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.a()
                .c(product)
                .b(product.f().get(0).d())
                .a());

        BillingFlowParams orderParams = BillingFlowParams.a()
                .e(productDetailsParamsList)
                .a();

        BillingResult result = billingClient.launchBillingFlow(activity, orderParams);

        int responseCode = result.b();

        // Only a zero code stores the callback; the outcome then comes later through
        // onPurchasesUpdated rather than here.
        if (responseCode == 0) {
            purchaseCallback = callback;

        } else {
            logError("IAB purchase, result failure: " + result.a());

            if (callback != null) {
                callback.onPurchaseResult(false, null, context.getResources().getString(R.string.purchase_failed));
            }

            // Launch failures send an anonymous HashMap using the same "action" and "message" keys
            // as the event-data classes.
            AppSessionManager.getInstance(context).submitFeedback(new HashMap<String, String>(){{
                put("action", "purchasing");
                put("message", result.a());
            }});
        }
    }

    /**
     * Returns the cache itself, not a copy, so callers see it change after the next successful
     * details query.
     */
    public List<ProductDetails> getProducts() {
        return products;
    }

    protected void logDebug(String text) {
        if (logger != null) {
            logger.debug(text);
        }
    }

    /**
     * Errors go to the logger when present, and every error is also written to Crashlytics with an
     * "E/BillingManager: " prefix.
     */
    protected void logError(String error) {
        if (logger != null) {
            logger.error(error);
        }

        FirebaseCrashlytics.getInstance().log("E/" + BillingManager.class.getSimpleName() + ": " + error);
    }

    protected void logInfo(String text) {
        if (logger != null) {
            logger.info(text);
        }
    }

    @Override
    public void onConfigurationChanged(Application app, Configuration newConfig) {
        // do nothing
    }

    /**
     * Used only between connect and the callbacks that the public query methods pass to it.
     */
    private interface SetupCallback {
        void onSetupResult(boolean value);
    }

    /**
     * On success errorDescription is null; on failure purchases is null and errorDescription is
     * "User cancelled", the result's a() text, or the purchase_failed string.
     */
    public interface PurchaseFlowCallback {
        void onPurchaseResult(boolean success, List<Purchase> purchases, String errorDescription);
    }

    /**
     * products can be null even when success is true; see onInventoryConnected.
     */
    public interface InventoryCallback {
        void onInventoryResult(boolean success, List<ProductDetails> products);
    }

    public interface PurchasesCallback {
        void onPurchasesResult(boolean success, List<Purchase> purchases);
    }
}

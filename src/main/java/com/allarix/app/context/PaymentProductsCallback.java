/*
 * Replaces the stored PaymentProduct objects with the products returned by the payment products
 * API call. onSuccess casts the result, reads the product list, and fetches the ApiStatus for
 * "/generic/payment-products". savePaymentProducts then runs the wipe, the insert and the status
 * write inside one Realm transaction. The completion callback receives null on both success and
 * error.
 */
package com.allarix.app.context;

import com.allarix.models.payments.PaymentProduct;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.PaymentProductsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.CompletionCallback;

import io.realm.Realm;

import java.util.List;

class PaymentProductsCallback implements ApiCallback {

    final ApiClient apiClient;
    /**
     * Receives onComplete(null) after the transaction, or after the error has been logged.
     */
    final CompletionCallback callback;

    PaymentProductsCallback(final ApiClient apiClient,
                            final CompletionCallback callback) {
        this.apiClient = apiClient;
        this.callback = callback;
    }

    /**
     * delete on PaymentProduct runs even for a null list; insertOrUpdate runs only for non-null
     * arguments.
     */
    private static void savePaymentProducts(final List products,
                                            final ApiStatus apiStatus,
                                            final Realm realm) {
        realm.delete(PaymentProduct.class);

        if (products != null) {
            realm.insertOrUpdate(products);
        }

        if (apiStatus != null) {
            realm.insertOrUpdate(apiStatus);
        }
    }

    @Override
    public void onSuccess(final ApiCallBase result) {
        apiClient.logInfo("API call: " + result.getClass() + " completed");

        final PaymentProductsApi apiResult = (PaymentProductsApi) result;
        final List products = apiResult.getProducts();
        int r = products != null ? products.size() : 0;

        // The status is read outside the transaction and saved inside it, so it commits together
        // with the products.
        final ApiStatus apiStatus = AppSessionManager.getInstance(apiClient.getContext()).getApiStatus("/generic/payment-products");

        // Try-with-resources closes the Realm instance before the completion callback is invoked.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction((t) -> savePaymentProducts(products, apiStatus, t));
        }

        callback.onComplete(null);
    }

    @Override
    public void onError(final ApiCallBase apiCallBase, int errorCode, String errorText, ApiError apiError) {
        AppUtils.assertSilently(false);
        apiClient.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorText + " (" + errorCode + ")");
        callback.onComplete(null);
    }

}

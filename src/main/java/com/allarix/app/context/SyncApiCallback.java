/*
 * Handles the payment-products API response for queryProductsAndShowDialog. On success, it
 * replaces every stored PaymentProduct with the returned list and saves the endpoint's ApiStatus
 * in one Realm transaction. It then, on the UI thread, hides progress and either opens the
 * PaymentDialog or reports onCancelled when no products came back. On error, it hides progress and
 * reports onCancelled.
 */
package com.allarix.app.context;

import com.allarix.models.payments.PaymentProduct;
import com.allarix.models.user.ApiStatus;
import com.allarix.net.api.generic.PaymentProductsApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.PaymentDialog;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.util.List;

class SyncApiCallback implements ApiCallback {
    final PurchaseManager manager;
    final BaseActivity activity;
    /**
     * May be null; both the cancellation paths check it before use.
     */
    final PaymentDialog.PaymentListener listener;

    SyncApiCallback(PurchaseManager manager, BaseActivity activity, PaymentDialog.PaymentListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        manager.logInfo("API call: " + apiCallBase.getClass() + " completed");

        PaymentProductsApi split = (PaymentProductsApi) apiCallBase;
        List<PaymentProduct> products = split.getProducts();

        // Stays 0 when the response has no list, so a null list and an empty list both lead to
        // cancellation.
        int totalProds = 0;
        if (products != null) {
            totalProds = products.size();
        }

        // save to realm
        final ApiStatus apiStatus = AppSessionManager.getInstance(manager.getContext()).getApiStatus("/generic/payment-products");

        // The delete and insert happen in one transaction, so the table is never left empty
        // halfway through. Storing apiStatus lets syncDisplayPaymentDialog treat the products as
        // current next time, and try-with-resources closes the Realm instance.
        try (Realm r = Realm.getDefaultInstance()) {
            r.executeTransaction(realm -> {
                realm.delete(PaymentProduct.class);

                if (products != null) {
                    realm.insertOrUpdate(products);
                }

                if (apiStatus != null) {
                    realm.insertOrUpdate(apiStatus);
                }
            });
        }

        // An effectively final copy, so the UI-thread lambda can capture the count.
        final int total = totalProds;
        activity.runOnUiThread(() -> onProductsLoaded(activity, total, listener));
    }

    /**
     * Does nothing once the activity is finishing; otherwise hides the progress shown by
     * queryProductsAndShowDialog.
     */
    private void onProductsLoaded(BaseActivity activity, int totalProds, PaymentDialog.PaymentListener listener) {
        if (!activity.isFinishing()) {
            activity.hideProgress();

            if (totalProds < 1) {
                manager.logError("total products < 1");

                if (listener != null) {
                    listener.onCancelled();
                }
            } else {
                PaymentDialog dialog = new PaymentDialog(activity);

                dialog.setListener(listener);
                // The dialog lists billing.getProducts(), not the rows just saved, so
                // manager.billing must be non-null here.
                dialog.setProducts(manager.billing.getProducts());
                dialog.show();
            }
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int code, String response, ApiError error) {
        AppUtils.assertSilently(false);

        manager.logError("Could not complete API call: " + apiCallBase.getClass() +
                "Error: " + response + " (" + code + ")");

        activity.runOnUiThread(() -> dismissWithCancel(activity, listener));
    }

    /**
     * Static because it uses only its arguments; it runs on the UI thread after an API failure.
     */
    private static void dismissWithCancel(BaseActivity activity, PaymentDialog.PaymentListener listener) {
        activity.hideProgress();

        if (listener != null) {
            listener.onCancelled();
        }
    }
}

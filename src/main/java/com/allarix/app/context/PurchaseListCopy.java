/*
 * An ArrayList of Purchase filled once in its constructor with a shallow copy of the given list,
 * which it also keeps, along with its creating callback.
 */
package com.allarix.app.context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

class PurchaseListCopy extends ArrayList<Purchase> {
    final PaymentDialogCallback outer;
    final List purchases;

    PurchaseListCopy(PaymentDialogCallback paymentDialogCallback, List purchases) {
        super();
        this.outer = paymentDialogCallback;
        this.purchases = purchases;
        this.addAll(purchases);
    }
}

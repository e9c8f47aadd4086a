/*
 * Relays the result of consuming existing purchases to the manager's queued subscription
 * listeners: completion reports success and cancellation reports failure, both with the captured
 * purchases, then clears the queue.
 */
package com.allarix.app.context;

import java.util.List;

class ConsumeCallbackAdapter implements PurchaseManager.PurchaseCallback {
    final PurchaseManager manager;
    final List purchases;

    ConsumeCallbackAdapter(PurchaseManager manager, List purchases) {
        this.manager = manager;
        this.purchases = purchases;
    }

    @Override
    public void onComplete(boolean status) {
        manager.notifyListeners(true, true, purchases);
    }

    @Override
    public void onCancel() {
        manager.notifyListeners(true, false, purchases);
    }
}

package com.allarix.app.context;

/** The subscription flow as screens see it. */
public final class SubscriptionContext {

    /** Told how the subscription dialog ended: bought (or not), or closed without a choice. */
    public interface SubscriptionCallback {

        void onSubscriptionResult(boolean success);

        void onSubscriptionCancelled();
    }

    private SubscriptionContext() {
    }
}

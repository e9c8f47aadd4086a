/*
 * Base for screens whose content may need a subscription. Right after the base onCreate,
 * checkSubscription opens the subscription screen when the subclass reports
 * ContentPaymentType.Paid and isSubscribed() is false.
 */
package com.allarix.ui.activities;

import android.os.Bundle;

import com.allarix.models.payments.ContentPaymentType;

public abstract class SubscriptionBasedActivity extends BaseActivity {

    @Override
    protected void onSubscriptionChanged(boolean isSubscribed) {

    }

    protected abstract ContentPaymentType getContentPaymentType();

    protected boolean isSubscriptionRequired() {
        return getContentPaymentType() == ContentPaymentType.Paid && !isSubscribed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkSubscription();
    }

    protected void checkSubscription() {
        if (isSubscriptionRequired()) {
            openSubscription();
        }
    }
}

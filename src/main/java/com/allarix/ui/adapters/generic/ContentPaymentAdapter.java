package com.allarix.ui.adapters.generic;

import com.allarix.models.payments.ContentPaymentType;

/**
 * Holds the listener through which a payment-type filter reports its selection.
 */
public class ContentPaymentAdapter {

    /**
     * Reports the type, its new selected state and its row position.
     */
    public interface OnPaymentTypeSelectedListener {
        void onPaymentTypeSelected(ContentPaymentType paymentType, boolean isSelected, int position);
    }
}

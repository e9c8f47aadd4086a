// Stand-in for Google Play Billing: a product the store sells (d() = product id, f() = subscription
// offers, under the obfuscated names the app calls).
package com.android.billingclient.api;

import java.util.List;

public abstract class ProductDetails {

    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.offers = offers;
    }

    public String d() {
        return productId;
    }

    String productType() {
        return productType;
    }

    public List<SubscriptionOfferDetails> f() {
        return offers;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    /** An offer of a subscription (d() = offer token); the base plan has no offer id. */
    public static final class SubscriptionOfferDetails {
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerId, String offerToken, PricingPhases pricingPhases) {
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferId() {
            return offerId;
        }

        public String d() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    /**
     * A phase here holds only a price in micros and a currency code; the library's phase also
     * gives a formatted price, billing period, cycle count and recurrence mode.
     */
    public static final class PricingPhase extends p_2.b_2 {
        PricingPhase(long priceMicros, String currencyCode) {
            super(priceMicros, currencyCode);
        }
    }

    @Override
    public String toString() {
        return "ProductDetails(" + productId + ")";
    }
}

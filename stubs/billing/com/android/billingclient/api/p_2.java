// Stand-in for Google Play Billing: ProductDetails under the obfuscated name some callers use
// (d() = product id); b_2 is its pricing phase (d() = price in micros, e() = currency code). Every
// ProductDetails the stand-in hands out is one of these.
package com.android.billingclient.api;

import java.util.List;

public class p_2 extends ProductDetails {

    p_2(String productId, String productType, List<SubscriptionOfferDetails> offers) {
        super(productId, productType, offers);
    }

    public static class b_2 {
        private final long priceMicros;
        private final String currencyCode;

        b_2(long priceMicros, String currencyCode) {
            this.priceMicros = priceMicros;
            this.currencyCode = currencyCode;
        }

        public long d() {
            return priceMicros;
        }

        public String e() {
            return currencyCode;
        }
    }
}

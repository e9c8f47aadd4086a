// Stand-in for Google Play Billing: which owned products to list (a() = newBuilder; Builder.b() =
// setProductType, a() = build, under the obfuscated names the app calls).
package com.android.billingclient.api;

public final class QueryPurchasesParams {

    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder b(String type) {
            productType = type;
            return this;
        }

        /**
         * Builds with no type; Play Billing throws.
         */
        public QueryPurchasesParams a() {
            return new QueryPurchasesParams(productType);
        }
    }
}

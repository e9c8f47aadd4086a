// Stand-in for Google Play Billing: what a purchase flow is for (a() = newBuilder; Builder.e() =
// setProductDetailsParamsList, a() = build; ProductDetailsParams.a() = newBuilder, Builder.c() =
// setProductDetails, b() = setOfferToken, a() = build, under the obfuscated names the app calls).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {

    final List<ProductDetailsParams> productDetailsParams;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParams) {
        this.productDetailsParams = productDetailsParams;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> list = new ArrayList<>();

        public Builder e(List<ProductDetailsParams> productDetailsParamsList) {
            list = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        /**
         * The library's build() throws on an empty product list; this stub accepts it.
         */
        public BillingFlowParams a() {
            return new BillingFlowParams(list);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder a() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder c(ProductDetails details) {
                productDetails = details;
                return this;
            }

            public Builder b(String token) {
                offerToken = token;
                return this;
            }

            /**
             * The library requires product details here, and an offer token for a subscription;
             * this stub builds with either missing.
             */
            public ProductDetailsParams a() {
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}

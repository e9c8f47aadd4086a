// Stand-in for Google Play Billing: which products to look up (a() = newBuilder; Builder.b() =
// setProductList, a() = build; Product.a() = newBuilder, Builder.b() = setProductId, c() =
// setProductType, a() = build, under the obfuscated names the app calls).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {

    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) {
        this.products = products;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private List<Product> products = new ArrayList<>();

        public Builder b(List<Product> productList) {
            products = new ArrayList<>(productList);
            return this;
        }

        /**
         * The library rejects an empty list or mixed product types here; this stub does not.
         */
        public QueryProductDetailsParams a() {
            return new QueryProductDetailsParams(products);
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder a() {
            return new Builder();
        }

        public static final class Builder {
            private String productId;
            private String productType;

            public Builder b(String id) {
                productId = id;
                return this;
            }

            public Builder c(String type) {
                productType = type;
                return this;
            }

            /**
             * The library requires an id and a type; this stub allows null.
             */
            public Product a() {
                return new Product(productId, productType);
            }
        }
    }
}

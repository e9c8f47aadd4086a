/*
 * Retrieves purchasable products with a GET to /generic/payment-products, sending
 * device_type=android every time. The reply's "data" array goes through parseProducts, which keeps
 * only the products that parseProduct accepts. A product is accepted when one of its
 * "enabled_bundles" entries has a "bundle_id" equal to this app's package name and a "platform" of
 * "android". getProducts returns the filtered list, or null until a reply with a "data" array has
 * been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.payments.PaymentProduct;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentProductsApi extends LocalizedApiCall {

    public static final String ENDPOINT = "/generic/payment-products";

    private List<PaymentProduct> products;

    public PaymentProductsApi(@NonNull Context context,
                              ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public PaymentProductsApi(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return ENDPOINT;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONArray data = json.optJSONArray("data");

        if (data != null) {
            products = parseProducts(data);
        }

        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
            put("device_type", "android");
        }};
    }

    public List<PaymentProduct> getProducts() {
        return products;
    }

    /**
     * Returns null instead of a product when the bundle check fails. It throws JSONException when
     * an accepted product lacks "identifier" or "product_identifier", and parseProducts handles
     * both outcomes.
     */
    protected PaymentProduct parseProduct(@NonNull JSONObject json) throws JSONException {

        String appPackageName = context.getPackageName();
        // A missing or non-array "enabled_bundles" leaves validPackageName false, so the product
        // is rejected.
        JSONArray enabledBundles = json.optJSONArray("enabled_bundles");

        boolean validPackageName = false;

        // only products enabled for this app's package on android are accepted
        if (enabledBundles != null) {
            for (int i = 0; i <= enabledBundles.length() - 1; i++) {
                // A malformed bundle entry, such as one that is not an object or has no bundle_id
                // or platform, is logged and skipped, and the later entries are still checked.
                try {

                    JSONObject bundle = enabledBundles.getJSONObject(i);

                    String bundle_appPackageName = bundle.getString("bundle_id");
                    String bundle_platform = bundle.getString("platform");

                    if (bundle_appPackageName.equals(appPackageName) && bundle_platform.equals("android")) {
                        validPackageName = true;
                        // The first matching entry is enough, so the scan stops there.
                        break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + PaymentProductsApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        if (!validPackageName) {
            return null;
        }

        PaymentProduct product = new PaymentProduct();
        // These two keys are required. getString throws if either is missing, and parseProducts
        // then drops the whole product.
        product.systemIdentifier = json.getString("identifier");
        product.productIdentifier = json.getString("product_identifier");
        // The remaining fields are optional, and absent keys take the org.json defaults: an empty
        // string for strings, 0 for ints, false for booleans and NaN for doubles. A product
        // without "single_cost" therefore gets a price of NaN.
        product.title = json.optString("title");
        product.mobileUserInfo = json.optString("mobile_user_info");
        product.price = json.optDouble("single_cost");
        product.minQuantity = json.optInt("min_quantity");
        product.maxQuantity = json.optInt("max_quantity");
        product.position = json.optInt("position");
        product.isSubscription = json.optBoolean("is_subscription");
        product.subscriptionTimeframe = json.optString("subscription_timeframe");
        product.discount = json.optDouble("discount_percent");
        product.isDiscounted = json.optBoolean("discount_enabled");
        product.mobileReadPriceFromBackend = json.optBoolean("mobile_read_price_from_backend");

        return product;
    }

    protected List<PaymentProduct> parseProducts(@NonNull JSONArray json) {
        List<PaymentProduct> products = new ArrayList<>();

        for (int i = 0; i <= json.length() - 1; i++) {
            PaymentProduct prod;
            try {
                prod = null;
                JSONObject product = json.getJSONObject(i);
                if (product != null) {
                    prod = parseProduct(product);
                }

                // Null means parseProduct rejected the product for this package. It is left out,
                // so the result can be shorter than the input array.
                if (prod != null) {
                    products.add(prod);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + PaymentProductsApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        return products;
    }
}

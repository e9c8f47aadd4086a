/*
 * Sends billing purchases to the server with an authenticated PUT to "/user/subscription" and
 * reads back the resulting subscription state. Callers set the purchase list and the purchasing
 * and debug flags before the call. buildParams collects one string per purchase into a JSON array,
 * encodes that array with EncodingUtils, and sends it along with the app bundle identifier.
 * parseResponse stores the is_new and is_renewal flags and, when the reply includes one, the
 * subscription details parsed by CurrentUserApiCall.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.allarix.models.user.UserSubscriptionDetails;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.encoding.EncodingUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.PackageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserSubscription2 extends LocalizedApiCall {

    private List<Purchase> purchases;
    private boolean purchasing;
    private boolean debug;

    private boolean isNew;
    private boolean renewal;
    private UserSubscriptionDetails subscription;

    public UserSubscription2(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public UserSubscription2(Context context) {
        super(context);
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/subscription";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Put;
    }

    @Override
    protected RequestParams buildParams() {

        // A null purchase list still produces an empty JSON array, so the "purchases" field is
        // sent in every case.
        ArrayList<String> purchaseJson = new ArrayList<String>();

        if (purchases != null) {
            for (Purchase p : purchases) {
                purchaseJson.add(p.d());
            }
        }

        JSONArray purchasesJsonA = new JSONArray(purchaseJson);

        RequestParams p = new RequestParams() {{

            // The array text is turned into bytes with the platform default charset before it is
            // encoded.
            final String encodedPurchases = EncodingUtils.encodeToString(purchasesJsonA.toString().getBytes());

            putString("app_bundle_identifier", PackageUtils.getBundleIdentifier(m));
            putBoolean("is_purchasing", purchasing);
            putString("purchases", encodedPurchases);
            putBoolean("debug", debug);
        }};

        return p;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONObject data_json = json.optJSONObject("data");
        if (data_json != null) {

            // optBoolean gives false for a missing flag, so a reply without these keys reads as
            // neither new nor a renewal.
            this.isNew = data_json.optBoolean("is_new");
            this.renewal = data_json.optBoolean("is_renewal");

            JSONObject subscription_json = data_json.optJSONObject("subscription");
            if (subscription_json != null) {
                // Without a "subscription" object the earlier value is kept, which is null on a
                // fresh instance.
                this.subscription = CurrentUserApiCall.parseSubscriptionDetails(subscription_json);
            }
        }

        return true;
    }

    public UserSubscriptionDetails getSubscription() {
        return subscription;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isRenewal() {
        return renewal;
    }

    public UserSubscription2 setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public UserSubscription2 setPurchasing(boolean purchasing) {
        this.purchasing = purchasing;
        return this;
    }

    public UserSubscription2 setPurchases(List<Purchase> purchases) {
        this.purchases = purchases;
        return this;
    }
}

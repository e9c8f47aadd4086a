// Stand-in for Google Play Billing: an owned product, made from its purchase JSON (d() = JSON,
// f() = product ids, g() = purchase state with 1 purchased, i() = purchase token, m() =
// acknowledged, under the obfuscated names the app calls).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {

    private final String originalJson;
    private final JSONObject json;
    private boolean acknowledged;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
        this.acknowledged = json.optBoolean("acknowledged");
    }

    public String d() {
        return originalJson;
    }

    public List<String> f() {
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        return ids;
    }

    /** 1 = purchased, 2 = pending (the JSON holds 0 and 4 for them). */
    public int g() {
        switch (json.optInt("purchaseState", 1)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    public String i() {
        return json.optString("purchaseToken", json.optString("token"));
    }

    public synchronized boolean m() {
        return acknowledged;
    }

    /**
     * Changes this object in place, which a Play Billing Purchase never does; d() still says
     * false.
     */
    synchronized void acknowledge() {
        acknowledged = true;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}

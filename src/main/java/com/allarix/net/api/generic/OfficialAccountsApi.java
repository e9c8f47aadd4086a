/*
 * Fetches official accounts with a GET to /generic/official_accounts and keeps them as
 * OfficialAccount objects carrying only a user id. parseResponse passes the reply's "data" array
 * to parseAccounts, which calls parseAccount on each element. getOfficialAccounts returns the
 * result, or null until a reply with a "data" array has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.user.OfficialAccount;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OfficialAccountsApi extends LocalizedApiCall {

    public static final String ENDPOINT = "/generic/official_accounts";

    private List<OfficialAccount> officialAccounts;

    public OfficialAccountsApi(@NonNull Context context,
                               ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public OfficialAccountsApi(@NonNull Context context) {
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
            officialAccounts = parseAccounts(data);
        }

        return true;
    }

    public List<OfficialAccount> getOfficialAccounts() {
        return officialAccounts;
    }

    /**
     * optInt yields 0 when "user_id" is missing or not numeric, so an element such as {} still
     * produces an account, with userId 0.
     */
    protected OfficialAccount parseAccount(@NonNull JSONObject json) {
        OfficialAccount account = new OfficialAccount();
        account.userId = json.optInt("user_id");
        return account;
    }

    /**
     * Public, so the same array parsing can be used outside a request. Null input returns an empty
     * list.
     */
    public List<OfficialAccount> parseAccounts(JSONArray json) {
        List<OfficialAccount> accounts = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i <= json.length() - 1; i++) {
                // An element that is not a JSON object throws here. It is printed, logged to
                // Crashlytics with its stack trace and skipped, and the loop goes on with the next
                // element.
                try {
                    OfficialAccount account = parseAccount(json.getJSONObject(i));
                    if (account != null) {
                        accounts.add(account);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + OfficialAccountsApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        return accounts;
    }
}

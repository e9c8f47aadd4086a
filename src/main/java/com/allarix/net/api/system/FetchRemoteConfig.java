/*
 * Downloads remote configuration with a GET to /system/config and turns each element of the
 * reply's data array into a RemoteConfig holding a key and a value. parseResponse passes the array
 * to parseRemoteConfigs, which calls parseRemoteConfig for each element and leaves out rejected
 * entries. getConfigs returns the resulting list.
 */
package com.allarix.net.api.system;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.system.RemoteConfig;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchRemoteConfig extends LocalizedApiCall {
    public static final String CONFIG_PATH = "/system/config";
    /**
     * Null until parseResponse runs; after that it is a list, possibly empty.
     */
    private List<RemoteConfig> configs;

    public FetchRemoteConfig(Context context) {
        super(context);
    }

    public FetchRemoteConfig(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * A null array yields an empty list.
     */
    protected static List<RemoteConfig> parseRemoteConfigs(JSONArray data) {
        List<RemoteConfig> result = new ArrayList<>();

        if (data != null) {
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    JSONObject obj = data.getJSONObject(i);

                    RemoteConfig config = parseRemoteConfig(obj);

                    // A null from parseRemoteConfig means the key was rejected, so the entry is
                    // left out and the loop moves on.
                    if (config == null) {
                        continue;
                    }

                    result.add(config);
                } catch (Exception e) {
                    // A JSON error, such as a missing key field, is printed and only that element
                    // is skipped.
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * Throws JSONException when the key field is missing, because getString is used. The value is
     * optional: optString gives an empty string when it is absent. When StringUtils2.g holds for
     * the key, the entry is flagged through AppUtils.assertSilently and null is returned.
     */
    public static RemoteConfig parseRemoteConfig(@NonNull JSONObject data) throws JSONException {
        RemoteConfig result = new RemoteConfig();

        result.realmSet$key(data.getString("key"));
        if (StringUtils2.g(result.realmGet$key())) {
            AppUtils.assertSilently(false);
            return null;
        }
        result.realmSet$val(data.optString("value"));

        return result;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        JSONArray configsArray = data.optJSONArray("data");
        configs = parseRemoteConfigs(configsArray);
        // Success is reported no matter how many configs were parsed, including none.
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected String getEndpoint() {
        return CONFIG_PATH;
    }

    public List<RemoteConfig> getConfigs() {
        return configs;
    }
}

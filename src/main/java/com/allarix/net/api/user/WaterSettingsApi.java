/*
 * Saves the user's water settings with an authenticated PUT to /user/water-settings, building the
 * request from a WaterSettings object passed in through setSettings. The response body is not
 * read, and parseResponse accepts any response.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.WaterSettings;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.Locale;

import org.json.JSONObject;

public class WaterSettingsApi extends LocalizedApiCall {

    /**
     * Must be set before the request builds its parameters, because buildParams reads its fields
     * directly.
     */
    private WaterSettings settings;

    public WaterSettingsApi(Context context) {
        super(context);
    }

    public WaterSettingsApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {
            {
                putValue("is_calculated", settings.isCalculated);
                // Formatted by DateUtils2.formatDate with Locale.US, so the output does not depend
                // on the device's locale.
                putString("birthday", DateUtils2.formatDate(settings.birthday, Locale.US));
                // Values of zero or below are sent as null instead of as numbers: with weight 70
                // and cupSize 0, weight is sent as 70 and water_cup_size as null.
                putValue("weight", settings.weight > 0 ? settings.weight : null);
                putValue("suggested_water", settings.suggestedWaterLevel > 0 ? settings.suggestedWaterLevel : null);
                putValue("target_water", settings.targetWaterLevel > 0 ? settings.targetWaterLevel : null);
                putValue("water_cup_size", settings.cupSize > 0 ? settings.cupSize : null);
            }
        };
    }

    @Override
    protected String getEndpoint() {
        return "/user/water-settings";
    }

    public WaterSettingsApi setSettings(WaterSettings settings) {
        this.settings = settings;

        return this;
    }
}

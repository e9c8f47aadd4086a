/*
 * Fetches the country list with a GET and turns the response's "data" array into Country objects
 * that getCountries returns. parseResponse hands the array to parseCountries. That method builds
 * each entry with the overridable parseCountry, skips null results and logs failures to
 * Crashlytics. getCountries is null until a response with a "data" array has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Country;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CountriesApi extends LocalizedApiCall {

    private List<Country> countries;

    public static final String countriesPath = "/generic/countries";

    public CountriesApi(Context context) {
        super(context);
    }

    public CountriesApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return countriesPath;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {

        JSONArray dataArray = jsonObject.optJSONArray("data");

        // Without a "data" array the method still returns true, and countries keeps its earlier
        // value.
        if (dataArray != null) {
            this.countries = parseCountries(dataArray);
        }
        return true;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public List<Country> parseCountries(JSONArray jsonArray) {
        List<Country> countries = new ArrayList<>();

        if (jsonArray != null) {
            // Equivalent to i < length(); for an empty array the bound is -1 and nothing runs.
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                // An element that is not an object makes getJSONObject throw. It is logged and
                // skipped, so the remaining countries are still returned.
                try {
                    JSONObject jsonItem = jsonArray.getJSONObject(i);
                    Country country = parseCountry(jsonItem);

                    if (country != null) {
                        countries.add(country);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(
                            "E/" + CountriesApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return countries;
    }

    /**
     * Protected so a subclass can map extra keys. Missing keys fall back to optInt and optString
     * defaults instead of causing errors.
     */
    protected Country parseCountry(@NonNull JSONObject jsonItem) {
        Country country = new Country();

        country.id = jsonItem.optInt("id");
        country.position = jsonItem.optInt("position");
        country.countryCode = jsonItem.optString("country_code");
        country.title = jsonItem.optString("title");
        country.phoneCode = jsonItem.optString("phone_code");

        return country;
    }
}

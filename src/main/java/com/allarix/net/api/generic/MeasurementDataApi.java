/*
 * Fetches measurement data with a GET and converts the response's "data" array into Measurement
 * objects for getMeasurements. parseResponse stores the list returned by parseMeasurements, which
 * passes each element to Measurement.parse and keeps the non-null results. getMeasurements returns
 * null until a response with a "data" array has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.recipes.Measurement;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MeasurementDataApi extends LocalizedApiCall {
    /**
     * Unlike the other paths in this package, this one has no "/generic" prefix.
     */
    public static final String measurementDataPath = "/measurement_data";

    private List<Measurement> measurements;

    public MeasurementDataApi(Context context) {
        super(context);
    }

    public MeasurementDataApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return measurementDataPath;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {

        JSONArray dataArray = jsonObject.optJSONArray("data");

        if (dataArray != null) {
            // A response without a "data" array leaves measurements unchanged while still
            // returning true.
            this.measurements = parseMeasurements(dataArray);
        }
        return true;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public List<Measurement> getMeasurements() {
        return measurements;
    }

    public List<Measurement> parseMeasurements(JSONArray jsonArray) {
        List<Measurement> measurements = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i <= jsonArray.length() - 1; i++) {
                // An element that fails to parse is skipped after its trace is printed, without a
                // Crashlytics log. Null results from Measurement.parse are dropped too.
                try {
                    JSONObject jsonMeasurement = jsonArray.getJSONObject(i);
                    Measurement measurement = Measurement.parse(jsonMeasurement);

                    if (measurement != null) {
                        measurements.add(measurement);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return measurements;
    }
}

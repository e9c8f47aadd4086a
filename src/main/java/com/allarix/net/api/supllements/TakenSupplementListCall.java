/*
 * Loads the user's taken supplements with a GET and no parameters. The reply's data array is
 * turned into TakenSupplement objects. The list is built locally and assigned only after the whole
 * array has been walked. Elements that fail to parse are skipped, and the call reports success
 * whatever the body holds.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.TakenSupplement;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TakenSupplementListCall extends PagedApiCall {
    /**
     * Null before any reply. It is left unchanged when a reply has no data array, so it can keep a
     * list from an earlier reply or stay null.
     */
    private List<TakenSupplement> takenSupplements;

    public TakenSupplementListCall(Context context) {
        super(context);
    }

    public TakenSupplementListCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplements-taken";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        JSONArray responseArray = responseJson.optJSONArray("data");
        if (responseArray != null) {
            // Collecting into a local list means the field is only ever assigned the finished
            // list.
            ArrayList<TakenSupplement> supplements = new ArrayList<>();

            for (int i = 0; i <= responseArray.length() - 1; i++) {
                try {

                    TakenSupplement supplement = null;

                    // A parse error is logged and the element dropped. With five elements where
                    // one fails, four are kept in reply order.
                    try {
                        supplement = TakenSupplement.parseSupplement(responseArray.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }

                    if (supplement != null) {
                        supplements.add(supplement);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reached only when data was an array. An empty array gives an empty list, not null.
            takenSupplements = supplements;
        }

        return true;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {{
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public List<TakenSupplement> getTakenSupplements() {
        return takenSupplements;
    }
}

/*
 * Fetches the app's generic messages with a GET to /generic/app-messages and turns the data array
 * of the reply into GenericMessage objects. parseResponse hands the array to the static
 * parseMessages, and getMessages returns the result. The request carries no parameters.
 */
package com.allarix.net.api.system;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.GenericMessage;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchAppMessages extends LocalizedApiCall {
    private List<GenericMessage> messages;

    /**
     * Public and static, so the path can be read without an instance.
     */
    public static final String MESSAGES_PATH = "/generic/app-messages";

    public FetchAppMessages(Context context) {
        super(context);
    }

    public FetchAppMessages(Context context, ApiCallback callback) {
        super(context, callback);
    }

    /**
     * Returns an empty list, not null, when data is null; each element is built by
     * GenericMessage.fromJson.
     */
    protected static List<GenericMessage> parseMessages(JSONArray data) {
        List<GenericMessage> result = new ArrayList<>();

        if (data != null) {
            // Runs from 0 through length minus 1, which is the same as i < length; for three
            // elements it visits 0, 1 and 2.
            for (int i = 0; i <= data.length() - 1; i++) {
                try {
                    JSONObject obj = data.getJSONObject(i);

                    GenericMessage langObj = GenericMessage.fromJson(obj);

                    result.add(langObj);
                } catch (Exception e) {
                    // An element that is not an object or fails to parse is printed and skipped,
                    // so the remaining elements are still read.
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        JSONArray jsonArr = data.optJSONArray("data");

        messages = parseMessages(jsonArr);

        // Reports success even when the reply had no data array and the list is empty.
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
        return MESSAGES_PATH;
    }

    public List<GenericMessage> getMessages() {
        return messages;
    }
}

/*
 * Sends a PUT to /user/supplements/{id}/{code} with the number of times a supplement was taken.
 * The id and the code form the path, and the count goes in the request parameters. The reply is
 * not read, and an empty response is accepted.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateSupplementTimesTaken extends LocalizedApiCall {
    /**
     * Used only as the last path segment; if it is left null, string concatenation writes the text
     * null there.
     */
    private String supplementCode;
    private int supplementId;
    private int timesTaken;

    public UpdateSupplementTimesTaken(Context context) {
        super(context);
    }

    public UpdateSupplementTimesTaken(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        // nothing needed
        return true;
    }

    @Override
    protected boolean allowsEmptyResponse() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            // timesTaken is sent even when it is 0, which is also its value if setTimesTaken was
            // never called.
            h("times_taken", timesTaken);
        }};
    }

    @Override
    protected boolean isValid() {
        // Only the id is checked; supplementCode may still be null or empty at this point.
        return supplementId > 0;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        // For example, id 12 and code abc give /user/supplements/12/abc.
        return "/user/supplements/" + supplementId + "/" + supplementCode;
    }

    public UpdateSupplementTimesTaken setTimesTaken(int timesTaken) {
        this.timesTaken = timesTaken;
        return this;
    }

    public UpdateSupplementTimesTaken setSupplementCode(String supplementCode) {
        this.supplementCode = supplementCode;
        return this;
    }

    public UpdateSupplementTimesTaken setSupplementId(int supplementId) {
        this.supplementId = supplementId;
        return this;
    }
}

/*
 * Sends a PUT to /user/supplements/{id} carrying a new frequency for one of the user's
 * supplements. The id and the value are filled through the chained setters setSupplementId and
 * setFrequency. The id goes into the path and the frequency into the request parameters. The reply
 * body is not read: parseResponse accepts anything and allowsEmptyResponse returns true, so an
 * empty reply is also accepted.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateSupplementFrequency extends LocalizedApiCall {
    private int supplementId;
    private int frequency;

    public UpdateSupplementFrequency(Context context) {
        super(context);
    }

    public UpdateSupplementFrequency(Context context, ApiCallback callback) {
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
            // frequency is 0 when setFrequency was never called, and that 0 is sent as is.
            h("frequency", frequency);
        }};
    }

    @Override
    protected boolean isValid() {
        // An id of 0 (the default when setSupplementId was not called) or any negative id makes
        // the call invalid; frequency is not checked at all.
        return supplementId > 0;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplements/" + supplementId;
    }

    public UpdateSupplementFrequency setFrequency(int frequency) {
        this.frequency = frequency;
        return this;
    }

    public UpdateSupplementFrequency setSupplementId(int supplementId) {
        this.supplementId = supplementId;
        return this;
    }
}

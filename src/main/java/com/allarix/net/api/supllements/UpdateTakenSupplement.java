/*
 * Marks a supplement as taken through a PUT to /user/supplements-v2/{id}/{code}, sending the taken
 * code and whether the supplement is a custom one. It extends PagedApiCall and has no isValid or
 * allowsEmptyResponse override of its own. The path parts and both parameters come from the
 * chained setters, and the reply body is ignored.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class UpdateTakenSupplement extends PagedApiCall {
    private int supplementId;
    private String supplementCode;
    private String takenCode;
    /**
     * Set through setCustom and false by default; it is sent as the string 1 or 0.
     */
    private boolean custom;

    public UpdateTakenSupplement(Context context) {
        super(context);
    }

    public UpdateTakenSupplement(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        // nothing needed
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            r("taken_code", takenCode);
            // is_custom is sent as a string flag, in the same 1/0 form the position update uses.
            r("is_custom", custom ? "1" : "0");
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        // Both path parts come from setters; with id 7 and code xyz the path is
        // /user/supplements-v2/7/xyz.
        return "/user/supplements-v2/" + supplementId + "/" + supplementCode;
    }

    public UpdateTakenSupplement setCustom(boolean custom) {
        this.custom = custom;
        return this;
    }

    public UpdateTakenSupplement setSupplementCode(String supplementCode) {
        this.supplementCode = supplementCode;
        return this;
    }

    public UpdateTakenSupplement setSupplementId(int supplementId) {
        this.supplementId = supplementId;
        return this;
    }

    public UpdateTakenSupplement setTakenCode(String takenCode) {
        this.takenCode = takenCode;
        return this;
    }
}

// Stand-in for com.nimasystems.lightcast.network.ApiResult, written from its callers.
package com.nimasystems.lightcast.network;

/**
 * The outcome of an API call: the call and, when it failed, its error.
 */
public class ApiResult {

    public final ApiCallBase call;
    public final ApiError error;

    public ApiResult(ApiCallBase call, ApiError error) {
        this.call = call;
        this.error = error;
    }

    public boolean isSuccess() {
        return error == null;
    }
}

// Stand-in for com.nimasystems.lightcast.network.a_2 (the API call callback), written from its callers.
package com.nimasystems.lightcast.network;

/**
 * The callback of an API call. The call reports success through a(call) and failure through
 * b(call, code, message, error); each variant falls through to the next, so an implementation
 * overrides whichever pair it names and is called exactly once.
 */
public interface a_2 {

    default void a(ApiCallBase call) {
        onSuccess(call);
    }

    default void onSuccess(ApiCallBase call) {
        onCompleted(call);
    }

    default void onCompleted(ApiCallBase call) {
        onCallCompleted(call);
    }

    default void onCallCompleted(ApiCallBase call) {
        onCallSuccess(call);
    }

    default void onCallSuccess(ApiCallBase call) {
        onCallSucceeded(call);
    }

    default void onCallSucceeded(ApiCallBase call) {
        onApiCallSuccess(call);
    }

    default void onApiCallSuccess(ApiCallBase call) {
        onApiCallCompleted(call);
    }

    default void onApiCallCompleted(ApiCallBase call) {
    }

    default void b(ApiCallBase call, int code, String message, b_2 error) {
        b(call, code, message, (ApiError) error);
    }

    default void b(ApiCallBase call, int code, String message, ApiError error) {
        onError(call, code, message, error);
    }

    default void onError(ApiCallBase call, int code, String message, ApiError error) {
        onFailure(call, code, message, error);
    }

    default void onFailure(ApiCallBase call, int code, String message, ApiError error) {
        onFailed(call, code, message, error);
    }

    default void onFailed(ApiCallBase call, int code, String message, ApiError error) {
        onCallFailed(call, code, message, error);
    }

    default void onCallFailed(ApiCallBase call, int code, String message, ApiError error) {
        onCallError(call, code, message, error);
    }

    default void onCallError(ApiCallBase call, int code, String message, ApiError error) {
        onApiCallError(call, code, message, error);
    }

    default void onApiCallError(ApiCallBase call, int code, String message, ApiError error) {
        onApiCallFailed(call, code, message, error);
    }

    default void onApiCallFailed(ApiCallBase call, int code, String message, ApiError error) {
    }
}

// Stand-in for com.nimasystems.lightcast.network.ApiError, written from its callers.
package com.nimasystems.lightcast.network;

import org.json.JSONObject;

/**
 * The readable view of b_2: the same values under their readable names.
 */
public class ApiError extends b_2 {

    public int code;
    public String message;
    public String domain;
    public JSONObject extra;

    public ApiError(int code, String message, String domain, JSONObject extra) {
        super(code, message, domain, extra);
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.extra = extra;
    }
}

// Stand-in backend (the app's own HTTP API): an error answer, sent as {"error":{code, domain, message, extra_data}}.
package com.allarix.server;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiException extends Exception {
    public static final String USER = "com.allarix.user";
    public static final String GENERIC = "com.allarix.generic";

    final int status;
    final int code;
    final String domain;
    final Map<String, Object> extra;

    public ApiException(int status, String domain, int code, String message, Map<String, Object> extra) {
        super(message);
        this.status = status;
        this.domain = domain;
        this.code = code;
        this.extra = extra != null ? extra : new LinkedHashMap<>();
    }

    /** Missing, unknown or expired token: the app treats this as logged out. */
    public static ApiException auth() {
        return new ApiException(401, USER, 10, "Authentication required", null);
    }

    public static ApiException notFound(String what) {
        return new ApiException(404, GENERIC, 404, what + " not found", null);
    }

    public static ApiException invalid(String message) {
        return new ApiException(400, GENERIC, 400, message, null);
    }

    Map<String, Object> toJson() {
        return Json.obj("error", Json.obj("code", code, "domain", domain, "message", getMessage(), "extra_data", extra));
    }
}

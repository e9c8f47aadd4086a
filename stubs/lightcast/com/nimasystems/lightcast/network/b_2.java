// Stand-in for com.nimasystems.lightcast.network.b_2 (an API error), written from its callers.
package com.nimasystems.lightcast.network;

import org.json.JSONObject;

/**
 * An error the server (or the call) reported: code, message, domain and the extra data object.
 */
public class b_2 {

    public int a;
    public String b;
    public String c;
    public JSONObject d;

    public b_2(int code, String message, String domain, JSONObject extra) {
        this.a = code;
        this.b = message;
        this.c = domain;
        this.d = extra;
    }

    @Override
    public String toString() {
        return c + " " + a + ": " + b;
    }
}

/*
 * Sends an arbitrary string map to "/generic/customlog". Callers fill the map through setParams, S
 * wraps it in a new i_2, and D0 accepts any reply.
 */
package com.allarix.net.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CustomLogApi extends LocalizedApiCall {

    //region Members

    private Map<String, String> params = new HashMap<>();

    //endregion

    //region Constructors

    public CustomLogApi(Context context) {
        super(context);
    }

    public CustomLogApi(Context context, com.nimasystems.lightcast.network.a_2 callback) {
        super(context, callback);
    }

    //endregion

    //region Getters & Setters

    public CustomLogApi setParams(Map<String, String> params) {
        // Replaces the default empty map rather than merging into it, so entries added earlier are
        // dropped, and passing null leaves params null when S runs.
        this.params = params;
        return this;
    }

    //endregion

    //region Public Methods

    @Override
    protected String V() {
        return "/generic/customlog";
    }

    @NonNull
    @Override
    protected ApiCallBase.i_2 W() {
        return ApiCallBase.i_2.Post;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        // The map goes to the i_2 constructor as is; without setParams it is the empty map created
        // with the field.
        return new com.nimasystems.lightcast.network.i_2(params);
    }

    @Override
    protected boolean D0(@NonNull JSONObject jsonObject) {

        return true;
    }

    //endregion

}

/*
 * Deletes a custom ingredient whose id, stored by setId, is passed under 'id' to
 * '/custom-ingredient/remove'. W returns the Delete constant here.
 */
package com.allarix.net.api.custom_ingredient;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;

import org.json.JSONObject;

public class RemoveCustomIngredientApi extends LocalizedApiCall {

    private int id;

    public RemoveCustomIngredientApi(Context ctx) {

        super(ctx);
    }

    public RemoveCustomIngredientApi(Context context, com.nimasystems.lightcast.network.a_2 apiCallback) {

        super(context, apiCallback);
    }

    @Override
    protected boolean D0(@NonNull JSONObject json) {

        // The reply body is not read, and the method returns true for any JSON object.
        return true;
    }

    @Override
    protected boolean M0() {
        return true;
    }

    @Override
    protected String V() {
        return "/custom-ingredient/remove";
    }

    @NonNull
    @Override
    protected i_2 W() {
        return i_2.Delete;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return new com.nimasystems.lightcast.network.i_2() {{
            h("id", id);
        }};
    }

    @Override
    protected boolean v1() {
        // The default id of 0 and any negative id fail this check, so setId must run with a
        // positive value first.
        return id > 0;
    }

    public RemoveCustomIngredientApi setId(int id) {
        this.id = id;
        return this;
    }
}

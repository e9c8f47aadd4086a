/*
 * Posts the user's supplement ordering to /user/supplement-position. The list given to
 * setSupplements becomes a JSON body whose data array holds one entry per supplement: its id, a
 * custom flag and its place in the list. buildBody produces that body, and parseResponse ignores
 * the reply.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.supplements.UserSupplement;
import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateSupplementPositions extends PagedApiCall {
    /**
     * The order of this list defines the positions that are sent. setSupplements must be called
     * before buildBody, which iterates the list directly.
     */
    private List<UserSupplement> supplements;

    public UpdateSupplementPositions(Context context) {
        super(context);
    }

    public UpdateSupplementPositions(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        // nothing needed
        return true;
    }

    @Override
    protected JSONObject buildBody() {
        JSONObject body = new JSONObject();

        JSONArray jsonArr = new JSONArray();

        try {
            for (UserSupplement supplement : supplements) {
                JSONObject obj = new JSONObject();
                obj.put("id", supplement.realmGet$id());
                // The custom flag goes out as the string 1 or 0, not as a JSON boolean.
                obj.put("is_custom", supplement.realmGet$isCustom() ? "1" : "0");
                // Positions are 1-based: for a list of three supplements the first gets 1 and the
                // last gets 3.
                obj.put("position", supplements.indexOf(supplement) + 1);
                jsonArr.put(obj);
            }

            body.put("data", jsonArr);
        } catch (Exception ignored) {

        }

        // When a put throws inside the loop, control skips body.put, so the returned body is an
        // empty object.
        return body;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplement-position";
    }

    public UpdateSupplementPositions setSupplements(List<UserSupplement> supplements) {
        this.supplements = supplements;
        return this;
    }
}

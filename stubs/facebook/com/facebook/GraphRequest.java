// Stand-in for the Facebook SDK core: a Graph API request, answered from the profiles a test has
// put in (putProfile) for the token's user; anything else fails as Facebook would for an unknown
// token. The callback runs on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private static final Map<String, JSONObject> PROFILES = new HashMap<>();

    private final AccessToken accessToken;
    private final String graphPath;
    private final Callback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    /** The "me" node of the Facebook user with this id. */
    public static synchronized void putProfile(String userId, JSONObject profile) {
        PROFILES.put(userId, profile);
    }

    public static GraphRequest newGraphPathRequest(AccessToken accessToken, String graphPath, Callback callback) {
        return new GraphRequest(accessToken, graphPath, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        GraphResponse response;
        JSONObject profile;
        synchronized (GraphRequest.class) {
            profile = accessToken == null ? null : PROFILES.get(accessToken.getUserId());
        }
        if (profile != null && "me".equals(graphPath)) {
            response = new GraphResponse(select(profile, parameters.getString("fields")), null);
        } else {
            response = new GraphResponse(null, new FacebookRequestError("Invalid OAuth access token."));
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
        }
    }

    /** Only the requested fields (a field's "(...)" modifier is dropped). */
    private static JSONObject select(JSONObject profile, String fields) {
        // Without fields the whole stored profile comes back, not the Graph API's default fields.
        if (fields == null) {
            return profile;
        }
        JSONObject out = new JSONObject();
        for (String field : fields.split(",")) {
            // Modifiers such as type(large) are dropped, and the stored value comes back
            // unchanged.
            String name = field.trim().replaceAll("[.(].*$", "");
            try {
                if (profile.has(name)) {
                    out.put(name, profile.get(name));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return out;
    }
}

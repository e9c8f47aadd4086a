/*
 * Registers a new account with a PUT to /user/create and reads back an auth object holding the
 * user id and access token. It sends profile fields from a User plus the registration type,
 * password hash and optional social data. The setters fill the fields, isValid requires type, user
 * and hash, and buildParams flattens them into request parameters. parseResponse builds a UserAuth
 * with the static parseUserAuth, and getAuth returns it. The call counts as successful only when
 * that UserAuth could be built.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.user.LoginRegisterType;
import com.allarix.models.user.User;
import com.allarix.models.user.UserAuth;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateUser extends LocalizedApiCall {
    private User user;
    private String passwordHash;
    private LoginRegisterType registrationType;
    private String additionalData;
    private String socialNetworkId;
    /**
     * Stays null unless parseResponse found a usable auth object; a null here is what makes the
     * parse fail.
     */
    private UserAuth auth;

    /**
     * Returns null for null input, for a user_id below 1, or for an access token on which
     * StringUtils2.g holds. Throws JSONException when user_id or access_token is missing or of the
     * wrong type, since getInt and getString are used.
     */
    public static UserAuth parseUserAuth(JSONObject data) throws JSONException {
        UserAuth result = new UserAuth();

        if (data != null) {
            result.realmSet$userId(data.getInt("user_id"));
            result.realmSet$accessToken(data.getString("access_token"));

            if (result.realmGet$userId() < 1 || StringUtils2.g(result.realmGet$accessToken())) {
                AppUtils.assertSilently(false);
                return null;
            }

            // valid_until is optional; when it is absent, optString gives an empty string, and
            // that string is passed to DateUtils2.P.
            result.realmSet$validUntil(DateUtils2.P(data.optString("valid_until")));
        } else {
            result = null;
        }

        return result;
    }

    public CreateUser(Context context) {
        super(context);
    }

    public CreateUser(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject data) {
        boolean success = true;

        // A reply without a data object leaves auth null, which makes the parse fail below.
        JSONObject dataObj = data.optJSONObject("data");

        if (dataObj != null) {
            try {
                JSONObject authObject = dataObj.optJSONObject("auth");
                // When data has no auth object, parseUserAuth receives null and returns null.
                auth = CreateUser.parseUserAuth(authObject);
            } catch (JSONException e) {
                // A missing or mistyped user_id or access_token ends up here; auth then keeps its
                // earlier value, which is null for a fresh call.
                e.printStackTrace();
                AppUtils.assertSilently(false);
            }
        }

        // Every failing path above leaves auth null, so this single check decides the result.
        if (auth == null) {
            success = false;
        }

        return success;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            // registrationType must be set, as isValid requires, because getAPIString is called on
            // it directly.
            r("reg_type", registrationType.getAPIString());
            r("additional_data", additionalData);
            r("social_network_id", socialNetworkId);
            r("person_name", user.realmGet$name());
            r("email", user.realmGet$email());
            r("username", user.realmGet$username());
            r("nickname", user.realmGet$nickname());
            r("password_hash", passwordHash);

            // Gender, age group and workout goal are optional: a missing object sends null instead
            // of throwing.
            r("gender", user.realmGet$gender() != null ? user.realmGet$gender().getEnum().getGenderString() : null);
            q("age_group_id", user.realmGet$ageGroup() != null ? user.realmGet$ageGroup().realmGet$id() : null);
            q("workout_goal_id", user.realmGet$preferences() != null ? user.realmGet$preferences().realmGet$workoutGoalId() : null);
            r("personal_description", user.realmGet$personalDescription());
        }};
    }

    @Override
    protected boolean isValid() {
        // additionalData, socialNetworkId and the user's own fields are not checked here and may
        // be null.
        return registrationType != null && user != null && passwordHash != null;
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Put;
    }

    @Override
    protected String getEndpoint() {
        return "/user/create";
    }

    public UserAuth getAuth() {
        return auth;
    }

    public CreateUser setRegistrationType(LoginRegisterType registrationType) {
        this.registrationType = registrationType;
        return this;
    }

    public CreateUser setAdditionalData(String additionalData) {
        this.additionalData = additionalData;
        return this;
    }

    public CreateUser setPasswordHash(String passwordHash) {
        this.passwordHash = passwordHash;
        return this;
    }

    public CreateUser setSocialNetworkId(String socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
        return this;
    }

    public CreateUser setUser(User user) {
        this.user = user;
        return this;
    }
}

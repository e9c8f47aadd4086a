/*
 * Fetches one workout program for the signed-in user by id and parses the reply into a UserProgram
 * and a GymProgramDetail. Before the request, getParams reads the cached workout UserProgram with
 * the same id from Realm and sends its modified_at stamp and row identifier along with the
 * past_items flag and the id. The pastItems flag is also written into isHasDetail on both parsed
 * records. Call setProgramId with a positive id, and optionally setPastItems, before the call
 * runs; read the results through the getters after parsing.
 */
package com.allarix.net.api.user;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.gym_programs.GymProgramDetail;
import com.allarix.models.user.UserProgram;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import androidx.annotation.NonNull;

import io.realm.Realm;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class GymProgramDataApi extends LocalizedApiCall {

    private int programId;
    /**
     * Defaults to true. It is sent as past_items 1 or 0 and copied into isHasDetail on both parsed
     * records.
     */
    private boolean pastItems = true;
    private boolean hasDetailFlag;

    public GymProgramDataApi(Context context) {
        super(context);
    }

    public GymProgramDataApi(Context context, ApiCallBack a_) {
        super(context, a_);
    }

    public GymProgramDataApi setProgramId(int program_id) {
        this.programId = program_id;
        return this;
    }

    public UserProgram getUserProgram() {
        return userProgram;
    }

    /**
     * Both stay null until a reply with a data object and no success flag is parsed. A failed
     * parse can leave userProgram set while gymProgramDetail is still null.
     */
    private UserProgram userProgram;
    private GymProgramDetail gymProgramDetail;

    public GymProgramDetail getGymProgramDetail() {
        return gymProgramDetail;
    }

    @Override
    protected String getEndpoint() {
        return "/user/gym-program-data/" + programId;
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONObject data = jsonObject.optJSONObject("data");

        if (data != null) {
            // A data object that carries success true is treated as having nothing to parse, so
            // the fields from an earlier parse are kept.
            if (data.optBoolean("success", false)) {
                return true;
            }

            // A JSONException is logged to Crashlytics and swallowed, and the method still returns
            // true.
            try {
                userProgram = UserProgram.parseUserWorkoutProgram(ProgramType.Workout, data);
                gymProgramDetail = GymProgramDetail.parseWorkoutProgram(data);

                if (gymProgramDetail != null) {
                    gymProgramDetail.realmSet$isHasDetail(pastItems);
                }

                userProgram.realmSet$isHasDetail(pastItems);

                // When pastItems is false, modifiedAt is cleared on both records. If they are
                // stored, the next getParams finds an empty stamp and sends neither modified_at
                // nor row_id.
                if (!pastItems) {
                    userProgram.realmSet$modifiedAt(null);
                    if(gymProgramDetail != null) {
                        gymProgramDetail.realmSet$modifiedAt(null);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance()
                        .log("E/" + GymProgramDataApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }
        return true;
    }

    @Override
    protected RequestParams getParams() {

        final String cachedModifiedAt;
        final String cachedIdentifier;
        // try-with-resources closes the Realm instance. The stamp and identifier are copied into
        // locals first, because Realm-managed objects cannot be read once their Realm is closed.
        try (Realm realm = Realm.getDefaultInstance()) {
            UserProgram cachedProgram = realm.where(UserProgram.class)
                    .equalTo("programTypeInt", ProgramType.Workout.getValue())
                    .equalTo("programId", programId)
                    .findFirst();
            cachedModifiedAt = cachedProgram != null ? cachedProgram.realmGet$modifiedAt() : null;
            cachedIdentifier = cachedProgram != null ? cachedProgram.realmGet$identifier() : null;
        }

        return new RequestParams() {{
            // row_id is sent only together with modified_at. For example, a cached record with an
            // empty stamp and identifier "abc" sends only past_items and id.
            if (!TextUtils.isEmpty(cachedModifiedAt)) {
                putString("modified_at", cachedModifiedAt);

                if (!TextUtils.isEmpty(cachedIdentifier)) {
                    putString("row_id", cachedIdentifier);
                }
            }

            putInt("past_items", pastItems ? 1 : 0);
            putInt("id", programId);
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean isValid() {
        // programId defaults to 0, so the call is invalid until setProgramId receives a value
        // above 0.
        return programId > 0;
    }

    public GymProgramDataApi setPastItems(boolean pastItems) {
        this.pastItems = pastItems;
        return this;
    }
}

/*
 * Loads one workout program with an authenticated GET whose path ends in the program id, and
 * parses the reply into a UserProgram and a WorkoutProgramDetail. Before the request, buildParams
 * looks up the locally stored Realm copy of the same program. If that copy has a modification
 * stamp, the stamp and its row identifier go out with the request. parseResponse marks both parsed
 * objects with whether past items were included, and clears their modification stamps when they
 * were not. setProgramId must give a positive id for isValidRequest to pass.
 */
package com.allarix.net.api.user;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.Realm;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserWorkoutProgram2 extends LocalizedApiCall {

    private int programId;
    /**
     * Starts as true, so past items are requested unless the caller turns them off.
     */
    private boolean includePastItems = true;
    private boolean reserved;
    private String unusedName;

    private UserProgram userProgram;
    private WorkoutProgramDetail workoutDetail;

    public UserWorkoutProgram2(Context m, ApiCallback delegate) {
        super(m, delegate);
    }

    public UserWorkoutProgram2(Context m) {
        super(m);
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/workout-program-data-v2/" + programId;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean isValidRequest() {
        return (this.programId > 0);
    }

    @Override
    protected RequestParams buildParams() {

        // The two strings are read inside the try block because the Realm instance is closed when
        // the block ends, and a managed object cannot be read after that.
        final String savedModifiedAt;
        final String savedIdentifier;
        try (Realm realm = Realm.getDefaultInstance()) {
            UserProgram savedProgram = realm.where(UserProgram.class)
                    .equalTo("programTypeInt", ProgramType.Workout.getValue())
                    .equalTo("programId", programId)
                    .findFirst();
            savedModifiedAt = savedProgram != null ? savedProgram.realmGet$modifiedAt() : null;
            savedIdentifier = savedProgram != null ? savedProgram.realmGet$identifier() : null;
        }

        RequestParams rp = new RequestParams() {{
            // row_id is only sent together with modified_at; an identifier without a stamp is left
            // out.
            if (!TextUtils.isEmpty(savedModifiedAt)) {
                putString("modified_at", savedModifiedAt);

                if (!TextUtils.isEmpty(savedIdentifier)) {
                    putString("row_id", savedIdentifier);
                }
            }

            // The flag is sent as 1 or 0. The program id is sent both in the path and as the "id"
            // parameter.
            putInt("past_items", includePastItems ? 1 : 0);

            putInt("id", programId);
        }};

        return rp;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {

        JSONObject data_json = json.optJSONObject("data");
        if (data_json != null) {

            // A reply whose data has "success" set to true returns at once without parsing,
            // leaving userProgram and workoutDetail as they were (null on a fresh instance).
            if (data_json.optBoolean("success", false)) {
                return true;
            }

            try {
                this.userProgram = UserProgram.parseUserWorkoutProgram(ProgramType.Workout, data_json);
                this.workoutDetail = WorkoutProgramDetail.parseWorkoutProgram(data_json);
                if (this.workoutDetail != null) {
                    this.workoutDetail.realmSet$isHasDetail(includePastItems);
                }
                this.userProgram.realmSet$isHasDetail(includePastItems);

                // Clearing the stamp means that if this object is what buildParams later finds in
                // Realm, no modified_at is sent and a full reply is requested.
                if (!includePastItems) {
                    this.userProgram.realmSet$modifiedAt(null);

                    if (this.workoutDetail != null) {
                        this.workoutDetail.realmSet$modifiedAt(null);
                    }
                }
            } catch (JSONException e) {
                // A parse failure is printed and logged to Crashlytics with its stack trace, and
                // the method still returns true.
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + UserWorkoutProgram2.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        return true;
    }

    public UserProgram getUserProgram() {
        return this.userProgram;
    }

    public WorkoutProgramDetail getWorkoutDetail() {
        return workoutDetail;
    }

    public UserWorkoutProgram2 setIncludePastItems(boolean includePastItems) {
        this.includePastItems = includePastItems;
        return this;
    }

    public UserWorkoutProgram2 setProgramId(int programId) {
        this.programId = programId;
        return this;
    }
}

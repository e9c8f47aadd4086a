/*
 * Fetches the user's workout programs and the id of the active one, with an authenticated GET to
 * "/user/workout-programs" that sends no parameters. parseResponse reads "active_program_id" and
 * passes the "programs" array to UserProgram.parseUserPrograms as workout-type programs.
 */
package com.allarix.net.api.user;

import android.content.Context;

import com.allarix.models.generic.ProgramType;
import com.allarix.models.user.UserProgram;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.List;

import org.json.JSONObject;

import androidx.annotation.NonNull;

public class UserWorkoutPrograms extends LocalizedApiCall {

    private int activeProgramId;
    private List<UserProgram> programs;

    public UserWorkoutPrograms(Context m, ApiCallback delegate) {
        super(m, delegate);
    }

    public UserWorkoutPrograms(Context m) {
        super(m);
    }

    @Override
    protected boolean requiresAuth() {
        return true;
    }

    @Override
    protected String getPath() {
        return "/user/workout-programs";
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected RequestParams buildParams() {
        return null;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {
        JSONObject data_json = json.optJSONObject("data");
        if (data_json != null) {

            // optInt reads a missing key as 0. When "data" is absent, both values keep their
            // previous state: 0 and null on a fresh instance.
            this.activeProgramId = data_json.optInt("active_program_id");
            this.programs = UserProgram.parseUserPrograms(ProgramType.Workout, data_json.optJSONArray("programs"));
        }

        return true;
    }

    public List<UserProgram> getPrograms() {
        return programs;
    }

    public int getActiveProgramId() {
        return activeProgramId;
    }
}

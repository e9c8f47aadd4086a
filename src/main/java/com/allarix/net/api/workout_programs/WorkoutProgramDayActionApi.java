/*
 * Posts a day-level action on a workout program (ending the current day, cancelling it or
 * restarting the previous one) and parses the server's reply into a
 * ProgramStartEndDayServerResponse. The chosen DayAction selects both the endpoint in getPath and
 * the "type" value in getParams, so setAction must be called before the request is built. isValid
 * reports the call as invalid unless a positive program id and a non-null action are set, and the
 * call requires an authenticated user.
 */
package com.allarix.net.api.workout_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class WorkoutProgramDayActionApi extends LocalizedApiCall {

    /**
     * Null until a "data" object is parsed; getResponse returns it afterwards.
     */
    private ProgramStartEndDayServerResponse response;
    private int programId;
    private DayAction action;
    private int programDay;

    public WorkoutProgramDayActionApi(Context ctx) {
        super(ctx);
    }

    @SuppressWarnings("unused")
    public WorkoutProgramDayActionApi(Context ctx, ApiCallback callback) {
        super(ctx, callback);
    }

    public WorkoutProgramDayActionApi setAction(DayAction action) {
        this.action = action;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseObject) {
        final JSONObject jObj = responseObject.optJSONObject("data");

        if (jObj != null) {
            final ProgramStartEndDayServerResponse r = ProgramStartEndDayServerResponse.parseResponseData(jObj);
            response = r;
        }

        return this.response != null;
    }

    @Override
    protected RequestParams getParams() {
        RequestParams params = new RequestParams();

        // EndDay and Unknown keep this empty type, since only the cancel and restart actions map
        // to a named type.
        String type = "";
        if (action == DayAction.CancelDay) {
            type = "cancel-current-day";
        } else if (action == DayAction.RestartDay) {
            type = "restart-previous-day";
        }

        // The id is sent as a string here, while program_day goes out as an int parameter.
        params.putString("id", String.valueOf(programId));
        params.putString("type", type);
        params.putInt("program_day", programDay);

        return params;
    }

    @Override
    protected String getPath() {

        // CancelDay and RestartDay share one endpoint and differ only in the "type" parameter; any
        // other action reaches the default branch and gets no path.
        switch (this.action) {
            case EndDay:
                return "/workout-program/end-day-v2";
            case CancelDay:
            case RestartDay:
                return "/workout-program/cancel-day-v2";
            default:
                return null;
        }
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean isAuthRequired() {
        return true;
    }

    @Override
    protected boolean isValid() {
        // programDay is not checked here, so 0 is sent when setProgramDay was never called.
        return this.programId > 0 && this.action != null;
    }

    public ProgramStartEndDayServerResponse getResponse() {
        return response;
    }

    public WorkoutProgramDayActionApi setProgramDay(int programDay) {
        this.programDay = programDay;
        return this;
    }


    public WorkoutProgramDayActionApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }


    /**
     * Each constant carries a fixed integer available from getValue; the request logic compares
     * the constants themselves rather than these numbers.
     */
    public enum DayAction {
        Unknown(0),
        CancelDay(1),
        RestartDay(2),
        EndDay(3);

        private final int value;

        DayAction(final int newValue) {
            value = newValue;
        }

        public int getValue() {
            return value;
        }
    }
}

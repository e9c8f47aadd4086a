/*
 * Ends, cancels or restarts a day of a meal program through an authenticated POST. The DayAction
 * chooses both the endpoint and the "type" parameter, and the parsed
 * ProgramStartEndDayServerResponse is kept for getResponse. Callers set programId and action, plus
 * week and day for CancelDay, with the chained setters before running. validateParams requires a
 * positive id and a non-null action.
 */
package com.allarix.net.api.meal_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.ProgramStartEndDayServerResponse;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class MealProgramEndDayApi extends LocalizedApiCall {

    private int programId;
    private ProgramStartEndDayServerResponse response;
    private DayAction action;
    private int week;
    private int day;

    public MealProgramEndDayApi(Context context) {
        super(context);
    }

    public MealProgramEndDayApi(Context context, ApiCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected boolean requiresAuthentication() {
        return true;
    }

    @Override
    protected String getApiPath() {
        // EndDay goes to "/meal-program/end-day". CancelDay and RestartDay share
        // "/meal-program/cancel-day" and are told apart by the "type" parameter. Unknown yields a
        // null path.
        switch (action) {
            case EndDay:
                return "/meal-program/end-day";
            case CancelDay:
            case RestartDay:
                return "/meal-program/cancel-day";
            default:
                return null;
        }
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        final JSONObject data = response.optJSONObject("data");
        if (data != null) {
            this.response = ProgramStartEndDayServerResponse.parseResponseData(data);
        }

        // Reports failure when "data" is missing or parseResponseData returns null.
        return this.response != null;
    }

    @Override
    protected RequestParams getRequestParams() {
        RequestParams params = new RequestParams();

        // EndDay and Unknown send an empty "type"; CancelDay sends "cancel-day" and RestartDay
        // sends "restart-previous-day".
        String actionString = "";
        if (action == DayAction.CancelDay) {
            actionString = "cancel-day";
        } else if (action == DayAction.RestartDay) {
            actionString = "restart-previous-day";
        }

        // The id goes out as a string here, whereas the other calls in this package put ids as
        // ints.
        params.putString("id", String.valueOf(programId));
        params.putString("type", actionString);

        // Week and day are sent only for CancelDay; for any other action their setters do not
        // affect the request.
        if (action == DayAction.CancelDay) {
            params.putInt("week", week);
            params.putInt("day", day);
        }

        return params;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    @Override
    protected boolean validateParams() {
        return programId > 0 && action != null;
    }

    public MealProgramEndDayApi setProgramId(int programId) {
        this.programId = programId;
        return this;
    }

    public ProgramStartEndDayServerResponse getResponse() {
        return response;
    }

    public MealProgramEndDayApi setAction(DayAction action) {
        this.action = action;
        return this;
    }

    public MealProgramEndDayApi setDay(int day) {
        this.day = day;
        return this;
    }

    public MealProgramEndDayApi setWeek(int week) {
        this.week = week;
        return this;
    }

    /**
     * Each constant carries a fixed int from getValue, 0 to 3 in declaration order; the request
     * logic switches on the constant itself, not this number.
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

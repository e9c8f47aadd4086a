/*
 * Loads the details of one gym program day with a GET on a path that ends with the day id. It
 * parses the "data" object into a GymProgramDay, which getGymDay returns.
 */
package com.allarix.net.api.gym_programs;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.gym_programs.GymProgramDay;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;

import org.json.JSONObject;

public class GymDayDetail extends PagedApiCall {
    /**
     * Kept as a string and appended to the path unchanged; if it is never set, the path ends in
     * "null".
     */
    private String gymDayId;
    private GymProgramDay gymDay;

    public GymDayDetail(Context context) {
        super(context);
    }

    public GymDayDetail(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    @Override
    protected String getPath() {
        return "/gym-day/detail/" + this.gymDayId;
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONObject dataObj = response.optJSONObject("data");
        if (dataObj != null) {
            // On a parse failure a silent assertion is raised and the trace is printed; the inner
            // handler catches anything those two steps throw.
            try {
                gymDay = GymProgramDay.fromJson(dataObj);
            } catch (Exception e) {
                try {
                    AppUtils.assertSilently(false);
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    AppUtils.assertSilently(false);
                }
            }
        }
        // Always true, so a missing or unparsable body shows up only as getGymDay returning null
        // on a fresh instance.
        return true;
    }

    public GymProgramDay getGymDay() {
        return gymDay;
    }

    public GymDayDetail setGymDayId(String gymDayId) {
        this.gymDayId = gymDayId;
        return this;
    }
}

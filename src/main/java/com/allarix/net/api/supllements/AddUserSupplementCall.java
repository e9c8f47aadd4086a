/*
 * Builds a POST request that adds a supplement to the user's schedule. The id goes into the path,
 * and the frequency, day selection, custom flag and up to three time slots with their reminder
 * flags go into the parameters. The fluent setters fill the fields and return the call, so they
 * must all run before the parameters are built. The reply body is not read, and any reply that
 * reaches parseResponse counts as success.
 */
package com.allarix.net.api.supllements;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.PagedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class AddUserSupplementCall extends PagedApiCall {
    /**
     * Used only in the path. If setSupplementId is never called it stays 0, giving
     * "/user/supplements-v2/0/add".
     */
    private int supplementId;
    private int frequency;
    private String selectedDays;
    private boolean reminder1, reminder2, reminder3;
    private String time1, time2, time3;
    private boolean custom;

    public AddUserSupplementCall(Context context) {
        super(context);
    }

    public AddUserSupplementCall(Context context, ApiCallback callback) {
        super(context, callback);
    }

    public AddUserSupplementCall setCustom(boolean custom) {
        this.custom = custom;
        return this;
    }

    @Override
    protected String getEndpoint() {
        return "/user/supplements-v2/" + supplementId + "/add";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject responseJson) {
        return true;
    }

    @Override
    protected RequestParams getParams() {
        // Booleans are sent as the strings "1" and "0". Frequency, selected_days and is_custom are
        // always sent; the time slots are sent only when they are set.
        return new RequestParams() {{
            putInt("frequency", frequency);
            putString("selected_days", selectedDays);
            putString("is_custom", custom ? "1" : "0");
            // Each slot is sent as a pair, so an empty time leaves out both the time and its
            // reminder flag. With time1 and time3 set and time2 empty, only time1/reminder1 and
            // time3/reminder3 are sent. Each time is read with isEmpty directly, so each must be
            // set to a non-null string before parameters are built, with an empty string for an
            // unused slot.
            if (!time1.isEmpty()) {
                putString("time1", time1);
                putString("reminder1", reminder1 ? "1" : "0");
            }
            if (!time2.isEmpty()) {
                putString("time2", time2);
                putString("reminder2", reminder2 ? "1" : "0");
            }
            if (!time3.isEmpty()) {
                putString("time3", time3);
                putString("reminder3", reminder3 ? "1" : "0");
            }
        }};
    }

    @NonNull
    @Override
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    public AddUserSupplementCall setFrequency(int frequency) {
        this.frequency = frequency;
        return this;
    }

    public AddUserSupplementCall setReminder1(boolean reminder1) {
        this.reminder1 = reminder1;
        return this;
    }

    public AddUserSupplementCall setReminder2(boolean reminder2) {
        this.reminder2 = reminder2;
        return this;
    }

    public AddUserSupplementCall setReminder3(boolean reminder3) {
        this.reminder3 = reminder3;
        return this;
    }

    public AddUserSupplementCall setSelectedDays(String selectedDays) {
        this.selectedDays = selectedDays;
        return this;
    }

    public AddUserSupplementCall setSupplementId(int supplementId) {
        this.supplementId = supplementId;
        return this;
    }

    public AddUserSupplementCall setTime1(String time1) {
        this.time1 = time1;
        return this;
    }

    public AddUserSupplementCall setTime2(String time2) {
        this.time2 = time2;
        return this;
    }

    public AddUserSupplementCall setTime3(String time3) {
        this.time3 = time3;
        return this;
    }
}

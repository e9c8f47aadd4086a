/*
 * Loads a page of gym programs with a GET, optionally filtered by category and by the signed-in
 * user's roles, and builds two lists from one response. getParams sends the paging values and the
 * filters. parseResponse parses each element of the "data" array into a program and wraps each
 * program in a category item that copies its position. getPrograms and getCatItems return the two
 * lists.
 */
package com.allarix.net.api.gym_programs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.app.context.UserSessionManager;
import com.allarix.models.gym_programs.GymProgram;
import com.allarix.models.gym_programs.GymProgramCatItem;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallDelegate;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GymProgramList extends PagedApiCall {
    private int catId;
    private int limit;
    private int startingAfter;
    /**
     * Both lists are replaced together, but only when a "data" array is present; otherwise they
     * keep their earlier values, which are null on a fresh call.
     */
    private ArrayList<GymProgram> programs;
    private ArrayList<GymProgramCatItem> catItems;

    public GymProgramList(Context context) {
        super(context);
    }

    public GymProgramList(Context context, ApiCallDelegate delegate) {
        super(context, delegate);
    }

    public ArrayList<GymProgramCatItem> getCatItems() {
        return catItems;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject response) {
        JSONArray dataObj = response.optJSONArray("data");

        ArrayList<GymProgram> progs = new ArrayList<>();
        ArrayList<GymProgramCatItem> progCatItems = new ArrayList<>();

        if (dataObj != null) {
            // Each element is parsed on its own, so one bad entry is skipped without dropping the
            // rest.
            for (int i = 0; i <= dataObj.length() - 1; i++) {
                try {
                    // A parse failure raises a silent assertion and leaves prog null, which skips
                    // the entry; the outer catch covers errors from reading the element or from
                    // building the item.
                    GymProgram prog = null;
                    try {
                        prog = GymProgram.parseWorkoutProgram(dataObj.getJSONObject(i));
                    } catch (Exception e) {
                        AppUtils.assertSilently(false);
                        e.printStackTrace();
                    }
                    if (prog != null) {
                        progs.add(prog);

                        GymProgramCatItem catItem = new GymProgramCatItem();
                        catItem.realmSet$gymProgram(prog);
                        catItem.realmSet$position(prog.realmGet$position());

                        progCatItems.add(catItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            this.programs = progs;
            this.catItems = progCatItems;
        }

        return true;
    }

    public ArrayList<GymProgram> getPrograms() {
        return programs;
    }

    public GymProgramList setCatId(int catId) {
        this.catId = catId;
        return this;
    }

    public GymProgramList setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public GymProgramList setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    @Override
    protected String getPath() {
        return "/gym-program/list";
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putInt("limit", limit);
                // limit and starting_after are always sent, so unset values go out as 0.
                putInt("starting_after", startingAfter);

                // A category filter is sent only for a positive id; an id of 0 or below sends no
                // "cats" field.
                if (catId > 0) {
                    putInt("cats", catId);
                }

                // The session user's role ids are joined with commas, so ids 3 and 5 become "3,5";
                // when there is no user or the list is null or empty, "roleid" is left out.
                UserSessionManager usm = UserSessionManager.getInstance(context);

                if (usm.getUser() != null &&
                        usm.getUser().realmGet$roleIds() != null &&
                        !usm.getUser().realmGet$roleIds().isEmpty())
                    putString("roleid", TextUtils.join(",", usm.getUser().realmGet$roleIds()));
            }
        };
    }

    @NonNull
    @Override
    protected ApiCallBase.RequestMethod getMethod() {
        return ApiCallBase.RequestMethod.Get;
    }
}

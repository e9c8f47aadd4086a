/*
 * Loads trainer profiles with a GET to /generic/trainers. parseResponse gives the reply's "data"
 * array to parseTrainers, which calls parseTrainer for each element and collects the TrainerDetail
 * objects. getTrainers returns that list, or null until a reply with a "data" array has been
 * parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrainersApi extends LocalizedApiCall {

    public static final String ENDPOINT = "/generic/trainers";

    private List<TrainerDetail> trainers;

    public TrainersApi(@NonNull Context context,
                       ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    public TrainersApi(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getPath() {
        return ENDPOINT;
    }

    @Override
    @NonNull
    protected ApiCallBase.RequestMethod getRequestMethod() {
        return ApiCallBase.RequestMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject json) {

        JSONArray data = json.optJSONArray("data");

        if (data != null) {
            this.trainers = parseTrainers(data);
        }

        return true;
    }

    public List<TrainerDetail> getTrainers() {
        return trainers;
    }

    /**
     * Every key is read with an opt method, so missing keys take defaults instead of throwing:
     * numeric fields become 0 and text fields become an empty string. The "show_normal_profile"
     * value is stored as an int, not a boolean. Media goes through Media.parseMedia, possibly with
     * a null object, and the result is wrapped in a MediaList.
     */
    protected TrainerDetail parseTrainer(@NonNull JSONObject json) {
        TrainerDetail trainer = new TrainerDetail();
        trainer.realmSet$id(json.optInt("id", 0));
        trainer.realmSet$position(json.optInt("position", 0));
        trainer.realmSet$title(json.optString("title"));
        trainer.realmSet$media(new MediaList(Media.parseMedia(json.optJSONObject("media"))));
        trainer.realmSet$totalWorkouts(json.optInt("total_workouts", 0));
        trainer.realmSet$description(json.optString("description"));
        trainer.realmSet$userId(json.optInt("user_id", 0));
        // This is the one field whose fallback is not the zero value, so a trainer without
        // "active_trainer" is treated as active.
        trainer.realmSet$activeTrainer(json.optBoolean("active_trainer", true));
        trainer.realmSet$normalProfile(json.optInt("show_normal_profile", 0));
        trainer.realmSet$username(json.optString("username"));

        return trainer;
    }

    /**
     * Public, so callers can parse trainer arrays from other sources, and null gives an empty
     * list. An element that is not an object, or whose parsing throws, is printed, logged to
     * Crashlytics and skipped.
     */
    public List<TrainerDetail> parseTrainers(JSONArray json) {
        List<TrainerDetail> trainers = new ArrayList<>();
        if (json != null) {
            for (int i = 0; i <= json.length() - 1; i++) {
                try {
                    TrainerDetail recipe = parseTrainer(json.getJSONObject(i));
                    if (recipe != null) {
                        trainers.add(recipe);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + TrainersApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }
        return trainers;
    }
}

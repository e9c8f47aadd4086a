/*
 * Holds one tick on a quantity scale: a numeric value and its display text. The ticks are loaded
 * as a JSON array stored under the remote config key "items.quantity.tick_value" and parsed with
 * Gson.
 */
package com.allarix.models.system;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.allarix.app.context.RemoteConfigContext;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class UnitTickValue {
    @SerializedName("value")
    public double value;
    @SerializedName("text")
    public String text;

    /**
     * Returns an empty list when the config value is null. Any exception thrown while parsing is
     * swallowed, so the caller then gets the empty list made at the start.
     */
    public static List<UnitTickValue> getTickValues(Context context) {
        List<UnitTickValue> list = new ArrayList<>();

        RemoteConfigContext remoteConfigContext = RemoteConfigContext.getInstance(context);
        RemoteConfig remoteConfig = remoteConfigContext.getConfigOrDefault("items.quantity.tick_value");

        String values = remoteConfig.getValue();

        if (values != null) {
            try {
                // The anonymous `TypeToken` subclass keeps the generic element type, so Gson
                // builds `UnitTickValue` objects rather than generic maps.
                Type type = new TypeToken<ArrayList<UnitTickValue>>() {
                }.getType();

                Gson gson = new Gson();
                list = gson.fromJson(values, type);
            } catch (Exception ex) {
                // Don't do anything here
            }
        }

        return list;
    }

    /**
     * Returns the label, so a list widget that displays `toString()` shows the tick's text.
     */
    @Override
    public String toString() {
        return text;
    }
}

/*
 * Stores equipment in Realm by integer id and provides static parsers that turn an API JSON array
 * into a list of WorkoutEquipment items. parseEquipment walks the array, hands each element to
 * parseEquipmentItem and keeps only the non-null results. One bad element is logged and skipped
 * rather than failing the whole list. Instance fields are read and written only through the
 * realmGet$/realmSet$ accessors used by the Realm proxy.
 */
package com.allarix.models.generic;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.utils.AppUtils;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.com_allarix_models_generic_EquipmentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Equipment extends RealmObject implements com_allarix_models_generic_EquipmentRealmProxyInterface {

    @PrimaryKey
    public int id;

    @Index
    public int position;
    /**
     * Both titles are private and can be reached only through the accessors below.
     */
    private String titleSingular;
    private String titlePlural;
    public MediaList media;

    public Equipment() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Never returns null: a null array, or one where every element fails, gives an empty list.
     */
    @NonNull
    public static ArrayList<WorkoutEquipment> parseEquipment(JSONArray itemsJSONArray) {
        ArrayList<WorkoutEquipment> result = new ArrayList<>();

        if (itemsJSONArray != null) {
            // Same as i < length(), so an empty array runs no iterations.
            for (int i = 0; i <= itemsJSONArray.length() - 1; i++) {
                try {
                    WorkoutEquipment item = parseEquipmentItem(itemsJSONArray.getJSONObject(i));
                    if (item != null) {
                        result.add(item);
                    }
                } catch (Exception e) {
                    // Catching Exception covers a non-object element and a missing or non-integer
                    // "id". The error is logged to Crashlytics with its stack trace and the loop
                    // goes on to the next index.
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log("E/" + Equipment.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return result;
    }

    /**
     * Throws JSONException when "id" is missing or can't be read as an int, and returns null when
     * id is below 1 so that parseEquipment drops the item. Example: {"id":0} returns null, while
     * {"id":5} returns an item with id 5 and defaults for everything else.
     */
    public static WorkoutEquipment parseEquipmentItem(@NonNull JSONObject jsonObject) throws JSONException {
        WorkoutEquipment result = new WorkoutEquipment();
        result.realmSet$id(jsonObject.getInt("id"));

        if (result.realmGet$id() < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        // optString and optInt give "" and 0 for absent fields instead of throwing, so "id" is the
        // only required key.
        result.realmSet$title(jsonObject.optString("title"));
        result.realmSet$position(jsonObject.optInt("position"));
        result.realmSet$amount(jsonObject.optInt("amount"));
        result.realmSet$weight(jsonObject.optInt("weight"));
        // optJSONObject yields null when "media" is absent or not an object, and that null is
        // passed on to Media.parseMedia.
        result.realmSet$media(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));
        return result;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public MediaList realmGet$media() {
        return media;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$titlePlural() {
        return titlePlural;
    }

    @Override
    public String realmGet$titleSingular() {
        return titleSingular;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$media(MediaList media) {
        this.media = media;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$titlePlural(String titlePlural) {
        this.titlePlural = titlePlural;
    }

    @Override
    public void realmSet$titleSingular(String titleSingular) {
        this.titleSingular = titleSingular;
    }
}

/*
 * Realm-persisted meal plan with a static factory that builds an unmanaged instance from a JSON
 * object. The factory stores each parsed value through the realmSet$ accessors from the generated
 * Realm proxy interface rather than by assigning the fields directly.
 */
package com.allarix.models.meal_plans;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_meal_plans_MealPlanRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MealPlan extends RealmObject implements com_allarix_models_meal_plans_MealPlanRealmProxyInterface {
    @PrimaryKey
    public int id;

    @Index
    public int position;

    public String title;
    public String description;
    public RealmList<Integer> dietTypes;

    public MealPlan() {
        // A Realm proxy subclass needs its object context injected at construction; plain
        // instances created by the factory skip this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null for a null object. A missing id or position becomes 0, and a missing title or
     * description becomes an empty string, because optInt and optString supply those defaults.
     */
    public static MealPlan parseMealPlan(JSONObject jsonObject) {

        MealPlan plan = new MealPlan();

        if (jsonObject != null) {

            plan.realmSet$id(jsonObject.optInt("id"));

            plan.realmSet$position(jsonObject.optInt("position"));

            plan.realmSet$title(jsonObject.optString("title"));
            plan.realmSet$description(jsonObject.optString("description"));

            JSONArray arrDietTypes = jsonObject.optJSONArray("diet_types");

            // An absent or empty diet_types array leaves dietTypes null, so readers must check for
            // null. For [1, 3] the list ends up holding 1 and 3, and a non-numeric entry becomes
            // 0.
            if (arrDietTypes != null && arrDietTypes.length() > 0) {
                List<Integer> dtList = new ArrayList<>();

                for (int i = 0; i < arrDietTypes.length(); i++) {
                    dtList.add(arrDietTypes.optInt(i));
                }

                // A new object has no list yet, so one is created before the collected values are
                // added.
                plan.realmSet$dietTypes(new RealmList<>());
                plan.realmGet$dietTypes().addAll(dtList);
            }

        } else {
            plan = null;
        }

        return plan;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public RealmList realmGet$dietTypes() {
        return dietTypes;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$dietTypes(RealmList list) {
        this.dietTypes = list;
    }
}

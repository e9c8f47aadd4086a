/*
 * Creates a custom ingredient from a title and a list of sizes that the chained setters store. S
 * passes the title and a JSON array string produced by buildMeasurementsJson. D0 parses the
 * reply's 'data' object into the CustomIngredientItems exposed by getResult and returns whether
 * that result is non-null.
 */
package com.allarix.net.api.custom_ingredient;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.net.api.LocalizedApiCall;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateCustomIngredientApi extends LocalizedApiCall {

    private CustomIngredientItems result;
    private String title;
    private boolean published;
    private List<IngredientsSize> sizes;

    public CreateCustomIngredientApi(Context ctx) {

        super(ctx);
    }

    public CreateCustomIngredientApi(Context context, com.nimasystems.lightcast.network.a_2 apiCallback) {

        super(context, apiCallback);
    }

    @Override
    protected String V() {
        return "/custom-ingredient/create";
    }

    /**
     * Returns false when 'data' is absent or parseIngItems gives null. result is not reset first,
     * so a reused instance keeps any result an earlier reply set.
     */
    @Override
    protected boolean D0(@NonNull JSONObject json) {
        JSONObject data = json.optJSONObject("data");

        if (data != null) {
            result = CustomIngredientItems.parseIngItems(data);
        }

        return result != null;
    }

    @NonNull
    @Override
    protected i_2 W() {
        return i_2.Post;
    }

    public CustomIngredientItems getResult() {
        return result;
    }

    public CreateCustomIngredientApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public CreateCustomIngredientApi setPublished(boolean published) {
        this.published = published;
        return this;
    }

    public CreateCustomIngredientApi setSizes(List<IngredientsSize> sizes) {
        this.sizes = sizes;
        return this;
    }

    @Override
    protected boolean v1() {
        return true;
    }

    /**
     * The anonymous subclass's initializer reads title and sizes at the moment S runs, so setTitle
     * and setSizes must already have been called.
     */
    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return new com.nimasystems.lightcast.network.i_2() {{
            r("title", title);
            r("ing_measurements", buildMeasurementsJson());
        }};
    }

    /**
     * Builds one object per size holding measurement_id, calories_per_serving and a nutrients
     * array whose nutrient_id 1, 2 and 3 carry the macro's protein, fat and carbs. For example,
     * macro values 4, 2 and 20 give amounts 4, 2 and 20 under ids 1, 2 and 3, and an empty list
     * gives "[]".
     */
    private String buildMeasurementsJson() {

        JSONArray measurements_array = new JSONArray();

        try {
            // sizes must be non-null, and every size needs a non-null macro, because a
            // NullPointerException here is not caught by the JSONException handler.
            for (IngredientsSize ingredientsSize : sizes) {
                JSONObject measurement = new JSONObject();
                measurement.put("measurement_id", ingredientsSize.realmGet$measurementId());
                measurement.put("calories_per_serving", ingredientsSize.realmGet$macro().realmGet$calories());

                JSONArray nutrients = new JSONArray();

                JSONObject protein = new JSONObject();
                protein.put("nutrient_id", 1);
                protein.put("amount", ingredientsSize.realmGet$macro().realmGet$protein());
                nutrients.put(protein);

                JSONObject fat = new JSONObject();
                fat.put("nutrient_id", 2);
                fat.put("amount", ingredientsSize.realmGet$macro().realmGet$fat());
                nutrients.put(fat);

                JSONObject carbs = new JSONObject();
                carbs.put("nutrient_id", 3);
                carbs.put("amount", ingredientsSize.realmGet$macro().realmGet$carbs());
                nutrients.put(carbs);

                measurement.put("nutrients", nutrients);

                measurements_array.put(measurement);
            }
        } catch (JSONException e) {
        }

        return measurements_array.toString();
    }
}

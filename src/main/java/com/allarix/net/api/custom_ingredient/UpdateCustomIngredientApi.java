/*
 * Updates an existing custom ingredient. S passes its id, its title and a JSON array string of its
 * sizes, and D0 parses the reply's 'data' object into the CustomIngredientItems returned by
 * getItem. All setters return this for chaining and must run before S, because the initializer
 * reads the fields at that moment.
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

public class UpdateCustomIngredientApi extends LocalizedApiCall {

    private CustomIngredientItems item;
    private int id;
    private String title;
    private boolean published;
    private List<IngredientsSize> sizes;

    public UpdateCustomIngredientApi(Context ctx) {

        super(ctx);
    }

    public UpdateCustomIngredientApi(Context context, com.nimasystems.lightcast.network.a_2 apiCallback) {

        super(context, apiCallback);
    }

    @Override
    protected String V() {
        return "/custom-ingredient/update";
    }

    @Override
    protected boolean D0(@NonNull JSONObject json) {
        // Returns false when 'data' is absent or parseIngItems gives null. item is not reset
        // first, so a reused instance keeps the item from an earlier reply.
        JSONObject data = json.optJSONObject("data");

        if (data != null) {
            item = CustomIngredientItems.parseIngItems(data);
        }

        return item != null;
    }

    @NonNull
    @Override
    protected i_2 W() {
        return i_2.Put;
    }

    public CustomIngredientItems getItem() {
        return item;
    }

    public UpdateCustomIngredientApi setId(int id) {
        this.id = id;
        return this;
    }

    public UpdateCustomIngredientApi setTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateCustomIngredientApi setPublished(boolean published) {
        this.published = published;
        return this;
    }

    public UpdateCustomIngredientApi setSizes(List<IngredientsSize> sizes) {
        this.sizes = sizes;
        return this;
    }

    @Override
    protected boolean v1() {
        return true;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        // v1 here accepts every state, so an id never set by setId is passed as 0.
        return new com.nimasystems.lightcast.network.i_2() {{
            h("id", id);
            r("title", title);
            r("ing_measurements", buildMeasurementsJson());
        }};
    }

    /**
     * Gives the same shape as the creation payload, plus an 'id' field on sizes with a positive
     * id. For example, sizes with ids 0 and 42 produce two objects, and only the second contains
     * 'id' 42. Each object's nutrients array carries protein, fat and carbs under nutrient_id 1, 2
     * and 3.
     */
    private String buildMeasurementsJson() {

        JSONArray measurements_array = new JSONArray();

        try {
            // sizes and each size's macro must be non-null, because a NullPointerException is not
            // caught by the JSONException handler below.
            for (IngredientsSize ingredientsSize : sizes) {
                JSONObject measurement = new JSONObject();

                long ing_size_id = ingredientsSize.realmGet$id();

                // only sizes that already exist on the server carry an id
                if (ing_size_id > 0) {
                    measurement.put("id", ingredientsSize.realmGet$id());
                }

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

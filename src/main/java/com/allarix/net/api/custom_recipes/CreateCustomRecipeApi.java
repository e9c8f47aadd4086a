/*
 * Creates a custom recipe with a POST whose form fields hold plain values plus four JSON array
 * strings, built from the nutrients, preparation steps, tips and ingredients. Callers fill the
 * fields through the chained setters before the call. getParams then runs each builder, and
 * parseResponse stores the recipe returned under data.recipe for getCreatedRecipe. Nothing is
 * checked up front, so the macro and all three lists must be non-null before getParams runs.
 */
package com.allarix.net.api.custom_recipes;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.recipes.RecipeIngredient;
import com.allarix.models.recipes.RecipePreparationItem;
import com.allarix.models.user.Macro;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateCustomRecipeApi extends LocalizedApiCall {
    private List<RecipeIngredient> ingredients;
    private List<RecipePreparationItem> preparationSteps;
    /**
     * Tips use the preparation item type and are serialised the same way, as text plus a position
     * starting at 1.
     */
    private List<RecipePreparationItem> tips;

    private String title, description;
    private Macro macro;
    /**
     * Sent as plain ints, so unset values go out as 0.
     */
    private int totalServings, lengthMinutes;
    private boolean isPublic;
    private CustomRecipe createdRecipe;

    public CreateCustomRecipeApi(final Context context) {
        super(context);
    }

    public CreateCustomRecipeApi(final Context context, final ApiCallback apiCallback) {
        super(context, apiCallback);
    }

    @Override
    protected String getPath() {
        return "/custom-recipe/create";
    }

    @Override
    protected boolean isValid() {
        return true;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject root) {
        JSONObject data = root.optJSONObject("data");

        if (data != null) {
            JSONObject recipe = data.optJSONObject("recipe");

            if (recipe != null) {
                createdRecipe = CustomRecipe.parseCustomRecipe(recipe);
            }
        }

        return createdRecipe != null;
    }

    @Override
    protected RequestParams getParams() {
        // Each nested list is sent as one JSON array string under its own key, not as repeated
        // form fields; preparation steps go under preparation_datas.
        return new RequestParams() {{
            putString("title", title);
            putString("descr", description);
            putString("nutrients", buildNutrientsJson());
            putInt("length_minutes", lengthMinutes);
            putInt("total_servings", totalServings);
            putBoolean("is_public", isPublic);
            putString("preparation_datas", buildPreparationJson());
            putString("tips", buildTipsJson());
            putString("ingredients", buildIngredientsJson());
        }};
    }

    /**
     * Builds a four-element array of key/value objects in the fixed order calories, protein, fat,
     * carbs, read from the macro. For example, 500 calories and 30 protein give {key: calories,
     * value: 500} followed by {key: protein, value: 30}.
     */
    private String buildNutrientsJson() {
        JSONArray nutritions = new JSONArray();

        try {
            JSONObject nutrientCalories = new JSONObject();
            nutrientCalories.put("key", "calories");
            nutrientCalories.put("value", macro.realmGet$calories());
            nutritions.put(nutrientCalories);

            JSONObject nutrientProtein = new JSONObject();
            nutrientProtein.put("key", "protein");
            nutrientProtein.put("value", macro.realmGet$protein());
            nutritions.put(nutrientProtein);

            JSONObject nutrientFat = new JSONObject();
            nutrientFat.put("key", "fat");
            nutrientFat.put("value", macro.realmGet$fat());
            nutritions.put(nutrientFat);

            JSONObject nutrientCarbs = new JSONObject();
            nutrientCarbs.put("key", "carbs");
            nutrientCarbs.put("value", macro.realmGet$carbs());
            nutritions.put(nutrientCarbs);
        } catch (JSONException ignored) {
        }

        // On a JSONException the array built so far is still serialised, so fewer than four
        // entries can be sent.
        return nutritions.toString();
    }

    /**
     * Serialises the preparation steps, skipping those whose text is blank after trimming, and
     * numbers the kept steps from 1 without gaps. Each step's text must be non-null, because trim
     * is called on it.
     */
    private String buildPreparationJson() {
        JSONArray preparation = new JSONArray();

        try {
            int pos = 1;
            for (RecipePreparationItem pi : preparationSteps) {
                // Blank steps do not use up a position: for the texts Mix, blank and Bake, the
                // positions sent are 1 and 2.
                if (TextUtils.isEmpty(pi.realmGet$text().trim())) continue;

                JSONObject prepItem = new JSONObject();
                // The untrimmed text is sent; trimming is used only for the emptiness test.
                prepItem.put("text", pi.realmGet$text());
                prepItem.put("position", pos);
                preparation.put(prepItem);

                pos++;
            }
        } catch (JSONException ignored) {
        }

        return preparation.toString();
    }

    /**
     * Applies the same skipping and numbering rules as the preparation builder to the tips list.
     */
    private String buildTipsJson() {
        JSONArray prep = new JSONArray();

        try {
            int pos = 1;
            for (RecipePreparationItem pi : tips) {
                if (TextUtils.isEmpty(pi.realmGet$text().trim())) {
                    continue;
                }

                JSONObject prepItem = new JSONObject();
                prepItem.put("text", pi.realmGet$text());
                prepItem.put("position", pos);
                prep.put(prepItem);

                pos++;
            }
        } catch (JSONException ignored) {
        }

        return prep.toString();
    }

    /**
     * Sends every ingredient with no filtering, each as its custom flag, ingredient id, quantity
     * and measure id.
     */
    private String buildIngredientsJson() {
        JSONArray ingrs = new JSONArray();

        try {
            int pos = 0;
            for (RecipeIngredient ingr : ingredients) {
                JSONObject jsonIngrObj = new JSONObject();
                jsonIngrObj.put("is_user_ingredient", ingr.realmGet$isCustom());
                jsonIngrObj.put("ingredient_id", ingr.realmGet$ingredientId());
                jsonIngrObj.put("qty", ingr.realmGet$amount());
                jsonIngrObj.put("measure_id", ingr.realmGet$measureId());
                // The pre-increment makes positions start at 1, matching the step and tip
                // numbering, so three ingredients get 1, 2 and 3.
                jsonIngrObj.put("position", ++pos);

                ingrs.put(jsonIngrObj);
            }
        } catch (JSONException ignored) {
        }

        return ingrs.toString();
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getMethod() {
        return ApiCallBase.HttpMethod.Post;
    }

    public CustomRecipe getCreatedRecipe() {
        return createdRecipe;
    }

    /**
     * Replaces the stored result directly; parseResponse overwrites it only when the reply carries
     * a recipe.
     */
    public CreateCustomRecipeApi setCreatedRecipe(CustomRecipe createdRecipe) {
        this.createdRecipe = createdRecipe;
        return this;
    }

    public CreateCustomRecipeApi setDescription(String description) {
        this.description = description;
        return this;
    }

    public CreateCustomRecipeApi setIngredients(List<RecipeIngredient> ingredients) {
        this.ingredients = ingredients;
        return this;
    }

    public CreateCustomRecipeApi setPreparationSteps(List<RecipePreparationItem> preparationSteps) {
        this.preparationSteps = preparationSteps;
        return this;
    }

    public CreateCustomRecipeApi setMacro(Macro macro) {
        this.macro = macro;
        return this;
    }

    public CreateCustomRecipeApi setPublic(boolean aPublic) {
        isPublic = aPublic;
        return this;
    }

    public CreateCustomRecipeApi setTotalServings(int totalServings) {
        this.totalServings = totalServings;
        return this;
    }

    public CreateCustomRecipeApi setLengthMinutes(int lengthMinutes) {
        this.lengthMinutes = lengthMinutes;
        return this;
    }

    public CreateCustomRecipeApi setTips(List<RecipePreparationItem> tips) {
        this.tips = tips;
        return this;
    }

    public CreateCustomRecipeApi setTitle(String title) {
        this.title = title;
        return this;
    }
}

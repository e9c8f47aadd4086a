/*
 * Sends a full edit of a custom recipe as a PUT, turning its lists and nutrients into JSON text
 * that travels in plain string params. Callers fill the fields through chained setters;
 * buildParams then calls the four JSON helpers, and each builds a JSONArray and returns its string
 * form. Preparation steps and tips are renumbered from 1 with blank entries dropped, while
 * ingredients keep their list order and count. On success, parseResponse stores the server's copy
 * from data.recipe, which getRecipe then returns.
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

public class CustomRecipeUpdateRequest extends LocalizedApiCall {
  private int id;
  private String title;
  private String description;
  private Macro nutrients;
  /**
   * Holds whatever setRecipe supplied until a parse of data.recipe overwrites it; it is not part
   * of the request params.
   */
  private CustomRecipe recipe;
  private List<RecipeIngredient> ingredients;
  private List<RecipePreparationItem> preparationItems;
  private List<RecipePreparationItem> tipItems;
  private boolean isPublic;
  /**
   * totalServings and lengthMinutes default to 0 and are always sent, so an unset value goes out
   * as 0.
   */
  private int totalServings;
  private int lengthMinutes;

  public CustomRecipeUpdateRequest(Context context) {
    super(context);
  }

  public CustomRecipeUpdateRequest(Context context, ApiCallback callback) {
    super(context, callback);
  }

  /**
   * Writes ingredients in list order with a 1-based position, so the third item gets position 3. A
   * JSONException ends the loop, and the array built up to that point is returned.
   */
  private String getIngredientsJson() {
    JSONArray ret = new JSONArray();

    try {
      for (int i = 0; i < ingredients.size(); i++) {
        RecipeIngredient ingredient = ingredients.get(i);

        JSONObject obj = new JSONObject();
        obj.put("is_user_ingredient", ingredient.realmGet$isCustom());
        obj.put("ingredient_id", ingredient.realmGet$ingredientId());
        obj.put("qty", ingredient.realmGet$amount());
        obj.put("measure_id", ingredient.realmGet$measureId());
        obj.put("position", i + 1);

        ret.put(obj);
      }
    } catch (JSONException ignored) {
    }

    return ret.toString();
  }

  /**
   * Keeps only steps whose trimmed text is non-empty and numbers them with a separate counter, so
   * the texts "Mix", "  " and "Bake" get positions 1 and 2. The id is written only when it is
   * non-zero, so items with id 0 go out without one; the text is sent untrimmed.
   */
  private String getPreparationJson() {
    JSONArray ret = new JSONArray();

    try {
      int position = 1;

      for (RecipePreparationItem dataItem : preparationItems) {
        if (TextUtils.isEmpty(dataItem.realmGet$text().trim())) {
          continue;
        }
        JSONObject obj = new JSONObject();
        if (dataItem.realmGet$id() != 0) {
          obj.put("id", dataItem.realmGet$id());
        }
        obj.put("text", dataItem.realmGet$text());
        obj.put("position", position);

        ret.put(obj);
        position++;
      }
    } catch (JSONException ignored) {
    }

    return ret.toString();
  }

  /**
   * Always emits four key/value objects in the order calories, protein, fat, carbs, each value
   * read from the matching field of nutrients.
   */
  private String getNutrientsJson() {
    JSONArray ret = new JSONArray();

    try {
      JSONObject obj = new JSONObject();
      obj.put("key", "calories");
      obj.put("value", nutrients.calories);
      ret.put(obj);

      obj = new JSONObject();
      obj.put("key", "protein");
      obj.put("value", nutrients.protein);
      ret.put(obj);

      obj = new JSONObject();
      obj.put("key", "fat");
      obj.put("value", nutrients.fat);
      ret.put(obj);

      obj = new JSONObject();
      obj.put("key", "carbs");
      obj.put("value", nutrients.carbs);
      ret.put(obj);
    } catch (JSONException ignored) {
    }

    return ret.toString();
  }

  /**
   * Applies the same rules as getPreparationJson to the tip list: blank tips are skipped, and
   * positions count only the tips that are kept.
   */
  private String getTipsJson() {
    JSONArray ret = new JSONArray();

    try {
      int position = 1;

      for (RecipePreparationItem dataItem : tipItems) {
        if (TextUtils.isEmpty(dataItem.realmGet$text().trim())) {
          continue;
        }
        JSONObject obj = new JSONObject();
        if (dataItem.realmGet$id() != 0) {
          obj.put("id", dataItem.realmGet$id());
        }
        obj.put("text", dataItem.realmGet$text());
        obj.put("position", position);

        ret.put(obj);
        position++;
      }
    } catch (JSONException ignored) {
    }

    return ret.toString();
  }

  @Override
  protected boolean hasRequiredFields() {
    // No field is checked, so the request runs even with id 0 or empty lists.
    return true;
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject jsonObject) {
    JSONObject dataObj = jsonObject.optJSONObject("data");

    if (dataObj != null) {
      JSONObject recipeObj = dataObj.optJSONObject("recipe");
      if (recipeObj != null) {
        // The parsed recipe replaces any recipe set earlier. When data or data.recipe is absent,
        // the earlier value stays in place and decides the return value.
        recipe = CustomRecipe.parseCustomRecipe(recipeObj);
      }
    }

    return recipe != null;
  }

  public CustomRecipeUpdateRequest setId(int id) {
    this.id = id;
    return this;
  }

  public CustomRecipeUpdateRequest setTitle(String title) {
    this.title = title;
    return this;
  }

  public CustomRecipeUpdateRequest setDescription(String description) {
    this.description = description;
    return this;
  }

  public CustomRecipeUpdateRequest setNutrients(Macro nutrients) {
    this.nutrients = nutrients;
    return this;
  }

  public CustomRecipeUpdateRequest setIngredients(List<RecipeIngredient> ingredients) {
    this.ingredients = ingredients;
    return this;
  }

  public CustomRecipeUpdateRequest setPreparationItems(
      List<RecipePreparationItem> preparationItems) {
    this.preparationItems = preparationItems;
    return this;
  }

  @Override
  @NonNull
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Put;
  }

  @Override
  protected String getPath() {
    return "/custom-recipe/update";
  }

  public CustomRecipe getRecipe() {
    return recipe;
  }

  public CustomRecipeUpdateRequest setRecipe(CustomRecipe recipe) {
    this.recipe = recipe;
    return this;
  }

  @Override
  protected RequestParams buildParams() {
    return new RequestParams() {
      {
        putInt("id", id);
        putString("title", title);
        putString("descr", description);
        putString("nutrients", getNutrientsJson());
        putInt("length_minutes", lengthMinutes);
        putInt("total_servings", totalServings);
        // is_public is passed as a boolean object through putObject, while every other field uses
        // putInt or putString.
        putObject("is_public", isPublic);
        // Steps, tips and ingredients are each sent as JSON text in a single string param.
        putString("preparation_datas", getPreparationJson());
        putString("tips", getTipsJson());
        putString("ingredients", getIngredientsJson());
      }
    };
  }

  public CustomRecipeUpdateRequest setPublic(boolean aPublic) {
    isPublic = aPublic;
    return this;
  }

  public CustomRecipeUpdateRequest setTotalServings(int totalServings) {
    this.totalServings = totalServings;
    return this;
  }

  public CustomRecipeUpdateRequest setLengthMinutes(int lengthMinutes) {
    this.lengthMinutes = lengthMinutes;
    return this;
  }

  public CustomRecipeUpdateRequest setTipItems(List<RecipePreparationItem> tipItems) {
    this.tipItems = tipItems;
    return this;
  }
}

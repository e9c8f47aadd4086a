/*
 * Parses a searchable ingredient entry from JSON into a Realm object and exposes it through
 * IMealItem as an image URL, a title and a calorie figure. parseIngItems fills the ids and text
 * first, then the categories and serving sizes as new lists, and then the media.
 * getDefaultCalories later picks one of those serving sizes and reads its macro calories.
 * getImageUrl prefers the large recipe thumbnail and falls back to the plain thumbnail.
 */
package com.allarix.models.recipes;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ingredient Items
 */
public class IngredientItems extends RealmObject implements IMealItem {

  @PrimaryKey
  public int id;
  /**
   * Read from the camelCase key "ingredientId"; it is separate from the primary key id.
   */
  public int ingredientId;
  public String title;
  public String nutritionSuffix;
  public MediaList media;
  /**
   * Filled from the "categories" array in the order the JSON gives.
   */
  public RealmList<IngredientsCategory> categoryList;
  public RealmList<IngredientsSize> servingSize;

  /**
   * Any JSONException, for example from getJSONObject on a non-object element, jumps to the catch
   * block, and the partly filled object is still returned. Fields set before the failure keep
   * their values, the lists may be shorter, and media stays null.
   */
  public static IngredientItems parseIngItems(JSONObject jsonObject) {
    IngredientItems ingredientItems = new IngredientItems();
    try {

      ingredientItems.setId(jsonObject.optInt("id"));
      ingredientItems.setIngredientId(jsonObject.optInt("ingredientId"));
      ingredientItems.setTitle(jsonObject.optString("title"));
      ingredientItems.setNutritionSuffix(jsonObject.optString("nutrient_suffix"));

      /*
      * Get the categories
      * */
      JSONArray ingredientCategories = jsonObject.optJSONArray("categories");
      // The list is created before the loop, so it exists even when the array is missing.
      ingredientItems.setCategoryList(new RealmList<>());

      if (ingredientCategories != null) {
        if (ingredientCategories.length() > 0) {
          for (int i = 0; i < ingredientCategories.length(); i++) {
            IngredientsCategory category = IngredientsCategory.parseRecipeIngCat(
                ingredientCategories.getJSONObject(i));
            ingredientItems.getCategoryList().add(category);
          }
        }
      }

        /*
        * Sizes
        * */
      JSONArray servingSize = jsonObject.optJSONArray("servingSizes");
      ingredientItems.setServingSize(new RealmList<IngredientsSize>());

      if (servingSize != null) {
        if (servingSize.length() > 0) {
          for (int i = 0; i < servingSize.length(); i++) {
            // getJSONObject throws for a non-object element, so every size added here is non-null.
            // The first bad element ends all later parsing through the catch.
            IngredientsSize ingredientsSize = IngredientsSize.parseIngSize(servingSize.getJSONObject(i));
            ingredientItems.getServingSize().add(ingredientsSize);
          }
        }
      }


     ingredientItems.setMedia(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return ingredientItems;
  }

  @Override
  public String getImageUrl() {
    // The fallback is used when the large URL is null or empty. The fallback itself may still be
    // null or empty and is returned as is.
    String largeUrl = MediaList.getMediaListSafe(getMedia()).getRecipeLargeThumbNailUrl();
    if(StringUtils2.isNullOrEmpty(largeUrl)) {
      largeUrl = MediaList.getMediaListSafe(getMedia()).getThumbnailUrl();
    }

    return largeUrl;
  }

  @Override
  public String getTitle() {
    return title;
  }

  /**
   * Calories of the default serving size, or of the first one if none is default.
   *
   * @return calories, 0 when there are no serving sizes
   */
  @Override
  public double getDefaultCalories() {

    double calories = 0;


    if (getServingSize() != null && !getServingSize().isEmpty()) {
      IngredientsSize toUse = null;

      // first pass - the first size
      toUse = getServingSize().get(0);

      // second pass - get default
      for(IngredientsSize s : getServingSize()) {
        if(s.isDefault()) {
          toUse = s; // override

          break;
        }
      }

      // Example: sizes [A, B(default), C(default)] give B, because the loop stops at the first
      // default; with no default, A is used. The chosen size needs a non-null macro here.
      calories = toUse.getMacro().realmGet$calories();
    }

    return calories;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public MediaList getMedia() {
    return media;
  }

  public void setMedia(MediaList media) {
    this.media = media;
  }

  public RealmList<IngredientsSize> getServingSize() {
    return servingSize;
  }

  public void setServingSize(RealmList<IngredientsSize> servingSize) {
    this.servingSize = servingSize;
  }

  public String getNutritionSuffix() {
    return nutritionSuffix;
  }

  public void setNutritionSuffix(String nutritionSuffix) {
    this.nutritionSuffix = nutritionSuffix;
  }

  public int getIngredientId() {
    return ingredientId;
  }

  public void setIngredientId(int ingredientId) {
    this.ingredientId = ingredientId;
  }

  public RealmList<IngredientsCategory> getCategoryList() {
    return categoryList;
  }

  public void setCategoryList(RealmList<IngredientsCategory> categoryList) {
    this.categoryList = categoryList;
  }

  public int realmGet$id() {
    return id;
  }

  public MediaList realmGet$media() {
    return media;
  }

  public RealmList<IngredientsSize> realmGet$servingSize() {
    return servingSize;
  }

  public String realmGet$title() {
    return title;
  }
}

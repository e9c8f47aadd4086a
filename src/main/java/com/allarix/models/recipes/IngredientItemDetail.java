/*
 * Builds a Realm-storable ingredient record from a JSON object and maps its calories level to an
 * icon resource. parseIngredienItem fills the scalar fields first, then rebuilds the units and
 * serving sizes as new lists from their JSON arrays, and finally wraps the parsed media. Missing
 * keys fall back to the org.json defaults of 0, false or an empty string.
 * getDifficultyImageResource turns caloriesLevel into one of six mipmap ids.
 */
package com.allarix.models.recipes;

import com.google.gson.annotations.SerializedName;
import com.allarix.R;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONObject;

public class IngredientItemDetail extends RealmObject {

  /**
   * Primary key: Realm allows only one stored object per id value.
   */
  @SerializedName("id")
  @PrimaryKey
  public int id;
  @SerializedName("state")
  public boolean state;
  @SerializedName("title")
  public String title;
  @SerializedName("calories_level")
  public int caloriesLevel;
  @SerializedName("sa")
  public String nutrientSuffix;
  @SerializedName("units")
  public RealmList<Unit> units;
  public MediaList media;
  public RealmList<IngredientsSize> servingSize;

  /**
   * Never returns null. A missing "units" or "servingSizes" array leaves an empty list rather than
   * null, so callers can iterate getUnits and getServingSize on the result without a null check.
   */
  public static IngredientItemDetail parseIngredienItem(JSONObject jsonObject) {

    IngredientItemDetail itemDetail = new IngredientItemDetail();
    itemDetail.setId(jsonObject.optInt("id"));
    itemDetail.setState(jsonObject.optBoolean("state"));
    itemDetail.setTitle(jsonObject.optString("title"));
    itemDetail.setCaloriesLevel(jsonObject.optInt("calories_level"));
    itemDetail.setNutrientSuffix(jsonObject.optString("nutrient_suffix"));

    itemDetail.setUnits(new RealmList<>());
    JSONArray units = jsonObject.optJSONArray("units");

    if (units != null) {
      if(units.length() > 0){
        for (int i = 0; i < units.length(); i++) {
          // Each element goes through optJSONObject, which yields null for a non-object element;
          // whatever parseUnits returns is appended.
          Unit unit = Unit.parseUnits(units.optJSONObject(i));
          itemDetail.getUnits().add(unit);
        }
      }
    }

        /*
        * Sizes
        * */
    JSONArray servingSize = jsonObject.optJSONArray("servingSizes");
    itemDetail.setServingSize(new RealmList<>());

    if (servingSize != null) {
      if (servingSize.length() > 0) {
        for (int i = 0; i < servingSize.length(); i++) {
          IngredientsSize ingredientsSize = IngredientsSize.parseIngSize(servingSize.optJSONObject(i));

          // parseIngSize returns null for a null element, so non-object entries are dropped and
          // the list can be shorter than the array. For example, [{...}, 5, {...}] gives two
          // sizes.
          if (ingredientsSize != null) {
            itemDetail.getServingSize().add(ingredientsSize);
          }
        }
      }
    }



    itemDetail.setMedia(new MediaList(Media.parseMedia(jsonObject.optJSONObject("media"))));


    return itemDetail;
  }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCaloriesLevel() {
        return caloriesLevel;
    }

    public void setCaloriesLevel(int caloriesLevel) {
        this.caloriesLevel = caloriesLevel;
    }

    public RealmList<Unit> getUnits() {
        return units;
    }

    public void setUnits(RealmList<Unit> units) {
        this.units = units;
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

    public String getNutrientSuffix() {
        return nutrientSuffix;
    }

    public void setNutrientSuffix(String nutrientSuffix) {
        this.nutrientSuffix = nutrientSuffix;
    }

    /**
     * Uses the stored caloriesLevel; the static overload does the mapping.
     */
    public int getDifficultyImageResource() {
        return getDifficultyImageResource(getCaloriesLevel());
    }

    /**
     * Maps 1 to 6 onto ic_diff_1 to ic_diff_6. Any other value, such as 0 from a missing
     * "calories_level" or 7, falls through the switch and returns 0, which Android never uses as a
     * resource id.
     */
    public static int getDifficultyImageResource(int value) {
        int imageId = 0;
        switch (value) {
            case 1:
                imageId = R.mipmap.ic_diff_1;
                break;
            case 2:
                imageId = R.mipmap.ic_diff_2;
                break;
            case 3:
                imageId = R.mipmap.ic_diff_3;
                break;
            case 4:
                imageId = R.mipmap.ic_diff_4;
                break;
            case 5:
                imageId = R.mipmap.ic_diff_5;
                break;
            case 6:
                imageId = R.mipmap.ic_diff_6;
                break;
        }

        return imageId;
    }
}

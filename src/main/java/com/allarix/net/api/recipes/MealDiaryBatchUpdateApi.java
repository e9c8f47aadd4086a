/*
 * Builds one POST request that sends meal diary changes for several days at once. Callers add days
 * with addDay or replace them all with setDays, then the base call checks isValid and sends the
 * JSON body. buildJsonBody walks each DayEntries and turns every kept and every removed diary item
 * into one row through buildDiaryJson, so both kinds share the same row format. The response is
 * ignored.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.recipes.RecipeDiary;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealDiaryBatchUpdateApi extends LocalizedApiCall {
  /**
   * Days in the order they are sent; setDays swaps in the caller's list, so later addDay calls
   * append to that list.
   */
  public List<DayEntries> entries = new ArrayList<>();

  public MealDiaryBatchUpdateApi(Context context) {
    super(context);
  }

  @Override
  protected JSONObject buildJsonBody() {
    try {
      JSONObject outer = new JSONObject();
      JSONArray days = new JSONArray();

      for (DayEntries day : entries) {
        JSONObject jDay = new JSONObject();
        jDay.put("date", day.date);
        JSONArray data = new JSONArray();

        // normal items
        if (!day.items.isEmpty()) {
          for (RecipeDiary item : day.items) {
            data.put(buildDiaryJson(item, null));
          }
        }

        // removed items
        if (!day.removedItems.isEmpty()) {
          for (RecipeDiary item : day.removedItems) {
            data.put(buildDiaryJson(item, "removed"));
          }
        }

        jDay.put("data", data);
        days.put(jDay);
      }

      outer.put("data", days);
      return outer;
    } catch (JSONException e) {
      // Any JSON error drops the whole body, so a null body is sent rather than a partial one.
      return null;
    }
  }

  /**
   * forceState, when given, replaces the state taken from the item; when null, an isEaten value of
   * 1 gives "ate" and any other value gives "added".
   */
  private JSONObject buildDiaryJson(RecipeDiary item, String forceState) throws JSONException {
    JSONObject row = new JSONObject();
    
    row.put("itemId", item.realmGet$itemId());
    row.put("mealId", item.realmGet$mealId());
    row.put("is_program", item.realmGet$isProgram() ? 1 : 0);
    row.put("programItemId", item.realmGet$programItemId());
    // A zero or NaN count is sent as 1.0; for example 0 becomes 1.0 and 2.5 stays 2.5.
    row.put("quantity", item.realmGet$ingredientsCount() == 0 || Double.valueOf(item.realmGet$ingredientsCount()).isNaN() ? 1.0 : item.realmGet$ingredientsCount());

    row.put("state", forceState == null ? (item.realmGet$isEaten() == 1 ? "ate" : "added") : forceState);
    row.put("recipeId", item.realmGet$recipeId());
    row.put("type", item.realmGet$type());
    row.put("ingredientMeasureId", item.realmGet$ingredientMeasureId());
    row.put("ingredientId", item.realmGet$ingredientId());

    // position_no is left out for removed rows and for positions of 0 or below.
    if ((forceState == null || !forceState.equals("removed")) && item.realmGet$positionNo() > 0) {
      row.put("position_no", item.realmGet$positionNo());
    }

    return row;
  }


  @NonNull
  @Override
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Post;
  }

  @Override
  protected boolean isValid() {
    // A call with no days is rejected before any request is made.
    return !entries.isEmpty();
  }

  public MealDiaryBatchUpdateApi addDay(String date, List<RecipeDiary> items, List<RecipeDiary> removedItems) {
    DayEntries entries = new DayEntries(date, items, removedItems);
    this.entries.add(entries);
    return this;
  }

  public MealDiaryBatchUpdateApi setDays(List<DayEntries> diaryEntries) {
    this.entries = diaryEntries;
    return this;
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject response) {
    return true;
  }

  @Override
  protected String getEndpoint() {
    return "/user-meal-diary/update-data-v2";
  }

  public static class DayEntries {
    String date;
    List<RecipeDiary> items;
    List<RecipeDiary> removedItems;

    public DayEntries(String date, List<RecipeDiary> items, List<RecipeDiary> removedItems) {
      this.date = date;
      this.items = items;
      this.removedItems = removedItems;
    }
  }
}

/*
 * Sends one meal diary item to the server, either adding it or updating it. The ItemAction given
 * to the constructor fixes both the endpoint and the HTTP method, and the chained setters fill the
 * fields that buildParams sends as request parameters. isValid holds the call back until a date,
 * an action and an action type are set.
 */
package com.allarix.net.api.recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import org.json.JSONObject;

public class MealDiaryItemUpdateApi extends LocalizedApiCall {
  String type;
  String itemId;
  int entryId;
  int mealTypeId;
  int programItemId;
  String actionType;
  String date;
  double quantity;
  ItemAction action;
  boolean isProgram;

  public MealDiaryItemUpdateApi(Context context, ItemAction action) {
    super(context);
    this.action = action;
  }

  public MealDiaryItemUpdateApi setTypeAndItemId(String type, String itemId) {
    this.type = type;
    this.itemId = itemId;
    return this;
  }

  public MealDiaryItemUpdateApi setEntryId(int entryId) {
    this.entryId = entryId;
    return this;
  }

  public MealDiaryItemUpdateApi setMealTypeId(int mealTypeId) {
    this.mealTypeId = mealTypeId;
    return this;
  }

  /**
   * A positive program item id also marks the item as part of a program, and zero or less clears
   * that mark.
   */
  public MealDiaryItemUpdateApi setProgramItemId(int programItemId) {
    this.programItemId = programItemId;
    // setIsProgram called later overrides this, so the order of the two setters decides what
    // is_program is sent as.
    isProgram = programItemId > 0;
    return this;
  }

  public MealDiaryItemUpdateApi setQuantity(Double quantity) {
    this.quantity = quantity;
    return this;
  }

  @Override
  protected RequestParams buildParams() {
    return new RequestParams() {{
      putString("type", type);
      putString("action_type", actionType);
      putString("item_id", itemId);
      putBoolean("is_program", isProgram);
      putInt("program_item_id", programItemId);
      putString("date", date);
      putInt("meal_type_id", mealTypeId);
      // A quantity of zero or less, including the unset default, is left out of the request.
      if (quantity > 0) {
        putDouble("quantity", quantity);
      }
      // entryId is sent even when adding, as 0 if it was never set.
      putInt("id", entryId);
    }};
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject response) {
    return true;
  }

  @Override
  protected String getEndpoint() {
    return action == ItemAction.ADD ? "/user-meal-diary/add-item" : "/user-meal-diary/update-item";
  }

  @NonNull
  @Override
  protected ApiCallBase.HttpMethod getMethod() {
    return action == ItemAction.ADD ? ApiCallBase.HttpMethod.Post : ApiCallBase.HttpMethod.Put;
  }

  @Override
  protected boolean isValid() {
    return !StringUtils2.isNullOrEmpty(date) && action != null && actionType != null;
  }

  public MealDiaryItemUpdateApi setActionType(String actionType) {
    this.actionType = actionType;
    return this;
  }

  public MealDiaryItemUpdateApi setDate(String date) {
    this.date = date;
    return this;
  }

  public MealDiaryItemUpdateApi setIsProgram(boolean isProgram) {
    this.isProgram = isProgram;
    return this;
  }

  public enum ItemAction {
    ADD,
    UPDATE
  }
}

/*
 * Fetches the list of story property definitions with a GET request to the properties endpoint,
 * sending no parameters. parseResponse runs each element of "data" through parseProperty and keeps
 * the ones that pass. The static parseProperty turns one definition into a StoryProperty with its
 * title, measure, format strings, value range, step and tick settings, position and required flag.
 */
package com.allarix.net.api.stories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.stories.StoryProperty;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoryPropertiesApi extends LocalizedApiCall {
  public static final String ENDPOINT = "/story/properties";
  private List<StoryProperty> properties;

  public StoryPropertiesApi(Context context) {
    super(context);
  }

  public StoryPropertiesApi(Context context, ApiCallback callback) {
    super(context, callback);
  }

  /**
   * Returns null when the id is below 1 or the identifier is empty; getInt and getString throw a
   * JSONException when "id" or "identifier" is missing.
   */
  public static StoryProperty parseProperty(@NonNull JSONObject jProperty) throws JSONException {
    StoryProperty r = new StoryProperty();

    r.realmSet$id(jProperty.getInt("id"));
    if (r.realmGet$id() < 1) {
      AppUtils.assertSilently(false);
      return null;
    }

    r.realmSet$identifier(jProperty.getString("identifier"));

    if (StringUtils2.isNullOrEmpty(r.realmGet$identifier())) {
      AppUtils.assertSilently(false);
      return null;
    }

    r.realmSet$title(jProperty.optString("title"));

    r.realmSet$measure(jProperty.optString("measure_title"));
    r.realmSet$formatString(jProperty.optString("format_string_title"));
    r.realmSet$formatValueString(jProperty.optString("format_value_title"));

    // Missing numeric fields become NaN through optDouble, and missing booleans become false.
    r.realmSet$minValue(jProperty.optDouble("min_value"));
    r.realmSet$maxValue(jProperty.optDouble("max_value"));
    r.realmSet$defaultValue(jProperty.optDouble("default_value"));
    r.realmSet$stepValue(jProperty.optDouble("step"));
    r.realmSet$lineSpacing(jProperty.optDouble("spacing"));
    r.realmSet$snapToLines(jProperty.optBoolean("snap"));
    r.realmSet$tickStepValue(jProperty.optDouble("tick_step"));

    r.realmSet$position(jProperty.optInt("position"));
    r.realmSet$isRequired(jProperty.optBoolean("is_required"));

    return r;
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject response) {
    JSONArray properties = response.optJSONArray("data");

    if (properties != null) {
      ArrayList<StoryProperty> categories = new ArrayList<>();

      // Bad elements are dropped one at a time, so for example four elements with one id of 0 give
      // three properties.
      for (int i = 0; i <= properties.length() - 1; i++) {
        try {
          StoryProperty category = null;
          try {
            category = StoryPropertiesApi.parseProperty(properties.getJSONObject(i));
          } catch (Exception e) {
            AppUtils.assertSilently(false);
            e.printStackTrace();
          }

          if (category != null) {
            categories.add(category);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // The list is only replaced when "data" is present; otherwise getProperties keeps returning
      // its earlier value, null on a fresh call.
      this.properties = categories;
    }

    return true;
  }

  @NonNull
  @Override
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Get;
  }

  @Override
  protected String getEndpoint() {
    return ENDPOINT;
  }

  @Override
  protected RequestParams buildParams() {
    // No query or body parameters are sent for this call.
    return null;
  }

  public List<StoryProperty> getProperties() {
    return properties;
  }
}

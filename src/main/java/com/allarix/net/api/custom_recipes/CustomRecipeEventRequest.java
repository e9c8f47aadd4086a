/*
 * Sends one recipe event to the server as a PUT carrying a recipe id and an event name, and adds a
 * star value only for feedback events. Callers set the id, the type and, for feedback, the stars
 * through chained setters before the call runs. hasRequiredFields rejects an id of zero or less
 * and any type whose code is not positive, which rules out Unknown. parseResponse accepts any body
 * without reading it.
 */
package com.allarix.net.api.custom_recipes;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class CustomRecipeEventRequest extends LocalizedApiCall {
  private int eventId;
  private CustomRecipeEventRequest.EventType eventType;
  private String stars;

  public CustomRecipeEventRequest(Context context) {
    super(context);
  }

  public CustomRecipeEventRequest(Context context, ApiCallback callback) {
    super(context, callback);
  }

  @Override
  protected boolean hasRequiredFields() {
    // Unknown has code 0, so it fails here even though it is a non-null type; for example, eventId
    // 5 with View (code 1) passes.
    return eventId > 0 && eventType != null && eventType.getCode() > 0;
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject jsonObject) {
    return true;
  }

  public CustomRecipeEventRequest setEventId(int eventId) {
    this.eventId = eventId;
    return this;
  }

  public CustomRecipeEventRequest setEventType(CustomRecipeEventRequest.EventType eventType) {
    this.eventType = eventType;
    return this;
  }

  @Override
  @NonNull
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Put;
  }

  @Override
  protected String getPath() {
    return "/custom-recipe/event";
  }

  @Override
  protected RequestParams buildParams() {
    // The params are filled in the initializer block of an anonymous subclass, which reads the
    // fields at the moment buildParams runs, not when the setters were called.
    return new RequestParams() {
      {
        putInt("id", eventId);
        putString("event", eventType != null ? eventType.getApiValue() : null);

        // Stars are sent only for Feedback; for any other type, a value set through setStars is
        // left out of the request.
        if (eventType.equals(EventType.Feedback)) {
          putString("stars", stars);
        }
      }
    };
  }

  /**
   * Each constant carries an int code that is used here only for the positive check in
   * hasRequiredFields; the name sent to the server comes from toApiString instead.
   */
  public enum EventType {
    Unknown(0),
    View(1),
    MarkFavorite(2),
    UnmarkFavorite(3),
    Feedback(7),
    ViewVideo(4);

    private final int code;

    EventType(int code) {
      this.code = code;
    }

    /**
     * Both null and Unknown give an empty string, since Unknown has no case and falls through to
     * the default branch.
     */
    public static String toApiString(CustomRecipeEventRequest.EventType eventType) {
      if (eventType == null) {
        return "";
      }

      switch (eventType) {
        case View:
          return "view";
        case MarkFavorite:
          return "mark_favorite";
        case UnmarkFavorite:
          return "unmark_favorite";
        case ViewVideo:
          return "view_video";
        case Feedback:
          return "feedback";
        default:
          break;
      }

      return "";
    }

    public String getApiValue() {
      return CustomRecipeEventRequest.EventType.toApiString(this);
    }

    public int getCode() {
      return code;
    }
  }

  public CustomRecipeEventRequest setStars(String stars) {
    this.stars = stars;
    return this;
  }
}

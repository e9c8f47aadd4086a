/*
 * Deletes a story on the server with an authenticated DELETE request to the story endpoint. The
 * caller sets the story id, the story type and the user id. isValid needs the user id and the
 * story id to be positive, but only the story id and the type are sent.
 */
package com.allarix.net.api.stories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.stories.StoryType;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

public class StoryDeleteApi extends LocalizedApiCall {
  private long userId;
  private int storyId;
  private StoryType storyType;

  public StoryDeleteApi(Context context) {
    super(context);
  }

  public StoryDeleteApi(Context context, ApiCallback callback) {
    super(context, callback);
  }

  public StoryDeleteApi setStoryType(StoryType storyType) {
    this.storyType = storyType;
    return this;
  }

  public StoryDeleteApi setUserId(long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  protected RequestParams buildParams() {
    // storyType must be set before the request is built, since it is read here without a null
    // check.
    return new RequestParams() {{
      putInt("id", storyId);

      // A type value of 2 is sent as "measurement" and every other value as "photo".
      putString("story_type", storyType.getValue() == 2 ? "measurement" : "photo");
    }};
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject response) {
    return true;
  }

  @Override
  protected boolean requiresAuth() {
    return true;
  }

  @Override
  protected String getEndpoint() {
    return "/story";
  }

  @NonNull
  @Override
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Delete;
  }

  @Override
  protected boolean isValid() {
    return userId > 0 && storyId > 0;
  }

  public StoryDeleteApi setStoryId(int storyId) {
    this.storyId = storyId;
    return this;
  }
}

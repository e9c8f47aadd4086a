/*
 * Creates or updates one story through the story endpoint, with POST for a new story and PUT for
 * an update. buildParams turns the story's property items into a JSON object string keyed by
 * property key, and sends it together with the story's text, image hashes and identifiers, type,
 * version and date. parseResponse parses the returned story with StoryListApi.parseStory and keeps
 * it for getParsedStory. The story must be set before the call is sent, which isValid checks.
 */
package com.allarix.net.api.stories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StorySaveApi extends LocalizedApiCall {
  private Story story;
  private boolean isUpdate;
  private boolean deleteStoryImage;
  /**
   * Filled by parseResponse; stays null when the response has no "data" object or the returned id
   * is below 1.
   */
  private Story parsedStory;

  public StorySaveApi(Context context) {
    super(context);
  }

  public StorySaveApi(Context context, ApiCallback callback) {
    super(context, callback);
  }

  public Story getParsedStory() {
    return parsedStory;
  }

  public StorySaveApi setUpdate(boolean isUpdate) {
    this.isUpdate = isUpdate;
    return this;
  }

  public StorySaveApi setDeleteStoryImage(boolean deleteStoryImage) {
    this.deleteStoryImage = deleteStoryImage;
    return this;
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject response) {
    JSONObject jStory = response.optJSONObject("data");
    if (jStory != null) {
      try {
        parsedStory = StoryListApi.parseStory(jStory);
      } catch (JSONException e) {
        e.printStackTrace();
        // Only a JSON error while parsing the returned story fails the call; a missing "data"
        // object still counts as success.
        return false;
      }
    }

    return true;
  }

  public StorySaveApi setStory(Story story) {
    this.story = story;
    return this;
  }

  @Override
  protected RequestParams buildParams() {
    // Property items with the same key collapse into one entry, and the last value wins.
    HashMap<String, Double> metrics = new HashMap<>();
    String stringMetrics = "";

    if (story.realmGet$properties() != null) {
      for (StoryPropertyItem val : story.realmGet$properties()) {
        metrics.put(val.realmGet$key(), val.realmGet$value());
      }

      Gson gson = new Gson();
      // Gson writes the map as one JSON object, for example {"weight":70.5}, and this string is
      // sent as the "properties" parameter.
      stringMetrics = gson.toJson(metrics);
    }

    // A final copy is needed because the anonymous RequestParams initializer below can only read
    // final or effectively final locals.
    final String finalStringMetrics = stringMetrics;

    return new RequestParams() {{
      putInt("id", isUpdate ? 0 : story.realmGet$id());

      putString("content", story.realmGet$userContent());
      putString("original_image1_hash", story.realmGet$originalImage1Hash());
      putString("original_image2_hash", story.realmGet$originalImage2Hash());
      putString("story_image_hash", story.realmGet$storyImageHash());

      putString("original_image1_android_data", story.getOriginalImage1Data());
      putString("original_image1_android_identifier", story.realmGet$originalImage1LocalIdentifier());
      putString("original_image2_android_data", story.getOriginalImage2Data());
      putString("original_image2_android_identifier", story.realmGet$originalImage2LocalIdentifier());
      putString("story_image_android_identifier", story.realmGet$storyImageLocalIdentifier());

      // Both the story type and its enum must be set, since they are read here without null
      // checks.
      putString("story_type", story.realmGet$storyType().getEnum().getAPIString());
      putString("properties", finalStringMetrics);

      putInt("version", story.realmGet$version());
      // Only the date part of storyDate is sent, formatted by formatDate.
      putString("story_date", DateUtils2.formatDate(story.realmGet$storyDate()));

      putBoolean("delete_story_image", deleteStoryImage);
    }};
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
    return isUpdate ? ApiCallBase.HttpMethod.Put : ApiCallBase.HttpMethod.Post;
  }

  @Override
  protected boolean isValid() {
    return story != null;
  }
}

/*
 * Uploads one image file for a story and reads back the resulting media. The caller sets the story
 * id, which goes into the endpoint path, and a local image path, which buildParams attaches as the
 * "image" file. isValid refuses to send until the id is positive and the file exists.
 * parseResponse keeps the media list that getMedia returns.
 */
package com.allarix.net.api.stories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONObject;

public class StoryPictureApi extends LocalizedApiCall {
  private int storyId;
  private String imagePath;
  private ArrayList<Media> media;

  public StoryPictureApi(Context context) {
    super(context);
  }

  public StoryPictureApi(Context context, ApiCallback callback) {
    super(context, callback);
  }

  @Override
  protected boolean requiresAuth() {
    return true;
  }

  public StoryPictureApi setImagePath(String imagePath) {
    this.imagePath = imagePath;
    return this;
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject response) {
    JSONObject jData = response.optJSONObject("data");
    media = Media.parseMedia(jData);

    // The call only counts as successful when parseMedia returns a list for the "data" object.
    return media != null;
  }

  @Override
  protected RequestParams buildParams() {
    return new RequestParams() {{
      try {
        putFile("image", new File(imagePath));
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      }
    }};
  }

  @Override
  protected String getEndpoint() {
    return "/story/update-picture/" + storyId;
  }

  @NonNull
  @Override
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Delete;
  }

  @Override
  protected boolean isValid() {
    return storyId > 0 && imagePath != null && new File(imagePath).exists();
  }

  public ArrayList<Media> getMedia() {
    return media;
  }

  public StoryPictureApi setStoryId(int storyId) {
    this.storyId = storyId;
    return this;
  }
}

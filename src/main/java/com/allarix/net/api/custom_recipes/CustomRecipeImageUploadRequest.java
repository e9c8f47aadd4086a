/*
 * Uploads an image file for one recipe as a multipart POST and reads back the media list that the
 * server returns. The caller sets the recipe id and a local file path. hasRequiredFields passes
 * only when the id is positive and the file exists on disk, and buildParams then attaches that
 * file under "image". After a successful parse, getMedia returns the list taken from the
 * response's data object.
 */
package com.allarix.net.api.custom_recipes;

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

public class CustomRecipeImageUploadRequest extends LocalizedApiCall {
  private String imagePath;
  private int recipeId;
  private ArrayList<Media> media;

  public CustomRecipeImageUploadRequest(Context context) {
    super(context);
  }

  public CustomRecipeImageUploadRequest(Context context, ApiCallback callback) {
    super(context, callback);
  }

  @Override
  protected boolean hasRequiredFields() {
    // Existence is checked here, but the file is opened again in buildParams, so it must still be
    // present when the params are built.
    return imagePath != null && recipeId > 0 && (new File(imagePath)).exists();
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject jsonObject) {
    JSONObject dataObj = jsonObject.optJSONObject("data");

    if (dataObj != null) {
      // When data is absent or parseMedia gives null, media stays null on a fresh request and
      // parseResponse returns false.
      media = Media.parseMedia(dataObj);
    }

    return media != null;
  }

  public ArrayList<Media> getMedia() {
    return media;
  }

  public CustomRecipeImageUploadRequest setRecipeId(int recipeId) {
    this.recipeId = recipeId;
    return this;
  }

  @Override
  protected boolean isMultipart() {
    return true;
  }

  @Override
  @NonNull
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Post;
  }

  @Override
  protected String getPath() {
    return "/custom-recipe/update_image";
  }

  @Override
  protected RequestParams buildParams() {
    return new RequestParams() {
      {
        try {
          putInt("id", recipeId);
          putFile("image", new File(imagePath));
        } catch (FileNotFoundException e) {
          e.printStackTrace();
        }
      }
    };
  }

  public CustomRecipeImageUploadRequest setImagePath(String imagePath) {
    this.imagePath = imagePath;
    return this;
  }
}

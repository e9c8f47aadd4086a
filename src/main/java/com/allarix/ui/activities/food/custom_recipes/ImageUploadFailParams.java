/*
 * Builds the two-entry feedback map sent when a recipe image upload fails: an action tag plus a
 * message with the activity's image path and the file's byte length, or 0 when the file does not
 * exist.
 */
package com.allarix.ui.activities.food.custom_recipes;

import java.io.File;
import java.util.HashMap;

class ImageUploadFailParams extends HashMap<String, String> {
  final UpdateCallback updateCallback;
  final File file;

  ImageUploadFailParams(UpdateCallback updateCallback, File file) {
    super();
    this.updateCallback = updateCallback;
    this.file = file;
    put("action", "custom_recipe_upload_image_fail");
    put("message", "File info: " + updateCallback.callback.activity.imagePath + " , File length: " + (file.exists() ? file.length() : 0));
  }
}

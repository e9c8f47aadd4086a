/*
 * Builds the feedback map sent before a recipe image upload, with the same message format as the
 * failure map but a different action tag; a missing file reports length 0.
 */
package com.allarix.ui.activities.food.custom_recipes;

import java.io.File;
import java.util.HashMap;

class ImageUploadParams extends HashMap<String, String> {
  final CreateCallback callback;
  final File file;

  ImageUploadParams(CreateCallback callback, File file) {
    super();
    this.callback = callback;
    this.file = file;
    put("action", "custom_recipe_upload_image");
    put("message", "File info: " + callback.activity.imagePath + " , File length: " + (file.exists() ? file.length() : 0));
  }
}

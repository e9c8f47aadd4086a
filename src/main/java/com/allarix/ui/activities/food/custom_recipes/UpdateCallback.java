/*
 * Handles the result of uploading a custom recipe's image; CreateCallback creates it with the
 * recipe it has just stored. On success it wraps the returned media in a MediaList, saves the
 * recipe again in the default Realm, broadcasts the change and ends the saving state. On error it
 * runs the same UI steps without touching Realm and may submit failure diagnostics. Both results
 * are posted to the UI thread and skipped once the activity is finishing.
 */
package com.allarix.ui.activities.food.custom_recipes;

import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.custom_recipes.CustomRecipeImageUploadRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.io.File;

class UpdateCallback implements ApiCallback {
  final CreateCallback callback;
  /**
   * The instance CreateCallback saved with empty media, so the write here goes over that same
   * recipe.
   */
  final CustomRecipe recipe;

  UpdateCallback(CreateCallback callback, CustomRecipe result) {
    this.callback = callback;
    recipe = result;
  }

  private static void saveRecipe(CustomRecipe result, Realm r) {
    r.insertOrUpdate(result);
  }

  private void onImageUploaded(ApiCallBase apiCallBase, CustomRecipe result) {
    CustomRecipeImageUploadRequest uploadApi = (CustomRecipeImageUploadRequest) apiCallBase;

    // Media from the upload response replaces the empty list set at creation.
    MediaList mediaList = new MediaList(uploadApi.getMedia());
    result.realmSet$media(mediaList);

    // Runs on the UI thread, because onSuccess posts this method there.
    try (Realm realm = Realm.getDefaultInstance()) {
      realm.executeTransaction(r -> saveRecipe(result, r));
    }

    callback.activity.broadcastRecipeChanged(false);

    callback.activity.hideProgress();
    callback.activity.onRecipeSaved();
  }

  /**
   * The recipe keeps its empty media list; the screen ends the save the same way as
   * onImageUploaded, and diagnostics are sent afterwards.
   */
  private void onImageUploadFailed() {

    callback.activity.broadcastRecipeChanged(false);

    callback.activity.hideProgress();
    callback.activity.onRecipeSaved();

    // Report upload diagnostics when remote logging is enabled
    if (RemoteConfigContext.getInstance(callback.activity.getApplicationContext())
            .getIntConfig("logging.android.chat.file_upload", 0) == 1) {
      File file = new File(callback.activity.imagePath);
      AppSessionManager.getInstance(callback.activity.getApplicationContext()).submitFeedback(new ImageUploadFailParams(this, file));
    }
  }

  @Override
  public void onSuccess(ApiCallBase apiCallBase) {
    // Logged before the finishing check, so completed uploads are recorded even after the screen
    // has closed.
    callback.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

    if (callback.activity.isFinishing()) return;

    callback.activity.runOnUiThread(() -> onImageUploaded(apiCallBase, recipe));
  }

  @Override
  public void onError(ApiCallBase apiCallBase, int errorCode, String errorDescription, ApiError apiError) {

    AppUtils.assertSilently(false);

    callback.activity.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorDescription + " (" + errorCode + ")");

    if (callback.activity.isFinishing()) return;

    callback.activity.runOnUiThread(this::onImageUploadFailed);
  }
}

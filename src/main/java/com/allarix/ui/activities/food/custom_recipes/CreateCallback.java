/*
 * Handles the response to a custom recipe create call. On success it records the creation with
 * three analytics services and stores the returned recipe in the default Realm with an empty media
 * list. It then starts an image upload whose result goes to an UpdateCallback holding this object
 * and the same recipe. A null created recipe or an API error ends the flow with the progress
 * indicator hidden. UI work is posted with runOnUiThread, while the Realm write runs on whatever
 * thread delivers the callback.
 */
package com.allarix.ui.activities.food.custom_recipes;

import android.os.Bundle;

import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.custom_recipes.CustomRecipe;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.custom_recipes.CreateCustomRecipeApi;
import com.allarix.net.api.custom_recipes.CustomRecipeImageUploadRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;

import java.io.File;

import errors.ApiErrorHandler;

class CreateCallback implements ApiCallback {
  /**
   * Shared with UpdateCallback and the feedback maps, which reach the activity's imagePath and UI
   * methods through this field.
   */
  final CreateUpdateCustomRecipeActivity activity;

  CreateCallback(CreateUpdateCustomRecipeActivity activity) {
    this.activity = activity;
  }

  /**
   * The recipe is written inside the transaction lambda.
   */
  private static void saveRecipe(CustomRecipe result, Realm r) {
    r.insertOrUpdate(result);
  }

  /**
   * Runs on the UI thread. It may first submit a diagnostics feedback entry describing the local
   * image, then sends the upload keyed by the new recipe's server id.
   */
  private void uploadImage(CustomRecipe result) {

    // Report upload diagnostics when remote logging is enabled
    if (RemoteConfigContext.getInstance(activity.getApplicationContext())
            .getIntConfig("logging.android.chat.file_upload", 0) == 1) {
      File file = new File(activity.imagePath);
      // The File is built only so its existence and length can go into the feedback message; a
      // missing file reports length 0.
      AppSessionManager.getInstance(activity.getApplicationContext()).submitFeedback(new ImageUploadParams(this, file));
    }

    ApiClient.getInstance(activity.getApplicationContext()).executeCall(
        new CustomRecipeImageUploadRequest(activity.getApplicationContext())
            .setRecipeId(result.realmGet$id()).setImagePath(activity.imagePath),
        new UpdateCallback(this, result));
  }

  /**
   * Reached when the server returned no recipe: it hides progress and then calls onRecipeSaved,
   * the same exit UpdateCallback uses after an upload.
   */
  private void onCreateFailed() {
    activity.hideProgress();
    activity.onRecipeSaved();
  }

  @Override
  public void onSuccess(ApiCallBase apiCallBase) {
    if (activity.isFinishing()) return;

    CreateCustomRecipeApi api = (CreateCustomRecipeApi) apiCallBase;
    // May be null, which routes to onCreateFailed below.
    CustomRecipe result = api.getCreatedRecipe();

    if (result != null) {
      AnalyticsTracker.getInstance(activity.getApplicationContext()).trackEvent(
          "generic",
          "custom_recipe_created",
          result.realmGet$title()
      );

      // The same bundle, holding the title as name and the server id as id, is passed to both
      // event loggers below.
      Bundle logParams = new Bundle();
      logParams.putString("name", result.realmGet$title());
      logParams.putInt("id", result.realmGet$id());
      FacebookEventLogger.getInstance(activity.getApplicationContext()).logEvent2("custom_recipe_created", logParams);
      FirebaseAnalyticsTracker.getInstance(activity.getApplicationContext()).logEventWithParams("custom_recipe_created", logParams);

      // Media is cleared before saving so the stored copy has an empty list until UpdateCallback
      // replaces it with the uploaded media.
      result.realmSet$media(new MediaList());

      // try-with-resources closes the Realm instance opened on this thread once the transaction
      // has run.
      try (Realm realm = Realm.getDefaultInstance()) {
        realm.executeTransaction(r -> saveRecipe(result, r));
      }

      // The upload starts only after the local save, so UpdateCallback later writes over that same
      // recipe.
      activity.runOnUiThread(() -> uploadImage(result));
    } else {
      activity.runOnUiThread(this::onCreateFailed);
    }
  }

  @Override
  public void onError(ApiCallBase apiCallBase, int errorCode, String errorDescription, ApiError apiError) {

    AppUtils.assertSilently(false);

    activity.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + errorDescription + " (" + errorCode + ")");

    // The error is logged even when the activity is closing; only the UI steps below are skipped.
    if (activity.isFinishing()) return;

    activity.hideProgress();

    ApiErrorHandler.showError(
        activity,
        apiError
    );
  }
}

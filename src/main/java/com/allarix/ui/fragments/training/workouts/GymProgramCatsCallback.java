/*
 * Saves the gym program categories from a program list response, together with one container row
 * with id 0 whose items list holds those categories. An empty category list skips the transaction,
 * so anything stored earlier stays as it was. The completion is called with null on every path.
 */
package com.allarix.ui.fragments.training.workouts;

import com.allarix.models.gym_programs.GymProgramCatItems;
import com.allarix.net.api.gym_programs.GymProgramList;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner.Completion;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;

class GymProgramCatsCallback implements ApiCallback {

    private final WorkoutLoaderList loader;
    private final Completion callback;

    GymProgramCatsCallback(WorkoutLoaderList loader, Completion callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        try {
            GymProgramList gymProgramList = (GymProgramList) apiCallBase;
            // Its return value is not kept; only the category items read below are stored.
            gymProgramList.getPrograms();
            // This is a raw list, so nothing here checks its element type. The unchecked addAll
            // below depends on the elements being objects the container's list accepts.
            ArrayList gymProgramCats = gymProgramList.getCatItems();

            // Nothing is deleted first, unlike the callbacks that replace a whole table.
            // Categories are upserted by key.
            if (!gymProgramCats.isEmpty()) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(r -> saveGymProgramCats(gymProgramCats, r));
                }
            }
        } finally {
            callback.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError apiError) {
        AppUtils.assertSilently(false);
        loader.fragment.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
        callback.onComplete(null);
    }

    @SuppressWarnings("unchecked")
    private static void saveGymProgramCats(ArrayList gymProgramCats, Realm ri) {
        GymProgramCatItems gymProgramCatItems = new GymProgramCatItems();
        // With the fixed id 0, every run overwrites the same container row instead of adding
        // another.
        gymProgramCatItems.realmSet$id(0);
        gymProgramCatItems.realmSet$items(new RealmList<>());
        gymProgramCatItems.realmGet$items().addAll(gymProgramCats);

        // The categories are upserted on their own before the container that links to them is
        // written.
        ri.insertOrUpdate(gymProgramCats);
        ri.insertOrUpdate(gymProgramCatItems);
    }
}

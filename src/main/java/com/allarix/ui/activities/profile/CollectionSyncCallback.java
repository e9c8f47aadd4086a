/*
 * Stores the result of a supplement collection list request made during a supplements sync. On
 * success it replaces every locally stored collection with the fetched list. On both success and
 * failure it calls the queue completion, so the sync task is reported finished either way. The
 * owner gives access to the activity, which is used only for logging.
 */
package com.allarix.ui.activities.profile;

import com.allarix.models.supplements.SupplementCollection;
import com.allarix.net.api.supllements.SupplementCollectionListCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

import java.util.List;

class CollectionSyncCallback implements ApiCallback {
    final SupplementsActivity.CollectionSyncOwner owner;
    final TaskQueue.Completion completion;

    CollectionSyncCallback(SupplementsActivity.CollectionSyncOwner owner, TaskQueue.Completion completion) {
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        owner.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");

        try {
            // The cast assumes this callback is only attached to a collection list call; if the
            // cast or the Realm write throws, the finally block still completes the task.
            SupplementCollectionListCall call = (SupplementCollectionListCall) apiCallBase;
            List<SupplementCollection> collections = call.getCollections();

            try (Realm r = Realm.getDefaultInstance()) {
                // Delete and insert share one transaction, so Realm listeners see the old set
                // replaced by the new one in a single change; an empty result leaves no
                // collections stored.
                r.executeTransaction(realm -> {
                    // delete the old values and store the ones in the backend
                    realm.delete(SupplementCollection.class);

                    if (collections.size() > 0) {
                        realm.insertOrUpdate(collections);
                    }
                });
            }
        } finally {
            completion.onComplete(null);
        }
    }

    @Override
    public void onFailure(ApiCallBase apiCallBase, int i, String s, ApiError apiError) {
        AppUtils.debugAssert(false);

        owner.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + s);

        // Completing here as well reports the task finished on the failure path, where no data is
        // written.
        completion.onComplete(null);
    }
}

/*
 * Handles the community activity API reply. It stores the returned activity on the fragment,
 * replaces the cached `CommunityActivity` rows in Realm with it, and reports completion to the
 * task runner. Completion is reported on both success and error, even if the cast or the Realm
 * write throws.
 */
package com.allarix.ui.fragments;

import com.allarix.models.communities.CommunityActivity;
import com.allarix.net.api.workouts.CommunityActivityRequest;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskRunner;

import io.realm.Realm;

class CommunityActivityCallback implements ApiCallback {
    final ArticleFeedFragment.ArticleListFragment owner;
    final TaskRunner.TaskCallback callback;
    CommunityActivityCallback(ArticleFeedFragment.ArticleListFragment owner, TaskRunner.TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ApiCallBase apiCallBase) {
        this.owner.fragment.logInfo("API call: " + apiCallBase.getClass() + " completed");

        // The outer `finally` guarantees `onComplete` runs; any exception from the cast or the
        // transaction still propagates afterwards.
        try {
            final CommunityActivityRequest call = (CommunityActivityRequest) apiCallBase;

            // The result is set on the fragment before the transaction because
            // `saveCommunityActivity` reads it from there.
            this.owner.fragment.communityActivity = call.getActivity();

            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(t -> saveCommunityActivity(realm, t));
            }

        } finally {
            this.callback.onComplete(null);
        }
    }

    /**
     * Every cached `CommunityActivity` row is deleted first, so the cache holds at most the latest
     * result. A null activity leaves the table empty.
     */
    private void saveCommunityActivity(Realm realm, Realm realm2) {
        realm2.delete(CommunityActivity.class);

        // save and notify
        if (owner.fragment.communityActivity != null) {
            realm.insertOrUpdate(owner.fragment.communityActivity);
        }
    }

    @Override
    public void onError(ApiCallBase apiCallBase, int status, String message, ApiError error) {
        // A failure is flagged through `assertSilently`, logged, and completion is still reported.
        AppUtils.assertSilently(false);
        this.owner.fragment.logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + message + " (" + status + ")");
        this.callback.onComplete(null);
    }
}

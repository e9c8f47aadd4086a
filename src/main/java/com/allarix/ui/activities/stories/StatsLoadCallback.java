/*
 * Handles the result of a stats API call run inside a task queue. On success it replaces the
 * stored GenericStats in the default Realm with the freshly loaded object, in one transaction. On
 * either outcome it logs through the owning task's activity and signals the queue's completion
 * callback, so later queued work can run.
 */
package com.allarix.ui.activities.stories;

import com.allarix.models.generic.GenericStats;
import com.allarix.net.api.generic.GenericStatsApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.threading.TaskQueue;

import io.realm.Realm;

class StatsLoadCallback implements ApiCallback {
   final StoryActivityLoadTasks task;
   final TaskQueue.TaskCallback completion;

   StatsLoadCallback(StoryActivityLoadTasks task, TaskQueue.TaskCallback completion) {
      this.task = task;
      this.completion = completion;
   }

   /* replaces the stored stats with the freshly loaded ones */
   private static void replaceStats(GenericStats stats, Realm realm) {
      // Deleting every GenericStats row first keeps at most one stats object stored, which readers
      // fetch with findFirst; a null result leaves the table empty.
      realm.delete(GenericStats.class);
      if(stats != null) {
         realm.insertOrUpdate(stats);
      }

   }

   @Override
   public void onSuccess(ApiCallBase apiCallBase) {
      try {
         task.activity.logInfo("API call: " + apiCallBase.getClass() + " completed");
         // The cast assumes this callback is attached to a GenericStatsApi call; any other call
         // type throws ClassCastException here.
         GenericStats stats = ((GenericStatsApi) apiCallBase).getStats();
         try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> replaceStats(stats, r));
         }
      } finally {
         // Placed in finally so the queue is released even when the cast or the Realm write
         // throws.
         completion.complete(null);
      }
   }

   @Override
   public void onFailure(ApiCallBase apiCallBase, int i, String errorMessage, ApiError apiError) {
      // Failure also completes the queue, so a failed load never stalls later tasks.
      AppUtils.assertSilently(false);
      task.activity.logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);
      completion.complete(null);
   }
}

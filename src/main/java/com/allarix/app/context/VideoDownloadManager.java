/*
 * Downloads workout videos to app-specific external storage through a ThinDownloadManager queue
 * and keeps a DownloadedWorkout record in the default Realm for each one. It announces starts,
 * pauses, removals, completions and failures as local broadcasts carrying the video URL, record id
 * and workout id. Live Realm queries hold all records and the unpaused ones. workoutsById indexes
 * the record instances whose runtime fields (state, progress, downloader id) drive decisions, and
 * activeDownloads lists those handed to the queue. onInitialize must run first: it creates the
 * queue, index and Realm, loads the records and deletes any record left neither paused nor
 * finished.
 */
package com.allarix.app.context;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.base.AbstractModule;
import com.allarix.app.downloads.WorkoutDownloadRequest;
import com.allarix.models.downloads.DownloadState;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.MediaList;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.ThinDownloadManager;

import sync.BuildFlags;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class VideoDownloadManager extends AbstractModule {

    /**
     * Passed together with MAX_RETRIES and TIMEOUT_MS to DefaultRetryPolicy for each request,
     * giving a 30000 ms timeout, up to 5 retries and a backoff multiplier of 1.
     */
    private static final float BACKOFF_MULTIPLIER = 1f;
    private static final int MAX_RETRIES = 5;
    /**
     * Counts progress callbacks across all downloads together between broadcasts of running
     * downloads. With a value of 3000, the 3000th callback sends one broadcast and resets the
     * counter.
     */
    private static final int PROGRESS_UPDATE_BATCH_SIZE = 3000;
    private static final int TIMEOUT_MS = 30000;
    private static final String VIDEOS_DIR_NAME = "videos";
    @SuppressLint("StaticFieldLeak")
    private static VideoDownloadManager instance;
    private ThinDownloadManager downloadManager;
    private Realm realm;
    private RealmResults<DownloadedWorkout> allWorkouts;
    private RealmResults<DownloadedWorkout> activeWorkouts;
    /**
     * Keyed by record id. Pause, failure and removal drop an entry until reloadWorkouts rebuilds
     * the index, and getWorkoutById, removeWorkout and pauseDownload act only on entries present
     * here.
     */
    private HashMap<String, DownloadedWorkout> workoutsById;
    /**
     * Holds the records handed to the download queue, each carrying its downloaderId. Entries
     * leave this list on completion, failure or removal.
     */
    private List<DownloadedWorkout> activeDownloads = new ArrayList<>();

    private int progressUpdateCount = 0;

    public VideoDownloadManager(Context context) {
        super(context);
    }

    /**
     * Scans every stored record in turn. A null or empty URL matches nothing, records without a
     * URL are skipped, and the first exact, case-sensitive match is returned.
     */
    private DownloadedWorkout findWorkoutByUrl(String url) {
        if (StringUtils2.isNullOrEmpty(url)) return null;
        for (DownloadedWorkout w : allWorkouts) {
            if (StringUtils2.isNullOrEmpty(w.realmGet$url())) continue;
            if (w.realmGet$url().equals(url)) return w;
        }
        return null;
    }

    public static synchronized VideoDownloadManager getInstance(Context context) {
        if (instance == null) instance = new VideoDownloadManager(context);
        return instance;
    }

    private void broadcastDownloadCompleted(DownloadedWorkout workout) {
        Intent intent = new Intent("VideoDownloadCompleted");
        intent.putExtra("video_url", workout.realmGet$url());
        intent.putExtra("item_id", workout.getId());
        intent.putExtra("workout_id", workout.getWorkoutId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void broadcastDownloadFailed(DownloadedWorkout workout) {
        Intent intent = new Intent("VideoDownloadFailed");
        intent.putExtra("video_url", workout.realmGet$url());
        intent.putExtra("item_id", workout.getId());
        intent.putExtra("workout_id", workout.getWorkoutId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Collects a map of workout id to percent progress for entries flagged as running, for example
     * {12=40, 15=75}; a second entry with the same workout id overwrites the first. It reuses the
     * VideoDownloadStarted action but carries only the video_items map, without the per-item
     * extras. Nothing is sent when no download is running.
     */
    private void broadcastRunningDownloads() {
        HashMap<Integer, Integer> runningDownloads = new HashMap<>();
        for (DownloadedWorkout download : this.activeDownloads) {
            if (download.isRunning()) {
                int id = download.getWorkoutId();
                int progress = download.statusProgress;
                runningDownloads.put(id, progress);
            }
        }

        if (runningDownloads.size() > 0) {
            Intent intent = new Intent("VideoDownloadStarted");
            intent.putExtra("video_items", runningDownloads);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    private void broadcastDownloadStarted(DownloadedWorkout download) {
        Intent intent = new Intent("VideoDownloadStarted");
        intent.putExtra("video_url", download.realmGet$url());
        intent.putExtra("item_id", download.getId());
        intent.putExtra("workout_id", download.getWorkoutId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Sends the same action as broadcastDownloadStarted, so receivers cannot tell a resume from a
     * start.
     */
    private void broadcastDownloadResumed(DownloadedWorkout download) {
        Intent intent = new Intent("VideoDownloadStarted");
        intent.putExtra("video_url", download.realmGet$url());
        intent.putExtra("item_id", download.getId());
        intent.putExtra("workout_id", download.getWorkoutId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void broadcastDownloadPaused(DownloadedWorkout download) {
        Intent intent = new Intent("VideoDownloadPaused");
        intent.putExtra("video_url", download.realmGet$url());
        intent.putExtra("item_id", download.getId());
        intent.putExtra("workout_id", download.getWorkoutId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    private void broadcastDownloadRemoved(DownloadedWorkout download) {
        Intent intent = new Intent("VideoDownloadRemoved");
        intent.putExtra("video_url", download.realmGet$url());
        intent.putExtra("item_id", download.getId());
        intent.putExtra("workout_id", download.getWorkoutId());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Skips records that have been deleted, whose objects are no longer valid.
     */
    private void rebuildWorkoutIndex() {
        workoutsById.clear();
        for (DownloadedWorkout w : allWorkouts) {
            if (w.isValid()) {
                workoutsById.put(w.getId(), w);
            }
        }
    }

    /**
     * activeWorkouts holds every record with isPaused false, which includes finished downloads
     * because completion stores isPaused false. startDownload counts this set against the download
     * cap. Needs the Realm to be open.
     */
    private void reloadWorkouts() {
        this.allWorkouts = realm.where(DownloadedWorkout.class)
                .findAll();
        this.activeWorkouts = realm.where(DownloadedWorkout.class)
                .equalTo("isPaused", false)
                .findAll();
        rebuildWorkoutIndex();
        logInfo("Video downloads reloaded: " + allWorkouts);
    }

    public DownloadedWorkout getWorkoutById(@NonNull String id) {
        DownloadedWorkout workout = this.workoutsById.get(id);
        // Records deleted from Realm, such as those removed by the startup purge, stay in the map
        // as invalid objects and are reported as absent.
        return (workout == null || !workout.isValid()) ? null : workout;
    }

    /**
     * Resolves to <external files dir>/videos/<download filename>, for example
     * /x/files/videos/a.mp4. Returns null for a deleted record or when external storage is
     * unavailable.
     */
    public File getDownloadFile(@NonNull DownloadedWorkout download) {
        if (!download.isValid()) return null;
        File storageDir = getContext().getExternalFilesDir(null);
        if (storageDir == null) return null;

        final String videoFileName = download.getDownloadFilename();

        return new File(new File(storageDir, VIDEOS_DIR_NAME), videoFileName);
    }

    public int getActiveDownloadCount() {
        return this.activeDownloads.size();
    }

    public RealmResults<DownloadedWorkout> getAllWorkouts() {
        return this.allWorkouts;
    }

    public boolean hasWorkoutForUrl(String url) {
        return (findWorkoutByUrl(url) != null);
    }

    public void pauseDownload(@NonNull DownloadedWorkout workout) {
        if (!workout.isValid()) return;
        final BuildFlags buildSettings = (BuildFlags.getInstance());
        if (!buildSettings.isDownloadsEnabled()) {
            return;
        }
        // The URL comes from the workout's media list. An empty URL or "0" means there is no
        // downloadable video, and the call does nothing.
        final String videoUrl = MediaList.getMediaListSafe(workout.realmGet$media()).getVideoDirectUrl();
        if (StringUtils2.isNullOrEmpty(videoUrl) || videoUrl.equalsIgnoreCase("0")) return;
        // This checks the runtime state on the passed instance, while the pause itself acts on the
        // indexed instance looked up next.
        if (workout.state == DownloadState.Downloaded || workout.state == DownloadState.Paused) return;
        final DownloadedWorkout dlVideo = this.workoutsById.get(workout.getId());
        if (dlVideo == null || !dlVideo.isValid()) return;
        int currentProgress = 0;
        if (!StringUtils2.isNullOrEmpty(dlVideo.realmGet$url())) {
            int downloaderId = 0;
            DownloadedWorkout activeDownload = null;
            // The downloader id comes from activeDownloads. A value of 0 means the request was
            // never queued, so only the stored state is changed.
            for (DownloadedWorkout dl : this.activeDownloads) {
                if (dl.getId().equals(workout.getId())) {
                    downloaderId = dl.downloaderId;
                    activeDownload = dl;
                    break;
                }
            }
            if (downloaderId > 0) {
                this.downloadManager.pause(downloaderId);
            }
            dlVideo.state = DownloadState.Paused;
            if (activeDownload != null) {
                currentProgress = activeDownload.statusProgress;
            }
        }
        // Dropping the index entry makes later pauseDownload and removeWorkout calls for this id
        // return early until the index is rebuilt.
        this.workoutsById.remove(dlVideo.getId());
        broadcastDownloadPaused(dlVideo);
        final int progress = currentProgress;
        // Progress is copied to a final local for the lambda. The record stores the URL, isPaused
        // true and that progress, which stays 0 when the download was not active.
        dlVideo.getRealm().executeTransaction((realm1) -> pauseWorkoutRecord(dlVideo, videoUrl, progress, realm1));
    }

    private static void pauseWorkoutRecord(DownloadedWorkout w, String url,
                                          int progress, Realm realm1) {
        w.realmSet$url(url);
        w.realmSet$isPaused(true);
        w.realmSet$downloadedProgress(progress);
        realm1.insertOrUpdate(w);
    }

    /**
     * Removes each indexed download one at a time, so queue entries, files and removal broadcasts
     * are all handled. It then deletes whatever records remain in one transaction and rebuilds the
     * live queries and the index.
     */
    public void removeAllWorkouts() {
        if (this.realm == null || !isInitialized()) return;
        logInfo("removeAllVideos");

        RealmResults<DownloadedWorkout> allWorkouts = realm.where(DownloadedWorkout.class)
                .findAll();
        if (allWorkouts != null) {
            for (DownloadedWorkout item : allWorkouts) {
                removeWorkout(item.getId());
            }

            realm.executeTransaction(realm1 -> deleteAllWorkouts(allWorkouts, realm1));

            workoutsById.clear();
            activeDownloads.clear();

            reloadWorkouts();
        }
    }

    private static void deleteAllWorkouts(RealmResults<DownloadedWorkout> rs,
                                          Realm realm1) {
        rs.deleteAllFromRealm();
    }

    /**
     * Returns false for ids missing from the index, including paused or failed downloads, until
     * the index is rebuilt.
     */
    public boolean removeWorkout(@NonNull String workoutId) {
        final DownloadedWorkout dlVideo = this.workoutsById.get(workoutId);
        if (dlVideo == null || !dlVideo.isValid()) return false;
        final String videoUrl = dlVideo.realmGet$url();
        if (!StringUtils2.isNullOrEmpty(videoUrl)) {
            int downloaderId = 0;
            DownloadedWorkout activeDownload = null;
            for (DownloadedWorkout dl : this.activeDownloads) {
                if (dl.getId().equals(workoutId)) {
                    downloaderId = dl.downloaderId;
                    activeDownload = dl;
                    break;
                }
            }
            // Only a queued request, found by id in activeDownloads, is cancelled and dropped from
            // that list.
            if (downloaderId > 0) {
                this.downloadManager.cancel(downloaderId);
                this.activeDownloads.remove(activeDownload);
            }
        }
        this.workoutsById.remove(dlVideo.getId());

        // The file path and the broadcast both read from the record, so they come before the
        // delete. After the delete the Realm object is invalid and getDownloadFile would return
        // null.
        final File targetFile = getDownloadFile(dlVideo);
        if (targetFile != null && targetFile.exists()) {
            // noinspection ResultOfMethodCallIgnored
            targetFile.delete();
        }
        logInfo("Video download removed: " + videoUrl);
        broadcastDownloadRemoved(dlVideo);
        dlVideo.getRealm().executeTransaction((realm1) -> removeDownloadedWorkout(dlVideo, realm1));
        return true;
    }

    /**
     * Enqueues a video for download, returns true if the enqueue was successful
     * and false otherwise;
     */
    public boolean startDownload(@NonNull final DownloadedWorkout workout) {
        if (!workout.isValid()) return false;
        final BuildFlags buildSettings = BuildFlags.getInstance();
        if (!buildSettings.isDownloadsEnabled()) {
            return false;
        }

        final String videoUrl = MediaList.getMediaListSafe(workout.realmGet$media()).getVideoDirectUrl();
        if (StringUtils2.isNullOrEmpty(videoUrl) || videoUrl.equalsIgnoreCase("0")) return false;

        // An existing record for the same URL blocks the call when it is finished or running.
        // Running is read from the indexed instance when there is one, because the runtime state
        // lives on that instance. Any other existing record is passed to removeWorkout, which
        // deletes it only when it is still in the index.
        final DownloadedWorkout existingDownload = findWorkoutByUrl(videoUrl);
        if (existingDownload != null) {
            final DownloadedWorkout trackedDownload = this.workoutsById.get(existingDownload.getId());
            final DownloadState existingState = trackedDownload != null ? trackedDownload.state : existingDownload.state;
            if (existingDownload.isDownloaded() || existingState == DownloadState.Running)
                return false;
            // otherwise replace it...
            removeWorkout(existingDownload.getId());
        }

        // A positive remote config value caps the number of unpaused records, while 0 or less
        // means no cap. With a cap of 3 and three unpaused records, a toast is shown and false is
        // returned.
        int maxAllowedDownloads = RemoteConfigContext.getInstance(getContext())
                .getConfigOrDefault("downloads.max_allowed").getIntValue();
        if (maxAllowedDownloads > 0) {
            int currentDownloads = activeWorkouts.size();
            if (currentDownloads >= maxAllowedDownloads) {
                Toast.makeText(getContext(), getContext().getResources().getString(R.string.fav_download_message), Toast.LENGTH_LONG).show();
                return false;
            }
        }
        // Holds the target video file path. When the file is missing, its parent folders are
        // created and an empty file is made there.
        File storageDir = getDownloadFile(workout);
        if (storageDir == null) {
            logError("Could not obtain storage dir for download: " + workout);
            return false;
        }
        if (!storageDir.exists()) {
            try {
                // noinspection ResultOfMethodCallIgnored
                storageDir.getParentFile().mkdirs();
                if (!storageDir.createNewFile()) {
                    logError("Could not create video storage dir: " + storageDir);
                    return false;
                }
            } catch (IOException e) {
                // An IOException is logged to Crashlytics, and the method carries on to queue the
                // download.
                e.printStackTrace();
                FirebaseCrashlytics.getInstance()
                        .log("E" + "/" + VideoDownloadManager.class.getSimpleName() + ": " +
                                Arrays.toString(e.getStackTrace()));
            }
        }

        // Reuses a stored record with the same workout id. Otherwise the passed workout is
        // inserted with its URL, isPaused false and the current time, then read back by record id.
        DownloadedWorkout itemToDownload = (DownloadedWorkout) realm.where(DownloadedWorkout.class)
                .equalTo("workoutId", workout.getWorkoutId())
                .findFirst();
        if (itemToDownload == null) {
            realm.executeTransaction(realm1 -> queueWorkoutRecord(workout, videoUrl, realm1));
            itemToDownload = (DownloadedWorkout) realm.where(DownloadedWorkout.class)
                    .equalTo("id", workout.getId())
                    .findFirst();
        }
        if (itemToDownload == null) return false;
        // Runtime state is set on the managed instance that the request will carry, and the index
        // holds that same instance.
        itemToDownload.state = DownloadState.Running;
        this.workoutsById.put(itemToDownload.getId(), itemToDownload);

        // Create the download request
        Uri downloadUri = Uri.parse(videoUrl);
        Uri destinationUri = Uri.parse(storageDir.getAbsolutePath());

        // Builds a resumable, high-priority request that deletes a partial file on failure. The
        // workout travels inside the request so that each callback can find its record.
        WorkoutDownloadRequest downloadRequest = (WorkoutDownloadRequest) new WorkoutDownloadRequest(downloadUri)
                .setWorkout(itemToDownload)
                .setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULTIPLIER))
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadResumable(true)
                .setDeleteDestinationFileOnFailure(true)
                .setStatusListener(new DownloadStatusListenerV1() {
                    @Override
                    public void onDownloadComplete(DownloadRequest downloadRequest) {
                        // successful download
                        if (downloadRequest instanceof WorkoutDownloadRequest) {
                            final DownloadedWorkout vw = ((WorkoutDownloadRequest) downloadRequest).getWorkout();
                            if (vw == null || !vw.isValid()) return;
                            // Completion stores isDownloaded true, isPaused false and progress 0,
                            // then broadcasts, all before any analytics run.
                            vw.state = DownloadState.Downloaded;
                            if (VideoDownloadManager.this.activeDownloads != null) {
                                VideoDownloadManager.this.activeDownloads.remove(vw);
                            }

                            vw.getRealm().executeTransaction((realm1) -> markDownloadCompleted(vw, realm1));
                            VideoDownloadManager.this.broadcastDownloadCompleted(vw);

                            // analytics...
                            if (!StringUtils2.isNullOrEmpty(vw.realmGet$title())) {
                                // Analytics run only for records with a title, and the id comes
                                // from the originally passed workout. The same bundle goes to
                                // Firebase first, which adds user_id to it when the user id is
                                // positive, so the Facebook event then carries user_id too.
                                AnalyticsTracker.getInstance(VideoDownloadManager.this.getContext())
                                        .trackEvent("generic", "workout_downloaded", vw.realmGet$title());

                                Bundle p = new Bundle();
                                p.putInt("id", workout.getWorkoutId());
                                p.putString("name", vw.realmGet$title());
                                FirebaseAnalyticsTracker.getInstance(VideoDownloadManager.this.getContext())
                                        .logEventWithParams("workout_downloaded", p);

                                FacebookEventLogger.getInstance(VideoDownloadManager.this.getContext())
                                        .logEvent2("workout_downloaded", p);
                            }
                        }
                    }

                    @Override
                    public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                        // progress update
                        if (downloadRequest instanceof WorkoutDownloadRequest) {
                            DownloadedWorkout vw = ((WorkoutDownloadRequest) downloadRequest).getWorkout();
                            if (vw == null || !vw.isValid()) return;
                            // Progress updates only the in-memory fields; nothing is written to
                            // Realm here.
                            vw.statusDownloadedBytes = downloadedBytes;
                            vw.statusProgress = progress;
                            vw.statusTotalBytes = totalBytes;

                            VideoDownloadManager.this.progressUpdateCount++;
                            if (VideoDownloadManager.this.progressUpdateCount >= PROGRESS_UPDATE_BATCH_SIZE) {
                                VideoDownloadManager.this.debugLog("PROGRESS UPDATE BATCH HIT");
                                VideoDownloadManager.this.progressUpdateCount = 0;
                                VideoDownloadManager.this.broadcastRunningDownloads();
                            }
                        }
                    }

                    @Override
                    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                        // failure
                        if (downloadRequest instanceof WorkoutDownloadRequest) {
                            final DownloadedWorkout vw = ((WorkoutDownloadRequest) downloadRequest).getWorkout();
                            if (vw == null || !vw.isValid()) return;
                            // A failure clears both tracking structures and stores the record as
                            // paused, with progress 0 and a fresh download date. Because it is
                            // paused, it survives the startup purge of unpaused, unfinished
                            // records.
                            vw.state = DownloadState.NotRunning;
                            if (VideoDownloadManager.this.activeDownloads != null) {
                                VideoDownloadManager.this.activeDownloads.remove(vw);
                            }
                            VideoDownloadManager.this.workoutsById.remove(vw.getId());
                            vw.getRealm().executeTransaction((realm1) -> markDownloadPaused(vw, realm1));
                            VideoDownloadManager.this.broadcastDownloadFailed(vw);
                        }
                    }

                    private static void markDownloadCompleted(DownloadedWorkout w,
                                                              Realm realm1) {
                        w.realmSet$isDownloaded(true);
                        w.realmSet$isPaused(false);
                        w.realmSet$downloadedProgress(0);
                        realm1.insertOrUpdate(w);
                    }

                    private static void markDownloadPaused(DownloadedWorkout w,
                                                           Realm realm1) {
                        w.realmSet$isDownloaded(false);
                        w.realmSet$isPaused(true);
                        w.realmSet$downloadedProgress(0);
                        w.realmSet$downloadDate((new Date()).getTime());
                        realm1.insertOrUpdate(w);
                    }
                });

        // ThinDownloadManager returns the request id, and a value below 1 is treated as not
        // queued.
        int downloaderId = this.downloadManager.add(downloadRequest);
        if (downloaderId < 1) {
            return false;
        }
        itemToDownload.downloaderId = downloaderId;

        // Guarded so that a record already in the list is not added twice.
        if (!this.activeDownloads.contains(itemToDownload)) {
            this.activeDownloads.add(itemToDownload);
        }

        debugLog("Video download started: " + videoUrl);
        broadcastDownloadStarted(itemToDownload);
        broadcastRunningDownloads();
        return true;
    }

    /**
     * Performs the same delete as removeDownloadedWorkout; this one is used by the startup purge.
     */
    private static void deleteDownloadedWorkout(DownloadedWorkout w, Realm localRealm) {
        w.deleteFromRealm();
    }

    private static void removeDownloadedWorkout(DownloadedWorkout workout, Realm realm1) {
        workout.deleteFromRealm();
    }

    /**
     * With isPaused false, a record whose isDownloaded is still false when the app next starts is
     * deleted by the onInitialize purge.
     */
    private static void queueWorkoutRecord(DownloadedWorkout w, String url,
                                           Realm realm1) {
        w.realmSet$url(url);
        w.realmSet$isPaused(false);
        w.realmSet$downloadDate((new Date()).getTime());
        realm1.insertOrUpdate(w);
    }

    /**
     * On a UserAuthChanged broadcast with is_authenticated false, every queued request is
     * cancelled; a login changes nothing. The null check skips the call when no queue exists.
     */
    private BroadcastReceiver authReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final boolean isAuth = intent.getBooleanExtra("is_authenticated", false);

            if (!isAuth) {
                if (VideoDownloadManager.this.downloadManager == null) return;
                // disable all downloads if the user has logged out...
                VideoDownloadManager.this.downloadManager.cancelAll();
            }
        }
    };

    @Override
    public void shutdown() {
        // Unregisters the receiver before closing the Realm and releasing the queue. Both fields
        // are then set to null, so later null checks see the module as stopped.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(authReceiver);

        if (this.realm != null) {
            this.realm.close();
            this.realm = null;
        }

        if (this.downloadManager != null) {
            this.downloadManager.release();
            this.downloadManager = null;
        }

        super.shutdown();
    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    @SuppressLint({"UseSparseArrays"})
    protected Object onInitialize() {

        this.downloadManager = new ThinDownloadManager();

        this.workoutsById = new HashMap<>();

        this.realm = Realm.getDefaultInstance();

        try {
            // A failure to load records is logged to Crashlytics, and initialization continues.
            reloadWorkouts();
        } catch (Exception e) {
            logError(e.getMessage());
            e.printStackTrace();
            FirebaseCrashlytics.getInstance()
                    .log("E" + "/" + VideoDownloadManager.class.getSimpleName() + ": " +
                            Arrays.toString(e.getStackTrace()));
        }

        // delete stale downloads that are neither paused nor completed...
        RealmResults<DownloadedWorkout> staleDownloads = realm.where(DownloadedWorkout.class)
                .equalTo("isPaused", false)
                .equalTo("isDownloaded", false)
                .findAll();

        // At startup no request is queued yet, so records that are neither paused nor finished are
        // deleted, each in its own transaction. The loop walks from the end so that deletions do
        // not shift the positions still to be visited. These records stay in the index built above
        // as invalid objects.
        if (staleDownloads != null && staleDownloads.size() > 0) {
            for (int i = staleDownloads.size() - 1; i >= 0; i--) {
                final DownloadedWorkout staleDownload = staleDownloads.get(i);
                if (staleDownload == null) continue;
                staleDownload.getRealm()
                        .executeTransaction((realm1) -> deleteDownloadedWorkout(staleDownload, realm1));
            }
        }

        // Registered last, once the queue exists for the receiver to cancel.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(authReceiver, new IntentFilter("UserAuthChanged"));

        return true;
    }
}

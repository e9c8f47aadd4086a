/*
 * Shows one workout's detail screen and plays its video. onCreate reads the workout id from the
 * launch intent and opens a live local Realm query for it. Each onResume rebuilds the ExoPlayer,
 * binds the title, subtitle, rating, equipment grid, exercise rows and description, and then asks
 * the server for fresh details, which are written to Realm and bound again. Playback prefers a
 * downloaded file, serves encrypted downloads through a local decrypting HTTP proxy, and switches
 * between an embedded and a fullscreen layout as the device rotates. Download, favourite, complete
 * and rating actions go to the download manager, the session manager or the workout event API, and
 * local broadcasts registered in onStart and removed in onStop keep the download icon in step.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.f2prateek.progressbutton.ProgressButton;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutExercise;
import com.allarix.net.api.workouts.WorkoutDetailRequest;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.notifications.SyncManager;
import com.allarix.ui.activities.SubscriptionBasedActivity;
import com.allarix.ui.adapters.training.workouts.EquipmentAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.GridItemSpacingDecoration;
import com.allarix.ui.views.TextRatingDialog;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.devs.readmoreoption.ReadMoreOption;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import fr.maxcom.http.LocalSingleHttpServer;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import android.annotation.SuppressLint;
import org.jetbrains.annotations.NotNull;
import sync.BuildFlags;

/**
 * Progress indicators, logging, screen tracking, the authentication wrappers, subscription gating
 * and the realm field it queries are inherited from SubscriptionBasedActivity, so every call to
 * them here depends on that base class.
 */
public class WorkoutActivity extends SubscriptionBasedActivity {

    /**
     * Passed when opening the comments screen; onActivityResult resumes the player when a result
     * with this code comes back, whatever the result code.
     */
    public static final int REQUEST_CODE_COMMENTS = 100;
    public static final String EXTRA_WORKOUT_ID = "workout_id";
    /**
     * Neither start method sets this key, so a caller that wants the program variant must put it
     * in the intent itself. When it is true, Complete is hidden and Cancel is relabelled as done.
     */
    public static final String EXTRA_IS_FROM_PROGRAM = "is_from_program";
    /**
     * Written only by startFromDownload, together with the featured flag below.
     */
    private static final String EXTRA_DOWNLOAD_WORKOUT = "download_workout";
    private static final String EXTRA_FEATURED_WORKOUT = "featured_workout";
    /**
     * Set by start(activity, id, isFromFeedback); when true, tapping comments or rating closes
     * this screen instead of opening the comments screen.
     */
    private static final String EXTRA_IS_FROM_FEEDBACK = "is_from_feedback";
    // The Player
    private SimpleExoPlayer player;
    // Adapter for the list of equipment
    private EquipmentAdapter equipmentAdapter;
    // Whether a video is currently being played
    private boolean isVideoPlaying = false;
    // Boolean sign that lets us know if we are on full screen mode or not.
    private boolean isFullscreen = false;
    /**
     * Set by onPause together with playbackPosition. The player listener consumes it on the next
     * READY state with playWhenReady, seeks once and clears it.
     */
    private boolean seekOnReady = false;
    /**
     * Position in milliseconds taken from the player in onPause, just before stopPlayback releases
     * the session.
     */
    private long playbackPosition;
    /**
     * Read from the intent in onCreate; values below 1 finish the screen. The same id filters
     * download broadcasts, keys the Realm query and is sent with every workout event request.
     */
    private int workoutId;

    // Are we loading the workout?
    private boolean isLoadingWorkout;
    /**
     * bindWorkout runs on every resume and again after the server refresh, so this flag keeps the
     * detail-view screen hit and analytics events to one per activity instance.
     */
    private boolean hasLoggedDetailView;
    private boolean isFromFeedback;
    private boolean isFromProgram;

    /**
     * Live result of the id query built in loadWorkoutQuery; getWorkout reads its first element.
     */
    private RealmResults<Workout> workoutResults;

    /**
     * Container for the cover image and the video; enterFullscreen stretches it to fill the parent
     * and exitFullscreen gives it back its wrap-content height.
     */
    private LinearLayout imageVideoLayout;


    // region Interaction


    private void removeDownload() {
        // Only reports the removal to the server; the local file has already been removed by the
        // caller.
        sendWorkoutAction(WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo, null);
    }

    /**
     * Callback of the delete confirmation dialog; which == 0 is handled as the confirm choice and
     * any other value leaves the download in place.
     */
    private void onDownloadDeleteConfirmed(Workout workout, int which) {
        // Positive or negative button ?
        if (which == 0) {
            VideoDownloadManager
                    .getInstance(getApplicationContext())
                    .removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));
            // The local file is removed before the server event is sent, so if the report fails
            // the file is still gone on the device.
            requestAuthenticationRetry(this::removeDownload);
        }
    }

    private TextView descTextView;
    private ImageView coverImageView;

    // Web proxy server
    private LocalSingleHttpServer proxyServer;

    private TextView titleView;
    private TextView subtitleView;
    private TextView equipmentTitleView;

    private LinearLayout descLayout;
    private LinearLayout exerciseLayout;
    private LinearLayout exerciseDetailsLayout;
    private RecyclerView equipmentRecycler;
    private LinearLayout equipmentLayout;

    private Button completeButton;
    private Button cancelButton;


    private RelativeLayout videoLayout;
    private PlayerView playerView;
    /**
     * Kept so onStop can dismiss a confirmation that is still showing when the screen leaves the
     * foreground.
     */
    private AlertDialogBuilder downloadDeleteDialog;

    private TextView descriptionView;
    private ImageView trainerImageView;
    private Trainer trainer;

    private ImageView favouriteImageView;
    private TextView ratingView;
    private RelativeLayout downloadLayout;
    private ImageView downloadImageView;
    private ImageView downloadedImageView;
    private ProgressButton downloadProgressButton;
    private ImageView expandImageView;


    /**
     * The icon visibilities set by updateDownloadState act as the download state here: a visible
     * progress button means a running download, which is paused; a visible done icon offers
     * deletion; a visible download icon starts a download. If none is visible the tap does
     * nothing.
     */
    private void onDownloadClick(View view) {
        Workout workout = getWorkout();

        if (workout == null) return;

        // Are we downloading the workout?
        if (downloadProgressButton.getVisibility() == View.VISIBLE) {
            // A Realm object deleted in the meantime reports isValid() as false and must not be
            // wrapped into a DownloadedWorkout.
            if (!workout.isValid()) return;

            VideoDownloadManager.getInstance(getApplicationContext()).
                    pauseDownload(new DownloadedWorkout(workout));
        }
        // Have we downloaded the video already?
        else if (downloadedImageView.getVisibility() == View.VISIBLE) {
            // The title is formatted into the dialog title string; the dialog's choice is passed
            // to onDownloadDeleteConfirmed together with the workout captured here.
            downloadDeleteDialog = new AlertDialogBuilder(this,
                    String.format(
                            getString(R.string.download_delete_title),
                            workout.realmGet$title()),
                    getString(R.string.download_delet_msg),
                    which -> onDownloadDeleteConfirmed(workout, which));
            downloadDeleteDialog.show();
        }
        // Is the video downloadable?
        else if (downloadImageView.getVisibility() == View.VISIBLE) {

            // Not valid anymore? (Deleted?)
            if (!workout.isValid()) return;

            // Attempt to download video
            boolean result = VideoDownloadManager.getInstance(getApplicationContext()).
                    startDownload(new DownloadedWorkout(workout));

            // The DownloadVideo event is reported only when the download manager accepted the
            // start.
            if (result) {
                sendWorkoutAction(WorkoutEventApi.WorkoutEventType.DownloadVideo, null);
            }
        }
    }

    /**
     * Fired from startDownloadedVideo once playback has actually started, and only when remote
     * config enables workout logging.
     */
    private void viewVideo() {
        sendWorkoutAction(WorkoutEventApi.WorkoutEventType.ViewVideo, null);
    }

    /**
     * Result of the rating dialog shown after completion. A submitted rating sends a Feedback
     * event, and that event's response closes the screen whether the call succeeds or fails. A
     * skipped rating logs the skip and closes the screen at once.
     */
    private void onRatingResult(boolean rateResult, int rateAmount) {
        // Did we rate the workout?
        if (rateResult) {
            // Wrapped in an authentication retry so that the feedback is sent after
            // re-authentication if the session has expired.
            requestAuthenticationRetry(() -> sendFeedback(rateAmount));

            Workout workout = getWorkout();

            if (workout != null && !StringUtils2.isNullOrEmpty(workout.realmGet$title())) {
                // rateAmount is an int, so Math.round receives it widened to float and returns the
                // same whole number; a rating of 4 is logged as 4.
                AnalyticsTracker.getInstance(getApplicationContext()).logEventWithValue(
                        "generic",
                        "workout_rated",
                        workout.realmGet$title(),
                        Math.round(rateAmount));

                Bundle bundle = new Bundle();
                bundle.putString("name", workout.realmGet$title());
                bundle.putInt("id", workout.realmGet$id());
                FacebookEventLogger.getInstance(getApplicationContext()).logValueEvent(
                        "workout_rated",
                        bundle,
                        Math.round(rateAmount));

                // Added after the Facebook event has been logged, so only the Firebase event of
                // the same bundle carries the rating as text.
                bundle.putString("rating", String.valueOf(rateAmount));
                FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                        .logEventWithParams("workout_rated", bundle);
            }

            // The refresh broadcast goes out in both branches so that listening screens reload the
            // workout after a completion, rated or not.
            Intent intent = new Intent("WorkoutRefreshAfterCompleted");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        } else {
            Intent intent = new Intent("WorkoutRefreshAfterCompleted");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

            Workout workout = getWorkout();

            if (workout != null && !StringUtils2.isNullOrEmpty(workout.realmGet$title())) {
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent("generic", "workout_rate_skipped", workout.realmGet$title());

                Bundle bundle = new Bundle();
                bundle.putString("name", workout.realmGet$title());
                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("workout_rate_skipped", bundle);
                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("workout_rate_skipped", bundle);
            }

            // The skip path closes here; the rating path waits for the Feedback response in
            // sendWorkoutAction.
            this.finish();
        }
    }

    /**
     * Only loading, error and state changes are handled; the other callbacks are required by the
     * interface and left empty.
     */
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(@NotNull Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(@NotNull TrackGroupArray trackGroups, @NotNull TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            // Clears the indicator shown while buffering once loading stops, even if the player
            // state has not changed.
            if (!isLoading) hideProgress();
        }

        @Override
        public void onPlayerError(@NotNull ExoPlaybackException error) {
            logError("Player playback error: " + (error != null ? error.getMessage() : "unknown"));
            // Forced so that the layout is reset to the cover image even when isVideoPlaying was
            // already false.
            stopPlayback(true);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {
        }

        @Override
        public void onSeekProcessed() {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // The indicator is tied to the buffering state; every other state hides it.
            if (playbackState == Player.STATE_BUFFERING) {
                showProgress();
            } else {
                hideProgress();
            }

            // Worked case: leaving the screen at 45000 ms stores 45000 and sets seekOnReady. On
            // return, bindWorkout starts playback with playWhenReady true, the first READY seeks
            // to 45000 and clears the flag, so later READY states do not seek again.
            if (playbackState == Player.STATE_READY && seekOnReady && playWhenReady) {
                player.seekTo(playbackPosition);
                seekOnReady = false;
            }
        }
    };

    /**
     * Used for the delayed start of encrypted playback; the unencrypted path does the same two
     * calls inline.
     */
    private void preparePlayer(MediaSource mediaSource) {
        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
    }

    /**
     * Starts the video through startPlayback, which itself chooses between a downloaded file and
     * the remote URL. The ViewVideo event is sent only when playback actually started and remote
     * config enables workout logging.
     */
    private void startDownloadedVideo() {
        boolean result = startPlayback();

        if (result) {
            if (RemoteConfigContext.getInstance(this).isWorkoutLoggingEnabled()) {
                requestAuthenticationRetry(this::viewVideo);
            }
        }
    }

    /**
     * Expects a serializable map in "video_items" from workout id to progress. castHashMap
     * returning null drops the broadcast; otherwise only the entry for this screen's workout
     * updates the progress button.
     */
    private final BroadcastReceiver downloadProgressReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Update progress
            HashMap<Integer, Integer> items = AppUtils.castHashMap(
                    (HashMap) intent.getSerializableExtra("video_items"),
                    Integer.class,
                    Integer.class);

            if (items == null) return;

            for (Integer downloadItem : items.keySet()) {
                // The null check comes before the comparison because unboxing a null key would
                // throw; the comparison then unboxes the key against the int id.
                if (downloadItem != null && downloadItem == workoutId) {
                    downloadProgressButton.setProgress(items.get(downloadItem));
                }
            }
        }
    };

    /**
     * This receiver and the three after it do the same thing for different download actions: a
     * missing workout id extra reads as 0, and only a matching id re-evaluates the icons.
     */
    private final BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Update button state
            if (workoutId == intent.getIntExtra(EXTRA_WORKOUT_ID, 0)) {
                updateDownloadState();
            }
        }
    };

    private final BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Update button state
            if (workoutId == intent.getIntExtra(EXTRA_WORKOUT_ID, 0)) {
                updateDownloadState();
            }
        }
    };

    private final BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Update button state
            if (workoutId == intent.getIntExtra(EXTRA_WORKOUT_ID, 0)) {
                updateDownloadState();
            }
        }
    };

    private final BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Update button state
            if (workoutId == intent.getIntExtra(EXTRA_WORKOUT_ID, 0)) {
                updateDownloadState();
            }
        }
    };

    private final BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Update button state
            if (workoutId == intent.getIntExtra(EXTRA_WORKOUT_ID, 0)) {
                updateDownloadState();
            }
        }
    };

    /**
     * The rating travels as a decimal string in the stars field of the event request.
     */
    private void sendFeedback(int rating) {
        sendWorkoutAction(WorkoutEventApi.WorkoutEventType.Feedback, String.valueOf(rating));
    }

    /**
     * Only Feedback and Complete show a progress indicator and react on success: Feedback closes
     * the screen (on failure too) and Complete goes on to the completion flow. Other event types are sent without
     * any UI feedback.
     */
    private void sendWorkoutAction(final WorkoutEventApi.WorkoutEventType type, final String stars) {
        // Feedback / Complete?
        if (type.equals(WorkoutEventApi.WorkoutEventType.Feedback) ||
                type.equals(WorkoutEventApi.WorkoutEventType.Complete)) {
            showProgress();
        }

        // The request carries the workoutId field rather than the bound workout's id, so it can be
        // sent before the workout has loaded.
        WorkoutEventApi request = new WorkoutEventApi(getApplicationContext()).
                setId(workoutId).setEvent(type).setStars(stars);

        // Both callbacks move onto the UI thread before touching views or finishing the activity.
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(request, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase apiCallBase) {
                logInfo("API call: " + apiCallBase.getClass() + " completed");

                runOnUiThread(() -> {
                    hideProgress();

                    // Feedback / Complete?
                    if (type.equals(WorkoutEventApi.WorkoutEventType.Feedback)) {
                        // A Feedback event ends the screen on success and on failure alike, so the
                        // user is never left on the screen after rating.
                        finish();
                        overridePendingTransitionExit();
                    } else if (type.equals(WorkoutEventApi.WorkoutEventType.Complete)) {
                        // Only a successful Complete continues to the completion alert and the
                        // rating dialog; a failed Complete just hides the progress indicator.
                        onWorkoutCompleted();
                    }
                });
            }

            @Override
            public void onFailed(ApiCallBase apiCallBase, int responseCode, String message, ApiError apiError) {
                // Reports the failure through the app's silent assertion helper in addition to the
                // error log.
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCallBase.getClass() +
                        "Error: " + message + " (" + responseCode + ")");

                runOnUiThread(() -> {
                    hideProgress();

                    if (type.equals(WorkoutEventApi.WorkoutEventType.Feedback)) {
                        finish();
                        overridePendingTransitionExit();
                    }
                });
            }
        });
    }

    /**
     * Resets the icons to the downloadable state first, then overrides them from the download
     * manager's record. Cases: no workout or no valid record leaves the download icon; a running
     * record shows the progress button; a downloaded record shows the done icon; a paused record
     * shows the download icon again. A record in none of these states keeps the reset state.
     */
    private void updateDownloadState() {

        Workout workout = getWorkout();

        downloadedImageView.setVisibility(View.INVISIBLE);
        downloadImageView.setVisibility(View.VISIBLE);
        downloadProgressButton.setVisibility(View.INVISIBLE);

        if (workout == null) return;

        DownloadedWorkout obj = VideoDownloadManager.getInstance(getApplicationContext()).
                getWorkoutById(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

        // A missing or deleted record keeps the download icon visible so that a new download can
        // start.
        if (obj == null || !obj.isValid()) return;

        if (obj.isRunning()) {
            downloadedImageView.setVisibility(View.INVISIBLE);
            downloadImageView.setVisibility(View.INVISIBLE);
            downloadProgressButton.setVisibility(View.VISIBLE);
        } else {
            if (obj.isValid() && obj.isDownloaded()) {
                downloadedImageView.setVisibility(View.VISIBLE);
                downloadImageView.setVisibility(View.INVISIBLE);
                downloadProgressButton.setVisibility(View.INVISIBLE);
            } else if (obj.isPaused()) {
                downloadedImageView.setVisibility(View.INVISIBLE);
                downloadImageView.setVisibility(View.VISIBLE);
                downloadProgressButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Favourite state comes from the session manager's favourite set for the bound workout's id;
     * with no workout the icon shows as not selected.
     */
    private void updateFavouriteIcon() {
        Workout workout = getWorkout();
        boolean isFavourite = workout != null &&
                AppSessionManager.getInstance(getApplicationContext())
                        .isWorkoutFavorite(workout.realmGet$id());

        favouriteImageView.setImageResource(
                isFavourite ? R.mipmap.ic_favourite_selected :
                        R.mipmap.ic_favourite_unselected);
    }

    /**
     * Called on every resume and again after the server refresh, so every step either overwrites
     * its view or clears it first. With no workout yet, only the download area, favourite icon,
     * download state and hidden sections are set.
     */
    @SuppressLint(value = "SetTextI18n")
    private void bindWorkout() {
        Workout workout = getWorkout();

        if (workout != null) {

            // Track screen
            if (!hasLoggedDetailView) {
                hasLoggedDetailView = true;

                // Runs once per activity instance because of hasLoggedDetailView, even though
                // binding repeats.
                sendScreenView("workout_detail");

                Bundle bundle = new Bundle();
                bundle.putInt("id", workoutId);
                bundle.putString("name", workout.realmGet$title());
                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("workout_detail", bundle);
                FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("workout_detail", bundle);
            }

            // Is it downloadable?
            Media videoMedia = MediaList.
                    getMediaListSafe(workout.realmGet$media()).
                    getVideoDirect();

            // The download area appears only when the media list has a direct video with a URL; a
            // workout with only images or no media hides it.
            if (videoMedia != null && videoMedia.realmGet$url() != null) {
                downloadLayout.setVisibility(View.VISIBLE);
            } else {
                downloadLayout.setVisibility(View.INVISIBLE);
            }

            titleView.setText(workout.realmGet$title());

            // Segments are joined with " | ": a workout with a level and a body focus reads as the
            // formatted length, the level title and the focus text; a level id of 0 or a null
            // focus drops that segment.
            String subtitleText = "";

            subtitleText += AppUtils.formatMinutes(getApplicationContext(), workout.realmGet$lengthInSeconds());

            // Experience level id?
            if (workout.realmGet$experienceLevelId() != 0) {
                subtitleText += " | " +
                        ExperienceLevel.getTitle(realm, workout.realmGet$experienceLevelId());
            }

            // Body focus?
            if (workout.realmGet$bodyFocus() != null) {
                subtitleText += " | " +
                        workout.realmGet$bodyFocus();
            }

            subtitleView.setText(subtitleText);

            String defaultImageUrl = MediaList.getMediaListSafe(workout.realmGet$media())
                    .getDefaultImageUrl();

            // load landscape image to top
            Glide.with(getApplicationContext())
                    .load(defaultImageUrl)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0.0f, 0.0f))
                    .into(coverImageView);

            // Paid content?
            if (isSubscriptionRequired()) {
                openSubscription();
            }
            else {
                startDownloadedVideo();
            }
            // Display rating if availe
            if (workout.realmGet$rating() <= 0.0) {
                ratingView.setText("NA");
            } else {
                ratingView.setText(AppUtils.formatDecimal(workout.realmGet$rating(), 1));
            }
        } else {
            downloadLayout.setVisibility(View.INVISIBLE);
        }


        updateFavouriteIcon();
        updateDownloadState();


        // Visibility is decided here from the list size, and setupEquipmentAdapter decides it
        // again when it creates the adapter.
        if (workout == null || workout.realmGet$equipment() == null ||
                workout.realmGet$equipment().size() <= 0) {
            equipmentLayout.setVisibility(View.GONE);
        } else {
            equipmentLayout.setVisibility(View.VISIBLE);
        }

        // With a null or empty description the view is not touched, so it keeps whatever text it
        // already had.
        if (workout != null && workout.realmGet$workoutDescription() != null &&
                !workout.realmGet$workoutDescription().isEmpty()) {

            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(getApplicationContext())
                    .textLength(2, 1)
                    .moreLabel(getString(R.string.more_new))
                    .lessLabel(getString(R.string.less_new))
                    .moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .labelUnderLine(true)
                    .build();

            readMoreOption.addReadMoreTo(descriptionView, workout.realmGet$workoutDescription());
        }

        exerciseLayout.setVisibility((workout == null ||
                workout.realmGet$exercises() == null ||
                workout.realmGet$exercises().size() <= 0) ? View.GONE : View.VISIBLE);

        if (workout != null && workout.realmGet$exercises() != null &&
                workout.realmGet$exercises().size() > 0) {
            // Rows are rebuilt from scratch on each bind; without the clear, every resume and the
            // server refresh would append another copy of the list.
            exerciseDetailsLayout.removeAllViews();

            for (int i = 0; i < workout.realmGet$exercises().size(); i++) {
                WorkoutExercise exercise = workout.realmGet$exercises().get(i);

                // Null entries in the exercise list are skipped rather than rendered as empty
                // rows.
                if (exercise == null) continue;

                LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                // Inflated with no parent, so the root's layout parameters from the XML are not
                // applied and the LinearLayout supplies its own defaults when the row is added.
                View view = inflater.inflate(R.layout.cell_workout_exercise_details, null);

                TextView ex = view.findViewById(R.id.tv_exercise);
                TextView sets = view.findViewById(R.id.tv_sets);
                TextView x = view.findViewById(R.id.tv_x);
                TextView reps = view.findViewById(R.id.tv_reps);
                TextView type = view.findViewById(R.id.tv_units);

                ex.setText(exercise.realmGet$title());
                // Zero sets or reps are shown as blanks, and the "x" appears only when both are
                // set. Worked case: 3 sets of 12 gives "3 x 12"; 0 sets, 30 reps and units "sec"
                // gives only "30 sec".
                sets.setText(exercise.realmGet$sets() != 0 ?
                        String.valueOf(exercise.realmGet$sets()) : "");
                x.setText(exercise.realmGet$sets() != 0 && exercise.realmGet$reps() != 0 ?
                        getString(R.string.exercise_x) : "");

                reps.setText(exercise.realmGet$reps() != 0 ? String.valueOf(exercise.realmGet$reps()) : "");
                type.setText(exercise.realmGet$type() != null &&
                        exercise.realmGet$type().length() > 0 ?
                        exercise.realmGet$type() : "");

                exerciseDetailsLayout.addView(view);
            }
        }

        // An existing adapter is notified of changes, otherwise one is created; any exception from
        // this step is printed and the rest of the screen stays bound.
        try {
            if (workout != null && workout.realmGet$equipment() != null &&
                    workout.realmGet$equipment().size() > 0) {
                if (equipmentAdapter != null) {
                    equipmentAdapter.notifyDataSetChanged();
                } else {
                    setupEquipmentAdapter();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * trainer is assigned only from the server response, so this shows an image only after
     * loadWorkoutFromServer has succeeded and only when the thumbnail URL is non-empty.
     */
    private void loadTrainerImage() {
        if (trainer != null) {
            String url = trainer.realmGet$media().getThumbnailUrl();

            if (!StringUtils2.isNullOrEmpty(url)) {
                Glide.with(getApplicationContext())
                        .load(url)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0.0f, 0.0f))
                        .into(trainerImageView);
            }
        }
    }

    /**
     * Binds the equipment list held by the Realm workout and shows the section, or hides it when
     * the list is missing or empty.
     */
    private void setupEquipmentAdapter() {
        Workout workout = getWorkout();
        if (workout != null && workout.realmGet$equipment() != null && workout.realmGet$equipment().size() > 0) {
            equipmentAdapter = new EquipmentAdapter(this, workout.realmGet$equipment(), true);

            equipmentRecycler.setAdapter(equipmentAdapter);
            equipmentLayout.setVisibility(View.VISIBLE);
        } else {
            equipmentLayout.setVisibility(View.GONE);
        }
    }

    // Workout completed
    private void onWorkoutCompleted() {
        showErrorAlert(getString(R.string.workout_completed));

        Workout workout = getWorkout();

        if (workout != null && !StringUtils2.isNullOrEmpty(workout.realmGet$title())) {
            AnalyticsTracker.getInstance(getApplicationContext()).logEvent(
                    "generic",
                    "workout_completed",
                    workout.realmGet$title());

            Bundle bundle = new Bundle();
            bundle.putString("name", workout.realmGet$title());
            bundle.putInt("id", workout.realmGet$id());
            FirebaseAnalyticsTracker.getInstance(getApplicationContext())
                    .logEventWithParams("workout_completed", bundle);
            FacebookEventLogger.getInstance(getApplicationContext())
                    .logEvent2("workout_completed", bundle);
        }

        // Constructed only for what its constructor starts; no reference to it is kept.
        new SyncManager(this, false, true, false);

        // The rating dialog is skipped if the activity is already closing, because it needs a live
        // window.
        if (!this.isFinishing()) {
            new TextRatingDialog(this, getString(R.string.rate_the_workout),
                    this::onRatingResult);
        }
    }

    // endregion

    // region Screen logical operation

    public static void start(Activity parentActivity, int workoutId) {
        WorkoutActivity.start(parentActivity, workoutId, false);
    }

    /**
     * Passes the workout id and the feedback flag; the program flag is not set by this method.
     */
    public static void start(Activity parentActivity, int workoutId, boolean isFromFeedback) {
        Intent intent = new Intent(parentActivity, WorkoutActivity.class);
        intent.putExtra(EXTRA_WORKOUT_ID, workoutId);
        intent.putExtra(EXTRA_IS_FROM_FEEDBACK, isFromFeedback);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    /**
     * Opens the screen with the download and featured flags instead of the feedback flag.
     */
    public static void startFromDownload(Activity parentActivity, int workoutId,
                                         boolean isDownloadWorkout, boolean isFeatured) {
        Intent intent = new Intent(parentActivity, WorkoutActivity.class);
        intent.putExtra(EXTRA_WORKOUT_ID, workoutId);
        intent.putExtra(EXTRA_DOWNLOAD_WORKOUT, isDownloadWorkout);
        intent.putExtra(EXTRA_FEATURED_WORKOUT, isFeatured);
        parentActivity.startActivity(intent);
        parentActivity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_enter_out);
    }

    /**
     * Returns true only when a media source has been built and handed to the player. It first
     * resets the screen to the cover layout, then looks for a downloaded file and its encryption
     * state, checks the build playback flag, starts the decrypting proxy for encrypted files,
     * builds an HLS or progressive source and prepares the player.
     */
    private boolean startPlayback() {

        // Guards against a second start while a video is already playing, since bindWorkout calls
        // this on every bind.
        if (isVideoPlaying) return false;

        // Retrieve the workout
        Workout workout = getWorkout();

        if (workout == null) return false;

        // The layout is reset to the cover image with the buttons and equipment visible, so every
        // early return below leaves the screen in its non-playing state.
        hideProgress();

        videoLayout.setVisibility(View.GONE);
        coverImageView.setVisibility(View.VISIBLE);

        if (!isFromProgram) {
            completeButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }

        equipmentLayout.setVisibility(View.VISIBLE);
        exerciseLayout.setVisibility(workout.realmGet$exercises() == null ||
                workout.realmGet$exercises().size() <= 0 ? View.GONE : View.VISIBLE);

        // See if its a downloaded workout
        VideoDownloadManager videoDownloadManager =
                VideoDownloadManager.getInstance(getApplicationContext());

        DownloadedWorkout downloadedWorkout = videoDownloadManager.getWorkoutById(
                DownloadedWorkout.getWorkoutId(workout.realmGet$id()));

        // Attempt to retrieve the file
        File downloadFile = downloadedWorkout != null ? videoDownloadManager.getDownloadFile(downloadedWorkout) :
                null;

        // Load the video to be played
        Media media = MediaList.getMediaListSafe(workout.realmGet$media()).getVideo();

        // Encrypted playback needs a local file, the encrypted flag on the record, and a non-empty
        // key; a record marked encrypted but without a key is treated as unencrypted here.
        boolean isFileEncrypted = downloadFile != null &&
                downloadedWorkout.realmGet$isEncrypted() &&
                !StringUtils2.isNullOrEmpty(downloadedWorkout.realmGet$encryptionKey());

        // Remote URL of the video - not used for encrypted local files
        String url = media != null ? media.realmGet$url() : null;

        // An encrypted local file is read only through the proxy, so the remote URL is dropped.
        if (isFileEncrypted) {
            url = null;
        }

        // Pass the decryption key to prepare media playback - if required
        String key = downloadedWorkout != null &&
                downloadedWorkout.realmGet$isEncrypted() ?
                downloadedWorkout.realmGet$encryptionKey() : null;

        // Set once playback has actually been started
        boolean canContinuePlayback = false;

        // The build-wide flag gates all playback; when it is false the method returns false and
        // the screen stays on the cover.
        boolean canPlay = BuildFlags.getInstance().isPlaybackAllowed();

        if (canPlay) {
            if (isFileEncrypted) {
                try {
                    // Initialize the decryption server
                    proxyServer = AppSessionManager
                            .getInstance(getApplicationContext())
                            .createSecureHttpClient(key);

                    if (proxyServer == null) {
                        AppUtils.assertSilently(false);
                        this.finish();
                        overridePendingTransitionExit();
                    }

                    // Any exception while creating or starting the proxy disables playback and
                    // logs the stack trace to Crashlytics under this screen's name.
                    proxyServer.start();

                    canPlay = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    canPlay = false;

                    FirebaseCrashlytics.getInstance().log(
                            "E/" + getScreenName() + ": " +
                                    Arrays.toString(e.getStackTrace()));
                }
            } else {
                // Unencrypted playback is allowed only when a remote URL exists; this check looks
                // at url and not at downloadFile.
                canPlay = url != null;
            }
        }

        if (canPlay) {
            coverImageView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);

            // While playing, the orientation follows the sensor so that rotating to landscape
            // reaches onConfigurationChanged and enters fullscreen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            playerView.requestFocus();

            Uri assetUri = null;

            if (isFileEncrypted) {

                // The proxy maps the encrypted file's path to a local URL. If it returns null or
                // empty, playback is stopped and reported as not started.
                String encryptedPath = proxyServer.getURL(downloadFile.getPath());

                if (!StringUtils2.isNullOrEmpty(encryptedPath)) {
                    isVideoPlaying = true;

                    // Show the progress bar
                    showProgress();

                    assetUri = Uri.parse(encryptedPath);
                    canContinuePlayback = true;
                } else {
                    stopPlayback(true);
                    return false;
                }
            } else {
                isVideoPlaying = true;

                showProgress();

                // A downloaded unencrypted file is preferred over the remote URL and is passed as
                // a plain path.
                if (downloadFile == null) {
                    assetUri = Uri.parse(url);
                } else {
                    // File path
                    assetUri = Uri.parse(downloadFile.getPath());
                }
                canContinuePlayback = true;
            }

            MediaSource mediaSource;

            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, "workoutplayer"), null);

            // A URI ending in ".m3u8" is treated as an HLS playlist; everything else, including
            // local paths and proxy URLs, goes through the progressive extractor.
            if (assetUri != null && assetUri.toString().endsWith(".m3u8")) {
                mediaSource = new HlsMediaSource
                        .Factory(dataSourceFactory)
                        .createMediaSource(assetUri);
            } else {
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // Edit lists in MP4 files are ignored by the extractor, which affects how the
                // track timeline is read.
                extractorsFactory.setMp4ExtractorFlags(Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS);

                ExtractorMediaSource.Factory factory = new ExtractorMediaSource
                        .Factory(dataSourceFactory)
                        .setExtractorsFactory(extractorsFactory);

                mediaSource = factory
                        .createMediaSource(assetUri);
            }

            // Encrypted playback is prepared 2000 ms later through the title view's message queue,
            // after the proxy started above; unencrypted sources are prepared at once.
            if (isFileEncrypted) {
                titleView.postDelayed(() -> preparePlayer(
                        mediaSource), 2000);
            } else {
                player.setPlayWhenReady(true);
                player.prepare(mediaSource);
            }
        }
        // True in both branches that reach a media source; the encrypted branch has already
        // returned false when the proxy gave no URL.
        return canContinuePlayback;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void stopPlayback(boolean forced) {
        if (!isVideoPlaying && !forced) {
            return;
        }

        if (proxyServer != null) {
            proxyServer.stop();
            proxyServer = null;
        }

        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            // After this, buffering and error callbacks stop arriving until initPlayer attaches
            // the listener to a new player.
            player.removeListener(playerListener);

            if (playerView != null) {
                playerView.setPlayer(null);
            }

            player.stop();
        }

        hideProgress();

        videoLayout.setVisibility(View.GONE);
        coverImageView.setVisibility(View.VISIBLE);

        // Programs keep Complete hidden, so the buttons come back only for standalone workouts.
        if (!isFromProgram) {
            completeButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }

        equipmentLayout.setVisibility(View.VISIBLE);

        isVideoPlaying = false;

        // Locks portrait, then exitFullscreen switches to sensor portrait and after 500 ms hands
        // the orientation back to the sensor.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        exitFullscreen(false);
    }

    /**
     * Guarded by isLoadingWorkout so repeated resumes do not stack requests. On success the
     * workout is written into Realm through a short-lived instance, and on the UI thread the query
     * is rebuilt, the screen bound again and the trainer image loaded. On failure only the flag
     * and the progress indicator are reset.
     */
    private void loadWorkoutFromServer() {
        if (isLoadingWorkout) {
            return;
        }

        isLoadingWorkout = true;

        showCenteredProgress(true);

        WorkoutDetailRequest request = new WorkoutDetailRequest(getApplicationContext())
                .setWorkoutId(workoutId);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(request, new ApiCallback() {

            @Override
            public void onCompleted(ApiCallBase apiCallBase) {
                logInfo("API call: " + apiCallBase.getClass() + " completed");

                WorkoutDetailRequest req = (WorkoutDetailRequest) apiCallBase;
                // The returned workout is read without a null check, so a response without a
                // workout ends this callback with an exception.
                Workout workout = req.getWorkout();

                // Add the trainer as well
                trainer = workout.realmGet$trainer();

                // Add to realm as well
                try (Realm r = Realm.getDefaultInstance()) {
                    // A separate Realm instance is opened and closed by try-with-resources because
                    // the activity's instance belongs to the UI thread.
                    r.executeTransaction((realm) -> realm.insertOrUpdate(workout));
                }

                runOnUiThread(() -> {
                    if (!WorkoutActivity.this.isFinishing()) {
                        // The query is rebuilt so that getWorkout sees the record that was just
                        // inserted or updated.
                        loadWorkoutQuery();

                        bindWorkout();

                        isLoadingWorkout = false;

                        hideProgress();

                        loadTrainerImage();
                    }
                });
            }

            @Override
            public void onFailed(ApiCallBase apiCallBase, int responseCode, String message, ApiError apiError) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + apiCallBase.getClass() +
                        "Error: " + message + " (" + responseCode + ")");

                runOnUiThread(() -> {
                    if (!WorkoutActivity.this.isFinishing()) {
                        isLoadingWorkout = false;

                        hideProgress();
                    }
                });
            }
        });
    }

    /**
     * Reads the current state by workoutId and asks the session manager for the opposite; the icon
     * is refreshed only when the callback reports success.
     */
    private void toggleFavourite() {
        Workout workout = getWorkout();

        if (workout == null) {
            return;
        }

        showProgress();

        // Uses the workoutId field, while updateFavouriteIcon looks up the Realm workout's id; for
        // a loaded workout both are the id from the intent.
        boolean isFavourite = AppSessionManager.getInstance(getApplicationContext()).
                isWorkoutFavorite(workoutId);

        AppSessionManager.getInstance(getApplicationContext()).setWorkoutFavorite(
                workout,
                !isFavourite,
                new AppSessionManager.ActionCallback() {
                    @Override
                    public void onSuccess(boolean result) {
                        if (!WorkoutActivity.this.isFinishing()) {
                            hideProgress();

                            if (result) {
                                updateFavouriteIcon();
                            }
                        }
                    }

                    @Override
                    public void onError(String newMessage) {
                        showErrorAlert(newMessage);
                    }
                });
    }

    /**
     * Every finish, including the one called from base-class callbacks, leaves with the slide-down
     * animation.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransitionExit();
    }

    private void overridePendingTransitionExit() {
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    /**
     * Opens the default Realm instance if none is set yet. findAll runs synchronously, so
     * getWorkout can read the result right after this returns.
     */
    private void loadWorkoutQuery() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        workoutResults = realm.where(Workout.class).equalTo("id", workoutId).findAll();
    }

    /**
     * Returns null when nothing is stored for the id yet, which is the case on the first open of a
     * workout that has never been loaded.
     */
    private Workout getWorkout() {
        if (workoutResults != null && workoutResults.size() > 0) {
            return workoutResults.get(0);
        }
        return null;
    }

    /**
     * forced is true from the expand button and false from a rotation; after a rotation the
     * orientation is handed back to the sensor 500 ms later so that turning back to portrait can
     * exit again.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void enterFullscreen(boolean forced) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // Remove the actionbar and other elements
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        cancelButton.setVisibility(View.GONE);
        completeButton.setVisibility(View.GONE);
        equipmentLayout.setVisibility(View.GONE);
        exerciseLayout.setVisibility(View.GONE);

        expandImageView.setImageResource(R.mipmap.ic_video_collapse);

        // Both the container and the video layout fill the parent, which lets the video cover the
        // whole screen.
        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        parms.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        parms.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        parms.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        parms.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        imageVideoLayout.setLayoutParams(parms);

        LinearLayout.LayoutParams videoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        videoLayout.setLayoutParams(videoParams);

        if (!forced) {
            // setPortraitOrientation sets SCREEN_ORIENTATION_SENSOR, so the landscape lock set
            // above lasts only 500 ms.
            new Handler().postDelayed(this::setPortraitOrientation, 500);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void exitFullscreen(boolean forced) {

        // A forced exit briefly sets the plain sensor orientation before the sensor-portrait
        // request below.
        if (forced) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Add the actionbar again and others
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        RelativeLayout.LayoutParams parms = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        imageVideoLayout.setLayoutParams(parms);

        // Set back the video params
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.wkout_cover_img_video));

        videoLayout.setLayoutParams(params);
        equipmentLayout.setVisibility(View.VISIBLE);

        Workout workout = getWorkout();

        // Exercises reappear only when the workout has at least one, the same rule bindWorkout
        // uses.
        exerciseLayout.setVisibility(workout == null ||
                workout.realmGet$exercises() == null || workout.realmGet$exercises().size() <= 0 ?
                View.GONE : View.VISIBLE);

        // Cancel is always shown here; Complete only when not from a program.
        if (!isFromProgram) {
            completeButton.setVisibility(View.VISIBLE);
        }
        cancelButton.setVisibility(View.VISIBLE);

        expandImageView.setImageResource(R.mipmap.ic_video_expand);

        // Hand the orientation back to the sensor after a short delay
        new Handler().postDelayed(this::setPortraitOrientationDelayed, 500);
    }

    /**
     * Called on every resume. Any previous player is detached and released first, so only one
     * player is attached to the view at a time.
     */
    private void initPlayer() {
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
            player = null;
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // Setup the player
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this,
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);

        player = new SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector).build();

        // Zoom resize mode fills the view and crops the video to keep its aspect ratio.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setPlayer(player);

        player.addListener(playerListener);
        // Created paused; startPlayback or preparePlayer turns playWhenReady on when a source is
        // ready.
        player.setPlayWhenReady(false);
    }

    /**
     * Runs on every resume. It applies letter spacing for non-Arabic layouts on API 21 and above,
     * rebuilds the player, sets a four-column equipment grid (right to left for Arabic), binds the
     * workout and then starts the server refresh.
     */
    private void setupViews() {
        // Tracking letter spacing

        if (!LanguageContext.getInstance(getApplicationContext()).isArabic() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            equipmentTitleView.setLetterSpacing(0.3f);
        }

        playerView.setKeepScreenOn(true);

        // Initiialize player
        initPlayer();

        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            // Overriding isLayoutRTL makes the grid fill columns from the right regardless of the
            // view's own layout direction.
            GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4) {
                @Override
                protected boolean isLayoutRTL() {
                    return true;
                }
            };

            equipmentRecycler.setLayoutManager(layoutManager);
        } else {
            equipmentRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        }
        // The recycler view survives across resumes, so the spacing decoration is added only once;
        // adding it again would double the spacing.
        if (equipmentRecycler.getItemDecorationCount() == 0) {
            equipmentRecycler.addItemDecoration(new GridItemSpacingDecoration(getResources().
                    getDimensionPixelSize(R.dimen.spacing_item_width)));
        }

        // Bind the workout
        bindWorkout();

        // Request new workout details
        requestAuthenticationRetry(this::loadWorkoutFromServer);
    }

    /**
     * Same effect as setPortraitOrientationDelayed; both hand the orientation to the sensor and
     * are used as delayed callbacks.
     */
    private void setPortraitOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private void setPortraitOrientationDelayed() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Cancel logs a cancellation only for standalone workouts, because in a program the button is
     * relabelled as done; in both cases the screen closes.
     */
    private void onCancelClick(View view) {

        if (!isFromProgram) {
            Workout workout = getWorkout();

            if (workout != null && !StringUtils2.isNullOrEmpty(workout.realmGet$title())) {
                AnalyticsTracker.getInstance(getApplicationContext()).logEvent(
                        "generic",
                        "workout_cancelled",
                        workout.realmGet$title());

                Bundle bundle = new Bundle();
                bundle.putString("name", workout.realmGet$title());
                bundle.putInt("id", workout.realmGet$id());
                FirebaseAnalyticsTracker.getInstance(getApplicationContext()).
                        logEventWithParams("workout_cancelled", bundle);
                FacebookEventLogger.getInstance(getApplicationContext()).
                        logEvent2("workout_cancelled", bundle);
            }
        }

        this.finish();
    }

    private void completeWorkout() {
        sendWorkoutAction(WorkoutEventApi.WorkoutEventType.Complete, null);
    }

    /**
     * Playback is stopped first; the Complete event's success then leads to onWorkoutCompleted and
     * the rating flow.
     */
    private void onCompleteClick(View view) {
        stopPlayback(false);

        // Complete workout
        requestAuthenticationRetry(this::completeWorkout);
    }

    /**
     * isFullscreen is changed only here; the rotation path in onConfigurationChanged enters and
     * exits fullscreen without updating it.
     */
    private void onExpandClick(View view) {

        if (!isFullscreen) {
            enterFullscreen(true);
            isFullscreen = true;
        } else {
            exitFullscreen(true);
            isFullscreen = false;
        }
    }

    /**
     * Uses requestAuthentication rather than the retry variant used for workout events.
     */
    private void onFavouriteClick(View view) {
        requestAuthentication(this::toggleFavourite);
    }

    /**
     * Same behaviour as onRatingClick: comments and ratings share one screen, opened for a result
     * so that playback resumes on return.
     */
    private void onCommentClick(View view) {
        if (isFromFeedback) {
            this.finish();
        } else {
            WorkoutCommentsActivity.start(
                    this,
                    workoutId,
                    true,
                    REQUEST_CODE_COMMENTS);
        }
    }

    private void onRatingClick(View view) {
        // Rate
        if (isFromFeedback) {
            this.finish();
        } else {
            WorkoutCommentsActivity.start(
                    this,
                    workoutId,
                    true,
                    REQUEST_CODE_COMMENTS);
        }
    }

    // endregion

    // region Overrides and static methods

    @Override
    protected String getSourceIdentifier() {
        return "workout-detail";
    }

    /**
     * Null when the workout is not loaded or has no payment type.
     */
    @Override
    protected ContentPaymentType getContentPaymentType() {
        Workout workout = getWorkout();

        return workout != null && workout.realmGet$paymentType() != null ?
                workout.realmGet$paymentType().getEnum() : null;
    }

    /**
     * Closes the screen when a paid workout loses its subscription; free workouts stay open.
     */
    @Override
    protected void onSubscriptionChanged(boolean hasSubscription) {
        Workout workout = getWorkout();

        if (workout != null && workout.isPaid() && !hasSubscription) {
            this.finish();

            overridePendingTransitionExit();
        }
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    /**
     * Resumes playback after the comments screen regardless of result code, and only while a
     * player exists.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_COMMENTS) {
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    protected String getScreenName() {
        return "Workout";
    }

    /**
     * A non-forced stop does nothing when no video is playing, then the default back handling
     * closes the screen.
     */
    @Override
    public void onBackPressed() {

        stopPlayback(false);

        super.onBackPressed();

        overridePendingTransitionExit();
    }

    /**
     * Landscape while playing and not yet fullscreen enters fullscreen without the forced flag;
     * portrait while playing always exits with the forced flag.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        if (mWindowManager != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && isVideoPlaying && !isFullscreen) {
                enterFullscreen(false);
            }

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && isVideoPlaying) {
                exitFullscreen(true);
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_workoutdetail;
    }

    /**
     * An id below 1 finishes the screen, but finish() does not return, so the rest of onCreate
     * still runs and wires the views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Read parameters
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            workoutId = extras.getInt(EXTRA_WORKOUT_ID, 0);

            isFromFeedback = extras.getBoolean(EXTRA_IS_FROM_FEEDBACK, false);
            isFromProgram = extras.getBoolean(EXTRA_IS_FROM_PROGRAM, false);
        }

        if (workoutId < 1) {
            AppUtils.assertSilently(false);
            this.finish();
        }

        downloadLayout = findViewById(R.id.rl_wkoutlist_download);

        titleView = findViewById(R.id.tv_wkoutdet_title);
        subtitleView = findViewById(R.id.tv_wkoutdet_subtitle);
        descTextView = findViewById(R.id.tv_wkoutdet_desc);

        descLayout = findViewById(R.id.ll_wkoutdet_desc);

        exerciseLayout = findViewById(R.id.ll_wkoutdet_exercise);
        exerciseDetailsLayout = findViewById(R.id.ll_wkoutdet_exercise_det);

        coverImageView = findViewById(R.id.iv_wkoutdet_cover);

        completeButton = findViewById(R.id.btn_wkoutdet_comp);
        cancelButton = findViewById(R.id.btn_wkoutdet_cancel);
        cancelButton.setOnClickListener(this::onCancelClick);

        descriptionView = findViewById(R.id.tv_description);
        trainerImageView = findViewById(R.id.iv_trainer);

        completeButton.setOnClickListener(this::onCompleteClick);
        expandImageView = findViewById(R.id.iv_wkoutdet_video_expand);
        expandImageView.setOnClickListener(this::onExpandClick);
        
        imageVideoLayout = findViewById(R.id.ll_wkout_imgvid);

        equipmentRecycler = findViewById(R.id.rc_wkoutdet_equip);

        videoLayout = findViewById(R.id.rl_wkout_video);
        playerView = findViewById(R.id.video_wkout);

        equipmentLayout = findViewById(R.id.ll_wkoutdet_equip);
        equipmentTitleView = findViewById(R.id.tv_wkoutdet_equp_title);

        favouriteImageView = findViewById(R.id.iv_wkoutdet_fav);
        ratingView = findViewById(R.id.tv_wkoutdet_rating);
        findViewById(R.id.frm_wkoutdet_fav).setOnClickListener(this::onFavouriteClick);
        findViewById(R.id.frm_wkoutdet_comment).setOnClickListener(this::onCommentClick);
        findViewById(R.id.ll_wkoutdet_rating).setOnClickListener(this::onRatingClick);

        downloadImageView = findViewById(R.id.iv_wkoutdet_download);
        downloadedImageView = findViewById(R.id.iv_wkoutdet_comp);
        downloadProgressButton = findViewById(R.id.tv_wkoutdet_download);
        downloadLayout.setOnClickListener(this::onDownloadClick);

        // Load the workout query
        loadWorkoutQuery();

        // In a program, Complete is hidden and Cancel becomes a selected done button with white
        // text; stopPlayback and exitFullscreen keep Complete hidden.
        if (isFromProgram) {
            completeButton.setVisibility(View.GONE);
            cancelButton.setText(getString(R.string.settings_done));
            cancelButton.setSelected(true);
            cancelButton.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Removes Realm listeners from the results, stops any proxy that is still running and releases
     * the player before the base class tears down.
     */
    @Override
    protected void onDestroy() {

        if (workoutResults != null) {
            workoutResults.removeAllChangeListeners();
            workoutResults = null;
        }

        if (proxyServer != null) {
            proxyServer.stop();
            proxyServer = null;
        }

        if (player != null) {
            player.stop();
            player.release();
        }

        super.onDestroy();
    }

    /**
     * Stores the position before the forced stop, because stopPlayback stops the player; the
     * listener uses it to seek after the next start.
     */
    @Override
    protected void onPause() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            seekOnReady = true;
            stopPlayback(true);
        }
        super.onPause();
    }

    /**
     * Binding and the server refresh happen here rather than in onCreate, so returning to the
     * screen always rebuilds the player and reloads the workout.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setupViews();
    }

    /**
     * Registered for the visible lifetime and unregistered in onStop, so icons update only while
     * the screen is visible.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Receivers for download state and progress
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadRemovedReceiver,
                new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadPausedReceiver,
                new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadFailedReceiver,
                new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadCompletedReceiver,
                new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadStartedReceiver,
                new IntentFilter("VideoDownloadStarted"));
        // The progress receiver reads its "video_items" map from broadcasts matching this filter.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(downloadProgressReceiver,
                new IntentFilter("VideoDownloadStarted"));
    }

    /**
     * Dismisses a pending delete dialog, stops any running video and unregisters all six receivers
     * registered in onStart.
     */
    @Override
    protected void onStop() {

        if (downloadDeleteDialog != null) {
            downloadDeleteDialog.dismiss();
        }

        // Close the player
        stopPlayback(false);

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadRemovedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadPausedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadFailedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadCompletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadStartedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(downloadProgressReceiver);

        super.onStop();
    }

    // endregion
}

/*
 * Shows one workout playlist: a list of its workouts, a player area that plays the selected
 * workout's video or falls back to its still image, a slide-in details panel, and an end-day
 * action. The playlist is read first from the default Realm and then refreshed from the server;
 * after the reply is saved, playback starts at the first workout and moves to the next one each
 * time a video ends. Lifecycle methods own the player: onPause saves the position and stops it,
 * onResume prepares it again and seeks back, and only onDestroy releases it. Downloaded copies are
 * played through a local HTTP server created with the stored key, while other videos are streamed
 * from their media URL. onStart and onStop register and drop local broadcast receivers that redraw
 * the list when a download event concerns one of this playlist's workouts.
 */
package com.allarix.ui.activities.playlist;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.annotation.SuppressLint;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.playlist.PlaylistWorkout;
import com.allarix.models.playlist.WorkoutPlaylist;
import com.allarix.net.api.playlist.CompletePlaylistEventCall;
import com.allarix.net.api.playlist.GetPlaylistDetailCall;
import com.allarix.net.api.workouts.WorkoutEventApi;
import errors.ApiErrorHandler;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.adapters.training.playlist.WorkoutListAdapter;
import com.allarix.ui.adapters.training.workouts.EquipmentRealmAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.devs.readmoreoption.ReadMoreOption;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import fr.maxcom.http.LocalSingleHttpServer;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the WorkoutListAdapter's listener, so row taps, download, favourite, info, rating and
 * comment requests from the list arrive in the overriding callbacks at the end of the class.
 */
public class PlaylistWorkoutsActivity extends BaseActivity implements WorkoutListAdapter.WorkoutListener {

    /**
     * Intent extra key written by start and read in onCreate; a launch without the extra gives
     * playlist id 0.
     */
    private static final String PLAYLIST_ID_KEY = "playlist_id";

    private View toolbarView;
    private View actionsLayout;

    private TextView playlistTitleText;
    private RelativeLayout videoContainer;
    private PlayerView playerView;
    private RecyclerView videosRecycler;
    private Button endDayButton;
    private Button cancelButton;
    private ImageView workoutImage;

    private View workoutInfoView;
    private View workoutInfoContent;

    private View closeInfoButton;

    private TextView todayText;

    private WorkoutListAdapter adapter;

    private TextView bodyFocusText;
    private TextView trainerText;
    private TextView difficultyText;
    private TextView durationText;

    private TextView infoTitleText;
    private TextView infoSubtitleText;

    private ImageView bodyFocusImage;
    private ImageView trainerImage;
    private ImageView difficultyImage;
    private ImageView durationImage;

    private RecyclerView equipmentRecycler;
    private LinearLayout equipmentLayout;
    private LinearLayout exerciseLayout;
    private LinearLayout exerciseDetailLayout;

    private View infoBackground;
    private View expandButton;

    /**
     * Created once in initPlayer and released only in pauseOnDestroy; between those, stop and
     * prepare reuse the same instance for every workout the screen plays.
     */
    private SimpleExoPlayer player;

    /**
     * Playlist id from the launching intent; used for the Realm lookup, the detail request and the
     * end-day request.
     */
    private int playlistId;
    /**
     * Realm-managed playlist, or null when nothing is cached yet; code that indexes into its
     * workouts checks isValid first.
     */
    private WorkoutPlaylist playlist;

    /**
     * Workout whose video or image is shown; stays null until showWorkout first picks one, and
     * every method that reads it checks for null first.
     */
    private PlaylistWorkout currentWorkout;

    /**
     * Ids of the playlist's workouts, rebuilt by loadWorkoutIds after each load; the receivers use
     * it to ignore download events for other workouts, and it is null until onCreate fills it.
     */
    private List<Integer> workoutIds;

    /**
     * True while the info panel slide runs; onBackPressed ignores back presses during that time.
     */
    private boolean animating = false;
    /**
     * Playback position in milliseconds saved in onPause and sought to after the next prepare; set
     * back to 0 whenever a different workout is chosen.
     */
    private long resumePosition = 0;

    /**
     * Index into the playlist's workouts; loadPlaylistFromServer sets it to -1 just before
     * playNextWorkout so the increment lands on 0.
     */
    private int currentIndex = 0;

    /**
     * Delete confirmation kept in a field so onStop can dismiss it when the screen leaves the
     * foreground.
     */
    private AlertDialogBuilder confirmDialog;

    /**
     * While set, reaching the end of a video moves on to the next workout; preparePlayback sets it
     * each time it starts a source.
     */
    private boolean autoPlay = true;
    /**
     * True from the moment preparePlayback starts a source until releasePlayer or stopIfPlaying
     * clears it; rotation only switches fullscreen while it is set.
     */
    private boolean playing = false;
    private boolean loading = false;
    /**
     * Tracks whether the expand button put the video into fullscreen, so the next tap leaves it.
     */
    private boolean expanded = false;

    /**
     * Set by preparePlayback when either a usable download or a video media entry exists; the
     * expand button and exitFullscreen resize the video area only when it is true.
     */
    private boolean hasVideo;

    /**
     * Local HTTP server that feeds a downloaded file to the player; started in preparePlayback and
     * stopped and cleared in releasePlayer.
     */
    private LocalSingleHttpServer offlineSource;
    /**
     * Each download receiver reads the workout id from the broadcast, defaulting to 0, and redraws
     * the list only when that id belongs to this playlist, so downloads of unrelated workouts
     * cause no redraw.
     */
    private BroadcastReceiver videoStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int videoId = intent.getIntExtra("workout_id", 0);

            refreshOnVideoStarted(videoId);
        }
    };

    private BroadcastReceiver videoFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int videoId = intent.getIntExtra("workout_id", 0);

            refreshOnVideoEvent(videoId);
        }
    };

    private BroadcastReceiver videoCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int videoId = intent.getIntExtra("workout_id", 0);

            refreshOnVideoEvent(videoId);
        }
    };

    private BroadcastReceiver videoRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int videoId = intent.getIntExtra("workout_id", 0);
            refreshOnVideoEvent(videoId);
        }
    };

    private BroadcastReceiver videoPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int videoId = intent.getIntExtra("workout_id", 0);

            refreshOnVideoEvent(videoId);
        }
    };

    /**
     * Receives a map keyed by workout id; one key that belongs to this playlist is enough to
     * redraw the whole list.
     */
    private BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns early when a broadcast arrives before the playlist has been loaded and the
            // ids or adapter are still null.
            if (workoutIds == null || adapter == null) {
                return;
            }

            HashMap<Integer, Integer> videoProgressList = (HashMap<Integer, Integer>) intent.getSerializableExtra("video_items");

            // A null result from castHashMap skips the redraw entirely.
            HashMap<Integer, Integer> items = AppUtils.castHashMap(videoProgressList, Integer.class, Integer.class);

            if (items != null) {
                boolean found = false;
                for (Integer k : items.keySet()) {
                    if (workoutIds.contains(k)) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Opens this screen for one playlist with a slide-in transition; the overridden finish plays
     * the matching slide-out.
     */
    public static void start(Activity activity, int playlistId) {
        Intent newIntent = new Intent(activity, PlaylistWorkoutsActivity.class);
        newIntent.putExtra(PLAYLIST_ID_KEY, playlistId);
        activity.startActivity(newIntent);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    /**
     * Reports a ViewVideo event for currentWorkout; scheduleVideoViewLog calls it only after
     * preparePlayback has started a source and remote config enables workout logging.
     */
    private void logVideoView() {
        sendWorkoutRequest(currentWorkout.realmGet$id(), WorkoutEventApi.WorkoutEventType.ViewVideo);
    }

    /**
     * Posted from preparePlayback after prepare so a position saved in onPause is restored; a
     * value of 0 starts the video from the beginning.
     */
    private void seekToResumePosition() {
        player.seekTo(resumePosition);
    }

    /**
     * Both the rating and the comment callbacks open the same comments screen for the workout's
     * id.
     */
    private void openComments(PlaylistWorkout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id(), false, 100, true);
    }

    /**
     * With three workouts and currentIndex 1 it moves to 2 and plays from 0; at index 2 the check
     * 2 < 2 fails and releasePlayer stops playback and shows the last workout's image. Starting
     * from -1 with an empty list also falls through to releasePlayer.
     */
    private void playNextWorkout() {
        if (playlist != null
                && playlist.isValid()
                && currentIndex < playlist.realmGet$workouts().size() - 1) {
            currentIndex++;
            resumePosition = 0;
            showWorkout(true);
        } else {
            releasePlayer();
        }
    }

    /**
     * Redraws every row so the list reflects the download that just started for one of this
     * playlist's workouts.
     */
    private void refreshOnVideoStarted(int videoId) {
        if (workoutIds != null
                && workoutIds.contains(videoId)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared by the failed, completed, removed and paused receivers; the same id check keeps other
     * playlists' downloads from redrawing this list.
     */
    private void refreshOnVideoEvent(int videoId) {
        if (workoutIds != null
                && workoutIds.contains(videoId)) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Pauses by clearing playWhenReady; the prepared source and position stay in the player, so
     * setting it again resumes from the same point.
     */
    private void pausePlayer() {
        player.setPlayWhenReady(false);

        switch (player.getPlaybackState()) {
            case Player.STATE_ENDED:
            case Player.STATE_IDLE:
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
            default:
                break;
        }
    }

    /**
     * Skips workouts whose Realm object is no longer valid, turns the row into a DownloadedWorkout
     * and hands it to the shared download manager.
     */
    private void downloadWorkout(PlaylistWorkout workout) {
        if (!workout.isValid()) {
            return;
        }

        DownloadedWorkout videoRealmObj = new DownloadedWorkout(workout.toWorkout());
        int videoId = videoRealmObj.getWorkoutId();

        boolean downloadStarted = VideoDownloadManager.getInstance(getApplicationContext())
                .startDownload(videoRealmObj);

        // The DownloadVideo event is reported only when startDownload says a download actually
        // began.
        if (downloadStarted) {
            sendWorkoutRequest(videoId, WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    /**
     * Reports a workout event without waiting for it: success and failure are only logged,
     * assertSilently records the failure, and nothing on screen changes either way.
     */
    private void sendWorkoutRequest(int id, WorkoutEventApi.WorkoutEventType eventName) {
        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(new WorkoutEventApi(getApplicationContext())
                                .setId(id)
                                .setEvent(eventName),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");
                            }

                            @Override
                            public void onError(ApiCallBase call, int errorCode, String errorMessage,
                                                    ApiError apiError) {
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + call.getClass() +
                                        "Error: " + errorMessage + " (" + errorCode + ")");
                            }
                        });
    }

    /**
     * With isSetup true it selects the workout at currentIndex, highlights its row, binds the
     * details and starts playback through scheduleVideoViewLog. With isSetup false, the form
     * releasePlayer uses, it only swaps the player for the workout's default image, which keeps
     * releasePlayer from re-entering playback. An out-of-range index leaves the previous
     * currentWorkout in place.
     */
    private void showWorkout(boolean isSetup) {
        if (playlist != null
                && playlist.isValid()
                && currentIndex >= 0
                && currentIndex < playlist.realmGet$workouts().size()) {
            currentWorkout = playlist.realmGet$workouts().get(currentIndex);
        }

        if (adapter != null) {
            adapter.setSelection(currentIndex, true);
            adapter.notifyDataSetChanged();
        }

        if (currentWorkout != null) {
            bindWorkoutDetails();
        }

        if (isSetup) {
            scheduleVideoViewLog();
        } else {
            if (currentWorkout != null) {
                MediaList mediaList = MediaList.getMediaListSafe(
                        currentWorkout.realmGet$media());

                Media mediaImage = mediaList.getDefaultImage();

                // Without a default image the views are left as they were.
                if (mediaImage == null) {
                    return;
                }

                String imageUrl = mediaImage.realmGet$url();

                // Hides the whole video area so only the still image of the current workout is
                // visible.
                videoContainer.setVisibility(View.GONE);
                playerView.setVisibility(View.GONE);
                workoutImage.setVisibility(View.VISIBLE);

                Glide.with(getApplicationContext())
                        .load(imageUrl)
                        .transform(new FocusCropTransformation(getApplicationContext(), 0.0f, 0.0f))
                        .into(workoutImage);
            }
        }
    }

    /**
     * Fills both the detail rows and the info panel from currentWorkout; bindWorkoutDetails runs
     * on every workout change and again when the info panel opens.
     */
    private void bindWorkoutDetails() {
        if (currentWorkout == null) {
            return;
        }

        bodyFocusText.setText(currentWorkout.realmGet$bodyFocus() != null &&
                !currentWorkout.realmGet$bodyFocus().isEmpty() ?
                currentWorkout.realmGet$bodyFocus() : "");

        // The description goes into trainerText; long text is collapsed by ReadMoreOption with
        // black, underlined more and less labels that expand with an animation.
        if (currentWorkout.realmGet$workoutDescription() != null &&
                !currentWorkout.realmGet$workoutDescription().isEmpty()) {

            new ReadMoreOption.Builder(getApplicationContext())
                    .textLength(3, 1)
                    .moreLabel(getString(R.string.more_new))
                    .lessLabel(getString(R.string.less_new))
                    .moreLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .lessLabelColor(ResourcesCompat.getColor(getResources(), R.color.black, null))
                    .labelUnderLine(true)
                    .expandAnimation(true)
                    .build()
                    .addReadMoreTo(trainerText, currentWorkout.realmGet$workoutDescription());
        } else {
            trainerText.setText("");
        }

        // The difficulty row shows a fixed label; the level itself appears in the subtitle and the
        // difficulty icon.
        difficultyText.setText(getString(R.string.wkout_det_diff));

        durationText
                .setText(AppUtils.formatMinutes(getApplicationContext(),
                        currentWorkout.realmGet$lengthInSeconds()));

        infoTitleText.setText(currentWorkout.realmGet$title());

        // Parts are joined with " | ": body focus text, then the ExperienceLevel title when the
        // level is not 0, then the formatted length. Level 0 drops the middle part, and a null
        // body focus leaves the line starting with " | ".
        StringBuilder infoSubtitleLine = new StringBuilder((currentWorkout.realmGet$bodyFocus() != null ?
                currentWorkout.realmGet$bodyFocus() : ""))
                .append(currentWorkout.realmGet$difficultyLevel() != 0 ? " | " + ExperienceLevel
                        .getTitle(realm, currentWorkout.realmGet$difficultyLevel()) : "")
                .append(" | ")
                .append(AppUtils.formatMinutes(getApplicationContext(),
                        currentWorkout.realmGet$lengthInSeconds()));

        infoSubtitleText.setText(infoSubtitleLine);

        // Stays null when the workout has no trainer; the Glide load below still runs with that
        // value.
        String trainerImageUrl = null;

        if (currentWorkout.realmGet$trainer() != null) {
            MediaList mediaList = MediaList.getMediaListSafe(
                    currentWorkout.realmGet$trainer()
                            .realmGet$media());

            trainerImageUrl = mediaList.getThumbnailUrl();
        }

        Glide.with(getApplicationContext())
                .load(trainerImageUrl)
                .transform(new FocusCropTransformation(getApplicationContext(), 0.0f, 0.0f))
                .into(trainerImage);

        // The icon comes from the workout's own difficulty mapping, while the duration icon is
        // fixed.
        difficultyImage.setImageResource(currentWorkout.getDifficultyImageResource());
        durationImage.setImageResource(R.mipmap.ic_wkout_duration);

        if (currentWorkout.realmGet$equipment() != null && currentWorkout.realmGet$equipment()
                .size() > 0) {

            // A new equipment adapter is built for each workout, so the row always shows the
            // current workout's items.
            EquipmentRealmAdapter equipmentAdapter = new EquipmentRealmAdapter(currentWorkout.realmGet$equipment());
            equipmentAdapter.setContext(getApplicationContext());

            equipmentRecycler.setAdapter(equipmentAdapter);
            equipmentLayout.setVisibility(View.VISIBLE);
        } else {
            // The equipment section is hidden for workouts without equipment.
            equipmentLayout.setVisibility(View.GONE);
        }

        // The exercise section is hidden for every workout shown on this screen.
        exerciseLayout.setVisibility(View.GONE);
    }

    /**
     * Reads the cached playlist by id from the default Realm instance; the result is null when
     * nothing is stored, as on a first open before the server reply is saved.
     */
    private void loadPlaylist() {
        playlist = Realm.getDefaultInstance()
                .where(WorkoutPlaylist.class)
                .equalTo("id", playlistId)
                .findFirst();
    }

    /**
     * Rebuilds the list from scratch; with no playlist it becomes an empty list rather than null,
     * so the receivers run but never match.
     */
    private void loadWorkoutIds() {
        workoutIds = new ArrayList<>();

        if (playlist != null) {
            for (PlaylistWorkout workout : playlist.realmGet$workouts()) {
                workoutIds.add(workout.realmGet$id());
            }
        }
    }

    /**
     * Creates a new adapter on each call, so after the server refresh the list shows the reloaded
     * workouts; nothing is bound while the playlist is null.
     */
    private void bindPlaylist() {
        if (playlist != null) {
            adapter = new WorkoutListAdapter(playlist.realmGet$workouts(), this);

            videosRecycler.setAdapter(adapter);

            // Falls back to the no_name string when the title is null or empty.
            String playlistTitle = TextUtils.isEmpty(playlist.realmGet$title()) ? getString(R.string.no_name) :
                    playlist.realmGet$title();


            // HTML markup gives a grey "Playlist:" label followed by the title in bold black.
            String txt = "<font color='#636363'>" + getString(R.string.playlist) + ": " +
                    "</font><b><font color='#000'>" + playlistTitle + "</font></b>";

            playlistTitleText.setText(Html.fromHtml(txt), TextView.BufferType.SPANNABLE);

            // End day is disabled and dimmed to 60% for a playlist with no workouts.
            if (playlist.realmGet$workouts().isEmpty()) {
                endDayButton.setEnabled(false);
                endDayButton.setAlpha(0.6f);
            } else {
                endDayButton.setEnabled(true);
                endDayButton.setAlpha(1f);
            }
        }
    }

    /**
     * Binds the details, locks portrait and pauses playback, then slides the info content up from
     * its measured height to 0 while updateInfoShow fades the backdrop in.
     */
    private void showWorkoutInfo() {
        bindWorkoutDetails();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        player.setPlayWhenReady(false);

        switch (player.getPlaybackState()) {
            case Player.STATE_ENDED:
            case Player.STATE_IDLE:
            case Player.STATE_BUFFERING:
            case Player.STATE_READY:
            default:
                break;
        }

        // Set before the animation starts so a back press during the slide is ignored; cleared on
        // end or cancel.
        animating = true;

        workoutInfoView.setVisibility(View.VISIBLE);

        final int height = workoutInfoContent.getMeasuredHeight();

        ValueAnimator animator = ValueAnimator.ofInt(height, 0);
        animator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        animator.addUpdateListener(animation -> updateInfoShow(height, animation));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Starts playback for currentWorkout and, only when that returns true and remote config
     * enables logging, reports the view after the authentication step; an image fallback or a
     * failed offline setup logs nothing.
     */
    private void scheduleVideoViewLog() {
        if (currentWorkout == null) {
            return;
        }

        if (!preparePlayback()) {
            return;
        }

        if (RemoteConfigContext.getInstance(this)
                .isWorkoutLoggingEnabled()) {
            requestAuthenticationRetry(this::logVideoView);
        }
    }

    /**
     * Picks a source and hands it to the player, returning true only when it did; false means
     * playback did not start and the still image, if any, is shown instead.
     */
    private boolean preparePlayback() {
        if (currentWorkout == null) {
            return false;
        }

        // Stops any previous playback and offline server first, so each call starts from a clean
        // player; this also switches the views to the still image until a source is ready.
        releasePlayer();

        boolean res = false;

        VideoDownloadManager downloadManager = VideoDownloadManager.getInstance(getApplicationContext());

        // Looks up a stored download for this workout; the file is taken only when such a record
        // exists.
        DownloadedWorkout vo = downloadManager
                .getWorkoutById(DownloadedWorkout.getWorkoutId(currentWorkout.realmGet$id()));

        File file = null;

        if (vo != null) {
            file = downloadManager.getDownloadFile(vo);
        }

        MediaList mediaList = MediaList.getMediaListSafe(
                currentWorkout.realmGet$media());

        Media mediaVideo = mediaList.getVideo();

        Uri uri = null;
        String decryptedUrl = null;
        String key = null;

        // A downloaded copy is used only when its file exists, it is marked encrypted and its key
        // is not empty; otherwise the workout's video media URL is streamed.
        boolean useOfflineVideo = (file != null
                && vo.realmGet$isEncrypted() && !StringUtils2.isNullOrEmpty(vo.realmGet$encryptionKey()));

        if (useOfflineVideo) {
            if (vo.realmGet$isEncrypted()) {
                key = vo.realmGet$encryptionKey();
            }

            hasVideo = true;
        } else if (mediaVideo != null) {
            decryptedUrl = mediaVideo.realmGet$url();

            if (mediaVideo.realmGet$isEncrypted()) {
                key = mediaVideo.realmGet$encryptionKey();
            }

            hasVideo = true;
        } else {
            // No download and no video media means hasVideo is false, which also disables the
            // expand button.
            hasVideo = false;
        }

        boolean canPlay = true;

        // Any exception while creating or starting the local server is caught, logged to
        // Crashlytics with the stack trace, and turns canPlay off so the image fallback is shown.
        if (useOfflineVideo) {
            try {
                offlineSource = AppSessionManager
                        .getInstance(getApplicationContext())
                        .createSecureHttpClient(key);

                if (offlineSource == null) {
                    AppUtils.assertSilently(false);

                    finish();
                }

                offlineSource.start();
            } catch (Exception e) {
                canPlay = false;

                e.printStackTrace();

                FirebaseCrashlytics.getInstance()
                        .log("E/" + getScreenName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        } else if (decryptedUrl == null) {
            canPlay = false;
        }

        if (canPlay) {
            videoContainer.setVisibility(View.VISIBLE);
            playerView.setVisibility(View.VISIBLE);
            workoutImage.setVisibility(View.GONE);

            // Full sensor orientation lets the user rotate into landscape, which
            // onConfigurationChanged turns into fullscreen while playing is true.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

            playerView.requestFocus();

            // When the proxy returns an empty URL, playback is stopped and the still image is shown
            // instead.
            if (useOfflineVideo) {
                // create proxy

                String proxyUrl = offlineSource.getURL(file.getPath());

                // The file path is turned into a URL on the local server, which the player then
                // reads like any other stream.
                if (!StringUtils2.isNullOrEmpty(proxyUrl)) {
                    playing = true;
                    autoPlay = true;

                    showProgress();

                    uri = Uri.parse(proxyUrl);

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

                    res = true;
                } else {
                    releasePlayer();
                    return false;
                }
            } else {
                playing = true;
                autoPlay = true;

                showProgress();

                uri = Uri.parse(decryptedUrl);

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

                res = true;
            }

            // One data source factory serves both the local server URL and remote URLs.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                    Util.getUserAgent(this, "fitnessapp"), null);

            // A URL ending in ".m3u8", such as ".../index.m3u8", is prepared as an HLS stream;
            // anything else, such as an ".mp4" path or the local server URL, goes through the
            // extractor source.
            BaseMediaSource videoSource = uri != null && uri.toString().endsWith(".m3u8")
                    ? new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
                    : new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

            player.prepare(videoSource);

            // The seek is posted to the view's queue rather than run directly, so it runs after
            // prepare has returned.
            playerView.post(this::seekToResumePosition);
        } else {
            // Without a playable source the workout's default image is shown; with no default
            // image the method returns false and changes nothing more.
            MediaList mediaListImages = MediaList.getMediaListSafe(
                    currentWorkout.realmGet$media());

            Media mediaImage = mediaListImages.getDefaultImage();

            if (mediaImage == null) {
                return false;
            }

            String imageUrl = mediaImage.realmGet$url();

            videoContainer.setVisibility(View.GONE);
            playerView.setVisibility(View.GONE);
            workoutImage.setVisibility(View.VISIBLE);

            Glide.with(getApplicationContext())
                    .load(imageUrl)
                    .transform(new FocusCropTransformation(getApplicationContext(), 0.0f, 0.0f))
                    .into(workoutImage);
        }

        return res;
    }

    /**
     * Stops the offline server and the player without releasing the player, clears playing,
     * returns to portrait and the normal layout, hides progress and shows the current workout's
     * still image. Called on pause, on a player error, before each new prepare and when the
     * playlist ends.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void releasePlayer() {
        if (offlineSource != null) {
            offlineSource.stop();

            offlineSource = null;
        }

        if (player != null) {
            player.stop();
        }

        playing = false;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        exitFullscreen();
        hideProgress();
        showWorkout(false);
    }

    /**
     * Called from onStop; unlike releasePlayer it leaves orientation, layout and the offline
     * server as they are.
     */
    private void stopIfPlaying() {
        if (playing) {
            playing = false;
            player.stop();
        }
    }

    /**
     * Shows progress while AppSessionManager updates the workout with the given flag; on success
     * the list is redrawn, and the callback does nothing once the activity is finishing.
     */
    private void markWorkoutCompleted(@NonNull PlaylistWorkout workout, boolean completed) {
        showProgress();

        AppSessionManager.getInstance(getApplicationContext())
                .setWorkoutFavorite(workout.toWorkout(), completed, new AppSessionManager.ActionCallback() {
                    @Override
                    public void onSuccess(boolean success) {
                        if (isFinishing()) {
                            return;
                        }

                        hideProgress();

                        if (success) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        showErrorAlert(errorMessage);
                    }
                });
    }

    /**
     * Pauses and then releases the player; after this the player instance is not used again.
     */
    private void pauseOnDestroy() {
        if (player != null) {
            pausePlayer();
            player.release();
        }
    }

    private void showDayCompleted(boolean success) {
        showAlert(getString(R.string.workout_day_completed), this::finish);
    }

    /**
     * Reports the whole playlist as completed; on success a local CompletePlaylist broadcast is
     * sent and the screen closes, while an error keeps it open and shows the API error.
     */
    private void endDay() {
        loading = true;

        showProgress();

        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(new CompletePlaylistEventCall(getApplicationContext())
                                .setId(playlistId),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                logInfo("API call: " + call.getClass() + " completed");

                                Intent resultIntent = new Intent("CompletePlaylist");
                                LocalBroadcastManager.getInstance(getApplicationContext())
                                        .sendBroadcast(resultIntent);

                                // The UI steps are posted with runOnUiThread so the progress view
                                // and finish run on the main thread.
                                runOnUiThread(() -> {
                                    hideProgress();

                                    finish();
                                });
                            }

                            @Override
                            public void onError(ApiCallBase call, int errorCode, String errorMessage,
                                                    ApiError apiError) {
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + call.getClass() +
                                        "Error: " + errorMessage + " (" + errorCode + ")");

                                runOnUiThread(() -> {
                                    hideProgress();

                                    ApiErrorHandler.showError(
                                            PlaylistWorkoutsActivity.this,
                                            apiError
                                    );
                                });
                            }
                        });
    }

    /**
     * Sends the cached playlist's modifiedAt, or null without a cache, and keeps the actions row
     * hidden until the reply. If neither the server nor the cache supplies a playlist, the actions
     * stay hidden and nothing plays.
     */
    private void loadPlaylistFromServer() {

        actionsLayout.setVisibility(View.GONE);

        showProgress();

        ApiClient.getInstance(getApplicationContext())
                .executeCallAsync(new GetPlaylistDetailCall(getApplicationContext())
                                .setPlaylistId(playlistId)
                                .setModifiedAt(playlist == null ? null : playlist.realmGet$modifiedAt()),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(ApiCallBase call) {
                                final WorkoutPlaylist pl = ((GetPlaylistDetailCall) call).getPlaylist();

                                runOnUiThread(() -> {
                                    hideProgress();

                                    if (pl != null) {
                                        // save
                                        try (Realm realm = Realm.getDefaultInstance()) {
                                            // Saves the server copy with insertOrUpdate inside a
                                            // transaction, replacing the cached rows with the same
                                            // keys.
                                            realm.executeTransaction(transactionRealm -> realm.insertOrUpdate(pl));
                                        }
                                    }

                                    // Reloading from Realm after the save replaces the held
                                    // playlist object; the list, the id list and the starting
                                    // index are then rebuilt in that order before playback begins.
                                    if (pl != null || playlist != null) {
                                        actionsLayout.setVisibility(View.VISIBLE);

                                        loadPlaylist();
                                        bindPlaylist();
                                        loadWorkoutIds();
                                        // playNextWorkout advances to the first workout
                                        currentIndex = -1;
                                        playNextWorkout();
                                    }
                                });
                            }

                            @Override
                            public void onError(ApiCallBase call, int errorCode, String errorMessage,
                                                    ApiError apiError) {
                                AppUtils.assertSilently(false);

                                logError("Could not complete API call: " + call.getClass() +
                                        "Error: " + errorMessage + " (" + errorCode + ")");

                                runOnUiThread(() -> {
                                    hideProgress();

                                    ApiErrorHandler.showError(
                                            PlaylistWorkoutsActivity.this,
                                            apiError
                                    );
                                });
                            }
                        });
    }

    /**
     * With real true, from the expand button, landscape stays locked until exitFullscreen. With
     * real false, from a rotation, the lock is lifted to SENSOR after 500 ms so turning the device
     * back to portrait reaches exitFullscreen through onConfigurationChanged.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void enterFullscreen(boolean real) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        videoContainer.setVisibility(View.VISIBLE);

        toolbarView.setVisibility(View.GONE);
        actionsLayout.setVisibility(View.GONE);

        // The video area fills the whole window while the toolbar and actions are hidden.
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        videoContainer.setLayoutParams(flp);

        if (!real) {
            new Handler().postDelayed(this::unlockOrientationAfterFullscreen, 500);
        }
    }

    /**
     * Restores portrait, the window flags, the toolbar and the actions; the video area goes back
     * to the fixed cover height only when hasVideo is true. Orientation is unlocked to SENSOR
     * after 500 ms so later rotations are seen again.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void exitFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        toolbarView.setVisibility(View.VISIBLE);
        actionsLayout.setVisibility(View.VISIBLE);

        if (hasVideo) {
            videoContainer.setVisibility(View.VISIBLE);

            final int height = getResources()
                    .getDimensionPixelSize(R.dimen.mealdet_coverheight);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
            videoContainer.setLayoutParams(lp);
        }

        new Handler().postDelayed(this::unlockOrientationAfterExit, 500);
    }

    /**
     * Slides the info content down from 0 to its measured height while the backdrop fades out,
     * then hides the panel and resumes playback.
     */
    private void hideWorkoutInfo() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);

        animating = true;

        workoutInfoView.setVisibility(View.VISIBLE);

        final int height = workoutInfoContent.getMeasuredHeight();

        ValueAnimator animator = ValueAnimator.ofInt(0, height);
        animator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        animator.addUpdateListener(animation -> updateInfoHide(height, animation));
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;

                workoutInfoView.setVisibility(View.INVISIBLE);

                player.setPlayWhenReady(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    /**
     * Builds the player with adaptive track selection driven by a bandwidth meter and extension
     * renderers turned on, zoom resize mode and the on-screen controller.
     */
    private void initPlayer() {
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this,
                DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);

        player = new SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();

        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerView.setUseController(true);
        playerView.requestFocus();

        playerView.setPlayer(player);

        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            // Progress is hidden as soon as loading stops, in addition to the state handling
            // below.
            @Override
            public void onLoadingChanged(boolean isLoading) {
                if (!isLoading) {
                    hideProgress();
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                logError("Player playback error: " + (error != null ? error.getMessage() : "unknown"));
                releasePlayer();
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // STATE_ENDED moves on to the next workout when autoPlay is set; buffering shows
                // progress; idle and ready hide it.
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        if (autoPlay) {
                            runOnUiThread(() -> notifyWorkoutFinished());
                        }
                        break;
                    case Player.STATE_BUFFERING:
                        showProgress();
                        break;
                    case Player.STATE_IDLE:
                    case Player.STATE_READY:
                    default:
                        hideProgress();
                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onSeekProcessed() {
            }
        });

        // Set once here, so each later prepare starts playing as soon as it is ready unless a
        // pause cleared the flag.
        player.setPlayWhenReady(true);
    }

    /**
     * Called on the UI thread when a video reaches its end.
     */
    private void notifyWorkoutFinished() {
        playNextWorkout();
    }

    /**
     * Runs 500 ms after a rotation-driven fullscreen so the sensor can rotate the screen back.
     */
    private void unlockOrientationAfterFullscreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    private void unlockOrientationAfterExit() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * With height 400 and animated value 100, translationY is 100 and the backdrop alpha is 1 -
     * 100/400 = 0.75; the show animation runs the value from 400 to 0, so alpha rises from 0 to 1.
     */
    private void updateInfoShow(int height, ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();

        workoutInfoContent.setTranslationY(value);

        infoBackground
                .setAlpha(1.0f - value * 1.0f / height);
    }

    /**
     * Same formula with the value running from 0 to height, so the backdrop fades from 1 to 0 as
     * the content slides down.
     */
    private void updateInfoHide(int height, ValueAnimator valueAnimator) {
        int value = (Integer) valueAnimator.getAnimatedValue();

        workoutInfoContent.setTranslationY(value);

        infoBackground
                .setAlpha(1.0f - value * 1.0f / height);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onEndDayClick(View v) {
        endDay();
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * Tapping the panel backdrop and the close button both hide the panel and resume playback.
     */
    private void onInfoClick(View v) {
        hideWorkoutInfo();
    }

    private void onInfoCloseClick(View v) {
        hideWorkoutInfo();
    }

    /**
     * Does nothing when the workout has no video; otherwise it toggles between the locked
     * fullscreen and the normal layout.
     */
    private void onExpandClick(View v) {
        if (hasVideo) {
            if (!expanded) {
                enterFullscreen(true);

                expanded = true;
            } else {
                exitFullscreen();

                expanded = false;
            }
        }
    }

    private void onWorkoutMarked(PlaylistWorkout workout, boolean marked) {
        markWorkoutCompleted(workout, marked);
    }

    private void removeDownloadedVideo(int videoId) {
        sendWorkoutRequest(videoId, WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * Only action 0 removes the downloaded workout and then reports the removal after the
     * authentication step; other actions do nothing.
     */
    private void onDeleteConfirmed(int videoId, int action) {
        if (action == 0) {
            VideoDownloadManager.getInstance(getApplicationContext())
                    .removeWorkout(DownloadedWorkout.getWorkoutId(videoId));

            requestAuthenticationRetry(() -> removeDownloadedVideo(videoId));
        }
    }

    @Override
    protected String getSourceIdentifier() {
        return "workoutprogram-day";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_playlist_workouts;
    }

    /**
     * Tells the base activity that this screen works with Realm data.
     */
    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * Views are looked up before initPlayer attaches the player to playerView. The cached playlist
     * is loaded and bound right away so the list appears while the server request is still
     * running, and the server reply later rebinds and starts playback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.iv_nav_back).setOnClickListener(this::onBackClick);
        ((TextView) findViewById(R.id.tv_nav_title)).setText(R.string.playlist);

        playlistId = getIntent().getIntExtra(PLAYLIST_ID_KEY, 0);

        playlistTitleText = findViewById(R.id.tv_playlist_title);
        videoContainer = findViewById(R.id.rl_wkout_video_sc);
        playerView = findViewById(R.id.video_wkout);
        videosRecycler = findViewById(R.id.rc_wkoutvids);
        videosRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        endDayButton = findViewById(R.id.btn_wkoutvids_endday);
        endDayButton.setOnClickListener(this::onEndDayClick);
        cancelButton = findViewById(R.id.btn_wkoutvids_cancel);
        cancelButton.setOnClickListener(this::onCancelClick);

        workoutImage = findViewById(R.id.image_wkout);

        workoutInfoView = findViewById(R.id.ll_wkoutinfo);
        workoutInfoView.setOnClickListener(this::onInfoClick);
        workoutInfoContent = findViewById(R.id.workout_info_content);

        closeInfoButton = findViewById(R.id.btn_wkoutinfo_close);
        closeInfoButton.setOnClickListener(this::onInfoCloseClick);

        todayText = findViewById(R.id.tv_wkoutvids_today);

        bodyFocusText = findViewById(R.id.tv_wkoutdet_bodyfocus);
        trainerText = findViewById(R.id.tv_wkoutdet_trainer);
        difficultyText = findViewById(R.id.tv_wkoutdet_difficult);
        durationText = findViewById(R.id.tv_wkoutdet_duration);
        infoTitleText = findViewById(R.id.tv_wkoutinfo_title);
        infoSubtitleText = findViewById(R.id.tv_wkoutinfo_subtitle);
        bodyFocusImage = findViewById(R.id.iv_wkoutdet_bodyfocus);
        trainerImage = findViewById(R.id.iv_wkoutdet_trainer);
        difficultyImage = findViewById(R.id.iv_wkoutdet_difficult);
        durationImage = findViewById(R.id.iv_wkoutdet_duration);
        equipmentRecycler = findViewById(R.id.rc_wkoutdet_equip);
        workoutImage = findViewById(R.id.image_wkout);
        equipmentLayout = findViewById(R.id.ll_wkoutdet_equip);
        exerciseLayout = findViewById(R.id.ll_wkoutdet_exercise);
        exerciseDetailLayout = findViewById(R.id.ll_wkoutdet_exercise_det);
        infoBackground = findViewById(R.id.wkoutinfo_bg);

        // For Arabic the horizontal equipment row is laid out in reverse so items start from the
        // right.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            equipmentRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, true));
        } else {
            equipmentRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        expandButton = findViewById(R.id.iv_wkoutdet_video_expand);
        expandButton.setOnClickListener(this::onExpandClick);

        toolbarView = findViewById(R.id.toolbar);
        actionsLayout = findViewById(R.id.ll_actions);

        initPlayer();

        loadPlaylist();
        loadPlaylistFromServer();
        bindPlaylist();
        loadWorkoutIds();
    }

    @Override
    public void onDestroy() {
        pauseOnDestroy();

        super.onDestroy();
    }

    /**
     * The position is captured before releasePlayer stops the player, so onResume can seek back to
     * it.
     */
    @Override
    protected void onPause() {
        if (player != null) {
            resumePosition = player.getCurrentPosition();
        }

        releasePlayer();

        super.onPause();
    }

    /**
     * Keeps the screen on while visible and restarts playback of currentWorkout from
     * resumePosition; on the first resume currentWorkout is normally still null, so playback waits
     * for the server reply.
     */
    @SuppressLint("RtlHardcoded")
    @Override
    protected void onResume() {
        super.onResume();
        playerView.setKeepScreenOn(true);
        scheduleVideoViewLog();
    }

    /**
     * Redraws the list to show download changes made while the screen was stopped, then registers
     * the receivers; two receivers share the VideoDownloadStarted action.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(videoRemovedReceiver, new IntentFilter("VideoDownloadRemoved"));
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(videoPausedReceiver, new IntentFilter("VideoDownloadPaused"));
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(videoFailedReceiver, new IntentFilter("VideoDownloadFailed"));
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(videoCompletedReceiver, new IntentFilter("VideoDownloadCompleted"));
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(videoStartedReceiver, new IntentFilter("VideoDownloadStarted"));
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(videoItemsReceiver, new IntentFilter("VideoDownloadStarted"));
    }

    /**
     * Dismisses an open delete dialog, unregisters each receiver registered in onStart, and stops
     * the player if it is still playing.
     */
    @Override
    protected void onStop() {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoRemovedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoPausedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoFailedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoCompletedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoStartedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(videoItemsReceiver);

        stopIfPlaying();

        super.onStop();
    }

    /**
     * Replaces the default exit with a slide out to the right.
     */
    @Override
    public void finish() {
        super.finish();

        overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    /**
     * Back is ignored while the info panel is animating so the slide can finish.
     */
    @Override
    public void onBackPressed() {
        if (animating) {
            return;
        }

        super.onBackPressed();
    }

    /**
     * Rotating to landscape during playback enters fullscreen with the temporary lock, and
     * rotating back to portrait leaves it; with nothing playing, rotation changes no layout.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (playing) {
                    enterFullscreen(false);
                }
            }

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (playing) {
                    exitFullscreen();
                }
            }
        }
    }

    /**
     * Asks for confirmation before deleting the downloaded copy; the dialog title includes the
     * workout title and the choice goes to onDeleteConfirmed.
     */
    @Override
    public void onCompletedRequested(@NonNull PlaylistWorkout workout) {
        DownloadedWorkout videoRealmObj = new DownloadedWorkout(workout.toWorkout());
        int videoId = videoRealmObj.getWorkoutId();

        String title = String.format(getString(R.string.download_delete_title),
                videoRealmObj.realmGet$title());

        String message = getString(R.string.download_delet_msg);

        confirmDialog = new AlertDialogBuilder(this, title, message, action -> {
            onDeleteConfirmed(videoId, action);
        });

        confirmDialog.show();
    }

    /**
     * Pauses the workout's download through the download manager, skipping rows whose Realm object
     * is no longer valid.
     */
    @Override
    public void onCancelDownloadRequested(@NonNull PlaylistWorkout workout) {
        if (!workout.isValid()) {
            return;
        }

        DownloadedWorkout videoRealmObj = new DownloadedWorkout(workout.toWorkout());
        VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(videoRealmObj);
    }

    /**
     * The download starts only after the authentication step runs the callback.
     */
    @Override
    public void onDownloadRequested(@NonNull PlaylistWorkout workout) {
        requestAuthentication(() -> downloadWorkout(workout));
    }

    @Override
    public void onFavouriteChanged(@NonNull PlaylistWorkout workout, boolean completed) {
        requestAuthentication(() -> onWorkoutMarked(workout, completed));
    }

    /**
     * Opens the panel with the details of currentWorkout.
     */
    @Override
    public void onInfoRequested(int workoutId) {
        showWorkoutInfo();
    }

    /**
     * Tapping a row plays that workout from position 0 through showWorkout(true).
     */
    @Override
    public void onItemSelected(int selectedWorkoutId, int position) {
        currentIndex = position;
        resumePosition = 0;
        showWorkout(true);
    }

    @Override
    public void onRatingRequested(@NonNull PlaylistWorkout wo) {
        openComments(wo);
    }

    @Override
    public void onCommentRequested(@NonNull PlaylistWorkout wo) {
        openComments(wo);
    }
}

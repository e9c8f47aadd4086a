/*
 * Plays one video full screen with ExoPlayer, either from a remote URL or, for stored videos,
 * through a local HTTP server built from a key. onCreate reads the extras, logs an article play
 * event when an article id is given, and closes at once if no url was passed. It then sets up the
 * layout and buttons and starts the local server when needed. Each onResume builds a fresh player
 * and prepares a media source, using HLS when the URI ends in .m3u8. Pause, stop and back only
 * stop the player, and onDestroy stops the server and releases the player.
 */
package com.allarix.ui.activities.generic;

import android.app.ActionBar;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.allarix.R;
import com.allarix.app.context.AnalyticsTracker;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.FacebookEventLogger;
import com.allarix.app.context.FirebaseAnalyticsTracker;
import com.allarix.models.generic.Article;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import sync.BuildFlags;

import fr.maxcom.http.LocalSingleHttpServer;

import io.realm.Realm;

import java.io.File;

import android.annotation.SuppressLint;

public class VideoActivity extends BaseActivity {
    /**
     * Together with a non-empty KEY_EXTRA, marks the url as a stored file to be served through the
     * local server.
     */
    private static final String IS_STORED_EXTRA = "is_stored";
    private static final String HIDE_ROTATION_EXTRA = "hide_rotation";

    public static final String TRACKING_TIME_SCREENNAME_EXTRA = "tracking_time_screenname";

    public static final String RECIPE_ID_EXTRA = "recipe_id";
    public static final String VIDEOGUIDE_ID_EXTRA = "videoguide_id";
    public static final String MEAL_PROGRAM_ID_EXTRA = "meal_program_id";
    public static final String ARTICLE_ID_EXTRA = "article_id";
    public static final String TITLE_EXTRA = "title";
    public static final String URL_EXTRA = "url";
    public static final String KEY_EXTRA = "key";

    private PlayerView playerView;

    /**
     * True while the screen is in landscape; kept in step by the rotate button and by
     * onConfigurationChanged.
     */
    private boolean isFullscreen;

    private RelativeLayout toolbarLayout;

    private SimpleExoPlayer exoPlayer;

    /**
     * Set only for stored videos; onResume reads its URL whenever isDownloaded is true.
     */
    private LocalSingleHttpServer downloader;

    private ImageView rotateButton;
    private ImageView playButton;

    private int recipeId;
    private int videoguideId;
    private int mealProgramId;
    private int articleId;
    private String url;
    private String title;
    private String key;
    private String trackingScreenName;
    private boolean hideRotation;
    /**
     * True only when the stored flag was passed and a key is present; it selects the local-server
     * path in onResume.
     */
    private boolean isDownloaded;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    protected String getScreenName() {
        return "Video";
    }

    @Override
    @SuppressLint("ObsoleteSdkInt")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays false when no extras are passed, so the video is then streamed straight from the
        // url.
        boolean isStored = false;

        // hide decor view
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // hide action bar
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        rotateButton = (ImageView) findViewById(R.id.imgRotation);
        playButton = (ImageView) findViewById(R.id.imgPlay);
        rotateButton.setOnClickListener(this::onRotateClicked);

        ImageView mToolBarBackImageView = (ImageView) findViewById(R.id.iv_close_video);
        mToolBarBackImageView.setOnClickListener(this::onCloseClicked);

        TextView vTxtViewName = (TextView) findViewById(R.id.tv_video_name);

        toolbarLayout = (RelativeLayout) findViewById(R.id.rl_video_toolbar);

        // Get values from Extras
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            this.title = extras.getString(TITLE_EXTRA);
            this.trackingScreenName = extras.getString(TRACKING_TIME_SCREENNAME_EXTRA);
            this.url = extras.getString(URL_EXTRA);
            this.key = extras.getString(KEY_EXTRA);

            isStored = extras.getBoolean(IS_STORED_EXTRA);
            hideRotation = extras.getBoolean(HIDE_ROTATION_EXTRA);

            this.articleId = extras.getInt(ARTICLE_ID_EXTRA);
            this.recipeId = extras.getInt(RECIPE_ID_EXTRA);
            this.videoguideId = extras.getInt(VIDEOGUIDE_ID_EXTRA);
            this.mealProgramId = extras.getInt(MEAL_PROGRAM_ID_EXTRA);
        }

        // Analytics are sent only for positive article ids; missing extras leave the id at 0 and
        // skip this block.
        if (articleId > 0) {
            String itemId = "";
            if (articleId > 0) {
                itemId = String.valueOf(articleId);
            }
            // track video start
            AnalyticsTracker.getInstance(getApplicationContext()).trackEvent("generic",
                    "article_video_played",
                    itemId);

            Bundle params = new Bundle();
            params.putString("id", itemId);

            // The query looks up the article id. If no row matches, the event is logged without a
            // name.
            Article article = Realm.getDefaultInstance()
                    .where(Article.class)
                    .equalTo("articleId", this.articleId)
                    .findFirst();
            if (article != null) {
                params.putString("name", article.realmGet$title());
            }

            FirebaseAnalyticsTracker.getInstance(getApplicationContext()).logEventWithParams("article_video_played", params);
            FacebookEventLogger.getInstance(getApplicationContext()).logEvent2("article_video_played", params);
        }

        // hide rotate button?
        rotateButton.setVisibility(hideRotation ? View.GONE : View.VISIBLE);

        // downloaded?
        isDownloaded = isStored && !StringUtils2.isNullOrEmpty(this.key);

        // Without a url there is nothing to play, so the screen closes before the player view is
        // touched; finishing inside onCreate skips onResume, and onDestroy copes because the
        // player and server are still null.
        if (StringUtils2.isNullOrEmpty(this.url)) {
            finish();
            return;
        }

        // init player
        playerView = (PlayerView) findViewById(R.id.avVideoView);
        playerView.setKeepScreenOn(true);
        LinearLayout exoPlayerLayout = (LinearLayout) findViewById(R.id.layout_exo_player);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Converts 40dp to pixels, rounding to nearest; for example density 2.0 gives 40 * 2.0 +
        // 0.5 = 80.5, cast to 80. The 10 and 20 margins below are passed as raw pixels.
        float scale = getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (40 * scale + 0.5f);

        // With rotation hidden, no right margin is reserved beside the player.
        if (hideRotation) {
            param.setMargins(0, 10, 0, 10);
        } else {
            param.setMargins(0, 10, dpAsPixels, 20);
        }

        exoPlayerLayout.setLayoutParams(param);

        vTxtViewName.setText(title);
        playButton.setOnClickListener(this::onPlayClicked);

        // stored videos are served through a local server created with the key
        if (isDownloaded) {
            try {
                // The session manager builds the local server from the key; a null result closes
                // the screen before anything is started.
                downloader = AppSessionManager.getInstance(getApplicationContext())
                        .createSecureHttpClient(key);

                //noinspection ConstantConditions
                if (downloader == null) {
                    AppUtils.assertSilently(false);
                    finish();
                    return;
                }

                downloader.start();
            } catch (Exception ex) {
                // A failure to create or start the server closes the screen; because finish is
                // called inside onCreate, onResume never runs, so the local-server path there is
                // not reached without a running server.
                ex.printStackTrace();
                finish();
            }
        }

        // controls visibility listener
        playerView.setControllerVisibilityListener(this::setControlsVisibility);
    }

    @Override
    public void onDestroy() {
        // The server is stopped before the player is released; both are nulled so a second call
        // does nothing.
        if (downloader != null) {
            downloader.stop();
            downloader = null;
        }
        stopPlayback();
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Pausing only stops playback; the player object stays until the next onResume or onDestroy
     * releases it.
     */
    @Override
    protected void onPause() {
        stopPlayback();
        super.onPause();
    }

    /**
     * A new player is built on every resume, because onPause and onStop only stop the player
     * rather than release it; setupPlayer releases the one before.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setupPlayer();

        // The spinner stays up until a listener callback in setupPlayer hides it.
        showCenteredProgress(true);

        // With playback disabled by the build flag, a player is still built and the spinner shown,
        // but no source is prepared.
        if (BuildFlags.getInstance().isPlaybackEnabled()) {
            Uri uri = null;

            // The url is treated as a file path and mapped to a local server URL. An empty mapping
            // closes the screen.
            if (this.isDownloaded) {
                File file = new File(this.url);
                String localServerUrl = downloader.getURL(file.getPath());
                if (!StringUtils2.isNullOrEmpty(localServerUrl)) {
                    uri = Uri.parse(localServerUrl);
                } else {
                    finish();
                    return;
                }
            } else {
                uri = Uri.parse(this.url);
            }

            // The user agent names the app; the null third argument leaves the data sources
            // without a transfer listener.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this,
                    Util.getUserAgent(this, "allarix"),
                    null);

            BaseMediaSource videoSource = null;

            // Only the suffix decides: for example, ".../index.m3u8" gets the HLS source, while
            // ".../clip.mp4" or a local server URL without that suffix gets the extractor source.
            // The source chosen here is prepared on the player, and since setupPlayer set
            // playWhenReady, playback starts once enough is loaded.
            boolean isHls = uri != null && uri.toString().endsWith(".m3u8");

            if (isHls) {
                videoSource = new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
            } else {
                videoSource = new ExtractorMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
            }

            //noinspection ConstantConditions
            exoPlayer.prepare(videoSource);
        }
    }

    @Override
    protected void onStop() {
        stopPlayback();
        super.onStop();
    }

    @Override
    protected String getSourceIdentifier() {
        return "trackingTimeScreenName";
    }

    /**
     * Losing the subscription closes the video; gaining it changes nothing here.
     */
    @Override
    protected void onSubscriptionChanged(boolean newSubscriptionValue) {
        super.onSubscriptionChanged(newSubscriptionValue);
        if (!newSubscriptionValue) {
            finish();
        }
    }

    /**
     * Playback stops before the default back handling finishes the activity, and then the
     * slide-down exit is applied.
     */
    @Override
    public void onBackPressed() {
        stopPlayback();
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    /**
     * Keeps isFullscreen and the rotate icon matching the real orientation, so a sensor-driven
     * turn leaves the toggle right for the next tap; other orientation values leave both
     * unchanged.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        WindowManager window = (WindowManager)
                getSystemService(Context.WINDOW_SERVICE);
        if (window != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                isFullscreen = true;
                rotateButton.setImageResource(R.mipmap.ic_video_collapse);
            }

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                isFullscreen = false;
                rotateButton.setImageResource(R.mipmap.ic_video_expand);
            }
        }
    }

    /**
     * Builds a player with adaptive track selection and extension renderers turned on, attaches it
     * to the view, registers the event listener and sets it to play as soon as it is ready.
     */
    private void setupPlayer() {
        // Initialize video player
        DefaultBandwidthMeter mBandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(mBandwidthMeter);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        // 2. Create the player
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
        // Any earlier player is released first, so only one player exists at a time across
        // repeated resumes.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = new SimpleExoPlayer.Builder(this, renderersFactory)
                .setTrackSelector(trackSelector)
                .build();
        playerView.setUseController(true);
        playerView.requestFocus();
        playerView.setPlayer(exoPlayer);

        // add events listener
        //noinspection ConstantConditions
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                Player.EventListener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.EventListener.super.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                // Hides the spinner when loading stops; only the state handler below shows it
                // again.
                if (!isLoading) {
                    VideoActivity.this.hideProgress();
                }
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                Player.EventListener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // A playback error is logged and playback stopped; the player itself is kept, and
                // the next onResume builds a new one.
                VideoActivity.this.logError("Player playback error: " + (error != null ? error.getMessage() : "unknown"));
                stopPlayback();
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // State 2 shows the spinner, and every other state hides it.
                if (playbackState == 2) {
                    VideoActivity.this.showProgress();
                } else {
                    VideoActivity.this.hideProgress();
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
                logInfo("onRepeatModeChanged");
            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                logInfo("onShuffleModeEnabledChanged");
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                logInfo("onTracksChanged");
            }
        });

        // Playback begins by itself once the source prepared in onResume is ready; the play button
        // sets the same flag.
        exoPlayer.setPlayWhenReady(true);
    }

    private void setSensorOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Going to landscape locks that orientation until the next tap. Going back to portrait locks
     * portrait, then after 3000 ms hands orientation back to the sensor. Example: a tap in
     * landscape at t=0 forces portrait, and from t=3s turning the phone rotates the screen again.
     */
    private void onRotateClicked(View view) {
        if (!isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            rotateButton.setImageResource(R.mipmap.ic_video_collapse);
            isFullscreen = true;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            rotateButton.setImageResource(R.mipmap.ic_video_expand);
            isFullscreen = false;

            Handler handler = new Handler();
            handler.postDelayed(this::setSensorOrientation, 3000);
        }
    }

    private void onCloseClicked(View view) {
        finish();
        overridePendingTransition(0, R.anim.slide_in_down);
    }

    /**
     * Sets playWhenReady on the current player and hides the play button.
     */
    private void onPlayClicked(View view) {
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.getPlaybackState();
        playButton.setVisibility(View.GONE);
    }

    private void setControlsVisibility(int visibility) {
        toolbarLayout.setVisibility(visibility);
    }

    /**
     * Stops but does not release, so the player object stays until setupPlayer or onDestroy
     * releases it; the null check covers screens that close before a player is built.
     */
    private void stopPlayback() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }
}

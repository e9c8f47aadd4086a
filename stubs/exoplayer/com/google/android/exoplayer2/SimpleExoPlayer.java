// Stand-in for ExoPlayer's SimpleExoPlayer (not served on Maven Central). A plain player that
// shows nothing: prepare opens the source to check it can be read and reads its duration, then
// reports READY; while it plays, its position runs with the clock and it reports ENDED when the
// position reaches the duration (a source whose duration cannot be read never ends). A source
// that cannot be opened is reported through onPlayerError. Listeners are called on the main thread.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    public static final class Builder {
        private final Context context;

        /**
         * The renderers factory is ignored, so this player outputs no sound or picture, unlike
         * ExoPlayer, whose factory supplies the renderers that play the media.
         */
        public Builder(Context context, DefaultRenderersFactory renderersFactory) {
            this.context = context.getApplicationContext();
        }

        /**
         * The track selector is dropped, whereas in ExoPlayer it chooses which of the media's
         * tracks are played.
         */
        public Builder setTrackSelector(TrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private static final long UNKNOWN_DURATION = -1;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable endTask = this::onEnded;

    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = UNKNOWN_DURATION;
    private long positionMs;
    private long playStartedAt;
    private int preparation;

    private SimpleExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        final int current = ++preparation;
        final Uri uri = mediaSource.getUri();
        positionMs = 0;
        durationMs = UNKNOWN_DURATION;
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) {
            l.onLoadingChanged(true);
        }
        new Thread(() -> {
            try {
                checkReadable(uri);
                long duration = readDuration(uri);
                handler.post(() -> onPrepared(current, duration));
            } catch (Exception e) {
                handler.post(() -> onFailed(current, e));
            }
        }, "SimpleExoPlayer-prepare").start();
    }

    private void checkReadable(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        InputStream in;
        if (scheme == null || "file".equals(scheme)) {
            in = new java.io.FileInputStream(uri.getPath());
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            in = new URL(uri.toString()).openStream();
        } else {
            in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
        }
        try {
            in.read();
        } finally {
            in.close();
        }
    }

    private long readDuration(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            String scheme = uri.getScheme();
            if (scheme == null || "file".equals(scheme)) {
                retriever.setDataSource(uri.getPath());
            } else if ("http".equals(scheme) || "https".equals(scheme)) {
                retriever.setDataSource(uri.toString(), new HashMap<>());
            } else {
                retriever.setDataSource(context, uri);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value != null ? Long.parseLong(value) : UNKNOWN_DURATION;
        } catch (RuntimeException e) {
            return UNKNOWN_DURATION;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void onPrepared(int current, long duration) {
        if (current != preparation || state != STATE_BUFFERING) {
            return;
        }
        durationMs = duration;
        for (EventListener l : listeners) {
            l.onTimelineChanged(new Timeline(), null, 0);
            l.onTracksChanged(new TrackGroupArray(), new TrackSelectionArray());
            l.onLoadingChanged(false);
        }
        setState(STATE_READY);
        if (playWhenReady) {
            startClock();
        }
    }

    private void onFailed(int current, Exception e) {
        if (current != preparation) {
            return;
        }
        setState(STATE_IDLE);
        ExoPlaybackException error = new ExoPlaybackException(e);
        for (EventListener l : listeners) {
            l.onPlayerError(error);
        }
    }

    private void onEnded() {
        positionMs = durationMs;
        playStartedAt = 0;
        setState(STATE_ENDED);
        for (EventListener l : listeners) {
            l.onIsPlayingChanged(false);
        }
    }

    private void setState(int newState) {
        state = newState;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    private void startClock() {
        playStartedAt = SystemClock.elapsedRealtime();
        handler.removeCallbacks(endTask);
        // A source whose duration could not be read never reaches ENDED in this stub, while
        // ExoPlayer ends playback when the media itself runs out.
        if (durationMs != UNKNOWN_DURATION) {
            handler.postDelayed(endTask, Math.max(0, durationMs - positionMs));
        }
        for (EventListener l : listeners) {
            l.onIsPlayingChanged(true);
        }
    }

    private void stopClock() {
        positionMs = getCurrentPosition();
        playStartedAt = 0;
        handler.removeCallbacks(endTask);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (state == STATE_READY) {
            if (playWhenReady) {
                startClock();
            } else {
                stopClock();
                for (EventListener l : listeners) {
                    l.onIsPlayingChanged(false);
                }
            }
        }
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public void seekTo(long positionMs) {
        boolean playing = playStartedAt != 0;
        if (playing) {
            stopClock();
        }
        this.positionMs = durationMs != UNKNOWN_DURATION ? Math.min(positionMs, durationMs) : positionMs;
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
        if (playing || (playWhenReady && state == STATE_READY)) {
            startClock();
        }
        for (EventListener l : listeners) {
            l.onPositionDiscontinuity(1);
            l.onSeekProcessed();
        }
    }

    @Override
    public long getCurrentPosition() {
        long position = positionMs;
        if (playStartedAt != 0) {
            position += SystemClock.elapsedRealtime() - playStartedAt;
        }
        return durationMs != UNKNOWN_DURATION ? Math.min(position, durationMs) : position;
    }

    @Override
    public void stop() {
        preparation++;
        stopClock();
        // The position goes back to zero, unlike ExoPlayer's stop(), which keeps the current
        // position and resets it only when a reset is asked for.
        positionMs = 0;
        if (state != STATE_IDLE) {
            setState(STATE_IDLE);
        }
    }

    /** Ends the player for good: pending work is cancelled and no listener is told anything more. */
    public void release() {
        listeners.clear();
        stop();
    }
}

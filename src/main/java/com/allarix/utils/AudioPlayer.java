/*
 * Plays one chat voice message at a time through a single MediaPlayer and mirrors its state into
 * the list row (holder) bound to that message. play() resets the previous row, replaces the player
 * and starts an asynchronous prepare; onPrepared then starts playback unless a pause came in
 * meanwhile and launches progressUpdater, which repaints progress every 100 ms while audio plays.
 * pause(), resume() and focus changes set the paused flag that onPrepared reads, and
 * updateHolder() moves the UI binding to a recycled row. Audio focus is requested once at
 * construction and given up in release().
 */
package com.allarix.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.allarix.ui.adapters.friends.FriendsMessageAdapter;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.vincan.medialoader.MediaLoader;

import java.io.File;

import org.chat21.android.core.messages.models.Message;

public class AudioPlayer implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Null until the first play(); each play() releases the old instance and builds a fresh one,
     * so at most one player is held.
     */
    private MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Set only just before prepareAsync() and cleared by onPrepared, pause() and resume().
     */
    private boolean loading = false;
    /**
     * Row that currently shows this player's state; swapped by play() and updateHolder() and read
     * by every UI update, including the delayed progressUpdater ticks.
     */
    private FriendsMessageAdapter.BaseChatViewHolder holder;
    private Message message;
    /**
     * Read by onPrepared, so a pause or focus loss during loading keeps the prepared audio from
     * starting until resume().
     */
    private boolean paused;

    public AudioPlayer(Context context) {
        this.context = context;

        // Focus is held for the object's whole lifetime, not per message; release() gives it up.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        audioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Each new player reports completion and readiness back into this object, so those callbacks
     * paint whichever holder is bound when the event arrives.
     */
    private void createPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this::onCompletion);
        mediaPlayer.setOnPreparedListener(this::onPrepared);
    }

    /**
     * After the last sample isPlaying() is false, so this leaves the bar at the final position,
     * the play icon unselected and the label at the total length instead of a countdown.
     */
    private void onCompletion(MediaPlayer mp) {
        if (holder != null) {
            int max = mediaPlayer.getDuration();
            int progress = mediaPlayer.getCurrentPosition();

            holder.progressBar.setMaxProgress(max);
            holder.progressBar.setProgress(progress);
            holder.playIcon.setSelected(mediaPlayer.isPlaying());

            holder.durationText.setText(AppUtils.formatDuration(mediaPlayer.getDuration()));
        }
    }

    private void onPrepared(MediaPlayer mp) {
        // When paused is set the player stays prepared but idle until resume() calls start().
        if (!paused)
            mp.start();

        loading = false;
        holder.loadingIndicator.setVisibility(View.GONE);
        holder.playIcon.setVisibility(View.VISIBLE);
        holder.durationText.setText(AppUtils.formatDuration(mediaPlayer.getDuration()));

        // First tick of the progress loop; it reposts itself only while isPlaying() is true, so
        // when start() was skipped it paints once and stops.
        handler.post(progressUpdater);
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public boolean isLoading() {
        return mediaPlayer != null && loading;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public boolean isPlayingMessage(Message m) {
        // Matches by id, so a different Message object for the same entry still counts; gives
        // false when nothing has been played yet.
        return message != null && message.getId().equals(m.getId());
    }

    public void pause() {
        // Clearing loading makes isLoading() false even if the prepare is still running, and the
        // spinner is hidden to match.
        loading = false;
        paused = true;

        if (mediaPlayer != null) {
            // Pause playback if playing
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }

            if (holder != null) {
                holder.loadingIndicator.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.VISIBLE);
                // After the pause isPlaying() is false, so the icon shows the idle state.
                holder.playIcon.setSelected(mediaPlayer.isPlaying());
            }
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Any Throwable from the player or the row views is swallowed, so a focus callback never
        // propagates an exception.
        try {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    // Restore full volume
                    if (mediaPlayer != null) {
                        // Undoes the 0.1 volume set when ducking.
                        mediaPlayer.setVolume(1.0f, 1.0f);
                    }
                    break;

                // pause() rather than stop() leaves the player in a state where resume() can
                // restart it without a new play().
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Pause playback (most likely losing focus permanently)
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.pause();

                        paused = true;
                        holder.playIcon.setSelected(mediaPlayer.isPlaying());
                    }
                    break;

                // A transient loss pauses just like a permanent one; nothing here restarts
                // playback when focus returns, since the gain case only restores volume.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                        holder.playIcon.setSelected(mediaPlayer.isPlaying());
                    }
                    paused = true;
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    // Lower the volume while ducking
                    if (mediaPlayer != null && mediaPlayer.isPlaying())
                        mediaPlayer.setVolume(0.1f, 0.1f);
                    break;
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * Order matters: the old row is reset using the old message before holder and message are
     * overwritten.
     */
    public void play(Message message, FriendsMessageAdapter.BaseChatViewHolder holder) {
        paused = false;

        // Drops a pending tick so the loop does not keep running against the player being
        // replaced.
        handler.removeCallbacks(progressUpdater);

        if (this.holder != null) {
            this.holder.playIcon.setSelected(false);
            this.holder.loadingIndicator.setVisibility(View.GONE);
            this.holder.playIcon.setVisibility(View.VISIBLE);
            this.holder.progressBar.setProgress(0f);
            this.holder.durationText.setText("--:--");

            // The old row gets its real length back when that audio is already in the MediaLoader
            // cache; otherwise it keeps "--:--". Errors while measuring are only printed.
            String src = "";

            if (this.message != null && this.message.getMetadata() != null && this.message.getMetadata().get("src") != null)
                src = String.valueOf(this.message.getMetadata().get("src"));

            if (!StringUtils2.isNullOrEmpty(src)) {
                File f = MediaLoader.getInstance(context)
                        .getCacheFile(src);

                if (f != null) {
                    try {
                        long duration = AppUtils.getMediaDuration(context, f);
                        this.holder.durationText.setText(AppUtils.formatDuration(duration));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        this.holder = holder;
        this.message = message;

        if (mediaPlayer != null) {
            // The completion listener is cleared first so the outgoing instance no longer reports
            // into this object while it is stopped and released.
            mediaPlayer.setOnCompletionListener(null);

            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();

            mediaPlayer.release();
            mediaPlayer = null;
        }

        // A player is created even when src is missing; it then never gets a data source, loading
        // stays false, onPrepared never fires and the new row is left as it was.
        createPlayer();

        String src = "";

        if (message.getMetadata() != null && message.getMetadata().get("src") != null)
            src = String.valueOf(message.getMetadata().get("src"));

        if (!StringUtils2.isNullOrEmpty(src)) {
            // Playback uses the URL MediaLoader maps src to; the same src keys the getCacheFile()
            // lookup in the reset step above.
            String url = MediaLoader.getInstance(context).getProxyUrl(src);

            holder.loadingIndicator.setVisibility(View.VISIBLE);
            this.holder.playIcon.setVisibility(View.INVISIBLE);

            paused = false;
            loading = true;

            try {
                mediaPlayer.setDataSource(context, Uri.parse(url));
                // prepareAsync() returns at once and onPrepared finishes the work. A failure here
                // is only printed, which leaves loading true and the spinner visible.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * new Handler() binds to the Looper of the thread that constructs this object, so ticks run
     * there; since they touch views, that has to be the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Each tick copies the player's position into the bound row and reposts itself after 100 ms
     * only while playing; an IllegalStateException ends the loop.
     */
    private Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                int max = mediaPlayer.getDuration();
                int progress = mediaPlayer.getCurrentPosition();

                if (holder != null) {
                    holder.progressBar.setMaxProgress(max);
                    holder.progressBar.setProgress(progress);
                    holder.playIcon.setSelected(mediaPlayer.isPlaying());

                    // The label counts down in milliseconds from MediaPlayer: with max 60000 and
                    // progress 15000 it shows formatDuration(45000); at progress == max it shows
                    // the full length instead of zero.
                    if (isLoading())
                        holder.durationText.setText("--:--");
                    else if (progress == max)
                        holder.durationText.setText(AppUtils.formatDuration(max));
                    else
                        holder.durationText.setText(AppUtils.formatDuration(max - progress));
                }

                if (mediaPlayer.isPlaying())
                    handler.postDelayed(progressUpdater, 100);

            } catch (IllegalStateException e) {
                // mediaPlayer is not running -> do not do anything
            }

        }
    };

    /**
     * Stops and frees the player, then gives up the focus requested in the constructor.
     */
    public void release() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.stop();

            mediaPlayer.release();
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(this);
    }

    /**
     * Clearing paused also lets a prepare that is still running start playback by itself in
     * onPrepared.
     */
    public void resume() {
        if (mediaPlayer != null) {
            loading = false;
            paused = false;
            mediaPlayer.start();
            // Restarts the progress loop, which stopped when isPlaying() turned false.
            handler.post(progressUpdater);

            if (holder != null)
                holder.playIcon.setSelected(mediaPlayer.isPlaying());
        }
    }

    /**
     * Used when the playing message is rebound to another row view; the new row is painted at once
     * from the player, showing the remaining time as progressUpdater does.
     */
    public void updateHolder(FriendsMessageAdapter.BaseChatViewHolder holder) {
        this.holder = holder;

        if (this.holder != null && mediaPlayer != null) {
            try {
                int max = mediaPlayer.getDuration();
                int progress = mediaPlayer.getCurrentPosition();

                this.holder.progressBar.setMaxProgress(max);
                this.holder.progressBar.setProgress(progress);
                this.holder.playIcon.setSelected(mediaPlayer.isPlaying());
                this.holder.durationText.setText(AppUtils.formatDuration(mediaPlayer.getDuration() - mediaPlayer.getCurrentPosition()));
            } catch (IllegalStateException e) {
                // player is not ready yet, leave the holder as it is
            }
        }
    }
}

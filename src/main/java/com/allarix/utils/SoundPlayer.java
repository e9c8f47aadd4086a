package com.allarix.utils;

import android.content.Context;
import android.media.MediaPlayer;

/** Plays a short sound resource once and releases the player when it ends. */
public class SoundPlayer {

    public void play(Context context, int rawResId) {
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        // create returns null when the resource cannot be prepared; then nothing plays.
        if (player == null) {
            return;
        }
        // Releasing on completion frees the player without keeping a reference to it.
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}

/*
 * Runs a press-and-hold voice recorder. Pressing the record button checks permissions and plays a
 * start sound, and only when that sound completes is the microphone opened into a temporary file,
 * while a repeating task shows elapsed time. Sliding left drags the message area up to a limit
 * measured on press, and releasing with it moved at least halfway cancels the recording. Stopping
 * closes the recorder and animates the panel away; only when that animation ends is the recording
 * flag cleared, the file renamed if it is kept, and the listener told.
 */
package com.allarix.ui.views;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.allarix.R;
import com.allarix.utils.AppUtils;

import java.io.File;

public class RecordAudioLayout extends FrameLayout {

    /**
     * A kept recording must last longer than this, counted from recorder start; shorter ones are
     * reported with no file.
     */
    private static final long MIN_RECORD_DURATION_MS = 1000L;

    private OnRecordListener listener;

    private View messageLayout;
    private View contentLayout;
    private TextView timeText;
    private ImageView recordButton;

    private MediaPlayer mediaPlayer;
    private MediaRecorder recorder;
    private Rect buttonRect = new Rect();
    private int[] buttonLocation = new int[2];
    private float touchStartX;
    /**
     * Horizontal space between the time text and the message area, measured on each press. It caps
     * the slide and sets the cancel point at its half.
     */
    private float slideThreshold = 0;
    private boolean recording = false;
    private File outputFile;
    /**
     * Reset when the recorder actually starts, so both the shown and the measured time exclude the
     * start sound.
     */
    private long recordStartTime;
    private long recordedDuration = 0;

    /**
     * Refreshes the time text every 500 ms and stops rescheduling itself once recording ends or
     * the recorder is gone.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (recorder != null && recording) {
                timeText.setText(AppUtils.formatDurationMs(SystemClock.elapsedRealtime() - recordStartTime));
                postDelayed(this, 500);
            }
        }
    };

    public RecordAudioLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecordAudioLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordAudioLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Both permissions are required. Otherwise the listener is asked to obtain them and nothing
     * starts, so the user has to press again after granting them.
     */
    private void startRecordingIfPermitted() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        } else {
            if (listener != null)
                listener.onPermissionsRequired(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void initViews() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.layout_record_audio, this, false));
        timeText = findViewById(R.id.tv_time);
        messageLayout = findViewById(R.id.layout_message);
        contentLayout = findViewById(R.id.layout_content);
        recordButton = findViewById(R.id.btn_record);
    }

    private void startRecording() {
        // The flag blocks a second start while recording and while the closing animation is still
        // running, since the flag is cleared only at that animation's end.
        if (!recording) {
            timeText.setText("00:00");
            recordStartTime = SystemClock.elapsedRealtime();
            // The same temporary file is reused and recreated empty each time, so no earlier audio
            // remains in it.
            if (outputFile == null) {
                outputFile = new File(getContext().getExternalFilesDir("media"), "temp.m4a");
            }
            try {
                if (outputFile.exists()) {
                    outputFile.delete();
                }
                outputFile.createNewFile();
            } catch (Exception e) {
            }

            // recording is set before the recorder exists. A release during the start sound
            // therefore still goes through the stop path, with the recorder field still null.
            recording = true;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Any earlier player is released first. The recorder is created in this player's
            // completion callback, so the cue finishes before the microphone opens.
            mediaPlayer = MediaPlayer.create(getContext(), R.raw.start_recording);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.start();
            recordButton.setAlpha(0.5f);
            contentLayout.setVisibility(VISIBLE);
            // The panel starts scaled to zero and shifted right by half its width, then animates
            // back to full scale and zero offset. A 400-pixel panel starts 200 pixels to the
            // right.
            int width = contentLayout.getWidth();
            contentLayout.setTranslationX(width / 2);
            contentLayout.setScaleX(0);

            mediaPlayer.setOnCompletionListener(mp -> {
                mediaPlayer.release();
                recorder = new MediaRecorder();
                // AAC in an MPEG-4 container, stereo at 44.1 kHz and 96 kbps, matching the .m4a
                // file name.
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioChannels(2);
                recorder.setAudioSamplingRate(44100);
                recorder.setAudioEncodingBitRate(96000);
                recorder.setOutputFile(outputFile.getAbsolutePath());
                try {
                    recorder.prepare();
                    recorder.start();
                } catch (Throwable e) {
                    // If preparing or starting fails, the recording is cancelled. The timer posted
                    // below then exits on its first run, because the recorder field is null again.
                    stopRecording(true);
                }
                recordStartTime = SystemClock.elapsedRealtime();
                post(timerRunnable);
            });
            contentLayout.animate()
                    .scaleX(1f)
                    .translationXBy(-width / 2)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override

                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
            // Listeners are told of the start as soon as the button is pressed, before the start
            // sound ends.
            if (listener != null)
                listener.onRecordStarted();
        }
    }

    /**
     * With no recording in progress, such as a release that never started one, the listener is
     * told at once of a cancelled result with no file.
     */
    private void stopRecording(boolean cancel) {
        if (recording) {
            recordButton.setAlpha(1f);
            try {
                if (recorder != null) {
                    try {
                        recorder.stop();
                    } finally {
                        recorder.release();
                        recorder = null;
                    }
                }

                // The duration runs from recorder start. If stopping throws, it is set to 0, so
                // the take counts as too short.
                recordedDuration = SystemClock.elapsedRealtime() - recordStartTime;

            } catch (IllegalStateException e) {
                e.printStackTrace();
                recordedDuration = 0;
            } catch (RuntimeException e) {
                e.printStackTrace();
                recordedDuration = 0;
            }

            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }

            // A cancel plays the delete sound; a normal stop plays nothing.
            if (cancel) {
                mediaPlayer = MediaPlayer.create(getContext(), R.raw.delete_recording);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();
            }
            int width = contentLayout.getWidth();
            messageLayout.setTranslationX(-messageLayout.getTranslationX());
            contentLayout.animate()
                    .scaleX(0)
                    .translationXBy(width / 2)
                    .setDuration(300)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Cleared only here, after the closing animation, so new presses see
                            // the recording as active until the panel has hidden.
                            recording = false;
                            contentLayout.setVisibility(INVISIBLE);
                            messageLayout.setTranslationX(0);
                            File newPath = null;
                            // A take is kept only if it lasts longer than the minimum and the file
                            // is non-empty. It is then moved to a name built from the time since
                            // boot, which frees the temporary name for the next take.
                            if (!cancel) {
                                if (recordedDuration > MIN_RECORD_DURATION_MS && outputFile.length() > 0) {
                                    newPath = new File(getContext().getExternalFilesDir("media"), "AudioRecord_" + SystemClock.elapsedRealtime() + ".m4a");
                                    outputFile.renameTo(newPath);
                                }
                            }
                            // filePath is null whenever nothing was kept. The cancel flag is true
                            // for a cancel or for a take under the minimum duration.
                            if (listener != null)
                                listener.onRecordFinished(newPath, cancel || recordedDuration < MIN_RECORD_DURATION_MS);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
        } else {

            if (listener != null)
                listener.onRecordFinished(null, true);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view claims every event and returns true, so it keeps receiving moves and the
        // release even when the press missed the button.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Measured anew on each press, so it follows the current layout.
                slideThreshold = messageLayout.getLeft() - timeText.getRight();
                touchStartX = event.getRawX();
                recordButton.getDrawingRect(buttonRect);
                recordButton.getLocationOnScreen(buttonLocation);
                // The button's drawing rectangle is moved into screen coordinates so it can be
                // compared with the raw touch point.
                buttonRect.offset(buttonLocation[0], buttonLocation[1]);
                if (buttonRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    startRecordingIfPermitted();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Parent interception is allowed again once the gesture ends, and a system cancel
                // always discards the recording.
                getParent().requestDisallowInterceptTouchEvent(false);
                stopRecording(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                // With a threshold of 200 pixels, releasing after sliding 100 or more cancels the
                // recording; a shorter slide keeps it.
                stopRecording(messageLayout.getTranslationX() <= -slideThreshold / 2f);
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    float deltaX = event.getRawX() - touchStartX;
                    // Only leftward drags move the message area, and never past the threshold. A
                    // finger back right of its starting point leaves the area at its last
                    // position.
                    if (deltaX < 0 && Math.abs(deltaX) >= slideThreshold) {
                        messageLayout.setTranslationX(-slideThreshold);
                    } else if (deltaX < 0) {
                        messageLayout.setTranslationX(deltaX);
                    }
                }
                break;

        }
        return true;
    }

    public void setListener(OnRecordListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the host implements. onPermissionsRequired carries both permission names whenever
     * either one is missing.
     */
    public interface OnRecordListener {
        void onRecordStarted();

        void onRecordFinished(File filePath, boolean cancel);

        void onPermissionsRequired(String[] permissions);
    }

}

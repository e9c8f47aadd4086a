/*
 * Plays an article's video on the TextureView of an inflated layout, looping and muted at first.
 * Once the texture is available, a MediaPlayer is created on a Surface that wraps it and given the
 * article's URL. prepare() then prepares it asynchronously, seeks to the article's saved position
 * and starts it. stopPlayback() and texture destruction store the position back in the article, so
 * the next start resumes there. setArticle() must run before the texture becomes available, and
 * prepare() only works after that.
 */
package com.allarix.ui.views.video_view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.RelativeLayout;

import com.allarix.R;
import com.allarix.app.DefaultApplication;
import com.allarix.models.generic.Article;

public class VideoView extends RelativeLayout implements TextureView.SurfaceTextureListener {
    private MediaPlayer mediaPlayer;
    private Article article;
    private CompletionListener completionListener;
    private boolean audioOn;
    /**
     * True from a prepare() call until stopPlayback() or texture destruction; it blocks repeated
     * prepares and makes stopping while idle a no-op.
     */
    private boolean active = false;
    private Surface videoSurface;
    private PreparedListener preparedListener;
    /**
     * Set from active when the texture is destroyed and cleared by stopPlayback(), so a stop while
     * the texture is gone cancels the restart.
     */
    private boolean resumeOnAvailable;


    public interface CompletionListener {
        void onCompletion();
    }

    public interface PreparedListener {
        void onPrepared();
    }

    public VideoView(Context context) {
        super(context);
        initView(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_video, this);

        TextureView surfaceView = findViewById(R.id.surfaceView);

        surfaceView.setSurfaceTextureListener(this);
    }


    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }


    /**
     * Before the texture is available, mediaPlayer is null, so the call throws inside the try, and
     * active is reset to let a later call try again.
     */
    public void prepare(final PreparedListener preparedListener) {
        if (active) {
            return;
        }

        active = true;
        this.preparedListener = preparedListener;

        try {

            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {

                mp.seekTo(article.getSeekTo());
                mp.setLooping(true);
                mp.start();
                // Audio is muted on every start, even if enableAudio() was called before a
                // restart, and audioOn is kept in step.
                mp.setVolume(0, 0);
                audioOn = false;
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            active = false;
        }

    }

    public void enableAudio() {
        // Before the texture is available or after it is destroyed there is no player, so audioOn
        // stays unchanged.
        if (mediaPlayer == null) {
            return;
        }
        audioOn = true;
        mediaPlayer.setVolume(1,1);
    }

    public void stopPlayback() {

        resumeOnAvailable = false;
        if(!active) {
            return;
        }
        active = false;

        // A position at or past the end is stored as 0, so a video stopped at 30000 of 30000 ms
        // starts from the beginning next time.
        article.setSeekTo(mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration() ? mediaPlayer.getCurrentPosition() : 0);

        mediaPlayer.pause();
        mediaPlayer.stop();
    }

    public void disableAudio() {
        if (mediaPlayer == null) {
            return;
        }
        audioOn = false;
        mediaPlayer.setVolume(0,0);
    }

    public boolean getAudioOn() {
        return audioOn;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            mediaPlayer = new MediaPlayer();

            videoSurface = new Surface(surface);
            mediaPlayer.setSurface(videoSurface);

            // HLS playlists are played directly; other URLs go through the application's proxy
            String src = this.article.getUrlVideo().endsWith(".m3u8") ? this.article.getUrlVideo() : DefaultApplication.getProxy(getContext()).getProxyUrl(this.article.getUrlVideo());

            // Only sets the source; preparing is left to prepare() unless playback is being
            // resumed.
            mediaPlayer.setDataSource(src);

            // Playback that was running when the surface went away starts again on the new one.
            if (resumeOnAvailable) {
                resumeOnAvailable = false;
                // active was cleared when the old texture was destroyed, so prepare's guard lets
                // this call through with the listener from the earlier call.
                prepare(preparedListener);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The player and the Surface that wraps the texture are released here; returning true
        // lets the TextureView release the SurfaceTexture. Running playback keeps its position
        // and resumes when the surface is available again.
        resumeOnAvailable = active;
        active = false;
        if (mediaPlayer != null) {
            // The position is stored only when playback was active and still playing at
            // destruction.
            if (resumeOnAvailable && mediaPlayer.isPlaying()) {
                article.setSeekTo(mediaPlayer.getCurrentPosition());
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Read when the texture becomes available and when playback stops, so it must be set before
     * either happens.
     */
    public void setArticle(Article a) {
        this.article = a;
    }


    public void setOnCompletionListener(CompletionListener onCompletionListener) {
        this.completionListener = onCompletionListener;
    }
}

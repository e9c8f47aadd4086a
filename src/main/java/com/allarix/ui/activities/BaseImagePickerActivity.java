package com.allarix.ui.activities;

import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the image picker screens. It reads the picker settings the callers put into the
 * intent ("title", "aspect_ratio", "config_key") and forwards the save tap to the page that
 * registered itself as the photo listener.
 */
public abstract class BaseImagePickerActivity extends BaseActivity {

    protected String title;
    /**
     * 1 means square; e.g. 16:9 is passed as about 1.78.
     */
    protected float aspectRatio = 1f;
    protected String configKey;
    protected SavePhotoListener photoListener;

    public interface SavePhotoListener {
        void onClickSaveUserPhoto(BaseImagePickerActivity activity);
    }

    /**
     * Width divided by height of the image the picker produces.
     */
    public float getAspectRatio() {
        return aspectRatio;
    }

    public String getConfigKey() {
        return configKey;
    }

    /**
     * Called by a page fragment; a later call replaces the previous listener.
     */
    public void setSavePhotoListener(SavePhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();

        // Without an intent, title and configKey stay null and the ratio stays 1.
        if (intent != null) {
            title = intent.getStringExtra("title");
            aspectRatio = intent.getFloatExtra("aspect_ratio", 1f);
            configKey = intent.getStringExtra("config_key");
        }

        // The extras are read first, so the fields already hold them when super.onCreate runs.
        super.onCreate(savedInstanceState);
    }
}

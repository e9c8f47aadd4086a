/*
 * Builds the key/value payload for a feedback report about a failed photo upload, and keeps the
 * callback and file as fields.
 */
package com.allarix.ui.activities.settings;

import java.io.File;
import java.util.HashMap;

/**
 * Provides feedback payload for failed photo uploads.
 */
class PhotoUploadFailureParams extends HashMap<String, String> {
    final PhotoUploadCallback callback;
    final File file;

    PhotoUploadFailureParams(PhotoUploadCallback callback, File file) {
        super();
        this.callback = callback;
        this.file = file;

        put("action", "user_upload_photo_fail");
        // The length is reported as 0 when the file does not exist, so a missing file gives "File
        // length: 0".
        put("message",
                "File info: " + file + " , File length: "
                        + (file.exists() ? file.length() : 0L));
    }
}

/*
 * Builds the feedback payload for a failed group photo upload: a fail action name, plus the file's
 * path and length, where the length is reported as 0 when the file is missing.
 */
package com.allarix.ui.activities.group;

import java.io.File;
import java.util.HashMap;

class PhotoUploadFailEventParams extends HashMap<String, String> {
    final PhotoUploadCallback outer;
    final File file;

    PhotoUploadFailEventParams(PhotoUploadCallback outer, File file) {
        this.outer = outer;
        this.file = file;

        put("action", "group_upload_photo_fail");
        put("message", "File info: " + file + " , " +
                "File length: " + (!file.exists() ? 0L : file.length()));
    }
}

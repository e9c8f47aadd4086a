/*
 * Builds the key/value feedback payload sent before a group photo upload: an action name, plus a
 * message with the file's path and length, where the length is 0 if the file doesn't exist.
 */
package com.allarix.ui.activities.group;

import java.io.File;
import java.util.HashMap;

class PhotoUploadEventParams extends HashMap<String, String> {
    final GroupUpdateCallback outer;
    final File file;

    PhotoUploadEventParams(GroupUpdateCallback outer, File file) {
        this.outer = outer;
        this.file = file;

        put("action", "group_upload_photo");
        put("message", "File info: " + file + " , " +
                "File length: " + (!file.exists() ? 0L : file.length()));
    }
}

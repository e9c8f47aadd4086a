/*
 * Feedback payload for a failed chat image upload: a string map with a fixed action value and a
 * message giving the file path and its length, or 0 when the file is missing.
 */
package com.allarix.ui.fragments.group;

import java.io.File;
import java.util.HashMap;

class UploadFailureLog extends HashMap<String, String> {
    final ImageUploadCallback uploadCallback;
    final String fileInfo;
    final File file;

    UploadFailureLog(ImageUploadCallback uploadCallback, String fileInfo, File file) {
        super();
        this.uploadCallback = uploadCallback;
        this.fileInfo = fileInfo;
        this.file = file;


        put("action", "chat_upload_image_fail");
        put("message", "File info: " + fileInfo + " , File length: " + (file.exists() ? file.length() : 0));
    }
}

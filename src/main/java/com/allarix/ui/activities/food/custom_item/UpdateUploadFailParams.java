/*
 * Feedback payload for an image upload that failed while an item was being edited. It uses the
 * same action name as the create-flow failure payload, and a message with the activity's image
 * path and the file's length, which is 0 when the file is missing.
 */
package com.allarix.ui.activities.food.custom_item;

import java.io.File;
import java.util.HashMap;

class UpdateUploadFailParams extends HashMap<String, String> {
    UpdateItemCallback callback;
    final File file;

    UpdateUploadFailParams(UpdateItemCallback callback, File file) {
        super();
        this.callback = callback;
        this.file = file;
        put("action", "custom_item_upload_image_fail");
        put("message", "File info: " + this.callback.activity.imagePath + " , File length: " + (file.exists() ? file.length() : 0));
    }
}

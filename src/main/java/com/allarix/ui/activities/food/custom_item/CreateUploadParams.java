/*
 * Feedback payload built when an item has been created and its image is about to be uploaded. It
 * holds a fixed action key and a message with the activity's image path and the file's length,
 * which is 0 when the file is absent.
 */
package com.allarix.ui.activities.food.custom_item;

import java.io.File;
import java.util.HashMap;

class CreateUploadParams extends HashMap<String, String> {
    CreateItemCallback callback;
    final File file;

    CreateUploadParams(CreateItemCallback callback, File file) {
        super();
        this.callback = callback;
        this.file = file;
        put("action", "custom_item_upload_image");
        put("message", "File info: " + this.callback.activity.imagePath + " , File length: " + (file.exists() ? file.length() : 0));
    }
}

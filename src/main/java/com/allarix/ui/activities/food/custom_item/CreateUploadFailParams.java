/*
 * Feedback payload for an image upload that failed after an item was created. It holds a fixed
 * action key and a message with the activity's image path and the file's length, which is 0 when
 * the file does not exist. Both entries are set once, in the constructor.
 */
package com.allarix.ui.activities.food.custom_item;

import java.io.File;
import java.util.HashMap;

class CreateUploadFailParams extends HashMap<String, String> {
    CreateItemUploadCallback callback;
    final File file;

    CreateUploadFailParams(CreateItemUploadCallback callback, File file) {
        super();
        this.callback = callback;
        this.file = file;
        put("action", "custom_item_upload_image_fail");
        put("message", "File info: " + callback.callback.activity.imagePath + " , File length: " + (file.exists() ? file.length() : 0));
    }
}

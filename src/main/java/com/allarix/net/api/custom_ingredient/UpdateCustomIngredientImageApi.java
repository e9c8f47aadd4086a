/*
 * Uploads a new image for a custom ingredient. S attaches the file at imagePath under 'image'
 * together with the id. D0 parses the reply's 'data' object with Media.parseMedia into the list
 * that getMedia returns. Both setImagePath and setId must be called first, because v1 needs a
 * non-null path to an existing file and a positive id.
 */
package com.allarix.net.api.custom_ingredient;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.net.api.LocalizedApiCall;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.json.JSONObject;

public class UpdateCustomIngredientImageApi extends LocalizedApiCall {

    private ArrayList<Media> media;
    private String imagePath;
    private int id;

    public UpdateCustomIngredientImageApi(Context ctx) {

        super(ctx);
    }

    public UpdateCustomIngredientImageApi(Context context, com.nimasystems.lightcast.network.a_2 apiCallback) {

        super(context, apiCallback);
    }

    @Override
    protected boolean D0(@NonNull JSONObject json) {
        // Returns false when 'data' is absent or parseMedia gives null. media is not reset, so a
        // reused instance keeps an earlier list.
        JSONObject data = json.optJSONObject("data");

        if (data != null) {
            media = Media.parseMedia(data);
        }

        return media != null;
    }

    @Override
    protected String V() {
        return "/custom-ingredient/update_image";
    }

    @NonNull
    @Override
    protected i_2 W() {
        return i_2.Post;
    }

    public ArrayList<Media> getMedia() {
        return media;
    }

    public UpdateCustomIngredientImageApi setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    @Override
    protected boolean v1() {
        // The file's existence is checked only when v1 runs, so the file can still disappear
        // before S opens it.
        return this.imagePath != null && this.id > 0 && (new File(imagePath).exists());
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return new com.nimasystems.lightcast.network.i_2() {{
            // h runs before j inside the same try, so a FileNotFoundException from j is printed
            // and S still returns the instance with the h call already made.
            try {
                h("id", id);
                j("image", new File(imagePath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }};
    }

    @Override
    protected boolean M0() {
        return true;
    }

    public UpdateCustomIngredientImageApi setId(int id) {
        this.id = id;
        return this;
    }
}

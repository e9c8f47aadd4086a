/*
 * Shows one image, loaded by Glide from a URL passed in the launching Intent under the
 * imageUrlExtra key, with a close button that finishes the activity.
 */
package com.allarix.ui.activities.friends;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;

public class ImageViewingActivity extends BaseActivity {
    /**
     * Key that callers use for the URL; it is a mutable static, so reassigning it changes the key
     * this screen reads.
     */
    public static String imageUrlExtra = "img_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays as set here when the Intent has no extras; when extras exist without this key,
        // Bundle.getString returns null.
        String imageUrl = "";

        if (getIntent().getExtras() != null) {
            imageUrl = getIntent().getExtras().getString(imageUrlExtra);
        }

        ImageView imageView = findViewById(R.id.iv_vwimg_image);

        findViewById(R.id.iv_vwimg_close).setOnClickListener(this::onCloseClicked);

        Glide.with(this)
                .asDrawable()
                .load(imageUrl)
                .into(imageView);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_view_image;
    }

    @Override
    protected String getScreenName() {
        // Reports the fully qualified class name as the screen name.
        return getClass().getName();
    }
}

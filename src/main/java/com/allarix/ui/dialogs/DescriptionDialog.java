/*
 * Shows a dialog for editing a story description next to a story image. It is built once on the
 * first show call and redisplayed unchanged by later calls until dismiss drops it. The build step
 * fills the text field, copies image identifiers, zoom and centre points from the story into two
 * picker items, picks an image source and wires the buttons. Done and background taps pass the
 * current text to the listener, back passes none, and none of them closes the dialog.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.Story;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.utils.StringUtils2;

import javax.annotation.Nonnull;

public class DescriptionDialog {

    private Dialog dialog;
    private ImageView storyImage;
    /**
     * Filled from the story only while null, and dismiss does not clear them, so they keep the
     * values of the first story that had an identifier.
     */
    private ImagePickerItem image1Item;
    private ImagePickerItem image2Item;

    /**
     * Density times 160 gives the screen's dpi; at 213 or below with Arabic active, the image is
     * fixed at 300 pixels tall. Density 1.33 gives 212 after truncation and shrinks it, while
     * density 1.5 gives 240 and leaves it unchanged.
     */
    private void setScreenOffset(@Nonnull Activity activity) {
        LanguageContext languageContext = LanguageContext.getInstance(activity.getApplicationContext());

        // shrink the image on low-density screens
        if (languageContext.isArabic()
                && (int) (activity.getResources().getDisplayMetrics().density * 160.0F) <= 213) {
            storyImage.getLayoutParams().height = 300;
        }
    }

    /**
     * Chooses the image source in this order: originalImgURL when non-empty, else the story's
     * default media image unless isImgZoomFull2 is true, else a placeholder. With an empty URL and
     * the flag set, or with no story, the view is left as the layout made it.
     */
    private void loadStoryImage(Activity mActivity, Story story, String originalImgURL, boolean isImgZoomFull2) {
        setScreenOffset(mActivity);

        if (!StringUtils2.isNullOrEmpty(originalImgURL)) {
            storyImage.setVisibility(View.VISIBLE);

            // A signature built from the current time gives each load a new cache key, so Glide
            // fetches the image again instead of reusing a cached copy.
            Glide.with(mActivity.getApplicationContext()).load(originalImgURL)
                    .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))
                    .transform(new FocusCropTransformation(mActivity.getApplicationContext(), 0.0F, 0.0F))
                    .into(storyImage);
        } else if (!isImgZoomFull2) {
            if (story != null) {
                // getMediaListSafe wraps the story's media so a default URL can be read; an empty
                // result shows the bundled no-image placeholder.
                String defaultImageUrl = MediaList.getMediaListSafe(story.realmGet$media()).getDefaultImageUrl();

                if (StringUtils2.isNullOrEmpty(defaultImageUrl)) {
                    storyImage.setVisibility(View.VISIBLE);
                    storyImage.setImageResource(R.mipmap.ic_holder_noimg);
                } else {
                    storyImage.setVisibility(View.VISIBLE);

                    Glide.with(mActivity.getApplicationContext()).load(defaultImageUrl)
                            .into(storyImage);
                }
            }
        }
    }

    /**
     * After this call, the next show builds a new layout and captures new arguments.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Every argument, including the listener, is used only when no dialog is held. A later call
     * while the dialog exists just shows it again with the first call's content.
     */
    public void show(@Nonnull Activity mActivity, String description, Story story, String originalImgURL, boolean isImgZoomFull, DescriptionListener listener) {
        if (dialog == null) {
            dialog = new Dialog(mActivity, R.style.NewMeasurementPickerTheme);

            View view = View.inflate(mActivity.getApplicationContext(), R.layout.dialog_description_story, null);

            view.findViewById(R.id.layout_content).setOnClickListener(this::onLayoutClick);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            Window window = dialog.getWindow();

            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }

            dialog.setContentView(view);

            final EditText descriptionEditText = view.findViewById(R.id.et_edit_des);

            storyImage = view.findViewById(R.id.img_story);

            // A description equal to the write_a_description prompt string is treated as empty, so
            // the prompt never becomes editable text.
            if (!StringUtils2.isNullOrEmpty(description) && !description.equals(mActivity.getResources().getString(R.string.write_a_description))) {
                descriptionEditText.setText(description);
            }

            // Each image item is created only when it is null and the story has a non-empty local
            // identifier; the centre is copied only when the story has one.
            if (story != null) {
                if (image1Item == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage1LocalIdentifier())) {
                    image1Item = new ImagePickerItem();
                    image1Item.identifier = story.realmGet$originalImage1LocalIdentifier();
                    image1Item.zoomLevel = story.realmGet$image1ZoomScale();

                    if (story.realmGet$originalImage1Center() != null) {
                        image1Item.centerX = story.realmGet$originalImage1Center().getPoint().x;
                        image1Item.centerY = story.realmGet$originalImage1Center().getPoint().y;
                    }
                }

                if (image2Item == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage2LocalIdentifier())) {
                    image2Item = new ImagePickerItem();
                    image2Item.identifier = story.realmGet$originalImage2LocalIdentifier();
                    image2Item.zoomLevel = story.realmGet$image2ZoomScale();

                    if (story.realmGet$originalImage2Center() != null) {
                        image2Item.centerX = story.realmGet$originalImage2Center().getPoint().x;
                        image2Item.centerY = story.realmGet$originalImage2Center().getPoint().y;
                    }
                }
            }

            loadStoryImage(mActivity, story, originalImgURL, isImgZoomFull);

            descriptionEditText
                    .setOnFocusChangeListener((view1, hasFocus) -> onDescriptionFocusChange(view1, hasFocus));

            Button doneButton = view.findViewById(R.id.btn_done);

            doneButton.setOnClickListener(view1 ->
                    onDoneClick(listener, descriptionEditText, view1));

            Button backButton = view.findViewById(R.id.btn_back);

            backButton.setOnClickListener(view1 ->
                    onBackClick(listener, view1));

            RelativeLayout relativeEdit = view.findViewById(R.id.layout_description_background);

            relativeEdit.setOnClickListener(view12 ->
                    onBackgroundClick(listener, descriptionEditText, view12));

            // Places the cursor after any prefilled text.
            descriptionEditText.setSelection(descriptionEditText.getText().length());
        }

        dialog.show();
    }

    private void onLayoutClick(View v) {
        dismiss();
    }

    /**
     * On focus, asks the window to keep the soft keyboard visible.
     */
    private void onDescriptionFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void onDoneClick(DescriptionListener listener, EditText descriptionEditText, View view) {
        if (listener != null) {
            listener.onDone(this, descriptionEditText.getText().toString());
        }
    }

    private void onBackClick(DescriptionListener listener, View view) {
        if (listener != null) {
            listener.onBack(this);
        }
    }

    /**
     * Reports the current text, as done does, but through a separate callback.
     */
    private void onBackgroundClick(DescriptionListener listener, EditText descriptionEditText, View view) {
        if (listener != null) {
            listener.onBackgroundTap(this, descriptionEditText.getText().toString());
        }
    }

    /**
     * Each callback receives the dialog so the caller can dismiss it.
     */
    public interface DescriptionListener {
        void onDone(DescriptionDialog dialog, String description);

        void onBack(DescriptionDialog dialog);

        void onBackgroundTap(DescriptionDialog dialog, String description);
    }

}

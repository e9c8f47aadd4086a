/*
 * Lets the user pick one or two images from the device's MediaStore gallery, pan and zoom them in
 * touch image views, and turn the visible result into a JPEG snapshot. A background thread builds
 * the album list for a title spinner in the host activity, while a cursor loader, filtered by the
 * selected album, feeds the gallery adapter whose selection callbacks set the images and indices
 * shown in the single or dual layout. layoutMode and firstViewActive decide which view the next
 * pick fills, and the adapter's highlights are refreshed after each change. Saving draws the
 * visible layout into a bitmap and writes it to a fixed cache file; the result is then broadcast,
 * returned to the calling activity, or sent to the server as a photo story and stored in Realm.
 * The story path needs onClickSavePhoto's order: loadStory, then saveComposedImage, then
 * saveStory.
 */
package com.allarix.ui.fragments.imagePicker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.FileProvider;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.ApiClient;
import com.allarix.models.GalleryImage;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.images.GalleryItem;
import com.allarix.models.stories.RealmStoryType;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryType;
import com.allarix.net.api.stories.StoryPictureApi;
import com.allarix.net.api.stories.StorySaveApi;
import com.allarix.ui.activities.friends.ChatActivity;
import com.allarix.ui.activities.stories.PhotoImagePickerActivity;
import com.allarix.ui.adapters.generic.GalleryImageAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.utils.CustomTypefaceSpan;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.ortiz.touchview.TouchImageView;

import errors.ApiErrorHandler;
import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Plays three roles: it receives image picks from GalleryImageAdapter, save requests from the host
 * PhotoImagePickerActivity, and cursor results for loader id 1 from the LoaderManager.
 */
public class ImagePickerFragmentTwo extends BaseFragment implements GalleryImageAdapter.OnImageSelectedListener, PhotoImagePickerActivity.SavePhotoFragmentListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * The result keys hold the same strings as the ARG keys and as the literal extra names used in
     * broadcastImageCreated, so a reader of any of these intents can use one key for each item.
     */
    public static final String RESULT_ITEM1 = "item1";
    public static final String RESULT_ITEM2 = "item2";
    public static final String ARG_ITEM1 = "item1";
    public static final String ARG_ITEM2 = "item2";
    /**
     * Read as an int where 0, the default, means choose by the items passed in, 1 means Single and
     * any other value means Dual, as mapped by LayoutMode.fromIndex.
     */
    public static final String ARG_INITIAL_LAYOUT = "initial_layout";
    public static final String ARG_ALLOW_LAYOUT_SWITCHING = "allow_layout_switching";
    public static final String ARG_PICKER_IDENTIFIER = "picker_identifier";
    public static final String ARG_CONFIG_KEY = "config_key";
    /**
     * Set on the activity result in finishWithStory, carrying the path of the cached JPEG
     * snapshot.
     */
    public static final String EXTRA_COMPOSED_IMAGE_PATH = "composed_image_path";
    private AsyncTask<Void, Void, List<GalleryImage>> albumTask = null;
    /**
     * The same list object is handed to every GalleryImageAdapter built in onLoadFinished; the
     * broadcast receiver inserts new images at its front.
     */
    private List<GalleryImage> galleryImages = new ArrayList<>();
    private RecyclerView galleryRecycler;
    private GalleryImageAdapter galleryAdapter;
    private ImageView layoutSwitchButton;
    private LinearLayout singleImageLayout, dualImageLayout;
    private TouchImageView singleImageView;
    private TouchImageView firstDualImageView, secondDualImageView;
    private RelativeLayout imageViewerLayout;
    /**
     * Alpha of the dual view that is not active; the active one uses fullAlpha.
     */
    private float dimmedAlpha = 0.6f;
    private float fullAlpha = 1.0f;
    /**
     * In Dual mode, true sends the next gallery pick to the first view and false to the second;
     * showSingleLayout sets it back to true.
     */
    private boolean firstViewActive = true;
    private boolean hasPendingResult;
    /**
     * Adapter positions of the shown images, starting at 0 and 1 so the dual layout opens with the
     * first two gallery entries; onLoadFinished pulls them back when a new cursor is shorter.
     */
    private int firstIndex = 0;
    private int secondIndex = 1;
    /**
     * The gallery entries currently shown; saveComposedImage takes their filePath as the saved
     * identifier and needs both of them in Dual mode.
     */
    private GalleryImage firstGalleryImage, secondGalleryImage;
    private LayoutMode layoutMode = LayoutMode.Single;
    /**
     * Set by onSaveRequested; once true, saveComposedImage finishes the activity with a result
     * instead of broadcasting, and nothing here sets it back to false.
     */
    private boolean returnToCaller;
    /**
     * Come from the fragment arguments, from a stored story in loadStory, and after each save from
     * saveComposedImage, which replaces them with what is on screen.
     */
    private ImagePickerItem firstItem;
    private ImagePickerItem secondItem;
    private String pickerIdentifier;
    private String configKey;
    private boolean allowLayoutSwitching;
    /**
     * Null when saveComposedImage made no snapshot; onClickSavePhoto then stops before saveStory.
     */
    private String composedImagePath;
    /**
     * Bucket filter read by onCreateLoader; null means every image in the gallery.
     */
    private String albumId;
    private int storyId;
    /**
     * Set by onClickSavePhoto; true saves a new Story, false edits the stored one found by
     * storyId.
     */
    private boolean creatingNewStory;
    private Story story;
    private AppCompatSpinner titleSpinner;
    /**
     * Albums from AlbumLoaderThread; spinner position p above 0 maps to galleryItems.get(p - 1)
     * because position 0 is the all albums entry.
     */
    private ArrayList <GalleryItem> galleryItems;
    /**
     * Registered for "PhotoLibraryChanged" in onViewCreated and removed in onDestroy. For a path
     * to an existing file it wraps the file in a FileProvider content URI, puts the new image
     * first in the gallery and selects it.
     */
    private BroadcastReceiver imageCreatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Set before onImageSelected so the new image goes to singleImageView; this assigns
            // the field directly, so the switch button is not updated as setLayoutMode would do.
            layoutMode = LayoutMode.Single;
            String receivedImgPath = intent.getStringExtra("image_path");

            if (receivedImgPath != null) {

                File receivedImg =  new File(receivedImgPath);

                if (receivedImg.exists()) {

                    GalleryImage image = new GalleryImage();

                    Uri contentUri = FileProvider.getUriForFile(getAppContext(),
                            "com.allarix.provider", receivedImg);
                    image.uri = contentUri.toString();

                    // Width and height are taken from the file itself, since this image does not
                    // come from a MediaStore cursor row.
                    Size imageSize = AppUtils.getImageSize(receivedImgPath);
                    image.with = imageSize.getWidth();
                    image.height = imageSize.getHeight();
                    image.filePath = receivedImgPath;

                    // Inserting at 0 moves every existing adapter position up by one, and the pick
                    // below then makes firstIndex 0.
                    galleryImages.add(0, image);
                    galleryAdapter.notifyItemInserted(0);
                    onImageSelected(0, image);
                }

            }
            // Runs even when the intent has no usable path, so the single layout is shown either
            // way.
            showSingleLayout();
        }
    };

    private void onSwitchClicked(View view) {
        toggleLayoutMode();
    }

    private void onFirstViewClicked(View view) {
        showFirstViewOnly();
    }

    private void onSecondViewClicked(View view) {
        showSecondViewOnly();
    }

    /**
     * Replaces the spinner's adapter with the given titles; when the fragment is detached there is
     * no activity to build the adapter from, so the spinner keeps its old entries.
     */
    private void updateAlbumSpinner(ArrayList list) {

        if (getActivity() != null) {

            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                    R.layout.view_default_spinner_item,
                    list);

            adapter.setDropDownViewResource(R.layout.view_default_spinner_dropdown_item);

            titleSpinner.setAdapter(adapter);
        }

    }

    /**
     * Called on AlbumLoaderThread, so the field and spinner are changed only inside runOnUiThread.
     * Titles carry counts: two albums with 3 and 5 images and a total of 8 give "all (8)", "A
     * (3)", "B (5)", and position 2 then maps to galleryItems index 1.
     */
    private void onAlbumsLoaded(ArrayList albumsList, int totalCount) {

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        ArrayList albumTitles = new ArrayList();

        albumTitles.add(activity.getString(R.string.all_gallery_albums) + " (" + totalCount + ")");

        if (albumsList != null && albumsList.size() > 0) {

            for (Object o : albumsList) {
                GalleryItem item = (GalleryItem) o;

                albumTitles.add(item.title + " (" + item.itemsCount + ")");
            }
        }

        activity.runOnUiThread(() -> {
            galleryItems = albumsList;
            updateAlbumSpinner(albumTitles);
        });
    }

    private static void setSpinnerListener(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Applies the selection first and restores the listener in a later posted step, so the
     * listener is absent while the selection call runs.
     */
    private static void restoreSpinnerSelection(Spinner spinner, int selection, AdapterView.OnItemSelectedListener listener) {
        spinner.setSelection(selection);
        spinner.post(() -> setSpinnerListener(spinner, listener));
    }

    @Override
    protected boolean shouldUseRealm() {
        return true;
    }

    /**
     * Sends a local broadcast with action "ImagePickerImageCreated"; the picker identifier from
     * the arguments lets a receiver match the image to the picker that made it.
     */
    private void broadcastImageCreated(String imagePath, ImagePickerItem iPItem1, ImagePickerItem iPItem2) {

        Intent intent = new Intent("ImagePickerImageCreated");
        intent.putExtra("image_path", imagePath);
        intent.putExtra("item1", iPItem1);
        intent.putExtra("item2", iPItem2);
        intent.putExtra(ARG_PICKER_IDENTIFIER, pickerIdentifier);

        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }

    /**
     * Tells the adapter which positions to highlight: only firstIndex in Single mode, for example
     * [2], and firstIndex then secondIndex in Dual mode, for example [2, 5]. Before the first
     * cursor load there is no adapter and nothing happens.
     */
    private void sendSelectedIndices() {
        if (galleryAdapter != null) {
            galleryAdapter.setSelectedPositions(new ArrayList<Integer>() {{
                add(firstIndex);

                if (layoutMode == LayoutMode.Dual) {
                    add(secondIndex);
                }
            }});
        }
    }

    /**
     * Sets story to the stored Story with id storyId when editing, or null for a new story, and
     * fills firstItem and secondItem from the stored image data. Items already set from the
     * arguments are kept as they are.
     */
    private void loadStory() {

        story = null;

        if (!creatingNewStory) {
            story = realm.where(Story.class)
                    .equalTo("id", storyId)
                    .findFirst();
        }

        // onClickSavePhoto checks the same condition after this call and stops, so no save runs
        // once the activity is finishing.
        if (!creatingNewStory && story == null) {
            // internal error
            AppUtils.assertSilently(false);
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
            return;
        }

        if (story != null) {

            // An item is built only when the stored identifier is non-empty; without a stored
            // center, centerX and centerY keep the values of a new ImagePickerItem.
            if (firstItem == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage1LocalIdentifier())) {
                firstItem = new ImagePickerItem();
                firstItem.identifier = story.realmGet$originalImage1LocalIdentifier();
                firstItem.zoomLevel = story.realmGet$image1ZoomScale();

                if (story.realmGet$originalImage1Center() != null) {
                    firstItem.centerX = story.realmGet$originalImage1Center().getPoint().x;
                    firstItem.centerY = story.realmGet$originalImage1Center().getPoint().y;
                }
            }

            if (secondItem == null && !StringUtils2.isNullOrEmpty(story.realmGet$originalImage2LocalIdentifier())) {
                secondItem = new ImagePickerItem();
                secondItem.identifier = story.realmGet$originalImage2LocalIdentifier();
                secondItem.zoomLevel = story.realmGet$image2ZoomScale();

                if (story.realmGet$originalImage2Center() != null) {
                    secondItem.centerX = story.realmGet$originalImage2Center().getPoint().x;
                    secondItem.centerY = story.realmGet$originalImage2Center().getPoint().y;
                }
            }
        }
    }

    /**
     * Loads the images named by firstItem and secondItem, as passed in the arguments, into the
     * views of the current layout; onLoadFinished calls it after setLayoutMode has started loading
     * the gallery picks into the same views.
     */
    private void loadSelectedImages() {

        // Requires an attached activity. The size bound is twice the default display width, so a
        // display 1080 pixels wide gives override(2160), a decoded bitmap that fits within 2160 by
        // 2160 pixels.
        int dividerPosition = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        dividerPosition *= 2;

        if (layoutMode == LayoutMode.Single) {
            if (firstItem != null && firstItem.identifier != null) {

                // No disk cache means each load decodes from the source, and
                // disallowHardwareConfig keeps the bitmap in ordinary memory so saveComposedImage
                // can draw the layout into a software Canvas.
                Glide.with(this).asBitmap()
                        .load(firstItem.identifier)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(dividerPosition)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget <Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {
                                // The zoom is reset before the new bitmap arrives so the pan and
                                // scale of the previous image are not applied to it.
                                singleImageView.resetZoom();
                                singleImageView.setImageBitmap(resource);
                            }
                        });
            }
        } else if (layoutMode == LayoutMode.Dual) {
            if (firstItem != null && firstItem.identifier != null) {

                Glide.with(this).asBitmap()
                        .load(firstItem.identifier)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(dividerPosition)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget <Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {
                                firstDualImageView.resetZoom();
                                firstDualImageView.setImageBitmap(resource);
                            }
                        });
            }

            if (secondItem != null && secondItem.identifier != null) {

                Glide.with(this).asBitmap()
                        .load(secondItem.identifier)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(dividerPosition)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget <Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {
                                secondDualImageView.resetZoom();
                                secondDualImageView.setImageBitmap(resource);
                            }
                        });
            }
        }
    }

    private void selectSpinnerPosition(Spinner spinner, int selection) {

        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(null);

        spinner.post(() -> restoreSpinnerSelection(spinner, selection, listener));
    }

    /**
     * The stored ints are Dual = 0 and Single = 1; fromIndex maps 1 to Single and every other int,
     * 0 included, to Dual.
     */
    public enum LayoutMode {

        Dual(0),
        Single(1);

        private final int value;

        LayoutMode(int value) {
            this.value = value;
        }

        public static LayoutMode fromIndex(int index) {
            return index == 1 ? LayoutMode.Single : LayoutMode.Dual;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Shows the two-view layout, dims whichever view is not active, reloads both gallery picks
     * into their views and refreshes the adapter highlights.
     */
    private void showDualLayout() {

        singleImageLayout.setVisibility(View.GONE);
        dualImageLayout.setVisibility(View.VISIBLE);

        // Dim the inactive view
        firstDualImageView.setAlpha(firstViewActive ? fullAlpha : dimmedAlpha);
        secondDualImageView.setAlpha(firstViewActive ? dimmedAlpha : fullAlpha);
        // The button shows the single-view icon here, the mode a tap would switch to;
        // showSingleLayout sets the dual-view icon.
        layoutSwitchButton.setImageResource(R.mipmap.ic_sel_singleview);

        // Each slot is loaded only when its image is known; setLayoutMode enters Dual only with at
        // least two gallery entries.
        if (firstGalleryImage != null) {

            int dividerPosition = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            dividerPosition *= 2;

            Glide.with(this).asBitmap()
                    .load(firstGalleryImage.uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(dividerPosition)
                    .disallowHardwareConfig()
                    .into(new SimpleTarget <Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {
                            firstDualImageView.resetZoom();
                            firstDualImageView.setImageBitmap(resource);
                        }
                    });
        }

        if (secondGalleryImage != null) {

            int dividerPosition = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            dividerPosition *= 2;

            Glide.with(this).asBitmap()
                    .load(secondGalleryImage.uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(dividerPosition)
                    .disallowHardwareConfig()
                    .into(new SimpleTarget <Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {
                            secondDualImageView.resetZoom();
                            secondDualImageView.setImageBitmap(resource);
                        }
                    });
        }

        sendSelectedIndices();
    }

    /**
     * Shows only the first pick; secondGalleryImage is kept, so switching back to Dual shows it
     * again. firstViewActive is reset so the first slot is active on the next switch.
     */
    private void showSingleLayout() {

        singleImageLayout.setVisibility(View.VISIBLE);
        dualImageLayout.setVisibility(View.GONE);
        layoutSwitchButton.setImageResource(R.mipmap.ic_sel_dualview);
        firstViewActive = true;

        if (firstGalleryImage != null) {

            int dividerPosition = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            dividerPosition *= 2;

            Glide.with(this).asBitmap()
                    .load(firstGalleryImage.uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(dividerPosition)
                    .disallowHardwareConfig()
                    .into(new SimpleTarget <Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {
                            singleImageView.resetZoom();
                            singleImageView.setImageBitmap(resource);
                        }
                    });
        }

        sendSelectedIndices();
    }

    /**
     * Called from the switch button; passes force false so a mode that is already set is not
     * redrawn.
     */
    private void toggleLayoutMode() {
        if (layoutMode == LayoutMode.Single) {
            setLayoutMode(LayoutMode.Dual, false);
        } else if (layoutMode == LayoutMode.Dual) {
            setLayoutMode(LayoutMode.Single, false);
        }
    }

    /**
     * With two or more gallery entries the button is shown and the mode applied when it changes or
     * force is true; with zero or one entry the button is hidden and Single is shown. Visibility
     * here follows the entry count; the enabled state set from allowLayoutSwitching in
     * onViewCreated is not touched.
     */
    private void setLayoutMode(LayoutMode mode, boolean force) {

        // Reads galleryAdapter, so this runs only after onLoadFinished has created it.
        if (galleryAdapter.getItemCount() > 1) {
            layoutSwitchButton.setVisibility(View.VISIBLE);

            if (layoutMode != mode || force) {
                layoutMode = mode;

                switch (layoutMode) {
                    case Single:
                        showSingleLayout();
                        break;
                    case Dual:
                        showDualLayout();
                        break;
                }
            }
        } else {
            layoutSwitchButton.setVisibility(View.GONE);
            layoutMode = LayoutMode.Single;
            showSingleLayout();
        }

    }

    /**
     * A tap on a dual view makes it the target of the next pick; both views stay visible and only
     * their alpha changes.
     */
    private void showFirstViewOnly() {
        firstDualImageView.setAlpha(fullAlpha);
        secondDualImageView.setAlpha(dimmedAlpha);
        firstViewActive = true;
    }

    private void showSecondViewOnly() {
        firstDualImageView.setAlpha(dimmedAlpha);
        secondDualImageView.setAlpha(fullAlpha);
        firstViewActive = false;
    }

    /**
     * Runs after the server has returned the saved story: it stores that story in Realm in one
     * transaction, returns the snapshot path and both items as RESULT_OK, sends
     * "RefreshPhotoUploaded" and closes the activity with the slide_in_down exit animation.
     */
    private void finishWithStory(Story story) {

        hideProgress();

        if (realm != null) {
            realm.executeTransaction(transactionRealm -> saveStoryToRealm(story, transactionRealm));
        }

        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_COMPOSED_IMAGE_PATH, composedImagePath);
            intent.putExtra(RESULT_ITEM1, firstItem);
            intent.putExtra(RESULT_ITEM2, secondItem);
            activity.setResult(Activity.RESULT_OK, intent);

            LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(new Intent("RefreshPhotoUploaded"));
            activity.finish();
            activity.overridePendingTransition(0, R.anim.slide_in_down);
        }
    }

    /**
     * Applies the bold typeface to the whole title; SPAN_INCLUSIVE_INCLUSIVE also covers text
     * inserted at either end of the span.
     */
    private void applyMenuTypeface(MenuItem mi) {
        Typeface face = AppUtils.getBoldTypeface(getAppContext());
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", face), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }

    /**
     * Takes the Realm instance of the running transaction, as executeTransaction passes it, and
     * upserts the story through it.
     */
    private static void saveStoryToRealm(Story story, Realm transactionRealm) {
        transactionRealm.insertOrUpdate(story);
    }

    /**
     * Builds an unmanaged Story and sends it to the server, then uploads the snapshot and
     * finishes. copyFromRealm is used because a managed Realm object can only be changed inside a
     * transaction, and the edits below happen outside one.
     */
    private void saveStory() {

        showProgress();

        // attempt to save story

        Story story = (creatingNewStory || this.story == null) ? new Story() : realm.copyFromRealm(this.story);

        // A new story gets createdAt and a storyDate equal to it; an edited one only gets
        // updatedAt.
        if (creatingNewStory) {
            story.realmSet$createdAt(new Date());
            story.realmSet$storyDate(story.realmGet$createdAt());
        } else {
            story.realmSet$updatedAt(new Date());
        }

        story.realmSet$storyType(new RealmStoryType(StoryType.Photo));

        // bump version
        story.realmSet$version(story.realmGet$version() + 1);

        // Items missing after saveComposedImage, for example the second one in Single mode, are
        // unset on the story so the stored image data matches what was captured.
        if (firstItem != null) {

            story.realmSet$originalImage1LocalIdentifier(firstItem.identifier);
            story.setImage1Data(firstItem.zoomLevel, firstItem.getCenter());
        } else {
            story.unsetImage1();
        }

        if (secondItem != null) {

            story.realmSet$originalImage2LocalIdentifier(secondItem.identifier);
            story.setImage2Data(secondItem.zoomLevel, secondItem.getCenter());
        } else {
            story.unsetImage2();
        }

        // False only when there is no snapshot but at least one item: a null path with firstItem
        // set gives false, while any path gives true. Reached through onClickSavePhoto,
        // composedImagePath is never null here, so the flag is true.
        boolean shouldDeleteStoryImage = !(composedImagePath == null && (firstItem != null || secondItem != null));

        ApiClient.getInstance(getAppContext())
                .executeCall(new StorySaveApi(getAppContext())
                        .setStory(story)
                        .setUpdate(creatingNewStory)
                        .setDeleteStoryImage(shouldDeleteStoryImage), new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase ab) {
                        // Server callbacks can arrive after the user has left, so each one returns
                        // early when the activity is gone or finishing.
                        logInfo("API call: " + ab.getClass() + " completed");

                        Activity activity = getActivity();
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        // Everything that follows works on the story as the server returned it,
                        // including its server id, not on the local copy sent.
                        Story parsedStory = ((StorySaveApi) ab).getParsedStory();

                        if (parsedStory != null) {
                            // Uploading story image
                            if (composedImagePath != null) {
                                // The second call attaches the snapshot file to the saved story by
                                // the id the server gave it.
                                ApiClient.getInstance(getAppContext())
                                        .executeCall(new StoryPictureApi(getAppContext())
                                                .setStoryId(parsedStory.realmGet$id())
                                                .setImagePath(composedImagePath), new ApiCallback() {

                                            private void onStoryReady(Story story) {
                                                finishWithStory(story);
                                            }

                                            @Override
                                            public void onSuccess(ApiCallBase ab) {
                                                logInfo("API call: " + ab.getClass() + " completed");

                                                Activity activity = getActivity();
                                                if (activity == null || activity.isFinishing()) {
                                                    return;
                                                }

                                                StoryPictureApi storyPictureApi = (StoryPictureApi) ab;
                                                // The media list from the upload response is put on
                                                // the parsed story before finishWithStory stores it
                                                // in Realm.
                                                parsedStory.realmSet$media(new MediaList(storyPictureApi.getMedia()));
                                                runInAppContext(() -> onStoryReady(parsedStory));
                                            }


                                            private void handleFailure(Activity activity, ApiError error) {
                                                hideProgress();

                                                ApiErrorHandler.handleError(activity, error);
                                            }

                                            // On upload failure the error is logged and shown and
                                            // progress is hidden; finishWithStory does not run, so
                                            // nothing is stored in Realm and the activity stays
                                            // open.
                                            @Override
                                            public void onFailure(ApiCallBase ab, int responseCode, String message, ApiError error) {
                                                // Internal error
                                                AppUtils.assertSilently(false);

                                                // handle error
                                                logError("Could not complete API call: " + ab.getClass() + "Error: " + message + " (" + responseCode + ")");

                                                Activity activity = getActivity();

                                                if (activity == null || activity.isFinishing()) {
                                                    return;
                                                }

                                                runInAppContext(() -> handleFailure(activity, error));
                                            }
                                        });
                            } else {

                                finishWithStory(parsedStory);
                            }
                        }
                    }

                    // On save failure the picture upload never starts; after logging, the progress
                    // indicator is hidden and the error shown only while the activity is still
                    // alive.
                    @Override
                    public void onFailure(ApiCallBase ab, int responseCode, String message, ApiError error) {
                        // Internal error
                        AppUtils.assertSilently(false);

                        // handle error
                        logError("Could not complete API call: " + ab.getClass() + "Error: " + message + " (" + responseCode + ")");

                        Activity activity = getActivity();

                        if (activity == null || activity.isFinishing()) {
                            return;
                        }

                        hideProgress();

                        ApiErrorHandler.handleError(activity, error);
                    }
                });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_creation_two, container, false);
    }

    /**
     * Binds the views, reads the arguments, sets the starting layout, registers the receiver,
     * starts the image cursor load and the album thread, then attaches the album spinner listener.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Register for save button
        PhotoImagePickerActivity pia = (PhotoImagePickerActivity) getActivity();
        if (pia != null) {
            pia.setSavePhotoListener(this);
        }

        // Initialize views
        galleryRecycler = view.findViewById(R.id.recyclerMyStoryCreation);
        layoutSwitchButton = view.findViewById(R.id.iv_mystory_switch);
        layoutSwitchButton.setOnClickListener(this::onSwitchClicked);

        singleImageLayout = view.findViewById(R.id.ll_mystory_sing_img);
        dualImageLayout = view.findViewById(R.id.ll_mystory_dual_img);
        singleImageView = view.findViewById(R.id.iv_single_img);
        firstDualImageView = view.findViewById(R.id.iv_dual_img1);
        secondDualImageView = view.findViewById(R.id.iv_dual_img2);
        imageViewerLayout = view.findViewById(R.id.rl_image_viewer);

        // A minimum zoom of 0.1 lets the user shrink an image to a tenth of its fitted size inside
        // the square viewer.
        singleImageView.setMinZoom(.1f);
        firstDualImageView.setMinZoom(.1f);
        secondDualImageView.setMinZoom(.1f);

        if (getActivity() != null) {
            // The spinner is looked up in the activity's layout, not in this fragment's view.
            titleSpinner = getActivity().findViewById(R.id.spinner_title);
        }

        int[] windowSize = AppUtils.getWindowSize(getActivity());

        // Set viewer height to width for square display

        ViewGroup.LayoutParams params = imageViewerLayout.getLayoutParams();
        params.height = windowSize[0];
        imageViewerLayout.requestLayout();

        // Setup image view click listeners
        firstDualImageView.setOnClickListener(this::onFirstViewClicked);
        secondDualImageView.setOnClickListener(this::onSecondViewClicked);

        setHasOptionsMenu(true);

        Bundle arguments = getArguments();
        // Without arguments the layout value stays 0, chosen by the items below, and
        // allowLayoutSwitching stays false.
        int layoutModeValue = 0;

        if (arguments != null) {
            firstItem = arguments.getParcelable(ARG_ITEM1);
            secondItem = arguments.getParcelable(ARG_ITEM2);
            layoutModeValue = arguments.getInt(ARG_INITIAL_LAYOUT, 0);
            // Defaults to true when the arguments lack the key.
            allowLayoutSwitching = arguments.getBoolean(ARG_ALLOW_LAYOUT_SWITCHING, true);
            pickerIdentifier = arguments.getString(ARG_PICKER_IDENTIFIER);
            configKey = arguments.getString(ARG_CONFIG_KEY);
        }

        // 0 means choose: with both items it becomes Dual.getValue(), which is 0 and maps to Dual;
        // with one or no item it becomes 1, which maps to Single. A passed 1 gives Single and a
        // passed 2 gives Dual.
        if (layoutModeValue == 0) {
            if (firstItem != null && secondItem != null) {
                layoutModeValue = LayoutMode.Dual.getValue();
            } else {
                layoutModeValue = LayoutMode.Single.getValue();
            }
        }

        layoutMode = LayoutMode.fromIndex(layoutModeValue);
        // Listens for "PhotoLibraryChanged", not for the "ImagePickerImageCreated" action this
        // fragment sends itself.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(imageCreatedReceiver, new IntentFilter("PhotoLibraryChanged"));

        layoutSwitchButton.setVisibility(allowLayoutSwitching ? View.VISIBLE : View.GONE);
        layoutSwitchButton.setEnabled(allowLayoutSwitching);

        // A one-entry placeholder adapter, without a count, until onAlbumsLoaded replaces it with
        // the counted titles.
        ArrayList albumTitles = new ArrayList();

        albumTitles.add(getString(R.string.all_gallery_albums));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                R.layout.view_default_spinner_item,
                albumTitles);

        adapter.setDropDownViewResource(R.layout.view_default_spinner_dropdown_item);

        titleSpinner.setAdapter(adapter);
        // The albumId field is still null at this point, so the first load shows every image.
        loadAlbum(null);

        // The album scan runs off the main thread; onAlbumsLoaded moves its result back onto the
        // UI thread.
        new AlbumLoaderThread(getActivity(), (albumsList, totalCount) -> onAlbumsLoaded(albumsList, totalCount)).start();

        // Reload the gallery when another album is picked
        titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Selections made before the album list arrives are ignored. Position 0 means all
                // images; position 3 means galleryItems.get(2). The field is set before loadAlbum
                // because onCreateLoader reads the filter from it, and an unchanged album does not
                // reload.
                if (galleryItems != null) {

                    String albumId = null;

                    if (position > 0) {
                        albumId = galleryItems.get(position - 1).albumId;
                    }

                    if (!StringUtils2.isEqual(albumId, ImagePickerFragmentTwo.this.albumId)) {
                        ImagePickerFragmentTwo.this.albumId = albumId;
                        loadAlbum(albumId);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Selects the spinner entry at firstIndex with the listener detached, so this selection
        // does not start an album load.
        selectSpinnerPosition(titleSpinner, firstIndex);
    }

    /**
     * The album filter comes from the albumId field in onCreateLoader; the argument itself is not
     * read here. Destroying loader 1 first is needed because initLoader would otherwise reuse the
     * existing loader and its old query.
     */
    private void loadAlbum(String albumId) {

        // init cursor loader
        LoaderManager.getInstance(this).destroyLoader(1);
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    /**
     * The action_next item runs saveComposedImage with whatever returnToCaller holds; every other
     * item returns false so it is left for other handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();

        if (itemId == R.id.action_next) {
            saveComposedImage();
            return true;
        }

        return false;
    }

    /**
     * Captures the layout on screen as drawn, with the current zoom and pan, into an ARGB_8888
     * bitmap the size of that layout. It records each shown image's file path, zoom and visible
     * center as the new items, and writes the bitmap as a JPEG to a fixed cache file.
     */
    public void saveComposedImage() {

        Bitmap compositeBitmap = null;

        ImagePickerItem firstItemResult = null;
        ImagePickerItem secondItemResult = null;

        // Single needs the first pick and Dual needs both; in any other case no bitmap is made and
        // the user gets the cannot-be-created message below.
        if (layoutMode == LayoutMode.Single && firstGalleryImage != null) {
            Bitmap snapshot = Bitmap.createBitmap(singleImageLayout.getWidth(),
                    singleImageLayout.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(snapshot);
            singleImageLayout.draw(canvas);

            BitmapDrawable drawable = new BitmapDrawable(getResources(), snapshot);
            compositeBitmap = drawable.getBitmap();

            firstItemResult = new ImagePickerItem();
            firstItemResult.identifier = firstGalleryImage.filePath;
            firstItemResult.zoomLevel = singleImageView.getCurrentZoom();

            // The saved center is the middle of the rectangle getZoomedRect reports for the
            // visible part of the image, kept with the zoom so the crop can be restored later.
            RectF visibleRect = singleImageView.getZoomedRect();
            firstItemResult.setCenter(new PointF(visibleRect.centerX(), visibleRect.centerY()));

        } else if (layoutMode == LayoutMode.Dual && firstGalleryImage != null && secondGalleryImage != null) {

            // Restore full opacity on both views before the capture
            firstDualImageView.setAlpha(fullAlpha);
            // Nothing here dims a view again after the capture, so both stay at full opacity until
            // a tap or showDualLayout sets their alpha.
            secondDualImageView.setAlpha(fullAlpha);

            Bitmap snapshot = Bitmap.createBitmap(dualImageLayout.getWidth(),
                    dualImageLayout.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(snapshot);
            dualImageLayout.draw(canvas);

            BitmapDrawable drawable = new BitmapDrawable(getResources(), snapshot);
            compositeBitmap = drawable.getBitmap();

            firstItemResult = new ImagePickerItem();
            firstItemResult.identifier = firstGalleryImage.filePath;
            firstItemResult.zoomLevel = firstDualImageView.getCurrentZoom();

            RectF visibleRect = firstDualImageView.getZoomedRect();
            firstItemResult.setCenter(new PointF(visibleRect.centerX(), visibleRect.centerY()));

            secondItemResult = new ImagePickerItem();
            secondItemResult.identifier = secondGalleryImage.filePath;
            secondItemResult.zoomLevel = secondDualImageView.getCurrentZoom();

            visibleRect = secondDualImageView.getZoomedRect();
            secondItemResult.setCenter(new PointF(visibleRect.centerX(), visibleRect.centerY()));
        }

        // Save composite image to cache
        double compressionValue = RemoteConfigContext.getInstance(getAppContext()).getCompressionValue(configKey);

        File cacheDir;

        if (compositeBitmap != null && getActivity() != null) {

            // The file name is fixed, so each save overwrites the previous snapshot in the app's
            // cache directory.
            cacheDir = new File(getActivity().getApplicationContext().getApplicationContext().getCacheDir(), "temporary_story_file.jpg");

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The JPEG is compressed into memory first and then written to the file in one call.
            compositeBitmap.compress(Bitmap.CompressFormat.JPEG, (int) (compressionValue * 100), byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();

            FileOutputStream outputStream;
            try {
                outputStream = new FileOutputStream(cacheDir);
                outputStream.write(byteArray);
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + ImagePickerFragmentTwo.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        } else {
            cacheDir = null;
        }

        // When no snapshot was made the path and both items become null, which makes
        // onClickSavePhoto stop before saveStory.
        composedImagePath = cacheDir != null ? cacheDir.getPath() : null;
        firstItem = firstItemResult;
        secondItem = secondItemResult;

        if (compositeBitmap != null) {
            // broadcast back
            if (returnToCaller == false) {
                broadcastImageCreated(cacheDir != null ? cacheDir.getPath() : null, firstItemResult, secondItemResult);
            } else {
                Activity activity = getActivity();

                if (activity != null && !activity.isFinishing()) {
                    Intent i = new Intent();
                    i.putExtra(ChatActivity.KEY_UPLOADED_IMG, composedImagePath);
                    activity.setResult(Activity.RESULT_OK, i);
                    activity.finish();
                    activity.overridePendingTransition(0, R.anim.slide_in_down);
                }
            }
        } else {
            if (getActivity() != null) {
                showMessage(getString(R.string.image_editor_image_cannot_be_created));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_story_creation, menu);

        // Every inflated item has its title redrawn in the bold typeface.
        int size = menu.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                MenuItem mi = menu.getItem(i);
                applyMenuTypeface(mi);
            }
        }
    }

    private PointF getFirstImageCenter() {
        return new PointF((float) firstGalleryImage.with / 2, (float) firstGalleryImage.height / 2);
    }

    private float getFirstHeightRatio() {
        if (getActivity() != null) {
            int[] windowSize = AppUtils.getWindowSize(getActivity());
            return windowSize[0] / getFirstImageHeight();
        }
        return 0.0f;
    }

    private float getSecondHeightRatio() {
        if (getActivity() != null) {
            int[] windowSize = AppUtils.getWindowSize(getActivity());
            return windowSize[0] / getSecondImageHeight();
        }
        return 0.0f;
    }

    private float getFirstWidthRatio() {
        if (getActivity() != null) {
            int[] windowSize = AppUtils.getWindowSize(getActivity());
            return windowSize[0] / getFirstImageWidth();
        }
        return 0.0f;
    }

    private float getFirstImageHeight() {
        return firstGalleryImage.height;
    }

    private float getSecondImageHeight() {
        return secondGalleryImage.height;
    }

    private float getFirstImageWidth() {
        return firstGalleryImage.with;
    }

    /**
     * Only the snapshot and its hand-back to the caller run here; no story is saved on this path.
     */
    @Override
    public void onSaveRequested(PhotoImagePickerActivity activity) {

        // hand the composed image back to the calling activity instead of broadcasting it
        returnToCaller = true;

        // forward to save composed image handler
        saveComposedImage();
    }

    /**
     * Order matters: loadStory fills firstItem and secondItem from the stored story,
     * saveComposedImage replaces them with the current selection and sets composedImagePath, and
     * saveStory reads both.
     */
    @Override
    public void onClickSavePhoto(PhotoImagePickerActivity activity, boolean isCreate, int storyId) {
        this.creatingNewStory = isCreate;
        this.storyId = storyId;

        loadStory();

        // loadStory has already started finishing the activity when an edited story is missing.
        if (!creatingNewStory && story == null) {
            return;
        }

        saveComposedImage();

        // A null path means no snapshot could be made and the user has already been told.
        if (composedImagePath == null) {
            return;
        }

        saveStory();
    }

    /**
     * Scans every gallery image once and groups the rows by bucket, counting images per album.
     * Buckets A, B, A give albums A with 2 and B with 1, in first-seen order, and a total of 3.
     * The cover is the first row seen for each bucket, in the provider's default order, since no
     * sort is given.
     */
    private class AlbumLoaderThread extends Thread {
        private ImagePickerFragment.AlbumsListener listener;
        private Activity activity;
        private int albumCount;

        AlbumLoaderThread(Activity activity, ImagePickerFragment.AlbumsListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void run() {
            super.run();

            Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
            // The content resolver query runs on this background thread, keeping the scan off the
            // main thread.
            Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);

            albumCount = 0;
            ArrayList<String> bucketIDs = new ArrayList<>();
            ArrayList<GalleryItem> albums = new ArrayList<>();
            ArrayList<GalleryItem> albumsX = new ArrayList<>();

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    GalleryItem item = new GalleryItem();
                    item.albumId = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));

                    // bucketIDs and albums grow together, so an index in one is the same album in
                    // the other; contains and indexOf search the list, so each row costs time in
                    // proportion to the number of albums found.
                    if (!bucketIDs.contains(item.albumId)) {
                        item.title = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        item.coverId = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                        albums.add(item);
                        bucketIDs.add(item.albumId);

                        // The first row of a bucket counts as its first image; later rows of the
                        // same bucket add one each.
                        albums.get(bucketIDs.indexOf(item.albumId)).itemsCount = 1;
                    } else {
                        albums.get(bucketIDs.indexOf(item.albumId)).itemsCount = albums.get(bucketIDs.indexOf(item.albumId)).itemsCount + 1;
                    }
                }

                cursor.close();

                // The total passed on is the sum of the album counts, which is the number for the
                // all albums entry.
                for (GalleryItem album : albums) {
                    if (album.itemsCount > 0) {
                        albumsX.add(album);
                        albumCount += album.itemsCount;
                    }
                }
            }

            // Runs on this thread whether or not the query returned a cursor; without one the
            // listener gets an empty list and 0.
            listener.onAlbumsReady(albumsX, albumCount);
        }
    }

    /**
     * Handles picks from the adapter and from the broadcast receiver. In Single mode the pick
     * replaces the first image; in Dual mode it fills the active view. With the second view
     * active, picking position 7 sets secondIndex to 7 and highlights [firstIndex, 7].
     */
    @Override
    public void onImageSelected(int position, GalleryImage image) {

        // Uses getActivity() without a check, so a pick must arrive while the fragment is
        // attached.
        int dividerPosition = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        dividerPosition *= 2;

        if (layoutMode == LayoutMode.Single) {
            firstGalleryImage = image;
            firstIndex = position;

            if (firstGalleryImage != null) {

                Glide.with(this).asBitmap()
                        .load(firstGalleryImage.uri)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(dividerPosition)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget <Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {

                                singleImageView.resetZoom();
                                singleImageView.setImageBitmap(resource);
                            }
                        });
            }
        } else if (layoutMode == LayoutMode.Dual) {

            if (firstViewActive) {
                firstGalleryImage = image;
                firstIndex = position;

                if (firstGalleryImage != null) {

                    Glide.with(this).asBitmap()
                            .load(firstGalleryImage.uri)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(dividerPosition)
                            .disallowHardwareConfig()
                            .into(new SimpleTarget <Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {

                                    firstDualImageView.resetZoom();
                                    firstDualImageView.setImageBitmap(resource);
                                }
                            });
                }
            } else {
                secondGalleryImage = image;
                secondIndex = position;

                if (secondGalleryImage != null) {

                    Glide.with(this).asBitmap()
                            .load(secondGalleryImage.uri)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(dividerPosition)
                            .disallowHardwareConfig()
                            .into(new SimpleTarget <Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition <? super Bitmap> transition) {

                                    secondDualImageView.resetZoom();
                                    secondDualImageView.setImageBitmap(resource);
                                }
                            });
                }
            }
        }

        sendSelectedIndices();
    }

    /**
     * Queries id, file path, width and height of gallery images, newest first by DATE_ADDED. With
     * an album chosen the rows are limited by a BUCKET_ID "=?" selection, so the id is passed as
     * an argument instead of being built into the SQL text.
     */
    @NonNull
    @Override
    public Loader <Cursor> onCreateLoader(int id, @Nullable Bundle args) {

        Uri uri = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String selection = null;
        String[] selectionArgs = null;

        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT
        };
        if (albumId != null) {
            selection = MediaStore.Images.Media.BUCKET_ID + "=?";
            selectionArgs = new String[]{albumId};
        }

        return new CursorLoader(
                requireContext(),
                uri,
                projection,
                selection,
                selectionArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    /**
     * Each cursor gets a new adapter over the shared galleryImages list, then the shown images,
     * the layout and the grid are rebuilt from it.
     */
    @Override
    public void onLoadFinished(@NonNull Loader <Cursor> loader, Cursor cursor) {

        galleryAdapter = new GalleryImageAdapter(getAppContext(), galleryImages, cursor);
        galleryAdapter.setListener(this);
        // Out-of-range indices are pulled back: an album of 3 images turns firstIndex 5 into 0 and
        // secondIndex 4 into 1. In a one-image album secondIndex stays 1, out of range, but the
        // count check below then leaves secondGalleryImage null.
        if (firstIndex >= galleryAdapter.getItemCount()) {
            firstIndex = 0;
        }
        if (secondIndex >= galleryAdapter.getItemCount()) {
            secondIndex = 1;
        }
        firstGalleryImage = galleryAdapter != null && galleryAdapter.getItemCount() > 0 ? galleryAdapter.getImage(firstIndex) : null;
        secondGalleryImage = galleryAdapter != null && galleryAdapter.getItemCount() > 1 ? galleryAdapter.getImage(secondIndex) : null;

        // Forced so the views are refreshed with images from the new cursor even when the mode is
        // unchanged.
        setLayoutMode(layoutMode, true);

        // init images viewer
        loadSelectedImages();

        // A new four-column grid manager is set for each load, and the grid scrolls to the first
        // shown image.
        galleryRecycler.setLayoutManager(new GridLayoutManager(getAppContext(), 4));
        galleryRecycler.setAdapter(galleryAdapter);
        galleryRecycler.scrollToPosition(firstIndex);

    }

    @Override
    public void onLoaderReset(@NonNull Loader <Cursor> loader) {

    }

    @Override
    public void onDestroy() {

        if (albumTask != null) {
            albumTask.cancel(true);
        }

        // Matches the registration in onViewCreated.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(imageCreatedReceiver);

        super.onDestroy();

    }

    /**
     * The spinner belongs to the activity, so it is made visible when this page becomes visible to
     * the user; nothing here hides it again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            if (titleSpinner != null) {
                titleSpinner.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface AlbumsListener {
        void onAlbumsReady(ArrayList<GalleryItem> albums, int totalCount);
    }

}

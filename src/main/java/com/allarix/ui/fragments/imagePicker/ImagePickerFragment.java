/*
 * Lets the user pick one image, or two side by side, from the device gallery, frame each one with
 * pinch zoom, and publish the framed result. A cursor loader fills a four-column grid from
 * MediaStore. It can be filtered by the album chosen in a spinner that lives in the host activity,
 * while a background thread counts images per album to label that spinner. Grid taps go to
 * onImageSelected, which routes the image to the single preview or to the active side of the dual
 * preview. saveCroppedImage then draws the visible preview into a bitmap, writes it as a JPEG and
 * sends a local broadcast with the path and each image's zoom and center.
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
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.GalleryImage;
import com.allarix.models.generic.ImagePickerItem;
import com.allarix.models.images.GalleryItem;
import com.allarix.ui.activities.settings.UserImagePickerActivity;
import com.allarix.ui.adapters.generic.GalleryImageAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.utils.CustomTypefaceSpan;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;
import com.ortiz.touchview.TouchImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class ImagePickerFragment extends BaseFragment implements GalleryImageAdapter.OnImageSelectedListener, UserImagePickerActivity.SavePhotoFragmentListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Argument keys read in onViewCreated; ITEM_ONE_KEY, ITEM_TWO_KEY and PICKER_IDENTIFIER_KEY
     * are also reused as extras on the outgoing "ImagePickerImageCreated" broadcast.
     */
    public static final String PICKER_IDENTIFIER_KEY =  "picker_identifier";
    public static final String CONFIG_KEY =  "config_key";
    public static final String ALLOW_LAYOUT_SWITCHING_KEY = "allow_layout_switching";
    public static final String INITIAL_LAYOUT_KEY = "initial_layout";
    public static final String ITEM_ONE_KEY = "item1";
    public static final String ITEM_TWO_KEY = "item2";
    private RecyclerView recyclerView;
    private ImageView layoutSwitchIcon;
    private LinearLayout singleLayout, dualLayout;
    private TouchImageView singleImageView;
    private TouchImageView dualLeftImageView;
    private TouchImageView dualRightImageView;
    private RelativeLayout imageViewerLayout;
    private AppCompatSpinner albumSpinner;
    /**
     * Alpha for the inactive half of the dual preview, so the user can see which side the next
     * grid tap will replace; selectedAlpha marks the active side.
     */
    private float dimmedAlpha = 0.6f;
    private float selectedAlpha = 1.0f;
    /**
     * In Dual mode, true sends grid taps to the left view and false to the right; showSingleLayout
     * resets it to true, so each entry into Dual starts on the left.
     */
    private boolean leftImageSelected = true;
    /**
     * Grid positions of the images shown in the previews; onLoadFinished clamps them when a new
     * cursor has fewer items, and updateSelectedPositions passes them to the adapter for
     * highlighting.
     */
    private int selectedIndex = 0;
    private int secondSelectedIndex = 1;
    /**
     * Shared with GalleryImageAdapter on every load; the photo-added receiver inserts new captures
     * at index 0 of this same list.
     */
    private ArrayList<GalleryImage> images = new ArrayList<>();
    private GalleryImage selectedImage;
    private GalleryImage secondSelectedImage;
    private LayoutMode layoutMode = LayoutMode.Single;
    private boolean hasPendingReload;

    /**
     * Preview descriptions passed in through ITEM_ONE_KEY and ITEM_TWO_KEY; loadSelectedImages
     * shows them before any gallery image is selected.
     */
    private ImagePickerItem singleItem;
    private ImagePickerItem dualSecondItem;
    private boolean allowLayoutSwitching;
    private String selectedAlbumId;
    /**
     * Albums in spinner order minus the leading "all albums" entry, so spinner position p maps to
     * albums.get(p - 1).
     */
    private ArrayList<GalleryItem> albums;
    private String pickerIdentifier;
    private String configKey;
    private GalleryImageAdapter galleryAdapter;

    /**
     * Handles the "PhotoLibraryChanged" local broadcast. It always forces Single mode first, so
     * the onImageSelected call below sets selectedImage and selectedIndex rather than a dual side.
     * If the file in "image_path" exists, it is wrapped as a FileProvider content URI with its
     * measured size and inserted at grid position 0. The item is then selected. showSingleLayout
     * runs even when the path is missing or the file is gone, so the dual view is hidden in every
     * case.
     */
    private BroadcastReceiver imageAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            layoutMode = LayoutMode.Single;
            String filePath = intent.getStringExtra("image_path");

            if (filePath != null) {

                File file = new File(filePath);

                if (file.exists()) {
                    GalleryImage myDataSplitItem = new GalleryImage();
                    myDataSplitItem.uri = FileProvider.getUriForFile(getAppContext(),
                            "com.allarix.provider", file).toString();

                    Size sz = AppUtils.getImageSize(filePath);
                    myDataSplitItem.with = sz.getWidth();
                    myDataSplitItem.height = sz.getHeight();
                    myDataSplitItem.filePath = filePath;
                    images.add(0, myDataSplitItem);

                    galleryAdapter.notifyItemInserted(0);
                    onImageSelected(0, myDataSplitItem);
                }
            }

            showSingleLayout();
        }
    };

    /**
     * Ids are what travel in INITIAL_LAYOUT_KEY; Dual is 0, the same value onViewCreated treats as
     * "not given".
     */
    public enum LayoutMode {
        Dual(0), Single(1);

        private final int id;

        LayoutMode(int id) {
            this.id = id;
        }

        /**
         * Only 1 maps to Single; 0 and any other value map to Dual.
         */
        public static LayoutMode fromId(int id) {
            if (id == 1) {
                return Single;
            } else {
                return Dual;
            }
        }

        public int getId() {
            return id;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_creation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes the host is UserImagePickerActivity and throws ClassCastException
        // otherwise; registering here routes the activity's save action to onClickSaveUserPhoto.
        UserImagePickerActivity activity = (UserImagePickerActivity) getActivity();

        if (activity != null) {
            activity.setSavePhotoListener(this);
        }

        // Initialize views
        recyclerView = view.findViewById(R.id.recyclerMyStoryCreation);
        layoutSwitchIcon = view.findViewById(R.id.iv_mystory_switch);
        layoutSwitchIcon.setOnClickListener(this::onSwitchClicked);
        singleLayout = (LinearLayout) view.findViewById(R.id.ll_mystory_sing_img);
        dualLayout = (LinearLayout) view.findViewById(R.id.ll_mystory_dual_img);
        singleImageView = view.findViewById(R.id.iv_single_img);
        dualLeftImageView = view.findViewById(R.id.iv_dual_img1);
        dualRightImageView = view.findViewById(R.id.iv_dual_img2);
        imageViewerLayout = view.findViewById(R.id.rl_image_viewer);

        // A minimum zoom below 1 lets the user shrink an image inside its frame instead of only
        // enlarging it.
        singleImageView.setMinZoom(0.1f);
        dualLeftImageView.setMinZoom(0.1f);
        dualRightImageView.setMinZoom(0.1f);

        FragmentActivity fragmentActivity = getActivity();

        if (fragmentActivity != null) {
            // The album spinner is found in the activity's layout, not in this fragment's view.
            albumSpinner = getActivity().findViewById(R.id.spinner_title);

            int[] sizes = AppUtils.getWindowSize(fragmentActivity);
            // The preview area's height is set from the first entry of the window size array, the
            // same value the scale helpers divide by.
            imageViewerLayout.getLayoutParams().height = sizes[0];
            imageViewerLayout.requestLayout();
        }

        dualLeftImageView.setOnClickListener(this::onLeftImageClicked);
        dualRightImageView.setOnClickListener(this::onRightImageClicked);
        recyclerView.setLayoutManager(new GridLayoutManager(getAppContext(), 4));
        setHasOptionsMenu(true);

        // 0 is the "not given" value; it is resolved below from which items were passed.
        int initialLayout = 0;

        // Get arguments
        Bundle args = getArguments();

        if (args != null) {
            singleItem = args.getParcelable(ITEM_ONE_KEY);
            dualSecondItem = args.getParcelable(ITEM_TWO_KEY);
            initialLayout = args.getInt(INITIAL_LAYOUT_KEY, 0);
            allowLayoutSwitching = args.getBoolean(ALLOW_LAYOUT_SWITCHING_KEY, true);
            pickerIdentifier = args.getString(PICKER_IDENTIFIER_KEY);
            configKey = args.getString(CONFIG_KEY);
        }

        // With no layout given, both items present gives Dual and anything else gives Single.
        // Because Dual's id is also 0, explicitly passing Dual's id resolves the same way: e.g.
        // only ITEM_ONE_KEY set still yields Single.
        if (initialLayout == 0) {
            if (singleItem != null && dualSecondItem != null) {
                initialLayout = LayoutMode.Dual.getId();
            } else {
                initialLayout = LayoutMode.Single.getId();
            }
        }

        layoutMode = LayoutMode.fromId(initialLayout);

        // Registered here and unregistered in onDestroyView, so the receiver does not outlive the
        // view when the view is destroyed and recreated without the fragment being destroyed.
        LocalBroadcastManager.getInstance(getAppContext()).registerReceiver(imageAddedReceiver,
                new IntentFilter("PhotoLibraryChanged"));

        // Update for switching lock
        layoutSwitchIcon.setVisibility(allowLayoutSwitching ? View.VISIBLE : View.GONE);
        layoutSwitchIcon.setEnabled(allowLayoutSwitching);

        // Placeholder single entry so the spinner is usable before AlbumLoaderThread reports;
        // onAlbumsLoaded replaces the whole adapter.
        ArrayList<String> dropDownItems = new ArrayList<>();
        dropDownItems.add(getString(R.string.all_gallery_albums));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                R.layout.view_default_spinner_item, dropDownItems);
        adapter.setDropDownViewResource(R.layout.view_default_spinner_dropdown_item);
        albumSpinner.setAdapter(adapter);
        // Starts the MediaStore cursor loader with no album filter; onLoadFinished builds the grid
        // adapter asynchronously.
        loadAlbumImages(null);
        // load albums
        AlbumLoaderThread thread = new AlbumLoaderThread(getActivity(), (albums, totalCount) -> ImagePickerFragment.this.onAlbumsLoaded(albums, totalCount));
        thread.start();
        // Forced so the previews and switch icon match layoutMode even when it equals the field's
        // default.
        setLayoutMode(layoutMode, true);
        loadSelectedImages();
        albumSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores selections until the album list has arrived, because positions above 0
                // need it to map to an album id.
                if (ImagePickerFragment.this.albums != null) {
                    // determine last spinner selection
                    String albumId = null;

                    // Position 0 is "all albums" and keeps albumId null; e.g. position 3 maps to
                    // albums.get(2).
                    if (position > 0) {
                        GalleryItem ac = ImagePickerFragment.this.albums.get(position - 1);
                        albumId = ac.albumId;
                    }

                    // Restarts the loader only when the album actually changes, so re-selecting
                    // the same entry keeps the current grid.
                    if (!StringUtils2.areEqual(albumId, ImagePickerFragment.this.selectedAlbumId)) {
                        ImagePickerFragment.this.selectedAlbumId = albumId;
                        ImagePickerFragment.this.loadAlbumImages(albumId);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        restoreSpinnerSelection(albumSpinner, selectedIndex);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_story_creation, menu);

        // Each inflated item gets its title redrawn in the app's bold typeface.
        if (menu.size() > 0) {
            for (int i = 0; i < menu.size(); i++) {
                applyMenuFont(menu.getItem(i));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The "next" action saves the framed image; returning false for other items leaves them to
        // other handlers.
        if (item.getItemId() == R.id.action_next) {
            saveCroppedImage();
            return true;
        }

        return false;
    }

    @Override
    public void onDestroyView() {
        // Balances the registration in onViewCreated; onDestroy repeats the same call.
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(imageAddedReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(imageAddedReceiver);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The spinner belongs to the activity, so it is made visible again whenever this fragment
        // becomes the one the user sees.
        if (isVisibleToUser) {
            if (albumSpinner != null) {
                albumSpinner.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    @NonNull
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Every query reads the id, file path and stored size of each image, newest first by
        // date_added.
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {"_id", "_data", "width", "height"};

        CursorLoader loader;

        // selectedAlbumId is read at creation time, so it must be set before loadAlbumImages
        // restarts the loader; null means all albums, otherwise rows are filtered by bucket_id.
        if (selectedAlbumId == null) {
            loader = new CursorLoader(requireContext(), uri, projection, null, null, "date_added DESC");
        } else {
            String[] selectionArgs = {selectedAlbumId};
            loader = new CursorLoader(requireContext(), uri, projection, "bucket_id=?", selectionArgs, "date_added DESC");
        }

        return loader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

        // A new adapter is built for every cursor, combining the shared images list with the rows
        // just loaded.
        galleryAdapter = new GalleryImageAdapter(getAppContext(), images, data);
        galleryAdapter.setListener(this);

        // Clamps stale positions after a reload with fewer items: e.g. selectedIndex 5 with 3
        // items becomes 0, and secondSelectedIndex falls back to 1.
        if (selectedIndex >= galleryAdapter.getItemCount()) {
            selectedIndex = 0;
        }

        if (secondSelectedIndex >= galleryAdapter.getItemCount()) {
            secondSelectedIndex = 1;
        }

        // The first image needs at least one item and the second at least two; otherwise each
        // stays null and its preview is left as is.
        selectedImage = galleryAdapter != null && galleryAdapter.getItemCount() > 0 ?
                galleryAdapter.getImage(selectedIndex) : null;
        secondSelectedImage = galleryAdapter != null && galleryAdapter.getItemCount() > 1 ?
                galleryAdapter.getImage(secondSelectedIndex) : null;

        // Forced redraw loads the chosen gallery images into the previews, so once a load finishes
        // they take the place of the images loadSelectedImages showed from the arguments.
        setLayoutMode(layoutMode, true);

        recyclerView.setAdapter(galleryAdapter);
        // Keeps the active selection in view after the grid is rebuilt.
        recyclerView.scrollToPosition(selectedIndex);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void onClickSaveUserPhoto(UserImagePickerActivity activity) {
        saveCroppedImage();
    }

    @Override
    public void onImageSelected(int position, GalleryImage item) {
        // Each preview decode is bounded by twice this width. Glide's single-argument override
        // uses it for both dimensions, e.g. 1080 gives a 2160 by 2160 target.
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        // In Single mode every tap replaces the one preview; in Dual mode leftImageSelected
        // decides which side and which index pair are updated.
        if (layoutMode == LayoutMode.Single) {
            selectedImage = item;
            selectedIndex = position;

            if (item != null) {
                // Disk caching is off so each preview is decoded from the source. Hardware bitmaps
                // are disallowed because saveCroppedImage draws these views into a software
                // Canvas, which cannot draw hardware bitmaps.
                Glide.with(ImagePickerFragment.this).asBitmap()
                        .load(selectedImage.uri)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .override(width * 2)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                // Zoom is reset before the new bitmap arrives so the previous
                                // image's framing does not carry over.
                                singleImageView.resetZoom();
                                singleImageView.setImageBitmap(resource);
                            }
                        });
            }
        } else if (layoutMode == LayoutMode.Dual) {

            if (leftImageSelected) {
                selectedImage = item;
                selectedIndex = position;

                if (item != null) {
                    Glide.with(ImagePickerFragment.this).asBitmap()
                            .load(selectedImage.uri)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .override(width * 2)
                            .disallowHardwareConfig()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                    dualLeftImageView.resetZoom();
                                    dualLeftImageView.setImageBitmap(resource);
                                }
                            });
                }
            } else {
                secondSelectedImage = item;
                secondSelectedIndex = position;

                if (item != null) {
                    Glide.with(ImagePickerFragment.this).asBitmap()
                            .load(secondSelectedImage.uri)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .override(width * 2)
                            .disallowHardwareConfig()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                    dualRightImageView.resetZoom();
                                    dualRightImageView.setImageBitmap(resource);
                                }
                            });
                }
            }
        }

        // Refreshes the grid highlight whether or not a bitmap was requested.
        updateSelectedPositions();
    }

    /**
     * Shows both previews, dims the side that is not active, and reloads both current images. The
     * switch icon now offers the single view.
     */
    private void showDualLayout() {
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        singleLayout.setVisibility(View.GONE);
        dualLayout.setVisibility(View.VISIBLE);
        dualLeftImageView.setAlpha(leftImageSelected ? selectedAlpha : dimmedAlpha);
        dualRightImageView.setAlpha(leftImageSelected ? dimmedAlpha : selectedAlpha);
        layoutSwitchIcon.setImageResource(R.mipmap.ic_sel_singleview);

        if (selectedImage != null) {
            Glide.with(ImagePickerFragment.this).asBitmap()
                    .load(selectedImage.uri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .override(width * 2)
                    .disallowHardwareConfig()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            dualLeftImageView.resetZoom();
                            dualLeftImageView.setImageBitmap(resource);
                        }
                    });
        }

        if (secondSelectedImage != null) {

            Glide.with(ImagePickerFragment.this).asBitmap()
                    .load(secondSelectedImage.uri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .override(width * 2)
                    .disallowHardwareConfig()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            dualRightImageView.resetZoom();
                            dualRightImageView.setImageBitmap(resource);
                        }
                    });
        }

        updateSelectedPositions();
    }

    /**
     * Shows only the single preview with the first selected image; the second selection is kept,
     * so it comes back on the next switch to Dual.
     */
    private void showSingleLayout() {
        singleLayout.setVisibility(View.VISIBLE);
        dualLayout.setVisibility(View.GONE);
        layoutSwitchIcon.setImageResource(R.mipmap.ic_sel_dualview);
        leftImageSelected = true;

        if (selectedImage != null) {
            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            Glide.with(ImagePickerFragment.this).asBitmap()
                    .load(selectedImage.uri)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .override(width * 2)
                    .disallowHardwareConfig()
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            singleImageView.resetZoom();
                            singleImageView.setImageBitmap(resource);
                        }
                    });
        }

        updateSelectedPositions();
    }

    /**
     * Called from the switch icon; no force, so only a real mode change redraws.
     */
    private void toggleLayoutMode() {
        if (layoutMode == LayoutMode.Single) {
            setLayoutMode(LayoutMode.Dual, false);
        } else if (layoutMode == LayoutMode.Dual) {
            setLayoutMode(LayoutMode.Single, false);
        }
    }

    /**
     * With force false, a call with the current mode does nothing; force true redraws the previews
     * and re-reads the images even when the mode is unchanged.
     */
    private void setLayoutMode(LayoutMode mode, boolean force) {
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
    }

    /**
     * Only changes alpha and the routing flag; the next grid tap loads into the chosen side.
     */
    private void selectLeftImage() {
        dualLeftImageView.setAlpha(selectedAlpha);
        dualRightImageView.setAlpha(dimmedAlpha);
        leftImageSelected = true;
    }

    private void selectRightImage() {
        dualLeftImageView.setAlpha(dimmedAlpha);
        dualRightImageView.setAlpha(selectedAlpha);
        leftImageSelected = false;
    }

    private void onSwitchClicked(View view) {
        toggleLayoutMode();
    }

    private void onLeftImageClicked(View view) {
        selectLeftImage();
    }

    private void onRightImageClicked(View view) {
        selectRightImage();
    }

    /**
     * Wraps the whole title in a span, so the bold face covers every character.
     */
    private void applyMenuFont(MenuItem menuItem) {
        Typeface font = AppUtils.getBoldTypeface(getAppContext());
        SpannableString newTitle = new SpannableString(menuItem.getTitle());
        newTitle.setSpan(new CustomTypefaceSpan("", font), 0, newTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        menuItem.setTitle(newTitle);
    }

    /**
     * Half of the stored dimensions, e.g. 4000 by 3000 gives a center of (2000, 1500).
     */
    private PointF getSelectedImageCenter() {
        return new PointF(selectedImage.with / 2.0f, selectedImage.height / 2.0f);
    }

    /**
     * Divides the first window size entry by the image height, e.g. 1080 over 2160 gives 0.5;
     * returns 0 when the fragment has no activity.
     */
    private float getSelectedHeightScale() {
        if (getActivity() != null) {
            return ((float) (AppUtils.getWindowSize(getActivity())[0])) / getSelectedImageHeight();
        }

        return 0.0f;
    }

    private float getSecondHeightScale() {
        if (getActivity() != null) {
            return ((float) (AppUtils.getWindowSize(getActivity())[0])) / getSecondImageHeight();
        }

        return 0.0f;
    }

    private float getSelectedWidthScale() {
        if (getActivity() != null) {
            return ((float) (AppUtils.getWindowSize(getActivity())[0])) / getSelectedImageWidth();
        }

        return 0.0f;
    }

    private float getSelectedImageHeight() {
        return selectedImage.height;
    }

    private float getSecondImageHeight() {
        return secondSelectedImage.height;
    }

    private float getSelectedImageWidth() {
        return selectedImage.with;
    }

    /**
     * Destroying and then restarting loader 1 makes onCreateLoader run again with the current
     * selectedAlbumId.
     */
    private void loadAlbumImages(String albumId) {
        LoaderManager.getInstance(this).destroyLoader(1);
        LoaderManager.getInstance(this).restartLoader(1, null, this);
    }

    /**
     * Swaps in a new adapter, so labels from onAlbumsLoaded replace the placeholder; it must run
     * on the UI thread.
     */
    private void updateAlbumSpinner(final ArrayList<String> collection) {
        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.view_default_spinner_item, collection);
            adapter.setDropDownViewResource(R.layout.view_default_spinner_dropdown_item);
            albumSpinner.setAdapter(adapter);
        }
    }

    /**
     * Runs on AlbumLoaderThread. isAdded guards getString and getActivity, since the fragment may
     * have been detached while the query ran.
     */
    private void onAlbumsLoaded(ArrayList<GalleryItem> albums, int images_total) {
        if (isAdded()) {
            this.albums = albums;

            ArrayList<String> items = new ArrayList<>();
            // Labels carry counts, e.g. "All albums (120)" then "Camera (80)", in the same order
            // as albums, which keeps the p - 1 mapping in the spinner listener valid.
            items.add(getString(R.string.all_gallery_albums) + " (" + images_total + ")");

            if (albums != null && albums.size() > 0) {
                for (GalleryItem ac : albums) {
                    items.add(ac.title + " (" + ac.itemsCount + ")");
                }
            }

            getActivity().runOnUiThread(() -> updateAlbumSpinner(items));
        }
    }

    private static void setSpinnerListener(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    /**
     * Sets the selection first and reattaches the listener in a later message, so the selection
     * change is processed while no listener is attached.
     */
    private static void selectSpinnerItem(Spinner spinner, int selectedIndex,
                                          AdapterView.OnItemSelectedListener listener) {
        spinner.setSelection(selectedIndex);
        spinner.post(() -> setSpinnerListener(spinner, listener));
    }

    /**
     * Item2 is null for a single-image save; the picker identifier lets receivers tell which
     * picker produced the image.
     */
    private void broadcastImageCreated(String imagePath, ImagePickerItem item1, ImagePickerItem item2) {
        Intent intent = new Intent("ImagePickerImageCreated");
        intent.putExtra("image_path", imagePath);
        intent.putExtra(ITEM_ONE_KEY, item1);
        intent.putExtra(ITEM_TWO_KEY, item2);
        intent.putExtra(PICKER_IDENTIFIER_KEY, pickerIdentifier);
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);
    }

    /**
     * Only the first index is sent in Single mode and both in Dual; nothing happens before the
     * first load creates the adapter.
     */
    private void updateSelectedPositions() {
        if (galleryAdapter != null) {

            ArrayList<Integer> indices = new ArrayList<Integer>() {{
                add(selectedIndex);
                if (layoutMode == LayoutMode.Dual) {
                    add(secondSelectedIndex);
                }
            }};

            galleryAdapter.setSelectedPositions(indices);
        }
    }

    /**
     * Shows the items passed in as arguments by their identifier, before any gallery image is
     * selected; the branch follows the resolved layoutMode, so a second item is ignored in Single
     * mode.
     */
    private void loadSelectedImages() {
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();

        if (layoutMode == LayoutMode.Single) {
            if (singleItem != null && singleItem.identifier != null) {

                Glide.with(ImagePickerFragment.this).asBitmap()
                        .load(singleItem.identifier)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .override(width * 2)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                singleImageView.resetZoom();
                                singleImageView.setImageBitmap(resource);
                            }
                        });
            }
        } else if (layoutMode == LayoutMode.Dual) {
            if (singleItem != null && singleItem.identifier != null) {

                Glide.with(ImagePickerFragment.this).asBitmap()
                        .load(singleItem.identifier)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .override(width * 2)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                dualLeftImageView.resetZoom();
                                dualLeftImageView.setImageBitmap(resource);
                            }
                        });
            }

            if (dualSecondItem != null && dualSecondItem.identifier != null) {

                Glide.with(ImagePickerFragment.this).asBitmap()
                        .load(dualSecondItem.identifier)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .override(width * 2)
                        .disallowHardwareConfig()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                                dualRightImageView.resetZoom();
                                dualRightImageView.setImageBitmap(resource);
                            }
                        });
            }
        }
    }

    // Detaches the listener so the restored selection does not trigger a reload
    private void restoreSpinnerSelection(final Spinner spinner, int position) {
        // The current listener is saved here so selectSpinnerItem can put it back.
        final AdapterView.OnItemSelectedListener onItemSelectedListener = spinner.getOnItemSelectedListener();
        spinner.setOnItemSelectedListener(null);
        // Posted so the spinner has been laid out with its adapter before the selection is
        // applied.
        spinner.post(() -> selectSpinnerItem(spinner, position, onItemSelectedListener));
    }

    /**
     * Captures exactly what the preview shows, with zoom and pan included, by drawing the visible
     * layout into an ARGB_8888 bitmap of the layout's size. If Single mode has no selected image,
     * or Dual mode lacks either image, bitmap stays null and an error message is shown instead of
     * a broadcast.
     */
    public void saveCroppedImage() {
        Bitmap bitmap = null;
        ImagePickerItem item1 = null;
        ImagePickerItem item2 = null;

        if (layoutMode == LayoutMode.Single && selectedImage != null) {
            Bitmap screenShot = Bitmap.createBitmap(singleLayout.getWidth(), singleLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenShot);
            singleLayout.draw(canvas);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), screenShot);
            bitmap = drawable.getBitmap();

            // Populate image viewer item
            item1 = new ImagePickerItem();
            item1.identifier = selectedImage.filePath;
            // Zoom and the center of the zoomed rectangle are stored with the file path so a
            // receiver can rebuild the same framing from the original file.
            item1.zoomLevel = singleImageView.getCurrentZoom();
            RectF zoomedRect = singleImageView.getZoomedRect();
            PointF center = new PointF(zoomedRect.centerX(), zoomedRect.centerY());
            item1.setCenter(center);
        } else if (layoutMode == LayoutMode.Dual && selectedImage != null && secondSelectedImage != null) {
            // Both sides go back to full alpha before the capture.
            dualLeftImageView.setAlpha(selectedAlpha);
            dualRightImageView.setAlpha(selectedAlpha);
            Bitmap screenShot = Bitmap.createBitmap(dualLayout.getWidth(), dualLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(screenShot);
            dualLayout.draw(canvas);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), screenShot);
            bitmap = drawable.getBitmap();

            // Populate image viewer item left
            item1 = new ImagePickerItem();
            item1.identifier = selectedImage.filePath;
            item1.zoomLevel = dualLeftImageView.getCurrentZoom();
            RectF zoomedRect = dualLeftImageView.getZoomedRect();
            PointF center = new PointF(zoomedRect.centerX(), zoomedRect.centerY());
            item1.setCenter(center);

            // Second
            item2 = new ImagePickerItem();
            item2.identifier = secondSelectedImage.filePath;
            RectF zoomedRect2 = dualRightImageView.getZoomedRect();
            item2.zoomLevel = dualRightImageView.getCurrentZoom();
            PointF center2 = new PointF(zoomedRect2.centerX(), zoomedRect2.centerY());
            item2.setCenter(center2);
        }

        // Every save writes the same cache file name, replacing the previous output.
        File outputFile = null;

        if (bitmap != null && getActivity() != null) {
            outputFile = new File(getActivity().getApplicationContext().getApplicationContext().getCacheDir(),
                    "temporary_story_file.jpg");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();

            // The remote config value is a fraction scaled to JPEG quality, e.g. 0.8 gives 80.
            double percentage = RemoteConfigContext.getInstance(getAppContext()).getCompressionValue(this.configKey);
            int compression = (int) (percentage * 100);
            bitmap.compress(Bitmap.CompressFormat.JPEG, compression, bytes);

            try {
                FileOutputStream fo = new FileOutputStream(outputFile);
                fo.write(bytes.toByteArray());
                fo.flush();
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + ImagePickerFragment.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        if (bitmap != null) {
            // The path is null only when the activity was gone at save time.
            broadcastImageCreated(outputFile != null ? outputFile.getPath() : null, item1, item2);
        } else {
            if (getActivity() != null) {
                showMessage(getString(R.string.image_editor_image_cannot_be_created));
            }
        }
    }

    /**
     * Counts gallery images per album off the main thread and reports through AlbumsListener on
     * this same worker thread.
     */
    private class AlbumLoaderThread extends Thread {
        private Activity activity;
        private AlbumsListener listener;
        private int count;

        AlbumLoaderThread(Activity activity, AlbumsListener listener) {
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public void run() {
            super.run();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

            // One row per image; grouping by album happens in the loop below, not in the query.
            Cursor cursor_folders = activity.getContentResolver().query(uri, projection, null, null, null);
            count = 0;

            ArrayList<String> folders = new ArrayList<>();
            ArrayList<GalleryItem> found_items = new ArrayList<>();
            ArrayList<GalleryItem> list = new ArrayList<>();

            if (cursor_folders != null) {
                while (cursor_folders.moveToNext()) {
                    GalleryItem item = new GalleryItem();
                    item.albumId = cursor_folders.getString(cursor_folders.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));

                    // folders and found_items grow together, so indexOf on folders gives the
                    // matching GalleryItem. E.g. buckets A, B, A give A with 2, B with 1, total 3.
                    // Cover and title come from the first row seen for each album.
                    if (!folders.contains(item.albumId)) {
                        item.title = cursor_folders.getString(cursor_folders.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                        item.coverId = cursor_folders.getLong(cursor_folders.getColumnIndex(MediaStore.Images.Media._ID));
                        found_items.add(item);

                        folders.add(item.albumId);
                        found_items.get(folders.indexOf(item.albumId)).itemsCount = 1;
                    } else {
                        found_items.get(folders.indexOf(item.albumId)).itemsCount += 1;
                    }
                }

                cursor_folders.close();

                for (GalleryItem a : found_items) {
                    if (a.itemsCount > 0) {
                        list.add(a);
                        count += a.itemsCount;
                    }
                }
            }

            // Called even when the query returns null, with an empty list and a count of 0.
            listener.onAlbumsReady(list, count);
        }
    }

    /**
     * Receives the album list and the sum of its itemsCount values.
     */
    public interface AlbumsListener {
        void onAlbumsReady(ArrayList<GalleryItem> items, int totalCount);
    }

    /**
     * Reports completion with a flag, a result code and a bundle of result arguments.
     */
    public interface ResultListener {
        void onResult(boolean isFinished, int resultCode, Bundle resultArgs);
    }
}

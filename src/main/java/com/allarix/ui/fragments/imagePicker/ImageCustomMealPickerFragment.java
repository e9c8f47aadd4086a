/*
 * Shows the device's photo library as a four-column grid sorted by date_added, newest first, with
 * a large preview of the selected picture. A CursorLoader feeds MediaStore rows, together with the
 * shared images list, into GalleryImageAdapter. Grid taps, the first item after loading, and
 * photos announced by the "PhotoLibraryChanged" broadcast all go through onImageSelected, which
 * sets selectedImage and the preview. When the host activity asks to save, saveCroppedImage turns
 * selectedImage into a cropped JPEG file, and that file's path is broadcast and, depending on the
 * launch arguments, handed to the next screen.
 */
package com.allarix.ui.fragments.imagePicker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.GalleryImage;
import com.allarix.ui.activities.BaseImagePickerActivity;
import com.allarix.ui.activities.blog.AddPostActivity;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.adapters.generic.GalleryImageAdapter;
import com.allarix.ui.fragments.BaseFragment;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Photo-library page of ImageCustomMealPickerActivity. The chosen image is cropped to the
 * activity's aspect ratio and broadcast as "ImagePickerImageCreated". In create mode the follow-up
 * screen (new blog post, or the custom meal details) is opened for result 10001, which closes the
 * picker when it comes back with RESULT_OK.
 */
public class ImageCustomMealPickerFragment extends BaseFragment
        implements GalleryImageAdapter.OnImageSelectedListener,
        BaseImagePickerActivity.SavePhotoListener,
        LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Request code given to both follow-up screens.
     */
    private static final int REQUEST_CREATE = 10001;

    private RecyclerView recyclerView;
    private ImageView previewImage;
    private GalleryImageAdapter galleryAdapter;
    /**
     * The same list object is handed to every adapter built in onLoadFinished; the receiver
     * inserts at index 0 and then notifies the adapter.
     */
    private final ArrayList<GalleryImage> images = new ArrayList<>();
    /**
     * Null until a picture is chosen; while it is null or has no filePath, saveCroppedImage
     * returns null.
     */
    private GalleryImage selectedImage;

    /**
     * Launch flags read in onViewCreated; with no arguments both stay false, and saving then only
     * broadcasts the path.
     */
    private boolean isCreate;
    private boolean isCreateBlog;
    /**
     * Passed unchanged to startRecipeDetails in create mode; they stay 0 or null when the
     * arguments lack them.
     */
    private int mealPlanId;
    private String mealPlanDate;
    private String mealPlanWeekStart;
    private String mealPlanWeekEnd;
    /**
     * Remote config key whose compression value sets the JPEG quality in saveCroppedImage.
     */
    private String configKey;

    /**
     * A photo taken on the camera page is put in front of the gallery, selected, and the pager
     * goes back to this page.
     */
    private final BroadcastReceiver imageAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String filePath = intent.getStringExtra("image_path");

            // A missing path, or a file that is no longer on disk, adds nothing, but the pager
            // below is still switched.
            if (filePath != null && new File(filePath).exists()) {
                GalleryImage image = new GalleryImage();
                image.uri = Uri.fromFile(new File(filePath)).toString();
                image.filePath = filePath;
                images.add(0, image);

                if (galleryAdapter != null) {
                    galleryAdapter.notifyItemInserted(0);
                }
                // Selecting index 0 makes the new photo the preview and the image that
                // saveCroppedImage will use.
                onImageSelected(0, image);
            }

            if (getActivity() != null) {
                ViewPager2 pager = getActivity().findViewById(R.id.vw_story);

                if (pager != null) {
                    pager.setCurrentItem(0);
                }
            }
        }
    };

    @Override
    protected String getScreenName() {
        return "ImageCustomMealPicker";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_custom_meal_picker, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registering as SavePhotoListener lets the activity's save action reach
        // onClickSaveUserPhoto on this page.
        if (getActivity() instanceof BaseImagePickerActivity) {
            ((BaseImagePickerActivity) getActivity()).setSavePhotoListener(this);
        }

        Bundle args = getArguments();

        if (args != null) {
            isCreate = args.getBoolean("is_create", false);
            isCreateBlog = args.getBoolean("is_create_blog", false);
            mealPlanId = args.getInt("meal_plan_id", 0);
            mealPlanDate = args.getString("meal_plan_date");
            mealPlanWeekStart = args.getString("meal_plan_weekstart");
            mealPlanWeekEnd = args.getString("meal_plan_weekend");
            configKey = args.getString("config_key");
        }

        previewImage = view.findViewById(R.id.iv_meal_picker_preview);
        recyclerView = view.findViewById(R.id.rc_meal_picker_gallery);
        recyclerView.setLayoutManager(new GridLayoutManager(getAppContext(), 4));

        // Registered here and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(getAppContext())
                .registerReceiver(imageAddedReceiver, new IntentFilter("PhotoLibraryChanged"));

        // Loader id 0 leads to onCreateLoader; its cursor arrives in onLoadFinished.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getAppContext()).unregisterReceiver(imageAddedReceiver);
        super.onDestroy();
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        // Only the row id, file path and pixel size are read; rows come newest first by
        // date_added.
        String[] projection = {"_id", "_data", "width", "height"};
        return new CursorLoader(requireContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, "date_added DESC");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // A null cursor leaves the grid as it is.
        if (data == null) {
            return;
        }

        // A new adapter is built around each cursor, together with the shared images list.
        galleryAdapter = new GalleryImageAdapter(getAppContext(), images, data);
        galleryAdapter.setListener(this);
        recyclerView.setAdapter(galleryAdapter);

        // Auto-selects the first item only when nothing is selected yet, so a reload does not
        // replace the user's choice.
        if (selectedImage == null && galleryAdapter.getItemCount() > 0) {
            onImageSelected(0, galleryAdapter.getImage(0));
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    @Override
    public void onImageSelected(int position, GalleryImage image) {
        selectedImage = image;

        // Glide is bound to this fragment, so the preview load is skipped once there is no
        // activity; selectedImage is still updated.
        if (image != null && getActivity() != null) {
            Glide.with(this).load(image.uri).into(previewImage);
        }
    }

    @Override
    public void onClickSaveUserPhoto(BaseImagePickerActivity activity) {
        // A ratio of 0 or less keeps the whole image uncropped.
        String imagePath = saveCroppedImage(activity.getAspectRatio());

        if (imagePath == null) {
            showMessage(getString(R.string.image_editor_image_cannot_be_created));
            return;
        }

        // The path is broadcast before any follow-up screen opens, and also when neither create
        // flag is set.
        Intent intent = new Intent("ImagePickerImageCreated");
        intent.putExtra("image_path", imagePath);
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(intent);

        // The blog flag wins when both flags are true.
        if (isCreateBlog) {
            AddPostActivity.startForResult(activity, imagePath, REQUEST_CREATE);
        } else if (isCreate) {
            ImageCustomMealPickerActivity.startRecipeDetails(activity, mealPlanId, mealPlanDate,
                    mealPlanWeekStart, mealPlanWeekEnd, REQUEST_CREATE);
        }
    }

    /**
     * Cuts the largest centered area of the chosen image that has the given width/height ratio
     * and writes it as a JPEG into the cache directory. Returns null when there is no image or it
     * cannot be read or written.
     */
    private String saveCroppedImage(float aspectRatio) {
        if (selectedImage == null || selectedImage.filePath == null || getActivity() == null) {
            return null;
        }

        Bitmap source = BitmapFactory.decodeFile(selectedImage.filePath);

        // decodeFile gives null for a file it cannot decode, which ends the save without writing
        // anything.
        if (source == null) {
            return null;
        }

        int width = source.getWidth();
        int height = source.getHeight();

        // Keeps the full height when the image is wider than the ratio, otherwise the full width.
        // Example: 4000x3000 at ratio 1.0 gives 1.33 > 1, so width becomes 3000 and the cut starts
        // at x = 500, y = 0; 3000x4000 at 0.75 is not wider, so height = round(3000 / 0.75) =
        // 4000.
        if (aspectRatio > 0) {
            if ((float) width / height > aspectRatio) {
                width = Math.round(height * aspectRatio);
            } else {
                height = Math.round(width / aspectRatio);
            }
        }

        Bitmap cropped = Bitmap.createBitmap(source,
                (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);

        // The file name is fixed, so each save overwrites the previous crop.
        File outputFile = new File(getActivity().getApplicationContext().getCacheDir(),
                "temporary_meal_file.jpg");
        // Example: a compression value of 0.8 gives quality 80; the cast drops any fraction.
        int quality = (int) (RemoteConfigContext.getInstance(getAppContext()).getCompressionValue(configKey) * 100);

        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            // The caller turns this null into the "cannot be created" message.
            logError("Image could not be written: " + e.getMessage());
            return null;
        }

        return outputFile.getPath();
    }
}

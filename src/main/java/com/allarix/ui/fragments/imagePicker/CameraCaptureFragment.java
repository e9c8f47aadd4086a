/*
 * Shows a Fotoapparat camera preview, captures a photo on tap, rotates it and saves it as a JPEG
 * in the story directory, then announces the file path through a local broadcast. onViewCreated
 * checks the camera permission. Without it, an empty-state layout offers a jump to app settings.
 * With it, the preview container is sized and startCamera builds the device, which onResume starts
 * and onPause stops. A capture flows from takePicture to onPhotoCaptured to savePhoto to
 * notifyPhotoSaved, which hides progress, shows the first pager page, broadcasts the path and
 * starts the device again. Every saved file is tracked in capturedFiles and deleted in onDestroy.
 */
package com.allarix.ui.fragments.imagePicker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.R;
import com.allarix.ui.activities.food.ImageCustomMealPickerActivity;
import com.allarix.ui.fragments.BaseFragment;
import com.allarix.utils.AppUtils;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.configuration.CameraConfiguration;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.transformer.ResolutionTransformersKt;
import io.fotoapparat.selector.AspectRatioSelectorsKt;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.FocusModeSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.PreviewFpsRangeSelectorsKt;
import io.fotoapparat.selector.ResolutionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.selector.SensorSensitivitySelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CameraCaptureFragment extends BaseFragment {
    private TextView titleText;
    private CameraView cameraView;
    private FrameLayout cameraPreviewContainer;
    private LinearLayout cameraLayout;
    private RelativeLayout emptyStateLayout;
    private ImageView captureButton;
    private TextView accessMessageText;
    private ImageView cameraSwitchButton;
    private Fotoapparat cameraDevice;
    /**
     * Tracks which lens is active, and savePhoto picks its rotation from it. It starts as true to
     * match the front lens that createCameraDevice selects, and switchCamera flips it before each
     * switch.
     */
    private boolean useFrontCamera = true;
    private ViewPager2 storyPager;
    /**
     * Files written by savePhoto during this fragment's life. onDestroy deletes them all, so a
     * path sent by broadcastPhotoAdded can only be read until then.
     */
    private List<File> capturedFiles = new ArrayList<>();
    private FocusView focusView;
    private AppCompatSpinner titleSpinner;

    /**
     * Configuration applied only when switching lenses through cameraDevice.switchTo. The initial
     * device in createCameraDevice is built without it.
     */
    private CameraConfiguration cameraConfiguration = CameraConfiguration.builder()
            .photoResolution(AspectRatioSelectorsKt.standardRatio(ResolutionSelectorsKt.highestResolution()))
            .focusMode(SelectorsKt.firstAvailable(
                    FocusModeSelectorsKt.continuousFocusPicture(),
                    FocusModeSelectorsKt.autoFocus(),
                    FocusModeSelectorsKt.fixed()
            ))
            .flash(SelectorsKt.firstAvailable(
                    FlashSelectorsKt.autoRedEye(),
                    FlashSelectorsKt.autoFlash(),
                    FlashSelectorsKt.torch(),
                    FlashSelectorsKt.off()
            ))
            .previewFpsRange(PreviewFpsRangeSelectorsKt.highestFps())
            .sensorSensitivity(SensorSensitivitySelectorsKt.highestSensorSensitivity())
            .frameProcessor(new PreviewListener())
            .build();

    /**
     * Runs once a file exists. It clears the progress shown by takePicture, moves storyPager to
     * its first page, broadcasts the path and then calls start on the device again.
     */
    private void notifyPhotoSaved(Context c, final String filePath) {
        hideProgress();

        storyPager.setCurrentItem(0);
        broadcastPhotoAdded(filePath);

        // A failure to start is logged to Crashlytics with its stack trace instead of being
        // thrown.
        try {
            cameraDevice.start();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + CameraCaptureFragment.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_story_camera, container, false);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Deletes every file captured by this instance. The delete results are ignored, so a file
        // that cannot be removed stays silently.
        for (File f : capturedFiles) {
            f.delete();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The device may be null or already stopped by onPause. Any Throwable is swallowed here so
        // view teardown always completes.
        try {
            cameraDevice.stop();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onPause() {
        // The camera is released before super.onPause runs. A null device means none was built,
        // for example because the camera permission was missing.
        if (cameraDevice != null) {
            try {
                cameraDevice.stop();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + CameraCaptureFragment.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Swaps the host activity's title views while this page is resumed: the spinner is hidden
        // and the plain title is shown. Both views come from the activity layout and may be
        // absent.
        if (titleSpinner != null) {
            titleSpinner.setVisibility(View.GONE);
        }

        if (titleText != null) {
            titleText.setVisibility(View.VISIBLE);
        }

        // startCamera only builds the device, so starting it happens here. When no device exists
        // yet, startCamera is tried again instead.
        if (cameraDevice != null) {
            try {
                cameraDevice.start();
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + CameraCaptureFragment.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        } else {
            startCamera();
        }
    }

    /**
     * Builds a device bound to cameraView and focusView, using the front lens and center-crop
     * scaling and reporting camera errors through showCameraError. It returns null when no
     * activity is attached or when building throws, and every caller checks for a null device.
     */
    private Fotoapparat createCameraDevice() {
        if (getActivity() == null) {
            return null;
        }

        try {
            return Fotoapparat
                    .with(getActivity())
                    .into(cameraView)
                    .focusView(focusView)
                    .previewScaleType(ScaleType.CenterCrop)
                    .lensPosition(LensPositionSelectorsKt.front())
                    .frameProcessor(new PreviewListener())
                    .cameraErrorCallback(this::showCameraError)
                    .build();
        } catch (Throwable t) {
            return null;
        }
    }

    private File createImageFile() throws IOException {
        // The timestamp only prefixes the name. createTempFile adds a unique part before .jpg, so
        // two shots taken within the same second still get separate files.
        long t = System.currentTimeMillis();
        String tStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(t);

        File storyDir = new File(AppUtils.getMyStoryDirectory(getAppContext()));

        // Returns null instead of throwing when the directory cannot be created. savePhoto then
        // writes nothing and does not notify.
        if (!storyDir.exists()) {
            boolean ok = storyDir.mkdirs();

            if (!ok) {
                return null;
            }
        }

        return File.createTempFile(tStamp, ".jpg", storyDir);
    }

    private void savePhoto(Bitmap bitmap) {
        Matrix rotateMatrix = new Matrix();

        // The back lens is rotated 270° and the front lens, or no device, 90°. Rotating by either
        // angle swaps the sides, so a 1000×750 bitmap is saved as 750×1000.
        if (cameraDevice != null && !useFrontCamera) {
            rotateMatrix.postRotate(270);
        } else {
            rotateMatrix.postRotate(90);
        }

        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);
        File imageFile = null;

        // write the rotated bitmap to a new image file
        FileOutputStream out = null;

        try {
            imageFile = createImageFile();
            // Only created files are recorded, so onDestroy never meets a null entry.
            if (imageFile != null) {
                capturedFiles.add(imageFile);
                out = new FileOutputStream(imageFile);
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().log("E/" + CameraCaptureFragment.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
        } finally {
            // The stream is closed even when compress throws, and a failure to close is only
            // logged.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().log("E/" + CameraCaptureFragment.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        // notifyPhotoSaved runs whenever a file was created, and that is where the progress from
        // takePicture is hidden.
        if (imageFile != null) {
            notifyPhotoSaved(getAppContext(), imageFile.getPath());
        }
    }

    /**
     * Attached both in createCameraDevice and in cameraConfiguration, so preview frames are
     * ignored on every lens.
     */
    private class PreviewListener implements FrameProcessor {
        @Override
        public void process(@NotNull Frame frame) {
            // preview frames are not processed
        }
    }

    /**
     * Used as the camera error callback. It shows the exception text as a long toast, but only
     * while an activity is attached.
     */
    private void showCameraError(CameraException error) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Click handler for the permission message. It opens this app's system details page, where the
     * camera permission can be granted, and finishes the host activity, so the next visit runs
     * onViewCreated's permission check again.
     */
    private void openAppSettings(View view) {
        if (isAdded() && getActivity() != null && getActivity() != null) {
            Intent i = new Intent();
            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
            i.setData(uri);
            startActivity(i);
            getActivity().finish();
        }
    }

    /**
     * A null result clears the progress indicator and re-enables captureButton so another capture
     * can be taken.
     */
    private void onPhotoCaptured(BitmapPhoto photoResult) {

        if (photoResult == null) {
            hideProgress();
            captureButton.setEnabled(true);
            return;
        }

        // savePhoto writes and announces the file, and the capture button is enabled again only
        // after it returns.
        final Bitmap bitmap = photoResult.bitmap;
        savePhoto(bitmap);
        captureButton.setEnabled(true);
    }

    /**
     * Does nothing without a device. Otherwise it shows progress and disables captureButton until
     * onPhotoCaptured runs, so only one capture is in flight at a time.
     */
    private void takePicture(View v) {
        if (cameraDevice == null) {
            return;
        }

        showProgress();

        captureButton.setEnabled(false);
        MediaActionSound s = new MediaActionSound();
        s.play(MediaActionSound.SHUTTER_CLICK);

        // scaled(0.25f) shrinks each side to a quarter, so a 4000×3000 photo becomes a 1000×750
        // bitmap before rotation and saving.
        cameraDevice
                .takePicture()
                .toBitmap(ResolutionTransformersKt.scaled(0.25f))
                .whenDone(this::onPhotoCaptured);
    }

    /**
     * Flips useFrontCamera first so savePhoto's rotation follows the new lens, then switches using
     * cameraConfiguration. Does nothing before a device exists.
     */
    private void switchCamera(View v) {
        if (cameraDevice != null) {
            useFrontCamera = !useFrontCamera;

            cameraDevice.switchTo(
                    useFrontCamera ? LensPositionSelectorsKt.front()
                            : LensPositionSelectorsKt.back(),
                    cameraConfiguration
            );
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers in this app process that are
     * registered for PhotoLibraryChanged get the image_path extra.
     */
    private void broadcastPhotoAdded(@Nullable final String filePath) {
        Intent i = new Intent("PhotoLibraryChanged");
        i.putExtra("image_path", filePath);
        LocalBroadcastManager.getInstance(getAppContext()).sendBroadcast(i);
    }

    /**
     * Only builds the device; onResume starts it. useFrontCamera is reset to true because a newly
     * built device opens the front lens.
     */
    private void startCamera() {
        this.cameraDevice = createCameraDevice();

        useFrontCamera = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cameraView = view.findViewById(R.id.camera_view);
        cameraPreviewContainer = view.findViewById(R.id.camera_preview);

        cameraLayout = view.findViewById(R.id.layout_camera);
        emptyStateLayout = view.findViewById(R.id.layout_empty);

        accessMessageText = view.findViewById(R.id.tv_message_access);
        accessMessageText.setOnClickListener(this::openAppSettings);

        captureButton = view.findViewById(R.id.iv_capture);
        focusView = view.findViewById(R.id.focusView);
        captureButton.setOnClickListener(this::takePicture);

        cameraSwitchButton = view.findViewById(R.id.iv_camera_switch);
        cameraSwitchButton.setOnClickListener(this::switchCamera);

        if (getActivity() != null) {
            titleSpinner = getActivity().findViewById(R.id.spinner_title);
            titleText = getActivity().findViewById(R.id.tv_tl_title);
        }

        // Without the camera permission, the camera layout is hidden, the empty state whose
        // message opens settings is shown, and no device is built here.
        if (androidx.core.content.ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            cameraLayout.setVisibility(View.GONE);
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            int screenSize[] = AppUtils.getWindowSize(getActivity());
            // The fallback height is 11/16 of screenSize[0], so 1080 gives 742 after integer
            // division.
            int fallbackOptimalHeight = screenSize[0] * 11 / 16;

            int optimalHeight;

            // Inside ImageCustomMealPickerActivity the height follows that activity's aspect ratio
            // instead, so 1080 / 1.5 gives 720.
            if (getActivity() instanceof ImageCustomMealPickerActivity) {
                final float aspectRatio = ((ImageCustomMealPickerActivity) getActivity()).getAspectRatio();

                optimalHeight = (int) (screenSize[0] / aspectRatio);
            } else {
                optimalHeight = fallbackOptimalHeight;
            }

            // The new height is set on the layout params, and requestLayout is needed for it to
            // take effect.
            cameraPreviewContainer.getLayoutParams().height = optimalHeight;
            cameraPreviewContainer.requestLayout();

            cameraView.setVisibility(View.VISIBLE);
            startCamera();


            if (getActivity() != null) {
                // storyPager is only looked up when the permission is granted. notifyPhotoSaved
                // pages it after each saved photo.
                storyPager = getActivity().findViewById(R.id.vw_story);
            }
        }
    }
}

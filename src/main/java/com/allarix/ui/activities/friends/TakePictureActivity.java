/*
 * Shows a Fotoapparat camera preview and takes a single photo. onResume starts the camera and
 * onPause stops it. A tap on capture disables the button and takes a half-resolution bitmap, which
 * goes to onPhotoCaptured; that method saves it through savePhoto and finishes with the file path.
 * The switch button flips useFrontCamera and moves the preview to the other lens.
 */
package com.allarix.ui.activities.friends;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.transformer.ResolutionTransformersKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/**
 * Takes one photo for a chat. The picture is written to the cache dir and its path goes back to
 * the caller under ChatActivity.KEY_UPLOADED_IMG; closing the screen returns RESULT_CANCELED.
 */
public class TakePictureActivity extends BaseActivity {

    private Fotoapparat cameraDevice;
    private ImageView captureButton;
    /**
     * The lens in use; the front lens first, as in the story camera.
     */
    private boolean useFrontCamera = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_take_picture;
    }

    @Override
    protected String getScreenName() {
        return "Take Picture";
    }

    @Override
    protected boolean shouldTrackScreen() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CameraView cameraView = findViewById(R.id.camera_view);
        FocusView focusView = findViewById(R.id.focus_view);
        captureButton = findViewById(R.id.btn_capture);
        captureButton.setOnClickListener(this::takePicture);
        findViewById(R.id.btn_switch_camera).setOnClickListener(this::switchCamera);
        findViewById(R.id.iv_close).setOnClickListener(v -> onBackPressed());

        // Built once with the front lens, matching the first value of useFrontCamera; camera
        // errors appear as a long toast with the exception text.
        cameraDevice = Fotoapparat
                .with(this)
                .into(cameraView)
                .focusView(focusView)
                .previewScaleType(ScaleType.CenterCrop)
                .lensPosition(LensPositionSelectorsKt.front())
                .cameraErrorCallback(this::showCameraError)
                .build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only while the screen is in the foreground: it starts after
        // super.onResume and stops before super.onPause, so each start pairs with one stop.
        cameraDevice.start();
    }

    @Override
    protected void onPause() {
        cameraDevice.stop();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, because a result set
        // after finish does not reach the caller.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    private void showCameraError(CameraException error) {
        Toast.makeText(this, error.toString(), Toast.LENGTH_LONG).show();
    }

    private void switchCamera(View v) {
        useFrontCamera = !useFrontCamera;
        // The flag flips first so it always names the lens in use: true selects the front lens,
        // false the back one.
        cameraDevice.switchTo(useFrontCamera ? LensPositionSelectorsKt.front() : LensPositionSelectorsKt.back(), null);
    }

    private void takePicture(View v) {
        showProgress();

        // Disabled until the photo is handled, so repeated taps cannot queue parallel captures.
        captureButton.setEnabled(false);

        cameraDevice
                .takePicture()
                .toBitmap(ResolutionTransformersKt.scaled(0.5f))
                .whenDone(this::onPhotoCaptured);
    }

    private void onPhotoCaptured(BitmapPhoto photoResult) {
        // Progress and the button are restored before any check, so the screen is usable again
        // after a null result or a failed save.
        hideProgress();
        captureButton.setEnabled(true);

        if (photoResult == null) {
            return;
        }

        File file = savePhoto(photoResult.bitmap, photoResult.rotationDegrees);

        // When the save fails, savePhoto has already logged the error, and the screen stays open
        // for another try.
        if (file != null) {
            Intent data = new Intent();
            data.putExtra(ChatActivity.KEY_UPLOADED_IMG, file.getPath());
            setResult(RESULT_OK, data);
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    /**
     * Writes the photo, turned upright, as a JPEG in the cache dir; null when it cannot be written.
     */
    private File savePhoto(Bitmap bitmap, int rotationDegrees) {
        Matrix rotateMatrix = new Matrix();
        // Rotating by the negative of rotationDegrees turns the frame upright; a 90 degree value
        // swaps the width and height of the new bitmap.
        rotateMatrix.postRotate(-rotationDegrees);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotateMatrix, true);

        // The name carries the capture time to the second; Locale.US keeps the digits ASCII
        // whatever the device locale is.
        String tStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(System.currentTimeMillis());
        File file = new File(getCacheDir(), "IMG_" + tStamp + ".jpg");

        try (FileOutputStream out = new FileOutputStream(file)) {
            // The JPEG quality is 90 of 100, and try-with-resources closes the stream whether the
            // write succeeds or throws.
            rotated.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            logError("Could not save the photo: " + e.getMessage());
            return null;
        }
    }
}

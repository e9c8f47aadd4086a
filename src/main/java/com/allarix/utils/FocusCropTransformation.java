/*
 * Glide transformation that fills the target size like a centre crop but lets a focus point in
 * 0..1 pick which part of the overflowing side stays visible. transform() borrows a pooled bitmap
 * of the output size, and scaleWithFocus() scales the source to cover it and shifts it by the
 * focus fraction of the overflow. The pooled bitmap goes back to the pool only when it was not
 * used. equals, hashCode and the disk cache key all include both focus values.
 */
package com.allarix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class FocusCropTransformation extends BitmapTransformation {

    private static final String ID = "com.allarix.utils.q";
    private static final byte[] ID_BYTES = FocusCropTransformation.class.getName().getBytes(Key.CHARSET);

    /**
     * 0.5 centres the crop; 0 keeps the left or top edge and 1 the right or bottom edge.
     */
    private float focusX = 0.5f;
    private float focusY = 0.5f;

    public FocusCropTransformation(Context context) {
    }

    public FocusCropTransformation(Context context, @FloatRange(from = 0.0, to = 1.0) float focusX, @FloatRange(from = 0.0, to = 1.0) float focusY) {
        this.focusX = focusX;
        this.focusY = focusY;
    }

    private static Bitmap scaleWithFocus(Bitmap recycled, Bitmap toCrop, int width, int height, float focusX, float focusY) {
        if (toCrop == null) {
            return null;
        } else if (toCrop.getWidth() == width && toCrop.getHeight() == height) {
            // A bitmap already at the target size comes back unchanged, so transform() sees a
            // different object than the pooled one and returns the pooled one.
            return toCrop;
        } else {
            Matrix m = new Matrix();
            float scale;
            float dx = 0.0F;
            float dy = 0.0F;

            // Scaling the image to match the largest dimension of the target view so we can crop the rest.
            if (toCrop.getWidth() * height > width * toCrop.getHeight()) {
                // E.g. 400x200 into 100x100: 400*100 > 100*200, so the scale is 0.5, the scaled
                // width of 200 overflows by 100, and dx = -100 * focusX, which is -50 at the
                // centre.
                scale = (float) height / (float) toCrop.getHeight();
                dx = (width - scale * (float) toCrop.getWidth()) * focusX;
            } else {
                scale = (float) width / (float) toCrop.getWidth();
                dy = (height - scale * (float) toCrop.getHeight()) * focusY;
            }

            m.setScale(scale, scale);
            // Offsets are turned into whole pixels by adding 0.5 and dropping the fraction before
            // translating.
            m.postTranslate((float) ((int) (dx + 0.5F)), (float) ((int) (dy + 0.5F)));
            Bitmap result = recycled;
            if (recycled == null) {
                result = Bitmap.createBitmap(width, height, getConfigOrDefault(toCrop));
            }

            // Copies the source's alpha setting onto the target before drawing.
            TransformationUtils.setAlpha(toCrop, result);
            Canvas canvas = new Canvas(result);
            // Flag 6 is FILTER_BITMAP_FLAG (2) plus DITHER_FLAG (4), for smooth scaling.
            Paint paint = new Paint(6);
            canvas.drawBitmap(toCrop, m, paint);
            return result;
        }
    }

    private static Bitmap.Config getConfigOrDefault(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(outWidth, outHeight, config);
        Bitmap bitmap = scaleWithFocus(result, toTransform, outWidth, outHeight, this.focusX, this.focusY);

        if (result != bitmap) {
            pool.put(result);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        // Instances compare equal only when their focus values match.
        if (o instanceof FocusCropTransformation) {
            FocusCropTransformation other = (FocusCropTransformation) o;
            return Float.compare(other.focusX, focusX) == 0 && Float.compare(other.focusY, focusY) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 31 and 961 (31 squared) weight the two float bit patterns so that swapped focus values
        // usually hash differently.
        return ID.hashCode() + Float.floatToIntBits(focusX) * 31 + Float.floatToIntBits(focusY) * 961;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Cache key is the class name followed by focusX and focusY.
        messageDigest.update(ID_BYTES);
        // Two 4-byte floats in ByteBuffer's default big-endian order, 8 bytes in all.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(focusX).putFloat(focusY).array());
    }
}

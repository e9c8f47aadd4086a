/*
 * Glide transformation that redraws the source image as a rounded rectangle inset by a margin,
 * leaving the corners and the margin band transparent. Glide calls transform to build the output,
 * and equals, hashCode and updateDiskCacheKey tell instances apart using the same radius and
 * margin pair.
 */
package com.allarix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds an image's corners by the given radius (pixels), drawn inset by the given margin.
 */
public class ImageTransformation extends BitmapTransformation {

    /**
     * Class-name prefix written first into every disk cache key.
     */
    private static final byte[] ID_BYTES = ImageTransformation.class.getName().getBytes(Key.CHARSET);

    private final int radius;
    private final int margin;

    public ImageTransformation(Context context, int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size rather than outWidth/outHeight; ARGB_8888 with alpha
        // lets the undrawn area stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The clamped shader paints source pixels at their own coordinates, so the image is
        // cropped rather than scaled: a 100x80 source with margin 4 shows the rect 4,4 to 96,76.
        canvas.drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation
                && ((ImageTransformation) o).radius == radius
                && ((ImageTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return ImageTransformation.class.getName().hashCode() * 31 * 31 + radius * 31 + margin;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Radius and margin go in as two 4-byte ints, so each pair gives its own key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(margin).array());
    }
}

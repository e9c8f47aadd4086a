/*
 * Glide transformation that shapes a loaded image with a mask bitmap from app resources. The mask
 * is scaled to the image's shorter side and drawn into a transparent canvas the size of the image,
 * and the image is painted over it with SRC_IN so that only pixels under the mask's opaque areas
 * remain. All instances count as equal and share one cache key.
 */
package com.allarix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.allarix.R;

import java.security.MessageDigest;

public class CircleMaskTransformation extends BitmapTransformation {

    private static final String ID = "com.allarix.utils.r";
    /**
     * The disk key bytes come from the class name while hashCode() uses ID; both are constant, so
     * every instance maps to the same cache entry.
     */
    private static final byte[] ID_BYTES = CircleMaskTransformation.class.getName().getBytes(Key.CHARSET);
    private Context context;

    public CircleMaskTransformation(Context context) {
        this.context = context;
    }

    public static Bitmap maskWithOverlay(Bitmap src, Bitmap mask) {
        Bitmap finalMask = mask;
        Bitmap finalImage = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalImage);

        try {
            // E.g. a 400x200 image with a 100x100 mask: newWidth is 200*100/100 = 200, so the mask
            // becomes 200x200 and the 400x200 output keeps the image only in its top-left 200x200
            // square.
            if (src.getWidth() > src.getHeight()) {
                int newWidth = src.getHeight() * finalMask.getWidth() / finalMask.getHeight();
                finalMask = Bitmap.createScaledBitmap(finalMask, newWidth, src.getHeight(), true);
            } else if (src.getWidth() < src.getHeight()) {
                int newHeight = src.getWidth() * finalMask.getHeight() / finalMask.getWidth();
                finalMask = Bitmap.createScaledBitmap(finalMask, src.getWidth(), newHeight, true);
            }
        } catch (OutOfMemoryError ignored) {
        }

        // If scaling ran out of memory, finalMask is still the unscaled mask and is drawn at its
        // own size.
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, finalMask.getWidth(), finalMask.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(0xff424242);
        canvas.drawBitmap(finalMask, new Rect(0, 0, finalMask.getWidth(), finalMask.getHeight()), rect, paint);
        // SRC_IN keeps the image only where the mask has alpha. rect serves as both source and
        // target, so the image is cropped to the mask area rather than scaled.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, rect, rect, paint);

        return finalImage;
    }

    @Override
    protected Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // maskWithOverlay always allocates its own output, so this pooled bitmap is always handed
        // back unused, and outWidth and outHeight do not size the result.
        Bitmap result = pool.get(outWidth, outHeight, config);
        Bitmap bitmap = maskWithOverlay(toTransform,
                BitmapFactory.decodeResource(context.getResources(), R.mipmap.sample_recipe_log_image));

        if (result != bitmap) {
            pool.put(result);
        }

        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleMaskTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}

/*
 * Cuts the largest centred region with the requested aspect ratio out of a bitmap and, in the same
 * createBitmap call, rotates it by the negated rotation angle, returning the result as a new
 * bitmap.
 */
package com.allarix.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils {

    public static Bitmap cropToAspect(Bitmap sourceImg, int aspectX, int aspectY, int rotation) {
        Matrix matrix = new Matrix();
        // Passing true as the last createBitmap argument filters the rotated pixels.
        matrix.postRotate(-rotation);

        float scaledWidth = sourceImg.getWidth();
        float scaledHeight = sourceImg.getHeight();

        float translateX = 0;
        float translateY = 0;

        float viewRatio = 1.0f * sourceImg.getHeight() / sourceImg.getWidth();
        float cropRatio = 1.0f * aspectX / aspectY;

        // E.g. 1000x500 source, 1:1 target: cropRatio 1 < 1 / 0.5, width 500, offset 250.
        if (cropRatio < 1 / viewRatio) {
            scaledWidth = sourceImg.getHeight() * 1.0f * aspectX / aspectY;
            translateX = (sourceImg.getWidth() - scaledWidth) / 2;
        } else {
            scaledHeight = sourceImg.getWidth() * 1.0f * aspectY / aspectX;
            translateY = (sourceImg.getHeight() - scaledHeight) / 2;
        }

        Bitmap finalBitmap = Bitmap.createBitmap(
                sourceImg,
                (int) translateX,
                (int) translateY,
                (int) scaledWidth,
                (int) scaledHeight,
                matrix,
                true
        );

        return finalBitmap;
    }
}

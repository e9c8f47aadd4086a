// Stand-in for Fotoapparat's BitmapPhoto (not served on Maven Central), under the names its
// callers use: a is the picture.
package io.fotoapparat.result;

import android.graphics.Bitmap;

public class a_2 {
    public final Bitmap a;
    public final int rotationDegrees;

    public a_2(Bitmap bitmap, int rotationDegrees) {
        this.a = bitmap;
        this.rotationDegrees = rotationDegrees;
    }
}

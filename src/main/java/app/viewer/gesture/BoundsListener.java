/*
 * Callback that receives new bounds as a rectangle, or null.
 */
package app.viewer.gesture;

import android.graphics.RectF;

import androidx.annotation.Nullable;

public interface BoundsListener {
    void onBoundsChanged(@Nullable RectF bounds);
}

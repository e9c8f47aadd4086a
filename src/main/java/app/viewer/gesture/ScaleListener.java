/*
 * Callback that receives bounds, possibly null, together with a new scale.
 */
package app.viewer.gesture;

import android.graphics.RectF;

import androidx.annotation.Nullable;

public interface ScaleListener {
    void onScaleChanged(@Nullable RectF newBounds, float newScale);
}

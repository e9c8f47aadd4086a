/*
 * Hands callers a non-null ViewPositionAnimator from the gestures library.
 */
package app.viewer.gesture;

import androidx.annotation.NonNull;

public interface PositionAnimatorProvider {
    @NonNull
    com.alexvasilkov.gestures.animation.ViewPositionAnimator getPositionAnimator();
}

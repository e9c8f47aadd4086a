/*
 * Hands callers a non-null GestureController from the gestures library.
 */
package app.viewer.gesture;

import androidx.annotation.NonNull;

public interface ControllerProvider {
    @NonNull
    com.alexvasilkov.gestures.GestureController getController();
}

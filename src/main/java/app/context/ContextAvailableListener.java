/*
 * Callback handed a non-null Context once one becomes available.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextAvailableListener {
    void onContextAvailable(@NonNull Context context);
}

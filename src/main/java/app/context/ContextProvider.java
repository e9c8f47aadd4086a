/*
 * Lets callers register or unregister context listeners and read the current Context without
 * waiting; the peek may return null.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ContextProvider {

    void addOnContextAvailableListener(@NonNull ContextAvailableListener listener);

    void removeOnContextAvailableListener(@NonNull ContextAvailableListener listener);

    @Nullable
    Context peekAvailableContext();

}

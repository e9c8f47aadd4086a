/*
 * Keeps one Context and a set of listeners: setContext stores the context and then calls every
 * registered listener with it, addListener calls a new listener at once when a context is already
 * held, and clear drops the context but keeps the listeners.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Reusable utility class that aids in tracking a {@link Context} and providing
 * {@link ContextAvailableListener} callbacks.
 */
public final class ContextAvailableHelper {

    /**
     * Copy-on-write, so setContext walks a snapshot and a listener may add or remove listeners
     * from inside its callback.
     */
    private final Set<ContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    private volatile Context context;

    public void addListener(@NonNull ContextAvailableListener listener) {
        if (context != null) {
            listener.onContextAvailable(context);
        }
        listeners.add(listener);
    }

    public void clear() {
        // Listeners stay registered; until setContext runs again, addListener gives no immediate
        // callback.
        context = null;
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
        for (ContextAvailableListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }

    @Nullable
    public Context getContext() {
        return context;
    }

    public void removeListener(@NonNull ContextAvailableListener listener) {
        listeners.remove(listener);
    }

}

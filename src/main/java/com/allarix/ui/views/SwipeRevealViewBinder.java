/*
 * Remembers, per string id, the last drag state reported by a SwipeRevealLayout2 and reapplies it
 * when a recycled layout is bound to that id again. bind maps the layout to its id, installs a
 * listener that records each state change through onStateChanged, and restores the stored state
 * without animation. open and close store a state and animate the bound layout. With openOnlyOne
 * set, a state change closes every other layout. Lock flags are kept by id, while only the state
 * map is saved to and restored from a Bundle.
 */
package com.allarix.ui.views;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Saves and restores the drag state of {@link SwipeRevealLayout2} views, keyed by id.
 * Call {@link #bind(SwipeRevealLayout2, String)} whenever a layout is bound to an item,
 * e.g. in an adapter's onBindViewHolder.
 * <br/><br/>
 * {@link #setOpenOnlyOne(boolean)} keeps at most one of the bound views open at a time.
 */
public class SwipeRevealViewBinder {

    // region constants
    private static final String BUNDLE_KEY = "ViewBinderHelper_Bundle_Map_Key";

    // endregion

    // region variables
    private Map<String, Integer> openStates = Collections.synchronizedMap(new HashMap<>());
    /**
     * Maps each id to the layout currently bound to it; bind keeps at most one id per layout.
     */
    private Map<String, SwipeRevealLayout2> layouts = Collections.synchronizedMap(new HashMap<>());
    /**
     * Ids whose layouts must be drag-locked; bind reapplies this to whichever layout gets the id.
     */
    private Set<String> lockedKeys = Collections.synchronizedSet(new HashSet<>());
    private volatile boolean openOnlyOne = false;
    private final Object lock = new Object();

    // endregion

    // region settings
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    // endregion

    // region helper methods
    private void closeOthers(String openId, SwipeRevealLayout2 openView) {
        synchronized (lock) {
            // Acts only when more than one id holds state 2 or 3; every other id is then stored as
            // 0 and every other bound layout animates closed.
            if (this.openCount() > 1) {
                for (Map.Entry<String, Integer> entry : openStates.entrySet()) {
                    if (!entry.getKey().equals(openId)) {
                        // closed
                        entry.setValue(0);
                    }
                }

                // Compared by identity, so only the layout that reported the change stays open.
                for (SwipeRevealLayout2 swipeLayout : layouts.values()) {
                    if (swipeLayout != openView) {
                        swipeLayout.close(true);
                    }
                }
            }
        }
    }

    /**
     * Counts ids whose stored state is 2 or 3, the two values treated as open here.
     */
    private int openCount() {
        int count = 0;
        for (int state : openStates.values()) {
            if (state == 2 || state == 3) {
                count++;
            }
        }

        return count;
    }

    /**
     * Stores the new state before closing others, so openCount in closeOthers already includes it.
     */
    private void onStateChanged(String id, SwipeRevealLayout2 sourceView, int state) {
        // region save states
        openStates.put(id, state);

        // endregion

        // region should open only 1 view at once
        if (openOnlyOne) {
            closeOthers(id, sourceView);
        }

        // endregion

    }

    // endregion

    // region public methods
    public void bind(SwipeRevealLayout2 target, String id) {
        if (target.shouldRequestLayout()) {
            target.requestLayout();
        }

        // A recycled layout may still be mapped under its previous id; removing that entry first
        // keeps close and closeOthers from reaching it through the old id.
        layouts.values().remove(target);
        layouts.put(id, target);

        target.reset();

        // The lambda captures this id, so later state changes from the layout are recorded for the
        // item it is now bound to.
        target.setDragStateChangeListener(state -> onStateChanged(id, target, state));

        // An id seen for the first time starts at 0 and is shown closed.
        if (!openStates.containsKey(id)) {
            openStates.put(id, 0);
            target.close(false);
        } else {
            int state = openStates.get(id) != null ? openStates.get(id) : 0;
            // states 0, 1 and 4 are shown closed, any other state open
            if (state == 0
                    || state == 1
                    || state == 4) {
                // false applies the stored state without animation, so a recycled row appears
                // already in place.
                target.close(false);
            } else {
                target.open(false);
            }
        }

        // Reapplied on each bind because the layout may have been locked for a different id before
        // recycling.
        target.setLockDrag(lockedKeys.contains(id));
    }

    /**
     * Stores 0 even when no layout is bound, so a later bind shows the id closed.
     */
    public void close(String id) {
        synchronized (lock) {
            openStates.put(id, 0);

            if (layouts.containsKey(id)) {
                final SwipeRevealLayout2 v = layouts.get(id);
                if (v != null) {
                    v.close(true);
                }
            }
        }
    }

    /**
     * Locks exactly the ids passed in; a null or empty array changes nothing.
     */
    public void lockAll(String... exceptions) {
        setLocked(true, exceptions);
    }

    /**
     * Records the ids first so bind can reapply the lock, then updates any layout currently bound
     * to them.
     */
    private void setLocked(boolean isLocked, String... exceptions) {
        if (exceptions == null || exceptions.length == 0) {
            return;
        } else if (isLocked) {
            lockedKeys.addAll(Arrays.asList(exceptions));
        } else {
            lockedKeys.removeAll(Arrays.asList(exceptions));
        }

        for (String id : exceptions) {
            SwipeRevealLayout2 layout = layouts.get(id);
            if (layout != null) {
                layout.setLockDrag(isLocked);
            }
        }
    }

    public void open(String id) {
        synchronized (lock) {
            openStates.put(id, 2);

            if (layouts.containsKey(id)) {
                final SwipeRevealLayout2 v = layouts.get(id);
                if (v != null) {
                    v.open(true);
                }
            } else if (openOnlyOne) {
                // No layout is bound here, so closeOthers gets a null view and closes every bound
                // layout once more than one id counts as open.
                closeOthers(id, layouts.get(id));
            }
        }
    }

    /**
     * Rebuilds the state map from the nested Bundle written by saveState; layouts and locked ids
     * are left as they are.
     */
    public void restoreState(Bundle state) {
        if (state == null) return;

        if (state.containsKey(BUNDLE_KEY)) {
            HashMap<String, Integer> restoredMap = new HashMap<>();
            Bundle restoredBundle = state.getBundle(BUNDLE_KEY);

            Set<String> restoredKeys = restoredBundle.keySet();
            if (restoredKeys != null) {
                for (String key : restoredKeys) {
                    // Bundle.getInt yields 0 for a key without an int value, which bind shows as
                    // closed.
                    int status = restoredBundle.getInt(key);
                    restoredMap.put(key, status);
                }
            }

            this.openStates = restoredMap;
        }
    }

    /**
     * Writes each id's state as an int into a nested Bundle under BUNDLE_KEY, the format
     * restoreState reads back.
     */
    public void saveState(Bundle outState) {
        if (outState == null) return;

        Bundle stateBundle = new Bundle();
        for (Map.Entry<String, Integer> entry : openStates.entrySet()) {
            stateBundle.putInt(entry.getKey(), entry.getValue());
        }

        outState.putBundle(BUNDLE_KEY, stateBundle);
    }

    /**
     * Unlocks only the ids given; a null or empty array changes nothing.
     */
    public void unlockAll(String... exceptions) {
        setLocked(false, exceptions);
    }

    // endregion
}

package com.allarix.supplements;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allarix.TestSupport;

/** The supplements tests' shared steps. */
final class Supplements {
    private Supplements() {
    }

    /** Waits until the list shows a row whose view `id` reads the text, and returns that row. */
    static View row(RecyclerView list, int id, String text) {
        // A lambda cannot assign a local variable, so the matching row is passed out through a
        // one-element array.
        View[] found = new View[1];
        TestSupport.waitUntil(() -> {
            // Only rows currently laid out as children are searched. A row that has no view yet is
            // not found, and the wait keeps going.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(id);
                if (t != null && text.contentEquals(t.getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}

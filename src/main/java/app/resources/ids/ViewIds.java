/*
 * Keeps a single int constant for the toolbar in a nested holder; private constructors keep both
 * classes static-only.
 */
package app.resources.ids;

public final class ViewIds {

    private ViewIds() {
    }

    public static final class ToolbarIds {
        public static final int toolbar = 2131364990;

        private ToolbarIds() {
        }
    }
}

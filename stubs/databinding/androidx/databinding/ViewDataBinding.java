// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding, not served on
// Maven Central): the type a binder lookup returns; the app declares no bound layouts.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}

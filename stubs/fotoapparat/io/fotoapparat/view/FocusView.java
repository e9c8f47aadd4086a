// Stand-in for Fotoapparat's FocusView (not served on Maven Central): the frame that would show
// tap-to-focus; the stand-in camera has nothing to focus.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FocusView extends FrameLayout {
    public FocusView(Context context) {
        super(context);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Fotoapparat's CameraView (not served on Maven Central): the frame the preview
// would be drawn in; the stand-in camera has no preview, so it stays empty.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {
    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

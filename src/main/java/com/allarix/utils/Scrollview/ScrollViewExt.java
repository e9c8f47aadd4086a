/*
 * A ScrollView that passes every scroll-position change to one optional listener, along with
 * itself and the new and previous offsets. The listener is set through setScrollViewListener, and
 * setting null stops the forwarding.
 */
package com.allarix.utils.Scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {

    private ScrollViewListener scrollListener = null;

    public ScrollViewExt(Context context) {
        super(context);
    }

    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs its own scroll handling before the listener sees the offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (this.scrollListener != null) {
            this.scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public void setScrollViewListener(ScrollViewListener sl) {
        this.scrollListener = sl;
    }

}

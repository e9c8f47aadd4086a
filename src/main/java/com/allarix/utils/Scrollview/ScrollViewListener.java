/*
 * Callback that receives a ScrollViewExt's new and old scroll offsets.
 */
package com.allarix.utils.Scrollview;

public interface ScrollViewListener {
    void onScrollChanged(ScrollViewExt scrollView,
                         int x, int y, int oldx, int oldy);
}

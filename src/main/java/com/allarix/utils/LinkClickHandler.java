/*
 * Opens clicked text links in BrowserActivity when URLUtil accepts them; for other strings it
 * returns false and leaves the click unhandled here.
 */
package com.allarix.utils;

import android.webkit.URLUtil;
import android.widget.TextView;

import com.allarix.ui.activities.BrowserActivity;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class LinkClickHandler implements BetterLinkMovementMethod.OnLinkClickListener {
    @Override
    public boolean onClick(TextView textView, String url) {
        if (URLUtil.isValidUrl(url)) {
            BrowserActivity.start(textView.getContext(), url);
            return true;
        }

        return false;
    }
}

// Stand-in for CTimeAgo's TimeAgo (com.choota.dev.ctimeago, not served on Maven Central). Its
// callers only localise an instance (they format dates elsewhere), so it keeps the locale of the
// given context.
package com.choota.dev.ctimeago;

import android.content.Context;

import java.util.Locale;

public class TimeAgo {
    private Locale locale = Locale.getDefault();

    public TimeAgo locale(Context context) {
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
        return this;
    }
}

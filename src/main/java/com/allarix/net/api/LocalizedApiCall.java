/*
 * Base for the app's calls that appends time zone and locale to whatever the subclass built. p
 * takes the given i_2, or a new one for null, and adds "tz" and "locale" only when they are set.
 * R0 and e1 store those two values, so they must be called before p runs to have any effect.
 */
package com.allarix.net.api;

import android.content.Context;

import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.utils.t_2;

import java.util.TimeZone;

public abstract class LocalizedApiCall extends ApiCallBase {

    //region Members

    private String locale;
    private TimeZone timeZone;

    //endregion

    //region Constructors

    public LocalizedApiCall(Context context) {
        super(context);
    }

    public LocalizedApiCall(Context context, com.nimasystems.lightcast.network.a_2 callback) {
        super(context, callback);
    }

    //endregion

    //region Public Methods

    @Override
    protected com.nimasystems.lightcast.network.i_2 p(com.nimasystems.lightcast.network.i_2 requestParams) {
        com.nimasystems.lightcast.network.i_2 p = (requestParams != null) ? requestParams : new com.nimasystems.lightcast.network.i_2();

        // The zone is sent as its ID string, e.g. "UTC", and skipped when the zone is null or
        // t_2.g returns true for its ID.
        if (timeZone != null && !t_2.g(timeZone.getID())) {
            p.r("tz", timeZone.getID());
        }

        if (!t_2.g(locale)) {
            p.r("locale", locale);
        }

        return p;

    }

    @Override
    public void R0(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public LocalizedApiCall e1(String locale) {
        // Returns this so the setter can be chained.
        this.locale = locale;
        return this;
    }

    //endregion
}

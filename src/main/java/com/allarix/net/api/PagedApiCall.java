/*
 * Extends the localized base with paging. p adds limit, starting_after and ending_before from the
 * PagingOptions when one is set, then tz and locale. This class keeps its own locale and timeZone,
 * filled through its own R0 and e1 overrides. Its p does not call the parent's, so these fields,
 * not the parent's, decide what is sent.
 */
package com.allarix.net.api;

import android.content.Context;

import com.allarix.models.generic.PagingOptions;
import com.nimasystems.lightcast.utils.t_2;

import java.util.TimeZone;

public abstract class PagedApiCall extends LocalizedApiCall {

    //region Members

    private PagingOptions pagingOptions;
    private String locale;
    private TimeZone timeZone;

    //endregion

    //region Constructors

    public PagedApiCall(Context context) {
        super(context);
    }

    public PagedApiCall(Context context, com.nimasystems.lightcast.network.a_2 callback) {
        super(context, callback);
    }

    //endregion

    //region Public Methods

    @Override
    protected com.nimasystems.lightcast.network.i_2 p(com.nimasystems.lightcast.network.i_2 requestParams) {
        com.nimasystems.lightcast.network.i_2 p = (requestParams != null) ? requestParams : new com.nimasystems.lightcast.network.i_2();

        // The three paging keys are sent together, with whatever values the options hold, whenever
        // options exist; with no options none of them is sent.
        if (pagingOptions != null) {
            p.h("limit", pagingOptions.limit);
            p.h("starting_after", pagingOptions.startingAfter);
            p.h("ending_before", pagingOptions.endingBefore);
        }

        // The same tz and locale rules as the parent, applied to this class's own fields.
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
        this.locale = locale;
        return this;
    }

    public PagedApiCall setPagingOptions(PagingOptions pagingOptions) {
        // Returns PagedApiCall, so a chain keeps the paging type.
        this.pagingOptions = pagingOptions;
        return this;
    }

    //endregion


}

/*
 * Fetches one CMS content entry whose identifier, stored by setIdentifier, is appended to the path
 * built in V. D0 reads the reply's 'data' object through parseContent and keeps the result for
 * getContent. Parse errors are printed and logged to Crashlytics instead of being rethrown. v1
 * tests the identifier with t_2.g, so setIdentifier has to run before the call.
 */
package com.allarix.net.api.content;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.content.CmsContent;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.t_2;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class CmsContentApi extends LocalizedApiCall {

    private String identifier;
    private CmsContent content;

    public CmsContentApi(Context ctx) {

        super(ctx);
    }

    public CmsContentApi(Context context, com.nimasystems.lightcast.network.a_2 apiCallback) {

        super(context, apiCallback);
    }

    /**
     * Returns true in every case, so getContent must be checked for null. When 'data' is absent or
     * parseContent throws, content keeps whatever an earlier reply stored, and a null from
     * parseContent clears it.
     */
    @Override
    protected boolean D0(@NonNull JSONObject object) {
        JSONObject cmsContentObject = object.optJSONObject("data");

        if (cmsContentObject != null) {
            try {
                content = parseContent(cmsContentObject);
            } catch (JSONException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance()
                        .log("E/" + CmsContentApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
            }
        }

        return true;
    }

    @Override
    protected String V() {
        // When identifier was never set, concatenation renders it as the text "null" in the path.
        return "/cms/content/" + identifier;
    }

    @NonNull
    @Override
    protected i_2 W() {
        return i_2.Get;
    }

    @Override
    protected boolean v1() {
        return !t_2.g(identifier);
    }

    public CmsContent getContent() {
        return content;
    }

    @Override
    protected com.nimasystems.lightcast.network.i_2 S() {
        return null;
    }

    /**
     * getString throws JSONException when 'identifier' or 'content' is missing, while optString
     * turns a missing 'title' or 'keywords' into an empty string. If t_2.g holds for the
     * identifier, it raises a silent assertion and returns null before 'content' is read.
     */
    protected CmsContent parseContent(@NonNull JSONObject object) throws JSONException {
        CmsContent content = new CmsContent();

        content.realmSet$identifier(object.getString("identifier"));

        if (t_2.g(content.realmGet$identifier())) {
            AppUtils.assertSilently(false);
            return null;
        }

        content.realmSet$title(object.optString("title"));
        content.realmSet$content(object.getString("content"));
        content.realmSet$keywords(object.optString("keywords"));

        return content;
    }

    public CmsContentApi setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }
}

/*
 * Fetches competition data with a GET, optionally sending the modification stamp the caller
 * already holds. setModifiedAt stores that stamp and buildParams sends it as "modified_at".
 * parseResponse reads the "data" object, and parseCompetition turns it into a CompetitionData with
 * its modification date and media. getCompetition stays null when there is no data object or when
 * that object carries a "success" key.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.communities.CompetitionData;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.net.api.LocalizedApiCall;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;

import org.json.JSONObject;

import java.util.List;

public class CompetitionApi extends LocalizedApiCall {

    /**
     * Null unless setModifiedAt was called; to be sent it must be set before the request is built.
     */
    private String modifiedAt;

    private CompetitionData competition;

    public static final String competitionPath = "/generic/competition";

    public CompetitionApi(Context context) {
        super(context);
    }

    public CompetitionApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return competitionPath;
    }

    public CompetitionApi setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONObject dataObj = jsonObject.optJSONObject("data");

        if (dataObj != null) {
            competition = parseCompetition(dataObj);
        }

        return true;
    }

    @Override
    protected RequestParams buildParams() {
        // With no stamp set, no parameters are sent at all, instead of an empty "modified_at".
        if (modifiedAt != null) {
            return new RequestParams() {{
                putString("modified_at", modifiedAt);
            }};
        }
        return null;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public CompetitionData getCompetition() {
        return competition;
    }

    /**
     * Protected so a subclass can change how the data object is mapped; it returns null for a null
     * argument.
     */
    protected CompetitionData parseCompetition(JSONObject jsonCompetition) {
        CompetitionData competition = null;

        if (jsonCompetition != null && !jsonCompetition.has("success")) {
            // a "success" key marks a response without competition data

            competition = new CompetitionData();
            // The date is stored as the raw string and is not parsed.
            competition.realmSet$modifiedDate(jsonCompetition.optString("modified_at"));

            List<Media> media = Media.parseMedia(jsonCompetition.optJSONObject("media"));
            // The parsed media are wrapped in a MediaList, even when "media" is absent.
            competition.realmSet$media(new MediaList(media));
        }

        return competition;
    }
}

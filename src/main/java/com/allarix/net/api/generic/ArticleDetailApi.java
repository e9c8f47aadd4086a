/*
 * Requests one article by id and parses the response's "data" object into an Article. The caller
 * sets the id with setArticleId before sending; that builds the path endpoint returns. buildParams
 * adds fixed controller and action values, and isCacheable marks the response as cacheable.
 * parseResponse logs the full JSON, then parseArticle fills the fields and attaches trainer and
 * media data. getArticle returns null until a valid response has been parsed, and also when the
 * item's id is below 1.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Article;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class ArticleDetailApi extends LocalizedApiCall {

    private Article article;
    /**
     * Set only by setArticleId; without that call endpoint returns null.
     */
    private String path;

    public Article getArticle() {
        return article;
    }

    public ArticleDetailApi(Context context) {
        super(context);
    }

    public ArticleDetailApi setArticleId(int articleId) {
        // For example, setArticleId(42) gives the path "/generic/article/42".
        this.path = "/generic/article/" + String.valueOf(articleId);
        return this;
    }

    public ArticleDetailApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return path;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {

        JSONObject dataObj = jsonObject.optJSONObject("data");

        // Logs the whole response body at info level on every parse.
        com.thin.downloadmanager.util.Log.i("JSON Response", jsonObject.toString());

        if (dataObj != null) {
            // A JSONException from parseArticle is printed and swallowed. article keeps its
            // earlier value and parseResponse still returns true.
            try {
                this.article = parseArticle(dataObj);
            } catch (JSONException e) {
                // ignore
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    protected RequestParams buildParams() {
        return new RequestParams() {{
            putString("controller", "generic");
            putString("action", "article_detail");
        }};
    }

    private Article parseArticle(JSONObject jsonObject) throws JSONException {
        Article article = new Article();

        article.articleId = jsonObject.optInt("id");
        // optInt gives 0 when "id" is missing or not numeric, so such an item fails this check and
        // no article is produced.
        if (article.articleId < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        article.position = jsonObject.optInt("position");
        article.title = jsonObject.optString("title");
        article.documentType = jsonObject.optString("type");
        article.videoOnly = jsonObject.optBoolean("video_only");
        article.content = jsonObject.optString("content");

        String createdAt = jsonObject.optString("created_at");
        // The raw text goes to DateUtils2.parseDate as is, also when "created_at" is absent.
        article.createdAt = DateUtils2.parseDate(createdAt);

        // "trainer" may be absent; the possibly null object is passed straight to
        // Trainer.parseTrainer.
        JSONObject jsonTrainer = jsonObject.optJSONObject("trainer");
        Trainer trainer = Trainer.parseTrainer(jsonTrainer);
        article.trainer = trainer;

        JSONObject jsonMedia = jsonObject.optJSONObject("media");
        List<Media> media = Media.parseMedia(jsonMedia);
        // The parsed media are wrapped in a MediaList, even when "media" is absent.
        article.media = new MediaList(media);

        return article;
    }
}

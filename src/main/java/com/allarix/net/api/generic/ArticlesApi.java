/*
 * Fetches a page of articles with a GET and parses the response's "data" array into Article
 * objects. Fluent setters store filters: type, blog flag, keywords, limit, offset and the
 * all-types flag. buildParams turns them into request parameters, so they must be set before the
 * request is built. parseResponse passes the array to the static parseArticles, which calls
 * parseArticle per element and keeps only elements that produce an article. getArticles returns
 * null until a response with a "data" array has been parsed.
 */
package com.allarix.net.api.generic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.generic.Article;
import com.allarix.models.generic.ArticleType;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticlesApi extends LocalizedApiCall {

    /**
     * Null means no type filter; buildParams then sends a null "article_types" value.
     */
    private ArticleType articleType;

    private boolean blogOnly;
    private String keywords;
    /**
     * Defaults to 0, and that value is sent when setLimit is never called.
     */
    private int limit;
    /**
     * Sent as "starting_after"; it stays 0 unless setStartingAfter is called.
     */
    private int startingAfter = 0;

    private List<Article> articles;

    private boolean allTypes;

    public ArticlesApi(Context context) {
        super(context);
    }

    public ArticlesApi(Context context, ApiCallback callback) {
        super(context, callback);
    }

    @Override
    protected String endpoint() {
        return "/generic/articles";
    }

    @Override
    protected boolean parseResponse(@NonNull JSONObject jsonObject) {
        JSONArray dataArray = jsonObject.optJSONArray("data");

        if (dataArray != null) {
            this.articles = parseArticles(dataArray);
        }

        return true;
    }

    public List<Article> getArticles() {
        return articles;
    }

    public ArticlesApi setArticleType(ArticleType articleType) {
        this.articleType = articleType;
        return this;
    }

    public ArticlesApi setBlogOnly(boolean blogOnly) {
        this.blogOnly = blogOnly;
        return this;
    }

    public ArticlesApi setKeywords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public ArticlesApi setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ArticlesApi setAllTypes(boolean allTypes) {
        this.allTypes = allTypes;
        return this;
    }

    @Override
    protected RequestParams buildParams() {
        // Booleans are encoded as "1" or "0". For example, setBlogOnly(true) with allTypes left
        // false sends blog=1 and all_types=0.
        return new RequestParams() {{
            putString("all_types", allTypes ? "1" : "0");
            putInt("limit", limit);
            putInt("starting_after", startingAfter);
            putString("keywords", keywords);
            // Only the type's getAPIString() value is sent, never the enum itself.
            putString("article_types", articleType != null ? articleType.getAPIString() : null);
            putString("blog", blogOnly ? "1" : "0");
        }};
    }

    public ArticlesApi setStartingAfter(int startingAfter) {
        this.startingAfter = startingAfter;
        return this;
    }

    /**
     * Public and static so other code can parse article arrays without building a request.
     */
    public static ArrayList<Article> parseArticles(JSONArray jsonArray) {
        ArrayList<Article> articles = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // A non-object element or a runtime error inside parseArticle is logged to
                // Crashlytics and skipped, and a null result is dropped too. For example,
                // [{"id":5}, {"title":"x"}] yields one article, because the second element has id
                // 0.
                try {
                    JSONObject jsonItem = jsonArray.getJSONObject(i);
                    Article itm = parseArticle(jsonItem);

                    if (itm != null) {
                        articles.add(itm);
                    }
                } catch (Exception e) {
                    // ignore
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().log(
                            "E/" + ArticlesApi.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
                }
            }
        }

        return articles;
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod httpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    public static Article parseArticle(JSONObject jsonItem) throws JSONException {
        Article item = new Article();
        item.articleId = jsonItem.optInt("id");

        // optInt returns 0 for a missing or non-numeric "id", so such items are rejected here and
        // parseArticles leaves them out.
        if (item.articleId < 1) {
            AppUtils.assertSilently(false);
            return null;
        }

        item.position = jsonItem.optInt("position");
        item.title = jsonItem.optString("title");
        item.documentType = jsonItem.optString("type");
        item.videoOnly = jsonItem.optBoolean("video_only");
        item.content = jsonItem.optString("content");

        String createdAt = jsonItem.optString("created_at");
        // The raw text goes to DateUtils2.parseDate even when "created_at" is absent.
        item.createdAt = DateUtils2.parseDate(createdAt);

        JSONObject jsonTrainer = jsonItem.optJSONObject("trainer");
        Trainer trainer = Trainer.parseTrainer(jsonTrainer);
        item.trainer = trainer;

        // optJSONObject gives null when "media" is missing or not an object, and that null goes
        // straight to Media.parseMedia.
        JSONObject jsonMedia = jsonItem.optJSONObject("media");
        List<Media> media = Media.parseMedia(jsonMedia);
        item.media = new MediaList(media);

        return item;
    }
}

/*
 * Fetches the user's stories, or a summary of them, with an authenticated paged GET request.
 * buildParams sends limit and starting_after, and then either a summary flag or the story type.
 * parseResponse reads the "data" array one of two ways depending on summaryOnly: as full stories
 * through parseStory, or as first and last user properties gathered into one StorySummary. The
 * static parsers are also used by other calls. Each of them skips a bad element instead of failing
 * the whole response.
 */
package com.allarix.net.api.stories;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.stories.Story;
import com.allarix.models.stories.StoryPropertyItem;
import com.allarix.models.stories.StorySummary;
import com.allarix.models.stories.StoryType;
import com.allarix.models.stories.UserProperty;
import com.allarix.net.api.PagedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.RequestParams;
import com.nimasystems.lightcast.utils.DateUtils2;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoryListApi extends PagedApiCall {
  private int limit;
  private int startingAfter;
  private StoryType storyType;
  private List<Story> stories;
  private boolean summaryOnly;
  private StorySummary storySummary;

  public StoryListApi(Context context) {
    super(context);
  }

  public StoryListApi(Context context, ApiCallback callback) {
    super(context, callback);
  }

  /**
   * Returns null when the id is below 1; getInt throws a JSONException when "id" is missing.
   * Missing optional fields come back as empty strings from optString.
   */
  public static Story parseStory(@NonNull JSONObject jStory) throws JSONException {
    Story r = new Story();

    r.realmSet$id(jStory.getInt("id"));
    if (r.realmGet$id() < 1) {
      AppUtils.assertSilently(false);
      return null;
    }

    r.realmSet$storyDate(DateUtils2.parseDateTime(jStory.optString("story_date")));
    r.realmSet$version(jStory.optInt("version"));
    r.realmSet$userContent(jStory.optString("content"));
    r.realmSet$userContentShort(jStory.optString("content_short"));
    r.realmSet$createdAt(DateUtils2.parseDateTime(jStory.optString("created_at")));
    r.realmSet$updatedAt(DateUtils2.parseDateTime(jStory.optString("updated_at")));
    r.realmSet$storyImageHash(jStory.optString("story_image_hash"));
    r.realmSet$storyImageLocalIdentifier(jStory.optString("story_image_android_identifier"));

    r.realmSet$originalImage1Hash(jStory.optString("original_image1_hash"));
    r.realmSet$originalImage2Hash(jStory.optString("original_image2_hash"));

    r.realmSet$originalImage1LocalIdentifier(jStory.optString("original_image1_android_identifier"));
    r.setOriginalImage1Data(jStory.optString("original_image1_android_data"));

    r.realmSet$originalImage2LocalIdentifier(jStory.optString("original_image2_android_identifier"));
    r.setOriginalImage2Data(jStory.optString("original_image2_android_data"));

    r.realmSet$primaryDetail(jStory.optString("properties_header"));
    r.realmSet$headerLabel(jStory.optString("properties_header_label"));

    r.realmSet$headerValue(jStory.optString("properties_header_value"));

    // the story date is parsed again with the date-only parser, replacing the first value
    r.realmSet$storyDate(DateUtils2.parseDate(jStory.optString("story_date")));

    JSONObject jMedia = jStory.optJSONObject("media");
    // Media is parsed from the "media" object even when that object is absent, so the result
    // depends on how parseMedia handles null.
    r.realmSet$media(new MediaList(Media.parseMedia(jMedia)));

    // The property list is replaced with a new list, so properties from the JSON are the only ones
    // on the returned story.
    r.realmSet$properties(new RealmList<>());

    ArrayList<StoryPropertyItem> properties = parseStories(jStory.optJSONArray("story_properties"));
    r.realmGet$properties().addAll(properties);

    return r;
  }

  @NonNull
  protected static ArrayList<StoryPropertyItem> parseStories(JSONArray jSProperties) {
    ArrayList<StoryPropertyItem> r = new ArrayList<>();

    if (jSProperties != null) {
      for (int i = 0; i <= jSProperties.length() - 1; i++) {
        try {
          StoryPropertyItem category = null;
          try {
            category = parsePropertyItem(jSProperties.getJSONObject(i));
          } catch (Exception e) {
            AppUtils.assertSilently(false);
            e.printStackTrace();
          }

          if (category != null) {
            r.add(category);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    return r;
  }

  /**
   * Returns null when the key is empty or the value is 0 or below.
   */
  public static StoryPropertyItem parsePropertyItem(@NonNull JSONObject jPropt) {
    StoryPropertyItem r = new StoryPropertyItem();

    r.realmSet$key(jPropt.optString("key"));
    r.realmSet$value(jPropt.optDouble("value"));

    if (StringUtils2.isNullOrEmpty(r.realmGet$key()) ||
        (r.realmGet$value() <= 0)) {
      return null;
    }

    return r;
  }

  /**
   * Same id rule as parseStory: a missing id throws and an id below 1 gives null.
   */
  public static UserProperty parseUserProperty(@NonNull JSONObject jUProperty) throws JSONException {
    UserProperty r = new UserProperty();

    r.realmSet$id(jUProperty.getInt("id"));
    if (r.realmGet$id() < 1) {
      AppUtils.assertSilently(false);
      return null;
    }

    r.realmSet$createdAt(DateUtils2.parseDateTime(jUProperty.optString("createdAt")));
    r.realmSet$updatedAt(DateUtils2.parseDateTime(jUProperty.optString("updated_at")));

    r.realmSet$properties(new RealmList<>());
    ArrayList<StoryPropertyItem> properties = parseStories(jUProperty.optJSONArray("story_properties"));
    r.realmGet$properties().addAll(properties);

    return r;
  }

  public List<Story> getStories() {
    return stories;
  }

  @Override
  protected boolean parseResponse(@NonNull JSONObject response) {
    JSONArray storiesJsonArray = response.optJSONArray("data");

    // In summary mode every element can set the first and last story, so a later element
    // overwrites an earlier one, and a missing "first" or "last" keeps the earlier value.
    if (summaryOnly) {
      StorySummary summary = new StorySummary();

      if (storiesJsonArray != null) {
        for (int i = 0; i <= storiesJsonArray.length() - 1; i++) {
          try {
            JSONObject jStory = storiesJsonArray.getJSONObject(i);
            try {
              JSONObject jFirstStory = jStory.optJSONObject("first");
              if (jFirstStory != null) {
                // A failure in "first" is caught on its own, so "last" is still parsed for the
                // same element.
                summary.realmSet$firstStory(parseUserProperty(jFirstStory));
              }
            } catch (Exception e) {
              AppUtils.assertSilently(false);
              e.printStackTrace();
            }

            try {
              JSONObject jLastStory = jStory.optJSONObject("last");
              if (jLastStory != null) {
                summary.realmSet$lastStory(parseUserProperty(jLastStory));
              }
            } catch (Exception e) {
              AppUtils.assertSilently(false);
              e.printStackTrace();
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }

      // The summary is stored even when "data" is missing, and it is then empty.
      storySummary = summary;
    } else {
      // Without a "data" array the stories list keeps its earlier value, which is null on a fresh
      // call.
      if (storiesJsonArray != null) {
        ArrayList<Story> todayMeals = new ArrayList<>();

        for (int i = 0; i <= storiesJsonArray.length() - 1; i++) {
          try {
            Story category = null;
            try {
              category = parseStory(storiesJsonArray.getJSONObject(i));
            } catch (Exception e) {
              AppUtils.assertSilently(false);
              e.printStackTrace();
            }

            if (category != null) {
              todayMeals.add(category);
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        stories = todayMeals;
      }
    }


    // The call reports success whatever was parsed; callers check getStories or getStorySummary
    // for results.
    return true;
  }

  public StorySummary getStorySummary() {
    return storySummary;
  }

  public StoryListApi setLimit(int limit) {
    this.limit = limit;
    return this;
  }

  public StoryListApi setStartingAfter(int startingAfter) {
    this.startingAfter = startingAfter;
    return this;
  }

  public StoryListApi setStoryType(StoryType storyType) {
    this.storyType = storyType;
    return this;
  }

  public StoryListApi setSummaryOnly(boolean summaryOnly) {
    this.summaryOnly = summaryOnly;
    return this;
  }

  @Override
  protected RequestParams buildParams() {
    return new RequestParams() {{
      putInt("limit", limit);
      putInt("starting_after", startingAfter);
      if (summaryOnly) {
        putInt("summary", 1);
      } else {
        // storyType must be set when summaryOnly is false, since it is read here without a null
        // check.
        putString("story_type", storyType.getAPIString());
      }
    }};
  }

  @Override
  protected boolean requiresAuth() {
    return true;
  }

  @Override
  protected String getEndpoint() {
    return "/story/list";
  }

  @NonNull
  @Override
  protected ApiCallBase.HttpMethod getMethod() {
    return ApiCallBase.HttpMethod.Get;
  }
}

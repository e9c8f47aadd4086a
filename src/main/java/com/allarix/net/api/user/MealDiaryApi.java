/*
 * Loads the signed-in user's meal diary for a date range with an HTTP GET and turns the reply into
 * a UserDiary. The caller sets the from date, to date and screen name through chained setters, and
 * getParams sends them. getParams also adds the device's current date when the range spans more
 * than one date. parseResponse reads the meal slots and the days, each day carrying its recipe
 * entries and macro totals, through the parse helpers. It stores the result in diary for getDiary,
 * and requiresLogin returns true.
 */
package com.allarix.net.api.user;

import android.content.Context;

import androidx.annotation.NonNull;

import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.RecipeDiary;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.user.UserDiary;
import com.allarix.models.user.UserDiaryDay;
import com.allarix.models.user.UserDiaryMeal;
import com.allarix.net.api.LocalizedApiCall;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBack;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.RequestParams;

import io.realm.RealmList;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MealDiaryApi extends LocalizedApiCall {
    /**
     * Replaced by a new UserDiary on every parsed reply. If the reply has no "data", the new diary
     * holds no dates, meals or days.
     */
    public UserDiary diary;
    String fromDate;
    String toDate;
    private String screenName;

    public MealDiaryApi(Context context) {
        super(context);
    }

    public MealDiaryApi(Context context, ApiCallBack callback) {
        super(context, callback);
    }

    /**
     * A null array gives an empty list. An element that is not a JSON object is logged and
     * skipped, so the result can be shorter than the array.
     */
    public RealmList<UserDiaryDay> parseDiaryDays(JSONArray jsonArray) {
        RealmList<UserDiaryDay> diaryDays = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    UserDiaryDay day = parseDiaryDay(jsonArray.getJSONObject(i));
                    if (day != null) {
                        diaryDays.add(day);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return diaryDays;
    }

    /**
     * The position passed in is the element's index in the meals array, so slots keep the server's
     * order.
     */
    public UserDiaryMeal parseDiaryMeal(JSONObject d, int position) {
        UserDiaryMeal meal = new UserDiaryMeal();
        meal.realmSet$id(d.optInt("id"));
        meal.realmSet$title(d.optString("title"));
        meal.realmSet$position(position);
        return meal;
    }

    public RealmList<UserDiaryMeal> parseDiaryMeals(JSONArray jsonArray) {
        RealmList<UserDiaryMeal> diaryMeals = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    UserDiaryMeal m = parseDiaryMeal(jsonArray.getJSONObject(i), i);
                    if (m != null) {
                        m.realmSet$position(i);
                        diaryMeals.add(m);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return diaryMeals;
    }

    /**
     * The whole reply is logged at info level before parsing, and the call always reports success.
     */
    @Override
    protected boolean parseResponse(@NonNull JSONObject o) {
        com.thin.downloadmanager.util.Log.i("ApiGetMealDiary", o.toString());

        boolean result = true;

        UserDiary diary = new UserDiary();

        JSONObject data = o.optJSONObject("data");

        if (data != null) {
            diary.realmSet$dateFrom(data.optString("dateFrom"));
            diary.realmSet$dateTo(data.optString("dateTo"));

            // A missing "meals" or "days" array still gives an empty list, since the helpers treat
            // null as empty.
            JSONArray meals = data.optJSONArray("meals");
            diary.realmSet$meals(new RealmList<UserDiaryMeal>());
            diary.realmGet$meals().addAll(parseDiaryMeals(meals));

            JSONArray days = data.optJSONArray("days");
            diary.realmSet$days(new RealmList<UserDiaryDay>());
            diary.realmSet$days(parseDiaryDays(days));
        }

        this.diary = diary;

        return result;
    }

    /**
     * Absent number fields become 0 and absent strings become "", the optInt and optString
     * defaults. The count comes from "quantity" when present, else from "ingredientsCount". macro
     * is set only when a "macros" object exists; media is always set, built from the possibly null
     * "media" object.
     */
    public RecipeDiary parseRecipeDiary(JSONObject o) {
        RecipeDiary recipeDiary = new RecipeDiary();

        recipeDiary.realmSet$id(o.optString("id"));
        recipeDiary.realmSet$position(o.optInt("position"));

        recipeDiary.realmSet$recipeId(o.optInt("recipeId"));
        recipeDiary.realmSet$customRecipeId(o.optInt("customRecipeId"));
        recipeDiary.realmSet$payment_type(o.optString("payment_type"));
        recipeDiary.realmSet$mealId(o.optInt("mealId"));
        recipeDiary.realmSet$title(o.optString("title"));
        recipeDiary.realmSet$subtitle(o.optString("subtitle"));
        recipeDiary.realmSet$isEaten(o.optInt("isEaten"));

        recipeDiary.realmSet$isProgram(o.optBoolean("is_program"));
        recipeDiary.realmSet$programItemId(o.optInt("programItemId"));
        recipeDiary.realmSet$type(o.optString("type"));
        recipeDiary.realmSet$itemId(o.optInt("itemId"));
        recipeDiary.realmSet$ingredientMeasureId(o.optInt("ingredientMeasureId"));
        recipeDiary.realmSet$ingredientMeasureTitle(o.optString("ingredientMeasureTitle"));
        recipeDiary.realmSet$ingredientId(o.optInt("ingredientId"));

        if (o.has("quantity")) {
            recipeDiary.realmSet$ingredientsCount(o.optDouble("quantity"));
        } else {
            recipeDiary.realmSet$ingredientsCount(o.optDouble("ingredientsCount"));
        }

        JSONObject macros = o.optJSONObject("macros");

        if (macros != null) {
            recipeDiary.realmSet$macro(new RecipeMacro());
            recipeDiary.realmGet$macro().realmSet$calories(macros.optDouble("calories"));
            recipeDiary.realmGet$macro().realmSet$protein(macros.optDouble("protein"));
            recipeDiary.realmGet$macro().realmSet$fat(macros.optDouble("fat"));
            recipeDiary.realmGet$macro().realmSet$carbs(macros.optDouble("carbs"));
        }

        JSONObject media = o.optJSONObject("media");
        recipeDiary.realmSet$media(new MediaList(Media.parseMedia(media)));

        return recipeDiary;
    }

    /**
     * A position of 0, which is also what an absent "position" parses to, is replaced by the
     * one-based index; for example, the third element with no position gets 3. Elements that are
     * not objects are logged and skipped.
     */
    public RealmList<RecipeDiary> parseRecipeDiaries(JSONArray jsonArray) {
        RealmList<RecipeDiary> recipeDiaries = new RealmList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    RecipeDiary r = parseRecipeDiary(jsonArray.getJSONObject(i));
                    if (r.realmGet$position() == 0) {
                        r.realmSet$position(i + 1);
                    }
                    recipeDiaries.add(r);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return recipeDiaries;
    }

    @Override
    protected String getEndpoint() {
        return "/user-meal-diary/list-v2";
    }

    public MealDiaryApi setToDate(String toDate) {
        this.toDate = toDate;
        return this;
    }

    public MealDiaryApi setScreenName(String screenName) {
        this.screenName = screenName;
        return this;
    }

    public MealDiaryApi setFromDate(String fromDate) {
        this.fromDate = fromDate;
        return this;
    }

    @Override
    protected RequestParams getParams() {
        return new RequestParams() {
            {
                putString("from_date", fromDate);
                putString("to_date", toDate);
                putString("screen_name", screenName);
                String now;

                // current_date is added only when the from date is set and differs from the to
                // date. A single-day request, where both are equal, omits it, while a null toDate
                // with a set fromDate counts as a range.
                if (fromDate != null && !fromDate.equals(toDate)) {
                    // Taken from the device clock in the default time zone at the moment the
                    // parameters are built.
                    Calendar calendar = Calendar.getInstance();
                    now = AppUtils.formatDateIso(calendar.getTime());

                    putString("current_date", now);
                }

                com.thin.downloadmanager.util.Log.v("test");
            }
        };
    }

    @Override
    @NonNull
    protected ApiCallBase.HttpMethod getHttpMethod() {
        return ApiCallBase.HttpMethod.Get;
    }

    @Override
    protected boolean requiresLogin() {
        return true;
    }

    public UserDiary getDiary() {
        return diary;
    }

    /**
     * The day and its info are kept as raw strings. recipes is always set to a list, empty when
     * "recipes" is absent. macros is created only when a "macros" object exists, and its missing
     * numbers become NaN.
     */
    public UserDiaryDay parseDiaryDay(JSONObject o) {
        UserDiaryDay diaryDay = new UserDiaryDay();
        diaryDay.realmSet$day(o.optString("day"));
        diaryDay.realmSet$info(o.optString("day_info"));

        JSONArray recipes = o.optJSONArray("recipes");
        diaryDay.realmSet$recipes(new RealmList<RecipeDiary>());
        diaryDay.realmSet$recipes(parseRecipeDiaries(recipes));

        JSONObject macros = o.optJSONObject("macros");

        if (macros != null) {
            diaryDay.realmSet$macros(new RecipeMacro());

            diaryDay.realmGet$macros().realmSet$calories(macros.optDouble("calories"));
            diaryDay.realmGet$macros().realmSet$protein(macros.optDouble("protein"));
            diaryDay.realmGet$macros().realmSet$fat(macros.optDouble("fat"));
            diaryDay.realmGet$macros().realmSet$carbs(macros.optDouble("carbs"));
        }

        return diaryDay;
    }

}

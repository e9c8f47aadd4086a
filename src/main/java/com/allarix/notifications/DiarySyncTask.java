/*
 * Sends an optional meal diary change to the server, then refreshes the locally stored diary and
 * health data, reporting each step to a SyncListener. Every constructor starts its work at once:
 * the date-range one goes straight to syncDiary, the others send an add or update request whose
 * success callback calls syncDiary. syncDiary replaces the stored UserDiary and then calls
 * syncHealthData, which copies today's fetched values into the stored HealthData and
 * UserDailySummary before calling onFinished. onSuccess fires once for each completed call, so one
 * full run gives several; any failure calls onError and ends the chain without onFinished.
 */
package com.allarix.notifications;

import android.content.Context;

import com.allarix.app.context.ApiClient;
import com.allarix.models.user.HealthData;
import com.allarix.models.user.UserDailySummary;
import com.allarix.models.user.UserDiary;
import com.allarix.net.api.recipes.MealPlanCustomRecipeUpdate;
import com.allarix.net.api.recipes.MealPlanRecipeRequest;
import com.allarix.net.api.recipes.MealDiaryItemUpdateApi;
import com.allarix.net.api.user.FetchHealthData;
import com.allarix.net.api.user.MealDiaryApi;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.Realm;
import io.realm.RealmList;

public class DiarySyncTask {

    public interface SyncListener {
        void onSuccess(ApiCallBase call);

        void onError(ApiCallBase call, int apiError, String userErrorMessage,
                     ApiError error);

        void onFinished();
    }

    /**
     * context is reused for every request and ApiClient lookup, and listener for every callback,
     * through the whole chain.
     */
    private Context context;
    private int itemId;
    /**
     * Passed to setMealTypeId in every request; the last full constructor fills it from
     * mealTypeId.
     */
    private int userId;
    /**
     * Sent as the action type of every add or update request.
     */
    private String mealType;
    private String date;
    private SyncListener listener;
    /**
     * fromDate and toDate bound the diary refetch in syncDiary, whichever constructor is used.
     */
    private String fromDate;
    private String toDate;
    /**
     * Set only by the constructor that takes it, which then uses addEntry or updateEntry, the two
     * requests that send it.
     */
    private String timeOfDay;

    /**
     * Refreshes the diary and health data for the range without sending any change.
     */
    public DiarySyncTask(Context context, String fromDate, String toDate,
                         SyncListener listener) {
        this.context = context;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.listener = listener;

        syncDiary();
    }

    public DiarySyncTask(Context context, int itemId, int userId, String date,
                         String fromDate, String toDate, boolean isUpdate,
                         SyncListener listener) {

        this.context = context;
        this.itemId = itemId;
        this.userId = userId;
        this.date = date;
        this.fromDate = fromDate;
        this.toDate = toDate;
        // This constructor always records the entry with action type "ate".
        this.mealType = "ate";
        this.listener = listener;

        // isUpdate picks an update request over an add; both go by item id without a time of day.
        if (!isUpdate)
            addEntryById(itemId);
        else
            updateEntryById(itemId);
    }

    /**
     * Same as the previous constructor but with the caller's action type.
     */
    public DiarySyncTask(Context context, int itemId, int userId, String mealType,
                         String date, String fromDate, String toDate, boolean isUpdate,
                         SyncListener listener) {

        this.context = context;
        this.itemId = itemId;
        this.userId = userId;
        this.date = date;
        this.mealType = mealType;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.listener = listener;

        if (!isUpdate)
            addEntryById(itemId);
        else
            updateEntryById(itemId);
    }

    public DiarySyncTask(Context context, int itemId, int userId, String mealType,
                         String date, String fromDate, String toDate, boolean isUpdate,
                         String timeOfDay, SyncListener listener) {

        this.context = context;
        this.itemId = itemId;
        this.userId = userId;
        this.date = date;
        this.mealType = mealType;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.listener = listener;
        this.timeOfDay = timeOfDay;

        // With a timeOfDay the requests that carry it are used instead of the by-id ones.
        if (!isUpdate)
            addEntry();
        else
            updateEntry();
    }

    /**
     * Sends a MealDiaryItemUpdateApi request; its success callback, like the others, notifies the
     * listener and refetches the diary.
     */
    public DiarySyncTask(Context context, boolean update, String type, String typeFormatType,
                         int entryId, boolean isCustom, int programItemId,
                         double customRecipeQuantity, int mealTypeId, String actionType,
                         String date, String fromDate, String toDate, SyncListener listener) {

        this.context = context;
        this.itemId = itemId;
        // userId here holds mealTypeId, which the request below reads through setMealTypeId.
        this.userId = mealTypeId;
        this.mealType = actionType;
        this.date = date;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.listener = listener;

        ApiCallback callback = new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                listener.onSuccess(call);
                syncDiary();
            }

            @Override
            public void onFailed(ApiCallBase call, int apiError, String userErrorMessage,
                                 ApiError error) {
                // On failure the listener hears onError and the diary is not refetched.
                AppUtils.assertSilently(false);
                listener.onError(call, apiError, userErrorMessage, error);
            }
        };

        // update true sends UPDATE, false sends ADD; the short constructor below always passes
        // false.
        MealDiaryItemUpdateApi.ItemAction action = (update ?
                MealDiaryItemUpdateApi.ItemAction.UPDATE :
                MealDiaryItemUpdateApi.ItemAction.ADD);

        // Apart from the meal type id, every request value comes straight from the constructor
        // arguments rather than from the fields.
        ApiClient.getInstance(context)
                .executeCall(new MealDiaryItemUpdateApi(context, action)
                        .setTypeAndItemId(type, typeFormatType)
                        .setDate(date)
                        .setMealTypeId(userId)
                        .setProgramItemId(programItemId)
                        .setQuantity(customRecipeQuantity)
                        .setEntryId(entryId)
                        .setIsProgram(isCustom)
                        .setActionType(actionType), callback);
    }

    public DiarySyncTask(Context context, String typeId, String typeFormatType,
                         boolean isCustom, int programItemId, double customRecipeQuantity,
                         int mealTypeId, String selectedMealType, String date,
                         String fromDate, String toDate, SyncListener listener) {
        // Delegates with update false and entry id 0, so this form always adds a new entry.
        this(context, false, typeId, typeFormatType,
                0, isCustom, programItemId, customRecipeQuantity,
                mealTypeId, selectedMealType, date,
                fromDate, toDate, listener);
    }

    private void updateEntry() {
        // Updates the entry for itemId on date at timeOfDay, then on success refetches the diary.
        ApiClient.getInstance(context).executeCall(new MealPlanCustomRecipeUpdate(context)
                .setRecipeIdsWithSlug(itemId, date, timeOfDay)
                .setActionType(mealType)
                .setMealTypeId(userId), new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                listener.onSuccess(call);
                syncDiary();
            }

            @Override
            public void onFailed(ApiCallBase call, int apiError, String userErrorMessage,
                                 ApiError error) {
                AppUtils.assertSilently(false);
                listener.onError(call, apiError, userErrorMessage, error);
            }
        });
    }

    private void addEntry() {
        // Adds itemId on date at timeOfDay; on success the diary is refetched.
        ApiClient.getInstance(context).executeCall(new MealPlanRecipeRequest(context)
                .setMealPlanRecipeWithSuffix(itemId, date, timeOfDay)
                .setActionType(mealType)
                .setMealTypeId(userId), new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                listener.onSuccess(call);
                syncDiary();
            }

            @Override
            public void onFailed(ApiCallBase call, int apiError, String userErrorMessage,
                                 ApiError error) {
                AppUtils.assertSilently(false);
                listener.onError(call, apiError, userErrorMessage, error);
            }
        });
    }

    /**
     * The itemId parameter is what gets sent; every caller passes the field of the same value.
     */
    private void updateEntryById(int itemId) {
        ApiClient.getInstance(context).executeCall(new MealPlanCustomRecipeUpdate(context)
                .setMealTypeId(userId)
                .setActionType(mealType)
                .setRecipeIds(itemId, date), new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                listener.onSuccess(call);
                syncDiary();
            }

            @Override
            public void onFailed(ApiCallBase call, int apiError, String userErrorMessage,
                                 ApiError error) {
                AppUtils.assertSilently(false);
                listener.onError(call, apiError, userErrorMessage, error);
            }
        });
    }

    private void addEntryById(int itemId) {
        // Adds itemId on date with no time of day, then refetches the diary on success.
        ApiClient.getInstance(context).executeCall(new MealPlanRecipeRequest(context)
                .setMealPlanRecipe(itemId, date)
                .setMealTypeId(userId)
                .setActionType(mealType), new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                listener.onSuccess(call);
                syncDiary();
            }

            @Override
            public void onFailed(ApiCallBase call, int apiError, String userErrorMessage,
                                 ApiError error) {
                AppUtils.assertSilently(false);
                listener.onError(call, apiError, userErrorMessage, error);
            }
        });
    }

    /**
     * Second step of every chain, run only from syncDiary's success callback.
     */
    private void syncHealthData() {
        // Health data is always fetched for the current date with meal-log filtering on, whatever
        // the diary range was.
        FetchHealthData call = new FetchHealthData(context)
                .setFilterMealLog(true)
                .setDate(AppUtils.getCurrentDateString());

        ApiClient.getInstance(context).executeCall(call, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase call) {
                // The listener hears success before the local copies are written.
                listener.onSuccess(call);
                // The call handed back is the FetchHealthData built above, so the cast holds.
                FetchHealthData ownCall = (FetchHealthData) call;
                HealthData fetchedHealthData = ownCall.getHealthData();

                // check if to overwrite
                HealthData loadedHealthData = Realm.getDefaultInstance()
                        .where(HealthData.class).findFirst();

                // Data is copied only into an existing stored HealthData; if none is stored, or
                // nothing was fetched, the fetched object is not saved.
                if (loadedHealthData != null && fetchedHealthData != null) {
                    // just overwrite
                    Realm realm = Realm.getDefaultInstance();
                    try (final Realm realm2 = realm) {
                        realm.executeTransaction(realm1 -> {
                            HealthData healthData = realm1
                                    .where(HealthData.class).findFirst();

                            // The stored lists are cleared and refilled from the fetched object,
                            // so the stored row keeps its identity while its values are replaced.
                            if (healthData.realmGet$caloriesConsumeds() == null) {
                                healthData.realmSet$caloriesConsumeds(new RealmList<>());
                            }
                            healthData.realmGet$caloriesConsumeds().clear();
                            healthData.realmGet$caloriesConsumeds().addAll(fetchedHealthData.realmGet$caloriesConsumeds());

                            if (healthData.realmGet$carbsAmounts() == null) {
                                healthData.realmSet$carbsAmounts(new RealmList<>());
                            }
                            healthData.realmGet$carbsAmounts().clear();
                            healthData.realmGet$carbsAmounts().addAll(fetchedHealthData.realmGet$carbsAmounts());

                            if (healthData.realmGet$caloriesConsumeds() == null) {
                                healthData.realmSet$caloriesConsumeds(new RealmList<>());
                            }
                            healthData.realmGet$fatAmounts().clear();
                            healthData.realmGet$fatAmounts().addAll(fetchedHealthData.realmGet$fatAmounts());

                            if (healthData.realmGet$caloriesConsumeds() == null) {
                                healthData.realmSet$caloriesConsumeds(new RealmList<>());
                            }
                            healthData.realmGet$proteinAmounts().clear();
                            healthData.realmGet$proteinAmounts().addAll(fetchedHealthData.realmGet$proteinAmounts());

                            // Writes the edited row back within the same transaction.
                            realm1.insertOrUpdate(healthData);
                        });
                    }
                }

                // load the detailed daily summary from the database
                final UserDailySummary dailySummary = Realm.getDefaultInstance()
                        .where(UserDailySummary.class)
                        .findFirst();

                // Only the first fetched calories entry is copied into the summary, both date and
                // value; when none was fetched the summary is written back unchanged.
                if (dailySummary != null) {
                    Realm realm = Realm.getDefaultInstance();
                    try (final Realm realm2 = realm) {
                        realm.executeTransaction(realm1 -> {
                            if (fetchedHealthData != null && fetchedHealthData.realmGet$caloriesConsumeds().size() > 0) {
                                dailySummary.realmGet$caloriesConsumed().realmSet$date(
                                        fetchedHealthData.realmGet$caloriesConsumeds().get(0).realmGet$date());

                                dailySummary.realmGet$caloriesConsumed().realmSet$value(
                                        fetchedHealthData.realmGet$caloriesConsumeds().get(0).realmGet$value());
                            }

                            realm1.insertOrUpdate(dailySummary);
                        });
                    }
                }

                // Called only here, after both storage steps, so a failed call anywhere in the
                // chain ends without onFinished.
                listener.onFinished();
            }

            @Override
            public void onFailed(ApiCallBase call, int apiError, String userErrorMessage,
                                 ApiError error) {
                AppUtils.assertSilently(false);
                listener.onError(call, apiError, userErrorMessage, error);
            }
        });
    }

    /**
     * Shared step after every constructor's request; it chains into syncHealthData on success.
     */
    private void syncDiary() {
        MealDiaryApi call = new MealDiaryApi(context)
                .setFromDate(fromDate)
                .setToDate(toDate);

        ApiClient.getInstance(context).executeCall(call, new ApiCallback() {
            @Override
            public void onCompleted(ApiCallBase c) {

                // Success is reported before the fetched diary is stored.
                listener.onSuccess(c);

                MealDiaryApi call = (MealDiaryApi) c;

                UserDiary loadedUserDiary = call.getDiary();

                // A storage failure is only printed; the health data sync below still runs.
                try {
                    Realm realm = Realm.getDefaultInstance();
                    try (final Realm realm2 = realm) {
                        realm.executeTransaction(realm1 -> {
                            // All stored diaries are deleted before the fetched one is inserted,
                            // so at most one remains, and none when the response had no diary.
                            realm1.delete(UserDiary.class);

                            if (loadedUserDiary != null) {
                                // set the item fetched as current
                                realm1.insertOrUpdate(loadedUserDiary);
                            }
                        });
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                // sync health data
                syncHealthData();
            }

            @Override
            public void onFailed(ApiCallBase c, int apiError, String userErrorMessage,
                                 ApiError error) {
                AppUtils.assertSilently(false);
                listener.onError(c, apiError, userErrorMessage, error);

                // An error with code 1 also deletes the stored diaries; any other error leaves
                // them in place.
                if (error != null && error.code == 1) {
                    Realm realm = Realm.getDefaultInstance();
                    try (final Realm realm2 = realm) {
                        realm.executeTransaction(realm1 -> {
                            realm1.delete(UserDiary.class);
                        });
                    }
                }
            }
        });
    }
}

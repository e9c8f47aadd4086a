/*
 * Searches either workouts or recipes against the remote API and shows the results in one paged
 * RecyclerView; the mode comes from a ProgramType extra in the launching intent. onCreate picks
 * the mode, creates one backing list and the matching adapter, and wires the search box,
 * pull-to-refresh and infinite scroll to searchWorkouts or searchRecipes. Each search asks for
 * pageSize items starting at an offset, then either replaces or extends the shared list on the UI
 * thread. Local broadcasts about downloads, favourites, ratings and syncs cause list redraws or a
 * fresh run of the current query; the receivers registered in onCreate are unregistered in
 * onDestroy. Row actions pass subscription and authentication checks before opening screens,
 * changing favourites or managing video downloads.
 */
package com.allarix.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.app.context.ApiClient;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.ProgramType;
import com.allarix.models.recipes.Recipe;
import com.allarix.models.recipes.RecipesSearchFilter;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.recipes.RecipeListRequest;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.net.api.workouts.WorkoutEventApi;
import com.allarix.ui.activities.food.RecipeActivity;
import com.allarix.ui.activities.training.WorkoutActivity;
import com.allarix.ui.activities.training.WorkoutCommentsActivity;
import com.allarix.ui.adapters.food.recipes.RecipeAdapter;
import com.allarix.ui.adapters.training.workouts.WorkoutListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.AVLoadingIndicator.AVLoadingIndicatorView;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.InfiniteScroll.InfiniteScrollListener;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Implements both adapter listener interfaces, but onCreate builds only the adapter that matches
 * programType, so a given instance has either workout rows or recipe rows.
 */
public class SearchActivity extends BaseActivity implements
        WorkoutListAdapter.WorkoutListListener, RecipeAdapter.RecipeListener {
    /**
     * Intent extra key under which the caller passes a serialized ProgramType; onCreate reads it
     * to choose between workout and recipe search.
     */
    public static final String SEARCH_PARAMS_KEY = "params_search";

    private SearchView searchView;
    /**
     * Last submitted query text; it stays null until the first submit, onNewSearchClick sets it to
     * "", and pull-to-refresh and the sync receiver search with it again.
     */
    private String query;
    /**
     * Only ProgramType.Workout selects workout search; any other value takes the recipe branch
     * everywhere in this class.
     */
    private ProgramType programType;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Serves both as the request limit and as the threshold handed to InfiniteScrollListener;
     * onCreate replaces it with the remote-config value, and falls back to 10 when that value is
     * zero or negative.
     */
    private int pageSize = 10;
    /**
     * Load-more requests return early while this is false. An empty or null page clears it; a
     * submit or a non-empty first page sets it again.
     */
    private boolean hasMore;
    /**
     * Footer spinner for page loads; its visibility also works as an in-flight flag, because the
     * scroll listener skips loading while it is VISIBLE.
     */
    private AVLoadingIndicatorView progressBar;
    private RefreshLayout refreshLayout;
    private WorkoutListAdapter workoutAdapter;
    private List<Recipe> recipes;
    private RecipeAdapter recipeAdapter;
    /**
     * Created in onCreate as a standalone RealmList and handed to workoutAdapter by reference, so
     * clearing or appending here and then notifying the adapter redraws the rows.
     */
    private OrderedRealmCollection<Workout> workouts;
    /**
     * Ids the broadcast receivers check to decide whether an event concerns a listed workout; null
     * until the first non-empty workout response.
     */
    private List<Integer> workoutIds;
    private RelativeLayout emptyView;
    private RelativeLayout listLayout;
    /**
     * Reruns the current query as a first page whenever user workouts are reported synced.
     */
    private BroadcastReceiver userWorkoutsSyncedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The refresh runs as the action passed to requestAuthentication, not directly.
            requestAuthentication(this::refreshSearch);
        }

        private void refreshSearch() {
            if (programType == ProgramType.Workout) {
                // loadMore false with offset 0 replaces the whole list, not a page append.
                searchWorkouts(query, false, false, 0);
            } else {
                searchRecipes(query, false, false, 0);
            }
        }
    };
    /**
     * Expects a "video_items" map keyed by workout id, and redraws the list if any key belongs to
     * a listed workout. For example, keys {12, 40} against workoutIds [7, 12] match on 12 and
     * trigger one notifyDataSetChanged.
     */
    private BroadcastReceiver videoItemsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Recipe mode never sets workoutIds or workoutAdapter, so such broadcasts are ignored
            // there.
            if (workoutIds == null || workoutAdapter == null) {
                return;
            }

            HashMap<Integer, Integer> castedVideoItems =
                    AppUtils.castHashMap((HashMap) intent.getSerializableExtra("video_items"), Integer.class, Integer.class);

            // A missing extra or a failed cast leaves nothing to compare, so no redraw.
            if (castedVideoItems == null) {
                return;
            }

            Set<Integer> workoutIdsDownloading = castedVideoItems.keySet();

            boolean exists = false;

            for (Integer workoutIdDownloading : workoutIdsDownloading) {
                if (workoutIds.contains(workoutIdDownloading)) {
                    exists = true;
                    break;
                }
            }

            if (exists) {
                workoutAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Updates the favourite flag in place on every listed workout whose id matches, then redraws.
     * A missing "item_id" defaults to 0 and is ignored. In recipe mode the list is only redrawn
     * and no recipe flag is changed here.
     */
    private BroadcastReceiver favoriteStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("item_id", 0);
            boolean isFavorite = intent.getBooleanExtra("is_favorite", false);

            if (workoutId > 0 && workouts != null) {
                // The loop does not stop at the first match, so repeated ids in the list are all
                // updated.
                for (Workout w : workouts) {
                    if (w.realmGet$id() == workoutId) {
                        w.setFavorite(isFavorite);
                    }
                }

                if (workoutAdapter != null) {
                    workoutAdapter.notifyDataSetChanged();
                }
            }

            if (workoutId > 0 && recipes != null && recipeAdapter != null) {
                recipeAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Download start only redraws, and only when the id belongs to a listed workout.
     */
    private BroadcastReceiver downloadStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutRow(workoutId);
        }
    };
    /**
     * Failed, completed, removed and paused downloads all go to refreshWorkoutRowStatus, which
     * redraws the list under the same membership check as refreshWorkoutRow.
     */
    private BroadcastReceiver downloadFailedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutRowStatus(workoutId);
        }
    };
    private BroadcastReceiver downloadCompletedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutRowStatus(workoutId);
        }
    };
    private BroadcastReceiver downloadRemovedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutRowStatus(workoutId);
        }
    };
    private BroadcastReceiver downloadPausedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int workoutId = intent.getIntExtra("workout_id", 0);
            refreshWorkoutRowStatus(workoutId);
        }
    };
    /**
     * A rating event redraws the workout list without any id check.
     */
    private BroadcastReceiver workoutRatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (workoutAdapter != null) {
                workoutAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Shows the blocking progress indicator and asks the session manager to set the recipe's
     * favourite state. On success the indicator is hidden and the list is redrawn only when the
     * result is true; on error the message is shown in an alert.
     */
    private void updateRecipeFavorite(@NonNull Recipe recipe, boolean favorite) {
        showProgress();

        AppSessionManager.getInstance(getApplicationContext()).setRecipeFavorite(recipe, favorite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean result) {
                // Skips view work when the activity is already closing by the time the callback
                // arrives.
                if (isFinishing()) return;

                hideProgress();

                if (result) {
                    recipeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorInfo) {
                showErrorAlert(errorInfo);
            }
        });
    }

    /**
     * Workout version of updateRecipeFavorite with the same flow: progress, session-manager call,
     * then a redraw only when the result is true.
     */
    private void updateWorkoutFavorite(@NonNull Workout workout, boolean favorite) {
        showProgress();

        AppSessionManager.getInstance(getApplicationContext()).setWorkoutFavorite(workout, favorite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean result) {
                if (isFinishing()) return;

                hideProgress();

                if (result) {
                    workoutAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorInfo) {
                showErrorAlert(errorInfo);
            }
        });
    }

    /**
     * Returns a new listener on each call. onCreate attaches one, and setupWorkoutList or
     * setupRecipeList attaches another, so one scroll can reach loadMore twice. The first call's
     * search makes progressBar VISIBLE before it returns, and the second call then stops at the
     * visibility check.
     */
    private @NonNull InfiniteScrollListener createScrollListener() {
        return new InfiniteScrollListener(pageSize, layoutManager) {
            @Override
            public void loadMore(int position) {
                // The gate inherited from InfiniteScrollListener is checked before any of this
                // activity's own conditions.
                if (!shouldLoadMore()) {
                    return;
                }

                // don't load more if data is still being loaded
                if (progressBar.getVisibility() == View.VISIBLE) {
                    return;
                }

                // position is forwarded so the result handler can scroll back to the row that
                // triggered the load.
                if (programType == ProgramType.Workout) {
                    searchWorkouts(query, false, true, position);
                } else {
                    searchRecipes(query, false, true, position);
                }
            }
        };
    }

    /**
     * Clears the search field's focus before closing the screen.
     */
    private void onCancelClick(View view) {
        searchView.clearFocus();
        finish();
    }

    /**
     * Resets the screen for a new query: hides the spinner and the empty view, shows the list area
     * and expands the search field. SearchView submits only non-empty text, so setQuery with ""
     * starts no search, and the earlier rows stay until the next submit.
     */
    private void onNewSearchClick(View view) {
        progressBar.setVisibility(View.GONE);
        query = "";
        searchView.setQuery("", true);
        listLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        searchView.setIconified(false);
    }

    /**
     * currentState is passed unchanged as the favourite value to store.
     */
    private void toggleRecipeFavorite(Recipe recipe, boolean currentState) {
        updateRecipeFavorite(recipe, currentState);
    }

    private void removeWorkoutDownload(Workout workout) {
        // Tells the server that this workout's downloaded video was removed.
        sendWorkoutVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo);
    }

    /**
     * Handles the confirmation dialog's result. Only command 0 acts: the local download is removed
     * first, then the removal event is sent through requestAuthenticationRetry. Any other value
     * does nothing.
     */
    private void deleteWorkoutDownload(Workout workout, int cmd) {
        if (cmd == 0) {
            VideoDownloadManager.getInstance(getApplicationContext()).removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));
            requestAuthenticationRetry(() -> removeWorkoutDownload(workout));
        }
    }

    private void downloadWorkout(Workout workout) {
        // The DownloadVideo event is sent only if the Realm object is still valid and the download
        // manager accepts the start.
        if (workout.isValid() && VideoDownloadManager.getInstance(getApplicationContext()).startDownload(new DownloadedWorkout(workout))) {
            sendWorkoutVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
        }
    }

    /**
     * The whole list is redrawn rather than one row, because the adapter is not asked for
     * positions.
     */
    private void refreshWorkoutRow(int workoutId) {
        if (workoutIds != null && workoutIds.contains(workoutId) && workoutAdapter != null) {
            workoutAdapter.notifyDataSetChanged();
        }
    }

    private void refreshWorkoutRowStatus(int workoutId) {
        if (workoutIds != null && workoutIds.contains(workoutId) && workoutAdapter != null) {
            workoutAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends a workout event without waiting for the result and without touching the UI. Success is
     * only logged; failure goes through assertSilently and is logged with the code and message.
     */
    private void sendWorkoutVideoAction(int workoutId, WorkoutEventApi.WorkoutEventType eventType) {
        WorkoutEventApi call = new WorkoutEventApi(getApplicationContext()).setId(workoutId).setEvent(eventType);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(call, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase call) {
                logInfo("API call: " + call.getClass() + " completed");
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);

                logError("Could not complete API call: " + call.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");
            }
        });
    }

    /**
     * A paid recipe opened without a subscription starts the subscription flow first, and the
     * recipe opens only if the purchase succeeds; cancelling does nothing. Free recipes and
     * subscribed users open it directly.
     */
    private void openRecipe(@NonNull Recipe recipe) {
        if (recipe.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        RecipeActivity.startRecipe(SearchActivity.this, recipe.realmGet$id(), 0);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            RecipeActivity.startRecipe(this, recipe.realmGet$id(), 0);
        }
    }

    /**
     * Same gate as openRecipe, for the workout detail screen.
     */
    private void openWorkout(@Nonnull Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        WorkoutActivity.start(SearchActivity.this, workout.realmGet$id());
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            WorkoutActivity.start(this, workout.realmGet$id());
        }
    }

    /**
     * The adapter shares the recipes list by reference, so later addAll and clear calls in
     * searchRecipes followed by a notify are enough to redraw. The layout manager set here is the
     * same object onCreate already set.
     */
    private void setupRecipeList() {
        recipeAdapter = new RecipeAdapter(getApplicationContext());
        recipeAdapter.setContext(getApplicationContext());
        recipeAdapter.setRecipes(recipes);
        recipeAdapter.setListener(this);

        recyclerView.setAdapter(recipeAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(createScrollListener());
    }

    private void setupWorkoutList() {
        workoutAdapter = new WorkoutListAdapter(getApplicationContext());
        workoutAdapter.setContext(getApplicationContext());
        workoutAdapter.setWorkouts(workouts);
        workoutAdapter.setListener(this);

        recyclerView.setAdapter(workoutAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(createScrollListener());
    }

    /**
     * Fetches one page of recipes matching the keywords. refresh marks pull-to-refresh, which
     * skips the blocking progress indicator; loadMore appends instead of replacing; position is
     * where to scroll after an append. The offset is the current list size when appending, for
     * example 20 loaded with pageSize 10 requests items starting after 20 with limit 10, and 0
     * otherwise.
     */
    private void searchRecipes(String keywords, boolean refresh, boolean loadMore, int position) {
        // The blocking indicator is used only for a first-page search started from the search box
        // or a broadcast.
        if (!refresh && !loadMore) {
            showProgress();
        }

        int startingAfter = 0;

        if (loadMore) {
            // Returns before any request once an earlier page came back empty.
            if (!hasMore) {
                return;
            }

            progressBar.setVisibility(View.VISIBLE);

            startingAfter = recipes.size();
        }

        RecipesSearchFilter filter = new RecipesSearchFilter();
        filter.keywords = keywords;

        ApiCallback callback = new ApiCallback() {
            // For an append, the adapter is handed the grown list and set on the RecyclerView
            // again, then the view scrolls to the position from the scroll listener. For a first
            // page, a notify is enough, and focus leaves the search box.
            private void showRecipeResults(boolean loadMore, int position) {
                refreshLayout.setRefreshing(false);

                emptyView.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);

                if (loadMore) {
                    progressBar.setVisibility(View.GONE);

                    recipeAdapter.setRecipes(recipes);
                    recyclerView.setAdapter(recipeAdapter);
                    recyclerView.invalidate();
                    recyclerView.scrollToPosition(position);
                } else {
                    refreshLayout.setRefreshing(false);

                    recipeAdapter.notifyDataSetChanged();

                    searchView.clearFocus();

                    hideProgress();
                }
            }

            // Shows the empty view only if there are no results at all, so an empty page after
            // earlier pages keeps the existing rows visible and just stops further paging.
            private void showRecipeEmpty() {
                refreshLayout.setRefreshing(false);

                if (recipes == null || recipes.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);

                    searchView.clearFocus();
                }

                progressBar.setVisibility(View.GONE);

                hideProgress();
            }

            // Switches to the empty view and hides the list even when earlier pages are loaded.
            private void showRecipeError() {
                emptyView.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);

                refreshLayout.setRefreshing(false);

                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                RecipeListRequest req = (RecipeListRequest) call;

                List<Recipe> reqRecipes = req.getRecipes();

                // A null list and an empty list are both treated as the end of the results.
                if (reqRecipes != null && reqRecipes.size() > 0) {
                    // The list is mutated and the views are updated on the UI thread.
                    runOnUiThread(() -> {
                        // A new first page drops the old results and enables paging again before
                        // appending.
                        if (!loadMore) {
                            recipes.clear();
                            hasMore = true;
                        }

                        recipes.addAll(reqRecipes);

                        showRecipeResults(loadMore, position);
                    });
                } else {
                    // Paging stays off until a new submit or a non-empty first page turns it back
                    // on.
                    hasMore = false;

                    runOnUiThread(() -> {
                        if (!loadMore) {
                            // An empty first page clears the previous search's rows before the
                            // empty view is shown.
                            recipes.clear();
                            recipeAdapter.notifyDataSetChanged();
                        }

                        showRecipeEmpty();
                    });
                }
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                // Failures are flagged through AppUtils.assertSilently and logged, then the error
                // state is shown on the UI thread.
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + errorMessage);

                runOnUiThread(this::showRecipeError);
            }
        };

        // Requests pageSize recipes after startingAfter, using only the keyword filter.
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new RecipeListRequest(getApplicationContext())
                        .setFilter(filter)
                        .setLimit(pageSize)
                        .setStartingAfter(startingAfter),
                callback
        );
    }

    /**
     * Workout version of searchRecipes with the same parameters and offset rule, using
     * workouts.size(). It also stores each non-empty page in Realm and records the ids the
     * broadcast receivers check.
     */
    private void searchWorkouts(String keywords, boolean refresh, boolean loadMore, int position) {
        if (!refresh && !loadMore) {
            showProgress();
        }

        int top = 0;

        if (loadMore) {
            if (!hasMore) {
                return;
            }

            progressBar.setVisibility(View.VISIBLE);

            // For example, 10 listed workouts give top = 10, so the next request starts after the
            // tenth item.
            top = workouts.size();
        }

        WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
        filter.keywords = keywords;

        ApiCallback callback = new ApiCallback() {
            private void showWorkoutResults(boolean loadMore, int position) {
                refreshLayout.setRefreshing(false);

                emptyView.setVisibility(View.GONE);
                listLayout.setVisibility(View.VISIBLE);

                if (loadMore) {
                    progressBar.setVisibility(View.GONE);

                    workoutAdapter.setWorkouts(workouts);
                    recyclerView.setAdapter(workoutAdapter);
                    recyclerView.invalidate();

                    recyclerView.scrollToPosition(position);
                } else {
                    workoutAdapter.notifyDataSetChanged();

                    searchView.clearFocus();

                    hideProgress();
                }
            }

            private void showWorkoutEmpty() {
                refreshLayout.setRefreshing(false);

                if (workouts == null || workouts.size() <= 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.GONE);

                    searchView.clearFocus();
                }

                progressBar.setVisibility(View.GONE);

                hideProgress();
            }


            private void showWorkoutError() {
                emptyView.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);

                refreshLayout.setRefreshing(false);

                hideProgress();
            }

            @Override
            public void onSuccess(ApiCallBase call) {
                WorkoutListApi req = (WorkoutListApi) call;

                List<Workout> reqWorkouts = req.getWorkouts();

                if (reqWorkouts != null && reqWorkouts.size() > 0) {
                    // Uses its own default Realm instance on the callback's thread, which the
                    // try-with-resources closes. The transaction deletes every stored Workout and
                    // then inserts this page, so after it the Workout table holds only the latest
                    // response. insertOrUpdate copies into the realm without attaching the passed
                    // objects, so the list below holds the response's own unmanaged instances.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> {
                            r.delete(Workout.class);
                            r.insertOrUpdate(reqWorkouts);
                        });
                    }

                    runOnUiThread(() -> {
                        if (!loadMore) {
                            workouts.clear();
                            hasMore = true;
                        }

                        workouts.addAll(reqWorkouts);

                        // workoutIds is never cleared, and the loop adds the ids of the whole list
                        // again after each page. For example, pages [1,2] then [3] give
                        // [1,2,1,2,3]. Receivers only test membership, so repeats and ids from
                        // earlier searches can cause an extra redraw and nothing more.
                        if (workoutIds == null) {
                            workoutIds = new ArrayList<>();
                        }

                        for (Workout workout : workouts) {
                            workoutIds.add(workout.realmGet$id());
                        }

                        showWorkoutResults(loadMore, position);
                    });
                } else {
                    // Any empty or null workout page turns off paging, the same as in recipe mode.
                    hasMore = false;

                    runOnUiThread(() -> {
                        if (!loadMore) {
                            workouts.clear();
                            workoutAdapter.notifyDataSetChanged();
                        }

                        showWorkoutEmpty();
                    });
                }
            }

            @Override
            public void onError(ApiCallBase call, int errorCode, String errorMessage, ApiError error) {
                AppUtils.assertSilently(false);

                logError("API call failed (" + call.getClass() + "): " + errorMessage);

                runOnUiThread(this::showWorkoutError);
            }
        };

        // Requests pageSize workouts after offset top with only the keyword filter set.
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new WorkoutListApi(getApplicationContext())
                        .setSearchFilter(filter)
                        .setLimit(pageSize)
                        .setStartingAfter(top),
                callback
        );
    }

    /**
     * The "more" action and opening a row both go through openRecipe, so both pass the same
     * paid-content check.
     */
    @Override
    public void onRecipeMoreClicked(@NonNull Recipe recipe) {
        openRecipe(recipe);
    }

    @Override
    public void onRecipeOpened(@NonNull Recipe recipe) {
        openRecipe(recipe);
    }

    /**
     * A subscription change redraws whichever adapter exists, since rows may depend on
     * subscription state.
     */
    @Override
    protected void onSubscriptionChanged(boolean subscribed) {
        if (workoutAdapter != null) {
            workoutAdapter.notifyDataSetChanged();
        }

        if (recipeAdapter != null) {
            recipeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A favourite change on a paid workout without a subscription starts the subscription flow
     * first and applies the change only if the purchase succeeds.
     */
    @Override
    public void onFavouriteChanged(@NonNull Workout workout, boolean favourite) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        updateWorkoutFavorite(workout, favourite);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            updateWorkoutFavorite(workout, favourite);
        }
    }

    @Override
    public void onInfoRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    /**
     * Both branches download only after requestAuthentication; the paid branch first needs a
     * successful subscription purchase, then repeats downloadWorkout's validity and start checks
     * inline.
     */
    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        requestAuthentication(() -> {
                            if (workout.isValid() && VideoDownloadManager.getInstance(getApplicationContext()).startDownload(new DownloadedWorkout(workout))) {
                                sendWorkoutVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.DownloadVideo);
                            }
                        });
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            requestAuthentication(() -> {
                downloadWorkout(workout);
            });
        }
    }

    /**
     * Cancelling pauses the download through the manager rather than removing it; an invalid Realm
     * object is skipped so no DownloadedWorkout is built from it.
     */
    @Override
    public void onCancelDownload(@NonNull Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success && workout.isValid()) {
                        VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            if (workout.isValid()) {
                VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
            }
        }
    }

    /**
     * Rating and commenting both open the comments screen for the workout id.
     */
    @Override
    public void onRatingRequested(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onItemSelected(@Nonnull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onCommentRequested(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    /**
     * Shows a delete-download confirmation dialog with the workout title formatted into its title,
     * behind the same paid-content check. Choosing command 0 removes the local download and
     * reports the removal, just as deleteWorkoutDownload does.
     */
    @Override
    public void onPlayRequested(@NonNull Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        new AlertDialogBuilder(SearchActivity.this, String.format(SearchActivity.this.getString(R.string.download_delete_title), workout.realmGet$title()),
                                SearchActivity.this.getString(R.string.download_delet_msg), (cmd) -> {
                            if (cmd == 0) {
                                VideoDownloadManager.getInstance(getApplicationContext()).removeWorkout(DownloadedWorkout.getWorkoutId(workout.realmGet$id()));
                                requestAuthenticationRetry(() -> sendWorkoutVideoAction(workout.realmGet$id(), WorkoutEventApi.WorkoutEventType.RemoveDownloadVideo));
                            }
                        }).show();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            new AlertDialogBuilder(SearchActivity.this, String.format(SearchActivity.this.getString(R.string.download_delete_title), workout.realmGet$title()),
                    SearchActivity.this.getString(R.string.download_delet_msg), (cmd) -> {
                deleteWorkoutDownload(workout, cmd);
            }).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is read as a Serializable and cast; a missing extra gives null.
        programType = (ProgramType) getIntent().getSerializableExtra(SEARCH_PARAMS_KEY);

        if (programType == null) {
            finish();
        }

        // The items-per-page value comes from remote config and is checked for a positive value
        // below.
        pageSize = RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("listings.items_per_page").getIntValue();

        if (pageSize <= 0) {
            pageSize = 10;
        }

        // Paging is allowed before the first search has run.
        hasMore = true;

        searchView = (SearchView) findViewById(R.id.search_view);
        searchView.setIconified(false);
        // Only a submit triggers a search; typing alone does not.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query, reopens paging and starts a new search.
                SearchActivity.this.query = query;
                hasMore = true;

                if (programType == ProgramType.Workout) {
                    searchWorkouts(query, false, false, 0);
                } else {
                    searchRecipes(query, false, false, 0);
                }

                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return true;
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.rv_search_list);
        // One layout manager instance is shared by the RecyclerView and every scroll listener that
        // createScrollListener builds.
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(createScrollListener());

        progressBar = (AVLoadingIndicatorView) findViewById(R.id.progress_bar_infinite_scroll);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_list);
        emptyView = (RelativeLayout) findViewById(R.id.search_empty);
        listLayout = (RelativeLayout) findViewById(R.id.layout_list);

        TextView cancelView = (TextView) findViewById(R.id.tv_search_cancel);
        cancelView.setOnClickListener(this::onCancelClick);

        Button newSearchView = (Button) findViewById(R.id.btn_new_search);
        newSearchView.setOnClickListener(this::onNewSearchClick);

        // Exactly one backing list and adapter exist per instance; the other list stays null, and
        // the receivers and methods check for that null.
        if (programType == ProgramType.Workout) {
            workouts = new RealmList<>();
            setupWorkoutList();
        } else {
            recipes = new ArrayList<>();
            setupRecipeList();
        }

        // Pull-to-refresh reruns the current query as a first page with refresh true, so only the
        // refresh layout's own indicator is shown.
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (programType == ProgramType.Workout) {
                    searchWorkouts(query, true, false, 0);
                } else {
                    searchRecipes(query, true, false, 0);
                }
            }
        });

        // register broadcast receivers
        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(downloadRemovedReceiver, new IntentFilter("VideoDownloadRemoved"));

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(downloadPausedReceiver, new IntentFilter("VideoDownloadPaused"));

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(downloadFailedReceiver, new IntentFilter("VideoDownloadFailed"));

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(downloadCompletedReceiver, new IntentFilter("VideoDownloadCompleted"));

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(downloadStartedReceiver, new IntentFilter("VideoDownloadStarted"));

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(favoriteStatusReceiver, new IntentFilter("WorkoutFavoriteStatusChanged"));

        // videoItemsReceiver and downloadStartedReceiver both listen for "VideoDownloadStarted",
        // so one such broadcast can trigger two redraws.
        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(videoItemsReceiver, new IntentFilter("VideoDownloadStarted"));

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(userWorkoutsSyncedReceiver, new IntentFilter("UserWorkoutsSynced"));

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .registerReceiver(workoutRatedReceiver, new IntentFilter("WorkoutRated"));
    }

    /**
     * Unregisters the same nine receivers that onCreate registered before the base class tears
     * down.
     */
    @Override
    protected void onDestroy() {
        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(downloadRemovedReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(downloadPausedReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(downloadFailedReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(downloadCompletedReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(downloadStartedReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(favoriteStatusReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(videoItemsReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(userWorkoutsSyncedReceiver);

        LocalBroadcastManager
                .getInstance(getApplicationContext())
                .unregisterReceiver(workoutRatedReceiver);

        super.onDestroy();
    }

    /**
     * Checks authentication before changing a recipe favourite, then passes currentState through
     * as the value to store.
     */
    @Override
    public void onFavouriteToggled(@NonNull Recipe recipe, boolean currentState) {
        requestAuthentication(() -> toggleRecipeFavorite(recipe, currentState));
    }

    /**
     * One of three entry points, with onInfoRequested and onItemSelected, that lead to openWorkout
     * and its subscription check.
     */
    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    protected String getScreenName() {
        return "SearchActivity";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }
}

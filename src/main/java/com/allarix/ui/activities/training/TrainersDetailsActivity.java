/*
 * Reads the trainer id from the intent, looks the trainer up in the default Realm to fill the
 * header, then requests up to 50 workouts filtered by that trainer and shows them in the shared
 * workouts list. Adapter callbacks route through openWorkout, saveFavorite and the video download
 * manager. For paid workouts when the user is not subscribed, the purchase flow runs first and the
 * action continues only when it succeeds; a cancel does nothing.
 */
package com.allarix.ui.activities.training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.PurchaseManager;
import com.allarix.app.context.VideoDownloadManager;
import com.allarix.models.downloads.DownloadedWorkout;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.workouts.Workout;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.net.api.workouts.WorkoutListApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.training.workouts.TrainerWorkoutsAdapter;
import com.allarix.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Details of a trainer who has no user profile (opened with "trainer_id" from the training home):
 * photo, name, description and the trainer's workouts, loaded from the workout list filtered by
 * the trainer.
 */
public class TrainersDetailsActivity extends BaseActivity implements TrainerWorkoutsAdapter.WorkoutActionListener {

    public static final String EXTRA_TRAINER_ID = "trainer_id";

    private TrainerWorkoutsAdapter adapter;
    /**
     * This same instance is handed to the adapter and refilled in place on each load.
     */
    private final List<Workout> workouts = new ArrayList<>();
    private TextView emptyText;
    private int trainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives 0, and loadWorkouts then shows the empty text without sending a
        // request.
        trainerId = getIntent().getIntExtra(EXTRA_TRAINER_ID, 0);

        // The header comes from the local Realm store only; when no trainer is stored the header
        // views keep their layout defaults.
        TrainerDetail trainer = Realm.getDefaultInstance().where(TrainerDetail.class)
                .equalTo("id", trainerId).findFirst();

        findViewById(R.id.iv_nav_back).setOnClickListener(v -> onBackPressed());
        TextView titleText = findViewById(R.id.tv_nav_title);
        TextView nameText = findViewById(R.id.tv_trainer_name);
        TextView descriptionText = findViewById(R.id.tv_trainer_description);
        ImageView trainerImage = findViewById(R.id.iv_trainer_image);
        emptyText = findViewById(R.id.tv_trainer_no_workouts);

        if (trainer != null) {
            // The trainer's title fills both the navigation title and the name line.
            titleText.setText(trainer.realmGet$title());
            nameText.setText(trainer.realmGet$title());
            descriptionText.setText(trainer.realmGet$description());

            // The image is loaded only when both the media and its default URL are present.
            if (trainer.realmGet$media() != null && trainer.realmGet$media().getDefaultImageUrl() != null) {
                Glide.with(this).load(trainer.realmGet$media().getDefaultImageUrl()).into(trainerImage);
            }
        }

        RecyclerView recyclerView = findViewById(R.id.rc_trainer_workouts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrainerWorkoutsAdapter(getApplicationContext());
        adapter.setListener(this);
        // The list is attached before setAdapter, so the first layout sees the still-empty list.
        adapter.setWorkouts(workouts);
        recyclerView.setAdapter(adapter);

        loadWorkouts();
    }

    @Override
    public void onBackPressed() {
        // The exit animation is set after super so it replaces the default transition.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected String getScreenName() {
        return "TrainerDetails";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trainers_details;
    }

    private void loadWorkouts() {
        // Id 0 means no trainer; the empty text appears and no request is made.
        if (trainerId == 0) {
            emptyText.setVisibility(View.VISIBLE);
            return;
        }

        showProgress();

        WorkoutsSearchFilter filter = new WorkoutsSearchFilter();
        ArrayList<String> trainerIds = new ArrayList<>();
        // The trainer id goes in as its decimal string, the single entry in the filter's trainer
        // list.
        trainerIds.add(String.valueOf(trainerId));
        filter.trainderIds = trainerIds;

        // One request for the first 50 workouts from offset 0; no further pages are fetched.
        WorkoutListApi api = new WorkoutListApi(getApplicationContext()).setSearchFilter(filter)
                .setLimit(50).setStartingAfter(0);

        ApiClient.getInstance(getApplicationContext()).executeCallAsync(api, new ApiCallback() {
            @Override
            public void onSuccess(ApiCallBase apiCallBase) {
                // The result is read on the callback thread, but the list is changed only inside
                // runOnUiThread.
                List<Workout> result = ((WorkoutListApi) apiCallBase).getWorkouts();

                runOnUiThread(() -> {
                    hideProgress();
                    // Clear then add replaces the contents; a null result leaves the list empty
                    // and the empty text visible.
                    workouts.clear();

                    if (result != null) {
                        workouts.addAll(result);
                    }
                    adapter.notifyDataSetChanged();
                    emptyText.setVisibility(workouts.isEmpty() ? View.VISIBLE : View.GONE);
                });
            }

            @Override
            public void onError(ApiCallBase apiCallBase, int errorCode, String errorMessage, ApiError error) {
                // On error the existing list is kept and the server's message is shown as is.
                AppUtils.assertSilently(false);
                logError("API call failed (" + apiCallBase.getClass() + "): " + errorMessage);

                runOnUiThread(() -> {
                    hideProgress();
                    showErrorAlert(errorMessage);
                });
            }
        });
    }

    private void openWorkout(@NonNull Workout workout) {
        // Paid and not subscribed sends the user through the purchase flow; the workout opens only
        // when it reports success.
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        WorkoutActivity.start(TrainersDetailsActivity.this, workout.realmGet$id());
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

    private void saveFavorite(@NonNull Workout workout, boolean isFavourite) {
        showProgress();

        // Progress stays up until the callback; on success the whole list is redrawn so the
        // favourite state shows.
        AppSessionManager.getInstance(getApplicationContext()).setWorkoutFavorite(workout, isFavourite, new AppSessionManager.ActionCallback() {
            @Override
            public void onSuccess(boolean success) {
                hideProgress();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMessage) {
                hideProgress();
                showErrorAlert(errorMessage);
            }
        });
    }

    @Override
    public void onCardClicked(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onRatingClicked(@NonNull Workout workout) {
        // Tapping the rating and tapping the comments both open the comments screen.
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onCommentClicked(@NonNull Workout workout) {
        WorkoutCommentsActivity.start(this, workout.realmGet$id());
    }

    @Override
    public void onFavouriteToggled(@NonNull Workout workout, boolean isFavourite) {
        // For a paid workout the order is purchase, then authentication, then saving; without a
        // paid gate it goes straight to authentication.
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    if (success) {
                        requestAuthentication(() -> saveFavorite(workout, isFavourite));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            requestAuthentication(() -> saveFavorite(workout, isFavourite));
        }
    }

    @Override
    public void onDetailsRequested(@NonNull Workout workout) {
        // Details, open and info requests all lead to the same gated openWorkout path.
        openWorkout(workout);
    }

    @Override
    public void onOpenRequested(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onInfoClicked(@NonNull Workout workout) {
        openWorkout(workout);
    }

    @Override
    public void onDownloadRequested(@NonNull Workout workout) {
        if (workout.isPaid() && !isSubscribed()) {
            openSubscriptionFlow(new PurchaseManager.PurchaseCallback() {
                @Override
                public void onComplete(boolean success) {
                    // The Realm object is checked again after the purchase flow, since it may no
                    // longer be valid by then; a download is built only from a live object.
                    if (success && workout.isValid()) {
                        VideoDownloadManager.getInstance(getApplicationContext()).startDownload(new DownloadedWorkout(workout));
                    }
                }

                @Override
                public void onCancel() {
                }
            });
        } else if (workout.isValid()) {
            VideoDownloadManager.getInstance(getApplicationContext()).startDownload(new DownloadedWorkout(workout));
        }
    }

    @Override
    public void onCancelRequested(@NonNull Workout workout) {
        // Cancelling pauses the download rather than removing it.
        if (workout.isValid()) {
            VideoDownloadManager.getInstance(getApplicationContext()).pauseDownload(new DownloadedWorkout(workout));
        }
    }
}

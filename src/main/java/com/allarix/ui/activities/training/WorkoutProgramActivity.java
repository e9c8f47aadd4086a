/*
 * Shows one workout program's detail screen and lets the user start that program. The program id
 * arrives as an intent extra. onCreate binds any detail already stored in Realm, then, after
 * authentication, fetches a fresh copy from the server, writes it to the default Realm and
 * rebinds. The bound detail is a live Realm object with a change listener, and a local broadcast
 * sent after user programs sync reloads it, so the views follow later writes. Starting a program
 * checks payment, asks before replacing an active program, and then runs the start request through
 * ActivateProgramCallback and UserProgramSyncCallback, which end in openTrainingPrograms.
 */
package com.allarix.ui.activities.training;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.Media;
import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.user.UserProgram;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.net.api.workout_programs.WorkoutProgramDetailApi;
import com.allarix.net.api.workout_programs.WorkoutProgramEventApi;
import com.allarix.net.api.workout_programs.WorkoutProgramStartApi;
import com.allarix.ui.activities.SubscriptionBasedActivity;
import com.allarix.ui.activities.generic.VideoActivity;
import com.allarix.ui.adapters.training.workouts.EquipmentRealmAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.views.pullrefresh.RefreshLayout;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

import javax.annotation.Nullable;

public class WorkoutProgramActivity extends SubscriptionBasedActivity {

    /**
     * Extra key used both by start() to pass the id and by onCreate to read it.
     */
    private static final String PROGRAM_ID_KEY = "program_id";

    /**
     * Package-private so the activation callbacks can read it; it stays 0 when the extra is
     * missing.
     */
    int programId;

    /**
     * Kept as a field so onStop can dismiss the change-program confirmation.
     */
    private AlertDialogBuilder dialog;

    private Toolbar toolbar;
    private TextView titleView;
    private ImageView coverImage;
    private TextView weekView;
    private TextView levelView;
    private TextView levelTitleView;
    private TextView typeTitleView;
    private TextView typeView;
    private TextView previewTitleView;
    private TextView descriptionView;
    private RelativeLayout coverHolder;
    private RecyclerView equipmentList;

    private LinearLayout equipmentPreview;
    private RelativeLayout aboutLayout;
    private LinearLayout playAboutLayout;
    private Button startButton;
    private RefreshLayout refreshLayout;

    /**
     * Guards fetchDetailFromServer against overlapping requests. It is set before the call and
     * cleared only in onFetchSuccess or onFetchError.
     */
    private boolean isLoading;

    /**
     * Live Realm object for programId, or null when nothing is stored yet or it was deleted;
     * binding, the start flow and the payment checks all read it.
     */
    private WorkoutProgramDetail program;

    /**
     * Reloads and rebinds after a UserProgramsSynced broadcast; onCreate registers it and
     * onDestroy unregisters it.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isFinishing()) {
                loadDetailFromRealm();
                bindDetail();
            }
        }
    };

    /**
     * Realm calls this when the bound detail changes. On deletion it removes the object's
     * listeners and clears program, so bindDetail leaves the views as they were and only rebuilds
     * the equipment adapter with a null list.
     */
    private RealmObjectChangeListener<RealmModel> detailChangeListener = new RealmObjectChangeListener<RealmModel>() {
        @Override
        public void onChange(@NonNull RealmModel realmModel, @Nullable ObjectChangeSet changeSet) {
            if (changeSet != null && changeSet.isDeleted()) { // if deleted
                if (program != null && detailChangeListener != null) {
                    program.removeAllChangeListeners();
                }

                program = null;
            }

            bindDetail();
        }
    };

    /**
     * Opens VideoActivity for the program's video with its title, URL and, for encrypted media,
     * its key, and records an intro video view after authentication.
     */
    private void onPlayVideo(View v) {
        Intent intent = new Intent(this, VideoActivity.class);

        // program is checked here before its media is read, so a click while program is null
        // does nothing.
        if (program == null) {
            return;
        }

        MediaList ml = MediaList.getMediaListSafe(program.realmGet$media());
        // getMediaListSafe is used so a null media field still gives a list to query; without a
        // video the click does nothing.
        Media mm = ml.getVideo();

        if (mm != null) {
            // track intro video view on user login
            requestAuthenticationRetry(this::trackIntroVideoView);

            if (program != null) {
                intent.putExtra("title", program.realmGet$title());
                intent.putExtra("url", mm.realmGet$url());

                if (mm.realmGet$isEncrypted()) {
                    intent.putExtra("key", mm.realmGet$encryptionKey());
                }

                // videoLaunched blocks repeated taps from stacking several video screens until
                // onResume clears it.
                if (!videoLaunched) {
                    videoLaunched = true;
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Decides what Start does. Paid content without access opens the subscription screen. The
     * program that is already active just reopens the programs list. Replacing another active
     * program needs confirmation. Otherwise activation starts after authentication.
     */
    private void onStartClicked(View v) {
        if (program == null) {
            return;
        }

        // ask for a payment first
        if (requiresPurchase()) {
            openSubscription();
            return;
        }

        int activeProgramId = UserSessionManager.getInstance(getApplicationContext()).getWorkoutProgramId();

        if (activeProgramId == programId) {
            openTrainingPrograms(program.realmGet$id());
            return;
        } else {
            UserProgram up = AppSessionManager.getInstance(getApplicationContext()).getActiveWorkoutProgram();

            // A stored active program counts only with a positive program id; a null program or id
            // 0 skips the dialog and activates directly.
            if (up != null && up.realmGet$programId() > 0) {
                // ask if the user wishes to really change his program ?
                dialog = new AlertDialogBuilder(this, getString(R.string.warning),
                        getString(R.string.alert_change_active_program), this::onChangeProgramResult);

                dialog.show();
                return;
            } else {
                requestAuthentication(this::changeActiveProgram);
            }
        }
    }

    /**
     * True only when the program is paid, the user has no subscription and no trial is running.
     * For example, paid and unsubscribed with an active trial gives false. Callers must ensure
     * program is non-null.
     */
    private boolean requiresPurchase() {
        return program.isPaid() &&
                !UserSessionManager.getInstance(getApplicationContext()).isSubscribed() &&
                !program.isTrialActive();
    }

    /**
     * Result 0 is treated as confirmation; any other value keeps the current program active.
     */
    private void onChangeProgramResult(int result) {
        if (result == 0) {
            requestAuthentication(this::changeActiveProgram);
        }
    }

    /**
     * Pull-to-refresh entry point; the fetch is silent because the refresh indicator already shows
     * activity.
     */
    private void onRefresh() {
        requestAuthentication(this::refreshDetailSilently);
    }

    private void refreshDetailSilently() {
        fetchDetailFromServer(true);
    }

    /**
     * Used for the first load after authentication: shows the centered progress and records one
     * View event.
     */
    private void loadDetailAndTrackView() {
        fetchDetailFromServer(false);
        trackViewEvent(WorkoutProgramEventApi.EventType.View);
    }

    private void trackIntroVideoView() {
        trackViewEvent(WorkoutProgramEventApi.EventType.IntroVideoView);
    }

    /**
     * Sends two local broadcasts so other screens refresh. It then opens TrainingProgramsActivity
     * on the given program and finishes this screen so Back does not return to it.
     */
    final void openTrainingPrograms(int programId) {
        Intent intentWPS = new Intent("WorkoutProgramSelected");
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intentWPS);

        Intent intentR = new Intent("RefreshStoryData");
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intentR);

        Intent intent = new Intent(this, TrainingProgramsActivity.class);
        intent.putExtra("training_programs", false);
        intent.putExtra("program_id", programId);

        startActivity(intent);

        // overridePendingTransition has to follow startActivity to apply to that transition.
        overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);

        finish();
    }

    /**
     * Like openTrainingPrograms, but it flags the refresh broadcast with change_workout_program
     * and only finishes, without opening another screen.
     */
    private void finishWithProgramChange() {
        Intent intentWPS = new Intent("WorkoutProgramSelected");
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intentWPS);

        Intent intentR = new Intent("RefreshStoryData");
        intentR.putExtra("change_workout_program", true);
        LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intentR);

        finish();
    }

    /**
     * Reports an event for programId without waiting; the result is only logged and never changes
     * the UI.
     */
    private void trackViewEvent(WorkoutProgramEventApi.EventType eventType) {
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new WorkoutProgramEventApi(
                getApplicationContext()).setProgramId(programId).setEventType(eventType),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        logInfo("API call: " + apiCallBase.getClass() + " completed");
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCallBase, int statusCode, String msg, ApiError apiErr) {
                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " + apiCallBase.getClass() + "Error: " + msg + " (" + statusCode + ")");
                    }
                });
    }

    /**
     * findFirst returns null when the detail is not stored yet. A found object gets
     * detailChangeListener, so later writes to it rebind the views.
     */
    private void loadDetailFromRealm() {
        program = realm.where(WorkoutProgramDetail.class)
                .equalTo("id", programId)
                .findFirst();

        if (program != null && detailChangeListener != null) {
            program.addChangeListener(detailChangeListener);
        }
    }

    /**
     * Fills the views from program when one is bound. With no program the views keep their
     * previous or layout values, and only the equipment list is reset.
     */
    private void bindDetail() {
        // bind the detail to our layout
        if (program != null) {
            MediaList mll = MediaList.getMediaListSafe(program.realmGet$media());
            String defaultMedia = mll.getDefaultOrNewImageUrl();

            RequestBuilder<Drawable> gb = Glide.with(getApplicationContext()).load(defaultMedia);
            gb.transform(new FocusCropTransformation(getApplicationContext(), 0.0F, 0.0F))
                    .into(coverImage);

            levelTitleView.setText(getString(R.string.cell_mealwork_level));
            previewTitleView.setText(getString(R.string.cell_mealwork_pr_workout));

            weekView.setText("");
            levelView.setText(ExperienceLevel.getTitle(realm, program.realmGet$experienceLevelId()));

            // An active trial replaces the payment type with the trial length. Exactly 1 day picks
            // the singular string, so 1 uses trial_day and 7 uses trial_days.
            if (program.isTrialActive()) {
                typeTitleView.setText(getString(R.string.trial));
                if (program.realmGet$trialNewProgramDays() == 1) {
                    typeView.setText(String.format(getString(R.string.trial_day),
                            String.valueOf(program.realmGet$trialNewProgramDays())));
                } else {
                    typeView.setText(String.format(getString(R.string.trial_days),
                            String.valueOf(program.realmGet$trialNewProgramDays())));
                }
            } else {
                // A null payment type is passed to getTitle as null rather than dereferenced.
                typeView.setText(ContentPaymentType.getTitle(getApplicationContext(), program.realmGet$paymentType() != null ? program.realmGet$paymentType().getEnum() : null));
            }

            descriptionView.setText(program.realmGet$programDescription());
            aboutLayout.setVisibility(View.VISIBLE);

            MediaList ml = MediaList.getMediaListSafe(program.realmGet$media());
            boolean hasVideo = ml.hasVideo();

            playAboutLayout.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
            startButton.setVisibility(View.VISIBLE);

            // The button text follows the same rule onStartClicked uses to send the user to the
            // subscription screen.
            if (requiresPurchase()) {
                startButton.setText(getString(R.string.program_become_a_member_button_title));
            } else {
                startButton.setText(getString(R.string.start));
            }

            // The equipment section is hidden when the list is null or empty.
            boolean hasItemsPreview = (program.realmGet$equipment() != null && program.realmGet$equipment().size() > 0);
            equipmentPreview.setVisibility(hasItemsPreview ? View.VISIBLE : View.GONE);
        }

        // bind program items (if any)
        bindEquipment();
    }

    /**
     * A new adapter is built on every bind, so the grid matches the current program; with no
     * program it gets null.
     */
    private void bindEquipment() {
        EquipmentRealmAdapter adapter = new EquipmentRealmAdapter(program != null ? program.realmGet$equipment() : null);
        adapter.setContext(getApplicationContext());
        equipmentList.setAdapter(adapter);
        equipmentList.setHasFixedSize(true);
    }

    /**
     * Entry point for other screens. programId should be at least 1, since onCreate treats smaller
     * values as missing.
     */
    public static void start(Activity fromActivity, int programId) {
        Intent i = new Intent(fromActivity, WorkoutProgramActivity.class);
        i.putExtra(PROGRAM_ID_KEY, programId);
        fromActivity.startActivity(i);
    }

    /**
     * Shows progress, which ActivateProgramCallback or UserProgramSyncCallback hide when the chain
     * ends, then sends the start request for programId.
     */
    private void changeActiveProgram() {
        showProgress();

        if (program != null) {
            if (program.isValid()) {
                String title = program.realmGet$title();
            }
        }

        int programId = this.programId;

        // call our web API to start the specified program
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(new WorkoutProgramStartApi(
                        getApplicationContext()).setProgramId(programId),
                new ActivateProgramCallback(this, programId));
    }

    /**
     * True from a video launch in onPlayVideo until the next onResume.
     */
    private boolean videoLaunched;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();

        // first read the program id from the extras bundle
        if (extras != null) {
            // Defaults to 0 when the key is absent, and the check below treats that as missing.
            programId = extras.getInt(PROGRAM_ID_KEY, 0);
        }

        // if the id is missing leave this activity
        if (programId < 1) {
            AppUtils.assertSilently(false); // THIS SHOULD NEVER HAPPEN
            finish();
        }

        toolbar = (Toolbar) findViewById(R.id.tl_detail);
        titleView = (TextView) findViewById(R.id.tv_det_title);
        coverImage = (ImageView) findViewById(R.id.iv_mlwkout_det_cover);
        weekView = (TextView) findViewById(R.id.tv_mlwkout_det_week);
        levelView = (TextView) findViewById(R.id.tv_mlwkout_det_rcplvl);
        levelTitleView = (TextView) findViewById(R.id.tv_mlwkout_det_rcplvl_title);
        typeTitleView = (TextView) findViewById(R.id.tv_mlwkout_det_type_title);
        typeView = (TextView) findViewById(R.id.tv_mlwkout_det_type);
        previewTitleView = (TextView) findViewById(R.id.mlwkout_det_preview_title);
        descriptionView = (TextView) findViewById(R.id.tv_mlwkout_desc);
        coverHolder = (RelativeLayout) findViewById(R.id.rl_mealwkout_cover_holder);

        equipmentList = (RecyclerView) findViewById(R.id.rc_mlwkout_det_preview);
        equipmentPreview = (LinearLayout) findViewById(R.id.ll_mlwkout_det_preview);
        aboutLayout = (RelativeLayout) findViewById(R.id.rl_mlwkout_det_about);
        playAboutLayout = (LinearLayout) findViewById(R.id.rl_mlwkout_det_playabt);
        playAboutLayout.setOnClickListener(WorkoutProgramActivity.this::onPlayVideo);
        startButton = (Button) findViewById(R.id.btn_mlwkout_det_start);
        startButton.setOnClickListener(WorkoutProgramActivity.this::onStartClicked);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_items);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        RecyclerView.LayoutManager detailsLayoutManager;

        // For Arabic the 4-column equipment grid overrides isLayoutRTL to always return true, so
        // items fill from the right.
        if (LanguageContext.getInstance(getApplicationContext()).isArabic()) {
            detailsLayoutManager = new GridLayoutManager(getApplicationContext(), 4) {
                @Override
                protected boolean isLayoutRTL() {
                    return true;
                }
            };

            equipmentList.setLayoutManager(detailsLayoutManager);
        } else {
            detailsLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
            equipmentList.setLayoutManager(detailsLayoutManager);
        }

        refreshLayout.setOnRefreshListener(WorkoutProgramActivity.this::onRefresh);

        titleView.setText(getString(R.string.workoutdet_toolbar_title));

        // Cover height is derived from the first value of getWindowSize: 1080 gives 1080 / 1.35 =
        // 800 on phones and 1080 / 1.6 = 675 on tablets, with the fraction dropped by intValue.
        int[] wsize = AppUtils.getWindowSize(this);
        int ch = (AppUtils.isTablet(getApplicationContext()) ? Double.valueOf(wsize[0] / 1.6).intValue() : Double.valueOf(wsize[0] / 1.35).intValue());

        coverHolder.getLayoutParams().height = ch;
        coverHolder.requestLayout();

        // bind
        loadDetailFromRealm();
        // Binding before the network fetch shows any stored copy at once; with nothing stored,
        // only the equipment grid is set up.
        bindDetail();

        // request user authentication to load the program from our server
        requestAuthenticationRetry(this::loadDetailAndTrackView);

        // register broadcast listener for when user programs are synced
        LocalBroadcastManager.getInstance(this.getApplicationContext()).registerReceiver(syncReceiver,
                new IntentFilter("UserProgramsSynced"));
    }

    /**
     * Removes the live detail's listeners and the sync receiver so neither fires into a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (program != null && detailChangeListener != null) {
            program.removeAllChangeListeners();
        }

        LocalBroadcastManager.getInstance(this.getApplicationContext()).unregisterReceiver(syncReceiver);

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the Up arrow is handled, but true is returned for every item, so no menu selection
        // reaches another handler.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    /**
     * Shows the centered progress only when silent is false. In both cases the reply is written to
     * Realm from the callback and the UI work is posted to the UI thread.
     */
    private void fetchDetailFromServer(boolean silent) {
        // A call made while a request is in flight is dropped, not queued.
        if (isLoading) {
            return;
        }

        isLoading = true;

        if (!silent) {
            showCenteredProgress(true);
        }

        // download the detail asynchronously and save it in our Realm database
        ApiClient.getInstance(getApplicationContext()).executeCallAsync(
                new WorkoutProgramDetailApi(getApplicationContext()).setProgramId(programId),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCallBase) {
                        logInfo("API call: " + apiCallBase.getClass() + " completed");

                        WorkoutProgramDetailApi tsDetailApi = (WorkoutProgramDetailApi) apiCallBase;
                        final WorkoutProgramDetail detail = tsDetailApi.getDetail();

                        // Opens a separate default Realm instance for the write, and
                        // try-with-resources closes it after the transaction.
                        Realm r = Realm.getDefaultInstance();

                        try (Realm realm = r)
                        {
                            realm.executeTransaction(r1 -> saveDetail(detail, r1));
                        }

                        // show our content
                        runOnUiThread(WorkoutProgramActivity.this::onFetchSuccess);
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCallBase, int statusCode, String msg,
                                  ApiError apiErr) {
                        AppUtils.assertSilently(false);
                        logError("Could not complete API call: " + apiCallBase.getClass() +
                                "Error: " + msg + " (" + statusCode + ")");

                        runOnUiThread(WorkoutProgramActivity.this::onFetchError);
                    }
                });
    }

    private static void saveDetail(WorkoutProgramDetail detail, Realm realm) {
        realm.insertOrUpdate(detail);
    }

    /**
     * Rebinds only when nothing was bound before; an already bound live object picks up the new
     * write through detailChangeListener.
     */
    private void onFetchSuccess() {
        if (WorkoutProgramActivity.this.isFinishing()) {
            return;
        }

        // api returned the item successfully, we should have a local copy in our db at this point
        if (WorkoutProgramActivity.this.program == null) {
            WorkoutProgramActivity.this.realm.isClosed();

            WorkoutProgramActivity.this.loadDetailFromRealm();
            WorkoutProgramActivity.this.bindDetail();
        }

        // Clears the loading flag and both progress indicators so the next refresh can run.
        isLoading = false;
        refreshLayout.setRefreshing(false);

        hideProgress();
    }

    /**
     * Keeps whatever content is bound and only resets the loading state and indicators.
     */
    private void onFetchError() {
        if (WorkoutProgramActivity.this.isFinishing()) {
            return;
        }

        isLoading = false;
        refreshLayout.setRefreshing(false);

        hideProgress();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_mealdetail;
    }

    /**
     * Null when no program is bound or it has no payment type.
     */
    @Override
    protected ContentPaymentType getContentPaymentType() {
        return program != null && program.realmGet$paymentType() != null ? program.realmGet$paymentType().getEnum() : null;
    }

    /**
     * Leaves the screen when a paid program loses subscription access; free programs stay open.
     */
    @Override
    protected void onSubscriptionChanged(boolean hasSubscription) {
        if (program != null && program.isPaid() && !hasSubscription) {
            finish();
        }
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return "WorkoutProgram";
    }

    @Override
    protected String getSourceIdentifier() {
        return "workoutprogram-detail";
    }

    @Override
    protected void onResume() {
        super.onResume();

        // set video launched to false so we can show the video again
        videoLaunched = false;
    }

    @Override
    protected void onStop() {
        // Dismisses the confirmation so it does not outlive the visible activity.
        if (dialog != null) {
            dialog.dismiss();
        }

        super.onStop();
    }
}

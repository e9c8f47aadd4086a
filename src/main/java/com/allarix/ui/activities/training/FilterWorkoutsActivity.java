/*
 * Shows a workout filter sheet with four choice lists: trainers, experience levels, equipment and
 * body focus. It starts from a WorkoutsSearchFilter passed in the launching intent and hands it
 * back to the caller when the user applies it. On creation each restore method loads its items
 * (Realm queries for three lists, a fixed two-value list for equipment), marks the items whose ids
 * appear in the incoming filter, then builds that list's adapter. Adapter callbacks keep each
 * item's selected flag, written inside a Realm transaction, in step with a list of selected id
 * strings, and each change refreshes the reset button. Apply copies the four id lists into the
 * filter and returns it with RESULT_OK.
 */
package com.allarix.ui.activities.training;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.generic.BodyFocusTypeNew;
import com.allarix.models.generic.EquipmentType;
import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.TrainerDetail;
import com.allarix.models.payments.ContentPaymentType;
import com.allarix.models.workouts.WorkoutsSearchFilter;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.ContentPaymentAdapter;
import com.allarix.ui.adapters.generic.TrainerDetailAdapter;
import com.allarix.ui.adapters.generic.BodyFocusTypeAdapter;
import com.allarix.ui.adapters.generic.EquipmentTypeAdapter;
import com.allarix.ui.adapters.generic.ExperienceLevelToggleAdapter;
import com.allarix.utils.RtlGridLayoutManager;
import com.nimasystems.lightcast.utils.NumberParser;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class FilterWorkoutsActivity extends BaseActivity implements
        TrainerDetailAdapter.OnTrainerSelectedListener,
        ExperienceLevelToggleAdapter.OnExperienceLevelToggleListener,
        EquipmentTypeAdapter.OnEquipmentToggleListener,
        BodyFocusTypeAdapter.OnBodyFocusToggleListener,
        ContentPaymentAdapter.OnPaymentTypeSelectedListener {

    /**
     * Intent extra holding the incoming WorkoutsSearchFilter; when it is absent, onCreate starts
     * from an empty filter.
     */
    public static final String KEY_PARAMS_FILTER_WORKOUTS = "params_filter_workouts";
    /**
     * Result extra under which handleApplyClick returns the edited filter.
     */
    public static final String KEY_FILTER_WORKOUTS = "filter_workouts";
    /**
     * Boolean intent extra; when true, the trainers section is hidden, but trainer data is still
     * loaded and saved.
     */
    public static final String KEY_IS_HIDE_TRAINER = "is_hide_trainer";

    // Views
    private TextView resetButton;
    private RecyclerView trainersRecycler;
    private RecyclerView experienceLevelRecycler;
    private RecyclerView equipmentRecycler;
    private RecyclerView bodyFocusRecycler;

    // Data models
    private WorkoutsSearchFilter filter;

    /**
     * Selected ids are kept as strings. Trainers, levels and body focus use their numeric Realm id
     * as text, while equipment uses EquipmentType.getAPIString().
     */
    private ArrayList<String> selectedTrainerIds;
    private RealmResults<TrainerDetail> trainers;
    private TrainerDetailAdapter trainersAdapter;

    private ArrayList<String> selectedExperienceLevelIds;
    private RealmResults<ExperienceLevel> experienceLevels;
    private ExperienceLevelToggleAdapter experienceLevelAdapter;

    private ArrayList<String> selectedEquipmentIds;
    /**
     * A plain list of two fixed values, not a Realm query, so its selection flags live only in
     * those objects.
     */
    private ArrayList<EquipmentType> equipmentTypes;
    private EquipmentTypeAdapter equipmentAdapter;

    private ArrayList<String> selectedBodyFocusTypes;
    private RealmResults<BodyFocusTypeNew> bodyFocusTypes;
    private BodyFocusTypeAdapter bodyFocusAdapter;

    @Override
    protected boolean usesRealm() {
        // Tells the base activity to provide the realm instance that every query and transaction
        // in this class uses.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the window and the decor view are made transparent so the screen behind stays
        // visible around the filter panel.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // add highlight to main content
        View mainContent = findViewById(R.id.layout_content);

        // After 500 ms the content area gets a translucent black background, which fades the
        // screen behind once the sheet is shown.
        mainContent.postDelayed(() -> {
            highlightView(mainContent);
        }, 500);

        // set click listeners to views
        mainContent.setOnClickListener(this::handleBackClick);

        // Get search params from intent
        filter = getIntent().getParcelableExtra(KEY_PARAMS_FILTER_WORKOUTS);
        // A missing extra gives an empty filter, so every restore method takes its "no filters"
        // branch and clears all flags.
        if (filter == null) {
            filter = new WorkoutsSearchFilter();
        }

        // Setup Recycler Views and buttons
        trainersRecycler = (RecyclerView) findViewById(R.id.rv_trainers_list);
        // These layout managers are temporary; each setup method replaces them with a grid or a
        // horizontal list once the data is loaded.
        trainersRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The selected lists start empty and non-null so the toggle callbacks and
        // countActiveFilters can use them even when nothing is restored.
        selectedTrainerIds = new ArrayList<>();

        experienceLevelRecycler = (RecyclerView) findViewById(R.id.rv_difficulty_list);
        experienceLevelRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectedExperienceLevelIds = new ArrayList<>();

        equipmentRecycler = (RecyclerView) findViewById(R.id.rv_equipment_list);
        equipmentRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectedEquipmentIds = new ArrayList<>();

        bodyFocusRecycler = (RecyclerView) findViewById(R.id.rv_body_focus_list);
        bodyFocusRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectedBodyFocusTypes = new ArrayList<>();

        ((ImageView) findViewById(R.id.imv_close)).setOnClickListener(this::handleCloseClick);

        resetButton = (TextView) findViewById(R.id.tv_filter_reset);
        resetButton.setOnClickListener(this::handleResetClick);

        ((Button) findViewById(R.id.btn_apply)).setOnClickListener(this::handleApplyClick);

        // check if need to hide trainers section
        boolean isHideTrainers = getIntent().getBooleanExtra(KEY_IS_HIDE_TRAINER, false);
        // Hiding only changes visibility, so any restored trainer ids are still written back by
        // saveFilters.
        if (isHideTrainers) {
            findViewById(R.id.layout_trainers).setVisibility(View.GONE);
        }

        // Setup data
        restoreTrainerFilters();
        restoreExperienceLevelFilters();
        restoreEquipmentFilters();
        restoreBodyFocusFilters();

        // Update reset button state
        updateResetButtonState();
    }

    @Override
    protected String getScreenName() {
        return "FilterWorkoutsActivity";
    }

    @Override
    protected String getTrackingScreenName() {
        return "workout_search_filters";
    }

    @Override
    protected String getSourceIdentifier() {
        return "workout-filter";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_filter_workouts;
    }

    private static void highlightView(View v) {
        v.setBackgroundResource(R.color.blackTransparent);
    }

    private void handleBackClick(View v) {
        // Tapping the content area behaves like the back key. The close icon calls finish
        // directly, so the caller gets no result data from it.
        onBackPressed();
    }

    private void handleCloseClick(View v) {
        finish();
    }

    private void handleResetClick(View v) {
        // Reset Filters
        resetFilters();
        // The button is refreshed after the lists are cleared, so it always shows as not selected
        // here.
        updateResetButtonState();

        // Notify adapters
        trainersAdapter.notifyDataSetChanged();
        experienceLevelAdapter.notifyDataSetChanged();
        equipmentAdapter.notifyDataSetChanged();
        bodyFocusAdapter.notifyDataSetChanged();
    }

    private void handleApplyClick(View v) {
        // Save filters
        saveFilters();

        Intent i = new Intent();
        // saveFilters must run first so that the returned filter carries the current selections
        // rather than the ones passed in.
        i.putExtra(KEY_FILTER_WORKOUTS, filter);
        setResult(RESULT_OK, i);

        finish();
    }

    /**
     * The unused Realm parameter lets these helpers match the transaction lambda. Callers run them
     * inside executeTransaction because Realm allows writes to managed objects only inside a
     * transaction.
     */
    private static void setBodyFocusSelectedIfPresent(BodyFocusTypeNew t, boolean selected, Realm realm) {
        // findFirst returns null for an unknown id, and in that case nothing is written.
        if (t != null) {
            t.setSelected(selected);
        }
    }

    private static void setBodyFocusSelected(BodyFocusTypeNew t, boolean selected, Realm realm) {
        t.setSelected(selected);
    }

    private static void clearBodyFocusSelected(BodyFocusTypeNew t, Realm realm) {
        t.setSelected(false);
    }

    private static void setExperienceLevelSelectedIfPresent(ExperienceLevel l, boolean selected, Realm realm) {
        if (l != null) {
            l.setSelected(selected);
        }
    }

    private static void setExperienceLevelSelected(ExperienceLevel l, boolean selected, Realm realm) {
        l.setSelected(selected);
    }

    private static void clearExperienceLevelSelected(ExperienceLevel l, Realm realm) {
        l.setSelected(false);
    }

    private static void setTrainerSelected(TrainerDetail t, boolean selected, Realm realm) {
        t.setSelected(selected);
    }

    private static void setEquipmentSelected(EquipmentType e, boolean selected, Realm realm) {
        e.setSelected(selected);
    }

    private static void clearEquipmentSelected(EquipmentType e, Realm realm) {
        e.setSelected(false);
    }

    /**
     * Runs inside resetFilters' transaction. A null or empty result is skipped so that no managed
     * object is touched.
     */
    private void clearExperienceLevels(Realm realm) {
        if (experienceLevels != null && experienceLevels.size() > 0) {
            for (ExperienceLevel l : experienceLevels) {
                l.setSelected(false);
            }
        }
    }

    private void clearBodyFocusTypes(Realm realm) {
        if (bodyFocusTypes != null && bodyFocusTypes.size() > 0) {
            for (BodyFocusTypeNew b : bodyFocusTypes) {
                b.setSelected(false);
            }
        }
    }

    // PRIVATE
    private void restoreBodyFocusFilters() {
        // Every BodyFocusTypeNew row is loaded. The loop below then sets each one to selected or
        // not, so no row keeps a flag from an earlier screen.
        bodyFocusTypes = realm.where(BodyFocusTypeNew.class).findAll();

        if (filter.bodyFocusTypes != null && filter.bodyFocusTypes.size() > 0) {
            // Restore filters
            selectedBodyFocusTypes = filter.bodyFocusTypes;

            if (bodyFocusTypes != null && bodyFocusTypes.size() > 0) {
                for (BodyFocusTypeNew b : bodyFocusTypes) {
                    boolean needSelect = false;

                    for (String id : selectedBodyFocusTypes) {
                        // Each stored string is turned into an int before the comparison. For
                        // example, "7" selects the row whose id is 7, and a row with no matching
                        // string is cleared.
                        if (b.realmGet$id() == NumberParser.toInt(id)) {
                            needSelect = true;
                            break;
                        }
                    }

                    final boolean finalSelected = needSelect;
                    final BodyFocusTypeNew bodyFocusType = b;
                    // Each row is written in its own transaction, so there is one transaction per
                    // body focus type.
                    realm.executeTransaction(r -> { setBodyFocusSelected(bodyFocusType, finalSelected, r); });
                }

                filter.bodyFocusTypes = selectedBodyFocusTypes;
            }
        } else {
            // No Filters
            for (BodyFocusTypeNew b : bodyFocusTypes) {
                final BodyFocusTypeNew bodyFocusType = b;
                realm.executeTransaction(r -> { clearBodyFocusSelected(bodyFocusType, r); });
            }
        }

        setupBodyFocusList();
    }

    // PRIVATE
    private void restoreEquipmentFilters() {
        // Setup data

        equipmentTypes = new ArrayList<>();

        // Only these two equipment values are offered. Their order sets the positions that
        // onEquipmentToggled receives.
        equipmentTypes.add(EquipmentType.None);
        equipmentTypes.add(EquipmentType.Basic);

        if (filter.equipmentIds != null && filter.equipmentIds.size() > 0) {
            // Restore filters
            selectedEquipmentIds = filter.equipmentIds;

            if (equipmentTypes != null && equipmentTypes.size() > 0) {
                for (EquipmentType e : equipmentTypes) {
                    boolean needSelect = false;

                    for (String id : selectedEquipmentIds) {
                        // Matching is by exact, case-sensitive API string, not by a numeric id.
                        if (e.getAPIString().equals(id)) {
                            needSelect = true;
                            break;
                        }
                    }

                    final boolean finalSelected = needSelect;
                    final EquipmentType equipmentType = e;
                    // The write is wrapped in a Realm transaction like the other lists, but it
                    // only changes the flag on the in-memory EquipmentType value.
                    realm.executeTransaction(r -> { setEquipmentSelected(equipmentType, finalSelected, r); });
                }

                filter.equipmentIds = selectedEquipmentIds;
            }
        } else {
            // No filters
            for (EquipmentType e : equipmentTypes) {
                final EquipmentType equipmentType = e;
                realm.executeTransaction(r -> { clearEquipmentSelected(equipmentType, r); });
            }
        }

        setupEquipmentList();
    }

    // PRIVATE
    private void restoreExperienceLevelFilters() {
        // Setup data
        experienceLevels = realm.where(ExperienceLevel.class).findAll();

        if (filter.experienceLevelIds != null && filter.experienceLevelIds.size() > 0) {
            // Restore filters
            selectedExperienceLevelIds = filter.experienceLevelIds;

            if (experienceLevels != null && experienceLevels.size() > 0) {
                for (ExperienceLevel l : experienceLevels) {
                    boolean needSelect = false;

                    for (String id : selectedExperienceLevelIds) {
                        // Works the same way as the body focus match: the stored strings are
                        // turned into ints and compared with each level's Realm id.
                        if (l.realmGet$id() == NumberParser.toInt(id)) {
                            needSelect = true;
                            break;
                        }
                    }

                    final boolean finalSelected = needSelect;
                    final ExperienceLevel experienceLevel = l;
                    realm.executeTransaction(r -> { setExperienceLevelSelected(experienceLevel, finalSelected, r); });
                }

                filter.experienceLevelIds = selectedExperienceLevelIds;
            }
        } else {
            // No Filters
            for (ExperienceLevel l : experienceLevels) {
                final ExperienceLevel experienceLevel = l;
                realm.executeTransaction(r -> { clearExperienceLevelSelected(experienceLevel, r); });
            }
        }

        setupExperienceLevelList();
    }

    // PRIVATE
    private void restoreTrainerFilters() {
        // Setup data
        trainers = realm.where(TrainerDetail.class).findAll();

        if (filter.trainderIds != null && filter.trainderIds.size() > 0) {
            // Restore filters
            selectedTrainerIds = filter.trainderIds;

            if (trainers != null && trainers.size() > 0) {
                for (TrainerDetail t : trainers) {

                    // Trainer rows that Realm reports as no longer valid, such as deleted objects,
                    // are skipped so that setSelected is never called on them.
                    if (!t.isValid()) {
                        continue;
                    }

                    boolean needSelect = false;

                    for (String id : selectedTrainerIds) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric id
                        // string, which would stop onCreate at this point.
                        if (t.realmGet$id() == Integer.parseInt(id)) {
                            needSelect = true;
                            break;
                        }
                    }

                    final TrainerDetail trainer = t;
                    final boolean finalSelected = needSelect;
                    realm.executeTransaction(r -> { setTrainerSelected(trainer, finalSelected, r); });
                }

                filter.trainderIds = selectedTrainerIds;
            }
        } else {
            // No Filters
            for (TrainerDetail t : trainers) {
                final TrainerDetail trainer = t;
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(@NonNull Realm r) {
                        trainer.setSelected(false);
                    }
                });
            }
        }

        setupTrainerList();
    }

    // PRIVATE
    private void resetFilters() {
        // Clearing works in place, so when the list was restored from the filter, the filter's own
        // trainer list is emptied as well.
        selectedTrainerIds.clear();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm r) {
                if (trainers != null && trainers.size() > 0) {
                    for (TrainerDetail t : trainers) {
                        t.setSelected(false);
                    }
                }
            }
        });

        // The lists are queried again and the adapters are notified so the lists are redrawn with
        // every flag cleared.
        trainers = realm.where(TrainerDetail.class).findAll();
        trainersAdapter.notifyDataSetChanged();

        selectedExperienceLevelIds.clear();
        realm.executeTransaction(r -> { clearExperienceLevels(r); });

        experienceLevels = realm.where(ExperienceLevel.class).findAll();
        experienceLevelAdapter.notifyDataSetChanged();

        selectedEquipmentIds.clear();

        equipmentTypes = new ArrayList<>();
        // None and Basic are reached as static members, so clearing their flags here also changes
        // what any other holder of them sees.
        EquipmentType none = EquipmentType.None;
        none.setSelected(false);
        equipmentTypes.add(none);
        EquipmentType basic = EquipmentType.Basic;
        basic.setSelected(false);
        equipmentTypes.add(basic);
        equipmentAdapter.notifyDataSetChanged();

        selectedBodyFocusTypes.clear();
        realm.executeTransaction(r -> { clearBodyFocusTypes(r); });

        bodyFocusTypes = realm.where(BodyFocusTypeNew.class).findAll();
        bodyFocusAdapter.notifyDataSetChanged();
    }

    private void saveFilters() {
        // Only three of the four lists are logged; the trainer ids are written to the filter
        // without being logged.
        logInfo("experienceLevelsId: " + selectedExperienceLevelIds);
        logInfo("arrEquipmentIds: " + selectedEquipmentIds);
        logInfo("arrBodyFocusTypes: " + selectedBodyFocusTypes);

        // References are assigned, not copied, so the filter ends up holding the very lists the
        // callbacks have been editing.
        filter.trainderIds = selectedTrainerIds;
        filter.experienceLevelIds = selectedExperienceLevelIds;
        filter.bodyFocusTypes = selectedBodyFocusTypes;
        filter.equipmentIds = selectedEquipmentIds;
    }

    private void setupBodyFocusList() {
        bodyFocusAdapter = new BodyFocusTypeAdapter(bodyFocusTypes);
        bodyFocusAdapter.setListener(this);
        bodyFocusAdapter.setContext(getApplicationContext());

        LanguageContext ctx = LanguageContext.getInstance(getApplicationContext());

        // Arabic uses RtlGridLayoutManager so the two-column grid fills from the right. Other
        // languages use the standard GridLayoutManager.
        if (ctx.isArabic()) {
            GridLayoutManager layoutManager = new RtlGridLayoutManager(getApplicationContext(), 2);
            bodyFocusRecycler.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 2);
            bodyFocusRecycler.setLayoutManager(lm);
        }

        bodyFocusRecycler.setAdapter(bodyFocusAdapter);
        // setHasFixedSize tells the RecyclerView that item changes will not change its own size,
        // so it can skip a full layout pass.
        bodyFocusRecycler.setHasFixedSize(true);
    }

    private void setupEquipmentList() {
        equipmentAdapter = new EquipmentTypeAdapter(equipmentTypes);
        equipmentAdapter.setListener(this);
        equipmentAdapter.setContext(getApplicationContext());

        LanguageContext ctx = LanguageContext.getInstance(getApplicationContext());

        if (ctx.isArabic()) {
            GridLayoutManager layoutManager = new RtlGridLayoutManager(getApplicationContext(), 2);
            equipmentRecycler.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 2);
            equipmentRecycler.setLayoutManager(lm);
        }

        equipmentRecycler.setAdapter(equipmentAdapter);
        equipmentRecycler.setHasFixedSize(true);
    }

    private void setupExperienceLevelList() {
        experienceLevelAdapter = new ExperienceLevelToggleAdapter(experienceLevels);
        experienceLevelAdapter.setListener(this);
        experienceLevelAdapter.setContext(getApplicationContext());

        LanguageContext ctx = LanguageContext.getInstance(getApplicationContext());

        if (ctx.isArabic()) {
            GridLayoutManager layoutManager = new RtlGridLayoutManager(getApplicationContext(), 2);
            experienceLevelRecycler.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager lm = new GridLayoutManager(getApplicationContext(), 2);
            experienceLevelRecycler.setLayoutManager(lm);
        }

        experienceLevelRecycler.setAdapter(experienceLevelAdapter);
        experienceLevelRecycler.setHasFixedSize(true);
    }

    private void setupTrainerList() {
        trainersAdapter = new TrainerDetailAdapter(trainers);
        trainersAdapter.setListener(this);
        trainersAdapter.setContext(getApplicationContext());

        LanguageContext ctx = LanguageContext.getInstance(this);

        // Trainers scroll horizontally. The reverseLayout argument is isArabic(), so for Arabic
        // the list starts at the right edge.
        trainersRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, ctx.isArabic()));
        trainersRecycler.setAdapter(trainersAdapter);
        trainersRecycler.setHasFixedSize(true);
    }

    @Override
    public void onLevelToggled(int levelId, boolean isSelected) {
        // The level is looked up by id, and its flag is written in a transaction; an unknown id
        // leaves Realm unchanged but still updates the id list below.
        ExperienceLevel experienceLevel = realm.where(ExperienceLevel.class).equalTo("id", levelId).findFirst();
        realm.executeTransaction(r -> { setExperienceLevelSelectedIfPresent(experienceLevel, isSelected, r); });
        experienceLevelAdapter.notifyDataSetChanged();

        if (isSelected) {
            // The id is added on every select callback, so two selects in a row store it twice.
            // ArrayList.remove(Object) later drops only the first matching string.
            selectedExperienceLevelIds.add(String.valueOf(levelId));
        } else {
            selectedExperienceLevelIds.remove(String.valueOf(levelId));
        }

        updateResetButtonState();
    }

    @Override
    public void onEquipmentToggled(EquipmentType equipmentType, boolean isSelected, int position) {
        if (equipmentType != null) {
            // handle selection
            for (EquipmentType e : equipmentTypes) {
                e.setSelected(false);
            }

            equipmentType.setSelected(isSelected);
            // The chosen value is written back at the position the adapter reported, which matches
            // the order the values were added in restore or reset.
            equipmentTypes.set(position, equipmentType);

            selectedEquipmentIds.clear();

            if (isSelected) {
                selectedEquipmentIds.add(equipmentType.getAPIString());
            }
        }

        equipmentAdapter.notifyDataSetChanged();
        updateResetButtonState();
    }

    @Override
    public void onFocusToggled(int bodyFocusTypeId, boolean isSelected) {
        // Follows the same lookup, write and id-list update pattern as onLevelToggled.
        BodyFocusTypeNew btn = realm.where(BodyFocusTypeNew.class).equalTo("id", bodyFocusTypeId).findFirst();
        realm.executeTransaction(r -> { setBodyFocusSelectedIfPresent(btn, isSelected, r); });
        bodyFocusAdapter.notifyDataSetChanged();

        if (isSelected) {
            selectedBodyFocusTypes.add(String.valueOf(bodyFocusTypeId));
        } else {
            selectedBodyFocusTypes.remove(String.valueOf(bodyFocusTypeId));
        }

        updateResetButtonState();
    }

    @Override
    public void onPaymentTypeSelected(ContentPaymentType paymentType, boolean isSelected, int position) {
        // nop
    }

    public void updateResetButtonState() {
        int filterCount = countActiveFilters();

        // The selected state of the reset button marks whether any filter is active; its look for
        // each state comes from its resources.
        resetButton.setSelected(filterCount > 0);
    }

    /**
     * Counts filter categories, not items, so the result runs from 0 to 4. For example, two
     * trainers plus one level gives 2.
     */
    private int countActiveFilters() {
        int c = 0;

        if (selectedTrainerIds != null && selectedTrainerIds.size() > 0) {
            c++;
        }

        if (selectedExperienceLevelIds != null && selectedExperienceLevelIds.size() > 0) {
            c++;
        }

        if (selectedEquipmentIds != null && selectedEquipmentIds.size() > 0) {
            c++;
        }

        if (selectedBodyFocusTypes != null && selectedBodyFocusTypes.size() > 0) {
            c++;
        }

        return c;
    }

    @Override
    public void onTrainerSelected(int id, boolean isSelected) {
        // A missing trainer row gives null, which the transaction skips, but the id list below is
        // still updated.
        TrainerDetail trainer = realm.where(TrainerDetail.class).equalTo("id", id).findFirst();

        realm.executeTransaction(new Realm.Transaction() {
            @Override public void execute(@NonNull Realm r) {
                if (trainer != null) {
                    trainer.setSelected(isSelected);
                }
            }
        });

        trainersAdapter.notifyDataSetChanged();

        // update selected ids
        if (isSelected) {
            selectedTrainerIds.add(String.valueOf(id));
        } else {
            selectedTrainerIds.remove(String.valueOf(id));
        }

        updateResetButtonState();
    }
}

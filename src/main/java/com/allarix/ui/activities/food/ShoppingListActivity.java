/*
 * Shows a shopping list of ingredients for the user's current meal program, with amounts summed
 * over the days the user picks within one week. onCreate finds the views and computes sizes, then,
 * for a logged-in user, fetches the ingredients from the API, stores them in Realm and keeps them
 * in userIngredients. refreshContent works out the week and days to show from the program, the
 * intent extras and the single saved MealProgramIngredients row, then builds the week buttons.
 * updateIngredientsList then uses combineIngredientTotals to build category-grouped rows for the
 * adapter. Each checkbox change is written back as that one saved row, and any day or week change
 * deletes it; a UserProgramsSynced broadcast reruns refreshContent.
 */
package com.allarix.ui.activities.food;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.recipes.Ingredient;
import com.allarix.models.user.MealProgramIngredients;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.models.user.UserMealProgramIngredients;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.models.user.UserProgramSchedule;
import com.allarix.net.api.user.MealProgramIngredientsApi;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.MealIngredientsAdapter;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.ScreenUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Each adapter created in updateIngredientsList gets this activity as its listener, so checkbox
 * changes arrive in onIngredientChecked.
 */
public class ShoppingListActivity extends BaseActivity implements MealIngredientsAdapter.OnIngredientCheckedListener {
    /**
     * Intent extra keys read in onCreate; both default to 0 when absent, which refreshContent
     * treats as no preset week or day.
     */
    public static final String EXTRA_SELECTED_DAY = "selected_day";
    public static final String EXTRA_SELECTED_WEEK = "selected_week";
    private UserProgram program;
    /**
     * 1-based week whose days are shown; 0 until refreshContent replaces it with the saved or
     * active week. Week buttons are indexed by selectedWeek - 1.
     */
    private int selectedWeek;
    /**
     * Day passed in through the intent; when positive it overrides the computed next day in
     * refreshContent.
     */
    private int selectedDay;
    /**
     * Day numbers 1 to 7 currently highlighted, without duplicates; once a day is added, toggleDay
     * keeps at least one entry. combineIngredientTotals sums over exactly these days.
     */
    private ArrayList<Integer> selectedDays;
    /**
     * Base size for week buttons, computed in computeLayoutSizes by splitting the screen width
     * into seven slots after margins.
     */
    private int weekWidth;
    /**
     * Text size in sp for week labels; it must be set before createWeekButton runs.
     */
    private int textSize;
    /**
     * Stops loadIngredientsFromServer from starting a second request while one is pending; both
     * result handlers clear it.
     */
    private boolean loading;
    /**
     * Scratch list of ingredient totals per ingredient id and measurement id, rebuilt by
     * combineIngredientTotals and read while building rows.
     */
    private ArrayList<Ingredient> combinedIngredients;
    private MealIngredientsAdapter ingredientsAdapter;
    /**
     * Ingredients from the last successful API call; while null, updateIngredientsList shows an
     * empty list.
     */
    private UserMealProgramIngredients userIngredients;
    /**
     * Checked ingredients (id plus selected flag) written to Realm on each checkbox change;
     * clearSelection replaces it with an empty list.
     */
    private ArrayList<Ingredient> savedIngredients;
    /**
     * The stored MealProgramIngredients row read in refreshContent; markSelectedIngredients
     * restores check marks from it, so nulling it drops them all.
     */
    private MealProgramIngredients savedMealIngredients;
    private int screenWidthPx;
    /**
     * Holds display density times 160, e.g. 320 for a density of 2.0; it is compared with 320 to
     * choose compact margins.
     */
    private int screenWidthDp;
    /**
     * Left and right padding in px for each week button: 100, or 140 when the screen is at least
     * 1536 px wide.
     */
    private int horizontalPadding;
    private TextView titleText;
    private HorizontalScrollView weeksScroll;
    private RelativeLayout weeksLayout;
    /**
     * Day containers; showDayLayout makes visible those whose day exists in the shown week.
     */
    private RelativeLayout dayOneLayout;
    private RelativeLayout dayTwoLayout;
    private RelativeLayout dayThreeLayout;
    private RelativeLayout dayFourLayout;
    private RelativeLayout dayFiveLayout;
    private RelativeLayout daySixLayout;
    private RelativeLayout daySevenLayout;
    /**
     * Day toggles whose background and text colour show whether their day is in selectedDays.
     */
    private Button dayOneButton;
    private Button dayTwoButton;
    private Button dayThreeButton;
    private Button dayFourButton;
    private Button dayFiveButton;
    private Button daySixButton;
    private Button daySevenButton;
    private RecyclerView ingredientsRecycler;
    /**
     * Captions under the day buttons; computeLayoutSizes fixes their text size at 12 sp.
     */
    private TextView dayOneLabel;
    private TextView dayTwoLabel;
    private TextView dayThreeLabel;
    private TextView dayFourLabel;
    private TextView dayFiveLabel;
    private TextView daySixLabel;
    private TextView daySevenLabel;
    /**
     * Reruns refreshContent on every UserProgramsSynced local broadcast received while the
     * activity is started, so a changed program updates the title, weeks and list.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips the rebuild while the activity is closing, since refreshContent works on
            // views.
            if (!isFinishing()) {
                refreshContent();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no extras at all, selectedWeek and selectedDay keep their default 0.
        Bundle b = getIntent().getExtras();

        if (b != null) {
            selectedWeek = b.getInt(EXTRA_SELECTED_WEEK, 0);
            selectedDay = b.getInt(EXTRA_SELECTED_DAY, 0);
        }

        // finding views
        TextView closeButton = findViewById(R.id.tv_shopping_list_close);
        titleText = findViewById(R.id.tv_shopping_list_title);
        weeksScroll = findViewById(R.id.scroll_buttons_weeks);
        weeksLayout = findViewById(R.id.layout_buttons_weeks);

        // finding each day layout
        dayOneLayout = findViewById(R.id.layout_one);
        dayTwoLayout = findViewById(R.id.layout_two);
        dayThreeLayout = findViewById(R.id.layout_three);
        dayFourLayout = findViewById(R.id.layout_four);
        dayFiveLayout = findViewById(R.id.layout_five);
        daySixLayout = findViewById(R.id.layout_six);
        daySevenLayout = findViewById(R.id.layout_seven);

        // finding each day button
        dayOneButton = findViewById(R.id.btn_day_one);
        // A null transformation method shows the label exactly as set, without the caps
        // transformation a button theme may apply; the same is done for every day button.
        dayOneButton.setTransformationMethod(null);

        dayTwoButton = findViewById(R.id.btn_day_two);
        dayTwoButton.setTransformationMethod(null);

        dayThreeButton = findViewById(R.id.btn_day_three);
        dayThreeButton.setTransformationMethod(null);

        dayFourButton = findViewById(R.id.btn_day_four);
        dayFourButton.setTransformationMethod(null);

        dayFiveButton = findViewById(R.id.btn_day_five);
        dayFiveButton.setTransformationMethod(null);

        daySixButton = findViewById(R.id.btn_day_six);
        daySixButton.setTransformationMethod(null);

        daySevenButton = findViewById(R.id.btn_day_seven);
        daySevenButton.setTransformationMethod(null);

        dayOneLabel = findViewById(R.id.txt_one);
        dayTwoLabel = findViewById(R.id.txt_two);
        dayThreeLabel = findViewById(R.id.txt_three);
        dayFourLabel = findViewById(R.id.txt_four);
        dayFiveLabel = findViewById(R.id.txt_five);
        daySixLabel = findViewById(R.id.txt_six);
        daySevenLabel = findViewById(R.id.txt_seven);

        ingredientsRecycler = findViewById(R.id.rc_ingredients);
        // Vertical list; updateIngredientsList attaches a new adapter on every rebuild.
        ingredientsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // Created before any list rebuild because combineIngredientTotals clears it without a null
        // check.
        combinedIngredients = new ArrayList<>();

        // Must run after the day labels and ingredientsRecycler are found, since it changes their
        // size and margins. It must also run before refreshContent builds week buttons from
        // textSize and horizontalPadding.
        computeLayoutSizes();

        // Both lists must exist before the first refreshContent or checkbox event, because those
        // use them without null checks.
        selectedDays = new ArrayList<>();
        savedIngredients = new ArrayList<>();

        // setting listeners
        closeButton.setOnClickListener(this::onCloseClicked);

        // When the user is not logged in nothing is loaded here. The screen stays empty until a
        // sync broadcast triggers refreshContent.
        if (UserSessionManager.getInstance(getApplicationContext()).isLoggedIn()) {
            // load content from server
            loadIngredientsFromServer();
        }
    }

    @Override
    protected void onStop() {
        // Paired with the registration in onStart, so the receiver fires only while the activity
        // is started.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(syncReceiver);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // LocalBroadcastManager returns quietly when the receiver was already removed in onStop,
        // so this second call changes nothing then.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(syncReceiver);
        super.onDestroy();
    }

    /**
     * Registered on every start. Unregistering happens in onStop and onDestroy.
     */
    @Override
    protected void onStart() {
        super.onStart();

        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(syncReceiver, new IntentFilter("UserProgramsSynced"));
    }

    @Override
    protected String getScreenName() {
        return "Shopping List";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shopping_list;
    }

    @Override
    protected String getTrackingScreenName() {
        return "shopping_list";
    }

    /**
     * Rebuilds the title, the selected week and days, the week buttons and the list from the
     * current program. It does nothing when there is no current program. It may run several times
     * (after the load, after a failure, on every sync), and each run rebuilds savedIngredients and
     * the day selection.
     */
    @android.annotation.SuppressLint("StringFormatMatches")
    private void refreshContent() {
        // get current program
        AppSessionManager appSessionManager = AppSessionManager.getInstance(getApplicationContext());
        // Reassigned on every run so the week and day handlers use the latest program; a null
        // program leaves every view as it was.
        program = appSessionManager.getCurrentProgram();

        if (program == null) {
            return;
        }

        // set the title of the screen
        String listTitle = program.realmGet$title();
        // Title is the program title, a space, then the localized shopping-list string; a null
        // program title would throw at concat.
        listTitle = listTitle.concat(" ").concat(getString(R.string.shopping_list));
        titleText.setText(listTitle);

        // find active week
        int activeWeek = program.realmGet$week();
        // The program's stored week and day are advanced by one day below to get the day to
        // preselect.
        int activeDay = program.realmGet$day();

        UserProgramSchedule programSchedule = program.realmGet$schedule();
        if (programSchedule != null) {
            // If the stored day is the last day of its week, move to day 1 of the next week;
            // otherwise move to the next day. Example: in a 5-day week, day 5 gives next week day
            // 1 and day 3 gives day 4.
            if (programSchedule.getTotalDaysForWeek(activeWeek) == activeDay) {
                activeWeek = activeWeek + 1;
                activeDay = 1;
            } else {
                activeDay = activeDay + 1;
            }

            // Adjusts an intent day that does not exist in the selected week. Example:
            // selectedWeek 2 with 5 days and selectedDay 6 becomes week 3 day 1, or week 2 day 1
            // when the program is only 2 weeks long.
            if (programSchedule.getTotalDaysForWeek(selectedWeek) < selectedDay) {
                if (program.realmGet$lengthInWeeks() > selectedWeek) {
                    selectedWeek = selectedWeek + 1;
                }
                selectedDay = 1;
            }
        }

        // A day from the intent wins over the computed next day.
        if (selectedDay > 0) {
            activeDay = selectedDay;
        }

        // start the day selection afresh
        selectedDays.clear();
        // Highlights are cleared before toggleDay reapplies them, so days from an earlier run do
        // not stay lit.
        resetDayButtons();

        // get saved user shopping list
        savedMealIngredients = realm.where(MealProgramIngredients.class).findFirst();

        // find incredients in DB
        if (savedMealIngredients != null) {
            // Saved state is used only when the stored row has ingredients; otherwise the computed
            // day and week are used. findFirst is enough because saveMealProgramIngredients
            // deletes before inserting, leaving a single row.
            if (savedMealIngredients.realmGet$incredients() != null && savedMealIngredients.realmGet$incredients().size() > 0) {

                savedIngredients.clear();
                savedIngredients.addAll(savedMealIngredients.realmGet$incredients());

                // find days that are saved from DB
                if (savedMealIngredients.realmGet$days() != null && savedMealIngredients.realmGet$days().size() > 0) {

                    // Restores each saved non-negative day; toggleDay maps 0 to day one and
                    // ignores numbers above 7.
                    for (Integer day : savedMealIngredients.realmGet$days()) {
                        if (day >= 0) {
                            toggleDay(day);
                        }
                    }
                } else {
                    // set active day in progress
                    toggleDay(activeDay);
                }
                // The saved week overrides both the intent week and the computed active week.
                selectedWeek = savedMealIngredients.realmGet$week();
            } else {
                // set active day in progress
                toggleDay(activeDay);

                // Fills in the active week only when the intent supplied none.
                if (selectedWeek == 0) {
                    // set active week
                    selectedWeek = activeWeek;
                }
            }
        } else {
            // set active day in progress
            toggleDay(activeDay);

            if (selectedWeek == 0) {
                // set active week
                selectedWeek = activeWeek;
            }
        }

        // get total weeks
        int totalWeeks = program.realmGet$lengthInWeeks();

        // With no weeks, the week buttons, day listeners and ingredient list are not set up at
        // all.
        if (totalWeeks > 0) {
            // Removes buttons from an earlier run so repeated refreshes do not stack them.
            weeksLayout.removeAllViews();

            for (int i = 1; i <= totalWeeks; i++) {
                final int currentWeek = i;
                // Captured per button, so clicking any week preselects this same day number in
                // that week.
                final int currentDay = activeDay;
                RelativeLayout weekButton = createWeekButton(i);
                // Ids run 1..totalWeeks, so RIGHT_OF can point at the previous button's id and
                // onWeekClicked can map an id back to child index id - 1.
                weekButton.setId(currentWeek);
                // Height is weekWidth minus 10 px; e.g. weekWidth 85 gives a 75 px button.
                RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, weekWidth - 10);

                // add left margin (just for less than 320dp)
                if (i > 1) {
                    // Chains each button to the right of the previous one with a 40 px gap. On
                    // compact high-resolution screens (density value up to 320 and width at least
                    // 1536 px) a 20 px bottom margin is added.
                    buttonParams.addRule(RelativeLayout.RIGHT_OF, weekButton.getId() - 1);

                    if (screenWidthDp <= 320 && screenWidthPx >= 1536) {
                        buttonParams.setMargins(40, 0, 0, 20);
                    } else {
                        buttonParams.setMargins(40, 0, 0, 0);
                    }
                }

                // The first button gets the 40 px left and 20 px bottom margins only on those
                // compact screens.
                if (i == 1) {
                    if (screenWidthDp <= 320 && screenWidthPx >= 1536) {
                        buttonParams.setMargins(40, 0, 0, 20);
                    }
                }

                weekButton.setLayoutParams(buttonParams);

                weekButton.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                weeksLayout.addView(weekButton);

                weekButton.setOnClickListener(v -> onWeekClicked(currentWeek, currentDay, v));
            }
            // Measures the first button with unspecified specs to get its natural width, which
            // scrollWeekIntoView uses as the step per week.
            RelativeLayout weekButton = (RelativeLayout) weeksLayout.getChildAt(0);
            weekButton.measure(0, 0);
            final int weekButtonWidth = weekButton.getMeasuredWidth();

            // The scroll runs 100 ms later on the UI thread, after this method has returned and
            // the new buttons are attached.
            weeksScroll.postDelayed(() -> {
                // scroll to the selected week
                scrollWeekIntoView(weekButtonWidth);
            }, 100);

            // The listeners capture the program from this run and are replaced on every refresh.
            setDayClickListeners(program);

            // Rebuilds the list for the restored or computed selectedDays; before the API result
            // arrives, userIngredients is null and the list is empty.
            updateIngredientsList();

            if (programSchedule != null) {
                // Day layouts and week highlighting depend on the schedule, so without a schedule
                // they are left as they were.
                showDaysForWeek(program, selectedWeek);
                for (int i = 0; i < weeksLayout.getChildCount(); i++) {
                    RelativeLayout layout = (RelativeLayout) weeksLayout.getChildAt(selectedWeek - 1);
                    if (layout != null) {
                        layout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                        TextView layoutText = (TextView) layout.getChildAt(0);
                        if (layoutText != null) {
                            layoutText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            layoutText.setLayoutParams(layoutParams);
                        }
                    }
                }
                // Gives the selected week's button the gradient and white centred text; getChildAt
                // returns null for a week beyond the built buttons, and then nothing is
                // highlighted.
                if (selectedWeek > 0) {
                    RelativeLayout selectedLayout = (RelativeLayout) weeksLayout.getChildAt(selectedWeek - 1);
                    if (selectedLayout != null) {
                        selectedLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                        TextView selectedLayoutText = (TextView) selectedLayout.getChildAt(0);
                        if (selectedLayoutText != null) {
                            selectedLayoutText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                            RelativeLayout.LayoutParams selectedLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            selectedLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                            selectedLayoutText.setLayoutParams(selectedLayoutParams);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the adapter rows by category in position order. Each category gets a header row, then
     * its ingredients sorted by title, keeping only those whose summed amount for the selected
     * days is positive. Categories with no such ingredient get no header. A new adapter replaces
     * the old one each time.
     */
    private void updateIngredientsList() {

        if (ingredientsAdapter != null) {
            ingredientsAdapter = null;
        }

        ArrayList<MealIngredientsAdapter.IngredientItem> ingredientItems = new ArrayList<>();
        // Without API data an empty adapter is set, which clears earlier rows.
        if (userIngredients != null) {

            // combine ingredients for same id and measurement
            combineIngredientTotals();

            // generate the list of items to be displayed in the adapter
            RealmResults<UserMealProgramIngredientCat> allCategories =
                    realm.where(UserMealProgramIngredientCat.class)
                            .sort("position")
                            .findAll();

            if (allCategories != null && allCategories.size() > 0) {

                for (int i = 0; i < allCategories.size(); i++) {

                    UserMealProgramIngredientCat category = allCategories.get(i);

                    if (category != null) {
                        // The header is added before the first qualifying ingredient only, so
                        // empty categories are left out.
                        boolean categoryAdded = false;

                        // create the category
                        MealIngredientsAdapter.IngredientItem catItem = new MealIngredientsAdapter.IngredientItem();
                        // Header rows are marked not selected, which keeps markSelectedIngredients
                        // from treating them as ingredients.
                        catItem.setSelected(false);
                        catItem.setCategory(category);

                        // Sorted in place on each pass by compareByTitle, which needs a non-null
                        // title on its first argument.
                        RealmList<UserMealProgramIngredient> sortedList = userIngredients.realmGet$incredients();

                        // sort the incredient list by name ASC
                        Collections.sort(sortedList, (o1, o2) -> compareByTitle(o1, o2));

                        if (sortedList != null && sortedList.size() > 0) {

                            for (UserMealProgramIngredient ingredient : sortedList) {
                                if (ingredient.realmGet$catId() == category.realmGet$id()) {
                                    // create row
                                    MealIngredientsAdapter.IngredientItem ingredientItem = new MealIngredientsAdapter.IngredientItem();
                                    // Selected marks an ingredient row, as opposed to a header
                                    // row.
                                    ingredientItem.setSelected(true);

                                    ingredientItem.setIngredient(ingredient);

                                    // The amount comes from the total with the same ingredient id
                                    // and measurement id. An ingredient not used on any selected
                                    // day keeps amount 0 and gets no row; e.g. with only day 2
                                    // selected, an ingredient used only on day 4 is dropped.
                                    if (combinedIngredients != null && combinedIngredients.size() > 0) {
                                        for (Ingredient item : combinedIngredients) {
                                            if (item != null && ingredient.realmGet$id() == item.realmGet$id() && ingredient.realmGet$measurementId() == item.realmGet$measurementId()) {
                                                ingredientItem.setAmount(item.realmGet$amount());
                                            }
                                        }
                                    }

                                    if (ingredientItem.getAmount() > 0) {
                                        if (!categoryAdded) {
                                            ingredientItems.add(catItem);
                                            categoryAdded = true;
                                        }
                                        // add to final list
                                        ingredientItems.add(ingredientItem);
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        // Restores check marks from the saved row before the items reach the adapter.
        ArrayList<MealIngredientsAdapter.IngredientItem> filteredItems = markSelectedIngredients(ingredientItems);

        ingredientsAdapter = new MealIngredientsAdapter(filteredItems, getApplicationContext());
        // Checkbox changes in the new adapter come back to onIngredientChecked.
        ingredientsAdapter.setListener(this);

        if (ingredientsRecycler != null) {
            ingredientsRecycler.setAdapter(ingredientsAdapter);
        }
    }

    /**
     * Sums ingredient amounts over all items of each selected day in selectedWeek, merging entries
     * with the same ingredient id and measurement id. Example: oats 40 on day 1 and 60 on day 2 in
     * one measurement give a single entry of 100; the same ingredient in another measurement stays
     * separate. Needs userIngredients to be non-null, which updateIngredientsList checks first.
     */
    private void combineIngredientTotals() {
        // clear old values before recalculating ingredient amounts
        combinedIngredients.clear();

        if (selectedDays != null && selectedDays.size() > 0) {
            for (int i = 0; i < selectedDays.size(); i++) {
                // A null day for this week and day number is skipped.
                UserProgramDay day = userIngredients.getDay(selectedWeek, selectedDays.get(i));

                if (day != null) {

                    if (day.realmGet$items() != null && day.realmGet$items().size() > 0) {

                        for (UserProgramDayItem dayItem : day.realmGet$items()) {
                            if (dayItem != null) {

                                // add incredients of current item
                                if (dayItem.realmGet$ingredients() != null && dayItem.realmGet$ingredients().size() > 0) {

                                    for (Ingredient ingredient : dayItem.realmGet$ingredients()) {
                                        if (ingredient != null) {

                                            // combine measurements from different meals of same incredient with same measurement
                                            Ingredient newIngredientItem = new Ingredient();

                                            if (combinedIngredients != null && combinedIngredients.size() > 0) {

                                                for (int j = 0; j < combinedIngredients.size(); j++) {
                                                    Ingredient comItem = combinedIngredients.get(j);

                                                    // On a match the earlier total is removed and a new
                                                    // Ingredient holding the sum is built, so each id
                                                    // and measurement pair appears once.
                                                    if (comItem.realmGet$id() == ingredient.realmGet$id() && comItem.realmGet$measurementId() == ingredient.realmGet$measurementId()) {
                                                        newIngredientItem.setId(ingredient.realmGet$id());
                                                        newIngredientItem.setAmount(ingredient.realmGet$amount() + comItem.realmGet$amount());
                                                        newIngredientItem.setMeasurementId(ingredient.realmGet$measurementId());
                                                        combinedIngredients.remove(j);
                                                        break;
                                                    }
                                                }

                                                // A non-zero id on the new object shows that a merge
                                                // happened; otherwise the ingredient itself is
                                                // appended as a new entry.
                                                if (newIngredientItem.realmGet$id() != 0) {
                                                    ingredient = newIngredientItem;
                                                }
                                            }

                                            if (combinedIngredients != null) {
                                                // Merged totals go to the end of the list, so the
                                                // order follows the latest update, not first
                                                // appearance.
                                                combinedIngredients.add(ingredient);
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Derives sizes from the screen. Example: 1080 px wide at density 3.0 gives a margin of
     * (int)(20*3.0+0.5)=60 px, total margins 8*60=480 and weekWidth=(1080-480)/7=85 px.
     */
    private void computeLayoutSizes() {
        screenWidthPx = ScreenUtils.getScreenSize(getApplicationContext()).x;
        screenWidthDp = (int) (getResources().getDisplayMetrics().density * 160);
        int buttonMarginPx = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        int buttonsNum = 7;

        int totalMarginsWidth = (buttonsNum + 1) * buttonMarginPx;

        weekWidth = (screenWidthPx - totalMarginsWidth) / buttonsNum;

        // set the week text size
        textSize = 10;

        // set margins for ingredients
        if (screenWidthDp < 320) {
            // On compact screens the list gets 20 px side and top margins; this needs
            // ingredientsRecycler to be found already.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)
                    ingredientsRecycler.getLayoutParams();
            layoutParams.setMargins(20, 20, 20, 0);
            ingredientsRecycler.setLayoutParams(layoutParams);
        }

        // add padding
        horizontalPadding = 100;

        // Wider week button padding for screens at least 1536 px wide.
        if (screenWidthPx >= 1536) {
            horizontalPadding = 140;
        }

        // set the text size of the day labels
        dayOneLabel.setTextSize(12);
        dayTwoLabel.setTextSize(12);
        dayThreeLabel.setTextSize(12);
        dayFourLabel.setTextSize(12);
        dayFiveLabel.setTextSize(12);
        daySixLabel.setTextSize(12);
        daySevenLabel.setTextSize(12);
    }

    /**
     * Builds one week button: a rounded transparent container with a centred grey label formatted
     * from weeks_number, using the shared typeface and textSize. The caller sets the container's
     * id and layout params; the label's id is weekNumber + 1.
     */
    @android.annotation.SuppressLint("StringFormatMatches")
    private RelativeLayout createWeekButton(int weekNumber) {
        RelativeLayout layout = new RelativeLayout(getApplicationContext());
        String text = String.format(getApplicationContext().getString(R.string.weeks_number), weekNumber);
        TextView textView = new TextView(getApplicationContext());
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setId(weekNumber + 1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setBackgroundColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.transparent, null));
        textView.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
        textView.setTypeface(AppUtils.getTypeface(getApplicationContext()));

        layout.addView(textView, layoutParams);
        layout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        layout.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        return layout;
    }

    /**
     * Switching week drops the saved checks and the stored row, then restyles every week button so
     * only the clicked one is highlighted. It then shows that week's days, preselects the day
     * captured when the buttons were built, and rebuilds the list.
     */
    private void onWeekClicked(int weekNum, int currentDay, View view) {

        // clear selection of the days and ingredients list
        clearSelection();

        // change the selected week background
        if (weeksLayout.getChildCount() > 0) {

            for (int i = 0; i < weeksLayout.getChildCount(); i++) {

                // Button ids are 1-based, so child i belongs to id i + 1.
                if (view.getId() == i + 1) {
                    RelativeLayout selectedLayout = (RelativeLayout) weeksLayout.getChildAt(i);
                    selectedLayout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.weeks_gradient_round, null));
                    TextView selectedLayoutText = (TextView) selectedLayout.getChildAt(0);

                    if (selectedLayoutText != null) {
                        selectedLayoutText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));
                        RelativeLayout.LayoutParams selectedLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        selectedLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        selectedLayoutText.setLayoutParams(selectedLayoutParams);
                    }
                } else {
                    RelativeLayout layout = (RelativeLayout) weeksLayout.getChildAt(i);
                    layout.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                    TextView layoutText = (TextView) layout.getChildAt(0);
                    if (layoutText != null) {
                        layoutText.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        layoutText.setLayoutParams(layoutParams);
                    }
                }
            }

        }

        // clear selected day and show default buttons
        // show the days of the selected week
        resetDayButtons();

        // A fresh empty list, so toggleDay below always adds currentDay and never toggles it off.
        selectedDays = null;
        selectedDays = new ArrayList<>();
        // Only makes layouts visible for days 1..total of this week.
        showDaysForWeek(program, weekNum);

        // select the current day
        toggleDay(currentDay);

        // assign selected week
        selectedWeek = view.getId();

        // Runs after selectedWeek is updated because combineIngredientTotals reads selectedWeek.
        updateIngredientsList();
    }

    /**
     * Scrolls so the selected week's button starts at the left edge, assuming equal widths plus
     * the 40 px gap; e.g. week 3 with 200 px buttons scrolls to (3-1)*(200+40)=480.
     */
    private void scrollWeekIntoView(int buttonWidthPx) {
        int marginPx = 40;
        int scrollX = (selectedWeek - 1) * (buttonWidthPx + marginPx);
        weeksScroll.scrollTo(scrollX, 0);
    }

    /**
     * Each button forwards its fixed day number through its onDay handler to selectDay.
     */
    private void setDayClickListeners(UserProgram p) {
        dayOneButton.setOnClickListener(v -> onDayOneClicked(p, v));
        dayTwoButton.setOnClickListener(v -> onDayTwoClicked(p, v));
        dayThreeButton.setOnClickListener(v -> onDayThreeClicked(p, v));
        dayFourButton.setOnClickListener(v -> onDayFourClicked(p, v));
        dayFiveButton.setOnClickListener(v -> onDayFiveClicked(p, v));
        daySixButton.setOnClickListener(v -> onDaySixClicked(p, v));
        daySevenButton.setOnClickListener(v -> onDaySevenClicked(p, v));
    }

    /**
     * For each ingredient row, copies the selected flag of the first saved ingredient with the
     * same id into the row's checked state. Items are updated in place and returned in a new list
     * in the same order. Header rows pass through unchanged; an empty or null input is returned as
     * it is.
     */
    private ArrayList<MealIngredientsAdapter.IngredientItem> markSelectedIngredients(ArrayList<MealIngredientsAdapter.IngredientItem> ingredientItems) {
        if (ingredientItems != null && ingredientItems.size() > 0) {

            ArrayList<MealIngredientsAdapter.IngredientItem> newający = new ArrayList<>();

            for (MealIngredientsAdapter.IngredientItem item : ingredientItems) {

                // When savedMealIngredients is null, as after clearSelection, no row is checked
                // here.
                if (savedMealIngredients != null && savedMealIngredients.realmGet$incredients() != null && savedMealIngredients.realmGet$incredients().size() > 0 && item.isSelected()) {

                    for (Ingredient savedMealIngredient : savedMealIngredients.realmGet$incredients()) {
                        if (savedMealIngredient.realmGet$id() == item.getIngredient().realmGet$id()) {
                            item.setChecked(savedMealIngredient.realmGet$isSelected());
                            break;
                        }
                    }
                }

                newający.add(item);
            }

            return newający;
        }

        return ingredientItems;
    }

    /**
     * Ascending, case-sensitive order by title via String.compareTo.
     */
    private static int compareByTitle(UserMealProgramIngredient o1, UserMealProgramIngredient o2) {
        return o1.realmGet$title().compareTo(o2.realmGet$title());
    }

    /**
     * Gives all seven day buttons the unselected style; selectedDays is not touched, so callers
     * clear or rebuild it themselves.
     */
    private void resetDayButtons() {
        dayOneButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        dayOneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));

        dayOneButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        dayOneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));

        dayTwoButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        dayTwoButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));

        dayThreeButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        dayThreeButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));

        dayFourButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        dayFourButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));

        dayFiveButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        dayFiveButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));

        daySixButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        daySixButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));

        daySevenButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
        daySevenButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
    }

    /**
     * Shows day layouts 1..n for the given week, where n comes from the schedule. weekNumber must
     * lie between 1 and the number of schedule weeks, or nothing is shown. It only makes layouts
     * visible and never hides any.
     */
    private void showDaysForWeek(UserProgram p, int weekNumber) {
        if (p == null) {
            return;
        }

        UserProgramSchedule ps = p.realmGet$schedule();
        if (ps == null || ps.realmGet$weeks() == null) {
            return;
        }

        for (int i = 1; i < ps.realmGet$weeks().size() + 1; i++) {
            if (i == weekNumber) {
                // get the total days of the week
                int totalDays = ps.getTotalDaysForWeek(weekNumber);
                for (int j = 1; j <= totalDays; j++) {
                    showDayLayout(j);
                }

            }
        }
    }

    /**
     * Drops the user's checks in memory and in Realm, and nulls savedMealIngredients so the next
     * rebuild shows nothing checked. Called before every day or week change.
     */
    private void clearSelection() {
        if (savedIngredients != null) {
            savedIngredients = null;
            savedIngredients = new ArrayList<>();
        }

        clearMealProgramIngredients();

        if (savedMealIngredients != null) {
            savedMealIngredients = null;
        }
    }

    /**
     * Day clicks toggle because selectedDays is kept: clicking a selected day removes it unless it
     * is the only one, and clicking another adds it. Totals are then recomputed over the new set.
     */
    private void selectDay(int dayNumber, UserProgram p) {
        clearSelection();

        // toggle selection of the day
        toggleDay(dayNumber);

        // update list of ingredients
        updateIngredientsList();
    }

    /**
     * Opens its own default Realm instance, closed by try-with-resources, and deletes all
     * MealProgramIngredients rows in a synchronous transaction.
     */
    private void clearMealProgramIngredients() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(realm1 -> deleteMealProgramIngredients(realm1));
        }
    }

    private static void deleteMealProgramIngredients(Realm realm) {
        realm.delete(MealProgramIngredients.class);
    }

    /**
     * Adds the day to selectedDays and highlights its button, or removes and unhighlights it when
     * it is already selected alongside others. Example: with [2, 4], toggleDay(4) leaves [2],
     * while toggleDay(2) on [2] keeps it and highlights it again. Day 0 is treated as day one;
     * numbers outside 0-7 change nothing.
     */
    private void toggleDay(int day) {
        final int dayOne = 1;
        final int dayTwo = 2;
        final int dayThree = 3;
        final int dayFour = 4;
        final int dayFive = 5;
        final int daySix = 6;
        final int daySeven = 7;

        if (selectedDays != null && selectedDays.size() > 0) {
            for (int i = 0; i < selectedDays.size(); i++) {
                // The size check keeps at least one day selected.
                if (day == selectedDays.get(i).intValue() && selectedDays.size() > 1) {
                    // remove(int) removes by index here, not by value.
                    selectedDays.remove(i);

                    deselectDayButton(day);

                    return;
                }
            }
        }

        switch (day) {
            case 0:
                dayOneButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                dayOneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains((Integer) dayOne)) {
                    selectedDays.add(dayOne);
                }
                break;
            case dayOne:
                dayOneButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                dayOneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains((Integer) dayOne)) {
                    selectedDays.add(dayOne);
                }
                break;
            case dayTwo:
                dayTwoButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                dayTwoButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains(dayTwo)) {
                    selectedDays.add(dayTwo);
                }
                break;
            case dayThree:
                dayThreeButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                dayThreeButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains(dayThree)) {
                    selectedDays.add(dayThree);
                }
                break;
            case dayFour:
                dayFourButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                dayFourButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains(dayFour)) {
                    selectedDays.add(dayFour);
                }
                break;
            case dayFive:
                dayFiveButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                dayFiveButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains(dayFive)) {
                    selectedDays.add(dayFive);
                }
                break;
            case daySix:
                daySixButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                daySixButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains(daySix)) {
                    selectedDays.add(daySix);
                }
                break;
            case daySeven:
                daySevenButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.days_gradient_round, null));
                daySevenButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.white, null));

                if (!selectedDays.contains(daySeven)) {
                    selectedDays.add(daySeven);
                }
                break;
        }
    }

    /**
     * Restores the unselected style for one day button, mapping 0 to day one as toggleDay does;
     * other numbers do nothing.
     */
    private void deselectDayButton(int day) {
        switch (day) {
            case 0:
                dayOneButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                dayOneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
            case 1:
                dayOneButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                dayOneButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
            case 2:
                dayTwoButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                dayTwoButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
            case 3:
                dayThreeButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                dayThreeButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
            case 4:
                dayFourButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                dayFourButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
            case 5:
                dayFiveButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                dayFiveButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
            case 6:
                daySixButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                daySixButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
            case 7:
                daySevenButton.setBackground(ResourcesCompat.getDrawable(getApplicationContext().getResources(), R.drawable.button_day_transparent_round, null));
                daySevenButton.setTextColor(ResourcesCompat.getColor(getApplicationContext().getResources(), R.color.grey, null));
                break;
        }
    }

    /**
     * Makes one day's container visible; numbers outside 1-7 are ignored.
     */
    private void showDayLayout(int day) {
        switch (day) {
            case 1:
                dayOneLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                dayTwoLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                dayThreeLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                dayFourLayout.setVisibility(View.VISIBLE);
                break;
            case 5:
                dayFiveLayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                daySixLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                daySevenLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Fetches the program ingredients, one request at a time, behind a centred progress indicator.
     * Success stores the result in Realm and in userIngredients, while failure just refreshes from
     * the data already there. Both paths clear loading and hide the progress.
     */
    private void loadIngredientsFromServer() {
        if (loading) {
            return;
        }

        loading = true;
        showCenteredProgress(true);

        // perform an API call
        ApiClient api = ApiClient.getInstance(getApplicationContext());

        MealProgramIngredientsApi apiCall = new MealProgramIngredientsApi(getApplicationContext());

        api.executeCall(apiCall, new ApiCallback() {

            @Override
            public void onApiCallCompleted(final ApiCallBase apiCall) {
                // View work is posted with runOnUiThread, so it runs on the UI thread whichever
                // thread delivers the callback.
                logInfo("API call: " + apiCall.getClass() + " completed");

                MealProgramIngredientsApi docApi = (MealProgramIngredientsApi) apiCall;
                final UserMealProgramIngredients ing = docApi.getIngredients();

                runOnUiThread(() -> onIngredientsLoaded(ing));
            }

            @Override
            public void onApiCallFailed(ApiCallBase apiCall, final int errorCode, final String errorMessage, ApiError apiError) {
                AppUtils.setRequestSavingEnabled(false);
                logError("Could not complete API call: " + apiCall.getClass() + "Error: " + errorMessage + " (" + errorCode + ")");

                runOnUiThread(() -> onIngredientsLoadFailed());
            }

            private void onIngredientsLoaded(final UserMealProgramIngredients ing) {
                // A closing activity skips the whole update, including clearing loading.
                if (isFinishing()) {
                    return;
                }

                // save ingredients
                try (Realm dbRealm = Realm.getDefaultInstance()) {
                    // The transaction deletes every UserMealProgramIngredients row and then
                    // inserts the new result if there is one.
                    dbRealm.executeTransaction(realm -> saveIngredientsLocally(ing, realm));
                }

                // refresh content
                refreshContent();

                if (ingredientsAdapter != null) {
                    ingredientsAdapter.notifyDataSetChanged();
                }

                // userIngredients is set after refreshContent, so the list built inside
                // refreshContent still uses the previous data; this second rebuild shows the new
                // ingredients.
                userIngredients = ing;
                updateIngredientsList();

                loading = false;
                hideProgress();
            }

            private void onIngredientsLoadFailed() {
                if (isFinishing()) {
                    return;
                }

                // Rebuilds the screen from the program and any saved selection; with no earlier
                // data the list stays empty.
                refreshContent();

                loading = false;
                hideProgress();
            }

            // Static so it captures no activity. Deleting first leaves one stored object, or none
            // for a null result.
            private static void saveIngredientsLocally(UserMealProgramIngredients ing, Realm realm) {
                realm.delete(UserMealProgramIngredients.class);

                if (ing != null) {
                    realm.insertOrUpdate(ing);
                }
            }
        });
    }

    /**
     * The seven day handlers differ only in the number they pass to selectDay.
     */
    private void onDayOneClicked(UserProgram p, View v) {
        selectDay(1, p);
    }

    private void onDayTwoClicked(UserProgram p, View v) {
        selectDay(2, p);
    }

    private void onDayThreeClicked(UserProgram p, View v) {
        selectDay(3, p);
    }

    private void onDayFourClicked(UserProgram p, View v) {
        selectDay(4, p);
    }

    private void onDayFiveClicked(UserProgram p, View v) {
        selectDay(5, p);
    }

    private void onDaySixClicked(UserProgram p, View v) {
        selectDay(6, p);
    }

    private void onDaySevenClicked(UserProgram p, View v) {
        selectDay(7, p);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    /**
     * Keeps savedIngredients in step with the checkboxes and writes the whole selection to Realm
     * after every change. A check appends an entry with the ingredient id and selected set to
     * true; an uncheck removes the first entry with that id.
     */
    @Override
    public void onIngredientChecked(MealIngredientsAdapter.IngredientItem item, boolean isChecked) {
        UserMealProgramIngredient ingredient = item.getIngredient();

        Ingredient ing = new Ingredient();
        ing.realmSet$isSelected(isChecked);
        ing.realmSet$id(ingredient.realmGet$id());

        if (isChecked) {
            savedIngredients.add(ing);
        } else {

            if (savedIngredients != null && savedIngredients.size() > 0) {
                for (int i = 0; i < savedIngredients.size(); i++) {

                    Ingredient savedIngredient = savedIngredients.get(i);

                    if (ing.realmGet$id() == savedIngredient.realmGet$id()) {
                        savedIngredients.remove(i);
                        break;
                    }
                }
            }
        }

        // A new unmanaged object on each change; its week is set here, and its days and
        // ingredients inside the transaction.
        MealProgramIngredients mpi = new MealProgramIngredients();

        mpi.realmSet$week(selectedWeek);

        // Each change opens a separate default Realm instance and writes synchronously on the
        // calling thread.
        try (Realm dbRealm = Realm.getDefaultInstance()) {
            dbRealm.executeTransaction(realm -> saveMealProgramIngredients(mpi, realm));
        }
    }

    /**
     * Copies the current selectedDays and savedIngredients into the row, then deletes any existing
     * MealProgramIngredients before inserting, so refreshContent's findFirst reads this latest
     * row.
     */
    private void saveMealProgramIngredients(MealProgramIngredients mpi, Realm realm) {
        Integer[] integerArray = selectedDays.toArray(new Integer[0]);
        mpi.realmSet$days(new RealmList<>(integerArray));

        Ingredient[] ingredientArray = savedIngredients.toArray(new Ingredient[0]);
        mpi.realmSet$incredients(new RealmList<>(ingredientArray));

        realm.delete(MealProgramIngredients.class);
        realm.insertOrUpdate(mpi);
    }
}

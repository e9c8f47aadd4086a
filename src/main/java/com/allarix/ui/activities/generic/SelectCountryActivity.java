/*
 * Lets the user pick a country from the Realm Country table, sorted by position and narrowed by a
 * search field. The chosen id goes back to the caller under COUNTRY_ID_EXTRA with RESULT_OK. The
 * caller passes the current id, which the adapter marks as selected, and can ask for an extra none
 * row with id 0. A Realm change listener rebuilds the adapter list whenever the table changes and
 * reapplies the current search text; onDestroy removes that listener.
 */
package com.allarix.ui.activities.generic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.generic.Country;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.generic.CountrySearchAdapter;
import com.allarix.ui.views.ClearableEditText;
import com.allarix.utils.AppUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class SelectCountryActivity extends BaseActivity {
    /**
     * Key used twice: the caller's current id on the way in, and the chosen id in the result.
     */
    public static final String COUNTRY_ID_EXTRA = "country_id";
    /**
     * When true, a none row with id 0 is shown first.
     */
    private static final String HAS_NONE_EXTRA = "has_none";

    private RecyclerView countriesList;
    private RealmResults<Country> countries;
    private CountrySearchAdapter countriesAdapter;
    private ClearableEditText searchField;
    /**
     * Stays false unless the launching intent sets HAS_NONE_EXTRA.
     */
    private boolean hasNoneOption;

    public SelectCountryActivity() {
        hasNoneOption = false;
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void hideKeyboard5() {
        AppUtils.hideKeyboardOnUiThread(this);
    }

    /**
     * Called on each change to the query results, so edits to the country table reach the list
     * while the screen is open.
     */
    private void onCountriesChanged(RealmResults results) {
        updateCountryList();
    }

    private void loadCountries() {
        // The sort on position sets the display order; the results stay live and are not copied.
        countries = Realm.getDefaultInstance().where(Country.class).sort("position").findAll();
        countries.addChangeListener(this::onCountriesChanged);
    }

    private void updateCountryList() {
        if (hasNoneOption) {
            // The live results are copied into a plain list so the none row can go in front.
            // Picking it returns id 0.
            ArrayList<Country> countryArrayList = new ArrayList<>();
            countryArrayList.add(new Country(0, getString(R.string.none_selected)));
            countryArrayList.addAll(countries);

            countriesAdapter.setCountries(countryArrayList);
        } else {
            countriesAdapter.setCountries(countries);
        }

        // Reapplies the current search text, so a rebuild after a data change keeps the user's
        // filter.
        countriesAdapter.filterCountries(searchField.getText().toString());
    }

    /**
     * Starts the picker with the given id preselected and plays the slide-in animation.
     */
    public static void startForResult(Activity activity, int id, boolean hasNoneOption, int requestCode) {
        Intent intent = new Intent(activity, SelectCountryActivity.class);
        intent.putExtra(COUNTRY_ID_EXTRA, id);
        intent.putExtra(HAS_NONE_EXTRA, hasNoneOption);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    public void finish() {
        // Every exit path, including a country tap, hides the keyboard first.
        AppUtils.hideKeyboardOnUiThread(this);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Runs after super, so the exit-to-right animation replaces the default one for a back
        // press.
        overridePendingTransition(0, R.anim.exit_to_right);
    }

    @Override
    protected String getScreenName() {
        return "AppContent";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_country;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final int selectedId;

        Intent intent = getIntent();

        // With no intent, the none row stays off and nothing is preselected.
        if (intent != null) {
            hasNoneOption = getIntent().getBooleanExtra(HAS_NONE_EXTRA, false);
            selectedId = getIntent().getIntExtra(COUNTRY_ID_EXTRA, 0);
        } else {
            selectedId = 0;
        }

        // events
        findViewById(R.id.iv_back_arrow).setOnClickListener(this::onBackClicked);

        countriesList = (RecyclerView) findViewById(R.id.rc_countries);
        countriesList.setLayoutManager(new LinearLayoutManager(this));

        countriesAdapter = new CountrySearchAdapter(new ArrayList<>(),
                new CountrySearchAdapter.CountrySelectionListener() {
                    @Override
                    public void onCountryClicked(Country selectedCountry) {
                        Intent intent = new Intent();
                        intent.putExtra(COUNTRY_ID_EXTRA, selectedCountry.realmGet$id());
                        setResult(Activity.RESULT_OK, intent);
                        overridePendingTransition(0, R.anim.exit_to_right);
                        finish();
                    }
                });

        countriesAdapter.setSelectedId(selectedId);
        countriesList.setAdapter(countriesAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                getApplicationContext(),
                DividerItemDecoration.VERTICAL);
        countriesList.addItemDecoration(dividerItemDecoration);

        // Must be assigned before updateCountryList runs, because that method reads the field's
        // text.
        searchField = (ClearableEditText) findViewById(R.id.edt_search);
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is lowercased here; the adapter lowercases it too.
                countriesAdapter.filterCountries(searchField.getText().toString().toLowerCase());
            }
        });

        // Clearing the search field also hides the keyboard.
        searchField.setClearTextListener(this::hideKeyboard5);

        // Runs after the adapter and search field exist, because the first updateCountryList uses
        // both.
        loadCountries();
        updateCountryList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the listener so later table changes no longer call into this activity.
        countries.removeAllChangeListeners();
    }
}

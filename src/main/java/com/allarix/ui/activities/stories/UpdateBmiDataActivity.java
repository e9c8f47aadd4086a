/*
 * Two-step screen where the user enters weight on the first tab and height on the second, each in
 * its own fragment, and saves them as a new BMI entry. Fragment edits arrive through the listener
 * callbacks, which write into an unsaved UserHealthData and into the static lastWeight and
 * lastHeight. The action button moves from the first tab to the second. On the second tab it fills
 * zero or NaN values from configured minimums, assigns the next id, stores the record in Realm,
 * updates the session, and returns weight and height as the result.
 */
package com.allarix.ui.activities.stories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.allarix.R;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.models.user.UserHealthData;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.adapters.stories.StoriesPagerAdapter;
import com.allarix.ui.fragments.stories.BmiHeightFragment;
import com.allarix.ui.fragments.stories.BmiWeightFragment;
import com.nimasystems.lightcast.utils.DateUtils2;

import io.realm.Realm;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UpdateBmiDataActivity extends BaseActivity
        implements TabLayout.OnTabSelectedListener,
        BmiWeightFragment.OnWeightChangedListener,
        BmiHeightFragment.OnHeightChangedListener {

    public static final String EXTRA_WEIGHT = "bundle_params_weight";
    public static final String EXTRA_HEIGHT = "bundle_params_height";
    public static final String EXTRA_VALUE = "bundle_params_value";

    /**
     * Tab indexes are zero-based, so TAB_POSITION_ONE is the second tab. onCreate subtracts 1 to
     * reach the first.
     */
    public static final int TAB_POSITION_ONE = 1;
    public static final int TAB_POSITION_TWO = 2;

    /**
     * Static, so the values are shared by every instance. They are set from the extras and from
     * every fragment change.
     */
    public static double lastWeight;
    public static double lastHeight;

    public double initialWeight = 0;
    public double initialHeight = 0;
    private double bmiValue;
    private UserHealthData healthData;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Button actionButton;
    /**
     * Index of the selected tab. It decides both the button label and what a click does.
     */
    private int currentTab;

    @Override
    protected String getScreenName() {
        return "Update Bmi Data";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_update_bmi_data;
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void persistHealthData(Realm realm) {
        realm.insertOrUpdate(healthData);
    }

    private void onActionButtonClicked(Button button, View view) {
        // On the first tab a click only moves on to the second tab. Any other tab saves.
        if (currentTab == 0) {
            TabLayout.Tab lastTab = tabLayout.getTabAt(TAB_POSITION_ONE);
            if (lastTab != null) {
                currentTab = TAB_POSITION_ONE;
                lastTab.select();
            }
            // select() fires onTabSelected, which sees currentTab already 1 and sets the label to
            // Next. This line runs after that and sets Save.
            button.setText(getString(R.string.save));
        } else {

            Date date = Calendar.getInstance().getTime();
            healthData.realmSet$createdOn(DateUtils2.formatDate(date));
            healthData.realmSet$type("bmi");

            // A zero or NaN value is replaced by the configured minimum, read as an int.
            if (healthData.realmGet$weight() == 0 || Double.isNaN(healthData.realmGet$weight())) {
                // fall back to the configured minimum
                healthData.realmSet$weight(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.weight.min_value").getIntValue());
            }

            if (healthData.realmGet$height() == 0 || Double.isNaN(healthData.realmGet$height())) {
                // fall back to the configured minimum
                healthData.realmSet$height(RemoteConfigContext.getInstance(getApplicationContext()).getConfigOrDefault("members.height.min_value").getIntValue());
            }

            // calc next user health data id
            int nextId = 1;
            // The next id is the largest stored id plus 1, or 1 when no records exist. For
            // example, a max of 7 gives 8.
            Number maxId = realm.where(UserHealthData.class).max("id");

            if (maxId != null) {
                nextId = maxId.intValue() + 1;
            }

            healthData.realmSet$id(nextId);

            // save
            realm.executeTransaction(
                    this::persistHealthData
            );

            // update user session
            UserSessionManager session = UserSessionManager.getInstance(getApplicationContext());

            // Only positive values are pushed to the session.
            if (healthData != null && healthData.realmGet$height() > 0) {
                session.setHeight(healthData.realmGet$height());
            }
            if (healthData != null && healthData.realmGet$weight() > 0) {
                session.setWeight(healthData.realmGet$weight());
            }

            // close this view
            Intent resultIntent = new Intent();
            // Weight and height go back under the bmi_weight and bmi_height keys.
            resultIntent.putExtra("bmi_weight", healthData.realmGet$weight());
            resultIntent.putExtra("bmi_height", healthData.realmGet$height());
            setResult(RESULT_OK, resultIntent);

            finish();
        }
    }

    /**
     * Scales by 10^scale, rounds to the nearest long and divides back. For example, 23.456 with
     * scale 1 becomes 234.56, then 235, then 23.5. A negative scale is rejected.
     */
    private double roundTo(double value, final int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException();
        }

        final long factor = (long) Math.pow(10, scale);
        value *= factor;
        final long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    private void setupTabs() {
        // basic
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.bmi_tabs));
        StoriesPagerAdapter pager = new StoriesPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(pager);
        viewPager.setOffscreenPageLimit(1); // cache previous and next views
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setSelectedTabIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.white, null));
        // setupWithViewPager creates the tabs from the pager adapter's titles, and the listener
        // added after it receives later tab changes.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onWeightChanged(double value) {
        UpdateBmiDataActivity.lastWeight = value;
        healthData.realmSet$weight(value);
    }

    @Override
    public void onHeightChanged(double value) {
        UpdateBmiDataActivity.lastHeight = value;
        healthData.realmSet$height(value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        healthData = new UserHealthData();

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // Missing extras default to 0, which the save step later replaces with the configured
            // minimum.
            lastWeight = extras.getDouble(EXTRA_WEIGHT, 0);
            initialWeight = lastWeight;
            healthData.realmSet$weight(lastWeight);

            lastHeight = extras.getDouble(EXTRA_HEIGHT, 0);
            initialHeight = lastHeight;
            healthData.realmSet$height(lastHeight);
            bmiValue = extras.getDouble(EXTRA_VALUE, 0);
        }

        TextView textValue = findViewById(R.id.text_bmi_title);
        // The BMI passed in is shown to one decimal place.
        textValue.setText(String.valueOf(roundTo(bmiValue, 1)));
        ImageButton closeButton = findViewById(R.id.btn_close);
        closeButton.setOnClickListener(this::onCloseClicked);
        tabLayout = findViewById(R.id.tab_bmi);
        viewPager = findViewById(R.id.vw_bmi);
        actionButton = findViewById(R.id.btn_bmi_change);

        TabLayout.Tab lastTab = tabLayout.getTabAt(TAB_POSITION_ONE - 1);
        if (lastTab != null) {
            lastTab.select();
        }

        setupTabs();

        // Read after the tabs are set up: index 0 shows Next and any other index shows Save.
        currentTab = tabLayout.getSelectedTabPosition();

        if (currentTab == 0) {
            actionButton.setText(getString(R.string.next));
        } else {
            actionButton.setText(getString(R.string.save));
        }

        actionButton.setOnClickListener(v -> {
            UpdateBmiDataActivity.this.onActionButtonClicked(actionButton, v);
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The label follows the tab being left, read before currentTab updates. Leaving tab 0
        // shows Save and leaving the other shows Next, which with two tabs matches the newly
        // selected tab.
        if (currentTab == 0) {
            actionButton.setText(getString(R.string.save));
        } else {
            actionButton.setText(getString(R.string.next));
        }
        currentTab = tab.getPosition();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}

/*
 * Form that creates a group. onCreate loads the workout goals from Realm, ordered by position;
 * tapping the goal field opens a picker over them and keeps the pick in selectedGoal. The create
 * button checks both text fields and sends GroupCreate. On success the screen returns the new id
 * and closes; on failure it hides the progress and shows the API error.
 */
package com.allarix.ui.activities.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.app.context.ApiClient;
import com.allarix.models.workouts.WorkoutGoal;
import com.allarix.net.api.group.GroupCreate;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.StringPickerDialog2;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.network.ApiCallBase;
import com.nimasystems.lightcast.network.ApiCallback;
import com.nimasystems.lightcast.network.ApiError;
import com.nimasystems.lightcast.utils.StringUtils2;

import errors.ApiErrorHandler;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Creates a group from a name, a description and an optional workout goal. On success the caller
 * gets RESULT_OK with the new group's id under GROUP_ID_EXTRA.
 */
public class AddGroupActivity extends BaseActivity {

    /**
     * Key of the new group's int id in the result intent.
     */
    public static final String GROUP_ID_EXTRA = "group_id";

    private EditText nameEdit;
    private EditText descriptionEdit;
    private TextView goalText;
    private RealmResults<WorkoutGoal> goals;
    private WorkoutGoal selectedGoal;

    /**
     * Because the fragment starts the activity, the result comes back to that fragment under
     * requestCode; the fragment must be attached, since its activity supplies the intent context
     * and the enter animation.
     */
    public static void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), AddGroupActivity.class), requestCode);
        fragment.getActivity().overridePendingTransition(R.anim.slide_enter_in, R.anim.slide_enter_out);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_group;
    }

    @Override
    protected String getScreenName() {
        return "Add Group";
    }

    @Override
    protected String getTrackingScreenName() {
        return "group_create";
    }

    @Override
    protected boolean usesRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameEdit = findViewById(R.id.edt_group_name);
        descriptionEdit = findViewById(R.id.edt_description);
        goalText = findViewById(R.id.tv_goal);

        goalText.setOnClickListener(this::onGoalClick);
        findViewById(R.id.btn_create_group).setOnClickListener(this::onCreateClick);
        findViewById(R.id.iv_back_arrow).setOnClickListener(v -> onBackPressed());

        // A live result set in the order of the goals' position field; both onGoalClick and the
        // picker callback index into it.
        goals = Realm.getDefaultInstance().where(WorkoutGoal.class)
                .sort("position")
                .findAll();
    }

    private void onGoalClick(View v) {
        // With no goals stored, the tap does nothing.
        if (goals.size() == 0) {
            return;
        }

        String[] displayValues = new String[goals.size()];
        // The picker opens on the chosen goal's row, or on the first row when none is chosen; with
        // goal ids 3, 5 and 8 and goal 5 chosen, selectedIndex becomes 1.
        int selectedIndex = 0;

        for (int i = 0; i < goals.size(); i++) {
            displayValues[i] = goals.get(i).realmGet$title();

            if (selectedGoal != null && selectedGoal.realmGet$id() == goals.get(i).realmGet$id()) {
                selectedIndex = i;
            }
        }

        new StringPickerDialog2().show(this, selectedIndex, displayValues, getString(R.string.settings_goal),
                new StringPickerDialog2.StringPickerListener() {
                    @Override
                    public void onConfirmed(StringPickerDialog2 dialog, int index) {
                        // index counts rows in the same goals order that built displayValues, so
                        // it maps straight back to a goal.
                        selectedGoal = goals.get(index);
                        goalText.setText(selectedGoal.realmGet$title());
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancelled(StringPickerDialog2 dialog) {
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Name and description are required; a blank one is reported and nothing is sent.
     */
    private void onCreateClick(View v) {
        // Both fields are trimmed, so input made only of spaces counts as blank, and the values
        // sent have no outer whitespace.
        final String name = nameEdit.getText().toString().trim();
        final String description = descriptionEdit.getText().toString().trim();

        if (StringUtils2.isBlank(name)) {
            showErrorAlert(getString(R.string.msg_group_name_required));
            return;
        }

        if (StringUtils2.isBlank(description)) {
            showErrorAlert(getString(R.string.msg_group_description_required));
            return;
        }

        AppUtils.hideKeyboardOnUiThread(this);
        showProgress();

        ApiClient.getInstance(getApplicationContext()).executeCall(new GroupCreate(getApplicationContext())
                        .setTitle(name)
                        .setDescription(description)
                        .setWorkoutGoalId(selectedGoal == null ? 0 : selectedGoal.realmGet$id()),
                new ApiCallback() {
                    @Override
                    public void onSuccess(ApiCallBase apiCall) {
                        logInfo("API call: " + apiCall.getClass() + " completed");

                        final int groupId = ((GroupCreate) apiCall).getGroupId();

                        // The group id is read in the callback, then onGroupCreated runs through
                        // runOnUiThread, because it touches views and finishes the activity.
                        runOnUiThread(() -> onGroupCreated(groupId));
                    }

                    @Override
                    public void onFailure(ApiCallBase apiCall, int errorCode, String errorMessage, ApiError apiError) {
                        AppUtils.assertSilently(false);

                        logError("Could not complete API call: " + apiCall.getClass() +
                                "Error: " + errorMessage + " (" + errorCode + ")");

                        runOnUiThread(() -> {
                            hideProgress();
                            // Progress is hidden before the error is shown, so the form can be
                            // edited and sent again.
                            ApiErrorHandler.showError(AddGroupActivity.this, apiError);
                        });
                    }
                });
    }

    private void onGroupCreated(int groupId) {
        hideProgress();

        Intent data = new Intent();
        data.putExtra(GROUP_ID_EXTRA, groupId);
        // The caller reads the id under GROUP_ID_EXTRA; finish comes after setResult so the result
        // is delivered.
        setResult(RESULT_OK, data);
        finish();
        overridePendingTransition(R.anim.slide_exit_in, R.anim.exit_to_right);
    }
}

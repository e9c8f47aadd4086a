/*
 * Lists the workout slots of one group, one row per slot, where a slot can offer several
 * alternative workouts that the user picks from a nested AlternativeWorkoutAdapter strip. Each
 * row's chosen alternative is stored by position in selectedIndex. Binding, the image and settings
 * taps and the weight field all read the workout at that index after checking that it is below the
 * slot's workout count. For gym workouts the row shows a weight: either a fixed weight the user
 * can override by typing into weightInput, or a percentage of a one-rep-max weight, found by
 * looking up the user's plan entry through the workout id. Weight edits pass through focus,
 * text-watch and editor-action handlers that share the editing flag and the input's length
 * filters, and a finished value reaches the owner through OnWorkoutActionListener.onWeightChanged.
 */
package com.allarix.ui.adapters.training.gym;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.RemoteConfigContext;
import com.allarix.models.gym_programs.GymProgramGroupWorkout;
import com.allarix.models.gym_programs.GymProgramWorkout;
import com.allarix.models.workouts.GymPlanWorkout;
import com.allarix.ui.activities.training.GymProgramPlanActivity;
import com.allarix.ui.views.widget.SpacingItemDecoration2;
import com.allarix.utils.AppUtils;

import java.util.List;

public class GymProgramGroupWorkoutAdapter extends RecyclerView.Adapter<GymProgramGroupWorkoutAdapter.WorkoutViewHolder> {

    private Context context;
    private List<GymProgramGroupWorkout> groups;
    private List<GymPlanWorkout> planWorkouts;
    private OnWorkoutActionListener listener;

    /**
     * The selected alternative of each row, by row position; picking one in a row leaves the other
     * rows as they are.
     */
    private final SparseIntArray selectedIndex = new SparseIntArray();
    /**
     * Holds whether the UI language is Arabic, which decides the side an empty weight field aligns
     * to.
     */
    private Boolean rtl = false;
    /**
     * True while the weight field has focus. afterTextChanged uses it to choose between the tight
     * typing limits and the wide eight-character limit.
     */
    private Boolean editing = false;

    public GymProgramGroupWorkoutAdapter(Context context, List<GymProgramGroupWorkout> groups) {

        this.groups = groups;
        this.context = context;

        rtl = LanguageContext.getInstance(context).isArabic();
    }

    /**
     * Called from a row's alternative strip with the index of the tapped cell. The new index
     * changes the step number, the highlighted cell and the workout shown in that row.
     */
    private void updateSelectedWorkout(int position, int selectedIndex) {

        this.selectedIndex.put(position, selectedIndex);

        // Only the tapped row changes, so only it is redrawn.
        notifyItemChanged(position);
    }

    @SuppressLint(value = "SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WorkoutViewHolder holder, int position) {

        GymProgramGroupWorkout group = groups.get(position);

        // A slot with one workout or none has nothing to choose between, so the strip and the step
        // indicator are hidden.
        if (group.realmGet$workouts().size() <= 1) {

            holder.alternativeView.setVisibility(View.GONE);
            holder.alternativeStepView.setVisibility(View.GONE);

        } else {

            holder.alternativeView.setVisibility(View.VISIBLE);
            holder.alternativeStepView.setVisibility(View.VISIBLE);
        }

        // SparseIntArray.get returns 0 for a key never stored, so a row nobody has tapped shows
        // its first workout and step 1.
        holder.stepText.setText(String.valueOf(selectedIndex.get(position) + 1));

        AlternativeWorkoutAdapter alternativeAdapter = new AlternativeWorkoutAdapter(context, group.realmGet$workouts(), selectedIndex.get(position));

        holder.alternativeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, LanguageContext.getInstance(context).isArabic()));
        holder.alternativeList.setAdapter(alternativeAdapter);
        holder.alternativeList.setItemAnimator(null);

        // The lambda captures this bind's position. A tap on cell 2 in row 4 stores 2 for row 4
        // and redraws only row 4.
        alternativeAdapter.setOnPositionClickListener(selectedIndex -> updateSelectedWorkout(position, selectedIndex));

        // Null when the row's selected index is not below this group's workout count.
        GymProgramWorkout workout = group.realmGet$workouts().size() > selectedIndex.get(position) ? group.realmGet$workouts().get(selectedIndex.get(position)) : null;

        // Gym workouts get a 130dp thumbnail and up to two title lines; other workouts get 70dp
        // and a single line.
        if (group.realmGet$isGymworkout() == 1) {

            holder.titleText.setMaxLines(2);
            holder.titleText.setMinLines(1);
            holder.thumbnailView.getLayoutParams().height = (int) AppUtils.dpToPx(holder.itemView.getContext(), 130);

        } else {

            holder.titleText.setMaxLines(1);
            holder.titleText.setMinLines(1);
            holder.thumbnailView.getLayoutParams().height = (int) AppUtils.dpToPx(holder.itemView.getContext(), 70);
        }

        // The height was written straight into the LayoutParams, and that does not start a layout
        // pass on its own.
        holder.thumbnailView.requestLayout();

        if (workout != null) {

            Glide.with(context).load(workout.realmGet$media().realmGet$thumbUrl()).into(holder.thumbnailView);

            // The video badge shows only for a non-null, non-empty video URL, the same test
            // onImageClicked applies before it reports a tap.
            if (workout.realmGet$media().realmGet$videoUrl() != null && !workout.realmGet$media().realmGet$videoUrl().isEmpty()) {

                holder.videoIcon.setVisibility(View.VISIBLE);

            } else {

                holder.videoIcon.setVisibility(View.GONE);
            }

            // When the group has more than one row, the line is shown on every row except the
            // last.
            if (groups.size() > 1) {

                holder.lineView.setVisibility(View.VISIBLE);

                if (position == (groups.size() - 1)) {

                    holder.lineView.setVisibility(View.GONE);
                }
            }

            // Reps take precedence, so a workout with both reps and a length shows only the reps.
            // Exactly one rep uses the singular R.string.time and more use R.string.times. With no
            // reps, the length is shown as a lower-cased duration.
            if (workout.realmGet$reps() > 0 || workout.realmGet$lengthSeconds() > 0) {

                holder.repsView.setVisibility(View.VISIBLE);

                if (workout.realmGet$reps() > 0) {

                    holder.repsTitle.setText(context.getString(R.string.reps_plan));

                    if (workout.realmGet$reps() <= 1) {

                        holder.repsText.setText(workout.realmGet$reps() + " " + context.getString(R.string.time));

                    } else {

                        holder.repsText.setText(workout.realmGet$reps() + " " + context.getString(R.string.times));
                    }

                } else {

                    holder.repsTitle.setText(context.getString(R.string.Time));

                    String time = AppUtils.formatWorkoutDuration(holder.itemView.getContext(), workout.realmGet$lengthSeconds());

                    holder.repsText.setText(time.toLowerCase());
                }

            } else {

                holder.repsView.setVisibility(View.GONE);
            }

            // The field is hidden and unfocused at the start of each bind so a recycled row does
            // not show the previous workout's input. Only the fixed-weight branch below makes it
            // visible again.
            holder.weightInput.setVisibility(View.GONE);
            holder.weightInput.clearFocus();

            // This is the same wide limit the watcher restores when the field is not being edited.
            InputFilter[] customFilter = {new InputFilter.LengthFilter(8)};
            holder.weightInput.setFilters(customFilter);

            // The holder itself is the text watcher. Removing it here keeps the setText calls
            // below from running afterTextChanged, and adding it back at the end keeps each holder
            // registered only once.
            holder.weightInput.removeTextChangedListener(holder);

            // The weight area appears only for gym workouts that carry a fixed weight or a
            // one-rep-max percentage label.
            if (group.realmGet$isGymworkout() == 0 || (workout.realmGet$fixedWeight() == 0 && workout.realmGet$maxrepWeightLabel() == 0)) {

                holder.weightView.setVisibility(View.GONE);

            } else {

                if (planWorkouts != null) {

                    // The search starts from a new GymPlanWorkout, so when no plan entry matches
                    // the workout id, the checks below read that new object's values.
                    GymPlanWorkout planWorkout = new GymPlanWorkout();
                    int count = planWorkouts.size();

                    for (int index = 0; index < count; index++) {

                        if (planWorkouts.get(index).realmGet$gymWorkoutId() == workout.realmGet$id()) {

                            planWorkout = planWorkouts.get(index);
                            break;
                        }
                    }

                    holder.weightView.setVisibility(View.VISIBLE);

                    // A fixed weight takes precedence over the percentage. The program's weight
                    // shows as text, and the user's own fixed weight, if above zero, fills the
                    // input together with its unit.
                    if (workout.realmGet$fixedWeight() > 0) {

                        holder.weightText.setText(AppUtils.formatOneDecimal(workout.realmGet$fixedWeight()) + " " + context.getString(R.string.weight_kg2));
                        holder.settingsText.setVisibility(View.GONE);

                        holder.weightInput.setVisibility(View.VISIBLE);

                        if (planWorkout != null && planWorkout.realmGet$fixedWeight() > 0) {

                            holder.weightInput.setText(AppUtils.formatOneDecimal(planWorkout.realmGet$fixedWeight()) + " " + context.getString(R.string.weight_kg2));

                        } else {

                            holder.weightInput.setText("");
                        }

                    } else {

                        holder.settingsText.setVisibility(View.VISIBLE);

                        if (planWorkout != null && planWorkout.realmGet$maxRepWeight() > 0) {

                            // Example: a stored one-rep max of 80 and a label of 75 give percent
                            // 0.8 and a shown weight of 75 × 0.8 = 60.0.
                            double percent = planWorkout.realmGet$maxRepWeight() / 100.0;
                            double weight = workout.realmGet$maxrepWeightLabel() * percent;
                            holder.weightText.setText(AppUtils.formatOneDecimal(weight) + " " + context.getString(R.string.weight_kg2));

                            String format = RemoteConfigContext.getInstance(context).getConfigOrDefault("gym_workout.1rm.value_formatter").getValue();
                            // The token in the remotely configured format is replaced by the label
                            // followed by a percent sign, for example 75%.
                            String title = format.replace("%ld%@", workout.realmGet$maxrepWeightLabel() + "%");
                            holder.settingsText.setText(title);

                        } else {

                            // With no stored one-rep max, no weight is shown and the settings text
                            // falls back to R.string.gym_settings.
                            holder.weightText.setText("");
                            holder.settingsText.setText(context.getString(R.string.gym_settings));
                        }
                    }

                } else {

                    // Without plan data nothing can be looked up, so the weight area stays hidden
                    // and its text is cleared.
                    holder.weightView.setVisibility(View.GONE);
                    holder.weightText.setText("");
                }
            }

            holder.titleText.setText(workout.realmGet$title().trim());

            holder.weightInput.addTextChangedListener(holder);
        }
    }

    @NonNull
    @Override
    public WorkoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cell_group_workout_gym_program, parent, false);

        return new WorkoutViewHolder(view);
    }

    class WorkoutViewHolder extends RecyclerView.ViewHolder implements TextWatcher {

        TextView stepText;
        TextView titleText;
        TextView repsText;
        TextView weightText;
        TextView settingsText;
        TextView repsTitle;
        ImageView thumbnailView;
        ImageView videoIcon;
        View lineView;
        View weightView;
        View repsView;

        View alternativeView;
        View alternativeStepView;
        RecyclerView alternativeList;
        EditText weightInput;

        TextView workoutTitle;

        @SuppressLint(value = "SetTextI18n")
        private WorkoutViewHolder(View itemView) {

            super(itemView);

            weightInput = itemView.findViewById(R.id.edt_weight);

            workoutTitle = itemView.findViewById(R.id.tv_title_workout);

            repsText = itemView.findViewById(R.id.tv_rep);
            weightText = itemView.findViewById(R.id.tv_weight);
            settingsText = itemView.findViewById(R.id.tv_setting);

            stepText = itemView.findViewById(R.id.tv_step);

            repsTitle = itemView.findViewById(R.id.tv_title_rep);

            repsView = itemView.findViewById(R.id.view_rep);
            weightView = itemView.findViewById(R.id.view_weight);
            alternativeView = itemView.findViewById(R.id.view_alternative);
            alternativeStepView = itemView.findViewById(R.id.view_alternative_step);

            alternativeList = itemView.findViewById(R.id.rc_alternative);

            Boolean isRtl = LanguageContext.getInstance(context).isArabic();

            alternativeList.addItemDecoration(new SpacingItemDecoration2((int) AppUtils.dpToPx(context, 3), (int) AppUtils.dpToPx(context, 3)));
            alternativeList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, isRtl));

            titleText = itemView.findViewById(R.id.tv_title);
            lineView = itemView.findViewById(R.id.view_line);

            thumbnailView = itemView.findViewById(R.id.imv_workout);
            videoIcon = itemView.findViewById(R.id.imv_video);

            View imageContainer = itemView.findViewById(R.id.cv_image);

            imageContainer.setOnClickListener(this::onImageClicked);

            settingsText.setOnClickListener(this::onSettingsClicked);

            weightInput.setOnFocusChangeListener((view, hasFocus) -> onWeightFocusChanged(view, hasFocus));
            weightInput.setOnEditorActionListener((view, actionId, event) -> onWeightEditorAction(view, actionId, event));
        }

        private void onImageClicked(View view) {

            // Reports a tap only when the row's selected index lies within the slot's workouts and
            // the selected workout has a video URL.
            if (getLayoutPosition() != RecyclerView.NO_POSITION && groups.get(getLayoutPosition()).realmGet$workouts().size() > selectedIndex.get(getLayoutPosition())) {

                GymProgramWorkout workout = groups.get(getLayoutPosition()).realmGet$workouts().get(selectedIndex.get(getLayoutPosition()));

                if (listener != null && workout != null) {

                    if (workout.realmGet$media().realmGet$videoUrl() != null && !workout.realmGet$media().realmGet$videoUrl().isEmpty()) {

                        listener.onVideoClick(groups.get(getLayoutPosition()), workout);
                    }
                }
            }
        }

        private void onSettingsClicked(View view) {

            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION && groups.get(getLayoutPosition()).realmGet$workouts().size() > selectedIndex.get(getLayoutPosition())) {

                // Passes the slot together with its currently selected alternative.
                listener.onSettingsClick(groups.get(getLayoutPosition()), groups.get(getLayoutPosition()).realmGet$workouts().get(selectedIndex.get(getLayoutPosition())));
            }
        }

        /**
         * On focus the input shows the bare number with the cursor at the end, and the keyboard is
         * requested. When focus is lost, the unit is appended again. Without a stored fixed
         * weight, the field is emptied in both cases.
         */
        private void onWeightFocusChanged(View view, boolean hasFocus) {

            try {

                // Set before the setText calls below so that the watcher they trigger applies the
                // typing limits on focus and the wide limit on blur.
                editing = hasFocus;

                if (groups.get(getLayoutPosition()).realmGet$workouts().size() > selectedIndex.get(getLayoutPosition())) {

                    GymProgramWorkout workout = groups.get(getLayoutPosition()).realmGet$workouts().get(selectedIndex.get(getLayoutPosition()));

                    if (workout != null) {

                        int count = planWorkouts.size();
                        GymPlanWorkout planWorkout = null;

                        for (int index = 0; index < count; index++) {

                            if (planWorkouts.get(index).realmGet$gymWorkoutId() == workout.realmGet$id()) {

                                planWorkout = planWorkouts.get(index);
                                break;
                            }
                        }

                        // The limit is widened to eight first so the setText below is not cut
                        // short by a three- or five-character limit left over from typing.
                        InputFilter[] customFilter = {new InputFilter.LengthFilter(8)};
                        weightInput.setFilters(customFilter);

                        if (planWorkout != null && planWorkout.realmGet$fixedWeight() > 0) {

                            if (hasFocus) {

                                weightInput.setText(AppUtils.formatOneDecimal(planWorkout.realmGet$fixedWeight()));

                                weightInput.setSelection(weightInput.getText().toString().length());

                                showKeyboard(weightInput);

                            } else {

                                weightInput.setText(AppUtils.formatOneDecimal(planWorkout.realmGet$fixedWeight()) + " " + context.getString(R.string.weight_kg2));
                            }

                        } else {

                            weightInput.setText("");

                            if (hasFocus) {

                                showKeyboard(weightInput);
                            }
                        }
                    }
                }

            } catch (Exception e) {

                // A failure here, such as a NO_POSITION index or plan data that was never set,
                // leaves the field as it was and is only logged.
                e.printStackTrace();
            }
        }

        /**
         * Commits the typed weight when the keyboard's done action fires and a listener is set.
         * Returning false leaves the action unconsumed, so the editor's default handling of done
         * still runs.
         */
        private boolean onWeightEditorAction(TextView view, int actionId, KeyEvent event) {

            if (actionId == EditorInfo.IME_ACTION_DONE && listener != null) {

                try {

                    // An empty field commits nothing and only clears the editing flag.
                    if (weightInput.getText().toString().isEmpty()) {

                        weightInput.setText("");

                        editing = false;

                    } else {

                        if (groups.get(getLayoutPosition()).realmGet$workouts().size() > selectedIndex.get(getLayoutPosition())) {

                            GymProgramWorkout workout = groups.get(getLayoutPosition()).realmGet$workouts().get(selectedIndex.get(getLayoutPosition()));

                            if (workout != null) {

                                int count = planWorkouts.size();
                                // With no plan entry for this workout, a new GymPlanWorkout
                                // carries the workout id and the weight to the listener. With an
                                // entry, that entry is changed in place and then passed on.
                                GymPlanWorkout planWorkout = new GymPlanWorkout();

                                for (int index = 0; index < count; index++) {

                                    if (planWorkouts.get(index).realmGet$gymWorkoutId() == workout.realmGet$id()) {

                                        planWorkout = planWorkouts.get(index);
                                        break;
                                    }
                                }

                                planWorkout.realmSet$gymWorkoutId(workout.realmGet$id());

                                // Example: typing 72.5 stores and reports 72.5. Text that does not
                                // parse as a number, such as a lone dot, throws and ends up in the
                                // catch below.
                                double weight = Double.parseDouble(weightInput.getText().toString());

                                planWorkout.realmSet$fixedWeight(weight);

                                InputFilter[] customFilter = {new InputFilter.LengthFilter(8)};
                                weightInput.setFilters(customFilter);

                                listener.onWeightChanged(planWorkout, weight);

                                editing = false;
                            }
                        }
                    }

                } catch (Exception e) {

                    // Clearing focus runs onWeightFocusChanged with hasFocus false, which redraws
                    // the field from the stored plan entry.
                    weightInput.clearFocus();
                }
            }

            return false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Runs on every text change while the holder is registered as a watcher. While editing,
         * input is capped at three characters without a dot and five with one, for example 150 or
         * 150.5. Outside editing the cap goes back to eight.
         */
        @Override
        public void afterTextChanged(Editable s) {

            try {

                if (editing) {

                    if (s.toString().contains(".")) {

                        InputFilter[] customFilter = {new InputFilter.LengthFilter(5)};

                        weightInput.setFilters(customFilter);

                    } else {

                        InputFilter[] customFilter = {new InputFilter.LengthFilter(3)};

                        weightInput.setFilters(customFilter);
                    }

                    // An empty field aligns to the start side, right for Arabic and left
                    // otherwise; any text is centered.
                    if (s.toString().isEmpty()) {

                        if (!rtl) {

                            weightInput.setGravity(Gravity.LEFT);

                        } else {

                            weightInput.setGravity(Gravity.RIGHT);
                        }

                    } else {

                        weightInput.setGravity(Gravity.CENTER_HORIZONTAL);
                    }

                } else {

                    InputFilter[] customFilter = {new InputFilter.LengthFilter(8)};

                    weightInput.setFilters(customFilter);

                    weightInput.setGravity(Gravity.CENTER_HORIZONTAL);
                }

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        /**
         * Requests the soft keyboard for whatever view the activity currently has focused. The
         * context must therefore be a GymProgramPlanActivity, or the cast throws.
         */
        public void showKeyboard(EditText editText) {

            View view = ((GymProgramPlanActivity) context).getCurrentFocus();

            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void setContext(Context context) {

        this.context = context;
    }

    /**
     * Every row is redrawn because the weight of any row can depend on the new plan entries.
     */
    @SuppressLint(value = "NotifyDataSetChanged")
    public void setPlanWorkouts(List<GymPlanWorkout> planWorkouts) {

        this.planWorkouts = planWorkouts;

        notifyDataSetChanged();
    }

    public void setOnWorkoutActionListener(OnWorkoutActionListener listener) {

        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        return groups.size();
    }

    public interface OnWorkoutActionListener {
        void onVideoClick(GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout);

        void onSettingsClick(GymProgramGroupWorkout groupWorkout, GymProgramWorkout workout);

        void onWeightChanged(GymPlanWorkout planWorkout, double weight);
    }
}

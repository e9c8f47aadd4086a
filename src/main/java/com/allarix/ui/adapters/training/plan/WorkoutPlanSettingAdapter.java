/*
 * Shows workout settings as cards with a title, thumbnail, video marker and an editable max-rep
 * weight with its last-changed date. When idle, the weight field shows a formatted value with the
 * kilogram unit; while focused, it holds a bare number, with a length limit that follows the
 * current text. Pressing Done parses the entry, attaches a new UserWeight stamped with the current
 * date to the setting, and reports it through WorkoutSettingListener; card taps are reported there
 * too. One weightFieldFocused flag, shared by all rows, tells the text watcher which limit to
 * apply.
 */
package com.allarix.ui.adapters.training.plan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.allarix.R;
import com.allarix.models.workouts.GymPlanWorkoutSetting;
import com.allarix.models.workouts.UserWeight;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WorkoutPlanSettingAdapter extends RecyclerView.Adapter<WorkoutPlanSettingAdapter.ViewHolder> {
    private List<GymPlanWorkoutSetting> settings;
    private Context context;
    private int selectedPosition = 0;
    private WorkoutSettingListener listener;
    /**
     * Written by every row's focus listener and read by every row's text watcher, so it reflects
     * the latest focus change of any row.
     */
    private Boolean weightFieldFocused = false;

    public WorkoutPlanSettingAdapter(Context context, ArrayList<GymPlanWorkoutSetting> settings) {
        this.settings = settings;
        this.context = context;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GymPlanWorkoutSetting model = settings.get(position);

        holder.titleText.setText(model.realmGet$title());

        // Loaded with the adapter's stored context, so setContext affects later binds.
        Glide.with(context).load(model.realmGet$media().realmGet$thumbUrl())
                .transform(new FocusCropTransformation(context, 0.0f, 0.0f))
                .into(holder.workoutImage);

        // The video marker appears only for a non-null, non-empty video URL; GONE removes its
        // space.
        if (model.realmGet$media().realmGet$videoUrl() != null && !model.realmGet$media().realmGet$videoUrl().isEmpty())
            holder.videoIcon.setVisibility(View.VISIBLE);
        else
            holder.videoIcon.setVisibility(View.GONE);

        // Without a user weight the weight text is cleared and the date label is hidden.
        if (model.realmGet$userWeight() != null) {

            // A zero or negative weight shows as an empty field rather than as 0 kg.
            if (model.realmGet$userWeight().realmGet$maxRepWeight() > 0) {
                holder.weightInput.setText(AppUtils.formatWeight(model.realmGet$userWeight().realmGet$maxRepWeight()) + " " + context.getString(R.string.equip_kg));
            } else {
                holder.weightInput.setText("");
            }

            if (model.realmGet$userWeight().realmGet$modifiedAt() != null && !model.realmGet$userWeight().realmGet$modifiedAt().isEmpty())  {
                holder.maxRepText.setText(model.realmGet$userWeight().realmGet$modifiedAt());
                holder.maxRepText.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the label's space, so the row layout does not shift.
                holder.maxRepText.setVisibility(View.INVISIBLE);
            }

        } else {
            holder.weightInput.setText("");
            holder.maxRepText.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_workout_today_setting, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return settings.size();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View cardView;
        TextView maxRepText;
        ImageView workoutImage;
        ImageView videoIcon;
        EditText weightInput;
        TextView titleText;
        TextView descriptionText;

        @SuppressLint("SetTextI18n")
        private ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cv_image);
            maxRepText = itemView.findViewById(R.id.tv_maxumum_rep);
            workoutImage = itemView.findViewById(R.id.imv_workout);
            videoIcon = itemView.findViewById(R.id.imv_video);
            weightInput = itemView.findViewById(R.id.edt_weight);
            titleText = itemView.findViewById(R.id.tv_title);
            descriptionText = itemView.findViewById(R.id.tv_description);


            weightInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The limit follows the text. While focused, a value with a decimal point may
                    // reach 5 characters (for example 12.5) and a whole number 3 (for example
                    // 120). An unfocused field allows 8 characters for the formatted value with
                    // its unit.
                    if (weightFieldFocused) {
                        if (s.toString().contains(".")) {
                            weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                        } else {
                            weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        }
                    } else {
                        weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                    }
                }
            });

            // While editing, the field holds the bare number; otherwise it shows the weight with its unit.
            weightInput.setOnFocusChangeListener((v, hasFocus) -> {
                GymPlanWorkoutSetting model;
                // With an empty list no model is read, and the field falls to the no-weight
                // branch.
                if (settings.isEmpty()) {
                    model = null;
                } else {
                    model = settings.get(getAbsoluteAdapterPosition());
                }
                // Stored before the text is set below, so the text watcher fired by setText sees
                // the new focus state.
                weightFieldFocused = hasFocus;
                if (model != null && model.realmGet$userWeight() != null && model.realmGet$userWeight().realmGet$maxRepWeight() > 0) {
                    if (hasFocus) {
                        // Focus on a saved weight shows the bare number from formatWeightInput,
                        // limited to 5 characters if it has a decimal point and to 3 otherwise.
                        String weightText = AppUtils.formatWeightInput(model.realmGet$userWeight().realmGet$maxRepWeight());
                        weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(weightText.contains(".") ? 5 : 3)});
                        weightInput.setText(weightText);
                    } else {
                        // Losing focus restores the saved weight from the model, so text typed
                        // without pressing Done is dropped; notifyItemChanged then rebinds the row
                        // from the model.
                        weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        weightInput.setText(AppUtils.formatWeight(model.realmGet$userWeight().realmGet$maxRepWeight()) + " " + context.getString(R.string.equip_kg));
                        weightInput.clearFocus();
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                } else {
                    if (hasFocus) {
                        // With no saved weight the field starts empty and accepts up to 3
                        // characters.
                        weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        weightInput.setText("");
                    } else {
                        weightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                        // The 0 kg shown on blur is replaced at the requested rebind, which sets
                        // empty text for a missing or non-positive weight.
                        weightInput.setText("0" + " " + context.getString(R.string.equip_kg));
                        weightInput.clearFocus();
                        notifyItemChanged(getAbsoluteAdapterPosition());
                    }
                }
            });

            weightInput.setOnEditorActionListener((v, actionId, event) -> {
                // Only the Done action is handled. The weight is saved only when a listener is
                // set, but focus is cleared either way.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (listener != null) {
                        try {
                            // An empty field is saved as 0 rather than failing to parse.
                            if (weightInput.getText().toString().isEmpty()) weightInput.setText("0");
                            UserWeight userWeight = new UserWeight();
                            // A new UserWeight replaces the setting's current one, with modifiedAt
                            // stamped from the current time through formatDate.
                            userWeight.realmSet$maxRepWeight(Double.parseDouble(weightInput.getText().toString()));
                            userWeight.realmSet$modifiedAt(AppUtils.formatDate(Calendar.getInstance().getTime()));
                            settings.get(getAbsoluteAdapterPosition()).realmSet$userWeight(userWeight);
                            listener.onWeightChanged(settings.get(getAbsoluteAdapterPosition()), Double.parseDouble(weightInput.getText().toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Clearing focus after the model update makes the focus listener's blur branch
                    // redisplay from the newly saved weight.
                    weightInput.clearFocus();
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling for it still runs.
                return false;
            });

            cardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Ignored while the holder has no adapter position, which avoids indexing
                    // settings with NO_POSITION.
                    if (listener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) listener.onItemClicked(settings.get(getAbsoluteAdapterPosition()));
                }
            });
        }

    }

    public void setListener(WorkoutSettingListener listener) {
        this.listener = listener;
    }

    public interface WorkoutSettingListener {
        void onWeightChanged(GymPlanWorkoutSetting planWorkout, double weight);

        void onItemClicked(GymPlanWorkoutSetting planWorkout);
    }
}

/*
 * Lists the workout settings of a gym program as cards with an image, a title and an editable
 * weight field, and reports card taps and confirmed weights to a SettingListener. Each setting
 * uses either a fixed weight or a max-rep weight, and onBindViewHolder shows the matching saved
 * value with its unit and a last-modified date. The holder is also the field's TextWatcher; it
 * shows a bare number while the field is focused and the number plus unit when it is not. Pressing
 * Done parses the field, stores a new UserWeight on the setting, notifies the listener and rebinds
 * every row.
 */
package com.allarix.ui.adapters.training.gym;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.allarix.app.context.LanguageContext;
import com.allarix.models.gym_programs.GymProgramWorkoutSetting;
import com.allarix.models.workouts.UserWeight;
import com.allarix.utils.AppUtils;
import com.allarix.utils.FocusCropTransformation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * RecyclerView adapter for displaying gym workout settings.
 * Displays workout image, title, and weight input/display with support for:
 * - Fixed weight mode (single value)
 * - Max-rep weight mode
 * - User-configurable weight with maximum tracking
 */
public class WorkoutSettingAdapter extends RecyclerView.Adapter<WorkoutSettingAdapter.SettingViewHolder> {
    private Context context;
    /**
     * Read by position in binding and in the holder's focus, Done and click handlers, so row
     * positions must match this list.
     */
    private List<GymProgramWorkoutSetting> settings;
    /**
     * Hint for max-rep rows, also set on every new holder before its first bind.
     */
    private String weightHint;
    /**
     * Set on each bind from the row being bound and read by every holder's afterTextChanged, so it
     * reflects the most recently bound row.
     */
    private Boolean fixedWeightMode;
    /**
     * Taken once from the language at construction; decides whether an empty fixed-weight field
     * aligns left or right.
     */
    private Boolean isRtl = false;
    private int selectedIndex = 0;
    private SettingListener listener;
    /**
     * True while a weight field has focus. It is set from focus changes, cleared after Done, and
     * shared by all rows.
     */
    private Boolean editing = false;

    public WorkoutSettingAdapter(Context context, ArrayList<GymProgramWorkoutSetting> settings, String weightHint) {
        this.settings = settings;
        this.context = context;
        this.weightHint = weightHint;
        this.isRtl = LanguageContext.getInstance(context).isArabic();
    }

    /**
     * Replaces the context used from then on for inflation, image loading and unit strings; rows
     * already bound keep their text until rebound.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_gym_today_setting, parent, false);
        return new SettingViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        var setting = settings.get(position);

        // Set workout title
        holder.titleView.setText(setting.realmGet$title());

        // Load workout image and video icon
        if (setting.realmGet$media() != null &&
                setting.realmGet$media().realmGet$videoUrl() != null &&
                !setting.realmGet$media().realmGet$videoUrl().isEmpty()) {
            // Has video content
            holder.videoIcon.setVisibility(View.VISIBLE);
            // The video icon and the thumbnail appear only when the media has a non-empty video
            // URL; the thumbnail URL itself is not checked.
            Glide.with(context)
                    .load(setting.realmGet$media().realmGet$thumbUrl())
                    .transform(
                            new FocusCropTransformation(context, 0.0f, 0.0f)
                    )
                    .into(holder.workoutImage);
        } else {
            // No video content
            holder.videoIcon.setVisibility(View.GONE);
            Glide.with(context)
                    .load("")
                    .transform(
                            new FocusCropTransformation(context, 0.0f, 0.0f)
                    )
                    .into(holder.workoutImage);
        }

        // Handle weight input/display
        holder.weightInput.clearFocus();

        // Restores the 8-character limit, which must fit the formatted number plus a space and the
        // unit string, because afterTextChanged replaces the filters while editing.
        holder.weightInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(8)
        });

        // Removing the holder's own watcher first keeps a rebound holder from registering twice
        // and keeps the setText calls below from reaching afterTextChanged.
        holder.weightInput.removeTextChangedListener(holder);

        // A value of 1 selects fixed-weight mode; any other value uses the max-rep weight.
        if (setting.realmGet$useFixedWeight() == 1) {
            // Fixed weight mode
            fixedWeightMode = true;

            holder.weightInput.setHint(
                    context.getString(R.string.enter_weight)
            );

            if (setting.realmGet$userWeight() != null) {
                // A positive weight is shown with one decimal, a space and the kg unit string; 0
                // or less leaves the field empty so the hint shows.
                if (setting.realmGet$userWeight().realmGet$fixedWeight() > 0) {
                    holder.weightInput.setText
                            (
                                    AppUtils.formatOneDecimal(
                                            setting.realmGet$userWeight().realmGet$fixedWeight()
                                    ) + " " +
                                            context.getString(R.string.weight_kg2)
                            );
                } else {
                    holder.weightInput.setText("");
                }

                // The date label appears only with a non-empty modifiedAt and a positive weight;
                // INVISIBLE rather than GONE keeps its space in the layout.
                if (setting.realmGet$userWeight().realmGet$modifiedAt() != null
                        && !setting.realmGet$userWeight().realmGet$modifiedAt().isEmpty()
                        && setting.realmGet$userWeight().realmGet$fixedWeight() > 0) {
                    // Set max rep label to modification date
                    holder.maxRepLabel.setText(
                            setting.realmGet$userWeight().realmGet$modifiedAt()
                    );
                    holder.maxRepLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.maxRepLabel.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.maxRepLabel.setVisibility(View.INVISIBLE);
                holder.weightInput.setText("");
            }
        } else {
            // Max-rep weight mode
            fixedWeightMode = false;

            // Max-rep rows use the hint passed to the constructor instead of the enter_weight
            // string.
            holder.weightInput.setHint(weightHint);

            if (setting.realmGet$userWeight() != null) {
                // The same display rules as the fixed branch, applied to maxRepWeight.
                if (setting.realmGet$userWeight().realmGet$maxRepWeight() > 0) {
                    holder.weightInput.setText(
                            AppUtils.formatOneDecimal(
                                    setting.realmGet$userWeight().realmGet$maxRepWeight()
                            ) + " " +
                                    context.getString(R.string.weight_kg2)
                    );
                } else {
                    holder.weightInput.setText("");
                }

                if (setting.realmGet$userWeight().realmGet$modifiedAt() != null
                        && !setting.realmGet$userWeight().realmGet$modifiedAt().isEmpty()
                        && setting.realmGet$userWeight().realmGet$maxRepWeight() > 0) {
                    // Set max rep label to modification date
                    holder.maxRepLabel.setText(
                            setting.realmGet$userWeight().realmGet$modifiedAt()
                    );
                    holder.maxRepLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.maxRepLabel.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.maxRepLabel.setVisibility(View.INVISIBLE);
                holder.weightInput.setText("");
            }
        }

        // Reattach the TextWatcher after we've set the initial value
        holder.weightInput.addTextChangedListener(holder);
    }

    @Override
    public int getItemCount() {
        return settings.size();
    }

    /**
     * Without a listener, Done does nothing and card taps are ignored.
     */
    public void setListener(SettingListener listener) {
        this.listener = listener;
    }

    /**
     * Also serves as the weight field's TextWatcher; the adapter detaches and reattaches it around
     * every bind.
     */
    class SettingViewHolder extends RecyclerView.ViewHolder implements TextWatcher {
        View cardView;
        TextView maxRepLabel;
        ImageView workoutImage;
        ImageView videoIcon;
        EditText weightInput;
        TextView titleView;
        TextView descriptionView;

        @SuppressLint("SetTextI18n")
        private SettingViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cv_image);
            maxRepLabel = itemView.findViewById(R.id.tv_maxumum_rep);
            workoutImage = itemView.findViewById(R.id.imv_workout);
            videoIcon = itemView.findViewById(R.id.imv_video);
            weightInput = itemView.findViewById(R.id.edt_weight);
            titleView = itemView.findViewById(R.id.tv_title);
            descriptionView = itemView.findViewById(R.id.tv_description);

            // Default hint until the first bind sets the hint for the row's mode.
            weightInput.setHint(weightHint);

            // Handle weight input focus change
            weightInput.setOnFocusChangeListener((v, hasFocus) -> onWeightFocusChanged(v, hasFocus));

            // Handle weight input editor action (Done/Enter)
            weightInput.setOnEditorActionListener((v, actionId, event) ->
                    onWeightEditorAction(v, actionId, event));

            // Handle card click
            cardView.setOnClickListener(v -> onCardClicked(v));
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Not used
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Not used
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (editing) {
                    if (s.toString().contains(".")) {
                        weightInput.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(5)
                        });
                    } else {
                        weightInput.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(3)
                        });
                    }

                    weightInput.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(8)
                    });

                    // In a fixed-weight row an empty field aligns left, or right for Arabic, and
                    // non-empty text is centred.
                    if (fixedWeightMode) {
                        if (s.toString().isEmpty()) {
                            weightInput.setGravity(
                                    !isRtl
                                            ? Gravity.LEFT
                                            : Gravity.RIGHT
                            );
                        } else {
                            weightInput.setGravity(Gravity.CENTER_HORIZONTAL);
                        }
                    }
                } else {
                    // Outside editing, including the setText calls the focus handler makes after
                    // focus is lost, the text is centred.
                    weightInput.setGravity(Gravity.CENTER_HORIZONTAL);
                }
            } catch (Exception ex) {
                // Any exception is printed and dropped, so it does not propagate into the text
                // field's callback.
                ex.printStackTrace();
            }
        }

        /**
         * Handle weight input focus change
         */
        private void onWeightFocusChanged(View v, boolean hasFocus) {
            try {
                // The row's setting is taken from the holder's current layout position.
                GymProgramWorkoutSetting setting = settings.isEmpty() ? null
                        : settings.get(getLayoutPosition());
                // Set before any setText below so that afterTextChanged sees the new focus state.
                editing = hasFocus;

                weightInput.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(8)
                });

                if (setting.realmGet$useFixedWeight() == 1) {
                    // Fixed weight mode
                    if (setting.realmGet$userWeight() != null &&
                            setting.realmGet$userWeight().realmGet$fixedWeight() > 0) {

                        // On focus the field shows the bare number with one decimal and the cursor
                        // at its end, ready for editing; the unit comes back on focus loss.
                        if (hasFocus) {
                            weightInput.setText(
                                    AppUtils.formatOneDecimal(
                                            setting.realmGet$userWeight().realmGet$fixedWeight()
                                    )
                            );

                            weightInput.setSelection(
                                    weightInput.getText().toString().length()
                            );
                        } else {
                            weightInput.setText(
                                    AppUtils.formatOneDecimal(
                                            setting.realmGet$userWeight().realmGet$fixedWeight()
                                    ) + " " +
                                            context.getString(R.string.weight_kg2)
                            );

                            // After focus is lost, the row is rebound so its text, label and hint
                            // come from the stored setting again.
                            weightInput.clearFocus();
                            notifyItemChanged(getLayoutPosition());
                        }
                    } else {
                        // With no saved weight, focus clears the field for typing, and focus loss
                        // shows "0 " plus the unit until the rebind.
                        if (hasFocus) {
                            weightInput.setText("");
                        } else {
                            weightInput.setText(
                                    "0 " + context.getString(R.string.weight_kg2)
                            );
                            weightInput.clearFocus();
                            notifyItemChanged(getLayoutPosition());
                        }
                    }
                } else {
                    // Max-rep rows follow the same rules using maxRepWeight.
                    if (setting.realmGet$userWeight() != null &&
                            setting.realmGet$userWeight().realmGet$maxRepWeight() > 0) {

                        if (hasFocus) {
                            weightInput.setText(
                                    AppUtils.formatOneDecimal(
                                            setting.realmGet$userWeight().realmGet$maxRepWeight()
                                    )
                            );
                            weightInput.setSelection(
                                    weightInput.getText().toString().length()
                            );
                        } else {
                            weightInput.setText(
                                    AppUtils.formatOneDecimal(
                                            setting.realmGet$userWeight().realmGet$maxRepWeight()
                                    ) + " " +
                                            context.getString(R.string.weight_kg2)
                            );
                            weightInput.clearFocus();
                            notifyItemChanged(getLayoutPosition());
                        }
                    } else {
                        if (hasFocus) {
                            weightInput.setText("");
                        } else {
                            weightInput.setText(
                                    "0 " + context.getString(R.string.weight_kg2)
                            );

                            weightInput.clearFocus();
                            notifyItemChanged(getLayoutPosition());
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Handle weight input editor action (Done/Enter)
         */
        private boolean onWeightEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the Done action is handled, and only when a listener is set.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (listener != null) {
                    try {
                        if (weightInput.getText().toString().isEmpty()) {
                            // An empty field counts as 0, so Done on an empty field saves a zero
                            // weight.
                            weightInput.setText("0");
                        }

                        var uw = new UserWeight();
                        // The typed value goes into both maxRepWeight and fixedWeight whatever the
                        // row's mode, and the date comes from the current time. Text that
                        // Double.parseDouble rejects, such as "12,5", throws here before the
                        // setting changes, so nothing is stored or reported.
                        uw.realmSet$maxRepWeight(Double.parseDouble(weightInput.getText().toString()));
                        uw.realmSet$fixedWeight(Double.parseDouble(weightInput.getText().toString()));
                        uw.realmSet$modifiedAt(AppUtils.formatDateDdMmYyyy(Calendar.getInstance().getTime()));

                        settings.get(getLayoutPosition()).realmSet$userWeight(uw);
                        weightInput.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(8)
                        });

                        // The new UserWeight has already replaced the setting's previous one; the
                        // listener then receives the setting and the parsed number, e.g. "82.5"
                        // gives 82.5.
                        listener.onWeightChanged(settings.get(getLayoutPosition()),
                                Double.parseDouble(weightInput.getText().toString()));

                        // Clearing editing before the full rebind lets afterTextChanged centre the
                        // reformatted text.
                        editing = false;
                        notifyDataSetChanged();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // On failure the focus is dropped, which runs the focus handler and shows
                        // the stored value again.
                        weightInput.clearFocus();
                    }
                }
            }

            // Returning false leaves the action unconsumed, so the default handling for Done still
            // runs.
            return false;
        }

        /**
         * Handle card click
         */
        private void onCardClicked(View v) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                // The layout position can be NO_POSITION during layout changes; such taps are
                // ignored.
                listener.onSettingSelected(settings.get(getLayoutPosition()));
            }
        }
    }

    /**
     * Listener for setting actions
     */
    public interface SettingListener {
        /**
         * Called when user taps on setting card (opens detail view)
         * @param setting the workout setting selected
         */
        void onSettingSelected(GymProgramWorkoutSetting setting);

        /**
         * Called when user changes weight value
         * @param setting the workout setting
         * @param newWeight the new weight value
         */
        void onWeightChanged(GymProgramWorkoutSetting setting, double newWeight);
    }
}

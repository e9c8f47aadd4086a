/*
 * Edits a list of ingredient serving sizes, one row per size, each with a measurement title and
 * calories, protein, fat and carbs fields. The adapter owns the sizes list, which starts with one
 * blank size holding an empty RecipeMacro. getSizes hands that same list to the caller, who adds
 * or removes entries and notifies the adapter. Typed text flows back into the size's macro through
 * one TextWatcher per field, and focus changes swap each field between a bare number for editing
 * and a display form with a unit. Title and delete taps go to the listener with the row position,
 * and the measurements list is used only to resolve each size's measurement id to a title.
 */
package com.allarix.ui.adapters.food;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.Measurement;
import com.allarix.models.recipes.RecipeMacro;

import java.util.ArrayList;
import java.util.List;

public class IngredientMeasurementAdapter extends RecyclerView.Adapter<IngredientMeasurementAdapter.MeasurementViewHolder> {

    /**
     * The initializer is replaced by the constructor argument; findMeasurement searches whatever
     * list is passed there.
     */
    private List<Measurement> measurements = new ArrayList<>();
    /**
     * Backing data for the rows; the constructor adds one entry, so the list is not empty at
     * construction.
     */
    private ArrayList<IngredientsSize> sizes = new ArrayList<>();
    private IngredientMeasurementListener listener;

    public IngredientMeasurementAdapter(List<Measurement> measurements,
                                        IngredientMeasurementListener listener) {

        // Each size needs a macro, because binding, the focus handlers and the watchers all call
        // realmGet$macro without a null check.
        IngredientsSize firstSize = new IngredientsSize();
        firstSize.realmSet$macro(new RecipeMacro());
        this.sizes.add(firstSize);

        // measurements
        this.measurements = measurements;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull MeasurementViewHolder holder, int position) {
        final IngredientsSize size = sizes.get(position);

        Context context = holder.itemView.getContext();

        // Rows are numbered from one, e.g. position 0 shows the measurement string followed by "
        // 1".
        holder.measurementLabel.setText(
                context.getString(R.string.measurement)
                        .concat(" ")
                        .concat(String.valueOf(position + 1)));

        Measurement measurement = null;
        // An id of zero or below means no measurement has been chosen and skips the lookup; an id
        // missing from the list also leaves the title blank.
        if (size.realmGet$measurementId() > 0) {
            measurement = findMeasurement(size.realmGet$measurementId());
        }

        if (measurement != null) {
            holder.titleText.setText(measurement.realmGet$titleFormat());
        } else {
            holder.titleText.setText("");
        }

        // A field gets its unit only when it lacks focus, so a field being edited during a rebind
        // keeps a plain number. Setting the text also fires that field's watcher. Text with a
        // unit, such as "250 Kcal", fails to parse and the catch leaves the stored value alone,
        // while a bare number parses back to the same value.
        holder.setCaloriesValue(size.realmGet$macro().realmGet$calories(),
                holder.caloriesInput.isFocused());
        holder.setProteinValue(size.realmGet$macro().realmGet$protein(),
                holder.proteinInput.isFocused());
        holder.setFatValue(size.realmGet$macro().realmGet$fat(),
                holder.fatInput.isFocused());
        holder.setCarbsValue(size.realmGet$macro().realmGet$carbs(),
                holder.carbsInput.isFocused());

        // delete button
        if (position == 0 && sizes.size() == 1) {
            // Delete is hidden only when a single row remains, so at least one size stays on
            // screen; with two or more rows, every row shows it.
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public MeasurementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new MeasurementViewHolder(
                inflater.inflate(R.layout.cell_add_ingredient_measurement, parent, false));
    }

    @Override
    public int getItemCount() {
        return sizes.size();
    }

    /**
     * Returns the live list, not a copy, so edits made through it change what the adapter shows,
     * and callers must notify the adapter afterwards.
     */
    public ArrayList<IngredientsSize> getSizes() {
        return sizes;
    }

    /**
     * Listeners are wired once per holder, and each one looks up its row through
     * getLayoutPosition, so a recycled holder acts on the size it currently shows.
     */
    class MeasurementViewHolder extends RecyclerView.ViewHolder {

        TextView measurementLabel;
        TextView titleText;
        EditText caloriesInput;
        EditText fatInput;
        EditText proteinInput;
        EditText carbsInput;
        View deleteButton;

        public MeasurementViewHolder(@NonNull View itemView) {
            super(itemView);

            this.measurementLabel = (TextView) itemView.findViewById(R.id.tv_measurement);
            this.titleText = (TextView) itemView.findViewById(R.id.tv_measurement_title);
            this.caloriesInput = (EditText) itemView.findViewById(R.id.et_calories_value);
            this.proteinInput = (EditText) itemView.findViewById(R.id.et_protein_value);
            this.fatInput = (EditText) itemView.findViewById(R.id.et_fat_value);
            this.carbsInput = (EditText) itemView.findViewById(R.id.et_carbs_value);
            this.deleteButton = itemView.findViewById(R.id.btn_delete_measurement);

            // listeners
            this.caloriesInput.setOnFocusChangeListener(
                    (v, hasFocus) -> {
                        onCaloriesFocusChanged(v, hasFocus);
                    });
            this.proteinInput.setOnFocusChangeListener(
                    (v, hasFocus) -> {
                        onProteinFocusChanged(v, hasFocus);
                    });
            this.fatInput.setOnFocusChangeListener(
                    (v, hasFocus) -> {
                        onFatFocusChanged(v, hasFocus);
                    });
            this.carbsInput.setOnFocusChangeListener(
                    (v, hasFocus) -> {
                        onCarbsFocusChanged(v, hasFocus);
                    });

            // change listeners
            this.caloriesInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {

                        IngredientsSize size = sizes.get(getLayoutPosition());
                        size.realmGet$macro().realmSet$calories(Double.parseDouble(caloriesInput.getText().toString()));

                    } catch (NumberFormatException e) {

                    }
                }
            });

            // The fat, protein and carbs watchers follow the calories pattern, each with its own
            // macro setter.
            this.fatInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {

                        IngredientsSize size = sizes.get(getLayoutPosition());
                        size.realmGet$macro().realmSet$fat(Double.parseDouble(fatInput.getText().toString()));

                    } catch (NumberFormatException e) {

                    }
                }
            });

            this.proteinInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {

                        IngredientsSize size = sizes.get(getLayoutPosition());
                        size.realmGet$macro().realmSet$protein(Double.parseDouble(proteinInput.getText().toString()));

                    } catch (NumberFormatException e) {

                    }
                }
            });

            this.carbsInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    try {

                        IngredientsSize size = sizes.get(getLayoutPosition());
                        size.realmGet$macro().realmSet$carbs(Double.parseDouble(carbsInput.getText().toString()));

                    } catch (NumberFormatException e) {

                    }
                }
            });

            this.titleText.setOnClickListener(view -> {
                onTitleClick(view);
            });

            this.deleteButton.setOnClickListener(view -> {
                onDeleteClick(view);
            });

        }

        private void onCaloriesFocusChanged(View inputView, boolean focused) {
            IngredientsSize size = sizes.get(getLayoutPosition());
            setCaloriesValue(size.realmGet$macro().realmGet$calories(), focused);
        }

        private void onProteinFocusChanged(View inputView, boolean focused) {
            IngredientsSize size = sizes.get(getLayoutPosition());
            setProteinValue(size.realmGet$macro().realmGet$protein(), focused);
        }

        private void onFatFocusChanged(View inputView, boolean focused) {
            IngredientsSize size = sizes.get(getLayoutPosition());
            setFatValue(size.realmGet$macro().realmGet$fat(), focused);
        }

        private void onCarbsFocusChanged(View inputView, boolean focused) {
            IngredientsSize size = sizes.get(getLayoutPosition());
            setCarbsValue(size.realmGet$macro().realmGet$carbs(), focused);
        }

        private void onTitleClick(View view) {
            // getLayoutPosition returns NO_POSITION while a row is being removed or before layout,
            // and the callback is skipped then.
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onMeasurementSelected(getLayoutPosition(),
                        sizes.get(getLayoutPosition()));
            }
        }

        private void onDeleteClick(View view) {
            if (listener != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                listener.onMeasurementRemoved(getLayoutPosition(),
                        sizes.get(getLayoutPosition()));
            }
        }

        /**
         * Whole numbers lose the decimal part: 120.0 becomes "120", while 12.5 stays "12.5"
         * because its cast to long, 12, no longer equals the value.
         */
        private String formatNumber(double number) {
            long roundedValue = (long) number;
            if (number == roundedValue) {
                return String.valueOf(roundedValue);
            } else {
                return String.valueOf(number);
            }
        }

        /**
         * Calories take a " Kcal" suffix; the other three fields take " g".
         */
        void setCaloriesValue(double value, boolean isInputFocused) {
            if (!isInputFocused) {
                this.caloriesInput.setText(formatNumber(value)
                        .concat(" Kcal"));
            } else {
                this.caloriesInput.setText(formatNumber(value));
            }

            // Moves the cursor to the end of the new text so typing continues after the last
            // character.
            this.caloriesInput
                    .setSelection(this.caloriesInput.getText().length());
        }

        void setCarbsValue(double value, boolean isInputFocused) {
            if (!isInputFocused) {
                this.carbsInput.setText(formatNumber(value)
                        .concat(" g"));
            } else {
                this.carbsInput.setText(formatNumber(value));
            }

            this.carbsInput
                    .setSelection(this.carbsInput.getText().length());
        }

        void setFatValue(double value, boolean isInputFocused) {

            if (!isInputFocused) {
                this.fatInput.setText(formatNumber(value)
                        .concat(" g"));
            } else {
                this.fatInput.setText(formatNumber(value));
            }

            this.fatInput
                    .setSelection(this.fatInput.getText().length());
        }

        void setProteinValue(double value, boolean isInputFocused) {

            if (!isInputFocused) {
                this.proteinInput.setText(formatNumber(value)
                        .concat(" g"));
            } else {
                this.proteinInput.setText(formatNumber(value));
            }

            this.proteinInput
                    .setSelection(this.proteinInput.getText().length());

        }

    }

    /**
     * Linear search that returns the first measurement with a matching id, or null when none
     * matches.
     */
    public Measurement findMeasurement(int measurementId) {
        Measurement foundMeasurement = null;
        for (Measurement measurement : measurements) {
            if (measurement.realmGet$id() == measurementId) {
                foundMeasurement = measurement;
                break;
            }
        }
        return foundMeasurement;
    }

    /**
     * Positions are layout positions at tap time; the adapter neither changes sizes nor notifies
     * itself here, which is left to the listener.
     */
    public interface IngredientMeasurementListener {

        void onMeasurementSelected(int position, IngredientsSize size);

        void onMeasurementRemoved(int position, IngredientsSize size);
    }
}

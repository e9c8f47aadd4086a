/*
 * Builds a full-screen dialog for choosing an amount and a serving unit for a custom ingredient,
 * and reports the choice through IngredientAddedListener. The constructor inflates the layout,
 * picks the starting serving size and amount, loads the Measurement rows for the ingredient's
 * serving sizes from the default Realm, and wires the click handlers. Tapping the quantity opens
 * MeasurementPickerDialog2, whose MeasurementCallback writes back through setAmount. Tapping the
 * unit opens StringPickerDialog2, whose UnitCallback replaces selectedSize and the unit label
 * directly through package-private fields. The close button reports the current state and
 * dismisses, while tapping the content area only dismisses.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.models.custom_recipes.CustomIngredientItems;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.Measurement;
import com.allarix.models.stories.StoryProperty;
import com.allarix.utils.AppUtils;

import io.realm.Realm;

import java.util.List;

public class AddIngredientDialog {

    private Activity activity;
    private Dialog dialog;
    /**
     * Package-private so UnitCallback can relabel the unit after a new serving size is picked.
     */
    TextView unitView;
    private TextView qtyView;
    private TextView titleView;
    /**
     * Package-private so UnitCallback can take the serving size at the picked position from this
     * ingredient.
     */
    CustomIngredientItems ingredient;
    /**
     * Measurement rows whose ids match the ingredient's serving sizes; filled once in the
     * constructor and searched by getMeasurementTitle.
     */
    private List<Measurement> measurements;
    private IngredientAddedListener listener;

    /**
     * Currently chosen serving size, written directly by UnitCallback; it can stay null when no
     * serving size matches or the ingredient has none.
     */
    IngredientsSize selectedSize;

    /**
     * Zero means no amount; while it is zero, onConfirmClicked reports nothing.
     */
    private double amount;

    /**
     * size is a measurement id to preselect, with 0 meaning none; the amount argument is kept only
     * when size is non-zero.
     */
    public AddIngredientDialog(Activity activity,
                               CustomIngredientItems ingredient,
                               double amount, int size,
                               final IngredientAddedListener listener) {
        this.activity = activity;

        this.dialog = new Dialog(this.activity, R.style.AppTheme);
        this.dialog.setCancelable(true);

        this.listener = listener;
        this.ingredient = ingredient;

        View v = View.inflate(this.activity, R.layout.dialog_adding_ingredient_to_meal, null);

        this.unitView = v.findViewById(R.id.tv_unit);
        this.qtyView = v.findViewById(R.id.tv_qty);
        this.titleView = v.findViewById(R.id.tv_title);

        final View unitDropdownView = v.findViewById(R.id.dropdown_unit);
        final View unitLayout = v.findViewById(R.id.layout_unit);
        final View qtyLayout = v.findViewById(R.id.layout_qty);

        final View closeButton = v.findViewById(R.id.btn_close);

        this.titleView.setText(this.ingredient.realmGet$title());

        closeButton.setOnClickListener(v1 -> onConfirmClicked(v1));
        v.findViewById(R.id.layout_content).setOnClickListener(this::onContentClicked);

        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window w = this.dialog.getWindow();

        if (w != null) {
            w.setBackgroundDrawableResource(R.color.black_light_transparent);
        }

        this.dialog.setContentView(v);

        // With a requested id, the first serving size whose measurementId equals it is chosen and
        // the caller's amount kept, e.g. size 3 picks the serving size with measurementId 3.
        // Otherwise the default-flagged serving size is taken and amount stays 0.
        if (size != 0) {
            for (IngredientsSize ingredientsSize : ingredient.realmGet$servingSize()) {
                if (size == ingredientsSize.realmGet$measurementId()) {
                    this.selectedSize = ingredientsSize;
                    break;
                }
            }

            this.amount = amount;
        } else {
            for (IngredientsSize ingredientsSize : ingredient.realmGet$servingSize()) {
                if (ingredientsSize.realmGet$isDefault()) {
                    this.selectedSize = ingredientsSize;
                    break;
                }
            }
        }

        // Ids are collected in serving-size order to feed the Realm "in" query below.
        Integer[] measurementsIds = new Integer[ingredient.realmGet$servingSize().size()];

        for (int i = 0; i < ingredient.realmGet$servingSize().size(); i++) {
            measurementsIds[i] = ingredient.realmGet$servingSize().get(i).realmGet$measurementId();
        }

        // Queries the calling thread's default Realm; the result backs both the unit label and the
        // unit picker options.
        measurements = Realm.getDefaultInstance().where(Measurement.class)
                .in("id", measurementsIds)
                .findAll();

        if (!ingredient.realmGet$servingSize().isEmpty() && !measurements.isEmpty()) {
            // Fallback when no size was requested or the requested id matched nothing: take the
            // first serving size, then prefer one flagged default. It is skipped when no
            // Measurement matched, so selectedSize keeps whatever was set above.
            if (size == 0 || selectedSize == null) {
                // get sel size
                selectedSize = ingredient.realmGet$servingSize().get(0);

                for (IngredientsSize ingredientsSize : ingredient.realmGet$servingSize()) {
                    if (ingredientsSize.realmGet$isDefault()) {
                        selectedSize = ingredientsSize;
                        break;
                    }
                }
            }
        }

        // An amount of 0 is replaced by the chosen size's defaultAmount, e.g. a default of 100
        // starts the dialog at 100.
        if (this.amount == 0 && this.selectedSize != null) {
            this.amount = this.selectedSize.realmGet$defaultAmount();
        }

        if (this.selectedSize != null) {
            this.unitView.setText(getMeasurementTitle(this.selectedSize.realmGet$measurementId()));
        }

        if (this.amount == 0) {
            this.qtyView.setText("0");
        } else {
            this.qtyView.setText(AppUtils.formatUnitValue(this.activity, this.amount));
        }

        qtyLayout.setOnClickListener(this::openAmountPicker);

        // A unit choice only makes sense with two or more serving sizes; with one or none the
        // dropdown arrow is hidden and no unit picker is attached.
        if (ingredient.realmGet$servingSize() == null || ingredient.realmGet$servingSize().size() <= 1) {
            unitDropdownView.setVisibility(View.GONE);
        } else {
            unitLayout.setOnClickListener(this::openUnitPicker);
        }
    }

    /**
     * Linear search over the loaded measurements; an id with no match yields an empty string,
     * which shows as a blank unit label.
     */
    final String getMeasurementTitle(final int sizeId) {
        for (Measurement measurement : measurements) {
            if (measurement.realmGet$id() == sizeId) {
                return measurement.realmGet$titleFormat();
            }
        }

        return "";
    }

    /**
     * While the amount is 0 nothing is reported, but the dialog is still dismissed.
     */
    private void onConfirmClicked(View v) {
        if (amount != 0 && listener != null) {
            listener.onIngredientAdded(ingredient, selectedSize, amount);
        }

        dismissDialog();
    }

    private void onContentClicked(View v) {
        dismissDialog();
    }

    /**
     * Describes the picker range with a temporary StoryProperty built from the selected size's
     * Measurement; without one, min 20, max 0 and step 1 are used.
     */
    private void openAmountPicker(View v) {
        final MeasurementPickerDialog2 measurementPickerDialog3 = new MeasurementPickerDialog2();
        // selectedSize may be null here, in which case no measurement is looked up.
        final Measurement m = selectedSize == null ? null : Realm.getDefaultInstance().where(Measurement.class)
                .equalTo("id", selectedSize.realmGet$measurementId()).findFirst();
        final StoryProperty s = new StoryProperty();
        s.realmSet$maxValue(m == null ? 0 : m.realmGet$maxValue());
        s.realmSet$minValue(m == null ? 20 : m.realmGet$minValue());
        s.realmSet$stepValue(m == null ? 1 : m.realmGet$stepValue());
        s.realmSet$tickStepValue(m == null ? 1 : m.realmGet$stepValue());
        s.realmSet$title(m == null ? (selectedSize == null ? "" : selectedSize.realmGet$titleFormat()) : m.realmGet$titleFormat());
        s.realmSet$formatString(null);

        // The starting value is raised to the minimum, e.g. amount 0 with a minValue of 5 opens
        // the picker at 5.
        double amt = this.amount;

        if (amt < s.realmGet$minValue()) {
            amt = s.realmGet$minValue();
        }

        measurementPickerDialog3.show(
                this.activity, s,
                s.realmGet$title(),
                amt,
                new MeasurementCallback(this));
    }

    /**
     * Options are titles in serving-size order, so the position UnitCallback receives indexes the
     * serving-size list directly. selItem starts at 0 and moves to the entry whose id matches
     * selectedSize.
     */
    private void openUnitPicker(View v) {
        StringPickerDialog2 stringPickerDialog = new StringPickerDialog2();

        String[] stringOptions = new String[ingredient.realmGet$servingSize().size()];
        int selItem = 0;

        for (int i = 0; i < ingredient.realmGet$servingSize().size(); i++) {
            stringOptions[i] = getMeasurementTitle(ingredient.realmGet$servingSize().get(i).realmGet$measurementId());

            if (selectedSize != null && selectedSize.realmGet$id() == ingredient.realmGet$servingSize().get(i).realmGet$id()) {
                selItem = i;
            }
        }

        stringPickerDialog.show(this.activity, selItem, stringOptions, this.activity.getString(R.string.unit), new UnitCallback(this));
    }

    /**
     * Called by MeasurementCallback; keeps the field and the quantity label in step, showing a
     * literal "0" for zero.
     */
    final void setAmount(double amount) {
        this.amount = amount;

        if (amount == 0) {
            this.qtyView.setText("0");
        } else {
            this.qtyView.setText(AppUtils.formatUnitValue(this.activity, amount));
        }
    }

    /**
     * The field is nulled after dismissing, so a later showDialog does nothing and the instance
     * serves a single showing.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Receives the ingredient, the chosen serving size (possibly null) and a non-zero amount.
     */
    public interface IngredientAddedListener {
        void onIngredientAdded(CustomIngredientItems ingredient, IngredientsSize measurement, double amount);
    }
}

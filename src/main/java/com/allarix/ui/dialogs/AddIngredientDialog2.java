/*
 * Builds a full-screen dialog in which the user picks a serving size and a quantity for one
 * ingredient, and passes the choice to a listener on confirm. The constructor inflates the layout
 * and resolves the starting size and amount from the arguments or from the ingredient's defaults.
 * It also loads the Measurement rows for the ingredient's serving sizes so their titles can be
 * shown. Tapping the quantity opens a MeasurementPickerDialog2 whose result comes back through
 * setQuantity, and tapping the unit opens a StringPickerDialog2 that replaces selectedSize. The
 * confirm handler reads quantity and selectedSize; once dismiss has run, show does nothing for
 * this instance.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.models.recipes.IngredientItems;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.Measurement;
import com.allarix.models.stories.StoryProperty;
import com.allarix.utils.AppUtils;

import io.realm.Realm;

import java.util.List;

public class AddIngredientDialog2 {

    /**
     * Receives the confirmed choice; size is null when no serving size could be resolved for the
     * ingredient.
     */
    public interface IngredientConfirmListener {
        void onConfirm(IngredientItems ingredient, IngredientsSize size, double qty);
    }

    private Activity activity;
    private Dialog dialog;

    IngredientItems ingredient;
    /**
     * Measurement rows whose ids match the ingredient's serving sizes; getMeasurementTitle
     * searches only this list.
     */
    private List<Measurement> measurements;

    /**
     * Current amount in the selected unit; 0 means nothing usable is chosen, and confirm then does
     * not notify the listener.
     */
    private double quantity;
    IngredientsSize selectedSize;
    private IngredientConfirmListener listener;

    TextView unitText;
    private TextView quantityText, titleText;

    /**
     * pSize is a measurement id to preselect, where 0 means none; pValue is taken as the starting
     * quantity only when pSize is non-zero.
     */
    public AddIngredientDialog2(Activity context, IngredientItems ingredient, double pValue, int pSize, IngredientConfirmListener listener) {
        activity = context;
        dialog = new Dialog(context, R.style.AppTheme);

        this.listener = listener;

        this.ingredient = ingredient;

        View content = View.inflate(activity, R.layout.dialog_adding_ingredient_to_meal, null);
        // Tapping the background content closes the dialog without notifying the listener.
        content.findViewById(R.id.layout_content).setOnClickListener(v -> onContentClicked(v));

        unitText = content.findViewById(R.id.tv_unit);
        quantityText = content.findViewById(R.id.tv_qty);
        titleText = content.findViewById(R.id.tv_title);
        View unitDropDownArrow = content.findViewById(R.id.dropdown_unit);
        View unitLayoutClickable = content.findViewById(R.id.layout_unit);
        View quantityLayoutClickable = content.findViewById(R.id.layout_qty);
        View addButton = content.findViewById(R.id.btn_close);

        titleText.setText(this.ingredient.realmGet$title());

        addButton.setOnClickListener(v -> onConfirmClicked(v));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.black_light_transparent); //transparent
        }
        dialog.setContentView(content);

        // initialize state
        if (pSize != 0) {
            // Takes the first serving size whose measurement id equals pSize; if none matches,
            // selectedSize stays null until the fallback below.
            for (IngredientsSize size : this.ingredient.realmGet$servingSize()) {
                if (pSize == size.realmGet$measurementId()) {
                    this.selectedSize = size;
                    break;
                }
            }
            this.quantity = pValue;
        } else {
            // no size specified, start with the default measurement selected
            for (IngredientsSize size : this.ingredient.realmGet$servingSize()) {
                if (size.realmGet$isDefault()) {
                    this.selectedSize = size;
                    break;
                }
            }
        }

        // query the measurement titles here
        Integer[] ids = new Integer[ingredient.realmGet$servingSize().size()];
        for (int i = 0; i < ingredient.realmGet$servingSize().size(); i++) {
            ids[i] = this.ingredient.realmGet$servingSize().get(i).realmGet$measurementId();
        }
        // Fetches the Measurement rows for all collected ids in one query against the default
        // Realm.
        measurements = Realm.getDefaultInstance().where(Measurement.class).in("id", ids).findAll();

        // The fallback runs only when the ingredient has serving sizes and at least one
        // measurement was found. It picks the default size, or the first size when none is marked
        // default. For example, pSize 7 matching no size leaves selectedSize null, so the default
        // size is chosen here while quantity keeps pValue.
        if (!this.ingredient.realmGet$servingSize().isEmpty() && !measurements.isEmpty()) {
            // ensure we have a selected item
            if (pSize == 0 || this.selectedSize == null) {
                this.selectedSize = this.ingredient.realmGet$servingSize().get(0);
                for (IngredientsSize size : this.ingredient.realmGet$servingSize()) {
                    if (size.realmGet$isDefault()) {
                        this.selectedSize = size;
                        break;
                    }
                }
            }
        }

        // A zero quantity, whether nothing was passed or pValue was 0, is replaced by the size's
        // default amount, so confirm can report it straight away.
        if (quantity == 0 && selectedSize != null) {
            quantity = selectedSize.realmGet$defaultAmount();
        }

        if (selectedSize != null) {
            unitText.setText(getMeasurementTitle(selectedSize.realmGet$measurementId()));
        }

        if (quantity == 0) {
            quantityText.setText("0");
        } else {
            // Any Throwable from formatting shows "0", but quantity keeps its value and confirm
            // still reports it.
            try {
                quantityText.setText(AppUtils.formatUnitValue(activity, quantity));
            } catch (Throwable t) {
                quantityText.setText("0");
            }
        }

        // set up click listeners
        quantityLayoutClickable.setOnClickListener(v -> onQuantityClicked(v));

        // The unit picker is wired only when there are at least two sizes; otherwise the dropdown
        // arrow is hidden and tapping the unit row does nothing.
        if (ingredient.realmGet$servingSize() != null && ingredient.realmGet$servingSize().size() > 1) {
            unitLayoutClickable.setOnClickListener(v -> onUnitClicked(v));
        } else {
            unitDropDownArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Linear search of the loaded measurements; returns the empty string when no row has the id,
     * which leaves the unit text blank.
     */
    final String getMeasurementTitle(int pId) {
        for (Measurement m : measurements) {
            if (m.realmGet$id() == pId) {
                return m.realmGet$titleFormat();
            }
        }
        return "";
    }

    private void onContentClicked(View v) {
        dismiss();
    }

    /**
     * Only a non-zero quantity is reported, and the dialog is dismissed in both cases.
     */
    private void onConfirmClicked(View v) {
        if (quantity != 0 && listener != null) {
            listener.onConfirm(ingredient, selectedSize, quantity);
        }

        dismiss();
    }

    /**
     * Sets the picker range from the selected size's Measurement row, using fixed values when
     * there is no row. The picker starts at quantity, raised to the minimum if it is below it; for
     * example, quantity 0 with minValue 5 opens at 5.
     */
    private void onQuantityClicked(View v) {
        MeasurementPickerDialog2 dialog = new MeasurementPickerDialog2();

        Measurement measurement = null;
        if (selectedSize!=null){
            measurement = Realm.getDefaultInstance().where(Measurement.class).equalTo("id", selectedSize.realmGet$measurementId()).findFirst();
        }

        StoryProperty property = new StoryProperty();
        property.realmSet$maxValue(measurement==null?0:measurement.realmGet$maxValue());
        property.realmSet$minValue(measurement==null?20:measurement.realmGet$minValue());
        property.realmSet$stepValue(measurement==null?1:measurement.realmGet$stepValue());
        property.realmSet$tickStepValue(measurement==null?1:measurement.realmGet$stepValue());
        // The title comes from the measurement, or else from the size's own title format, or else
        // is empty.
        property.realmSet$title(measurement==null?selectedSize==null?"":selectedSize.realmGet$titleFormat():measurement.realmGet$titleFormat());
        property.realmSet$formatString(null);

        double val = quantity;
        if (val < property.realmGet$minValue()) {
            val = property.realmGet$minValue();
        }

        // Done replaces quantity and its text with the picked value; cancel leaves both as they
        // were.
        dialog.show(activity, property, property.realmGet$title(), val, new MeasurementPickerDialog2.MeasurementPickerListener() {
            @Override
            public void onDone(MeasurementPickerDialog2 dialog, StoryProperty property, double value) {
                setQuantity(value);
                dialog.dismiss();
            }

            @Override
            public void onCancel(MeasurementPickerDialog2 dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Option i is the title of serving size i, so a picked index maps straight back into
     * servingSize. The initial index is the entry whose size id equals the selected size's id, or
     * 0 when none does.
     */
    private void onUnitClicked(View v) {
        StringPickerDialog2 dialog = new StringPickerDialog2();
        int initialIndex = 0;

        String[] options = new String[ingredient.realmGet$servingSize().size()];
        for (int i = 0; i < ingredient.realmGet$servingSize().size(); i++) {
            options[i] = getMeasurementTitle(ingredient.realmGet$servingSize().get(i).realmGet$measurementId());

            if (selectedSize != null && selectedSize.realmGet$id() == ingredient.realmGet$servingSize().get(i).realmGet$id()) {
                initialIndex = i;
            }
        }

        dialog.show(activity, initialIndex, options, activity.getString(R.string.unit), new StringPickerDialog2.StringPickerListener() {
            @Override
            public void onConfirmed(StringPickerDialog2 dialog, int index) {
                // Changing the unit keeps the current quantity as it is; only selectedSize and the
                // unit text change.
                selectedSize = ingredient.realmGet$servingSize().get(index);
                unitText.setText(getMeasurementTitle(selectedSize.realmGet$measurementId()));

                dialog.dismiss();
            }

            @Override
            public void onCancelled(StringPickerDialog2 dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Stores the value and shows "0" for zero, otherwise the app's formatted unit value;
     * formatting errors are not caught here.
     */
    final void setQuantity(double pQty) {
        quantity = pQty;
        if (pQty == 0) {
            quantityText.setText("0");
        } else {
            quantityText.setText(AppUtils.formatUnitValue(activity, pQty));
        }
    }

    /**
     * Nulls the dialog after dismissing it, so repeated calls do nothing and later show calls have
     * no effect.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}

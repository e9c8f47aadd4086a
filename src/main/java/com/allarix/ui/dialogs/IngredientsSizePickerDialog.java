/*
 * Shows a single wheel for choosing one entry from a list of ingredient sizes, labelled by each
 * entry's title format, and reports the chosen index. The dialog and its views are built on the
 * first show() and reused until dismiss() clears them. selected follows the wheel and is passed to
 * the listener when done is tapped.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.models.recipes.IngredientsSize;

import io.realm.RealmList;

public class IngredientsSizePickerDialog {
    private Dialog dialog;

    private TextView cancelView;
    private TextView doneView;
    /**
     * Index into the list given to show(), kept in step with the wheel by onValueChanged.
     */
    private int selected;
    private NumberPicker picker;

    private void onLayoutClick(View v) {
        dismiss();
    }

    private void onValueChanged(NumberPicker picker, int oldVal, int newVal) {
        selected = picker.getValue();
    }

    private void onCancelClicked(final IngredientsSizePickerListener l, View v) {
        if (l != null) {
            l.onCancel(this);
        }
    }

    private void onDoneClicked(final IngredientsSizePickerListener l, View v) {
        if (l != null) {
            l.onApply(this, selected);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public void show(Activity activity, int selected, RealmList<IngredientsSize> ingredientsSizes, String title, IngredientsSizePickerListener l) {
        this.selected = selected;

        if (dialog == null) {
            dialog = new Dialog(activity, R.style.MeasurementPickerTheme);

            View layout = View.inflate(activity.getApplicationContext(), R.layout.dialog_number, null);

            View bgLayout = layout.findViewById(R.id.layout_background);
            bgLayout.setOnClickListener(this::onLayoutClick);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            dialog.setContentView(layout);

            cancelView = layout.findViewById(R.id.tv_number_dialog_cancel);
            doneView = layout.findViewById(R.id.tv_number_dialog_done);

            TextView valueView = layout.findViewById(R.id.tv_number_dialog_value);
            // The title is set only when the dialog is built, so later show() calls before
            // dismiss() keep the first title.
            valueView.setText(title);

            picker = layout.findViewById(R.id.number_picker);
        }

        // An empty list has nothing to pick.
        if (ingredientsSizes.isEmpty()) {
            // Closes any dialog already built and returns before any listener is wired or the
            // dialog is shown.
            dismiss();
            return;
        }
        // The index range is 0..size-1, so three sizes give the values 0, 1 and 2.
        picker.setMaxValue(ingredientsSizes.size() - 1);
        picker.setMinValue(0);

        // fill
        String[] values = new String[ingredientsSizes.size()];
        for (int i = 0; i < ingredientsSizes.size(); i++) {
            IngredientsSize ingredientsSize = ingredientsSizes.get(i);
            // A null entry leaves a null label at its index instead of shifting the others, so
            // indices stay aligned with the list.
            if (ingredientsSize == null) continue;
            values[i] = ingredientsSize.realmGet$titleFormat();
        }
        picker.setDisplayedValues(values);

        // A negative selected means no preset, so selected takes the wheel's current value and
        // done still reports an index.
        if (this.selected >= 0) {
            picker.setValue(this.selected);
        } else {
            this.selected = picker.getValue();
        }

        dialog.show();

        picker.setOnValueChangedListener((picker, oldVal, newVal) -> onValueChanged(picker, oldVal, newVal));

        cancelView.setOnClickListener(v -> onCancelClicked(l, v));

        doneView.setOnClickListener(v -> onDoneClicked(l, v));
    }

    public interface IngredientsSizePickerListener {
        void onCancel(final IngredientsSizePickerDialog dialog);

        void onApply(final IngredientsSizePickerDialog dialog, int selected);
    }
}

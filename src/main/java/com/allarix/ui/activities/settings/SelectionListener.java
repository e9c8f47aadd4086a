/*
 * Handles the language picker. It calls onLanguageSelected only when the picked index differs from
 * the index of the current language, then dismisses the dialog.
 */
package com.allarix.ui.activities.settings;

import com.allarix.app.context.LanguageContext;
import com.allarix.ui.dialogs.StringPickerDialog2;

/**
 * Listens for string picker confirmations.
 */
class SelectionListener implements StringPickerDialog2.StringPickerListener {
    final SettingsActivity activity;

    SelectionListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirmed(StringPickerDialog2 dialog, int index) {
        // && binds tighter than ||. With Arabic active, index 1 is ignored; otherwise index 0 is
        // ignored. Any other index triggers the change.
        if (LanguageContext.getInstance(activity.getApplicationContext()).isArabic()
                && index != 1 || !LanguageContext.getInstance(activity
                .getApplicationContext()).isArabic() && index != 0) {
            activity.onLanguageSelected(index);
        }
        dialog.dismiss();
    }

    @Override
    public void onCancelled(StringPickerDialog2 dialog) {
        dialog.dismiss();
    }
}

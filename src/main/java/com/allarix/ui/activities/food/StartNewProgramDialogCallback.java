/*
 * Shows the start-new-program confirmation dialog once permission is granted, with no paid-program
 * or subscription check. Choosing the option at index 0 calls changeDay(1) on the fragment. A
 * denied or cancelled check shows nothing.
 */
package com.allarix.ui.activities.food;

import com.allarix.R;
import com.allarix.app.context.PurchaseManager;
import com.allarix.ui.dialogs.ConfirmationDialog;

class StartNewProgramDialogCallback implements PurchaseManager.PurchaseCallback {
    final MealProgramDetailFragment fragment;

    StartNewProgramDialogCallback(MealProgramDetailFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean hasPermission) {
        if (hasPermission) {
            new ConfirmationDialog(fragment.getActivity(),
                    "",
                    fragment.getString(R.string.msg_confirm_start_new_meal_program),
                    which -> {
                        if (which == 0) {
                            fragment.changeDay(1);
                        }
                    }).show();
        }
    }

    @Override
    public void onCancel() {

    }
}

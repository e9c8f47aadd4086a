/*
 * After a purchase permission check, asks the fragment to confirm pausing or changing the program
 * date, but only when permission was granted. A denial or a cancel does nothing.
 */
package com.allarix.ui.activities.food;

import com.allarix.app.context.PurchaseManager;

class ProgramResetCallback implements PurchaseManager.PurchaseCallback {
    final MealProgramDetailFragment fragment;

    ProgramResetCallback(MealProgramDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean hasPermission) {
        if (hasPermission) {
            fragment.confirmPauseOrChangeDate();
        }
    }

    @Override
    public void onCancel() {

    }
}

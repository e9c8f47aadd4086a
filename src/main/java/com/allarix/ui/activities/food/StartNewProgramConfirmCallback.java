/*
 * Reacts to a permission check before starting a new meal program. If permission is granted and
 * the fragment's program detail is valid and paid while the activity reports no subscription, the
 * subscription screen opens instead. Otherwise a confirmation dialog appears, and choosing the
 * option at index 0 calls changeDay(1) on the fragment. A denial or a cancel does nothing.
 */
package com.allarix.ui.activities.food;

import com.allarix.R;
import com.allarix.app.context.PurchaseManager;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.dialogs.ConfirmationDialog;

class StartNewProgramConfirmCallback implements PurchaseManager.PurchaseCallback {

    final MealProgramDetailFragment fragment;
    final BaseActivity activity;

    StartNewProgramConfirmCallback(MealProgramDetailFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean hasPermission) {
        if (hasPermission) {
            if (fragment.programDetail.isValid() && fragment.programDetail.isPaid() && !activity.isSubscribed()) {
                activity.openSubscription();
            } else {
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
    }

    @Override
    public void onCancel() {

    }
}

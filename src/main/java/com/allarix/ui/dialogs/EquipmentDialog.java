/*
 * Shows a full-screen dialog listing workout equipment in a four-column grid through
 * WorkoutEquipmentAdapter, laid out right to left when the app language is Arabic. The views and
 * adapter are built in onCreate, show stretches the window to the full screen, and the close
 * button or a matching touch-up dismisses it.
 */
package com.allarix.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.LanguageContext;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.ui.adapters.training.workouts.WorkoutEquipmentAdapter;

import io.realm.OrderedRealmCollection;

@SuppressWarnings({"WeakerAccess", "FieldCanBeLocal", "unused"})
public class EquipmentDialog extends Dialog {

    Activity activity;
    RecyclerView recyclerView;
    OrderedRealmCollection<WorkoutEquipment> equipments;

    View contentView;

    // The collection is only stored here; the adapter is created from it in onCreate, which runs
    // on the first show.
    public EquipmentDialog(Activity activity, OrderedRealmCollection<WorkoutEquipment> equipments) {
        super(activity, R.style.FullScreenDialog);

        this.activity = activity;
        this.equipments = equipments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_workout_program_equipment);

        this.recyclerView = findViewById(R.id.rc_equipments);

        final WorkoutEquipmentAdapter adapter = new WorkoutEquipmentAdapter(equipments);
        // The activity is passed to the adapter separately from the collection.
        adapter.setContext(activity);

        findViewById(R.id.btn_wkoutinfo_close).setOnClickListener(this::onCloseClicked);

        contentView = findViewById(R.id.workout_info_content);

        // Overriding isLayoutRTL makes the grid place items from the right edge whatever the
        // view's own layout direction is.
        if (LanguageContext.getInstance(this.activity).isArabic()) {
            GridLayoutManager manager = new GridLayoutManager(this.activity, 4) {
                @Override
                protected boolean isLayoutRTL() {
                    return true;
                }
            };
            recyclerView.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(this.activity, 4);
            recyclerView.setLayoutManager(manager);
        }

        this.recyclerView.setAdapter(adapter);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    @Override
    public void show() {
        // The window size is set after super.show() so the dialog covers the whole screen in both
        // directions.
        super.show();

        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    // this overriding for close dialog on click "outside"
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && event.getX() < contentView.getTop()) {
            dismiss();
        }
        // The event still reaches the default Dialog handling after any dismiss.
        return super.onTouchEvent(event);
    }
}

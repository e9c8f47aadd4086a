/*
 * Shows a ProgramStartDayFragment for the program id passed in the launching intent, and closes
 * the screen when a local broadcast with the action "WorkoutProgramRefreshAfterCompletedDay"
 * arrives. onCreate reads the id, reuses a fragment already attached under its tag or adds a new
 * one that carries the id as an argument, and then registers the receiver. onDestroy unregisters
 * that receiver.
 */
package com.allarix.ui.activities.training;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.allarix.R;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.fragments.training.program.ProgramStartDayFragment;

public class TrainingProgramsActivity extends BaseActivity {

    public static final String TRAINING_PROGRAMS_TAG = "training_programs";
    /**
     * Key under which the program id is read from the launching intent and then handed on in the
     * fragment's arguments. A missing extra yields 0.
     */
    public static final String PROGRAM_ID_EXTRA = "program_id";

    private int programId;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set after super.onBackPressed, so it applies to the transition
        // that closes this screen.
        overridePendingTransition(0, R.anim.slide_exit_in);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_training_programs;
    }

    @Override
    protected String getScreenName() {
        return "TrainingProgramsActivity";
    }

    private ProgramStartDayFragment programFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        programId = intent.getIntExtra(PROGRAM_ID_EXTRA, 0);


        FragmentManager fragmentManager = getSupportFragmentManager();
        // After a recreation such as a rotation, FragmentManager has already restored the fragment
        // under this tag, so it is reused rather than a second copy being added on top.
        programFragment = (ProgramStartDayFragment) fragmentManager.findFragmentByTag("FRAGMENT_TRAINING_PROGRAM_START_DAY");
        if (programFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            programFragment = new ProgramStartDayFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(PROGRAM_ID_EXTRA, programId);
            programFragment.setArguments(bundle);
            transaction.add(R.id.fragment_container, programFragment, "FRAGMENT_TRAINING_PROGRAM_START_DAY");

            // commitAllowingStateLoss does not throw if the state has already been saved, but the
            // add can then be lost on restore.
            transaction.commitAllowingStateLoss();
        }

        // Pairs with the unregister in onDestroy. LocalBroadcastManager delivers only broadcasts
        // sent inside this app process.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(finishReceiver, new IntentFilter("WorkoutProgramRefreshAfterCompletedDay"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this)
                        .unregisterReceiver(finishReceiver);
        super.onDestroy();
    }

    /**
     * Any broadcast that matches the filter closes the activity. The received intent's contents
     * are not read.
     */
    BroadcastReceiver  finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}

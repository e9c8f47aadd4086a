/*
 * Shows one week of the active workout program as a list of days and reacts to taps on them. When
 * the view is created it reads the week number from the arguments and fetches the active program
 * from AppSessionManager. It registers a Realm change listener on that program, keeps only the
 * days whose week matches, and binds a new ProgramDayListAdapter scrolled to the program's current
 * day. Any later change to the program rebuilds the list, and a deletion first reloads the active
 * program. Day actions go through ProgramDaysFragment: performDayAction for the status-1 path and
 * for going back, and openDayIfUnlocked after a start confirmation.
 */
package com.allarix.ui.fragments.training.program;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.app.context.AppSessionManager;
import com.allarix.models.user.UserProgram;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramDayItem;
import com.allarix.ui.activities.BaseActivity;
import com.allarix.ui.activities.training.WorkoutProgramDayActivity;
import com.allarix.ui.adapters.training.program.ProgramDayListAdapter;
import com.allarix.ui.dialogs.AlertDialogBuilder;
import com.allarix.ui.fragments.BaseFragment;

import io.realm.ObjectChangeSet;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

import java.util.ArrayList;

public class WeekProgramFragment extends BaseFragment
        implements ProgramDayListAdapter.ProgramDayActionListener {

    private static final String WEEK_ARG = "week";

    // region Properties

    private RecyclerView recyclerView;
    /**
     * Live Realm object; while it is non-null, changeListener is attached to it.
     */
    private UserProgram program;
    private int programId;
    /**
     * Created once, so the same instance can be both added and removed; Realm removes a listener
     * by reference.
     */
    private RealmObjectChangeListener<RealmModel> changeListener;
    /**
     * The program's days filtered to this week; null between reloadProgram and the next
     * refreshWeekView.
     */
    private ArrayList<UserProgramDay> weekDays;
    /**
     * Taken from the arguments; stays 0 when no arguments are set.
     */
    private int week;

    // endregion

    public WeekProgramFragment() {
        changeListener = (model, changeSet) -> {
            // refresh...
            onProgramChanged(model, changeSet);
        };
    }

    // region Overrides

    @Override
    public void onDestroy() {
        // The listener is detached before the reference is dropped, otherwise Realm would keep
        // calling onProgramChanged on a destroyed fragment.
        if (program != null) {
            program.removeChangeListener(changeListener);
            program = null;
            weekDays = null;
        }

        super.onDestroy();
    }

    // region Interfaces

    @Override
    public void onStartOrResumeDay(final int status,
                                   int week,
                                   final int dayIdx,
                                   RealmList<UserProgramDayItem> items) {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        // Status 1 calls performDayAction at once with the go-back flag false and ignores dayIdx.
        // Any other status first shows a confirmation dialog that calls startProgramDay.
        if (status == 1) {
            ProgramDaysFragment.performDayAction(program,
                    0, 0,
                    false, activity, null);
        } else {
            // ask for confirmation before starting the day
            new AlertDialogBuilder(activity,
                    getString(R.string.mywkout_alert_title_start),
                    getString(R.string.mywkout_alert_msg_start),
                    which -> startProgramDay(dayIdx, activity, which)).
                    show();
        }
    }

    @Override
    public void onBrowseDay(int weekIdx,
                            final int dayIdx,
                            RealmList<UserProgramDayItem> items,
                            boolean hasAccess) {
        // Falls back to day 0 when there is no program. For example, with the program on day 5, a
        // tap without access on day 5 or day 4 checks completion, and a tap on day 3 does nothing.
        int todayIdx = program != null ? program.realmGet$day() : 0;

        // start the workout day activity
        if (hasAccess) {
            WorkoutProgramDayActivity.launch(getActivity(), weekIdx, dayIdx,
                    program.realmGet$programId(), false);
        } else if (dayIdx == todayIdx || dayIdx == todayIdx - 1) {
            checkDayCompletion(dayIdx);
        }
    }

    // endregion

    // region Private

    private void checkDayCompletion(final int dayIdx) {
        // check if should go back...
        for (int i = 0; i < program.realmGet$days().size(); i++) {
            UserProgramDay day = program.realmGet$days().get(i);
            if (day == null) {
                continue;
            }

            // Matches on the stored day number, not the list position, and scans all of the
            // program's days, not only this week's.
            if (day.realmGet$day() == dayIdx) {
                // ok, got the day, check if this is not the last day
                if (i < program.realmGet$days().size() - 1) {
                    UserProgramDay nextDay = program.realmGet$days().get(i + 1);
                    if (nextDay != null &&
                            !nextDay.realmGet$isCompleted() && day.realmGet$isCompleted()) {
                        // ask if user wants to go back to this day
                        showGoBackDialog(dayIdx);
                    }
                } else {
                    // last day..
                    if (day.realmGet$isCompleted()) {
                        // ask if user wants to go back to this day
                        showGoBackDialog(dayIdx);
                    }
                }
            }
        }
    }

    private void onProgramChanged(RealmModel model, ObjectChangeSet changeSet) {
        // Changes are ignored while getAppContext returns null, because bindAdapter needs it to
        // build the adapter.
        if (getAppContext() == null) {
            return;
        }

        // reload when the program object was deleted
        if (changeSet != null && changeSet.isDeleted()) {
            // After a deletion the old object cannot be read, so the active program is fetched
            // again and the listener moves to it before the list is rebuilt.
            reloadProgram();
        }

        // Every notification, including ones for fields the list does not show, rebuilds the list
        // and sets a new adapter.
        refreshWeekView();
    }

    private void startProgramDay(final int dayIdx,
                                 BaseActivity activity,
                                 int which) {
        // Only a which value of 0 acts; any other dialog result does nothing.
        if (which == 0) {
            ProgramDaysFragment.openDayIfUnlocked(
                    program, dayIdx, activity);
        }
    }

    private void goBackToDay(BaseActivity activity, int which) {
        if (which == 0) {
            ProgramDaysFragment.performDayAction(program,
                    0, 0,
                    true, activity, null);
        }
    }

    private void loadWeekDays() {
        // A fresh list each time: with no program or no days it stays empty rather than null, so
        // the adapter always gets a list.
        ArrayList<UserProgramDay> weekDays = new ArrayList<>();
        if (this.program != null &&
                this.program.realmGet$days() != null &&
                this.program.realmGet$days().size() > 0) {
            for (UserProgramDay day : this.program.realmGet$days()) {
                // Exact week match; with week 2, only days whose week is 2 are kept.
                if (day.realmGet$week() == this.week) {
                    weekDays.add(day);
                }
            }
        }

        this.weekDays = weekDays;
    }

    private void reloadProgram() {
        if (this.program != null) {
            // The listener is removed from the old object before the field is replaced, so the two
            // objects cannot both notify.
            this.program.removeChangeListener(changeListener);
        }

        this.program = AppSessionManager.getInstance(
                this.getContext()).getActiveWorkoutProgram();
        // Cleared because it belonged to the old program; callers run refreshWeekView afterwards
        // to rebuild it.
        this.weekDays = null;

        this.programId = 0;
        if (this.program != null) {
            this.programId = this.program.realmGet$programId();
            this.program.addChangeListener(changeListener);
        }
    }

    private void refreshWeekView() {
        // get days
        loadWeekDays();

        bindAdapter();
    }

    private void bindAdapter() {
        ProgramDayListAdapter adapter = new ProgramDayListAdapter(
                getAppContext(), this.weekDays);
        adapter.setActionListener(this);

        recyclerView.setAdapter(adapter);

        if (this.program != null) {
            // The program's current day value is used directly as the adapter position to scroll
            // to.
            recyclerView.scrollToPosition(this.program.realmGet$day());
        }
    }

    private void showGoBackDialog(final int dayIdx) {
        final BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) {
            return;
        }

        // The day index is appended after a space to both the title and the message.
        String alertTitle = getString(R.string.mywkout_gobackday_alttile) +
                " " + dayIdx;
        String alertMsg = getString(R.string.mywkout_gobackday_altmsg) +
                " " + dayIdx;

        new AlertDialogBuilder(activity, alertTitle,
                alertMsg,
                which -> goBackToDay(activity, which)).
                show();
    }

    // endregion

    // endregion

    // region BaseFragment overrides

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fragment_week_mlwkout,
                container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // check args...
        Bundle args = getArguments();
        if (args != null) {
            // week #
            this.week = args.getInt(WEEK_ARG);
        }

        // init recycler view
        recyclerView = view.findViewById(R.id.rc_sel_mlwkout);
        // The layout manager is set before any adapter is bound in refreshWeekView.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getAppContext()));

        // load...
        reloadProgram();
        refreshWeekView();
    }

    // endregion
}

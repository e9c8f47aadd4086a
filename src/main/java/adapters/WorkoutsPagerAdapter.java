/*
 * Sets up the workouts tab pager with three pages. The page count is the number of titles, capped
 * at three. Each position gets a new fragment. The title list supplies each tab's label by
 * position. The behavior flag passed to the superclass means that only the page on screen is
 * resumed.
 */
package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.allarix.ui.fragments.training.workouts.FavoriteWorkoutsFragment;
import com.allarix.ui.fragments.training.workouts.WorkoutProgramsFragment;
import com.allarix.ui.fragments.training.workouts.WorkoutsAllFragment;

import java.util.List;

/**
 * The workouts tabs in the order all workouts, programs, favourites; one page per title given.
 */
public class WorkoutsPagerAdapter extends FragmentPagerAdapter {

    private final List<String> titles;

    public WorkoutsPagerAdapter(@NonNull FragmentManager fm, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The cap of three matches the three pages getItem can build. Fewer titles shrink the
        // pager: with two titles, only all workouts and programs are shown, and favourites never
        // appears.
        return Math.min(titles.size(), 3);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 1:
                return new WorkoutProgramsFragment();
            case 2:
                return new FavoriteWorkoutsFragment();
            // Position 0 and any position other than 1 or 2 fall through to the all-workouts page.
            default:
                return new WorkoutsAllFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the title at the same index as the page, so the list order must match the page
        // order in getItem.
        return titles.get(position);
    }
}

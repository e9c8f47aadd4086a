package com.allarix.workouts;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.videoguide.VideoGuideListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoGuideListActivityTest {
    @Test
    public void listsAllGuidesUnderTheirCategories() {
        Accounts.registerAndLogIn();
        VideoGuideListActivity a = Screens.open(VideoGuideListActivity.class, null);
        RecyclerView cats = a.findViewById(R.id.rc_cats);
        RecyclerView videos = a.findViewById(R.id.rc_video);
        // "All" and the two categories of the catalogue; all three guides under "All"
        TestSupport.waitUntil(() -> cats.getAdapter().getItemCount() == 3);
        TestSupport.waitUntil(() -> videos.getAdapter().getItemCount() == 3);
        // the selected chip, "All", shows its title on its card's colour, in another colour
        TextView all = (TextView) Screens.find(cats, "All");
        // The colour comparison below needs the title to sit directly in the card.
        assertTrue(all.getParent() instanceof CardView);
        assertNotEquals(((CardView) all.getParent()).getCardBackgroundColor().getDefaultColor(), all.getCurrentTextColor());
        // the back arrow above the lists leaves the screen
        TestSupport.tap(a.findViewById(R.id.iv_back_arrow));
        // isFinishing is true as soon as finish() is called, so no lifecycle step is needed.
        assertTrue(a.isFinishing());
    }
}

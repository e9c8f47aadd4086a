/*
 * Drives the story screen and its sleep and BMI editors against the test server. Each editor is
 * built from the intent the story screen launched, its pickers are moved through swipe, and its
 * result is handed back to the story screen by returnResult, after which the logged health row is
 * read from the server's store. The last test seeds health rows directly and checks how the story
 * screen formats today's values.
 */
package com.allarix.health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.ui.activities.stories.StoryActivity;
import com.allarix.ui.activities.stories.UpdateBmiDataActivity;
import com.allarix.ui.activities.stories.UpdateSleepDataActivity;
import com.allarix.ui.fragments.stories.BmiHeightFragment;
import com.allarix.ui.fragments.stories.BmiWeightFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StoryActivityTest {
    @BeforeClass
    public static void startServer() {
        TestSupport.server();
    }

    /** Moves a picker to the value as a swipe does (the change listener runs). */
    private static void swipe(NumberPicker picker, int value) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * Returns the whole first health row of the given type, read under the store's lock, or null
     * until one exists.
     */
    private static Map<String, Object> logged(int userId, String type) {
        synchronized (TestSupport.server().store()) {
            for (Map<String, Object> h : TestSupport.server().store().userTable(userId, "health")) {
                if (type.equals(h.get("type"))) {
                    return h;
                }
            }
            return null;
        }
    }

    /**
     * Built with setup, then held until scroll_container is visible, so callers can find the
     * cards' buttons.
     */
    private static StoryActivity openStory() {
        StoryActivity story = Robolectric.buildActivity(StoryActivity.class).setup().get();
        // the cards show once the day's stats have loaded
        TestSupport.waitUntil(() -> story.findViewById(R.id.scroll_container).getVisibility() == View.VISIBLE);
        return story;
    }

    /**
     * Robolectric does not pass results between activities built on their own, so the editor's
     * result code is asserted to be RESULT_OK and its result intent is delivered to the story
     * screen for the original request.
     */
    private static void returnResult(StoryActivity story, Intent request, Activity editor) {
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(story).receiveResult(request, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    @Test
    public void sleepHoursPickedInTheEditorAreLogged() {
        int userId = Health.logIn();
        StoryActivity story = openStory();
        TestSupport.tap(story.findViewById(R.id.btn_sleep_change));
        Intent request = shadowOf(story).getNextStartedActivity();
        UpdateSleepDataActivity editor = Robolectric.buildActivity(UpdateSleepDataActivity.class, request).setup().get();
        swipe(editor.findViewById(R.id.hour_picker), 8);
        // Hour 8 with minute index 1 is expected to log 8.5 and to show as 8.5 hours.
        swipe(editor.findViewById(R.id.minute_picker), 1);
        TestSupport.tap(editor.findViewById(R.id.btn_sleep_change));
        returnResult(story, request, editor);
        TestSupport.waitUntil(() -> logged(userId, "sleep") != null);
        assertEquals(8.5, ((Number) logged(userId, "sleep").get("value")).doubleValue(), 0.001);
        assertEquals("8.5 " + story.getString(R.string.hours), ((TextView) story.findViewById(R.id.text_sleep)).getText().toString());
    }

    @Test
    public void weightAndHeightPickedInTheBmiEditorAreLogged() {
        int userId = Health.logIn();
        StoryActivity story = openStory();
        TestSupport.tap(story.findViewById(R.id.btn_bmi_change));
        Intent request = shadowOf(story).getNextStartedActivity();
        UpdateBmiDataActivity editor = Robolectric.buildActivity(UpdateBmiDataActivity.class, request).setup().get();
        // The pager's fragments are matched by type, so the weight and height pickers are set
        // whatever order the fragment manager lists them in.
        List<Fragment> pages = editor.getSupportFragmentManager().getFragments();
        for (Fragment f : pages) {
            View v = f.getView();
            if (f instanceof BmiWeightFragment) {
                swipe(v.findViewById(R.id.np_main), 80);
            } else if (f instanceof BmiHeightFragment) {
                swipe(v.findViewById(R.id.np_main), 180);
            }
        }
        TestSupport.tap(editor.findViewById(R.id.btn_bmi_change));
        TestSupport.tap(editor.findViewById(R.id.btn_bmi_change));
        returnResult(story, request, editor);
        TestSupport.waitUntil(() -> logged(userId, "bmi") != null);
        assertEquals(80.0, ((Number) logged(userId, "bmi").get("weight")).doubleValue(), 0.001);
        assertEquals(180.0, ((Number) logged(userId, "bmi").get("height")).doubleValue(), 0.001);
        // 80 kg at 180 cm gives 80 / 1.8² = 24.69…, so within the 0.001 tolerance the stored value
        // must be rounded to one decimal, 24.7.
        assertEquals(24.7, ((Number) logged(userId, "bmi").get("value")).doubleValue(), 0.001);
    }

    @Test
    public void theStoryShowsTodaysWaterSleepAndWeight() {
        int userId = Health.logIn();
        List<Map<String, Object>> health = TestSupport.server().store().userTable(userId, "health");
        // Yesterday's 1000 ml entry is dated one day before the store's today, so only today's
        // 1500 ml should count, shown as 1.5 litres.
        Map<String, Object> yesterday = entry("water_intake", 1000.0, 0, 0);
        yesterday.put("date", java.time.LocalDate.parse(com.allarix.server.Store.today()).minusDays(1).toString());
        health.add(yesterday);
        health.add(entry("water_intake", 1500.0, 0, 0));
        health.add(entry("sleep", 7.0, 0, 0));
        health.add(entry("bmi", 22.9, 175.0, 70.0));
        StoryActivity story = openStory();
        assertEquals("1.5 " + story.getString(R.string.liters), ((TextView) story.findViewById(R.id.text_water)).getText().toString());
        // Sleep 7.0 is expected to show as 7 with no decimal, while the BMI title keeps 22.9.
        assertEquals("7 " + story.getString(R.string.hours), ((TextView) story.findViewById(R.id.text_sleep)).getText().toString());
        assertEquals("22.9", ((TextView) story.findViewById(R.id.text_bmi_title)).getText().toString());
    }

    /**
     * Builds a health row for the store's today; height and weight are zero for types other than
     * bmi, and created_at is the store's now.
     */
    private static Map<String, Object> entry(String type, double value, double height, double weight) {
        Map<String, Object> e = new java.util.HashMap<>();
        e.put("date", com.allarix.server.Store.today());
        e.put("type", type);
        e.put("value", value);
        e.put("height", height);
        e.put("weight", weight);
        e.put("created_at", com.allarix.server.Store.now());
        return e;
    }
}

/*
 * Drives the settings screen of a freshly registered user and checks each change against the
 * backend's record of that user, read through ProfileSession.serverUser. Changes go through the
 * screen's own widgets: text fields are confirmed with the Done editor action, and list pickers
 * are moved by ProfileSession.swipe, then confirmed. Child screens such as the text editor and the
 * country list are built from the intent the settings screen started, and their result is handed
 * back with receiveResult. Most waits poll the backend record rather than the UI, so a step passes
 * only once the server holds the value. After each test, closeAll destroys every screen the test
 * built.
 */
package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.ApiClient;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.HomeActivity;
import com.allarix.ui.activities.generic.SelectCountryActivity;
import com.allarix.ui.activities.generic.TextEditorActivity;
import com.allarix.ui.activities.settings.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    /**
     * register leaves a logged-in session and also builds the home screen. closeAll destroys that
     * screen together with this one.
     */
    private static SettingsActivity open() {
        ProfileSession.register();
        return ProfileSession.open(SettingsActivity.class, null);
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    /** Moves the open list picker to the option, as a swipe does, and taps Done. */
    private static void pick(int option) {
        // The picker dialog may appear after the tap returns, so the newest dialog must be showing
        // before its views are read.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        // swipe calls NumberPicker's internal setter with notify set to true, so the dialog's
        // value-change listener runs as after a real swipe. Plain setValue does not notify the
        // listener.
        ProfileSession.swipe(d.findViewById(R.id.number_picker), option);
        TestSupport.tap(d.findViewById(R.id.tv_number_dialog_done));
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheGuestHome() {
        SettingsActivity a = open();
        TestSupport.tap(a.findViewById(R.id.btn_logout_settings));
        // peek leaves the intent in place, so the assert below can still take it with
        // getNextStartedActivity.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeAnonymousActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Logging out must also clear the shared session, not only switch screens.
        assertFalse(UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void editsNameUsernameAndAboutMe() {
        // The first account only supplies a username that is already taken. The second stays
        // signed in and is the one edited.
        String taken = ProfileSession.register();
        String me = ProfileSession.register();
        // The predicate matches once the profile title shows the signed-in user's username.
        Activity home = NewProfileFragmentTest.profileTab(h -> me.equals(title(h)));
        TestSupport.tap(home.findViewById(R.id.iv_profile_settings));
        Intent open = shadowOf(home).getNextStartedActivity();
        SettingsActivity a = ProfileSession.open(SettingsActivity.class, open);
        TestSupport.tap(a.findViewById(R.id.tv_set_name));
        EditText name = a.findViewById(R.id.ed_set_name);
        TestSupport.type(name, "Mira Stone");
        // The save is triggered through the Done editor action, as the keyboard would do it. The
        // wait below polls the backend until the name arrives.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> "Mira Stone".equals(ProfileSession.serverUser().get("name")));
        // the save went through, and the banner says so (the session is in the release default, Arabic)
        TestSupport.waitUntil(() -> ProfileSession.shows(a, "تم تحديث ملفك الشخصي"));

        // Prefixing the current nickname keeps the new username unique, since register builds
        // nicknames from the clock and a counter.
        String nickname = "mira_" + me;
        TestSupport.tap(a.findViewById(R.id.tv_set_username));
        EditText nick = a.findViewById(R.id.ed_set_username);
        TestSupport.type(nick, nickname);
        nick.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> nickname.equals(ProfileSession.serverUser().get("nickname")));
        // another user's username is refused as sign-up refuses it, and the nickname stays
        TestSupport.tap(a.findViewById(R.id.tv_set_username));
        // The first account's nickname is typed into the same field, which the tap above reopened.
        TestSupport.type(nick, taken);
        nick.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> "This username is taken".equals(ProfileSession.alertMessage()));
        // The refusal must leave the backend on the nickname saved before, not on the taken one.
        assertEquals(nickname, ProfileSession.serverUser().get("nickname"));

        TestSupport.tap(a.findViewById(R.id.tv_set_about_me));
        // Robolectric does not pass results between screens on its own. So the editor is built
        // from this intent, and its result code and intent are handed back to the settings screen
        // with receiveResult.
        Intent edit = shadowOf(a).getNextStartedActivity();
        Activity editor = ProfileSession.open(TextEditorActivity.class, edit);
        TestSupport.type(editor.findViewById(R.id.et_text_editor), "I run at dawn");
        TestSupport.tap(editor.findViewById(R.id.tv_det_done));
        shadowOf(a).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TestSupport.waitUntil(() -> "I run at dawn".equals(ProfileSession.serverUser().get("personal_description")));

        // back on the profile, its title is the new username
        NewProfileFragmentTest.profileTab(h -> nickname.equals(title(h)));
    }

    /**
     * Reads the username shown in the home screen's title. The profileTab predicates above use it.
     */
    private static String title(Activity home) {
        return ((TextView) home.findViewById(R.id.tv_title_username)).getText().toString();
    }

    @Test
    public void emptyNameIsNotSent() {
        SettingsActivity a = open();
        Object before = ProfileSession.serverUser().get("name");
        TestSupport.tap(a.findViewById(R.id.tv_set_name));
        EditText name = a.findViewById(R.id.ed_set_name);
        TestSupport.type(name, "");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> true);
        // The label falls back to the settings_name placeholder text. The backend name still
        // equals the value read before the edit, so nothing was sent.
        assertEquals(a.getString(R.string.settings_name), ((TextView) a.findViewById(R.id.tv_set_name)).getText().toString());
        assertEquals(before, ProfileSession.serverUser().get("name"));
    }

    @Test
    public void aNewNicknameLeavesTheStoredNameWhenItsLabelShowsThePlaceholder() {
        SettingsActivity a = open();
        // Read before the empty-name submit, so the later nickname save can be compared against
        // the untouched name.
        Object before = ProfileSession.serverUser().get("name");
        TestSupport.tap(a.findViewById(R.id.tv_set_name));
        EditText name = a.findViewById(R.id.ed_set_name);
        TestSupport.type(name, "");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // nanoTime modulo a million has at most six digits; for example 123456 gives nick123456.
        // That differs from registered nicknames, which start with prof.
        String nickname = "nick" + System.nanoTime() % 1000000;
        TestSupport.tap(a.findViewById(R.id.tv_set_username));
        EditText nick = a.findViewById(R.id.ed_set_username);
        TestSupport.type(nick, nickname);
        nick.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> nickname.equals(ProfileSession.serverUser().get("nickname")));
        // Saving the nickname must not also send the label's placeholder text as the name.
        assertEquals(before, ProfileSession.serverUser().get("name"));
    }

    @Test
    public void setsWeekStart() {
        SettingsActivity a = open();
        TestSupport.tap(a.findViewById(R.id.tv_settings_week_start));
        // After option 0 the backend's week_start must begin with sun, and after option 1 with
        // mon. Only the lowercased prefix is compared, so the exact stored spelling does not
        // matter.
        pick(0);
        TestSupport.waitUntil(() -> String.valueOf(ProfileSession.serverUser().get("week_start")).toLowerCase().startsWith("sun"));
        TestSupport.tap(a.findViewById(R.id.tv_settings_week_start));
        pick(1);
        TestSupport.waitUntil(() -> String.valueOf(ProfileSession.serverUser().get("week_start")).toLowerCase().startsWith("mon"));
    }

    /** Taps the row, picks the option and waits until the backend holds a new value of the field. */
    private static void choose(SettingsActivity a, int row, int option, String field) {
        // before may be null for a field never set. The wait then needs any non-null value;
        // otherwise it needs a value different from before.
        Object before = ProfileSession.serverUser().get(field);
        TestSupport.tap(a.findViewById(row));
        pick(option);
        TestSupport.waitUntil(() -> ProfileSession.serverUser().get(field) != null
                && !ProfileSession.serverUser().get(field).equals(before));
    }

    @Test
    public void setsGoalFitnessActivityLevelAndMacroDiet() {
        SettingsActivity a = open();
        // Each choose waits for its own field, so the four saves happen one after another.
        choose(a, R.id.tv_set_goal, 1, "workout_goal_id");
        choose(a, R.id.tv_set_fitness_level, 1, "experience_level_id");
        choose(a, R.id.tv_set_level_of_activity, 1, "activity_level");
        choose(a, R.id.tv_set_macro_diet_type, 1, "macro_diet_type");
    }

    @Test
    public void setsBodyData() {
        SettingsActivity a = open();
        choose(a, R.id.tv_set_gender, 1, "gender");

        Object before = ProfileSession.serverUser().get("height");
        TestSupport.tap(a.findViewById(R.id.tv_set_height));
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker whole = d.findViewById(R.id.np_measurement_dialog_main);
        // The whole-part picker moves ten steps up from its current value, for example from 170 to
        // 180. The saved height then differs from the one shown.
        ProfileSession.swipe(whole, whole.getValue() + 10);
        TestSupport.tap(d.findViewById(R.id.tv_measurement_dialog_done));
        TestSupport.waitUntil(() -> ProfileSession.serverUser().get("height") != null
                && !ProfileSession.serverUser().get("height").equals(before));
        // the session's user takes the new height only once the server has answered
        TestSupport.waitUntil(() -> Math.abs(UserSessionManager.getInstance(a).getUser().realmGet$height()
                - Double.parseDouble(String.valueOf(ProfileSession.serverUser().get("height")))) < 0.01);

        TestSupport.tap(a.findViewById(R.id.tv_set_date_of_birth));
        Dialog date = ShadowDialog.getLatestDialog();
        DatePicker picker = date.findViewById(R.id.date_picker);
        // The date is read before Done in day-month-year order with two-digit day and month.
        // DatePicker months count from 0, so day 5 of month index 2 gives 05-03 followed by the
        // year.
        String born = String.format(Locale.US, "%02d-%02d-%d", picker.getDayOfMonth(), picker.getMonth() + 1, picker.getYear());
        TestSupport.tap(date.findViewById(R.id.tv_date_dialog_done));
        TestSupport.waitUntil(() -> ProfileSession.serverUser().get("birthday") != null);
        // the birthday stays after the next sync of the account
        AtomicBoolean synced = new AtomicBoolean();
        // After the account is synced from the server, a second settings screen is built, so its
        // label comes from the synced user and not from the screen already open.
        ApiClient.getInstance(a).syncCurrentUser("test", ok -> synced.set(true));
        TestSupport.waitUntil(synced::get);
        SettingsActivity again = ProfileSession.open(SettingsActivity.class, null);
        assertEquals(born, ((TextView) again.findViewById(R.id.tv_set_date_of_birth)).getText().toString());
    }

    @Test
    public void setsCountry() {
        SettingsActivity a = open();
        TestSupport.tap(a.findViewById(R.id.tv_set_country));
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectCountryActivity.class.getName(), pick.getComponent().getClassName());
        Activity countries = ProfileSession.open(SelectCountryActivity.class, pick);
        // tapRow first measures and lays the list out at 1080 by 1920, because a list that was
        // never laid out has no view holder for row 2 to click.
        ProfileSession.tapRow(countries.findViewById(R.id.rc_countries), 2);
        // The id comes from the country screen's result intent; 0 is returned if the extra is
        // absent.
        int chosen = shadowOf(countries).getResultIntent().getIntExtra("country_id", 0);
        shadowOf(a).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // Both sides are compared as strings, since the backend record maps the field to a plain
        // Object.
        TestSupport.waitUntil(() -> String.valueOf(chosen).equals(String.valueOf(ProfileSession.serverUser().get("home_country_id"))));
    }

    @Test
    public void rateAndMembershipOpenTheStore() {
        SettingsActivity a = open();
        TestSupport.tap(a.findViewById(R.id.btn_rate_app));
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating intent is a view action on a market URI built from the app's own package
        // name.
        assertEquals("market://details?id=" + a.getPackageName(), rate.getDataString());
        TestSupport.tap(a.findViewById(R.id.tv_settings_membership_manage));
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("https://play.google.com/store/account"));
    }

    @Test
    public void switchingLanguageTellsTheServerResyncsAndRestartsHome() {
        SettingsActivity a = open();
        // The current language is saved here and restored in the finally block, so the tests that
        // follow start in the same language even if an assert fails.
        LanguageContext language = LanguageContext.getInstance(a);
        String before = language.getLanguage();
        TestSupport.tap(a.findViewById(R.id.tv_settings_language));
        // The option depends on whether the language is Arabic now. The asserts below check that
        // the language changed and that the home screen was restarted.
        pick(language.isArabic() ? 0 : 1);
        try {
            TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertNotEquals(before, language.getLanguage());
            // The backend's locale field must equal getLocale().toString() exactly, and the wait
            // polls until the server has been told.
            TestSupport.waitUntil(() -> language.getLocale().toString().equals(ProfileSession.serverUser().get("locale")));
        } finally {
            language.setLanguage(before);
        }
    }
}

package com.allarix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.allarix.R;
import com.allarix.TestSupport;
import com.allarix.app.context.LanguageContext;
import com.allarix.app.context.UserSessionManager;
import com.allarix.ui.activities.HomeAnonymousActivity;
import com.allarix.ui.activities.SplashActivity;
import com.allarix.ui.activities.generic.TextEditorActivity;
import com.allarix.ui.activities.settings.SettingsActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @BeforeClass
    public static void server() {
        TestSupport.server();
    }

    private static SettingsActivity open() {
        ProfileSession.register();
        return ProfileSession.open(SettingsActivity.class, null);
    }

    @After
    public void close() {
        ProfileSession.closeAll();
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheGuestHome() {
        SettingsActivity a = open();
        a.findViewById(R.id.btn_logout_settings).performClick();
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(HomeAnonymousActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(UserSessionManager.getInstance(RuntimeEnvironment.getApplication()).isLoggedIn());
    }

    @Test
    public void editsNameUsernameAndAboutMe() {
        SettingsActivity a = open();
        a.findViewById(R.id.tv_set_name).performClick();
        EditText name = a.findViewById(R.id.ed_set_name);
        name.setText("Mira Stone");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> "Mira Stone".equals(ProfileSession.serverUser().get("name")));

        a.findViewById(R.id.tv_set_username).performClick();
        EditText nick = a.findViewById(R.id.ed_set_username);
        nick.setText("mira_s");
        nick.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> "mira_s".equals(ProfileSession.serverUser().get("nickname")));

        a.findViewById(R.id.tv_set_about_me).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        Activity editor = ProfileSession.open(TextEditorActivity.class, edit);
        ((EditText) editor.findViewById(R.id.et_text_editor)).setText("I run at dawn");
        editor.findViewById(R.id.tv_det_done).performClick();
        shadowOf(a).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TestSupport.waitUntil(() -> "I run at dawn".equals(ProfileSession.serverUser().get("personal_description")));
    }

    @Test
    public void emptyNameIsNotSent() {
        SettingsActivity a = open();
        Object before = ProfileSession.serverUser().get("name");
        a.findViewById(R.id.tv_set_name).performClick();
        EditText name = a.findViewById(R.id.ed_set_name);
        name.setText("");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestSupport.waitUntil(() -> true);
        assertEquals(a.getString(R.string.settings_name), ((TextView) a.findViewById(R.id.tv_set_name)).getText().toString());
        assertEquals(before, ProfileSession.serverUser().get("name"));
    }

    @Test
    public void setsWeekStart() {
        SettingsActivity a = open();
        a.findViewById(R.id.tv_settings_week_start).performClick();
        ProfileSession.pick(0);
        TestSupport.waitUntil(() -> String.valueOf(ProfileSession.serverUser().get("week_start")).toLowerCase().startsWith("sun"));
        a.findViewById(R.id.tv_settings_week_start).performClick();
        ProfileSession.pick(1);
        TestSupport.waitUntil(() -> String.valueOf(ProfileSession.serverUser().get("week_start")).toLowerCase().startsWith("mon"));
    }

    @Test
    public void switchingLanguageRestartsAtTheSplash() {
        SettingsActivity a = open();
        a.findViewById(R.id.tv_settings_language).performClick();
        ProfileSession.pick(1);
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(SplashActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ar", LanguageContext.getInstance(a).getLanguage());
        LanguageContext.getInstance(a).setLanguage("en");
    }
}

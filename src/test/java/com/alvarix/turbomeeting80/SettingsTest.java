/*
 * Drives the settings screens through real clicks under Robolectric. launch() builds the join
 * screen, and click() and next() follow each screen change: they check the intent that was started
 * and that the old screen is finishing, then they pull the old screen down only after the new one
 * is set up. Tests share two kinds of state. The core's user preference keeps the stored language,
 * so defaultLanguage() resets it after each test. The files under DIR hold the logs, so storage()
 * points external storage at /sdcard and clears Cache.xml before each test. sendLog() watches the
 * toast count to see when the core has answered.
 */
package com.alvarix.turbomeeting80;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alvarix.turbomeeting80.JoinMeetingTest.waitFor;

/** Jobs 13–15: the Settings screen, and General settings with About, Language and Send log file. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Paths are built by concatenation, so the trailing slash is needed; the root matches the one
     * storage() sets.
     */
    static final String DIR = "/sdcard/Turbomeeting/";
    /** The files Send log file packs when they exist, in its order. */
    static final String[] LOGS = { "Cache.xml", "rsp1024h.txt", "rsp1024h.bak", "rsp1024h.bak.bak", "acra-dump.txt" };
    /** The codes the language list offers, in its order. */
    static final List<String> LANGUAGES = Arrays.asList("", "CHI", "CHIT", "DTH", "ENG", "FRE", "GER", "JPN", "PRT", "SPA");

    /**
     * Runs before any screen is built, so the app resolves its storage path under /sdcard;
     * delete() just returns false when Cache.xml is absent.
     */
    @Before
    public void storage() {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        new File(DIR + "Cache.xml").delete();
    }

    /** The core keeps the language for the whole run, so a failed test leaves the next one in English. */
    @After
    public void defaultLanguage() {
        // The virtual GUI is static; the guard skips the reset when no test has created it yet.
        // The empty code is the one the list labels Default.
        if (PJoinMeetingDialog.m_oVirtualGUI != null) PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetLocalLanguage("");
    }

    /**
     * setup() takes the screen through create, start and resume, so it is ready for clicks;
     * ACTION_MAIN opens it as the launcher would.
     */
    static ActivityController<PJoinMeetingDialog> launch() {
        return Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent(Intent.ACTION_MAIN)).setup();
    }

    /**
     * Two hops, each checked for its class: the settings button on the join screen, then the
     * General row on Settings.
     */
    static ActivityController<PGeneralSettingsDialog> generalSettings() {
        return click(click(launch(), R.id.button_settings, PSettingsDialog.class), R.id.textview_general_settings, PGeneralSettingsDialog.class);
    }

    /** Clicks the view and goes on to the screen it started, which must be of the given class. */
    static <T extends Activity> ActivityController<T> click(ActivityController<? extends Activity> from, int id, Class<T> expected) {
        // performClick runs the listener synchronously, so the started intent is already queued
        // when next() reads it.
        from.get().findViewById(id).performClick();
        return next(from, expected);
    }

    /** As on a device: the screen that finished itself pauses, the one it started comes up, then the first one goes. */
    static <T extends Activity> ActivityController<T> next(ActivityController<? extends Activity> from, Class<T> expected) {
        // getNextStartedActivity pops the queue, so each call uses up one start; if nothing was
        // started the assertion names the class that was expected.
        Intent intent = shadowOf(from.get()).getNextStartedActivity();
        assertNotNull(expected.getSimpleName() + " not started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Every screen in these chains must finish itself when it moves on; one that stays open
        // fails here.
        assertTrue(from.get().isFinishing());
        // Pause first, set up the new screen, then stop and destroy the old one, so the old
        // screen's teardown runs after the new one has resumed.
        from.pause();
        ActivityController<T> to = Robolectric.buildActivity(expected, intent).setup();
        from.stop().destroy();
        return to;
    }

    static String text(ActivityController<? extends Activity> screen, int id) {
        // Buttons are TextViews too, so this also reads button labels such as send_log_button.
        return ((TextView) screen.get().findViewById(id)).getText().toString();
    }

    @Test
    public void settingsOpensFromJoinLoginHomeAndHostAndItsBackReturnsThere() throws Exception {
        ActivityController<PSettingsDialog> settings = click(launch(), R.id.button_settings, PSettingsDialog.class);
        assertEquals("Settings", text(settings, R.id.title_textview));
        assertEquals("General", text(settings, R.id.textview_general_settings));
        ActivityController<PGeneralSettingsDialog> general = click(settings, R.id.general_settings_button_layout, PGeneralSettingsDialog.class);
        assertEquals("General", text(general, R.id.title_textview));
        settings = click(general, R.id.back_button, PSettingsDialog.class);
        ActivityController<PJoinMeetingDialog> join = click(settings, R.id.back_button, PJoinMeetingDialog.class);

        // Settings is checked from the login screen too, and back must return to login rather than
        // to join.
        ActivityController<PLoginDialog> login = click(join, R.id.button_signin, PLoginDialog.class);
        login = click(click(login, R.id.button_settings, PSettingsDialog.class), R.id.back_button, PLoginDialog.class);

        // Alice has scheduled meetings, so signing in opens Home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ((EditText) login.get().findViewById(R.id.email_address_edittext)).setText("alice@example.com");
        ((EditText) login.get().findViewById(R.id.password_edittext)).setText("alice123");
        // Sign-in finishes asynchronously; the screen is held in signingIn and polled until it
        // finishes, and only then is its started intent read.
        login.get().findViewById(R.id.sign_in_button).performClick();
        PLoginDialog signingIn = login.get();
        waitFor(signingIn::isFinishing);
        ActivityController<PHomeDialog> home = next(login, PHomeDialog.class);
        home = click(click(home, R.id.settings_button, PSettingsDialog.class), R.id.back_button, PHomeDialog.class);

        ActivityController<PHostMeetingDialog> host = click(home, R.id.host_button, PHostMeetingDialog.class);
        settings = click(host, R.id.settings_button, PSettingsDialog.class);
        settings = click(click(settings, R.id.general_settings_button, PGeneralSettingsDialog.class), R.id.back_button, PSettingsDialog.class);
        // Uses the system back instead of the back button, to check that it also returns to the
        // host screen.
        settings.get().onBackPressed();
        next(settings, PHostMeetingDialog.class);
    }

    @Test
    public void aboutShowsTheNameVersionAndBuild() {
        ActivityController<PGeneralSettingsDialog> general = generalSettings();
        assertEquals("About", text(general, R.id.textview_about));
        ActivityController<PAboutDialog> about = click(general, R.id.about_button_layout, PAboutDialog.class);
        assertEquals("About", text(about, R.id.title_textview));
        assertEquals("TurboMeeting", text(about, R.id.textview_client_name));
        // The version line joins the version and the build in one label.
        assertEquals("8.0.0 (build#: 8.0.0)", text(about, R.id.textview_version));
        click(about, R.id.back_button, PGeneralSettingsDialog.class);
    }

    @Test
    public void pickingALanguageStoresItShowsItsLabelAndTheLabelsFollowIt() {
        ActivityController<PGeneralSettingsDialog> general = generalSettings();
        assertEquals("Default", text(general, R.id.textview_selected_language));
        ActivityController<PLanguageSelectionDialog> languages = click(general, R.id.selected_language_button, PLanguageSelectionDialog.class);
        ListView list = languages.get().findViewById(R.id.listview_language);
        // Position 0 is the empty code, so nothing stored yet means Default is checked.
        assertEquals(0, list.getCheckedItemPosition());
        assertEquals("French", list.getAdapter().getItem(5));
        // Position 5 is FRE in LANGUAGES; the pick is stored at once, before the screen changes,
        // as the next line checks.
        list.performItemClick(null, 5, 5);
        assertEquals("FRE", PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage());

        // French ships a dictionary; the keys it lacks fall back to English.
        general = next(languages, PGeneralSettingsDialog.class);
        assertEquals("French", text(general, R.id.textview_selected_language));
        assertEquals("Général", text(general, R.id.title_textview));
        assertEquals("À propos", text(general, R.id.textview_about));
        assertEquals("Langue", text(general, R.id.textview_language));
        assertEquals("Envoyer le fichier journal au support", text(general, R.id.send_log_button));
        // Tapping the label itself, not only its row button, also opens the list.
        languages = click(general, R.id.textview_selected_language, PLanguageSelectionDialog.class);
        assertEquals("Langue", text(languages, R.id.title_textview));
        // The checked row follows the stored code: FRE sits at index 5.
        assertEquals(5, ((ListView) languages.get().findViewById(R.id.listview_language)).getCheckedItemPosition());
        // A fresh chain ends on Settings with a French title, so newly built screens read the
        // stored language.
        assertEquals("Paramètres", text(click(generalSettings(), R.id.back_button, PSettingsDialog.class), R.id.title_textview));
        // The launch screen's join button still reads in English while French is stored.
        assertEquals("Join Meeting", text(launch(), R.id.join_button));
    }

    /** General settings labels each stored language as the language list offers it. */
    @Test
    public void generalSettingsLabelsEachLanguageAsTheListDoes() {
        ActivityController<PGeneralSettingsDialog> general = generalSettings();
        for (String code : Arrays.asList("CHI", "CHIT", "DTH", "FRE", "GER", "JPN", "PRT", "SPA", "ENG", "")) {
            ActivityController<PLanguageSelectionDialog> languages = click(general, R.id.selected_language_button_layout, PLanguageSelectionDialog.class);
            ListView list = languages.get().findViewById(R.id.listview_language);
            // The adapter size must match LANGUAGES, so the indexOf positions line up with its
            // rows.
            assertEquals(LANGUAGES.size(), list.getAdapter().getCount());
            int position = LANGUAGES.indexOf(code);
            String label = list.getAdapter().getItem(position).toString();
            list.performItemClick(null, position, position);
            assertEquals(code, PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage());
            general = next(languages, PGeneralSettingsDialog.class);
            // The code is the assertion message, so a failure names the language.
            assertEquals(code, label, text(general, R.id.textview_selected_language));
            // The Language heading stays English only for ENG and the default; every other code
            // must translate it.
            assertEquals(code, code.equals("ENG") || code.isEmpty(), text(general, R.id.textview_language).equals("Language"));
        }
        assertEquals("Default", text(general, R.id.textview_selected_language));
    }

    @Test
    public void sendLogFileZipsTheLogsThatExistAndToastsTheCoresAnswer() throws Exception {
        ActivityController<PGeneralSettingsDialog> general = generalSettings();
        // Written after the screens are up, so at least one log file exists when the send starts.
        try (FileWriter w = new FileWriter(DIR + "acra-dump.txt")) { w.write("crash\n"); }
        List<String> logs = new ArrayList<>();
        // Expected list, in LOGS order, made of the files present just before sending; files the
        // app wrote earlier count as well.
        for (String name : LOGS) if (new File(DIR + name).exists()) logs.add(name);
        String answer = sendLog(general);
        List<String> zipped = new ArrayList<>();
        // zip4j returns a raw list here, hence the cast to FileHeader.
        for (Object header : new ZipFile(DIR + "report.zip").getFileHeaders()) zipped.add(((FileHeader) header).getFileName());
        assertTrue(zipped.contains("acra-dump.txt"));
        // The zip must hold exactly the existing logs, in LOGS order; for example, only Cache.xml
        // and acra-dump.txt present gives [Cache.xml, acra-dump.txt].
        assertEquals(logs, zipped);
        // The byte count in the toast must equal the zip's size on disk.
        assertEquals("Sent " + String.join(", ", logs) + " (" + new File(DIR + "report.zip").length() + " bytes) to support.", answer);

        // No log file at all: no report is left, and the core says nothing could be sent.
        for (String name : LOGS) new File(DIR + name).delete();
        // With every LOGS file deleted, the send still answers with a toast, and no report.zip is
        // left.
        assertEquals("No log file could be sent.", sendLog(general));
        assertFalse(new File(DIR + "report.zip").exists());
    }

    /** Presses Send log file and returns the toast's text once the core has answered. */
    static String sendLog(ActivityController<PGeneralSettingsDialog> general) throws InterruptedException {
        Button send = general.get().findViewById(R.id.send_log_button);
        View progress = general.get().findViewById(R.id.progressbar);
        // The count is taken before the click, so toasts shown earlier cannot satisfy the wait.
        int toasts = ShadowToast.shownToastCount();
        send.performClick();
        // Checked right after the click: the button is disabled and the progress bar shows while
        // the core works off the click.
        assertFalse(send.isEnabled());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Waits until one more toast has been shown; that toast is the core's answer.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // Once answered, the button is enabled again and the progress bar is gone.
        assertTrue(send.isEnabled());
        assertEquals(View.GONE, progress.getVisibility());
        // The toast uses a custom view with a header and a text field; only the text is returned.
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("Send log file", ((TextView) toast.findViewById(R.id.header)).getText().toString());
        return ((TextView) toast.findViewById(R.id.text)).getText().toString();
    }
}

/*
 * Robolectric tests of the launcher's join form: its labels and prefilled server, routing to
 * login, joins that succeed, fail, wait for a meeting to start or ask for an email, the meeting
 * ID's dash, the browser link, URL command lines and extras, the EXIT extra in a child JVM, the
 * bottom tabs and the signed-in join screen. fill() launches the form, types the ID, password and
 * server and clicks join. started() waits for the next activity and returns its class name without
 * the package. Here waitFor does not assert: after about 3 s it simply returns, and the test's own
 * assertion reports the result.
 */
package com.alvarix.turbomeeting80;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JoinMeetingTest {

    @Before
    public void storage() {
        freshDevice();
    }

    /** The device's storage with no cached settings, and the audio and camera permissions granted. */
    static void freshDevice() {
        // Storage points at the absolute /sdcard; removing the cached settings makes the form take
        // its defaults from the core.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
        new File("/sdcard/Turbomeeting/Cache.xml").delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /** Runs the main looper until the core's answers have arrived and the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 150 rounds of 20 ms, about 3 s; returns quietly whether or not the condition
        // holds.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static PJoinMeetingDialog launch(Intent intent) {
        // ACTION_MAIN is set on the given intent, so its extras stay; setup() runs the activity
        // through create, start and resume.
        return Robolectric.buildActivity(PJoinMeetingDialog.class, intent.setAction(Intent.ACTION_MAIN)).setup().get();
    }

    static String started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // peekNextStartedActivity leaves the intent queued; an intent without a component, such as
        // a plain view intent, keeps the loop waiting.
        waitFor(() -> (next[0] = shadowOf(activity).peekNextStartedActivity()) != null && next[0].getComponent() != null);
        // getShortClassName drops the package prefix and keeps its leading dot, so .PLoginDialog
        // becomes PLoginDialog; with nothing started it returns an empty string, and the caller's
        // assertEquals shows the mismatch.
        return next[0] == null ? "" : next[0].getComponent().getShortClassName().replace(".", "");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static PJoinMeetingDialog fill(String id, String password, String server) {
        PJoinMeetingDialog dialog = launch(new Intent());
        type(dialog, R.id.meeting_id_edittext, id);
        type(dialog, R.id.meeting_password_edittext, password);
        type(dialog, R.id.meeting_server_address_edittext, server);
        // Returns right after the click, before the core has answered.
        dialog.findViewById(R.id.join_button).performClick();
        return dialog;
    }

    @Test
    public void launcherOpensOnTheJoinFormWithTranslatedLabelsPrefilledFromTheCore() throws Exception {
        PJoinMeetingDialog dialog = launch(new Intent());
        assertEquals("Join Meeting", text(dialog, R.id.title_textview));
        assertEquals("Meeting ID", ((EditText) dialog.findViewById(R.id.meeting_id_edittext)).getHint().toString());
        assertEquals("localhost", text(dialog, R.id.meeting_server_address_edittext));
        assertEquals("Join Meeting", text(dialog, R.id.join_button));

        // Launch type login plus bAlreadyExecuted send the next launch straight to the login
        // screen; the type is set back to join afterwards so later launches show the form.
        PJoinMeetingDialog.GetVirtualGUI().SetLaunchToType(LaunchToType.LAUNCH_TO_LOGIN);
        PJoinMeetingDialog.bAlreadyExecuted = true;
        assertEquals("PLoginDialog", started(launch(new Intent())));
        PJoinMeetingDialog.GetVirtualGUI().SetLaunchToType(LaunchToType.LAUNCH_TO_JOIN_MEETING);
    }

    @Test
    public void joiningAStartedMeetingOpensTheMeetingWindow() throws Exception {
        assertEquals("PWebcamContainerWnd", started(fill("123-4567", "abc", "localhost")));
    }

    @Test
    public void aFailedJoinShowsTheCoresErrorAndResetsTheForm() throws Exception {
        // Each row holds ID, password, server and the expected message; an empty ID gets a prompt
        // instead of a core error.
        String[][] cases = {
            { "9999999", "abc", "localhost", "Meeting 999-9999 does not exist." },
            { "1234567", "wrong", "localhost", "The password of meeting 123-4567 is not correct." },
            { "1234567", "abc", "meet.nowhere.test", "Cannot connect to the meeting server \"meet.nowhere.test\"." },
            { "", "abc", "localhost", "Please enter the meeting ID." } };
        for (String[] c : cases) {
            PJoinMeetingDialog dialog = fill(c[0], c[1], c[2]);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Join Failed", shadowOf(alert).getTitle().toString());
            assertEquals(c[3], shadowOf(alert).getMessage().toString());
            assertEquals("Join Meeting", text(dialog, R.id.join_button));
            // Dismissing the alert means the next round's wait, which needs a showing alert, sees
            // only a new one.
            alert.dismiss();
        }
    }

    @Test
    public void aMeetingNotStartedWaitsThenJoinsAndCancelResets() throws Exception {
        PJoinMeetingDialog dialog = fill("3456789", "xyz", "localhost");
        waitFor(() -> text(dialog, R.id.alert_textview).length() > 0);
        assertEquals("The meeting has not started yet. Please wait.", text(dialog, R.id.alert_textview));
        // While the form waits for the meeting, the join button is pressed again; the form then
        // returns to its join label and clears the alert text.
        dialog.findViewById(R.id.join_button).performClick();
        waitFor(() -> text(dialog, R.id.join_button).equals("Join Meeting"));
        assertEquals("", text(dialog, R.id.alert_textview));

        PJoinMeetingDialog waiting = fill("4567890", "", "localhost");
        waitFor(() -> text(waiting, R.id.alert_textview).length() > 0);
        // Starting that meeting through the core lets the waiting form go on to the meeting
        // window.
        ModuleVirtualGUIJNI.RemoteStartMeeting(4567890);
        assertEquals("PWebcamContainerWnd", started(waiting));
    }

    @Test
    public void aMeetingThatAsksForAnEmailJoinsOnlyWithAGoodOne() throws Exception {
        PJoinMeetingDialog dialog = fill("2345678", "", "localhost");
        waitFor(() -> dialog.findViewById(R.id.email_edittext).getVisibility() == View.VISIBLE);
        type(dialog, R.id.email_edittext, "not-an-email");
        dialog.findViewById(R.id.continue_button).performClick();
        // A malformed email shows a toast and stays on the form; a well-formed one continues the
        // join.
        assertTrue(ShadowToast.shownToastCount() > 0);
        type(dialog, R.id.email_edittext, "eve@example.com");
        dialog.findViewById(R.id.continue_button).performClick();
        assertEquals("PWebcamContainerWnd", started(dialog));
    }

    @Test
    public void typingTheFourthDigitAddsADash() {
        PJoinMeetingDialog dialog = launch(new Intent());
        EditText id = dialog.findViewById(R.id.meeting_id_edittext);
        id.setText("");
        // Appending one character at a time lets the field react to each keystroke; after the
        // fourth digit a dash is added.
        for (char c : "1234".toCharArray()) id.append(String.valueOf(c));
        assertEquals("1234-", id.getText().toString());
    }

    @Test
    public void joinUsingBrowserOpensTheViewOnlyUrl() {
        PJoinMeetingDialog dialog = launch(new Intent());
        type(dialog, R.id.meeting_id_edittext, "1234567");
        dialog.findViewById(R.id.browser_line2_textview).performClick();
        Intent view = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The browser link is built from the prefilled server and the typed meeting ID.
        assertTrue(view.getDataString(), view.getDataString().startsWith("http://localhost/wapi/display_page?page_name=view_only_entry&meeting_id=1234567"));
    }

    @Test
    public void linksAndExtrasFillTheFormAndJoin() throws Exception {
        PJoinMeetingDialog attendee = launch(new Intent().putExtra("URLCommandLine",
            "account_server_ip=localhost&meeting_id=123-4567&meeting_password=abc&name=Eve&role=attendee"));
        // The password from the command line reaches the core's launch settings.
        assertEquals("abc", ((java.util.Map<?, ?>) ModuleVirtualGUIJNI.core().get("launch")).get("MeetingPassword"));
        assertFalse(new File(attendee.getFilesDir(), "rsp1024hcmd.txt").exists() || new File("/sdcard/Turbomeeting/rsp1024hcmd.txt").exists());
        // An AsyncTask run right after the launch still finishes within 5 s.
        AsyncTask<Void, Void, String> other = new AsyncTask<Void, Void, String>() {
            @Override protected String doInBackground(Void... none) { return "ran"; }
        }.execute();
        assertEquals("ran", other.get(5, TimeUnit.SECONDS));
        assertEquals("Eve", text(attendee, R.id.user_name_edittext));
        assertEquals("PWebcamContainerWnd", started(attendee));

        PJoinMeetingDialog host = launch(new Intent().putExtra("URLCommandLine",
            "rsp1024h://start?account_server_ip=localhost&email=alice%40example.com&user_password=alice123&role=host"));
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(PLoginDialog.class.getName(), login.getComponent().getClassName());
        assertEquals("alice@example.com", login.getStringExtra("EmailAddress"));
        assertTrue(login.getBooleanExtra("AutoLogin", false));

        PJoinMeetingDialog extras = launch(new Intent().putExtra("meeting_id", "123-4567").putExtra("password", "abc")
            .putExtra("name", "Fay").putExtra("server_address", "localhost").putExtra("start_meeting", true));
        assertEquals("Fay", text(extras, R.id.user_name_edittext));
        assertEquals("PWebcamContainerWnd", started(extras));
    }

    @Test
    public void theExitExtraEndsTheApp() throws Exception {
        // AppStart runs in a separate JVM with the same class path and library path, and the EXIT
        // extra is passed as a system property.
        Process app = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
            "-Djava.library.path=" + System.getProperty("java.library.path"), "-Drobolectric.usePreinstrumentedJars=false",
            "-Dextras=EXIT=true", "org.junit.runner.JUnitCore", AppStart.class.getName()).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so the child cannot block on a full pipe;
        // exit code 0 and no join-screen line are expected.
        String out = new String(app.getInputStream().readAllBytes());
        assertEquals(out, 0, app.waitFor());
        assertFalse(out, out.contains("screen PJoinMeetingDialog"));
    }

    @Test
    public void bottomTabsOpenSignInAndSettings() throws Exception {
        PJoinMeetingDialog dialog = launch(new Intent());
        dialog.findViewById(R.id.button_signin).performClick();
        assertEquals("PLoginDialog", started(dialog));
        // A new dialog is launched because started() only peeks, so the first dialog's login
        // intent stays queued.
        dialog = launch(new Intent());
        dialog.findViewById(R.id.button_settings).performClick();
        assertEquals("PSettingsDialog", started(dialog));
    }

    @Test
    public void theSignedInJoinScreenJoinsTheSameWay() throws Exception {
        // The meeting ID is set statically before the activity is built, and an unknown meeting
        // gives the same core message as the plain form.
        PSignedJoinMeetingDialog.SetMeetingId("9999999");
        PSignedJoinMeetingDialog signed = Robolectric.buildActivity(PSignedJoinMeetingDialog.class).setup().get();
        signed.findViewById(R.id.join_meeting_button).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("Meeting 999-9999 does not exist.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}

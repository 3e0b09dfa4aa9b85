/*
 * Drives the sign-in, Host, Home and scheduled-meeting screens as real activities under
 * Robolectric, checking what the app starts and what the core answers for each test account. The
 * helpers chain screens by reading the application's queue of started intents: an action that
 * launches a screen is followed by started() or open(), which takes the next queued intent and,
 * for open(), builds that activity from it. Because each read removes an intent, tests must
 * consume launches in the order the app made them. Device storage and the static invite flag are
 * reset before every test, while core data changed earlier in a test stays for the rest of it.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alvarix.turbomeeting80.JoinMeetingTest.waitFor;
import static com.alvarix.turbomeeting80.JoinMeetingTest.type;
import static com.alvarix.turbomeeting80.JoinMeetingTest.launch;

/** Jobs 8–12: sign in, host a meeting, the Home screen and its scheduled meetings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class LoginHostTest {

    /**
     * Runs before each test. The static m_bShowInvite is cleared because later asserts expect the
     * hosting flow to set it to true, and a value left over from an earlier test would make them
     * pass without that.
     */
    @Before
    public void storage() {
        JoinMeetingTest.freshDevice();
        PWebcamContainerWnd.m_bShowInvite = false;
    }

    /** The next screen the app started. */
    static Intent started() throws InterruptedException {
        // One-element array so the polling lambda can keep the intent it fetched.
        // getNextStartedActivity removes the intent from the queue, so each call to started()
        // consumes exactly one launch.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // If waitFor returns while the slot is still null, this fails with a readable message
        // instead of a NullPointerException in the caller.
        assertNotNull("no screen was started", next[0]);
        return next[0];
    }

    /** The next screen the app started, which must be the one expected. */
    static Intent started(Class<?> expected) throws InterruptedException {
        Intent intent = started();
        // Compares full class names, so a wrong screen fails with both names in the message.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started, which must be the one expected. */
    static <T extends Activity> T open(Class<T> expected) throws InterruptedException {
        // Building the activity from the started intent passes the extras exactly as the app set
        // them; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(expected, started(expected)).setup().get();
    }

    /** The extras of a host's launch: the account to sign in with. */
    static Intent host(String email, String password) {
        // The base extras for an account; tests add meeting_type or meeting_id on top of them.
        return new Intent().putExtra("role", "host").putExtra("email", email).putExtra("user_password", password).putExtra("server_address", "localhost");
    }

    /**
     * Read through the static virtual GUI rather than an activity, so it shows the meeting the
     * core last started whichever screen started it.
     */
    static GUIMeeting meeting() { return PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting(); }

    static PLoginDialog loginScreen() throws InterruptedException {
        PJoinMeetingDialog join = launch(new Intent());
        // A first launch after a sign-in may open Login by itself; the Sign In tab opens it here.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The drain loop above empties the queue first, so the open() below reads the Login this
        // tap starts, not one a previous sign-in left queued.
        join.findViewById(R.id.button_signin).performClick();
        return open(PLoginDialog.class);
    }

    static String text(View parent, int id) { return ((TextView) parent.findViewById(id)).getText().toString(); }

    /**
     * Looks up the view from the decor view, so ids in any part of the window resolve.
     */
    static String text(Activity screen, int id) { return text(screen.getWindow().getDecorView(), id); }


    /** Fills the Login form, taps Sign In and opens the screen the login leads to. */
    static <T extends Activity> T signIn(String email, String password, boolean remember, Class<T> expected) throws InterruptedException {
        PLoginDialog login = loginScreen();
        // The server is typed first and the checkbox is set explicitly on every call, so a form
        // prefilled by Remember me never carries over into a later sign-in.
        type(login, R.id.meeting_server_address_edittext, "localhost");
        type(login, R.id.email_address_edittext, email);
        type(login, R.id.password_edittext, password);
        ((CheckBox) login.findViewById(R.id.remember_me_checkbox)).setChecked(remember);
        login.findViewById(R.id.sign_in_button).performClick();
        // Fails if the login leads to a different screen than expected, which is how the tests
        // check where each account goes.
        return open(expected);
    }

    /** What the Login form shows: server, e-mail, password and Remember me. */
    static String form(PLoginDialog login) {
        return text(login, R.id.meeting_server_address_edittext) + " " + text(login, R.id.email_address_edittext) + " "
                + text(login, R.id.password_edittext) + " " + ((CheckBox) login.findViewById(R.id.remember_me_checkbox)).isChecked();
    }

    static AlertDialog newAlert(AlertDialog previous) throws InterruptedException {
        // Waits until the newest alert is a different object from the one given; passing null
        // accepts the first alert of the test.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame("no alert", previous, alert);
        return alert;
    }

    /**
     * Yields "title: message", for example "Login Failed: Please enter the server address, e-mail
     * address and password.".
     */
    static String alertText(AlertDialog alert) { return shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage(); }

    /**
     * Index 1 of getCompoundDrawables is the top drawable. The resource id it was created from
     * tells a highlighted icon from a plain one.
     */
    static int icon(Button button) { return shadowOf(button.getCompoundDrawables()[1]).getCreatedFromResId(); }

    /** The labels of the meeting-type buttons the Host screen shows, in order. */
    static List<String> types(PHostMeetingDialog host) {
        List<String> shown = new ArrayList<>();
        for (int id : new int[] { R.id.first_button, R.id.second_button, R.id.third_button, R.id.fourth_button, R.id.fifth_button })
            if (((View) host.findViewById(id).getParent()).getVisibility() == View.VISIBLE) shown.add(text(host, id));
        return shown;
    }

    /** Taps the Host screen's back button and the item of its menu. */
    static void menu(PHostMeetingDialog host, int item) {
        host.findViewById(R.id.back_button).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Checks both menu titles before choosing, so item 0 is always Sign out and item 1 always
        // Exit.
        assertEquals("Sign out Exit", menu.getMenu().getItem(0).getTitle() + " " + menu.getMenu().getItem(1).getTitle());
        // Calls the popup's listener directly with the chosen item.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(item));
    }

    static View row(ListView list, int meetingId) {
        // Scans the list's current child views, pairing child i with the adapter item at position
        // i. It returns null when no visible row holds the meeting id, which the delete check
        // relies on.
        for (int i = 0; i < list.getChildCount(); i++)
            if (((PScheduledList) list.getItemAtPosition(i)).m_iMeetingId == meetingId) return list.getChildAt(i);
        return null;
    }

    @Test
    public void signInChecksTheFormThenTheCoreAndLeadsWhereTheAccountGoes() throws Exception {
        PLoginDialog login = loginScreen();
        EditText server = login.findViewById(R.id.meeting_server_address_edittext);
        type(login, R.id.email_address_edittext, "bob@example.com");
        type(login, R.id.password_edittext, "bob123");
        // Two spaces with the cursor after them; the form treats the blank server as missing, and
        // the assert below checks that the cursor was moved to the start.
        server.setText("  ");
        Selection.setSelection(server.getText(), 2);
        login.findViewById(R.id.sign_in_button).performClick();
        // The first alert of the test, so null is the previous alert.
        AlertDialog blank = newAlert(null);
        assertEquals("Login Failed: Please enter the server address, e-mail address and password.", alertText(blank));
        assertEquals(0, Selection.getSelectionStart(server.getText()));

        // The core answers from its data: a wrong password, then a server it does not answer to.
        server.setText("localhost");
        type(login, R.id.password_edittext, "bob12");
        login.findViewById(R.id.sign_in_button).performClick();
        // While the core works on the login, the button reads Cancel and the fields are disabled;
        // both return once the answer arrives.
        assertEquals("Cancel", text(login, R.id.sign_in_button));
        assertFalse(login.findViewById(R.id.email_address_edittext).isEnabled());
        // Waiting for an alert newer than the blank-form one makes sure this is the core's answer
        // to the wrong password.
        AlertDialog wrong = newAlert(blank);
        assertEquals("Login Failed: The password for bob@example.com is not correct.", alertText(wrong));
        assertEquals("Sign In", text(login, R.id.sign_in_button));
        assertTrue(login.findViewById(R.id.email_address_edittext).isEnabled());
        server.setText("meet.example.org");
        type(login, R.id.password_edittext, "bob123");
        login.findViewById(R.id.sign_in_button).performClick();
        // The same account with the right password fails only because of the server name.
        assertEquals("Login Failed: Cannot connect to the meeting server \"meet.example.org\".", alertText(newAlert(wrong)));

        // Where a right login goes: Home with scheduled meetings or a single meeting type, else Host.
        PHomeDialog alice = signIn("alice@example.com", "alice123", false, PHomeDialog.class);
        assertEquals("Scheduled Meetings", text(alice, R.id.title_textview));
        PHomeDialog bob = signIn("bob@example.com", "bob123", false, PHomeDialog.class);
        assertEquals(View.VISIBLE, bob.findViewById(R.id.textview_no_scheduled_meeting).getVisibility());
        signIn("erin@example.com", "erin123", false, PHostMeetingDialog.class);

        // The tabs: Join and Settings.
        loginScreen().findViewById(R.id.button_join).performClick();
        open(PJoinMeetingDialog.class);
        loginScreen().findViewById(R.id.button_settings).performClick();
        started(PSettingsDialog.class);
    }

    @Test
    public void rememberMePrefillsTheNextLoginAndTheAutoLoginIntentSignsInByItself() throws Exception {
        // Remember me ticked: the next Login form is filled with server, e-mail and password, and
        // the box stays ticked.
        signIn("alice@example.com", "alice123", true, PHomeDialog.class);
        assertEquals("localhost alice@example.com alice123 true", form(loginScreen()));
        // Remember me off: server and e-mail are still filled, but the password is blank and the
        // box is unticked.
        signIn("bob@example.com", "bob123", false, PHomeDialog.class);
        assertEquals("localhost bob@example.com  false", form(loginScreen()));

        // A host's launch: the launcher hands the account to Login, which signs in by itself.
        launch(host("erin@example.com", "erin123"));
        PLoginDialog auto = open(PLoginDialog.class);
        // The launcher marks this launch with AutoLogin, so Login signs in without a tap and goes
        // on to Host for this account.
        assertTrue(auto.getIntent().getBooleanExtra("AutoLogin", false));
        assertEquals("erin@example.com", text(auto, R.id.email_address_edittext));
        open(PHostMeetingDialog.class);
    }

    @Test
    public void hostShowsTheTypesTheAccountMayHostAndATapStartsTheMeeting() throws Exception {
        // Erin may host webinars, remote support and remote hand: three buttons, in that order.
        PHostMeetingDialog erin = signIn("erin@example.com", "erin123", false, PHostMeetingDialog.class);
        assertEquals(Arrays.asList("Webinar", "Remote Support", "Remote Hand"), types(erin));

        // For Erin the second shown button is Remote Support, as the types list above gives it.
        erin.findViewById(R.id.second_button).performClick();
        Intent sharing = started(PSharingScreenDialog.class);
        assertTrue(sharing.getBooleanExtra("ShowInvite", false) && sharing.getBooleanExtra("ShowToolbar", false));
        assertEquals(MeetingType.REMOTE_SUPPORT, meeting().GetMeetingType());
        // Host finishes itself once the meeting starts, so Back does not return to it.
        assertTrue(erin.isFinishing());

        // Rotations: the saved state does not hold the state saved before it.
        ActivityController<PHostMeetingDialog> turned = Robolectric.buildActivity(PHostMeetingDialog.class, erin.getIntent()).setup();
        turned.recreate().recreate().recreate();
        Bundle saved = new Bundle();
        turned.saveInstanceState(saved);
        assertNull(saved.getBundle("Bundle").getBundle("Bundle"));

        // Alice may host all five; the type hosted last is highlighted.
        PHomeDialog home = signIn("alice@example.com", "alice123", false, PHomeDialog.class);
        // The core data from Erin's hosting above stays for the rest of this test.
        home.findViewById(R.id.host_button).performClick();
        PHostMeetingDialog alice = open(PHostMeetingDialog.class);
        assertEquals(Arrays.asList("Interactive Meeting", "Video Conferencing", "Webinar", "Remote Support", "Remote Hand"), types(alice));
        // The fourth button shows the selected icon because Remote Support was the type hosted
        // last, by Erin earlier in this test, while the first button keeps its plain icon.
        assertEquals(R.drawable.remote_support_meeting_select, icon(alice.findViewById(R.id.fourth_button)));
        assertEquals(R.drawable.interactive_meeting, icon(alice.findViewById(R.id.first_button)));

        // A video conference opens the meeting window with its Invite panel, through the sharing screen.
        alice.findViewById(R.id.second_button).performClick();
        PSharingScreenDialog handing = open(PSharingScreenDialog.class);
        // The sharing screen sets the static flag and then finishes, handing over to the meeting
        // window, whose Invite panel is then visible.
        assertTrue(PWebcamContainerWnd.m_bShowInvite);
        assertTrue(handing.isFinishing());
        assertEquals(View.VISIBLE, open(PWebcamContainerWnd.class).findViewById(R.id.linear_layout_invite_attendee_mobile).getVisibility());
        assertEquals(MeetingType.VIDEO_CONFERENCE, meeting().GetMeetingType());
    }

    @Test
    public void hostingFromExtrasAndTheSingleTypeAndSingleMeetingRulesStartWithoutATap() throws Exception {
        // Extras that name a type the account may not host: the core's refusal in the alert.
        launch(host("erin@example.com", "erin123").putExtra("meeting_type", "2"));
        open(PLoginDialog.class);
        PHostMeetingDialog refused = open(PHostMeetingDialog.class);
        AlertDialog failed = newAlert(null);
        assertEquals("Meeting Failed: Your account may not host this type of meeting.", alertText(failed));
        // After the refusal, the Host buttons stay enabled so another type can be chosen.
        assertTrue(refused.findViewById(R.id.first_button).isEnabled());

        // Her meeting named in the extras starts; Erin may not start it by its id.
        launch(host("alice@example.com", "alice123").putExtra("meeting_id", "1234567"));
        open(PLoginDialog.class);
        open(PHostMeetingDialog.class);
        started(PSharingScreenDialog.class);
        assertEquals(1234567, meeting().GetMeetingId());
        launch(host("erin@example.com", "erin123").putExtra("meeting_type", "3").putExtra("meeting_id", "1234567"));
        open(PLoginDialog.class);
        open(PHostMeetingDialog.class);
        // The alert shows the id split into three and four digits, as in 123-4567.
        assertEquals("Meeting Failed: Meeting 123-4567 is not one of your meetings.", alertText(newAlert(failed)));

        // Bob hosts one type only: the start his extras ask for is the only one.
        launch(host("bob@example.com", "bob123").putExtra("meeting_type", "0"));
        open(PLoginDialog.class);
        open(PHostMeetingDialog.class);
        started(PSharingScreenDialog.class);
        // This wait gives a second start time to appear; the assert then checks that none did.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // A type she may host starts at once, even though she has scheduled meetings.
        launch(host("alice@example.com", "alice123").putExtra("meeting_type", "6"));
        open(PLoginDialog.class);
        open(PHostMeetingDialog.class);
        started(PSharingScreenDialog.class);
        assertTrue(PWebcamContainerWnd.m_bShowInvite);
        assertEquals(MeetingType.REMOTE_HAND, meeting().GetMeetingType());

        // Bob may host general meetings only: the Host screen starts one by itself.
        PHomeDialog bob = signIn("bob@example.com", "bob123", false, PHomeDialog.class);
        bob.findViewById(R.id.host_button).performClick();
        open(PHostMeetingDialog.class);
        Intent sharing = started(PSharingScreenDialog.class);
        assertTrue(sharing.getBooleanExtra("ShowInvite", false));
        assertEquals(MeetingType.GENERAL_MEETING, meeting().GetMeetingType());

        // A single-meeting product: the first button starts the first scheduled meeting.
        launch(new Intent().putExtra("URLCommandLine", "role=host&meeting_id=0&email=alice@example.com&user_password=alice123"
                + "&account_server_ip=localhost&my_product_sub_type=1"));
        open(PLoginDialog.class);
        PHomeDialog home = open(PHomeDialog.class);
        // The id of the first Home row, read before the tap so it can be compared with the meeting
        // the core starts.
        int first = ((PScheduledList) ((ListView) home.findViewById(R.id.listview_scheduled_meeting)).getItemAtPosition(0)).m_iMeetingId;
        home.findViewById(R.id.host_button).performClick();
        open(PHostMeetingDialog.class).findViewById(R.id.first_button).performClick();
        sharing = started(PSharingScreenDialog.class);
        assertTrue(sharing.getBooleanExtra("ShowToolbar", false));
        assertEquals(first, meeting().GetMeetingId());
    }

    @Test
    public void homeRowsStartInviteEditAndDeleteTheirMeeting() throws Exception {
        PHomeDialog home = signIn("alice@example.com", "alice123", false, PHomeDialog.class);
        ListView list = home.findViewById(R.id.listview_scheduled_meeting);
        // row() returns null if the meeting is not among the visible rows, and the text call would
        // then fail. textview_meeting_id holds the meeting's title.
        View webinar = row(list, 5678901);
        assertEquals("Product webinar", text(webinar, R.id.textview_meeting_id));

        // Invite: the invitation of that meeting, e-mailed or copied as the meeting window builds it.
        webinar.findViewById(R.id.textview_invite).performClick();
        PInviteAttendeeDialog invite = open(PInviteAttendeeDialog.class);
        // The on-screen invitation includes the title, the join link, the dashed id and the
        // password line.
        assertEquals("Product webinar\n\nTo join the meeting, open:\nhttp://localhost/join?meeting_id=5678901\n\n"
                + "Meeting ID: 567-8901\nPassword: No password", text(invite, R.id.textview_invitation));
        invite.findViewById(R.id.button_copy).performClick();
        String body = ((ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied body differs from the shown text: it starts with a sentence naming the
        // meeting and adds view_only=1 to the join link.
        assertTrue(body, body.startsWith("You are invited to meeting 5678901.\nJoin: http://localhost/join?meeting_id=5678901&view_only=1\n"));
        invite.findViewById(R.id.button_email).performClick();
        // The e-mail action starts a chooser; the mail intent is carried inside it as
        // EXTRA_INTENT, with the same body as the clipboard.
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Invitation: Product webinar", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(body, mail.getStringExtra(Intent.EXTRA_TEXT));

        // Edit: title and subject saved through the core, and Home shows them.
        webinar.findViewById(R.id.textview_edit).performClick();
        PScheduleMeetingDialog edit = open(PScheduleMeetingDialog.class);
        assertEquals("Product webinar", text(edit, R.id.meeting_title_edittext));
        type(edit, R.id.meeting_title_edittext, "Launch webinar");
        type(edit, R.id.meeting_subject_edittext, "Spring launch");
        // Save goes through the core and closes the edit screen; Home rebinds the row later, so
        // the check waits for the new title.
        edit.findViewById(R.id.save_button).performClick();
        assertTrue(edit.isFinishing());
        waitFor(() -> text(row(list, 5678901), R.id.textview_meeting_id).equals("Launch webinar"));
        assertEquals("Launch webinar Spring launch", text(row(list, 5678901), R.id.textview_meeting_id) + " " + text(row(list, 5678901), R.id.textview_subject));

        // Start of a meeting Alice has started elsewhere meanwhile: the core's alert next to the row.
        ModuleVirtualGUIJNI.RemoteStartMeeting(5678901);
        View start = row(list, 5678901).findViewById(R.id.textview_start);
        start.performClick();
        PAlertMessageDialog alert = open(PAlertMessageDialog.class);
        assertEquals("Start Failed", text(alert, R.id.header));
        assertEquals("Meeting 567-8901 has already been started.", text(alert, R.id.text));
        int[] at = new int[2];
        start.getLocationOnScreen(at);
        // The alert's recorded location equals the Start view's screen position, and the Start
        // view stays visible.
        assertTrue(Arrays.equals(at, PAlertMessageDialog.location));
        assertEquals(View.VISIBLE, start.getVisibility());

        // Delete asks first; Cancel keeps the row, OK has the core delete it.
        row(list, 5678901).findViewById(R.id.button_delete).performClick();
        AlertDialog confirm = newAlert(null);
        assertEquals("TurboMeeting: Delete this meeting?", alertText(confirm));
        // Cancel leaves the row; the second Delete confirmation then waits for an alert newer than
        // this one.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertNotNull(row(list, 5678901));
        row(list, 5678901).findViewById(R.id.button_delete).performClick();
        newAlert(confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Deletion is asynchronous, so the row is polled until it disappears.
        waitFor(() -> row(list, 5678901) == null);
        assertEquals(null, row(list, 5678901));

        // Start: the meeting starts and the sharing screen opens with the Invite panel.
        row(list, 4567890).findViewById(R.id.textview_start).performClick();
        Intent sharing = started(PSharingScreenDialog.class);
        assertTrue(sharing.getBooleanExtra("ShowInvite", false) && sharing.getBooleanExtra("ShowToolbar", false));
        assertEquals(4567890, PHomeDialog.m_iStartingMeetingId);
        assertEquals(4567890, meeting().GetMeetingId());

        // The bottom bar.
        home.findViewById(R.id.join_button).performClick();
        started(PSignedJoinMeetingDialog.class);
    }

    @Test
    public void startIsOffForRowsTheAccountMayNotStart() throws Exception {
        ArrayList<PScheduledList> rows = new ArrayList<>();
        // One row per meeting type from 0 to 6, each using its type number as the meeting id, with
        // empty title and subject.
        for (int type = 0; type <= 6; type++) rows.add(new PScheduledList(type, MeetingType.swigToEnum(type), "", ""));
        String[][] accounts = { { "alice@example.com", "alice123", "GENERAL_MEETING REMOTE_SUPPORT SEMINAR VIDEO_CONFERENCE REMOTE_HAND" },
                { "bob@example.com", "bob123", "GENERAL_MEETING" } };
        for (String[] account : accounts) {
            PHomeDialog home = signIn(account[0], account[1], false, PHomeDialog.class);
            // A new adapter over the same rows, so getView applies each signed-in account's rules
            // to every type; enabled Start views are collected in row order.
            PScheduledListAdapter adapter = new PScheduledListAdapter(home, R.layout.p_scheduled_list_item, rows);
            List<String> startable = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++)
                if (adapter.getView(i, null, home.findViewById(R.id.listview_scheduled_meeting)).findViewById(R.id.textview_start).isEnabled())
                    startable.add(rows.get(i).m_iMeetingType.toString());
            // The message names the account, so a mismatch shows whose rules differ.
            assertEquals(account[0], account[2], String.join(" ", startable));
        }

        // A Remote Access row's subject opens its meeting; rebound to another meeting, the row's subject opens nothing.
        PHomeDialog home = signIn("alice@example.com", "alice123", false, PHomeDialog.class);
        PScheduledListAdapter adapter = new PScheduledListAdapter(home, R.layout.p_scheduled_list_item, rows);
        // The view for position 2, kept so it can be rebound below.
        View recycled = adapter.getView(2, null, home.findViewById(R.id.listview_scheduled_meeting));
        recycled.findViewById(R.id.textview_subject).performClick();
        started(PSignedJoinMeetingDialog.class);
        // Rebinding the same view to position 0 must replace the subject's click handling, so the
        // second tap starts nothing.
        adapter.getView(0, recycled, home.findViewById(R.id.listview_scheduled_meeting)).findViewById(R.id.textview_subject).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void hostMenuSignsOutOrLeavesTheApp() throws Exception {
        PHostMeetingDialog host = signIn("erin@example.com", "erin123", false, PHostMeetingDialog.class);
        // Item 0 signs out: Login opens and Host finishes.
        menu(host, 0);
        open(PLoginDialog.class);
        assertTrue(host.isFinishing());

        host = signIn("erin@example.com", "erin123", false, PHostMeetingDialog.class);
        // Item 1 exits: the phone's home screen is started, Host finishes and the process is
        // killed.
        menu(host, 1);
        assertTrue(started().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(host.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}

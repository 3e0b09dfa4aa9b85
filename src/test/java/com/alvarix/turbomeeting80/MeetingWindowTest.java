/*
 * Tests the meeting window, entering it through the launcher's Join form or by signing in and
 * hosting, and drives the core with ModuleVirtualGUIJNI's Remote calls. Outgoing calls are checked
 * in the core's log file: a test records the file length as a mark before an action, and logSince
 * reads only the lines written after it. join() and host() chain real activities through next(),
 * which waits for a named start, and open() builds the window and then runs the main looper so its
 * startup work has run before the asserts. freshProcess must run before every entry, including a
 * second entry within one test.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.alvarix.turbomeeting80.JoinMeetingTest.type;
import static com.alvarix.turbomeeting80.JoinMeetingTest.text;
import static com.alvarix.turbomeeting80.JoinMeetingTest.waitFor;

/** The meeting window, entered by joining or hosting from the launcher, with the core stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class MeetingWindowTest {

    /**
     * The core's log file. Its length before an action is the mark logSince reads from.
     */
    static final File LOG = new File("/sdcard/Turbomeeting/rsp1024h.txt");

    @Before
    public void freshProcess() throws Exception {
        JoinMeetingTest.freshDevice();
        // Robolectric keeps statics between tests, where a device starts a new process.
        for (String name : new String[] { "m_bVirtualGUIAccessible", "m_bCleanupPerformed" }) {
            java.lang.reflect.Field f = PWebcamContainerWnd.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, name.equals("m_bVirtualGUIAccessible"));
        }
    }

    /**
     * Runs every task already queued on the paused main looper.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Advances the looper's clock, so delayed tasks such as the toolbar's hide timer come due.
     */
    static void idleFor(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static Intent next(Activity from, String name) throws InterruptedException {
        Intent[] started = new Intent[1];
        // Peeks without removing, so the wait can check the class name. It keeps polling while the
        // queue head is absent, has no component or names another class.
        waitFor(() -> (started[0] = shadowOf(from).peekNextStartedActivity()) != null
                && started[0].getComponent() != null && started[0].getComponent().getClassName().endsWith("." + name));
        // Strips the package, so a mismatch reports short class names.
        assertEquals(name, started[0].getComponent().getClassName().replaceFirst(".*\\.", ""));
        // Only now is the intent removed from the queue.
        return shadowOf(from).getNextStartedActivity();
    }

    static PWebcamContainerWnd open(Intent window) {
        PWebcamContainerWnd w = Robolectric.buildActivity(PWebcamContainerWnd.class, window).setup().get();
        idle();
        return w;
    }

    /** Joins as Eve from the launcher's Join form. */
    static PWebcamContainerWnd join(String id, String password, String email) throws InterruptedException {
        // The same action the launcher uses when it opens the Join form.
        ActivityController<PJoinMeetingDialog> c = Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent(Intent.ACTION_MAIN)).setup();
        PJoinMeetingDialog j = c.get();
        type(j, R.id.meeting_id_edittext, id);
        type(j, R.id.meeting_password_edittext, password);
        type(j, R.id.user_name_edittext, "Eve");
        click(j, R.id.join_button);
        // With an e-mail, the test waits for the form's Continue step and then fills it in;
        // without one, Join leads straight to the window.
        if (email != null) {
            waitFor(() -> shown(j, R.id.continue_button));
            type(j, R.id.email_edittext, email);
            click(j, R.id.continue_button);
        }
        Intent window = next(j, "PWebcamContainerWnd");
        // The Join activity is moved to the background before the window opens, as happens when
        // one screen hands over to another.
        c.pause().stop();
        return open(window);
    }

    /** Signs in as Alice and hosts a general meeting: Join → Sign In → Home → Host → the first type. */
    static PWebcamContainerWnd host() throws InterruptedException {
        ActivityController<PJoinMeetingDialog> c = Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent(Intent.ACTION_MAIN)).setup();
        click(c.get(), R.id.button_signin);
        // Each screen is built from the intent the previous one started, so extras pass along the
        // chain unchanged.
        PLoginDialog login = Robolectric.buildActivity(PLoginDialog.class, next(c.get(), "PLoginDialog")).setup().get();
        c.pause().stop();
        type(login, R.id.email_address_edittext, "alice@example.com");
        type(login, R.id.password_edittext, "alice123");
        click(login, R.id.sign_in_button);
        PHomeDialog home = Robolectric.buildActivity(PHomeDialog.class, next(login, "PHomeDialog")).setup().get();
        click(home, R.id.host_button);
        PHostMeetingDialog hd = Robolectric.buildActivity(PHostMeetingDialog.class, next(home, "PHostMeetingDialog")).setup().get();
        click(hd, R.id.first_button);
        ActivityController<PSharingScreenDialog> sc = Robolectric.buildActivity(PSharingScreenDialog.class, next(hd, "PSharingScreenDialog")).setup();
        Intent window = next(sc.get(), "PWebcamContainerWnd");
        // The sharing screen is backgrounded once it has started the window.
        sc.pause().stop();
        return open(window);
    }


    static void click(Activity a, int id) { a.findViewById(id).performClick(); }


    static boolean shown(Activity a, int id) { return a.findViewById(id).getVisibility() == View.VISIBLE; }

    /** Taps the video area, which shows the toolbars, then the toolbar's button. */
    static void tap(Activity a, int button) {
        // The first click shows the toolbars; without it the toolbar button would not be
        // reachable.
        click(a, R.id.relativeLayout_webcam_container_wnd);
        click(a, button);
        idle();
    }

    static void menu(int itemId) {
        PopupMenu m = ShadowPopupMenu.getLatestPopupMenu();
        // Finds the item by id and calls the listener directly.
        shadowOf(m).getOnMenuItemClickListener().onMenuItemClick(m.getMenu().findItem(itemId));
        idle();
    }

    /** The lines of the core's log starting with the prefix, written since the mark. */
    static String logSince(long mark, String prefix) throws Exception {
        StringBuilder lines = new StringBuilder();
        // The mark is the file length in bytes, while substring counts characters; the two agree
        // as long as the log holds single-byte text.
        for (String line : new String(Files.readAllBytes(LOG.toPath()), "UTF-8").substring((int) mark).split("\n"))
            if (line.startsWith(prefix)) lines.append(line).append('\n');
        return lines.toString();
    }

    @Test
    public void enteringShowsTheCoresParticipantsAndCameraLayout() throws Exception {
        PWebcamContainerWnd w = join("1234567", "abc", null);
        ListView list = w.findViewById(R.id.listview_attendee_list_mobile);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) names.add(((Participant) list.getAdapter().getItem(i)).getM_sUserName());
        // Alice's and Carol's entries come from the core, and Eve is the one joining.
        assertEquals(List.of("Alice Host", "Carol Viewer", "Eve"), names);
        // Only Alice's camera is on: she fills the spotlight, and the placeholder is gone.
        assertFalse(shown(w, R.id.relativeLayout_dummy_webcam));
        assertTrue(w.findViewById(R.id.relativeLayout_spotlight_webcam_wnd).getLayoutParams().width > 0);
        // The meeting id shows with a dash after its third digit.
        assertEquals("123-4567", text(w, R.id.button_meeting_id));
        // A joiner does not get the Invite panel.
        assertFalse(shown(w, R.id.linear_layout_invite_attendee_mobile));
    }

    @Test
    public void tapShowsToolbarsForSixSecondsAndTheCameraStripMinimizes() throws Exception {
        PWebcamContainerWnd w = join("2345678", "", "eve@example.com");
        click(w, R.id.relativeLayout_webcam_container_wnd);
        assertTrue(shown(w, R.id.relativeLayout_webcam_controller_wnd) && shown(w, R.id.relativeLayout_toolbar_bottom));
        // Still shown at 5.9 s; after another 2 s, 7.9 s in all, both toolbars are hidden, so the
        // timeout lies between the two.
        idleFor(5900);
        assertTrue(shown(w, R.id.relativeLayout_webcam_controller_wnd));
        idleFor(2000);
        assertFalse(shown(w, R.id.relativeLayout_webcam_controller_wnd) || shown(w, R.id.relativeLayout_toolbar_bottom));

        // Dave's camera sits in the strip beside Alice's spotlight.
        click(w, R.id.relativeLayout_webcam_container_wnd);
        // Minimizing hides the camera strip and shows its minimized form; enlarging reverses both.
        click(w, R.id.imageview_minimize);
        assertFalse(shown(w, R.id.relativeLayout_non_spotlight_webcam_container_wnd));
        assertTrue(shown(w, R.id.relativeLayout_webcam_minimized));
        click(w, R.id.imageview_enlarge);
        assertTrue(shown(w, R.id.relativeLayout_non_spotlight_webcam_container_wnd));
        assertFalse(shown(w, R.id.relativeLayout_webcam_minimized));
    }

    @Test
    public void chatSendsToTheChosenRecipientAndReceives() throws Exception {
        PWebcamContainerWnd w = join("1234567", "abc", null);
        tap(w, R.id.button_chat);
        assertTrue(shown(w, R.id.linear_layout_chat_mobile));
        Spinner to = w.findViewById(R.id.spinner_attendee_mobile);
        List<Object> entries = new ArrayList<>();
        for (int i = 0; i < to.getAdapter().getCount(); i++) entries.add(to.getAdapter().getItem(i));
        assertEquals(List.of("All", "Staff (Host/Presenter/Panelist)", "Alice Host", "Carol Viewer"), entries);

        // Each entry sends to its user id: All 0, the staff, then each participant.
        int[] ids = { 0, ModuleVirtualGUIConstants.STAFF_USER_ID, 1, 2 };
        for (int position = 0; position < ids.length; position++) {
            to.setSelection(position);
            idle();
            long mark = LOG.length();
            type(w, R.id.edittext_chat_mobile, "hello " + position);
            click(w, R.id.button_send_mobile);
            // Each send writes one "Chat to <id>: <text>" line to the log and clears the input.
            assertEquals("Chat to " + ids[position] + ": hello " + position + "\n", logSince(mark, "Chat"));
            assertEquals("", text(w, R.id.edittext_chat_mobile));
        }
        String history = text(w, R.id.edittext_chat_history_mobile);
        // The last send went to Carol, so the history ends with "Eve to Carol Viewer".
        assertTrue(history, history.startsWith("Eve to All: \nhello 0\n\n") && history.endsWith("Eve to Carol Viewer: \nhello 3\n\n"));

        // A blank message is not sent.
        long mark = LOG.length();
        type(w, R.id.edittext_chat_mobile, "   ");
        click(w, R.id.button_send_mobile);
        assertEquals("", logSince(mark, "Chat"));
        assertEquals(history, text(w, R.id.edittext_chat_history_mobile));

        // The chosen recipient stays chosen when the list is rebuilt, as each Chat tap does.
        click(w, R.id.button_chat_close_mobile);
        tap(w, R.id.button_chat);
        assertEquals("Carol Viewer", to.getSelectedItem());

        // Alice writes to Eve while the panel is closed: the Chat button flashes, and the reply goes to Alice.
        click(w, R.id.button_chat_close_mobile);
        assertFalse(shown(w, R.id.linear_layout_chat_mobile));
        // A message from user 1 to user 3; with the panel closed, the Chat button gets an
        // animation, which opening the panel removes.
        ModuleVirtualGUIJNI.RemoteChat(1, 3, "Welcome, Eve");
        waitFor(() -> w.findViewById(R.id.button_chat).getAnimation() != null);
        assertTrue(text(w, R.id.edittext_chat_history_mobile).endsWith("Alice Host to Eve: \nWelcome, Eve\n\n"));
        click(w, R.id.button_chat);
        assertTrue(shown(w, R.id.linear_layout_chat_mobile));
        assertNull(w.findViewById(R.id.button_chat).getAnimation());
        // A question not answered yet.
        ModuleVirtualGUIJNI.RemoteChat(1, 3, "<__Question__>Is the demo recorded?");
        waitFor(() -> text(w, R.id.edittext_chat_history_mobile).contains("Question: Is the demo recorded?\nAnswer: "));
        assertTrue(text(w, R.id.edittext_chat_history_mobile).contains("Question: Is the demo recorded?\nAnswer: "));
        assertEquals("Alice Host", to.getSelectedItem());
    }

    @Test
    public void hostSeesParticipantRowsAndLowersAllHands() throws Exception {
        PWebcamContainerWnd w = host();
        // Adds Carol as a second participant; the list is polled until it holds two rows.
        ModuleVirtualGUIJNI.RemoteJoin(2, "Carol Viewer", ClientType.CLIENT_TYPE_ANDROID.swigValue(), 0);
        ListView list = w.findViewById(R.id.listview_attendee_list_mobile);
        waitFor(() -> list.getAdapter().getCount() == 2);
        tap(w, R.id.button_attendee);
        assertTrue(shown(w, R.id.linear_layout_attendee_list_mobile));
        // With no hand raised, the Lower All Hands button is hidden.
        assertFalse(shown(w, R.id.attendee_list_lower_all_hand_button_mobile));
        View alice = list.getAdapter().getView(0, null, list), carolRow = list.getAdapter().getView(1, null, list);
        assertEquals("Alice Host (Host, Presenter)", ((TextView) alice.findViewById(R.id.attendee_name)).getText().toString());
        assertEquals(View.VISIBLE, alice.findViewById(R.id.attendee_audio_icon).getVisibility());
        assertEquals("Carol Viewer", ((TextView) carolRow.findViewById(R.id.attendee_name)).getText().toString());

        int carol = ((Participant) list.getAdapter().getItem(1)).getM_iUserId();
        ModuleVirtualGUIJNI.RemoteRaiseHand(carol);
        // Each poll closes and reopens the attendee panel, and the loop ends once the button
        // shows.
        waitFor(() -> {
            click(w, R.id.attendee_list_close_button_mobile);
            tap(w, R.id.button_attendee);
            return shown(w, R.id.attendee_list_lower_all_hand_button_mobile);
        });
        assertTrue(shown(w, R.id.attendee_list_lower_all_hand_button_mobile));
        click(w, R.id.attendee_list_lower_all_hand_button_mobile);
        // After the tap, the core's record for Carol no longer has her hand raised.
        assertFalse(ModuleVirtualGUIJNI.b(ModuleVirtualGUIJNI.PhysicalGUI_GetParticipantByUserId(1, null, carol), "hand"));
    }

    @Test
    public void invitePanelOpensForTheHostAndSendsTheInvitation() throws Exception {
        // The device reports telephony before the window opens, because the SMS path is used
        // below.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.telephony", true);
        PWebcamContainerWnd w = host();
        // The hosting flow opens the window with the Invite panel already shown.
        assertTrue(shown(w, R.id.linear_layout_invite_attendee_mobile));
        String id = "" + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
        String invite = text(w, R.id.invite_attendee_message_mobile);
        // Every part must appear in the invitation: the join link, the id split after three
        // digits, the password line, the dial-in numbers and the access code.
        for (String part : new String[] { "To join the meeting, open:\nhttp://localhost/join?meeting_id=" + id + "\n",
                "Meeting ID: " + id.substring(0, 3) + "-" + id.substring(3), "Password: No password needed",
                "Dial in:\n+1 408 555 0100 (US)\n+44 20 7946 0100 (UK) \n", "Access code: " + id + "\n" })
            assertTrue(invite, invite.contains(part));

        click(w, R.id.button_email_mobile);
        // The e-mail button starts a chooser that carries the send intent as EXTRA_INTENT.
        Intent chooser = shadowOf(w).getNextStartedActivity(), mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND, chooser.getAction() + " " + mail.getAction());
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("You are invited to meeting " + id + ".\nJoin: http://localhost/join?meeting_id=" + id));
        assertTrue(body, body.contains("+44 20 7946 0100 (UK), access code " + id));
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Invitation: "));

        click(w, R.id.button_copy_mobile);
        // Copying puts the same body as the e-mail on the clipboard and closes the panel.
        assertEquals(body, w.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(shown(w, R.id.linear_layout_invite_attendee_mobile));

        tap(w, R.id.button_attendee);
        // The attendee panel's Invite button reopens the Invite panel.
        click(w, R.id.attendee_list_invite_button_mobile);
        assertTrue(shown(w, R.id.linear_layout_invite_attendee_mobile));
        click(w, R.id.button_sms_mobile);
        Intent sms = shadowOf(w).getNextStartedActivity();
        // The SMS intent has a bare "sms:" address and carries the body in the sms_body extra.
        assertEquals("sms:", sms.getDataString());
        assertEquals(body, sms.getStringExtra("sms_body"));

        // Ticked, the invitation is a panelist's.
        click(w, R.id.checkbox_invite_panelist_mobile);
        click(w, R.id.button_copy_mobile);
        String panelist = w.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();
        // With the panelist box ticked, the invitation says so and adds plst=Y to the join link.
        assertTrue(panelist, panelist.startsWith("You are invited as a panelist to meeting " + id + ".\nJoin: http://localhost/join?meeting_id=" + id + "&plst=Y\n"));
    }

    /** On a tablet the toolbar stays up while a panel is open, so its buttons are tapped straight away. */
    @Test
    @Config(qualifiers = "large")
    public void aboutAndCallInfoPanelsAndThePanelTogglesOnATablet() throws Exception {
        PWebcamContainerWnd w = join("1234567", "abc", null);
        tap(w, R.id.button_tools);
        // The About panel opens from the tools menu; the assert on the next line checks that it is
        // shown.
        menu(13);
        assertTrue(shown(w, R.id.linear_layout_about_tablet));
        assertEquals("About", text(w, R.id.textview_about_title_tablet));
        assertEquals(w.getString(R.string.app_name), text(w, R.id.textview_about_client_name_tablet));
        String version = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientVersion();
        assertFalse(version.isEmpty());
        // Both version and build show the client version string, as in "v (build#: v)".
        assertEquals(version + " (build#: " + version + ")", text(w, R.id.textview_about_build_tablet));
        // After About closes, the next Chat tap opens the chat.
        click(w, R.id.button_about_close_tablet);
        assertFalse(shown(w, R.id.linear_layout_about_tablet));
        // Closing About leaves the toolbar shown, so Chat can be tapped directly.
        assertTrue(shown(w, R.id.relativeLayout_webcam_controller_wnd));
        click(w, R.id.button_chat);
        assertTrue(shown(w, R.id.linear_layout_chat_tablet));

        // Conference call information is offered once the phone is chosen.
        click(w, R.id.button_audio_dropdown);
        // Two picks from the audio menu, in this order; after the second, the call-info panel is
        // shown.
        menu(Menu.FIRST + 9);
        click(w, R.id.button_audio_dropdown);
        menu(Menu.FIRST + 8);
        assertTrue(shown(w, R.id.linear_layout_call_info_tablet));
        String info = text(w, R.id.call_info_message_edittext_tablet);
        assertTrue(info, info.startsWith("Dial:\n+1 408 555 0100 (US)"));
        assertTrue(info, info.contains("International numbers:\n+44 20 7946 0100 (UK)"));
        // Access code is the meeting id; the assert checks the text ends with a fixed pin.
        assertTrue(info, info.endsWith("Access Code: 1234567\n\nPin: #0003"));
        // Opening a panel closes the others, and a tap on the video area closes every panel.
        assertFalse(shown(w, R.id.linear_layout_chat_tablet));
        click(w, R.id.relativeLayout_webcam_container_wnd);
        assertFalse(shown(w, R.id.linear_layout_call_info_tablet));
    }

    @Test
    public void keysGoToTheRemoteComputerAndBackIsSwallowed() throws Exception {
        PWebcamContainerWnd w = join("1234567", "abc", null);
        long mark = LOG.length();
        int[][] keys = { { KeyEvent.KEYCODE_A, 0 }, { KeyEvent.KEYCODE_A, KeyEvent.META_SHIFT_ON }, { KeyEvent.KEYCODE_1, 0 },
                { KeyEvent.KEYCODE_SHIFT_LEFT, 0 }, { KeyEvent.KEYCODE_SHIFT_RIGHT, 0 }, { KeyEvent.KEYCODE_ENTER, 0 },
                { KeyEvent.KEYCODE_SPACE, 0 }, { KeyEvent.KEYCODE_DEL, 0 } };
        StringBuilder sent = new StringBuilder();
        for (int[] k : keys) {
            // Each down and up event must be consumed by the window.
            assertTrue(w.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, k[0], 0, k[1])));
            assertTrue(w.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, k[0], 0, k[1])));
        }
        // These numbers pair by position with the keys above; each one gets a down line and an up
        // line in the log, in the order sent.
        for (int keysym : new int[] { 97, 65, 49, 65505, 65506, 13, 32, 127 })
            sent.append("KeyEvent " + keysym + " down\nKeyEvent " + keysym + " up\n");
        assertEquals(sent.toString(), logSince(mark, "KeyEvent"));
        // Back is consumed without finishing the window.
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        w.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(w.isFinishing());
    }

    /** Checks the closing message, waits out its 5 s and returns the exit status the window asked for. */
    static int closes(PWebcamContainerWnd w, String message) throws InterruptedException {
        // The closing message is an alert whose content is a custom TextView, so the wait also
        // requires that view.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() != null);
        assertEquals(message, ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        Integer[] status = { null };
        // Records the status of any System.exit and throws instead of letting the JVM stop, so the
        // test can check the status; every other permission is allowed.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission p) { }
            @Override public void checkExit(int s) { status[0] = s; throw new SecurityException("exit " + s); }
        });
        try {
            for (int i = 0; i < 3; i++) {
                // Three 5-second steps give the window's delayed exit time to run. An exception is
                // expected only if it carries "exit 0" in its message or cause.
                try { idleFor(5000); } catch (RuntimeException e) { assertTrue(e.toString(), ("" + e + e.getCause()).contains("exit 0")); }
            }
        } finally {
            // Removed in finally, so a failed assert does not leave exit blocked for later tests.
            System.setSecurityManager(null);
        }
        // After closing, the core holds no meeting and the window is finishing.
        assertNull(ModuleVirtualGUIJNI.core().get("meeting"));
        assertTrue(w.isFinishing());
        return status[0];
    }

    @Test
    public void exitConfirmedOrClosedByTheHostOrTheLostConnectionEndsTheApp() throws Exception {
        PWebcamContainerWnd w = join("1234567", "abc", null);
        tap(w, R.id.button_close_bottom);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("End meeting", shadowOf(confirm).getTitle().toString());
        // Cancel only dismisses the confirmation; the second Close tap is then confirmed with OK.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(confirm.isShowing());
        tap(w, R.id.button_close_bottom);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, closes(w, "Exiting the meeting..."));

        for (boolean byHost : new boolean[] { true, false }) {
            // Each new entry needs the process reset, because the previous window cleaned up the
            // statics.
            freshProcess();
            w = join("1234567", "abc", null);
            ModuleVirtualGUIJNI.RemoteCloseMeeting(byHost);
            // The message names the host or the server, depending on who closed the meeting.
            assertEquals(0, closes(w, (byHost ? "Alice Host" : "The server") + " has closed meeting 123-4567."));
        }

        freshProcess();
        w = join("1234567", "abc", null);
        // Clears earlier alerts, so the wait sees only the reconnect prompt.
        ShadowAlertDialog.reset();
        ModuleVirtualGUIJNI.RemoteConnectionLost();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog stop = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The connection was lost. Stop reconnecting?", shadowOf(stop).getMessage().toString());
        // Choosing to stop reconnecting ends the meeting like a confirmed exit.
        stop.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, closes(w, "Exiting the meeting..."));
    }

    @Test
    public void alertsShowAsToastsAndAPushedUrlOpensInTheBrowser() throws Exception {
        PWebcamContainerWnd w = join("1234567", "abc", null);
        tap(w, R.id.button_to_present);
        // A request to present is answered with a toast whose custom view has a header and a text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("OK", ((TextView) toast.findViewById(R.id.header)).getText().toString());
        assertEquals("Your request to present was sent to the host.", ((TextView) toast.findViewById(R.id.text)).getText().toString());

        // A URL pushed by the core opens as an ACTION_VIEW intent carrying that address.
        ModuleVirtualGUIJNI.RemotePushURL("http://localhost/agenda.html");
        Intent[] browser = { null };
        waitFor(() -> (browser[0] = shadowOf(w).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertEquals("http://localhost/agenda.html", browser[0].getDataString());
    }
}

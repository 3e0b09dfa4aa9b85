/*
 * Robolectric tests in native graphics mode for the meeting window: presenter hand-offs, screen
 * sharing and the More menu. Each test joins from the launch screen or a start link and opens
 * screens through open(), which records them so close() can tear them down. Remote events are
 * fired through static ModuleVirtualGUIJNI calls. The core answers asynchronously, so started()
 * and dialog() poll until the expected screen or dialog appears. Role checks read bits of the user
 * type that myType() returns.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.media.projection.MediaProjectionManager;
import android.view.Surface;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import com.alvarix.turbomeetingservice.ForegroundEnablingService;
import com.alvarix.turbomeetingservice.PShareScreenService;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.alvarix.turbomeeting80.JoinMeetingTest.waitFor;

/** Sharing, the presenter role and the More menu of the meeting window (jobs 28-30). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharingPresenterTest {

    /**
     * Every controller built by open(), so close() can pause, stop and destroy each one in the
     * order they were opened.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * Kept so started() can search the join screen as well as the meeting window when either might
     * start the next screen.
     */
    PJoinMeetingDialog join;

    @Before
    public void storage() {
        // Runs the shared reset from the join tests before each test.
        JoinMeetingTest.freshDevice();
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The controller is recorded before its activity is returned, so close() tears it down
        // even if the test fails later.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Waits until one of the activities starts the screen, and returns its intent. */
    static Intent started(Class<?> screen, Activity... from) throws InterruptedException {
        // A one-element array, because the lambda cannot assign a captured local.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Drains each activity's queue of started screens until one of the wanted class turns
            // up; other intents are used up and dropped, and intents with no component are
            // skipped.
            for (Activity a : from)
                for (Intent i; found[0] == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        // Reached after waitFor returns, so it reports by name a screen that was never started.
        assertNotNull(screen.getSimpleName() + " started", found[0]);
        return found[0];
    }

    /** Joins the meeting from the launcher as a user does and opens the meeting window. */
    PWebcamContainerWnd enter(String id, String password) throws InterruptedException {
        // Fills in meeting id, password and server as a user would, joins, then waits for the
        // meeting window to start and opens it.
        join = Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ((EditText) join.findViewById(R.id.meeting_id_edittext)).setText(id);
        ((EditText) join.findViewById(R.id.meeting_password_edittext)).setText(password);
        ((EditText) join.findViewById(R.id.meeting_server_address_edittext)).setText("localhost");
        join.findViewById(R.id.join_button).performClick();
        return open(PWebcamContainerWnd.class, started(PWebcamContainerWnd.class, join));
    }

    static AlertDialog dialog() throws InterruptedException {
        // Waits until a dialog is showing. It returns the latest one, which may be an older dialog
        // still showing; tests that expect a new dialog first wait for the latest to change.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String menu(PopupMenu popup) {
        StringBuilder b = new StringBuilder();
        Menu m = popup.getMenu();
        // Titles are joined with a comma, and checked items are marked, e.g. "A, B (checked)".
        for (int i = 0; i < m.size(); i++) b.append(i > 0 ? ", " : "").append(m.getItem(i).getTitle()).append(m.getItem(i).isChecked() ? " (checked)" : "");
        return b.toString();
    }

    /** Opens the More menu and returns its items; picks the one with that title if given. */
    static String more(PWebcamContainerWnd wnd, String pick) throws InterruptedException {
        // Shows the More popup; the shadow's latest popup is the one just shown.
        wnd.findViewById(R.id.button_tools_bottom).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        String items = menu(popup);
        // The items are read before picking, so the result is the menu as it was opened, not after
        // the pick changed it.
        if (pick != null) pickItem(popup, pick);
        return items;
    }

    static void pickItem(PopupMenu popup, String title) throws InterruptedException {
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            // The listener is called directly, once for every item whose title matches.
            if (item.getTitle().toString().equals(title)) shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        // A condition that never holds makes waitFor a pause, giving the core time to handle the
        // pick.
        waitFor(() -> false);
    }

    /** The services started once the main looper has run for a while. */
    static List<String> services(Activity a) {
        // Lets posts delayed up to 300 ms on the main looper run, so services they start are
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        List<String> names = new ArrayList<>();
        // Drains the started-service queue; the regex keeps only the last name, e.g.
        // com.alvarix.turbomeetingservice.PShareScreenService becomes PShareScreenService.
        for (Intent i; (i = shadowOf(a).getNextStartedService()) != null; ) names.add(i.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        return names;
    }

    static int myType() {
        return PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theHostAssignsMeThePresenterAndIShareWhatIChoose() throws Exception {
        PWebcamContainerWnd wnd = enter("1234567", "abc");
        // The share button stays hidden until this user gets the presenter role.
        assertFalse(shown(wnd, R.id.button_share_bottom));
        // The core acts as if participant 1 asked this user to present.
        ModuleVirtualGUIJNI.RemoteAssignPresenter(1);
        AlertDialog assign = dialog();
        assertEquals("Assign presenter", shadowOf(assign).getTitle().toString());
        assertEquals("Alice Host asks you to be the presenter.", shadowOf(assign).getMessage().toString());
        ListView choices = (ListView) shadowOf(assign).getView();
        assertEquals(5, choices.getCount());
        // With no change, the first choice checked is staying with HD video.
        assertEquals("Stay with HD video", choices.getItemAtPosition(choices.getCheckedItemPosition()));
        // Index 2 is the choice that the next screen shows as Photos.
        choices.performItemClick(null, 2, 2);
        assign.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        PSharingScreenDialog sharing = open(PSharingScreenDialog.class, started(PSharingScreenDialog.class, wnd, join));
        // Accepting sets bit 4 of this user's type.
        assertEquals(4, myType() & 4);
        assertEquals("Sharing: Photos", ((TextView) sharing.findViewById(R.id.sharing_textview)).getText().toString());
        sharing.findViewById(R.id.stop_sharing_button).performClick();
        started(PWebcamContainerWnd.class, sharing);
        // The share button appears once sharing has stopped and the window is back.
        waitFor(() -> shown(wnd, R.id.button_share_bottom));
        assertTrue(shown(wnd, R.id.button_share_bottom));
    }

    @Test
    public void sharingTheScreenAsksForConsentAndHandsTheFramesToTheCore() throws Exception {
        PWebcamContainerWnd wnd = enter("1234567", "abc");
        ModuleVirtualGUIJNI.RemoteAssignPresenter(1);
        // Accepts the default choice, only so the share button appears.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shown(wnd, R.id.button_share_bottom));
        wnd.findViewById(R.id.button_share_bottom).performClick();
        PopupMenu share = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Screen, Browser, Photos, Dropbox", menu(share));
        pickItem(share, "Screen");
        PSharingScreenDialog sharing = open(PSharingScreenDialog.class, started(PSharingScreenDialog.class, wnd, join));
        assertEquals("Sharing: Screen", ((TextView) sharing.findViewById(R.id.sharing_textview)).getText().toString());

        // peek leaves the request queued; it must be the system's own screen capture consent
        // intent.
        ShadowActivity.IntentForResult consent = shadowOf(sharing).peekNextStartedActivityForResult();
        Intent asked = ((MediaProjectionManager) sharing.getSystemService(Activity.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent();
        assertEquals(asked.getComponent(), consent.intent.getComponent());
        Intent granted = new Intent();
        // Delivers the grant to the sharing screen's result handler, which hands it to the
        // service's static field.
        shadowOf(sharing).receiveResult(consent.intent, Activity.RESULT_OK, granted);
        assertEquals(granted, PShareScreenService.m_oScreenCaptureIntent);
        assertTrue(services(sharing).contains("PShareScreenService"));
        // Robolectric does not run started services, so the service is built and given a start
        // command by hand.
        PShareScreenService service = Robolectric.buildService(PShareScreenService.class).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(services(sharing).contains("ForegroundEnablingService"));

        // The test frame uses the size the service chose for sharing.
        int w = PShareScreenService.m_iShareScreenWidth, h = PShareScreenService.m_iShareScreenHeight;
        // Draws one blue frame into an ImageReader surface that holds at most 2 images, so the
        // service has an image to read.
        ImageReader screen = ImageReader.newInstance(w, h, PixelFormat.RGBA_8888, 2);
        Surface surface = screen.getSurface();
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.BLUE);
        surface.unlockCanvasAndPost(canvas);
        // The core's counter is read before the frame, so the check is that it grew, not what it
        // equals.
        int before = ModuleVirtualGUIJNI.i(ModuleVirtualGUIJNI.CORE, "screenShots");
        service.onImageAvailable(screen);
        assertTrue(ModuleVirtualGUIJNI.i(ModuleVirtualGUIJNI.CORE, "screenShots") > before);
        assertEquals(w + "x" + h, ModuleVirtualGUIJNI.s(ModuleVirtualGUIJNI.CORE, "screenShotSize"));

        sharing.findViewById(R.id.stop_sharing_button).performClick();
        // Stopping sharing makes the service stop itself, and the meeting window comes back.
        assertTrue(shadowOf(service).isStoppedBySelf());
        started(PWebcamContainerWnd.class, sharing);
    }

    @Test
    public void aHostBecomesPresenterOrReclaimsTheRoleWhenItIsHandedBack() throws Exception {
        PWebcamContainerWnd wnd = enter("1234567", "abc");
        // Makes this user host, which brings up the become-presenter button.
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().MakeHost(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId());
        waitFor(() -> shown(wnd, R.id.button_become_presenter));
        wnd.findViewById(R.id.button_become_presenter).performClick();
        AlertDialog become = dialog();
        assertEquals("Reclaim presenter", shadowOf(become).getTitle().toString());
        // This dialog offers 4 choices, where the assign dialog offered 5.
        assertEquals(4, ((ListView) shadowOf(become).getView()).getCount());
        // Cancelling leaves the presenter bit clear.
        become.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(0, myType() & 4);

        ModuleVirtualGUIJNI.RemoteReturnPresenter(1);
        // The dismissed dialog may still be the latest, so the test waits for a new one before
        // using dialog().
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != become);
        AlertDialog reclaim = dialog();
        assertEquals("Alice Host gives the presenter role back to you.", shadowOf(reclaim).getMessage().toString());
        assertEquals("Continue", reclaim.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ((ListView) shadowOf(reclaim).getView()).performItemClick(null, 3, 3);
        reclaim.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PSharingScreenDialog sharing = open(PSharingScreenDialog.class, started(PSharingScreenDialog.class, wnd, join));
        assertEquals("Sharing: Dropbox", ((TextView) sharing.findViewById(R.id.sharing_textview)).getText().toString());
        assertEquals(4, myType() & 4);

        // Someone asks to present while I share: Yes makes them presenter and my sharing ends.
        ModuleVirtualGUIJNI.RemoteRequestToPresent(2);
        // The reclaim dialog may still be the latest, so the test waits for the new request
        // dialog.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != reclaim);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(PWebcamContainerWnd.class, sharing);
        // Saying yes clears this user's presenter bit and ends the sharing screen.
        assertEquals(0, myType() & 4);
        waitFor(() -> shown(wnd, R.id.button_become_presenter));
        assertTrue(shown(wnd, R.id.button_become_presenter));
    }

    @Test
    public void theHostLetsOthersPresentAndHandsOverTheHostRole() throws Exception {
        PWebcamContainerWnd wnd = enter("1234567", "abc");
        // Before this user is host, the More menu has neither Change presenter nor Change host.
        assertEquals("Participants, Raise hand, Send log file to support, About", more(wnd, null));
        ShadowPopupMenu.getLatestPopupMenu().dismiss();
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().MakeHost(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId());
        waitFor(() -> shown(wnd, R.id.button_become_presenter));
        // A browser participant joins; the next lists show that it is offered neither as presenter
        // nor as host.
        ModuleVirtualGUIJNI.RemoteJoin(4, "Eve Browser", ClientType.CLIENT_TYPE_PC.swigValue(), UserAgent.USER_AGENT_JAVASCRIPT.swigValue());

        ModuleVirtualGUIJNI.RemoteRequestToPresent(2);
        AlertDialog request = dialog();
        assertEquals("Carol Viewer wants to be the presenter. Allow?", shadowOf(request).getMessage().toString());
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pauses so the core can pass the role to participant 2 before its bit is read.
        waitFor(() -> false);
        assertEquals(4, PJoinMeetingDialog.GetPhysicalGUI().GetParticipantByUserId(2).getM_iUserType() & 4);

        String items = more(wnd, "Change presenter");
        assertTrue(items, items.endsWith("Change presenter, Change host, Send log file to support, About"));
        PopupMenu presenters = ShadowPopupMenu.getLatestPopupMenu();
        // The current presenter is marked checked.
        assertTrue(menu(presenters), menu(presenters).startsWith("Alice Host, Carol Viewer (checked), "));
        assertFalse(menu(presenters).contains("Eve Browser"));
        pickItem(presenters, "Alice Host");
        // Picking a name moves the presenter bit to that participant, here participant 1.
        assertEquals(4, PJoinMeetingDialog.GetPhysicalGUI().GetParticipantByUserId(1).getM_iUserType() & 4);

        more(wnd, "Change host");
        PopupMenu hosts = ShadowPopupMenu.getLatestPopupMenu();
        // The host list has the same two participants and leaves out the browser client.
        assertEquals("Alice Host, Carol Viewer", menu(hosts));
        pickItem(hosts, "Carol Viewer");
        // Handing over the host role clears bit 1 for this user, and the request-to-present button
        // appears.
        assertEquals(0, myType() & 1);
        waitFor(() -> shown(wnd, R.id.button_to_present));
        assertTrue(shown(wnd, R.id.button_to_present));
    }

    @Test
    public void aHostAloneHasNobodyToMakePresenterOrHost() throws Exception {
        // A start link takes the host through login, the host screen and the sharing hand-off to
        // the meeting window.
        PJoinMeetingDialog link = Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent(Intent.ACTION_MAIN).putExtra("URLCommandLine",
            "rsp1024h://start?account_server_ip=localhost&email=alice%40example.com&user_password=alice123&role=host&meeting_type=0")).setup().get();
        PLoginDialog login = open(PLoginDialog.class, started(PLoginDialog.class, link));
        PHostMeetingDialog host = open(PHostMeetingDialog.class, started(PHostMeetingDialog.class, login));
        PSharingScreenDialog handOver = open(PSharingScreenDialog.class, started(PSharingScreenDialog.class, host));
        PWebcamContainerWnd wnd = open(PWebcamContainerWnd.class, started(PWebcamContainerWnd.class, handOver));
        // Both bit 1 and bit 4 are set, so this user is host and presenter.
        assertEquals(5, myType() & 5);
        assertEquals("Change presenter, Send log file to support, About", more(wnd, "Change presenter"));
        // With nobody else in the meeting, picking Change presenter shows only a toast.
        assertEquals("There is no participant to choose.", toast());
    }

    @Test
    public void theMoreMenuSendsTheRemoteSupportCommandsToTheCore() throws Exception {
        join = Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ((EditText) join.findViewById(R.id.meeting_id_edittext)).setText("4567890");
        ((EditText) join.findViewById(R.id.meeting_password_edittext)).setText("");
        ((EditText) join.findViewById(R.id.meeting_server_address_edittext)).setText("localhost");
        join.findViewById(R.id.join_button).performClick();
        // The meeting has not started, so the join screen shows an alert text; only after that
        // does the remote start let the meeting window open.
        waitFor(() -> ((TextView) join.findViewById(R.id.alert_textview)).length() > 0);
        ModuleVirtualGUIJNI.RemoteStartMeeting(4567890);
        PWebcamContainerWnd wnd = open(PWebcamContainerWnd.class, started(PWebcamContainerWnd.class, join));
        // The list of commands sent so far; its size is taken before the picks, so only this
        // test's commands are compared at the end.
        List<String> sent = ModuleVirtualGUIJNI.list(ModuleVirtualGUIJNI.facet("VViewerFrameDialog"));
        int before = sent.size();
        assertEquals("Participants, Raise hand, Send Ctrl-Alt-Del, Lock and close, Reboot, Reboot to safe mode, Blank the remote screen, "
            + "Send log file to support, About", more(wnd, "Send Ctrl-Alt-Del"));
        more(wnd, "Lock and close");
        AlertDialog lock = dialog();
        assertEquals("Lock and close", shadowOf(lock).getTitle().toString());
        // Cancelling the first confirmation must send nothing, so the lock command shows up only
        // once.
        lock.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        more(wnd, "Lock and close");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        more(wnd, "Reboot");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        more(wnd, "Reboot to safe mode");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        more(wnd, "Blank the remote screen");
        // The blank item toggles: once blanking has started the menu offers to stop it.
        assertTrue(more(wnd, "Stop blanking the remote screen").contains("Stop blanking the remote screen"));
        assertTrue(more(wnd, "Raise hand").contains("Blank the remote screen"));
        waitFor(() -> false);
        // Raise hand becomes Lower hand after the pause, and picking Lower hand brings back Raise
        // hand.
        assertTrue(more(wnd, "Lower hand").contains("Lower hand"));
        waitFor(() -> false);
        assertTrue(more(wnd, null).contains("Raise hand"));
        // Only the four confirmed or direct commands are sent here; blanking and hand raising add
        // nothing to this list.
        assertEquals(Arrays.asList("SendCtlAltDel", "SendCloseAndLock", "SendReboot", "SendReboot safe mode"), sent.subList(before, sent.size()));
    }

    @Test
    public void theMoreMenuSendsTheLogAndOpensAboutAndParticipants() throws Exception {
        PWebcamContainerWnd wnd = enter("1234567", "abc");
        more(wnd, "Send log file to support");
        // Polls for a toast that starts with Sent, since the log is sent asynchronously.
        waitFor(() -> ShadowToast.getLatestToast() != null && toast().startsWith("Sent"));
        assertTrue(toast(), toast().matches("Sent .*rsp1024h.txt \\(\\d+ bytes\\) to support."));
        assertTrue(Files.exists(Paths.get("/sdcard/Turbomeeting/report.zip")));
        more(wnd, "About");
        // About and Participants open as panels inside the meeting window, not as new screens.
        assertTrue(shown(wnd, R.id.linear_layout_about_mobile));
        more(wnd, "Participants");
        assertTrue(shown(wnd, R.id.linear_layout_attendee_list_mobile));
    }
}

/*
 * Robolectric tests of the meeting window's poll panels and annotation tools, with other
 * participants' actions injected through the statically imported Remote functions. Each test joins
 * or hosts meeting 1234567 and drives the screen through its views, popup menus and touch events.
 * It then checks view visibility, the poll response the dialog recorded, the annotation objects
 * the core keeps and pixels actually drawn. The helpers share one timing rule: anything that posts
 * to the main looper is followed by idle(), and messages arriving from other threads are awaited
 * with waitFor or settle before asserting.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static com.alvarix.turbomeeting80.JoinMeetingTest.text;
import static com.alvarix.turbomeeting80.JoinMeetingTest.type;
import static com.alvarix.turbomeeting80.JoinMeetingTest.waitFor;
import static com.alvarix.turbomeeting80.ModuleVirtualGUIJNI.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Polls (jobs 32) and annotation (job 33) in the meeting window, with other participants played by the core stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PollAnnotationTest {

    /**
     * Runs before every test, so each one starts from the device state that
     * JoinMeetingTest.freshDevice prepares rather than from whatever an earlier test left behind.
     */
    @Before
    public void storage() {
        JoinMeetingTest.freshDevice();
    }

    /** The intent of the screen the activity starts. */
    static Intent started(Activity from, Class<?> screen) throws InterruptedException {
        // A one-element array lets the lambda store the intent it found. getNextStartedActivity
        // removes intents from the queue, so intents for other screens met while polling are
        // dropped.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    /** The screen the activity starts, built as Android would start it. */
    static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // Passing the started intent keeps its extras available through getIntent(), and setup()
        // takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(screen, started(from, screen)).setup().get();
    }

    /** Joins meeting 1234567 (presenter Alice, user 1) from the launcher, as a participant. */
    static PWebcamContainerWnd join() throws InterruptedException {
        // fill leaves the launcher with meeting id, "abc" and server "localhost" entered; next
        // waits for the meeting window intent and builds the window from it.
        return next(JoinMeetingTest.fill("1234567", "abc", "localhost"), PWebcamContainerWnd.class);
    }

    /** Joins 1234567, and the presenter lets me annotate. */
    static PWebcamContainerWnd allowedToAnnotate() throws InterruptedException {
        PWebcamContainerWnd w = join();
        // The permission arrives asynchronously, so the helper returns only once the annotation
        // toolbar layout has become visible.
        RemoteAllowAnnotation(true);
        waitFor(() -> shown(w, R.id.relativeLayout_annotation));
        return w;
    }

    /** Lets the core's messages arrive. */
    static void settle() throws InterruptedException {
        // Ten rounds of a 20 ms real sleep plus a 20 ms looper advance, about 200 ms of each.
        // Background threads get time to post, and the main looper then runs what they posted.
        for (int k = 0; k < 10; k++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** Signs in as Alice and hosts a meeting of the type labelled so on the Host screen. */
    static PWebcamContainerWnd host(String label) throws InterruptedException {
        JoinMeetingTest.launch(new Intent());
        PLoginDialog login = Robolectric.buildActivity(PLoginDialog.class).setup().get();
        type(login, R.id.email_address_edittext, "alice@example.com");
        type(login, R.id.password_edittext, "alice123");
        type(login, R.id.meeting_server_address_edittext, "localhost");
        login.findViewById(R.id.sign_in_button).performClick();
        // peekNextStartedActivity does not consume the intent; the test only needs to know that
        // sign-in has moved on before it builds the Host screen directly.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        PHostMeetingDialog hostScreen = Robolectric.buildActivity(PHostMeetingDialog.class).setup().get();
        // Every one of the five buttons whose text equals the label is clicked; if none matches,
        // nothing is clicked.
        for (int id : new int[] { R.id.first_button, R.id.second_button, R.id.third_button, R.id.fourth_button, R.id.fifth_button })
            if (text(hostScreen, id).equals(label)) hostScreen.findViewById(id).performClick();
        // The meeting-type click starts the sharing screen, and that screen in turn starts the
        // meeting window, so both are built in that order.
        return next(next(hostScreen, PSharingScreenDialog.class), PWebcamContainerWnd.class);
    }

    static void idle() {
        // Advances the main looper's clock by 20 ms and runs every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static boolean shown(Activity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both give false; the visibility of parent
        // views is not checked.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void pick(String title) {
        // Works on the most recently shown popup, so the button that opens the menu must be
        // clicked first. Each item whose title matches exactly is clicked, and no match does
        // nothing.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int k = 0; k < menu.getMenu().size(); k++) {
            MenuItem item = menu.getMenu().getItem(k);
            if (item.getTitle().toString().equals(title)) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        idle();
    }

    static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Gives "" when no dialog has appeared or the latest one is no longer showing. Dismissing
        // it makes the next call return "" unless a new alert has been shown meanwhile.
        String message = alert != null && alert.isShowing() ? shadowOf(alert).getMessage().toString() : "";
        if (alert != null) alert.dismiss();
        return message;
    }

    /** A finger drawn over the view through the points x0, y0, x1, y1, ... */
    static void draw(View view, float... xy) {
        // Each event time is down plus the pair index. For example, 40,160,100,160,160,160 gives
        // DOWN at (40,160), MOVE at (100,160), then MOVE and UP at (160,160), so the last point is
        // reported twice. Every call in these tests passes at least two points.
        long down = SystemClock.uptimeMillis();
        for (int k = 0; k < xy.length; k += 2) {
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            if (k == xy.length - 2) view.dispatchTouchEvent(MotionEvent.obtain(down, down + k, MotionEvent.ACTION_MOVE, xy[k], xy[k + 1], 0));
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + k, action, xy[k], xy[k + 1], 0));
        }
        idle();
    }

    /** What the screen shows at x, y of the view: its window is drawn twice, as after a buffer arrives. */
    static int pixel(View view, int x, int y) throws InterruptedException {
        // Settling first lets strokes sent from other threads reach the view before it is drawn.
        settle();
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        root.draw(new Canvas(bitmap));
        int[] at = new int[2], rootAt = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        // Converts view coordinates to bitmap coordinates by adding the view's offset inside the
        // root. For example, a view at window (0,120) under a root at (0,0) reads pixel(view, 100,
        // 160) from bitmap (100,280).
        return bitmap.getPixel(at[0] - rootAt[0] + x, at[1] - rootAt[1] + y);
    }

    /**
     * Lists the views added through this window manager, which is how the overlay service's window
     * is found.
     */
    static List<View> views(WindowManager windows) { return ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews(); }

    /** The annotation objects the core keeps. */
    static List<Rec> kept() {
        return list(CORE);
    }

    static Rec last() {
        // Throws IndexOutOfBoundsException when the core keeps no objects.
        return kept().get(kept().size() - 1);
    }

    static String answer() {
        return s(facet("VAttendeePollingDialog"), "LastResponse");
    }

    static boolean inAnnotation() {
        return b(facet("GUIMeeting"), "InAnnotationMode");
    }

    static String vote(String... yesOrNo) {
        // The expected response text carries the core's current poll id, then exactly five Y/N
        // entries, Choice0 to Choice4. Fewer than five arguments throws, and extra ones are
        // ignored.
        StringBuilder s = new StringBuilder("<__PollingResponse__><__PollingId__>" + i(CORE, "pollId") + "</__PollingId__>");
        for (int k = 0; k < 5; k++) s.append("<__Choice" + k + "__>" + yesOrNo[k] + "</__Choice" + k + "__>");
        return s.append("</__PollingResponse__>").toString();
    }

    @Test
    public void aVoteShowsTheChoicesAndOkSendsTheAnswerToTheAsker() throws Exception {
        PWebcamContainerWnd w = join();
        // An empty choice text hides that choice's button; true gives radio buttons, as the
        // asserts below show.
        RemotePoll(1, "Lunch?", true, "Pizza", "", "Soup");
        waitFor(() -> shown(w, R.id.linear_layout_polling_reponse_mobile));
        assertEquals("Lunch?", text(w, R.id.textview_polling_response_question_mobile));
        assertEquals("  Soup", text(w, R.id.radiobutton_polling_response_choice_2_mobile));
        assertTrue(shown(w, R.id.radiobutton_polling_response_choice_0_mobile));
        assertFalse(shown(w, R.id.radiobutton_polling_response_choice_1_mobile));
        assertFalse(shown(w, R.id.checkbox_polling_response_choice_0_mobile));

        // OK with nothing selected shows an alert and keeps the panel open.
        click(w, R.id.button_polling_response_ok_mobile);
        assertEquals("Please select at least one choice.", alert());
        assertTrue(shown(w, R.id.linear_layout_polling_reponse_mobile));
        click(w, R.id.radiobutton_polling_response_choice_2_mobile);
        click(w, R.id.button_polling_response_ok_mobile);
        // Choosing the third radio button, Soup, gives Y only at Choice2.
        assertEquals(vote("N", "N", "Y", "N", "N"), answer());
        assertFalse(shown(w, R.id.linear_layout_polling_reponse_mobile));

        // With false the choices become checkboxes, and the empty-selection alert has different
        // wording.
        RemotePoll(1, "Which days?", false, "Mon", "Tue", "Wed");
        waitFor(() -> shown(w, R.id.linear_layout_polling_reponse_mobile));
        assertTrue(shown(w, R.id.checkbox_polling_response_choice_2_mobile));
        assertFalse(shown(w, R.id.radiobutton_polling_response_choice_0_mobile));
        click(w, R.id.button_polling_response_ok_mobile);
        assertEquals("Select one or more choices", alert());
        click(w, R.id.checkbox_polling_response_choice_0_mobile);
        click(w, R.id.checkbox_polling_response_choice_2_mobile);
        click(w, R.id.button_polling_response_ok_mobile);
        assertEquals(vote("Y", "N", "Y", "N", "N"), answer());
        assertFalse(shown(w, R.id.linear_layout_polling_reponse_mobile));
        click(w, R.id.button_polling_response_close_mobile);
    }

    @Test
    public void theResultShowsEachChoicesShareAndTheAskerClosesThePanels() throws Exception {
        PWebcamContainerWnd w = join();
        RemotePoll(1, "Best day?", true, "Mon", "Tue", "Wed");
        waitFor(() -> shown(w, R.id.linear_layout_polling_reponse_mobile));
        // Two remote votes plus this user's vote for the first choice make three answers in all.
        RemoteVote(1);
        RemoteVote(1);
        click(w, R.id.radiobutton_polling_response_choice_0_mobile);
        click(w, R.id.button_polling_response_ok_mobile);
        RemotePollResult();
        waitFor(() -> shown(w, R.id.linear_layout_polling_result_mobile));
        assertEquals("Best day?", text(w, R.id.textview_polling_result_question_mobile));
        // One of three answers is 33.3% and shows as 33%; two of three is 66.7% and shows as 67%,
        // which also becomes the progress bar value.
        assertEquals("33%", text(w, R.id.textview_polling_result_choice_0_mobile));
        assertEquals("67%", text(w, R.id.textview_polling_result_choice_1_mobile));
        assertEquals("0%", text(w, R.id.textview_polling_result_choice_2_mobile));
        assertEquals(67, ((ProgressBar) w.findViewById(R.id.progressbar_polling_result_choice_1_mobile)).getProgress());
        // Only three choices were asked, so the fourth result row stays hidden.
        assertFalse(shown(w, R.id.progressbar_polling_result_choice_3_mobile));
        click(w, R.id.button_polling_result_ok_mobile);
        assertFalse(shown(w, R.id.linear_layout_polling_result_mobile));

        RemotePollResult();
        waitFor(() -> shown(w, R.id.linear_layout_polling_result_mobile));
        // Closing the result, closing the question and ending the poll from the asker's side each
        // hide the panel that is open at the time.
        RemoteCloseResult();
        waitFor(() -> !shown(w, R.id.linear_layout_polling_result_mobile));
        RemotePoll(1, "Again?", true, "Yes", "No");
        waitFor(() -> shown(w, R.id.linear_layout_polling_reponse_mobile));
        RemoteCloseQuestion();
        waitFor(() -> !shown(w, R.id.linear_layout_polling_reponse_mobile));
        RemotePollResult();
        waitFor(() -> shown(w, R.id.linear_layout_polling_result_mobile));
        RemoteEndPoll();
        waitFor(() -> !shown(w, R.id.linear_layout_polling_result_mobile));

        // a share is the answers' percent rounded half up, 0 with no answers
        int[][] cases = { { 0, 0, 0 }, { 1, 3, 33 }, { 2, 3, 67 }, { 1, 8, 13 }, { 3, 3, 100 }, { 0, 5, 0 } };
        // Arguments are answers then total: 1 of 8 is 12.5% and gives 13, so a half rounds up, and
        // a total of 0 gives 0 instead of dividing.
        for (int[] c : cases) assertEquals(c[2], w.GetProgressPosition(c[0], c[1]));
    }

    @Test
    public void aViewerAllowedToAnnotateDrawsWithEachToolAndSeesTheStrokes() throws Exception {
        PWebcamContainerWnd w = allowedToAnnotate();
        PAnnotationDrawingView view = w.findViewById(R.id.annotation_drawing);
        assertTrue(inAnnotation());
        assertTrue(shown(w, R.id.annotation_drawing));
        assertFalse(shown(w, R.id.button_more_layout));
        // The background colour is sampled before any drawing so that erased areas can be compared
        // against it later.
        int background = pixel(view, 100, 160);

        click(w, R.id.button_color);
        assertTrue(shown(w, R.id.color_panel_layout));
        ((SeekBar) w.findViewById(R.id.annotation_seekbar)).setProgress(5);
        // The seek bar's progress 5 shows as 6px, and the next stroke is stored with width 6.
        assertEquals("Size: 6px", text(w, R.id.seekbar_title_textview));
        click(w, R.id.color_red_button);
        assertEquals(AnnotationColor.ANNOTATION_COLOR_RED, PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetAnnotationPenColor());
        int before = kept().size();
        // The three-point stroke becomes one annotation object whose points list ends in the
        // repeated UP point that draw adds.
        draw(view, 40, 160, 100, 160, 160, 160);
        assertEquals(before + 1, kept().size());
        assertEquals(AnnotationPenType.ANNOTATION_PEN_FREE.swigValue(), v(last(), "m_iAnnotationPenType"));
        assertEquals(AnnotationColor.ANNOTATION_COLOR_RED.swigValue(), v(last(), "m_iAnnotationColor"));
        assertEquals(6, v(last(), "m_hWidth"));
        assertEquals("40,160;100,160;160,160;160,160;", last().get("points"));
        assertEquals(1, last().get("user"));
        assertEquals(Color.RED, pixel(view, 100, 160));

        // A stroke sent as user 1 through the remote path must also be painted on this view.
        RemoteAnnotate(1, AnnotationPenType.ANNOTATION_PEN_FREE, AnnotationColor.ANNOTATION_COLOR_BLUE, 6, "40,200;200,200;");
        assertEquals(Color.BLUE, pixel(view, 120, 200));
        // Each row pairs a pen menu title with the pen type number expected in the object that
        // stroke creates.
        String[][] tools = { { "Line", "1" }, { "Arrow line", "2" } };
        for (String[] tool : tools) {
            click(w, R.id.button_pen);
            pick(tool[0]);
            draw(view, 50, 250, 150, 250);
            assertEquals(Integer.parseInt(tool[1]), v(last(), "m_iAnnotationPenType"));
            assertEquals(150, v(last(), "m_hX2"));
        }

        click(w, R.id.button_highlight);
        draw(view, 40, 300, 200, 300);
        assertEquals(AnnotationPenType.ANNOTATION_PEN_MARKER.swigValue(), v(last(), "m_iAnnotationPenType"));
        // The highlighter is stored with width 22 instead of the selected 6.
        assertEquals(22, v(last(), "m_hWidth"));

        click(w, R.id.button_spotlight);
        before = kept().size();
        draw(view, 30, 130, 60, 160, 90, 190);
        // The three-point spotlight stroke produces two objects rather than one.
        assertEquals(before + 2, kept().size());
        assertEquals(AnnotationPenType.ANNOTATION_PEN_POINTER.swigValue(), v(last(), "m_iAnnotationPenType"));

        click(w, R.id.button_eraser);
        draw(view, 40, 160, 100, 160, 160, 160);
        assertEquals(AnnotationPenType.ANNOTATION_PEN_ERASER.swigValue(), v(last(), "m_iAnnotationPenType"));
        // Erasing along the red stroke's path brings back the original background there.
        assertEquals(background, pixel(view, 100, 160));
        // The remote erase also clears the blue stroke that came from user 1.
        RemoteEraseAnnotation();
        assertEquals(background, pixel(view, 120, 200));

        // Turning annotation off hides both the toolbar and the drawing layer and leaves
        // annotation mode.
        click(w, R.id.button_annotation_on);
        assertFalse(shown(w, R.id.relativeLayout_annotation));
        assertFalse(shown(w, R.id.annotation_drawing));
        assertFalse(inAnnotation());

        RemoteAllowAnnotation(true);
        waitFor(() -> shown(w, R.id.relativeLayout_annotation));
        // Withdrawing permission hides the toolbar and also ends annotation mode.
        RemoteAllowAnnotation(false);
        waitFor(() -> !shown(w, R.id.relativeLayout_annotation));
        assertFalse(inAnnotation());
    }

    @Test
    public void aLongStrokeGoesOutInBatchesUnder1024Characters() throws Exception {
        PAnnotationDrawingView view = allowedToAnnotate().findViewById(R.id.annotation_drawing);
        // The points are x = 100 + k%100 and y = 100 + k/100: first x 100 to 199 at y 100, then
        // the same xs at y 101.
        float[] xy = new float[400];
        StringBuilder points = new StringBuilder();
        for (int k = 0; k < 200; k++) {
            xy[2 * k] = 100 + k % 100;
            xy[2 * k + 1] = 100 + k / 100;
            points.append((int) xy[2 * k] + "," + (int) xy[2 * k + 1] + ";");
        }
        // draw reports the final point twice, so (199,101) appears again. Each point takes 8
        // characters, so the 201 points make 1608, more than one batch can hold.
        points.append("199,101;");
        int before = kept().size();
        draw(view, xy);
        List<Rec> batches = kept().subList(before, kept().size());
        assertEquals(2, batches.size());
        StringBuilder sent = new StringBuilder();
        for (Rec batch : batches) {
            String p = batch.get("points").toString();
            assertTrue(p.length() < 1024);
            // Each batch's declared data size must equal the length of its point text.
            assertEquals(p.length(), v(batch, "m_iDataSize"));
            sent.append(p);
        }
        // Joining the batches in order must rebuild the whole stroke with nothing lost, repeated
        // or reordered.
        assertEquals(points.toString(), sent.toString());
        // The first batch creates the object, and the second extends it and carries the button-up
        // flag that ends the stroke.
        assertEquals(AnnotationCommand.VIEWER_CREATE_ANNOTATION_OBJECT_PRESENTER.swigValue(), v(batches.get(0), "command"));
        assertEquals(AnnotationCommand.VIEWER_EXTEND_ANNOTATION_OBJECT_PRESENTER.swigValue(), v(batches.get(1), "command"));
        assertEquals(Boolean.TRUE, batches.get(1).get("m_bLButtonUp"));
    }

    @Test
    public void thePresenterAnnotatesWhenAViewerStartsAndGivesDrawingRights() throws Exception {
        PWebcamContainerWnd w = host("Interactive Meeting");
        PAnnotationDrawingView view = w.findViewById(R.id.annotation_drawing);
        // When viewer 2 starts annotating, the presenter's window enters annotation mode too and,
        // unlike a viewer's, shows the More button.
        RemoteViewerAnnotation(2, true);
        waitFor(() -> shown(w, R.id.relativeLayout_annotation));
        assertTrue(inAnnotation());
        assertTrue(shown(w, R.id.button_more_layout));
        int background = pixel(view, 100, 160);

        // Each menu choice needs the More button clicked first, because pick only uses the latest
        // popup.
        click(w, R.id.button_more);
        pick("Attendees can draw");
        GUIMeeting meeting = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting();
        assertTrue(meeting.GetAllowAllViewerToAnnotate());
        click(w, R.id.button_more);
        pick("Panelists can draw");
        assertTrue(b(facet("GUIMeeting"), "AllowAllPanelistToAnnotate"));
        click(w, R.id.button_more);
        pick("Stop attendees from drawing");
        assertFalse(meeting.GetAllowAllViewerToAnnotate());

        click(w, R.id.button_color);
        click(w, R.id.color_red_button);
        draw(view, 40, 160, 100, 160, 160, 160);
        assertEquals("40,160;100,160;160,160;160,160;", last().get("points"));
        assertEquals(Color.RED, pixel(view, 100, 160));
        click(w, R.id.button_eraser);
        // Erase all empties the core's object list and restores the background.
        pick("Erase all");
        assertTrue(kept().isEmpty());
        assertEquals(background, pixel(view, 100, 160));

        // When the viewer stops annotating, the presenter's toolbar hides and annotation mode
        // ends.
        RemoteViewerAnnotation(2, false);
        waitFor(() -> !shown(w, R.id.relativeLayout_annotation));
        assertFalse(inAnnotation());
    }

    @Test
    public void theAnnotationButtonStartsAndStopsAnnotationInARemoteHandMeeting() throws Exception {
        PWebcamContainerWnd w = host("Remote Hand");
        // In a Remote Hand meeting the bottom start button is shown, and it switches annotation
        // mode directly.
        assertTrue(shown(w, R.id.button_annotation_start_bottom));
        click(w, R.id.button_annotation_start_bottom);
        assertTrue(shown(w, R.id.relativeLayout_annotation));
        assertTrue(inAnnotation());
        click(w, R.id.button_annotation_on);
        assertFalse(shown(w, R.id.relativeLayout_annotation));
        assertFalse(inAnnotation());
    }

    @Test
    public void withNoMeetingWindowTheOverlayServiceShowsTheViewersAnnotation() throws Exception {
        // Pausing and stopping the meeting window leaves no meeting activity running, which the
        // flag below confirms.
        Robolectric.buildActivity(PWebcamContainerWnd.class, started(JoinMeetingTest.fill("1234567", "abc", "localhost"), PWebcamContainerWnd.class))
            .setup().pause().stop();
        assertFalse(PWebcamContainerWnd.m_bIsCurrentActivityRunning);
        PAnnotationOverlayService service = Robolectric.buildService(PAnnotationOverlayService.class).create().startCommand(0, 1).get();
        // Registering the service with the ActivityManager shadow means any code that lists
        // running services will find the overlay service.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(RuntimeEnvironment.getApplication(), PAnnotationOverlayService.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setServices(Collections.singletonList(running));

        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // Counting windows first makes the overlay window the first view added after that count.
        int before = views(windows).size();
        RemoteViewerAnnotation(2, true);
        waitFor(() -> views(windows).size() > before);
        assertTrue(inAnnotation());
        View view = views(windows).get(before);
        RemoteAnnotate(2, AnnotationPenType.ANNOTATION_PEN_FREE, AnnotationColor.ANNOTATION_COLOR_BLUE, 6, "40,200;200,200;");
        assertEquals(Color.BLUE, pixel(view, 120, 200));
        RemoteViewerAnnotation(2, false);
        // The overlay window is removed when the viewer stops annotating, bringing the count back
        // to what it was before.
        waitFor(() -> views(windows).size() == before);
        assertFalse(inAnnotation());
        service.stopSelf();
    }
}

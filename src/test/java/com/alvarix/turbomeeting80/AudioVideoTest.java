/*
 * Robolectric tests of the meeting window's audio menu and icons, push-to-talk, speaker and
 * Bluetooth routes, the own webcam, the camera switch and flashlight, tile paging and layouts,
 * pinch zoom, the HD screenshot and the screenshot helpers. Most tests begin with enter(), which
 * fills and clicks the launcher's join form, waits for the intent that the join starts and builds
 * the meeting window from that intent. The other helpers read views of the window or static state
 * of PJoinMeetingDialog and PWebcamContainerWnd. Calls into the core answer later, so every check
 * that depends on them goes through waitFor, which keeps running the main looper. The @Before
 * method resets storage, permissions and the static capturer fields before each test.
 */
package com.alvarix.turbomeeting80;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The meeting window's audio and video, entered by a join from the launcher (video frames are RGB_565: native graphics). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioVideoTest {

    /** The external storage: a folder of this class's own, since the core keeps its cache there and other tests may run beside. */
    static final Path storage = Paths.get("target", "sdcard-audio-video").toAbsolutePath();

    @Before
    public void device() {
        // The folder is made before it becomes the external storage root, so files written below
        // it have a parent; mkdirs does nothing when the folder already exists.
        storage.toFile().mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        // The cached settings file is removed so a test does not start with what an earlier test
        // saved; File.delete just returns false when the file is absent.
        new File(storage + "/Turbomeeting/Cache.xml").delete();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        // As in a new process, the join screen makes the capturer for this device's cameras.
        PJoinMeetingDialog.m_oVideoCapturer = null;
        PJoinMeetingDialog.m_oCameraDeviceName = "";
    }

    /** Runs the main looper until the core's answers have arrived and the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean holds;
        // The condition is checked before any sleep, so a condition that already holds returns at
        // once without idling; otherwise the loop sleeps 20 ms and runs the main looper's posted
        // work, for up to 10 s.
        for (long end = System.currentTimeMillis() + 10000; !(holds = condition.getAsBoolean()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // holds keeps the last evaluation, so the assertion reports the final state rather than
        // testing the condition again; about 500 polls without success fail the test here.
        assertTrue(holds);
    }

    /** The device's cameras: 0 at the back, 1 at the front. */
    static void cameras() {
        // Registers ids 0 and 1 with ShadowCamera; the webcam test shows that without this the
        // self-webcam button finds no webcam, so it must run before enter() builds the capturer.
        for (int i = 0; i < 2; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = i == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(i, info);
        }
    }

    /** Joins the meeting from the launcher and opens the meeting window that the join starts. */
    static PWebcamContainerWnd enter(String meeting, String password) throws InterruptedException {
        PJoinMeetingDialog join = Robolectric.buildActivity(PJoinMeetingDialog.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        ((EditText) join.findViewById(R.id.meeting_id_edittext)).setText(meeting);
        ((EditText) join.findViewById(R.id.meeting_password_edittext)).setText(password);
        // The click only starts the join; the meeting window's intent is posted later, which is
        // why next() polls for it.
        join.findViewById(R.id.join_button).performClick();
        Intent started = next(join);
        assertEquals(PWebcamContainerWnd.class.getName(), started.getComponent().getClassName());
        // The window is built from the exact intent the join started, so any extras the join put
        // on it reach the window.
        return Robolectric.buildActivity(PWebcamContainerWnd.class, started).setup().get();
    }

    /**
     * Returns the next intent the activity started, waiting up to waitFor's limit;
     * getNextStartedActivity removes it from the shadow's queue, so each call yields a later one,
     * and the one-element array lets the lambda store its result.
     */
    static Intent next(android.app.Activity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    static int me() {
        // The user id the core gave this client; tests use it as an index into the per-user frame
        // arrays and compare it with tile tags.
        return PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
    }

    /** The titles of the audio menu, opened with its drop-down button. */
    static List<String> audioMenu(PWebcamContainerWnd w) {
        // Each call clicks the drop-down again, so a new popup is built and getLatestPopupMenu
        // returns that one; titles come back in menu order.
        w.findViewById(R.id.button_audio_dropdown).performClick();
        List<String> titles = new ArrayList<>();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) titles.add(popup.getMenu().getItem(i).getTitle().toString());
        return titles;
    }

    static void pick(PWebcamContainerWnd w, String title) {
        // audioMenu reopens the menu, so the popup read next is the one whose titles were just
        // indexed; the assertion's message is the title, so a missing item names itself.
        int item = audioMenu(w).indexOf(title);
        assertTrue(title, item >= 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item's click listener is called directly instead of clicking a view.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
    }

    /** Whether the audio or webcam button shows that icon. */
    static boolean shows(Button button, int drawable) {
        // Index 1 of getCompoundDrawables is the top drawable; drawables loaded from the same
        // resource share one constant state, so equal states mean the same icon resource.
        return button.getCompoundDrawables()[1].getConstantState() == button.getContext().getDrawable(drawable).getConstantState();
    }

    static String toast() {
        // Reads the text of the R.id.text child in the latest toast's view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString();
    }

    static int status(int userId) {
        // Audio status as the physical GUI stores it for that participant, not as the window shows
        // it.
        return PJoinMeetingDialog.GetPhysicalGUI().GetParticipantByUserId(userId).getM_iAudioStatus();
    }

    /** The surfaces of the small cameras' tiles, in the order the tiles were added; each is tagged with its user id. */
    static List<SurfaceView> surfaces(PWebcamContainerWnd w) {
        ViewGroup strip = w.findViewById(R.id.relativeLayout_non_spotlight_webcam_container_wnd);
        List<SurfaceView> surfaces = new ArrayList<>();
        // Only children that are ViewGroups whose first child is a SurfaceView count, so other
        // children of the strip are skipped.
        for (int i = 0; i < strip.getChildCount(); i++)
            if (strip.getChildAt(i) instanceof ViewGroup && ((ViewGroup) strip.getChildAt(i)).getChildAt(0) instanceof SurfaceView)
                surfaces.add((SurfaceView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0));
        return surfaces;
    }

    static List<Integer> tiles(PWebcamContainerWnd w) {
        List<Integer> ids = new ArrayList<>();
        // Each surface's tag is cast to Integer and taken as the user id of its tile.
        for (SurfaceView surface : surfaces(w)) ids.add((Integer) surface.getTag());
        return ids;
    }

    static String spotlight(PWebcamContainerWnd w) {
        ViewGroup spot = w.findViewById(R.id.relativeLayout_spotlight_webcam_wnd);
        // Takes the last child of the spotlight container and that child's first view as the name
        // label, so it depends on the label group being the last child added.
        return ((TextView) ((ViewGroup) spot.getChildAt(spot.getChildCount() - 1)).getChildAt(0)).getText().toString();
    }

    /** The buttons on the spotlight tile: the camera switch, then the flashlight. */
    static List<View> buttons(PWebcamContainerWnd w) {
        ViewGroup spot = w.findViewById(R.id.relativeLayout_spotlight_webcam_wnd);
        List<View> buttons = new ArrayList<>();
        // Only direct Button children, in child order; the tests treat index 0 as the camera
        // switch and index 1 as the flashlight.
        for (int i = 0; i < spot.getChildCount(); i++) if (spot.getChildAt(i) instanceof Button) buttons.add(spot.getChildAt(i));
        return buttons;
    }

    /** Whether a frame of the core's picture has been drawn for that camera. */
    static boolean drawn(int userId) {
        Bitmap frame = PWebcamContainerWnd.m_oVideoFrameBmps[userId];
        // Only the centre pixel is sampled, so a frame whose centre is exactly black counts as not
        // drawn; the screenshot test depends on this after it zeroes a frame.
        return frame != null && frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2) != Color.BLACK;
    }

    @Test
    public void audioMenuSwitchesModeAndMutesAllAndTheIconFollows() throws Exception {
        PWebcamContainerWnd w = enter("1234567", "abc");
        Button audio = w.findViewById(R.id.button_audio);
        View pad = w.findViewById(R.id.relativeLayout_portrait_push_to_talk);
        assertTrue(shows(audio, R.drawable.mic_unmute32));
        // Before this client is host, the menu offers no Mute all.
        assertFalse(audioMenu(w).contains("Mute all"));

        pick(w, "Use phone");
        waitFor(() -> shows(audio, R.drawable.phone_unmute32));
        assertTrue(audioMenu(w).contains("Conference call information"));
        // A host mute in phone mode gives the phone's host icon, and switching to the microphone
        // keeps the host mute, so the mic's host icon follows.
        ModuleVirtualGUIJNI.RemoteMute(me(), true);
        waitFor(() -> shows(audio, R.drawable.phone_mute_by_host32));
        pick(w, "Use microphone");
        waitFor(() -> shows(audio, R.drawable.mic_mute_by_host32));
        pick(w, "Use push-to-talk");
        // Lifting the host mute in push-to-talk mode shows the push-to-talk icon and the pad;
        // going back to the microphone hides the pad with GONE.
        ModuleVirtualGUIJNI.RemoteMute(me(), false);
        waitFor(() -> shows(audio, R.drawable.push_to_talk_white) && pad.getVisibility() == View.VISIBLE);
        pick(w, "Use microphone");
        waitFor(() -> shows(audio, R.drawable.mic_unmute32) && pad.getVisibility() == View.GONE);

        // Alice hands me the host role: Mute all, then Unmute all, for everyone else.
        ModuleVirtualGUIJNI.RemoteMakeHost(me());
        // Only once this client is host does Mute all appear; after it is used, the entry changes
        // to Unmute all.
        waitFor(() -> audioMenu(w).contains("Mute all"));
        pick(w, "Mute all");
        waitFor(() -> audioMenu(w).contains("Unmute all"));
        // Users 1 and 2 become muted by host, while this client's own icon stays unmuted, since
        // Mute all is for everyone else.
        assertEquals(ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST, status(1));
        assertEquals(ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST, status(2));
        assertTrue(shows(audio, R.drawable.mic_unmute32));
        pick(w, "Unmute all");
        waitFor(() -> audioMenu(w).contains("Mute all"));
        assertEquals(ModuleVirtualGUIConstants.AUDIO_STATUS_OK, status(2));
    }

    /** The audio button's icon by mode (mic, push-to-talk, phone) and who muted: nobody, me, the host, both. */
    @Test
    public void audioIconShowsTheModeAndWhoMuted() throws Exception {
        PWebcamContainerWnd w = enter("1234567", "abc");
        Button button = w.findViewById(R.id.button_audio);
        GUIAudio audio = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio();
        // Rows are modes (0 microphone, 1 push-to-talk, 2 phone); the column is the muted index,
        // whose bit 1 means self-muted and bit 2 host-muted, so muted 3 is both and picks column
        // 3; push-to-talk shares the mic's muted icons.
        int[][] icons = {
            { R.drawable.mic_unmute32, R.drawable.mic_mute_by_self32, R.drawable.mic_mute_by_host32, R.drawable.mic_mute_by_both32 },
            { R.drawable.push_to_talk_white, R.drawable.mic_mute_by_self32, R.drawable.mic_mute_by_host32, R.drawable.mic_mute_by_both32 },
            { R.drawable.phone_unmute32, R.drawable.phone_mute_by_self32, R.drawable.phone_mute_by_host32, R.drawable.phone_mute_by_both32 } };
        for (int mode = 0; mode < 3; mode++) {
            audio.UseTelephone(mode == 2);
            // The mic mode is set only for modes 0 and 1; in mode 2 the telephone is on and the
            // mic mode stays push-to-talk from the previous round.
            if (mode < 2) audio.SetMicAudioMode(mode == 0 ? AudioMode.MIC_AUTO_TALK : AudioMode.MIC_PUSH_TO_TALK, (short) me());
            for (int muted = 0; muted < 4; muted++) {
                if ((muted & 1) != 0) audio.MuteParticipant(me()); else audio.UnmuteParticipant(me());
                ModuleVirtualGUIJNI.RemoteMute(me(), (muted & 2) != 0);
                // Copied to an effectively final local so the lambda can capture it.
                int icon = icons[mode][muted];
                waitFor(() -> shows(button, icon));
            }
        }
    }

    @Test
    public void speakerBluetoothAndInternalAudioRoutes() throws Exception {
        PWebcamContainerWnd w = enter("1234567", "abc");
        AudioManager manager = w.getSystemService(AudioManager.class);
        // Turns the speaker off first if the menu offers that, so Turn on speaker is present
        // whichever state the window starts in.
        if (audioMenu(w).contains("Turn off speaker")) pick(w, "Turn off speaker");
        pick(w, "Turn on speaker");
        assertTrue(manager.isSpeakerphoneOn());
        // Turning the speaker on changes both the AudioManager and the stored user preference.
        assertTrue(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetSpeakerPhoneIsOn());
        pick(w, "Turn off speaker");
        assertFalse(manager.isSpeakerphoneOn());

        pick(w, "Use Bluetooth");
        // With no headset connected, Use Bluetooth only shows a toast and SCO stays off.
        assertEquals("No Bluetooth audio device is connected.", toast());
        assertFalse(manager.isBluetoothScoOn());
        // Marks the headset profile connected on the shadow adapter; the same menu entry then
        // turns SCO on, sets communication mode and swaps the entry to Use internal audio.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        pick(w, "Use Bluetooth");
        assertTrue(manager.isBluetoothScoOn());
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, manager.getMode());
        assertTrue(audioMenu(w).contains("Use internal audio"));
        w.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED));
        // The broadcast reaches the window's receiver only when the main looper runs, so the
        // looper is idled before SCO is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.isBluetoothScoOn());
        assertTrue(audioMenu(w).contains("Use Bluetooth"));
    }

    static void touch(View view, int action) {
        // One event at (10, 10), with down time and event time both now, sent through
        // dispatchTouchEvent so the view's touch handling runs.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    /** Who talks, by the core's list of speakers. */
    static List<String> speakers() {
        // The core keeps speaker ids as strings, so they are copied into a List that can be
        // compared with String.valueOf(me()).
        StringVector ids = PJoinMeetingDialog.GetPhysicalGUI().getM_oSpeakerIdVector();
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) list.add(ids.get(i));
        return list;
    }

    @Test
    public void pushToTalkTalksWhileThePadOrTheAudioButtonIsHeld() throws Exception {
        PWebcamContainerWnd w = enter("1234567", "abc");
        Button audio = w.findViewById(R.id.button_audio), pad = w.findViewById(R.id.button_portrait_push_to_talk);
        // In microphone mode a long press on the audio button is not consumed.
        assertFalse(audio.performLongClick());
        pick(w, "Use push-to-talk");
        waitFor(() -> w.findViewById(R.id.relativeLayout_portrait_push_to_talk).getVisibility() == View.VISIBLE);

        touch(pad, MotionEvent.ACTION_DOWN);
        // These speaker checks run without waitFor, so pressing and releasing the pad or the audio
        // button changes the core's speaker list before the touch call returns.
        assertEquals(Arrays.asList(String.valueOf(me())), speakers());
        touch(pad, MotionEvent.ACTION_UP);
        assertEquals(Arrays.asList(), speakers());
        assertTrue(audio.performLongClick());
        assertEquals(Arrays.asList(String.valueOf(me())), speakers());
        touch(audio, MotionEvent.ACTION_UP);
        assertEquals(Arrays.asList(), speakers());
        // Talking by push-to-talk leaves the audio status OK rather than counting as a mute.
        assertEquals(ModuleVirtualGUIConstants.AUDIO_STATUS_OK, status(me()));
    }

    @Test
    public void myWebcamStartsAndStopsFromItsButtonAndTheRequestPopups() throws Exception {
        PWebcamContainerWnd w = enter("1234567", "abc");
        // No cameras are registered yet, so the button shows a toast and the webcam is not marked
        // as started by the user.
        w.findViewById(R.id.button_self_webcam).performClick();
        assertEquals("No webcam was found on this device.", toast());
        assertFalse(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser());
        // A pinch with no camera must not throw; any exception here fails the test.
        pinch(w, 300, 450);

        cameras();
        // A second join builds a new window after the cameras are registered.
        PWebcamContainerWnd wnd = enter("1234567", "abc");
        Button webcam = wnd.findViewById(R.id.button_self_webcam);
        webcam.performClick();
        // Starting the webcam makes this client's id the only tile and draws a non-black frame for
        // it; the front camera, id 1, is the one opened.
        waitFor(() -> tiles(wnd).equals(Arrays.asList(me())) && drawn(me()));
        assertEquals("Alice Host", spotlight(wnd));
        assertTrue(shows(webcam, R.drawable.stop_webcam));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        webcam.performClick();
        waitFor(() -> tiles(wnd).isEmpty());
        // Stopping removes the tile and clears this client's frame buffer slot.
        assertNull(PWebcamContainerWnd.m_oVideoFrameBuffers[me()]);
        assertTrue(shows(webcam, R.drawable.start_webcam));

        // Alice asks me to start my webcam, and later the meeting itself does: OK starts it.
        View popup = wnd.findViewById(R.id.linear_layout_popup_dialog);
        // A request from user 1 gives a message naming that user, while a request from 0 gives the
        // generic question.
        for (int from : new int[] { 1, 0 }) {
            ModuleVirtualGUIJNI.RemoteRequestCamera(from);
            waitFor(() -> popup.getVisibility() == View.VISIBLE);
            assertEquals(from == 1 ? "Alice Host asks you to start your webcam." : "Do you want to start your webcam?",
                    ((EditText) wnd.findViewById(R.id.popup_message_edittext)).getText().toString());
            wnd.findViewById(R.id.popup_ok_button).performClick();
            // OK hides the popup and switches the icon at once; only the tile arrives later, so
            // only the tile is awaited.
            assertEquals(View.GONE, popup.getVisibility());
            assertTrue(shows(webcam, R.drawable.stop_webcam));
            waitFor(() -> tiles(wnd).contains(me()));
            webcam.performClick();
            waitFor(() -> tiles(wnd).isEmpty());
        }
    }

    @Test
    public void cameraSwitchAndFlashlightOnMyTile() throws Exception {
        cameras();
        // The flash feature is turned on so a flashlight button can appear; the front camera still
        // shows only the switch button.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        PWebcamContainerWnd w = enter("7890123", "");
        w.findViewById(R.id.button_self_webcam).performClick();
        waitFor(() -> buttons(w).size() == 1);
        assertEquals("Camera 1, Facing front", PJoinMeetingDialog.m_oCameraDeviceName);

        // My camera is the spotlight of this remote-hand meeting: the back camera brings the flashlight.
        buttons(w).get(0).performClick();
        assertEquals("Camera 0, Facing back", PJoinMeetingDialog.m_oCameraDeviceName);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(2, buttons(w).size());
        Camera.Parameters back = Camera.open(0).getParameters();
        buttons(w).get(1).performClick();
        // The parameters are read once after the switch and checked after each flashlight click:
        // torch, then off.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, back.getFlashMode());
        buttons(w).get(1).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, back.getFlashMode());
        buttons(w).get(0).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, buttons(w).size());
    }

    @Test
    public void layoutsBrowsingSpotlightAndTheOtherCamerasVideo() throws Exception {
        cameras();
        Camera front = Camera.open(1);
        Camera.Parameters zoom = front.getParameters();
        // Zoom settings on camera 1 before the join: ten ratios from 100 to 1000, so max-zoom 9 is
        // the index of the last one.
        zoom.set("zoom-supported", "true");
        zoom.set("max-zoom", "9");
        zoom.set("zoom-ratios", "100,200,300,400,500,600,700,800,900,1000");
        // The camera is released so the capturer can open it later.
        front.release();
        PWebcamContainerWnd w = enter("8901234", "");
        assertEquals("Alice Host", spotlight(w));
        assertEquals(Arrays.asList(2, 3, 4), tiles(w));
        waitFor(() -> drawn(1) && drawn(2) && drawn(3) && drawn(4));
        // Users 2 and 3 are checked for different pictures by their top-left pixels.
        assertNotEquals(PWebcamContainerWnd.m_oVideoFrameBmps[2].getPixel(0, 0), PWebcamContainerWnd.m_oVideoFrameBmps[3].getPixel(0, 0));

        // My camera joins the strip on its second page; Alice makes me host, which gives me the layouts.
        w.findViewById(R.id.button_self_webcam).performClick();
        View left = w.findViewById(R.id.relativeLayout_left_navigation), right = w.findViewById(R.id.relativeLayout_right_navigation);
        // Starting this webcam leaves the strip at 2, 3, 4 and shows only the right arrow, so the
        // new tile sits on a second page.
        waitFor(() -> right.getVisibility() == View.VISIBLE && left.getVisibility() == View.GONE);
        assertEquals(Arrays.asList(2, 3, 4), tiles(w));
        ModuleVirtualGUIJNI.RemoteMakeHost(me());
        w.findViewById(R.id.button_right_navigation).performClick();
        waitFor(() -> tiles(w).equals(Arrays.asList(me())) && left.getVisibility() == View.VISIBLE && right.getVisibility() == View.GONE);
        // A fixed 400 ms wait instead of waitFor, after which the frame buffer of user 2, no
        // longer shown, must be cleared.
        Thread.sleep(400);
        assertNull(PWebcamContainerWnd.m_oVideoFrameBuffers[2]);
        w.findViewById(R.id.button_left_navigation).performClick();
        waitFor(() -> tiles(w).equals(Arrays.asList(2, 3, 4)));

        // Layout D puts every camera in equal rows, C and A the spotlight again.
        Button layoutD = w.findViewById(R.id.button_layout_d);
        // The layout buttons are checked only after this client became host.
        assertEquals(View.VISIBLE, layoutD.getVisibility());
        layoutD.performClick();
        waitFor(() -> tiles(w).equals(Arrays.asList(2, 3, 1)));
        assertEquals(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED, PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat());
        // The chosen layout's button takes its on background.
        assertEquals(w.getDrawable(R.drawable.layout_d_on).getConstantState(), layoutD.getBackground().getConstantState());
        w.findViewById(R.id.button_layout_c).performClick();
        waitFor(() -> tiles(w).equals(Arrays.asList(2, 3, 4)));
        assertEquals(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP, PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat());
        w.findViewById(R.id.button_layout_a).performClick();
        waitFor(() -> PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT);

        // A tap on Erin's camera puts her in the spotlight.
        surfaces(w).get(tiles(w).indexOf(3)).performClick();
        waitFor(() -> spotlight(w).equals("Erin Camera"));
        assertFalse(tiles(w).contains(3));
        assertTrue(tiles(w).contains(1));

        // Pinching the video area zooms my camera: 1.5 times, then twice that, then past the largest zoom.
        pinch(w, 300, 450, 900);
        // Zoom is an index into zoom-ratios, so 2 is the 300 entry; the 8000 span ends at max-zoom
        // 9.
        assertEquals(2, zoom.getZoom());
        pinch(w, 300, 8000);
        assertEquals(9, zoom.getZoom());
    }

    /** Two fingers on the video area, 200 px apart, then moved apart to each span in turn. */
    static void pinch(PWebcamContainerWnd w, int... spans) {
        View area = w.findViewById(R.id.relativeLayout_webcam_container_wnd);
        // The touch listener is called directly, not through dispatch, and spans needs at least
        // one value because the last one is used for the pointer-up.
        View.OnTouchListener listener = shadowOf(area).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        // Pointer index 1 placed in the action's pointer-index bits: 1 << 8 is 0x100, so
        // ACTION_POINTER_DOWN (5) becomes 0x105 and refers to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        listener.onTouch(area, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // The second finger goes down 200 px from the first, at x 300.
        listener.onTouch(area, fingers(t, MotionEvent.ACTION_POINTER_DOWN | second, 200));
        for (int span : spans) listener.onTouch(area, fingers(t, MotionEvent.ACTION_MOVE, span));
        listener.onTouch(area, fingers(t, MotionEvent.ACTION_POINTER_UP | second, spans[spans.length - 1]));
        listener.onTouch(area, MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 300, 0));
    }

    static MotionEvent fingers(long downTime, int action, int span) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // The first finger stays at x 100 and the second moves to 100 + span, so a span of 450
            // puts it at x 550; both stay at y 300.
            coords[i].x = 100 + i * span;
            coords[i].y = 300;
        }
        // Two pointers; meta and button state 0, precision 1 on both axes, and device, edge flags,
        // source and flags all 0.
        return MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void hdScreenshotOfTheSpotlightCameraIsSavedAndShared() throws Exception {
        cameras();
        File folder = new File(storage + "/DCIM/Camera");
        // The camera folder is emptied and removed so the saved JPEG is the only file there.
        for (File old : folder.exists() ? folder.listFiles() : new File[0]) old.delete();
        folder.delete();
        PWebcamContainerWnd w = enter("7890123", "");
        w.findViewById(R.id.button_self_webcam).performClick();
        waitFor(() -> drawn(me()));
        // Tapping the video area shows the HD screenshot controls, and their button starts the
        // sharing screen.
        w.findViewById(R.id.relativeLayout_webcam_container_wnd).performClick();
        assertEquals(View.VISIBLE, w.findViewById(R.id.relativeLayout_hd_screenshot_layouts).getVisibility());
        w.findViewById(R.id.button_layout_hd_screenshot).performClick();
        Intent shared = next(w);
        assertEquals(PSharingScreenDialog.class.getName(), shared.getComponent().getClassName());
        // A later, black frame leaves the snapshot as it was taken.
        int taken = PSharingScreenDialog.m_oHDScreenshotBitmap.getPixel(80, 60);
        // The lock is held while this client's frame in the core is zeroed and redrawn, so the
        // draw reads the black frame.
        PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);
        java.nio.ByteBuffer frame = ModuleVirtualGUIJNI.frames.get(me());
        frame.clear();
        while (frame.remaining() > 0) frame.put((byte) 0);
        w.SurfaceVideoDraw(me());
        PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);
        assertFalse(drawn(me()));
        // The window's frame is now black while the snapshot pixel is unchanged, so the snapshot
        // bitmap is not the live frame.
        assertEquals(taken, PSharingScreenDialog.m_oHDScreenshotBitmap.getPixel(80, 60));

        File jpeg = new File(PSharingScreenDialog.m_sHDScreenshotImageFullPath);
        assertEquals(folder, jpeg.getParentFile());
        // The name has fields of two, two and four digits, then six digits, and a .jpg ending.
        assertTrue(jpeg.getName().matches("HDSCreenShot_\\d\\d-\\d\\d-\\d{4}_\\d{6}\\.jpg"));
        assertEquals(160, ImageIO.read(jpeg).getWidth());
        ActivityController<PSharingScreenDialog> sharing = Robolectric.buildActivity(PSharingScreenDialog.class, shared).setup();
        assertEquals(View.VISIBLE, sharing.get().findViewById(R.id.hd_snapshot_imageview).getVisibility());
        assertTrue(PSharingScreenDialog.m_bDisplayHDSnapshotTakenBySelf);
        // The sharing activity is taken through pause, stop and destroy so it does not stay open.
        sharing.pause().stop().destroy();
    }

    /** Stands in for the media store: each picture's file is named after its id. */
    public static class Pictures extends ContentProvider {
        /**
         * The most recent cursor, kept so a test can check that the caller closed it.
         */
        static Cursor last;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            last = cursor;
            cursor.addRow(new Object[] { "/sdcard/DCIM/Camera/" + uri.getLastPathSegment() + ".jpg" });
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void commonHelperCapturesSavesAndFindsPictures() throws Exception {
        PWebcamContainerWnd w = enter("1234567", "abc");
        View area = w.findViewById(R.id.relativeLayout_webcam_container_wnd);
        Bitmap screen = PCommonHelper.captureScreen(area);
        // The capture is exactly as wide as the view.
        assertEquals(area.getWidth(), screen.getWidth());
        assertTrue(screen.getHeight() > 0);

        // saveBitmap writes under DCIM, so the folder is created first; it returns that fixed path
        // on success.
        new File(storage + "/DCIM").mkdirs();
        assertEquals(storage + "/DCIM/webmeeting_screenshot.jpeg", PCommonHelper.saveBitmap(screen));
        assertEquals(screen.getWidth(), ImageIO.read(new File(storage + "/DCIM/webmeeting_screenshot.jpeg")).getWidth());
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target", "sdcard-without-dcim"));
        // With a storage root that has no DCIM folder, saveBitmap returns the string error instead
        // of a path.
        assertEquals("error", PCommonHelper.saveBitmap(screen));

        // The provider is registered under the authority pictures, which the URI below uses.
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        assertEquals("/sdcard/DCIM/Camera/42.jpg", PCommonHelper.getRealPathFromURI(w, Uri.parse("content://pictures/images/42")));
        assertTrue(Pictures.last.isClosed());
    }
}

package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.util.Log;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@TargetApi(21)
public class PWebcamContainerWnd extends Activity implements SurfaceHolder.Callback, MessageEvent, PopupMenu.OnMenuItemClickListener {
    private static Context m_oContext ;

    static public boolean m_bUseBluetoothDevice = false;

    // Bluetooth Part Start
    private void UseBluetoothAudioDevice()
    {
        if (IsBluetoothAudioDeviceAvailable())
        {
            if (IsBluetoothAudioDeviceUsed()) // 已经在用了，就不用再切换了
            {
                return;
            }

            AudioManager oAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

            // Communication mode is set before SCO is switched on. Speakerphone is turned off
            // last, so output goes to the Bluetooth headset and not the loudspeaker.
            oAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            oAudioManager.setBluetoothScoOn(true);
            oAudioManager.startBluetoothSco();
            oAudioManager.setSpeakerphoneOn(false);

            // The static flag is set only after the route calls. The failure branch forces it
            // false, so a failed attempt never leaves it true.
            m_bUseBluetoothDevice = true;
        }
        else
        {
            ShowAlertMessage("", PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("IOSGUI.AppDelegate::UseBluetoothAudioDevice.BluetoothConnectionError"));
            m_bUseBluetoothDevice = false;
        }
    }

    private void UseInternalAudioDevice()
    {
        // If the preference says speaker and the speaker is already on, nothing is called, and the
        // Bluetooth SCO state is left as it was.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetSpeakerPhoneIsOn())
        {
            if (!IsLoudSpeakerOn())
                TurnOnLoudSpeaker();
        }
        else
        {
            TurnOffLoudSpeaker();
        }
    }

    /**
     * This stops SCO before enabling the speaker and writes the preference back. The stored
     * preference then matches the last route chosen here.
     */
    private void TurnOnLoudSpeaker()
    {
        AudioManager oAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        oAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        oAudioManager.setBluetoothScoOn(false);
        oAudioManager.stopBluetoothSco();
        oAudioManager.setSpeakerphoneOn(true);

        m_bUseBluetoothDevice = false;
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetSpeakerPhoneIsOn(true);
    }

    /**
     * This is the same sequence as TurnOnLoudSpeaker with the speaker off, so audio goes to the
     * earpiece or a wired headset.
     */
    private void TurnOffLoudSpeaker()
    {
        AudioManager oAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        oAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        oAudioManager.setBluetoothScoOn(false);
        oAudioManager.stopBluetoothSco();
        oAudioManager.setSpeakerphoneOn(false);

        m_bUseBluetoothDevice = false;
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetSpeakerPhoneIsOn(false);
    }

    // Bluetooth Part End

    // Pinch gesture zooms the local camera, clamped to [1, 10]
    private class ScreenScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector)
        {
            // The zoom update sits between UseVideoImageLock(true) and UseVideoImageLock(false).
            // Keep the two calls paired.
            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);

            // Worked numbers: a zoom of 2.0 with a scale factor of 1.5 becomes 3.0. At 8.0 the
            // same factor gives 12.0, which is clamped to 10.0. A pinch below 1.0 snaps back to
            // 1.0.
            m_fCameraZoom *= detector.getScaleFactor();
            m_fCameraZoom = Math.max(1.0f, Math.min(m_fCameraZoom, 10.0f));

            Log.i("onScale", "m_fCameraZoom = " + m_fCameraZoom);
            PJoinMeetingDialog.m_oVideoCapturer.SetZoom(m_fCameraZoom);

            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);
            return true;
        }
    }

    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        public void onFocusChange(View v, boolean hasFocus){
            // Tablets and phones use different chat edit-text ids. The keyboard is hidden only
            // when the matching field loses focus.
            if(PUtility.isTablet(m_oContext))
            {
                if(v.getId() == R.id.edittext_chat_tablet && !hasFocus){
                    InputMethodManager imm = (InputMethodManager) PWebcamContainerWnd.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            else
            {
                if(v.getId() == R.id.edittext_chat_mobile && !hasFocus){
                    InputMethodManager imm = (InputMethodManager) PWebcamContainerWnd.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * The back key is swallowed, so leaving this screen must go through the screen's own controls.
     */
    @Override
    public void onBackPressed() {
        // Disable back button
    }

    private class ParticipantArrayAdapter extends ArrayAdapter<String> {
        final Map<Integer, Participant> m_HashCodeMap = new HashMap<Integer, Participant>();

        public ParticipantArrayAdapter(Context context, int textViewResourceId, List<String> participantList) {
            super(context, textViewResourceId, participantList);
        }

        public void PushValues(ParticipantVector participantVector)
        {
            for (int i = 0; i < participantVector.size(); i++) {
                Participant participant = participantVector.get(i);
                m_HashCodeMap.put(Integer.valueOf(i), participant);
            }
        }

        /**
         * Keys are positions 0 to size-1 filled by PushValues. An unknown position returns an
         * empty name.
         */
        public String GetUserNameByPosition(Integer i) {
            String sUserName = "";

            if (m_HashCodeMap.containsKey(i))
            {
                Participant oParticipant = m_HashCodeMap.get(i);
                sUserName = oParticipant.getM_sUserName();
            }
            return sUserName;
        }

        /**
         * An unknown position returns -1.
         */
        public int GetUserIdByPosition(Integer i) {
            int iUserId = -1;

            if (m_HashCodeMap.containsKey(i))
            {
                Participant participant = m_HashCodeMap.get(i);
                iUserId = participant.getM_iUserId();
            }
            return iUserId;
        }
    }

    // Tapping the video area shows the toolbars and the push-to-talk controls
    private class touchListener implements View.OnClickListener {
        @Override
        public void onClick(View view)
        {
            int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();

            // All layout buttons are hidden first, so each tap starts from a known state. The
            // branches below re-show only those that apply.
            m_oDesktopButton.setVisibility(View.GONE);
            m_oLayout_A_Button.setVisibility(View.GONE);
            m_oLayout_B_Button.setVisibility(View.GONE);
            m_oLayout_C_Button.setVisibility(View.GONE);
            m_oLayout_D_Button.setVisibility(View.GONE);

            CameraDisplayFormat eFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
            if (eFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
            {
                // Format buttons appear only in a video conference and only for user types with
                // bit 1, 0x100 or 4 set.
                if (((iUserType & 1) > 0 || (iUserType & 0x100) > 0 || (iUserType & 4) > 0)
                        && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.VIDEO_CONFERENCE)
                {
                    m_oFormatButtonRelativeLayout.setVisibility(View.VISIBLE);
                    m_oLayout_A_Button.setVisibility(View.VISIBLE);
                    m_oLayout_B_Button.setVisibility(View.VISIBLE);
                    m_oLayout_C_Button.setVisibility(View.VISIBLE);
                    m_oLayout_D_Button.setVisibility(View.VISIBLE);
                    m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
                }

                // This check runs after the format check. When both apply, the HD screenshot
                // button wins and the format layout is hidden again.
                if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().AllowToTakeHDScreenShot()
                        && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetNumberOfCameraParticipant() > 0)
                {
                    m_oHDScreenshotButtonRelativeLayout.setVisibility(View.VISIBLE);
                    m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
                }
                else
                {
                    m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
                }
            }

            // When m_bShowToolbarWithoutTimeout is true, nothing is shown or scheduled here.
            // Otherwise each tap removes the pending runnable before posting it again, so only one
            // hide is pending and the 6-second countdown restarts from the latest tap.
            if (!m_bShowToolbarWithoutTimeout)
            {
                m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
                m_oToolbarRelativeLayout.bringToFront();
                m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000L);

                if (m_oCameraSwitchButton != null)
                {
                    m_oCameraSwitchButton.setVisibility(View.VISIBLE);
                }

                SmallCameraWindowVector oSmallCameraWindowVector = PJoinMeetingDialog.GetPhysicalGUI().getM_oSmallCameraWindowVector();
                if ((eFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT
                        || eFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP)
                        && oSmallCameraWindowVector.size() > 0L)
                {
                    m_oImageViewMinimize.setVisibility(View.VISIBLE);
                }

                // The bottom toolbar appears only on phones in portrait, and never on a detected
                // Chromebook.
                if (!PUtility.isTablet(m_oContext)
                        && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                        && !PJoinMeetingDialog.m_bDetectedChromebookDevice)
                {
                    m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                    m_oBottomToolbarRelativeLayout.bringToFront();
                    // The same runnable is removed and reposted, so the bottom toolbar shares the
                    // single 6-second timer instead of adding a second one.
                    m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                    m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000L);
                }
            }

            ShowHideDialogs(0);

            Participant oParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
            AudioMode eAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
            int iAudioStatus = oParticipant.getM_iAudioStatus();

            // Both push-to-talk layouts are hidden first, then only the one for the current
            // orientation is shown. An orientation that is neither portrait nor landscape leaves
            // both hidden.
            if (eAudioMode == AudioMode.MIC_PUSH_TO_TALK && iAudioStatus == ModuleVirtualGUIConstants.AUDIO_STATUS_OK)
            {
                m_oPushToTalkPortraitRelativeLayout.setVisibility(View.GONE);
                m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.GONE);

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                {
                    m_oPushToTalkPortraitRelativeLayout.setVisibility(View.VISIBLE);
                }
                else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                {
                    m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.VISIBLE);
                }

                m_oPushToTalkPortraitRelativeLayout.bringToFront();
                m_oPushToTalkLandscapeRelativeLayout.bringToFront();
            }
            else
            {
                m_oPushToTalkPortraitRelativeLayout.setVisibility(View.GONE);
                m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.GONE);
            }
        }
    }

    private class MusicIntentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent.getAction().equals(
                    android.media.AudioManager.ACTION_HEADSET_PLUG))
            {
                // A missing "state" extra gives -1 and ends up in the default branch. This
                // receiver only logs and never changes the audio route.
                int state = intent.getIntExtra("state", -1);
                switch (state) {
                    case 0:
                        Log.e("MusicIntentReceiver", "Headset is unplugged");
                        if (PJoinMeetingDialog.m_oPhysicalGUI != null)
                        {
                            PJoinMeetingDialog.m_oPhysicalGUI.Log("PWebcamContainerWnd -- Headset is unplugged, setSpeakerphoneOn(true)");
                        }
                        break;
                    case 1:
                        Log.e("MusicIntentReceiver", "Headset is plugged");
                        break;
                    default:
                        Log.e("MusicIntentReceiver", "I have no idea what the headset state is");
                }
            }
        }
    }

    private class BlueToothReceiver extends BroadcastReceiver {
        Boolean isBTConnected = false;

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or a null action is ignored.
            if (intent != null) {
                final String action = intent.getAction();
                if (action == null) {
                    return;
                }
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    Log.d("MyBlueToothReceiver", "Acl Connected!");

                    if (PJoinMeetingDialog.m_oPhysicalGUI != null)
                    {
                        PJoinMeetingDialog.m_oPhysicalGUI.Log("MyBlueToothReceiver --Acl Connected!");
                    }

                    isBTConnected = true;
                } else
                if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    Log.d("MyBlueToothReceiver", "Acl Disconnected!");
                    if (PJoinMeetingDialog.m_oPhysicalGUI != null)
                    {
                        PJoinMeetingDialog.m_oPhysicalGUI.Log("MyBlueToothReceiver --Acl Disconnected!");
                    }
                    isBTConnected = false;

                    // Any ACL disconnect, from any Bluetooth device, reverts the route to speaker
                    // or earpiece according to the stored preference. A connect only records the
                    // state.
                    UseInternalAudioDevice();
                }
            }
        }
    }

    public native void VideoFrameInit(boolean bVideoMode);
    public native void SetSendScreenShot(boolean bSendScreenShot);

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
    }

    private RelativeLayout m_oPushToTalkPortraitRelativeLayout ;
    private RelativeLayout m_oPushToTalkLandscapeRelativeLayout ;

    private RelativeLayout m_oFormatButtonRelativeLayout ;
    private RelativeLayout m_oHDScreenshotButtonRelativeLayout ;
    private RelativeLayout m_oToolbarRelativeLayout ;
    private RelativeLayout m_oBottomToolbarRelativeLayout ;
    private Button m_oDesktopButton ;
    private Button m_oLayout_A_Button ;
    private Button m_oLayout_B_Button ;
    private Button m_oLayout_C_Button ;
    private Button m_oLayout_D_Button ;
    Button m_oCameraSwitchButton = null ;
    private ImageView m_oImageViewMinimize ;
    private Runnable m_oAnimationRunnable;
    private Handler m_oToolbarHandler ;
    private boolean m_bShowToolbarWithoutTimeout = false ;

    /**
     * This starts at 0.0f. The first onScale multiplies it to 0, and the clamp raises it to 1.0.
     */
    private float m_fCameraZoom ;
}

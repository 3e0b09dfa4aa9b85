package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;
import java.nio.ByteBuffer;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

    Button m_oFlashLightButton = null;
    private Button m_oAudioButton;

    private MusicIntentReceiver m_oHeadsetPlugEventReceiver;

    private MyOrientation m_oMyOrientation;

    // Permission Manager Object
    private PermissionManager m_oPermissionManager;

    //bluetooth headset event receiver object
    private BlueToothReceiver m_oBlueToothReceiver;

    private LinearLayout m_oPopupLayout;
    private EditText m_oPopupMessageEditText;

    private float m_fCameraZoom;

    private static Context m_oContext;

    private boolean m_bActivityStarted;

    public static boolean m_bIsCurrentActivityRunning;

    /**
     * Static, so once cleanup has run the flag stays true for every later instance of this
     * activity in the same process.
     */
    private static boolean m_bCleanupPerformed;

    private RelativeLayout m_oWebcamMinimizedRelativeLayout;

    public static Bitmap m_oWebcamBmp;
    public ByteBuffer m_oVideoFrameBuffer;

    private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;
    private RelativeLayout m_oLeftNavigationRelativeLayout;
    private RelativeLayout m_oRightNavigationRelativeLayout;
    private RelativeLayout[] m_oWebcamImageRelativeLayout;

    private LinearLayout m_ChatLayout;
    private EditText m_oChatWindowEditText;
    private RelativeLayout m_oDummyWebcam;
    private boolean m_bPushToTalkButtonPressed;
    private Button m_oPushToTalkPortraitButton;
    private Button m_oPushToTalkLandscapeButton;
    Button m_oFlashLightButtonForSpotlight;
    boolean m_bFlashlightOn;
    private int m_iSpotlightCameraUserId;


    // Update the activity display orientation
    private void UpdateOrientation() {
        // Any other orientation value leaves the requested orientation unchanged.
        if (m_oMyOrientation == MyOrientation.MY_ORIENTATION_FREE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        else if (m_oMyOrientation == MyOrientation.MY_ORIENTATION_LANDSCAPE)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        else if (m_oMyOrientation == MyOrientation.MY_ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    public void OnNewVideoFrame() {
        // Locks on the activity so one frame's bitmap is built and shown before the next frame can
        // replace it.
        synchronized(this)
        {
            try {
                VideoFrameInit(false);
                RawVideoFrame oRawVideoFrame = PJoinMeetingDialog.GetPhysicalGUI().GetRawVideoFrame(false);
                int iWidth = oRawVideoFrame.getM_hWidth();
                int iHeight = oRawVideoFrame.getM_hHeight();
                int iUserId = oRawVideoFrame.getM_hUserId();

                // ARGB_8888 takes 4 bytes per pixel, so a 640x480 frame needs 1,228,800 bytes in
                // m_oVideoFrameBuffer; a shorter buffer makes copyPixelsFromBuffer throw, and the
                // catch below drops that frame.
                m_oWebcamBmp = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.ARGB_8888);
                m_oWebcamBmp.copyPixelsFromBuffer(m_oVideoFrameBuffer);

                // Show the frame in the view of the user who sent it
                if (m_oWebcamImageRelativeLayout[iUserId] != null) {
                    // Child 0 of each webcam layout must be the ImageView, or the cast throws and
                    // the frame is dropped.
                    ImageView webcamImageView = (ImageView) m_oWebcamImageRelativeLayout[iUserId].getChildAt(0);
                    webcamImageView.setImageBitmap(m_oWebcamBmp);
                }
                // The ImageView keeps its own reference to the bitmap, so the static field is
                // cleared once the frame is handed over.
                m_oWebcamBmp = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onResume() {

        IntentFilter oIntentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // Registered here and unregistered in onPause, so the headset receiver is active only
        // while the activity is in the foreground.
        registerReceiver(m_oHeadsetPlugEventReceiver, oIntentFilter);

        // Runtime permissions exist only from API 23, so older versions skip these checks.
        if (Build.VERSION.SDK_INT >= 23)
        {
            m_oPermissionManager.CheckNetworkControlPermission();
            m_oPermissionManager.CheckAudioPermisision();
        }
        super.onResume();
        // Stays true from onResume until onPause.
        m_bIsCurrentActivityRunning = true;
        m_bActivityStarted = true;
    }

    @Override
    protected void onPause()
    {
        unregisterReceiver(m_oHeadsetPlugEventReceiver);
        super.onPause();
        m_bIsCurrentActivityRunning = false;

    }

    @Override
    protected void onStop() {
        // The torch is turned off when the activity stops so it does not stay lit while the screen
        // is not visible.
        if(m_bFlashlightOn == true) {
            SetFlashLightOff();
        }
        super.onStop();
    }

    private void PerformCleanup() {
        // Guards the unregister calls so they run at most once while the flag stays true.
        if (!m_bCleanupPerformed) {
            unregisterReceiver(m_oHeadsetPlugEventReceiver);
            unregisterReceiver(m_oBlueToothReceiver);
            m_bCleanupPerformed = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration oNewConfig) {
        super.onConfigurationChanged(oNewConfig);
        RelativeLayout.LayoutParams params;
        AudioMode audioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
        if(m_oDummyWebcam.getVisibility() != View.VISIBLE ){
            m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
        }
        m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);

        if(audioMode == AudioMode.MIC_PUSH_TO_TALK )
        {

            // The press state is forced to released on a configuration change, and the audio layer
            // is told push-to-talk is off, so the mic does not stay open.
            m_bPushToTalkButtonPressed = false;

            m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.push_to_talk_white, 0, 0);
            m_oPushToTalkPortraitButton.setBackgroundResource(R.drawable.push_to_talk_blue128);
            m_oPushToTalkLandscapeButton.setBackgroundResource(R.drawable.push_to_talk_blue128);
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(false);
        }

        params = new RelativeLayout.LayoutParams(PUtility.dpToPx(36, getApplicationContext()), PUtility.dpToPx(36, getApplicationContext()));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // Phones in portrait get a 56dp bottom margin under the 36dp minimized webcam button;
        // tablets and landscape get 10dp on both sides.
        if(PUtility.isTablet(m_oContext)==false && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
        {
            params.setMargins(0, 0, PUtility.dpToPx(10, getApplicationContext()), PUtility.dpToPx(56, getApplicationContext()));
            m_oWebcamMinimizedRelativeLayout.setLayoutParams(params);
        }
        else
        {
            int Margin = PUtility.dpToPx(10, getApplicationContext());
            params.setMargins(0, 0, Margin, Margin);
            m_oWebcamMinimizedRelativeLayout.setLayoutParams(params);
        }

        if(m_ChatLayout.getVisibility() == View.VISIBLE) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(m_oChatWindowEditText.getWindowToken(), 0);
        }


        // The navigation bars are raised after the layout is rebuilt so they stay above the webcam
        // views.
        m_oLeftNavigationRelativeLayout.bringToFront();
        m_oRightNavigationRelativeLayout.bringToFront();

        OnUpdateCameraDisplay();
        UpdateControllerItems();

        // Raised after the navigation bars so a visible popup stays above them.
        if(m_oPopupLayout.getVisibility() == View.VISIBLE)
        {
            m_oPopupLayout.bringToFront();
        }

    }

    public void OnRequestToStopCamera() {
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(false);
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StopMyCamera();

        try {
            // Stopping capture can be interrupted; the interruption is ignored and the torch is
            // still turned off below.
            PJoinMeetingDialog.m_oVideoCapturer.stopCapture();
        } catch (InterruptedException e) {
        }
        if(m_bFlashlightOn == true) {
            SetFlashLightOff();
        }
    }

    private void ShowHideFlashlightButton() {
        // The buttons change only in remote-hand meetings on devices with a flash; otherwise they
        // keep whatever state they already have.
        if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.REMOTE_HAND
                && m_oContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            //Back
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() && IsBackCameraStarted()) {
                if (m_oFlashLightButton != null) {
                    m_oFlashLightButton.setVisibility(View.VISIBLE);
                    if (m_bFlashlightOn) {
                        m_oFlashLightButton.setBackgroundResource(R.drawable.flashlight_on);
                    } else {
                        m_oFlashLightButton.setBackgroundResource(R.drawable.flashlight_off);
                    }
                }
                if (m_oFlashLightButtonForSpotlight != null) {
                    m_oFlashLightButtonForSpotlight.setVisibility(View.VISIBLE);
                    if (m_bFlashlightOn) {
                        m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_on);
                    } else {
                        m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_off);
                    }
                }

            }
            //Front or not started
            else {
                // Clearing the flag here keeps the torch state off whenever the back camera is not
                // the one running.
                m_bFlashlightOn = false;
                if (m_oFlashLightButton != null) {
                    m_oFlashLightButton.setVisibility(View.GONE);
                    m_oFlashLightButton.setBackgroundResource(R.drawable.flashlight_off);
                }
                if (m_oFlashLightButtonForSpotlight != null) {
                    m_oFlashLightButtonForSpotlight.setVisibility(View.GONE);
                    m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_off);
                }
            }
        }
    }

    @TargetApi(23)
    private void SetFlashLightOn() {
        CameraManager cm = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {

            if (PJoinMeetingDialog.m_oCameraDeviceName.contains("Camera 0")) {
                PJoinMeetingDialog.m_oVideoCapturer.SetTorch(true);
                m_bFlashlightOn = true;
                m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_on);
                m_oFlashLightButton.setBackgroundResource(R.drawable.flashlight_on);
            } else {
                m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_off);
                m_oFlashLightButton.setBackgroundResource(R.drawable.flashlight_off);
            }
        } catch (Exception e) {
            Toast.makeText(m_oContext, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @TargetApi(23)
    private void SetFlashLightOff() {
        CameraManager cm = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {

            if (PJoinMeetingDialog.m_oCameraDeviceName.contains("Camera 0")) {
                PJoinMeetingDialog.m_oVideoCapturer.SetTorch(false);
            }
            // The flag and icons are reset even when the current camera has no torch, so the UI
            // always ends up showing off.
            m_bFlashlightOn = false;
            m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_off);
            m_oFlashLightButton.setBackgroundResource(R.drawable.flashlight_off);
        } catch (Exception e) {
            Toast.makeText(m_oContext, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A device name containing "Camera 0" is treated as the back camera; the torch code uses the
     * same test.
     */
    private boolean IsBackCameraStarted() {
        if (PJoinMeetingDialog.m_oCameraDeviceName.contains("Camera 0")) {
            return true;
        } else {
            return false;
        }
    }

    public void OnRequestToStartCamera() {

        if (Build.VERSION.SDK_INT >= 23 )
        {
            // Nothing starts on API 23 or later until the camera permission check returns true.
            if(m_oPermissionManager.CheckCameraPermission() == false)
                return;
        }

        // A camera the user already started is not started again.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() == false) {
            if (Camera.getNumberOfCameras() > 0) {
                if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.REMOTE_HAND) {
                    StartCameraForRemoteHand();
                } else {
                    String sDeviceName = PJoinMeetingDialog.m_oCameraDeviceName;
                    VideoDevice videoDevice = new VideoDevice();
                    videoDevice.setM_sDeviceName(sDeviceName);
                    videoDevice.setM_sDeviceUUID(sDeviceName);
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(true);
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StartMyCamera(videoDevice);
                    PSharingScreenDialog.m_bIsCachedWebcamSelection = true;

                }
                if (PJoinMeetingDialog.m_oVideoCapturer != null) {
                    MyCaptureFormat m_oCaptureFormat = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIHDVideo().AndroidGetCaptureFormat();
                    PJoinMeetingDialog.m_oVideoCapturer.startCapture((int) m_oCaptureFormat.getM_iWidth(), (int) m_oCaptureFormat.getM_iHeight(), (int) m_oCaptureFormat.getM_iMaxFrameRate());
                    // A new capture session starts unzoomed.
                    m_fCameraZoom = 1.0f;
                }

            } else {
                ShowAlertMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CWebCamDlg::OnInitDialog.NoWebCamAlertHeader"),
                        PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CWebCamDlg::OnInitDialog.NoWebCamAlertMessage"));
            }
        }
    }

    private void StartCameraForRemoteHand() {
        CameraEnumerator Enumerator = new Camera1Enumerator(true);
        String devicesN[] = Enumerator.getDeviceNames();
        boolean IsDeviceFound = false;
        int IsForeHandDevice = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        boolean IsBackCamera = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetUseMobileBackCameraForRemoteHand();
        // Front camera unless the back camera is preferred or the user type has bit 4 set
        if(!IsBackCamera && ((IsForeHandDevice & 4 )<= 0))
        {
            for (String devicesName : devicesN) {
                if (Enumerator.isFrontFacing(devicesName)) {
                    VideoDevice videoDevice = new VideoDevice();
                    String m_sDeviceName = devicesName;
                    videoDevice.setM_sDeviceName(m_sDeviceName);
                    videoDevice.setM_sDeviceUUID(m_sDeviceName);
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(true);
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StartMyCamera(videoDevice);
                    PSharingScreenDialog.m_bIsCachedWebcamSelection = true;
                    // The device name is updated before switchCamera, because IsBackCameraStarted
                    // and the torch code read this name to decide which camera is active.
                    if (PJoinMeetingDialog.m_oCameraDeviceName.equals(devicesName) == false) {
                        PJoinMeetingDialog.m_oCameraDeviceName = devicesName;
                        PJoinMeetingDialog.m_oVideoCapturer.switchCamera(null);
                    }
                    IsDeviceFound = true;
                    break;
                }
            }
        }
        else
        {
            for(String devicesName : devicesN) {
                if(Enumerator.isFrontFacing(devicesName) == false) {
                    VideoDevice videoDevice = new VideoDevice();
                    String m_sDeviceName = devicesName;
                    videoDevice.setM_sDeviceName(m_sDeviceName);
                    videoDevice.setM_sDeviceUUID(m_sDeviceName);
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(true);
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StartMyCamera(videoDevice);
                    PSharingScreenDialog.m_bIsCachedWebcamSelection = true;
                    if (PJoinMeetingDialog.m_oCameraDeviceName.equals(devicesName) == false) {
                        PJoinMeetingDialog.m_oCameraDeviceName = devicesName;
                        PJoinMeetingDialog.m_oVideoCapturer.switchCamera(null);
                    }
                    IsDeviceFound = true;
                    break;
                }
            }
        }
        // No camera with the wanted facing was found, so the camera is started with the current
        // device name instead.
        if (IsDeviceFound == false) {
            String sDeviceName = PJoinMeetingDialog.m_oCameraDeviceName;
            VideoDevice videoDevice = new VideoDevice();
            videoDevice.setM_sDeviceName(sDeviceName);
            videoDevice.setM_sDeviceUUID(sDeviceName);
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().SetWebcamStartedByUser(true);
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().StartMyCamera(videoDevice);
            PSharingScreenDialog.m_bIsCachedWebcamSelection = true;

        }
        // Runs after the device name is settled, so the flashlight button matches the camera in
        // use.
        ShowHideFlashlightButton();
    }



    public void OnRequestToStartCameraByParticipant() {
        // The request popup appears only while the local camera is off; a system request below
        // shows it unconditionally.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() == false) {
            String sMessage = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.RequestToOpenWebcam");
            Participant oParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantByUserId(PJoinMeetingDialog.GetPhysicalGUI().getM_iUserIdForRequestToStartCamera());
            if (oParticipant != null)
            {
                // The placeholder is replaced with the requester's name, or with an empty string
                // when the participant can no longer be found.
                String sReplacedMessage = sMessage.replace("__DO_NO_TRANSLATE__",oParticipant.getM_sUserName());
                m_oPopupMessageEditText.setText(sReplacedMessage);
            } else
            {
                String sReplacedMessage = sMessage.replace("__DO_NO_TRANSLATE__","");
                m_oPopupMessageEditText.setText(sReplacedMessage);
            }
            m_oPopupLayout.setVisibility(View.VISIBLE);
            m_oPopupLayout.bringToFront();
        }
    }

    public void OnRequestToStartCameraBySystem() {
        String sMessage = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam");
        m_oPopupMessageEditText.setText(sMessage);
        m_oPopupLayout.setVisibility(View.VISIBLE);
        m_oPopupLayout.bringToFront();
    }

    public void ShareApplication(int iApplication)
    {
        // Codes 1 to 4 set the matching show flag and start desktop-style sharing; code 5 only
        // records the sharing type, and any other value does nothing.
        switch (iApplication) {
            // screen
            case 1: {
                PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(iApplication);
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                PSharingScreenDialog.m_bShowScreen = true;
                PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();


                break;
            }
            // browser
            case 2:
            {
                PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(iApplication);
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                PSharingScreenDialog.m_bShowBrowser = true;
                PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                break;
            }
            // photo
            case 3:
            {
                PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(iApplication);
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                PSharingScreenDialog.m_bShowPhoto = true;
                PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                break;
            }
            // dropbox
            case 4:
            {
                PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(iApplication);
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                PSharingScreenDialog.m_bShowDropbox = true;
                PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                break;
            }

            case 5:
            {
                PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(iApplication);
                break;
            }
        }
    }
}

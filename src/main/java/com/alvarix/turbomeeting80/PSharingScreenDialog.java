package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alvarix.turbomeetingservice.ForegroundEnablingService;
import com.alvarix.turbomeetingservice.PShareScreenService;

/**
 * The meeting window while this device shares its screen, the browser, photos, Dropbox or an HD
 * snapshot (camera display format CAMERA_DISPLAY_WITH_DESKTOP_SHARING). Started in any other
 * format, it hands over to the webcam window PWebcamContainerWnd at once. Sharing the screen asks
 * Android for capture consent and runs PShareScreenService, which hands the frames to the core.
 */
public class PSharingScreenDialog extends Activity implements MessageEvent {
    public static boolean m_bIsCurrentActivityRunning = false;
    /** True while a sharing window exists: the meeting-closed messages then come here. */
    public static boolean m_bIsDesktopSharing = false;
    public static EventNotifier m_oEventNotifier = null;
    /** Tells the webcam window to route the audio to Bluetooth when it opens again. */
    public static boolean m_bUseBluetoothDevice = false;
    /** What to share when this window opens; set by the webcam window before sharing starts. */
    public static boolean m_bShowScreen = false;
    public static boolean m_bShowBrowser = false;
    public static boolean m_bShowPhoto = false;
    public static boolean m_bShowDropbox = false;
    public static boolean m_bDisplayHDSnapshot = false;
    public static boolean m_bDisplayHDSnapshotTakenBySelf = false;
    public static Bitmap m_oHDScreenshotBitmap = null;
    public static String m_sHDScreenshotImageFullPath = "";
    public static boolean m_bIsCachedWebcamSelection = false;

    /** 1 screen, 2 browser, 3 photo, 4 Dropbox (the ShareApplication codes), 0 none. */
    public int m_iUserSelectedApplicationToShare = 0;

    private static final int REQUEST_SCREEN_CAPTURE = 1;
    private static PSharingScreenDialog m_oInstance = null;
    /** The one window that shows the sharing; others hand over or close. */
    private static PSharingScreenDialog m_oSharingInstance = null;
    private boolean m_bHandedOver = false;
    private boolean m_bClosing = false;

    private TextView m_oTitleTextView;
    private TextView m_oSharingTextView;
    private ImageView m_oHDSnapshotImageView;
    private LinearLayout m_oToolbarLayout;
    private Button m_oStopSharingButton;

    /** Touches no Context: the join screen keeps one instance that is never started. */
    public PSharingScreenDialog() {
        m_oInstance = this;
        // Until a sharing window exists, messages reach this never-started instance, which only
        // handles those that need no window.
        if (m_oEventNotifier == null) {
            m_oEventNotifier = new EventNotifier(this);
        }
    }

    public static PSharingScreenDialog getInstance() {
        return m_oInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("ShowInvite", false)) {
            PWebcamContainerWnd.m_bShowInvite = true;
        }
        if (PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
            HandOverToMeetingWindow();
            return;
        }
        if (m_oSharingInstance != null && !m_oSharingInstance.isFinishing()) {
            // The sharing window is open already (started by both 5138 and 5200).
            m_bHandedOver = true;
            finish();
            return;
        }
        m_oSharingInstance = this;
        m_oEventNotifier = new EventNotifier(this);
        m_bIsDesktopSharing = true;

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
        setRequestedOrientation(PJoinMeetingDialog.m_bDetectedChromebookDevice
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        setContentView(R.layout.p_sharing_screen_dialog);
        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oSharingTextView = (TextView) findViewById(R.id.sharing_textview);
        m_oHDSnapshotImageView = (ImageView) findViewById(R.id.hd_snapshot_imageview);
        m_oToolbarLayout = (LinearLayout) findViewById(R.id.toolbar_layout);
        m_oStopSharingButton = (Button) findViewById(R.id.stop_sharing_button);
        m_bIsCurrentActivityRunning = true;

        GUISystem oGUISystem = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem();
        m_oTitleTextView.setText(oGUISystem.GetTranslation("AndroidGUI.PSharingScreenDialog::InitializeLayout.Title"));
        m_oStopSharingButton.setText(oGUISystem.GetTranslation("AndroidGUI.PSharingScreenDialog::InitializeLayout.StopSharing"));
        m_oToolbarLayout.setVisibility(getIntent().getBooleanExtra("ShowToolbar", true) ? View.VISIBLE : View.GONE);

        // A tap on the window shows or hides the toolbar.
        findViewById(R.id.sharing_layout).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                m_oToolbarLayout.setVisibility(m_oToolbarLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        m_oStopSharingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                StopSharing();
            }
        });

        UpdateSharingDisplay();
        if (m_bShowScreen && PShareScreenService.instance == null) {
            RequestScreenCapture();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this != m_oSharingInstance || m_bHandedOver) {
            return;
        }
        // A format change may have come while this window was in the background.
        if (PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
            HandOverToMeetingWindow();
            return;
        }
        m_bIsCurrentActivityRunning = true;
        UpdateSharingDisplay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this == m_oSharingInstance) {
            m_bIsCurrentActivityRunning = false;
        }
    }

    @Override
    protected void onDestroy() {
        if (this == m_oSharingInstance) {
            m_oSharingInstance = null;
            m_bIsDesktopSharing = false;
            m_bIsCurrentActivityRunning = false;
        }
        super.onDestroy();
    }

    /** Names what is shared, or shows the HD snapshot. */
    private void UpdateSharingDisplay() {
        GUISystem oGUISystem = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem();
        String sShared = "";
        m_iUserSelectedApplicationToShare = 0;
        if (m_bDisplayHDSnapshot) {
            sShared = oGUISystem.GetTranslation("AndroidGUI.PSharingScreenDialog::UpdateSharingDisplay.HDSnapshot");
        } else if (m_bShowScreen) {
            m_iUserSelectedApplicationToShare = 1;
            sShared = oGUISystem.GetTranslation("AndroidGUI.PSharingScreenDialog::ShareDesktopButtonClicked.Screen");
        } else if (m_bShowBrowser) {
            m_iUserSelectedApplicationToShare = 2;
            sShared = oGUISystem.GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Browser");
        } else if (m_bShowPhoto) {
            m_iUserSelectedApplicationToShare = 3;
            sShared = oGUISystem.GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Photos");
        } else if (m_bShowDropbox) {
            m_iUserSelectedApplicationToShare = 4;
            sShared = oGUISystem.GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.DropBox");
        }
        m_oSharingTextView.setText(sShared.isEmpty() ? ""
                : oGUISystem.GetTranslation("AndroidGUI.PSharingScreenDialog::UpdateSharingDisplay.Sharing") + ": " + sShared);
        if (m_bDisplayHDSnapshot && m_oHDScreenshotBitmap != null) {
            m_oHDSnapshotImageView.setImageBitmap(m_oHDScreenshotBitmap);
            m_oHDSnapshotImageView.setVisibility(View.VISIBLE);
        } else {
            m_oHDSnapshotImageView.setVisibility(View.GONE);
        }
    }

    private void RequestScreenCapture() {
        try {
            MediaProjectionManager oManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            startActivityForResult(oManager.createScreenCaptureIntent(), REQUEST_SCREEN_CAPTURE);
        } catch (RuntimeException e) {
            Log.w("PSharingScreenDialog", "RequestScreenCapture: " + e);
            StopSharing();
        }
    }

    @Override
    protected void onActivityResult(int iRequestCode, int iResultCode, Intent oData) {
        super.onActivityResult(iRequestCode, iResultCode, oData);
        if (iRequestCode != REQUEST_SCREEN_CAPTURE) {
            return;
        }
        if (iResultCode != RESULT_OK || oData == null) {
            // Consent refused: back to the meeting window.
            StopSharing();
            return;
        }
        PShareScreenService.m_oScreenCaptureIntent = oData;
        startService(new Intent(this, PShareScreenService.class));
        StartForegroundEnablingService(20);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            startService(new Intent(this, PAnnotationOverlayService.class));
        }
    }

    /** ForegroundEnablingService needs the capture service running, so it waits for it. */
    private void StartForegroundEnablingService(final int iTries) {
        if (PShareScreenService.instance != null) {
            startService(new Intent(this, ForegroundEnablingService.class));
        } else if (iTries > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                public void run() {
                    if (m_bIsDesktopSharing) {
                        StartForegroundEnablingService(iTries - 1);
                    }
                }
            }, 100);
        }
    }

    /** Ends the screen capture and the annotation overlay; needs no Context. */
    private static void StopServices() {
        if (PShareScreenService.instance != null) {
            PShareScreenService.instance.stopSelf();
        }
        if (PAnnotationOverlayService.instance != null) {
            PAnnotationOverlayService.instance.stopSelf();
        }
    }

    /** Stop sharing: the previous camera layout comes back in the webcam window. */
    public void StopSharing() {
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(PJoinMeetingDialog.GetPreviousCameraDisplayFormat());
        HandOverToMeetingWindow();
    }

    /** Opens the webcam window, as the join screen does, and closes this one. */
    private void HandOverToMeetingWindow() {
        if (m_bHandedOver) {
            return;
        }
        m_bHandedOver = true;
        if (this == m_oSharingInstance) {
            m_oSharingInstance = null;
            m_bIsDesktopSharing = false;
            m_bIsCurrentActivityRunning = false;
            // However the sharing ends, the next one shows only what it is started with.
            m_bShowScreen = false;
            m_bShowBrowser = false;
            m_bShowPhoto = false;
            m_bShowDropbox = false;
            m_bDisplayHDSnapshot = false;
            StopServices();
        }
        m_bUseBluetoothDevice = PWebcamContainerWnd.m_bUseBluetoothDevice;
        Intent oIntent = new Intent(this, PWebcamContainerWnd.class);
        oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(oIntent);
        PWebcamContainerWnd.m_bCallUpdateCamera = true;
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        finish();
    }

    /**
     * The meeting has ended: the closing message shows for 5 s (when there is a window to show it
     * in), then the core is told and the app ends, as in the webcam window.
     */
    private void OnMeetingClosed() {
        if (m_bClosing) {
            return;
        }
        m_bClosing = true;
        StopServices();
        final boolean bHasWindow = m_oSharingTextView != null && !isFinishing();
        if (bHasWindow) {
            String sOnCloseMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sOnCloseMessage();
            if (sOnCloseMessage == null) {
                sOnCloseMessage = "";
            }
            int iStart = sOnCloseMessage.lastIndexOf("<__Message__>");
            int iEnd = sOnCloseMessage.lastIndexOf("</__Message__>");
            String sText = (iStart >= 0 && iEnd > iStart) ? sOnCloseMessage.substring(iStart + 13, iEnd)
                    : PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("AndroidGUI::OnSilentClose.ExitingMeeting");
            PCustomAlertDialog oPCustomAlertDialog = new PCustomAlertDialog(this);
            oPCustomAlertDialog.setMessage(sText);
            oPCustomAlertDialog.setCancelable(false);
            AlertDialog oAlertDialog = oPCustomAlertDialog.create();
            oAlertDialog.show();
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
                if (bHasWindow) {
                    finishAffinity();
                }
                System.exit(0);
            }
        }, bHasWindow ? 5000 : 0);
    }

    /** The core's alert as a toast: <HEADER> and <CONTENT> of getM_sAlertMessage(). */
    @Override
    public void OnDisplayAlertMessage() {
        String sAlertMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();
        String sHeader = "";
        if (sAlertMessage.contains("<HEADER>") && sAlertMessage.contains("</HEADER>")) {
            sHeader = sAlertMessage.substring(sAlertMessage.lastIndexOf("<HEADER>") + 8, sAlertMessage.lastIndexOf("</HEADER>"));
        }
        if (sAlertMessage.contains("<CONTENT>") && sAlertMessage.contains("</CONTENT>")) {
            sAlertMessage = sAlertMessage.substring(sAlertMessage.lastIndexOf("<CONTENT>") + 9, sAlertMessage.lastIndexOf("</CONTENT>"));
        }
        View oView = getLayoutInflater().inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView oHeaderTextView = (TextView) oView.findViewById(R.id.header);
        oHeaderTextView.setText(sHeader);
        oHeaderTextView.setVisibility(sHeader.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) oView.findViewById(R.id.text)).setText(sAlertMessage);

        Toast oToast = new Toast(getApplicationContext());
        oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        oToast.setDuration(Toast.LENGTH_LONG);
        oToast.setView(oView);
        oToast.show();
    }

    /**
     * Also called on the never-started instance (no window): only the messages that need no
     * window are handled there.
     */
    @Override
    public void MessageEvent(int iMessage, int iParameter1, int iParameter2) {
        boolean bIsSharingWindow = this == m_oSharingInstance && !m_bHandedOver;
        switch (iMessage) {
            case 5077:
                if (bIsSharingWindow) {
                    OnDisplayAlertMessage();
                }
                break;
            case 5083:
            case 5084:
                OnMeetingClosed();
                break;
            case 5138:
                if (bIsSharingWindow && m_bIsCurrentActivityRunning) {
                    if (PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
                        HandOverToMeetingWindow();
                    } else {
                        UpdateSharingDisplay();
                    }
                }
                break;
            case 5142:
                if (bIsSharingWindow) {
                    PWebcamContainerWnd.OnRequestToBePresenter(this);
                }
                break;
            case 5160:
                if (PShareScreenService.instance != null) {
                    PShareScreenService.instance.SetSendScreenShot(true);
                    PShareScreenService.instance.SendScreenShot();
                }
                break;
            case 5175:
                if (PShareScreenService.instance != null) {
                    PShareScreenService.instance.SetSendScreenShot(false);
                }
                break;
            case 5161:
            case 5164:
                // Remote strokes go to the overlay drawn over the shared screen, if any.
                if (PAnnotationOverlayService.instance != null) {
                    PAnnotationOverlayService.instance.OnAnnotationMessage(iMessage, iParameter1, iParameter2);
                }
                break;
            case 5196:
                if (PAnnotationOverlayService.instance != null) {
                    PAnnotationOverlayService.instance.StartAnnotationByViewer();
                }
                break;
            case 5199:
                if (PAnnotationOverlayService.instance != null) {
                    PAnnotationOverlayService.instance.StopAnnotationByViewer();
                }
                break;
            default:
                break;
        }
    }
}

package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.nio.ByteBuffer;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{
    //~ Variables ----------------------------------------------------------------------------------------------
    private static Context m_oContext = null;
    private boolean m_bMinimizedNonSpotLightCamera = false;

    //~ Views --------------------------------------------------------------------------------------------------
    private LinearLayout m_AboutLayout;
    private LinearLayout m_AttendeeLayout;
    private LinearLayout m_CallInfoLayout;
    private LinearLayout m_ChatLayout;
    private RelativeLayout m_InviteAttendeeLayout;
    private LinearLayout m_PollingResponseLayout;
    private LinearLayout m_PollingResultLayout;
    private RelativeLayout m_oDummyWebcam;
    private ImageView m_oEnlargeImageView;
    private RelativeLayout m_oHDScreenshotButtonRelativeLayout;
    private ImageView m_oImageViewMinimize;
    private RelativeLayout m_oLeftNavigationRelativeLayout;
    private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout;
    private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;
    private LinearLayout m_oPopupLayout;
    private RelativeLayout m_oRightNavigationRelativeLayout;
    private TextView m_oSpotlightCameraNameTextView;
    private ImageView m_oSpotlightWebcamSpeakingImageView;
    private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;
    private RelativeLayout m_oToolbarRelativeLayout;
    Button m_oCameraSwitchButton = null;
    Button m_oFlashLightButton = null;
    private Button m_oCameraSwitchButtonForSpotlight = null;
    Button m_oFlashLightButtonForSpotlight = null;
    private float m_oFontSize = 0;
    private float m_oFontScale = 0;
    private RelativeLayout[] m_oWebcamImageRelativeLayout;
    private LinearLayout m_oSpotlightWebcamNameSpeakerLinearLayout = null;
    private SurfaceView m_oSpotlightCameraImageView = null;
    private RelativeLayout m_oWebcamMinimizedRelativeLayout = null;

    public static Bitmap m_oVideoFrameBmps[];
    public static ByteBuffer m_oVideoFrameBuffers[];

    //~ GUI Datatypes ------------------------------------------------------------------------------------------
    private int m_iSpotlightCameraUserId = 0;
    private CameraViewerPlatform[] m_sCameraViewerPlatform;
    private CameraViewerPlatform m_iSpotlightCameraViewerPlatform;
    private MyOrientation m_oMyOrientation;

    private ScaleGestureDetector m_oScaleDetector;

    View.OnClickListener smallCameraOnClickListener;
    View.OnClickListener OnSelfCameraSwitchButtonListener;
    View.OnClickListener OnSelfCameraFlashlightListener;

    //~ Public Methods -----------------------------------------------------------------------------------------
    // used for UI Updates
    public void OnUpdateCameraDisplay()
    {
        RelativeLayout.LayoutParams relativeParams;
        RelativeLayout.LayoutParams relativeLayoutParamsSmallCamera;
        int iX = 0;
        int iY = 0;
        CameraDisplayFormat iCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();
        int x = 0;
        int y = 0;
        MeetingType MeetingType = null;
        // The desktop-sharing format hands off to the sharing screen and skips all webcam layout.
        // The lock is not taken on this path.
        if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
        {
            // open the sharing screen
            Intent oIntent;
            oIntent = new Intent(this, PJoinMeetingDialog.m_oPSharingScreenDialog.getClass());
            startActivity(oIntent);
            overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        }
        else
        {
            HideShowNavigationButtons();
            // This lock is held for the whole relayout and released near the end of this branch.
            // Any new early return between the two calls must release it first. The
            // desktop-sharing branch never takes it.
            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);

            m_oNonSpotlightWebcamWndRelativeLayout.setX(0);
            m_oNonSpotlightWebcamWndRelativeLayout.setY(0);

            m_oNonSpotlightWebcamContainerRelativeLayout.setX(0);
            m_oNonSpotlightWebcamContainerRelativeLayout.setY(0);

            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetNumberOfCameraParticipant() == 0)
                m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);

            // reset the right up coordinate
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().width = 0;
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().height = 0;
            relativeLayoutParamsSmallCamera = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Set camera surface view above 14 dp from action bar if layout is not equal or half at top layout
            if (iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED &&
                    iCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP)
                relativeLayoutParamsSmallCamera.setMargins(0, PUtility.pxToDp(14, m_oContext), 0, 0);
            else
                relativeLayoutParamsSmallCamera.setMargins(0, 0, 0, 0);

            m_oNonSpotlightWebcamWndRelativeLayout.setLayoutParams(relativeLayoutParamsSmallCamera);

            // reset where the small camera view should be placed
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().width = 0;
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().height = 0;

            DisplayMetrics metrics = m_oContext.getResources().getDisplayMetrics();
            // Get the resolution of the mobile screen
            int iMobileScreenWidth = PUtility.pxToDp(metrics.widthPixels, m_oContext);
            int iMobileScreenHeight = PUtility.pxToDp(metrics.heightPixels, m_oContext);

            MeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();

            RelativeLayout.LayoutParams relativeLayoutParamsCamera1 = null;
            RelativeLayout.LayoutParams relativeLayoutParamsCamera2 = null;
            RelativeLayout.LayoutParams relativeLayoutParamsCamera3 = null;
            RelativeLayout.LayoutParams relativeLayoutParamsCamera4 = null;
            boolean bAllowSelfCameraControls = false;

            // set up the self camera when the webcam is displayed
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() == true && Camera.getNumberOfCameras() > 1)
            {
                // self camera shown, flag to add the buttons
                bAllowSelfCameraControls = true;
                //camera switch button
                {
                    m_oCameraSwitchButton = null;
                    if (m_oCameraSwitchButton == null)
                    {
                        m_oCameraSwitchButton = new Button(this);
                        m_oCameraSwitchButton.setBackgroundResource(R.drawable.camera_switch);
                        m_oCameraSwitchButton.setOnClickListener(OnSelfCameraSwitchButtonListener);
                    }
                    //flash light buttons in small camera
                    m_oFlashLightButton = null;
                    // The flash button is created only when the device reports a flash and the
                    // meeting is a remote-hand meeting. Otherwise it stays null. Every later
                    // addView of it checks the same two conditions plus a running back camera, so
                    // the null is never added.
                    if (m_oFlashLightButton == null && m_oContext.getPackageManager().hasSystemFeature(
                            PackageManager.FEATURE_CAMERA_FLASH) && MeetingType == MeetingType.REMOTE_HAND)
                    {
                        m_oFlashLightButton = new Button(this);
                        m_oFlashLightButton.setBackgroundResource(R.drawable.flashlight_off);
                        m_oFlashLightButton.setOnClickListener(OnSelfCameraFlashlightListener);

                    }
                    //set layout for small camera switch button
                    relativeLayoutParamsCamera1 = new RelativeLayout.LayoutParams(
                                                                PUtility.dpToPx(35, m_oContext),
                                                                PUtility.dpToPx(35, m_oContext)
                                                        );
                    relativeLayoutParamsCamera1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    //set layout for large camera switch button
                    relativeLayoutParamsCamera2 = new RelativeLayout.LayoutParams(
                                                                PUtility.dpToPx(35, m_oContext),
                                                                PUtility.dpToPx(35, m_oContext));
                    relativeLayoutParamsCamera2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    relativeLayoutParamsCamera2.setMargins(0, PUtility.dpToPx(56, m_oContext), 0, 0);
                    //set layout for small camera flash button
                    relativeLayoutParamsCamera3 = new RelativeLayout.LayoutParams(
                                                                PUtility.dpToPx(35, m_oContext),
                                                                PUtility.dpToPx(35, m_oContext));
                    relativeLayoutParamsCamera3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    relativeLayoutParamsCamera3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayoutParamsCamera3.setMargins(0, 0, 0, PUtility.dpToPx(32, m_oContext));

                    //set layout for large camera flash button
                    relativeLayoutParamsCamera4 = new RelativeLayout.LayoutParams(
                                                                PUtility.dpToPx(35, m_oContext),
                                                                PUtility.dpToPx(35, m_oContext));
                    relativeLayoutParamsCamera4.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    relativeLayoutParamsCamera4.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relativeLayoutParamsCamera4.setMargins(0, 0, 0, PUtility.dpToPx(50, m_oContext));
                }
            }

            // Set the mobile screen resolution
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iMobileScreenWidth, iMobileScreenHeight);

            //Get the orientation of viewer
            if (!PJoinMeetingDialog.m_bDetectedChromebookDevice)
            {
                m_oMyOrientation = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetViewerWindowOrientation();
                UpdateOrientation();
            }

            // Update and adjust the camera's right up coordinate into full screen layout
            boolean bShowFullScreenVideoImage = false;
            bShowFullScreenVideoImage = PJoinMeetingDialog.GetPhysicalGUI().GetFullScreenVideoViewerLayout(iMobileScreenWidth, iMobileScreenHeight);

            CameraWindow uSmallCameraContainer;
            CameraWindow uSpotlighCameraWindow;
            SmallCameraWindowVector oSmallCameraWindowVector;
            uSmallCameraContainer = PJoinMeetingDialog.GetPhysicalGUI().getM_uSmallCameraContainer();
            uSpotlighCameraWindow = PJoinMeetingDialog.GetPhysicalGUI().getM_uSpotlighCameraWindow();
            oSmallCameraWindowVector = PJoinMeetingDialog.GetPhysicalGUI().getM_oSmallCameraWindowVector();

            // hide the dummy webcam after the first large camera or small camera is received
            if (((uSpotlighCameraWindow.getM_iWidth() != 0 && uSpotlighCameraWindow.getM_iHeight() != 0 && uSpotlighCameraWindow.getM_hCameraUserId() != -1) || !oSmallCameraWindowVector.isEmpty()) &&
                    bShowFullScreenVideoImage == true)
            {
                m_oDummyWebcam.setVisibility(View.GONE);
            }
            else
            {
                // With no camera to show, the small-camera window is hidden and the placeholder is
                // raised above everything drawn so far.
                m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.GONE);
                m_oDummyWebcam.setVisibility(View.VISIBLE);
                m_oDummyWebcam.bringToFront();
            }

            m_iSpotlightCameraViewerPlatform = uSpotlighCameraWindow.getM_iCameraViewerPlatform();

            // show the minimize button only in the full speaker layouts when there are small cameras
            if ((iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP) &&
                    oSmallCameraWindowVector.size() > 0)
            {
                m_oImageViewMinimize.setVisibility(View.VISIBLE);
                m_oImageViewMinimize.bringToFront();
            }
            else
            {
                m_oImageViewMinimize.setVisibility(View.GONE);
                // If the cameras were minimized but the minimize control is no longer offered, the
                // enlarge action is replayed first. This keeps the small cameras from staying
                // hidden with no visible control to restore them.
                if (m_bMinimizedNonSpotLightCamera == true)
                    m_oEnlargeImageView.performClick();
                m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);
            }

            UpdateSelectedWebcamLayoutImage(iCameraDisplayFormat);

            RelativeLayout.LayoutParams relativeLayoutParamsSpeaker = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeLayoutParamsSpeaker.leftMargin = 10;

            //set full size layout  for the  camera
            RelativeLayout.LayoutParams relativeLayoutParamsFillParent = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            //set name layout for the  camera
            RelativeLayout.LayoutParams relativeLayoutParamsNameBar = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            relativeLayoutParamsNameBar.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // The spotlight name bar, holding the name text and the speaking icon, is created once
            // and reused on every update.
            if (m_oSpotlightWebcamNameSpeakerLinearLayout == null)
            {
                m_oSpotlightWebcamNameSpeakerLinearLayout = new LinearLayout(this);
                m_oSpotlightWebcamNameSpeakerLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                m_oSpotlightWebcamNameSpeakerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                m_oSpotlightWebcamNameSpeakerLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                m_oSpotlightWebcamNameSpeakerLinearLayout.setBackgroundColor(0x00000000);
                m_oSpotlightWebcamNameSpeakerLinearLayout.addView(m_oSpotlightCameraNameTextView, 0);
                m_oSpotlightWebcamNameSpeakerLinearLayout.addView(m_oSpotlightWebcamSpeakingImageView, 1, relativeLayoutParamsSpeaker);
            }

            // remove the view from the large camera layout
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oSpotlightCameraImageView);
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oSpotlightWebcamNameSpeakerLinearLayout);
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oCameraSwitchButtonForSpotlight);
            m_oSpotlightWebcamWndRelativeLayout.removeView(m_oFlashLightButtonForSpotlight);

            m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraImageView, 0, relativeLayoutParamsFillParent);
            m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightWebcamNameSpeakerLinearLayout, 1, relativeLayoutParamsNameBar);

            // The layout coordinates are in dp and are converted to pixels before being applied to
            // views.
            iX = PUtility.dpToPx(uSpotlighCameraWindow.getM_iX(), m_oContext);
            iY = PUtility.dpToPx(uSpotlighCameraWindow.getM_iY(), m_oContext);
            m_oSpotlightWebcamWndRelativeLayout.setX(iX);
            m_oSpotlightWebcamWndRelativeLayout.setY(iY);
            m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width = PUtility.dpToPx(uSpotlighCameraWindow.getM_iWidth(), m_oContext);
            m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height = PUtility.dpToPx(uSpotlighCameraWindow.getM_iHeight(), m_oContext);

            //add buttons to layout of large camera view
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == uSpotlighCameraWindow.getM_hCameraUserId() && bAllowSelfCameraControls == true)
            {

                if (m_oCameraSwitchButtonForSpotlight == null)
                {
                    m_oCameraSwitchButtonForSpotlight = new Button(this);
                    m_oCameraSwitchButtonForSpotlight.setBackgroundResource(R.drawable.camera_switch);
                    m_oCameraSwitchButtonForSpotlight.setOnClickListener(OnSelfCameraSwitchButtonListener);
                }
                // The spotlight flash button is built once and kept. It is attached only while the
                // back camera is running, so switching to the front camera drops it on the next
                // update.
                if (m_oFlashLightButtonForSpotlight == null && m_oContext.getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH) && MeetingType == MeetingType.REMOTE_HAND)
                {
                    m_oFlashLightButtonForSpotlight = new Button(this);
                    m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_off);
                    m_oFlashLightButtonForSpotlight.setOnClickListener(OnSelfCameraFlashlightListener);
                }

                m_oSpotlightWebcamWndRelativeLayout.addView(m_oCameraSwitchButtonForSpotlight, 2, relativeLayoutParamsCamera2);
                //flash light button
                if (m_oContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && IsBackCameraStarted() == true && MeetingType == MeetingType.REMOTE_HAND)
                {
                    m_oSpotlightWebcamWndRelativeLayout.addView(m_oFlashLightButtonForSpotlight, 3, relativeLayoutParamsCamera4);
                }
            }
            RelativeLayout.LayoutParams relativeLayoutParamsName = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeLayoutParamsName.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            m_oSpotlightWebcamWndRelativeLayout.updateViewLayout(m_oSpotlightCameraImageView, relativeLayoutParamsFillParent);
            m_oSpotlightCameraNameTextView.setText(uSpotlighCameraWindow.getM_sCameraUserName());
            // Float division. m_oFontScale starts at 0, so it must be set before this runs, or the
            // size becomes infinite or NaN rather than throwing.
            m_oSpotlightCameraNameTextView.setTextSize(m_oFontSize / m_oFontScale);
            m_oSpotlightWebcamWndRelativeLayout.updateViewLayout(m_oSpotlightWebcamNameSpeakerLinearLayout, relativeLayoutParamsNameBar);
            m_oSpotlightWebcamNameSpeakerLinearLayout.bringToFront();

            // The spotlight user ID is remembered for later lookups.
            m_iSpotlightCameraUserId = uSpotlighCameraWindow.getM_hCameraUserId();

            // relocate the small webcam container
            if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED
                    || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP)
            {
                x = PUtility.dpToPx(uSmallCameraContainer.getM_iX(),m_oContext);
                y = PUtility.dpToPx(uSmallCameraContainer.getM_iY(),m_oContext);
            }
            else
            {
                // In the speaker layouts the container starts 28 dp left and 14 dp above the
                // reported area, and it is grown by the same amounts below. So only the left and
                // top edges move. For example, an area at (100, 50) dp sized 200 x 100 gives a
                // container at (72, 36) sized 228 x 114, and it still ends at (300, 150).
                x = PUtility.dpToPx(uSmallCameraContainer.getM_iX() - 28,m_oContext);
                y = PUtility.dpToPx(uSmallCameraContainer.getM_iY() - 14,m_oContext);
            }

            // Tablets and landscape phones use the computed position as is. Portrait phones lift
            // the container by 56 dp.
            if(PUtility.isTablet(m_oContext) || getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT)
            {
                m_oNonSpotlightWebcamContainerRelativeLayout.setX(x);
                m_oNonSpotlightWebcamContainerRelativeLayout.setY(y);
            }
            else
            {
                m_oNonSpotlightWebcamContainerRelativeLayout.setX(x);
                m_oNonSpotlightWebcamContainerRelativeLayout.setY(y - PUtility.dpToPx(56,m_oContext));
            }

            // The extra 28 x 14 dp applies in every format. In the equal-sized and half-at-top
            // formats x and y are not shifted, so there the margin extends right and down instead.
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().width = PUtility.dpToPx(uSmallCameraContainer.getM_iWidth() + 28, m_oContext);
            m_oNonSpotlightWebcamContainerRelativeLayout.getLayoutParams().height = PUtility.dpToPx(uSmallCameraContainer.getM_iHeight() + 14, m_oContext);
            m_oNonSpotlightWebcamContainerRelativeLayout.bringToFront();

            m_oNonSpotlightWebcamWndRelativeLayout.bringChildToFront(m_oImageViewMinimize);

            // relocate the small webcams
            m_oNonSpotlightWebcamWndRelativeLayout.setX(0);
            // The window always sits 14 dp below the container's top. In the equal-sized and
            // half-at-top formats each small camera is lifted by the same 14 dp, so its reported Y
            // lands unchanged.
            m_oNonSpotlightWebcamWndRelativeLayout.setY(PUtility.dpToPx(14, m_oContext)); // element margin of 14 dp from top of page
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().width = PUtility.dpToPx(uSmallCameraContainer.getM_iWidth(), m_oContext);
            m_oNonSpotlightWebcamWndRelativeLayout.getLayoutParams().height = PUtility.dpToPx(uSmallCameraContainer.getM_iHeight(), m_oContext);

            // add new small cameras and relayout the existing ones
            if (bShowFullScreenVideoImage)
            {
                int iID = 0;

                ImageView speakingImage = null;
                LinearLayout speakerLinearLayout;
                TextView textYourName;
                // Adjust Camera Width and Height
                for (int i = 0; i < oSmallCameraWindowVector.size(); i++)
                {
                    CameraWindow uCameraWindow;
                    uCameraWindow = oSmallCameraWindowVector.get(i);
                    iID = uCameraWindow.getM_hCameraUserId();
                    // User IDs index this array, the container array and the frame buffer and
                    // bitmap arrays directly. They must lie in 0 to MAX_USER - 1, which is the
                    // same range the cleanup loop below scans.
                    m_sCameraViewerPlatform[iID] = uCameraWindow.getM_iCameraViewerPlatform(); // Once the camera viewer platform is change, set the new platform in here
                    // The 10 x 10 size is overwritten on the next two lines.
                    RelativeLayout.LayoutParams relativeLayoutParamsSmallCamera1 = new RelativeLayout.LayoutParams(10, 10);
                    relativeLayoutParamsSmallCamera1.width = PUtility.dpToPx(uCameraWindow.getM_iWidth(), m_oContext);
                    relativeLayoutParamsSmallCamera1.height = PUtility.dpToPx(uCameraWindow.getM_iHeight(), m_oContext);

                    relativeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Each user's container is built once and then only relaid out on later
                    // updates. It keeps its children, so they are not recreated every frame.
                    if (m_oWebcamImageRelativeLayout[iID] == null)
                    {
                        m_oWebcamImageRelativeLayout[iID] = new RelativeLayout(this);
                        SurfaceView surfaceView = new SurfaceView(this);
                        // The activity is the surface callback for every small camera surface.
                        surfaceView.getHolder().addCallback(this);
                        surfaceView.setOnTouchListener(new View.OnTouchListener()
                        {
                            @Override
                            public boolean onTouch(View view, MotionEvent event)
                            {
                                m_oScaleDetector.onTouchEvent(event);
                                // Returning false lets the event continue past the scale detector,
                                // so the click listener set below still fires.
                                return false;
                            }
                        });

                        textYourName = new TextView(this);
                        textYourName.setTextAppearance(this, android.R.style.TextAppearance_Small);
                        textYourName.setTextSize(m_oFontSize / m_oFontScale);
                        textYourName.setSingleLine(true);
                        textYourName.setBackgroundColor(0xFF000000);
                        textYourName.setTextColor(0xFFFFFFFF);
                        textYourName.setText(uCameraWindow.getM_sCameraUserName());
                        textYourName.setTextSize(11);

                        m_oNonSpotlightWebcamWndRelativeLayout.addView(m_oWebcamImageRelativeLayout[iID]);

                        iX = PUtility.dpToPx(uCameraWindow.getM_iX(),m_oContext);
                        iY = PUtility.dpToPx(uCameraWindow.getM_iY(),m_oContext);

                        m_oWebcamImageRelativeLayout[iID].setX(iX);

                        if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED
                                || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP)
                            m_oWebcamImageRelativeLayout[iID].setY(iY - PUtility.dpToPx(14, m_oContext));
                        else
                            m_oWebcamImageRelativeLayout[iID].setY(iY);

                        m_oWebcamImageRelativeLayout[iID].getLayoutParams().width = PUtility.dpToPx(uCameraWindow.getM_iWidth(), m_oContext);
                        m_oWebcamImageRelativeLayout[iID].getLayoutParams().height = PUtility.dpToPx(uCameraWindow.getM_iHeight(), m_oContext);

                        m_oWebcamImageRelativeLayout[iID].addView(surfaceView, 0, relativeLayoutParamsSmallCamera1);

                        speakingImage = new ImageView(m_oContext);
                        speakingImage.setBackgroundResource(R.drawable.speaking);
                        speakingImage.setVisibility(View.INVISIBLE);

                        speakerLinearLayout = new LinearLayout(this);
                        speakerLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                        speakerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        speakerLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
                        speakerLinearLayout.setBackgroundColor(0x00000000);
                        speakerLinearLayout.addView(textYourName, 0);
                        speakerLinearLayout.addView(speakingImage, 1, relativeLayoutParamsSpeaker);
                        m_oWebcamImageRelativeLayout[iID].addView(speakerLinearLayout, 1, relativeLayoutParamsNameBar);
                        speakerLinearLayout.bringToFront();

                        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == uCameraWindow.getM_hCameraUserId() && bAllowSelfCameraControls == true)
                        {
                            //camera switch button
                            m_oWebcamImageRelativeLayout[iID].addView(m_oCameraSwitchButton, 2, relativeLayoutParamsCamera1);
                            //flash light buttons in small camera
                            if (m_oContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && IsBackCameraStarted() == true && MeetingType == MeetingType.REMOTE_HAND)
                            {
                                m_oWebcamImageRelativeLayout[iID].addView(m_oFlashLightButton, 3, relativeLayoutParamsCamera3);
                            }
                        }

                        surfaceView.setX(0);
                        surfaceView.setY(0);
                        surfaceView.getLayoutParams().width = PUtility.dpToPx(uCameraWindow.getM_iWidth(), m_oContext);
                        surfaceView.getLayoutParams().height = PUtility.dpToPx(uCameraWindow.getM_iHeight(), m_oContext);
                        surfaceView.setOnClickListener(smallCameraOnClickListener);
                        // The tag carries the user ID so the shared click listener can tell which
                        // camera was tapped.
                        surfaceView.setTag(iID);
                        // Media overlay places these surfaces above the spotlight SurfaceView's
                        // surface. Without it, the small cameras can be drawn beneath the large
                        // one.
                        surfaceView.setZOrderMediaOverlay(true);
                    }
                    else
                    {
                        m_oWebcamImageRelativeLayout[iID].getLayoutParams().width = PUtility.dpToPx(uCameraWindow.getM_iWidth(), m_oContext);
                        m_oWebcamImageRelativeLayout[iID].getLayoutParams().height = PUtility.dpToPx(uCameraWindow.getM_iHeight(), m_oContext);

                        iX = PUtility.dpToPx(uCameraWindow.getM_iX(),m_oContext);
                        iY = PUtility.dpToPx(uCameraWindow.getM_iY(),m_oContext);

                        m_oWebcamImageRelativeLayout[iID].setX(iX);
                        if (iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED
                                || iCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP)
                            m_oWebcamImageRelativeLayout[iID].setY(iY - PUtility.dpToPx(14, m_oContext));
                        else
                            m_oWebcamImageRelativeLayout[iID].setY(iY);

                        // Children are addressed by position, which relies on the order they were
                        // added when the container was built: 0 is the surface, 1 the name bar, 2
                        // the camera switch button and 3 the flash button. Adding a child earlier
                        // at creation shifts these indexes.
                        m_oWebcamImageRelativeLayout[iID].getChildAt(0).setX(0);
                        m_oWebcamImageRelativeLayout[iID].getChildAt(0).setY(0);
                        m_oWebcamImageRelativeLayout[iID].getChildAt(0).getLayoutParams().width = PUtility.dpToPx(uCameraWindow.getM_iWidth(), m_oContext);
                        m_oWebcamImageRelativeLayout[iID].getChildAt(0).getLayoutParams().height = PUtility.dpToPx(uCameraWindow.getM_iHeight(), m_oContext);

                        m_oWebcamImageRelativeLayout[iID].updateViewLayout(m_oWebcamImageRelativeLayout[iID].getChildAt(1), relativeLayoutParamsNameBar);

                        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId() == uCameraWindow.getM_hCameraUserId() && bAllowSelfCameraControls == true)
                        {//camera switch button
                            m_oWebcamImageRelativeLayout[iID].updateViewLayout(m_oWebcamImageRelativeLayout[iID].getChildAt(2), relativeLayoutParamsCamera1);
                            //flash light buttons in small camera
                            if (m_oContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && IsBackCameraStarted() == true && MeetingType == MeetingType.REMOTE_HAND)
                            {
                                m_oWebcamImageRelativeLayout[iID].updateViewLayout(m_oWebcamImageRelativeLayout[iID].getChildAt(3), relativeLayoutParamsCamera3);
                            }
                        }
                    }
                }  //end i
            }
            // using the tabbed content. Make sure some things show up on top of video
            m_oToolbarRelativeLayout.bringToFront();

            // check if local list still contains the camera user ID; remove the camera if not
            for (int i = 0; i < ModuleVirtualGUIConstants.MAX_USER; i++)
            {
                if (m_oWebcamImageRelativeLayout[i] != null)
                {
                    int j = 0;

                    for (j = 0; j < oSmallCameraWindowVector.size(); j++)
                    {
                        CameraWindow uCameraWindow;
                        uCameraWindow = oSmallCameraWindowVector.get(j);
                        int iId = 0;
                        iId = uCameraWindow.getM_hCameraUserId();
                        if (uCameraWindow.getM_bIsValid() && iId == i)
                            break;
                    }

                    // The inner loop only reaches the vector size when no valid entry for user i
                    // was found. An entry whose valid flag is false counts as absent. An empty
                    // vector removes every container.
                    if (j == oSmallCameraWindowVector.size())
                    {
                        PJoinMeetingDialog.GetPhysicalGUI().ReleaseCameraUser(i);      // release the camera
                        m_oNonSpotlightWebcamWndRelativeLayout.removeView(m_oWebcamImageRelativeLayout[i]);
                        m_oWebcamImageRelativeLayout[i].removeAllViews();
                        m_oWebcamImageRelativeLayout[i] = null;
                        m_oVideoFrameBuffers[i] = null;
                        m_oVideoFrameBmps[i] = null;
                    }
                }
            }

            PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);

            // bring the tab content that is displayed back on top of the video
            if (m_ChatLayout.getVisibility() == View.VISIBLE)
            {
                m_ChatLayout.bringToFront();
            }
            else if (m_AttendeeLayout.getVisibility() == View.VISIBLE)
            {
                m_AttendeeLayout.bringToFront();
            }
            else if (m_InviteAttendeeLayout.getVisibility() == View.VISIBLE)
            {
                m_InviteAttendeeLayout.bringToFront();
            }
            else if(m_AboutLayout.getVisibility() == View.VISIBLE)
            {
                m_AboutLayout.bringToFront();
            }
            else if(m_CallInfoLayout.getVisibility() == View.VISIBLE)
            {
                m_CallInfoLayout.bringToFront();
            }

            // Each bringToFront places its view above those raised earlier. The popup therefore
            // covers the tab panels, and a polling panel covers the popup.
            if (m_oPopupLayout.getVisibility() == View.VISIBLE)
                m_oPopupLayout.bringToFront();

            //Bring polling to front
            if(m_PollingResponseLayout.getVisibility() == View.VISIBLE)
            {
                m_PollingResponseLayout.bringToFront();
            }
            else
            {
                if (m_PollingResultLayout.getVisibility() == View.VISIBLE)
                    m_PollingResultLayout.bringToFront();
            }

        }
        // This runs on both branches, including the desktop-sharing hand-off.
        ShowHideFlashlightButton();

        // The navigation buttons are raised last so they stay above every other panel.
        m_oLeftNavigationRelativeLayout.bringToFront();
        m_oRightNavigationRelativeLayout.bringToFront();
    }
}

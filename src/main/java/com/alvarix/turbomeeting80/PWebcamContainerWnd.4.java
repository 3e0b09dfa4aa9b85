package com.alvarix.turbomeeting80;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

@TargetApi(21)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback{
    private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;

    private PAnnotationDrawingView m_oPAnnotationDrawingView;

    /**
     * Latest video frame per user, indexed by user id; a slot is null until a frame arrives.
     */
    public static Bitmap[] m_oVideoFrameBmps;


    private Handler m_oToolbarHandler;

    private Runnable m_oAnimationRunnable;

    private LinearLayout m_oColorLinearLayout;

    private Button m_oRedColorButton;
    private Button m_oGreenColorButton;
    private Button m_oBlueColorButton;
    private Button m_oYellowColorButton;
    private Button m_oBlackColorButton;
    private Button m_oPurpleColorButton;
    private Button m_oPinkColorButton;
    private Button m_oOrangeColorButton;
    private Button m_oBrownColorButton;
    private Button m_oDarkGreenColorButton;
    private Button m_oGrayColorButton;
    private Button m_oLightBlueColorButton;
    private SeekBar m_oBrushSizeSeekbar;
    private TextView m_oBrushSizeTitleTextView;

    private boolean m_bUserPreferenceColor;
    private boolean m_bAnnotationStarted;
    private boolean m_bAnnotationStartedByViewer;
    private boolean m_bPresenterStartAnnotationByViewer;

    private RelativeLayout m_oToolbarRelativeLayout;
    private LinearLayout m_oAnnotationMoreButtonLinearLayout;
    private LinearLayout m_oAnnotationMoreButtonLandscapeLinearLayout;

    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private RelativeLayout m_oAnnotationToolbarRelativeLayout;
    private RelativeLayout m_oAnnotationToolbarRelativeLandscapeLayout;

    private RelativeLayout m_oPushToTalkPortraitRelativeLayout;
    private RelativeLayout m_oPushToTalkLandscapeRelativeLayout;

    boolean m_bAttendeeCanDraw;
    boolean m_bPanelistsCanDraw;

    private AnnotationPenType m_oPenType; // current draw type
    private AnnotationPenType m_oUserSelectedAnnotationType;//user selected draw type

    private int m_iSpotlightCameraUserId;

    private int m_iPenBrushSize;

    private int m_iScreenOffsetX;
    private int m_iScreenOffsetY;



    private float m_fScaleFactor;


    /**
     * Enters annotation mode: applies the user's saved pen color and size, swaps the normal
     * toolbars for the annotation toolbar, and notifies the meeting. In a remote-hand meeting
     * without desktop sharing, this also resizes the annotation buffer to the spotlight webcam.
     */
    private void StartAnnotation() {
        int iUserType;
        MeetingType eMeetingType;

        m_bUserPreferenceColor = false;
        m_bAnnotationStarted = true;

        m_oPushToTalkPortraitRelativeLayout.setVisibility(View.GONE);
        m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.GONE);
        m_oPenType = AnnotationPenType.ANNOTATION_PEN_FREE;


        m_oUserSelectedAnnotationType = m_oPenType;
        m_oPAnnotationDrawingView.ResetPath();
        m_oPAnnotationDrawingView.SetAnnotationType(m_oPenType);

        //also set the default color
        AnnotationColor eAnnotationPenColor = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetAnnotationPenColor();
        m_oPAnnotationDrawingView.SetAnnotationColor (eAnnotationPenColor);

        iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        eMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
        CameraDisplayFormat eCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

        /*
         * *********
         * Show the more button only for user types with bit 4 set
         * *********
         */
        if ((iUserType & 4) > 0) {
            // Bit 4 of the user type gates the presenter-only controls, here and in the later
            // checks.
            m_oAnnotationMoreButtonLinearLayout.setVisibility(View.VISIBLE);
            m_oAnnotationMoreButtonLandscapeLinearLayout.setVisibility(View.VISIBLE);
        } else {
            m_oAnnotationMoreButtonLinearLayout.setVisibility(View.GONE);
            m_oAnnotationMoreButtonLandscapeLinearLayout.setVisibility(View.GONE);
        }

        /*
         * **********
         * Get User's preference pen color
         * **********
         */
        if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_RED){
            // Selects the color through the button's own click handler, as a user tap would. A
            // color not listed here leaves no button clicked.
            m_oRedColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_GREEN){
            m_oGreenColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_BLUE){
            m_oBlueColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_YELLOW){
            m_oYellowColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_BLACK){
            m_oBlackColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_PINK){
            m_oPinkColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_PURPLE){
            m_oPurpleColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_ORANGE){
            m_oOrangeColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_BROWN){
            m_oBrownColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_GRAY){
            m_oGrayColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_LIGHT_BLUE){
            m_oLightBlueColorButton.performClick();
        }else if(eAnnotationPenColor == AnnotationColor.ANNOTATION_COLOR_DARK_GREEN){
            m_oDarkGreenColorButton.performClick();
        }

        /*
         * **********
         * Get User's preference pen size
         * **********
         */
        AnnotationPenSize eAnnotationPenSize = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetAnnotationPenSize();
        // A size not listed here leaves m_iPenBrushSize at its previous value, which is 0 before
        // any start.
        if(eAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_2){
            m_iPenBrushSize = 2;
        }else if(eAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_4){
            m_iPenBrushSize = 4;
        }else if(eAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_6){
            m_iPenBrushSize = 6;
        }else if(eAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_8){
            m_iPenBrushSize = 8;
        }else if(eAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_10){
            m_iPenBrushSize = 10;
        }else if(eAnnotationPenSize == AnnotationPenSize.ANNOTATION_PEN_SIZE_12){
            m_iPenBrushSize = 12;
        }

        // Always true here, since the selected type was set to free pen above.
        if(m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_FREE){
            m_oBrushSizeSeekbar.setVisibility(View.VISIBLE);
            // The seekbar progress is the brush size in pixels.
            m_oBrushSizeSeekbar.setProgress(m_iPenBrushSize);
            m_oBrushSizeTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CFileTransferDlg::OnInitDialog.Size") + ": " + m_iPenBrushSize + "px");
            m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
        }

        m_oPAnnotationDrawingView.ResetPath();
        m_oPAnnotationDrawingView.setVisibility(View.VISIBLE);

        //make sure it is at top of any webcam window in case any of them touches it
        m_oPAnnotationDrawingView.bringToFront();

        //Set the screen offset and scale factor
        m_oPAnnotationDrawingView.SetScaleFactor(m_iScreenOffsetX, m_iScreenOffsetY, m_fScaleFactor);

        m_oToolbarRelativeLayout.setVisibility(View.GONE);
        m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);

        // Only the toolbar for the current orientation is shown and raised above the webcam
        // windows.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            /*
             * Portrait
             */
            m_oAnnotationToolbarRelativeLayout.setVisibility(View.VISIBLE);
            m_oAnnotationToolbarRelativeLayout.bringToFront();
            m_oAnnotationToolbarRelativeLandscapeLayout.setVisibility(View.GONE);
        }else{
            /*
             * Landscape
             */
            m_oAnnotationToolbarRelativeLandscapeLayout.setVisibility(View.VISIBLE);
            m_oAnnotationToolbarRelativeLandscapeLayout.bringToFront();
            m_oAnnotationToolbarRelativeLayout.setVisibility(View.GONE);
        }

        if (eMeetingType == MeetingType.REMOTE_HAND && eCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
            // Posted so this runs after the view's pending layout, letting getLocationOnScreen and
            // the layout sizes reflect the placed window. The meeting is told annotation started
            // only after the buffer is set up.
            m_oPAnnotationDrawingView.post(new Runnable() {
                @Override
                public void run() {

                    // Runs only when a spotlight user is set (-1 means none) and a frame has
                    // arrived for that user. The annotation buffer is then sized to the frame's
                    // aspect ratio at the spotlight window's height.
                    if (m_iSpotlightCameraUserId != -1 && m_oVideoFrameBmps[m_iSpotlightCameraUserId] != null) {
                        //this is spotlight stream
                        int iOriginalWidth = m_oVideoFrameBmps[m_iSpotlightCameraUserId].getWidth();
                        int iOriginalHeigth = m_oVideoFrameBmps[m_iSpotlightCameraUserId].getHeight();

                        int iParentWidth = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width;
                        int iParentHeight = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height;

                        // For a 640x480 frame in a window 720 high: 480/720 = 0.667, and 640/0.667
                        // = 960, so the buffer is 960x720. A window height of 0 gives an infinite
                        // ratio.
                        float fRatioHeight = (float)iOriginalHeigth/iParentHeight;
                        float fRatioWidth = (float)iOriginalWidth/fRatioHeight;
                        int iBufferWidth = (int) (fRatioWidth + 0.5);

                        //before the drawing, we need to reset the original dimension
                        PAnnotationDrawingView.m_iAnnotationBufferWidth = iBufferWidth;
                        PAnnotationDrawingView.m_iAnnotationBufferHeight = iParentHeight;

                        int[] location = new int[2];
                        m_oSpotlightWebcamWndRelativeLayout.getLocationOnScreen(location);

                        CameraWindow uSpotlighCameraWindow = PJoinMeetingDialog.GetPhysicalGUI().getM_uSpotlighCameraWindow();
                        uSpotlighCameraWindow.setM_iX(location[0]);
                        uSpotlighCameraWindow.setM_iY(location[1]);
                        uSpotlighCameraWindow.setM_iWidth(iParentWidth);
                        uSpotlighCameraWindow.setM_iHeight(iParentHeight);
                        PAnnotationDrawingView.m_uSpotlighCameraWindow = uSpotlighCameraWindow;
                        // The window height was just set to iParentHeight, so this ratio is 1 for
                        // any nonzero height.
                        float fZoomRatio = (float) iParentHeight/PAnnotationDrawingView.m_uSpotlighCameraWindow.getM_iHeight();
                        PAnnotationDrawingView.m_fZoomRatio = fZoomRatio;
                        AnnotationBuffer.setM_fZoomRatio(fZoomRatio);

                        // The camera width is the buffer width divided by the zoom. The camera is
                        // then centred in the parent: a parent 1280 wide with a camera 960 wide
                        // gives an X offset of (1280-960)/2 = 160.
                        float fValue = PAnnotationDrawingView.m_iAnnotationBufferWidth / PAnnotationDrawingView.m_fZoomRatio;
                        int iCameraWidth = (int) (fValue + 0.5);
                        PAnnotationDrawingView.m_uSpotlighCameraWindow.setM_iWidth(iCameraWidth);
                        PAnnotationDrawingView.m_uSpotlighCameraWindow.setM_iX(uSpotlighCameraWindow.getM_iX() + (iParentWidth-iCameraWidth)/2);

                        MY_BIT_MAP oBitMap = new MY_BIT_MAP();
                        oBitMap.setM_hDisplayBitsPerPixel(32);
                        oBitMap.setM_hDisplayBitsPerSample(8);
                        oBitMap.setM_hDisplaySamplesPerPixel(3);
                        // Four bytes per pixel to match the 32 bits per pixel above, so a width of
                        // 960 gives 3840 bytes per row.
                        oBitMap.setM_hDisplayBytesPerRow(iBufferWidth * 4);
                        oBitMap.setM_hWidth(iBufferWidth);
                        oBitMap.setM_hHeight(iParentHeight);
                        AnnotationBuffer.SetupBuffer(oBitMap);

                        m_oPAnnotationDrawingView.EraseAll();
                    }

                    if ((iUserType & 4) > 0) {
                        // A presenter opens drawing to all viewers only when the meeting allows it
                        // and this start did not come from a viewer's request. The flag is cleared
                        // on every start, so it affects only one start.
                        if (PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIMeeting().GetAllowAllViewerToAnnotate() && !m_bPresenterStartAnnotationByViewer) {
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllViewerToAnnotate(true, false);
                            m_bAttendeeCanDraw = true;
                        }
                        m_bPresenterStartAnnotationByViewer = false;
                    }
                    PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIMeeting().StartAnnotation();
                    UpdateAnnotationTypeSelection();
                    // Transparent so the webcam video under the drawing surface stays visible.
                    m_oPAnnotationDrawingView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                }
            });
        }else {
            // Same steps as the posted branch, run at once because no spotlight buffer needs
            // resizing.
            if ((iUserType & 4) > 0) {
                if (PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIMeeting().GetAllowAllViewerToAnnotate() && !m_bPresenterStartAnnotationByViewer) {
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllViewerToAnnotate(true, false);
                    m_bAttendeeCanDraw = true;
                }
                m_bPresenterStartAnnotationByViewer = false;
            }
            PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIMeeting().StartAnnotation();
            UpdateAnnotationTypeSelection();
            m_oPAnnotationDrawingView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        }

        //Update the screen orientation
        if(PJoinMeetingDialog.m_bDetectedChromebookDevice == false) {
            // Chromebook devices keep their orientation as is.
            UpdateOrientation();
        }

        // Holds the current orientation while annotating. The toolbar and buffer set up above
        // assume it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /**
     * Leaves annotation mode: erases drawings, restores the normal toolbars, withdraws drawing
     * rights, and notifies the meeting.
     */
    private void StopAnnotation() {
        int iUserType;
        MeetingType eMeetingType;

        m_bAnnotationStarted = false;

        //clear annotation
        m_oPAnnotationDrawingView.EraseAll();
        m_oColorLinearLayout.setVisibility(View.INVISIBLE);

        m_oPAnnotationDrawingView.setVisibility(View.GONE);

        m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
        m_oToolbarRelativeLayout.bringToFront();
        //reset toolbar timer
        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);


        // The bottom toolbar returns only in portrait and never on Chromebook devices.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT &&
            PJoinMeetingDialog.m_bDetectedChromebookDevice == false)
        {
            m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
            m_oBottomToolbarRelativeLayout.bringToFront();
        }
        m_oAnnotationToolbarRelativeLayout.setVisibility(View.GONE);
        m_oAnnotationToolbarRelativeLandscapeLayout.setVisibility(View.GONE);

        m_bAttendeeCanDraw = false;
        m_bPanelistsCanDraw = false;
        iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        if ((iUserType & 4) > 0) {
            // Only a presenter withdraws the viewers' drawing permission.
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllViewerToAnnotate(false, false);
        }

        eMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
        // A viewer also sends a stop-by-viewer when it started the annotation, the meeting reports
        // it initiated it, or the meeting is remote-hand. This is sent before the general stop.
        if ((iUserType & 4) <= 0 &&
            (m_bAnnotationStartedByViewer ||
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetAnnotationInitiatedByMe() ||
                eMeetingType == MeetingType.REMOTE_HAND)) {
            PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIMeeting().StopAnnotationByViewer();
        }

        PJoinMeetingDialog.m_oVirtualGUI.getM_oGUIMeeting().StopAnnotation();
        // Cleared only after the check above has read it.
        m_bAnnotationStartedByViewer = false;

        //Update the screen orientation
        if(PJoinMeetingDialog.m_bDetectedChromebookDevice == false) {
            UpdateOrientation();
        }

        UpdateControllerItems();
    }

}

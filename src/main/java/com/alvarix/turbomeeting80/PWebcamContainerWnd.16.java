package com.alvarix.turbomeeting80;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

/**
 * This activity hosts the webcam views and reacts to meeting events delivered through
 * MessageEvent. It also handles popup menu clicks and surface callbacks.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP) public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{ 
    private RelativeLayout m_oSpotlightWebcamWndRelativeLayout;
    private LinearLayout m_oSpotlightWebcamNameSpeakerLinearLayout;
    private LinearLayout m_PollingResponseLayout;
    private LinearLayout m_PollingResultLayout;
    private RelativeLayout m_oLeftNavigationRelativeLayout;
    private RelativeLayout m_oRightNavigationRelativeLayout;
    private RelativeLayout[] m_oWebcamImageRelativeLayout;
    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private RelativeLayout m_oToolbarRelativeLayout;
    private boolean m_bDisplayedRequestToStartCamera;
    private PAnnotationDrawingView m_oPAnnotationDrawingView;
    private boolean m_bAnnotationStarted;
    private boolean m_bPresenterStartAnnotationByViewer;
    public int m_iViewerScreenWidth;
    public int m_iViewerScreenHeight;
    private int m_iScreenWidth;
    private int m_iScreenHeight;
    private boolean m_bScreenFitToScreen;
    private int m_iScreenOffsetX;
    private int m_iScreenOffsetY;
    private float m_fScaleFactor;
    private static Context m_oContext;
    private boolean m_bShowLowerAllHandButton;
    public static boolean m_bIsCurrentActivityRunning;
    private boolean m_bActivityStarted;
    public static boolean m_bCallUpdateCamera;
    private static boolean m_bAllowAnnotation;
    private static float m_fRatio_X;
    private static float m_fRatio_Y;
    private boolean m_bHDScreenshotButtonClicked;
    
    private static boolean m_bVirtualGUIAccessible;
    
    private boolean m_bShowToolbarWithoutTimeout = false;
    
    private boolean m_bShowChatPanel;
    private boolean m_bShowFullAttendeeList;

    public void DisplayAssignOrReclaimPresenterDialog( boolean bAssignPresenter )
    {
        
        // The title and message ask the user to choose an application only when no meeting ID is
        // required and sharing is not set to stay with HD. Otherwise they use the assign or
        // reclaim wording.
        PSelectApplicationAlertDialog builder = new PSelectApplicationAlertDialog ( this );

               builder.setTitle( !PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() && !PSelectApplicationAlertDialog.m_bShareDefaultStayWithHD  ?
                                 PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation ( "PCGUI.PControlPanelWnd::CreateButtonControls.BecomePresenter" ) : 
                                 bAssignPresenter ? PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation ( "PCGUI.IDD_ASSIGN_PRESENTER_DIALOG.WindowText" ) :
                                                 PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation ( "PCGUI.PhysicalGUI::ReclaimToBePresenter.DialogCaption" ) );

        

               builder.setMessage( !PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() && !PSelectApplicationAlertDialog.m_bShareDefaultStayWithHD  ?
                                   PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation ( "PCGUI.PSliderDialog::OnInitDialog.ChooseApplicationToShare" ) : 
                                   PJoinMeetingDialog.m_oPhysicalGUI.getM_sAssignOrReclaimPresenterMessage() );

        // The dialog can be closed neither by back nor by an outside touch. The user must press a
        // button, and each button reports the answer to the attendee control dialog.
        builder.setCancelable ( false );
        
        String sOK;
        String sCancel;
        
        
        if ( bAssignPresenter )
        {
            sOK = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation ( "PCGUI.PConfirmFileOverWriteDialog::OnInitDialog.Yes" );
            sCancel = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation ( "PCGUI.PConfirmFileOverWriteDialog::OnInitDialog.No" );
        }
        else
        {
            sOK     = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation ( "PCGUI.BUTTON.CONTINUE" );
            sCancel = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation ( "PCGUI.BUTTON.CANCEL" );
        }
                
        builder.setPositiveButton ( sOK,
                           new DialogInterface.OnClickListener() 
                           {                             
                                   @Override
                                   public void onClick ( DialogInterface dialog,int which )
                                   {
                                       // The selection is read when the button is clicked, not
                                       // when the dialog is built.
                                       int nSelection = builder.GetUserSelection();
                                       
                                       // selection 5 turns presenter auto share off
                                       if ( nSelection == 5 )
                                       {
                                           PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().SetPresenterAutoShare ( false );
                                       }
                                       else
                                       {
                                           PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().SetPresenterAutoShare ( true );
                                       }
                                       
                                       // Assign or reclaim is confirmed before the selected
                                       // application is shared.
                                       if ( bAssignPresenter )
                                       {
                                           PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().AssignToBePresenter ( true );
                                       }
                                       else
                                       {
                                           PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().ReclaimToBePresenter ( true ); 
                                       }
                                       
                                       ShareApplication ( nSelection );
                                   }                                                                      
                            } );
        builder.setNegativeButton ( sCancel,
                           new DialogInterface.OnClickListener() 
                           {
                                @Override
                                public void onClick ( DialogInterface dialog,int which )
                                {
                                     // Declining reports false for the same request the dialog was
                                     // opened for.
                                     if ( bAssignPresenter )
                                     {
                                         PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().AssignToBePresenter ( false );
                                     }
                                     else
                                     {
                                         PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().ReclaimToBePresenter ( false );
                                     }
                                     
                                     dialog.cancel();
                                }
                           } );
        
        AlertDialog aDialog = builder.create();
        aDialog.setCanceledOnTouchOutside ( false );
        aDialog.show();
    }
    
    /**
     * Messages are routed through three switches, each behind its own condition. A single message
     * type may match more than one of them.
     */
    @Override
    public void MessageEvent ( int a_iMsgType, int a_iParam1, int a_iParam2 ) throws IndexOutOfBoundsException
    {        
        // The cases below run only while this activity is running and the virtual GUI is
        // accessible. Messages arriving at any other time are not handled by this switch.
        if ( m_bIsCurrentActivityRunning && m_bVirtualGUIAccessible )
        {
            switch ( a_iMsgType )
            {
                // The full-attendee flag is cleared before the list updates here. For 1002 it is
                // set after UpdateAttendeeList, so that call sees the previous value.
                case 1001:
                    m_bShowFullAttendeeList = false;
                    UpdateAttendeeListForChatTo();
                    m_oToolbarRelativeLayout.setVisibility ( View.VISIBLE );
                    // An orientation of 1 is portrait. The bottom toolbar is shown only on phones
                    // in portrait that are not Chromebooks.
                    if ( !PUtility.isTablet ( m_oContext ) && getResources().getConfiguration().orientation == 1 )
                    {
                        if ( !PJoinMeetingDialog.m_bDetectedChromebookDevice )
                        {
                            m_oBottomToolbarRelativeLayout.setVisibility ( View.VISIBLE );
                        }
                    }
                    {
                        // This block runs on every device, so the chat panel always opens for this
                        // message.
                        m_bShowChatPanel = true;
                        //Open Chat Panel Dialog
                        ShowHideDialogs(1);
                    }
                    break;
                    
                case 1002:
                    UpdateAttendeeList();
                    m_bShowFullAttendeeList = true;
                    break;
                    
                case 5063:
                case 5095:
                    UpdateAttendeeList();
                    UpdateAttendeeListForChatTo();
                    UpdateControllerItems();
                    break;
                    
                case 5066:
                    try
                    {
                        // One set of bottom-aligned, full-width params is reused for every speaker
                        // label updated below.
                        RelativeLayout.LayoutParams oLayoutParams = new RelativeLayout.LayoutParams ( RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                                                      RelativeLayout.LayoutParams.WRAP_CONTENT );
                        
                        oLayoutParams.addRule ( RelativeLayout.ALIGN_PARENT_BOTTOM );
                   
                        StringVector oSpeakerIdVector = PJoinMeetingDialog.GetPhysicalGUI().getM_oSpeakerIdVector();
                        CameraWindow oSpotlighCameraWindow = PJoinMeetingDialog.GetPhysicalGUI().getM_uSpotlighCameraWindow();
                        
                        // A spotlight layout width above zero is the test for the spotlight view
                        // being shown. Its speaker marker is hidden here and set again below only
                        // if the spotlight user is still speaking.
                        if ( m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width > 0 )
                        {
                            // Unset item in spotlight mode
                            ImageView oSpeakerImageView = ( ImageView ) m_oSpotlightWebcamNameSpeakerLinearLayout.getChildAt ( 1 );
                            if ( oSpeakerImageView != null )
                            {
                                oSpeakerImageView.setVisibility ( View.INVISIBLE );
                            }
                        }
                                                                       
                        SmallCameraWindowVector  oSmallCameraWindowVector = PJoinMeetingDialog.GetPhysicalGUI().getM_oSmallCameraWindowVector();
                        // All speaker markers are cleared first and the current speakers are
                        // marked after. Swapping the two loops would hide the markers that were
                        // just set.
                        for ( int nCnt = 0; nCnt < oSmallCameraWindowVector.size(); nCnt++ )
                        {
                            int nUserId = oSmallCameraWindowVector.get ( nCnt ).getM_hCameraUserId();
                            // The layout array is indexed directly by camera user id, so every id
                            // must be below its length. An out-of-range index here, or a
                            // non-numeric id in parseInt below, throws into the catch at the end
                            // and skips the rest of the speaker update.
                            if ( m_oWebcamImageRelativeLayout[nUserId] != null )
                            {
                                // unset all speaker
                                LinearLayout oLabelLinaerLayout = ( LinearLayout ) m_oWebcamImageRelativeLayout[nUserId].getChildAt ( 1 );
                                if ( oLabelLinaerLayout != null )
                                {
                                    oLabelLinaerLayout.getChildAt ( 1 ).setVisibility ( View.INVISIBLE );
                                    m_oWebcamImageRelativeLayout[nUserId].updateViewLayout( m_oWebcamImageRelativeLayout[nUserId].getChildAt ( 1 ),oLayoutParams );
                                }
                            }
                        }
                        
                        for ( int nCnt = 0; nCnt < oSpeakerIdVector.size(); nCnt++ )
                        {  
                            int nUserId = Integer.parseInt ( oSpeakerIdVector.get ( nCnt ) );
                            
                            if ( nUserId >= 0 && m_oWebcamImageRelativeLayout[nUserId] != null )
                            {
                                // set speaker group
                                LinearLayout oLabelLinaerLayout = ( LinearLayout ) m_oWebcamImageRelativeLayout[nUserId].getChildAt ( 1 );
                                if ( oLabelLinaerLayout != null ) 
                                {
                                    oLabelLinaerLayout.getChildAt ( 1 ).setVisibility ( View.VISIBLE );
                                    m_oWebcamImageRelativeLayout[nUserId].updateViewLayout( m_oWebcamImageRelativeLayout[nUserId].getChildAt ( 1 ),oLayoutParams );
                                }
                            }
                            
                            // The spotlight marker is shown only when the spotlight user is among
                            // the current speakers and the spotlight view is shown.
                            if ( ( oSpotlighCameraWindow.getM_hCameraUserId() == nUserId )
                                       && ( m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width > 0 ) )
                            {
                                ImageView oSpeakerImageView = ( ImageView ) m_oSpotlightWebcamNameSpeakerLinearLayout.getChildAt ( 1 );
                                if ( oSpeakerImageView != null )
                                {
                                    oSpeakerImageView.setVisibility ( View.VISIBLE );
                                    m_oSpotlightWebcamNameSpeakerLinearLayout.updateViewLayout ( m_oSpotlightWebcamNameSpeakerLinearLayout.getChildAt ( 1 ),oLayoutParams );
                                }
                            }
                        }
                    }
                    catch ( Exception e )
                    {
                    }
                    break;
                    
                case 5077:
                    OnDisplayAlertMessage();
                    break;
                    
                case 5083:
                    OnSilentClose();
                    break;
                    
                    
                case 5084:
                    OnSilentClose();
                    
                    break;
                    
                case 5097:
                case 5098:
                case 5100:
                    UpdateAttendeeList();
                    UpdateAttendeeListForChatTo();
                    UpdateControllerItems();
                    break;
                    
                case 5101:
                    {
                    	//  Save Presenter's screen size
            			int nPresenterScreenWidth  = PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().getM_iViewportWidth();       // Presenter screen width from packet
            			int nPresenterScreenHeight = PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().getM_iViewportHeight();      // Presenter screen height from packet
            			
            			if ( nPresenterScreenWidth != 0 && nPresenterScreenHeight != 0 )
            			{
                            // These ratios map presenter coordinates to the viewer screen. For
                            // example, a 1280-wide viewer and a 2560-wide presenter give 0.5. The
                            // check above keeps every divisor in this block nonzero, so no ratio
                            // becomes infinite.
                            m_fRatio_X = m_iViewerScreenWidth  / ( float )nPresenterScreenWidth;
                            m_fRatio_Y = m_iViewerScreenHeight / ( float )nPresenterScreenHeight;
                            

                            if ( PJoinMeetingDialog.m_oPhysicalGUI != null )
                            {
                                PJoinMeetingDialog.m_oPhysicalGUI.Log ( "PSharingScreenDialog -- VirtualGUI_SET_PRESENTER_SCREEN_SIZE_PhysicalGUI: m_iPresenterScreenWidth = " + Integer.toString ( nPresenterScreenWidth ) + ", " + "m_iPresenterScreenHeight = " + Integer.toString ( nPresenterScreenHeight ) );
                            }
                            
                            // The smaller of the two axis factors is used so the whole presenter
                            // screen fits inside this screen with its aspect ratio kept. For
                            // example, a 1920x1080 screen showing a 1280x1024 presenter gives 1.5
                            // and 1.0546875, so 1.0546875 is used.
                            float fScaleFactor  = ( m_iScreenWidth  / ( float )nPresenterScreenWidth );
                            float fScaleFactor2 = ( m_iScreenHeight / ( float )nPresenterScreenHeight );
                           

                            if ( fScaleFactor > fScaleFactor2 )
                            {
                                fScaleFactor = fScaleFactor2;
                            }
                            
                            // The scale factor and offsets are stored only in fit-to-screen mode.
                            // The annotation view below gets the fitted values in either mode.
                            if ( m_bScreenFitToScreen )
                            {
                                m_fScaleFactor = fScaleFactor;
                            }
                            
                            // Truncating to int can drop a fraction of a pixel. In the example
                            // above, the stretched size is 1350x1080.
                            int nWidthAfterStretching   = ( int )( nPresenterScreenWidth * fScaleFactor );
                            int nHeightAfterStretching  = ( int )( nPresenterScreenHeight * fScaleFactor );

                            // These values centre the stretched image. In the example, the X
                            // offset is (1920 - 1350) / 2 = 285 and the Y offset is 0, so the bars
                            // appear only left and right.
                            int nXDelta = ( m_iScreenWidth - nWidthAfterStretching ) / 2;
                            int nYDelta = ( m_iScreenHeight - nHeightAfterStretching ) / 2;
                            
                            if ( m_bScreenFitToScreen )
                            {
                                m_iScreenOffsetX = nXDelta;
                                m_iScreenOffsetY = nYDelta;
                            }
                            
                            m_oPAnnotationDrawingView.SetScaleFactor ( nXDelta, nYDelta, fScaleFactor );
            			}
                    }
                    break;
                    
                case 5111:
                    OnChatMessageUpdate();
                    break;
                    
                case 5117:
                    OpenURL ( PJoinMeetingDialog.GetPhysicalGUI().GetPushedURL() );
                    break;
                    
                case 5119:
                    UpdateControllerItems();
                    UpdateAttendeeList();
                    break;
                    
                case 5120:
                    UpdateControllerItems();
                    break;
                    
                case 5121:
                    m_bShowLowerAllHandButton = true;
                    UpdateControllerItems();
                    break;  
                    
                case 5132:
                    // In classroom use, sharing starts at once with the desktop-sharing camera
                    // format. Otherwise the user picks what to share through the presenter dialog.
                    if ( PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetProductUseType() == ProductUseType.PRODUCT_USE_TYPE_CLASSROOM )
                    {
                        PSelectApplicationAlertDialog.m_bShareDefaultStayWithHD = false;                                  
                        PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().AssignToBePresenter ( true );
                        PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType ( 1 );
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat ( CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING );
                        PSharingScreenDialog.m_bShowScreen = true;
                        PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                    }
                    else
                    {
                        // to list of shareapplications
                        PSelectApplicationAlertDialog.m_bShareDefaultStayWithHD = true;
                        DisplayAssignOrReclaimPresenterDialog ( true );
                    }
                    break;
                    
                case 5133:
                    PSelectApplicationAlertDialog.m_bShareDefaultStayWithHD = true;
                    DisplayAssignOrReclaimPresenterDialog ( false );
                    break;
                    
                case 5138:
                    OnUpdateCameraDisplay();
                    m_bShowToolbarWithoutTimeout = false;
                    break;
                    
                case 5139:
                {
                    {    
                        m_bShowToolbarWithoutTimeout = false;
                    }
                    
                    // The camera display is refreshed at most once each time the static flag is
                    // set. Clearing it afterwards keeps later video frames from refreshing it
                    // again.
                    if( m_bCallUpdateCamera )
                    {
                        OnUpdateCameraDisplay();
                        m_bCallUpdateCamera = false;
                    }
                    
                    OnNewVideoFrame();
                }
                break;
                
                case 5141:
                    // The request is raised once. Later messages are ignored while the flag stays
                    // set.
                    if ( !m_bDisplayedRequestToStartCamera )
                    {
                        OnRequestToStartCameraBySystem();
                        m_bDisplayedRequestToStartCamera = true;
                    }
                    break;
                    
                case 5142:
                    OnRequestToBePresenter();
                    break; 
                    
                case 5145:
                    OnRequestToStartCameraByParticipant();
                    break;
                    
                case 5146:
                    UpdateControllerItems();
                    break;
                    
                case 5160:
                	SetSendScreenShot(true);
                	break;
                    
                case 5184:
                    // The result panel is hidden before the response panel is shown, so only one
                    // polling panel is visible at a time.
                    m_PollingResultLayout.setVisibility ( LinearLayout.GONE );
                    UpdatePollingResponseDialog();
                    m_PollingResponseLayout.setVisibility ( LinearLayout.VISIBLE );
                    m_PollingResponseLayout.bringToFront();
                    break;
                    
                case 5185:
                    {
                        // The response panel is hidden before the result panel is shown, for the
                        // same reason.
                        m_PollingResponseLayout.setVisibility ( LinearLayout.GONE );
                        UpdatePollingResultDialog();
                        m_PollingResultLayout.setVisibility ( LinearLayout.VISIBLE );
                        m_PollingResultLayout.bringToFront(); 
                    }
                    break;
                    
                case 5186:
                case 5187:
                case 5188:
                    m_PollingResultLayout.setVisibility ( LinearLayout.GONE );
                    m_PollingResponseLayout.setVisibility ( LinearLayout.GONE );
                    break;
                    
                case 5191: 
                    UpdateControllerItems();
                    break;
                    
                case 5192:
                    UpdateControllerItems();
                    break;
                    
                case 5196:
                    m_bPresenterStartAnnotationByViewer = true;
                    StartAnnotation();
                    break;
                    
                case 5198:
                    PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().AssignToBePresenter ( true );
                    UpdateAttendeeList();
                    UpdateControllerItems();
                    break;
                    
                case 5201:
                    // The previous format is saved as equal-sized too, so restoring it later does
                    // not bring back the old layout.
                    PJoinMeetingDialog.m_oPreviousCameraDisplayFormat = CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED;
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat ( CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED );
                    UpdateSelectedWebcamLayoutImage ( CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED );
                    OnUpdateCameraDisplay();
                    break; 
                    
                case 5202:
                    // This follows the dialog's confirm path with selection 5: auto share is
                    // turned off, the presenter is assigned, and ShareApplication receives 5.
                    PSelectApplicationAlertDialog.m_bShareDefaultStayWithHD = true;  
                    PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().SetPresenterAutoShare ( false );
                    PJoinMeetingDialog.m_oVirtualGUI.getM_oVAttendeeControlDialog().AssignToBePresenter ( true );
                    ShareApplication ( 5 );
                    
                    break;
                
                case 5204:
                    TakeSnapshot();
                    break;
                    
                case 5206:
                	// The click flag is set before the HD screenshot is prepared.
                	m_bHDScreenshotButtonClicked = true;
                	PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().PrepareToTakeHDScreenShot();
                	break;
                    
                case 5207:
                    DisplayStopReconnectionDialog();
                    break;
                    
                case 5208:
                    PrepareAndSendLogFileToSupport ( PJoinMeetingDialog.m_oPhysicalGUI.getM_oReasonToSendLogFile());
                    break;
            }
        }
        
        /**
         * Virtual GUI is being used in following switch cases, therefore
         * they run only while it is accessible.
         */
        if ( m_bVirtualGUIAccessible )
        {
            // This switch does not require the activity to be running, so annotation permission
            // and state stay current while it is in the background.
            switch ( a_iMsgType )
            {
                case 5161:
                    m_oPAnnotationDrawingView.OnAnnotationCommand ( a_iParam1, a_iParam2 );
                    break;
                    
                case 5162:
                    // Permission is recorded even when the activity has not started. Annotation
                    // itself begins only once the activity has started.
                    m_bAllowAnnotation = true;
                    if ( m_bActivityStarted )
                    {
                        StartAnnotation();
                        m_bAnnotationStarted = true;
                        UpdateControllerItems();
                    }
                    break;
                    
                case 5163:
                    m_bAllowAnnotation = false;
                    
                    // Annotation is stopped only if it was started and its view is visible. The
                    // started flag is cleared in every case.
                    if ( m_bAnnotationStarted && m_oPAnnotationDrawingView.getVisibility() == View.VISIBLE )
                    {
                        StopAnnotation();                                    
                    }
                    if ( m_bIsCurrentActivityRunning && m_bActivityStarted )
                    {
                        UpdateControllerItems();
                    }
                    m_bAnnotationStarted = false;
                    break;
    
                case 5164:
                    m_oPAnnotationDrawingView.OnDisplayAnnotationBuffer();
                    break;
                
                case 5199:
                    if ( m_bAnnotationStarted && m_oPAnnotationDrawingView.getVisibility() == View.VISIBLE )
                    {
                        StopAnnotation();
                    }
                    
                    if ( m_bIsCurrentActivityRunning && m_bActivityStarted )
                    {
                        UpdateControllerItems();
                    }
                    m_bAnnotationStarted = false;
                    break;
            }
        }
        
        PSharingScreenDialog oPSharingScreenDialog = PJoinMeetingDialog.m_oPSharingScreenDialog;
        if ( !PSharingScreenDialog.m_bIsDesktopSharing )
        {
            switch ( a_iMsgType )
            {
                case 5083:
                    OnSilentClose();
                    break;
                    
                case 5084:
                    OnSilentClose();
                    
                    break;
            }
        }
    }
    
    /**
     * The dialog is not cancelable, so OK, which closes silently, is the only way out.
     */
    private void DisplayStopReconnectionDialog()
    {
        PCustomAlertDialog oAlertDialog = new PCustomAlertDialog ( this );

        oAlertDialog.setTitle ( PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName() );
        oAlertDialog.setMessage ( PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation ( "PCGUI.PhysicalGUI::StopReconnecting.StopReconnectMessage" ) );
        
        oAlertDialog.setCancelable ( false );
        oAlertDialog.setPositiveButton ( 
            PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation ( "PCGUI.BUTTON.OK" ),
                new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick ( DialogInterface dialog, int which )
                    {
                        OnSilentClose();
                    } 
                } );
        
        oAlertDialog.create().show();
    }
    
    /**
     * Each navigation button's visibility follows the browse-camera status from the physical GUI.
     * A hidden button is set to GONE so it takes no space.
     */
    private void HideShowNavigationButtons()
    {
        boolean m_bLeftNavigationButton = PJoinMeetingDialog.GetPhysicalGUI().GetLeftButtonBrowseCameraStatus();
        boolean m_bRightNavigationButton = PJoinMeetingDialog.GetPhysicalGUI().GetRightButtonBrowseCameraStatus();
        
        if( m_bLeftNavigationButton )
        {
            m_oLeftNavigationRelativeLayout.setVisibility ( View.VISIBLE );
        }
        else
        {
            m_oLeftNavigationRelativeLayout.setVisibility ( View.GONE );
        }
        if( m_bRightNavigationButton )
        {
            m_oRightNavigationRelativeLayout.setVisibility ( View.VISIBLE );
        }
        else
        {
            m_oRightNavigationRelativeLayout.setVisibility ( View.GONE );
        }
        
        // Bringing both buttons to the front keeps them above the camera views.
        m_oLeftNavigationRelativeLayout.bringToFront();
        m_oRightNavigationRelativeLayout.bringToFront();
    }
}

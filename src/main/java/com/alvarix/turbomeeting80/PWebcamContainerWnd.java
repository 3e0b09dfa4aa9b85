package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Webcam container activity: nested adapter and receiver helpers, the popup
 * menu and dialog constants, and the view, state and configuration fields
 * used by the webcam window.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

   /**
    * Static, so one reference is shared by every instance of this activity within the process. It
    * holds whichever instance was last assigned, not necessarily the one currently shown.
    */
   private static PWebcamContainerWnd instance;

   /**
    * Static and public, so any class can read or replace these, and the values outlive any single
    * instance of the activity.
    */
   public static EventNotifier m_oEventNotifier      = null;
   public static Bitmap   m_oWebcamBmp         = null;

   /**
    * Static like instance. The context and bundle kept here stay the same across recreation of the
    * activity until they are reassigned.
    */
   private static Context m_oContext = null;
   private static Bundle m_oBundle = null;
   private PermissionManager         m_oPermissionManager      =   null;

	private boolean  m_bUpdateRaiseHandStatus      =   false;
	private boolean  m_bUpdateMuteUnmuteAllStatus  =   false;

   private ListView                m_oAttendeeListView       =   null;
   private PAttendeeListAdapter    m_oAttendeeListAdapter    =   null;

   public static boolean m_bUpdateControllerItems = false;

   public static boolean  m_bShowInvite         =   false;
   public static boolean  m_bCallUpdateCamera   =   false;
   /**
    * These statics keep their values across instances of this activity in the same process. The
    * float starts at 0.0f and the others at false or 0 until set.
    */
   private static boolean  m_bAllowAnnotation    =   false;
   private static boolean m_bShowRequestToStartCameraDialog = false;
   private static int      m_iQuadrant =   0;
   private static float    m_ratioX;

   /**
    * Static, so once set it stays set for later instances in the same process unless something
    * resets it.
    */
   private static boolean  m_bCleanupPerformed   =   false;
   /**
    * No initializer, so as a static boolean it starts false.
    */
   public static boolean  m_bUseBluetoothDevice;

   //***********************************************
   private class ParticipantArrayAdapter extends ArrayAdapter<String> {

      /**
       * Keys are list positions from PushValues, 0 to size-1, and each value is the participant at
       * that position.
       */
      final   Map<Integer, Participant>   m_HashCodeMap     =   new HashMap<Integer, Participant> ();

      public ParticipantArrayAdapter(Context context, int textViewResourceId, List<String> aParticipantArrayList)    {
         super(context, textViewResourceId, aParticipantArrayList);
      }

      /**
       * Maps each index of the vector to its participant. The size is read once, and an empty
       * vector adds nothing. A key that is already present is overwritten by the participant now
       * at that position.
       */
      public void PushValues(ParticipantVector oParticipants)  {
         int iSize   =   oParticipants.size();
         for (int i   =   0;  i  <  iSize;  ++i)   {
            m_HashCodeMap.put(i, oParticipants.get(i));
         }
      }

      /**
       * Returns "" when nothing is stored at the position. A null position also gives "", because
       * no null key is ever put.
       */
      public String GetUserNameByPosition(Integer iPosition)    {
         if(m_HashCodeMap.containsKey(iPosition))   {
            Participant oParticipant   =   m_HashCodeMap.get(iPosition);
            return  oParticipant.getM_sUserName();
         }

         return   "";
      }

      /**
       * Returns -1 for a missing or null position, by the same lookup rule as
       * GetUserNameByPosition.
       */
      public int GetUserIdByPosition(Integer iPosition)    {
         if(m_HashCodeMap.containsKey(iPosition))   {
            Participant oParticipant   =   m_HashCodeMap.get(iPosition);
            return  oParticipant.getM_iUserId();
         }

         return   -1;
      }
   }

   //***************************************************************************************
	// Need to handle plug/unplug of head-set
   private class MusicIntentReceiver extends android.content.BroadcastReceiver {
      /**
       * Only the headset-plug action is acted on, and any other action has no effect. Every branch
       * only logs, so no audio state is changed here.
       */
      @Override
      public void onReceive(Context ctx, Intent intent) {
         if (intent.getAction().equals(android.content.Intent.ACTION_HEADSET_PLUG)) {
            // The extra is 0 for unplugged and 1 for plugged. -1 is the fallback when the extra is
            // absent, and it lands in the default branch.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
               case 0:
                  Log.e("MusicIntentReceiver", "Headset is unplugged");
                  if(PJoinMeetingDialog.m_oPhysicalGUI !=   null)  PJoinMeetingDialog.m_oPhysicalGUI.Log("PWebcamContainerWnd -- Headset is unplugged, setSpeakerphoneOn(true)");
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
   private MusicIntentReceiver m_oHeadsetPlugEventReceiver = null;
   private BlueToothReceiver m_oBlueToothReceiver = null;

   /**
    * The pen-style values (1 to 3) and the draw-permission values (1 to 6) overlap: PEN_FREE and
    * ERASE_ALL are both 0x01, and PEN_ARROW_LINE and STOP_ATTENDEE_TO_DRAW are both 0x03. An item
    * ID only has meaning together with the menu it came from.
    */
   static final int POPUP_ANNOTATION_PEN_FREE		=	0x01;
   static final int POPUP_ANNOTATION_PEN_LINE		=	0x02;
   static final int POPUP_ANNOTATION_PEN_ARROW_LINE	=	0x03;
   static final int POPUP_ANNOTATION_STOP_ATTENDEE_TO_DRAW	=	0x03;
   static final int POPUP_ANNOTATION_ATTENDEE_CAN_DRAW	=	0x02;
   static final int POPUP_ANNOTATION_ERASE_ALL		=	0x01;
   static final int POPUP_ANNOTATION_STOP_PANELISTS_TO_DRAW	=	0x05;
   static final int POPUP_ANNOTATION_PANELISTS_CAN_DRAW	=	0x04;
   static final int POPUP_ANNOTATION_ATTENDEE_ERASE	=	0x06;

   /**
    * Distinct values 0x01 to 0x12 within this set, but they reuse numbers from the annotation
    * constants above, so a single switch on the ID alone cannot tell the two sets apart.
    */
   private static final   int POPUP_MENUITEM_START_WEBCAM   =   0x01;
   private static final   int POPUP_MENUITEM_STOP_WEBCAM   =   0x02;
   private static final   int POPUP_MENUITEM_AUDIO_MODE   =   0x03;
   private static final   int POPUP_MENUITEM_LOWER_HAND   =   0x04;
   private static final   int POPUP_MENUITEM_RAISE_HAND   =   0x05;
   private static final   int POPUP_MENUITEM_CTRL_ALT_DEL   =   0x06;
   private static final   int POPUP_MENUITEM_LOCK_N_CLOSE   =   0x07;
   private static final   int POPUP_MENUITEM_REBOOT   =   0x08;
   private static final   int POPUP_MENUITEM_REBOOT_TOSAFE_MODE   =   0x09;
   private static final   int POPUP_MENUITEM_START_TO_BLANK_REMOTE_SCREEN =   0x0a;
   private static final   int POPUP_MENUITEM_STOPT_BLANKING_REMOTE_SCREEN   =   0x0b;
   private static final   int POPUP_MENUITEM_SEND_LOG_FILES_TO_MANUFACTURER_SUPPORT=0x0c;
   private static final   int POPUP_MENUITEM_ABOUT   =   0x0d;
   private static final   int POPUP_MENUITEM_CHANGE_PRESENTER  =   0x0e;
   private static final   int POPUP_MENUITEM_ATTENDEE_LIST   =   0x0f;
   private static final   int POPUP_MENUITEM_ZOOM											=	0x10;
   private static final   int POPUP_MENUITEM_CHANGE_HOST                =   0x11;
   private static final   int POPUP_MENUITEM_REQUEST_TO_PRESENT_MY_SCREEN   =   0x12;

   public static boolean m_bDisplayHDScreenShot     = false;

   /**
    * Static, so it reflects whichever instance last set it rather than this object.
    */
   public static boolean            m_bIsCurrentActivityRunning	=	false;

   private static 	boolean        				m_bVirtualGUIAccessible;
   private static 	boolean        				m_oBlinkFlag			=	false;

   private static int      m_iChatoToUserId;
   private static int       m_iChatToFromUserId;

   private      EditText                   m_oChatWindowEditText          =  null;
   private      EditText                   m_oChatHistoryEditText           =  null;

   private      EditText                   m_oInviteAttendeeEditText    =  null;

   private      EditText                   m_oPopupMessageEditText    =  null;

   private      TextView                   m_oAttendeeListTitleTextView    =  null;

   private LinearLayout m_oAboutDialogContentLinearLayout   =  null    ;
//  ------------------------------------------------------------
   private LinearLayout m_AttendeeLayout           =  null;
   private LinearLayout m_CallInfoLayout           =  null;
   private LinearLayout m_ChatLayout               =  null;
   private LinearLayout m_AboutLayout              =  null;
   private LinearLayout m_PollingResponseLayout                     =  null;
   private LinearLayout m_PollingResultLayout                     =  null;
   private RelativeLayout m_InviteAttendeeLayout   =  null;
//  ------------------------------------------------------------
   private boolean      m_bShowToolbarWithoutTimeout     =  false;
   private boolean      m_bMinimizedNonSpotLightCamera     =  false;

   Button m_oCameraSwitchButton = null;
   Button m_oFlashLightButton = null;
   private LinearLayout m_oPopupLayout   =  null;
   private Button m_oPopupOkButton = null;
   private Button m_oPopupCancelButton = null;

	private RelativeLayout m_oWebcamContainerWndRelativeLayout = null, m_oDummyWebcam = null;
	private RelativeLayout m_oToolbarRelativeLayout    =  null;
   private RelativeLayout m_oBottomToolbarRelativeLayout    =  null;
	private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout    =  null;
	private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout    =  null;

   /**
    * One Paint per activity. Settings changed on it carry over to every later use of the same
    * object.
    */
   public Paint paint = new Paint();

   private ImageView      m_oImageViewMinimize  =  null;
   private ImageView      m_oEnlargeImageView  =  null;

   private Button m_oCloseButton             =  null;
	private Button m_oMeetingIDButton             =  null;
   private Button m_oSelfWebcamButton        =  null;
   private Button m_oBecomePresenterButton   =  null;
   private Button m_oStartAnnotationButton   =  null;
   private Button m_oAttendeeButton          =  null;
   private Button m_oAudioButton             =  null;
   private Button m_oAudioDropdownButton     =  null;
   private Button m_oMoreButton              =  null;
   private Button m_oBlankButton             =  null;

   private Button m_oBottomMeetingIDButton             =  null;
   private Button m_oDesktopButton             =  null;
   private Button m_oShareDesktopButton             =  null;
   private Button m_oBottomShareDesktopButton             =  null;
   private Button m_oBottomCloseButton             =  null;
   private Button m_oBottomStartAnnotationButton   =  null;
   private Button m_oBottomMoreButton              =  null;

   private PopupMenu m_oToolsOptionPopupMenu = null;

   private Button m_oLeftNavigationButton    =  null;
   private Button m_oRightNavigationButton   =  null;
   private RelativeLayout m_oLeftNavigationRelativeLayout    =  null;
   private RelativeLayout m_oRightNavigationRelativeLayout    =  null;
   private LinearLayout m_oAnnotationMoreButtonLinearLayout    =  null;
   private LinearLayout m_oAnnotationMoreButtonLandscapeLinearLayout    =  null;
   private RelativeLayout m_oAnnotationToolbarRelativeLayout    =  null;
   private RelativeLayout m_oAnnotationToolbarRelativeLandscapeLayout    =  null;

   private SurfaceView           m_oSpotlightCameraImageView =  null;
   private TextView         m_oSpotlightCameraNameTextView =  null;
   private LinearLayout    m_oSpotlightWebcamNameSpeakerLinearLayout   =  null;
   private ImageView    m_oSpotlightWebcamSpeakingImageView =  null;

   private RelativeLayout m_oSpotlightWebcamWndRelativeLayout    =  null;
   private RelativeLayout m_oWebcamMinimizedRelativeLayout    =  null;

	/**
	 * Both stay 0.0f until set. Dividing by either before then gives infinity or NaN in float
	 * arithmetic, not an exception.
	 */
	private float  m_oFontSize                      =  0.0f;
	private float  m_oFontScale                      =  0.0f;

	/**
	 * Same rule as the font fields: 0.0f until assigned, so using it as a divisor earlier yields
	 * infinity or NaN.
	 */
	float  m_fDpiScalling                      =  0.0f;
	boolean m_bDevicehasSoftNavigationBar;

   private ParticipantVector   m_oParticipantVectorForChatTo              =  null;
   private ParticipantArrayAdapter          m_oParticipantArrayAdapterForChatTo    =  null;
   private LinearLayout m_oChatAttendeeListLinearLayout =   null;
   /**
    * Static, so the participant list and vector are shared by all instances of the activity.
    */
   private static   ArrayList<Participant>   m_aParticipantArrayList =   null;
	private static   ParticipantVector   m_oParticipantVector;
   private Button m_oChatButton  =   null;
   private TextView m_oChatTitleTextView = null;
   private Button m_oChatCloseButton  =   null;
   public List <String> m_AttendeeNameListForChatTo;

   private Button m_oSendButton  =   null;

   private TextView m_oToUserTextView = null;

   //-----------------------------------------------
   private RelativeLayout m_oFormatButtonRelativeLayout    =  null;

   private LinearLayout m_oColorLinearLayout    =  null;
   private Button m_oBlackColorButton    =  null;
   private Button m_oRedColorButton    =  null;
   private Button m_oBlueColorButton    =  null;
   private Button m_oGreenColorButton    =  null;
   private Button m_oYellowColorButton    =  null;
   private Button m_oOrangeColorButton    =  null;
   private Button m_oLightBlueColorButton    =  null;
   private Button m_oGrayColorButton    =  null;
   private Button m_oBrownColorButton    =  null;
   private Button m_oPinkColorButton    =  null;
   private Button m_oDarkGreenColorButton    =  null;
   private Button m_oPurpleColorButton    =  null;

   private Button m_oAnnotationColorButton    =  null;
   private Button m_oAnnotationSpotlightButton    =  null;
   private Button m_oAnnotationHighlightButton    =  null;
   private Button m_oAnnotationPenButton    =  null;
   private Button m_oAnnotationEraserButton    =  null;
   private Button m_oAnnotationStopButton    =  null;
   private Button m_oAnnotationMoreButton    =  null;

   private Button m_oAnnotationColorLandscapeButton    =  null;
   private Button m_oAnnotationSpotlightLandscapeButton    =  null;
   private Button m_oAnnotationHighlightLandscapeButton    =  null;
   private Button m_oAnnotationPenLandscapeButton    =  null;
   private Button m_oAnnotationEraserLandscapeButton    =  null;
   private Button m_oAnnotationStopLandscapeButton    =  null;
   private Button m_oAnnotationMoreLandscapeButton    =  null;

   private TextView m_oBrushSizeTitleTextView    =  null;
   private SeekBar m_oBrushSizeSeekbar    =  null;

   private PAnnotationDrawingView m_oPAnnotationDrawingView    =  null;

   //-----------------------------------------------
   private Button m_oLayout_A_Button             =  null;
   private Button m_oLayout_B_Button             =  null;
   private Button m_oLayout_C_Button             =  null;
   private Button m_oLayout_D_Button             =  null;

   private Button m_oToPresentButton             =  null;

   private boolean      m_bShowMousePanel = false;

   private boolean      m_bShowChatPanel = false;
   private boolean      m_bShowAttendeePanel = false;
   private boolean      m_bShowInviteAttendee = false;
   private boolean      m_bShowAboutPanel = false;
   private boolean      m_bShowCallInfoPanel = false;

   private boolean      m_bShowFullAttendeeList = false;
   private int      m_iSendResponseToUserId = 0;
   PollingQuestion        m_oPollingQuestion = null;
   PollingQuestion        m_oPollingResultQuestion = null;
   private short     m_iPollingResponseSingleOptionSelected = 0;
   private RelativeLayout m_oHDScreenshotButtonRelativeLayout    =  null;
   private Button m_oHDScreenshotButton    =  null;

   /**
    * Static and public: one canvas reference shared process-wide.
    */
   public  static Canvas   m_oSpotlightCanvas   =  null;

   private Spinner m_oAttendeeListSpinner = null;
   private Button m_oAttendeeListInviteButton = null;
   private LinearLayout m_oAttendeeListInviteButtonLayout = null;
   private Button m_oAttendeeListLowerAllHandButton = null;
   private Button m_oAttendeeListCloseButton = null;
   private TextView m_oInviteAttendeeTitleTextView = null;
   private Button m_oInviteAttendeeCloseButton = null;
   private TextView m_oInviteByTextView = null;
   private Button m_oInviteEmailButton = null;
   private Button m_oInviteSMSButton = null;
   private Button m_oInviteCopyButton = null;
   private CheckBox m_oInvitePanelistCheckBox = null;

   /**
    * The response panel has exactly five choice slots, numbered 0 to 4. Each slot has a radio
    * button for a single answer and a check box for multiple answers.
    */
   private RadioButton m_oPollingResponseChoice0RadioButton = null;
   private RadioButton m_oPollingResponseChoice1RadioButton = null;
   private RadioButton m_oPollingResponseChoice2RadioButton = null;
   private RadioButton m_oPollingResponseChoice3RadioButton = null;
   private RadioButton m_oPollingResponseChoice4RadioButton = null;
   private Button m_oPollingResponseOkButton = null;
   private Button m_oPollingResponseCloseButton = null;
   private TextView m_oPollingResponseTitleTextView = null;
   private TextView m_oPollingResponseQuestionTextView = null;
   private TextView m_oPollingResponseAnsQuoteTextView = null;
   private RadioGroup m_oPollingResponseSingleResponseRadioGroup = null;
   private LinearLayout m_oPollingResponseSingleResponseLinearLayout = null;
   private LinearLayout m_oPollingResponseMultipleResponsesLinearLayout = null;
   private CheckBox m_oPollingResponseChoice0Checkbox = null;
   private CheckBox m_oPollingResponseChoice1Checkbox = null;
   private CheckBox m_oPollingResponseChoice2Checkbox = null;
   private CheckBox m_oPollingResponseChoice3Checkbox = null;
   private CheckBox m_oPollingResponseChoice4Checkbox = null;

   /**
    * The result panel mirrors the same five slots. Each slot adds a percentage text and a progress
    * bar per choice.
    */
   private RadioButton m_oPollingResultChoice0RadioButton = null;
   private RadioButton m_oPollingResultChoice1RadioButton = null;
   private RadioButton m_oPollingResultChoice2RadioButton = null;
   private RadioButton m_oPollingResultChoice3RadioButton = null;
   private RadioButton m_oPollingResultChoice4RadioButton = null;
   private Button m_oPollingResultOkButton = null;
   private Button m_oPollingResultCloseButton = null;
   private TextView m_oPollingResultTitleTextView = null;
   private TextView m_oPollingResultQuestionTextView = null;
   private TextView m_oPollingResultAnsQuoteTextView = null;
   private RadioGroup m_oPollingResultSingleResponseRadioGroup = null;
   private LinearLayout m_oPollingResultResponseLinearLayout = null;
   private CheckBox m_oPollingResultChoice0Checkbox = null;
   private CheckBox m_oPollingResultChoice1Checkbox = null;
   private CheckBox m_oPollingResultChoice2Checkbox = null;
   private CheckBox m_oPollingResultChoice3Checkbox = null;
   private CheckBox m_oPollingResultChoice4Checkbox = null;

   private TextView m_oPollingResultPercentageChoice0TextView = null;
   private TextView m_oPollingResultPercentageChoice1TextView = null;
   private TextView m_oPollingResultPercentageChoice2TextView = null;
   private TextView m_oPollingResultPercentageChoice3TextView = null;
   private TextView m_oPollingResultPercentageChoice4TextView = null;

   private ProgressBar m_oPollingResultChoice0ProgressBar = null;
   private ProgressBar m_oPollingResultChoice1ProgressBar = null;
   private ProgressBar m_oPollingResultChoice2ProgressBar = null;
   private ProgressBar m_oPollingResultChoice3ProgressBar = null;
   private ProgressBar m_oPollingResultChoice4ProgressBar = null;

   private boolean m_bCameraButtonPressed = false;
   /**
    * Static floats start at 0.0f, so a value scaled by these before assignment comes out as zero.
    */
   private static float    m_fRatio_X;
   private static float    m_fRatio_Y;

	/**********************************************/
   private int      m_iSpotlightCameraUserId =  0x00;
   /**
    * Static and public, shared process-wide. The instance field m_oVideoFrameBuffer below is a
    * separate reference from these arrays.
    */
   public static Bitmap[]        m_oVideoFrameBmps;
   public static ByteBuffer[]    m_oVideoFrameBuffers;
   public  ByteBuffer      m_oVideoFrameBuffer  =  null;
   private RelativeLayout[]         m_oWebcamImageRelativeLayout;
   /**
    * A new Boolean[] holds null, not false, in every slot. Unboxing an element that was never set
    * throws NullPointerException.
    */
   public static Boolean[]  m_oDisplayFullCameras;

   /**
    * Static, so the annotation buffer and bitmap outlive any one instance of the activity.
    */
   public static ByteBuffer      m_oAnnotationBuffer  =  null;
   public static Bitmap    m_oAnnotationBitmap  =  null;

   private float m_fNonSpotlightWebcamContainerPosition_X  =  0;
   private float m_fNonSpotlightWebcamContainerPosition_Y  =  0;

   private CameraViewerPlatform[]    m_sCameraViewerPlatform;

   private int m_iPreviousUserType;
   private int m_iPreviousAudioStatus;
   private AudioMode m_iPreviousAudioMode;

   /**
    * Not final, unlike the groups below. Each one starts at 0, so all are equal until assigned.
    */
   private int  ALERT_NEXT_TO_MAIN_DIALOG;
   private int  ALERT_NEXT_TO_TRAY_ICON;
   private int  ALERT_NEXT_TO_MINI_PANAL;
   private int  ALERT_NEXT_TO_INVITE_BUTTON;
   private int  ALERT_NEXT_TO_PUSH_TO_TALK_BUTTON;
   private int  ALERT_NEXT_TO_PBX_CONNECT_BUTTON;
   private int  ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON;

   /**
    * Blank finals: Java requires every constructor to assign each of these exactly once, and they
    * cannot change afterwards.
    */
   private final int  NO_DIALOG;
   private final int  CHAT_DIALOG;
   private final int  ATTENDEELIST_DIALOG;
   private final int  INVITE_ATTENDEE_DIALOG;
   private final int  ABOUT_DIALOG;
   private final int  CALL_INFO_DIALOG;

   /**
    * Blank finals as well, so each constructor must assign every layout value exactly once.
    */
   private final int  LAYOUT_A;
   private final int  LAYOUT_B;
   private final int  LAYOUT_C;
   private final int  LAYOUT_D;
   private final int  DESKTOP;

   /**
    * Package-private blank finals, each set exactly once per constructor and fixed afterwards.
    */
   final int  POPUP_MAKE_SPOTLIGHT_GROUP_ID;
   final int  POPUP_STOP_SELF_CAMERA_GROUP_ID;
   final int  POPUP_STOP_CAMERA_GROUP_ID;

   private OptionToControlParticipant m_uPreviousOptionToControlParticipant;

   private ImageView   m_oTraceLevelImage     =  null;
   private EditText    m_oTraceLevelEditText= null;
   private Button      m_oTraceLevelOkButton= null;
   private LinearLayout   m_oTraceLevelLenearLayout   =   null;

   private boolean         m_bPushToTalkButtonPressed    =   false;

   private Button         m_oPushToTalkPortraitButton    =   null;
   private Button         m_oPushToTalkLandscapeButton    =   null;
   private RelativeLayout m_oPushToTalkPortraitRelativeLayout    =   null;
   private RelativeLayout m_oPushToTalkLandscapeRelativeLayout    =   null;
   private ImageView      m_oPushToTalkMaximizePortraitImageView    =   null;
   private ImageView      m_oPushToTalkMinimizePortraitImageView    =   null;
   private ImageView      m_oPushToTalkMaximizeLandscapeImageView    =   null;
   private ImageView      m_oPushToTalkMinimizeLandscapeImageView    =   null;

   // Touch offsets used while dragging a view
   int m_xDelta;
   int m_yDelta;

   private Button m_oCameraSwitchButtonForSpotlight = null;
   Button m_oFlashLightButtonForSpotlight = null;
   boolean m_bFlashlightOn;

   private Handler m_oToolbarHandler = null;
   private Runnable m_oAnimationRunnable = null;

   private TextView m_oAboutTitleTextView = null;
   private ImageView m_oAboutLogoImageView = null;
   private TextView m_oAboutBuildNumberTextView = null;
   private TextView m_oAboutClientName = null;
   private Button m_oAboutCloseButton  =  null;

   private TextView m_oCallInfoTitleTextView = null;
   private EditText m_oCallInfoEditText = null;
   private Button m_oCallInfoCloseButton  =  null;

   /**
    * Blank finals: every constructor must give each audio item a value exactly once. The values
    * cannot be reassigned later.
    */
   final   int           POPUP_AUDIO_MUTE_ME;
   final   int           POPUP_AUDIO_UNMUTE_ME;
   final   int           POPUP_AUDIO_TELEPHONE_MUTE_ME;
   final   int           POPUP_AUDIO_TELEPHONE_UNMUTE_ME;
   final   int           POPUP_AUDIO_PUSH_TO_TALK_MUTE_ME;
   final   int           POPUP_AUDIO_PUSH_TO_TALK_UNMUTE_ME;
   final   int           POPUP_AUDIO_MUTE_ALL;
   final   int           POPUP_AUDIO_UNMUTE_ALL;
   final   int           POPUP_AUDIO_CALL_INFO;
   final   int           POPUP_AUDIO_CHANGE_TO_USE_PHONE;
   final   int           POPUP_AUDIO_CHANGE_TO_USE_MIC_N_SPEAKERS;
   final   int           POPUP_AUDIO_CHANGE_PUSHTOTALK_TO_USE_MIC_N_SPEAKERS;
   final   int           POPUP_AUDIO_CHANGE_TO_USE_PUSH_TO_TALK;
   final   int           POPUP_AUDIO_SPEAKER_ON;
   final   int           POPUP_AUDIO_SPEAKER_OFF;
   final   int           POPUP_AUDIO_USE_BLUETOOTH;
   final   int           POPUP_AUDIO_USE_INTERNAL_AUDIO_DEVICE;
	
}

package com.alvarix.turbomeeting80;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.Html;
import android.util.TypedValue;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import android.widget.Toast;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

/**
 * Full-screen meeting window. It shows the webcam views (the spotlight user in one large surface,
 * everyone else in their own small surfaces) under a top and a bottom toolbar, with the chat,
 * attendee list, invite, about, call info, polling and annotation panels. It reacts to meeting
 * events delivered through MessageEvent, handles the audio, tools and "more" popup menus and the
 * surface callbacks, forwards key presses to the remote viewer and takes HD snapshots.
 * Item IDs of the audio and "more" menus are offsets from Menu.FIRST, and each menu's listener
 * matches on those same offsets, so the two sides must be changed together. TargetApi only
 * silences lint for calls above the minimum SDK; it adds no runtime version check.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

	// The native library is loaded before any static state is set up
	static
	{
		// If the library cannot be loaded, UnsatisfiedLinkError escapes the class initializer, and
		// every later use of this class fails with NoClassDefFoundError.
		System.loadLibrary("ModuleVirtualGUI");
	}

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
    * activity until they are reassigned. m_oContext must be set before onStart runs. m_oBundle
    * holds the most recent non-null saved state; it is overwritten only when a new saved state
    * arrives.
    */
   private static Context m_oContext = null;
   private static Bundle m_oBundle = null;
   private PermissionManager         m_oPermissionManager      =   null;

	/**
	 * Set to true when a raise-hand or lower-hand request is sent from the "more" menu.
	 */
	private boolean  m_bUpdateRaiseHandStatus      =   false;
	/**
	 * Set to true when a mute-all or unmute-all request is sent from the audio menu.
	 */
	private boolean  m_bUpdateMuteUnmuteAllStatus  =   false;

   private ListView                m_oAttendeeListView       =   null;
   private PAttendeeListAdapter    m_oAttendeeListAdapter    =   null;

   public static boolean  m_bShowInvite         =   false;
   public static boolean  m_bCallUpdateCamera   =   false;
   /**
    * These statics keep their values across instances of this activity in the same process. The
    * float starts at 0.0f and the others at false or 0 until set.
    */
   private static boolean  m_bAllowAnnotation    =   false;   // Annotation feature enable/disable flag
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

   /**
    * Drives the chat button blink; opening chat clears it. Static, so a pending blink is shared
    * by every instance of this window and outlives recreating the activity.
    */
   private static 	boolean        				m_oBlinkFlag			=	false;

   /**
    * The chat target set through SetChatToUserId, shared by all instances.
    */
   private static int      m_iChatoToUserId;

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
    * UpdateAttendeeList replaces the vector reference on each call.
    */
   private static   ArrayList<Participant>   m_aParticipantArrayList =   null;
	private static   ParticipantVector   m_oParticipantVector;
   private Button m_oChatButton  =   null;
   private TextView m_oChatTitleTextView = null;
   private Button m_oChatCloseButton  =   null;
   public List <String> m_AttendeeNameListForChatTo = new ArrayList<String>();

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

   /**
    * Each flag means "show this panel on the next toggle". ShowHideDialogs clears it when it
    * shows the panel, and every place that hides a panel sets its flag back to true. All start
    * true, as every panel starts hidden.
    */
   private boolean      m_bShowChatPanel = true;
   private boolean      m_bShowAttendeePanel = true;
   private boolean      m_bShowInviteAttendee = true;
   private boolean      m_bShowAboutPanel = true;
   private boolean      m_bShowCallInfoPanel = true;

   private boolean      m_bShowFullAttendeeList = false;
   private int      m_iSendResponseToUserId = 0;
   PollingQuestion        m_oPollingQuestion = null;
   PollingQuestion        m_oPollingResultQuestion = null;
   /**
    * Values 0 to 4 index the five radio buttons. OnPollingResponseSubmitButtonClicked treats -1
    * as no single choice selected.
    */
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

	/**********************************************/
   /**
    * -1 means no spotlight camera, and SnapshotHDVideo refuses to run then.
    */
   private int      m_iSpotlightCameraUserId =  0x00;
   public  ByteBuffer      m_oVideoFrameBuffer  =  null;
   private RelativeLayout[]         m_oWebcamImageRelativeLayout = new RelativeLayout[ModuleVirtualGUIConstants.MAX_USER];

   /**
    * Static, so the annotation buffer and bitmap outlive any one instance of the activity.
    */
   public static ByteBuffer      m_oAnnotationBuffer  =  null;
   public static Bitmap    m_oAnnotationBitmap  =  null;

   private float m_fNonSpotlightWebcamContainerPosition_X  =  0;
   private float m_fNonSpotlightWebcamContainerPosition_Y  =  0;

   private CameraViewerPlatform[]    m_sCameraViewerPlatform = new CameraViewerPlatform[ModuleVirtualGUIConstants.MAX_USER];

   /**
    * Last values seen by UpdateControllerItems, used to skip refreshes when nothing changed.
    */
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
   private int  ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON; //Reserved for alert from Change Presenter button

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

   private Handler m_oToolbarHandler = new Handler(Looper.getMainLooper());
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

	/**
	 * Public and static so other code can force the next UpdateControllerItems call to refresh. It
	 * is cleared when that refresh runs.
	 */
	public static boolean 											m_bUpdateControllerItems								= true;
	/**
	 * There is one slot per user, indexed by user id below MAX_USER, paired slot for slot across
	 * m_oVideoFrameBuffers, m_oVideoFrameBmps and m_oDisplayFullCameras. Each slot stays null
	 * until a buffer or bitmap is stored in it. The instance field m_oVideoFrameBuffer is a
	 * separate reference from these arrays.
	 */
	public static ByteBuffer[] 										m_oVideoFrameBuffers									= new ByteBuffer[ModuleVirtualGUIConstants.MAX_USER];
	public static Bitmap[] 											m_oVideoFrameBmps									= new Bitmap[ModuleVirtualGUIConstants.MAX_USER];
	/**
	 * Elements start as null, not false, so unboxing a slot before it has been assigned throws
	 * NullPointerException.
	 */
	public static Boolean[] 										m_oDisplayFullCameras								= new Boolean[ModuleVirtualGUIConstants.MAX_USER];
	/**
	 * -1 means no sender is known. UpdateAttendeeListForChatTo then selects by m_iChatoToUserId
	 * alone.
	 */
	private static int 												m_iChatToFromUserId									= -1;

	private static boolean 											m_bVirtualGUIAccessible								= true;
	/**
	 * One-shot request: onCreate, or the invite panel when it closes, shows the start-camera prompt
	 * and clears it.
	 */
	private static boolean 											m_bShowRequestToStartCameraDialog					= true;
	private static float 											m_fRatio_X											= 1, m_fRatio_Y = 1;

	private CameraViewerPlatform 									m_iSpotlightCameraViewerPlatform;
	private String 													m_sCameraName;
	private boolean 												m_bDisplayedRequestToStartCamera;
	/**
	 * These blank finals get no value here, so every constructor must assign each one exactly once
	 * or the class does not compile.
	 */
	final 	 int 													POPUP_SHARE_SCREEN;
	final 	 int 													POPUP_SHARE_BROWSER;
	final 	 int 													POPUP_SHARE_PHOTO;
	final 	 int 													POPUP_SHARE_DROPBOX;
	final 	 int 													POPUP_SHARE_STAYHD;

	private 		String 											DEFAULT_OEM_ID;
	private 		String 											DEFAULT_CLIENT_NAME;
	private 		String 											CLIENT_NAME;

	// Variables to hold values of Annotation types
	private 		boolean 										m_bUserPreferenceColor;
	private 		boolean 										m_bAnnotationStarted;
	/**
	 * The same rule applies as for the popup constants: each must be assigned exactly once in
	 * every constructor.
	 */
	private final 	short 											ANNOTATION_PEN;
	private final 	short 											ANNOTATION_HIGHLIGHTER;
	private final 	short 											ANNOTATION_SPOTLIGHT;
	private final 	short 											ANNOTATION_ERASE_ALL;
	private final 	short 											ANNOTATION_COLOR;

	private 		AnnotationPenType 								m_oUserSelectedAnnotationType;	//user selected draw type
	private 		AnnotationPenType 								m_oPenType;	// current draw type
	private 		int 											m_oSelectedAnnotationColor;
	private 		int 											m_iPenBrushSize;
	private 		int 											m_iHighlighterBrushSize = 22;

	// Attendee CanDraw Annotation permission
	boolean 														m_bAttendeeCanDraw;
	boolean 														m_bPanelistsCanDraw;

	private 		boolean 										m_bPresenterStartAnnotationByViewer;

	private 		boolean 										m_bAnnotationStartedByViewer;

	public 			int 											m_iViewerScreenWidth;
	public 			int 											m_iViewerScreenHeight;

	private 		int 											m_iScreenWidth;
	private 		int 											m_iScreenHeight;
	private 		boolean 										m_bScreenFitToScreen;
	private 		int 											m_iScreenOffsetX;
	private 		int 											m_iScreenOffsetY;
	private 		float 											m_fScaleFactor = 1.0f;

	private 		boolean 										m_bShowLowerAllHandButton;

	private 		MyOrientation 									m_oMyOrientation;
	private 		boolean 										m_bActivityStarted;

	private 		ScaleGestureDetector 							m_oScaleDetector;
	/**
	 * This starts at 0.0f. The first onScale multiplies it to 0, and the clamp raises it to 1.0.
	 */
	private 		float 											m_fCameraZoom;
	private 		boolean 										m_bHDScreenshotButtonClicked;

	// To implement Push to Talk feature: holding the audio button or a push-to-talk pad talks and
	// lifting the finger stops. The touch listeners return false, so the views still get clicks.
	private View.OnLongClickListener pushToTalkHoldListener = new View.OnLongClickListener()
	{
		public boolean onLongClick(View v)
		{
			return OnPushToTalk(true);
		}
	};

	private View.OnTouchListener pushToTalkTouchListener = new View.OnTouchListener()
	{
		public boolean onTouch(View v, MotionEvent event)
		{
			if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)
			{
				OnPushToTalk(false);
			}
			return false;
		}
	};

	// Also on the maximize icons of the minimized pads, where a touch only stops talking.
	private View.OnTouchListener pushToTalkButtonTouchListener = new View.OnTouchListener()
	{
		public boolean onTouch(View v, MotionEvent event)
		{
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN && (v == m_oPushToTalkPortraitButton || v == m_oPushToTalkLandscapeButton))
			{
				OnPushToTalk(true);
			}
			return pushToTalkTouchListener.onTouch(v, event);
		}
	};

	View.OnTouchListener ChatLayoutOnTouchListener;

	View.OnTouchListener InviteLayoutOnTouchListener;

	View.OnTouchListener AttendeeLayoutOnTouchListener;

	View.OnTouchListener AboutLayoutOnTouchListener;

	View.OnTouchListener PollingResponseLayoutOnTouchListener;

	View.OnTouchListener PollingResultLayoutOnTouchListener;

	View.OnTouchListener CallInfoLayoutOnTouchListener;

	// The tag of each small camera's surface is the user id of that camera.
	View.OnClickListener smallCameraOnClickListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SelectSpotlightCamera((Integer) v.getTag());
		}
	};

	// The capturer moves on to the next camera device, and the device name follows it, since the
	// torch code reads the name to tell whether the back camera runs.
	View.OnClickListener OnSelfCameraSwitchButtonListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			String[] aDeviceNames = new Camera1Enumerator(true).getDeviceNames();
			int iIndex = java.util.Arrays.asList(aDeviceNames).indexOf(PJoinMeetingDialog.m_oCameraDeviceName);
			PJoinMeetingDialog.m_oCameraDeviceName = aDeviceNames[(iIndex + 1) % aDeviceNames.length];
			PJoinMeetingDialog.m_oVideoCapturer.switchCamera(null);
			OnUpdateCameraDisplay();
		}
	};

	View.OnClickListener OnSelfCameraSwitchButtonListenerForSpotlight = OnSelfCameraSwitchButtonListener;

	View.OnClickListener OnSelfCameraFlashlightListener = new View.OnClickListener()
	{
		public void onClick(View v)
		{
			if (m_bFlashlightOn)
			{
				SetFlashLightOff();
			}
			else
			{
				SetFlashLightOn();
			}
		}
	};

	// The chosen entry becomes the chat recipient, which the next rebuild of the list selects again.
	private AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> oParent, View oView, int iPosition, long lId)
		{
			SetChatToUserId(m_oParticipantArrayAdapterForChatTo.GetUserIdByPosition(iPosition));
		}

		@Override
		public void onNothingSelected(AdapterView<?> oParent)
		{
		}
	};

	/**
	 * Gives the blank finals their values and binds the notifier, as the other screens'
	 * constructors do, so messages can target this instance before onCreate runs. The dialog ids
	 * are the ones ShowHideDialogs switches on, the audio items the Menu.FIRST offsets of the
	 * audio menu and the share items the codes ShareApplication switches on. The layout, popup
	 * group and annotation values are read nowhere; they follow their declaration order from 1,
	 * like the other item ids of this class.
	 */
	public PWebcamContainerWnd()
	{
		m_oEventNotifier = new EventNotifier(this);

		NO_DIALOG = 0;
		CHAT_DIALOG = 1;
		ATTENDEELIST_DIALOG = 2;
		INVITE_ATTENDEE_DIALOG = 3;
		ABOUT_DIALOG = 4;
		CALL_INFO_DIALOG = 5;

		LAYOUT_A = 1;
		LAYOUT_B = 2;
		LAYOUT_C = 3;
		LAYOUT_D = 4;
		DESKTOP = 5;

		POPUP_MAKE_SPOTLIGHT_GROUP_ID = 1;
		POPUP_STOP_SELF_CAMERA_GROUP_ID = 2;
		POPUP_STOP_CAMERA_GROUP_ID = 3;

		POPUP_AUDIO_MUTE_ME = Menu.FIRST;
		POPUP_AUDIO_UNMUTE_ME = Menu.FIRST + 1;
		POPUP_AUDIO_TELEPHONE_MUTE_ME = Menu.FIRST + 2;
		POPUP_AUDIO_TELEPHONE_UNMUTE_ME = Menu.FIRST + 3;
		POPUP_AUDIO_PUSH_TO_TALK_MUTE_ME = Menu.FIRST + 4;
		POPUP_AUDIO_PUSH_TO_TALK_UNMUTE_ME = Menu.FIRST + 5;
		POPUP_AUDIO_MUTE_ALL = Menu.FIRST + 6;
		POPUP_AUDIO_UNMUTE_ALL = Menu.FIRST + 7;
		POPUP_AUDIO_CALL_INFO = Menu.FIRST + 8;
		POPUP_AUDIO_CHANGE_TO_USE_PHONE = Menu.FIRST + 9;
		POPUP_AUDIO_CHANGE_TO_USE_MIC_N_SPEAKERS = Menu.FIRST + 10;
		POPUP_AUDIO_CHANGE_PUSHTOTALK_TO_USE_MIC_N_SPEAKERS = Menu.FIRST + 11;
		POPUP_AUDIO_CHANGE_TO_USE_PUSH_TO_TALK = Menu.FIRST + 12;
		POPUP_AUDIO_SPEAKER_ON = Menu.FIRST + 13;
		POPUP_AUDIO_SPEAKER_OFF = Menu.FIRST + 14;
		POPUP_AUDIO_USE_BLUETOOTH = Menu.FIRST + 15;
		POPUP_AUDIO_USE_INTERNAL_AUDIO_DEVICE = Menu.FIRST + 16;

		POPUP_SHARE_SCREEN = 1;
		POPUP_SHARE_BROWSER = 2;
		POPUP_SHARE_PHOTO = 3;
		POPUP_SHARE_DROPBOX = 4;
		POPUP_SHARE_STAYHD = 5;

		ANNOTATION_PEN = 1;
		ANNOTATION_HIGHLIGHTER = 2;
		ANNOTATION_SPOTLIGHT = 3;
		ANNOTATION_ERASE_ALL = 4;
		ANNOTATION_COLOR = 5;
	}

	@SuppressLint("UseSparseArrays")
    @Override
	protected void onCreate(Bundle p_oBundle)
	{
		super.onCreate(p_oBundle);
		m_oPermissionManager = new PermissionManager(this);

		// The scale factor is the screen height relative to 640 px. Example: a 1280 px high screen
		// gives 2.0, and a 480 px one gives 0.75.
		m_fDpiScalling = getResources().getDisplayMetrics().heightPixels / 640.0f;
		//[ToolbarButtons]
		final boolean hasMenu = ViewConfiguration.get(getApplicationContext()).hasPermanentMenuKey();
        final boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // A soft navigation bar is assumed only when the device has neither a permanent menu key
        // nor a hardware back key.
        if((!hasMenu) && (!hasBackKey))
        {
        	m_bDevicehasSoftNavigationBar = true;
        }
        //[ToolbarButtons]
    	m_oHeadsetPlugEventReceiver = new MusicIntentReceiver();
		IntentFilter oIntentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
		// Headset plug events go to a dedicated receiver. The Bluetooth receiver below is
		// registered twice, for connect and for disconnect.
		this.registerReceiver(m_oHeadsetPlugEventReceiver, oIntentFilter);
		
		m_oBlueToothReceiver = new BlueToothReceiver();		    
		IntentFilter oIntentFilterA2DPConnect = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);		    
		IntentFilter oIntentFilterA2DPDisConnect = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);		    
		this.registerReceiver(m_oBlueToothReceiver, oIntentFilterA2DPConnect);
		this.registerReceiver(m_oBlueToothReceiver, oIntentFilterA2DPDisConnect);		
                
		// The Bluetooth choice is handed over through a static flag on PSharingScreenDialog. It is
		// cleared right after being read, so it applies to only one creation of this window.
		if(PSharingScreenDialog.m_bUseBluetoothDevice)
		{
			UseBluetoothAudioDevice();
			m_bUseBluetoothDevice = true;
			PSharingScreenDialog.m_bUseBluetoothDevice = false;
		}
		else
		{
			UseInternalAudioDevice();
		}
		SetFullScreenMode();

		/**variable Initialize***************************************/
		m_oBundle = p_oBundle;
		m_bActivityStarted = false;

		setContentView(R.layout.p_webcam_container_wnd);
		// This static context is the application context, not the activity.
		m_oContext = getApplicationContext();
		//*****************************************************************
		InitializeLayout(p_oBundle);
        //*****************************************************************

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		m_iScreenWidth  = size.x;
		m_iScreenHeight = size.y;

		m_oFontScale = getResources().getConfiguration().fontScale;
		m_oFontSize  = 13;
		
		/**End variable Initialize***********************************/
		if (m_bShowInvite && !PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetDisableInvite())
		{
			ShowHideDialogs(INVITE_ATTENDEE_DIALOG);
			m_bShowInvite = false;
		}
		else
		{
			if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
			{
				if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())
				{
					if (m_bShowRequestToStartCameraDialog)
					{
						OnRequestToStartCameraBySystem();
						m_bShowRequestToStartCameraDialog = false;
					}
				}
			}
		}
		// m_bShowInvite is still true here only when the invite branch above was skipped because
		// invites are disabled. In that case the toolbar is pinned visible.
		if (m_bShowInvite)
		{
			m_bShowToolbarWithoutTimeout = true;
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
			
			m_bDisplayedRequestToStartCamera = true;
		}

		// Bring layout to front
		m_oToolbarRelativeLayout.bringToFront();

		final Animation oAnimation = AnimationUtils.loadAnimation(m_oContext, R.anim.up_slide_out);

		m_oNonSpotlightWebcamWndRelativeLayout.setOnClickListener(new touchListener());
		// The scale detector sees every touch, and returning false leaves the event for the click
		// listener set on the same view.
		m_oNonSpotlightWebcamWndRelativeLayout.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View p_oView, MotionEvent p_oMotionEvent)
			{
				m_oScaleDetector.onTouchEvent(p_oMotionEvent);
				return false;
			}
		});

		m_bIsCurrentActivityRunning = true;

		// -----create webcam bitmap-----
		DisplayMetrics oDisplayMetrics = m_oContext.getResources().getDisplayMetrics();
		// The bitmap is created widthPixels by heightPixels of the current display metrics, with
		// 320 and 180 used when a metric is zero or negative. Example: on a 1080 x 1920 display,
		// ARGB_8888 at 4 bytes per pixel gives 1080 * 1920 * 4 = 8,294,400 bytes.
		int iDisplayWidth = oDisplayMetrics.widthPixels;
		if(iDisplayWidth <= 0)
		{
			iDisplayWidth = 320;
		}
		int iDisplayHeight = oDisplayMetrics.heightPixels;
		if(iDisplayHeight <= 0)
		{
			iDisplayHeight = 180;
		}
		m_oWebcamBmp = Bitmap.createBitmap(iDisplayWidth, iDisplayHeight, Bitmap.Config.ARGB_8888);
		// m_oSpotlightCanvas draws into m_oWebcamBmp. Both are static, so they are replaced each
		// time onCreate runs.
		m_oSpotlightCanvas = new Canvas(m_oWebcamBmp);

		m_oWebcamContainerWndRelativeLayout.setOnClickListener(new touchListener());

    	m_oWebcamContainerWndRelativeLayout.setOnTouchListener(new View.OnTouchListener() 
    	{   
    	    @Override
    	    public boolean onTouch(View p_oView, MotionEvent p_oMotionEvent) 
    	    {
    	    	m_oScaleDetector.onTouchEvent(p_oMotionEvent);
    	    	return false; 
    	   }
    	});
    	
		// This hides the top and bottom toolbars with the slide-out animation. Both toolbars share
		// the same Animation object, and its listener is replaced on every run.
		m_oAnimationRunnable = new Runnable()
		{

			@Override
			public void run()
			{
				m_oToolbarRelativeLayout.startAnimation(oAnimation);
				m_oBottomToolbarRelativeLayout.startAnimation(oAnimation);


				oAnimation.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation arg0) {}

					@Override
					public void onAnimationRepeat(Animation arg0) {}

					@Override
					public void onAnimationEnd(Animation arg0) {
						m_oToolbarRelativeLayout.setVisibility(View.GONE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
						PWebcamContainerWnd.this.m_oPushToTalkPortraitRelativeLayout.setVisibility(View.GONE);
						PWebcamContainerWnd.this.m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.GONE);
						if(PWebcamContainerWnd.this.m_oCameraSwitchButton != null)
						{
							m_oCameraSwitchButton.setVisibility(View.GONE);
						}
						m_oImageViewMinimize.setVisibility(View.GONE);
					}
				});
			}
		};

		m_oEnlargeImageView.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// Enlarging restores the position saved by the minimize icon.
				m_bMinimizedNonSpotLightCamera = false;
				PWebcamContainerWnd.this.m_oNonSpotlightWebcamContainerRelativeLayout.setX(m_fNonSpotlightWebcamContainerPosition_X);
				PWebcamContainerWnd.this.m_oNonSpotlightWebcamContainerRelativeLayout.setY(m_fNonSpotlightWebcamContainerPosition_Y);
				m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
				m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);
			}
		});


		m_oImageViewMinimize.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// Minimizing saves the container's current position for the enlarge button to
				// restore. It then moves the container to the parent's width and height, hides the
				// webcam window, and shows a 36 dp icon in the bottom-right corner.
				m_bMinimizedNonSpotLightCamera = true;
				
				m_fNonSpotlightWebcamContainerPosition_X = m_oNonSpotlightWebcamContainerRelativeLayout.getX();
				m_fNonSpotlightWebcamContainerPosition_Y = m_oNonSpotlightWebcamContainerRelativeLayout.getY();
				m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.GONE);

				PWebcamContainerWnd.this.m_oNonSpotlightWebcamContainerRelativeLayout.setX(m_oWebcamContainerWndRelativeLayout.getWidth());
				PWebcamContainerWnd.this.m_oNonSpotlightWebcamContainerRelativeLayout.setY(m_oWebcamContainerWndRelativeLayout.getHeight());

				RelativeLayout.LayoutParams oRelativeLayoutParams = new RelativeLayout.LayoutParams(PUtility.dpToPx(36,getApplicationContext()), PUtility.dpToPx(36,getApplicationContext()));
				oRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				oRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				// On phones in portrait the icon sits 56 dp above the bottom edge; in every other
				// case it uses a 10 dp margin on both the right and the bottom.
				if((!PUtility.isTablet(m_oContext)) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				{
					oRelativeLayoutParams.setMargins(0, 0, PUtility.dpToPx(10, getApplicationContext()), PUtility.dpToPx(56, getApplicationContext()));
					m_oWebcamMinimizedRelativeLayout.setLayoutParams(oRelativeLayoutParams);
				}
				else
				{
					int iMargin = PUtility.dpToPx(10, getApplicationContext());
					oRelativeLayoutParams.setMargins(0, 0 , iMargin, iMargin);
					m_oWebcamMinimizedRelativeLayout.setLayoutParams(oRelativeLayoutParams);
				}
				m_oWebcamMinimizedRelativeLayout.setVisibility(View.VISIBLE);
				m_oWebcamMinimizedRelativeLayout.bringToFront();
			}
		});

		m_oDesktopButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
			}
		});

		// Each layout button records the format as the previous display format, applies it to HD
		// video, and updates the selected-layout image.
		m_oLayout_A_Button.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{

				PJoinMeetingDialog.m_oPreviousCameraDisplayFormat = CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT;
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT);
				UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT);
			}
		});
		m_oLayout_B_Button.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PJoinMeetingDialog.m_oPreviousCameraDisplayFormat = CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP;
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP);
				UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP);
			}
		});
		m_oLayout_C_Button.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PJoinMeetingDialog.m_oPreviousCameraDisplayFormat = CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP;
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP);
				UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP);
			}
		});
		m_oLayout_D_Button.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PJoinMeetingDialog.m_oPreviousCameraDisplayFormat = CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED;
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED);
				UpdateSelectedWebcamLayoutImage(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED);
				PWebcamContainerWnd.this.m_oToolbarRelativeLayout.setFocusable(true);
			}
		});

		m_oHDScreenshotButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// The screenshot path is cleared before the capture is requested.
				PSharingScreenDialog.m_sHDScreenshotImageFullPath = "";
				m_bHDScreenshotButtonClicked = true;
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().PrepareToTakeHDScreenShot();

			}
		});

		m_oSendButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				SendButtonClicked();
			}
		});

		m_oChatHistoryEditText.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// The soft keyboard is hidden only on phones, when a tap lands outside the chat
				// input.
				if(!PUtility.isTablet(m_oContext))
				{
					InputMethodManager oInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					oInputMethodManager.hideSoftInputFromWindow(m_oChatWindowEditText.getWindowToken(), 0);
					m_oChatWindowEditText.clearFocus();
				}
			}
		});

		m_ChatLayout.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				if(!PUtility.isTablet(m_oContext))
				{
					InputMethodManager oInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					oInputMethodManager.hideSoftInputFromWindow(m_oChatWindowEditText.getWindowToken(), 0);
					m_oChatWindowEditText.clearFocus();
				}
			}
		});

		m_oChatAttendeeListLinearLayout.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				if(!PUtility.isTablet(m_oContext))
				{
					InputMethodManager oInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					oInputMethodManager.hideSoftInputFromWindow(m_oChatWindowEditText.getWindowToken(), 0);
					m_oChatWindowEditText.clearFocus();
				}
			}
		});

		m_oPopupOkButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				OnRequestToStartCamera();
				PWebcamContainerWnd.this.m_bCameraButtonPressed = true;
				UpdateControllerItems();
				PWebcamContainerWnd.this.m_oPopupLayout.setVisibility(View.GONE);
			}
		});

		m_oAudioDropdownButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				ShowMenuOnAudioButtonClicked();
			}
		});

		m_oPopupCancelButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PWebcamContainerWnd.this.m_oPopupLayout.setVisibility(View.GONE);
			}
		});


		m_oChatButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// Opening chat restores the normal chat icon and stops the unread blink.
				m_oChatButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat, 0, 0);
				UpdateAttendeeListForChatTo();
				ShowHideDialogs(CHAT_DIALOG);
				m_oBlinkFlag = false;
			}
		});

		m_oChatCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				if(!PUtility.isTablet(m_oContext))
				{
					InputMethodManager oInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					oInputMethodManager.hideSoftInputFromWindow(m_oChatWindowEditText.getWindowToken(), 0);
				}

				// ShowHideDialogs ids as used in this class are 1 chat, 2 attendees, 3 invite, 4
				// about and 5 call info. Closing a panel on a phone brings back the pinned
				// toolbar, except on a Chromebook.
				m_bShowChatPanel = false;
				ShowHideDialogs(CHAT_DIALOG);
				if(!PUtility.isTablet(m_oContext))
				{
					if(m_bShowToolbarWithoutTimeout && !PJoinMeetingDialog.m_bDetectedChromebookDevice)
					{
						m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);

					}
				}
			}
		});

		m_oAttendeeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				UpdateAttendeeList();
				ShowHideDialogs(ATTENDEELIST_DIALOG);
			}
		});


		m_oBecomePresenterButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PSelectApplicationAlertDialog.m_bShareDefaultStayWithHD = false;
				DisplayAssignOrReclaimPresenterDialog(false);
			}
		});
		
		m_oToPresentButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RequestToBePresenter();
			}
		});
		

		m_oAttendeeListCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_bShowAttendeePanel = false;
				m_bShowFullAttendeeList = false;
				ShowHideDialogs(ATTENDEELIST_DIALOG);
				if(!PUtility.isTablet(m_oContext))
				{
					if(m_bShowToolbarWithoutTimeout && !PJoinMeetingDialog.m_bDetectedChromebookDevice)
					{
						m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		m_oAttendeeListInviteButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				ShowHideDialogs(INVITE_ATTENDEE_DIALOG);
			}
		});

		m_oAttendeeListLowerAllHandButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				LowerAllRaisedHandsButtonClicked();
			}
		});

		m_oCallInfoCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_bShowCallInfoPanel = false;
				ShowHideDialogs(CALL_INFO_DIALOG);
				if(!PUtility.isTablet(m_oContext))
				{
					if(m_bShowToolbarWithoutTimeout && !PJoinMeetingDialog.m_bDetectedChromebookDevice)
					{
						m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		
		// The audio button handles push-to-talk both by long press and by touch. The push-to-talk
		// buttons share the long-press listener but use a separate touch listener.
		m_oAudioButton.setOnLongClickListener(pushToTalkHoldListener);
		m_oAudioButton.setOnTouchListener(pushToTalkTouchListener);

		m_oPushToTalkPortraitButton.setOnLongClickListener(pushToTalkHoldListener);
		m_oPushToTalkPortraitButton.setOnTouchListener(pushToTalkButtonTouchListener);


		m_oPushToTalkMaximizePortraitImageView.setOnTouchListener(pushToTalkButtonTouchListener);

		m_oPushToTalkLandscapeButton.setOnLongClickListener(pushToTalkHoldListener);
		m_oPushToTalkLandscapeButton.setOnTouchListener(pushToTalkButtonTouchListener);

		m_oPushToTalkMaximizeLandscapeImageView.setOnTouchListener(pushToTalkButtonTouchListener);


		// The minimize and maximize icons change the portrait and landscape push-to-talk controls
		// together, so both orientations stay in the same state.
		m_oPushToTalkMinimizePortraitImageView.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PWebcamContainerWnd.this.m_oPushToTalkMinimizePortraitImageView.setVisibility(View.GONE);
				PWebcamContainerWnd.this.m_oPushToTalkMaximizePortraitImageView.setVisibility(View.VISIBLE);

				m_oPushToTalkMinimizeLandscapeImageView.setVisibility(View.GONE);
				m_oPushToTalkMaximizeLandscapeImageView.setVisibility(View.VISIBLE);

				PWebcamContainerWnd.this.m_oPushToTalkPortraitButton.setVisibility(View.GONE);
				m_oPushToTalkLandscapeButton.setVisibility(View.GONE);

			}
		});

		m_oPushToTalkMaximizePortraitImageView.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PWebcamContainerWnd.this.m_oPushToTalkMinimizePortraitImageView.setVisibility(View.VISIBLE);
				PWebcamContainerWnd.this.m_oPushToTalkMaximizePortraitImageView.setVisibility(View.GONE);

				m_oPushToTalkMinimizeLandscapeImageView.setVisibility(View.VISIBLE);
				m_oPushToTalkMaximizeLandscapeImageView.setVisibility(View.GONE);

				PWebcamContainerWnd.this.m_oPushToTalkPortraitButton.setVisibility(View.VISIBLE);
				m_oPushToTalkLandscapeButton.setVisibility(View.VISIBLE);
			}
		});

		m_oPushToTalkMinimizeLandscapeImageView.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PWebcamContainerWnd.this.m_oPushToTalkMinimizePortraitImageView.setVisibility(View.GONE);
				PWebcamContainerWnd.this.m_oPushToTalkMaximizePortraitImageView.setVisibility(View.VISIBLE);

				m_oPushToTalkMinimizeLandscapeImageView.setVisibility(View.GONE);
				m_oPushToTalkMaximizeLandscapeImageView.setVisibility(View.VISIBLE);

				PWebcamContainerWnd.this.m_oPushToTalkPortraitButton.setVisibility(View.GONE);
				m_oPushToTalkLandscapeButton.setVisibility(View.GONE);
			}
		});

		m_oPushToTalkMaximizeLandscapeImageView.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PWebcamContainerWnd.this.m_oPushToTalkMinimizePortraitImageView.setVisibility(View.VISIBLE);
				PWebcamContainerWnd.this.m_oPushToTalkMaximizePortraitImageView.setVisibility(View.GONE);

				PWebcamContainerWnd.this.m_oPushToTalkMinimizeLandscapeImageView.setVisibility(View.VISIBLE);
				m_oPushToTalkMaximizeLandscapeImageView.setVisibility(View.GONE);

				PWebcamContainerWnd.this.m_oPushToTalkPortraitButton.setVisibility(View.VISIBLE);
				m_oPushToTalkLandscapeButton.setVisibility(View.VISIBLE);
			}
		});
		
		
		m_oSelfWebcamButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				boolean bWebcamStartedByUser = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser();
				if (!bWebcamStartedByUser)
				{
					OnRequestToStartCamera();
				}
				else
				{
					OnRequestToStopCamera();
				}
				PWebcamContainerWnd.this.m_bCameraButtonPressed = true;
				UpdateControllerItems();
			}
		});

		m_oInviteAttendeeCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oInvitePanelistCheckBox.setChecked(false);
				m_bShowInviteAttendee = false;
				ShowHideDialogs(INVITE_ATTENDEE_DIALOG);
				if(!PUtility.isTablet(m_oContext))
				{
					if(m_bShowToolbarWithoutTimeout && !PJoinMeetingDialog.m_bDetectedChromebookDevice)
					{
						m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		m_oInviteEmailButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{

				InviteParameter oInviteParameter = new InviteParameter();
				oInviteParameter.setM_bInvitePanelist(m_oInvitePanelistCheckBox.isChecked());
				oInviteParameter.setM_bCurrentTime(false);
				MeetingType oMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();

				if (oMeetingType == MeetingType.SEMINAR)
				{
					oInviteParameter.setM_bViewOnly(true);
				}
				else
				{
					oInviteParameter.setM_bViewOnly(false);
				}
				oInviteParameter.setM_bIsRecurring(false);
				MeetingType eMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
				// Meeting types map to invite codes 0 to 4 and 6. Any other type leaves the invite
				// parameter's default.
				if (eMeetingType == MeetingType.GENERAL_MEETING)
				{
					oInviteParameter.setM_iMeetingType(0);
				}
				else if (eMeetingType == MeetingType.REMOTE_SUPPORT)
				{
					oInviteParameter.setM_iMeetingType(1);
				}
				else if (eMeetingType == MeetingType.REMOTE_ACCESS)
				{
					oInviteParameter.setM_iMeetingType(2);
				}
				else if (eMeetingType == MeetingType.SEMINAR)
				{
					oInviteParameter.setM_iMeetingType(3);
				}
				else if (eMeetingType == MeetingType.VIDEO_CONFERENCE)
				{
					oInviteParameter.setM_iMeetingType(4);
				}
				else if (eMeetingType == MeetingType.REMOTE_HAND)
				{
					oInviteParameter.setM_iMeetingType(6);
				}
				oInviteParameter.setM_sJoinMeetingUrlForEmail(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL());
				oInviteParameter.setM_sJoinMeetingUrlForEmail(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURLForEmail());
				oInviteParameter.setM_sJoinViewOnlyURL(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinViewOnlyURL());
				oInviteParameter.setM_sMeetingSubject(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingTopic());
				oInviteParameter.setM_sMeetingId("" + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId());
				oInviteParameter.setM_sPassword(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword());

				oInviteParameter.setM_sCallNumber(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX());
				oInviteParameter.setM_sOneTapDial(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetOneTapDial());
				oInviteParameter.setM_sAttendeeAccessCode(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX());
				oInviteParameter.setM_bUseIntegratedAudio(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetUseIntegratedAudio());

				// PBX numbers are added only when audio is integrated with a PBX; the non-PBX call
				// number and access code are always added.
				if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX())
				{
					oInviteParameter.setM_sPBXCallNumber(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber());
					oInviteParameter.setM_sPBXAttendeeAccessCode(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCode());
				}

				// CreateEmailMessage must run first; the body is read back from the physical GUI
				// afterwards.
				PJoinMeetingDialog.GetPhysicalGUI().CreateEmailMessage(oInviteParameter, true, true);
				String strEmailBody = PJoinMeetingDialog.GetPhysicalGUI().getM_sEmailInvitationMessageBody();
				String strEmailSubject = new EmailInvitation().CreateEmailSubject(oInviteParameter);
				String[] strEmailAddresses = {""};

				Intent oIntent = new Intent(Intent.ACTION_SEND);
				oIntent.putExtra(Intent.EXTRA_EMAIL, strEmailAddresses);
				oIntent.putExtra(Intent.EXTRA_SUBJECT, strEmailSubject);
				oIntent.putExtra(Intent.EXTRA_TEXT, strEmailBody);
				// The message/rfc822 type restricts the chooser to apps that handle email.
				oIntent.setType("message/rfc822");
				startActivity(Intent.createChooser(oIntent, "Choose app to send email:"));
			}
		});

		m_oInviteCopyButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				InviteParameter oInviteParameter = new InviteParameter();
				oInviteParameter.setM_bInvitePanelist(m_oInvitePanelistCheckBox.isChecked());
				oInviteParameter.setM_bCurrentTime(false);
				MeetingType oMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
				if (oMeetingType == MeetingType.SEMINAR)
				{
					oInviteParameter.setM_bViewOnly(true);
				}
				else
				{
					oInviteParameter.setM_bViewOnly(false);
				}
				oInviteParameter.setM_bIsRecurring(false);
				MeetingType eMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
				if (eMeetingType == MeetingType.GENERAL_MEETING)
				{
					oInviteParameter.setM_iMeetingType(0);
				}
				else if (eMeetingType == MeetingType.REMOTE_SUPPORT)
				{
					oInviteParameter.setM_iMeetingType(1);
				}
				else if (eMeetingType == MeetingType.REMOTE_ACCESS)
				{
					oInviteParameter.setM_iMeetingType(2);
				}
				else if (eMeetingType == MeetingType.SEMINAR)
				{
					oInviteParameter.setM_iMeetingType(3);
				}
				else if (eMeetingType == MeetingType.VIDEO_CONFERENCE)
				{
					oInviteParameter.setM_iMeetingType(4);
				}
				else if (eMeetingType == MeetingType.REMOTE_HAND)
				{
					oInviteParameter.setM_iMeetingType(6);
				}
				oInviteParameter.setM_sJoinMeetingUrlForEmail(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL());
				oInviteParameter.setM_sJoinMeetingUrlForEmail(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURLForEmail());
				oInviteParameter.setM_sJoinViewOnlyURL(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinViewOnlyURL());
				oInviteParameter.setM_sMeetingSubject(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingTopic());
				oInviteParameter.setM_sMeetingId("" + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId());
				oInviteParameter.setM_sPassword(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword());
				oInviteParameter.setM_sCallNumber(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX());
				oInviteParameter.setM_sOneTapDial(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetOneTapDial());
				oInviteParameter.setM_sAttendeeAccessCode(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX());

				oInviteParameter.setM_bUseIntegratedAudio(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetUseIntegratedAudio());

				if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX())
				{
					oInviteParameter.setM_sPBXCallNumber(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber());
					oInviteParameter.setM_sPBXAttendeeAccessCode(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCode());
				}

				PJoinMeetingDialog.GetPhysicalGUI().CreateEmailMessage(oInviteParameter, true, true);
				String strEmailBody = PJoinMeetingDialog.GetPhysicalGUI().getM_sEmailInvitationMessageBody();

				ClipboardManager oAndroidClipboard;
				oAndroidClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				// Copying closes the invite panel and clears the panelist checkbox, as the close
				// button does.
				oAndroidClipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", strEmailBody));
				m_oInvitePanelistCheckBox.setChecked(false);
				m_bShowInviteAttendee = false;
				ShowHideDialogs(INVITE_ATTENDEE_DIALOG);
			}
		});

		m_oInviteSMSButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{

				String strEmailBody = "";
				
				strEmailBody = PJoinMeetingDialog.GetPhysicalGUI().getM_sEmailInvitationMessageBody();
				// SMS reuses the last invitation body built by the email or copy buttons. If none
				// has been built yet, it falls back to GetTextToCopy.
				if (strEmailBody.isEmpty())
				{
					strEmailBody = GetTextToCopy();
				}
				Intent oIntent = new Intent(Intent.ACTION_VIEW);
				oIntent.setData(Uri.parse("sms:"));
				oIntent.putExtra("sms_body", strEmailBody);
				startActivity(oIntent);
			}
		});

		// The tools list is rebuilt before every display of the tools menu.
		m_oMoreButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				UpdateToolsList();
				m_oToolsOptionPopupMenu.show();
			}
		});
		
		m_oBottomMoreButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				UpdateToolsList();
				m_oToolsOptionPopupMenu.show();
			}
		});

		m_oCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				OnApplicationClose();
			}
		});
		
		m_oShareDesktopButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				ShareDesktopButtonClicked();
			}
		});
		
		m_oStartAnnotationButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// The annotation is marked as started by this client. A viewer start is also sent
				// when viewers may start annotation during the meeting.
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SetClientAnnotationInitiatedByMe(true);
				if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetViewerCanStartAnnotationDuringMeeting())
				{
					m_bAnnotationStartedByViewer = true;
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StartAnnotationByViewer();
				}
				StartAnnotation();
			}
		});
		
		m_oBottomStartAnnotationButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// This delegates to the top toolbar's annotation button so both start annotation
				// the same way.
				m_oStartAnnotationButton.performClick();
			}
		});

		// Each landscape annotation button forwards its click to the portrait button, so each
		// action has a single handler.
		m_oAnnotationStopLandscapeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationStopButton.performClick();
			}
		});
		// The annotation buttons pass every touch to AnnotationPanelTouchMove and return false, so
		// a click still fires after the touch.
		m_oAnnotationStopLandscapeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationStopButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				StopAnnotation();
			}
		});
		m_oAnnotationStopButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});

		m_oAnnotationPenLandscapeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationPenButton.performClick();
			}
		});
		m_oAnnotationPenLandscapeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationPenButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// The pen button first keeps the current pen type as the selection and applies it.
				// It then opens a menu of free hand, line and arrow line (ids 1 to 3), anchored to
				// the button for the current orientation.
				if(m_oPenType == AnnotationPenType.ANNOTATION_PEN_FREE)
				{
					m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_FREE;
				} 
				else if(m_oPenType == AnnotationPenType.ANNOTATION_PEN_LINE)
				{
					m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_LINE;
				} 
				else if(m_oPenType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE)
				{
					m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_ARROW_LINE;
				}
				UpdateAnnotationTypeSelection();
				
				m_oPAnnotationDrawingView.ResetPath();
				m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
				m_oPAnnotationDrawingView.SetAnnotationType(m_oPenType);
				
				final ContextThemeWrapper oContextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
				PopupMenu oPopupMenu = null;
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				{
					oPopupMenu = new PopupMenu(oContextThemeWrapper, m_oAnnotationPenButton);
				}
				else
				{
					oPopupMenu = new PopupMenu(oContextThemeWrapper, m_oAnnotationPenLandscapeButton);
				}
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_ANNOTATION_PEN_FREE, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationDrawingShapeWnd::CreateButtonControls.FreeHand"));
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_ANNOTATION_PEN_LINE, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationDrawingShapeWnd::CreateButtonControls.Line"));
				oPopupMenu.getMenu().add(Menu.NONE, POPUP_ANNOTATION_PEN_ARROW_LINE, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationDrawingShapeWnd::CreateButtonControls.ArrowLine"));
				oPopupMenu.show();
				oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
				{
					@Override
					public boolean onMenuItemClick(MenuItem item)
					{
						int iMenuID = item.getItemId();
						switch(iMenuID)
						{
							case POPUP_ANNOTATION_PEN_FREE:
								m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_FREE;
								m_oPenType = AnnotationPenType.ANNOTATION_PEN_FREE;
								UpdateAnnotationTypeSelection();
								
								m_oPAnnotationDrawingView.ResetPath();
								m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
								m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_FREE);
								break;
							case POPUP_ANNOTATION_PEN_LINE:
								m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_LINE;
								m_oPenType = AnnotationPenType.ANNOTATION_PEN_LINE;
								UpdateAnnotationTypeSelection();
								
								m_oPAnnotationDrawingView.ResetPath();
								m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
								m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_LINE);
								break;
							case POPUP_ANNOTATION_PEN_ARROW_LINE:
								m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_ARROW_LINE;
								m_oPenType = AnnotationPenType.ANNOTATION_PEN_ARROW_LINE;
								UpdateAnnotationTypeSelection();
								
								m_oPAnnotationDrawingView.ResetPath();
								m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
								m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_ARROW_LINE);
								break;
						}
						return false;
					}
				});
			}
		});
		m_oAnnotationPenButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});

		m_oAnnotationHighlightLandscapeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationHighlightButton.performClick();
			}
		});
		m_oAnnotationHighlightLandscapeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationHighlightButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_MARKER;
				m_oPAnnotationDrawingView.SetBrushSize(m_iHighlighterBrushSize);
				m_oPAnnotationDrawingView.ResetPath();
				m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_MARKER);
				UpdateAnnotationTypeSelection();
			}
		});
		m_oAnnotationHighlightButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});

		m_oAnnotationSpotlightLandscapeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationSpotlightButton.performClick();
			}
		});
		m_oAnnotationSpotlightLandscapeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationSpotlightButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_POINTER;
				m_oPAnnotationDrawingView.ResetPath();
				m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_POINTER);
				UpdateAnnotationTypeSelection();
			}
		});
		m_oAnnotationSpotlightButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		
		m_oAnnotationEraserButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.ResetPath();

				// Only when bit value 4 is set in the user type does the eraser offer a menu with
				// Erase (id 6) and Erase All (id 1). Otherwise it switches straight to the eraser.
				if ((iUserType & 4) > 0)
				{
					final ContextThemeWrapper oContextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
					PopupMenu oPopupMenu = null;
					if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
					{
						oPopupMenu = new PopupMenu(oContextThemeWrapper, m_oAnnotationEraserButton);
					}
					else
					{
						oPopupMenu = new PopupMenu(oContextThemeWrapper, m_oAnnotationEraserLandscapeButton);
					}
					oPopupMenu.getMenu().add(0, POPUP_ANNOTATION_ATTENDEE_ERASE, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnBnClickedAnnotation.Erase")); // Eraser
					oPopupMenu.getMenu().add(0, POPUP_ANNOTATION_ERASE_ALL, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationControllerWnd::OnClickedAnnotationMoreButton.EraseAll")); // Erase All

					oPopupMenu.show();
					oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
					{
						@Override
						public boolean onMenuItemClick(MenuItem item)
						{
							int iMenuID = item.getItemId();
							switch (iMenuID)
							{
								case POPUP_ANNOTATION_ATTENDEE_ERASE:
									m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_ERASER;
									m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_ERASER);
									UpdateAnnotationTypeSelection();
									break;
								case POPUP_ANNOTATION_ERASE_ALL:
									m_oPAnnotationDrawingView.EraseAll();
									break;
								default:
									break;
							}
							return false;
						}
					});
				}
				else
				{
					m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_ERASER;
					m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_ERASER);
					UpdateAnnotationTypeSelection();
				}
			}
		});
		m_oAnnotationEraserButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationEraserLandscapeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationEraserButton.performClick();
			}
		});
		m_oAnnotationEraserLandscapeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationMoreLandscapeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationMoreButton.performClick();
			}
		});
		m_oAnnotationMoreLandscapeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationMoreButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);

				m_oPAnnotationDrawingView.ResetPath();

				final ContextThemeWrapper oContextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
				PopupMenu oPopupMenu = null;
				if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				{
					oPopupMenu = new PopupMenu(oContextThemeWrapper, m_oAnnotationMoreButton);
				}
				else
				{
					oPopupMenu = new PopupMenu(oContextThemeWrapper, m_oAnnotationMoreLandscapeButton);
				}

				// The attendee-draw state is re-read from the meeting each time the menu opens,
				// while the panelist-draw state is only tracked locally. Each menu offers the
				// opposite of the current state.
				m_bAttendeeCanDraw = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetAllowAllViewerToAnnotate();
				if (!m_bAttendeeCanDraw)
				{
					oPopupMenu.getMenu().add(0, POPUP_ANNOTATION_ATTENDEE_CAN_DRAW, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationControllerWnd::OnClickedAnnotationMoreButton.AttendeeCanDraw"));
				}
				else
				{
					oPopupMenu.getMenu().add(0, POPUP_ANNOTATION_STOP_ATTENDEE_TO_DRAW, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::m_oAnnotationMoreButton.setOnClickListener.StopAttendeeToDraw")); // Stop Attendee To Draw
				}

				if (!m_bPanelistsCanDraw)
				{
					oPopupMenu.getMenu().add(0, POPUP_ANNOTATION_PANELISTS_CAN_DRAW, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationControllerWnd::OnClickedAnnotationMoreButton.PanelistCanDraw"));
				}
				else
				{
					oPopupMenu.getMenu().add(0, POPUP_ANNOTATION_STOP_PANELISTS_TO_DRAW, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::m_oAnnotationMoreButton.setOnClickListener.StopPanelistsToDraw")); // Stop Panelists To Draw
				}

				oPopupMenu.show();
				oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
				{
					@Override
					public boolean onMenuItemClick(MenuItem item)
					{
						int iMenuID = item.getItemId();
						switch (iMenuID)
						{
							// Allowing one group clears the local flag of the other.
							case POPUP_ANNOTATION_ATTENDEE_CAN_DRAW:
								PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllViewerToAnnotate(true, true);
								m_bAttendeeCanDraw = true;
								m_bPanelistsCanDraw = false;
								break;
							case POPUP_ANNOTATION_STOP_ATTENDEE_TO_DRAW:
								PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllViewerToAnnotate(false, true);
								m_bAttendeeCanDraw = false;
								break;
							case POPUP_ANNOTATION_PANELISTS_CAN_DRAW:
								PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllPanelistToAnnotate(true);
								m_bPanelistsCanDraw = true;
								m_bAttendeeCanDraw = false;
								break;
							case POPUP_ANNOTATION_STOP_PANELISTS_TO_DRAW:
								PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllPanelistToAnnotate(false);
								m_bPanelistsCanDraw = false;
								break;
							default:
								break;
						}
						return false;
					}
				});
			}
		});
		m_oAnnotationMoreButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});

		m_oAnnotationColorLandscapeButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.performClick();
			}
		});
		m_oAnnotationColorLandscapeButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});
		m_oAnnotationColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				// Once the colour panel has been opened, every colour button also saves its colour
				// as the user's annotation pen preference.
				m_bUserPreferenceColor = true;

				m_oPAnnotationDrawingView.ResetPath();

				// This toggles the colour panel. The size slider is shown only for the free pen.
				// For the marker the slider is hidden, the label shows a fixed 22 px, and the
				// brush is set from m_iHighlighterBrushSize.
				if (m_oColorLinearLayout.getVisibility() == View.INVISIBLE)
				{
					m_oColorLinearLayout.setVisibility(View.VISIBLE);
					m_oColorLinearLayout.bringToFront();
					if(m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_FREE)
					{
						m_oBrushSizeSeekbar.setVisibility(View.VISIBLE);
						
						m_oBrushSizeSeekbar.setProgress(m_iPenBrushSize);
						m_oBrushSizeTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CFileTransferDlg::OnInitDialog.Size")+": "+m_iPenBrushSize+"px");
						m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
					}
					else if(m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_MARKER)
					{
						m_oBrushSizeSeekbar.setVisibility(View.GONE);
						m_oBrushSizeTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CFileTransferDlg::OnInitDialog.Size")+": 22 px");
						m_oPAnnotationDrawingView.SetBrushSize(m_iHighlighterBrushSize);
					}
				}
				else
				{
					m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				}
			}
		});
		m_oAnnotationColorButton.setOnTouchListener(new View.OnTouchListener()
		{
			public boolean onTouch(View v, MotionEvent event)
			{
				AnnotationPanelTouchMove(event);
				return false;
			}
		});

		m_oRedColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_red);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_red);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_01_red));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_RED);
				}
			}
		});
		m_oGreenColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_green);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_green);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_02_green));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_GREEN);
				}
			}
		});
		m_oBlueColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_blue);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_blue);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_03_blue));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_BLUE);
				}
			}
		});
		m_oYellowColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_yellow);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_yellow);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_04_yellow));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_YELLOW);
				}
			}
		});
		m_oBlackColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_black);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_black);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_05_black));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_BLACK);
				}
			}
		});
		m_oPinkColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_pink);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_pink);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_06_pink));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_PINK);
				}
			}
		});
		m_oPurpleColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_purple);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_purple);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_07_purple));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_PURPLE);
				}
			}
		});
		m_oOrangeColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_orange);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_orange);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_08_orange));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_ORANGE);
				}
			}
		});
		m_oBrownColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_brown);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_brown);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_09_brown));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_BROWN);
				}
			}
		});
		m_oGrayColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_gray);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_gray);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_10_gray));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_GRAY);
				}
			}
		});
		m_oLightBlueColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_light_blue);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_light_blue);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_11_light_blue));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_LIGHT_BLUE);
				}
			}
		});
		m_oDarkGreenColorButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_oAnnotationColorButton.setBackgroundResource(R.drawable.color_button_dark_green);
				m_oAnnotationColorLandscapeButton.setBackgroundResource(R.drawable.color_button_dark_green);
				m_oColorLinearLayout.setVisibility(View.INVISIBLE);
				m_oPAnnotationDrawingView.SetAnnotationColor(getResources().getString(R.color.annotation_12_dark_green));
				if (m_bUserPreferenceColor)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().SetAnnotationPenColor(AnnotationColor.ANNOTATION_COLOR_DARK_GREEN);
				}
			}
		});

		m_oLeftNavigationButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				if(!m_bAnnotationStarted)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetMyDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED);
				}
				HideShowNavigationButtons();
			}
		});
		m_oRightNavigationButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				if (!m_bAnnotationStarted)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetMyDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED);
				}
				HideShowNavigationButtons();
			}
		});
		
		m_oBrushSizeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onStopTrackingTouch(SeekBar seekbar)
			{
				
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekbar)
			{

			}
			// The brush size is normalised before use. Values below 2 become 2, and odd values
			// from 3 to 11 are raised to the next even number, so 3 becomes 4 and 11 becomes 12.
			// Values from 12 upward pass through unchanged.
			@Override
			public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser)
			{
				// only even brush sizes of at least 2 are used
				if(progress < 2)
				{
					progress = 2;
				}
				else if(progress == 3)
				{
					progress = 4;
				}
				else if(progress == 5)
				{
					progress = 6;
				}
				else if(progress == 7)
				{
					progress = 8;
				}
				else if(progress == 9)
				{
					progress = 10;
				}
				else if(progress == 11)
				{
					progress = 12;
				}
				// Only the free pen remembers the chosen size in m_iPenBrushSize. For other types
				// the size goes to the drawing view but is not kept.
				if(m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_FREE){
					m_iPenBrushSize = progress;
				}
				m_oBrushSizeTitleTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CFileTransferDlg::OnInitDialog.Size")+": "+progress+"px");
				m_oPAnnotationDrawingView.SetBrushSize(progress);
			}
		});

		m_oBottomShareDesktopButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				ShareDesktopButtonClicked();
			}
		});

		m_oBottomCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				OnApplicationClose();
			}
		});

		//------
		m_oAboutLogoImageView.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent infoVideoIntent=new Intent();
			    infoVideoIntent.setAction(Intent.ACTION_VIEW);
			    infoVideoIntent.setDataAndType(Uri.fromFile(new File("/sdcard/Turbomeeting/rsp1024h.txt")), "text/html");
			    infoVideoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    try
				{
					PWebcamContainerWnd.this.startActivityForResult(Intent.createChooser(infoVideoIntent,"Select Editor"),101);
				}
				catch(Exception e) 
				{
					
				}
			}
		});

		m_oTraceLevelImage.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				if(PWebcamContainerWnd.this.m_oTraceLevelEditText.getVisibility() == View.VISIBLE &&
					PWebcamContainerWnd.this.m_oTraceLevelOkButton.getVisibility() == View.VISIBLE)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oVAboutDialog().SetTraceLevel(PWebcamContainerWnd.this.m_oTraceLevelEditText.getText().toString());
					PWebcamContainerWnd.this.m_oTraceLevelEditText.setVisibility(View.GONE);
					PWebcamContainerWnd.this.m_oTraceLevelOkButton.setVisibility(View.GONE);
				}
			}
		});

		// This is a hand-rolled tap counter. A press counts as a tap only if it lasts no longer
		// than the tap timeout; a longer press resets the count. A tap that follows the previous
		// one within the double-tap timeout adds to the count; otherwise counting restarts at 1.
		// Example: three quick taps give 1, 2, 3, and the third one opens the trace-level input. A
		// fourth quick tap gives 4 and does nothing.
		m_oTraceLevelImage.setOnTouchListener(new View.OnTouchListener()
		{
			int iNumberOfTaps = 0;
			long lLastTapTimeMs = 0;
			long lTouchDownMs = 0;
			Handler handler = new Handler();

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent)
			{
				switch (motionEvent.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						lTouchDownMs = System.currentTimeMillis();
						break;
					}
					case MotionEvent.ACTION_UP:
					{
						// Each ACTION_UP first cancels the pending single-tap runnable, so the
						// delayed single-tap action only runs when no further tap follows within
						// the double-tap timeout.
						handler.removeCallbacksAndMessages(null);
						if((System.currentTimeMillis() - lTouchDownMs) > ViewConfiguration.getTapTimeout())
						{
							//it was not a tap
							lLastTapTimeMs = 0;
							iNumberOfTaps = 0;
							break;
						}
						if (iNumberOfTaps > 0 && (System.currentTimeMillis() - lLastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout())
						{
							iNumberOfTaps += 1;
						}
						else
						{
							iNumberOfTaps = 1;
						}
						lLastTapTimeMs = System.currentTimeMillis();

						switch (iNumberOfTaps)
						{
							case 3:
								if(PWebcamContainerWnd.this.m_oTraceLevelEditText.getVisibility() == View.GONE &&
									PWebcamContainerWnd.this.m_oTraceLevelOkButton.getVisibility() == View.GONE)
								{
									PWebcamContainerWnd.this.m_oTraceLevelEditText.setText("");
									PWebcamContainerWnd.this.m_oTraceLevelEditText.setVisibility(View.VISIBLE);
									PWebcamContainerWnd.this.m_oTraceLevelOkButton.setVisibility(View.VISIBLE);
								}
							break;
							case 1:
								// The single-tap action is deferred by the double-tap timeout. If
								// the input is still open when it fires, it hides the keyboard,
								// applies the typed trace level and closes the input.
								handler.postDelayed(new Runnable()
								{
									@Override
									public void run()
									{
										InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
										imm.hideSoftInputFromWindow(PWebcamContainerWnd.this.m_oTraceLevelEditText.getWindowToken(), 0);

										if(PWebcamContainerWnd.this.m_oTraceLevelEditText.getVisibility() == View.VISIBLE &&
											PWebcamContainerWnd.this.m_oTraceLevelOkButton.getVisibility() == View.VISIBLE)
										{
											PJoinMeetingDialog.GetVirtualGUI().getM_oVAboutDialog().SetTraceLevel(PWebcamContainerWnd.this.m_oTraceLevelEditText.getText().toString());
											PWebcamContainerWnd.this.m_oTraceLevelEditText.setVisibility(View.GONE);
											PWebcamContainerWnd.this.m_oTraceLevelOkButton.setVisibility(View.GONE);
										}
									}
								}, ViewConfiguration.getDoubleTapTimeout());
							break;
							default:
							break;
						}
					}
				}
				return true;
			}
		});

		// This is the same tap counter as on the trace image. Here only the third tap is handled,
		// which opens the input; there is no single-tap commit.
		m_oAboutDialogContentLinearLayout.setOnTouchListener(new View.OnTouchListener()
		{
			int iNumberOfTaps = 0;
			long lLastTapTimeMs = 0;
			long lTouchDownMs = 0;
			Handler handler = new Handler();

			@Override
			public boolean onTouch(View view, MotionEvent motionEvent)
			{
				switch (motionEvent.getAction())
				{
					case MotionEvent.ACTION_DOWN:
					{
						lTouchDownMs = System.currentTimeMillis();
						break;
					}
					case MotionEvent.ACTION_UP:
					{
						handler.removeCallbacksAndMessages(null);
						if((System.currentTimeMillis() - lTouchDownMs) > ViewConfiguration.getTapTimeout())
						{
							//it was not a tap
							lLastTapTimeMs = 0;
							iNumberOfTaps = 0;
							break;
						}
						if (iNumberOfTaps > 0 && (System.currentTimeMillis() - lLastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout())
						{
							iNumberOfTaps += 1;
						}
						else
						{
							iNumberOfTaps = 1;
						}
						lLastTapTimeMs = System.currentTimeMillis();

						switch (iNumberOfTaps)
						{
							case 3:
								if(PWebcamContainerWnd.this.m_oTraceLevelEditText.getVisibility() == View.GONE &&
									PWebcamContainerWnd.this.m_oTraceLevelOkButton.getVisibility() == View.GONE)
								{
									PWebcamContainerWnd.this.m_oTraceLevelEditText.setText("");
									PWebcamContainerWnd.this.m_oTraceLevelEditText.setVisibility(View.VISIBLE);
									PWebcamContainerWnd.this.m_oTraceLevelOkButton.setVisibility(View.VISIBLE);
								}
							break;
							default:
							break;
						}
					}
				}
				return true;
			}
		});

		// This passes the typed text to SetTraceLevel and hides the trace-level input.
		m_oTraceLevelOkButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				if(PWebcamContainerWnd.this.m_oTraceLevelEditText.getVisibility() == View.VISIBLE &&
					PWebcamContainerWnd.this.m_oTraceLevelOkButton.getVisibility() == View.VISIBLE)
				{
					PJoinMeetingDialog.GetVirtualGUI().getM_oVAboutDialog().SetTraceLevel(PWebcamContainerWnd.this.m_oTraceLevelEditText.getText().toString());
					PWebcamContainerWnd.this.m_oTraceLevelEditText.setVisibility(View.GONE);
					PWebcamContainerWnd.this.m_oTraceLevelOkButton.setVisibility(View.GONE);
				}
			}
		});
		//[PollingResponse]
		m_oPollingResponseCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_PollingResponseLayout.setVisibility(View.GONE);
			}
		});
		m_oPollingResponseOkButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				OnPollingResponseSubmitButtonClicked();
			}
		});
		// The checked radio button maps to index 0 to 4. If none is checked, the last selection is
		// kept.
		m_oPollingResponseSingleResponseRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i)
			{
				if(m_oPollingResponseChoice0RadioButton.isChecked())
				{
					m_iPollingResponseSingleOptionSelected = 0;
				}
				else if(m_oPollingResponseChoice1RadioButton.isChecked())
				{
					m_iPollingResponseSingleOptionSelected = 1;
				}
				else if(m_oPollingResponseChoice2RadioButton.isChecked())
				{
					m_iPollingResponseSingleOptionSelected = 2;
				}
				else if(m_oPollingResponseChoice3RadioButton.isChecked())
				{
					m_iPollingResponseSingleOptionSelected = 3;
				}
				else if(m_oPollingResponseChoice4RadioButton.isChecked())
				{
					m_iPollingResponseSingleOptionSelected = 4;
				}
			}
		});
		//[PollingResponse]
		m_oPollingResultCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_PollingResultLayout.setVisibility(View.GONE);
			}
		});
		m_oPollingResultOkButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_PollingResultLayout.setVisibility(View.GONE);
			}
		});

		m_oAboutCloseButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				m_bShowAboutPanel = false;
				ShowHideDialogs(ABOUT_DIALOG);
				if (!PUtility.isTablet(m_oContext))
				{
					if(m_bShowToolbarWithoutTimeout && !PJoinMeetingDialog.m_bDetectedChromebookDevice)
					{
						m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
						m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
					}
				}
			}
		});
		//------
		m_oLeftNavigationButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().BrowseCameraLeft();
				HideShowNavigationButtons();
			}
		});
		m_oRightNavigationButton.setOnClickListener(new Button.OnClickListener()
		{
			public void onClick(View v)
			{
				PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().BrowseCameraRight();
				HideShowNavigationButtons();
			}
		});
		
		//----------------------------
		
		m_AttendeeLayout.setOnClickListener(null);
		m_InviteAttendeeLayout.setOnClickListener(null);
		
		m_AboutLayout.setOnClickListener(null);
		m_ChatLayout.setOnClickListener(null);
		m_CallInfoLayout.setOnClickListener(null);		
				
		// The attendee list holds every participant except virtual clients. The list is static and
		// backs the adapter.
		m_aParticipantArrayList = new ArrayList<Participant>();
		m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
		for (int iIndex = 0; iIndex < m_oParticipantVector.size(); iIndex++)
		{
			if(m_oParticipantVector.get(iIndex).getM_iClientType() != ClientType.CLIENT_TYPE_VIRTUAL)
			{
				m_aParticipantArrayList.add(m_oParticipantVector.get(iIndex));
			}
		}

		// Tablets and phones use different item layouts and list views for the attendee list.
		if (PUtility.isTablet(m_oContext)) {
			m_oAttendeeListAdapter = new PAttendeeListAdapter(this, R.layout.p_attendee_list_item_tablet, m_aParticipantArrayList);
			m_oAttendeeListView = (ListView) findViewById(R.id.listview_attendee_list_tablet);
		} else {
			m_oAttendeeListAdapter = new PAttendeeListAdapter(this, R.layout.p_attendee_list_item_mobile, m_aParticipantArrayList);
			m_oAttendeeListView = (ListView) findViewById(R.id.listview_attendee_list_mobile);
		}
		m_oAttendeeListView.setAdapter(m_oAttendeeListAdapter);

		UpdateAttendeeList();
		if(PUtility.isTablet(m_oContext))
		{
			m_oAttendeeListSpinner = (Spinner) findViewById(R.id.spinner_attendee_tablet);
		}
		else
		{
			m_oAttendeeListSpinner = (Spinner) findViewById(R.id.spinner_attendee_mobile);
		}

		
		m_oParticipantArrayAdapterForChatTo = new ParticipantArrayAdapter(m_oContext, android.R.layout.simple_spinner_item, m_AttendeeNameListForChatTo);
		m_oAttendeeListSpinner.setAdapter(m_oParticipantArrayAdapterForChatTo);
		m_oAttendeeListSpinner.setOnItemSelectedListener(itemSelectedListener);

		
		UpdateAttendeeListForChatTo();

		// The drop-down layout is set after the chat-to list has been filled, and the adapter is
		// attached to the spinner again.
		m_oParticipantArrayAdapterForChatTo.setDropDownViewResource(R.layout.spinner_item);
		m_oAttendeeListSpinner.setAdapter(m_oParticipantArrayAdapterForChatTo);
		UpdateControllerItems();
		
		UpdateSelectedWebcamLayoutImage(PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat());

		// webcam buffer
		for(int iWebcamIndex = 0 ;iWebcamIndex < ModuleVirtualGUIConstants.MAX_USER ; iWebcamIndex++)
		{
			if(m_oWebcamImageRelativeLayout[iWebcamIndex] != null)
			{
				m_oWebcamImageRelativeLayout[iWebcamIndex] = null;
			}
			if(m_oVideoFrameBuffers[iWebcamIndex] != null)
			{
				m_oVideoFrameBuffers[iWebcamIndex] = null;
			}
			if(m_oVideoFrameBmps[iWebcamIndex] != null)
			{
				m_oVideoFrameBmps[iWebcamIndex] = null;
			}
			m_sCameraViewerPlatform[iWebcamIndex] = CameraViewerPlatform.CAMERA_VIEWER_PLATFORM_STANDARD;
		}
		
		
		m_oImageViewMinimize.getLayoutParams().height = PUtility.dpToPx(28, m_oContext);
		m_oImageViewMinimize.getLayoutParams().width =  PUtility.dpToPx(28, m_oContext);
		
		// The camera-user release and VideoFrameInit run between UseVideoImageLock(true) and
		// UseVideoImageLock(false). Keep any new frame-state reset inside that pair, and keep
		// OnUpdateCameraDisplay after the lock is released.
		PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);
		PJoinMeetingDialog.GetPhysicalGUI().ReleaseCameraUser(-1);
		VideoFrameInit(true);
		
		PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);
		OnUpdateCameraDisplay();
		// When the toolbar is not pinned, it is shown and then immediately queued to slide out.
		// removeCallbacks runs first so at most one hide runnable is pending.
		if(!m_bShowToolbarWithoutTimeout)
		{
			m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
			m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
			m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
			m_oToolbarHandler.postDelayed(m_oAnimationRunnable,0);
		}
		// The volume keys control the voice-call stream while this window is in front.
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		// Resets the application index chosen for sharing.
		PJoinMeetingDialog.m_oPSharingScreenDialog.m_iUserSelectedApplicationToShare = 0;
		// The touch listeners above call m_oScaleDetector without a null check. It must stay
		// assigned before the first touch can reach them.
		m_oScaleDetector = new ScaleGestureDetector(m_oContext, new ScreenScaleListener());


    }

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

    /**
     * Builds the audio menu from the state at the moment it opens, meaning the current audio mode,
     * the host controls and the output device. A mode change made while the menu is open is not
     * reflected in the items.
     */
    public void ShowMenuOnAudioButtonClicked()
    {
        final int   iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
        final int   iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
        final AudioMode   oAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        ContextThemeWrapper ctw = new ContextThemeWrapper( this.m_oContext, R.style.popupMenuStyle);
        
        PopupMenu popupMenu = new PopupMenu(ctw, m_oAudioDropdownButton);
        
        OptionToControlParticipant   oOptionToControlParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId,iParticipantID);
        
        // Mute all takes precedence over unmute all, so the menu never offers both at once.
        if (oOptionToControlParticipant.getM_bMuteAll())
        {
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+6, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::OnInitDialog.MuteAll"));
        }
        else if (oOptionToControlParticipant.getM_bUnmuteAll())
        {
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+7, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::OnInitDialog.UnmuteAll"));
        }
    
        // When audio mode selection is disabled, only the switch between auto-talk and
        // push-to-talk is offered. No telephone item is added.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetDisableAudioModeSelection())
        {
            if (oAudioMode == AudioMode.MIC_AUTO_TALK)
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+12, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Changetopush-to-talk"));
            }
            else if (oAudioMode == AudioMode.MIC_PUSH_TO_TALK)
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+10, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
            }
        }
        else
        {
            // Each mode offers the ways out of that mode. Telephone mode also offers the
            // conference call information.
            if (oAudioMode == AudioMode.MIC_AUTO_TALK)
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+9, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUsePhone"));
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+12, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Changetopush-to-talk"));
            }
            else if (oAudioMode == AudioMode.USE_TELEPHONE )
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+8, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+10, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
            }
            else if (oAudioMode == AudioMode.MIC_PUSH_TO_TALK )
            {
                // FIRST+11 does the same as FIRST+10 (telephone off, auto-talk mic). It is a
                // separate ID so that the push-to-talk menu has its own entry.
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+11, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+9, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUsePhone"));
            }
        }
        
        // A Bluetooth device replaces the speaker toggle. While one is in use, the only device
        // choice is to switch back to internal audio.
        if (IsBluetoothAudioDeviceUsed())
        {
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+16, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("IOSGUI.PToolsMenuViewController::UpdateAudioMenuList.UseInternalAudioDevice"));
        }
        else
        {
            // The loudspeaker toggle appears only on phones. Tablets get only the Bluetooth
            // choice.
            if (!PUtility.isTablet(m_oContext)) // android phone
            {
                if (IsLoudSpeakerOn())
                    popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+14, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::UpdateToolsList.TurnOffSpeaker"));
                else
                    popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+13, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::UpdateToolsList.TurnOnSpeaker"));
            }
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+15, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("IOSGUI.PToolsMenuViewController::UpdateAudioMenuList.UseBluetoothAudioDevice"));
        }
        
        // show() only displays the popup. The listener attached right after it is in place before
        // any item click can reach the UI thread.
        popupMenu.show();
        
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            // Read again when the listener is created, so the handler uses the IDs current at
            // menu-open time.
            int   iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
            int   iParticipantID= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
            boolean   bUpdateAttendeeList = true;  
            
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                
                switch (item.getItemId()){
                    case Menu.FIRST:
                    case Menu.FIRST+4:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(iUserId);
                        break;
                    case Menu.FIRST+1: 
                    case Menu.FIRST+5:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(iUserId);
                        break;
                    case Menu.FIRST+2: 
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(true, iParticipantID, iUserId);
                        break;
                    case Menu.FIRST+3:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(false, iParticipantID, iUserId);
                        break;
                    // The mute-all and unmute-all items pass 0 instead of iUserId.
                    case Menu.FIRST+6: 
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(0);
                        m_bUpdateMuteUnmuteAllStatus = true;
                        break;
                    case Menu.FIRST+7:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(0);
                        m_bUpdateMuteUnmuteAllStatus = true;
                        break;
                    // The call info panel replaces the attendee list refresh for this item.
                    case Menu.FIRST+8:
                        m_bShowCallInfoPanel = true;
                        ShowHideDialogs(CALL_INFO_DIALOG);
                        bUpdateAttendeeList = false;
                        break;
                    case Menu.FIRST+9:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(true);
                        break;
                    case Menu.FIRST+10:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_AUTO_TALK, (short) iUserId);
                        break;
                    case Menu.FIRST+11:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_AUTO_TALK, (short) iUserId);
                        break;
                    case Menu.FIRST+12:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_PUSH_TO_TALK, (short) iUserId);
                        break;
                    case Menu.FIRST+13:
                        TurnOnLoudSpeaker();
                        break;
                    case Menu.FIRST+14:
                        TurnOffLoudSpeaker();
                        break;
                    case Menu.FIRST+15:
                        UseBluetoothAudioDevice();
                        break;
                    case Menu.FIRST+16:
                        UseInternalAudioDevice();
                        break;
                }
                
                // Every audio item except the call info panel refreshes the attendee list
                // afterwards.
                if (bUpdateAttendeeList)
                    UpdateAttendeeList();
                
                return false;
            }
        });
    }
    
    /**
     * Starts or stops talking. Talking starts only in push-to-talk mode while the mic is not muted;
     * a press already in the asked state sends nothing. Returns whether it was sent.
     */
    private boolean OnPushToTalk(boolean bTalk)
    {
        if (bTalk == m_bPushToTalkButtonPressed)
            return false;
        if (bTalk && (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode() != AudioMode.MIC_PUSH_TO_TALK
                || PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe().getM_iAudioStatus() != ModuleVirtualGUIConstants.AUDIO_STATUS_OK))
            return false;
        m_bPushToTalkButtonPressed = bTalk;
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().PushToTalk(bTalk);
        return true;
    }

    private int     getQuadrant(PointF oPoint) {                              
        Point m = getMid();                                              
        if (oPoint.x < m.x && oPoint.y < m.y) return 1;                         
        else if (oPoint.x > m.x && oPoint.y < m.y) return 2;                    
        else if (oPoint.x > m.x && oPoint.y > m.y) return 3;                    
        else if (oPoint.x < m.x && oPoint.y > m.y) return 4;                    
        return 0;        
    }                                                                     

    private Point   getMid() {
        Point oPoint = new Point();
        return oPoint;                                   
    }                   
    
    /**
     * Handler for the "more" menu. Every handled item except the About panel falls through to
     * refresh the controller items and the chat-to list.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        
        switch (item.getItemId()){
            
        case Menu.FIRST:
            OnRequestToStartCamera();
            break;
        case Menu.FIRST+1:
            OnRequestToStopCamera();
            break;
        // Raising and lowering the hand only send the request. The flag marks that the hand status
        // shown needs updating.
        case Menu.FIRST+3:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerMyHand();
            m_bUpdateRaiseHandStatus = true;
            break;
        case Menu.FIRST+4:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RaiseMyHand();
            m_bUpdateRaiseHandStatus = true;
            break;
        case Menu.FIRST+5:
            PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendCtlAltDel();
            break;
        // Close-and-lock is sent only after the user confirms. Cancel or back just closes the
        // dialog.
        case Menu.FIRST+6:
            {
                PCustomAlertDialog oAlertDlg =  new PCustomAlertDialog(this);
                oAlertDlg.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.LockCloseMessageTitle"));
                oAlertDlg.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.LockCloseMessageContent"));
                oAlertDlg.setCancelable(true);
                oAlertDlg.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), 
                        new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendCloseAndLock();
                    }
                });
                
                oAlertDlg.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), 
                                new DialogInterface.OnClickListener() {
        
                             public void onClick(DialogInterface dialog, int id) {
        
                                  dialog.cancel();
                             }
                });
        
                oAlertDlg.create().show();
                
            }
            
            break;
        // FIRST+7 and FIRST+8 show the same confirmation text. They differ only in the flag passed
        // to SendReboot: false here, true below.
        case Menu.FIRST+7:
            {
                PCustomAlertDialog oAlertDlg =  new PCustomAlertDialog(this);
                oAlertDlg.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageTitle"));
                oAlertDlg.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageContent"));
                oAlertDlg.setCancelable(true);
                oAlertDlg.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), 
                        new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendReboot(false);
                    }
                });
                
                oAlertDlg.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), 
                        new DialogInterface.OnClickListener() {
        
                             public void onClick(DialogInterface dialog, int id) {
        
                                  dialog.cancel();
                             }
                });
        
                oAlertDlg.create().show();
                
            }
            
            break;
        case Menu.FIRST+8:
            {
                PCustomAlertDialog oAlertDlg =  new PCustomAlertDialog(this);
                oAlertDlg.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageTitle"));
                oAlertDlg.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageContent"));
                oAlertDlg.setCancelable(true);
                oAlertDlg.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), 
                        new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendReboot(true);
                    }
                });
                
                oAlertDlg.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), 
                        new DialogInterface.OnClickListener() {
        
                             public void onClick(DialogInterface dialog, int id) {
        
                                  dialog.cancel();
                             }
                });
        
                oAlertDlg.create().show();
                
            }
            
            break;
        case Menu.FIRST+9:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StartToBlankRemoteScreen();
            break;
        case Menu.FIRST+10:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StopBlankingRemoteScreen();
            break;
        case Menu.FIRST+11:
            
            PrepareAndSendLogFileToSupport(ReasonToSendLogFile.SEND_LOG_FILE_MANUAL);
            break;
        // Returns early, so UpdateControllerItems and UpdateAttendeeListForChatTo are skipped for
        // the About panel.
        case Menu.FIRST+12:
            m_bShowAboutPanel = true;
            ShowHideDialogs(ABOUT_DIALOG);
            return false;
        // On phones in portrait the bottom "more" button anchors the list. Tablets and landscape
        // phones use the top one. Host change at FIRST+16 follows the same rule.
        case Menu.FIRST+13:
            if (PUtility.isTablet(m_oContext))
                UpdateChangePresenterParticipant(m_oMoreButton);
            else
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    UpdateChangePresenterParticipant(m_oBottomMoreButton);
                else
                    UpdateChangePresenterParticipant(m_oMoreButton);
            }
            break;
        case Menu.FIRST+14:
            UpdateAttendeeList();
            ShowHideDialogs(ATTENDEELIST_DIALOG);
            break;
        case Menu.FIRST+16:
            if (PUtility.isTablet(m_oContext))
                UpdateChangeHostParticipant(m_oMoreButton);
            else
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    UpdateChangeHostParticipant(m_oBottomMoreButton);
                else
                    UpdateChangeHostParticipant(m_oMoreButton);
            }
            break;
        case Menu.FIRST+17:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RequestToBePresenter();
            break;
        }
        
        UpdateControllerItems();
        UpdateAttendeeListForChatTo();
        
        return false;
    }
    
    /**
     * Zips the client files that exist into report.zip, then asks the meeting layer to send the
     * log for the given reason.
     */
    private void PrepareAndSendLogFileToSupport(ReasonToSendLogFile oReason)
    {
        try {
            File oCacheXMLFile      = new File("/sdcard/Turbomeeting/Cache.xml");
            File oLogFile           = new File("/sdcard/Turbomeeting/rsp1024h.txt");
            File oLogBakFile        = new File("/sdcard/Turbomeeting/rsp1024h.bak");    
            File oLogBakBakFile     = new File("/sdcard/Turbomeeting/rsp1024h.bak.bak");    
            File oACRALogFile       = new File("/sdcard/Turbomeeting/acra-dump.txt");
            File oReportFile        = new File("/sdcard/Turbomeeting/report.zip");
            
            ArrayList<File> oFileList = new ArrayList<File>();
            
            // Each file is added only if it exists, so the archive holds whatever subset is
            // currently present.
            if (oCacheXMLFile.exists())
                oFileList.add(oCacheXMLFile);
            
            if (oLogFile.exists())
                oFileList.add(oLogFile);
            
            if (oLogBakFile.exists())
                oFileList.add(oLogBakFile);
            
            if (oLogBakBakFile.exists())
                oFileList.add(oLogBakBakFile);
            
            if (oACRALogFile.exists())
                oFileList.add(oACRALogFile);
            
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            
            // An earlier report.zip is deleted first so that its entries are not carried into the
            // new archive.
            if (oReportFile.exists())
                oReportFile.delete();
            
            ZipFile oZipFile = new ZipFile(oReportFile);
            
            oZipFile.addFiles(oFileList, parameters); 
            
        } catch (ZipException e) {
            e.printStackTrace();
        } 
        
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SendLogFileToSupport(oReason);
    }

    /**
     * Hides the status bar. On API 16 and newer it also hides the action bar.
     */
    public void SetFullScreenMode()
    {
        // Before API 16 the system UI visibility flags are unavailable, so only the window flag is
        // set.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            final View decorView = this.getWindow().getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lays the content out as if the status
            // bar were absent. The layout then does not jump when the bar is shown or hidden.
            decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            this.getActionBar().hide();
        }
    }

    /**
     * Binds every view used by the webcam window and sets the screen orientation. It builds the
     * spotlight surface with its name strip, applies the custom fonts and stores any saved state
     * in the static bundle. It must run after the content view is set and before any handler that
     * uses these fields.
     */
    public void InitializeLayout(Bundle i_oSavedInstanceState) {

        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetInitialMeetingType();
        if (PJoinMeetingDialog.m_bDetectedChromebookDevice) {
            // The order is required: landscape is requested first, and SCREEN_ORIENTATION_LOCKED
            // then keeps whatever rotation the screen is in. If the two calls were swapped, the
            // lock would take the current rotation and the landscape request would then replace
            // the lock.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        else {
            // The sensor setting lets phones and tablets rotate freely. That is why both portrait
            // and landscape variants of the push-to-talk and annotation toolbars are bound below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        // The Activity's theme must provide an action bar. getActionBar() returns null when it
        // does not, and this call would throw before any view is bound.
        getActionBar().hide();

        // findViewById looks up views in the layout already set on this Activity. setContentView
        // must therefore run before this method, or every lookup here returns null and the first
        // setTypeface below throws.
        m_oWebcamContainerWndRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_container_wnd);

        m_oToolbarRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_controller_wnd);
        m_oBottomToolbarRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_toolbar_bottom);

        m_oSpotlightWebcamWndRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_spotlight_webcam_wnd);
        m_oNonSpotlightWebcamContainerRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_non_spotlight_webcam_container);
        m_oDummyWebcam = (RelativeLayout) findViewById(R.id.relativeLayout_dummy_webcam);
        m_oNonSpotlightWebcamWndRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_non_spotlight_webcam_container_wnd);
        m_oImageViewMinimize = (ImageView) findViewById(R.id.imageview_minimize);
        m_oWebcamMinimizedRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_minimized);
        m_oEnlargeImageView = (ImageView) findViewById(R.id.imageview_enlarge);

        m_oFormatButtonRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_controller_layouts);
        m_oDesktopButton = (Button) findViewById(R.id.button_desktop);
        m_oLayout_A_Button = (Button) findViewById(R.id.button_layout_a);
        m_oLayout_B_Button = (Button) findViewById(R.id.button_layout_b);
        m_oLayout_C_Button = (Button) findViewById(R.id.button_layout_c);
        m_oLayout_D_Button = (Button) findViewById(R.id.button_layout_d);

        m_oHDScreenshotButtonRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_hd_screenshot_layouts);
        m_oHDScreenshotButton = (Button) findViewById(R.id.button_layout_hd_screenshot);
        m_oChatButton = (Button) findViewById(R.id.button_chat);
        m_oAttendeeButton = (Button) findViewById(R.id.button_attendee);
        m_oBecomePresenterButton = (Button) findViewById(R.id.button_become_presenter);
        m_oToPresentButton = (Button) findViewById(R.id.button_to_present);

        m_oAudioButton = (Button) findViewById(R.id.button_audio);
        m_oAudioDropdownButton = (Button) findViewById(R.id.button_audio_dropdown);
        m_oSelfWebcamButton = (Button) findViewById(R.id.button_self_webcam);

        m_oMeetingIDButton = (Button) findViewById(R.id.button_meeting_id);
        m_oMoreButton = (Button) findViewById(R.id.button_tools);
        m_oCloseButton = (Button) findViewById(R.id.button_close);
        m_oShareDesktopButton = (Button) findViewById(R.id.button_share);
        m_oStartAnnotationButton = (Button) findViewById(R.id.button_annotation_start);
        m_oBlankButton = (Button) findViewById(R.id.button_blank);

        m_oBottomMeetingIDButton = (Button) findViewById(R.id.button_meeting_id_bottom);
        m_oBottomShareDesktopButton = (Button) findViewById(R.id.button_share_bottom);
        m_oBottomStartAnnotationButton = (Button) findViewById(R.id.button_annotation_start_bottom);
        m_oBottomMoreButton = (Button) findViewById(R.id.button_tools_bottom);
        m_oBottomCloseButton = (Button) findViewById(R.id.button_close_bottom);

        m_oPushToTalkPortraitRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_portrait_push_to_talk);
        m_oPushToTalkPortraitButton = (Button) findViewById(R.id.button_portrait_push_to_talk);
        m_oPushToTalkMinimizePortraitImageView = (ImageView) findViewById(R.id.imageview_portrait_push_to_talk_minimize);
        m_oPushToTalkMaximizePortraitImageView = (ImageView) findViewById(R.id.imageview_portrait_push_to_talk_maximize);

        m_oPushToTalkLandscapeRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_landscape_push_to_talk);
        m_oPushToTalkLandscapeButton = (Button) findViewById(R.id.button_landscape_push_to_talk);
        m_oPushToTalkMinimizeLandscapeImageView = (ImageView) findViewById(R.id.imageview_landscape_push_to_talk_minimize);
        m_oPushToTalkMaximizeLandscapeImageView = (ImageView) findViewById(R.id.imageview_landscape_push_to_talk_maximize);

        // m_oContext is read here, and by every later isTablet check and the speaking ImageView,
        // before it is reassigned further down. So this method relies on the static field already
        // holding a context from an earlier assignment in this class, and the tablet/mobile choice
        // depends on that value.
        if (PUtility.isTablet(m_oContext)) {
            m_AttendeeLayout = (LinearLayout) findViewById(R.id.linear_layout_attendee_list_tablet);
            m_ChatLayout = (LinearLayout) findViewById(R.id.linear_layout_chat_tablet);
            m_InviteAttendeeLayout = (RelativeLayout) findViewById(R.id.linear_layout_invite_attendee_tablet);
            m_AboutLayout = (LinearLayout) findViewById(R.id.linear_layout_about_tablet);
            m_CallInfoLayout = (LinearLayout) findViewById(R.id.linear_layout_call_info_tablet);
        }
        else {
            m_AttendeeLayout = (LinearLayout) findViewById(R.id.linear_layout_attendee_list_mobile);
            m_ChatLayout = (LinearLayout) findViewById(R.id.linear_layout_chat_mobile);
            m_InviteAttendeeLayout = (RelativeLayout) findViewById(R.id.linear_layout_invite_attendee_mobile);
            m_AboutLayout = (LinearLayout) findViewById(R.id.linear_layout_about_mobile);
            m_CallInfoLayout = (LinearLayout) findViewById(R.id.linear_layout_call_info_mobile);
        }

        m_oPopupLayout = (LinearLayout) findViewById(R.id.linear_layout_popup_dialog);
        m_oPopupMessageEditText = (EditText) findViewById(R.id.popup_message_edittext);
        m_oPopupOkButton = (Button) findViewById(R.id.popup_ok_button);
        m_oPopupCancelButton = (Button) findViewById(R.id.popup_cancel_button);

        // Each panel has a tablet and a mobile copy in the layout, and only the copy matching
        // isTablet is bound to these fields. The other copy is never touched by this method, so
        // both IDs must stay present in the layout for either device class.
        if (PUtility.isTablet(m_oContext)) {
            m_PollingResponseLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_reponse_tablet);
            m_PollingResultLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_result_tablet);
        }
        else {
            m_PollingResponseLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_reponse_mobile);
            m_PollingResultLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_result_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oInviteEmailButton = (Button)findViewById(R.id.button_email_tablet);
            m_oInviteAttendeeTitleTextView = (TextView)findViewById(R.id.textview_invite_attendee_title_tablet);
            m_oInviteCopyButton = (Button)findViewById(R.id.button_copy_tablet);
            m_oInviteSMSButton = (Button)findViewById(R.id.button_sms_tablet);
            m_oInvitePanelistCheckBox = (CheckBox)findViewById(R.id.checkbox_invite_panelist_tablet);
            m_oInviteAttendeeEditText = (EditText)findViewById(R.id.invite_attendee_message_tablet);
            m_oInviteAttendeeCloseButton = (Button)findViewById(R.id.invite_attendee_close_button_tablet);
            m_oInviteByTextView = (TextView)findViewById(R.id.textview_invite_by_tablet);
        }
        else {
            m_oInviteEmailButton = (Button)findViewById(R.id.button_email_mobile);
            m_oInviteAttendeeTitleTextView = (TextView)findViewById(R.id.textview_invite_attendee_title_mobile);
            m_oInviteCopyButton = (Button)findViewById(R.id.button_copy_mobile);
            m_oInviteSMSButton = (Button)findViewById(R.id.button_sms_mobile);
            m_oInvitePanelistCheckBox = (CheckBox)findViewById(R.id.checkbox_invite_panelist_mobile);
            m_oInviteAttendeeEditText = (EditText)findViewById(R.id.invite_attendee_message_mobile);
            m_oInviteAttendeeCloseButton = (Button)findViewById(R.id.invite_attendee_close_button_mobile);
            m_oInviteByTextView = (TextView)findViewById(R.id.textview_invite_by_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oCallInfoTitleTextView = (TextView)findViewById(R.id.textview_call_info_title_tablet);
            m_oCallInfoCloseButton = (Button)findViewById(R.id.call_info_close_button_tablet);
            m_oCallInfoEditText = (EditText)findViewById(R.id.call_info_message_edittext_tablet);

        }
        else {
            m_oCallInfoTitleTextView = (TextView)findViewById(R.id.textview_call_info_title_mobile);
            m_oCallInfoCloseButton = (Button)findViewById(R.id.call_info_close_button_mobile);
            m_oCallInfoEditText = (EditText)findViewById(R.id.call_info_message_edittext_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oSendButton = (Button)findViewById(R.id.button_send_tablet);
            m_oChatHistoryEditText = (EditText)findViewById(R.id.edittext_chat_history_tablet);
            m_oChatTitleTextView = (TextView)findViewById(R.id.textview_chat_title_tablet);
            m_oChatWindowEditText = (EditText)findViewById(R.id.edittext_chat_tablet);
            m_oToUserTextView = (TextView)findViewById(R.id.textview_to_attendee_tablet);
            m_oChatCloseButton = (Button)findViewById(R.id.button_chat_close_tablet);
            m_oChatAttendeeListLinearLayout = (LinearLayout)findViewById(R.id.attendee_combo_container_tablet);
        }
        else {
            m_oSendButton = (Button)findViewById(R.id.button_send_mobile);
            m_oChatHistoryEditText = (EditText)findViewById(R.id.edittext_chat_history_mobile);
            m_oChatTitleTextView = (TextView)findViewById(R.id.textview_chat_title_mobile);
            m_oChatWindowEditText = (EditText)findViewById(R.id.edittext_chat_mobile);
            m_oToUserTextView = (TextView)findViewById(R.id.textview_to_attendee_mobile);
            m_oChatCloseButton = (Button)findViewById(R.id.button_chat_close_mobile);
            m_oChatAttendeeListLinearLayout = (LinearLayout)findViewById(R.id.attendee_combo_container_mobile);
        }

        // Detect if the chat window is focused
        if (PUtility.isTablet(m_oContext)) {
            // Only the tablet chat field gets a focus listener. The mobile chat field is bound
            // above but no focus change is reported for it.
            MyFocusChangeListener l_oMyFocusChangeListener = new MyFocusChangeListener();
            m_oChatWindowEditText.setOnFocusChangeListener(l_oMyFocusChangeListener);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oAboutTitleTextView = (TextView)findViewById(R.id.textview_about_title_tablet);
            m_oAboutCloseButton = (Button)findViewById(R.id.button_about_close_tablet);
            m_oAboutLogoImageView = (ImageView)findViewById(R.id.image_about_logo_tablet);
            m_oAboutBuildNumberTextView = (TextView)findViewById(R.id.textview_about_build_tablet);
            m_oAboutClientName = (TextView)findViewById(R.id.textview_about_client_name_tablet);

            m_oTraceLevelLenearLayout = (LinearLayout)findViewById(R.id.layout_trace_level_container_tablet);
            m_oTraceLevelImage = (ImageView)findViewById((R.id.image_trace_level_actual_tablet));
            m_oTraceLevelEditText = (EditText)findViewById((R.id.edittext_trace_level_tablet));
            m_oTraceLevelOkButton = (Button)findViewById((R.id.button_trace_level_ok_tablet));
            m_oAboutDialogContentLinearLayout = (LinearLayout)findViewById(R.id.layout_content_sub_container_tablet);
        }
        else {
            m_oAboutTitleTextView = (TextView)findViewById(R.id.textview_about_title_mobile);
            m_oAboutCloseButton = (Button)findViewById(R.id.button_about_close_mobile);
            m_oAboutLogoImageView = (ImageView)findViewById(R.id.image_about_logo_mobile);
            m_oAboutBuildNumberTextView = (TextView)findViewById(R.id.textview_about_build_mobile);
            m_oAboutClientName = (TextView)findViewById(R.id.textview_about_client_name_mobile);

            m_oTraceLevelLenearLayout = (LinearLayout)findViewById(R.id.layout_trace_level_container_mobile);
            m_oTraceLevelImage = (ImageView)findViewById((R.id.image_trace_level_actual_mobile));
            m_oTraceLevelEditText = (EditText)findViewById((R.id.edittext_trace_level_mobile));
            m_oTraceLevelOkButton = (Button)findViewById((R.id.button_trace_level_ok_mobile));
            m_oAboutDialogContentLinearLayout = (LinearLayout)findViewById(R.id.layout_content_sub_container_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oPollingResponseTitleTextView = (TextView)findViewById(R.id.textview_polling_response_title_tablet);
            m_oPollingResponseCloseButton = (Button)findViewById(R.id.button_polling_response_close_tablet);
            m_oPollingResponseQuestionTextView = (TextView)findViewById(R.id.textview_polling_response_question_tablet);
            m_oPollingResponseAnsQuoteTextView = (TextView)findViewById(R.id.textview_polling_response_answer_quote_tablet);
            m_oPollingResponseSingleResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_single_response_container_tablet);
            m_oPollingResponseMultipleResponsesLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_multiple_responses_container_tablet);

            m_oPollingResponseSingleResponseRadioGroup = (RadioGroup)findViewById(R.id.radiogroup_polling_response_single_response_tablet);

            m_oPollingResponseChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_0_tablet);
            m_oPollingResponseChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_1_tablet);
            m_oPollingResponseChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_2_tablet);
            m_oPollingResponseChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_3_tablet);
            m_oPollingResponseChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_4_tablet);

            m_oPollingResponseChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_0_tablet);
            m_oPollingResponseChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_1_tablet);
            m_oPollingResponseChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_2_tablet);
            m_oPollingResponseChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_3_tablet);
            m_oPollingResponseChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_4_tablet);

            m_oPollingResponseOkButton = (Button)findViewById(R.id.button_polling_response_ok_tablet);
        }
        else {
            m_oPollingResponseTitleTextView = (TextView)findViewById(R.id.textview_polling_response_title_mobile);
            m_oPollingResponseCloseButton = (Button)findViewById(R.id.button_polling_response_close_mobile);
            m_oPollingResponseQuestionTextView = (TextView)findViewById(R.id.textview_polling_response_question_mobile);
            m_oPollingResponseAnsQuoteTextView = (TextView)findViewById(R.id.textview_polling_response_answer_quote_mobile);
            m_oPollingResponseSingleResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_single_response_container_mobile);
            m_oPollingResponseMultipleResponsesLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_multiple_responses_container_mobile);

            m_oPollingResponseSingleResponseRadioGroup = (RadioGroup)findViewById(R.id.radiogroup_polling_response_single_response_mobile);

            m_oPollingResponseChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_0_mobile);
            m_oPollingResponseChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_1_mobile);
            m_oPollingResponseChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_2_mobile);
            m_oPollingResponseChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_3_mobile);
            m_oPollingResponseChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_4_mobile);

            m_oPollingResponseChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_0_mobile);
            m_oPollingResponseChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_1_mobile);
            m_oPollingResponseChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_2_mobile);
            m_oPollingResponseChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_3_mobile);
            m_oPollingResponseChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_4_mobile);

            m_oPollingResponseOkButton = (Button)findViewById(R.id.button_polling_response_ok_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oPollingResultResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_response_container_tablet);
            m_oPollingResultTitleTextView = (TextView)findViewById(R.id.textview_polling_result_title_tablet);
            m_oPollingResultCloseButton = (Button)findViewById(R.id.button_polling_result_close_tablet);
            m_oPollingResultQuestionTextView = (TextView)findViewById(R.id.textview_polling_result_question_tablet);

            m_oPollingResultChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_0_tablet);
            m_oPollingResultChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_1_tablet);
            m_oPollingResultChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_2_tablet);
            m_oPollingResultChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_3_tablet);
            m_oPollingResultChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_4_tablet);

            m_oPollingResultChoice0ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_0_tablet);
            m_oPollingResultChoice1ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_1_tablet);
            m_oPollingResultChoice2ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_2_tablet);
            m_oPollingResultChoice3ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_3_tablet);
            m_oPollingResultChoice4ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_4_tablet);

            m_oPollingResultPercentageChoice0TextView = (TextView)findViewById(R.id.textview_polling_result_choice_0_tablet);
            m_oPollingResultPercentageChoice1TextView = (TextView)findViewById(R.id.textview_polling_result_choice_1_tablet);
            m_oPollingResultPercentageChoice2TextView = (TextView)findViewById(R.id.textview_polling_result_choice_2_tablet);
            m_oPollingResultPercentageChoice3TextView = (TextView)findViewById(R.id.textview_polling_result_choice_3_tablet);
            m_oPollingResultPercentageChoice4TextView = (TextView)findViewById(R.id.textview_polling_result_choice_4_tablet);

            m_oPollingResultChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_0_tablet);
            m_oPollingResultChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_1_tablet);
            m_oPollingResultChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_2_tablet);
            m_oPollingResultChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_3_tablet);
            m_oPollingResultChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_4_tablet);

            m_oPollingResultOkButton = (Button)findViewById(R.id.button_polling_result_ok_tablet);
        }
        else {
            m_oPollingResultResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_response_container_mobile);
            m_oPollingResultTitleTextView = (TextView)findViewById(R.id.textview_polling_result_title_mobile);
            m_oPollingResultCloseButton = (Button)findViewById(R.id.button_polling_result_close_mobile);
            m_oPollingResultQuestionTextView = (TextView)findViewById(R.id.textview_polling_result_question_mobile);

            m_oPollingResultChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_0_mobile);
            m_oPollingResultChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_1_mobile);
            m_oPollingResultChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_2_mobile);
            m_oPollingResultChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_3_mobile);
            m_oPollingResultChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_4_mobile);

            m_oPollingResultChoice0ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_0_mobile);
            m_oPollingResultChoice1ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_1_mobile);
            m_oPollingResultChoice2ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_2_mobile);
            m_oPollingResultChoice3ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_3_mobile);
            m_oPollingResultChoice4ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_4_mobile);

            m_oPollingResultPercentageChoice0TextView = (TextView)findViewById(R.id.textview_polling_result_choice_0_mobile);
            m_oPollingResultPercentageChoice1TextView = (TextView)findViewById(R.id.textview_polling_result_choice_1_mobile);
            m_oPollingResultPercentageChoice2TextView = (TextView)findViewById(R.id.textview_polling_result_choice_2_mobile);
            m_oPollingResultPercentageChoice3TextView = (TextView)findViewById(R.id.textview_polling_result_choice_3_mobile);
            m_oPollingResultPercentageChoice4TextView = (TextView)findViewById(R.id.textview_polling_result_choice_4_mobile);

            m_oPollingResultChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_0_mobile);
            m_oPollingResultChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_1_mobile);
            m_oPollingResultChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_2_mobile);
            m_oPollingResultChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_3_mobile);
            m_oPollingResultChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_4_mobile);

            m_oPollingResultOkButton = (Button)findViewById(R.id.button_polling_result_ok_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oAttendeeListTitleTextView = (TextView)findViewById(R.id.textview_attendee_list_title_tablet);
            m_oAttendeeListCloseButton = (Button)findViewById(R.id.attendee_list_close_button_tablet);
            m_oAttendeeListInviteButtonLayout = (LinearLayout)findViewById(R.id.attendee_list_invite_button_layout_tablet);
            m_oAttendeeListInviteButton = (Button)findViewById(R.id.attendee_list_invite_button_tablet);
            m_oAttendeeListLowerAllHandButton = (Button)findViewById(R.id.attendee_list_lower_all_hand_button_tablet);
        }
        else {
            m_oAttendeeListTitleTextView = (TextView)findViewById(R.id.textview_attendee_list_title_mobile);
            m_oAttendeeListCloseButton = (Button)findViewById(R.id.attendee_list_close_button_mobile);
            m_oAttendeeListInviteButtonLayout = (LinearLayout)findViewById(R.id.attendee_list_invite_button_layout_mobile);
            m_oAttendeeListInviteButton = (Button)findViewById(R.id.attendee_list_invite_button_mobile);
            m_oAttendeeListLowerAllHandButton = (Button)findViewById(R.id.attendee_list_lower_all_hand_button_mobile);
        }

        m_oLeftNavigationRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_left_navigation);
        m_oRightNavigationRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_right_navigation);
        m_oLeftNavigationButton = (Button) findViewById(R.id.button_left_navigation);
        m_oRightNavigationButton = (Button) findViewById(R.id.button_right_navigation);

        m_oAnnotationToolbarRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_annotation);
        m_oAnnotationStopButton= (Button) findViewById(R.id.button_annotation_on);
        m_oAnnotationPenButton= (Button) findViewById(R.id.button_pen);
        m_oAnnotationHighlightButton= (Button) findViewById(R.id.button_highlight);
        m_oAnnotationSpotlightButton= (Button) findViewById(R.id.button_spotlight);
        m_oAnnotationEraserButton= (Button) findViewById(R.id.button_eraser);
        m_oAnnotationMoreButton= (Button) findViewById(R.id.button_more);
        m_oAnnotationColorButton= (Button) findViewById(R.id.button_color);
        m_oPAnnotationDrawingView = (PAnnotationDrawingView) findViewById(R.id.annotation_drawing);
        m_oAnnotationMoreButtonLinearLayout = (LinearLayout)findViewById(R.id.button_more_layout);

        m_oAnnotationMoreButtonLandscapeLinearLayout = (LinearLayout)findViewById(R.id.button_more_landscape_layout);
        m_oAnnotationToolbarRelativeLandscapeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_annotation_landscape);
        m_oAnnotationStopLandscapeButton= (Button) findViewById(R.id.button_annotation_on_landscape);
        m_oAnnotationPenLandscapeButton= (Button) findViewById(R.id.button_pen_landscape);
        m_oAnnotationHighlightLandscapeButton= (Button) findViewById(R.id.button_highlight_landscape);
        m_oAnnotationSpotlightLandscapeButton= (Button) findViewById(R.id.button_spotlight_landscape);
        m_oAnnotationEraserLandscapeButton= (Button) findViewById(R.id.button_eraser_landscape);
        m_oAnnotationMoreLandscapeButton= (Button) findViewById(R.id.button_more_landscape);
        m_oAnnotationColorLandscapeButton= (Button) findViewById(R.id.button_color_landscape);

        m_oColorLinearLayout = (LinearLayout) findViewById(R.id.color_panel_layout);
        m_oBrushSizeTitleTextView = (TextView)  findViewById(R.id.seekbar_title_textview);
        m_oBrushSizeSeekbar = (SeekBar) findViewById(R.id.annotation_seekbar);
        m_oRedColorButton = (Button) findViewById(R.id.color_red_button);
        m_oGreenColorButton = (Button) findViewById(R.id.color_green_button);
        m_oBlueColorButton = (Button) findViewById(R.id.color_blue_button);
        m_oYellowColorButton = (Button) findViewById(R.id.color_yellow_button);
        m_oBlackColorButton = (Button) findViewById(R.id.color_black_button);
        m_oPinkColorButton = (Button) findViewById(R.id.color_pink_button);
        m_oPurpleColorButton = (Button) findViewById(R.id.color_purple_button);
        m_oOrangeColorButton = (Button) findViewById(R.id.color_orange_button);
        m_oBrownColorButton = (Button) findViewById(R.id.color_brown_button);
        m_oGrayColorButton = (Button) findViewById(R.id.color_gray_button);
        m_oLightBlueColorButton = (Button) findViewById(R.id.color_light_blue_button);
        m_oDarkGreenColorButton = (Button) findViewById(R.id.color_dark_green_button);
        // ALWAYS_HIDDEN keeps the soft keyboard closed whenever this window gains focus. The chat,
        // invite and trace-level edit texts on screen do not pop it open on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The trace-level entry field and its OK button start hidden, so the About panel opens
        // without them.
        m_oTraceLevelEditText.setVisibility(View.GONE);
        m_oTraceLevelOkButton.setVisibility(View.GONE);

        // The spotlight surface is created in code rather than taken from the layout, so its click
        // and touch listeners are attached here. Its position comes from the layer order set
        // further down.
        m_oSpotlightCameraImageView = new SurfaceView(this);
        // Registering this Activity as the holder callback means surfaceCreated, surfaceChanged
        // and surfaceDestroyed on this class drive rendering into the spotlight surface. Drawing
        // is possible only between the created and destroyed callbacks.
        m_oSpotlightCameraImageView.getHolder().addCallback(this);
        m_oSpotlightCameraImageView.setOnClickListener(new touchListener());
        m_oSpotlightCameraImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View i_oView, MotionEvent i_oEvent) {
                // Returning false leaves the event unconsumed, so the click listener still fires.
                // The scale detector still sees every touch first. m_oScaleDetector must already
                // exist before the first touch reaches this surface, or this call throws.
                m_oScaleDetector.onTouchEvent(i_oEvent);
                return false;
            }
        });
        m_oSpotlightCameraNameTextView = new TextView(this);
        // The style applied here also sets a size. The setTextSize call that follows replaces that
        // size with the small camera-name dimension, so only the style's other attributes remain.
        m_oSpotlightCameraNameTextView.setTextAppearance(this, android.R.style.TextAppearance_Small);
        // getDimension returns a pixel value scaled for the current screen density.
        m_oSpotlightCameraNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.small_camera_name_text_size));
        m_oSpotlightCameraNameTextView.setSingleLine(true);
        m_oSpotlightCameraNameTextView.setBackgroundColor(Color.BLACK);
        m_oSpotlightCameraNameTextView.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams l_oSpeakingImageLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin is in raw pixels, not dp, so the gap shrinks on denser screens. These params
        // are applied to the speaking icon, not the name view, and space the icon 15 px from the
        // name.
        l_oSpeakingImageLP.leftMargin = 15;

        m_oSpotlightWebcamSpeakingImageView = new ImageView(m_oContext);
        m_oSpotlightWebcamSpeakingImageView.setBackgroundResource(R.drawable.speaking);
        // INVISIBLE, unlike GONE, keeps the icon's space in the row. Showing it when someone
        // speaks therefore does not shift the name or resize the strip.
        m_oSpotlightWebcamSpeakingImageView.setVisibility(View.INVISIBLE);

        //add name & speaking image to m_oSpotlightWebcamNameSpeakerLinearLayout
        m_oSpotlightWebcamNameSpeakerLinearLayout = new LinearLayout(this);
        m_oSpotlightWebcamNameSpeakerLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        m_oSpotlightWebcamNameSpeakerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        m_oSpotlightWebcamNameSpeakerLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        m_oSpotlightWebcamNameSpeakerLinearLayout.setBackgroundColor(Color.TRANSPARENT);
        // The explicit indices fix the order within the horizontal row: the name comes first, then
        // the speaking icon to its right.
        m_oSpotlightWebcamNameSpeakerLinearLayout.addView(m_oSpotlightCameraNameTextView, 0);
        m_oSpotlightWebcamNameSpeakerLinearLayout.addView(m_oSpotlightWebcamSpeakingImageView, 1, l_oSpeakingImageLP);

        //switch camera during spotlight
        m_oCameraSwitchButtonForSpotlight = new Button(this);
        m_oCameraSwitchButtonForSpotlight.setBackgroundResource(R.drawable.camera_switch);
        // The switch listener is a field of this class. Field initializers run before this method,
        // so the listener is already set when it is attached.
        m_oCameraSwitchButtonForSpotlight.setOnClickListener(OnSelfCameraSwitchButtonListenerForSpotlight);

        //add flash lamp switch button only when device has flash lamp
        if (m_oContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            m_oFlashLightButtonForSpotlight = new Button(this);
            m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_off);
            m_oFlashLightButtonForSpotlight.setOnClickListener(OnSelfCameraFlashlightListener);
        }

        RelativeLayout.LayoutParams l_oImageSurfaceLP = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams l_oP = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_BOTTOM pins the name-and-speaker strip to the bottom edge of the spotlight
        // window. The strip spans the full width and is only as tall as its content, so it
        // overlays the lower part of the video.
        l_oP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        //The first layer
        m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraImageView, 0, l_oImageSurfaceLP);
        //The second layer
        m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightWebcamNameSpeakerLinearLayout, 1, l_oP);

        // Replacing the static with the application context means the static field does not hold
        // this Activity, so it does not keep this Activity alive after it is destroyed. Everything
        // above this point that used m_oContext still saw the value it held on entry.
        m_oContext = getApplicationContext();

        //Text style
        Typeface l_oTypeFace = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface l_oBoldTypeFace = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
        m_oInviteAttendeeTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oInvitePanelistCheckBox.setTypeface(l_oTypeFace);
        m_oInviteEmailButton.setTypeface(l_oTypeFace);
        m_oInviteCopyButton.setTypeface(l_oTypeFace);
        m_oInviteSMSButton.setTypeface(l_oTypeFace);
        m_oInviteAttendeeEditText.setTypeface(l_oTypeFace);
        m_oInviteByTextView.setTypeface(l_oTypeFace);

        m_oCallInfoTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oCallInfoEditText.setTypeface(l_oTypeFace);

        m_oChatTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oChatHistoryEditText.setTypeface(l_oTypeFace);
        m_oChatWindowEditText.setTypeface(l_oTypeFace);
        m_oToUserTextView.setTypeface(l_oTypeFace);
        m_oSendButton.setTypeface(l_oTypeFace);

        m_oAboutBuildNumberTextView.setTypeface(l_oTypeFace);
        m_oTraceLevelEditText.setTypeface(l_oTypeFace);
        m_oTraceLevelOkButton.setTypeface(l_oTypeFace);
        m_oAboutClientName.setTypeface(l_oBoldTypeFace);

        m_oChatButton.setTypeface(l_oTypeFace);
        m_oAttendeeButton.setTypeface(l_oTypeFace);
        m_oBecomePresenterButton.setTypeface(l_oTypeFace);
        m_oToPresentButton.setTypeface(l_oTypeFace);
        m_oAudioButton.setTypeface(l_oTypeFace);
        m_oSelfWebcamButton.setTypeface(l_oTypeFace);
        m_oMeetingIDButton.setTypeface(l_oTypeFace);
        m_oMoreButton.setTypeface(l_oTypeFace);
        m_oCloseButton.setTypeface(l_oTypeFace);
        m_oShareDesktopButton.setTypeface(l_oTypeFace);
        m_oBottomShareDesktopButton.setTypeface(l_oTypeFace);
        m_oBottomMeetingIDButton.setTypeface(l_oTypeFace);
        m_oBottomMoreButton.setTypeface(l_oTypeFace);
        m_oBottomCloseButton.setTypeface(l_oTypeFace);

        m_oPollingResponseTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oPollingResponseQuestionTextView.setTypeface(l_oTypeFace);
        m_oPollingResponseAnsQuoteTextView.setTypeface(l_oTypeFace);

        m_oPollingResponseChoice0RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice1RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice2RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice3RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice4RadioButton.setTypeface(l_oTypeFace);

        m_oPollingResponseChoice0Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice1Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice2Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice3Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice4Checkbox.setTypeface(l_oTypeFace);

        m_oPollingResponseOkButton.setTypeface(l_oTypeFace);

        m_oPollingResultTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oPollingResultQuestionTextView.setTypeface(l_oTypeFace);
        m_oPollingResultChoice0RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice1RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice2RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice3RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice4RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice0TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice1TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice2TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice3TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice4TextView.setTypeface(l_oTypeFace);

        m_oPollingResultChoice0Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice1Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice2Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice3Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice4Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultOkButton.setTypeface(l_oTypeFace);

        m_oAttendeeListTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oAttendeeListInviteButton.setTypeface(l_oTypeFace);

        // bringToFront moves each push-to-talk layout to the top of its parent's drawing order.
        // This keeps them above views added to that parent earlier. If new views are added to the
        // same parent later, this must be called again.
        m_oPushToTalkPortraitRelativeLayout.bringToFront();
        m_oPushToTalkLandscapeRelativeLayout.bringToFront();

        m_oStartAnnotationButton.setTypeface(l_oTypeFace);
        m_oBottomStartAnnotationButton.setTypeface(l_oTypeFace);

        // The static bundle is replaced only when a saved state is passed in. A fresh start, where
        // the argument is null, keeps whatever bundle an earlier instance stored.
        if (i_oSavedInstanceState != null) {
            m_oBundle = i_oSavedInstanceState;
        }
        // Title-bar touch listeners, which let the chat, invite, attendee, about, polling and
        // call-info panels respond to touches on their headers, are attached only on Chromebooks
        // or tablets. On phones the titles get no touch listener.
        if ((PJoinMeetingDialog.m_bDetectedChromebookDevice) || (PUtility.isTablet(m_oContext))) {
            m_oChatTitleTextView.setOnTouchListener(ChatLayoutOnTouchListener);
            m_oInviteAttendeeTitleTextView.setOnTouchListener(InviteLayoutOnTouchListener);
            m_oAttendeeListTitleTextView.setOnTouchListener(AttendeeLayoutOnTouchListener);
            m_oAboutTitleTextView.setOnTouchListener(AboutLayoutOnTouchListener);
            m_oPollingResponseTitleTextView.setOnTouchListener(PollingResponseLayoutOnTouchListener);
            m_oPollingResultTitleTextView.setOnTouchListener(PollingResultLayoutOnTouchListener);
            m_oCallInfoTitleTextView.setOnTouchListener(CallInfoLayoutOnTouchListener);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // HD snapshot state is reset on every start, so a snapshot shown before the activity was
        // stopped is not shown again.
        m_bHDScreenshotButtonClicked = false;
        PSharingScreenDialog.m_bDisplayHDSnapshotTakenBySelf = false;
        PSharingScreenDialog.m_bDisplayHDSnapshot = false;

        // Screen size comes from the static context's display metrics and is refreshed on every
        // start.
        DisplayMetrics displayMetrics = m_oContext.getResources().getDisplayMetrics();
        m_iViewerScreenWidth = displayMetrics.widthPixels;
        m_iViewerScreenHeight = displayMetrics.heightPixels;

        String sVersion = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSystemVersion() + " (build#: "
                + PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientVersion() + ")";
        m_oAboutBuildNumberTextView.setText(sVersion);
        m_oAboutClientName.setText(getResources().getString(R.string.app_name));

        m_oAttendeeListTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.PAttendeeListDialog::OnInitDialog.ParticipantList"));
        m_oChatTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.IDD_CHAT_POPUP.WindowText"));
        m_oSendButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SEND"));
        m_oToUserTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.IDD_CHAT_POPUP.IDC_TO"));
        m_oInviteAttendeeTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.INVITE_ATTENDEE"));
        m_oInviteEmailButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.EMAIL"));
        m_oInviteCopyButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.COPY"));
        m_oInviteSMSButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("iOSGUI.PInviteViewController::viewDidLoad.SMS"));
        m_oInvitePanelistCheckBox.setText(" " + PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.PInviteAttendeeDialog::OnInitDialog.InvitePanelists"));
        m_oInviteByTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.IDD_INVITE_ATTENDEE.IDC_STATIC4"));
        // The top bar and the bottom bar carry the same labels, so both are set from the same
        // source.
        m_oMeetingIDButton.setText(PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
        m_oBottomMeetingIDButton.setText(PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
        m_oAttendeeListInviteButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Invite"));
        m_oPopupMessageEditText.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam"));
        m_oPopupCancelButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.CANCEL"));
        m_oPopupOkButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"));

        // The format and HD screenshot controls start hidden on every start.
        m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
        m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);

        m_oCallInfoTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));

        m_oChatButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CAttendeeDialog::OnInitDialog.sChat"));
        m_oAttendeeButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.Participants"));
        m_oBecomePresenterButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PControlPanelWnd::CreateButtonControls.BecomePresenter"));
        m_oToPresentButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PControlPanelWnd::CreateButtonControls.ToPresent"));
        m_oAudioButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CScreenShare::OnInitDialog.AudioMode"));
        m_oSelfWebcamButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PControlPanelWnd::CreateButtonControls.Webcam"));
        m_oMoreButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PScheduledDialog::PScheduledDialog.More"));
        m_oCloseButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.MainWindow::MainWindow.Exit"));
        m_oShareDesktopButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CGroupList::OnCustomDraw.StartSharing"));
        m_oStartAnnotationButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PCAnnotationDialog::OnInitDialog.Caption"));
        m_oBottomStartAnnotationButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PCAnnotationDialog::OnInitDialog.Caption"));
        m_oBottomShareDesktopButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CGroupList::OnCustomDraw.StartSharing"));
        m_oBottomMoreButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PScheduledDialog::PScheduledDialog.More"));
        m_oBottomCloseButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.MainWindow::MainWindow.Exit"));

        ShowHideFlashlightButton();

        // SMS invitations need a telephony-capable device
        if (!getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            m_oInviteSMSButton.setVisibility(View.GONE);
        }

        // Set last, after every label and visibility is in place.
        m_bActivityStarted = true;
    }

    public void SendButtonClicked() {
        // trim() makes a whitespace-only message count as empty, so it is dropped without sending.
        String message = m_oChatWindowEditText.getText().toString().trim().toString();
        Participant fromParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();

        if (message.length() == 0) {
            return;
        } else {
            int selectedPos = m_oAttendeeListSpinner.getSelectedItemPosition();
            // The spinner position is turned into a user id through the adapter, so the spinner
            // and the adapter must hold the same list in the same order.
            int toUserID = m_oParticipantArrayAdapterForChatTo.GetUserIdByPosition(selectedPos);

        // Bit 1 of the user type marks a host. Hosts send through the host control dialog and
        // everyone else through the attendee control dialog.
        if ((PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType()
                & 1) > 0)
        {
            boolean bReturnValue = PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().SendChatMessage(toUserID, message);
            // The message is echoed into the local history only when the send reports success.
            if (bReturnValue == true)
                this.OnChatMessageUpdate(fromParticipant.getM_iUserId(), toUserID, message);
        }
        else
        {
            boolean bReturnValue = PJoinMeetingDialog.GetVirtualGUI().getM_oVAttendeeControlDialog().SendChatMessage(toUserID, message);
            if (bReturnValue == true)
                this.OnChatMessageUpdate(fromParticipant.getM_iUserId(), toUserID, message);
        }

             // The input box is cleared whether or not the send succeeded.
             m_oChatWindowEditText.setText("");
        }
    }

    public void OnChatMessageUpdate(int iFromUserId, int iToUserId, String sBody) {
        String startTag = "<__Question__>";
        String endTag = "</__Question__>";

        String startTagAnswer = "<__Answer__>";
        String endTagAnswer = "</__Answer__>";

        if (sBody.startsWith(startTag)) {
            // The tag lengths are fixed: "<__Question__>" is 14 characters and "<__Answer__>" is
            // 12, so both offsets land on the first character of the text inside the tags. A
            // question without its closing tag runs to the end, and one without both answer tags,
            // such as an unanswered one, has an empty answer.
            int iQuestionEnd = sBody.lastIndexOf(endTag);
            int iAnswerStart = sBody.lastIndexOf(startTagAnswer);
            int iAnswerEnd = sBody.lastIndexOf(endTagAnswer);
            String questionBody = sBody.substring(14, iQuestionEnd < 14 ? sBody.length() : iQuestionEnd);
            String answerBody = (iAnswerStart < 0 || iAnswerEnd < iAnswerStart + 12) ? "" : sBody.substring(iAnswerStart + 12, iAnswerEnd);

            m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId)
                                            + " to " + GetUserNameFromUserId(iToUserId) + ":" + " <br></b>"));

            m_oChatHistoryEditText.append(Html.fromHtml("<b>Question: </b>" + questionBody
                    + "<br>" + "<b>Answer: </b>" + answerBody + "<br>"));

            m_oChatHistoryEditText.append("\n");
        }
        else {
                    // Only the header goes through Html.fromHtml here; the plain message body is
                    // appended as is, so any markup in it shows literally. In the question branch
                    // above, the question and answer text is parsed as HTML.
                    m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId) + " to "
                + GetUserNameFromUserId(iToUserId) + ": <br></b>"));
            m_oChatHistoryEditText.append(sBody + "\n\n");
        }
    }

        public void UpdateChangeHostParticipant(View v)
        {
            // Menu item ids are assigned in the order entries are added, 0, 1, 2 and so on. Each
            // id is therefore the entry's index in oParticipantVectorForChangeHost, and the click
            // handler relies on that.
            Context oContextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
            PopupMenu popup = new PopupMenu(oContextThemeWrapper, v);
            ParticipantVector oParticipantVectorForChangeHost = new ParticipantVector();
            ParticipantVector oParticipantVectorAll = PJoinMeetingDialog.GetPhysicalGUI()
                    .GetParticipantList(true);
            int iIsMe = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
            int j = 0;

            for (int i = 0; i < oParticipantVectorAll.size(); i++) {
                Participant oParticipant = oParticipantVectorAll.get(i);

                if (oParticipant
                        .getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE) {
                    continue;
                }

                // Only native desktop and mobile clients can be offered as host. Flash,
                // JavaScript, persistent attendee viewer and status 3 entries are skipped.
                if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_PC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_MAC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_ANDROID
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_IOS
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_LINUX) {
                    if (oParticipant.getM_iClientProductType() == ClientProductType.CLIENT_PRODUCT_TYPE_PERSISTENT_ATTENDEE_VIEWER)
                        continue;
                    if (oParticipant
                            .getM_iUserAgent() == UserAgent.USER_AGENT_FLASH) {
                        continue;
                    }
                    if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
                        continue;
                    }
                    if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_VIRTUAL)
                        continue;
                    if (oParticipant.getM_hStatus() == 3)
                        continue;
                    // The local user is listed only when not already a host.
                    if (iIsMe == oParticipant.getM_iUserId()) {
                        if ((oParticipant.getM_iUserType() & 1) > 0)
                            continue;
                    }

                    oParticipantVectorForChangeHost.add(oParticipant);
                    popup.getMenu().add(Menu.NONE, j, Menu.NONE, oParticipant.getM_sUserName());
                    // Current hosts are shown with a check mark.
                    if ((oParticipant.getM_iUserType() & 1) > 0) {
                        popup.getMenu().getItem(j).setCheckable(true);
                        popup.getMenu().getItem(j).setChecked(true);
                    } else {
                        popup.getMenu().getItem(j).setCheckable(false);
                        popup.getMenu().getItem(j).setChecked(false);
                    }
                    j++;
                }

            }
            // With no eligible participant, no menu appears and no message is shown. The presenter
            // picker shows an alert in that case.
            if (oParticipantVectorForChangeHost.size() > 0) {
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Entries are scanned in menu order. Reaching one whose name contains
                        // "view all participants" opens the full attendee list and ends the scan.
                        // Otherwise the entry whose index equals the clicked item id is made host.
                        for (int i = 0; i < oParticipantVectorForChangeHost.size(); i++) {
                        Participant p = oParticipantVectorForChangeHost.get(i);
                        if (p.getM_sUserName().toLowerCase()
                                .contains("view all participants")) {
                            // The flag is set before performClick so that the attendee button
                            // handler sees it.
                            m_bShowFullAttendeeList = true;
                            m_oAttendeeButton.performClick();
                            break;
                            }
                        if (i == item.getItemId()) {
                                PJoinMeetingDialog.GetVirtualGUI()
                                        .getM_oGUIMeeting()
                                    .MakeHost(p.getM_iUserId());
                            break;
                            }
                        }
                        return false;
                    }
                });
            }
        }

        /**
         * Built the same way as the host picker, using bit 4 of the user type (presenter) instead
         * of bit 1. Item ids are again indexes into m_oParticipantVectorForChangePresenter.
         */
        public void UpdateChangePresenterParticipant(View v) {
            Context oContextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
            PopupMenu popup = new PopupMenu(oContextThemeWrapper, v);
            ParticipantVector m_oParticipantVectorForChangePresenter = new ParticipantVector();
            ParticipantVector oParticipantVectorAll = PJoinMeetingDialog
                    .GetPhysicalGUI().GetParticipantList(true);
            int iIsMe = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser()
                    .GetUserId();
            int j = 0;

            for (int i = 0; i < oParticipantVectorAll.size(); i++) {
                Participant oParticipant = oParticipantVectorAll
                        .get(i);

                if (oParticipant
                        .getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE) {
                    continue;
                }
                if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_PC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_MAC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_ANDROID
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_IOS
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_LINUX) {
                    if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_VIRTUAL)
                        continue;
                    if (oParticipant
                            .getM_iUserAgent() == UserAgent.USER_AGENT_FLASH) {
                        continue;
                    }
                    if (oParticipant
                            .getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
                        continue;
                    }
                    if (oParticipant.getM_iClientProductType() == ClientProductType.CLIENT_PRODUCT_TYPE_PERSISTENT_ATTENDEE_VIEWER)
                        continue;
                    // The local user is listed only when not already presenter.
                    if (iIsMe == oParticipant.getM_iUserId()) {
                        if ((oParticipant.getM_iUserType() & 4) > 0)
                            continue;
                    }
                    if (oParticipant.getM_hStatus() == 3)
                        continue;
                    m_oParticipantVectorForChangePresenter.add(oParticipant);
                    popup.getMenu()
                            .add(Menu.NONE, j, Menu.NONE,
                                    oParticipant.getM_sUserName());
                    // The current presenter is shown with a check mark.
                    if ((oParticipant.getM_iUserType() & 4) > 0) {
                        popup.getMenu().getItem(j).setCheckable(true);
                        popup.getMenu().getItem(j).setChecked(true);
                    } else {
                        popup.getMenu().getItem(j).setCheckable(false);
                        popup.getMenu().getItem(j).setChecked(false);
                    }
                    j++;
                }
            }
            if (m_oParticipantVectorForChangePresenter.size() > 0) {
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        for (int i = 0; i < m_oParticipantVectorForChangePresenter
                                .size(); i++)
                        {
                            Participant p = m_oParticipantVectorForChangePresenter
                                    .get(i);
                            // Same scan as in the host picker: an entry containing "view all
                            // participants" opens the full attendee list, and otherwise the
                            // clicked index selects the new presenter.
                            if (p.getM_sUserName().toLowerCase()
                                    .contains("view all participants")) {
                                    m_bShowFullAttendeeList = true;
                                m_oAttendeeButton.performClick();
                                break;
                                }
                            if (i == item.getItemId()) {
                                PJoinMeetingDialog.GetVirtualGUI()
                                        .getM_oVHostControlDialog()
                                        .ChangePresenter(p.getM_iUserId(),
                                            p.getM_sUserUid());
                                break;
                                }
                        }
                        return false;
                    }
                });
            }
            else
            {
                ShowAlertMessage(
                        "",
						PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                        .GetTranslation(
                                        "IOSGUI.PWebcamContainerViewController:ChangePresenterButtonClicked.AttendeeSelectionFailed"));
            }
        }

        /**
         * Rebuilds the chat "to" list and picks the spinner entry.
         */
        public void UpdateAttendeeListForChatTo() {
            m_AttendeeNameListForChatTo.clear();
            m_oParticipantVectorForChatTo = PJoinMeetingDialog
                    .GetPhysicalGUI().GetParticipantListForChatTo();
            // The array is the size of the full vector. Slots for virtual clients stay null, so
            // users[i] is read only inside the non-virtual branch.
            Participant[] users = new Participant[m_oParticipantVectorForChatTo.size()];

            boolean bInList = false;
            // Both indexes default to 0, the first entry, when no matching user is found.
            int iIndex = 0;
            int iToUserListIndex = 0;

            for (int i = 0; i < m_oParticipantVectorForChatTo
                    .size(); i++)
            {
                if (m_oParticipantVectorForChatTo.get(i)
                        .getM_iClientType() != ClientType.CLIENT_TYPE_VIRTUAL)
                {
                    AddAttendeeForChatTo(m_oParticipantVectorForChatTo.get(i));
                    users[i] = m_oParticipantVectorForChatTo.get(i);

                    if (m_iChatoToUserId == users[i]
                            .getM_iUserId()) {
                        bInList = true;
                        // Indexes are positions in the full vector, virtual clients included. That
                        // matches the vector handed to the adapter by PushValues below.
                        iIndex = i;
                    }

                    if (m_iChatToFromUserId == users[i]
                            .getM_iUserId()) {
                        iToUserListIndex = i;
                    }
                }
            }

            // The adapter gets the whole vector, so spinner positions line up with the indexes
            // found above.
            m_oParticipantArrayAdapterForChatTo.PushValues(m_oParticipantVectorForChatTo);
            m_oParticipantArrayAdapterForChatTo.notifyDataSetChanged();

            // Spinner (list) ON CHAT WINDOW TO...
            if (m_iChatToFromUserId != -1) {
                if (bInList == true)
                    m_oAttendeeListSpinner.setSelection(iIndex);
                else
                    m_oAttendeeListSpinner.setSelection(iToUserListIndex);
            } else {
                m_oAttendeeListSpinner.setSelection(iIndex);
            }

            m_oAttendeeListSpinner.invalidate();
        }

    public void AddAttendeeForChatTo(Participant a_oParticipant)
    {
        // The staff id gets one combined label, for example "Staff (Host/Presenter/Panelist)"
        // built from the translations, and id 0 gets the "All" entry. Entries are appended in call
        // order with no duplicate check.
        if ( a_oParticipant.getM_iUserId() == ModuleVirtualGUIConstants.STAFF_USER_ID )
        {
            String l_sStaff = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnClickedChatUserlist.Staff");
            String l_sHost = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host");
            String l_sPresenter = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Presenter");
            String l_sPanelist = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PAttendeeControlDialog::UpdateAttendeeList.Panelist");
            String l_sStaffInit = l_sStaff + " (" + l_sHost + "/" + l_sPresenter + "/"+ l_sPanelist + ")";
            m_AttendeeNameListForChatTo.add(l_sStaffInit);
        }
        else
        {
            if ( a_oParticipant.getM_iUserId() == 0 )
            {
                m_AttendeeNameListForChatTo.add(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CChatDialog::OnBnClickedSend.All"));
            }
            else
            {
                m_AttendeeNameListForChatTo.add(a_oParticipant.getM_sUserName());
            }
        }
    }

    public void UpdateAttendeeList()
    {
        int l_iMyUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        // The invite row needs bit 1 or 0x100 of the user type, and invite must not be disabled.
        if ((((l_iMyUserType & 1) > 0) ||
                ((l_iMyUserType & 0x100) > 0)) && !PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetDisableInvite())  // Only these user types may invite
        {
            m_oAttendeeListInviteButtonLayout.setVisibility(LinearLayout.VISIBLE);
        }
        else
        {
            m_oAttendeeListInviteButtonLayout.setVisibility(LinearLayout.GONE);
        }

        // Lower-all needs the show flag as well as bit 1, 0x100 or 4, so it allows one more user
        // type than invite does.
        if (m_bShowLowerAllHandButton && (((l_iMyUserType & 1) > 0) ||
                        ((l_iMyUserType & 0x100) > 0) ||
                        ((l_iMyUserType & 4) > 0)))
        {
            m_oAttendeeListLowerAllHandButton.setVisibility(LinearLayout.VISIBLE);
        }
        else
        {
            m_oAttendeeListLowerAllHandButton.setVisibility(LinearLayout.GONE);
        }

        Participant l_oParticipantIsMe = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        // The user type is read from the physical GUI's own participant here, but from the virtual
        // GUI user above. If none of bits 1, 0x100, 4 or 0x80 is set, the full list is turned off.
        // Nothing here turns it back on.
        if( ((l_oParticipantIsMe.getM_iUserType() & 1) > 0) ||
                ((l_oParticipantIsMe.getM_iUserType() & 0x100) > 0) ||
                ((l_oParticipantIsMe.getM_iUserType() & 4) > 0) ||
                ((l_oParticipantIsMe.getM_iUserType() & 0x80) > 0) ) // Only these are allowed to display the full list of the attendees
        {
            // Do nothing
        }
        else
        {
            m_bShowFullAttendeeList = false;
        }

        if (!m_oParticipantVector.isEmpty())
        {
            m_oParticipantVector.clear();
        }

        m_aParticipantArrayList.clear();

        // GetParticipantList receives the inverse of the full-list flag.
        if (m_bShowFullAttendeeList)
        {
            m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
        }
        else
        {
            m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(true);
        }

        // Participants whose client type is virtual are dropped, so the adapter's list can be
        // shorter than the vector.
        for (int l_iIndex = 0; l_iIndex < m_oParticipantVector.size(); l_iIndex++)
        {
            // Virtual attendees are not shown in the attendee list
            if ( m_oParticipantVector.get(l_iIndex).getM_iClientType() != ClientType.CLIENT_TYPE_VIRTUAL )
            {
                m_aParticipantArrayList.add(m_oParticipantVector.get(l_iIndex));
            }
        }

        // The adapter is notified only after the list has been fully rebuilt.
        m_oAttendeeListAdapter.notifyDataSetChanged();
    }

    public String GetUserNameFromUserId(int a_iUser)
    {
        String l_sName = "";
        // The staff and 0 checks sit inside the loop. With an empty participant vector, every id,
        // including staff and 0, yields an empty string. An id that matches no participant also
        // yields an empty string.
        for(int i=0 ; i < m_oParticipantVector.size() ; i++ )
        {
            if ( a_iUser == ModuleVirtualGUIConstants.STAFF_USER_ID )
            {
                l_sName = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnClickedChatUserlist.Staff");
                break;
            }
            else if ( a_iUser == 0 )
            {
                l_sName = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CChatDialog::OnBnClickedSend.All");
                break;
            }
            else if (a_iUser == m_oParticipantVector.get(i).getM_iUserId())
            {
                l_sName = m_oParticipantVector.get(i).getM_sUserName();
                break;
            }
        }

        return l_sName;
    }

    public void RaiseHandButtonClicked()
    {
        // This toggles the hand from its current state. The update flag is set whichever way it
        // went.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetIsHandRaised())
        {
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerMyHand();
        }
        else
        {
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RaiseMyHand();
        }

        m_bUpdateRaiseHandStatus = true;
    }

    public void LowerAllRaisedHandsButtonClicked()
    {
        // 0 is passed as the user id. Elsewhere in this class, id 0 stands for all attendees.
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerHandByHost(0);
        m_bUpdateRaiseHandStatus = true;
    }

    public void OnApplicationClose()
    {
        // Show confirmation dialog
        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnApplicationClose(), enter");
        final Context context = this;
        PCustomAlertDialog alertDialogBuilder = new PCustomAlertDialog(context);
        alertDialogBuilder.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::OnClose.HostCloseHeader"));
        alertDialogBuilder.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::OnClose.HostCloseMessage"));
        // Only the two buttons close this dialog, because back and touches outside are both
        // disabled.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Confirming goes straight to the silent close, which shows its own message and
                // then exits.
                OnSilentClose();
            }
        });

        alertDialogBuilder.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog closeDialog = alertDialogBuilder.create();
        closeDialog.setCanceledOnTouchOutside(false);

        closeDialog.show();

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnApplicationClose(), leave");
    }

    public void ShareDesktopButtonClicked()
    {
        if (PJoinMeetingDialog.m_bDetectedChromebookDevice)
        {
            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(1);
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
            PSharingScreenDialog.m_bShowScreen = true;
            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
        }
        else
        {
            PopupMenu popup;

            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
            int l_iMyUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
            // On a phone in portrait, when user type bit 4 is set, the popup anchors to the bottom
            // share button. Otherwise it anchors to the main one.
            if( PUtility.isTablet(m_oContext) == false && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT &&
                    (l_iMyUserType & 4) > 0 )
            {
                popup = new PopupMenu(contextThemeWrapper, m_oBottomShareDesktopButton);
            }
            else
            {
                popup = new PopupMenu(contextThemeWrapper, m_oShareDesktopButton);
            }

            // Screen and Browser are offered only on Lollipop or later, while Photos and Dropbox
            // are always listed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                popup.getMenu().add(0, 1, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PSharingScreenDialog::ShareDesktopButtonClicked.Screen"));
                popup.getMenu().add(0, 2, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Browser"));
            }

            popup.getMenu().add(0, 3, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Photos"));
            popup.getMenu().add(0, 4, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.DropBox"));

            popup.show();
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
            {
                @Override
                public boolean onMenuItemClick(MenuItem item)
                {
                    switch (item.getItemId())
                    {
                        case 1: // Screen
                            // The menu item id is passed directly as the sharing type, so ids 1 to
                            // 4 must stay in step with SetSharingType. The Chromebook path uses 1,
                            // which is the same value as Screen.
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = false;
                            PSharingScreenDialog.m_bShowPhoto = false;
                            PSharingScreenDialog.m_bShowDropbox = false;
                            PSharingScreenDialog.m_bShowScreen = true;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        case 2: // Web Browser
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = true;
                            PSharingScreenDialog.m_bShowPhoto = false;
                            PSharingScreenDialog.m_bShowDropbox = false;
                            PSharingScreenDialog.m_bShowScreen = false;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        case 3: // Photos
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = false;
                            PSharingScreenDialog.m_bShowPhoto = true;
                            PSharingScreenDialog.m_bShowDropbox = false;
                            PSharingScreenDialog.m_bShowScreen = false;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        case 4: // Dropbox
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = false;
                            PSharingScreenDialog.m_bShowPhoto = false;
                            PSharingScreenDialog.m_bShowDropbox = true;
                            PSharingScreenDialog.m_bShowScreen = false;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
        }
    }

    public void OnSilentClose()
    {
        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), enter");
        // This is cleared first, so the static flag is already false while the closing dialog is
        // showing.
        m_bVirtualGUIAccessible = false;

        final String l_sOnCloseMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sOnCloseMessage();
        PCustomAlertDialog alertDialogBuilder;
        alertDialogBuilder = new PCustomAlertDialog(this);

        TextView l_oTextView = new TextView(this);
        if ( l_sOnCloseMessage != null )
        {
            if (l_sOnCloseMessage.length() > 0 )
            {
                // A non-empty close message must contain both "<__Message__>" and
                // "</__Message__>", with the closing tag after the opening one. Otherwise the
                // indices go out of range and substring throws. The 13 is the length of the
                // opening tag, so for "<__Message__>Bye</__Message__>" the start is 0 + 13 = 13,
                // the end is 16, and the text shown is "Bye".
                l_oTextView.setText(l_sOnCloseMessage.substring(l_sOnCloseMessage.lastIndexOf("<__Message__>") + 13, l_sOnCloseMessage.lastIndexOf("</__Message__>")));
            }
            else
            {
                // An empty message takes the default text from the physical GUI, while a null
                // message takes it from the virtual GUI's system translation.
                l_oTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI::OnSilentClose.ExitingMeeting"));
            }
        }
        else
        {
            l_oTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI::OnSilentClose.ExitingMeeting"));
        }
        l_oTextView.setGravity( Gravity.CENTER );

        if (PJoinMeetingDialog.m_bDetectedChromebookDevice)
        {
            l_oTextView.setTextSize(20f);
            l_oTextView.setPadding(10, 5, 10, 5);
        }
        else if ( PUtility.isTablet(m_oContext) )
        {
            l_oTextView.setTextSize(20f);
            l_oTextView.setPadding(20, 20, 20, 20);
        }
        else
        {
            l_oTextView.setTextSize(16f);
            l_oTextView.setPadding(20, 20, 20, 20);
        }
        alertDialogBuilder.setView(l_oTextView);
        alertDialogBuilder.setCancelable(false);

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before alter dialog");
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        if( l_sOnCloseMessage == null )
            alert.getWindow().setLayout(PUtility.dpToPx(200, m_oContext), PUtility.dpToPx(100, m_oContext));

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before set up delay handler");
        // Show alert dialog only for 5 seconds
        final Handler l_oDelayHandler = new Handler();
        final Runnable l_oDelayRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), enter run() of delay handler");
                // Cleanup always runs. ConfirmedClose, dismiss and finishAffinity run only while
                // the dialog is still showing. The process exits in either case.
                PerformCleanup();
                if (alert.isShowing())
                {
                    PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before call PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose()");
                    PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
                    alert.dismiss();
                    finishAffinity();
                }
                PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before call System.exit(0) in run() of delay handler");
                System.exit(0);
                PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), after call System.exit(0) in run() of delay handler");
            }
        };

        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dialog is not cancelable, so only a programmatic dismiss reaches this
                // listener. That includes the dismiss inside the runnable itself, where removing
                // the already running callback has no effect.
                l_oDelayHandler.removeCallbacks(l_oDelayRunnable);
            }
        });

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before call handler.postDelayed(runnable, 4000)");
        // The runnable fires after 5000 ms. The dismiss listener removes it, so if the dialog is
        // dismissed before then, cleanup and exit do not run from here.
        l_oDelayHandler.postDelayed(l_oDelayRunnable, 5000);

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), exit");
    }

    /**
     * Rebuilds the tools popup menu from the meeting, user and panel state. The item ids are how
     * the click listener tells entries apart.
     */
    public void UpdateToolsList()
    {
        MeetingType iMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
        // the new custom style of menu
        ContextThemeWrapper wrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);

        // Phones in portrait anchor the menu to the bottom-bar tools button. Tablets and landscape
        // phones anchor it to the top one. A new PopupMenu is built on every call, so entries
        // never pile up across calls.
        if(!PUtility.isTablet(m_oContext) &&
                ( getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            m_oToolsOptionPopupMenu = new PopupMenu( wrapper, findViewById(R.id.button_tools_bottom));
        }
        else {
            m_oToolsOptionPopupMenu = new PopupMenu( wrapper, findViewById(R.id.button_tools));
        }

        int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        int iMyUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
        int iMyTelephoneParticipantId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();

        OptionToControlParticipant oOption = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iMyUserId, iMyTelephoneParticipantId);
        OptionToMiniPanel m_oOptionToMiniPanel  = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToMiniPanel();

        // This reads the button's current visibility, so the controller buttons must be updated
        // first. Otherwise the menu follows stale state. The entry is offered only while the
        // attendee button is hidden.
        if(m_oAttendeeButton.getVisibility()!=View.VISIBLE)
        {

            MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_ATTENDEE_LIST, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.Participants"));
            menuItem.setIcon(R.drawable.attendee);
        }
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing() &&
                ( ((iUserType & 1) > 0) ||((iUserType & 0x100) > 0) ||
                        ((iUserType & 4) > 0)))
        {
            MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CHANGE_PRESENTER, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::OnInitDailog.ChangePresenterTooltip"));
            menuItem.setIcon(R.drawable.change_presenter);
        }
        // Every condition must hold. Bit 8 must be set and bit 1 clear, and neither presenter
        // button may be visible. Like the attendee entry above, this depends on visibility set
        // elsewhere.
        if(iMeetingType!= MeetingType.REMOTE_ACCESS
                &&((iUserType & 8)>0
                &&((iUserType & 1)<=0))
                &&PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().RequireMeetingID()
                &&(!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetViewerOnlyClientProductType()
                &&(m_oToPresentButton.getVisibility()!=View.VISIBLE)
                &&(m_oBecomePresenterButton.getVisibility()!=View.VISIBLE)
                &&(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetAllowViewerToRequestToPresent())))
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REQUEST_TO_PRESENT_MY_SCREEN, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PMainDialog::ShowToolsMenu.RequestToPresentMyDesktop"));
        }
        if (m_oOptionToMiniPanel.getM_bChangeHostMenuItem())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CHANGE_HOST, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::FillToolsMenu.ChangeHost"));
        }
        // Raise and lower hand are mutually exclusive. Id 4 or 5 is chosen from the current hand
        // state.
        if (oOption.getM_bCanRaiseHand())
        {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetIsHandRaised() )
            {
                MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_LOWER_HAND, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.LowerHand"));
                menuItem.setIcon(R.drawable.lower_hand);
            }
            else
            {
                MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_RAISE_HAND, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.RaiseHand"));
                menuItem.setIcon(R.drawable.raise_hand);
            }
        }
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCtlAltDelButton())
        {
            MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_CTRL_ALT_DEL, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SEND_CTRL_ATL_DEL"));
            menuItem.setIcon(R.drawable.send_ctrl_alt_del);
        }
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCloseAndLockButton())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_LOCK_N_CLOSE, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.VIEWER.LOCK_CLOSE_SUPPORTEE"));
        }
        // Reboot and reboot-to-safe-mode are always added together.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowRebootButton())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REBOOT, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MENU.VIEWER.REBOOT"));
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_REBOOT_TOSAFE_MODE, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MENU.VIEWER.REBOOT_TO_SAFEMODE"));
        }

        if (PJoinMeetingDialog.GetPhysicalGUI().ShowBlankRemoteScreenOption())
        {
            // This shows either the start or the stop entry, never both, depending on the
            // display-start flag.
            if (PJoinMeetingDialog.GetPhysicalGUI().getM_bDisplayStartOption())
            {
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_START_TO_BLANK_REMOTE_SCREEN, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StartToBlankRemoteScreen"));
            }
            else
            {
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_STOPT_BLANKING_REMOTE_SCREEN, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StopBlankingRemoteScreen"));
            }
        }
        // These two entries are always added, so the menu is never empty.
        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_SEND_LOG_FILES_TO_MANUFACTURER_SUPPORT, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::MainWindow.SendLogFileToSupport"));
        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, POPUP_MENUITEM_ABOUT, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::MainWindow.About"));
        // The listener is attached after all items exist. This activity handles the clicks.
        m_oToolsOptionPopupMenu.setOnMenuItemClickListener(this);


    }
    /**
     * Sets icons and visibility of the controller buttons from this participant's own state. Most
     * buttons are only turned on here and not hidden again.
     */
    public void UpdateControllerItemsForPortraitMode() {
        Participant oPMainParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        int iUserType = oPMainParticipant.getM_iUserType();
        //Mic
        boolean bMicMuted = false;
        // The order of these checks matters. A status with both MUTED_BY_SELF and MUTED_BY_HOST
        // set also passes the host-only test. Testing host first would show mute_by_host instead
        // of mute_by_both.
        if ( oPMainParticipant.getM_iAudioMode() == AudioMode.MIC_PUSH_TO_TALK){
            if(((oPMainParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF)>0) &&(oPMainParticipant.getM_iAudioStatus()&ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)
            {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_both32, 0, 0) ;
                bMicMuted = true;
            }
            else if((oPMainParticipant.getM_iAudioStatus()& ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST)>0)
            {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_host32, 0, 0) ;
                bMicMuted = true;
            }
            else if((oPMainParticipant.getM_iAudioStatus()& ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF)>0
                    ||(oPMainParticipant.getM_iAudioStatus()& ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER)>0)
            {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_self32, 0, 0) ;
                bMicMuted = true;
            }
            // Only the unmuted push-to-talk case touches the two push-to-talk backgrounds. When
            // muted they keep whatever they had.
            if(!bMicMuted)
            {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.push_to_talk_white, 0, 0) ;
                m_oPushToTalkPortraitButton.setBackgroundResource(R.drawable.push_to_talk_blue128);
                m_oPushToTalkLandscapeButton.setBackgroundResource(R.drawable.push_to_talk_blue128);
            }

        }
        else  if(oPMainParticipant.getM_iAudioMode() == AudioMode.MIC_AUTO_TALK) {
            if (((oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0) && (oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0) {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_both32, 0, 0);
            } else if ((oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0) {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_host32, 0, 0);
            } else if ((oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0
                    || (oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0) {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_self32, 0, 0);
            } else {
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_unmute32, 0, 0);
            }
        }
        else if ( oPMainParticipant.getM_iAudioMode() == AudioMode.USE_TELEPHONE){
            // With participant id -1 the status bits are ignored and the unmuted phone icon is
            // shown.
            if(oPMainParticipant.getM_iParticipantId()!=-1) {
                if (((oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0) && (oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_mute_by_both32, 0, 0);
                } else if ((oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_mute_by_host32, 0, 0);
                } else if ((oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0
                        || (oPMainParticipant.getM_iAudioStatus() & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_mute_by_self32, 0, 0);
                } else {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_unmute32, 0, 0);
                }
            }
            else{
                m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_unmute32, 0, 0) ;
            }
        }

        // This is shown for every audio mode. For a mode other than the three above, the icon is
        // left unchanged.
        m_oAudioButton.setVisibility(View.VISIBLE);
        m_oAudioDropdownButton.setVisibility(View.VISIBLE);
        //Chat
        if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetChatAllowed())
        {
            m_oChatButton.setVisibility(View.VISIBLE);
        }

        OptionToMiniPanel m_oOptionToMiniPanel  = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToMiniPanel();
        //Become Presenter/To Presenter/Attendee
        if(m_oOptionToMiniPanel.getM_bBecomePresenter() && PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing())
        {
            m_oBecomePresenterButton.setVisibility(View.VISIBLE);
        }
        else if(m_oOptionToMiniPanel.getM_bToPresent() && PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing())
        {
            m_oToPresentButton.setVisibility(View.VISIBLE);
        }
        else
        {
            m_oAttendeeButton.setVisibility(View.VISIBLE);
        }

        //webcam
        if(((((iUserType & 1) <= 0) && ((iUserType & 0x100) <= 0)) || PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableVideoConference())
                && (((iUserType & 2) <= 0) || ((iUserType & 0x100) > 0) || (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())))
        {
            m_oSelfWebcamButton.setVisibility(View.VISIBLE);
            if(!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
            {
                m_oSelfWebcamButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.start_webcam, 0, 0) ;

            }
            else
            {
                m_oSelfWebcamButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.stop_webcam, 0, 0);
            }

        }
        else if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser())
        {
            m_oSelfWebcamButton.setVisibility(View.VISIBLE);
            m_oSelfWebcamButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.stop_webcam, 0, 0) ;
        }
        else
        {
            // The attendee button can end up visible alongside a presenter button here, since it
            // is turned on regardless of the branch above.
            m_oSelfWebcamButton.setVisibility(View.GONE);
            m_oAttendeeButton.setVisibility(View.VISIBLE);
        }

        // This uses the initial meeting type, while UpdateToolsList reads the current one.
        MeetingType iMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetInitialMeetingType();
        CameraDisplayFormat iCameraFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

        // Tablets use the top-bar buttons and phones the bottom-bar ones, matching the anchor
        // choice in UpdateToolsList. Orientation itself is not checked here.
        if(PUtility.isTablet(m_oContext)) {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetDisplayAnnotationIcon() && iMeetingType == MeetingType.REMOTE_HAND && iCameraFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT) {
                m_oStartAnnotationButton.setVisibility(View.VISIBLE);
            } else {

                m_oStartAnnotationButton.setVisibility(View.GONE);

            }

            m_oMoreButton.setVisibility(View.VISIBLE);
            if((iUserType & 4) > 0)
            {
                if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing())
                {
                    m_oShareDesktopButton.setVisibility(View.VISIBLE);
                }
            }
            m_oCloseButton.setVisibility(View.VISIBLE);
        }
        else {
            m_oBottomCloseButton.setVisibility(View.VISIBLE);
            m_oBottomMoreButton.setVisibility(View.VISIBLE);
            if((iUserType & 4) > 0)
            {
                if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing())
                {
                    m_oBottomShareDesktopButton.setVisibility(View.VISIBLE);
                }
            }
            // On phones, the meeting ID button appears only when the annotation button does not.
            // It also requires user type bit 1 or 0x100.
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetDisplayAnnotationIcon() && iMeetingType == MeetingType.REMOTE_HAND && iCameraFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT) {
                m_oBottomStartAnnotationButton.setVisibility(View.VISIBLE);
            } else {
                if(((iUserType & 1) > 0)||((iUserType & 0x100) > 0)) {
                    m_oBottomMeetingIDButton.setVisibility(View.VISIBLE);

                }

            }
        }

    }

    /**
     * This function updates the content of all buttons
     * depending on the audio status of the current user (audio, video),
     * audio mode (mic, push-to-talk), the user type and the meeting type.
     */
    public void UpdateControllerItemsForLandscapeMode() {
        int iUserType;

        // The participant for the current user is used without a null check.
        Participant oParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();

        {
            iUserType = oParticipant.getM_iUserType();

            if (oParticipant.getM_iAudioMode() == com.alvarix.turbomeeting80.AudioMode.MIC_PUSH_TO_TALK) {
                boolean bAudioStatusDefined = false;

                // Check if mic is muted
                if (((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
                        && ((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_both32, 0, 0);
                    bAudioStatusDefined = true;
                } else if ((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST
                        ) > 0) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_host32, 0, 0);
                    bAudioStatusDefined = true;
                } else if (((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)	// Mic is muted
                        || ((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
                        ) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_self32, 0, 0);
                    bAudioStatusDefined = true;
                }


                // Only when no mute bit is set does the audio button show the push-to-talk icon.
                // Both push-to-talk buttons are also restyled, whichever orientation is shown.
                if (!bAudioStatusDefined) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.push_to_talk_white, 0, 0);
                    m_oPushToTalkPortraitButton.setBackgroundResource(R.drawable.push_to_talk_blue128);
                    m_oPushToTalkLandscapeButton.setBackgroundResource(R.drawable.push_to_talk_blue128);
                }
            } else if (oParticipant.getM_iAudioMode() == com.alvarix.turbomeeting80.AudioMode.MIC_AUTO_TALK) {
                // Check if mic is muted
                if (((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
                        && ((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_both32, 0, 0);
                } else if ((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST
                        ) > 0) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_host32, 0, 0);
                } else if (((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)	// Mic is muted
                        || ((oParticipant.getM_iAudioStatus()
                        & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
                        ) {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_mute_by_self32, 0, 0);
                } else {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mic_unmute32, 0, 0);
                }

            } else if (oParticipant.getM_iAudioMode()
                    == com.alvarix.turbomeeting80.AudioMode.USE_TELEPHONE) {
                // Participant id is -1 if the phone has not joined yet
                if (oParticipant.getM_iParticipantId() != -1) {
                    // Check if phone is muted
                    if (((oParticipant.getM_iAudioStatus()
                            & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)
                            && ((oParticipant.getM_iAudioStatus()
                            & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) > 0)) {
                        m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_mute_by_both32, 0, 0);
                    } else if ((oParticipant.getM_iAudioStatus()
                            & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST
                            ) > 0) {
                        m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_mute_by_host32, 0, 0);
                    } else if (((oParticipant.getM_iAudioStatus()
                            & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) > 0)	// Phone is muted
                            || ((oParticipant.getM_iAudioStatus()
                            & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER) > 0)
                            ) {
                        m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_mute_by_self32, 0, 0);
                    } else {
                        m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_unmute32, 0, 0);
                    }
                } else {
                    m_oAudioButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.phone_unmute32, 0, 0);
                }
            }

            m_oAudioButton.setVisibility(View.VISIBLE);
            m_oAudioDropdownButton.setVisibility(View.VISIBLE);

            // Chat button depends on whether chat is allowed
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetChatAllowed()) {
                m_oChatButton.setVisibility(View.VISIBLE);
            }

            // Become presenter and Attendee buttons depend on the mini panel options
            OptionToMiniPanel oMiniPanel = PJoinMeetingDialog.GetPhysicalGUI()
                    .GetOptionToMiniPanel();

            // Become presenter takes precedence over To present. Both need desktop sharing
            // allowed; otherwise only the Attendee button is offered.
            if (oMiniPanel.getM_bBecomePresenter() && PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing()) {
                m_oBecomePresenterButton.setVisibility(View.VISIBLE);
            } else if (oMiniPanel.getM_bToPresent() && PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing()) {
                m_oToPresentButton.setVisibility(View.VISIBLE);
            } else {
                m_oAttendeeButton.setVisibility(View.VISIBLE);
            }

            // Include Webcam button only if the user type and the settings allow opening the camera
            if ((((iUserType & 1) <= 0 && (iUserType & 0x100) <= 0)
                    || PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableVideoConference())
                    && ((iUserType & 2) <= 0 || (iUserType & 0x100) > 0
                    || PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera())) {
                m_oSelfWebcamButton.setVisibility(View.VISIBLE);
                if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().
                        GetWebcamStartedByUser()) {
                    m_oSelfWebcamButton
                            .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.start_webcam, 0, 0);
                } else {
                    m_oSelfWebcamButton
                            .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.stop_webcam, 0, 0);

                }
            }
            // If the webcam is already running, still give the button to stop it
            else if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().
                    GetWebcamStartedByUser()) {
                m_oSelfWebcamButton.setVisibility(View.VISIBLE);
                m_oSelfWebcamButton
                        .setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.stop_webcam, 0, 0);
            } else {
                // With no webcam button, the Attendee button is shown, even if the presenter
                // buttons above already replaced it.
                m_oSelfWebcamButton.setVisibility(View.GONE);
                m_oAttendeeButton.setVisibility(View.VISIBLE);
            }

            // Only allow desktop sharing if site settings allow desktop sharing
            if (((iUserType & 4) > 0)) {
                if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing())
                    m_oShareDesktopButton.setVisibility(View.VISIBLE);
            }

            MeetingType uMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting()
                    .GetInitialMeetingType();
            CameraDisplayFormat uDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI()
                    .GetCameraDisplayFormat();
            // Tablets fill the annotation slot with a blank button when annotation is not offered.
            // Annotation needs the icon setting, a REMOTE_HAND meeting and the
            // speaker-full-at-left camera format.
            if (PUtility.isTablet(m_oContext)) {
                if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting()
                        .GetDisplayAnnotationIcon()
                        && uMeetingType == com.alvarix.turbomeeting80.MeetingType.REMOTE_HAND
                        && uDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT)
                    m_oStartAnnotationButton.setVisibility(View.VISIBLE);
                else
                    m_oBlankButton.setVisibility(View.VISIBLE);

                // Meeting ID button only for user types with bit 0x1 or 0x100, and only on
                // tablets.
                if (((iUserType & 1) > 0) || ((iUserType & 0x100) > 0))
                    m_oMeetingIDButton.setVisibility(View.VISIBLE);
            } else {
                if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().
                        GetDisplayAnnotationIcon()
                        && uMeetingType == com.alvarix.turbomeeting80.MeetingType.REMOTE_HAND
                        && uDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT)
                    m_oStartAnnotationButton.setVisibility(View.VISIBLE);
            }

            // Close button
            m_oCloseButton.setVisibility(View.VISIBLE);

            // More button
            m_oMoreButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This function updates the content of all buttons
     * depending on the audio status of the current user,
     * the user type and the meeting type.
     */
    public void UpdateControllerItems() {
        // Hide all buttons in order to make the controller items
        // disappear and re-add them with the correct condition
        m_oChatButton.setVisibility(View.GONE);
        m_oAttendeeButton.setVisibility(View.GONE);
        m_oBecomePresenterButton.setVisibility(View.GONE);
        m_oToPresentButton.setVisibility(View.GONE);
        m_oAudioButton.setVisibility(View.GONE);
        m_oAudioDropdownButton.setVisibility(View.GONE);
        m_oSelfWebcamButton.setVisibility(View.GONE);
        m_oShareDesktopButton.setVisibility(View.GONE);
        m_oStartAnnotationButton.setVisibility(View.GONE);
        m_oBlankButton.setVisibility(View.GONE);
        m_oCloseButton.setVisibility(View.GONE);
        m_oMoreButton.setVisibility(View.GONE);
        m_oMeetingIDButton.setVisibility(View.GONE);
        m_oBottomCloseButton.setVisibility(View.GONE);
        m_oBottomShareDesktopButton.setVisibility(View.GONE);
        m_oBottomStartAnnotationButton.setVisibility(View.GONE);
        m_oBottomMeetingIDButton.setVisibility(View.GONE);
        m_oBottomMoreButton.setVisibility(View.GONE);

        // The bottom toolbar appears only on a phone in portrait that is not a Chromebook, and
        // only while the top toolbar is visible. It is brought to front so it draws over the
        // content.
        if(PUtility.isTablet(m_oContext) || getResources().getConfiguration().orientation!= Configuration.ORIENTATION_PORTRAIT
                || PJoinMeetingDialog.m_bDetectedChromebookDevice)
            m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
        else
        {
            if(m_oToolbarRelativeLayout.getVisibility() == View.VISIBLE) {
                m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                m_oBottomToolbarRelativeLayout.bringToFront();
            }
            else
                m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
        }

        // Get audio mode, status and UserType of current user
        Participant oParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();

        // Check if update of Raise Hand/Mute All and UnMute All required
        OptionToControlParticipant oOptionToControlParticipant =
                PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(PJoinMeetingDialog.
                        GetVirtualGUI().getM_oGUIUser().GetUserId(),
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId());
        if (m_uPreviousOptionToControlParticipant == null)
            m_uPreviousOptionToControlParticipant = oOptionToControlParticipant;
        if (oOptionToControlParticipant.getM_bMuteAll()
                != m_uPreviousOptionToControlParticipant.getM_bMuteAll()
                || oOptionToControlParticipant.getM_bUnmuteAll()
                != m_uPreviousOptionToControlParticipant.getM_bUnmuteAll()) {
            m_bUpdateMuteUnmuteAllStatus = true;
        }
        if (oOptionToControlParticipant.getM_bCanRaiseHand()
                != m_uPreviousOptionToControlParticipant.getM_bCanRaiseHand()) {
            m_bUpdateRaiseHandStatus = true;
        }
        // Kept for comparison on the next call.
        m_uPreviousOptionToControlParticipant = oOptionToControlParticipant;

        AudioMode iAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
        int iAudioStatus = oParticipant.getM_iAudioStatus();
        int iUserType = oParticipant.getM_iUserType();

        m_oPushToTalkPortraitRelativeLayout.bringToFront();
        m_oPushToTalkLandscapeRelativeLayout.bringToFront();
        // Check if Push Mic button needs to be visible?
        if (iAudioMode == com.alvarix.turbomeeting80.AudioMode.MIC_PUSH_TO_TALK
                && iAudioStatus == ModuleVirtualGUIConstants.AUDIO_STATUS_OK) {
            // Both push-to-talk layouts are hidden, then at most one is shown for the current
            // orientation. An orientation that is neither portrait nor landscape leaves both
            // hidden. The push button appears only when the status is exactly AUDIO_STATUS_OK.
            m_oPushToTalkPortraitRelativeLayout.setVisibility(View.GONE);
            m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.GONE);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                m_oPushToTalkPortraitRelativeLayout.setVisibility(View.VISIBLE);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.VISIBLE);
            }
            // Brought to front again after the visibility change so the visible layout stays above
            // the toolbars.
            m_oPushToTalkPortraitRelativeLayout.bringToFront();
            m_oPushToTalkLandscapeRelativeLayout.bringToFront();
        } else
            {
            m_oPushToTalkPortraitRelativeLayout.setVisibility(View.GONE);
            m_oPushToTalkLandscapeRelativeLayout.setVisibility(View.GONE);
        }

        // If status, mode or user type changed, or an update is requested...
        if (m_iPreviousAudioMode != iAudioMode
                || m_iPreviousAudioStatus != iAudioStatus
                || m_iPreviousUserType != iUserType
                || m_bUpdateMuteUnmuteAllStatus
                || m_bUpdateRaiseHandStatus
                || m_bCameraButtonPressed
                || m_bUpdateControllerItems
                || iAudioMode == com.alvarix.turbomeeting80.AudioMode.MIC_PUSH_TO_TALK) {
            // These one-shot requests are cleared before the refresh, so a request raised during
            // the refresh is kept for the next call.
            m_bCameraButtonPressed = false;
            m_bUpdateControllerItems = false;

            // Then update the GUI items
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                UpdateControllerItemsForPortraitMode();
            else {
                UpdateControllerItemsForLandscapeMode();
                // Keeps track of the iAudioMode, status and user type so the button items
                // is not refreshed constantly
                m_iPreviousAudioMode = oParticipant.getM_iAudioMode();
                m_iPreviousAudioStatus = oParticipant.getM_iAudioStatus();
                m_iPreviousUserType = oParticipant.getM_iUserType();

                m_bUpdateMuteUnmuteAllStatus = false;
                m_bUpdateRaiseHandStatus = false;
            }
        }
    }

    /**
     * The UpdateInviteAttendeeDialog() function fills the Invite Attendee text
     * with the information needed to join: the join URL, the meeting ID,
     * the password, the call-in number and the access codes.
     */
    public void UpdateInviteAttendeeDialog() {
        String strJoinMeetingURL =
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL();
        // The numeric ID is turned into a string for use as an access code.
        String strMeetingId =
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId() + "";
        String strMeetingPassword =
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword();
        String strLocalCallNumber =
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();
        String strAccessCode =
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAccessCodeWithoutPBX();
        String strAttendeeAccessCode =
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX();

        // If HTTP or HTTPS protocol is not included in url then prepend it
        if (!(strJoinMeetingURL.contains("http://")) && (!strJoinMeetingURL.contains("https://")))
            if ((PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly())
                    || (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()))
                strJoinMeetingURL = "https://" + strJoinMeetingURL;
            else
                strJoinMeetingURL = "http://" + strJoinMeetingURL;

        // Password is optional
        if (strMeetingPassword.length() == 0)
            strMeetingPassword = "No password needed";

        String strDialNumber;
        boolean bPaidAudioEnabled;

        // If external PBX, do not give the host access code
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX()) {
            strDialNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber();
            strAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio()
                    .GetAttendeeAccessCode();
            bPaidAudioEnabled = false;
        } else
        {
            bPaidAudioEnabled =
                    PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetPaidAudioEnabled();

            strDialNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();
        }

        // If strDialNumber is empty, then do not display the PIN
        if (strDialNumber.isEmpty()) {
            strAttendeeAccessCode = "";
            strAccessCode = "";
        } else if (strAttendeeAccessCode.compareTo("USE_MEETING_ID_AS_ACCESS_CODE") == 0) {
            strAttendeeAccessCode = strMeetingId;
        }

        // Put a line break after each closing bracket
        String strNumberWithoutAffiliateTextIfAny =
                strDialNumber.toString().replaceAll("[)]", ")<br>");
        strNumberWithoutAffiliateTextIfAny =
                strNumberWithoutAffiliateTextIfAny.toLowerCase().contains("<br>") ?
                        strNumberWithoutAffiliateTextIfAny.
                                substring(0,
                                        strNumberWithoutAffiliateTextIfAny.
                                                lastIndexOf("<br>"))
                        : strDialNumber;

        // Get formatted meeting id
        String strFormattedMeetingId = PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId();

        String strMainText = "";

        // Note that the user can only view until allowed to present
        strMainText = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.ViewOnlyMessage1")
                + "<br><br>";
        // setText replaces earlier content, and every later line is appended after it. Apart from
        // the password, the values are passed to Html.fromHtml without escaping, so a "<" or "&"
        // in them is read as markup.
        m_oInviteAttendeeEditText.setText(Html.fromHtml(strMainText));

        strMainText = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                    .GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessageStart1")
                    + "<br>";
        m_oInviteAttendeeEditText.append(Html.fromHtml(strMainText));

        m_oInviteAttendeeEditText.append(Html.fromHtml("<b>" + strJoinMeetingURL + "</b><br><br>"));

        strMainText = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                    .GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage2")
                    + "<br><br>";
        m_oInviteAttendeeEditText.append(Html.fromHtml(strMainText));

        strMainText = PJoinMeetingDialog.
                m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage4") + " <b>" + strFormattedMeetingId +
                "</b><br><br>";                               // Meeting ID
        m_oInviteAttendeeEditText.append(Html.fromHtml(strMainText));
        strMainText = PJoinMeetingDialog.
                m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage3") + " <b> " + Html.escapeHtml(strMeetingPassword) +
                "</b><br><br>";                               //  Password
        m_oInviteAttendeeEditText.append(Html.fromHtml(strMainText));

        strMainText = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage5") + ":<br>";
        m_oInviteAttendeeEditText.append(Html.fromHtml(strMainText));
        m_oInviteAttendeeEditText.append(Html.fromHtml("<b>" + strNumberWithoutAffiliateTextIfAny +
                "</b> <br><br>"));

        // Make a distinction between Access Code and Host Access Code
        if (bPaidAudioEnabled) {
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oVirtualGUI.
                    getM_oGUISystem().GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog."
                    + "AttendeeAccessCode") + ": <b>"
                    + strAttendeeAccessCode + "</b><br>"));
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oVirtualGUI.
                    getM_oGUISystem().GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog." +
                    "HostAccessCode") + ": <b>"
                    + strAccessCode + "</b><br>"));
        } else {
            m_oInviteAttendeeEditText.append(Html.fromHtml(PJoinMeetingDialog.m_oVirtualGUI.
                    getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog." +
                    "AccessCode") + ": <b>"
                    + strAttendeeAccessCode + "</b><br>"));
        }
        }

    /**
     * Builds the plain-text invitation for the clipboard. Html.fromHtml returns a Spanned, and
     * adding it to a String keeps only its text. So <br> survives as line breaks, but <b> leaves
     * no bold in the result.
     */
    public String GetTextToCopy() {
        String strTranslateTemp = "";
        String strJoinURL = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetJoinMeetingURL();
        // Concatenating with "" turns the meeting id into a string. The id is reused below in the
        // join URL, the id line and possibly as the PIN.
        String strMeetingId = "" + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingId();
        String strMeetingPassword = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPassword();
        String strAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAccessCodeWithoutPBX();
        String strPin = "";
        String strAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX();
        String strAccess = Html.fromHtml(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee::OnBnClickedCopy1.CopyText6")).toString();
        String strMeetingId_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2");
        String strPassword_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee::OnBnClickedCopy1.CopyText5");
        String strUrltoJoinconfCall_String  = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CCalendar::MeetingOutLookCalendarFile.JoinConferenceCall");
        String strAccessCode_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.AccessCode");
        String strDialNumber = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CCalendar::MeetingOutLookCalendarFile.Dial");

        // Http at the start.
        if (!strJoinURL.contains("http://") && !strJoinURL.contains("https://")) {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSSLOnly() || PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetUseSSLManageWeb()) {
                strJoinURL = "https://" + strJoinURL;
            }
            else {
                strJoinURL = "http://" + strJoinURL;
            }
        }
        // Meeting URL.
        strAccess = strAccess + Html.fromHtml("<br>" +  strJoinURL + "/join?id=" + strMeetingId +
                "&password=" + strMeetingPassword);

        // IsPanelist
        if (m_oInvitePanelistCheckBox.isChecked()) {
            // This must directly follow the URL segment so the flag becomes part of the join link.
            // It is added only when the panelist box is checked.
            strAccess = strAccess + Html.fromHtml("&plst=Y");
        }

        // Password, or the no-password text.
        if (strMeetingPassword.length() == 0 )
            strTranslateTemp = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.NoPassword");
        else
            strTranslateTemp = strMeetingPassword;

        strAccess = strAccess + Html.fromHtml("<br><br>" + strMeetingId_ScreenString + ": " + strMeetingId);
        strAccess = strAccess + Html.fromHtml("<br>" + strPassword_ScreenString + ": " + strTranslateTemp);

        strAccess = strAccess + Html.fromHtml("<br><br>" + strUrltoJoinconfCall_String);
        strAccess = strAccess + Html.fromHtml("<br><br>" + strDialNumber  + ": <br>");

        String strCallNumber = "";
        boolean bIsProAudio = false;
        // With PBX integration, the number and the attendee code come from the PBX getters.
        // bIsProAudio then stays false, so only the single access-code line is written.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX()) {
            strCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber();
            strAttendeeAccessCode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCode();
        }
        else {
            bIsProAudio = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetPaidAudioEnabled();
            strCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();
        }

        // With no dial-in number, the PIN and the host code are blanked. Their labels are still
        // written below, with empty values.
        if (strCallNumber.isEmpty()) {
            strPin = "";
            strAccessCode = "";
        }
        else {
            // The sentinel value tells the code to use the meeting id as the attendee PIN.
            // strAttendeeAccessCode must not be null here.
            if (strAttendeeAccessCode.compareTo("USE_MEETING_ID_AS_ACCESS_CODE") == 0)
                strPin = strMeetingId;
            else
                strPin = strAttendeeAccessCode;
        }

        // Place the numbers and the extra numbers separately.
        String strMypersonalCallNumbers = "";
        String strWorldWideNumbers = "";
        if (strCallNumber.length() > 0) {
            // The call number holds blocks separated by a blank line. Block 0 is the main list and
            // block 1 is the worldwide list; any later blocks are ignored. Example:
            // "A\r\n\r\nB\r\nC" gives "A" and "B\r\nC".
            String[] tmpFourParts = strCallNumber.split("\r\n\r\n");
            if (tmpFourParts.length > 0) {
                String strTempPart =  tmpFourParts[0].toString();
                // Puts a line break after every ")". Example: "555-0100 (US)555-0101 (UK)" becomes
                // "555-0100 (US)<br>555-0101 (UK)<br>".
                strTempPart = strTempPart.replaceAll("[)]", ")<br>");
                strTempPart = strTempPart + "<br>";
                strTempPart = strTempPart.substring(0, strTempPart.lastIndexOf("<br>"));
                strMypersonalCallNumbers = strTempPart;
            }

            if (tmpFourParts.length > 1) {
                strWorldWideNumbers = tmpFourParts[1].toString();
                // Every \r and every \n becomes its own <br>, so a CRLF gives two breaks. Example:
                // "B\r\nC" becomes "B<br><br>C".
                strWorldWideNumbers = strWorldWideNumbers.replaceAll("[\r\n]", "<br>");
            }
        }

        strAccess = strAccess + Html.fromHtml(strMypersonalCallNumbers);

        // With paid audio, both codes are listed. The attendee code is the PIN, and the host code
        // comes from GetAccessCodeWithoutPBX.
        if (bIsProAudio) {
            String strAttendeeAccessCode_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.AttendeeAccessCode");
            strAccess = strAccess + Html.fromHtml("<br><br>" + strAttendeeAccessCode_ScreenString + ": " + strPin + "<br><br>");
            String strHostAccessCode_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CEditConferenceCall::OnInitDialog.HostAccessCode");
            strAccess = strAccess + Html.fromHtml("<br><br>" + strHostAccessCode_ScreenString + ": " + strAccessCode + "<br><br>");
        }
        else  {
            strAccess = strAccess + Html.fromHtml("<br><br>" + strAccessCode_ScreenString + ": " + strPin + "<br><br>");
        }

        // Optional (worldwide) numbers.
        if (strWorldWideNumbers.length() > 0 &&
                PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetShowOptionalCallNumber()) {
            String strWorldWideNumber_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("EmailInvitation::CreateEmailMessage.OptionalNumbers");
            strAccess = strAccess + Html.fromHtml(strWorldWideNumber_ScreenString + ": <br><b>" + strWorldWideNumbers + "</b> <br><br>");
        }

        String strTipsWireless_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("EmailInvitation::CreateEmailMessage.TipsWireless");
        String strTipsHeadSet_ScreenstringToken = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("EmailInvitation::CreateEmailMessage.TipsHeadset");

        strAccess = strAccess + Html.fromHtml(strTipsWireless_ScreenString + "<br>" +
                strTipsHeadSet_ScreenstringToken + "<br><br>");

        String strPhoneMenu_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("EmailInvitation::CreateEmailMessage.PhoneMenu");
        // The two tip variables are reused here for the raise-hand and mute texts of the phone
        // menu.
        strTipsWireless_ScreenString = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("EmailInvitation::CreateEmailMessage.RaiseHand");
        strTipsHeadSet_ScreenstringToken = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("EmailInvitation::CreateEmailMessage.MuteOrUnmute");

        strAccess = strAccess + Html.fromHtml(strPhoneMenu_ScreenString + ":<br>1. " + strTipsWireless_ScreenString + "<br>2. " + strTipsHeadSet_ScreenstringToken);

        return strAccess;
    }

    /**
     * Rebuilds the call-info text box.
     */
    public void UpdateCallInfo() {
        // setText clears the previous content, so repeated calls do not pile up text. Everything
        // after this appends.
        m_oCallInfoEditText.setText(Html.fromHtml("<b>Dial:</b>"));
        String strCallNumber = "";
        String strMypersonalCallNumbers = "";
        String strWorldWideNumbers = "";

        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetIntegrateWithPBX())
            strCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumber();
        else
            strCallNumber = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetCallNumberWithoutPBX();

        // Place the numbers and the extra numbers separately.
        if (strCallNumber.length() > 0) {
            // Same block split as in GetTextToCopy: block 0 holds the main numbers and block 1 the
            // international ones.
            String[] tmpFourParts = strCallNumber.split("\r\n\r\n");
            if (tmpFourParts.length > 0) {
                String strTempPart = tmpFourParts[0].toString();
                strTempPart = strTempPart.replaceAll("[)]", ")<br>");
                strTempPart = strTempPart + "<br>";
                strTempPart = strTempPart.substring(0, strTempPart.lastIndexOf("<br>"));
                strMypersonalCallNumbers = strTempPart;
            }

            if (tmpFourParts.length > 1) {
                strWorldWideNumbers = tmpFourParts[1].toString();
                strWorldWideNumbers = strWorldWideNumbers.replaceAll("[\r\n]", "<br>");
            }

        }
        m_oCallInfoEditText.append(Html.fromHtml("<br>" + strMypersonalCallNumbers));
        // These labels are fixed English strings, not translations. The international heading is
        // shown even when block 1 is missing.
        m_oCallInfoEditText.append(Html.fromHtml("<br><br><b>International numbers:</b>"));
        m_oCallInfoEditText.append(Html.fromHtml("<br>" + strWorldWideNumbers + "<br><br>"));
        m_oCallInfoEditText.append(Html.fromHtml("<b>Access Code: </b>" + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAttendeeAccessCodeWithoutPBX() + "<br><br>"));
        // The PIN is shown with a leading "#".
        m_oCallInfoEditText.append(Html.fromHtml("<b>Pin:</b> #" + PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetPin()));

    }

    /**
     * Toggles panel 1 to 5 by id, and 0 hides all panels. Any other id does nothing. Opening a
     * panel hides every other visible panel and resets their flags, so at most one panel is open
     * after an open.
     */
    public void ShowHideDialogs(int iDialogId) {
        switch (iDialogId) {
            case 1:// Chat Dialog
                if (m_bShowChatPanel) {
                    m_ChatLayout.setVisibility(View.VISIBLE);
                    m_ChatLayout.bringToFront();
                    m_bShowChatPanel = false;
                    // On phones, opening chat hides the soft keyboard.
                    if (PUtility.isTablet(m_oContext) == false) {
                        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        mgr.hideSoftInputFromWindow(m_oChatCloseButton.getWindowToken(), 0);
                    }

                    // Put time for the Tool Bar to hide.
                    if (PUtility.isTablet(m_oContext) == false && !PJoinMeetingDialog.m_bDetectedChromebookDevice) {
                        m_oToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 0);
                    }

                    // Close others.
                    if (m_AttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_AttendeeLayout.setVisibility(View.GONE);
                        m_bShowAttendeePanel = true;
                    }

                    if (m_InviteAttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_InviteAttendeeLayout.setVisibility(View.GONE);
                        m_bShowInviteAttendee = true;
                    }

                    if (m_CallInfoLayout.getVisibility() == View.VISIBLE) {
                        m_CallInfoLayout.setVisibility(View.GONE);
                        m_bShowCallInfoPanel = true;
                    }

                    if (m_AboutLayout.getVisibility() == View.VISIBLE) {
                        m_AboutLayout.setVisibility(View.GONE);
                        m_bShowAboutPanel = true;
                    }
                } else {
                    m_ChatLayout.setVisibility(View.GONE);
                    m_bShowChatPanel = true;
                }
                break;
            case 2:// Attendee Dialog
                if (m_bShowAttendeePanel) {
                    m_AttendeeLayout.setVisibility(View.VISIBLE);
                    m_AttendeeLayout.bringToFront();

                    // Put time for the Tool Bar to hide.
                    if (PUtility.isTablet(m_oContext) == false && !PJoinMeetingDialog.m_bDetectedChromebookDevice) {
                        m_oToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 0);
                    }

                    m_bShowAttendeePanel = false;

                    // Close others.
                    if (m_ChatLayout.getVisibility() == View.VISIBLE) {
                        m_ChatLayout.setVisibility(View.GONE);
                        m_bShowChatPanel = true;
                    }

                    if (m_InviteAttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_InviteAttendeeLayout.setVisibility(View.GONE);
                        m_bShowInviteAttendee = true;
                    }

                    if (m_CallInfoLayout.getVisibility() == View.VISIBLE) {
                        m_CallInfoLayout.setVisibility(View.GONE);
                        m_bShowCallInfoPanel = true;
                    }

                    if (m_AboutLayout.getVisibility() == View.VISIBLE) {
                        m_AboutLayout.setVisibility(View.GONE);
                        m_bShowAboutPanel = true;
                    }
                } else {
                    m_AttendeeLayout.setVisibility(View.GONE);
                    m_bShowAttendeePanel = true;

                }
                break;
            case 3:// Invite Attendee/Panelist dialog
                if (m_bShowInviteAttendee) {
                    // The invite content is refreshed before the panel becomes visible.
                    UpdateInviteAttendeeDialog();
                    m_InviteAttendeeLayout.setVisibility(View.VISIBLE);
                    m_InviteAttendeeLayout.bringToFront();
                    m_bShowInviteAttendee = false;

                    // Put time for the Tool Bar to hide.
                    if (PUtility.isTablet(m_oContext) == false && !PJoinMeetingDialog.m_bDetectedChromebookDevice) {
                        m_oToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 0);
                    }

                    // Close others.
                    if (m_ChatLayout.getVisibility() == View.VISIBLE) {
                        m_ChatLayout.setVisibility(View.GONE);
                        m_bShowChatPanel = true;
                    }

                    if (m_AttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_AttendeeLayout.setVisibility(View.GONE);
                        m_bShowAttendeePanel = true;
                    }

                    if (m_CallInfoLayout.getVisibility() == View.VISIBLE) {
                        m_CallInfoLayout.setVisibility(View.GONE);
                        m_bShowCallInfoPanel = true;
                    }

                    if (m_AboutLayout.getVisibility() == View.VISIBLE) {
                        m_AboutLayout.setVisibility(View.GONE);
                        m_bShowAboutPanel = true;
                    }
                } else {
                    m_InviteAttendeeLayout.setVisibility(View.GONE);
                    m_bShowInviteAttendee = true;

                    // When the invite panel closes, a pending camera-start request is shown. This
                    // happens only if the user has not started the webcam and the host allows
                    // attendees to open cameras. The flag is then cleared, so the prompt appears
                    // once.
                    if (!PJoinMeetingDialog.GetVirtualGUI().getM_oGUIVideo().GetWebcamStartedByUser() && PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetHostAllowAttendeeToOpenCamera() == true) {
                        if (m_bShowRequestToStartCameraDialog == true) {
                            OnRequestToStartCameraBySystem();
                            m_bShowRequestToStartCameraDialog = false;
                        }
                    }
                }
                break;
            case 4:// about Dialog.
                if (m_bShowAboutPanel) {
                    m_AboutLayout.setVisibility(View.VISIBLE);
                    m_AboutLayout.bringToFront();
                    m_bShowAboutPanel = false;

                    // Put time for the Tool Bar to hide.
                    if (PUtility.isTablet(m_oContext) == false && !PJoinMeetingDialog.m_bDetectedChromebookDevice) {
                        m_oToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 0);
                    }

                    // Close others.
                    if (m_ChatLayout.getVisibility() == View.VISIBLE) {
                        m_ChatLayout.setVisibility(View.GONE);
                        m_bShowChatPanel = true;
                    }

                    if (m_AttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_AttendeeLayout.setVisibility(View.GONE);
                        m_bShowAttendeePanel = true;
                    }

                    if (m_InviteAttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_InviteAttendeeLayout.setVisibility(View.GONE);
                        m_bShowInviteAttendee = true;
                    }

                    if (m_CallInfoLayout.getVisibility() == View.VISIBLE) {
                        m_CallInfoLayout.setVisibility(View.GONE);
                        m_bShowCallInfoPanel = true;
                    }
                } else {
                    m_AboutLayout.setVisibility(View.GONE);
                    m_bShowAboutPanel = true;
                }
                break;
            case 5:// Call info Dialog.
                if (m_bShowCallInfoPanel) {
                    // The call info is rebuilt every time the panel opens, so it reflects the
                    // current audio settings.
                    UpdateCallInfo();

                    m_CallInfoLayout.setVisibility(View.VISIBLE);
                    m_CallInfoLayout.bringToFront();
                    m_bShowCallInfoPanel = false;

                    // Put time for the Tool Bar to hide.
                    if (PUtility.isTablet(m_oContext) == false && !PJoinMeetingDialog.m_bDetectedChromebookDevice) {
                        m_oToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oBottomToolbarRelativeLayout.setVisibility(View.GONE);
                        m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                        m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 0);
                    }

                    // Close others.
                    if (m_ChatLayout.getVisibility() == View.VISIBLE) {
                        m_ChatLayout.setVisibility(View.GONE);
                        m_bShowChatPanel = true;
                    }

                    if (m_AttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_AttendeeLayout.setVisibility(View.GONE);
                        m_bShowAttendeePanel = true;
                    }

                    if (m_InviteAttendeeLayout.getVisibility() == View.VISIBLE) {
                        m_InviteAttendeeLayout.setVisibility(View.GONE);
                        m_bShowInviteAttendee = true;
                    }

                    if (m_AboutLayout.getVisibility() == View.VISIBLE) {
                        m_AboutLayout.setVisibility(View.GONE);
                        m_bShowAboutPanel = true;
                    }
                } else {
                    m_CallInfoLayout.setVisibility(View.GONE);
                    m_bShowCallInfoPanel = true;
                }
                break;
            case 0:// Hide all.
                m_ChatLayout.setVisibility(View.GONE);
                m_bShowChatPanel = true;
                m_AttendeeLayout.setVisibility(View.GONE);
                m_bShowAttendeePanel = true;
                m_InviteAttendeeLayout.setVisibility(View.GONE);
                m_bShowInviteAttendee = true;
                m_CallInfoLayout.setVisibility(View.GONE);
                m_bShowCallInfoPanel = true;
                m_AboutLayout.setVisibility(View.GONE);
                m_bShowAboutPanel = true;
                break;
            default:
                break;
        }

    }
    /**
     * Opens the URL in whatever app handles ACTION_VIEW. If no app can handle it, startActivity
     * throws ActivityNotFoundException.
     */
    public void OpenURL(String strURLString){
        // Open Web page
        Intent oINTENT_ACTION_VIEW = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(strURLString));
        startActivity(oINTENT_ACTION_VIEW);
    }

    /**
     * Only stores the id in the shared static field.
     */
    public static void SetChatToUserId(int iChatToUserId){
        m_iChatoToUserId = iChatToUserId;
    }

    /**
     * Keys go to onKeyDown and onKeyUp, and so to the remote viewer, unless an edit field has the
     * focus. The clickable video area takes the focus once a key is typed, and would take Enter
     * and Space as a tap. A key that onKeyDown leaves unhandled, such as a volume key, returns
     * false, so the window still handles it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent oEvent) {
        if (getCurrentFocus() instanceof EditText) {
            return super.dispatchKeyEvent(oEvent);
        }
        return oEvent.dispatch(this, getWindow().getDecorView().getKeyDispatcherState(), this);
    }

    /**
     * Every key press is sent to the remote viewer as a press (true). Shift, Enter and Backspace
     * are mapped to fixed codes. Other keys send their Unicode character, which getUnicodeChar
     * returns as 0 for keys that have none.
     */
    public boolean onKeyDown(int iKeyCode, KeyEvent oEvent) {
        boolean bReturn = true;
        int iPressedKey = oEvent.getUnicodeChar(oEvent.getMetaState());
        switch(iKeyCode)
        {
            case KeyEvent.KEYCODE_SHIFT_LEFT:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(65505, true); // XK_Shift_L
                break;
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(65506, true); // XK_Shift_R
                break;
            case KeyEvent.KEYCODE_ENTER:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(13, true); // Carriage return
                break;
            case KeyEvent.KEYCODE_DEL: // Back space.
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(127, true); // DEL character
                break;
            default:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(iPressedKey, true);
        }

        // User want the control of volume up/down.
        if ( iKeyCode == KeyEvent.KEYCODE_VOLUME_UP ||
                iKeyCode == KeyEvent.KEYCODE_VOLUME_DOWN ) {
            bReturn = super.onKeyUp(iKeyCode, oEvent);
        }
        return bReturn;
    }

    /**
     * Mirrors onKeyDown with false, which means release. Every key-up is reported as handled.
     */
    public boolean onKeyUp(int iKeyCode, KeyEvent oEvent) {
        int iPressedKey = oEvent.getUnicodeChar(oEvent.getMetaState());
        switch(iKeyCode)
        {
            case KeyEvent.KEYCODE_SHIFT_LEFT:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(65505, false); // XK_Shift_L
                break;
            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(65506, false); // XK_Shift_R
                break;
            case KeyEvent.KEYCODE_ENTER:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(13, false); // Carriage return
                break;
            case KeyEvent.KEYCODE_DEL: // Back space.
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(127, false); // DEL character
                break;
            default:
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent(iPressedKey, false);
        }
        return true;
    }

    public static void OnRequestToBePresenter(Context oContext) {


        // In a REMOTE_HAND meeting the presenter changes at once, with no confirmation.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.REMOTE_HAND){
            Participant uParticpant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantToBePresenter();
            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(uParticpant.getM_iUserId(),uParticpant.getM_sUserUid());

            return;
        }

        if (!PJoinMeetingDialog.GetPhysicalGUI().getM_bShowChangeToBePresenter())
            return;

        // Final so the Yes listener can use the same participant after the dialog returns.
        final Participant uParticpant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantToBePresenter();


        PCustomAlertDialog oMakeMePresenterDialog = new PCustomAlertDialog(oContext);
        oMakeMePresenterDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PhysicalGUI::ProcessMessage.RequestPresenter"));
        oMakeMePresenterDialog.setMessage(uParticpant.getM_sUserName() + " " + PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PhysicalGUI::ProcessMessage.WantPresenterPermission"));
        // Neither back nor an outside touch dismisses the dialog, so the user has to answer Yes or
        // No.
        oMakeMePresenterDialog.setCancelable(false);

        String YesLabel = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PConfirmFileOverWriteDialog::OnInitDialog.Yes");
        String NoLabel = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PConfirmFileOverWriteDialog::OnInitDialog.No");

        oMakeMePresenterDialog.setPositiveButton(YesLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(uParticpant.getM_iUserId(),uParticpant.getM_sUserUid());

            }
        });

        oMakeMePresenterDialog.setNegativeButton(NoLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog oConfirmAlertDialog = oMakeMePresenterDialog.create();
        oConfirmAlertDialog.setCanceledOnTouchOutside(false);
        oConfirmAlertDialog.show();
    }

    /**
     * Handles an incoming chat message. It alerts the user by blinking the chat button, records
     * who to reply to, then passes the message on and refreshes the chat recipient list.
     */
    public void OnChatMessageUpdate()
    {
        ChatMessageStructure m_uChatMessageStructure = PJoinMeetingDialog.GetPhysicalGUI().getM_uChatMessageStructure();

        // Blinking starts only when the chat panel is hidden. An already open panel needs no
        // alert.
        if (m_ChatLayout.getVisibility() != View.VISIBLE) {
            m_oBlinkFlag = true;
        }

        m_bShowChatPanel = true;


        if (m_oBlinkFlag) {
            m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
            m_oToolbarRelativeLayout.bringToFront();
            // Remove any pending hide before posting, so only one hide is queued and the 6000 ms
            // timer restarts from this message.
            m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
            m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);

            // The bottom toolbar is shown only on phones in portrait, and not on a detected
            // Chromebook.
            if(!PUtility.isTablet(m_oContext) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) && PJoinMeetingDialog.m_bDetectedChromebookDevice == false) {
                m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                m_oBottomToolbarRelativeLayout.bringToFront();
                // Both toolbars share one runnable, so this repost just restarts the same 6000 ms
                // timer.
                m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
            }

            m_oChatButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat_flash, 0, 0);//Animation of Chat icon
            // Fades alpha 1 to 0 over 500 ms, then reverses. Each visible-hidden-visible cycle
            // takes one second, and it repeats until the chat button is clicked.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            m_oChatButton.startAnimation(animation);

            // The listener is replaced each time a blink starts. Clicking stops the blink,
            // restores the plain icon and opens the chat panel.
            m_oChatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    v.clearAnimation();//stop animation while chat clicked

                    m_oChatButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat, 0, 0);
                    m_ChatLayout.setVisibility(View.VISIBLE);
                    ShowHideDialogs(CHAT_DIALOG);

                    // Clearing the flag lets the next message that arrives while the panel is
                    // hidden start blinking again.
                    m_oBlinkFlag = false;
                }
            });

        }
        // The reply target stays 0 or -1 when the message used that value. Otherwise replies go
        // back to the sender rather than to the original recipient.
        if(m_uChatMessageStructure.getM_iToUserId()==0) {
            m_iChatoToUserId = 0;
        }
        else if(m_uChatMessageStructure.getM_iToUserId()==-1) {
            m_iChatoToUserId = -1;
        }
        else{
            m_iChatoToUserId = m_uChatMessageStructure.getM_iFromUserId();
        }

        m_iChatToFromUserId = m_uChatMessageStructure.getM_iFromUserId();

        OnChatMessageUpdate(m_uChatMessageStructure.getM_iFromUserId(), m_uChatMessageStructure.getM_iToUserId(), m_uChatMessageStructure.getM_sMessage());

        UpdateAttendeeListForChatTo();
    }
    /**
     * Validates the poll answer, builds the reply string and sends it to m_iSendResponseToUserId.
     */
    public void OnPollingResponseSubmitButtonClicked()
    {
        boolean bChecked = true;
        String strPollingResponse = "<__PollingResponse__>";
        // The reply is a fixed tag format that always carries all five choice tags, even when
        // fewer choices were shown. For example, poll 7 with the third option picked gives
        // <__PollingResponse__><__PollingId__>7</__PollingId__><__Choice0__>N</__Choice0__><__Choice1__>N</__Choice1__><__Choice2__>Y</__Choice2__>...
        // and so on through Choice4.
        strPollingResponse += "<__PollingId__>" + m_oPollingQuestion.getM_iPollingId() + "</__PollingId__>";
        if(m_oPollingQuestion.getM_sIsSingleResponse().equals("Y"))
        {
            // The value -1 means no radio choice has been made. Values 0 to 4 select the matching
            // Choice tag below.
            if (m_iPollingResponseSingleOptionSelected == -1)
            {
                PCustomAlertDialog oSelectAleastOneChoiceDialog = new PCustomAlertDialog(this);
                oSelectAleastOneChoiceDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
                oSelectAleastOneChoiceDialog.setMessage(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.CVoteDailog::OnBnClickedOk.SelectAleastOneChoice"));
                oSelectAleastOneChoiceDialog.setCancelable(false);

                oSelectAleastOneChoiceDialog.setPositiveButton(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog oConfirmAlertDialog = oSelectAleastOneChoiceDialog.create();
                oConfirmAlertDialog.setCanceledOnTouchOutside(false);
                oConfirmAlertDialog.show();
                // The warning dialog stays up, and the poll panel stays open so the user can pick
                // a choice and submit again.
                bChecked = false;
            }
            strPollingResponse += "<__Choice0__>" + ((m_iPollingResponseSingleOptionSelected == 0) ? "Y" : "N") + "</__Choice0__>";
            strPollingResponse += "<__Choice1__>" + ((m_iPollingResponseSingleOptionSelected == 1) ? "Y" : "N") + "</__Choice1__>";
            strPollingResponse += "<__Choice2__>" + ((m_iPollingResponseSingleOptionSelected == 2) ? "Y" : "N") + "</__Choice2__>";
            strPollingResponse += "<__Choice3__>" + ((m_iPollingResponseSingleOptionSelected == 3) ? "Y" : "N") + "</__Choice3__>";
            strPollingResponse += "<__Choice4__>" + ((m_iPollingResponseSingleOptionSelected == 4) ? "Y" : "N") + "</__Choice4__>";

        }
        else
        {
            if (!m_oPollingResponseChoice0Checkbox.isChecked() && !m_oPollingResponseChoice1Checkbox.isChecked() && !m_oPollingResponseChoice2Checkbox.isChecked() && !m_oPollingResponseChoice3Checkbox.isChecked() && !m_oPollingResponseChoice4Checkbox.isChecked())
            {
                PCustomAlertDialog oSelectAleastOneChoiceDialog = new PCustomAlertDialog(this);
                oSelectAleastOneChoiceDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
                oSelectAleastOneChoiceDialog.setMessage(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.CVoteDailog::OnBnClickedOk.SelectMultipleChoice"));
                oSelectAleastOneChoiceDialog.setCancelable(false);

                oSelectAleastOneChoiceDialog.setPositiveButton(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog oConfirmAlertDialog = oSelectAleastOneChoiceDialog.create();
                oConfirmAlertDialog.setCanceledOnTouchOutside(false);
                oConfirmAlertDialog.show();
                bChecked = false;



            }
            strPollingResponse += "<__Choice0__>" + ((m_oPollingResponseChoice0Checkbox.isChecked()) ? "Y" : "N") + "</__Choice0__>";
            strPollingResponse += "<__Choice1__>" + ((m_oPollingResponseChoice1Checkbox.isChecked()) ? "Y" : "N") + "</__Choice1__>";
            strPollingResponse += "<__Choice2__>" + ((m_oPollingResponseChoice2Checkbox.isChecked()) ? "Y" : "N") + "</__Choice2__>";
            strPollingResponse += "<__Choice3__>" + ((m_oPollingResponseChoice3Checkbox.isChecked()) ? "Y" : "N") + "</__Choice3__>";
            strPollingResponse += "<__Choice4__>" + ((m_oPollingResponseChoice4Checkbox.isChecked()) ? "Y" : "N") + "</__Choice4__>";
        }
        strPollingResponse += "</__PollingResponse__>";
        // The string is built even when validation failed, but it is sent, and the panel hidden,
        // only when at least one choice was made.
        if(bChecked) {
            PJoinMeetingDialog.GetVirtualGUI().getM_oVAttendeePollingDialog().RespondPolling(strPollingResponse, m_iSendResponseToUserId);
            m_PollingResponseLayout.setVisibility(View.GONE);
        }


    }
    /**
     * Loads the current poll question into the response panel. Only choices with non-empty text
     * are shown, as radio buttons for a single response or check boxes otherwise.
     */
    public void UpdatePollingResponseDialog()
    {
        m_oPollingQuestion = PJoinMeetingDialog.GetPhysicalGUI().getM_uPollingQuestion();
        m_iSendResponseToUserId = PJoinMeetingDialog.GetPhysicalGUI().getM_iSendResponseToUserId();
        m_oPollingResponseTitleTextView.setText("Vote");
        m_oPollingResponseQuestionTextView.setText(m_oPollingQuestion.getM_sQuestion());
        boolean bSingleResponse = false;
        if(m_oPollingQuestion.getM_sIsSingleResponse().equals("Y"))
        {
            m_oPollingResponseAnsQuoteTextView.setText("Please select one choice:");
            m_oPollingResponseSingleResponseLinearLayout.setVisibility(View.VISIBLE);
            m_oPollingResponseMultipleResponsesLinearLayout.setVisibility(View.GONE);
            bSingleResponse = true;
        }
        else
        {
            m_oPollingResponseAnsQuoteTextView.setText("Please select one or more choices:");
            m_oPollingResponseSingleResponseLinearLayout.setVisibility(View.GONE);
            m_oPollingResponseMultipleResponsesLinearLayout.setVisibility(View.VISIBLE);
        }

        // Every radio button and check box is cleared and hidden first, so nothing from an earlier
        // poll carries over.
        m_oPollingResponseChoice0RadioButton.setChecked(false);
        m_oPollingResponseChoice1RadioButton.setChecked(false);
        m_oPollingResponseChoice2RadioButton.setChecked(false);
        m_oPollingResponseChoice3RadioButton.setChecked(false);
        m_oPollingResponseChoice4RadioButton.setChecked(false);

        m_oPollingResponseChoice0RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice1RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice2RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice3RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice4RadioButton.setVisibility(View.GONE);

        m_oPollingResponseChoice0Checkbox.setChecked(false);
        m_oPollingResponseChoice1Checkbox.setChecked(false);
        m_oPollingResponseChoice2Checkbox.setChecked(false);
        m_oPollingResponseChoice3Checkbox.setChecked(false);
        m_oPollingResponseChoice4Checkbox.setChecked(false);

        m_oPollingResponseChoice0Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice1Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice2Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice3Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice4Checkbox.setVisibility(View.GONE);

        if(!m_oPollingQuestion.getM_sChoice0().isEmpty())
        {
            if(bSingleResponse)
            {
                // Two leading spaces separate the label from the button graphic.
                m_oPollingResponseChoice0RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice0());
                m_oPollingResponseChoice0RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice0Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice0());
                m_oPollingResponseChoice0Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice1().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice1RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice1());
                m_oPollingResponseChoice1RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice1Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice1());
                m_oPollingResponseChoice1Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice2().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice2RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice2());
                m_oPollingResponseChoice2RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice2Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice2());
                m_oPollingResponseChoice2Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice3().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice3RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice3());
                m_oPollingResponseChoice3RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice3Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice3());
                m_oPollingResponseChoice3Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice4().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice4RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice4());
                m_oPollingResponseChoice4RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice4Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice4());
                m_oPollingResponseChoice4Checkbox.setVisibility(View.VISIBLE);
            }
        }
        // Clears the group's own checked state as well, so no radio button starts out selected and
        // nothing is picked.
        m_oPollingResponseSingleResponseRadioGroup.clearCheck();
        m_iPollingResponseSingleOptionSelected = -1;

    }

	//=========================Polling=========================
	public void UpdatePollingResultDialog()
	{
		PollingQuestion oPollingQuestion = PJoinMeetingDialog.GetPhysicalGUI().getM_uPublishPollingQuestion();
		PollingResponse oPollingResponse = PJoinMeetingDialog.GetPhysicalGUI().getM_uPublishPollingResponse();
			
		m_oPollingResultTitleTextView.setText("Voting Result");
		m_oPollingResultQuestionTextView.setText(oPollingQuestion.getM_sQuestion());
		
		//init items
		m_oPollingResultChoice0RadioButton.setChecked(false);
		m_oPollingResultChoice1RadioButton.setChecked(false);
		m_oPollingResultChoice2RadioButton.setChecked(false);
		m_oPollingResultChoice3RadioButton.setChecked(false);
		m_oPollingResultChoice4RadioButton.setChecked(false);
		m_oPollingResultChoice0Checkbox.setChecked(false);
		m_oPollingResultChoice1Checkbox.setChecked(false);
		m_oPollingResultChoice2Checkbox.setChecked(false);
		m_oPollingResultChoice3Checkbox.setChecked(false);
		m_oPollingResultChoice4Checkbox.setChecked(false);
		m_oPollingResultChoice0ProgressBar.setProgress(0);
		m_oPollingResultChoice1ProgressBar.setProgress(0);
		m_oPollingResultChoice2ProgressBar.setProgress(0);
		m_oPollingResultChoice3ProgressBar.setProgress(0);
		m_oPollingResultChoice4ProgressBar.setProgress(0);
		
		m_oPollingResultChoice0ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice1ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice2ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice3ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice4ProgressBar.setVisibility(View.GONE);
		
		m_oPollingResultPercentageChoice0TextView.setText("");
		m_oPollingResultPercentageChoice1TextView.setText("");
		m_oPollingResultPercentageChoice2TextView.setText("");
		m_oPollingResultPercentageChoice3TextView.setText("");
		m_oPollingResultPercentageChoice4TextView.setText("");
		
		m_oPollingResultPercentageChoice0TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice1TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice2TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice3TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice4TextView.setVisibility(View.GONE);
		
		m_oPollingResultChoice0RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice1RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice2RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice3RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice4RadioButton.setVisibility(View.GONE);
		
		m_oPollingResultChoice0Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice1Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice2Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice3Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice4Checkbox.setVisibility(View.GONE);
		
		//Set current
		boolean bIsSingleResponse = oPollingQuestion.getM_sIsSingleResponse().equals("Y");
		
		// A choice with empty text keeps its whole row hidden. Each choice getter must return a
		// non-null string, since isEmpty is called on it.
		if(!oPollingQuestion.getM_sChoice0().isEmpty())
		{
			if(bIsSingleResponse)
			{
				// The two leading spaces pad the choice text away from the radio button or
				// checkbox.
				m_oPollingResultChoice0RadioButton.setText("  " + oPollingQuestion.getM_sChoice0());
				m_oPollingResultChoice0RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice0Checkbox.setText("  " + oPollingQuestion.getM_sChoice0());
				m_oPollingResultChoice0Checkbox.setVisibility(View.VISIBLE);
			}
			
			m_oPollingResultChoice0ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice0TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice1().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice1RadioButton.setText("  " + oPollingQuestion.getM_sChoice1());
				m_oPollingResultChoice1RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice1Checkbox.setText("  " + oPollingQuestion.getM_sChoice1());
				m_oPollingResultChoice1Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice1ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice1TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice2().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice2RadioButton.setText("  " + oPollingQuestion.getM_sChoice2());
				m_oPollingResultChoice2RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice2Checkbox.setText("  " + oPollingQuestion.getM_sChoice2());
				m_oPollingResultChoice2Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice2ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice2TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice3().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice3RadioButton.setText("  " + oPollingQuestion.getM_sChoice3());
				m_oPollingResultChoice3RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice3Checkbox.setText("  " + oPollingQuestion.getM_sChoice3());
				m_oPollingResultChoice3Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice3ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice3TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice4().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice4RadioButton.setText("  " + oPollingQuestion.getM_sChoice4());
				m_oPollingResultChoice4RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice4Checkbox.setText("  " + oPollingQuestion.getM_sChoice4());
				m_oPollingResultChoice4Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice4ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice4TextView.setVisibility(View.VISIBLE);
		}
		
		//Set Progress of Choice
		
		//Choice0
		int iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice0(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice0ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice0TextView.setText(iProgressPosition + "%");
		
		//Choice1
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice1(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice1ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice1TextView.setText(iProgressPosition + "%");
		
		//Choice2
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice2(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice2ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice2TextView.setText(iProgressPosition + "%");
		
		//Choice3
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice3(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice3ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice3TextView.setText(iProgressPosition + "%");
		
		//Choice4
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice4(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice4ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice4TextView.setText(iProgressPosition + "%");
	}
	/**
	 * Returns iCount as a whole-number percentage of iTotalResponse, used for both the bar
	 * progress and the label text.
	 */
	public int GetProgressPosition(int iCount, int iTotalResponse)
	{ 
		int i = 0;
		
		// A zero total returns 0 before the division. Double division by zero would give Infinity,
		// and casting that to int yields Integer.MAX_VALUE.
		if( 0 == iTotalResponse ) { return (0); };
	  
	   // Rounds half up to a whole percent. For example, 2 of 3 gives 66.67 + 0.5, floored to 67,
	   // and 1 of 3 gives 33. Rows are rounded separately, so three rows of 1 of 3 show 99% in
	   // total.
	   if (0 != iCount) {i = (int)Math.floor((iCount*100.0/iTotalResponse)+0.5);};
	   
	   return i;
	}
	/**
	 * Shows a long custom toast centred vertically. An empty header hides the header line, and
	 * sHeader must not be null.
	 */
	public void ShowAlertMessage(String sHeader, String sAlertMessage)
	{
		LayoutInflater layoutInflaterObject = LayoutInflater.from(PWebcamContainerWnd.this);
		View oToastMessageView = layoutInflaterObject.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));
		TextView oHeaderTextView = (TextView)oToastMessageView.findViewById(R.id.header);
		if(sHeader.length() > 0)
		{
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText(sHeader.toString());
		}
		else
			oHeaderTextView.setVisibility(View.GONE);
			
		TextView oContentTextView = (TextView)oToastMessageView.findViewById(R.id.text);
		oContentTextView.setText(sAlertMessage);
		
		// The toast is built on the application context rather than the activity.
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(oToastMessageView);
		oToast.show();
	}
	@Override
	public void OnDisplayAlertMessage()
	{
		String sAlertMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();
		// With no <HEADER> tag the whole raw message becomes the header.
		String sHeader = sAlertMessage;
		
		// Header and position are cut from the raw message before sAlertMessage is replaced by its
		// <CONTENT> part; once the content is cut out, the other tags are no longer in the string.
		if(sAlertMessage.contains("<HEADER>"))
		{
			// The offsets skip the opening tags: 8 is the length of "<HEADER>", 10 of "<POSITION>"
			// and 9 of "<CONTENT>". The last pair of each tag is used, and its closing tag must
			// follow the opening one or substring throws.
			int iStart = sAlertMessage.lastIndexOf("<HEADER>") + 8;
			int iEnd = sAlertMessage.lastIndexOf("</HEADER>");
			sHeader = sAlertMessage.substring(iStart, iEnd);
		}
				
		// -1 stays the position when the message has no <POSITION> tag.
		int iPosition = -1;
		if(sAlertMessage.contains("<POSITION>"))
		{
			int iStart = sAlertMessage.lastIndexOf("<POSITION>") + 10;
			int iEnd = sAlertMessage.lastIndexOf("</POSITION>");
			// The text between the POSITION tags must be a plain integer or parseInt throws
			// NumberFormatException.
			iPosition = Integer.parseInt(sAlertMessage.substring(iStart, iEnd).toString());
		}
		
		if(sAlertMessage.contains("<CONTENT>"))
		{
			int iStart = sAlertMessage.lastIndexOf("<CONTENT>") + 9;
			int iEnd = sAlertMessage.lastIndexOf("</CONTENT>");
			sAlertMessage = sAlertMessage.substring(iStart, iEnd);
		}
		
		// An alert whose position matches the reserved value is not shown as a toast here.
		if(iPosition == ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON)
		{
					return;//Reserved for Change Presenter Button
		}	
				
		LayoutInflater layoutInflaterObject = LayoutInflater.from(PWebcamContainerWnd.this);
		View oToastMessageView = layoutInflaterObject.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));
		TextView oHeaderTextView = (TextView)oToastMessageView.findViewById(R.id.header);
		if(sHeader.toString().length() > 0)
		{
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText(sHeader.toString());
		}
		else
			oHeaderTextView.setVisibility(View.GONE);
			
		TextView oContentTextView = (TextView)oToastMessageView.findViewById(R.id.text);
		oContentTextView.setText(sAlertMessage);
		
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(oToastMessageView);
		oToast.show();
	}
	/**
	 * Shows the toolbar buttons allowed for the current user and meeting, then highlights the
	 * button matching eCameraDisplayFormat.
	 */
	public void UpdateSelectedWebcamLayoutImage(CameraDisplayFormat eCameraDisplayFormat)
	{
		int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
		
		if(m_oDummyWebcam.getVisibility() != View.VISIBLE)
		{
			m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
		}
		
		// Every toolbar button is hidden first and only re-shown by the checks below. With
		// CAMERA_DISPLAY_WITH_DESKTOP_SHARING they all stay hidden.
		m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);//Hide the minimized webcam always
		m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
		m_oDesktopButton.setVisibility(View.GONE);
		m_oLayout_A_Button.setVisibility(View.GONE);
		m_oLayout_B_Button.setVisibility(View.GONE);
		m_oLayout_C_Button.setVisibility(View.GONE);
		m_oLayout_D_Button.setVisibility(View.GONE);
		
		if(eCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
		{
			// User type is a bit set; any of the bits 1, 256 or 4 enables the layout controls.
			if((iUserType & 1) > 0 || (iUserType & 256) > 0 || (iUserType & 4) > 0)
			{
				if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.VIDEO_CONFERENCE)
				{
					//Show format button
					m_oFormatButtonRelativeLayout.setVisibility(View.VISIBLE);
					
					m_oLayout_A_Button.setVisibility(View.VISIBLE);
					m_oLayout_B_Button.setVisibility(View.VISIBLE);
					m_oLayout_C_Button.setVisibility(View.VISIBLE);
					m_oLayout_D_Button.setVisibility(View.VISIBLE);
					
					m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
				}
				
				if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().AllowToTakeHDScreenShot()) 
				{
					// When the HD screenshot button is shown it replaces the format button,
					// overriding the VIDEO_CONFERENCE branch above.
					if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetNumberOfCameraParticipant() > 0) 					
					{
						m_oHDScreenshotButtonRelativeLayout.setVisibility(View.VISIBLE);
						m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
					}
					else
					{
						m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
					}
				}
				else
				{
					// The HD screenshot button is touched only inside this user-type branch;
					// otherwise it keeps its previous visibility.
					m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
				}
			}
		}
		
		// Keeps the toolbar drawn above the webcam views.
		m_oToolbarRelativeLayout.bringToFront();
			        
		// Visible layout buttons go back to their normal images first, so only the current format
		// ends up highlighted.
		if(m_oLayout_A_Button.getVisibility() == View.VISIBLE)
			m_oLayout_A_Button.setBackgroundResource(R.drawable.layout_a);
			
		if(m_oLayout_B_Button.getVisibility() == View.VISIBLE)
			m_oLayout_B_Button.setBackgroundResource(R.drawable.layout_b);
			
		if(m_oLayout_C_Button.getVisibility() == View.VISIBLE)
			m_oLayout_C_Button.setBackgroundResource(R.drawable.layout_c);
		
		if(m_oLayout_D_Button.getVisibility() == View.VISIBLE)
			m_oLayout_D_Button.setBackgroundResource(R.drawable.layout_d);
		
		//Change the background to highlighted state
		if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT)
		{
			if(m_oLayout_A_Button.getVisibility() == View.VISIBLE)
				m_oLayout_A_Button.setBackgroundResource(R.drawable.layout_a_on);
		}
		else if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP)
		{
			if(m_oLayout_B_Button.getVisibility() == View.VISIBLE)
				m_oLayout_B_Button.setBackgroundResource(R.drawable.layout_b_on);
		}
		
		else if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP)
		{
			if(m_oLayout_C_Button.getVisibility() == View.VISIBLE)
				m_oLayout_C_Button.setBackgroundResource(R.drawable.layout_c_on);
		}
		else if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED)
		{
			if(m_oLayout_D_Button.getVisibility() == View.VISIBLE)
				m_oLayout_D_Button.setBackgroundResource(R.drawable.layout_d_on);
		}
	}
	//Builds a text description of a touch event (debug helper)
	private void dumpEvent(MotionEvent event)
	{
		String[] sActionNames = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
		StringBuilder oBuilder = new StringBuilder();
		int iAction = event.getAction();
		int iActionCode = iAction & MotionEvent.ACTION_MASK;
		oBuilder.append("event ACTION_");
		oBuilder.append(sActionNames[iActionCode]);
		if(iActionCode == MotionEvent.ACTION_POINTER_DOWN || iActionCode == MotionEvent.ACTION_POINTER_UP)
		{
			oBuilder.append("(pid ");
			oBuilder.append(iAction >> MotionEvent.ACTION_POINTER_ID_SHIFT);
			oBuilder.append(")");
		}
		oBuilder.append("[");
		int iPointerIndex = 0;
		while(iPointerIndex < event.getPointerCount())
		{
			oBuilder.append("#");
			oBuilder.append(iPointerIndex);
			oBuilder.append("(pid ");
			oBuilder.append(event.getPointerId(iPointerIndex));
			oBuilder.append(")=");
			oBuilder.append((int) event.getX(iPointerIndex));
			oBuilder.append(",");
			oBuilder.append((int) event.getY(iPointerIndex));
			iPointerIndex++;
			if(iPointerIndex < event.getPointerCount())
				oBuilder.append(";");
		}
		oBuilder.append("]");
	}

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
                relativeLayoutParamsSmallCamera.setMargins(0, PUtility.dpToPx(14, m_oContext), 0, 0);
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
                m_oSpotlightWebcamNameSpeakerLinearLayout.setBackgroundColor(Color.TRANSPARENT);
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
                        textYourName.setBackgroundColor(Color.BLACK);
                        textYourName.setTextColor(Color.WHITE);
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
                        speakerLinearLayout.setBackgroundColor(Color.TRANSPARENT);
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
                                // A container built while the front camera ran has no flash button yet.
                                if (m_oWebcamImageRelativeLayout[iID].getChildAt(3) == null)
                                    m_oWebcamImageRelativeLayout[iID].addView(m_oFlashLightButton, 3, relativeLayoutParamsCamera3);
                                else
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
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

    @TargetApi(Build.VERSION_CODES.M)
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

    @TargetApi(Build.VERSION_CODES.M)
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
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
                    PJoinMeetingDialog.m_oVideoCapturer.startCapture(m_oCaptureFormat.getM_iWidth(), m_oCaptureFormat.getM_iHeight(), m_oCaptureFormat.getM_iMaxFrameRate());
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
        int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        boolean IsBackCamera = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetUseMobileBackCameraForRemoteHand();
        // Front camera unless the back camera is preferred or the user type has bit 4 set
        if(!IsBackCamera && ((iUserType & 4 )<= 0))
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
                    // The bottom toolbar is shown only on phones in portrait that are not
                    // Chromebooks.
                    if ( !PUtility.isTablet ( m_oContext ) && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT )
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
                        ShowHideDialogs(CHAT_DIALOG);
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
                    OnRequestToBePresenter(this);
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

    /* Camera */
    public ByteBuffer CreateVideoFrameBuffer(int iWidth, int iHeight, int iUserId)
    {
        // The annotation allow or disable message is sent only when the spotlight user's first
        // buffer is created. Later calls for a new resolution skip it because the slot is no
        // longer null.
        if (iUserId == m_iSpotlightCameraUserId && m_oVideoFrameBuffers[iUserId] == null) {
            MeetingType oMeetingType;
            CameraDisplayFormat eCameraDisplayFormat;

            oMeetingType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType();
            eCameraDisplayFormat = PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat();

            if (oMeetingType == MeetingType.REMOTE_HAND && eCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
                if( PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetInAnnotationMode() ){
                    //do not disable annotation
                    VMessageHandler.ProcessMessage(GUIMessage.ClientController_ALLOW_ANNOTATION_PhysicalGUI, 0, 0);
                } else {
                    VMessageHandler.ProcessMessage(GUIMessage.ClientController_DISABLE_ANNOTATION_PhysicalGUI, 0, 0);
                }
            }
        }

        // RGB_565 uses 2 bytes per pixel, so the buffer exactly fills the bitmap. For example,
        // 640x480 needs 614,400 bytes. If either format changes, the other must change with it, or
        // copyPixelsFromBuffer throws. The direct buffer is returned for the caller to fill with
        // frames.
        m_oVideoFrameBuffers[iUserId] = ByteBuffer.allocateDirect(iWidth * iHeight * 2);
        m_oVideoFrameBmps[iUserId] = Bitmap.createBitmap(iWidth, iHeight, Bitmap.Config.RGB_565);

        CameraParticipant oCamera = PJoinMeetingDialog.GetPhysicalGUI().GetCameraParticipant(iUserId);
        // The full-camera flag is read only here. A later change takes effect only when the buffer
        // is created again.
        m_oDisplayFullCameras[iUserId] = oCamera.getM_bDisplayFullCamera();

        return m_oVideoFrameBuffers[iUserId];
    }

    /**
     * Draws the latest video frame of the given user, scaled and centred in its view.
     */
    public void SurfaceVideoDraw(int iUserId) {
        float fOldScale = 0;
        int iTop;
        int iLeft;
        Canvas oCanvas;
        Matrix matrix;
        int iDstLayoutWidth = 0, iDstLayoutHeight = 0;
        int iSrcImgWidth = 0, iSrcImgHeight = 0;

        try {
            iDstLayoutWidth = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().width;
            iDstLayoutHeight = m_oSpotlightWebcamWndRelativeLayout.getLayoutParams().height;

            // Only explicit pixel sizes pass this test. MATCH_PARENT (-1) and WRAP_CONTENT (-2)
            // send even the spotlight user to the per-user branch.
            if (iUserId == m_iSpotlightCameraUserId && iDstLayoutWidth > 0 && iDstLayoutHeight > 0) {
                if (m_oSpotlightCameraImageView != null) {
                    // copyPixelsFromBuffer reads from the current position and advances it.
                    // Without the rewind, the next frame would find no bytes left and throw.
                    m_oVideoFrameBuffers[iUserId].rewind();
                    m_oVideoFrameBmps[iUserId].copyPixelsFromBuffer(m_oVideoFrameBuffers[iUserId]);

                    iSrcImgWidth = m_oVideoFrameBmps[iUserId].getWidth();
                    iSrcImgHeight = m_oVideoFrameBmps[iUserId].getHeight();

                    float fWidthScale = (float)(iDstLayoutWidth) / (float) iSrcImgWidth;
                    float fHeightScale = (float)(iDstLayoutHeight) / (float) iSrcImgHeight;
                    float fMinScale = fWidthScale < fHeightScale ? fWidthScale : fHeightScale;

                    // Full camera fits the whole frame. Otherwise the frame fills the height and
                    // may spill off the sides. For a 600x1080 layout and a 640x480 frame: fit
                    // gives 0.9375, so 600x450 with top 315. Height gives 2.25, so 1440x1080 with
                    // left -420, and the sides are cropped.
                    if (m_oDisplayFullCameras[iUserId]) {
                        fOldScale = fMinScale;
                    } else {
                        fOldScale = fHeightScale;
                    }

                    int iDstImgWidth = (int) (iSrcImgWidth * fOldScale);
                    int iDstImgHeight = (int) (iSrcImgHeight * fOldScale);

                    iTop   = (iDstLayoutHeight - iDstImgHeight) / 2;
                    iLeft  = (iDstLayoutWidth  - iDstImgWidth)  / 2;

                    matrix = new Matrix();
                    // Scale comes before translate, so iLeft and iTop stay in destination pixels
                    // and are not scaled again.
                    matrix.postScale(fOldScale, fOldScale);
                    matrix.postTranslate(iLeft, iTop);

                    // lockCanvas returns null while the surface isn't ready. That frame is
                    // dropped, and every successful lock is paired with unlockCanvasAndPost.
                    oCanvas = m_oSpotlightCameraImageView.getHolder().lockCanvas();
                    if (oCanvas != null) {
                        oCanvas.setMatrix(matrix);
                        // Fills the whole surface first, so bars around a smaller or shifted frame
                        // don't keep pixels from earlier frames.
                        oCanvas.drawPaint(paint);
                        oCanvas.drawBitmap(m_oVideoFrameBmps[iUserId], 0, 0, null);
                        m_oSpotlightCameraImageView.getHolder().unlockCanvasAndPost(oCanvas);
                    }
                    // A drawn spotlight frame ends the untimed toolbar display.
                    m_bShowToolbarWithoutTimeout = false;
                }
            } else {
                if (m_oWebcamImageRelativeLayout[iUserId] != null) {
                    // The first child of each per-user layout must be its SurfaceView, or the cast
                    // throws and the frame is dropped.
                    SurfaceView oSurfaceView = (SurfaceView) m_oWebcamImageRelativeLayout[iUserId].getChildAt(0);
                    if (oSurfaceView != null) {
                        iDstLayoutWidth = m_oWebcamImageRelativeLayout[iUserId].getLayoutParams().width;
                        iDstLayoutHeight = m_oWebcamImageRelativeLayout[iUserId].getLayoutParams().height;

                        m_oVideoFrameBuffers[iUserId].rewind();
                        m_oVideoFrameBmps[iUserId].copyPixelsFromBuffer(m_oVideoFrameBuffers[iUserId]);

                        iSrcImgWidth = m_oVideoFrameBmps[iUserId].getWidth();
                        iSrcImgHeight = m_oVideoFrameBmps[iUserId].getHeight();

                        float fWidthScale = (float)(iDstLayoutWidth) / (float) iSrcImgWidth;
                        float fHeightScale = (float)(iDstLayoutHeight) / (float) iSrcImgHeight;

                        int iScaleMethod = 0;
                        if (fWidthScale < fHeightScale) {
                            iScaleMethod = -1;
                        } else if (fWidthScale == fHeightScale) {
                            iScaleMethod = 0;
                        } else if (fWidthScale > fHeightScale) {
                            iScaleMethod = 1;
                        }

                        //iOS style adjustment
                        if (m_sCameraViewerPlatform[iUserId] == CameraViewerPlatform.CAMERA_VIEWER_PLATFORM_MOBILE) {
                            fOldScale = fHeightScale;
                        } else {
                            fOldScale = fWidthScale;
                        }

                        int iDstImgWidth = (int) (iSrcImgWidth * fOldScale);
                        int iDstImgHeight = (int) (iSrcImgHeight * fOldScale);

                        iTop = (iDstLayoutHeight - iDstImgHeight) / 2;
                        iLeft = (iDstLayoutWidth - iDstImgWidth) / 2;

                        matrix = new Matrix();
                        matrix.postScale(fOldScale, fOldScale);
                        matrix.postTranslate(iLeft, iTop);

                        oCanvas = oSurfaceView.getHolder().lockCanvas();
                        if (oCanvas != null) {
                            oCanvas.setMatrix(matrix);
                            oCanvas.drawPaint(paint);
                            oCanvas.drawBitmap(m_oVideoFrameBmps[iUserId], 0, 0, null);
                            oSurfaceView.getHolder().unlockCanvasAndPost(oCanvas);
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionManager.CAMERA_PERMISSION) {
            // Only the first result is checked. A denial or an empty result leaves the camera off
            // without notice.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                OnRequestToStartCamera();
            }
        }
    }

    public boolean IsControlPanelOverlayServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches the fully qualified class name, so renaming or moving the service breaks
            // this check.
            if ("com.alvarix.turbomeeting80.PControlPanelOverlayService".equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void UpdateAnnotationTypeSelection()
    {
        // Resets all buttons to their off images first. The pen button shows the icon of the last
        // pen shape, so a marker, pointer or eraser selection still shows which pen the pen button
        // returns to.
        if (m_oPenType == AnnotationPenType.ANNOTATION_PEN_FREE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.pen_off);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.pen_off);
        } else if (m_oPenType == AnnotationPenType.ANNOTATION_PEN_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.line_off);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.line_off);
        } else if (m_oPenType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.arrow_line_off);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.arrow_line_off);
        }

        m_oAnnotationHighlightButton.setBackgroundResource(R.drawable.highlighter_off);
        m_oAnnotationHighlightLandscapeButton.setBackgroundResource(R.drawable.highlighter_off);

        m_oAnnotationSpotlightButton.setBackgroundResource(R.drawable.spotlight_off);
        m_oAnnotationSpotlightLandscapeButton.setBackgroundResource(R.drawable.spotlight_off);

        m_oAnnotationEraserButton.setBackgroundResource(R.drawable.eraser_off);
        m_oAnnotationEraserLandscapeButton.setBackgroundResource(R.drawable.eraser_off);

        // The colour panel is hidden on every selection change.
        m_oColorLinearLayout.setVisibility(View.INVISIBLE);

        // Portrait and landscape buttons are updated together, so turning the device shows the
        // same selection.
        if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_FREE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.pen_on);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.pen_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.line_on);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.line_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_ARROW_LINE) {
            m_oAnnotationPenButton.setBackgroundResource(R.drawable.arrow_line_on);
            m_oAnnotationPenLandscapeButton.setBackgroundResource(R.drawable.arrow_line_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_MARKER) {
            m_oAnnotationHighlightButton.setBackgroundResource(R.drawable.highlighter_on);
            m_oAnnotationHighlightLandscapeButton.setBackgroundResource(R.drawable.highlighter_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_POINTER) {
            m_oAnnotationSpotlightButton.setBackgroundResource(R.drawable.spotlight_on);
            m_oAnnotationSpotlightLandscapeButton.setBackgroundResource(R.drawable.spotlight_on);
        } else if (m_oUserSelectedAnnotationType == AnnotationPenType.ANNOTATION_PEN_ERASER) {
            m_oAnnotationEraserButton.setBackgroundResource(R.drawable.eraser_on);
            m_oAnnotationEraserLandscapeButton.setBackgroundResource(R.drawable.eraser_on);
        }
    }

    private void AnnotationPanelTouchMove(MotionEvent event)
    {
        int nHistorySize;
        if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            DisplayMetrics dm = m_oContext.getResources().getDisplayMetrics();

            nHistorySize = event.getHistorySize();
            if (nHistorySize > 0) {
                // Only the toolbar for the current orientation moves.
                if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Moves the toolbar by the gap between the current point and the oldest sample
                    // in this batch. The move is applied only if the whole toolbar stays inside
                    // the screen; otherwise it is dropped, not clamped.
                    if ( m_oAnnotationToolbarRelativeLayout.getX() + event.getX() - event.getHistoricalX(0) > 0
                            && m_oAnnotationToolbarRelativeLayout.getX() + event.getX() - event.getHistoricalX(0) + m_oAnnotationToolbarRelativeLayout.getWidth()  < dm.widthPixels
                            && m_oAnnotationToolbarRelativeLayout.getY() + event.getY() - event.getHistoricalY(0) > 0
                            && m_oAnnotationToolbarRelativeLayout.getY() + event.getY() - event.getHistoricalY(0) + m_oAnnotationToolbarRelativeLayout.getHeight() < dm.heightPixels )
                    {
                        m_oAnnotationToolbarRelativeLayout.setX(m_oAnnotationToolbarRelativeLayout.getX() + event.getX() - event.getHistoricalX(0));
                        m_oAnnotationToolbarRelativeLayout.setY(m_oAnnotationToolbarRelativeLayout.getY() + event.getY() - event.getHistoricalY(0));
                        m_oAnnotationToolbarRelativeLayout.bringToFront();
                    }
                } else {
                    if ( m_oAnnotationToolbarRelativeLandscapeLayout.getX() + event.getX() - event.getHistoricalX(0) > 0
                            && m_oAnnotationToolbarRelativeLandscapeLayout.getX() + event.getX() - event.getHistoricalX(0) + m_oAnnotationToolbarRelativeLandscapeLayout.getWidth()  < dm.widthPixels
                            && m_oAnnotationToolbarRelativeLandscapeLayout.getY() + event.getY() - event.getHistoricalY(0) > 0
                            && m_oAnnotationToolbarRelativeLandscapeLayout.getY() + event.getY() - event.getHistoricalY(0) + m_oAnnotationToolbarRelativeLandscapeLayout.getHeight() < dm.heightPixels )
                    {
                        m_oAnnotationToolbarRelativeLandscapeLayout.setX(m_oAnnotationToolbarRelativeLandscapeLayout.getX() + event.getX() - event.getHistoricalX(0));
                        m_oAnnotationToolbarRelativeLandscapeLayout.setY(m_oAnnotationToolbarRelativeLandscapeLayout.getY() + event.getY() - event.getHistoricalY(0));
                        m_oAnnotationToolbarRelativeLandscapeLayout.bringToFront();
                    }
                }
            }
        }
    }

    /**
     * ARGB_8888 needs 4 bytes per pixel. For example, 1280x720 needs 3,686,400 bytes.
     */
    public ByteBuffer CreateAnnotationBuffer(int width, int height) {
        m_oAnnotationBuffer = null;
        m_oAnnotationBuffer = ByteBuffer.allocateDirect(width * height * 4);

        m_oAnnotationBitmap = null;
        m_oAnnotationBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        return m_oAnnotationBuffer;
    }

    public void SurfaceAnnotationDraw( int iUserId ) {
        try {
            // Reset position before reading.
            m_oAnnotationBuffer.rewind();
            m_oAnnotationBitmap.copyPixelsFromBuffer(m_oAnnotationBuffer);

            Canvas oCanvas = m_oPAnnotationDrawingView.getHolder().lockCanvas();
            if (oCanvas != null) {
                Matrix matrix = new Matrix();
                // Draws the annotation bitmap at the inverse of the screen-share scale. With a
                // scale of 2, the bitmap covers half its pixel size.
                matrix.postScale((float)(1.0/m_oPAnnotationDrawingView.m_fScreenShareImageScale), (float)(1.0/m_oPAnnotationDrawingView.m_fScreenShareImageScale));
                oCanvas.setMatrix(matrix);

                // Clears to fully transparent, so erased strokes vanish and the content underneath
                // shows through.
                oCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                oCanvas.drawBitmap(m_oAnnotationBitmap, 0, 0, null);
                m_oPAnnotationDrawingView.getHolder().unlockCanvasAndPost(oCanvas);
            }
        }
        catch (Exception ex)
        {

        }
    }

    private void TakeSnapshot() {
        // Nothing changes unless a frame exists for the spotlight user.
        if (SnapshotHDVideo()) {
            /* Hide the HD screenshot button */
            m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);

            /* Close flash light */
            if ( m_bFlashlightOn ) {
                SetFlashLightOff();
            }

            /* Change layout and send image */
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
            /* Ensure that when we take HD Snapshot, we don't take into our consideration are things such as browser/photo/etc */
            if (m_bHDScreenshotButtonClicked) {
                // Marked as self-taken only when the HD button started the snapshot.
                PSharingScreenDialog.m_bDisplayHDSnapshotTakenBySelf = true;
            }
            // Clears the other sources so the HD snapshot is the only content shared.
            PSharingScreenDialog.m_bShowBrowser = false;
            PSharingScreenDialog.m_bShowPhoto = false;
            PSharingScreenDialog.m_bShowDropbox = false;
            PSharingScreenDialog.m_bShowScreen = false;
            PSharingScreenDialog.m_bDisplayHDSnapshot = true;

            // Reset here so a snapshot not started by the button isn't marked as self-taken.
            m_bHDScreenshotButtonClicked = false;

            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
        }
    }

    boolean SnapshotHDVideo() {
        boolean bResult = true;
        // The video image lock is held while the current frame bitmap is read, and released before
        // returning.
        PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(true);
        PSharingScreenDialog.m_oHDScreenshotBitmap = null;

        if(m_iSpotlightCameraUserId == -1 || m_oVideoFrameBmps[m_iSpotlightCameraUserId] == null) {
            bResult = false;
        } else {
            Log.i("SnapshotHDVideo", "Taking SnapshotHDVideo");

            // A copy of the live frame bitmap, so later frames written into that slot leave the
            // snapshot as it was taken.
            PSharingScreenDialog.m_oHDScreenshotBitmap = m_oVideoFrameBmps[m_iSpotlightCameraUserId].copy(m_oVideoFrameBmps[m_iSpotlightCameraUserId].getConfig(), false);

            try {
                // HH is the 24-hour clock, so morning and evening snapshots get different names.
                String timestamp = new SimpleDateFormat("dd-MM-yyyy_HHmmss").format(new Date());

                String fullPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/HDSCreenShot_" + timestamp +".jpg";
                PSharingScreenDialog.m_sHDScreenshotImageFullPath = fullPath;
                new File(fullPath).getParentFile().mkdirs();

                try (BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(fullPath))) {
                    PSharingScreenDialog.m_oHDScreenshotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.flush();
                }
                Log.w("SnapshotHDVideo", "Taken HD Screenshot image path: " + fullPath);
            } catch (FileNotFoundException e) {
                Log.w("SnapshotHDVideo", "Error saving image file: " + e.getMessage());
            } catch (IOException e) {
                Log.w("SnapshotHDVideo", "Error saving image file: " + e.getMessage());
            }
        }
        PJoinMeetingDialog.GetPhysicalGUI().UseVideoImageLock(false);

        return bResult;
    }

    private boolean IsBluetoothAudioDeviceAvailable() {
        // Either headset or A2DP being connected counts as available. getDefaultAdapter returns
        // null on devices without Bluetooth.
        return (BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothHeadset.HEADSET) ==
                BluetoothProfile.STATE_CONNECTED || BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothHeadset.A2DP) ==
                BluetoothProfile.STATE_CONNECTED);
    }

    private boolean IsBluetoothAudioDeviceUsed() {
        // Reports only SCO routing, so an A2DP-only device reads as not used.
        return ((AudioManager)getApplicationContext().getSystemService(AUDIO_SERVICE)).isBluetoothScoOn();
    }

    private boolean IsLoudSpeakerOn() {
        return ((AudioManager)getApplicationContext().getSystemService(AUDIO_SERVICE)).isSpeakerphoneOn();
    }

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
            if (PJoinMeetingDialog.m_oVideoCapturer != null)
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

            ShowHideDialogs(NO_DIALOG);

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
}

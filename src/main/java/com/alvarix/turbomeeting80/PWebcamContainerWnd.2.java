package com.alvarix.turbomeeting80;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import java.nio.ByteBuffer;

/**
 * This annotation only silences lint API-level checks and adds no runtime version guard.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent,
														     PopupMenu.OnMenuItemClickListener,
														     SurfaceHolder.Callback
{
	// The native library is loaded before any static state is set up
	static
	{
		// If the library cannot be loaded, UnsatisfiedLinkError escapes the class initializer, and
		// every later use of this class fails with NoClassDefFoundError.
		System.loadLibrary("ModuleVirtualGUI");
	}

	/**
	 * Static fields are shared by every instance of this activity. They keep their values across
	 * activity recreation for as long as the process lives.
	 */
	public static boolean 											m_bShowInvite										= false;
	public static boolean 											m_bUpdateControllerItems								= true;
	public static boolean 											m_bCallUpdateCamera									= false;
	/**
	 * There is one slot per user, indexed below MAX_USER. Each slot stays null until a buffer or
	 * bitmap is stored in it.
	 */
	public static ByteBuffer[] 										m_oVideoFrameBuffers									= new ByteBuffer[ModuleVirtualGUIConstants.MAX_USER];
	public static Bitmap[] 											m_oVideoFrameBmps									= new Bitmap[ModuleVirtualGUIConstants.MAX_USER];
	/**
	 * Elements start as null, not false, so unboxing a slot before it has been assigned throws
	 * NullPointerException.
	 */
	public static Boolean[] 										m_oDisplayFullCameras								= new Boolean[ModuleVirtualGUIConstants.MAX_USER];
	private static boolean 											m_oBlinkFlag											= false;
	private static int 												m_iChatoToUserId										= 0;
	private static int 												m_iChatToFromUserId									= -1;
	private static int 												m_iQuadrant											= 0;
	private static float 											m_ratioX												= 0;

	private static boolean 											m_bVirtualGUIAccessible								= true;
	public static boolean 											m_bIsCurrentActivityRunning							= false;
	private static boolean 											m_bShowRequestToStartCameraDialog					= true;
	private static boolean 											m_bAllowAnnotation									= false;		// Annotation feature enable/disable flag
	public static boolean 											m_bDisplayHDScreenShot								= false;
	private static float 											m_fRatio_X											= 1, m_fRatio_Y = 1;
	public static ByteBuffer 										m_oAnnotationBuffer									= null;
	public static Bitmap 											m_oAnnotationBitmap									= null;
	private static boolean 											m_bCleanupPerformed									= false;

	public static boolean 											m_bUseBluetoothDevice								= false;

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

	private 		AnnotationPenType 								m_oUserSelectedAnnotationType;
	private 		AnnotationPenType 								m_oPenType;
	private 		int 											m_oSelectedAnnotationColor;
	private 		int 											m_iPenBrushSize;
	private 		int 											m_iHighlighterBrushSize;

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
	private 		float 											m_fScaleFactor;

	private 		boolean 										m_bShowLowerAllHandButton;

	private 		MyOrientation 									m_oMyOrientation;
	private 		boolean 										m_bActivityStarted;

	private 		ScaleGestureDetector 							m_oScaleDetector;
	private 		float 											m_fCameraZoom;
	private 		boolean 										m_bHDScreenshotButtonClicked;

	// To implement Push to Talk feature
	private View.OnLongClickListener pushToTalkHoldListener;

	private View.OnTouchListener pushToTalkTouchListener;

	private View.OnTouchListener pushToTalkButtonTouchListener;

	View.OnTouchListener ChatLayoutOnTouchListener;

	View.OnTouchListener InviteLayoutOnTouchListener;

	View.OnTouchListener AttendeeLayoutOnTouchListener;

	View.OnTouchListener AboutLayoutOnTouchListener;

	View.OnTouchListener PollingResponseLayoutOnTouchListener;

	View.OnTouchListener PollingResultLayoutOnTouchListener;

	View.OnTouchListener CallInfoLayoutOnTouchListener;

	View.OnClickListener smallCameraOnClickListener;

	View.OnClickListener OnSelfCameraSwitchButtonListener;

	View.OnClickListener OnSelfCameraSwitchButtonListenerForSpotlight;

	View.OnClickListener OnSelfCameraFlashlightListener;

	private AdapterView.OnItemSelectedListener itemSelectedListener;
}

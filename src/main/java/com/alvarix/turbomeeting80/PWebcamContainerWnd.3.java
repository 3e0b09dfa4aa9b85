package com.alvarix.turbomeeting80;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * This full-screen meeting window shows the webcam views, toolbars, chat, attendee, invite, about,
 * polling and annotation panels, and wires all of their controls in onCreate.
 */
@TargetApi(21)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{

	private static ArrayList<Participant>	m_aParticipantArrayList;
	/**
	 * These static fields are shared by every instance of this window and outlive it.
	 */
	private static Bundle				m_oBundle;
	private static Context				m_oContext;
	private static ParticipantVector	m_oParticipantVector;
	public static Canvas				m_oSpotlightCanvas;
	public static Bitmap				m_oWebcamBmp;
	public static boolean				m_bShowInvite;
	public static ByteBuffer[]			m_oVideoFrameBuffers;
	public static Bitmap[]				m_oVideoFrameBmps;
	/**
	 * Drives the chat button blink; opening chat clears it.
	 */
	private static boolean				m_oBlinkFlag							= false;
	public static boolean				m_bIsCurrentActivityRunning;
	/**
	 * This is a one-shot request; onCreate clears it after showing the start-camera prompt.
	 */
	private static boolean				m_bShowRequestToStartCameraDialog;
	public static boolean				m_bUseBluetoothDevice					= false;

	private LinearLayout				m_AboutLayout;
	private LinearLayout				m_AttendeeLayout;
	private LinearLayout				m_CallInfoLayout;
	private LinearLayout				m_ChatLayout;
	private RelativeLayout				m_InviteAttendeeLayout;
	private LinearLayout				m_PollingResponseLayout;
	private LinearLayout				m_PollingResultLayout;
	private Button						m_oAboutCloseButton;
	private LinearLayout				m_oAboutDialogContentLinearLayout;
	private ImageView					m_oAboutLogoImageView;
	private Runnable					m_oAnimationRunnable;
	private Button						m_oAnnotationColorButton;
	private Button						m_oAnnotationColorLandscapeButton;
	private Button						m_oAnnotationEraserButton;
	private Button						m_oAnnotationEraserLandscapeButton;
	private Button						m_oAnnotationHighlightButton;
	private Button						m_oAnnotationHighlightLandscapeButton;
	private Button						m_oAnnotationMoreButton;
	private Button						m_oAnnotationMoreLandscapeButton;
	private Button						m_oAnnotationPenButton;
	private Button						m_oAnnotationPenLandscapeButton;
	private Button						m_oAnnotationSpotlightButton;
	private Button						m_oAnnotationSpotlightLandscapeButton;
	private Button						m_oAnnotationStopButton;
	private Button						m_oAnnotationStopLandscapeButton;
	private Button						m_oAttendeeButton;
	private PAttendeeListAdapter		m_oAttendeeListAdapter;
	private Button						m_oAttendeeListCloseButton;
	private Button						m_oAttendeeListInviteButton;
	private Button						m_oAttendeeListLowerAllHandButton;
	private Spinner						m_oAttendeeListSpinner;
	private ListView					m_oAttendeeListView;
	private Button						m_oAudioButton;
	private Button						m_oAudioDropdownButton;
	private Button						m_oBecomePresenterButton;
	private Button						m_oBlackColorButton;
	private Button						m_oBlueColorButton;
	private BlueToothReceiver			m_oBlueToothReceiver;
	private Button						m_oBottomCloseButton;
	private Button						m_oBottomMoreButton;
	private Button						m_oBottomShareDesktopButton;
	private Button						m_oBottomStartAnnotationButton;
	private RelativeLayout				m_oBottomToolbarRelativeLayout;
	private Button						m_oBrownColorButton;
	private SeekBar						m_oBrushSizeSeekbar;
	private TextView					m_oBrushSizeTitleTextView;
	private Button						m_oCallInfoCloseButton;
	private LinearLayout				m_oChatAttendeeListLinearLayout;
	private Button						m_oChatButton;
	private Button						m_oChatCloseButton;
	private EditText					m_oChatHistoryEditText;
	private EditText					m_oChatWindowEditText;
	private Button						m_oCloseButton;
	private LinearLayout				m_oColorLinearLayout;
	private Button						m_oDarkGreenColorButton;
	private Button						m_oDesktopButton;
	private ImageView					m_oEnlargeImageView;
	private float						m_oFontScale;
	private float						m_oFontSize;
	private Button						m_oGrayColorButton;
	private Button						m_oGreenColorButton;
	private Button						m_oHDScreenshotButton;
	private MusicIntentReceiver			m_oHeadsetPlugEventReceiver;
	private ImageView					m_oImageViewMinimize;
	private Button						m_oInviteAttendeeCloseButton;
	private Button						m_oInviteCopyButton;
	private Button						m_oInviteEmailButton;
	private CheckBox					m_oInvitePanelistCheckBox;
	private Button						m_oInviteSMSButton;
	private Button						m_oLayout_A_Button;
	private Button						m_oLayout_B_Button;
	private Button						m_oLayout_C_Button;
	private Button						m_oLayout_D_Button;
	private Button						m_oLeftNavigationButton;
	private Button						m_oLightBlueColorButton;
	private Button						m_oMoreButton;
	private RelativeLayout				m_oNonSpotlightWebcamContainerRelativeLayout;
	private RelativeLayout				m_oNonSpotlightWebcamWndRelativeLayout;
	private Button						m_oOrangeColorButton;
	private PAnnotationDrawingView		m_oPAnnotationDrawingView;
	private ParticipantArrayAdapter		m_oParticipantArrayAdapterForChatTo;
	private PermissionManager			m_oPermissionManager;
	private Button						m_oPinkColorButton;
	private RadioButton					m_oPollingResponseChoice0RadioButton;
	private RadioButton					m_oPollingResponseChoice1RadioButton;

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
			ShowHideDialogs(3);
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
		int iDisplayHeight = oDisplayMetrics.widthPixels;
		if(iDisplayHeight <= 0)
		{
			iDisplayHeight = 320;
		}
		int iDisplayWidth = oDisplayMetrics.heightPixels;
		if(iDisplayWidth <= 0)
		{
			iDisplayWidth = 180;
		}
		m_oWebcamBmp = Bitmap.createBitmap(iDisplayHeight, iDisplayWidth, Bitmap.Config.ARGB_8888);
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
				ShowHideDialogs(1);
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
				ShowHideDialogs(1);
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
				ShowHideDialogs(2);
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
				ShowHideDialogs(2);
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
				ShowHideDialogs(3);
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
				ShowHideDialogs(5);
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
				ShowHideDialogs(3);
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
				ShowHideDialogs(3);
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
				oPopupMenu.getMenu().add(Menu.NONE, 1, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationDrawingShapeWnd::CreateButtonControls.FreeHand"));
				oPopupMenu.getMenu().add(Menu.NONE, 2, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationDrawingShapeWnd::CreateButtonControls.Line"));
				oPopupMenu.getMenu().add(Menu.NONE, 3, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationDrawingShapeWnd::CreateButtonControls.ArrowLine"));
				oPopupMenu.show();
				oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
				{
					@Override
					public boolean onMenuItemClick(MenuItem item)
					{
						int iMenuID = item.getItemId();
						switch(iMenuID)
						{
							case 1:
								m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_FREE;
								m_oPenType = AnnotationPenType.ANNOTATION_PEN_FREE;
								UpdateAnnotationTypeSelection();
								
								m_oPAnnotationDrawingView.ResetPath();
								m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
								m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_FREE);
								break;
							case 2:
								m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_LINE;
								m_oPenType = AnnotationPenType.ANNOTATION_PEN_LINE;
								UpdateAnnotationTypeSelection();
								
								m_oPAnnotationDrawingView.ResetPath();
								m_oPAnnotationDrawingView.SetBrushSize(m_iPenBrushSize);
								m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_LINE);
								break;
							case 3:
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
					oPopupMenu.getMenu().add(0, 6, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnBnClickedAnnotation.Erase")); // Eraser
					oPopupMenu.getMenu().add(0, 1, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationControllerWnd::OnClickedAnnotationMoreButton.EraseAll")); // Erase All

					oPopupMenu.show();
					oPopupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
					{
						@Override
						public boolean onMenuItemClick(MenuItem item)
						{
							int iMenuID = item.getItemId();
							switch (iMenuID)
							{
								case 6:
									m_oUserSelectedAnnotationType = AnnotationPenType.ANNOTATION_PEN_ERASER;
									m_oPAnnotationDrawingView.SetAnnotationType(AnnotationPenType.ANNOTATION_PEN_ERASER);
									UpdateAnnotationTypeSelection();
									break;
								case 1:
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
					oPopupMenu.getMenu().add(0, 2, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationControllerWnd::OnClickedAnnotationMoreButton.AttendeeCanDraw"));
				}
				else
				{
					oPopupMenu.getMenu().add(0, 3, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::m_oAnnotationMoreButton.setOnClickListener.StopAttendeeToDraw")); // Stop Attendee To Draw
				}

				if (!m_bPanelistsCanDraw)
				{
					oPopupMenu.getMenu().add(0, 4, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PAnnotationControllerWnd::OnClickedAnnotationMoreButton.PanelistCanDraw"));
				}
				else
				{
					oPopupMenu.getMenu().add(0, 5, 0, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::m_oAnnotationMoreButton.setOnClickListener.StopPanelistsToDraw")); // Stop Panelists To Draw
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
							// Menu ids: 2 allows attendees, 3 stops attendees, 4 allows panelists,
							// 5 stops panelists. Allowing one group clears the local flag of the
							// other.
							case 2:
								PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllViewerToAnnotate(true, true);
								m_bAttendeeCanDraw = true;
								m_bPanelistsCanDraw = false;
								break;
							case 3:
								PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllViewerToAnnotate(false, true);
								m_bAttendeeCanDraw = false;
								break;
							case 4:
								PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().AllowAllPanelistToAnnotate(true);
								m_bPanelistsCanDraw = true;
								m_bAttendeeCanDraw = false;
								break;
							case 5:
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

		// This hides the trace-level input without passing the typed text to SetTraceLevel.
		m_oTraceLevelOkButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View view)
			{
				if(PWebcamContainerWnd.this.m_oTraceLevelEditText.getVisibility() == View.VISIBLE &&
					PWebcamContainerWnd.this.m_oTraceLevelOkButton.getVisibility() == View.VISIBLE)
				{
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
				m_bShowChatPanel = false;
				ShowHideDialogs(4);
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
}

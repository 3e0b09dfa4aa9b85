/*
 * Presents the host screen: up to five buttons, one for each meeting type the account may host,
 * which onResume places into the next free slot in a fixed order from privilege bits and
 * video-conference settings. A click copies that slot's type into m_oMeetingType and runs a
 * HostMeetingProgresser. The task configures the shared static host-meeting object on the UI
 * thread and makes the blocking start call on a pool thread. It then opens the sharing screen, or
 * shows an alert and re-enables the buttons. The launch extras MeetingId, MeetingPassword and
 * MeetingType make onCreate start a meeting at once, and a single-meeting product sends the first
 * button to a scheduled-meeting path instead.
 */
package com.alvarix.turbomeeting80;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Activity for the host screen; it is also the listener for the back button's popup menu and the
 * MessageEvent target that the constructor hands to EventNotifier.
 */
public class PHostMeetingDialog extends Activity implements PopupMenu.OnMenuItemClickListener, MessageEvent {
	/**
	 * Spinner made visible by SetMeetingTypeIcon while a start is under way and hidden again in
	 * each onPostExecute.
	 */
	private ProgressBar													m_oProgressBar;
	/**
	 * Result of the scheduled-meeting start, written on the background thread in
	 * StartScheduledMeeting and read in its onPostExecute; HostMeetingProgresser keeps its own
	 * field of the same name and never touches this one.
	 */
	private boolean														m_bStartMeetingResult;
	/**
	 * Host-meeting object fetched from the virtual GUI in onCreate; being static, it is shared by
	 * every instance and replaced on each onCreate.
	 */
	private static VHostMeetingDialog									m_oVHostMeetingDialog;
	/**
	 * Item IDs of the back-button popup menu, matched in onMenuItemClick.
	 */
	private static final int											POPUP_MENU_SIGN_OUT = 1;
	private static final int											POPUP_MENU_EXIT = 2;
	
	private TextView													m_oTitleTextView;
	/**
	 * The five slot layouts and their buttons; onResume decides which are visible and which
	 * meeting type each one carries.
	 */
	private LinearLayout												m_oMiddleLayout;
	private LinearLayout												m_oFirstLayout;
	private LinearLayout												m_oSecondLayout;
	private LinearLayout												m_oThirdLayout;
	private LinearLayout												m_oFourthLayout;
	private LinearLayout												m_oFifthLayout;
	private Button														m_oFirstButton;
	private Button														m_oSecondButton;
	private Button														m_oThirdButton;
	private Button														m_oFourthButton;
	private Button														m_oFifthButton;
	
	/**
	 * Meeting type that onResume placed in each of the five slots; null for a slot left hidden,
	 * and null for every slot until the first onResume, so a start made from onCreate sees no slot
	 * types.
	 */
	private MeetingType													m_oFirstLayoutMeetingType;
	private MeetingType													m_oSecondLayoutMeetingType;
	private MeetingType													m_oThirdLayoutMeetingType;
	private MeetingType													m_oFourthLayoutMeetingType;
	private MeetingType													m_oFifthLayoutMeetingType;
	/**
	 * Type of the meeting to start; set from the clicked slot or from the MeetingType extra,
	 * otherwise left at GENERAL_MEETING, and read by HostMeetingProgresser and SetMeetingTypeIcon.
	 */
	private MeetingType													m_oMeetingType;
	/**
	 * Bit flags tested against GetMeetingPrivilege with a bitwise AND that must be above zero; a
	 * privilege value of 0x0009, for example, grants general meeting and seminar but not remote
	 * support.
	 */
	public static final int												PRIVILEGE_GENERAL_MEETING	= 0x0001;
	public static final int												PRIVILEGE_REMOTE_SUPPORT	= 0x0002;
	public static final int												PRIVILEGE_REMOTE_ACCESS		= 0x0004;
	public static final int												PRIVILEGE_SEMINAR			= 0x0008;
	/**
	 * Sits on bit 16, apart from the low bits above, so it combines with them in one privilege
	 * value.
	 */
	public static final int												PRIVILEGE_REMOTE_HAND		= 0x00010000;
	
	/**
	 * Set by OnAttendeeEmailsRequiredCheckBoxClicked and passed on in
	 * HostMeetingProgresser.onPreExecute, so only its value when an attempt begins counts for that
	 * attempt.
	 */
	private boolean														m_bAttendeeEmailsRequired;
	/**
	 * State bundle given to the latest onCreate; stored statically and written back under the key
	 * "Bundle" in onSaveInstanceState.
	 */
	private static Bundle												m_oBundle;
	/**
	 * Replaced by a new EventNotifier in every constructor call, so it points to the most recently
	 * constructed instance.
	 */
	public static EventNotifier											m_oEventNotifier;
	
	/**
	 * Values from the launch extras. The defaults "0", "-1" and "" mean no meeting ID, no type and
	 * no password, and the failure path of HostMeetingProgresser puts them back.
	 */
	private String														m_sMeetingIDForHost;
	private String														m_sMeetingTypeForHost;
	private String														m_sMeetingPasswordForHost;
	private PopupMenu													m_oOptionPopupMenu;
	private Button														m_oBackButton;
	/**
	 * Bottom navigation buttons; home, join and settings get listeners in onCreate, while the host
	 * button only gets a label and typeface.
	 */
	private Button														m_oBottomHomeButton;
	private Button														m_oBottomHostButton;
	private Button														m_oBottomJoinButton;
	private Button														m_oBottomSettingsButton;
	/**
	 * Created in onCreate; its overlay and audio checks gate the meeting buttons, but only on
	 * Chromebook devices.
	 */
	private PermissionManager											m_oPermissionManager;
	/**
	 * True from InitializeLayout or onResume until onPause; being public and static, it reflects
	 * whichever instance last changed it.
	 */
	public static boolean												m_bIsCurrentActivityRunning;
	
	/**
	 * Loads the native library ModuleVirtualGUI once, when the class is first loaded and before
	 * any instance exists, and clears the running flag.
	 */
	static
	{
		System.loadLibrary("ModuleVirtualGUI");
		m_bIsCurrentActivityRunning						= false;
	}
	
	/**
	 * Each instance makes itself the target of the static event notifier. It starts with no slot
	 * types, GENERAL_MEETING as the meeting type, attendee emails not required and the host extras
	 * at their defaults.
	 */
	public PHostMeetingDialog() {
		PHostMeetingDialog.m_oEventNotifier				= new EventNotifier(this);
		this.m_oFirstLayoutMeetingType					= null;
		this.m_oSecondLayoutMeetingType					= null;
		this.m_oThirdLayoutMeetingType					= null;
		this.m_oFourthLayoutMeetingType					= null;
		this.m_oFifthLayoutMeetingType					= null;
		this.m_oMeetingType								= MeetingType.GENERAL_MEETING;
		this.m_bAttendeeEmailsRequired					= false;
		this.m_sMeetingIDForHost						= "0";
		this.m_sMeetingTypeForHost						= "-1";
		this.m_sMeetingPasswordForHost					= "";
	}
	
	@Override
	public void onSaveInstanceState(Bundle p_oBundle) 
	{
	  super.onSaveInstanceState(p_oBundle);
	  // The static bundle is saved under the key "Bundle". onCreate overwrites it with the
	  // incoming state, which is null on a fresh launch. The copy that state holds of the one
	  // before is dropped, so the saved state does not grow with every rotation.
	  if (PHostMeetingDialog.m_oBundle != null) PHostMeetingDialog.m_oBundle.remove("Bundle");
	  p_oBundle.putBundle("Bundle", PHostMeetingDialog.m_oBundle);
	}
	
	@Override
	protected void onCreate(Bundle p_oBundle) {
		super.onCreate(p_oBundle);
		this.SetFullScreenMode();
		this.m_oPermissionManager					= new PermissionManager(this);
		PHostMeetingDialog.m_oBundle				= p_oBundle;
		setContentView(R.layout.p_host_meeting_dialog);
		// InitializeLayout must run before the listener setup below, because it assigns every view
		// field those calls dereference.
		this.InitializeLayout(p_oBundle);
		// The host-meeting object is taken from the virtual GUI on each onCreate;
		// HostMeetingProgresser and both error paths reach it through the static field.
		PHostMeetingDialog.m_oVHostMeetingDialog	= PJoinMeetingDialog.GetVirtualGUI().getM_oVHostMeetingDialog();
		final ContextThemeWrapper oContextThemeWrapper = new ContextThemeWrapper(this, R.style.popupMenuStyle);
		// The popup is themed through a ContextThemeWrapper and anchored to the back button; its
		// sign-out and exit titles come from the GUI system's translations.
		this.m_oOptionPopupMenu						= new PopupMenu(oContextThemeWrapper, this.findViewById(R.id.back_button));
		this.m_oOptionPopupMenu.setOnMenuItemClickListener(this);
		this.m_oOptionPopupMenu.getMenu().add(0, PHostMeetingDialog.POPUP_MENU_SIGN_OUT, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_HEADMENU_DIALOG.IDC_SIGN_OUT"));
		this.m_oOptionPopupMenu.getMenu().add(0, PHostMeetingDialog.POPUP_MENU_EXIT, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.EXIT"));
		
		// The back button opens the popup menu instead of navigating back.
		m_oBackButton.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View p_oView) 
				{
					PHostMeetingDialog.this.m_oOptionPopupMenu.show();
				}
			}
		);
		
		// A tap on the middle area hides the soft keyboard by using the middle layout's window
		// token.
		m_oMiddleLayout.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View p_oView) 
				{
					InputMethodManager oInputMethodManager	= (InputMethodManager) PHostMeetingDialog.this.getSystemService(Context.INPUT_METHOD_SERVICE);
					oInputMethodManager.hideSoftInputFromWindow(PHostMeetingDialog.this.m_oMiddleLayout.getWindowToken(), 0);
				}
			}
		);
		
		// Each bottom navigation button starts its screen with a slide animation and then finishes
		// this one, which removes it from the back stack.
		m_oBottomHomeButton.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View p_oView) 
				{
					Intent oItent = new Intent(PHostMeetingDialog.this, PHomeDialog.class);	
					PHostMeetingDialog.this.startActivity(oItent);
					PHostMeetingDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
					PHostMeetingDialog.this.finish();
				}
			}
		);
		
		m_oBottomJoinButton.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View p_oView) 
				{
					Intent oItent = new Intent(PHostMeetingDialog.this, PSignedJoinMeetingDialog.class);	
					PHostMeetingDialog.this.startActivity(oItent);
					PHostMeetingDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
					PHostMeetingDialog.this.finish();
				}
			}
		);
		
		m_oBottomSettingsButton.setOnClickListener
		(
			new View.OnClickListener()
			{
				public void onClick(View p_oView) 
				{
					Intent oItent = new Intent(PHostMeetingDialog.this, PSettingsDialog.class);	
					PHostMeetingDialog.this.startActivity(oItent);
					// startActivity only queues the launch, so this static setting is already in
					// place when PSettingsDialog is later created on the main thread.
					PSettingsDialog.SetDialogOnBackButton(PSettingsDialog.DIALOG_HOST_MEETING);
					PHostMeetingDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
					PHostMeetingDialog.this.finish();
				}
			}
		);
		
		// On Chromebook devices the overlay check and, from Android M, the audio check must both
		// pass, or the click ends without starting anything. The screen size is reported before
		// every start.
		m_oFirstButton.setOnClickListener(new View.OnClickListener() 
		{
			@SuppressLint("NewApi")
			public void onClick(View p_oView) 
			{
				if(PJoinMeetingDialog.m_bDetectedChromebookDevice == true)
				{
					if(!PHostMeetingDialog.this.m_oPermissionManager.CheckDrawOverlayPermission())
					{
						return;
					}
					
					// Runtime permissions exist only from Android M, so the audio check is skipped
					// on older versions.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					{
						if(!PHostMeetingDialog.this.m_oPermissionManager.CheckAudioPermisision())
						{
							return;
						}
					}
				}
				
				PHostMeetingDialog.this.SetMobileScreenResolution();
				
				// For PRODUCT_SUB_TYPE_SINGLE_MEETING the first button starts the first scheduled
				// meeting and leaves m_oMeetingType as it was; other product types use the slot
				// type, like the other four buttons.
				if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetMyProductSubType() == MyProductSubType.PRODUCT_SUB_TYPE_SINGLE_MEETING)
				{
					PHostMeetingDialog.this.StartScheduledMeeting(false);
				}
				else
				{
					// The slot type is copied in before the task runs, because the task's
					// onPreExecute reads m_oMeetingType as soon as executeOnExecutor or execute is
					// called.
					PHostMeetingDialog.this.m_oMeetingType 		= PHostMeetingDialog.this.m_oFirstLayoutMeetingType;
					HostMeetingProgresser 						oHostMeetingProgresser;
					
					oHostMeetingProgresser 						= PHostMeetingDialog.this.new HostMeetingProgresser();
					
					// From Honeycomb on, THREAD_POOL_EXECUTOR runs the task on the shared pool
					// rather than the serial executor used by execute, so it does not wait behind
					// other AsyncTasks; older versions have only execute.
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
					{
						oHostMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
					else
					{
						oHostMeetingProgresser.execute();
					}
				}
			}
		});
		
		// The second to fifth buttons follow the first button's flow without the single-meeting
		// branch. Each copies its own slot's type into m_oMeetingType and starts a new
		// HostMeetingProgresser.
		m_oSecondButton.setOnClickListener(new View.OnClickListener() 
		{
			@SuppressLint("NewApi")
			public void onClick(View p_oView) 
			{
				if(PJoinMeetingDialog.m_bDetectedChromebookDevice == true)
				{
					if(!PHostMeetingDialog.this.m_oPermissionManager.CheckDrawOverlayPermission())
					{
						return;
					}
					
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					{
						if(!PHostMeetingDialog.this.m_oPermissionManager.CheckAudioPermisision())
						{
							return;
						}
					}
				}
				
				PHostMeetingDialog.this.SetMobileScreenResolution();
				PHostMeetingDialog.this.m_oMeetingType 		= PHostMeetingDialog.this.m_oSecondLayoutMeetingType;
				HostMeetingProgresser 						oHostMeetingProgresser;
				
				oHostMeetingProgresser 						= PHostMeetingDialog.this.new HostMeetingProgresser();
				
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					oHostMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else
				{
					oHostMeetingProgresser.execute();
				}
			}
		});
		
		m_oThirdButton.setOnClickListener(new View.OnClickListener() 
		{
			@SuppressLint("NewApi")
			public void onClick(View p_oView) 
			{
				if(PJoinMeetingDialog.m_bDetectedChromebookDevice == true)
				{
					if(!PHostMeetingDialog.this.m_oPermissionManager.CheckDrawOverlayPermission())
					{
						return;
					}
					
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					{
						if(!PHostMeetingDialog.this.m_oPermissionManager.CheckAudioPermisision())
						{
							return;
						}
					}
				}
				
				PHostMeetingDialog.this.SetMobileScreenResolution();
				PHostMeetingDialog.this.m_oMeetingType 		= PHostMeetingDialog.this.m_oThirdLayoutMeetingType;
				HostMeetingProgresser 						oHostMeetingProgresser;
				
				oHostMeetingProgresser 						= PHostMeetingDialog.this.new HostMeetingProgresser();
				
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					oHostMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else
				{
					oHostMeetingProgresser.execute();
				}
			}
		});
		
		m_oFourthButton.setOnClickListener(new View.OnClickListener() 
		{
			@SuppressLint("NewApi")
			public void onClick(View p_oView) 
			{
				if(PJoinMeetingDialog.m_bDetectedChromebookDevice == true)
				{
					if(!PHostMeetingDialog.this.m_oPermissionManager.CheckDrawOverlayPermission())
					{
						return;
					}
					
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					{
						if(!PHostMeetingDialog.this.m_oPermissionManager.CheckAudioPermisision())
						{
							return;
						}
					}
				}
				
				PHostMeetingDialog.this.SetMobileScreenResolution();
				PHostMeetingDialog.this.m_oMeetingType 		= PHostMeetingDialog.this.m_oFourthLayoutMeetingType;
				HostMeetingProgresser 						oHostMeetingProgresser;
				
				oHostMeetingProgresser 						= PHostMeetingDialog.this.new HostMeetingProgresser();
				
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					oHostMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else
				{
					oHostMeetingProgresser.execute();
				}
			}
		});
		
		m_oFifthButton.setOnClickListener(new View.OnClickListener() 
		{
			@SuppressLint("NewApi")
			public void onClick(View p_oView) 
			{
				if(PJoinMeetingDialog.m_bDetectedChromebookDevice == true)
				{
					if(!PHostMeetingDialog.this.m_oPermissionManager.CheckDrawOverlayPermission())
					{
						return;
					}
					
					if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
					{
						if(!PHostMeetingDialog.this.m_oPermissionManager.CheckAudioPermisision())
						{
							return;
						}
					}
				}
				
				PHostMeetingDialog.this.SetMobileScreenResolution();
				PHostMeetingDialog.this.m_oMeetingType 		= PHostMeetingDialog.this.m_oFifthLayoutMeetingType;
				HostMeetingProgresser 						oHostMeetingProgresser;
				
				oHostMeetingProgresser 						= PHostMeetingDialog.this.new HostMeetingProgresser();
				
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				{
					oHostMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
				else
				{
					oHostMeetingProgresser.execute();
				}
			}
		});
		
		// Keeps the soft keyboard hidden when the window first gains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// A MeetingId or MeetingPassword extra replaces the default only when present, and it must
		// be sent as a string, since getStringExtra reads it.
		if(this.getIntent().getStringExtra("MeetingId") != null)
		{
			this.m_sMeetingIDForHost			= this.getIntent().getStringExtra("MeetingId");
		}
		
		if(this.getIntent().getStringExtra("MeetingPassword") != null)
		{
			this.m_sMeetingPasswordForHost		= this.getIntent().getStringExtra("MeetingPassword");
		}
		
		// iMeetingType stays -1 unless a MeetingType extra is present, and -1 keeps the type alone
		// from triggering the start below.
		int 										iMeetingType = -1;
		
		if(this.getIntent().getStringExtra("MeetingType") != null)
		{
			this.m_sMeetingTypeForHost			= this.getIntent().getStringExtra("MeetingType");
			iMeetingType 						= Integer.parseInt(m_sMeetingTypeForHost);
		
			// Maps the numeric extra to a MeetingType: 1 remote support, 3 seminar, 4 video
			// conference, 5 streaming and 6 remote hand; 0, 2, -1 and any other value give
			// GENERAL_MEETING. For "4", m_oMeetingType becomes VIDEO_CONFERENCE and iMeetingType
			// is 4.
			switch(iMeetingType)
			{
				case 1:
					this.m_oMeetingType 		= MeetingType.REMOTE_SUPPORT;
					break;
				case 2:
					this.m_oMeetingType 		= MeetingType.GENERAL_MEETING;
					break;
				case 3:
					this.m_oMeetingType 		= MeetingType.SEMINAR;
					break;
				case 4:
					this.m_oMeetingType 		= MeetingType.VIDEO_CONFERENCE;
					break;
				case 5:
					this.m_oMeetingType 		= MeetingType.STREAMING;
					break;
				case 0:
					this.m_oMeetingType 		= MeetingType.GENERAL_MEETING;
					break;
				case -1:
					this.m_oMeetingType 		= MeetingType.GENERAL_MEETING;
					break;
				case 6:
					this.m_oMeetingType 		= MeetingType.REMOTE_HAND;
					break;
				default:
					this.m_oMeetingType 		= MeetingType.GENERAL_MEETING;
					break;
			}
		}
		
		// A meeting starts at once when the extras give an ID above zero or a type of 0 or more.
		// MeetingId "123" with no type starts a GENERAL_MEETING with ID 123, while MeetingType
		// "-1" with no ID starts nothing.
		if((Integer.parseInt(m_sMeetingIDForHost) > 0) || (iMeetingType > -1))
		{
			this.SetMobileScreenResolution();
			HostMeetingProgresser 				oHostMeetingProgresser;
			
			oHostMeetingProgresser 				= PHostMeetingDialog.this.new HostMeetingProgresser();
						
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				oHostMeetingProgresser.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else
			{
				oHostMeetingProgresser.execute();
			}
		}
	}
	
	/**
	 * Converts the display size from pixels to dp with PUtility.pxToDp and reports it to the GUI
	 * system. It is called before every start, so after a rotation the sizes sent follow the new
	 * orientation.
	 */
	void SetMobileScreenResolution()
	{
		final DisplayMetrics 		oDisplayMetrics				= PHostMeetingDialog.this.getApplicationContext().getResources().getDisplayMetrics();
		int							iScreenWidth				= PUtility.pxToDp(oDisplayMetrics.widthPixels, PHostMeetingDialog.this.getApplicationContext());
		int							iScreenHeight				= PUtility.pxToDp(oDisplayMetrics.heightPixels, PHostMeetingDialog.this.getApplicationContext());
					
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iScreenWidth, iScreenHeight);
	}
	
	/**
	 * Below Jelly Bean only the window full-screen flag is set. From Jelly Bean on, system UI
	 * flags also lay the content out under the hidden status bar, the window flag is still set,
	 * and the action bar is hidden.
	 */
	@SuppressLint("NewApi")
	public void SetFullScreenMode()
	{
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
		{
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else
		{
			this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			this.getActionBar().hide();
		}
	}
	
	/**
	 * Marks the activity as running, fixes the orientation and binds every view field that
	 * onCreate, onStart and onResume use. It also applies the bold asset typeface to the title,
	 * the bottom buttons and the meeting buttons.
	 */
	public void InitializeLayout(Bundle p_oBundle)
	{
		PHostMeetingDialog.m_bIsCurrentActivityRunning			= true;
		
		// Chromebooks get landscape and then SCREEN_ORIENTATION_LOCKED, which holds the
		// orientation current at that moment; other devices rotate with the sensor.
		if(PJoinMeetingDialog.m_bDetectedChromebookDevice == true)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		
		Typeface oNormalTypeface 		= Typeface.createFromAsset(this.getAssets(), PUtility.GetFontPath());
		Typeface oBoldTypeface 			= Typeface.createFromAsset(this.getAssets(), PUtility.GetBoldFontPath());
		
		m_oMiddleLayout					= (LinearLayout) findViewById (R.id.middle_layout);
		m_oFirstLayout					= (LinearLayout) findViewById (R.id.first_layout);
		m_oSecondLayout					= (LinearLayout) findViewById (R.id.second_layout);
		m_oThirdLayout					= (LinearLayout) findViewById (R.id.third_layout);
		m_oFourthLayout					= (LinearLayout) findViewById (R.id.fourth_layout);
		m_oFifthLayout					= (LinearLayout) findViewById (R.id.fifth_layout);
		
		m_oFirstButton					= (Button) findViewById (R.id.first_button);
		m_oSecondButton					= (Button) findViewById (R.id.second_button);
		m_oThirdButton					= (Button) findViewById (R.id.third_button);
		m_oFourthButton					= (Button) findViewById (R.id.fourth_button);
		m_oFifthButton					= (Button) findViewById (R.id.fifth_button);
		
		m_oProgressBar					= (ProgressBar) findViewById(R.id.progessbar);
		
		m_oBottomHomeButton				= (Button) findViewById (R.id.home_button);
		m_oBottomHostButton				= (Button) findViewById (R.id.host_button);
		m_oBottomJoinButton				= (Button) findViewById (R.id.join_button);
		m_oBottomSettingsButton			= (Button) findViewById (R.id.settings_button);
		
		m_oTitleTextView				= (TextView) findViewById(R.id.title_textview);		
		m_oTitleTextView.setTypeface(oBoldTypeface);
		
		//finding back button
		m_oBackButton 					= (Button) findViewById(R.id.back_button);
		
		m_oBottomHomeButton.setTypeface(oBoldTypeface);
		m_oBottomHostButton.setTypeface(oBoldTypeface);
		m_oBottomJoinButton.setTypeface(oBoldTypeface);
		m_oBottomSettingsButton.setTypeface(oBoldTypeface);
		
		m_oFirstButton.setTypeface(oBoldTypeface);
		m_oSecondButton.setTypeface(oBoldTypeface);
		m_oThirdButton.setTypeface(oBoldTypeface);
		m_oFourthButton.setTypeface(oBoldTypeface);
		m_oFifthButton.setTypeface(oBoldTypeface);
	}
	
	/**
	 * The bottom labels and the title are fetched from the translations on every start, so they
	 * are set again each time the screen becomes visible; meeting button labels are set in
	 * onResume together with their slots.
	 */
	@Override
	public void onStart() 
	{
		super.onStart();
		
		m_oTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInitialMenuDialog::OnInitDailog.HostTooltip"));
		m_oBottomHomeButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_HEADMENU_DIALOG.IDC_HOME"));
		m_oBottomHostButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host"));
		m_oBottomJoinButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join"));
		m_oBottomSettingsButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings"));
	}
	
	/**
	 * Switches only the five meeting-type buttons; the back button and the bottom navigation stay
	 * usable while a start is running.
	 */
	public void EnableDisableFields(boolean p_bEnable)
	{
		this.m_oFirstButton.setEnabled(p_bEnable);
		this.m_oSecondButton.setEnabled(p_bEnable);
		this.m_oThirdButton.setEnabled(p_bEnable);
		this.m_oFourthButton.setEnabled(p_bEnable);
		this.m_oFifthButton.setEnabled(p_bEnable);
	}
	
	/**
	 * Reads the checked state of the clicked view, which must be a CheckBox or the cast fails.
	 */
	public void OnAttendeeEmailsRequiredCheckBoxClicked(View p_oView)
	{
		boolean bIsItRequired;
                
		bIsItRequired = ((CheckBox) p_oView).isChecked();
                
		if(bIsItRequired == true) 
		{
			this.m_bAttendeeEmailsRequired = true;
		}
		else 
		{
			this.m_bAttendeeEmailsRequired = false;
		}
	}
	
	/**
	 * Rebuilds the slots from scratch each time: all slot types are cleared and all five layouts
	 * hidden. Each type the account may host then takes the next free slot in the order general
	 * meeting, video conference, seminar, remote support, remote hand, with iButtonAdded counting
	 * the slots filled so far.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();
		
		PHostMeetingDialog.m_bIsCurrentActivityRunning	= true;
		
		m_oFirstLayoutMeetingType						= null;
		m_oSecondLayoutMeetingType						= null;
		m_oThirdLayoutMeetingType						= null;
		m_oFourthLayoutMeetingType						= null;
		m_oFifthLayoutMeetingType						= null;
		
		m_oFirstLayout.setVisibility(View.INVISIBLE);
		m_oSecondLayout.setVisibility(View.INVISIBLE);
		m_oThirdLayout.setVisibility(View.INVISIBLE);
		m_oFourthLayout.setVisibility(View.INVISIBLE);
		m_oFifthLayout.setVisibility(View.INVISIBLE);
		
		int								iButtonAdded;
		MeetingType						oMeetingType;
		
		// The previously used meeting type decides which visible button gets the _select icon.
		oMeetingType					= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetPreviousMeetingType();
		int								iPrivilage;
		iPrivilage						= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPrivilege();
		iButtonAdded					= 0;
		// General meeting is tested first, so when granted it always lands in slot 1;
		// SetMeetingTypeIcon relies on this by marking the first button for GENERAL_MEETING.
		if((iPrivilage & PHostMeetingDialog.PRIVILEGE_GENERAL_MEETING) > 0) {
			iButtonAdded++;
			m_oFirstLayout.setVisibility(View.VISIBLE);
			m_oFirstLayoutMeetingType = MeetingType.GENERAL_MEETING;
			if(oMeetingType == MeetingType.GENERAL_MEETING){
				m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting_select, 0, 0);
			}else{
				m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
			}
			m_oFirstButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_1"));
		}
		String sEnableHDVideoConference;
		boolean	bEnableVideoConferencing;
		
		// Video conference has no privilege bit. It needs the HD setting to be "Y" in any letter
		// case and video conferencing to be enabled, and it takes slot 2 after a general meeting,
		// otherwise slot 1.
		sEnableHDVideoConference	= PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableHDVideoConference();
		bEnableVideoConferencing	= PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableVideoConference();
		if(iButtonAdded == 1)
		{
			if (sEnableHDVideoConference.equalsIgnoreCase("Y") && bEnableVideoConferencing) {
				iButtonAdded++;
				m_oSecondLayout.setVisibility(View.VISIBLE);
				m_oSecondLayoutMeetingType = MeetingType.VIDEO_CONFERENCE;
	
				if(oMeetingType == MeetingType.VIDEO_CONFERENCE){
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting_select, 0, 0);
				}else{
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}
				m_oSecondButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostMeetingDialog::InitalSetupMeetingTypeRadioButton.VideoConferencing"));
	
			}
		}else{
			if (sEnableHDVideoConference.equalsIgnoreCase("Y") && bEnableVideoConferencing) {
				iButtonAdded++;
				m_oFirstLayout.setVisibility(View.VISIBLE);
				m_oFirstLayoutMeetingType = MeetingType.VIDEO_CONFERENCE;
	
				if(oMeetingType == MeetingType.VIDEO_CONFERENCE){
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting_select, 0, 0);
				}else{
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}
				m_oFirstButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostMeetingDialog::InitalSetupMeetingTypeRadioButton.VideoConferencing"));
			}
		}
		// Seminar takes slot iButtonAdded + 1. With privilege 0x0009 and video conferencing off,
		// general lands in slot 1 and seminar in slot 2, leaving the count at 2.
		if(iButtonAdded == 2) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_SEMINAR) > 0) {
				iButtonAdded++;
				m_oThirdLayout.setVisibility(View.VISIBLE);
				m_oThirdLayoutMeetingType = MeetingType.SEMINAR;
				if(oMeetingType == MeetingType.SEMINAR){
					m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting_select, 0, 0);
				}else{
					m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}
				m_oThirdButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_4"));
			}
		}else if(iButtonAdded == 1) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_SEMINAR) > 0) {
				iButtonAdded++;
				m_oSecondLayout.setVisibility(View.VISIBLE);
				m_oSecondLayoutMeetingType = MeetingType.SEMINAR;
				if(oMeetingType == MeetingType.SEMINAR){
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting_select, 0, 0);
				}else{
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}
				m_oSecondButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_4"));
			}
		}else{
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_SEMINAR) > 0) {
				iButtonAdded++;
				m_oFirstLayout.setVisibility(View.VISIBLE);
				m_oFirstLayoutMeetingType = MeetingType.SEMINAR;
				if(oMeetingType == MeetingType.SEMINAR){
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting_select, 0, 0);
				}else{
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}
				m_oFirstButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_4"));
			}
		}
		// Remote support, then remote hand, follow the same rule. Continuing with 0x0009, neither
		// bit 0x0002 nor 0x00010000 is set, so slots 3 to 5 stay hidden with null types; with
		// 0x0002 alone, remote support lands in slot 1 and the count ends at 1.
		if(iButtonAdded == 3) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_SUPPORT) > 0) {
				iButtonAdded++;
				m_oFourthLayout.setVisibility(View.VISIBLE);
				m_oFourthLayoutMeetingType = MeetingType.REMOTE_SUPPORT;
				if(oMeetingType == MeetingType.REMOTE_SUPPORT){
					m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
				}else{
					m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
				m_oFourthButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_2"));
			}
		}else if(iButtonAdded == 2) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_SUPPORT) > 0) {
				iButtonAdded++;
				m_oThirdLayout.setVisibility(View.VISIBLE);
				m_oThirdLayoutMeetingType = MeetingType.REMOTE_SUPPORT;
				if(oMeetingType == MeetingType.REMOTE_SUPPORT){
					m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
				}else{
					m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
				m_oThirdButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_2"));
			}
		}else if(iButtonAdded == 1) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_SUPPORT) > 0) {
				iButtonAdded++;
				m_oSecondLayout.setVisibility(View.VISIBLE);
				m_oSecondLayoutMeetingType = MeetingType.REMOTE_SUPPORT;
				if(oMeetingType == MeetingType.REMOTE_SUPPORT){
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
				}else{
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
				m_oSecondButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_2"));
			}
		}else {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_SUPPORT) > 0) {
				iButtonAdded++;
				m_oFirstLayout.setVisibility(View.VISIBLE);
				m_oFirstLayoutMeetingType = MeetingType.REMOTE_SUPPORT;
				if(oMeetingType == MeetingType.REMOTE_SUPPORT){
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
				}else{
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
				m_oFirstButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_NEW_SCHEDULE_DIALOG.IDC_RADIO_2"));
			}
		}
		
		if(iButtonAdded == 4) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_HAND) > 0) {
				iButtonAdded++;
				m_oFifthLayout.setVisibility(View.VISIBLE);
				m_oFifthLayoutMeetingType = MeetingType.REMOTE_HAND;
				if(oMeetingType == MeetingType.REMOTE_HAND){
					m_oFifthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				}else{
					m_oFifthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
				}
				m_oFifthButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.RemoteHand"));
			}
		}else if(iButtonAdded == 3) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_HAND) > 0) {
				iButtonAdded++;
				m_oFourthLayout.setVisibility(View.VISIBLE);
				m_oFourthLayoutMeetingType = MeetingType.REMOTE_HAND;
				if(oMeetingType == MeetingType.REMOTE_HAND){
					m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				}else{
					m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
				}
				m_oFourthButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.RemoteHand"));
			}
		}else if(iButtonAdded == 2) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_HAND) > 0) {
				iButtonAdded++;
				m_oThirdLayout.setVisibility(View.VISIBLE);
				m_oThirdLayoutMeetingType = MeetingType.REMOTE_HAND;
				if(oMeetingType == MeetingType.REMOTE_HAND){
					m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				}else{
					m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
				}
				m_oThirdButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.RemoteHand"));
			}
		}else if(iButtonAdded == 1) {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_HAND) > 0) {
				iButtonAdded++;
				m_oSecondLayout.setVisibility(View.VISIBLE);
				m_oSecondLayoutMeetingType = MeetingType.REMOTE_HAND;
				if(oMeetingType == MeetingType.REMOTE_HAND){
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				}else{
					m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
				}
				m_oSecondButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.RemoteHand"));
			}
		}else {
			if((iPrivilage & PHostMeetingDialog.PRIVILEGE_REMOTE_HAND) > 0) {
				iButtonAdded++;
				m_oFirstLayout.setVisibility(View.VISIBLE);
				m_oFirstLayoutMeetingType = MeetingType.REMOTE_HAND;
				if(oMeetingType == MeetingType.REMOTE_HAND){
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				}else{
					m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
				}
				m_oFirstButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.RemoteHand"));
			}
		}
		// When only one meeting type is offered, that button is clicked automatically, so the
		// meeting starts without the user choosing. Buttons are disabled while a start, such as
		// the one onCreate makes from the launch extras, is under way; then none is clicked.
		if(iButtonAdded == 1 && m_oFirstButton.isEnabled()){
			m_oFirstButton.performClick();
		}
	}
	
	/**
	 * Clears the running flag, which onResume sets again.
	 */
	@Override
	protected void onPause() 
	{
		super.onPause();
		PHostMeetingDialog.m_bIsCurrentActivityRunning 	= false;
	}
	
	/**
	 * Refreshes and reads the scheduled meeting list, then starts a meeting on a pool thread: the
	 * one whose ID came in the extras when the flag is true, otherwise the first one in the list.
	 * With an empty list and a false flag nothing happens: no progress bar, no alert, and the
	 * buttons stay enabled.
	 */
	private void StartScheduledMeeting(final boolean p_bStartSchMeetingWithMeetingID)
	{	
		this.SetMobileScreenResolution();
		PJoinMeetingDialog.GetPhysicalGUI().UpdateScheduledMeetingList();
		int 											iMeetingId;
		final ScheduledMeetingVector 					oScheduledMeetingVector;
		
		oScheduledMeetingVector							= PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingList();
		
		if(oScheduledMeetingVector.size() >= 1 || p_bStartSchMeetingWithMeetingID)
		{
			iMeetingId									= oScheduledMeetingVector.get(0).getM_iMeetingId();
			
			AsyncTask<Void, Void, String> 				oAsyncTask;
			oAsyncTask 									= new AsyncTask<Void, Void, String>()
			{
				@Override
				protected void onPreExecute() 
				{
					super.onPreExecute();
					// Buttons are disabled and the progress icon is shown on the UI thread before
					// the blocking start call runs.
					PHostMeetingDialog.this.EnableDisableFields(false);
					PHostMeetingDialog.this.SetMeetingTypeIcon();
				}
				
				@Override
				protected String doInBackground(Void ... arg0) 
				{
					// The blocking start call runs at maximum thread priority.
					Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
					
					if(p_bStartSchMeetingWithMeetingID)
					{
						if(PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().StartScheduledMeeting(Integer.parseInt(m_sMeetingIDForHost)))
						{
							PHostMeetingDialog.this.m_bStartMeetingResult			= true;
						}
						else
						{
							PHostMeetingDialog.this.m_bStartMeetingResult			= false;
						}
					}
					else
					{
						if(PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().StartScheduledMeeting(iMeetingId))
						{
							PHostMeetingDialog.this.m_bStartMeetingResult			= true;
						}
						else
						{
							PHostMeetingDialog.this.m_bStartMeetingResult			= false;
						}
					}

					return null;
				}
				
				@Override
				protected void onPostExecute(String result) 
				{
					PHostMeetingDialog.this.m_oProgressBar.setVisibility(View.INVISIBLE);
					
					// On success the sharing screen opens with ShowToolbar and this screen
					// finishes; on failure an alert may be shown and the buttons come back.
					if(PHostMeetingDialog.this.m_bStartMeetingResult)
					{
						Intent 											oIntent;
						
						// The target class is read at run time from the sharing screen instance
						// held by PJoinMeetingDialog.
						oIntent 										= new Intent(PHostMeetingDialog.this, PJoinMeetingDialog.m_oPSharingScreenDialog.getInstance().getClass());
						oIntent.putExtra("ShowToolbar",true);
						PHostMeetingDialog.this.startActivity(oIntent);
						PHostMeetingDialog.this.finish();
					}
					else
					{
						String							sErrorMessage;
						// The host-meeting error message only decides whether an alert appears and
						// is printed to the console; the alert's own text is cut from the physical
						// GUI's alert message.
						sErrorMessage					= PHostMeetingDialog.m_oVHostMeetingDialog.GetErrorMessage();
						
						if(!sErrorMessage.isEmpty())
						{
							System.out.println("**** Host Scheduled Meeting start error: " + sErrorMessage);
							
							PCustomAlertDialog				oAlertDialog;
							
							oAlertDialog			= new PCustomAlertDialog(PHostMeetingDialog.this);
							String sTempString = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();
							// The title is the text after the first '>' up to the next '<'. The
							// message is the text after the last '>' that comes before the final
							// '<'. For "<t>Failed</t><m>No room</m>" the title is "Failed" and the
							// message "No room".
							String sTitle = sTempString.substring(sTempString.indexOf(">")+1, sTempString.length());
							sTitle = sTitle.substring(0, sTitle.indexOf("<"));
							
							String sMessage = sTempString.substring(0,sTempString.lastIndexOf("<"));
							sMessage = sMessage.substring(sMessage.lastIndexOf(">")+1, sMessage.length());
							
							oAlertDialog.setTitle(sTitle);
							oAlertDialog.setMessage(sMessage);
							oAlertDialog.setCancelable(false);
						    
							oAlertDialog.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() 
							{
						    	public void onClick(DialogInterface dialog, int id) 
						    	{
						    		dialog.cancel();
						    	}
							});
							
							oAlertDialog.create().show();
						}
						
						// Buttons are re-enabled whether or not an alert was shown, so the user
						// can try again.
						PHostMeetingDialog.this.EnableDisableFields(true);
					}
				}
			};
			
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				oAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
			else
			{
				oAsyncTask.execute();
			}
		}
	}
	
	/**
	 * Runs one start attempt. onPreExecute configures the host-meeting object on the UI thread,
	 * doInBackground makes the blocking StartMeeting call, and onPostExecute either leaves for the
	 * sharing screen or reports the failure. Each attempt builds a new instance, since an
	 * AsyncTask can be executed only once.
	 */
	private class HostMeetingProgresser extends AsyncTask<Void, Void, String> 
	{
		/**
		 * Shadows the outer class's field of the same name; only this task reads and writes it.
		 */
		private boolean													m_bStartMeetingResult;
		
		public HostMeetingProgresser() 
		{
			m_bStartMeetingResult										= false;
		}
		
		@Override
	    protected void onPreExecute() 
		{
			super.onPreExecute();
			PHostMeetingDialog.this.EnableDisableFields(false);
			PHostMeetingDialog.m_oVHostMeetingDialog.SetRequireAttendeeEmail(PHostMeetingDialog.this.m_bAttendeeEmailsRequired);
			
			// SetMeetingId is called only when the extras gave an ID above zero; with the default
			// "0" it is skipped.
			if(Integer.parseInt(m_sMeetingIDForHost) > 0)
			{
				PHostMeetingDialog.m_oVHostMeetingDialog.SetMeetingId(Integer.parseInt(m_sMeetingIDForHost));
			}
			
			PHostMeetingDialog.m_oVHostMeetingDialog.SetMeetingSubject("");
			
			PHostMeetingDialog.m_oVHostMeetingDialog.SetMeetingPassword(m_sMeetingPasswordForHost);			
			
			// MEETING_TYPE_INVALID falls back to GENERAL_MEETING; any other value, including
			// STREAMING from extra type 5, is passed on unchanged.
			if(m_oMeetingType != MeetingType.MEETING_TYPE_INVALID)
			{
				PHostMeetingDialog.m_oVHostMeetingDialog.SetMeetingType(m_oMeetingType);
			}
			else
			{
				PHostMeetingDialog.m_oVHostMeetingDialog.SetMeetingType(MeetingType.GENERAL_MEETING);
			}
			
			// Called after the type is set, so the progress bar and the selected icon match the
			// meeting being started.
			PHostMeetingDialog.this.SetMeetingTypeIcon();
		}
		
		@Override
		protected String doInBackground(Void... arg0) 
		{
			Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
			
			// StartMeeting blocks this pool thread until the start succeeds or fails; the outcome
			// goes only into this task's field for onPostExecute.
			if(PHostMeetingDialog.m_oVHostMeetingDialog.StartMeeting())
			{
				System.out.println("**** Meeting started...");
				
				this.m_bStartMeetingResult								= true;
			}
			else
			{
				this.m_bStartMeetingResult								= false;
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) 
		{
			Intent 															oIntent;
			PHostMeetingDialog.this.m_oProgressBar.setVisibility(View.INVISIBLE);
			if(this.m_bStartMeetingResult)
			{
				oIntent 													= new Intent(PHostMeetingDialog.this, PJoinMeetingDialog.m_oPSharingScreenDialog.getInstance().getClass());
				// For video conference and remote hand the invite is requested through the static
				// PWebcamContainerWnd.m_bShowInvite flag; every other type passes ShowInvite and
				// ShowToolbar as extras to the sharing screen.
				if((PHostMeetingDialog.this.m_oMeetingType == MeetingType.VIDEO_CONFERENCE) || (PHostMeetingDialog.this.m_oMeetingType == MeetingType.REMOTE_HAND))
				{
					PWebcamContainerWnd.m_bShowInvite 						= true;
				}
				else
				{
					oIntent.putExtra("ShowInvite",true);
					oIntent.putExtra("ShowToolbar",true);
				}
				
				PHostMeetingDialog.this.startActivity(oIntent);
				PHostMeetingDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
				PHostMeetingDialog.this.finish();
			}
			else
			{
				// Puts the extras-derived values back to their defaults, so the next click starts
				// without the launch ID or password.
				PHostMeetingDialog.this.m_sMeetingIDForHost = "0";
				PHostMeetingDialog.this.m_sMeetingTypeForHost = "-1";
				PHostMeetingDialog.this.m_sMeetingPasswordForHost = "";
				String													sErrorMessage;
				sErrorMessage											= PHostMeetingDialog.m_oVHostMeetingDialog.GetErrorMessage();
				
				if(!sErrorMessage.isEmpty())
				{
					System.out.println("**** Host Meeting start error: " + sErrorMessage);
					
					PCustomAlertDialog									oAlertDialog;
					
					oAlertDialog										= new PCustomAlertDialog(PHostMeetingDialog.this);
					oAlertDialog.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInitialMenuDialog::OnClickScheduledList.MeetingFailed"));
					// The raw error goes through PUtility.GetErrorMessage to form the message,
					// while the title comes from a translation key.
					oAlertDialog.setMessage(PUtility.GetErrorMessage(sErrorMessage).toString());
					oAlertDialog.setCancelable(false);
				    
					oAlertDialog.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() 
					{
				    	public void onClick(DialogInterface dialog, int id) 
				    	{
				    		dialog.cancel();
				    	}
					});
					
					oAlertDialog.create().show();
				}
				
				// Buttons are re-enabled whether or not an alert was shown, so another type can be
				// tried.
				PHostMeetingDialog.this.EnableDisableFields(true);
			}
		}
	}
	
	/**
	 * Called by MessageEvent for the meeting-started event; its body is empty, so navigation after
	 * a start happens only in the onPostExecute methods.
	 */
	public void OnMeetingStarted()
	{
		
	}
	
	/**
	 * Hides the progress bar first. For the type in m_oMeetingType it finds the first slot holding
	 * that type, shows the progress bar, gives that button the _select icon and resets earlier
	 * buttons to the plain icons of their slot types. A type with no branch here, such as
	 * STREAMING, leaves the progress bar hidden.
	 */
	private void SetMeetingTypeIcon() {
		this.m_oProgressBar.setVisibility(View.INVISIBLE);
		if(this.m_oMeetingType == MeetingType.GENERAL_MEETING)
		{
			this.m_oProgressBar.setVisibility(View.VISIBLE);
			this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting_select, 0, 0);
			this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
			this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
			this.m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
			this.m_oFifthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
		}
		else if(this.m_oMeetingType == MeetingType.VIDEO_CONFERENCE)
		{
			// A video conference sits in slot 1, or in slot 2 after a general meeting, matching
			// the order onResume uses.
			if(this.m_oFirstLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting_select, 0, 0);
			}else {
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting_select, 0, 0);
			}
			this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
			this.m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
			this.m_oFifthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
		}
		else if(this.m_oMeetingType == MeetingType.SEMINAR)
		{
			if(this.m_oFirstLayoutMeetingType == MeetingType.SEMINAR) {
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting_select, 0, 0);
			}else if(this.m_oSecondLayoutMeetingType == MeetingType.SEMINAR){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting_select, 0, 0);
				if(this.m_oFirstLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}
			}else{
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting_select, 0, 0);
			}
			this.m_oFifthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
			this.m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
		}
		else if(this.m_oMeetingType == MeetingType.REMOTE_SUPPORT)
		{
			// Example: with general in slot 1 and remote support in slot 2, REMOTE_SUPPORT fails
			// the slot 1 test and passes the slot 2 test, so the second button is selected and the
			// first gets interactive_meeting.
			if(this.m_oFirstLayoutMeetingType == MeetingType.REMOTE_SUPPORT) {
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
			}else if(this.m_oSecondLayoutMeetingType == MeetingType.REMOTE_SUPPORT){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
				if(this.m_oFirstLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}
			}else if(this.m_oThirdLayoutMeetingType == MeetingType.REMOTE_SUPPORT){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, this.m_oFirstLayoutMeetingType == MeetingType.GENERAL_MEETING ? R.drawable.interactive_meeting : R.drawable.hd_meeting, 0, 0);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, this.m_oSecondLayoutMeetingType == MeetingType.SEMINAR ? R.drawable.webinar_meeting : R.drawable.hd_meeting, 0, 0);
			}else if(this.m_oFourthLayoutMeetingType == MeetingType.REMOTE_SUPPORT){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				this.m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting_select, 0, 0);
			}
			this.m_oFifthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting, 0, 0);
		}
		else if(this.m_oMeetingType == MeetingType.REMOTE_HAND)
		{
			// Up to four types can come before remote hand, so every earlier slot's type is
			// checked to pick its plain icon.
			if(this.m_oFirstLayoutMeetingType == MeetingType.REMOTE_HAND) {
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
			}else if(this.m_oSecondLayoutMeetingType == MeetingType.REMOTE_HAND){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				if(this.m_oFirstLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.SEMINAR) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.REMOTE_SUPPORT) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
			}else if(this.m_oThirdLayoutMeetingType == MeetingType.REMOTE_HAND){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				if(this.m_oFirstLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.SEMINAR) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.REMOTE_SUPPORT) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
				if(this.m_oSecondLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else if(this.m_oSecondLayoutMeetingType == MeetingType.SEMINAR) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}else if(this.m_oSecondLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}else if(this.m_oSecondLayoutMeetingType == MeetingType.REMOTE_SUPPORT) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
			}else if(this.m_oFourthLayoutMeetingType == MeetingType.REMOTE_HAND){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
				if(this.m_oFirstLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.SEMINAR) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}else if(this.m_oFirstLayoutMeetingType == MeetingType.REMOTE_SUPPORT) {
					this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
				if(this.m_oSecondLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else if(this.m_oSecondLayoutMeetingType == MeetingType.SEMINAR) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}else if(this.m_oSecondLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}else if(this.m_oSecondLayoutMeetingType == MeetingType.REMOTE_SUPPORT) {
					this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
				if(this.m_oThirdLayoutMeetingType == MeetingType.GENERAL_MEETING) {
					this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				}else if(this.m_oThirdLayoutMeetingType == MeetingType.SEMINAR) {
					this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				}else if(this.m_oThirdLayoutMeetingType == MeetingType.VIDEO_CONFERENCE) {
					this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				}else if(this.m_oThirdLayoutMeetingType == MeetingType.REMOTE_SUPPORT) {
					this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				}
			}else if(this.m_oFifthLayoutMeetingType == MeetingType.REMOTE_HAND){
				this.m_oProgressBar.setVisibility(View.VISIBLE);
				this.m_oFirstButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.interactive_meeting, 0, 0);
				this.m_oSecondButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.hd_meeting, 0, 0);
				this.m_oThirdButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.webinar_meeting, 0, 0);
				this.m_oFourthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_support_meeting, 0, 0);
				this.m_oFifthButton.setCompoundDrawablesWithIntrinsicBounds( 0, R.drawable.remote_hand_meeting_select, 0, 0);
			}
		}
	}
	
	/**
	 * Receives events from the virtual GUI; only the meeting-started ID, compared with that enum's
	 * swig value, leads to a call, and other IDs are ignored.
	 */
	@Override
	public void MessageEvent(int p_iEventId, int p_iNameResourceId, int p_iVirtualPhysicalGUIHandleId) 
	{
		// 5051: meeting started event
		if(p_iEventId == GUIMessage.VirtualGUI_MEETING_STARTED_PhysicalGUI.swigValue()) 
		{
			this.OnMeetingStarted();
		}
	}
	
	/**
	 * Sign out opens the login screen and finishes this one. Exit finishes, brings up the home
	 * screen in a new task, then kills this process, which ends the native library's state with
	 * it. Returns false for every item.
	 */
	@Override
	public boolean onMenuItemClick(MenuItem p_oMenuItem) 
	{
		int 										iItemId;
		
		Intent 										oIntent;
		iItemId 									= p_oMenuItem.getItemId();
		
		switch(iItemId) 
		{
		case PHostMeetingDialog.POPUP_MENU_SIGN_OUT:
			this.startActivity(new Intent(this, PLoginDialog.class));
			this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
			this.finish();
			break;
		case PHostMeetingDialog.POPUP_MENU_EXIT:
			this.finish();
			oIntent 							= new Intent(Intent.ACTION_MAIN);
			oIntent.addCategory(Intent.CATEGORY_HOME);
			oIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			this.startActivity(oIntent);
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		}
		return false;
	}
	
	/**
	 * super is not called, so the system back action never finishes this screen; leaving goes
	 * through the bottom buttons or the popup menu.
	 */
	@Override
	public void onBackPressed() 
	{
		// back navigation is disabled on this screen
		return;
	}
}

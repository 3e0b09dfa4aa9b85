/*
 * An Android screen for general settings: it shows translated labels and the chosen language,
 * opens the About and language screens, and lets the user zip local log files and send them to
 * support. onCreate sets full screen, inflates the layout, caches views in InitializeLayout and
 * wires the click handlers, and onStart then fills in the text. Sending runs on a background task
 * that disables the button and shows a progress bar. Both are restored only when MessageEvent
 * later receives the alert message, which is then shown as a toast. The static running flag, kept
 * by the lifecycle methods, decides whether events are handled at all.
 */
package com.alvarix.turbomeeting80;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

public class PGeneralSettingsDialog extends Activity implements MessageEvent
{
	public void onSaveInstanceState(Bundle oBundle)
	{
		super.onSaveInstanceState (oBundle);

		// Removing the key first keeps the stored bundle from carrying an earlier nested copy of
		// itself, so the saved state does not grow one level deeper on each save.
		if (m_oBundle != null) m_oBundle.remove("Bundle");
		oBundle.putBundle("Bundle", m_oBundle);
	}

	protected void onCreate(Bundle oBundle)
	{
		super.onCreate(oBundle);

		// An EXIT extra ends the whole process right away, before any layout work.
		if (getIntent().getBooleanExtra("EXIT", false)) 
		{
			finish();
			System.exit(0);
		}

		// Window flags are set before setContentView, ahead of any content.
		SetFullScreenMode ();

		m_oBundle = oBundle;
		setContentView(R.layout.p_general_settings_dialog);
		InitializeLayout (oBundle);
		
		// About can be opened from its label, its row layout or its arrow button; each handler
		// does the same thing. finish() removes this screen from the back stack, so the next
		// screen opens in its place.
		m_oAboutTextView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View oView)
			{
				Intent oIntent = new Intent(PGeneralSettingsDialog.this, PAboutDialog.class);
				startActivity (oIntent);
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out );	
				finish();	
			}
		});

		m_oAboutLinearLayout.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View oView)
			{
				Intent oIntent = new Intent(PGeneralSettingsDialog.this, PAboutDialog.class);
				startActivity (oIntent);
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out );
				finish();	
			}
		});

		m_oAboutRightButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View oView)
			{
				Intent oIntent = new Intent(PGeneralSettingsDialog.this, PAboutDialog.class);
				startActivity (oIntent);
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out );
				finish();	
			}
		});

		// Language selection is reached by the same three views pattern as About.
		m_oSelectedLanguageTextView.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View oView)
			{
				Intent oIntent = new Intent(PGeneralSettingsDialog.this, PLanguageSelectionDialog.class);
				startActivity (oIntent);
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out );
				finish();	
			}
		});

		m_oSelectedLanguageLinearLayout.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View oView)
			{
				Intent oIntent = new Intent(PGeneralSettingsDialog.this, PLanguageSelectionDialog.class);
				startActivity (oIntent);
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out );
				finish();	
			}
		});

		m_oSelectedLanguageRightButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View oView)
			{
				Intent oIntent = new Intent(PGeneralSettingsDialog.this, PLanguageSelectionDialog.class);
				startActivity (oIntent);
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out );
				finish();	
			}
		});

		m_oSendLogFileToSupportButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View arg0)
			{
				AsyncTask<Void, Void, String>oAsyncTaskThread = new AsyncTask<Void, Void, String>()
				{
					@Override
					protected void onPreExecute() 
					{
						super.onPreExecute();
						
						// onPreExecute runs on the UI thread, so the button and progress bar can
						// be changed here. They are turned back only in the R_ALERT_MESSAGE branch
						// of MessageEvent, not in onPostExecute.
						m_oSendLogFileToSupportButton.setEnabled(false);
						m_oProgressBar.setVisibility(View.VISIBLE);
					}
					
					@Override
					protected String doInBackground(Void... params) 
					{
						// The zipping and the send request run off the UI thread.
						OnSendLogFileButtonClicked(ReasonToSendLogFile.SEND_LOG_FILE_MANUAL);
						return null;
					}

					@Override
					protected void onPostExecute(String result) 
					{
						
					}
				};
				// From Honeycomb on, execute() runs tasks one at a time; the thread pool executor
				// lets this task run without waiting behind other AsyncTasks.
				if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) 
				{  
					oAsyncTaskThread.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);    
				}
				else
				{  
					oAsyncTaskThread.execute();  
				}
			}
		});

		// onBackPressed is empty, so this button is the only way back to the settings screen.
		m_oBackButton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View oView)
			{
				Intent oIntent = new Intent(PGeneralSettingsDialog.this, PSettingsDialog.class);
				startActivity (oIntent);
				overridePendingTransition( R.anim.right_slide_in, R.anim.right_slide_out );
				finish();
			}
		});

		m_bIsCurrentActivityRunning = true;
	}

	/**
	 * Gathers whichever of five fixed files exist, in a fixed order, and zips them into report.zip
	 * with normal deflate. It then asks the meeting layer to send the log with the given reason.
	 * When the button calls it, it runs on a background thread.
	 */
	public void OnSendLogFileButtonClicked(ReasonToSendLogFile eReasonToSendLogFile)
	{
		try
		{
			File oCacheFile = new File("/sdcard/Turbomeeting/Cache.xml");
			File oDebugLogFile = new File("/sdcard/Turbomeeting/rsp1024h.txt");
			File oDebugBackupLogFile = new File("/sdcard/Turbomeeting/rsp1024h.bak");
			File oDebugBackupBackupLogFile = new File("/sdcard/Turbomeeting/rsp1024h.bak.bak");
			File oACRADumpLogFile = new File("/sdcard/Turbomeeting/acra-dump.txt");
			ArrayList<File> oListOfFilesToZip = new ArrayList<File>();
			if (oCacheFile.exists())
			{
				oListOfFilesToZip.add(oCacheFile);
			}
			if (oDebugLogFile.exists() )
			{
				oListOfFilesToZip.add(oDebugLogFile);
			}
			
			if (oDebugBackupLogFile.exists() )
			{
				oListOfFilesToZip.add(oDebugBackupLogFile);
			}

			if (oDebugBackupBackupLogFile.exists() )
			{
				oListOfFilesToZip.add(oDebugBackupBackupLogFile);
			}

			if (oACRADumpLogFile.exists() )
			{
				oListOfFilesToZip.add(oACRADumpLogFile);
			}

			ZipParameters oParameters = new ZipParameters();
			oParameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
			oParameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
			
			File oGeneratedZIPFile = new File("/sdcard/Turbomeeting/report.zip");
			// An old report.zip is deleted first so addFiles builds a new archive instead of
			// adding to the previous one.
			if( oGeneratedZIPFile.exists() )
			{
				oGeneratedZIPFile.delete();
			}
			ZipFile oZipFile = new ZipFile(oGeneratedZIPFile);
			oZipFile.addFiles(oListOfFilesToZip, oParameters);
		}
		catch (ZipException e)
		{
			// A zip failure is only printed; the send request below still goes out.
			e.printStackTrace();
		}
		
		PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SendLogFileToSupport(eReasonToSendLogFile);
	}

	/**
	 * Reads the pending alert text from the physical GUI and splits out the part between the last
	 * <HEADER> and </HEADER> tags and the part between the last <CONTENT> and </CONTENT> tags. If
	 * a tag is missing, the whole text is used for that part. Each opening tag needs a matching
	 * closing tag after it. For example, "<HEADER>Done</HEADER><CONTENT>Sent</CONTENT>" gives the
	 * header "Done" and the content "Sent".
	 */
	public void ShowAlertMessage()
	{
		String sEntireAlertMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();
		
		String sAlertMessageHeader = sEntireAlertMessage;
		if( sEntireAlertMessage.contains("<HEADER>") )
		{
			// The offset 8 is the length of "<HEADER>", so the substring starts just after the
			// tag.
			sAlertMessageHeader = sEntireAlertMessage.substring( sEntireAlertMessage.lastIndexOf("<HEADER>") +8, sEntireAlertMessage.lastIndexOf("</HEADER>") );
		}
		
		String sAlertMessageContent = sEntireAlertMessage;
		if( sEntireAlertMessage.contains("<CONTENT>") )
		{
			// The offset 9 is the length of "<CONTENT>".
			sAlertMessageContent = sEntireAlertMessage.substring( sEntireAlertMessage.lastIndexOf("<CONTENT>") +9, sEntireAlertMessage.lastIndexOf("</CONTENT>") );
		}
		
		LayoutInflater oLayoutInflater = LayoutInflater.from(this);
		View oLayout = oLayoutInflater.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));
	
		TextView oHeaderTextView = (TextView) oLayout.findViewById(R.id.header);
		
		// An empty header hides its view, so a bare content message shows no blank title line.
		if( sAlertMessageHeader.toString().length() > 0 )
		{
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText( sAlertMessageHeader );
		}
		else
		{
			oHeaderTextView.setVisibility(View.GONE);
		}
		
		
		TextView oContentTextView = (TextView) oLayout.findViewById(R.id.text);
		oContentTextView.setText( sAlertMessageContent );
	
		// A Toast with a custom view is used, so the header and content can be styled separately;
		// it is centred vertically and shown for the long duration.
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(oLayout);
		oToast.show();
	}

	protected void onResume()
	{
		super.onResume();
		
		// The flag is static and read by MessageEvent. Events that arrive while this screen is
		// paused are dropped rather than updating hidden views.
		m_bIsCurrentActivityRunning = true;
	}

	protected void onPause()
	{
		super.onPause();
		
		m_bIsCurrentActivityRunning = false;
	}

	public void SetFullScreenMode ()
	{
		int nCurrentAPIVersion = android.os.Build.VERSION.SDK_INT;
		// Before Jelly Bean, only the window fullscreen flag exists. Later versions also set
		// system UI flags on the decor view and hide the action bar.
		if(nCurrentAPIVersion < android.os.Build.VERSION_CODES.JELLY_BEAN)
		{
			// Enable normal full screen mode
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		else
		{
			// Enable a new full screen mode for Android Jelly Bean Version or newer
			View oDecorView = getWindow().getDecorView();
			// Hide the status bar.
			int nUIOption = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
			oDecorView.setSystemUiVisibility(nUIOption);
			// Remember that you should never show the action bar if the
			// status bar is hidden, so hide that too if necessary.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			ActionBar oActionBar = getActionBar();
			oActionBar.hide();
		}
	}
	
	public void InitializeLayout(Bundle oBundle)
	{
		// On Chromebook devices, the orientation is first requested as landscape and then locked,
		// which holds the current landscape orientation. Other devices follow the sensor.
		if( PJoinMeetingDialog.m_bDetectedChromebookDevice )
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
		}
		
		// Get Typeface
		Typeface oFontTypeface =  Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
		Typeface oBoldFontTypeface =  Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
		
		// Get View
		m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
		m_oBackButton = (Button) findViewById(R.id.back_button);

		m_oAboutTextView = (TextView) findViewById(R.id.textview_about);
		m_oAboutLinearLayout = (LinearLayout) findViewById(R.id.about_button_layout);
		m_oAboutRightButton = (Button) findViewById(R.id.about_button);

		m_oLanguageTextView = (TextView) findViewById(R.id.textview_language);

		m_oSelectedLanguageTextView = (TextView) findViewById(R.id.textview_selected_language);
		m_oSelectedLanguageLinearLayout = (LinearLayout) findViewById(R.id.selected_language_button_layout);
		m_oSelectedLanguageRightButton = (Button) findViewById(R.id.selected_language_button);

		m_oSendLogFileToSupportButton = (Button) findViewById(R.id.send_log_button);

		m_oProgressBar = (ProgressBar)findViewById(R.id.progressbar);
		
		// Set font
		m_oTitleTextView.setTypeface(oBoldFontTypeface);
		m_oAboutTextView.setTypeface(oFontTypeface);
		m_oLanguageTextView.setTypeface(oBoldFontTypeface);
		m_oSelectedLanguageTextView.setTypeface(oFontTypeface);
		m_oSendLogFileToSupportButton.setTypeface(oFontTypeface);

		// Set font size
		m_oAboutTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(this));
		m_oLanguageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(this));
		m_oSelectedLanguageTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(this));
		m_oSendLogFileToSupportButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(this));
		
		// onCreate has already assigned this bundle, so this only repeats that assignment when
		// state was restored.
		if( oBundle != null )
		{
			m_oBundle = oBundle;
		}
	}
    
	/**
	 * Labels are set in onStart, not once in onCreate, so they use the current translations each
	 * time the screen becomes visible.
	 */
	public void onStart()
    {
		super.onStart();
		
		m_oTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PPreferenceDialog::UpdatePreferenceOptionList.General"));
		m_oAboutTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::MainWindow.About"));
		m_oLanguageTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PLanguageSettingDialog::OnInitDialog.Language"));
		m_oSendLogFileToSupportButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::MainWindow.SendLogFileToSupport"));

		String sDesiredLanguage = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().GetLocalLanguage();
		// An empty language code means no explicit choice, so the translated "default language"
		// text is shown. A code not listed below leaves whatever text the view already had.
		if( sDesiredLanguage.length() == 0 )
		{
			m_oSelectedLanguageTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.COptionsDialog::OnInitDailog.DefaultLanguage"));
		}
		else if( sDesiredLanguage.equalsIgnoreCase("CHI") )
		{
			m_oSelectedLanguageTextView.setText("中文");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("CHIT") )
		{
			m_oSelectedLanguageTextView.setText("Chinese Traditional");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("DTH") )
		{
			m_oSelectedLanguageTextView.setText("Dutch");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("ENG") )
		{
			m_oSelectedLanguageTextView.setText("English");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("FRE") )
		{
			m_oSelectedLanguageTextView.setText("French");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("GER") )
		{
			m_oSelectedLanguageTextView.setText("German");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("JPN") )
		{
			m_oSelectedLanguageTextView.setText("Japanese");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("PRT") )
		{
			m_oSelectedLanguageTextView.setText("Portuguese");
		}
		else if( sDesiredLanguage.equalsIgnoreCase("SPA") )
		{
			m_oSelectedLanguageTextView.setText("Spanish");
		}
    }
	
	public void onBackPressed() 
	{

	}

	@Override
	public void MessageEvent(int nGCCMessageID, int nParam1, int nParam2)
	{
		// Handles only the alert message case, and only while this screen is in the foreground. It
		// re-enables sending, hides the progress bar and shows the alert.
		if( m_bIsCurrentActivityRunning )
		{
			switch( nGCCMessageID )
			{
				case 0x13D5: //R_ALERT_MESSAGE
				{
					m_oProgressBar.setVisibility(View.GONE);
					m_oSendLogFileToSupportButton.setEnabled(true);
					ShowAlertMessage();
				}
			}
		}
	}

	/**
	 * Static, so the saved bundle is shared by all instances and outlives a single activity
	 * object.
	 */
	private static Bundle m_oBundle;
	
	public static boolean m_bIsCurrentActivityRunning;
	
	/**
	 * Each construction stores a new EventNotifier for this instance in the static field,
	 * replacing any earlier one.
	 */
	public PGeneralSettingsDialog()
	{
		m_oEventNotifier = new EventNotifier( this );
	}
    
	public static EventNotifier m_oEventNotifier;
    
	private TextView m_oTitleTextView;
	private Button m_oBackButton; 

	private TextView m_oAboutTextView;
	private LinearLayout m_oAboutLinearLayout;
	private Button m_oAboutRightButton;
	
	private TextView m_oLanguageTextView;

	private TextView m_oSelectedLanguageTextView;
	private LinearLayout m_oSelectedLanguageLinearLayout;
	private Button m_oSelectedLanguageRightButton;
	
	private Button m_oSendLogFileToSupportButton;

	private ProgressBar m_oProgressBar;
}

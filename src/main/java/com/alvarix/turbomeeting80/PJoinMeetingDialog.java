/*
 * Runs the join-a-meeting screen, and starts the shared native meeting core that other screens
 * reach through this class's static fields. onCreate copies assets and loads the translation
 * dictionaries. It then starts PhysicalGUI, passing a launch file when a link started the app, and
 * wires the form. It fills the form from the link or the intent extras, and may start a join at
 * once or move to the login screen. Core messages enter through ProcessMessage into a static
 * blocking queue. A background task drains that queue, and ProcessPassedMessage, on the UI thread,
 * sends each code to whichever screen's notifier is running. MessageEvent turns codes 5071 to 5075
 * and 5077 into form states or toasts.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.alvarix.turbomeetingservice.PShareScreenService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;

/**
 * Activity for the join form that also holds process-wide state in static fields: the native core
 * objects, the message queue, and the WebRTC camera capturer. Later instances and other screens
 * reuse these instead of building them again.
 */
public class PJoinMeetingDialog extends Activity implements MessageEvent {
	
    /**
     * Rebuilt in every onCreate around the current instance. The Join path, the camera setup and
     * onRequestPermissionsResult use it to ask whether audio and camera access is granted.
     */
    public static PermissionManager m_oPermissionManager;
    
	/**
	 * Built once per process in onCreate and then reused. m_oVirtualGUI and m_oVJoinMeetingDialog
	 * are read from it right after Start, so all three stay null until the first onCreate has run.
	 */
	public static PhysicalGUI m_oPhysicalGUI = null;
	public static VirtualGUI m_oVirtualGUI = null;	
	public static VJoinMeetingDialog m_oVJoinMeetingDialog;
    /**
     * Replaced by the constructor on each new instance, so other classes that use this static
     * reach the newest join screen.
     */
    public static EventNotifier m_oEventNotifier;
    /**
     * True from InitializeLayout or onResume until onPause. ProcessPassedMessage uses it to decide
     * whether this screen or another one gets the join result and alert codes.
     */
    public static boolean m_bIsCurrentActivityRunning = false;	
	/**
	 * Mirrors the join button's mode. False means the button shows Join and a click starts a join;
	 * true means it shows Cancel and a click cancels. Only EnableDisableFields changes it.
	 */
	private boolean m_bDisplayedCancel = false;
	private static Queue<Integer> m_MessageQueue = new LinkedList<Integer>();	
	/**
	 * One task per activity instance, because an AsyncTask can be executed only once.
	 */
	private ProcessMessageTask m_oProcessMessageTask = new ProcessMessageTask();	
	/**
	 * Static, so messages queued by any instance survive a screen change. ProcessMessage adds at
	 * the tail and the relay task takes from the head, so messages are delivered first in, first
	 * out.
	 */
	public static BlockingQueue<Parameter_GUIMessage> m_oMessageQueue = new LinkedBlockingQueue<Parameter_GUIMessage>();
	// The queue task runs until it is interrupted, on a thread of its own rather than on AsyncTask's shared
	// serial executor; a later screen's task takes over when it ends.
	private static final Executor m_oMessageExecutor = Executors.newSingleThreadExecutor();
    /**
     * Holds the last restored state so that onSaveInstanceState can carry it forward under the
     * "Bundle" key.
     */
    private static Bundle m_oBundle;        
    /**
     * Application context kept for static helpers such as dpToPx and for the WebRTC setup. It is
     * null until the first onCreate assigns it.
     */
    private static Context m_oContext;
    /**
     * Decides whether the host auto-login near the end of onCreate may run. A link launch clears
     * it first. It is set again for a host role or a plain intent launch, and it is cleared once
     * the auto-login branch is entered.
     */
    private static boolean m_bAutoLogin = true;

    static {
		// Loaded before any instance exists, so the native methods declared below can bind to it;
		// the WebRTC factory is also pointed at the same library name.
		System.loadLibrary("ModuleVirtualGUI");
	}    
    
    /**
     * The factory, capturer and video source are created while m_oVideoCapturer is still null and
     * camera permission is granted. videoSource has its own null guard, so a later capturer setup
     * reuses the first source.
     */
    public static PeerConnectionFactory m_oPeerConnectionFactory = null;    
    public static CameraVideoCapturer m_oVideoCapturer = null;
    /**
     * Name of the camera that createVideoCapturer picked, or empty when the device lists no
     * camera.
     */
    public static String m_oCameraDeviceName = "";
    private static VideoSource videoSource = null;
    
    /**
     * Each construction switches the static notifier over to wrap this instance.
     */
    public PJoinMeetingDialog() {
    	m_oEventNotifier = new EventNotifier(this);
    }
    
    /**
     * Relay from the blocking queue to the UI thread. doInBackground blocks on take(), and
     * publishProgress hands three numbers to onProgressUpdate on the main thread. Messages are
     * therefore processed one at a time, in queue order.
     */
    private class ProcessMessageTask extends AsyncTask<String, Integer, String> {
			@Override
			protected String doInBackground(String... pcTaskName) { 
			  // The relay thread belongs to the single-thread executor, so this highest Java
			  // priority stays set on that thread for later tasks as well.
			  Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
			  
			  while (true) {
			    try {			    	
			    	// take() waits while the queue is empty. An interrupt is the only way out of
			    	// the loop, and it ends the task with a null result.
			    	Parameter_GUIMessage oParameter_GUIMessage = m_oMessageQueue.take();
			    	// The order of the values matters: onProgressUpdate reads index 0 as the
			    	// message code, 1 as iParameter and 2 as lParameter. The code is the enum's
			    	// numeric swig value, which is the same number the switch statements compare
			    	// against.
			    	publishProgress(oParameter_GUIMessage.getM_iGUIMessage().swigValue(), oParameter_GUIMessage.getM_iParameter(), oParameter_GUIMessage.getM_lParameter());
			    } catch (InterruptedException e) {				  
			    	return null;
				}
			  }
			}

			@Override
			protected void onProgressUpdate(Integer... values) {
				// Runs on the main thread, so ProcessPassedMessage may change views and start
				// activities directly.
				PJoinMeetingDialog.this.ProcessPassedMessage(values[0], values[1], values[2]);				
			}
			
			@Override
			protected void onPostExecute(String lsResult) {				
			}
		}    

    private TextView m_oTitleTextView;
    private Button m_oBottomJoinButton;
    private Button m_oBottomSignInButton;
    private Button m_oBottomSettingsButton;
    private EditText m_oMeetingIDEditText;
    private EditText m_oMeetingPasswordEditText;
    private EditText m_oUserNameEditText;
    private EditText m_oVirtualMeetingPasswordEditText;
    private EditText m_oMeetingServerAddressEditText;
    private Button m_oJoinMeetingButton;
    private TextView m_oAlertTextView;
    private ProgressBar m_oProgressBar;
    private TextView m_oBrowserLine1TextView;
    private TextView m_oBrowserLine2TextView;    
    private EditText m_oEmailIdEditText;
    private Button m_oContinueButton;
    
    private LinearLayout m_oTopLayout;
    private LinearLayout m_oMiddleLayout;
    private LinearLayout m_oBottomLayout;    
    private LinearLayout m_oBottomJoinButtonLayout;
    private LinearLayout m_oBottomSignInButtonLayout;
    private LinearLayout m_oBottomSettingsLayout;
    private LinearLayout m_oJoinButtonLinearLayout;
    private LinearLayout m_oBrowserLinearLayout;
    private LinearLayout m_oEmailIdLinearLayout;
    
    /**
     * Only its class is used, as the target when the sharing screen is opened.
     */
    public static PSharingScreenDialog m_oPSharingScreenDialog = new PSharingScreenDialog();
	
    /**
     * Static default that other screens read through the getter below. Nothing in this class
     * changes it.
     */
    public static CameraDisplayFormat m_oPreviousCameraDisplayFormat = CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT;
	
    public static CameraDisplayFormat GetPreviousCameraDisplayFormat() {
    	return m_oPreviousCameraDisplayFormat;
    }
    
    /**
     * Read from user preferences in onCreate. When true, the Sign In button is hidden and the host
     * auto-login is skipped.
     */
    private boolean m_bViewerOnlyClientProductType = false;
    
    /**
     * Static flag read by onStart: true clears the browser hint lines, false redraws them. The
     * first Join click sets it to false, so the hint stays visible on later returns to this
     * screen.
     */
    public static boolean m_bResetBrowserLink = true;
    
    /**
     * Set in onCreate from the SDK level and copied into the core's desktop-sharing switch.
     */
    public static boolean m_bCanRunShareScreenService = false;
    /**
     * Set in onCreate from a system feature check. InitializeLayout reads it to lock the screen to
     * landscape.
     */
    public static boolean m_bDetectedChromebookDevice = false;
          
    /**
     * Picks a camera in two passes over the Camera1 list: the first front-facing camera, otherwise
     * the first camera that is not front-facing. Example: cameras "0" (back) and "1" (front) give
     * "1"; only "0" (back) gives "0". An empty list stores an empty name and returns null, and
     * callers check for null before using the capturer.
     */
    private CameraVideoCapturer createVideoCapturer() {        
        // The true argument makes the capturers deliver frames as textures.
        CameraEnumerator enumerator = new Camera1Enumerator(true);
        final String[] deviceNames = enumerator.getDeviceNames();
        
        // First, try to find front facing camera
        for (final String deviceName : deviceNames) {
          if (enumerator.isFrontFacing(deviceName)) {
        	  m_oCameraDeviceName = deviceName;
        	  return enumerator.createCapturer(deviceName, null);        	
          }
        }
        // Front facing camera not found, try something else
        for (final String deviceName : deviceNames) {
          if (!enumerator.isFrontFacing(deviceName)) {
        	  m_oCameraDeviceName = deviceName;
        	  return enumerator.createCapturer(deviceName, null);
          }
        }
        m_oCameraDeviceName = "";
        return null;
      }
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);					
		// m_oBundle is the state this activity was restored from, so it already holds the previous
		// "Bundle" entry. Removing that entry first stops each save from nesting one more level of
		// old bundles inside the new one.
		if (m_oBundle != null) m_oBundle.remove("Bundle");
		outState.putBundle("Bundle", m_oBundle);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	
		(new File(PUtility.GettExternalStoragePath(getApplicationContext()) + "/Turbomeeting/")).mkdirs();
		m_oPermissionManager = new PermissionManager(this);
    	
		try {						
			InputStream oInputStream = this.getAssets().open("version.txt");
			java.io.FileOutputStream oFileOutputStream;			
			// The asset size is taken from available(), and a single read fills the buffer. The
			// copy replaces any earlier version.txt. An I/O failure is only printed, and startup
			// continues.
			byte[] buffer = new byte[oInputStream.available()];
			oInputStream.read(buffer);
			oInputStream.close();					
			oFileOutputStream = new FileOutputStream(PUtility.GettExternalStoragePath(getApplicationContext()) + "/Turbomeeting/version.txt");
			oFileOutputStream.write(buffer);
			oFileOutputStream.close();			
			
		} catch (IOException e) {
			e.printStackTrace();
		}		
	    
	    try {
	    	// Each dictionary loads in its own try block, so a missing or unreadable file does not
	    	// stop the other dictionaries from loading.
	    	GUITranslator.InitTMDFile(this, "dictionary_client_ENG.tmd");
		} catch (IOException e) {			
			e.printStackTrace();
		}
      	     	
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_CHI.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
      
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_CHIT.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
      
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_DTH.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
      
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_FRE.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
            
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_GER.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
      
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_JPN.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
      
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_PRT.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
      
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_SPA.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
      
      try {
    	  GUITranslator.InitTMDFile(this, "dictionary_client_TUR.tmd");
      } catch (IOException e) {
    	  e.printStackTrace();
      }
            
      super.onCreate(savedInstanceState);
    	    	      	    	    
      // An intent carrying EXIT=true ends the activity and the whole process before any core or
      // layout setup. Because of System.exit, nothing after this point runs.
      if (getIntent().getBooleanExtra("EXIT", false)) {
          finish();
          System.exit(0);
      }
    	    	
      m_oContext = getApplicationContext();
      // Native frame setup runs before the layout and the core start; true asks for hardware
      // acceleration.
      VideoFrameInit(true);
      
      m_oBundle = savedInstanceState;
      
      SetFullScreenMode();

      setContentView(R.layout.p_join_meeting_dialog);
      
      // The core is built only once per process, from the locale language and country, the device
      // model, the OS release and the storage path. Later creations reuse it, so a locale change
      // after the first start is not passed in here.
      if (m_oPhysicalGUI == null) {      
    	  m_oPhysicalGUI = new PhysicalGUI(Locale.getDefault().getLanguage(), Locale.getDefault().getCountry(), android.os.Build.MODEL, android.os.Build.VERSION.RELEASE, PUtility.GettExternalStoragePath(getApplicationContext()));
      }      
      
      String lsPort = "";
      String lsMeetingPassword = "";
      String lsMeetingID = "";
      String lsMeetingType = "";      
      String lsUserRole = "";                  
      String lsVersion = "";
      String lsPublisherName = "";
      String lsPublisherURL = "";
      String lsAttendeeName = "";
      String lsUserPassword = "";
      String lsPassThrough = "";
      String lsClientName = "";
      String lsOEMId = "";      
      String lsOEMCompanyName = "";
      String lsOEMCompanyURL = "";
      String lsPoweredByFieldName = "";
      String lsMainIcon = "";
      String lsMinorIcon = "";
      String lsLoginTitle = "";
      String lsPlst = "";
      String lsStartCommandLine = "";
        
      // Link mode: auto-login is turned off until the role is read further down. The link is
      // parsed into values for the form, and every value is also written into an XML-like launch
      // file for the core.
      if (getIntent().hasExtra("URLCommandLine")) {           
    	  m_bAutoLogin = false;
    	    
          String lsCommandLine = getIntent().getStringExtra("URLCommandLine");
          
          String lsXML = "";
          
          // There are two link formats. Any text containing "sp" goes to the core's own parser;
          // anything else is treated as a query string and split on & and =.
          if (lsCommandLine.contains("sp")) {        	 
        	  KeyValue oParameter_KeyValue = m_oPhysicalGUI.ParseWebCommandLine(lsCommandLine);		
        	  lsPort = oParameter_KeyValue.GetValue("port");   
        	  lsMeetingPassword = oParameter_KeyValue.GetValue("meeting_password");   
        	  lsMeetingID = oParameter_KeyValue.GetValue("meeting_id");   
        	  lsMeetingType = oParameter_KeyValue.GetValue("meeting_type");   
        	  lsUserRole  = oParameter_KeyValue.GetValue("role");   
        	  lsVersion = oParameter_KeyValue.GetValue("version");   
        	  lsPublisherName = oParameter_KeyValue.GetValue("publisher_name");   
        	  lsPublisherURL = oParameter_KeyValue.GetValue("publisher_url");   
        	  lsAttendeeName = oParameter_KeyValue.GetValue("name"); 
              lsUserPassword = oParameter_KeyValue.GetValue("user_password");  
        	  lsPassThrough = oParameter_KeyValue.GetValue("pass_through"); 
        	  lsClientName = oParameter_KeyValue.GetValue("client_name"); 
        	  lsOEMId = oParameter_KeyValue.GetValue("oem_id"); 
    		  lsOEMCompanyName = oParameter_KeyValue.GetValue("oem_company_name"); 
    		  lsOEMCompanyURL = oParameter_KeyValue.GetValue("oem_company_url"); 
    		  lsPoweredByFieldName = oParameter_KeyValue.GetValue("powered_by_field_name"); 
    		  lsMainIcon = oParameter_KeyValue.GetValue("main_icon"); 
    		  lsMinorIcon = oParameter_KeyValue.GetValue("minor_icon"); 
    		  lsLoginTitle = oParameter_KeyValue.GetValue("login_title");
    		  lsPlst = oParameter_KeyValue.GetValue("plst");
    		  
    		  // Dashes are removed only from the id used for the form, so "123-456-789" becomes
    		  // "123456789". The launch file below still gets the raw meeting_id value.
    		  if (lsMeetingID.contains("-"))
    			  lsMeetingID = lsMeetingID.replace("-", "");
    		  		  
        	  // Each tag wraps one link value. The email value fills both Email and AttendeeEmail,
        	  // and publisher_name and publisher_url each appear under two tags.
        	  lsXML += "<__AccountServerIP__>" + oParameter_KeyValue.GetValue("account_server_ip") + "</__AccountServerIP__>";        	  
        	  lsXML += "<__AccountServerPort__>" + oParameter_KeyValue.GetValue("port") + "</__AccountServerPort__>";
        	  lsXML += "<__MeetingPassword__>" + oParameter_KeyValue.GetValue("meeting_password") + "</__MeetingPassword__>";
        	  lsXML += "<__MeetingId__>" + oParameter_KeyValue.GetValue("meeting_id") + "</__MeetingId__>";
        	  lsXML += "<__MeetingType__>" + oParameter_KeyValue.GetValue("meeting_type") + "</__MeetingType__>";
        	  lsXML += "<__Role__>" + oParameter_KeyValue.GetValue("role") + "</__Role__>";
        	  lsXML += "<__Version__>" + oParameter_KeyValue.GetValue("version") + "</__Version__>";
        	  lsXML += "<__Publisher__>" + oParameter_KeyValue.GetValue("publisher_name") + "</__Publisher__>";
        	  lsXML += "<__AboutURL__>" + oParameter_KeyValue.GetValue("publisher_url") + "</__AboutURL__>";
        	  lsXML += "<__AttendeeName__>" + oParameter_KeyValue.GetValue("name") + "</__AttendeeName__>";
        	  lsXML += "<__Email__>" + oParameter_KeyValue.GetValue("email") + "</__Email__>";
        	  lsXML += "<__AttendeeEmail__>" + oParameter_KeyValue.GetValue("email") + "</__AttendeeEmail__>";
        	  lsXML += "<__UserPassword__>" + oParameter_KeyValue.GetValue("user_password") + "</__UserPassword__>";
        	  lsXML += "<__PassThrough__>" + oParameter_KeyValue.GetValue("pass_through") + "</__PassThrough__>";
        	  lsXML += "<__ClientName__>" + oParameter_KeyValue.GetValue("client_name") + "</__ClientName__>";
        	  lsXML += "<__PublisherURL__>" + oParameter_KeyValue.GetValue("publisher_url") + "</__PublisherURL__>";
        	  lsXML += "<__PublisherName__>" + oParameter_KeyValue.GetValue("publisher_name") + "</__PublisherName__>";
        	  lsXML += "<__OEMId__>" + oParameter_KeyValue.GetValue("oem_id") + "</__OEMId__>";        	 
    		  lsXML += "<__OEMCompanyName__>" + oParameter_KeyValue.GetValue("oem_company_name") + "</__OEMCompanyName__>";    		  
    		  lsXML += "<__OEMCompanyURL__>" +  oParameter_KeyValue.GetValue("oem_company_url") + "</__OEMCompanyURL__>";      		
    		  lsXML += "<__PoweredByFieldName__>" + oParameter_KeyValue.GetValue("powered_by_field_name") + "</__PoweredByFieldName__>";
    		  lsXML += "<__MainIcon__>" + oParameter_KeyValue.GetValue("main_icon") + "</__MainIcon__>";
    		  lsXML += "<__MinorIcon__>" + oParameter_KeyValue.GetValue("minor_icon") + "</__MinorIcon__>";
    		  lsXML += "<__LoginTitle__>" + oParameter_KeyValue.GetValue("login_title") + "</__LoginTitle__>";
    		  lsXML += "<__IsPanelist__>" + oParameter_KeyValue.GetValue("plst") + "</__IsPanelist__>"; 
    		  // The two flags default in opposite directions. ClientHideServerAddress is Y only
    		  // for an exact "Y", while RecognizeManufacturer is N only for an exact "N". A link
    		  // without either key gives N and Y.
    		  if ("Y".equals(oParameter_KeyValue.GetValue("client_hide_server_address"))) {
    			  lsXML += "<__ClientHideServerAddress__>Y</__ClientHideServerAddress__>"; 
    		  } else {
    			  lsXML += "<__ClientHideServerAddress__>N</__ClientHideServerAddress__>";
    		  }
    		  if ("N".equals(oParameter_KeyValue.GetValue("recognize_manufacturer"))) {
    			  lsXML += "<__RecognizeManufacturer__>N</__RecognizeManufacturer__>";    			
    		  } else {
    			  lsXML += "<__RecognizeManufacturer__>Y</__RecognizeManufacturer__>";
    		  }   		    		  
    		  lsXML += "<__MyProductType__>" + oParameter_KeyValue.GetValue("my_product_type") + "</__MyProductType__>";
    		  lsXML += "<__MyProductSubType__>" + oParameter_KeyValue.GetValue("my_product_sub_type") + "</__MyProductSubType__>";    		    		   		  
    		    		    		    		  
          } else {
        	  // Query-string path. Example: "meeting_id=123-456&name=A%20B&x" gives meeting_id
        	  // "123-456", name "A B" and x "". When a key appears twice, the later value
        	  // overwrites the earlier one.
        	  Map<String, String> query_pairs = new HashMap<String, String>();
        	  
              String query = lsCommandLine;
              String[] pairs = query.split("&");
              
              for (String pair : pairs) {
                  // A pair with more than one '=' splits into three or more parts and is stored
                  // like a bare key, with an empty value.
                  String[] keyValue = pair.split("=");
                  // a key without a value is stored with an empty value
                  if (keyValue.length == 2) {
                  	query_pairs.put(URLDecoder.decode(keyValue[0]),URLDecoder.decode(keyValue[1]));
                  } else {
                  	query_pairs.put(URLDecoder.decode(keyValue[0]), "");
                  }
              }
              	               
              // getOrDefault keeps the id, port, role and user password non-null for the string
              // calls made on them later. The other values use get and are null when their key is
              // absent.
              lsMeetingID = query_pairs.getOrDefault("meeting_id", "");        
              lsMeetingType = query_pairs.get("meeting_type");    
              lsPort = query_pairs.getOrDefault("port", "");                
              lsMeetingPassword = query_pairs.get("meeting_password");
              lsUserRole = query_pairs.getOrDefault("role", "");
              lsVersion = query_pairs.get("version");
              lsPublisherName = query_pairs.get("publisher_name");
              lsPublisherURL = query_pairs.get("publisher_url");
              lsAttendeeName = query_pairs.get("name");
              lsUserPassword = query_pairs.getOrDefault("user_password", "");
              lsPassThrough = query_pairs.get("pass_through");
              lsClientName = query_pairs.get("client_name");
              lsOEMId = query_pairs.get("oem_id");           
        	  lsOEMCompanyName = query_pairs.get("oem_company_name");
        	  lsOEMCompanyURL = query_pairs.get("oem_company_url");
        	  lsPoweredByFieldName = query_pairs.get("powered_by_field_name");
        	  lsMainIcon = query_pairs.get("main_icon");
        	  lsMinorIcon = query_pairs.get("minor_icon");
        	  lsLoginTitle = query_pairs.get("login_title");
        	  lsPlst = query_pairs.get("plst");                          
              
              if (lsMeetingID.contains("-"))
            	  lsMeetingID = lsMeetingID.replace("-", "");
                        
        	  // These values come from get, so string concatenation writes a missing key as the
        	  // text "null".
        	  lsXML += "<__AccountServerIP__>" + query_pairs.get("account_server_ip") + "</__AccountServerIP__>";        	  
        	  lsXML += "<__AccountServerPort__>" + query_pairs.get("port") + "</__AccountServerPort__>";
        	  lsXML += "<__MeetingPassword__>" + query_pairs.get("meeting_password") + "</__MeetingPassword__>";
        	  lsXML += "<__MeetingId__>" + query_pairs.get("meeting_id") + "</__MeetingId__>";
        	  lsXML += "<__MeetingType__>" + query_pairs.get("meeting_type") + "</__MeetingType__>";
        	  lsXML += "<__Role__>" + query_pairs.get("role") + "</__Role__>";
        	  lsXML += "<__Version__>" + query_pairs.get("version") + "</__Version__>";
        	  lsXML += "<__Publisher__>" + query_pairs.get("publisher_name") + "</__Publisher__>";
        	  lsXML += "<__AboutURL__>" + query_pairs.get("publisher_url") + "</__AboutURL__>";
        	  lsXML += "<__AttendeeName__>" + query_pairs.get("name") + "</__AttendeeName__>";
        	  lsXML += "<__Email__>" + query_pairs.get("email") + "</__Email__>";
        	  lsXML += "<__AttendeeEmail__>" + query_pairs.get("email") + "</__AttendeeEmail__>";
        	  lsXML += "<__UserPassword__>" + query_pairs.get("user_password") + "</__UserPassword__>";
        	  lsXML += "<__PassThrough__>" + query_pairs.get("pass_through") + "</__PassThrough__>";
        	  lsXML += "<__ClientName__>" + query_pairs.get("client_name") + "</__ClientName__>";
        	  lsXML += "<__PublisherURL__>" + query_pairs.get("publisher_url") + "</__PublisherURL__>";
        	  lsXML += "<__PublisherName__>" + query_pairs.get("publisher_name") + "</__PublisherName__>";
        	  lsXML += "<__OEMId__>" + query_pairs.get("oem_id") + "</__OEMId__>";
    		  lsXML += "<__OEMCompanyName__>" + query_pairs.get("oem_company_name") + "</__OEMCompanyName__>";
    		  lsXML += "<__OEMCompanyURL__>" +  query_pairs.get("oem_company_url") + "</__OEMCompanyURL__>";      		      		  
    		  lsXML += "<__PoweredByFieldName__>" + query_pairs.get("powered_by_field_name") + "</__PoweredByFieldName__>";
    		  lsXML += "<__MainIcon__>" + query_pairs.get("main_icon") + "</__MainIcon__>";
    		  lsXML += "<__MinorIcon__>" + query_pairs.get("minor_icon") + "</__MinorIcon__>";
    		  lsXML += "<__LoginTitle__>" + query_pairs.get("login_title") + "</__LoginTitle__>";
    		  lsXML += "<__IsPanelist__>" + query_pairs.get("plst") + "</__IsPanelist__>";    		
    		  
    		  if ("Y".equals(query_pairs.get("client_hide_server_address"))) {
    			  lsXML += "<__ClientHideServerAddress__>Y</__ClientHideServerAddress__>"; 
    		  } else {
    			  lsXML += "<__ClientHideServerAddress__>N</__ClientHideServerAddress__>";
    		  }
    		  if ("N".equals(query_pairs.get("recognize_manufacturer"))) {
    			  lsXML += "<__RecognizeManufacturer__>N</__RecognizeManufacturer__>";    			
    		  } else {
    			  lsXML += "<__RecognizeManufacturer__>Y</__RecognizeManufacturer__>";
    		  }       		    		  
    		  lsXML += "<__MyProductType__>" + query_pairs.get("my_product_type") + "</__MyProductType__>";
    		  lsXML += "<__MyProductSubType__>" + query_pairs.get("my_product_sub_type") + "</__MyProductSubType__>";        		    		  
          }                           
                  
          // bSuccess controls the --program argument. If writing the launch file fails, the core
          // starts with an empty command line, as in a normal launch.
          boolean bSuccess = false;
          try
          {  
                // Written under a fixed name in the app's private files directory. The same name
                // is rebuilt for the path below and for the deletion after Start.
                File root = new File(getFilesDir(), "rsp1024hcmd.txt");                

                FileWriter writer = new FileWriter(root);
                writer.write(lsXML);
                writer.close();               
                bSuccess = true;
          } catch (IOException e) {
          }
          
          if (bSuccess) {
        	  lsStartCommandLine = "--program " + new File(getFilesDir(), "rsp1024hcmd.txt").getPath();
          }
        }
      
      if (m_oPhysicalGUI != null) {
    	   	  
      	  System.out.println("Locale.getDefault().getLanguage(): " + Locale.getDefault().getLanguage());
      	  System.out.println("Locale.getDefault().getCountry(): " + Locale.getDefault().getCountry());
    	  
      	  NativeContextInit(this);
      	  m_oPhysicalGUI.Start(lsStartCommandLine);
      	  // The launch file holds passwords: it is kept in the app's own storage and removed once the core has read it.
      	  new File(getFilesDir(), "rsp1024hcmd.txt").delete();
      	  // Read after Start has run. Everything below reaches the core through these statics.
      	  m_oVirtualGUI = m_oPhysicalGUI.getM_oVirtualGUI();
          m_oVJoinMeetingDialog = m_oVirtualGUI.getM_oVJoinMeetingDialog();
          	        
          // The share-screen service is enabled from API 21 (Lollipop) on. On older devices the
          // core is told that the desktop is not sharable.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {        
            m_bCanRunShareScreenService = true;
          } else {
        	m_bCanRunShareScreenService = false;
          }
          
          if (m_bCanRunShareScreenService) {
        	  // The DPI preference is copied into the service's static field before any sharing
        	  // starts.
        	  PShareScreenService.m_bUseDPIForImageBuffer = m_oVirtualGUI.getM_oGUIUserPreference().GetUseDPIForImageBuffer();        	  
        	  m_oVirtualGUI.getM_oGUISystem().SetDesktopSharable(true);
          } else {
        	  m_oVirtualGUI.getM_oGUISystem().SetDesktopSharable(false);
          }
          
          m_bViewerOnlyClientProductType = GetVirtualGUI().getM_oGUIUserPreference().GetViewerOnlyClientProductType();
          
          // bAlreadyExecuted starts true and is cleared here, so this branch runs only on the
          // first creation in a process. A case-insensitive match on the join entry point keeps
          // the user here; any other entry point opens the login screen with AutoLogin. finish()
          // does not return, so the rest of onCreate still runs on this instance.
          if (bAlreadyExecuted) {
        	  bAlreadyExecuted = false;
        	  
        	  if (m_oVirtualGUI.GetPreviousEntryPoint().compareToIgnoreCase(ModuleVirtualGUIConstants.PREVIOUS_ENTRY_POINT_JOIN) == 0) {
        		  m_oVirtualGUI.SetLaunchToType(LaunchToType.LAUNCH_TO_JOIN_MEETING);
        	  } else {
        		  m_oVirtualGUI.SetLaunchToType(LaunchToType.LAUNCH_TO_LOGIN);
        		  
        		  Intent myIntent = new Intent(PJoinMeetingDialog.this, PLoginDialog.class);                      
                  myIntent.putExtra("AutoLogin", true);
                  
                  startActivity(myIntent);
                  overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                  PJoinMeetingDialog.this.finish();	
        	  }
          }
      }                    
      
      // Read before the layout so that the link and intent handling below can fall back to these
      // stored values.
      String lsAccountServerIP = GetPhysicalGUI().GetServerAddressForLogin();
      String lsEmailAddress = GetPhysicalGUI().GetEmailAddressForLogin();
            
      // The relay starts before the layout exists. Its progress updates are posted to the main
      // thread, so they are handled only after onCreate returns.
      m_oProcessMessageTask.executeOnExecutor(m_oMessageExecutor, "");
            
      // InitializeLayout finds all the views, so every listener and setText call below must come
      // after it.
      InitializeLayout(savedInstanceState);      
            
      int iVersionNumber = android.os.Build.VERSION.SDK_INT;
      String lsVersionName = android.os.Build.MODEL;
      String lsVersionRelease = android.os.Build.VERSION.RELEASE;
      
      // The device model, OS release and SDK number are passed to the core.
      GetVirtualGUI().getM_oGUISystem().SetOSVersion(lsVersionName, lsVersionRelease);

	  System.out.println("MODEL: " + lsVersionName + ", VERSION: " + lsVersionRelease);
		        
	  GetVirtualGUI().getM_oGUISystem().SetClientOSBuildNumber(iVersionNumber);

	  System.out.println("SDK Build Number: " + iVersionNumber);       
				  
      // Tapping empty space in the middle area hides the soft keyboard.
      m_oMiddleLayout.setOnClickListener( new View.OnClickListener() {
      	public void onClick( View v ) {        
      		((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
      	} 
      	});
      
      // Sign In and Settings each replace this screen: the next activity is started and this one
      // is finished.
      m_oBottomSignInButton.setOnClickListener( new View.OnClickListener() {
	      	public void onClick( View v ) {
	          	Intent myIntent = new Intent(PJoinMeetingDialog.this, PLoginDialog.class);                      
	            startActivity(myIntent);
	            overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	            PJoinMeetingDialog.this.finish();               
	      	}
       });
      
      m_oBottomSettingsButton.setOnClickListener( new View.OnClickListener() {
	      	public void onClick( View v ) {
	      		Intent myIntent = new Intent(PJoinMeetingDialog.this, PSettingsDialog.class);                      
	          	startActivity(myIntent);
	          	// The back target is recorded so that the settings screen returns to the join
	          	// screen.
	          	PSettingsDialog.SetDialogOnBackButton(PSettingsDialog.DIALOG_JOIN_MEETING);  
	            overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	            PJoinMeetingDialog.this.finish();
	      	}
       });
      
      // One button toggles between Join and Cancel according to m_bDisplayedCancel. On Join, a
      // missing audio or camera permission stops the click; onRequestPermissionsResult clicks
      // again once camera access is granted. The form values go into the join model, with the
      // password taken from the virtual field when no meeting id is required. The fields then lock
      // and the button reads Cancel before JoinMeeting runs. Cancel restores the label, clears the
      // alert, cancels the join and unlocks the fields.
      m_oJoinMeetingButton.setOnClickListener( new View.OnClickListener() {
      	public void onClick( View v ) {
      		if (m_bDisplayedCancel == false) {
            	if (ValidateLoginEntries() == false) {
            		// Invalid login entries
            		return;
            	} 
            	
            	if (!m_oPermissionManager.CheckAudioPermisision()) {
        			return;
        		}
            	
            	if (!m_oPermissionManager.CheckCameraPermission()) {
        			return;
        		}		  
            	
            	// The screen size in dp is sent to the core before joining.
            	SetMobileScreenResolution();
            	
            	// Keeps the browser hint visible on later onStart calls once a join has been
            	// tried.
            	m_bResetBrowserLink = false;
        		
            	String lsJoinTheMeeting = m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOGUI.PJoinMeetingController::Init.JoinTheMeeting");
            	String lsUsingBrowser = m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOGUI.PJoinMeetingController::Init.UsingBrowser");
            	
            	m_oBrowserLine1TextView.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOGUI.PJoinMeetingController::Init.IfAnyDifficulty"));
            	String lsBrowserLine2 = "<b><font color=#0000ff>" + lsJoinTheMeeting + "</font></b> <font color=#000000>" + lsUsingBrowser + "</font>";
            	m_oBrowserLine2TextView.setText(Html.fromHtml(lsBrowserLine2));
        		
        		// The typed id is cached in the core. onCreate reads it back to refill an empty id
        		// field.
        		GetVirtualGUI().getM_oGUISystem().SetCachedJoinMeetingId(m_oMeetingIDEditText.getText().toString());
        		
        		m_oVJoinMeetingDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
        		m_oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());        		
        		if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
        			m_oVJoinMeetingDialog.SetMeetingPassword(m_oVirtualMeetingPasswordEditText.getText().toString());
        		} else {
        			m_oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
        		}        		 
        		m_oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());        		
        		
        		m_oJoinMeetingButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"));
        		
        		EnableDisableFields(false);
        		
        		m_oVJoinMeetingDialog.JoinMeeting();
        	} else {
        		m_oJoinMeetingButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
        		m_oAlertTextView.setText("");        		
        		m_oVJoinMeetingDialog.CancelJoinMeeting();
        		EnableDisableFields(true);
        	}     		       	       		
      	} 
      });
      
      // Second step after MessageEvent code 5075 has switched to the email view. The email is
      // checked against Android's email pattern. If it matches, the same fields plus the email go
      // to the join model and the join runs again. An invalid email only shows a toast.
      m_oContinueButton.setOnClickListener( new View.OnClickListener() {
        	public void onClick( View v ) {        		
        		String emailAddress = m_oEmailIdEditText.getText().toString();
        		if (Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
        			SetMobileScreenResolution();
        			
        			m_oVJoinMeetingDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
            		m_oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());        		
            		if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
            			m_oVJoinMeetingDialog.SetMeetingPassword(m_oVirtualMeetingPasswordEditText.getText().toString());
            		} else {
            			m_oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
            		}
            		m_oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());
            		m_oVJoinMeetingDialog.SetAttendeeEmail(m_oEmailIdEditText.getText().toString()); 
            		            		            		
            		m_oJoinMeetingButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"));
            		EnableDisableFields(false);
            		m_oVJoinMeetingDialog.JoinMeeting();
        		} else {
        			OnDisplayAlertMessage();            		
        		}
      	} 
      });
      
      // Shows the clear icon only while the email field has text. An empty field gets the edittext
      // background color resource in the right slot instead of the close icon.
      m_oEmailIdEditText.addTextChangedListener(new TextWatcher() {
	  		@Override
	  		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	  		}

	  		@Override
	  		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
	  				int arg3) {
	  		}

	  		@Override
	  		public void afterTextChanged(Editable s) {
	  			if(s.length()==0){
	  				m_oEmailIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.color.edittext_background_color, 0);
	                	} else {
	                		m_oEmailIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close, 0);
	                	}                	
	  		}
	      	});
	            
	      // A touch release whose raw X lies within the right icon's width from the field's right
	      // edge clears the text and consumes the event. Other touches pass through to normal
	      // editing.
	      m_oEmailIdEditText.setOnTouchListener(new View.OnTouchListener() {
	      	 @Override
	          public boolean onTouch(View v, MotionEvent event) {
	      		 if (m_oEmailIdEditText.getText().length() > 0) {
	      			m_oEmailIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close, 0);							
	      		 }
	      		 	// index 2 is the right compound drawable (the clear icon)
	                if (event.getAction()==MotionEvent.ACTION_UP && (event.getRawX() >= (m_oEmailIdEditText.getRight() - m_oEmailIdEditText.getCompoundDrawables()[2].getBounds().width()))) {	                	    
	                		m_oEmailIdEditText.setText("");
	              	        return true;
	                }
	                return false;
	            }
	       });
	      
		  // Adds a dash after the fourth typed character. Typing that character gives start 3,
		  // count 1 and length 4, so "1234" becomes "1234-". The append fires this watcher again
		  // with start 4 and length 5, which does not match, so it does not repeat. Pasting
		  // several characters or deleting does not add the dash. The dash stays in the text sent
		  // to SetMeetingId.
		  m_oMeetingIDEditText.addTextChangedListener(new TextWatcher() {
		    	public void onTextChanged(CharSequence s, int start, int before, int count) {	                	
		        	if (start == 3 && count == 1 && s.length() == 4) {
							m_oMeetingIDEditText.append("-");
					}
		                	            
		        }
					
		        public void afterTextChanged(Editable s) {	                	
		              		                      	                	
		        }

				@Override
				public void beforeTextChanged(CharSequence s, int arg1, int arg2,
						int arg3) {
				}
		    });        
	                    
	      // The same clear-icon handling as the email field, applied to the meeting id.
	      m_oMeetingIDEditText.setOnTouchListener(new View.OnTouchListener() {
	      	 @Override
	          public boolean onTouch(View v, MotionEvent event) {
	      		 if (m_oMeetingIDEditText.getText().length() > 0) {
	      			m_oMeetingIDEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close, 0);							
	      		 }
	                if (event.getAction()==MotionEvent.ACTION_UP && (event.getRawX() >= (m_oMeetingIDEditText.getRight() - m_oMeetingIDEditText.getCompoundDrawables()[2].getBounds().width()))) {	                	    
	                		m_oMeetingIDEditText.setText("");
	              	        return true;
	                }
	                return false;
	            }
	       });
	      
	      // A second watcher on the same field toggles the clear icon, and it runs alongside the
	      // dash watcher.
	      m_oMeetingIDEditText.addTextChangedListener(new TextWatcher() {
	  		@Override
	  		public void onTextChanged(CharSequence s, int arg1, int arg2, int arg3) {
	  		}

	  		@Override
	  		public void beforeTextChanged(CharSequence s, int arg1, int arg2,
	  				int arg3) {
	  		}

	  		@Override
	  		public void afterTextChanged(Editable s) {
	  			if(s.length()==0){
	  				m_oMeetingIDEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.color.edittext_background_color, 0);
	                	} else {
	                		m_oMeetingIDEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close, 0);
	                	}                	
	  		}
	      	});
		  
	      m_oBrowserLine2TextView.setOnClickListener(new View.OnClickListener() {
	        	public void onClick( View v ) {        		
	        		String lsWebcastingURL = "";
	        		
	        		if (m_oMeetingServerAddressEditText.getText().length() > 0) {
	        			lsWebcastingURL += "http://" + m_oMeetingServerAddressEditText.getText().toString();        			
	        		} else {
	        			lsWebcastingURL += "http://";
	        		}
	        		
	        		lsWebcastingURL += ModuleVirtualGUIConstants.WAPI_DISPLAY_PAGE;
	        		
	        		lsWebcastingURL += "?page_name=" + GetPhysicalGUI().URLEncode(ModuleVirtualGUIConstants.HTML_TEMPLATE_VIEW_ONLY_ENTRY);
	        		
                	lsWebcastingURL += "&meeting_id=";
                	
                	if (m_oMeetingIDEditText.getText().length() > 0) {
                		lsWebcastingURL += GetPhysicalGUI().URLEncode(m_oMeetingIDEditText.getText().toString());
                	}
                	if (m_oVirtualMeetingPasswordEditText.getText().length() > 0 && m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
                				
                		lsWebcastingURL += "&password="  + GetPhysicalGUI().URLEncode(m_oVirtualMeetingPasswordEditText.getText().toString());	
                	} else if (m_oMeetingPasswordEditText.getText().length() > 0) {
                		lsWebcastingURL += "&password=" + GetPhysicalGUI().URLEncode(m_oMeetingPasswordEditText.getText().toString());
                	} else {
                		lsWebcastingURL += "&password=";
                	}
                	
                	lsWebcastingURL += "&name=";
                			
                	if (m_oUserNameEditText.getText().length() > 0) {
                		lsWebcastingURL += GetPhysicalGUI().URLEncode(m_oUserNameEditText.getText().toString());
                	}                	
	        		
	                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(lsWebcastingURL));
	                startActivity(intent);        		
	      	} 
	      });
	      
		    PackageManager pm = getApplicationContext().getPackageManager();
	
		    // The static flag set here is read by InitializeLayout to lock the orientation to
		    // landscape.
		    m_bDetectedChromebookDevice = pm.hasSystemFeature("org.chromium.arc.device_management");
	        
	        boolean lbInvitedPerson = false;
	        
	        // Link launch. A host role sets up the auto-login check below, and an attendee role
	        // fills the form and may join at once. Any other role leaves the form to the fallbacks
	        // further down.
	        if (getIntent().hasExtra("URLCommandLine")) {
	        	if (lsUserRole.equalsIgnoreCase("host") == true) {
	            	m_bAutoLogin = true;
	            	lbInvitedPerson = true;	               	
	            } else if (lsUserRole.equalsIgnoreCase("attendee") == true) {
	            	// For an attendee, the id, password and name come from the link. The server
	            	// address comes from the stored login value, not from the link's
	            	// account_server_ip.
	            	m_oMeetingIDEditText.setText(lsMeetingID);
	            	
	            	if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
	            		m_oVirtualMeetingPasswordEditText.setText(lsMeetingPassword);
	        		} else {
	        			m_oMeetingPasswordEditText.setText(lsMeetingPassword);
	        		}        		        		
	            	
	            	m_oUserNameEditText.setText(lsAttendeeName);
	            	
	            	// The name falls back in this order: the link name, then the stored attendee
	            	// name, then the device name.
	            	if (m_oUserNameEditText.length() == 0) {
	  	    			String lsUserName = GetPhysicalGUI().GetAttendeeName();
	  	    			
	  	    			if (lsUserName.length() == 0) {
	  	    				m_oUserNameEditText.setText(PUtility.getDeviceName());
	  	    			} else {
	  	    				m_oUserNameEditText.setText(lsUserName);
	  	    			}  	    			
	  	    		}
	            	
	            	m_oMeetingServerAddressEditText.setText(lsAccountServerIP);
	        		
	        		if (lsPort.isEmpty() == false) {
	        			int sPort = Integer.parseInt(lsPort);
	        			System.out.println("******************************* sPort: " + sPort);
	        		}	        	
	        		
	        		// With a known server the join starts at once, as if Join were tapped. It
	        		// still stops at any missing permission.
	        		if (lsAccountServerIP.length() > 0) {
	        			m_oJoinMeetingButton.performClick();
	        		}
	            }
	            
	            // Debug dump of the link values. The two passwords are printed as ****** when
	            // present.
	            System.out.println("------------ 1. account_server_ip: " + lsAccountServerIP);
	    		System.out.println("------------ 2. sPort: " + lsPort);
	    		System.out.println("------------ 3. sMeetingPassword: " + (lsMeetingPassword == null || lsMeetingPassword.isEmpty() ? "" : "******"));
	    		System.out.println("------------ 4. sMeetingID: " + lsMeetingID);
	    		System.out.println("------------ 4. sMeetingType: " + lsMeetingType);        		
	    		System.out.println("------------ 5. sUserRole: " + lsUserRole);        		    		
	    		System.out.println("------------ 6. sVersion: " + lsVersion);
	    		System.out.println("------------ 7. sPublisherName: " + lsPublisherName);
	    		System.out.println("------------ 8. sPublisherURL: " + lsPublisherURL);
	    		System.out.println("------------ 9. sUserName: " + lsAttendeeName);
	    		System.out.println("------------ 10. sEmailAddress: " + lsEmailAddress);
	    		System.out.println("------------ 11. sUserPassword: " + (lsUserPassword == null || lsUserPassword.isEmpty() ? "" : "******"));
	    		System.out.println("------------ 12. sPassThrough: " + lsPassThrough);
	    		System.out.println("------------ 13. sClientName: " + lsClientName);
	    		System.out.println("------------ 14. sOEMID: " + lsOEMId);
	    		System.out.println("------------ 15. sOEMCompanyName: " + lsOEMCompanyName);
	    		System.out.println("------------ 16. sOEMCompanyUrl: " + lsOEMCompanyURL);
	    		System.out.println("------------ 17. sPoweredByFieldName: " + lsPoweredByFieldName);
	    		System.out.println("------------ 18. sMainIcon: " + lsMainIcon);
	    		System.out.println("------------ 19. sMinorIcon: " + lsMinorIcon);
	    		System.out.println("------------ 20. sLoginTitle: " + lsLoginTitle);
	    		System.out.println("------------ 21. sPlst: " + lsPlst);
	        } else {
	        	// Plain intent launch: each extra that is present overrides the matching field or
	        	// local value.
	        	m_bAutoLogin = true;
	        	
	        	if (getIntent().hasExtra("meeting_id")) {
	            	lsMeetingID = getIntent().getStringExtra("meeting_id");
	            	
	            	if (lsMeetingID.contains("-"))
	              	  lsMeetingID = lsMeetingID.replace("-", "");
	            	
	            	// Dashes are removed first, so "12-34" becomes "1234". Only an id that parses
	            	// to a number above zero is put in the field.
	            	if (!lsMeetingID.isEmpty() && Integer.parseInt(lsMeetingID) > 0) {
	            		m_oMeetingIDEditText.setText(lsMeetingID);	
	            	}
		        }
	            
	            if (getIntent().hasExtra("meeting_type")) {
	            	lsMeetingType = getIntent().getStringExtra("meeting_type");	            	
		        }
	        	
	            // The password goes into both fields because onResume decides, from
	            // RequireMeetingID, which one is visible.
	            if (getIntent().hasExtra("password")) {
	            	lsMeetingPassword = getIntent().getStringExtra("password");
	            	m_oVirtualMeetingPasswordEditText.setText(lsMeetingPassword);
	            	m_oMeetingPasswordEditText.setText(lsMeetingPassword);
	            }
	            
	            if (getIntent().hasExtra("user_password")) {
	            	lsUserPassword = getIntent().getStringExtra("user_password");	            	
	            }
	            
	            if (getIntent().hasExtra("name")) {
	            	String lsName = getIntent().getStringExtra("name");
	            	m_oUserNameEditText.setText(lsName);
	            }
	            
	            if (getIntent().hasExtra("email")) {
	              	lsEmailAddress = getIntent().getStringExtra("email");            	
	            }
	                        
	            if (getIntent().hasExtra("server_address")) {
	            	lsAccountServerIP = getIntent().getStringExtra("server_address");
	            	m_oMeetingServerAddressEditText.setText(lsAccountServerIP);
	            }
	        	
	            if (getIntent().hasExtra("role")) {
	            	if (getIntent().getStringExtra("role").equalsIgnoreCase("host") == true) {
	            		lbInvitedPerson = true;
	                }
	            }
	        }
	        
	        // Shared fallback for any launch path that left the name empty.
	        if (m_oUserNameEditText.length() == 0) {
    			String lsUserName = GetPhysicalGUI().GetAttendeeName();
    			
    			if (lsUserName.length() == 0) {
    				m_oUserNameEditText.setText(PUtility.getDeviceName());
    			} else {
    				m_oUserNameEditText.setText(lsUserName);
    			}         	    			
    		}
	        
	        // The server falls back to the core's stored server address.
	        if (m_oMeetingServerAddressEditText.length() == 0) {
	        	m_oMeetingServerAddressEditText.setText(GetPhysicalGUI().GetServerAddress());	        	
	        }
                
        	// start_meeting=true starts a join now; false cancels any join in progress and clears
        	// the alert.
        	if (getIntent().hasExtra("start_meeting")) {
        		if (getIntent().getBooleanExtra("start_meeting", false) == true) {
        			m_oJoinMeetingButton.performClick();
        		} else {
        			m_oAlertTextView.setText("");        		
	        		m_oVJoinMeetingDialog.CancelJoinMeeting();
        		}
            }
	        
	        // Auto-login runs only for an invited host, while auto-login is still allowed, on a
	        // full (not viewer-only) product. m_bAutoLogin is cleared first, so this happens once.
	        // Email, server and user password must all be non-empty; otherwise the user stays on
	        // this form. The login screen receives the credentials and meeting details, and this
	        // activity is finished.
	        if (m_bAutoLogin && lbInvitedPerson && m_bViewerOnlyClientProductType == false) {
	        	m_bAutoLogin = false;
	           	if (lsEmailAddress.isEmpty() == true || lsAccountServerIP.isEmpty() == true || lsUserPassword.isEmpty() == true) {
	           		
	        	} else {
	        		Intent myIntent = new Intent(PJoinMeetingDialog.this, PLoginDialog.class);                      
	            	myIntent.putExtra("AutoLogin", true);
	            	if (lbInvitedPerson == true) {
	            		myIntent.putExtra("ServerAddress", lsAccountServerIP);
	                	myIntent.putExtra("EmailAddress", lsEmailAddress);
	                	myIntent.putExtra("Password", lsUserPassword);
	                	myIntent.putExtra("MeetingId", lsMeetingID);
	                	myIntent.putExtra("MeetingType", lsMeetingType);
	                	myIntent.putExtra("MeetingPassword", lsMeetingPassword);
	            	}
	            	
	            	startActivity(myIntent);
	            	overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
	            	PJoinMeetingDialog.this.finish();	
	           	}	        	
	        }
	        
	        // When an id is required and none was supplied, the id typed in an earlier join is
	        // restored from the core's cache. The clear icon is shown if that id is not empty.
	        if (m_oMeetingIDEditText.getText().length() == 0 && m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == true) {
	        	String lsCachedMeetingID = GetVirtualGUI().getM_oGUISystem().GetCachedJoinMeetingId();
	        	m_oMeetingIDEditText.setText(lsCachedMeetingID);	        		         
	        	
	        	if (lsCachedMeetingID.length() > 0) {
	      			m_oMeetingIDEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close, 0);							
	      		 }
	        }
	        
	        // Keeps the keyboard closed when the screen opens.
	        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	        
	        // The volume keys adjust the voice-call stream while this screen has focus.
	        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
	        
	        // The camera pipeline is set up here only when permission is already granted;
	        // otherwise onRequestPermissionsResult runs the same steps.
	        // PeerConnectionFactory.initialize comes before building the factory, and the capturer
	        // exists before the video source, which reads its screencast flag. The
	        // SurfaceTextureHelper runs on a new "CaptureThread" with a fresh EGL context, and the
	        // source's observer receives the frames.
	        if (m_oVideoCapturer == null) {        	
	        	
        		if (m_oPermissionManager.CheckCameraPermission()) {
        			Log.i("PJoinMeetingDialog::OnCreate", "create m_oVideoCapturer");
    	        	PeerConnectionFactory.initialize(
						        PeerConnectionFactory.InitializationOptions.builder(m_oContext).
						            setNativeLibraryName("ModuleVirtualGUI").
						            setFieldTrials("WebRTC-SupportVP9/Enabled").
						            createInitializationOptions());
	        		PeerConnectionFactory.Options m_oOptions = new PeerConnectionFactory.Options();
	        		m_oPeerConnectionFactory = PeerConnectionFactory.builder().setOptions(m_oOptions).createPeerConnectionFactory();
	        		
			        m_oVideoCapturer = createVideoCapturer();	        		       
	               	
	                if (m_oVideoCapturer != null) {
	                	if (videoSource == null)
	                		videoSource = m_oPeerConnectionFactory.createVideoSource(m_oVideoCapturer.isScreencast());
	                   	SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", EglBase.create().getEglBaseContext());
	                   	m_oVideoCapturer.initialize(surfaceTextureHelper, m_oContext, videoSource.getCapturerObserver());	                   
	                }	                
        		}
	        }
	   }
    
    /**
     * Converts the display size to dp through PUtility and sends it to the core. The int cast
     * drops any fractional part.
     */
    void SetMobileScreenResolution() {    	
    	DisplayMetrics displayMetrics = getApplicationContext().getResources().getDisplayMetrics();

    	int iWidth = (int)(PUtility.pxToDp(displayMetrics.widthPixels, getApplicationContext()) * 1.0);
    	int iHeight = (int)(PUtility.pxToDp(displayMetrics.heightPixels, getApplicationContext()) * 1.0);
    	GetVirtualGUI().getM_oGUISystem().SetMobileScreenResolution(iWidth, iHeight);
    }     
       
    /**
     * Locks or unlocks the form inputs and shows the progress bar while they are locked. Both
     * password fields are switched, whichever one is visible.
     */
    public void EnableDisableFields(boolean bEnableFields) {
    	if (bEnableFields == true) {    		
    		m_bDisplayedCancel = false;  
    		m_oProgressBar.setVisibility(View.GONE); 
    	} else {  		
    		m_bDisplayedCancel = true;  		
    		m_oProgressBar.setVisibility(View.VISIBLE);
    	}
    	m_oMeetingIDEditText.setEnabled(bEnableFields);
        m_oMeetingPasswordEditText.setEnabled(bEnableFields);
        m_oVirtualMeetingPasswordEditText.setEnabled(bEnableFields);
        m_oMeetingServerAddressEditText.setEnabled(bEnableFields);
        m_oUserNameEditText.setEnabled(bEnableFields);
        m_oMeetingServerAddressEditText.setEnabled(bEnableFields);
    }
	
	/**
	 * Static accessors that return null until the first onCreate has built the core.
	 */
	public static PhysicalGUI GetPhysicalGUI() {
		return m_oPhysicalGUI;
	}
	
	public static VirtualGUI GetVirtualGUI() {
		return m_oVirtualGUI;
	}
    
    /**
     * Below Jelly Bean only the window full-screen flag is set. Newer versions also hide the
     * status bar through system UI flags and lay content out behind it with a stable layout.
     */
    public void SetFullScreenMode() {
     	if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {     		
     		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
         			WindowManager.LayoutParams.FLAG_FULLSCREEN);     		    		
     	} else {
     		
     		getWindow().getDecorView().setSystemUiVisibility(
     				View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
     		         | View.SYSTEM_UI_FLAG_FULLSCREEN);        
     		
     		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
     				WindowManager.LayoutParams.FLAG_FULLSCREEN);
     		    		
     	}
    } 
    
    /**
     * Native methods bound to the library loaded in the static block.
     */
    public native void NativeContextInit(Context context);
    public native void MySetNativeVideoSource(long source);
    public native void VideoFrameInit(boolean bHardwareAccelerationEnabled);		
    
    /**
     * Static, and true until the first onCreate in a process clears it in the entry-point branch.
     */
    public static boolean bAlreadyExecuted = true;
        
    /**
     * Called on the main thread for each relayed message. It sends the code to a screen's notifier
     * based on which screen is running, checked in a fixed order. Codes not listed go to default
     * and are dropped.
     */
    public void ProcessPassedMessage(int iGUIMessage, int iParameter, int lParameter)
	{
		switch (iGUIMessage)
		{
			// Passed to the login screen's notifier without checking whether that screen is
			// running.
			case 5040:
			case 5064:
				PLoginDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				break;
			// The home screen receives this only while it is running; otherwise the message is
			// dropped.
			case PHomeDialog.SCHEDULED_LIST_CHANGED:
				if (PHomeDialog.m_bIsCurrentActivityRunning == true)
					PHomeDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				break;
			// These codes are dropped without any action.
			case 5048:
			case 5051:
			case 5165:
			case 5193:
			case 5194:
				break;
			// Join results go to this screen while it is running, otherwise to the signed-in join
			// screen if that one is running. If neither is running, they are dropped.
			case 5071:
			case 5072:
			case 5073:
			case 5074:
			case 5075:
				if (m_bIsCurrentActivityRunning == true)
					m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PSignedJoinMeetingDialog.m_bIsCurrentActivityRunning == true)
					PSignedJoinMeetingDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				break;
			// Alert code: the first running screen receives it, checked in the order this screen,
			// sharing, webcam, general settings.
			case 5077:
				if (m_bIsCurrentActivityRunning == true)
					m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true)
					PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true)
					PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PGeneralSettingsDialog.m_bIsCurrentActivityRunning == true)
					PGeneralSettingsDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				break;
			// The target depends on whether desktop sharing is active, not on which screen is
			// running. Without sharing, the webcam screen receives it only if it is running.
			case 5083:
			case 5084:
				if (PSharingScreenDialog.m_bIsDesktopSharing == true)
					PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter); 				
				else {
					if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true)
						PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				}
			    break;			
			// Handled here directly: the webcam is marked as not started by the user, then the HD
			// video camera is stopped.
			case 5085:
				m_oVirtualGUI.getM_oGUIVideo().SetWebcamStartedByUser(false);		        
				m_oVirtualGUI.getM_oGUIHDVideo().StopMyCamera();
				break;			
			// Always sent to the sharing screen's notifier, whether or not that screen is running.
			case 5160:
			case 5175:
				PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);			
				break;
			// The sharing screen is tried first, then the webcam screen. If neither is running,
			// the sharing screen's notifier still receives the message.
			case 5161:
			case 5162:
			case 5163:
			case 5164:
			case 5184:
			case 5185:
			case 5186:
			case 5187:
			case 5188:
				if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true)
					PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true)
					PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else {		        
			        PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);				        
				}
				break;					
			// When neither screen is running but the annotation overlay service is, the service is
			// told to start viewer annotation here, or to stop it for 5199 below.
			case 5196:
				if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true)
					PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true)
					PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (IsAnnotationOverlayServiceRunning() == true) {
					PAnnotationOverlayService.instance.StartAnnotationByViewer();
				}
				break;
			case 5199:
				if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true)
					PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true)
					PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (IsAnnotationOverlayServiceRunning() == true) {
					PAnnotationOverlayService.instance.StopAnnotationByViewer();
				}
				break;
			// Opens the sharing screen with the slide transition.
			case 5200:
        		startActivity(new Intent(this, m_oPSharingScreenDialog.getClass()));       		
        		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);        		
	        	break;
			// Delivered to the sharing screen or, failing that, the webcam screen. Dropped if
			// neither is running.
			case 5063:
			case 5066:
			case 5095:
			case 5097:
			case 5098:
			case 5100:
			case 5101:
			case 5111:
			case 5117:
			case 5119:
			case 5120:
			case 5121:
			case 5132:
			case 5133:
			case 5134:
			case 5135:
			case 5136:
			case 5137:
			case 5138:
			case 5139:
			case 5141:
			case 5142:
			case 5145:
			case 5146:
			case 5191:
			case 5192:
			case 5198:
			case 5201:
			case 5202:
			case 5204:
			case 5206:
			case 5207:
			case 5208:
				if (PSharingScreenDialog.m_bIsCurrentActivityRunning == true)
					PSharingScreenDialog.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);
				else if (PWebcamContainerWnd.m_bIsCurrentActivityRunning == true)
					PWebcamContainerWnd.m_oEventNotifier.HandleMessage(iGUIMessage, iParameter, lParameter);				
				break;
			default:
				break;
		}
		
	}
    
    /**
     * Finds the view references and sets the fonts. It marks this screen as running before
     * onResume, so join results relayed early are routed here.
     */
    public void InitializeLayout(Bundle savedInstanceState)
    {
    	m_bIsCurrentActivityRunning = true;
    	
    	// Devices with the detected feature are held in landscape: the first call turns the
    	// screen, and the second locks the current orientation. Other devices follow the sensor.
    	if (m_bDetectedChromebookDevice) {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    	} else {
    		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    	}	
    	
    	Typeface font = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
    	Typeface boldfont = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

    	m_oTopLayout = (LinearLayout)findViewById(R.id.top_layout);
    	m_oMiddleLayout = (LinearLayout)findViewById(R.id.middle_layout);
    	m_oBottomLayout = (LinearLayout)findViewById(R.id.bottom_layout);
    	m_oBottomJoinButtonLayout = (LinearLayout)findViewById(R.id.bottom_join_image_layout);
    	m_oBottomSignInButtonLayout = (LinearLayout)findViewById(R.id.bottom_signin_image_layout);
    	m_oBottomSettingsLayout = (LinearLayout)findViewById(R.id.bottom_settings_image_layout);
    	
    	m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
    	m_oBottomJoinButton = (Button) findViewById(R.id.button_join);
    	m_oBottomSignInButton = (Button) findViewById(R.id.button_signin);
    	m_oBottomSettingsButton = (Button) findViewById(R.id.button_settings);
    	m_oMeetingIDEditText = (EditText) findViewById(R.id.meeting_id_edittext);
    	m_oMeetingPasswordEditText = (EditText) findViewById(R.id.meeting_password_edittext);
    	m_oUserNameEditText = (EditText) findViewById(R.id.user_name_edittext);
    	m_oVirtualMeetingPasswordEditText = (EditText) findViewById(R.id.virtual_meeting_password_edittext);
    	m_oMeetingServerAddressEditText = (EditText) findViewById(R.id.meeting_server_address_edittext);
    	m_oJoinMeetingButton = (Button) findViewById(R.id.join_button);
    	m_oProgressBar = (ProgressBar) findViewById(R.id.progressbar);
    	m_oAlertTextView = (TextView) findViewById(R.id.alert_textview);
    	m_oEmailIdEditText = (EditText) findViewById(R.id.email_edittext);
    	m_oContinueButton = (Button) findViewById(R.id.continue_button);
    	m_oEmailIdLinearLayout = (LinearLayout) findViewById(R.id.email_id_layout);
    	m_oJoinButtonLinearLayout = (LinearLayout) findViewById(R.id.join_button_layout);
    	m_oBrowserLinearLayout = (LinearLayout) findViewById(R.id.browser_layout);
    	m_oBrowserLine1TextView = (TextView) findViewById(R.id.browser_line1_textview);
    	m_oBrowserLine2TextView = (TextView) findViewById(R.id.browser_line2_textview);
             
    	m_oTitleTextView.setTypeface(boldfont);
    	m_oBottomJoinButton.setTypeface(boldfont);
    	m_oBottomSignInButton.setTypeface(boldfont);
    	m_oBottomSettingsButton.setTypeface(boldfont);
    	m_oEmailIdEditText.setTypeface(font);
    	m_oContinueButton.setTypeface(font);
    	m_oMeetingIDEditText.setTypeface(font);
    	m_oMeetingPasswordEditText.setTypeface(font);
    	m_oUserNameEditText.setTypeface(font);
    	m_oVirtualMeetingPasswordEditText.setTypeface(font);
    	m_oMeetingServerAddressEditText.setTypeface(font);
    	m_oJoinMeetingButton.setTypeface(font);
    	m_oBrowserLine1TextView.setTypeface(font);
    	m_oBrowserLine2TextView.setTypeface(font);
    	
    	m_MessageQueue.add(0);
    	
    	// A non-null saved state replaces m_oBundle; onCreate has already set it from the same
    	// value.
    	if(savedInstanceState != null) {
			m_oBundle = savedInstanceState;
		}     	       	    	    	
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    
    @Override
    public void onStart() {
 		super.onStart();
 		
 		// These IME flags keep editing inline in landscape instead of opening a full-screen
 		// extract editor.
 		m_oMeetingIDEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);
 		// Each start resets the right icon slot to empty, hides the email step and reapplies the
 		// translations from the core.
 		m_oMeetingIDEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.color.edittext_background_color, 0);
 		
 		m_oEmailIdEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_FLAG_NO_FULLSCREEN);
 		m_oEmailIdEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.color.edittext_background_color, 0);
 		
 		m_oEmailIdEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("DataObject.ServiceCompany.login_title.email_address"));
 		m_oContinueButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CONTINUE"));
 		
 		m_oEmailIdEditText.setVisibility(View.GONE);
		m_oContinueButton.setVisibility(View.GONE); 
        
 		m_oTitleTextView.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
    	m_oMeetingIDEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2"));    	
    	m_oMeetingPasswordEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC3"));
    	m_oUserNameEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC4"));
    	m_oVirtualMeetingPasswordEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC3"));
    	m_oMeetingServerAddressEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC1"));
    	m_oJoinMeetingButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
    	
    	m_oMeetingIDEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2"));    	
    	m_oMeetingPasswordEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC3"));
    	m_oUserNameEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC4"));    	    	   
    	m_oMeetingServerAddressEditText.setHint(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC1"));
    	    	    	    	    	    	
    	m_oBottomJoinButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join"));
    	m_oBottomSignInButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SIGN_IN"));
      
    	m_oAlertTextView.setText("");
    	
    	// The hint is rebuilt here with the same blue bold and black HTML that the Join click
    	// uses.
    	if (m_bResetBrowserLink) {
    		m_oBrowserLine1TextView.setText("");
        	m_oBrowserLine2TextView.setText("");	
    	} else {
    		String lsJoinTheMeeting = m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOGUI.PJoinMeetingController::Init.JoinTheMeeting");
        	String lsUsingBrowser = m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOGUI.PJoinMeetingController::Init.UsingBrowser");
        	
        	m_oBrowserLine1TextView.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOGUI.PJoinMeetingController::Init.IfAnyDifficulty"));
        	String lsBrowserLine2 = "<b><font color=#0000ff>" + lsJoinTheMeeting + "</font></b> <font color=#000000>" + lsUsingBrowser + "</font>";
        	m_oBrowserLine2TextView.setText(Html.fromHtml(lsBrowserLine2));
    	}    			
    	
    	m_oBottomSettingsButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings"));
    }

    @Override
    public void onBackPressed() {
    	// The task moves to the background first, then super.onBackPressed finishes this activity.
    	moveTaskToBack(true);
    	super.onBackPressed();
    }

    /**
     * Producer side of the relay. It may be called from any thread, because LinkedBlockingQueue
     * handles concurrent add and take. The integer code is turned back into the GUIMessage enum
     * for storage, and the relay task converts it to a number again.
     */
    public void ProcessMessage(int iMessage, int iParameter, int lParameter) {
		
		if (m_oProcessMessageTask == null)
			return;		
		
		Parameter_GUIMessage oParameter_GUIMessage = new Parameter_GUIMessage();
		oParameter_GUIMessage.setM_iGUIMessage(GUIMessage.swigToEnum(iMessage));
		oParameter_GUIMessage.setM_iParameter(iParameter);
		oParameter_GUIMessage.setM_lParameter(lParameter);
		m_oMessageQueue.add(oParameter_GUIMessage);		    	
	}
	
	/**
	 * Marks the screen as running and sets field visibility. Without a required id, the id and
	 * normal password fields are hidden, and the virtual password shows only if the core says to
	 * display a password. With a required id, the two password fields swap roles. The email step
	 * is hidden, and Sign In appears only for full products.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		m_bIsCurrentActivityRunning = true;
		
		if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
			m_oMeetingIDEditText.setVisibility(View.GONE);
			m_oMeetingPasswordEditText.setVisibility(View.GONE);
			if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
				m_oVirtualMeetingPasswordEditText.setVisibility(View.VISIBLE);
			} else {
				m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
			}			
		} else {
			m_oMeetingIDEditText.setVisibility(View.VISIBLE);
			m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
			if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
				m_oMeetingPasswordEditText.setVisibility(View.VISIBLE);
			} else {
				m_oMeetingPasswordEditText.setVisibility(View.GONE);
			}				
		}
		if (m_bViewerOnlyClientProductType == false) {
			m_oBottomSignInButtonLayout.setVisibility(View.VISIBLE);
		} else {
			m_oBottomSignInButtonLayout.setVisibility(View.GONE);
		}
		
		m_oUserNameEditText.setVisibility(View.VISIBLE);
		m_oMeetingServerAddressEditText.setVisibility(View.VISIBLE);
		m_oAlertTextView.setVisibility(View.VISIBLE);
		m_oBrowserLine1TextView.setVisibility(View.VISIBLE);
		m_oBrowserLine2TextView.setVisibility(View.VISIBLE);
		m_oJoinButtonLinearLayout.setVisibility(View.VISIBLE);
		m_oEmailIdEditText.setVisibility(View.GONE);
		m_oEmailIdLinearLayout.setVisibility(View.GONE);
		m_oContinueButton.setVisibility(View.GONE);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// From here until onResume, join and alert codes are routed to other screens.
		m_bIsCurrentActivityRunning = false;
	}
		
	/**
	 * Restores the form after a failed join. Unlike the other result handlers, in id mode it shows
	 * the password field without checking DisplayMeetingPasswordField.
	 */
	public void OnVJoinMeetingDialog_JoinMeetingFailed() {
		if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
			m_oMeetingIDEditText.setVisibility(View.GONE);
			m_oVirtualMeetingPasswordEditText.setVisibility(View.VISIBLE);
			m_oMeetingPasswordEditText.setVisibility(View.GONE);
		} else {
			m_oMeetingIDEditText.setVisibility(View.VISIBLE);
			m_oMeetingPasswordEditText.setVisibility(View.VISIBLE);
			m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
		}
		m_oUserNameEditText.setVisibility(View.VISIBLE);
		m_oMeetingServerAddressEditText.setVisibility(View.VISIBLE);	
		m_oAlertTextView.setVisibility(View.VISIBLE);
		m_oBrowserLine1TextView.setVisibility(View.VISIBLE);
		m_oBrowserLine2TextView.setVisibility(View.VISIBLE);
		m_oJoinButtonLinearLayout.setVisibility(View.VISIBLE);
		
		m_oEmailIdEditText.setVisibility(View.GONE);
		m_oEmailIdLinearLayout.setVisibility(View.GONE);
		m_oContinueButton.setVisibility(View.GONE);
		
		EnableDisableFields(true);
		m_oJoinMeetingButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
			
		PCustomAlertDialog oPCustomAlertDialog = new PCustomAlertDialog(this);
		
		// Two error ids, matched case-insensitively, lead to the update dialog: OK opens the
		// download URL and exits the app, and Cancel closes the dialog. Any other error gets a
		// single OK button that dismisses it. The dialog cannot be closed with back or an outside
		// tap.
		String lsErrorMessageID = m_oVJoinMeetingDialog.GetErrorMessageID();				
		
		if ((lsErrorMessageID.compareToIgnoreCase("server.*.download_new_client") == 0) 
				|| (lsErrorMessageID.compareToIgnoreCase("ClientInterface::Login.server_out_of_sync_mobile_app") == 0)) { 
				
			oPCustomAlertDialog.setTitle(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.JoinFailed"));
			oPCustomAlertDialog.setMessage(PUtility.GetErrorMessage(m_oVJoinMeetingDialog.GetErrorMessage()).toString());
			oPCustomAlertDialog.setCancelable(false);
			oPCustomAlertDialog.setPositiveButton(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					LaunchMobileAppDownloadURL();				
				}
			});
			
			oPCustomAlertDialog.setNegativeButton(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
				}
			});				
			
		} else {
			oPCustomAlertDialog.setTitle(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.JoinFailed"));
			oPCustomAlertDialog.setMessage(PUtility.GetErrorMessage(m_oVJoinMeetingDialog.GetErrorMessage()).toString());
			oPCustomAlertDialog.setCancelable(false);
			oPCustomAlertDialog.setNegativeButton(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});				
		}
		oPCustomAlertDialog.create().show();
	}
	
	/**
	 * The browser intent is started before finish and System.exit, so the download page opens
	 * while this process ends.
	 */
	public void LaunchMobileAppDownloadURL() {
		String lsDownloadURL = m_oVirtualGUI.getM_oGUISystem().GetMobileAppDownloadURL();
		
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(lsDownloadURL));
	    startActivity(i);
		
		finish();
		System.exit(0);
	}
	
    /**
     * Restores the form, then opens the meeting view. That is the webcam container, clearing
     * activities above it, unless the camera display format is desktop sharing, in which case it
     * is the sharing screen. m_bCallUpdateCamera is set after startActivity; the new activity is
     * created later on the main thread, so it sees the flag.
     */
    public void OnVJoinMeetingDialog_JoinMeetingSucceeded()
    {
    	if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
    		m_oMeetingIDEditText.setVisibility(View.GONE);
    		m_oMeetingPasswordEditText.setVisibility(View.GONE);
    		if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
    			m_oVirtualMeetingPasswordEditText.setVisibility(View.VISIBLE);
    		} else {
    			m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
    		}    		
    	} else {
    		m_oMeetingIDEditText.setVisibility(View.VISIBLE);
    		m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
    		if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
    			m_oMeetingPasswordEditText.setVisibility(View.VISIBLE);
    		} else {
    			m_oMeetingPasswordEditText.setVisibility(View.GONE);
    		}    		    		
    	}
    	m_oUserNameEditText.setVisibility(View.VISIBLE);
    	m_oMeetingServerAddressEditText.setVisibility(View.VISIBLE);
    	m_oAlertTextView.setVisibility(View.VISIBLE);
    	m_oBrowserLine1TextView.setVisibility(View.VISIBLE);
    	m_oBrowserLine2TextView.setVisibility(View.VISIBLE);
    	m_oJoinButtonLinearLayout.setVisibility(View.VISIBLE);
    	
    	m_oEmailIdEditText.setVisibility(View.GONE);
		m_oEmailIdLinearLayout.setVisibility(View.GONE);
		m_oContinueButton.setVisibility(View.GONE);
		
    	EnableDisableFields(true);
    	
    	if (GetPhysicalGUI().GetCameraDisplayFormat() != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
    		
    		Intent oIntent = new Intent(this, PWebcamContainerWnd.class);
            oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        	startActivity(oIntent);
        	
        	PWebcamContainerWnd.m_bCallUpdateCamera = true;
    	} else {
    		startActivity(new Intent(this, m_oPSharingScreenDialog.getClass()));       		
    		overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);    		
    	}  	
    }
	
    /**
     * Applies the same visibility reset as onResume, then unlocks the fields and restores the Join
     * label.
     */
    public void OnVJoinMeetingDialog_JoinMeetingCanceled()
    {
    	if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
    		m_oMeetingIDEditText.setVisibility(View.GONE);
    		m_oMeetingPasswordEditText.setVisibility(View.GONE);
    		if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
    			m_oVirtualMeetingPasswordEditText.setVisibility(View.VISIBLE);
    		} else {
    			m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
    		}    		
    	} else {
    		m_oMeetingIDEditText.setVisibility(View.VISIBLE);
    		m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
    		if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
    			m_oMeetingPasswordEditText.setVisibility(View.VISIBLE);
    		} else {
    			m_oMeetingPasswordEditText.setVisibility(View.GONE);
    		}    		    		
    	}
    	m_oUserNameEditText.setVisibility(View.VISIBLE);
    	m_oMeetingServerAddressEditText.setVisibility(View.VISIBLE);
    	m_oAlertTextView.setVisibility(View.VISIBLE);
    	m_oBrowserLine1TextView.setVisibility(View.VISIBLE);
    	m_oBrowserLine2TextView.setVisibility(View.VISIBLE);
    	m_oJoinButtonLinearLayout.setVisibility(View.VISIBLE);
    	
    	m_oEmailIdEditText.setVisibility(View.GONE);
		m_oEmailIdLinearLayout.setVisibility(View.GONE);
		m_oContinueButton.setVisibility(View.GONE);
		
    	EnableDisableFields(true);
    	m_oJoinMeetingButton.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
    }
    
    /**
     * Resets visibility and shows the not-started text. EnableDisableFields is not called, so the
     * fields stay locked and the button keeps its Cancel label.
     */
    public void OnVJoinMeetingDialog_JoinMeetingMeeingNotStarted()
    {
    	if (m_oVirtualGUI.getM_oGUISystem().RequireMeetingID() == false) {
    		m_oMeetingIDEditText.setVisibility(View.GONE);
    		m_oMeetingPasswordEditText.setVisibility(View.GONE);
    		if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
    			m_oVirtualMeetingPasswordEditText.setVisibility(View.VISIBLE);
    		} else {
    			m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
    		}    		
    	} else {
    		m_oMeetingIDEditText.setVisibility(View.VISIBLE);
    		m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
    		if (m_oVirtualGUI.getM_oGUISystem().DisplayMeetingPasswordField() == true) {
    			m_oMeetingPasswordEditText.setVisibility(View.VISIBLE);
    		} else {
    			m_oMeetingPasswordEditText.setVisibility(View.GONE);
    		}    		    		
    	}
    	m_oUserNameEditText.setVisibility(View.VISIBLE);
    	m_oMeetingServerAddressEditText.setVisibility(View.VISIBLE);
    	m_oAlertTextView.setVisibility(View.VISIBLE);
    	m_oBrowserLine1TextView.setVisibility(View.VISIBLE);
    	m_oBrowserLine2TextView.setVisibility(View.VISIBLE);
    	m_oJoinButtonLinearLayout.setVisibility(View.VISIBLE);
    	
    	m_oEmailIdEditText.setVisibility(View.GONE);
		m_oEmailIdLinearLayout.setVisibility(View.GONE);
		m_oContinueButton.setVisibility(View.GONE);
    	    	    	  
    	m_oAlertTextView.setText(m_oVirtualGUI.getM_oGUISystem().GetTranslation("UserObject.*.meeting_not_started"));
    }
    
    /**
     * Hides the whole form and the progress bar, and shows only the email field and the Continue
     * button.
     */
    public void OnVJoinMeetingDialog_JoinMeetingShowEmail()
    {
    	m_oMeetingIDEditText.setVisibility(View.GONE);
    	m_oMeetingPasswordEditText.setVisibility(View.GONE);
    	m_oUserNameEditText.setVisibility(View.GONE);
    	m_oVirtualMeetingPasswordEditText.setVisibility(View.GONE);
    	m_oMeetingServerAddressEditText.setVisibility(View.GONE);
    	m_oProgressBar.setVisibility(View.GONE);
    	m_oAlertTextView.setVisibility(View.GONE);
    	m_oBrowserLine1TextView.setVisibility(View.GONE);
    	m_oBrowserLine2TextView.setVisibility(View.GONE);
    	m_oJoinButtonLinearLayout.setVisibility(View.GONE);
    	
    	m_oEmailIdEditText.setVisibility(View.VISIBLE);
		m_oEmailIdLinearLayout.setVisibility(View.VISIBLE);
		m_oContinueButton.setVisibility(View.VISIBLE);
    }
    
	/**
	 * Maps the join result codes to the handlers above. Code 5077 shows the core's alert message
	 * as a custom toast.
	 */
	@Override
	public void MessageEvent(int iMessage, int lParameter1, int lParameter2) {
		
		switch (iMessage) {
		
		case 5071:
			OnVJoinMeetingDialog_JoinMeetingFailed();			
			break;
		case 5072:
			OnVJoinMeetingDialog_JoinMeetingSucceeded();			
			break;
		case 5073:
			OnVJoinMeetingDialog_JoinMeetingCanceled();
			break;
		case 5074:
			OnVJoinMeetingDialog_JoinMeetingMeeingNotStarted();
			break;
		case 5075:			
			OnVJoinMeetingDialog_JoinMeetingShowEmail();
			break;
		case 5077: {
    		String lsAlertMessage = GetPhysicalGUI().getM_sAlertMessage();
    		
       		// The header is the text between the first '>' and the next '<'. The body is the text
       		// after the last '>' that comes before the last '<'. Example:
       		// "<h>Title</h><b>Body</b>" gives header "Title" and body "Body". An empty header
       		// hides the header view.
       		int iStartIndex = lsAlertMessage.indexOf(">");
    		String lsHeaderText = lsAlertMessage.substring(iStartIndex + 1, lsAlertMessage.length());
    		int iEndIndex = lsHeaderText.indexOf("<");
    		lsHeaderText = lsHeaderText.substring(0, iEndIndex);
    		    		
    		String lsBodyText = lsAlertMessage.substring(0, lsAlertMessage.lastIndexOf("<"));
    		iStartIndex = lsBodyText.lastIndexOf(">");
    		lsBodyText = lsBodyText.substring(iStartIndex + 1, lsBodyText.length());
    		
    		LayoutInflater oLayoutInflater = getLayoutInflater();
    		
    		View oView = oLayoutInflater.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));

    		TextView header = (TextView) oView.findViewById(R.id.header);
    		if (lsHeaderText.toString().length() > 0) {
    			header.setVisibility(View.VISIBLE);
        		header.setText(lsHeaderText);
    		} else {
    			header.setVisibility(View.GONE);
    		}
    		TextView text = (TextView) oView.findViewById(R.id.text);				
    		text.setText(lsBodyText);
    		
    		// A custom-view toast, centered vertically and shown for the long duration.
    		Toast oToast = new Toast(getApplicationContext());
    		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
    		oToast.setDuration(Toast.LENGTH_LONG);
    		oToast.setView(oView);
    		oToast.show(); 
    		break;
    		}
        default:
        	break;
		}
	}	
  	
    /**
     * Diagonal size in inches: width and height in pixels are divided by densityDpi, then combined
     * with Pythagoras. Example: 1080 x 1920 at 480 dpi gives 2.25 and 4.0 inches, and sqrt(5.0625
     * + 16) ≈ 4.59.
     */
    public double GetScreenSize(){
       	DisplayMetrics dm = new DisplayMetrics();
      
       	getWindowManager().getDefaultDisplay().getMetrics(dm);

       	int width = dm.widthPixels;
       	int height = dm.heightPixels;
       	int dens=dm.densityDpi;
       	double wi=(double)width / (double)dens;
       	double hi=(double)height / (double)dens;
       	double x = Math.pow(wi,2);
       	double y = Math.pow(hi,2);
       	double screenInches = Math.sqrt(x+y);
      
       	return screenInches;
    }
    
    /**
     * Scales by densityDpi / 160 (DENSITY_DEFAULT) and rounds, so 10 dp at 480 dpi gives 30 px. It
     * uses m_oContext, so it must not run before the first onCreate.
     */
    public static int dpToPx(int dp) {
    	float density = m_oContext.getResources().getDisplayMetrics().densityDpi;
        return Math.round((float)dp * (density / DisplayMetrics.DENSITY_DEFAULT));
    }
    
	public boolean ValidateLoginEntries() {				
		
		return true;
	}
	
	/**
	 * Toast used by Continue for an invalid email, with the app name as the header and the
	 * translated email-required text as the body.
	 */
	public void OnDisplayAlertMessage() {		

		String lsAlertMessage = getResources().getString(R.string.app_name);
		String lsEmailRequired = m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CEmailDialog::OnBnClickedSubmit.EmailRequiredError");
		
		
		LayoutInflater oLayoutInflater = LayoutInflater.from(this);
		 
		View oView = oLayoutInflater.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));

		TextView header = (TextView) oView.findViewById(R.id.header);				
		header.setText(lsAlertMessage);
		header.setVisibility(View.VISIBLE);
		
		TextView text = (TextView) oView.findViewById(R.id.text);				
		text.setText(lsEmailRequired);
		
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(oView);
		oToast.show(); 	

	}
	
	/**
	 * Scans the running services visible to this app for the annotation overlay service, matching
	 * its full class name. Integer.MAX_VALUE puts no limit on the size of the list.
	 */
	private boolean IsAnnotationOverlayServiceRunning() {
	    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        if ("com.alvarix.turbomeeting80.PAnnotationOverlayService".equals(service.service.getClassName())) {
	            return true;
	        }
	    }
	    return false;
	}
	
	/**
	 * Only a granted camera request leads to action. If the pipeline is still missing, it is built
	 * with the same steps as in onCreate. Join is then clicked again to resume the join that
	 * stopped at the permission check, even when the capturer already existed.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == PermissionManager.AUDIO_PERMISSION && grantResults.length > 0) {
			int optional = grantResults[0];
		}
		if (requestCode == PermissionManager.CAMERA_PERMISSION) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				if (m_oVideoCapturer == null) {        	
					Log.i("PJoinMeetingDialog::OnCreate", "create m_oVideoCapturer");
		        	PeerConnectionFactory.initialize(
							        PeerConnectionFactory.InitializationOptions.builder(m_oContext).
							            setNativeLibraryName("ModuleVirtualGUI").
							            setFieldTrials("WebRTC-SupportVP9/Enabled").
							            createInitializationOptions());
		        		PeerConnectionFactory.Options m_oOptions = new PeerConnectionFactory.Options();
		        		m_oPeerConnectionFactory = PeerConnectionFactory.builder().setOptions(m_oOptions).createPeerConnectionFactory();
		        		
				        m_oVideoCapturer = createVideoCapturer();	        		       
		               	
		                if (m_oVideoCapturer != null) {
		                	if (videoSource == null)
		                		videoSource = m_oPeerConnectionFactory.createVideoSource(m_oVideoCapturer.isScreencast());
		                	SurfaceTextureHelper surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", EglBase.create().getEglBaseContext());
		                	m_oVideoCapturer.initialize(surfaceTextureHelper, m_oContext, videoSource.getCapturerObserver());	                   
		                }	  				
				}
				m_oJoinMeetingButton.performClick();
			}
		}
	}
}

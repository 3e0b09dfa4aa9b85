/*
 * Runs the sign-in screen: it fills the server, email and password fields from stored login
 * values, hands them to the shared virtual login dialog when Sign In is tapped, and moves to a
 * host-meeting or home screen once the result arrives. The shared GUI objects kept as statics on
 * PJoinMeetingDialog are created here when absent, so onCreate builds them before InitializeLayout
 * and the virtual login dialog lookup read them. Login results come back through MessageEvent,
 * which sends code 5040 to OnLoginFailed and 5064 to OnLoginSucceeded. While a login is running,
 * the Sign In button acts as Cancel; EnableDisableFields keeps that flag, the progress bar and the
 * inputs in step. A granted permission re-clicks Sign In so the interrupted login resumes.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Selection;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

public class PLoginDialog extends Activity implements MessageEvent {
    private Button m_oBottomJoinButton;
    private Button m_oBottomSignInButton;
    private Button m_oBottomSettingsButton;
    private Button m_oSignInButton;
    private CheckBox m_oRememberMeCheckBox;
    private EditText m_oEmailAddressEditText;
    private EditText m_oPasswordEditText;
    private EditText m_oMeetingServerAddressEditText;


    private LinearLayout m_oRememberMeLinearLayout;
    /**
     * Public static, and set in the constructor to a notifier bound to this activity, so each new
     * instance replaces the one before and any code reading the field sees the latest login
     * screen.
     */
    public static EventNotifier m_oEventNotifier;

    private LinearLayout m_oTopLayout;
    private LinearLayout m_oMiddleLayout;
    private TextView m_oTitleClientNameTextView;
    /**
     * Static, so it is shared by every instance. It is set true by InitializeLayout and onResume
     * and false by onPause. OnLoginSucceeded starts another screen only while it is true, so a
     * result that arrives while the screen is paused restores the fields but navigates nowhere.
     */
    private static boolean m_bIsCurrentActivityRunning;

    private ProgressBar m_oProgressBar;

    /**
     * Static copy of the bundle received in onCreate, or in InitializeLayout when re-created;
     * onSaveInstanceState writes it back out under the key "Bundle".
     */
    private static Bundle m_oBundle;

    /**
     * True from the moment a login starts until EnableDisableFields(true) runs; the Sign In click
     * handler reads it to decide between starting a login and cancelling one.
     */
    private boolean m_bDisplayedCancel = false;

    /**
     * Single-bit flags tested against the meeting privilege mask in
     * GetNumberOfMeetingTypesAllowed; 65536 is bit 16, so it never overlaps the low four bits.
     */
    public static final int PRIVILEGE_GENERAL_MEETING = 1;
    public static final int PRIVILEGE_REMOTE_SUPPORT = 2;
    public static final int PRIVILEGE_REMOTE_ACCESS = 4;
    public static final int PRIVILEGE_SEMINAR = 8;
    public static final int PRIVILEGE_REMOTE_HAND = 65536;

    /**
     * Host-launch values taken from auto-login extras. OnLoginSucceeded reads "0" and "-1" as "no
     * specific meeting or type", and empty extras are reset to them because Integer.parseInt
     * cannot parse an empty string.
     */
    private String m_sMeetingIDForHost = "0", m_sMeetingTypeForHost = "-1", m_sMeetingPasswordForHost = "";


    private VLoginDialog m_oVLoginDialog;
    private PermissionManager m_oPermissionManager;

    //Store the saved bundle
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the bundle kept from onCreate, not the current state. It is null after a first
        // creation. Its own copy of the state before is dropped, so the saved state does not grow.
        if (m_oBundle != null) m_oBundle.remove("Bundle");
        outState.putBundle("Bundle", m_oBundle);
    }

    public PLoginDialog() {
        m_oEventNotifier = new EventNotifier(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //If the status is EXIT in the intent of the activity, then Exit the app.
        if (getIntent().getBooleanExtra("EXIT", false)) {
            finish();
            System.exit(0);
        }

        // The shared physical GUI is built only once per process from the device locale, model, OS
        // release and storage path; later creations reuse it. Start runs before the virtual GUI
        // and join-dialog references are taken from it, and the rest of onCreate depends on those
        // references.
        if (PJoinMeetingDialog.m_oPhysicalGUI == null) {
            System.out.println("Locale.getDefault().getLanguage(): " + Locale.getDefault().getLanguage());
            System.out.println("Locale.getDefault().getCountry(): " + Locale.getDefault().getCountry());

            PJoinMeetingDialog.m_oPhysicalGUI = new PhysicalGUI(
                    Locale.getDefault().getLanguage(),
                    Locale.getDefault().getCountry(),
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    PUtility.GettExternalStoragePath(getApplicationContext()));
            PJoinMeetingDialog.m_oPhysicalGUI.Start("");
            PJoinMeetingDialog.m_oVirtualGUI = PJoinMeetingDialog.m_oPhysicalGUI.getM_oVirtualGUI();
            PJoinMeetingDialog.m_oVJoinMeetingDialog = PJoinMeetingDialog.m_oVirtualGUI.getM_oVJoinMeetingDialog();
        }

        SetFullScreenMode();

        m_oPermissionManager = new PermissionManager(this);

        // Kept so onSaveInstanceState can hand the same bundle on after a re-creation.
        m_oBundle = savedInstanceState;

        setContentView(R.layout.p_login_dialog);

        // Must run before the listeners below are attached, because it is where every view field
        // is looked up.
        InitializeLayout(savedInstanceState);

        m_oVLoginDialog = PJoinMeetingDialog.GetVirtualGUI().getM_oVLoginDialog();

        //Join Meeting Button clicked from login dialog
        this.m_oBottomJoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PLoginDialog.this, PJoinMeetingDialog.class);
                // Set before the join screen starts, so that screen sees the flag when it opens.
                PJoinMeetingDialog.m_bResetBrowserLink = true;

                PLoginDialog.this.startActivity(intent);
                PLoginDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                PLoginDialog.this.finish();
            }
        });

        //Settings Button clicked from login dialog
        this.m_oBottomSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(PLoginDialog.this, PSettingsDialog.class);
                PLoginDialog.this.startActivity(intent);
                // Tells the settings screen that back should return to this login screen.
                PSettingsDialog.SetDialogOnBackButton(PSettingsDialog.DIALOG_LOGIN);
                PLoginDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                PLoginDialog.this.finish();
            }
        });

        this.m_oSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start branch: the field values are copied into the virtual login dialog first,
                // then the audio and camera permissions are checked in that order. A failed check
                // ends the click here; onRequestPermissionsResult clicks again after a grant,
                // which copies the fields again and moves on to the next check, so a first run can
                // take two prompts before login.
                if (m_bDisplayedCancel == false) {
                    m_oVLoginDialog.SetEmail(m_oEmailAddressEditText.getText().toString());
                    m_oVLoginDialog.SetPassword(m_oPasswordEditText.getText().toString());
                    m_oVLoginDialog.SetServerAddress(m_oMeetingServerAddressEditText.getText().toString());
                    m_oVLoginDialog.SetRememberMe(m_oRememberMeCheckBox.isChecked());

                    if (!m_oPermissionManager.CheckAudioPermisision())
                        return;

                    if (!m_oPermissionManager.CheckCameraPermission())
                        return;


                    // Validation shows its own alert when it fails. On success the button turns
                    // into Cancel and the inputs are locked before Login is called, so a second
                    // tap takes the cancel branch.
                    if (ValidateLoginEntries() == true) {
                        m_oSignInButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"));
                        EnableDisableFields(false);
                        m_oVLoginDialog.Login();
                    }
                } else {
                    // Cancel branch: the label is restored and the login is cancelled before the
                    // fields unlock, which also clears m_bDisplayedCancel.
                    m_oSignInButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SIGN_IN"));
                    m_oVLoginDialog.CancelLogin();
                    EnableDisableFields(true);
                }
            }
        });

        this.m_oTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the top or middle background hides the soft keyboard; both handlers use
                // the middle layout's window token, which belongs to the same window.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
            }
        });

        this.m_oMiddleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(m_oMiddleLayout.getWindowToken(), 0);
            }
        });

        this.m_oRememberMeCheckBox.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking also clears the password held by the virtual dialog; checking again
                // does not restore it, so the typed password is copied in again only on the next
                // Sign In.
                m_oVLoginDialog.SetRememberMe(isChecked);

                if (isChecked == false) {
                    m_oVLoginDialog.SetPassword("");
                }
            }
        });

        // Keeps the keyboard closed when the screen opens, even though the fields are filled in.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Auto-login: the three login fields are overwritten only when a ServerAddress extra is
        // present, and email and password are taken along with it. For example, extras
        // AutoLogin=true and MeetingId="" leave m_sMeetingIDForHost at "0".
        if (getIntent().getBooleanExtra("AutoLogin", false) == true) {
            if (getIntent().getStringExtra("ServerAddress") != null) {
                m_oMeetingServerAddressEditText.setText(getIntent().getStringExtra("ServerAddress"));
                m_oEmailAddressEditText.setText(getIntent().getStringExtra("EmailAddress"));
                m_oPasswordEditText.setText(getIntent().getStringExtra("Password"));
            }

            if (getIntent().getStringExtra("MeetingId") != null) {
                m_sMeetingIDForHost = getIntent().getStringExtra("MeetingId");
                if (m_sMeetingIDForHost.isEmpty() == true)
                    m_sMeetingIDForHost = "0";
            }

            if (getIntent().getStringExtra("MeetingType") != null) {
                m_sMeetingTypeForHost = getIntent().getStringExtra("MeetingType");
                if (m_sMeetingTypeForHost.isEmpty() == true)
                    m_sMeetingTypeForHost = "-1";
            }

            if (getIntent().getStringExtra("MeetingPassword") != null) {
                m_sMeetingPasswordForHost = getIntent().getStringExtra("MeetingPassword");
            }

            // Tested after InitializeLayout has filled the fields, so remembered credentials can
            // trigger auto-login even without a ServerAddress extra. The login starts only when
            // all three fields are non-empty.
            if ((m_oMeetingServerAddressEditText.getText().length() > 0) && (m_oEmailAddressEditText.getText().length() > 0) &&
                    (m_oPasswordEditText.getText().length() > 0)) {
                m_oSignInButton.performClick();
            }
        }
    }

    /**
     * Locks or unlocks every input and the bottom Join and Settings buttons, shows the progress
     * bar while locked, and sets m_bDisplayedCancel to the opposite of bEnable. The Sign In button
     * and the bottom Sign In button stay enabled, so a login can still be cancelled.
     */
    public void EnableDisableFields(boolean bEnable) {

        if (bEnable == true) {
            m_bDisplayedCancel = false;
            m_oProgressBar.setVisibility(View.GONE);
        } else {
            m_bDisplayedCancel = true;
            m_oProgressBar.setVisibility(View.VISIBLE);
        }

        m_oEmailAddressEditText.setEnabled(bEnable);
        m_oPasswordEditText.setEnabled(bEnable);
        m_oMeetingServerAddressEditText.setEnabled(bEnable);
        m_oRememberMeCheckBox.setEnabled(bEnable);
        m_oBottomJoinButton.setEnabled(bEnable);
        m_oBottomSettingsButton.setEnabled(bEnable);
    }

    /**
     * Restores the Sign In label and unlocks the form, then picks the next screen only while the
     * activity is in the foreground.
     */
    public void OnLoginSucceeded() {

        m_oSignInButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SIGN_IN"));
        EnableDisableFields(true);

        if (m_bIsCurrentActivityRunning) {
            // Example: MeetingId "123" opens the host screen with MeetingId "123"; MeetingId "0"
            // with MeetingType "2" opens it without a MeetingId extra but with type "2".
            // MeetingType and MeetingPassword are always passed on.
            if ((Integer.parseInt(m_sMeetingIDForHost) > 0) || (Integer.parseInt(m_sMeetingTypeForHost) != -1)) {
                Intent intent = new Intent(PLoginDialog.this, PHostMeetingDialog.class);

                if (Integer.parseInt(m_sMeetingIDForHost) > 0)
                    intent.putExtra("MeetingId", m_sMeetingIDForHost);
                intent.putExtra("MeetingType", m_sMeetingTypeForHost);
                intent.putExtra("MeetingPassword", m_sMeetingPasswordForHost);

                PLoginDialog.this.startActivity(intent);
                PLoginDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                PLoginDialog.this.finish();
            } else {

                //Launch Host Meeting screen if there are no scheduled meetings, more than one
                //meeting type is allowed and host meeting button is enabled; otherwise Home screen
                if ((PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingList().size() <= 0) && (GetNumberOfMeetingTypesAllowed() != 1) &&
                        !PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetDisableHostMeetingButton()){
                    PLoginDialog.this.startActivity(new Intent(PLoginDialog.this,PHostMeetingDialog.class));
                    PLoginDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                    PLoginDialog.this.finish();
                } else {
                    PLoginDialog.this.startActivity(new Intent(PLoginDialog.this,PHomeDialog.class));
                    PLoginDialog.this.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                    PLoginDialog.this.finish();
                }
            }
        }
    }

    /**
     * Counts how many meeting kinds the user may host: one for each of the five privilege bits
     * that is set, plus one when HD video conference is "Y" (any case) and video conference is
     * enabled. For example, privilege 9 (bits 1 and 8) with HD "y" and video on gives 3. The
     * result runs from 0 to 6; OnLoginSucceeded treats exactly 1 differently from the rest.
     */
    public int GetNumberOfMeetingTypesAllowed() {
        int iCount = 0;
        int iMeetingPrivilege = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingPrivilege();
        String sEnableHDVideoConference = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableHDVideoConference();
        boolean bEnableVideoConference = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetEnableVideoConference();

        if ((iMeetingPrivilege & PRIVILEGE_GENERAL_MEETING) > 0)
            iCount++;

        if (sEnableHDVideoConference.equalsIgnoreCase("Y") && bEnableVideoConference)
            iCount++;

        if ((iMeetingPrivilege & PRIVILEGE_SEMINAR) > 0)
            iCount++;

        if ((iMeetingPrivilege & PRIVILEGE_REMOTE_SUPPORT) > 0)
            iCount++;

        if ((iMeetingPrivilege & PRIVILEGE_REMOTE_ACCESS) > 0)
            iCount++;

        if ((iMeetingPrivilege & PRIVILEGE_REMOTE_HAND) > 0)
            iCount++;

        return iCount;
    }

    public static void SetLoginSucceeded(boolean bLoginSucceeded) {
    }

    /**
     * Restores the Sign In state, then shows a non-cancelable failure alert built from the error
     * message the virtual dialog holds.
     */
    public void OnLoginFailed() {
        m_oSignInButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SIGN_IN"));

        EnableDisableFields(true);
        PCustomAlertDialog alert_dialog = new PCustomAlertDialog(PLoginDialog.this);

        String sErrorMessageId = m_oVLoginDialog.GetErrorMessageID();

        // compareToIgnoreCase returning 0 means the strings are equal apart from case; the "*" is
        // compared as a literal character, not as a wildcard. These two IDs get an OK button that
        // opens the app download link, plus Cancel.
        if ((sErrorMessageId.compareToIgnoreCase("server.*.download_new_client") == 0) ||
                (sErrorMessageId.compareToIgnoreCase("ClientInterface::Login.server_out_of_sync_mobile_app") == 0)) {
            alert_dialog.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                    GetTranslation("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailed"));

            alert_dialog.setMessage(PUtility.GetErrorMessage(m_oVLoginDialog.GetErrorMessage()).toString());
            alert_dialog.setCancelable(false);

            alert_dialog.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.
                            getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            LaunchMobileAppDownloadURL();
                        }
                    });

            alert_dialog.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.
                            getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
        } else {
            // Any other error gets the same title and message with only an OK button, which closes
            // the alert.
            alert_dialog.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                    GetTranslation("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailed"));

            alert_dialog.setMessage(PUtility.GetErrorMessage(m_oVLoginDialog.GetErrorMessage()).toString());
            alert_dialog.setCancelable(false);

            alert_dialog.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.
                            getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
        }

        alert_dialog.create().show();
    }

    /**
     * Opens the download URL from the GUI system settings with a view intent, so the system
     * chooses the app that handles it.
     */
    public void LaunchMobileAppDownloadURL() {

        String sDownloadURL = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetMobileAppDownloadURL();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sDownloadURL));
        startActivity(intent);
    }

    public void SetFullScreenMode() {
        // Below API 16 only the window fullscreen flag is set. From API 16 on, the status bar is
        // hidden and layout is kept stable as well, and the action bar is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //make full screen
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // Hide the status bar.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN; //SYSTEM_UI_FLAG_FULLSCREEN = 4;

            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getActionBar().hide();
        }
    }

    /**
     * Marks the activity as running, locks the orientation, looks up every view, and fills the
     * login fields from stored values before the fonts are applied.
     */
    public void InitializeLayout(Bundle savedInstanceState) {
        m_bIsCurrentActivityRunning = true;

        if (PJoinMeetingDialog.m_bDetectedChromebookDevice == true) {
            // On Chromebook devices the screen is first asked for landscape and then locked;
            // elsewhere the sensor chooses the orientation.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        } else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        Typeface typeface_normal = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface typeface_bold = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

        m_oTopLayout = (LinearLayout) findViewById(R.id.top_layout);
        m_oMiddleLayout = (LinearLayout) findViewById(R.id.middle_layout);

        m_oTitleClientNameTextView = (TextView) findViewById(R.id.title_turbomeeting_textview);

        m_oBottomJoinButton = (Button) findViewById(R.id.button_join);
        m_oBottomSignInButton = (Button) findViewById(R.id.button_signin);
        m_oBottomSettingsButton = (Button) findViewById(R.id.button_settings);
        m_oSignInButton = (Button) findViewById(R.id.sign_in_button);
        m_oEmailAddressEditText = (EditText) findViewById(R.id.email_address_edittext);
        m_oPasswordEditText = (EditText) findViewById(R.id.password_edittext);
        m_oMeetingServerAddressEditText = (EditText) findViewById(R.id.meeting_server_address_edittext);
        m_oRememberMeLinearLayout = (LinearLayout) findViewById(R.id.remember_me_layout);
        m_oRememberMeCheckBox = (CheckBox) findViewById(R.id.remember_me_checkbox);
        m_oProgressBar = (ProgressBar) findViewById(R.id.progressbar);

        boolean bRememberMe = PJoinMeetingDialog.GetPhysicalGUI().GetRememberMe();
        m_oRememberMeCheckBox.setChecked(bRememberMe);

        boolean bDisableRememberMe = PJoinMeetingDialog.GetVirtualGUI().
                getM_oGUISystem().GetDisableRememberMe();

        // Remember-me is on and allowed, so the stored password is filled in along with the server
        // and email. Otherwise the server and email are still restored but the password is left
        // blank, and the remember-me row is hidden only when the system setting disables it.
        if (bRememberMe == true && bDisableRememberMe == false) {
            m_oRememberMeLinearLayout.setVisibility(View.VISIBLE);

            m_oMeetingServerAddressEditText.setText(PJoinMeetingDialog.
                    GetPhysicalGUI().GetServerAddressForLogin());

            m_oEmailAddressEditText.setText(PJoinMeetingDialog.
                    GetPhysicalGUI().GetEmailAddressForLogin());

            m_oPasswordEditText.setText(PJoinMeetingDialog.
                    GetPhysicalGUI().GetPasswordForLogin());

            m_oRememberMeCheckBox.setChecked(true);
        } else {
            m_oRememberMeLinearLayout.setVisibility(View.VISIBLE);
            m_oMeetingServerAddressEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetServerAddressForLogin());
            m_oEmailAddressEditText.setText(PJoinMeetingDialog.GetPhysicalGUI().GetEmailAddressForLogin());
            m_oPasswordEditText.setText("");
            m_oRememberMeCheckBox.setChecked(false);

            if (bDisableRememberMe == true)
                m_oRememberMeLinearLayout.setVisibility(View.GONE);
        }

        m_oTitleClientNameTextView.setTypeface(typeface_bold);
        m_oBottomJoinButton.setTypeface(typeface_bold);
        m_oBottomSignInButton.setTypeface(typeface_bold);
        m_oBottomSettingsButton.setTypeface(typeface_bold);

        m_oEmailAddressEditText.setTypeface(typeface_normal);
        m_oPasswordEditText.setTypeface(typeface_normal);
        m_oMeetingServerAddressEditText.setTypeface(typeface_normal);
        m_oRememberMeCheckBox.setTypeface(typeface_normal);
        m_oSignInButton.setTypeface(typeface_normal);

        //non-null bundle means the activity is being re-created
        if (savedInstanceState != null) {
            m_oBundle = savedInstanceState;
        }
    }

    /**
     * Reads all visible text from the translation table on every start, so labels follow the
     * current translations each time the screen comes back. This also sets the Sign In button
     * label back to Sign In.
     */
    @Override
    public void onStart() {
        super.onStart();

        m_oTitleClientNameTextView.setText(getResources().getString(R.string.app_name));

        m_oEmailAddressEditText.setHint(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("DataObject.ServiceCompany.login_title.email_address"));

        m_oPasswordEditText.setHint(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("PCGUI.IDD_PROFILE_DIALOG.IDC_STATIC4"));

        m_oMeetingServerAddressEditText.setHint(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC1"));

        m_oRememberMeCheckBox.setText(" " + PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_CACH_PASSWORD"));

        m_oSignInButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SIGN_IN"));

        m_oBottomJoinButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join"));

        m_oBottomSignInButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("PCGUI.BUTTON.SIGN_IN"));

        m_oBottomSettingsButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings"));
    }

    /**
     * Checks the trimmed email, then the password, then the server address, so text made only of
     * spaces counts as empty. The caret is moved to the start of the first empty field only, and
     * an error alert follows.
     */
    public boolean ValidateLoginEntries() {
        boolean bEntriesValid = true;

        String sEmail = m_oEmailAddressEditText.getText().toString();
        String sPassword = m_oPasswordEditText.getText().toString();
        String sServerAddress = m_oMeetingServerAddressEditText.getText().toString();

        if (sEmail.trim().length() == 0) {
            Selection.setSelection(m_oEmailAddressEditText.getText(), 0);
            bEntriesValid = false;
        } else if (sPassword.trim().length() == 0) {
            Selection.setSelection(m_oPasswordEditText.getText(), 0);
            bEntriesValid = false;
        } else if (sServerAddress.trim().length() == 0) {
            Selection.setSelection(m_oMeetingServerAddressEditText.getText(), 0);
            bEntriesValid = false;
        }

        if (bEntriesValid == false) {
            PCustomAlertDialog errorAlert = new PCustomAlertDialog(PLoginDialog.this);
            errorAlert.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                    GetTranslation("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailedHeader"));

            if (((sEmail.trim().length() == 0) || (sPassword.trim().length() == 0) || (sServerAddress.trim().length() == 0))) {
                errorAlert.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                        GetTranslation("PCGUI.CLoginDailog::OnBnClickedLoginbtn.LoginFailedMessage"));
            }

            errorAlert.setCancelable(false);
            errorAlert.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().
                            GetTranslation("PCGUI.BUTTON.OK"),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            errorAlert.create().show();
        }

        return bEntriesValid;
    }

    /**
     * Back is ignored on this screen; it is left through the bottom buttons or after login.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_bIsCurrentActivityRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_bIsCurrentActivityRunning = false;
    }

    /**
     * Called with login results; codes other than 5040 and 5064 are ignored.
     */
    @Override
    public void MessageEvent(int iMessage, int wParam, int lParam) {
        switch (iMessage) {
            // Login failed
            case 5040:
                OnLoginFailed();
                break;

            // Login succeeded
            case 5064:
                OnLoginSucceeded();
                break;
        }
    }

    /**
     * A grant of either the audio or the camera permission clicks Sign In again to continue the
     * login; a denial, or an empty result from a cancelled request, leaves the form idle.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {

        if (requestCode == PermissionManager.AUDIO_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                m_oSignInButton.performClick();
            }
        }

        if (requestCode == PermissionManager.CAMERA_PERMISSION) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                m_oSignInButton.performClick();
            }
        }
    }
}

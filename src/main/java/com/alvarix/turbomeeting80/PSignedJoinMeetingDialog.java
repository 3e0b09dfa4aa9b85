/*
 * An Activity that joins a meeting from the signed-in tab bar. It copies the form into the
 * VJoinMeetingDialog held by PJoinMeetingDialog's virtual GUI, then starts the join and turns the
 * Join button into Cancel while the core works. The core reports back through MessageEvent with
 * codes 5071 to 5075, which reach the newest instance through the static EventNotifier. Call
 * SetMeetingId before the screen starts. The public static flags let other code see whether this
 * screen is in the foreground and decide whether the status line is cleared on start.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The Join tab of a signed-in user (Home / Host / Join / Settings). It joins a meeting exactly as
 * the Join screen does, with the meeting server of the core, and receives the join results
 * 5071-5075 while the Join screen is not running.
 */
public class PSignedJoinMeetingDialog extends Activity implements MessageEvent {
    /**
     * Replaced by every constructor call, so events go to the most recently created instance.
     */
    public static EventNotifier m_oEventNotifier;
    /**
     * Set in onResume and cleared in onPause, so it is true only while this screen is in the
     * foreground.
     */
    public static boolean m_bIsCurrentActivityRunning = false;
    /** True clears the status line when the screen shows; a join attempt sets it false. */
    public static boolean m_bResetBrowserLink = true;
    /**
     * Static so that it outlives the instance. Only SetMeetingId assigns it, and it is never null
     * because null is stored as "".
     */
    private static String m_sMeetingId = "";

    /**
     * True while a join runs and the Join button reads Cancel. Only EnableDisableFields sets it,
     * and onStart reads it to pick the button label again after a restart.
     */
    private boolean m_bDisplayedCancel = false;
    private PermissionManager m_oPermissionManager;

    private TextView m_oTitleTextView;
    private EditText m_oMeetingIDEditText;
    private EditText m_oMeetingPasswordEditText;
    private EditText m_oUserNameEditText;
    private TextView m_oAlertTextView;
    private Button m_oJoinMeetingButton;
    private LinearLayout m_oEmailIdLinearLayout;
    private EditText m_oEmailIdEditText;
    private Button m_oContinueButton;
    private ProgressBar m_oProgressBar;
    private Button m_oBottomHomeButton;
    private Button m_oBottomHostButton;
    private Button m_oBottomJoinButton;
    private Button m_oBottomSettingsButton;

    /**
     * Binds the shared notifier to this instance, so core events from now on call this object's
     * MessageEvent.
     */
    public PSignedJoinMeetingDialog() {
        m_oEventNotifier = new EventNotifier(this);
    }

    /** The meeting id the form opens with; set before the screen is started. */
    public static void SetMeetingId(String sMeetingId) {
        // Storing "" for null keeps the length check in onCreate from failing.
        m_sMeetingId = sMeetingId == null ? "" : sMeetingId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SetFullScreenMode();
        setContentView(R.layout.p_signed_join_meeting_dialog);
        m_oPermissionManager = new PermissionManager(this);
        InitializeLayout();

        // A preset id wins over the cached one. For example, after SetMeetingId("123") the field
        // shows 123 whatever id was cached.
        if (m_sMeetingId.length() > 0) {
            m_oMeetingIDEditText.setText(m_sMeetingId);
        } else {
            m_oMeetingIDEditText.setText(GetGUISystem().GetCachedJoinMeetingId());
        }
        String sUserName = PJoinMeetingDialog.GetPhysicalGUI().GetAttendeeName();
        // An empty attendee name falls back to the manufacturer and model string.
        m_oUserNameEditText.setText(sUserName.length() > 0 ? sUserName : PUtility.getDeviceName());

        m_oJoinMeetingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A second press during a join cancels it. It restores the label, clears the
                // status line, tells the core to cancel and makes the fields editable.
                if (m_bDisplayedCancel) {
                    m_oJoinMeetingButton.setText(GetGUISystem().GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
                    m_oAlertTextView.setText("");
                    GetVJoinMeetingDialog().CancelJoinMeeting();
                    EnableDisableFields(true);
                    return;
                }
                // Without audio permission the click ends here. onRequestPermissionsResult clicks
                // again once the permission is granted, so the join goes ahead.
                if (!m_oPermissionManager.CheckAudioPermisision()) {
                    return;
                }
                // Keeps onStart from wiping the status text that join results write, such as the
                // meeting-not-started notice from 5074.
                m_bResetBrowserLink = false;
                m_oAlertTextView.setText("");
                // Cached before joining, so the next opening shows this id when no id was preset.
                GetGUISystem().SetCachedJoinMeetingId(m_oMeetingIDEditText.getText().toString());
                // Null means no e-mail is sent to the core.
                JoinMeeting(null);
            }
        });

        m_oContinueButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String sEmail = m_oEmailIdEditText.getText().toString();
                // An invalid address only shows the toast, and the e-mail panel stays up until a
                // valid one is entered.
                if (Patterns.EMAIL_ADDRESS.matcher(sEmail).matches()) {
                    // Brings the form back before the join is retried with the e-mail.
                    ShowForm(true);
                    JoinMeeting(sEmail);
                } else {
                    OnDisplayAlertMessage();
                }
            }
        });

        m_oBottomHomeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // OpenScreen finishes this screen, so the tabs replace each other rather than
                // stacking.
                OpenScreen(PHomeDialog.class);
            }
        });
        m_oBottomHostButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OpenScreen(PHostMeetingDialog.class);
            }
        });
        m_oBottomSettingsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                OpenScreen(PSettingsDialog.class);
                // The settings screen has no value for this screen; its back goes to Home.
                PSettingsDialog.SetDialogOnBackButton(PSettingsDialog.DIALOG_HOME);
            }
        });
    }

    private void InitializeLayout() {
        // Chromebooks are locked to landscape; other devices follow the sensor.
        if (PJoinMeetingDialog.m_bDetectedChromebookDevice) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oMeetingIDEditText = (EditText) findViewById(R.id.meeting_id_edittext);
        m_oMeetingPasswordEditText = (EditText) findViewById(R.id.meeting_password_edittext);
        m_oUserNameEditText = (EditText) findViewById(R.id.user_name_edittext);
        m_oAlertTextView = (TextView) findViewById(R.id.alert_textview);
        m_oJoinMeetingButton = (Button) findViewById(R.id.join_meeting_button);
        m_oEmailIdLinearLayout = (LinearLayout) findViewById(R.id.email_id_layout);
        m_oEmailIdEditText = (EditText) findViewById(R.id.email_edittext);
        m_oContinueButton = (Button) findViewById(R.id.continue_button);
        m_oProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        m_oBottomHomeButton = (Button) findViewById(R.id.home_button);
        m_oBottomHostButton = (Button) findViewById(R.id.host_button);
        m_oBottomJoinButton = (Button) findViewById(R.id.join_button);
        m_oBottomSettingsButton = (Button) findViewById(R.id.settings_button);
        // Keeps the keyboard hidden when the screen opens, even though the form has text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onStart() {
        super.onStart();
        GUISystem oGUISystem = GetGUISystem();
        // Labels and hints are translated again on every start, so the text follows the core's
        // current language.
        m_oTitleTextView.setText(oGUISystem.GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
        m_oMeetingIDEditText.setHint(oGUISystem.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC2"));
        m_oMeetingPasswordEditText.setHint(oGUISystem.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC3"));
        m_oUserNameEditText.setHint(oGUISystem.GetTranslation("PCGUI.IDD_JOIN_DIALOG.IDC_STATIC4"));
        m_oEmailIdEditText.setHint(oGUISystem.GetTranslation("DataObject.ServiceCompany.login_title.email_address"));
        m_oContinueButton.setText(oGUISystem.GetTranslation("PCGUI.BUTTON.CONTINUE"));
        m_oJoinMeetingButton.setText(oGUISystem.GetTranslation(m_bDisplayedCancel ? "PCGUI.BUTTON.CANCEL" : "PCGUI.BUTTON.JOIN_MEETING"));
        m_oBottomHomeButton.setText(oGUISystem.GetTranslation("PCGUI.IDD_HEADMENU_DIALOG.IDC_HOME"));
        m_oBottomHostButton.setText(oGUISystem.GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host"));
        m_oBottomJoinButton.setText(oGUISystem.GetTranslation("PCGUI.PLoginDialog::OnInitDialog.Join"));
        m_oBottomSettingsButton.setText(oGUISystem.GetTranslation("AndroidGUI.PSettingsDialog.InitializeLayout.Settings"));
        // Cleared only when no join attempt has set the flag false since.
        if (m_bResetBrowserLink) {
            m_oAlertTextView.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_bIsCurrentActivityRunning = true;
        // The core's settings decide whether the id and password fields appear. They are checked
        // again on each resume, so changes made elsewhere show up.
        m_oMeetingIDEditText.setVisibility(GetGUISystem().RequireMeetingID() ? View.VISIBLE : View.GONE);
        m_oMeetingPasswordEditText.setVisibility(GetGUISystem().DisplayMeetingPasswordField() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_bIsCurrentActivityRunning = false;
    }

    /**
     * Hides the status bar and the action bar. onCreate calls this before setContentView.
     */
    public void SetFullScreenMode() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    /**
     * Both getters go through PJoinMeetingDialog's virtual GUI, so it must already exist when this
     * screen runs.
     */
    private static GUISystem GetGUISystem() {
        return PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem();
    }

    private static VJoinMeetingDialog GetVJoinMeetingDialog() {
        return PJoinMeetingDialog.GetVirtualGUI().getM_oVJoinMeetingDialog();
    }

    /** Hands the form (and the e-mail, when the meeting asked for one) to the core and joins. */
    private void JoinMeeting(String sEmail) {
        // The core gets the screen size in dp. For example, 1080 px wide at density 3.0 gives
        // pxToDp = round(1080 / 3.0) = 360.
        DisplayMetrics oDisplayMetrics = getResources().getDisplayMetrics();
        GetGUISystem().SetMobileScreenResolution(PUtility.pxToDp(oDisplayMetrics.widthPixels, this),
                PUtility.pxToDp(oDisplayMetrics.heightPixels, this));

        VJoinMeetingDialog oVJoinMeetingDialog = GetVJoinMeetingDialog();
        oVJoinMeetingDialog.SetServerAddress(PJoinMeetingDialog.GetPhysicalGUI().GetServerAddress());
        oVJoinMeetingDialog.SetMeetingId(m_oMeetingIDEditText.getText().toString());
        oVJoinMeetingDialog.SetMeetingPassword(m_oMeetingPasswordEditText.getText().toString());
        oVJoinMeetingDialog.SetAttendeeName(m_oUserNameEditText.getText().toString());
        // Set only on the Continue path; a plain Join leaves the attendee e-mail untouched.
        if (sEmail != null) {
            oVJoinMeetingDialog.SetAttendeeEmail(sEmail);
        }
        // The button and the fields change before the core is called, so a result that arrives
        // finds m_bDisplayedCancel already true and can reset it.
        m_oJoinMeetingButton.setText(GetGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"));
        EnableDisableFields(false);
        oVJoinMeetingDialog.JoinMeeting();
    }

    private void EnableDisableFields(boolean bEnable) {
        // The flag mirrors the fields: disabled fields mean a join is running and the button acts
        // as Cancel.
        m_bDisplayedCancel = !bEnable;
        // The progress bar shows only while the fields are disabled.
        m_oProgressBar.setVisibility(bEnable ? View.GONE : View.VISIBLE);
        m_oMeetingIDEditText.setEnabled(bEnable);
        m_oMeetingPasswordEditText.setEnabled(bEnable);
        m_oUserNameEditText.setEnabled(bEnable);
    }

    /** The join form, or (false) only the e-mail field with Continue. */
    private void ShowForm(boolean bForm) {
        int iForm = bForm ? View.VISIBLE : View.GONE;
        // Even with the form showing, the id and password fields follow the same core settings as
        // in onResume.
        m_oMeetingIDEditText.setVisibility(bForm && GetGUISystem().RequireMeetingID() ? View.VISIBLE : View.GONE);
        m_oMeetingPasswordEditText.setVisibility(bForm && GetGUISystem().DisplayMeetingPasswordField() ? View.VISIBLE : View.GONE);
        m_oUserNameEditText.setVisibility(iForm);
        m_oAlertTextView.setVisibility(iForm);
        m_oJoinMeetingButton.setVisibility(iForm);
        // The e-mail panel is shown exactly when the form is hidden.
        m_oEmailIdLinearLayout.setVisibility(bForm ? View.GONE : View.VISIBLE);
        if (!bForm) {
            // Hides the spinner while the e-mail is asked for. m_bDisplayedCancel stays true, so
            // the Join button still cancels once the form returns.
            m_oProgressBar.setVisibility(View.GONE);
        }
    }

    /** The join is over: the form is editable again and the button says Join Meeting. */
    private void ResetForm() {
        // Used for the failed, succeeded and ended results (5071 to 5073), which all end the join.
        ShowForm(true);
        EnableDisableFields(true);
        m_oJoinMeetingButton.setText(GetGUISystem().GetTranslation("PCGUI.BUTTON.JOIN_MEETING"));
    }

    /**
     * Slides the next screen in and closes this one.
     */
    private void OpenScreen(Class<?> oScreen) {
        startActivity(new Intent(this, oScreen));
        overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
        finish();
    }

    @Override
    public void MessageEvent(int iMessage, int iParameter1, int iParameter2) {
        switch (iMessage) {
            // Join failed: the form is reset and a non-cancelable alert shows the core's error
            // with only an OK button.
            case 5071: {
                ResetForm();
                PCustomAlertDialog oPCustomAlertDialog = new PCustomAlertDialog(this);
                oPCustomAlertDialog.setTitle(GetGUISystem().GetTranslation("PCGUI.CJoinMeeting::OnBnClickedJoinMeeting.JoinFailed"));
                // The core's error text may hold HTML; converting it to a string drops the tags.
                oPCustomAlertDialog.setMessage(PUtility.GetErrorMessage(GetVJoinMeetingDialog().GetErrorMessage()).toString());
                oPCustomAlertDialog.setCancelable(false);
                oPCustomAlertDialog.setNegativeButton(GetGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                oPCustomAlertDialog.create().show();
                break;
            }
            case 5072:
                ResetForm();
                // Joined: the camera display format picks the webcam container, or the sharing
                // screen when the format is camera with desktop sharing.
                if (PJoinMeetingDialog.GetPhysicalGUI().GetCameraDisplayFormat() != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING) {
                    Intent oIntent = new Intent(this, PWebcamContainerWnd.class);
                    oIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(oIntent);
                    // Set right after the start request, which Android carries out asynchronously,
                    // so the webcam screen finds it set.
                    PWebcamContainerWnd.m_bCallUpdateCamera = true;
                } else {
                    // The class is taken from the sharing screen instance that PJoinMeetingDialog
                    // keeps statically.
                    startActivity(new Intent(this, PJoinMeetingDialog.m_oPSharingScreenDialog.getClass()));
                    overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
                }
                break;
            case 5073:
                ResetForm();
                m_oAlertTextView.setText("");
                break;
            // The button stays Cancel and the core keeps waiting for the meeting to start.
            case 5074:
                // Still joining: the button stays Cancel while the core waits for the meeting.
                ShowForm(true);
                m_oAlertTextView.setText(GetGUISystem().GetTranslation("UserObject.*.meeting_not_started"));
                break;
            // The core wants an e-mail: the form is hidden and Continue resumes the join through
            // JoinMeeting with the address.
            case 5075:
                ShowForm(false);
                break;
            default:
                break;
        }
    }

    /** The toast for an e-mail address that is not valid. */
    @Override
    public void OnDisplayAlertMessage() {
        // The toast uses a custom layout with the app name as its header and the translated e-mail
        // error as its text.
        View oView = getLayoutInflater().inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));
        TextView oHeader = (TextView) oView.findViewById(R.id.header);
        oHeader.setText(getResources().getString(R.string.app_name));
        oHeader.setVisibility(View.VISIBLE);
        ((TextView) oView.findViewById(R.id.text)).setText(GetGUISystem().GetTranslation("PCGUI.CEmailDialog::OnBnClickedSubmit.EmailRequiredError"));

        // Built on the application context rather than on the Activity.
        Toast oToast = new Toast(getApplicationContext());
        oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        oToast.setDuration(Toast.LENGTH_LONG);
        oToast.setView(oView);
        oToast.show();
    }

    @Override
    public void onRequestPermissionsResult(int iRequestCode, String[] asPermissions, int[] aiGrantResults) {
        // Only a granted audio request clicks Join again; a denial or an empty result leaves the
        // form as it is.
        if (iRequestCode == PermissionManager.AUDIO_PERMISSION && aiGrantResults.length > 0
                && aiGrantResults[0] == PackageManager.PERMISSION_GRANTED) {
            m_oJoinMeetingButton.performClick();
        }
    }
}

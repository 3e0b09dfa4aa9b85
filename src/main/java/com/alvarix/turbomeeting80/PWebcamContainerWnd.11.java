package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

/**
 * Activity that shows the webcam view under a top and a bottom toolbar, with five side panels:
 * chat, attendee list, invite, about and call info. It also forwards key presses to the remote
 * viewer through PJoinMeetingDialog's virtual GUI.
 */
@TargetApi(21)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {
    /**
     * Static, so every instance of this activity shares one context.
     */
    private static Context m_oContext;
    private Handler m_oToolbarHandler;

    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private RelativeLayout m_oToolbarRelativeLayout;

    // Chat, Attendee, Invite, About and Call info panels.
    private LinearLayout m_ChatLayout;
    private LinearLayout m_AttendeeLayout;
    private RelativeLayout m_InviteAttendeeLayout;
    private LinearLayout m_AboutLayout;
    private LinearLayout m_CallInfoLayout;

    private Runnable m_oAnimationRunnable;
    private Button m_oChatCloseButton;
    private EditText m_oCallInfoEditText;

    private CheckBox m_oInvitePanelistCheckBox;

    /**
     * Each flag means "show this panel on the next toggle". It is true while the panel is hidden
     * and false while it is shown. Every place that hides a panel sets its flag back to true.
     */
    private boolean m_bShowChatPanel;
    private boolean m_bShowAttendeePanel;
    private boolean m_bShowInviteAttendee;
    private boolean m_bShowAboutPanel;
    private boolean m_bShowCallInfoPanel;

    /**
     * Static, so the chat target set through SetChatToUserId is shared by all instances.
     */
    private static int m_iChatoToUserId;
    /**
     * Static one-shot flag. It is read and cleared when the invite panel closes.
     */
    private static boolean m_bShowRequestToStartCameraDialog;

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
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent((long) iPressedKey, true);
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
                PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().KeyEvent((long) iPressedKey, false);
        }
        return true;
    }

}

package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

/**
 * Meeting window that holds the webcam view and the toolbar buttons. The buttons are rebuilt from
 * the current user's audio state, user type and meeting settings.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements
        MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

    /**
     * Static, so it is shared by all instances; it is passed to PUtility.isTablet.
     */
    private static Context m_oContext;
    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private RelativeLayout m_oPushToTalkPortraitRelativeLayout;
    private Button m_oPushToTalkPortraitButton;
    private Button m_oBottomCloseButton;
    private Button m_oBottomShareDesktopButton;
    private Button m_oBottomStartAnnotationButton;
    private Button m_oBottomMeetingIDButton;
    private Button m_oBottomMoreButton;

    private Button m_oChatButton;
    private Button m_oAttendeeButton;
    private Button m_oBecomePresenterButton;
    private Button m_oToPresentButton;
    private Button m_oAudioButton;
    private Button m_oAudioDropdownButton;
    private Button m_oSelfWebcamButton;
    private Button m_oShareDesktopButton;
    private Button m_oStartAnnotationButton;
    private Button m_oBlankButton;
    private Button m_oMeetingIDButton;
    private Button m_oCloseButton;
    private Button m_oMoreButton;
    private Button m_oPushToTalkLandscapeButton;
    private EditText m_oInviteAttendeeEditText;
    /**
     * Last values seen by UpdateControllerItems, used to skip refreshes when nothing changed.
     */
    private AudioMode m_iPreviousAudioMode;
    private int m_iPreviousAudioStatus;
    private int m_iPreviousUserType;
    private boolean m_bCameraButtonPressed;
    /**
     * Public and static so other code can force the next UpdateControllerItems call to refresh. It
     * is cleared when that refresh runs.
     */
    public static boolean m_bUpdateControllerItems;
    private boolean m_bUpdateMuteUnmuteAllStatus;
    private boolean m_bUpdateRaiseHandStatus;
    private OptionToControlParticipant m_uPreviousOptionToControlParticipant;
    private RelativeLayout m_oToolbarRelativeLayout;
    private RelativeLayout m_oPushToTalkLandscapeRelativeLayout;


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
        if (oOptionToControlParticipant.getM_bMuteAll()
                == m_uPreviousOptionToControlParticipant.getM_bMuteAll()
                || oOptionToControlParticipant.getM_bUnmuteAll()
                == m_uPreviousOptionToControlParticipant.getM_bUnmuteAll()) {
            m_bUpdateMuteUnmuteAllStatus = true;
        }
        if (oOptionToControlParticipant.getM_bCanRaiseHand()
                == m_uPreviousOptionToControlParticipant.getM_bCanRaiseHand()) {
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
                strLocalCallNumber.toString().replaceAll("[)]", ")<br>");
        strNumberWithoutAffiliateTextIfAny =
                strNumberWithoutAffiliateTextIfAny.toLowerCase().contains("<br>") ?
                        strNumberWithoutAffiliateTextIfAny.
                                substring(0,
                                        strNumberWithoutAffiliateTextIfAny.
                                                lastIndexOf("<br>") - 1)
                        : strLocalCallNumber;

        // Get formatted meeting id
        String strFormattedMeetingId = PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId();

        String strMainText = "";

        // Note that the user can only view until allowed to present
        strMainText = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.ViewOnlyMessage1")
                + "<br><br>";
        // setText replaces earlier content, and every later line is appended after it. The values
        // are passed to Html.fromHtml without escaping, so a "<" or "&" in them is read as markup.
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
                m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage3") + " <b> " + strMeetingPassword +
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

}

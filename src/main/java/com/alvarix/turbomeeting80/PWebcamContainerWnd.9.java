package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.PopupMenu;

/**
 * Activity that holds the webcam view. It also receives tools-menu clicks and surface callbacks.
 */
@TargetApi(21)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {


    private static Context m_oContext;

    private Button m_oAudioButton;
    private Button m_oChatButton;

    private Button m_oAudioDropdownButton;

    private Button m_oPushToTalkPortraitButton;
    private Button m_oPushToTalkLandscapeButton;
    private Button m_oBecomePresenterButton;
    private Button m_oToPresentButton;
    private Button m_oAttendeeButton;
    private Button m_oSelfWebcamButton;
    private Button m_oMoreButton;
    private Button m_oStartAnnotationButton;
    private Button m_oShareDesktopButton;
    private Button m_oCloseButton;

    private Button m_oBottomMeetingIDButton;

    private Button m_oBottomCloseButton;
    private Button m_oBottomMoreButton;
    private Button m_oBottomShareDesktopButton;
    private Button m_oBottomStartAnnotationButton;

    private PopupMenu m_oToolsOptionPopupMenu;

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

            MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 15, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.Participants"));
            menuItem.setIcon(R.drawable.attendee);
        }
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().AllowDesktopSharing() &&
                ( ((iUserType & 1) > 0) ||((iUserType & 0x100) > 0) ||
                        ((iUserType & 4) > 0)))
        {
            MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 14, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::OnInitDailog.ChangePresenterTooltip"));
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
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 18, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PMainDialog::ShowToolsMenu.RequestToPresentMyDesktop"));
        }
        if (m_oOptionToMiniPanel.getM_bChangeHostMenuItem())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 17, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::FillToolsMenu.ChangeHost"));
        }
        // Raise and lower hand are mutually exclusive. Id 4 or 5 is chosen from the current hand
        // state.
        if (oOption.getM_bCanRaiseHand())
        {
            if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetIsHandRaised() )
            {
                MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 4, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.LowerHand"));
                menuItem.setIcon(R.drawable.lower_hand);
            }
            else
            {
                MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 5, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PAttendeeControlDialog::OnInitDialog.RaiseHand"));
                menuItem.setIcon(R.drawable.raise_hand);
            }
        }
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCtlAltDelButton())
        {
            MenuItem menuItem = m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 6, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SEND_CTRL_ATL_DEL"));
            menuItem.setIcon(R.drawable.send_ctrl_alt_del);
        }
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowCloseAndLockButton())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 7, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.VIEWER.LOCK_CLOSE_SUPPORTEE"));
        }
        // Reboot and reboot-to-safe-mode are always added together.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().ShowRebootButton())
        {
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 8, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MENU.VIEWER.REBOOT"));
            m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 9, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MENU.VIEWER.REBOOT_TO_SAFEMODE"));
        }

        if (PJoinMeetingDialog.GetPhysicalGUI().ShowBlankRemoteScreenOption())
        {
            // This shows either the start or the stop entry, never both, depending on the
            // display-start flag.
            if (PJoinMeetingDialog.GetPhysicalGUI().getM_bDisplayStartOption())
            {
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 10, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StartToBlankRemoteScreen"));
            }
            else
            {
                m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 11, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PMainDialog::ShowToolsMenu.StopBlankingRemoteScreen"));
            }
        }
        // These two entries are always added, so the menu is never empty.
        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 12, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::MainWindow.SendLogFileToSupport"));
        m_oToolsOptionPopupMenu.getMenu().add(Menu.NONE, 13, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::MainWindow.About"));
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
}

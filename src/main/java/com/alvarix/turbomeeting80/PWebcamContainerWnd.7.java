package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.List;

/**
 * Meeting window that holds the webcam view, the chat panel, invite controls and the host and
 * presenter pickers.
 */
@TargetApi(21)
public class PWebcamContainerWnd extends Activity implements
        MessageEvent, PopupMenu.OnMenuItemClickListener,
        SurfaceHolder.Callback
{

    /**
     * Static, so the context and the chat target ids are shared by every instance. m_oContext must
     * be set before onStart runs.
     */
    private static Context m_oContext;
    private static int m_iChatoToUserId;
    /**
     * -1 means no sender is known. UpdateAttendeeListForChatTo then selects by m_iChatoToUserId
     * alone.
     */
    private static int m_iChatToFromUserId;

    private Button m_oMeetingIDButton;
    private Button m_oInviteCopyButton;
    private Button m_oInviteSMSButton;
    private Button m_oInviteEmailButton;
    private CheckBox m_oInvitePanelistCheckBox;
    private TextView m_oCallInfoTitleTextView;
    private TextView m_oInviteByTextView;
    private TextView m_oInviteAttendeeTitleTextView;
    private TextView m_oChatTitleTextView;
    private TextView m_oAttendeeListTitleTextView;
    private EditText m_oChatHistoryEditText;
    private EditText m_oChatWindowEditText;
    private Button m_oSendButton;
    private Spinner m_oAttendeeListSpinner;
    private Button m_oAttendeeListInviteButton;
    private ParticipantArrayAdapter m_oParticipantArrayAdapterForChatTo;
    public List<String> m_AttendeeNameListForChatTo;
    private ParticipantVector m_oParticipantVectorForChatTo;
    private TextView m_oToUserTextView;
    private boolean m_bShowFullAttendeeList;
    private EditText m_oPopupMessageEditText;
    private Button m_oPopupCancelButton;
    private Button m_oPopupOkButton;
    private TextView m_oAboutBuildNumberTextView;
    private TextView m_oAboutClientName;
    private RelativeLayout m_oFormatButtonRelativeLayout;
    private RelativeLayout m_oHDScreenshotButtonRelativeLayout;

    private Button m_oBecomePresenterButton;
    private Button m_oToPresentButton;
    private Button m_oAudioButton;
    private Button m_oMoreButton;
    private Button m_oCloseButton;
    private Button m_oChatButton;
    private Button m_oAttendeeButton;
    private Button m_oShareDesktopButton;
    private Button m_oSelfWebcamButton;
    private Button m_oStartAnnotationButton;

    private Button m_oBottomMeetingIDButton;
    private Button m_oBottomMoreButton;
    private Button m_oBottomCloseButton;
    private Button m_oBottomShareDesktopButton;
    private Button m_oBottomStartAnnotationButton;

    public int m_iViewerScreenWidth;
    public int m_iViewerScreenHeight;
    private boolean m_bActivityStarted;
    private boolean m_bHDScreenshotButtonClicked;

    @Override
    public void onStart() {
        super.onStart();
        // HD snapshot state is reset on every start, so a snapshot shown before the activity was
        // stopped is not shown again.
        m_bHDScreenshotButtonClicked = false;
        PSharingScreenDialog.m_bDisplayHDSnapshotTakenBySelf = false;
        PSharingScreenDialog.m_bDisplayHDSnapshot = false;

        // Screen size comes from the static context's display metrics and is refreshed on every
        // start.
        DisplayMetrics displayMetrics = m_oContext.getResources().getDisplayMetrics();
        m_iViewerScreenWidth = displayMetrics.widthPixels;
        m_iViewerScreenHeight = displayMetrics.heightPixels;

        String sVersion = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetSystemVersion() + " (build#: "
                + PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientVersion() + ")";
        m_oAboutBuildNumberTextView.setText(sVersion);
        m_oAboutClientName.setText(getResources().getString(R.string.app_name));

        m_oAttendeeListTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.PAttendeeListDialog::OnInitDialog.ParticipantList"));
        m_oChatTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.IDD_CHAT_POPUP.WindowText"));
        m_oSendButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.SEND"));
        m_oToUserTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.IDD_CHAT_POPUP.IDC_TO"));
        m_oInviteAttendeeTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.INVITE_ATTENDEE"));
        m_oInviteEmailButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.EMAIL"));
        m_oInviteCopyButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.COPY"));
        m_oInviteSMSButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("iOSGUI.PInviteViewController::viewDidLoad.SMS"));
        m_oInvitePanelistCheckBox.setText(" " + PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.PInviteAttendeeDialog::OnInitDialog.InvitePanelists"));
        m_oInviteByTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.IDD_INVITE_ATTENDEE.IDC_STATIC4"));
        // The top bar and the bottom bar carry the same labels, so both are set from the same
        // source.
        m_oMeetingIDButton.setText(PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
        m_oBottomMeetingIDButton.setText(PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId());
        m_oAttendeeListInviteButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Invite"));
        m_oPopupMessageEditText.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("iOSGUI.PWebcamSelectionViewController::ForceToStartFirstWebcam.ConfirmationToOpenWebcam"));
        m_oPopupCancelButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.BUTTON.CANCEL"));
        m_oPopupOkButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"));

        // The format and HD screenshot controls start hidden on every start.
        m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
        m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);

        m_oCallInfoTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                .GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));

        m_oChatButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CAttendeeDialog::OnInitDialog.sChat"));
        m_oAttendeeButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PHostControlDialog::OnInitDialog.Participants"));
        m_oBecomePresenterButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PControlPanelWnd::CreateButtonControls.BecomePresenter"));
        m_oToPresentButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PControlPanelWnd::CreateButtonControls.ToPresent"));
        m_oAudioButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CScreenShare::OnInitDialog.AudioMode"));
        m_oSelfWebcamButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PControlPanelWnd::CreateButtonControls.Webcam"));
        m_oMoreButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PScheduledDialog::PScheduledDialog.More"));
        m_oCloseButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.MainWindow::MainWindow.Exit"));
        m_oShareDesktopButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CGroupList::OnCustomDraw.StartSharing"));
        m_oStartAnnotationButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PCAnnotationDialog::OnInitDialog.Caption"));
        m_oBottomStartAnnotationButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PCAnnotationDialog::OnInitDialog.Caption"));
        m_oBottomShareDesktopButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.CGroupList::OnCustomDraw.StartSharing"));
        m_oBottomMoreButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.PScheduledDialog::PScheduledDialog.More"));
        m_oBottomCloseButton.setText(PJoinMeetingDialog.m_oPhysicalGUI
                .GetTranslation("PCGUI.MainWindow::MainWindow.Exit"));

        ShowHideFlashlightButton();

        // SMS invitations need a telephony-capable device
        if (!getPackageManager().hasSystemFeature("android.hardware.telephony")) {
            m_oInviteSMSButton.setVisibility(View.GONE);
        }

        // Set last, after every label and visibility is in place.
        m_bActivityStarted = true;
    }

    public void SendButtonClicked() {
        // trim() makes a whitespace-only message count as empty, so it is dropped without sending.
        String message = m_oChatWindowEditText.getText().toString().trim().toString();
        Participant fromParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();

        if (message.length() == 0) {
            return;
        } else {
            int selectedPos = m_oAttendeeListSpinner.getSelectedItemPosition();
            // The spinner position is turned into a user id through the adapter, so the spinner
            // and the adapter must hold the same list in the same order.
            int toUserID = m_oParticipantArrayAdapterForChatTo.GetUserIdByPosition(selectedPos);

        // Bit 1 of the user type marks a host. Hosts send through the host control dialog and
        // everyone else through the attendee control dialog.
        if ((PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType()
                & 1) > 0)
        {
            boolean bReturnValue = PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().SendChatMessage(toUserID, message);
            // The message is echoed into the local history only when the send reports success.
            if (bReturnValue == true)
                this.OnChatMessageUpdate(fromParticipant.getM_iUserId(), toUserID, message);
        }
        else
        {
            boolean bReturnValue = PJoinMeetingDialog.GetVirtualGUI().getM_oVAttendeeControlDialog().SendChatMessage(toUserID, message);
            if (bReturnValue == true)
                this.OnChatMessageUpdate(fromParticipant.getM_iUserId(), toUserID, message);
        }

             // The input box is cleared whether or not the send succeeded.
             m_oChatWindowEditText.setText("");
        }
    }

    public void OnChatMessageUpdate(int iFromUserId, int iToUserId, String sBody) {
        String startTag = "<__Question__>";
        String endTag = "</__Question__>";

        String startTagAnswer = "<__Answer__>";
        String endTagAnswer = "</__Answer__>";

        if (sBody.startsWith(startTag)) {
            // The tag lengths are fixed: "<__Question__>" is 14 characters and "<__Answer__>" is
            // 12, so both offsets land on the first character of the text inside the tags. A body
            // that starts with the question tag must also contain the closing question tag and
            // both answer tags, since lastIndexOf returns -1 otherwise and substring throws.
            String questionBody = sBody.substring(14, sBody.lastIndexOf(endTag));
            String answerBody = sBody.substring(sBody.lastIndexOf(startTagAnswer) + 12,sBody.lastIndexOf(endTagAnswer));

            m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId)
                                            + " to " + GetUserNameFromUserId(iToUserId) + ":" + " <br></b>"));

            m_oChatHistoryEditText.append(Html.fromHtml("<b>Question: </b>" + questionBody
                    + "<br>" + "<b>Answer: </b>" + answerBody + "<br>"));

            m_oChatHistoryEditText.append("\n");
        }
        else {
                    // Only the header goes through Html.fromHtml here; the plain message body is
                    // appended as is, so any markup in it shows literally. In the question branch
                    // above, the question and answer text is parsed as HTML.
                    m_oChatHistoryEditText.append(Html.fromHtml("<b>" + GetUserNameFromUserId(iFromUserId) + " to "
                + GetUserNameFromUserId(iToUserId) + ": <br></b>"));
            m_oChatHistoryEditText.append(sBody + "\n\n");
        }
    }

        public void UpdateChangeHostParticipant(View v)
        {
            // Menu item ids are assigned in the order entries are added, 0, 1, 2 and so on. Each
            // id is therefore the entry's index in oParticipantVectorForChangeHost, and the click
            // handler relies on that.
            Context oContextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
            PopupMenu popup = new PopupMenu(oContextThemeWrapper, v);
            ParticipantVector oParticipantVectorForChangeHost = new ParticipantVector();
            ParticipantVector oParticipantVectorAll = PJoinMeetingDialog.GetPhysicalGUI()
                    .GetParticipantList(true);
            int iIsMe = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
            int j = 0;

            for (int i = 0; i < oParticipantVectorAll.size(); i++) {
                Participant oParticipant = oParticipantVectorAll.get(i);

                if (oParticipant
                        .getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE) {
                    continue;
                }

                // Only native desktop and mobile clients can be offered as host. Flash,
                // JavaScript, persistent attendee viewer and status 3 entries are skipped.
                if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_PC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_MAC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_ANDROID
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_IOS
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_LINUX) {
                    if (oParticipant.getM_iClientProductType() == ClientProductType.CLIENT_PRODUCT_TYPE_PERSISTENT_ATTENDEE_VIEWER)
                        continue;
                    if (oParticipant
                            .getM_iUserAgent() == UserAgent.USER_AGENT_FLASH) {
                        continue;
                    }
                    if (oParticipant.getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
                        continue;
                    }
                    if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_VIRTUAL)
                        continue;
                    if (oParticipant.getM_hStatus() == 3)
                        continue;
                    // The local user is listed only when not already a host.
                    if (iIsMe == oParticipant.getM_iUserId()) {
                        if ((oParticipant.getM_iUserType() & 1) > 0)
                            continue;
                    }

                    oParticipantVectorForChangeHost.add(oParticipant);
                    popup.getMenu().add(Menu.NONE, j, Menu.NONE, oParticipant.getM_sUserName());
                    // Current hosts are shown with a check mark.
                    if ((oParticipant.getM_iUserType() & 1) > 0) {
                        popup.getMenu().getItem(j).setCheckable(true);
                        popup.getMenu().getItem(j).setChecked(true);
                    } else {
                        popup.getMenu().getItem(j).setCheckable(false);
                        popup.getMenu().getItem(j).setChecked(false);
                    }
                    j++;
                }

            }
            // With no eligible participant, no menu appears and no message is shown. The presenter
            // picker shows an alert in that case.
            if (oParticipantVectorForChangeHost.size() > 0) {
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Entries are scanned in menu order. Reaching one whose name contains
                        // "view all participants" opens the full attendee list and ends the scan.
                        // Otherwise the entry whose index equals the clicked item id is made host.
                        for (int i = 0; i < oParticipantVectorForChangeHost.size(); i++) {
                        Participant p = oParticipantVectorForChangeHost.get(i);
                        if (p.getM_sUserName().toLowerCase()
                                .contains("view all participants")) {
                            // The flag is set before performClick so that the attendee button
                            // handler sees it.
                            m_bShowFullAttendeeList = true;
                            m_oAttendeeButton.performClick();
                            break;
                            }
                        if (i == item.getItemId()) {
                                PJoinMeetingDialog.GetVirtualGUI()
                                        .getM_oGUIMeeting()
                                    .MakeHost(p.getM_iUserId());
                            break;
                            }
                        }
                        return false;
                    }
                });
            }
        }

        /**
         * Built the same way as the host picker, using bit 4 of the user type (presenter) instead
         * of bit 1. Item ids are again indexes into m_oParticipantVectorForChangePresenter.
         */
        public void UpdateChangePresenterParticipant(View v) {
            Context oContextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
            PopupMenu popup = new PopupMenu(oContextThemeWrapper, v);
            ParticipantVector m_oParticipantVectorForChangePresenter = new ParticipantVector();
            ParticipantVector oParticipantVectorAll = PJoinMeetingDialog
                    .GetPhysicalGUI().GetParticipantList(true);
            int iIsMe = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser()
                    .GetUserId();
            int j = 0;

            for (int i = 0; i < oParticipantVectorAll.size(); i++) {
                Participant oParticipant = oParticipantVectorAll
                        .get(i);

                if (oParticipant
                        .getM_iParticipantContentType() == ParticipantContentType.PARTICIPANT_CONTENT_HIDDEN_VERBIAGE) {
                    continue;
                }
                if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_PC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_MAC
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_ANDROID
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_IOS
                        || oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_LINUX) {
                    if (oParticipant.getM_iClientType() == ClientType.CLIENT_TYPE_VIRTUAL)
                        continue;
                    if (oParticipant
                            .getM_iUserAgent() == UserAgent.USER_AGENT_FLASH) {
                        continue;
                    }
                    if (oParticipant
                            .getM_iUserAgent() == UserAgent.USER_AGENT_JAVASCRIPT) {
                        continue;
                    }
                    if (oParticipant.getM_iClientProductType() == ClientProductType.CLIENT_PRODUCT_TYPE_PERSISTENT_ATTENDEE_VIEWER)
                        continue;
                    // The local user is listed only when not already presenter.
                    if (iIsMe == oParticipant.getM_iUserId()) {
                        if ((oParticipant.getM_iUserType() & 4) > 0)
                            continue;
                    }
                    if (oParticipant.getM_hStatus() == 3)
                        continue;
                    m_oParticipantVectorForChangePresenter.add(oParticipant);
                    popup.getMenu()
                            .add(Menu.NONE, j, Menu.NONE,
                                    oParticipant.getM_sUserName());
                    // The current presenter is shown with a check mark.
                    if ((oParticipant.getM_iUserType() & 4) > 0) {
                        popup.getMenu().getItem(j).setCheckable(true);
                        popup.getMenu().getItem(j).setChecked(true);
                    } else {
                        popup.getMenu().getItem(j).setCheckable(false);
                        popup.getMenu().getItem(j).setChecked(false);
                    }
                    j++;
                }
            }
            if (m_oParticipantVectorForChangePresenter.size() > 0) {
                popup.show();
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        for (int i = 0; i < m_oParticipantVectorForChangePresenter
                                .size(); i++)
                        {
                            Participant p = m_oParticipantVectorForChangePresenter
                                    .get(i);
                            // Same scan as in the host picker: an entry containing "view all
                            // participants" opens the full attendee list, and otherwise the
                            // clicked index selects the new presenter.
                            if (p.getM_sUserName().toLowerCase()
                                    .contains("view all participants")) {
                                    m_bShowFullAttendeeList = true;
                                m_oAttendeeButton.performClick();
                                break;
                                }
                            if (i == item.getItemId()) {
                                PJoinMeetingDialog.GetVirtualGUI()
                                        .getM_oVHostControlDialog()
                                        .ChangePresenter(p.getM_iUserId(),
                                            p.getM_sUserUid());
                                break;
                                }
                        }
                        return false;
                    }
                });
            }
            else
            {
                ShowAlertMessage(
                        "",
						PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem()
                        .GetTranslation(
                                        "IOSGUI.PWebcamContainerViewController:ChangePresenterButtonClicked.AttendeeSelectionFailed"));
            }
        }

        /**
         * Rebuilds the chat "to" list and picks the spinner entry.
         */
        public void UpdateAttendeeListForChatTo() {
            m_AttendeeNameListForChatTo.clear();
            m_oParticipantVectorForChatTo = PJoinMeetingDialog
                    .GetPhysicalGUI().GetParticipantListForChatTo();
            // The array is the size of the full vector. Slots for virtual clients stay null, so
            // users[i] is read only inside the non-virtual branch.
            Participant[] users = new Participant[(int)m_oParticipantVectorForChatTo.size()];

            boolean bInList = false;
            // Both indexes default to 0, the first entry, when no matching user is found.
            int iIndex = 0;
            int iToUserListIndex = 0;

            for (int i = 0; i < m_oParticipantVectorForChatTo
                    .size(); i++)
            {
                if (m_oParticipantVectorForChatTo.get(i)
                        .getM_iClientType() != ClientType.CLIENT_TYPE_VIRTUAL)
                {
                    AddAttendeeForChatTo(m_oParticipantVectorForChatTo.get(i));
                    users[i] = m_oParticipantVectorForChatTo.get(i);

                    if (m_iChatoToUserId == users[i]
                            .getM_iUserId()) {
                        bInList = true;
                        // Indexes are positions in the full vector, virtual clients included. That
                        // matches the vector handed to the adapter by PushValues below.
                        iIndex = i;
                    }

                    if (m_iChatToFromUserId == users[i]
                            .getM_iUserId()) {
                        iToUserListIndex = i;
                    }
                }
            }

            // The adapter gets the whole vector, so spinner positions line up with the indexes
            // found above.
            m_oParticipantArrayAdapterForChatTo.PushValues(m_oParticipantVectorForChatTo);
            m_oParticipantArrayAdapterForChatTo.notifyDataSetChanged();

            // Spinner (list) ON CHAT WINDOW TO...
            if (m_iChatToFromUserId != -1) {
                if (bInList == true)
                    m_oAttendeeListSpinner.setSelection(iIndex);
                else
                    m_oAttendeeListSpinner.setSelection(iToUserListIndex);
            } else {
                m_oAttendeeListSpinner.setSelection(iIndex);
            }

            m_oAttendeeListSpinner.invalidate();
        }

}

package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener
        , SurfaceHolder.Callback
{
    private static Context                                                      m_oContext;
    public List<String>                                                         m_AttendeeNameListForChatTo;
    private static boolean                                                      m_bVirtualGUIAccessible;
    private boolean                                                             m_bUpdateRaiseHandStatus;
    private boolean                                                             m_bShowLowerAllHandButton;
    private boolean                                                             m_bShowFullAttendeeList;
    /**
     * These fields are static, so every instance shares the participant data. UpdateAttendeeList
     * replaces the vector reference on each call.
     */
    private static ParticipantVector                                            m_oParticipantVector;
    private static ArrayList<Participant>                                       m_aParticipantArrayList;
    private LinearLayout                                                        m_oAttendeeListInviteButtonLayout;
    private Button                                                              m_oAttendeeListLowerAllHandButton;
    private PAttendeeListAdapter                                                m_oAttendeeListAdapter;
    private Button                                                              m_oShareDesktopButton;
    private Button                                                              m_oBottomShareDesktopButton;

    public void AddAttendeeForChatTo(Participant a_oParticipant)
    {
        // The staff id gets one combined label, for example "Staff (Host/Presenter/Panelist)"
        // built from the translations, and id 0 gets the "All" entry. Entries are appended in call
        // order with no duplicate check.
        if ( a_oParticipant.getM_iUserId() == ModuleVirtualGUIConstants.STAFF_USER_ID )
        {
            String l_sStaff = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnClickedChatUserlist.Staff");
            String l_sHost = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host");
            String l_sPresenter = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Presenter");
            String l_sPanelist = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PAttendeeControlDialog::UpdateAttendeeList.Panelist");
            String l_sStaffInit = l_sStaff + " (" + l_sHost + "/" + l_sPresenter + "/"+ l_sPanelist + ")";
            m_AttendeeNameListForChatTo.add(l_sStaffInit);
        }
        else
        {
            if ( a_oParticipant.getM_iUserId() == 0 )
            {
                m_AttendeeNameListForChatTo.add(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CChatDialog::OnBnClickedSend.All"));
            }
            else
            {
                m_AttendeeNameListForChatTo.add(a_oParticipant.getM_sUserName());
            }
        }
    }

    public void UpdateAttendeeList()
    {
        int l_iMyUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        // The invite row needs bit 1 or 0x100 of the user type, and invite must not be disabled.
        if ((((l_iMyUserType & 1) > 0) ||
                ((l_iMyUserType & 0x100) > 0)) && !PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetDisableInvite())  // Only these user types may invite
        {
            m_oAttendeeListInviteButtonLayout.setVisibility(LinearLayout.VISIBLE);
        }
        else
        {
            m_oAttendeeListInviteButtonLayout.setVisibility(LinearLayout.GONE);
        }

        // Lower-all needs the show flag as well as bit 1, 0x100 or 4, so it allows one more user
        // type than invite does.
        if (m_bShowLowerAllHandButton && (((l_iMyUserType & 1) > 0) ||
                        ((l_iMyUserType & 0x100) > 0) ||
                        ((l_iMyUserType & 4) > 0)))
        {
            m_oAttendeeListLowerAllHandButton.setVisibility(LinearLayout.VISIBLE);
        }
        else
        {
            m_oAttendeeListLowerAllHandButton.setVisibility(LinearLayout.GONE);
        }

        Participant l_oParticipantIsMe = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantIsMe();
        // The user type is read from the physical GUI's own participant here, but from the virtual
        // GUI user above. If none of bits 1, 0x100, 4 or 0x80 is set, the full list is turned off.
        // Nothing here turns it back on.
        if( ((l_oParticipantIsMe.getM_iUserType() & 1) > 0) ||
                ((l_oParticipantIsMe.getM_iUserType() & 0x100) > 0) ||
                ((l_oParticipantIsMe.getM_iUserType() & 4) > 0) ||
                ((l_oParticipantIsMe.getM_iUserType() & 0x80) > 0) ) // Only these are allowed to display the full list of the attendees
        {
            // Do nothing
        }
        else
        {
            m_bShowFullAttendeeList = false;
        }

        if (!m_oParticipantVector.isEmpty())
        {
            m_oParticipantVector.clear();
        }

        m_aParticipantArrayList.clear();

        // GetParticipantList receives the inverse of the full-list flag.
        if (m_bShowFullAttendeeList)
        {
            m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(false);
        }
        else
        {
            m_oParticipantVector = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantList(true);
        }

        // Participants whose client type is virtual are dropped, so the adapter's list can be
        // shorter than the vector.
        for (int l_iIndex = 0; l_iIndex < m_oParticipantVector.size(); l_iIndex++)
        {
            // Virtual attendees are not shown in the attendee list
            if ( m_oParticipantVector.get(l_iIndex).getM_iClientType() != ClientType.CLIENT_TYPE_VIRTUAL )
            {
                m_aParticipantArrayList.add(m_oParticipantVector.get(l_iIndex));
            }
        }

        // The adapter is notified only after the list has been fully rebuilt.
        m_oAttendeeListAdapter.notifyDataSetChanged();
    }

    public String GetUserNameFromUserId(int a_iUser)
    {
        String l_sName = "";
        // The staff and 0 checks sit inside the loop. With an empty participant vector, every id,
        // including staff and 0, yields an empty string. An id that matches no participant also
        // yields an empty string.
        for(int i=0 ; i < m_oParticipantVector.size() ; i++ )
        {
            if ( a_iUser == ModuleVirtualGUIConstants.STAFF_USER_ID )
            {
                l_sName = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.PHostControlDialog::OnClickedChatUserlist.Staff");
                break;
            }
            else if ( a_iUser == 0 )
            {
                l_sName = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CChatDialog::OnBnClickedSend.All");
                break;
            }
            else if (a_iUser == m_oParticipantVector.get(i).getM_iUserId())
            {
                l_sName = m_oParticipantVector.get(i).getM_sUserName();
                break;
            }
        }

        return l_sName;
    }

    public void RaiseHandButtonClicked()
    {
        // This toggles the hand from its current state. The update flag is set whichever way it
        // went.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetIsHandRaised())
        {
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerMyHand();
        }
        else
        {
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RaiseMyHand();
        }

        m_bUpdateRaiseHandStatus = true;
    }

    public void LowerAllRaisedHandsButtonClicked()
    {
        // 0 is passed as the user id. Elsewhere in this class, id 0 stands for all attendees.
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerHandByHost(0);
        m_bUpdateRaiseHandStatus = true;
    }

    public void OnApplicationClose()
    {
        // Show confirmation dialog
        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnApplicationClose(), enter");
        final Context context = this;
        PCustomAlertDialog alertDialogBuilder = new PCustomAlertDialog(context);
        alertDialogBuilder.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::OnClose.HostCloseHeader"));
        alertDialogBuilder.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.MainWindow::OnClose.HostCloseMessage"));
        // Only the two buttons close this dialog, because back and touches outside are both
        // disabled.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Confirming goes straight to the silent close, which shows its own message and
                // then exits.
                OnSilentClose();
            }
        });

        alertDialogBuilder.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        AlertDialog closeDialog = alertDialogBuilder.create();
        closeDialog.setCanceledOnTouchOutside(false);

        closeDialog.show();

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnApplicationClose(), leave");
    }

    public void ShareDesktopButtonClicked()
    {
        if (PJoinMeetingDialog.m_bDetectedChromebookDevice)
        {
            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(1);
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
            PSharingScreenDialog.m_bShowScreen = true;
            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
        }
        else
        {
            PopupMenu popup;

            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(m_oContext, R.style.popupMenuStyle);
            int l_iMyUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
            // On a phone in portrait, when user type bit 4 is set, the popup anchors to the bottom
            // share button. Otherwise it anchors to the main one.
            if( PUtility.isTablet(m_oContext) == false && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT &&
                    (l_iMyUserType & 4) > 0 )
            {
                popup = new PopupMenu(contextThemeWrapper, m_oBottomShareDesktopButton);
            }
            else
            {
                popup = new PopupMenu(contextThemeWrapper, m_oShareDesktopButton);
            }

            // Screen and Browser are offered only on Lollipop or later, while Photos and Dropbox
            // are always listed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                popup.getMenu().add(0, 1, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PSharingScreenDialog::ShareDesktopButtonClicked.Screen"));
                popup.getMenu().add(0, 2, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Browser"));
            }

            popup.getMenu().add(0, 3, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.Photos"));
            popup.getMenu().add(0, 4, 0, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("iOSGUI.PToolsMenuViewController::UpdateShareApplicationMenu.DropBox"));

            popup.show();
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
            {
                @Override
                public boolean onMenuItemClick(MenuItem item)
                {
                    switch (item.getItemId())
                    {
                        case 1: // Screen
                            // The menu item id is passed directly as the sharing type, so ids 1 to
                            // 4 must stay in step with SetSharingType. The Chromebook path uses 1,
                            // which is the same value as Screen.
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = false;
                            PSharingScreenDialog.m_bShowPhoto = false;
                            PSharingScreenDialog.m_bShowDropbox = false;
                            PSharingScreenDialog.m_bShowScreen = true;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        case 2: // Web Browser
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = true;
                            PSharingScreenDialog.m_bShowPhoto = false;
                            PSharingScreenDialog.m_bShowDropbox = false;
                            PSharingScreenDialog.m_bShowScreen = false;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        case 3: // Photos
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = false;
                            PSharingScreenDialog.m_bShowPhoto = true;
                            PSharingScreenDialog.m_bShowDropbox = false;
                            PSharingScreenDialog.m_bShowScreen = false;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        case 4: // Dropbox
                            PJoinMeetingDialog.m_oPhysicalGUI.SetSharingType(item.getItemId());
                            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().SetDisplayFormat(CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING);
                            PSharingScreenDialog.m_bShowBrowser = false;
                            PSharingScreenDialog.m_bShowPhoto = false;
                            PSharingScreenDialog.m_bShowDropbox = true;
                            PSharingScreenDialog.m_bShowScreen = false;
                            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().StartSharing();
                            break;
                        default:
                            break;
                    }
                    return false;
                }
            });
        }
    }

    public void OnSilentClose()
    {
        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), enter");
        // This is cleared first, so the static flag is already false while the closing dialog is
        // showing.
        m_bVirtualGUIAccessible = false;

        final String l_sOnCloseMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sOnCloseMessage();
        PCustomAlertDialog alertDialogBuilder;
        alertDialogBuilder = new PCustomAlertDialog(this);

        TextView l_oTextView = new TextView(this);
        if ( l_sOnCloseMessage != null )
        {
            if (l_sOnCloseMessage.length() > 0 )
            {
                // A non-empty close message must contain both "<__Message__>" and
                // "</__Message__>", with the closing tag after the opening one. Otherwise the
                // indices go out of range and substring throws. The 13 is the length of the
                // opening tag, so for "<__Message__>Bye</__Message__>" the start is 0 + 13 = 13,
                // the end is 16, and the text shown is "Bye".
                l_oTextView.setText(l_sOnCloseMessage.substring(l_sOnCloseMessage.lastIndexOf("<__Message__>") + 13, l_sOnCloseMessage.lastIndexOf("</__Message__>")));
            }
            else
            {
                // An empty message takes the default text from the physical GUI, while a null
                // message takes it from the virtual GUI's system translation.
                l_oTextView.setText(PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI::OnSilentClose.ExitingMeeting"));
            }
        }
        else
        {
            l_oTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI::OnSilentClose.ExitingMeeting"));
        }
        l_oTextView.setGravity( Gravity.CENTER );

        if (PJoinMeetingDialog.m_bDetectedChromebookDevice)
        {
            l_oTextView.setTextSize(20f);
            l_oTextView.setPadding(10, 5, 10, 5);
        }
        else if ( PUtility.isTablet(m_oContext) )
        {
            l_oTextView.setTextSize(20f);
            l_oTextView.setPadding(20, 20, 20, 20);
        }
        else
        {
            l_oTextView.setTextSize(16f);
            l_oTextView.setPadding(20, 20, 20, 20);
        }
        alertDialogBuilder.setView(l_oTextView);
        alertDialogBuilder.setCancelable(false);

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before alter dialog");
        final AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        if( l_sOnCloseMessage == null )
            alert.getWindow().setLayout(PUtility.dpToPx(200, m_oContext), PUtility.dpToPx(100, m_oContext));

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before set up delay handler");
        // Show alert dialog only for 5 seconds
        final Handler l_oDelayHandler = new Handler();
        final Runnable l_oDelayRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), enter run() of delay handler");
                // Cleanup always runs. ConfirmedClose, dismiss and finishAffinity run only while
                // the dialog is still showing. The process exits in either case.
                PerformCleanup();
                if (alert.isShowing())
                {
                    PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before call PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose()");
                    PJoinMeetingDialog.GetVirtualGUI().ConfirmedClose(true);
                    alert.dismiss();
                    finishAffinity();
                }
                PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before call System.exit(0) in run() of delay handler");
                System.exit(0);
                PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), after call System.exit(0) in run() of delay handler");
            }
        };

        alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The dialog is not cancelable, so only a programmatic dismiss reaches this
                // listener. That includes the dismiss inside the runnable itself, where removing
                // the already running callback has no effect.
                l_oDelayHandler.removeCallbacks(l_oDelayRunnable);
            }
        });

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), before call handler.postDelayed(runnable, 4000)");
        // The runnable fires after 5000 ms. The dismiss listener removes it, so if the dialog is
        // dismissed before then, cleanup and exit do not run from here.
        l_oDelayHandler.postDelayed(l_oDelayRunnable, 5000);

        PJoinMeetingDialog.GetPhysicalGUI().Log("PWebcamContainerWnd -- OnSilentClose(), exit");
    }
}

package com.alvarix.turbomeeting80;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;
import java.io.File;
import java.util.ArrayList;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

/**
 * Activity that shows the webcam view and handles the audio drop-down and the "more" popup menus.
 * Item IDs are offsets from Menu.FIRST, and each menu's listener matches on those same offsets, so
 * the two sides must be changed together.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {
	
    private Button m_oBottomMoreButton;
    private Button m_oMoreButton;
    /**
     * Set to true when a mute-all or unmute-all request is sent from the audio menu.
     */
    private boolean m_bUpdateMuteUnmuteAllStatus;
    /**
     * Set to true when a raise-hand or lower-hand request is sent from the "more" menu.
     */
    private boolean m_bUpdateRaiseHandStatus;
    private boolean m_bShowCallInfoPanel;
    private boolean m_bShowAboutPanel;
    
    private static Context    	m_oContext = null;
    private Button m_oAudioDropdownButton;
    
    /**
     * Builds the audio menu from the state at the moment it opens, meaning the current audio mode,
     * the host controls and the output device. A mode change made while the menu is open is not
     * reflected in the items.
     */
    public void ShowMenuOnAudioButtonClicked()
    {
        final int   iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
        final int   iParticipantID = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
        final AudioMode   oAudioMode = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetAudioMode();
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
        ContextThemeWrapper ctw = new ContextThemeWrapper( this.m_oContext, R.style.popupMenuStyle);
        
        PopupMenu popupMenu = new PopupMenu(ctw, m_oAudioDropdownButton);
        
        OptionToControlParticipant   oOptionToControlParticipant = PJoinMeetingDialog.GetPhysicalGUI().GetOptionToControlParticipant(iUserId,iParticipantID);
        
        // Mute all takes precedence over unmute all, so the menu never offers both at once.
        if (oOptionToControlParticipant.getM_bMuteAll())
        {
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+6, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::OnInitDialog.MuteAll"));
        }
        else if (oOptionToControlParticipant.getM_bUnmuteAll())
        {
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+7, Menu.NONE, PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::OnInitDialog.UnmuteAll"));
        }
    
        // When audio mode selection is disabled, only the switch between auto-talk and
        // push-to-talk is offered. No telephone item is added.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetDisableAudioModeSelection())
        {
            if (oAudioMode == AudioMode.MIC_AUTO_TALK)
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+12, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Changetopush-to-talk"));
            }
            else if (oAudioMode == AudioMode.MIC_PUSH_TO_TALK)
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+10, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
            }
        }
        else
        {
            // Each mode offers the ways out of that mode. Telephone mode also offers the
            // conference call information.
            if (oAudioMode == AudioMode.MIC_AUTO_TALK)
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+9, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUsePhone"));
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+12, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.Changetopush-to-talk"));
            }
            else if (oAudioMode == AudioMode.USE_TELEPHONE )
            {
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+8, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.PConferenceCallInfoDialog::OnInitDialog.ConferenceCallInformation"));
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+10, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
            }
            else if (oAudioMode == AudioMode.MIC_PUSH_TO_TALK )
            {
                // FIRST+11 does the same as FIRST+10 (telephone off, auto-talk mic). It is a
                // separate ID so that the push-to-talk menu has its own entry.
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+11, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUseMic"));
                popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+9, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("PCGUI.CScreenShare::OnNMRclickAttendeeList.ChangeToUsePhone"));
            }
        }
        
        // A Bluetooth device replaces the speaker toggle. While one is in use, the only device
        // choice is to switch back to internal audio.
        if (IsBluetoothAudioDeviceUsed())
        {
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+16, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("IOSGUI.PToolsMenuViewController::UpdateAudioMenuList.UseInternalAudioDevice"));
        }
        else
        {
            // The loudspeaker toggle appears only on phones. Tablets get only the Bluetooth
            // choice.
            if (!PUtility.isTablet(m_oContext)) // android phone
            {
                if (IsLoudSpeakerOn())
                    popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+14, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::UpdateToolsList.TurnOffSpeaker"));
                else
                    popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+13, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("AndroidGUI.PSharingScreenDialog::UpdateToolsList.TurnOnSpeaker"));
            }
            popupMenu.getMenu().add(Menu.NONE, Menu.FIRST+15, Menu.NONE, PJoinMeetingDialog.m_oPhysicalGUI.GetTranslation("IOSGUI.PToolsMenuViewController::UpdateAudioMenuList.UseBluetoothAudioDevice"));
        }
        
        // show() only displays the popup. The listener attached right after it is in place before
        // any item click can reach the UI thread.
        popupMenu.show();
        
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            // Read again when the listener is created, so the handler uses the IDs current at
            // menu-open time.
            int   iUserId = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserId();
            int   iParticipantID= PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().GetMyTelephoneParticipantId();
            boolean   bUpdateAttendeeList = true;  
            
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                
                switch (item.getItemId()){
                    case Menu.FIRST:
                    case Menu.FIRST+4:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(iUserId);
                        break;
                    case Menu.FIRST+1: 
                    case Menu.FIRST+5:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(iUserId);
                        break;
                    case Menu.FIRST+2: 
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(true, iParticipantID, iUserId);
                        break;
                    case Menu.FIRST+3:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteTelephoneParticipant(false, iParticipantID, iUserId);
                        break;
                    // The mute-all and unmute-all items pass 0 instead of iUserId.
                    case Menu.FIRST+6: 
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().MuteParticipant(0);
                        m_bUpdateMuteUnmuteAllStatus = true;
                        break;
                    case Menu.FIRST+7:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UnmuteParticipant(0);
                        m_bUpdateMuteUnmuteAllStatus = true;
                        break;
                    // The call info panel replaces the attendee list refresh for this item.
                    case Menu.FIRST+8:
                        m_bShowCallInfoPanel = true;
                        ShowHideDialogs(5);
                        bUpdateAttendeeList = false;
                        break;
                    case Menu.FIRST+9:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(true);
                        break;
                    case Menu.FIRST+10:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_AUTO_TALK, (short) iUserId);
                        break;
                    case Menu.FIRST+11:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_AUTO_TALK, (short) iUserId);
                        break;
                    case Menu.FIRST+12:
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().UseTelephone(false);
                        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio().SetMicAudioMode(AudioMode.MIC_PUSH_TO_TALK, (short) iUserId);
                        break;
                    case Menu.FIRST+13:
                        TurnOnLoudSpeaker();
                        break;
                    case Menu.FIRST+14:
                        TurnOffLoudSpeaker();
                        break;
                    case Menu.FIRST+15:
                        UseBluetoothAudioDevice();
                        break;
                    case Menu.FIRST+16:
                        UseInternalAudioDevice();
                        break;
                }
                
                // Every audio item except the call info panel refreshes the attendee list
                // afterwards.
                if (bUpdateAttendeeList)
                    UpdateAttendeeList();
                
                return false;
            }
        });
    }
    
    private int     getQuadrant(PointF oPoint) {                              
        Point m = getMid();                                              
        if (oPoint.x < m.x && oPoint.y < m.y) return 1;                         
        else if (oPoint.x > m.x && oPoint.y < m.y) return 2;                    
        else if (oPoint.x > m.x && oPoint.y > m.y) return 3;                    
        else if (oPoint.x < m.x && oPoint.y > m.y) return 4;                    
        return 0;        
    }                                                                     

    private Point   getMid() {
        Point oPoint = new Point();
        return oPoint;                                   
    }                   
    
    /**
     * Handler for the "more" menu. Every handled item except the About panel falls through to
     * refresh the controller items and the chat-to list.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        
        switch (item.getItemId()){
            
        case Menu.FIRST:
            OnRequestToStartCamera();
            break;
        case Menu.FIRST+1:
            OnRequestToStopCamera();
            break;
        // Raising and lowering the hand only send the request. The flag marks that the hand status
        // shown needs updating.
        case Menu.FIRST+3:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().LowerMyHand();
            m_bUpdateRaiseHandStatus = true;
            break;
        case Menu.FIRST+4:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RaiseMyHand();
            m_bUpdateRaiseHandStatus = true;
            break;
        case Menu.FIRST+5:
            PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendCtlAltDel();
            break;
        // Close-and-lock is sent only after the user confirms. Cancel or back just closes the
        // dialog.
        case Menu.FIRST+6:
            {
                PCustomAlertDialog oAlertDlg =  new PCustomAlertDialog(this);
                oAlertDlg.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.LockCloseMessageTitle"));
                oAlertDlg.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.LockCloseMessageContent"));
                oAlertDlg.setCancelable(true);
                oAlertDlg.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), 
                        new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendCloseAndLock();
                    }
                });
                
                oAlertDlg.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), 
                                new DialogInterface.OnClickListener() {
        
                             public void onClick(DialogInterface dialog, int id) {
        
                                  dialog.cancel();
                             }
                });
        
                oAlertDlg.create().show();
                
            }
            
            break;
        // FIRST+7 and FIRST+8 show the same confirmation text. They differ only in the flag passed
        // to SendReboot: false here, true below.
        case Menu.FIRST+7:
            {
                PCustomAlertDialog oAlertDlg =  new PCustomAlertDialog(this);
                oAlertDlg.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageTitle"));
                oAlertDlg.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageContent"));
                oAlertDlg.setCancelable(true);
                oAlertDlg.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), 
                        new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendReboot(false);
                    }
                });
                
                oAlertDlg.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), 
                        new DialogInterface.OnClickListener() {
        
                             public void onClick(DialogInterface dialog, int id) {
        
                                  dialog.cancel();
                             }
                });
        
                oAlertDlg.create().show();
                
            }
            
            break;
        case Menu.FIRST+8:
            {
                PCustomAlertDialog oAlertDlg =  new PCustomAlertDialog(this);
                oAlertDlg.setTitle(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageTitle"));
                oAlertDlg.setMessage(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("Client.ClientController::ProcessInboundMeetingPacket.ForceRebootMessageContent"));
                oAlertDlg.setCancelable(true);
                oAlertDlg.setPositiveButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), 
                        new DialogInterface.OnClickListener() {
                    
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PJoinMeetingDialog.GetVirtualGUI().getM_oVViewerFrameDialog().SendReboot(true);
                    }
                });
                
                oAlertDlg.setNegativeButton(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.CANCEL"), 
                        new DialogInterface.OnClickListener() {
        
                             public void onClick(DialogInterface dialog, int id) {
        
                                  dialog.cancel();
                             }
                });
        
                oAlertDlg.create().show();
                
            }
            
            break;
        case Menu.FIRST+9:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StartToBlankRemoteScreen();
            break;
        case Menu.FIRST+10:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().StopBlankingRemoteScreen();
            break;
        case Menu.FIRST+11:
            
            PrepareAndSendLogFileToSupport(ReasonToSendLogFile.SEND_LOG_FILE_MANUAL);
            break;
        // Returns early, so UpdateControllerItems and UpdateAttendeeListForChatTo are skipped for
        // the About panel.
        case Menu.FIRST+12:
            m_bShowAboutPanel = true;
            ShowHideDialogs(4);
            return false;
        // On phones in portrait the bottom "more" button anchors the list. Tablets and landscape
        // phones use the top one. Host change at FIRST+16 follows the same rule.
        case Menu.FIRST+13:
            if (PUtility.isTablet(m_oContext))
                UpdateChangePresenterParticipant(m_oMoreButton);
            else
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    UpdateChangePresenterParticipant(m_oBottomMoreButton);
                else
                    UpdateChangePresenterParticipant(m_oMoreButton);
            }
            break;
        case Menu.FIRST+14:
            UpdateAttendeeList();
            ShowHideDialogs(2);
            break;
        case Menu.FIRST+16:
            if (PUtility.isTablet(m_oContext))
                UpdateChangeHostParticipant(m_oMoreButton);
            else
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                    UpdateChangeHostParticipant(m_oBottomMoreButton);
                else
                    UpdateChangeHostParticipant(m_oMoreButton);
            }
            break;
        case Menu.FIRST+17:
            PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().RequestToBePresenter();
            break;
        }
        
        UpdateControllerItems();
        UpdateAttendeeListForChatTo();
        
        return false;
    }
    
    /**
     * Zips the client files that exist into report.zip, then asks the meeting layer to send the
     * log for the given reason.
     */
    private void PrepareAndSendLogFileToSupport(ReasonToSendLogFile oReason)
    {
        try {
            File oCacheXMLFile      = new File("/sdcard/Turbomeeting/Cache.xml");
            File oLogFile           = new File("/sdcard/Turbomeeting/rsp1024h.txt");
            File oLogBakFile        = new File("/sdcard/Turbomeeting/rsp1024h.bak");    
            File oLogBakBakFile     = new File("/sdcard/Turbomeeting/rsp1024h.bak.bak");    
            File oACRALogFile       = new File("/sdcard/Turbomeeting/acra-dump.txt");
            File oReportFile        = new File("/sdcard/Turbomeeting/report.zip");
            
            ArrayList<File> oFileList = new ArrayList<File>();
            
            // Each file is added only if it exists, so the archive holds whatever subset is
            // currently present.
            if (oCacheXMLFile.exists())
                oFileList.add(oCacheXMLFile);
            
            if (oLogFile.exists())
                oFileList.add(oLogFile);
            
            if (oLogBakFile.exists())
                oFileList.add(oLogBakFile);
            
            if (oLogBakBakFile.exists())
                oFileList.add(oLogBakBakFile);
            
            if (oACRALogFile.exists())
                oFileList.add(oACRALogFile);
            
            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            
            // An earlier report.zip is deleted first so that its entries are not carried into the
            // new archive.
            if (oReportFile.exists())
                oReportFile.delete();
            
            ZipFile oZipFile = new ZipFile(oReportFile);
            
            oZipFile.addFiles(oFileList, parameters); 
            
        } catch (ZipException e) {
            e.printStackTrace();
        } 
        
        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().SendLogFileToSupport(oReason);
    }

    /**
     * Hides the status bar. On API 16 and newer it also hides the action bar.
     */
    public void SetFullScreenMode()
    {
        // Before API 16 the system UI visibility flags are unavailable, so only the window flag is
        // set.
        if(Build.VERSION.SDK_INT < 16) {
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            final View decorView = this.getWindow().getDecorView();
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lays the content out as if the status
            // bar were absent. The layout then does not jump when the bar is shown or hidden.
            decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            
            this.getActionBar().hide();
        }
    }
            
   
}

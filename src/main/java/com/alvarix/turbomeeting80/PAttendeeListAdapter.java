package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the meeting window's participant list: the name with a host / presenter marker, and
 * the participant's audio icon. The list is owned by the meeting window, which changes it and
 * then calls notifyDataSetChanged.
 */
public class PAttendeeListAdapter extends ArrayAdapter<Participant> {
    private Activity m_oActivity;
    private int m_iLayoutResourceId;

    public PAttendeeListAdapter(Activity oActivity, int iLayoutResourceId, ArrayList<Participant> aParticipants) {
        super(oActivity, iLayoutResourceId, aParticipants);
        m_oActivity = oActivity;
        m_iLayoutResourceId = iLayoutResourceId;
    }

    @Override
    public View getView(int iPosition, View oConvertView, ViewGroup oParent) {
        View oRow = oConvertView;
        if (oRow == null) {
            oRow = m_oActivity.getLayoutInflater().inflate(m_iLayoutResourceId, oParent, false);
        }
        Participant oParticipant = getItem(iPosition);

        // User type bits: 1 host, 4 presenter.
        String sName = oParticipant.getM_sUserName();
        String sRole = "";
        if ((oParticipant.getM_iUserType() & 1) != 0) {
            sRole = PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Host");
        }
        if ((oParticipant.getM_iUserType() & 4) != 0) {
            sRole += (sRole.isEmpty() ? "" : ", ")
                    + PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CScreenShare::UpdateAttendeeList.Presenter");
        }
        ((TextView) oRow.findViewById(R.id.attendee_name)).setText(sRole.isEmpty() ? sName : sName + " (" + sRole + ")");

        ImageView oAudioIcon = (ImageView) oRow.findViewById(R.id.attendee_audio_icon);
        int iIcon = GetAudioIcon(oParticipant.getM_iAudioMode(), oParticipant.getM_iAudioStatus());
        if (iIcon == 0) {
            oAudioIcon.setVisibility(View.GONE);
        } else {
            oAudioIcon.setImageResource(iIcon);
            oAudioIcon.setVisibility(View.VISIBLE);
        }

        return oRow;
    }

    /**
     * The same icons the meeting window's audio button shows. Muted by both is tested first, since
     * that status also has the host bit set. 0 for an audio mode without an icon.
     */
    static int GetAudioIcon(AudioMode oAudioMode, int iAudioStatus) {
        boolean bBySelf = (iAudioStatus & (ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF
                | ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_COMPUTER)) != 0;
        boolean bByHost = (iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_HOST) != 0;
        boolean bBoth = bByHost && (iAudioStatus & ModuleVirtualGUIConstants.AUDIO_STATUS_MUTED_BY_SELF) != 0;

        if (oAudioMode == AudioMode.USE_TELEPHONE) {
            return bBoth ? R.drawable.phone_mute_by_both32 : bByHost ? R.drawable.phone_mute_by_host32
                    : bBySelf ? R.drawable.phone_mute_by_self32 : R.drawable.phone_unmute32;
        }
        if (oAudioMode != AudioMode.MIC_AUTO_TALK && oAudioMode != AudioMode.MIC_PUSH_TO_TALK) {
            return 0;
        }
        if (bBoth) {
            return R.drawable.mic_mute_by_both32;
        }
        if (bByHost) {
            return R.drawable.mic_mute_by_host32;
        }
        if (bBySelf) {
            return R.drawable.mic_mute_by_self32;
        }
        return oAudioMode == AudioMode.MIC_PUSH_TO_TALK ? R.drawable.push_to_talk_white : R.drawable.mic_unmute32;
    }
}

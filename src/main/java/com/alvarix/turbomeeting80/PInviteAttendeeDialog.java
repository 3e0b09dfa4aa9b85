/*
 * Shows an invitation for one scheduled meeting and lets the user mail it or copy it. onCreate
 * picks the meeting from the intent's MeetingId through the virtual GUI's scheduled dialog and
 * closes the window when that selection fails. onStart then reads the topic, join URL and password
 * from GUIMeeting and the formatted id from the physical GUI. Both buttons build an
 * InviteParameter with CreateInviteParameter, ask the physical GUI to compose the mail, and read
 * the finished body back from it, so the selection in onCreate has to come before any of these
 * reads.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Invitation to the scheduled meeting given by the int extra "MeetingId": join URL, meeting id and
 * password, with Email (the mail chooser) and Copy (the clipboard). The core is first asked to
 * describe that meeting through GUIMeeting, as it does for the meeting that runs.
 */
public class PInviteAttendeeDialog extends Activity {
    private TextView m_oTitleTextView;
    private Button m_oBackButton;
    private TextView m_oInvitationTextView;
    private Button m_oEmailButton;
    private Button m_oCopyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.p_invite_attendee_dialog);

        Typeface oFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface oBoldFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oBackButton = (Button) findViewById(R.id.back_button);
        m_oInvitationTextView = (TextView) findViewById(R.id.textview_invitation);
        m_oEmailButton = (Button) findViewById(R.id.button_email);
        m_oCopyButton = (Button) findViewById(R.id.button_copy);

        m_oTitleTextView.setTypeface(oBoldFontTypeface);
        m_oInvitationTextView.setTypeface(oFontTypeface);
        // Only the invitation text gets the normal size from PUtility, set in sp so that it
        // follows the user's font scale.
        m_oInvitationTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, PUtility.GetNormalTextSize(this));
        m_oEmailButton.setTypeface(oBoldFontTypeface);
        m_oCopyButton.setTypeface(oBoldFontTypeface);

        // A meeting that is no longer scheduled has no invitation.
        if (!PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().SelectScheduledMeeting(getIntent().getIntExtra("MeetingId", 0))) {
            // The return skips wiring the buttons for a window that is already closing. A missing
            // MeetingId extra is read as 0 and goes through the same selection.
            finish();
            return;
        }

        m_oBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        m_oEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteParameter oInviteParameter = CreateInviteParameter();
                // The body is read back from the physical GUI right after CreateEmailMessage, so
                // these two calls must stay in this order.
                PJoinMeetingDialog.GetPhysicalGUI().CreateEmailMessage(oInviteParameter, true, true);
                String strEmailBody = PJoinMeetingDialog.GetPhysicalGUI().getM_sEmailInvitationMessageBody();
                // The subject is built from the same parameter object as the body, so both
                // describe the same meeting.
                String strEmailSubject = new EmailInvitation().CreateEmailSubject(oInviteParameter);
                String[] strEmailAddresses = {""};

                Intent oIntent = new Intent(Intent.ACTION_SEND);
                oIntent.putExtra(Intent.EXTRA_EMAIL, strEmailAddresses);
                oIntent.putExtra(Intent.EXTRA_SUBJECT, strEmailSubject);
                oIntent.putExtra(Intent.EXTRA_TEXT, strEmailBody);
                // The message/rfc822 type makes the chooser offer the apps that handle mail
                // messages.
                oIntent.setType("message/rfc822");
                startActivity(Intent.createChooser(oIntent, "Choose app to send email:"));
            }
        });

        m_oCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy builds the same body as Email but makes no subject.
                PJoinMeetingDialog.GetPhysicalGUI().CreateEmailMessage(CreateInviteParameter(), true, true);
                String strEmailBody = PJoinMeetingDialog.GetPhysicalGUI().getM_sEmailInvitationMessageBody();

                ClipboardManager oAndroidClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The body replaces the clipboard's current primary clip as plain text. The label
                // describes the clip and is not part of what gets pasted.
                oAndroidClipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", strEmailBody));
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // The texts are set in onStart, so they are read again each time the window comes back to
        // the front.
        GUISystem oGUISystem = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem();
        GUIMeeting oGUIMeeting = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting();

        m_oTitleTextView.setText(oGUISystem.GetTranslation("PCGUI.BUTTON.INVITE_ATTENDEE"));
        m_oEmailButton.setText(oGUISystem.GetTranslation("PCGUI.BUTTON.EMAIL"));
        m_oCopyButton.setText(oGUISystem.GetTranslation("PCGUI.BUTTON.COPY"));

        String strJoinMeetingURL = oGUIMeeting.GetJoinMeetingURL();
        if (!strJoinMeetingURL.contains("http://") && !strJoinMeetingURL.contains("https://")) {
            strJoinMeetingURL = (oGUISystem.GetSSLOnly() || oGUISystem.GetUseSSLManageWeb() ? "https://" : "http://") + strJoinMeetingURL;
        }

        String strMeetingPassword = oGUIMeeting.GetMeetingPassword();
        // The translated no-password text replaces an empty password only on screen.
        // CreateInviteParameter still passes the raw, empty password.
        if (strMeetingPassword.length() == 0) {
            strMeetingPassword = oGUISystem.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.NoPassword");
        }

        // The layout is the topic, a blank line, the join prompt, the URL, a blank line, then the
        // meeting-id line and the password line, each label followed by one space. The screen
        // shows the physical GUI's formatted id, while the mail gets GetMeetingId as a decimal
        // string.
        m_oInvitationTextView.setText(oGUIMeeting.GetMeetingTopic() + "\n\n"
                + oGUISystem.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessageStart1") + "\n"
                + strJoinMeetingURL + "\n\n"
                + oGUISystem.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage4") + " "
                + PJoinMeetingDialog.GetPhysicalGUI().GetFormatedMeetingId() + "\n"
                + oGUISystem.GetTranslation("PCGUI.CInviteAttendee_::OnInitDialog.JoinMessage3") + " " + strMeetingPassword);
    }

    /**
     * The invitation's data, filled as the meeting window's Invite panel fills it.
     */
    private InviteParameter CreateInviteParameter() {
        GUIMeeting oGUIMeeting = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting();
        GUIAudio oGUIAudio = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIAudio();
        MeetingType eMeetingType = oGUIMeeting.GetMeetingType();

        InviteParameter oInviteParameter = new InviteParameter();
        // The panelist, current-time and recurring flags are always false here. View-only follows
        // the meeting type and is true only for SEMINAR.
        oInviteParameter.setM_bInvitePanelist(false);
        oInviteParameter.setM_bCurrentTime(false);
        oInviteParameter.setM_bViewOnly(eMeetingType == MeetingType.SEMINAR);
        oInviteParameter.setM_bIsRecurring(false);
        // The invitation's type codes are the meeting type values 0 to 4 and 6; streaming has none.
        if (eMeetingType != MeetingType.STREAMING && eMeetingType != MeetingType.MEETING_TYPE_INVALID) {
            // For STREAMING or MEETING_TYPE_INVALID, the type code keeps whatever value
            // InviteParameter starts with.
            oInviteParameter.setM_iMeetingType(eMeetingType.swigValue());
        }
        oInviteParameter.setM_sJoinMeetingUrlForEmail(oGUIMeeting.GetJoinMeetingURLForEmail());
        oInviteParameter.setM_sJoinViewOnlyURL(oGUIMeeting.GetJoinViewOnlyURL());
        oInviteParameter.setM_sMeetingSubject(oGUIMeeting.GetMeetingTopic());
        oInviteParameter.setM_sMeetingId("" + oGUIMeeting.GetMeetingId());
        oInviteParameter.setM_sPassword(oGUIMeeting.GetMeetingPassword());
        // The non-PBX call number and access code are always set. The PBX pair below is added only
        // when GetIntegrateWithPBX is true.
        oInviteParameter.setM_sCallNumber(oGUIAudio.GetCallNumberWithoutPBX());
        oInviteParameter.setM_sOneTapDial(oGUIAudio.GetOneTapDial());
        oInviteParameter.setM_sAttendeeAccessCode(oGUIAudio.GetAttendeeAccessCodeWithoutPBX());
        oInviteParameter.setM_bUseIntegratedAudio(oGUIMeeting.GetUseIntegratedAudio());
        if (oGUIAudio.GetIntegrateWithPBX()) {
            oInviteParameter.setM_sPBXCallNumber(oGUIAudio.GetCallNumber());
            oInviteParameter.setM_sPBXAttendeeAccessCode(oGUIAudio.GetAttendeeAccessCode());
        }
        return oInviteParameter;
    }
}

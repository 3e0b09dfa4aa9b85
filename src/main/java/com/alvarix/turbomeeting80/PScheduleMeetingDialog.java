/*
 * Loads the meeting named by the MeetingId extra from the physical GUI's scheduled list into two
 * edit fields. Back discards the edits, while Save sends them with the id to the virtual GUI's
 * scheduled dialog. The lookup happens once, in onCreate. onStart only refreshes the translated
 * labels, so coming back to this window never overwrites what the user has typed.
 */
package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Edits the title and subject of the scheduled meeting given by the int extra "MeetingId". Save
 * hands them to the core and returns to the Home screen below, which reloads its list.
 */
public class PScheduleMeetingDialog extends Activity {
    /**
     * Kept from onCreate because the Save listener needs it long after the intent was read.
     */
    private int m_iMeetingId;

    private TextView m_oTitleTextView;
    private Button m_oBackButton;
    private TextView m_oMeetingTitleTextView;
    private EditText m_oMeetingTitleEditText;
    private TextView m_oMeetingSubjectTextView;
    private EditText m_oMeetingSubjectEditText;
    private Button m_oSaveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.p_schedule_meeting_dialog);

        Typeface oFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface oBoldFontTypeface = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());

        m_oTitleTextView = (TextView) findViewById(R.id.title_textview);
        m_oBackButton = (Button) findViewById(R.id.back_button);
        m_oMeetingTitleTextView = (TextView) findViewById(R.id.textview_meeting_title);
        m_oMeetingTitleEditText = (EditText) findViewById(R.id.meeting_title_edittext);
        m_oMeetingSubjectTextView = (TextView) findViewById(R.id.textview_meeting_subject);
        m_oMeetingSubjectEditText = (EditText) findViewById(R.id.meeting_subject_edittext);
        m_oSaveButton = (Button) findViewById(R.id.save_button);

        m_oTitleTextView.setTypeface(oBoldFontTypeface);
        m_oMeetingTitleTextView.setTypeface(oBoldFontTypeface);
        m_oMeetingTitleEditText.setTypeface(oFontTypeface);
        m_oMeetingSubjectTextView.setTypeface(oBoldFontTypeface);
        m_oMeetingSubjectEditText.setTypeface(oFontTypeface);
        m_oSaveButton.setTypeface(oBoldFontTypeface);

        // A missing extra is read as 0, which the lookup then treats like any other id.
        m_iMeetingId = getIntent().getIntExtra("MeetingId", 0);
        ScheduledMeeting oScheduledMeeting = FindScheduledMeeting(m_iMeetingId);
        // A meeting that is no longer scheduled cannot be edited.
        if (oScheduledMeeting == null) {
            finish();
            return;
        }
        // The fields are filled here and not in onStart, so typed text survives the window going
        // to the background.
        m_oMeetingTitleEditText.setText(oScheduledMeeting.getM_sMeetingTitle());
        m_oMeetingSubjectEditText.setText(oScheduledMeeting.getM_sMeetingSubject());

        m_oBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the window without saving, and the edits are dropped.
                finish();
            }
        });

        m_oSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever the fields hold, empty strings included. Nothing here checks the
                // values.
                PJoinMeetingDialog.GetVirtualGUI().getM_oVScheduledDialog().UpdateScheduledMeeting(m_iMeetingId,
                        m_oMeetingTitleEditText.getText().toString(), m_oMeetingSubjectEditText.getText().toString());
                finish();
                // Called right after finish, so the slide animation applies to this window
                // closing.
                overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // The labels are set in onStart, so they are translated again whenever the window returns.
        m_oTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.CInitialMenuDialog::CinitialMenuDialig.Edit"));
        m_oMeetingTitleTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PScheduleMeetingDialog.InitializeLayout.MeetingTitle"));
        m_oMeetingSubjectTextView.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PScheduleMeetingDialog.InitializeLayout.MeetingSubject"));
        m_oSaveButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("AndroidGUI.PScheduleMeetingDialog.InitializeLayout.Save"));
    }

    /**
     * A linear search over the physical GUI's current list. It returns the first entry whose id
     * matches, or null when none does, which includes an empty list.
     */
    private static ScheduledMeeting FindScheduledMeeting(int iMeetingId) {
        ScheduledMeetingVector oScheduledMeetingVector = PJoinMeetingDialog.GetPhysicalGUI().GetScheduledMeetingList();
        for (int i = 0; i < oScheduledMeetingVector.size(); i++) {
            if (oScheduledMeetingVector.get(i).getM_iMeetingId() == iMeetingId) {
                return oScheduledMeetingVector.get(i);
            }
        }
        return null;
    }
}

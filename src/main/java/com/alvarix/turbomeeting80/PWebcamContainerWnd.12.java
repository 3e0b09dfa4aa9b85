package com.alvarix.turbomeeting80;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Activity that holds the webcam view and hosts the chat panel, the presenter request prompt and
 * the poll response panel.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements  MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback
{
    private static Context m_oContext;

    private LinearLayout m_ChatLayout;
    /**
     * Static, so a pending blink is shared by every instance of this window and outlives
     * recreating the activity.
     */
    private static boolean m_oBlinkFlag = false;
    private Button m_oChatButton;
    private RelativeLayout m_oToolbarRelativeLayout;
    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private Runnable m_oAnimationRunnable;
    private boolean m_bShowChatPanel;
    /**
     * Static, so the chat target chosen here is shared across instances of this window.
     */
    private static int m_iChatoToUserId;
    private static int m_iChatToFromUserId;

    private LinearLayout m_PollingResponseLayout;
    private TextView m_oPollingResponseTitleTextView;
    private TextView m_oPollingResponseQuestionTextView;
    private TextView m_oPollingResponseAnsQuoteTextView;
    private RadioGroup m_oPollingResponseSingleResponseRadioGroup;
    private RadioButton m_oPollingResponseChoice0RadioButton;
    private RadioButton m_oPollingResponseChoice1RadioButton;
    private RadioButton m_oPollingResponseChoice2RadioButton;
    private RadioButton m_oPollingResponseChoice3RadioButton;
    private RadioButton m_oPollingResponseChoice4RadioButton;

    /**
     * -1 means no single choice is selected. Values 0 to 4 index the five radio buttons.
     */
    private short m_iPollingResponseSingleOptionSelected;
    private LinearLayout m_oPollingResponseSingleResponseLinearLayout;

    private LinearLayout m_oPollingResponseMultipleResponsesLinearLayout;
    private CheckBox m_oPollingResponseChoice0Checkbox;
    private CheckBox m_oPollingResponseChoice1Checkbox;
    private CheckBox m_oPollingResponseChoice2Checkbox;
    private CheckBox m_oPollingResponseChoice3Checkbox;
    private CheckBox m_oPollingResponseChoice4Checkbox;

    PollingQuestion m_oPollingQuestion;
    private int m_iSendResponseToUserId;

    private Handler m_oToolbarHandler;



    public void OnRequestToBePresenter() {


        // In a REMOTE_HAND meeting the presenter changes at once, with no confirmation.
        if (PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.REMOTE_HAND){
            Participant uParticpant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantToBePresenter();
            PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(uParticpant.getM_iUserId(),uParticpant.getM_sUserUid());

            return;
        }

        if (!PJoinMeetingDialog.GetPhysicalGUI().getM_bShowChangeToBePresenter())
            return;

        // Final so the Yes listener can use the same participant after the dialog returns.
        final Participant uParticpant = PJoinMeetingDialog.GetPhysicalGUI().GetParticipantToBePresenter();


        PCustomAlertDialog oMakeMePresenterDialog = new PCustomAlertDialog(this);
        oMakeMePresenterDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PhysicalGUI::ProcessMessage.RequestPresenter"));
        oMakeMePresenterDialog.setMessage(uParticpant.getM_sUserName() + " " + PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PhysicalGUI::ProcessMessage.WantPresenterPermission"));
        // Neither back nor an outside touch dismisses the dialog, so the user has to answer Yes or
        // No.
        oMakeMePresenterDialog.setCancelable(false);

        String YesLabel = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PConfirmFileOverWriteDialog::OnInitDialog.Yes");
        String NoLabel = PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.PConfirmFileOverWriteDialog::OnInitDialog.No");

        oMakeMePresenterDialog.setPositiveButton(YesLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                PJoinMeetingDialog.GetVirtualGUI().getM_oVHostControlDialog().ChangePresenter(uParticpant.getM_iUserId(),uParticpant.getM_sUserUid());

            }
        });

        oMakeMePresenterDialog.setNegativeButton(NoLabel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        AlertDialog oConfirmAlertDialog = oMakeMePresenterDialog.create();
        oConfirmAlertDialog.setCanceledOnTouchOutside(false);
        oConfirmAlertDialog.show();
    }


    /**
     * Handles an incoming chat message. It alerts the user by blinking the chat button, records
     * who to reply to, then passes the message on and refreshes the chat recipient list.
     */
    public void OnChatMessageUpdate()
    {
        ChatMessageStructure m_uChatMessageStructure = PJoinMeetingDialog.GetPhysicalGUI().getM_uChatMessageStructure();

        // Blinking starts only when the chat panel is hidden. An already open panel needs no
        // alert.
        if (m_ChatLayout.getVisibility() != View.VISIBLE) {
            m_oBlinkFlag = true;
        }

        m_bShowChatPanel = true;


        if (m_oBlinkFlag) {
            m_oToolbarRelativeLayout.setVisibility(View.VISIBLE);
            m_oToolbarRelativeLayout.bringToFront();
            // Remove any pending hide before posting, so only one hide is queued and the 6000 ms
            // timer restarts from this message.
            m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
            m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);

            // The bottom toolbar is shown only on phones in portrait, and not on a detected
            // Chromebook.
            if(!PUtility.isTablet(m_oContext) && (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) && PJoinMeetingDialog.m_bDetectedChromebookDevice == false) {
                m_oBottomToolbarRelativeLayout.setVisibility(View.VISIBLE);
                m_oBottomToolbarRelativeLayout.bringToFront();
                // Both toolbars share one runnable, so this repost just restarts the same 6000 ms
                // timer.
                m_oToolbarHandler.removeCallbacks(m_oAnimationRunnable);
                m_oToolbarHandler.postDelayed(m_oAnimationRunnable, 6000);
            }

            m_oChatButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat_flash, 0, 0);//Animation of Chat icon
            // Fades alpha 1 to 0 over 500 ms, then reverses. Each visible-hidden-visible cycle
            // takes one second, and it repeats until the chat button is clicked.
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            m_oChatButton.startAnimation(animation);

            // The listener is replaced each time a blink starts. Clicking stops the blink,
            // restores the plain icon and opens the chat panel.
            m_oChatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    v.clearAnimation();//stop animation while chat clicked

                    m_oChatButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.chat, 0, 0);
                    m_ChatLayout.setVisibility(View.VISIBLE);
                    ShowHideDialogs(1);

                    // Clearing the flag lets the next message that arrives while the panel is
                    // hidden start blinking again.
                    m_oBlinkFlag = false;
                }
            });

        }
        // The reply target stays 0 or -1 when the message used that value. Otherwise replies go
        // back to the sender rather than to the original recipient.
        if(m_uChatMessageStructure.getM_iToUserId()==0) {
            m_iChatoToUserId = 0;
        }
        else if(m_uChatMessageStructure.getM_iToUserId()==-1) {
            m_iChatoToUserId = -1;
        }
        else{
            m_iChatoToUserId = m_uChatMessageStructure.getM_iFromUserId();
        }

        m_iChatToFromUserId = m_uChatMessageStructure.getM_iFromUserId();

        OnChatMessageUpdate(m_uChatMessageStructure.getM_iFromUserId(), m_uChatMessageStructure.getM_iToUserId(), m_uChatMessageStructure.getM_sMessage());

        UpdateAttendeeListForChatTo();
    }
    /**
     * Validates the poll answer, builds the reply string and sends it to m_iSendResponseToUserId.
     */
    public void OnPollingResponseSubmitButtonClicked()
    {
        boolean bChecked = true;
        String strPollingResponse = "<__PollingResponse__>";
        // The reply is a fixed tag format that always carries all five choice tags, even when
        // fewer choices were shown. For example, poll 7 with the third option picked gives
        // <__PollingResponse__><__PollingId__>7</__PollingId__><__Choice0__>N</__Choice0__><__Choice1__>N</__Choice1__><__Choice2__>Y</__Choice2__>...
        // and so on through Choice4.
        strPollingResponse += "<__PollingId__>" + m_oPollingQuestion.getM_iPollingId() + "</__PollingId__>";
        if(m_oPollingQuestion.getM_sIsSingleResponse().equals("Y"))
        {
            // The value -1 means no radio choice has been made. Values 0 to 4 select the matching
            // Choice tag below.
            if (m_iPollingResponseSingleOptionSelected == -1)
            {
                PCustomAlertDialog oSelectAleastOneChoiceDialog = new PCustomAlertDialog(this);
                oSelectAleastOneChoiceDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
                oSelectAleastOneChoiceDialog.setMessage(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.CVoteDailog::OnBnClickedOk.SelectAleastOneChoice"));
                oSelectAleastOneChoiceDialog.setCancelable(false);

                oSelectAleastOneChoiceDialog.setPositiveButton(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog oConfirmAlertDialog = oSelectAleastOneChoiceDialog.create();
                oConfirmAlertDialog.setCanceledOnTouchOutside(false);
                oConfirmAlertDialog.show();
                // The warning dialog stays up, and the poll panel stays open so the user can pick
                // a choice and submit again.
                bChecked = false;
            }
            strPollingResponse += "<__Choice0__>" + ((m_iPollingResponseSingleOptionSelected == 0) ? "Y" : "N") + "</__Choice0__>";
            strPollingResponse += "<__Choice1__>" + ((m_iPollingResponseSingleOptionSelected == 1) ? "Y" : "N") + "</__Choice1__>";
            strPollingResponse += "<__Choice2__>" + ((m_iPollingResponseSingleOptionSelected == 2) ? "Y" : "N") + "</__Choice2__>";
            strPollingResponse += "<__Choice3__>" + ((m_iPollingResponseSingleOptionSelected == 3) ? "Y" : "N") + "</__Choice3__>";
            strPollingResponse += "<__Choice4__>" + ((m_iPollingResponseSingleOptionSelected == 4) ? "Y" : "N") + "</__Choice4__>";

        }
        else
        {
            if (!m_oPollingResponseChoice0Checkbox.isChecked() && !m_oPollingResponseChoice1Checkbox.isChecked() && !m_oPollingResponseChoice2Checkbox.isChecked() && !m_oPollingResponseChoice3Checkbox.isChecked() && !m_oPollingResponseChoice4Checkbox.isChecked())
            {
                PCustomAlertDialog oSelectAleastOneChoiceDialog = new PCustomAlertDialog(this);
                oSelectAleastOneChoiceDialog.setTitle(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetClientName());
                oSelectAleastOneChoiceDialog.setMessage(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.CVoteDailog::OnBnClickedOk.SelectMultipleChoice"));
                oSelectAleastOneChoiceDialog.setCancelable(false);

                oSelectAleastOneChoiceDialog.setPositiveButton(PJoinMeetingDialog.GetVirtualGUI().getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog oConfirmAlertDialog = oSelectAleastOneChoiceDialog.create();
                oConfirmAlertDialog.setCanceledOnTouchOutside(false);
                oConfirmAlertDialog.show();
                bChecked = false;



            }
            strPollingResponse += "<__Choice0__>" + ((m_oPollingResponseChoice0Checkbox.isChecked()) ? "Y" : "N") + "</__Choice0__>";
            strPollingResponse += "<__Choice1__>" + ((m_oPollingResponseChoice1Checkbox.isChecked()) ? "Y" : "N") + "</__Choice1__>";
            strPollingResponse += "<__Choice2__>" + ((m_oPollingResponseChoice2Checkbox.isChecked()) ? "Y" : "N") + "</__Choice2__>";
            strPollingResponse += "<__Choice3__>" + ((m_oPollingResponseChoice3Checkbox.isChecked()) ? "Y" : "N") + "</__Choice3__>";
            strPollingResponse += "<__Choice4__>" + ((m_oPollingResponseChoice4Checkbox.isChecked()) ? "Y" : "N") + "</__Choice4__>";
        }
        strPollingResponse += "</__PollingResponse__>";
        // The string is built even when validation failed, but it is sent, and the panel hidden,
        // only when at least one choice was made.
        if(bChecked) {
            PJoinMeetingDialog.GetVirtualGUI().getM_oVAttendeePollingDialog().RespondPolling(strPollingResponse, m_iSendResponseToUserId);
            m_PollingResponseLayout.setVisibility(View.GONE);
        }


    }
    /**
     * Loads the current poll question into the response panel. Only choices with non-empty text
     * are shown, as radio buttons for a single response or check boxes otherwise.
     */
    public void UpdatePollingResponseDialog()
    {
        m_oPollingQuestion = PJoinMeetingDialog.GetPhysicalGUI().getM_uPollingQuestion();
        m_iSendResponseToUserId = PJoinMeetingDialog.GetPhysicalGUI().getM_iSendResponseToUserId();
        m_oPollingResponseTitleTextView.setText("Vote");
        m_oPollingResponseQuestionTextView.setText(m_oPollingQuestion.getM_sQuestion());
        boolean bSingleResponse = false;
        if(m_oPollingQuestion.getM_sIsSingleResponse().equals("Y"))
        {
            m_oPollingResponseAnsQuoteTextView.setText("Please select one choice:");
            m_oPollingResponseSingleResponseLinearLayout.setVisibility(View.VISIBLE);
            m_oPollingResponseMultipleResponsesLinearLayout.setVisibility(View.GONE);
            bSingleResponse = true;
        }
        else
        {
            m_oPollingResponseAnsQuoteTextView.setText("Please select one or more choices:");
            m_oPollingResponseSingleResponseLinearLayout.setVisibility(View.GONE);
            m_oPollingResponseMultipleResponsesLinearLayout.setVisibility(View.VISIBLE);
        }

        // Every radio button and check box is cleared and hidden first, so nothing from an earlier
        // poll carries over.
        m_oPollingResponseChoice0RadioButton.setChecked(false);
        m_oPollingResponseChoice1RadioButton.setChecked(false);
        m_oPollingResponseChoice2RadioButton.setChecked(false);
        m_oPollingResponseChoice3RadioButton.setChecked(false);
        m_oPollingResponseChoice4RadioButton.setChecked(false);

        m_oPollingResponseChoice0RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice1RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice2RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice3RadioButton.setVisibility(View.GONE);
        m_oPollingResponseChoice4RadioButton.setVisibility(View.GONE);

        m_oPollingResponseChoice0Checkbox.setChecked(false);
        m_oPollingResponseChoice1Checkbox.setChecked(false);
        m_oPollingResponseChoice2Checkbox.setChecked(false);
        m_oPollingResponseChoice3Checkbox.setChecked(false);
        m_oPollingResponseChoice4Checkbox.setChecked(false);

        m_oPollingResponseChoice0Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice1Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice2Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice3Checkbox.setVisibility(View.GONE);
        m_oPollingResponseChoice4Checkbox.setVisibility(View.GONE);

        if(!m_oPollingQuestion.getM_sChoice0().isEmpty())
        {
            if(bSingleResponse)
            {
                // Two leading spaces separate the label from the button graphic.
                m_oPollingResponseChoice0RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice0());
                m_oPollingResponseChoice0RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice0Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice0());
                m_oPollingResponseChoice0Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice1().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice1RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice1());
                m_oPollingResponseChoice1RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice1Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice1());
                m_oPollingResponseChoice1Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice2().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice2RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice2());
                m_oPollingResponseChoice2RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice2Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice2());
                m_oPollingResponseChoice2Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice3().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice3RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice3());
                m_oPollingResponseChoice3RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice3Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice3());
                m_oPollingResponseChoice3Checkbox.setVisibility(View.VISIBLE);
            }
        }
        if(!m_oPollingQuestion.getM_sChoice4().isEmpty())
        {
            if(bSingleResponse)
            {
                m_oPollingResponseChoice4RadioButton.setText("  " + m_oPollingQuestion.getM_sChoice4());
                m_oPollingResponseChoice4RadioButton.setVisibility(View.VISIBLE);
            }
            else
            {
                m_oPollingResponseChoice4Checkbox.setText("  " + m_oPollingQuestion.getM_sChoice4());
                m_oPollingResponseChoice4Checkbox.setVisibility(View.VISIBLE);
            }
        }
        // Clears the group's own checked state as well, so no radio button starts out selected.
        m_oPollingResponseSingleResponseRadioGroup.clearCheck();

    }
}

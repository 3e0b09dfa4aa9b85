package com.alvarix.turbomeeting80;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * TargetApi only silences lint for calls above the minimum SDK. It adds no runtime check, so API
 * 21 calls made in this class still need a device at that level or higher.
 */
@TargetApi(21)
public class PWebcamContainerWnd extends Activity
        implements MessageEvent, PopupMenu.OnMenuItemClickListener, SurfaceHolder.Callback {

    /**
     * Static, so the value is shared by every instance of this Activity and survives after any one
     * instance is destroyed.
     */
    static private Context m_oContext;
    /**
     * Holds the most recent non-null saved state across instances. It is overwritten only when a
     * new saved state arrives.
     */
    static private Bundle m_oBundle;

    private LinearLayout m_AttendeeLayout;
    private LinearLayout m_PollingResponseLayout;
    private LinearLayout m_PollingResultLayout;
    private RelativeLayout m_InviteAttendeeLayout;
    private LinearLayout m_ChatLayout;
    private LinearLayout m_AboutLayout;
    private LinearLayout m_CallInfoLayout;

    private RelativeLayout m_oBottomToolbarRelativeLayout;
    private RelativeLayout m_oNonSpotlightWebcamContainerRelativeLayout;
    private RelativeLayout m_oDummyWebcam;
    private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;
    private ImageView m_oImageViewMinimize;
    private ImageView m_oEnlargeImageView;
    private RelativeLayout m_oFormatButtonRelativeLayout;
    private RelativeLayout m_oHDScreenshotButtonRelativeLayout;
    private RelativeLayout m_oLeftNavigationRelativeLayout;
    private RelativeLayout m_oAnnotationToolbarRelativeLayout;
    private RelativeLayout m_oAnnotationToolbarRelativeLandscapeLayout;
    private LinearLayout m_oAnnotationMoreButtonLinearLayout;
    private LinearLayout m_oAnnotationMoreButtonLandscapeLinearLayout;
    private PAnnotationDrawingView m_oPAnnotationDrawingView;

    private Button m_oLayout_A_Button;
    private Button m_oLayout_B_Button;
    private Button m_oLayout_C_Button;
    private Button m_oLayout_D_Button;
    private Button m_oHDScreenshotButton;
    private Button m_oChatButton;
    private Button m_oAttendeeButton;
    private Button m_oBecomePresenterButton;
    private Button m_oAudioButton;
    private Button m_oAudioDropdownButton;

    private ImageView m_oAboutLogoImageView;
    private TextView m_oAboutBuildNumberTextView;
    private Button m_oAboutCloseButton;
    private TextView m_oAboutTitleTextView;
    private TextView m_oAboutClientName;
    private LinearLayout m_oAboutDialogContentLinearLayout;

    private Button m_oMeetingIDButton;
    private Button m_oDesktopButton;
    private Button m_oMoreButton;
    private Button m_oCloseButton;
    private Button m_oBlankButton;
    private Button m_oBottomMeetingIDButton;
    private Button m_oBottomShareDesktopButton;
    private Button m_oBottomStartAnnotationButton;
    private Button m_oBottomMoreButton;
    private Button m_oBottomCloseButton;

    private Button m_oLeftNavigationButton;

    private Button m_oAnnotationStopButton;
    private Button m_oAnnotationPenButton;
    private Button m_oAnnotationHighlightButton;
    private Button m_oAnnotationSpotlightButton;
    private Button m_oAnnotationEraserButton;
    private Button m_oAnnotationMoreButton;
    private Button m_oAnnotationColorButton;

    private Button m_oAnnotationStopLandscapeButton;
    private Button m_oAnnotationPenLandscapeButton;
    private Button m_oAnnotationHighlightLandscapeButton;
    private Button m_oAnnotationSpotlightLandscapeButton;
    private Button m_oAnnotationEraserLandscapeButton;
    private Button m_oAnnotationMoreLandscapeButton;
    private Button m_oAnnotationColorLandscapeButton;

    private LinearLayout m_oColorLinearLayout;
    private TextView m_oBrushSizeTitleTextView;
    private SeekBar m_oBrushSizeSeekbar;
    private Button m_oGreenColorButton;
    private Button m_oBlueColorButton;
    private Button m_oBlackColorButton;
    private Button m_oPinkColorButton;
    private Button m_oOrangeColorButton;
    private Button m_oBrownColorButton;
    private Button m_oGrayColorButton;
    private Button m_oLightBlueColorButton;
    private Button m_oDarkGreenColorButton;

    private Button m_oInviteEmailButton;
    private Button m_oInviteCopyButton;
    private Button m_oInviteSMSButton;
    private Button m_oInviteAttendeeCloseButton;
    private EditText m_oInviteAttendeeEditText;
    private TextView m_oInviteAttendeeTitleTextView;
    private CheckBox m_oInvitePanelistCheckBox;
    private TextView m_oInviteByTextView;

    private Button m_oCallInfoCloseButton;
    private EditText m_oCallInfoEditText;
    private TextView m_oCallInfoTitleTextView;

    private TextView m_oChatTitleTextView;
    private EditText m_oChatHistoryEditText;
    private EditText m_oChatWindowEditText;
    private Button m_oChatCloseButton;
    private LinearLayout m_oChatAttendeeListLinearLayout;

    private TextView m_oAttendeeListTitleTextView;
    private Button m_oAttendeeListCloseButton;
    private LinearLayout m_oAttendeeListInviteButtonLayout;
    private Button m_oAttendeeListInviteButton;
    private Button m_oAttendeeListLowerAllHandButton;

    /**
     * Binds every view used by the webcam window and sets the screen orientation. It builds the
     * spotlight surface with its name strip, applies the custom fonts and stores any saved state
     * in the static bundle. It must run after the content view is set and before any handler that
     * uses these fields.
     */
    public void InitializeLayout(Bundle i_oSavedInstanceState) {

        PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetInitialMeetingType();
        if (PJoinMeetingDialog.m_bDetectedChromebookDevice) {
            // The order is required: landscape is requested first, and SCREEN_ORIENTATION_LOCKED
            // then keeps whatever rotation the screen is in. If the two calls were swapped, the
            // lock would take the current rotation and the landscape request would then replace
            // the lock.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        }
        else {
            // The sensor setting lets phones and tablets rotate freely. That is why both portrait
            // and landscape variants of the push-to-talk and annotation toolbars are bound below.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

        // The Activity's theme must provide an action bar. getActionBar() returns null when it
        // does not, and this call would throw before any view is bound.
        getActionBar().hide();

        // findViewById looks up views in the layout already set on this Activity. setContentView
        // must therefore run before this method, or every lookup here returns null and the first
        // setTypeface below throws.
        m_oWebcamContainerWndRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_container_wnd);

        m_oToolbarRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_controller_wnd);
        m_oBottomToolbarRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_toolbar_bottom);

        m_oSpotlightWebcamWndRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_spotlight_webcam_wnd);
        m_oNonSpotlightWebcamContainerRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_non_spotlight_webcam_container);
        m_oDummyWebcam = (RelativeLayout) findViewById(R.id.relativeLayout_dummy_webcam);
        m_oNonSpotlightWebcamWndRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_non_spotlight_webcam_container_wnd);
        m_oImageViewMinimize = (ImageView) findViewById(R.id.imageview_minimize);
        m_oWebcamMinimizedRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_minimized);
        m_oEnlargeImageView = (ImageView) findViewById(R.id.imageview_enlarge);

        m_oFormatButtonRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_webcam_controller_layouts);
        m_oDesktopButton = (Button) findViewById(R.id.button_desktop);
        m_oLayout_A_Button = (Button) findViewById(R.id.button_layout_a);
        m_oLayout_B_Button = (Button) findViewById(R.id.button_layout_b);
        m_oLayout_C_Button = (Button) findViewById(R.id.button_layout_c);
        m_oLayout_D_Button = (Button) findViewById(R.id.button_layout_d);

        m_oHDScreenshotButtonRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_hd_screenshot_layouts);
        m_oHDScreenshotButton = (Button) findViewById(R.id.button_layout_hd_screenshot);
        m_oChatButton = (Button) findViewById(R.id.button_chat);
        m_oAttendeeButton = (Button) findViewById(R.id.button_attendee);
        m_oBecomePresenterButton = (Button) findViewById(R.id.button_become_presenter);
        m_oToPresentButton = (Button) findViewById(R.id.button_to_present);

        m_oAudioButton = (Button) findViewById(R.id.button_audio);
        m_oAudioDropdownButton = (Button) findViewById(R.id.button_audio_dropdown);
        m_oSelfWebcamButton = (Button) findViewById(R.id.button_self_webcam);

        m_oMeetingIDButton = (Button) findViewById(R.id.button_meeting_id);
        m_oMoreButton = (Button) findViewById(R.id.button_tools);
        m_oCloseButton = (Button) findViewById(R.id.button_close);
        m_oShareDesktopButton = (Button) findViewById(R.id.button_share);
        m_oStartAnnotationButton = (Button) findViewById(R.id.button_annotation_start);
        m_oBlankButton = (Button) findViewById(R.id.button_blank);

        m_oBottomMeetingIDButton = (Button) findViewById(R.id.button_meeting_id_bottom);
        m_oBottomShareDesktopButton = (Button) findViewById(R.id.button_share_bottom);
        m_oBottomStartAnnotationButton = (Button) findViewById(R.id.button_annotation_start_bottom);
        m_oBottomMoreButton = (Button) findViewById(R.id.button_tools_bottom);
        m_oBottomCloseButton = (Button) findViewById(R.id.button_close_bottom);

        m_oPushToTalkPortraitRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_portrait_push_to_talk);
        m_oPushToTalkPortraitButton = (Button) findViewById(R.id.button_portrait_push_to_talk);
        m_oPushToTalkMinimizePortraitImageView = (ImageView) findViewById(R.id.imageview_portrait_push_to_talk_minimize);
        m_oPushToTalkMaximizePortraitImageView = (ImageView) findViewById(R.id.imageview_portrait_push_to_talk_maximize);

        m_oPushToTalkLandscapeRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_landscape_push_to_talk);
        m_oPushToTalkLandscapeButton = (Button) findViewById(R.id.button_landscape_push_to_talk);
        m_oPushToTalkMinimizeLandscapeImageView = (ImageView) findViewById(R.id.imageview_landscape_push_to_talk_minimize);
        m_oPushToTalkMaximizeLandscapeImageView = (ImageView) findViewById(R.id.imageview_landscape_push_to_talk_maximize);

        // m_oContext is read here, and by every later isTablet check and the speaking ImageView,
        // before it is reassigned further down. So this method relies on the static field already
        // holding a context from an earlier assignment in this class, and the tablet/mobile choice
        // depends on that value.
        if (PUtility.isTablet(m_oContext)) {
            m_AttendeeLayout = (LinearLayout) findViewById(R.id.linear_layout_attendee_list_tablet);
            m_ChatLayout = (LinearLayout) findViewById(R.id.linear_layout_chat_tablet);
            m_InviteAttendeeLayout = (RelativeLayout) findViewById(R.id.linear_layout_invite_attendee_tablet);
            m_AboutLayout = (LinearLayout) findViewById(R.id.linear_layout_about_tablet);
            m_CallInfoLayout = (LinearLayout) findViewById(R.id.linear_layout_call_info_tablet);
        }
        else {
            m_AttendeeLayout = (LinearLayout) findViewById(R.id.linear_layout_attendee_list_mobile);
            m_ChatLayout = (LinearLayout) findViewById(R.id.linear_layout_chat_mobile);
            m_InviteAttendeeLayout = (RelativeLayout) findViewById(R.id.linear_layout_invite_attendee_mobile);
            m_AboutLayout = (LinearLayout) findViewById(R.id.linear_layout_about_mobile);
            m_CallInfoLayout = (LinearLayout) findViewById(R.id.linear_layout_call_info_mobile);
        }

        m_oPopupLayout = (LinearLayout) findViewById(R.id.linear_layout_popup_dialog);
        m_oPopupMessageEditText = (EditText) findViewById(R.id.popup_message_edittext);
        m_oPopupOkButton = (Button) findViewById(R.id.popup_ok_button);
        m_oPopupCancelButton = (Button) findViewById(R.id.popup_cancel_button);

        // Each panel has a tablet and a mobile copy in the layout, and only the copy matching
        // isTablet is bound to these fields. The other copy is never touched by this method, so
        // both IDs must stay present in the layout for either device class.
        if (PUtility.isTablet(m_oContext)) {
            m_PollingResponseLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_reponse_tablet);
            m_PollingResultLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_result_tablet);
        }
        else {
            m_PollingResponseLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_reponse_mobile);
            m_PollingResultLayout = (LinearLayout) findViewById(R.id.linear_layout_polling_result_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oInviteEmailButton = (Button)findViewById(R.id.button_email_tablet);
            m_oInviteAttendeeTitleTextView = (TextView)findViewById(R.id.textview_invite_attendee_title_tablet);
            m_oInviteCopyButton = (Button)findViewById(R.id.button_copy_tablet);
            m_oInviteSMSButton = (Button)findViewById(R.id.button_sms_tablet);
            m_oInvitePanelistCheckBox = (CheckBox)findViewById(R.id.checkbox_invite_panelist_tablet);
            m_oInviteAttendeeEditText = (EditText)findViewById(R.id.invite_attendee_message_tablet);
            m_oInviteAttendeeCloseButton = (Button)findViewById(R.id.invite_attendee_close_button_tablet);
            m_oInviteByTextView = (TextView)findViewById(R.id.textview_invite_by_tablet);
        }
        else {
            m_oInviteEmailButton = (Button)findViewById(R.id.button_email_mobile);
            m_oInviteAttendeeTitleTextView = (TextView)findViewById(R.id.textview_invite_attendee_title_mobile);
            m_oInviteCopyButton = (Button)findViewById(R.id.button_copy_mobile);
            m_oInviteSMSButton = (Button)findViewById(R.id.button_sms_mobile);
            m_oInvitePanelistCheckBox = (CheckBox)findViewById(R.id.checkbox_invite_panelist_mobile);
            m_oInviteAttendeeEditText = (EditText)findViewById(R.id.invite_attendee_message_mobile);
            m_oInviteAttendeeCloseButton = (Button)findViewById(R.id.invite_attendee_close_button_mobile);
            m_oInviteByTextView = (TextView)findViewById(R.id.textview_invite_by_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oCallInfoTitleTextView = (TextView)findViewById(R.id.textview_call_info_title_tablet);
            m_oCallInfoCloseButton = (Button)findViewById(R.id.call_info_close_button_tablet);
            m_oCallInfoEditText = (EditText)findViewById(R.id.call_info_message_edittext_tablet);

        }
        else {
            m_oCallInfoTitleTextView = (TextView)findViewById(R.id.textview_call_info_title_mobile);
            m_oCallInfoCloseButton = (Button)findViewById(R.id.call_info_close_button_mobile);
            m_oCallInfoEditText = (EditText)findViewById(R.id.call_info_message_edittext_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oSendButton = (Button)findViewById(R.id.button_send_tablet);
            m_oChatHistoryEditText = (EditText)findViewById(R.id.edittext_chat_history_tablet);
            m_oChatTitleTextView = (TextView)findViewById(R.id.textview_chat_title_tablet);
            m_oChatWindowEditText = (EditText)findViewById(R.id.edittext_chat_tablet);
            m_oToUserTextView = (TextView)findViewById(R.id.textview_to_attendee_tablet);
            m_oChatCloseButton = (Button)findViewById(R.id.button_chat_close_tablet);
            m_oChatAttendeeListLinearLayout = (LinearLayout)findViewById(R.id.attendee_combo_container_tablet);
        }
        else {
            m_oSendButton = (Button)findViewById(R.id.button_send_mobile);
            m_oChatHistoryEditText = (EditText)findViewById(R.id.edittext_chat_history_mobile);
            m_oChatTitleTextView = (TextView)findViewById(R.id.textview_chat_title_mobile);
            m_oChatWindowEditText = (EditText)findViewById(R.id.edittext_chat_mobile);
            m_oToUserTextView = (TextView)findViewById(R.id.textview_to_attendee_mobile);
            m_oChatCloseButton = (Button)findViewById(R.id.button_chat_close_mobile);
            m_oChatAttendeeListLinearLayout = (LinearLayout)findViewById(R.id.attendee_combo_container_mobile);
        }

        // Detect if the chat window is focused
        if (PUtility.isTablet(m_oContext)) {
            // Only the tablet chat field gets a focus listener. The mobile chat field is bound
            // above but no focus change is reported for it.
            MyFocusChangeListener l_oMyFocusChangeListener = new MyFocusChangeListener();
            m_oChatWindowEditText.setOnFocusChangeListener(l_oMyFocusChangeListener);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oAboutTitleTextView = (TextView)findViewById(R.id.textview_about_title_tablet);
            m_oAboutCloseButton = (Button)findViewById(R.id.button_about_close_tablet);
            m_oAboutLogoImageView = (ImageView)findViewById(R.id.image_about_logo_tablet);
            m_oAboutBuildNumberTextView = (TextView)findViewById(R.id.textview_about_build_tablet);
            m_oAboutClientName = (TextView)findViewById(R.id.textview_about_client_name_tablet);

            m_oTraceLevelLenearLayout = (LinearLayout)findViewById(R.id.layout_trace_level_container_tablet);
            m_oTraceLevelImage = (ImageView)findViewById((R.id.image_trace_level_actual_tablet));
            m_oTraceLevelEditText = (EditText)findViewById((R.id.edittext_trace_level_tablet));
            m_oTraceLevelOkButton = (Button)findViewById((R.id.button_trace_level_ok_tablet));
            m_oAboutDialogContentLinearLayout = (LinearLayout)findViewById(R.id.layout_content_sub_container_tablet);
        }
        else {
            m_oAboutTitleTextView = (TextView)findViewById(R.id.textview_about_title_mobile);
            m_oAboutCloseButton = (Button)findViewById(R.id.button_about_close_mobile);
            m_oAboutLogoImageView = (ImageView)findViewById(R.id.image_about_logo_mobile);
            m_oAboutBuildNumberTextView = (TextView)findViewById(R.id.textview_about_build_mobile);
            m_oAboutClientName = (TextView)findViewById(R.id.textview_about_client_name_mobile);

            m_oTraceLevelLenearLayout = (LinearLayout)findViewById(R.id.layout_trace_level_container_mobile);
            m_oTraceLevelImage = (ImageView)findViewById((R.id.image_trace_level_actual_mobile));
            m_oTraceLevelEditText = (EditText)findViewById((R.id.edittext_trace_level_mobile));
            m_oTraceLevelOkButton = (Button)findViewById((R.id.button_trace_level_ok_mobile));
            m_oAboutDialogContentLinearLayout = (LinearLayout)findViewById(R.id.layout_content_sub_container_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oPollingResponseTitleTextView = (TextView)findViewById(R.id.textview_polling_response_title_tablet);
            m_oPollingResponseCloseButton = (Button)findViewById(R.id.button_polling_response_close_tablet);
            m_oPollingResponseQuestionTextView = (TextView)findViewById(R.id.textview_polling_response_question_tablet);
            m_oPollingResponseAnsQuoteTextView = (TextView)findViewById(R.id.textview_polling_response_answer_quote_tablet);
            m_oPollingResponseSingleResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_single_response_container_tablet);
            m_oPollingResponseMultipleResponsesLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_multiple_responses_container_tablet);

            m_oPollingResponseSingleResponseRadioGroup = (RadioGroup)findViewById(R.id.radiogroup_polling_response_single_response_tablet);

            m_oPollingResponseChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_0_tablet);
            m_oPollingResponseChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_1_tablet);
            m_oPollingResponseChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_2_tablet);
            m_oPollingResponseChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_3_tablet);
            m_oPollingResponseChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_4_tablet);

            m_oPollingResponseChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_0_tablet);
            m_oPollingResponseChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_1_tablet);
            m_oPollingResponseChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_2_tablet);
            m_oPollingResponseChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_3_tablet);
            m_oPollingResponseChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_4_tablet);

            m_oPollingResponseOkButton = (Button)findViewById(R.id.button_polling_response_ok_tablet);
        }
        else {
            m_oPollingResponseTitleTextView = (TextView)findViewById(R.id.textview_polling_response_title_mobile);
            m_oPollingResponseCloseButton = (Button)findViewById(R.id.button_polling_response_close_mobile);
            m_oPollingResponseQuestionTextView = (TextView)findViewById(R.id.textview_polling_response_question_mobile);
            m_oPollingResponseAnsQuoteTextView = (TextView)findViewById(R.id.textview_polling_response_answer_quote_mobile);
            m_oPollingResponseSingleResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_single_response_container_mobile);
            m_oPollingResponseMultipleResponsesLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_response_multiple_responses_container_mobile);

            m_oPollingResponseSingleResponseRadioGroup = (RadioGroup)findViewById(R.id.radiogroup_polling_response_single_response_mobile);

            m_oPollingResponseChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_0_mobile);
            m_oPollingResponseChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_1_mobile);
            m_oPollingResponseChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_2_mobile);
            m_oPollingResponseChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_3_mobile);
            m_oPollingResponseChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_response_choice_4_mobile);

            m_oPollingResponseChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_0_mobile);
            m_oPollingResponseChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_1_mobile);
            m_oPollingResponseChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_2_mobile);
            m_oPollingResponseChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_3_mobile);
            m_oPollingResponseChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_response_choice_4_mobile);

            m_oPollingResponseOkButton = (Button)findViewById(R.id.button_polling_response_ok_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oPollingResultResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_response_container_tablet);
            m_oPollingResultTitleTextView = (TextView)findViewById(R.id.textview_polling_result_title_tablet);
            m_oPollingResultCloseButton = (Button)findViewById(R.id.button_polling_result_close_tablet);
            m_oPollingResultQuestionTextView = (TextView)findViewById(R.id.textview_polling_result_question_tablet);

            m_oPollingResultChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_0_tablet);
            m_oPollingResultChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_1_tablet);
            m_oPollingResultChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_2_tablet);
            m_oPollingResultChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_3_tablet);
            m_oPollingResultChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_4_tablet);

            m_oPollingResultChoice0ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_0_tablet);
            m_oPollingResultChoice1ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_1_tablet);
            m_oPollingResultChoice2ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_2_tablet);
            m_oPollingResultChoice3ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_3_tablet);
            m_oPollingResultChoice4ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_4_tablet);

            m_oPollingResultPercentageChoice0TextView = (TextView)findViewById(R.id.textview_polling_result_choice_0_tablet);
            m_oPollingResultPercentageChoice1TextView = (TextView)findViewById(R.id.textview_polling_result_choice_1_tablet);
            m_oPollingResultPercentageChoice2TextView = (TextView)findViewById(R.id.textview_polling_result_choice_2_tablet);
            m_oPollingResultPercentageChoice3TextView = (TextView)findViewById(R.id.textview_polling_result_choice_3_tablet);
            m_oPollingResultPercentageChoice4TextView = (TextView)findViewById(R.id.textview_polling_result_choice_4_tablet);

            m_oPollingResultChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_0_tablet);
            m_oPollingResultChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_1_tablet);
            m_oPollingResultChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_2_tablet);
            m_oPollingResultChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_3_tablet);
            m_oPollingResultChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_4_tablet);

            m_oPollingResultOkButton = (Button)findViewById(R.id.button_polling_result_ok_tablet);
        }
        else {
            m_oPollingResultResponseLinearLayout = (LinearLayout)findViewById(R.id.linear_layout_polling_result_response_container_mobile);
            m_oPollingResultTitleTextView = (TextView)findViewById(R.id.textview_polling_result_title_mobile);
            m_oPollingResultCloseButton = (Button)findViewById(R.id.button_polling_result_close_mobile);
            m_oPollingResultQuestionTextView = (TextView)findViewById(R.id.textview_polling_result_question_mobile);

            m_oPollingResultChoice0RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_0_mobile);
            m_oPollingResultChoice1RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_1_mobile);
            m_oPollingResultChoice2RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_2_mobile);
            m_oPollingResultChoice3RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_3_mobile);
            m_oPollingResultChoice4RadioButton = (RadioButton)findViewById(R.id.radiobutton_polling_result_choice_4_mobile);

            m_oPollingResultChoice0ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_0_mobile);
            m_oPollingResultChoice1ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_1_mobile);
            m_oPollingResultChoice2ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_2_mobile);
            m_oPollingResultChoice3ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_3_mobile);
            m_oPollingResultChoice4ProgressBar = (ProgressBar)findViewById(R.id.progressbar_polling_result_choice_4_mobile);

            m_oPollingResultPercentageChoice0TextView = (TextView)findViewById(R.id.textview_polling_result_choice_0_mobile);
            m_oPollingResultPercentageChoice1TextView = (TextView)findViewById(R.id.textview_polling_result_choice_1_mobile);
            m_oPollingResultPercentageChoice2TextView = (TextView)findViewById(R.id.textview_polling_result_choice_2_mobile);
            m_oPollingResultPercentageChoice3TextView = (TextView)findViewById(R.id.textview_polling_result_choice_3_mobile);
            m_oPollingResultPercentageChoice4TextView = (TextView)findViewById(R.id.textview_polling_result_choice_4_mobile);

            m_oPollingResultChoice0Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_0_mobile);
            m_oPollingResultChoice1Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_1_mobile);
            m_oPollingResultChoice2Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_2_mobile);
            m_oPollingResultChoice3Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_3_mobile);
            m_oPollingResultChoice4Checkbox = (CheckBox)findViewById(R.id.checkbox_polling_result_choice_4_mobile);

            m_oPollingResultOkButton = (Button)findViewById(R.id.button_polling_result_ok_mobile);
        }

        if (PUtility.isTablet(m_oContext)) {
            m_oAttendeeListTitleTextView = (TextView)findViewById(R.id.textview_attendee_list_title_tablet);
            m_oAttendeeListCloseButton = (Button)findViewById(R.id.attendee_list_close_button_tablet);
            m_oAttendeeListInviteButtonLayout = (LinearLayout)findViewById(R.id.attendee_list_invite_button_layout_tablet);
            m_oAttendeeListInviteButton = (Button)findViewById(R.id.attendee_list_invite_button_tablet);
            m_oAttendeeListLowerAllHandButton = (Button)findViewById(R.id.attendee_list_lower_all_hand_button_tablet);
        }
        else {
            m_oAttendeeListTitleTextView = (TextView)findViewById(R.id.textview_attendee_list_title_mobile);
            m_oAttendeeListCloseButton = (Button)findViewById(R.id.attendee_list_close_button_mobile);
            m_oAttendeeListInviteButtonLayout = (LinearLayout)findViewById(R.id.attendee_list_invite_button_layout_mobile);
            m_oAttendeeListInviteButton = (Button)findViewById(R.id.attendee_list_invite_button_mobile);
            m_oAttendeeListLowerAllHandButton = (Button)findViewById(R.id.attendee_list_lower_all_hand_button_mobile);
        }

        m_oLeftNavigationRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_left_navigation);
        m_oRightNavigationRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_right_navigation);
        m_oLeftNavigationButton = (Button) findViewById(R.id.button_left_navigation);
        m_oRightNavigationButton = (Button) findViewById(R.id.button_right_navigation);

        m_oAnnotationToolbarRelativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_annotation);
        m_oAnnotationStopButton= (Button) findViewById(R.id.button_annotation_on);
        m_oAnnotationPenButton= (Button) findViewById(R.id.button_pen);
        m_oAnnotationHighlightButton= (Button) findViewById(R.id.button_highlight);
        m_oAnnotationSpotlightButton= (Button) findViewById(R.id.button_spotlight);
        m_oAnnotationEraserButton= (Button) findViewById(R.id.button_eraser);
        m_oAnnotationMoreButton= (Button) findViewById(R.id.button_more);
        m_oAnnotationColorButton= (Button) findViewById(R.id.button_color);
        m_oPAnnotationDrawingView = (PAnnotationDrawingView) findViewById(R.id.annotation_drawing);
        m_oAnnotationMoreButtonLinearLayout = (LinearLayout)findViewById(R.id.button_more_layout);

        m_oAnnotationMoreButtonLandscapeLinearLayout = (LinearLayout)findViewById(R.id.button_more_landscape_layout);
        m_oAnnotationToolbarRelativeLandscapeLayout = (RelativeLayout) findViewById(R.id.relativeLayout_annotation_landscape);
        m_oAnnotationStopLandscapeButton= (Button) findViewById(R.id.button_annotation_on_landscape);
        m_oAnnotationPenLandscapeButton= (Button) findViewById(R.id.button_pen_landscape);
        m_oAnnotationHighlightLandscapeButton= (Button) findViewById(R.id.button_highlight_landscape);
        m_oAnnotationSpotlightLandscapeButton= (Button) findViewById(R.id.button_spotlight_landscape);
        m_oAnnotationEraserLandscapeButton= (Button) findViewById(R.id.button_eraser_landscape);
        m_oAnnotationMoreLandscapeButton= (Button) findViewById(R.id.button_more_landscape);
        m_oAnnotationColorLandscapeButton= (Button) findViewById(R.id.button_color_landscape);

        m_oColorLinearLayout = (LinearLayout) findViewById(R.id.color_panel_layout);
        m_oBrushSizeTitleTextView = (TextView)  findViewById(R.id.seekbar_title_textview);
        m_oBrushSizeSeekbar = (SeekBar) findViewById(R.id.annotation_seekbar);
        m_oRedColorButton = (Button) findViewById(R.id.color_red_button);
        m_oGreenColorButton = (Button) findViewById(R.id.color_green_button);
        m_oBlueColorButton = (Button) findViewById(R.id.color_blue_button);
        m_oYellowColorButton = (Button) findViewById(R.id.color_yellow_button);
        m_oBlackColorButton = (Button) findViewById(R.id.color_black_button);
        m_oPinkColorButton = (Button) findViewById(R.id.color_pink_button);
        m_oPurpleColorButton = (Button) findViewById(R.id.color_purple_button);
        m_oOrangeColorButton = (Button) findViewById(R.id.color_orange_button);
        m_oBrownColorButton = (Button) findViewById(R.id.color_brown_button);
        m_oGrayColorButton = (Button) findViewById(R.id.color_gray_button);
        m_oLightBlueColorButton = (Button) findViewById(R.id.color_light_blue_button);
        m_oDarkGreenColorButton = (Button) findViewById(R.id.color_dark_green_button);
        // ALWAYS_HIDDEN keeps the soft keyboard closed whenever this window gains focus. The chat,
        // invite and trace-level edit texts on screen do not pop it open on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The trace-level entry field and its OK button start hidden, so the About panel opens
        // without them.
        m_oTraceLevelEditText.setVisibility(View.GONE);
        m_oTraceLevelOkButton.setVisibility(View.GONE);

        // The spotlight surface is created in code rather than taken from the layout, so its click
        // and touch listeners are attached here. Its position comes from the layer order set
        // further down.
        m_oSpotlightCameraImageView = new SurfaceView(this);
        // Registering this Activity as the holder callback means surfaceCreated, surfaceChanged
        // and surfaceDestroyed on this class drive rendering into the spotlight surface. Drawing
        // is possible only between the created and destroyed callbacks.
        m_oSpotlightCameraImageView.getHolder().addCallback(this);
        m_oSpotlightCameraImageView.setOnClickListener(new touchListener());
        m_oSpotlightCameraImageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View i_oView, MotionEvent i_oEvent) {
                // Returning false leaves the event unconsumed, so the click listener still fires.
                // The scale detector still sees every touch first. m_oScaleDetector must already
                // exist before the first touch reaches this surface, or this call throws.
                m_oScaleDetector.onTouchEvent(i_oEvent);
                return false;
            }
        });
        m_oSpotlightCameraNameTextView = new TextView(this);
        // The style applied here also sets a size. The setTextSize call that follows replaces that
        // size with the small camera-name dimension, so only the style's other attributes remain.
        m_oSpotlightCameraNameTextView.setTextAppearance(this, android.R.style.TextAppearance_Small);
        // getDimension returns a pixel value scaled for the current screen density.
        m_oSpotlightCameraNameTextView.setTextSize(getResources().getDimension(R.dimen.small_camera_name_text_size));
        m_oSpotlightCameraNameTextView.setSingleLine(true);
        m_oSpotlightCameraNameTextView.setBackgroundColor(Color.BLACK);
        m_oSpotlightCameraNameTextView.setTextColor(Color.WHITE);

        RelativeLayout.LayoutParams l_oTextLP = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The margin is in raw pixels, not dp, so the gap shrinks on denser screens. Although the
        // variable is named for text, these params are applied to the speaking icon, not the name
        // view, and space the icon 15 px from the name.
        l_oTextLP.leftMargin = 15;

        m_oSpotlightWebcamSpeakingImageView = new ImageView(m_oContext);
        m_oSpotlightWebcamSpeakingImageView.setBackgroundResource(R.drawable.speaking);
        // INVISIBLE, unlike GONE, keeps the icon's space in the row. Showing it when someone
        // speaks therefore does not shift the name or resize the strip.
        m_oSpotlightWebcamSpeakingImageView.setVisibility(View.INVISIBLE);

        //add name & speaking image to m_oSpotlightWebcamNameSpeakerLinearLayout
        m_oSpotlightWebcamNameSpeakerLinearLayout = new LinearLayout(this);
        m_oSpotlightWebcamNameSpeakerLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        m_oSpotlightWebcamNameSpeakerLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        m_oSpotlightWebcamNameSpeakerLinearLayout.setGravity(Gravity.CENTER_VERTICAL);
        m_oSpotlightWebcamNameSpeakerLinearLayout.setBackgroundColor(Color.TRANSPARENT);
        // The explicit indices fix the order within the horizontal row: the name comes first, then
        // the speaking icon to its right.
        m_oSpotlightWebcamNameSpeakerLinearLayout.addView(m_oSpotlightCameraNameTextView, 0);
        m_oSpotlightWebcamNameSpeakerLinearLayout.addView(m_oSpotlightWebcamSpeakingImageView, 1, l_oTextLP);

        //switch camera during spotlight
        m_oCameraSwitchButtonForSpotlight = new Button(this);
        m_oCameraSwitchButtonForSpotlight.setBackgroundResource(R.drawable.camera_switch);
        // The switch listener is a field of this class. Field initializers run before this method,
        // so the listener is already set when it is attached.
        m_oCameraSwitchButtonForSpotlight.setOnClickListener(OnSelfCameraSwitchButtonListenerForSpotlight);

        //add flash lamp switch button only when device has flash lamp
        if (m_oContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            m_oFlashLightButtonForSpotlight = new Button(this);
            m_oFlashLightButtonForSpotlight.setBackgroundResource(R.drawable.flashlight_off);
            m_oFlashLightButtonForSpotlight.setOnClickListener(OnSelfCameraFlashlightListener);
        }

        RelativeLayout.LayoutParams l_oImageSurfaceLP = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams l_oP = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_BOTTOM pins the name-and-speaker strip to the bottom edge of the spotlight
        // window. The strip spans the full width and is only as tall as its content, so it
        // overlays the lower part of the video.
        l_oP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        //The first layer
        m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightCameraImageView, 0, l_oImageSurfaceLP);
        //The second layer
        m_oSpotlightWebcamWndRelativeLayout.addView(m_oSpotlightWebcamNameSpeakerLinearLayout, 1, l_oP);

        // Replacing the static with the application context means the static field does not hold
        // this Activity, so it does not keep this Activity alive after it is destroyed. Everything
        // above this point that used m_oContext still saw the value it held on entry.
        m_oContext = getApplicationContext();

        //Text style
        Typeface l_oTypeFace = Typeface.createFromAsset(getAssets(), PUtility.GetFontPath());
        Typeface l_oBoldTypeFace = Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath());
        m_oInviteAttendeeTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oInvitePanelistCheckBox.setTypeface(l_oTypeFace);
        m_oInviteEmailButton.setTypeface(l_oTypeFace);
        m_oInviteCopyButton.setTypeface(l_oTypeFace);
        m_oInviteSMSButton.setTypeface(l_oTypeFace);
        m_oInviteAttendeeEditText.setTypeface(l_oTypeFace);
        m_oInviteByTextView.setTypeface(l_oTypeFace);

        m_oCallInfoTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oCallInfoEditText.setTypeface(l_oTypeFace);

        m_oChatTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oChatHistoryEditText.setTypeface(l_oTypeFace);
        m_oChatWindowEditText.setTypeface(l_oTypeFace);
        m_oToUserTextView.setTypeface(l_oTypeFace);
        m_oSendButton.setTypeface(l_oTypeFace);

        m_oAboutBuildNumberTextView.setTypeface(l_oTypeFace);
        m_oTraceLevelEditText.setTypeface(l_oTypeFace);
        m_oTraceLevelOkButton.setTypeface(l_oTypeFace);
        m_oAboutClientName.setTypeface(l_oBoldTypeFace);

        m_oChatButton.setTypeface(l_oTypeFace);
        m_oAttendeeButton.setTypeface(l_oTypeFace);
        m_oBecomePresenterButton.setTypeface(l_oTypeFace);
        m_oToPresentButton.setTypeface(l_oTypeFace);
        m_oAudioButton.setTypeface(l_oTypeFace);
        m_oSelfWebcamButton.setTypeface(l_oTypeFace);
        m_oMeetingIDButton.setTypeface(l_oTypeFace);
        m_oMoreButton.setTypeface(l_oTypeFace);
        m_oCloseButton.setTypeface(l_oTypeFace);
        m_oShareDesktopButton.setTypeface(l_oTypeFace);
        m_oBottomShareDesktopButton.setTypeface(l_oTypeFace);
        m_oBottomMeetingIDButton.setTypeface(l_oTypeFace);
        m_oBottomMoreButton.setTypeface(l_oTypeFace);
        m_oBottomCloseButton.setTypeface(l_oTypeFace);

        m_oPollingResponseTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oPollingResponseQuestionTextView.setTypeface(l_oTypeFace);
        m_oPollingResponseAnsQuoteTextView.setTypeface(l_oTypeFace);

        m_oPollingResponseChoice0RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice1RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice2RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice3RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice4RadioButton.setTypeface(l_oTypeFace);

        m_oPollingResponseChoice0Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice1Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice2Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice3Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResponseChoice4Checkbox.setTypeface(l_oTypeFace);

        m_oPollingResponseOkButton.setTypeface(l_oTypeFace);

        m_oPollingResultTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oPollingResultQuestionTextView.setTypeface(l_oTypeFace);
        m_oPollingResultChoice0RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice1RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice2RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice3RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultChoice4RadioButton.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice0TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice1TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice2TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice3TextView.setTypeface(l_oTypeFace);
        m_oPollingResultPercentageChoice4TextView.setTypeface(l_oTypeFace);

        m_oPollingResultChoice0Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice1Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice2Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice3Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultChoice4Checkbox.setTypeface(l_oTypeFace);
        m_oPollingResultOkButton.setTypeface(l_oTypeFace);

        m_oAttendeeListTitleTextView.setTypeface(l_oBoldTypeFace);
        m_oAttendeeListInviteButton.setTypeface(l_oTypeFace);

        // bringToFront moves each push-to-talk layout to the top of its parent's drawing order.
        // This keeps them above views added to that parent earlier. If new views are added to the
        // same parent later, this must be called again.
        m_oPushToTalkPortraitRelativeLayout.bringToFront();
        m_oPushToTalkLandscapeRelativeLayout.bringToFront();

        m_oStartAnnotationButton.setTypeface(l_oTypeFace);
        m_oBottomStartAnnotationButton.setTypeface(l_oTypeFace);

        // The static bundle is replaced only when a saved state is passed in. A fresh start, where
        // the argument is null, keeps whatever bundle an earlier instance stored.
        if (i_oSavedInstanceState != null) {
            m_oBundle = i_oSavedInstanceState;
        }
        // Title-bar touch listeners, which let the chat, invite, attendee, about, polling and
        // call-info panels respond to touches on their headers, are attached only on Chromebooks
        // or tablets. On phones the titles get no touch listener.
        if ((PJoinMeetingDialog.m_bDetectedChromebookDevice) || (PUtility.isTablet(m_oContext))) {
            m_oChatTitleTextView.setOnTouchListener(ChatLayoutOnTouchListener);
            m_oInviteAttendeeTitleTextView.setOnTouchListener(InviteLayoutOnTouchListener);
            m_oAttendeeListTitleTextView.setOnTouchListener(AttendeeLayoutOnTouchListener);
            m_oAboutTitleTextView.setOnTouchListener(AboutLayoutOnTouchListener);
            m_oPollingResponseTitleTextView.setOnTouchListener(PollingResponseLayoutOnTouchListener);
            m_oPollingResultTitleTextView.setOnTouchListener(PollingResultLayoutOnTouchListener);
            m_oCallInfoTitleTextView.setOnTouchListener(CallInfoLayoutOnTouchListener);
        }
    }
}

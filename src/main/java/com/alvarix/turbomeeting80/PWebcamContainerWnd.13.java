package com.alvarix.turbomeeting80;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Activity hosting the webcam views, the layout toolbar, the polling result dialog and alert
 * toasts; the state it shows is read from PJoinMeetingDialog.GetPhysicalGUI() and GetVirtualGUI().
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PWebcamContainerWnd extends Activity implements MessageEvent, PopupMenu.OnMenuItemClickListener,
        SurfaceHolder.Callback
{
    private RelativeLayout m_oNonSpotlightWebcamWndRelativeLayout;
    private RelativeLayout m_oDummyWebcam;
    private RelativeLayout m_oWebcamMinimizedRelativeLayout;
    private RelativeLayout m_oToolbarRelativeLayout;
    private RelativeLayout m_oFormatButtonRelativeLayout;
    private RelativeLayout m_oHDScreenshotButtonRelativeLayout;
    private Button m_oDesktopButton;
    private Button m_oLayout_A_Button;
    private Button m_oLayout_B_Button;
    private Button m_oLayout_C_Button;
    private Button m_oLayout_D_Button;

	private TextView m_oPollingResultTitleTextView;
	private TextView m_oPollingResultQuestionTextView;
	private RadioButton m_oPollingResultChoice0RadioButton;
	private RadioButton m_oPollingResultChoice1RadioButton;
	private RadioButton m_oPollingResultChoice2RadioButton;
	private RadioButton m_oPollingResultChoice3RadioButton;
	private RadioButton m_oPollingResultChoice4RadioButton;
	private CheckBox m_oPollingResultChoice0Checkbox;
	private CheckBox m_oPollingResultChoice1Checkbox;
	private CheckBox m_oPollingResultChoice2Checkbox;
	private CheckBox m_oPollingResultChoice3Checkbox;
	private CheckBox m_oPollingResultChoice4Checkbox;
	private ProgressBar m_oPollingResultChoice0ProgressBar;
	private ProgressBar m_oPollingResultChoice1ProgressBar;
	private ProgressBar m_oPollingResultChoice2ProgressBar;
	private ProgressBar m_oPollingResultChoice3ProgressBar;
	private ProgressBar m_oPollingResultChoice4ProgressBar;
	private TextView m_oPollingResultPercentageChoice0TextView;
	private TextView m_oPollingResultPercentageChoice1TextView;
	private TextView m_oPollingResultPercentageChoice2TextView;
	private TextView m_oPollingResultPercentageChoice3TextView;
	private TextView m_oPollingResultPercentageChoice4TextView;

	private int ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON; //Reserved for alert from Change Presenter button


    //========================= Methods =========================
	
	//=========================Polling=========================
	public void UpdatePollingResultDialog()
	{
		PollingQuestion oPollingQuestion = PJoinMeetingDialog.GetPhysicalGUI().getM_uPublishPollingQuestion();
		PollingResponse oPollingResponse = PJoinMeetingDialog.GetPhysicalGUI().getM_uPublishPollingResponse();
			
		m_oPollingResultTitleTextView.setText("Voting Result");
		m_oPollingResultQuestionTextView.setText(oPollingQuestion.getM_sQuestion());
		
		//init items
		m_oPollingResultChoice0RadioButton.setChecked(false);
		m_oPollingResultChoice1RadioButton.setChecked(false);
		m_oPollingResultChoice2RadioButton.setChecked(false);
		m_oPollingResultChoice3RadioButton.setChecked(false);
		m_oPollingResultChoice4RadioButton.setChecked(false);
		m_oPollingResultChoice0Checkbox.setChecked(false);
		m_oPollingResultChoice1Checkbox.setChecked(false);
		m_oPollingResultChoice2Checkbox.setChecked(false);
		m_oPollingResultChoice3Checkbox.setChecked(false);
		m_oPollingResultChoice4Checkbox.setChecked(false);
		m_oPollingResultChoice0ProgressBar.setProgress(0);
		m_oPollingResultChoice1ProgressBar.setProgress(0);
		m_oPollingResultChoice2ProgressBar.setProgress(0);
		m_oPollingResultChoice3ProgressBar.setProgress(0);
		m_oPollingResultChoice4ProgressBar.setProgress(0);
		
		m_oPollingResultChoice0ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice1ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice2ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice3ProgressBar.setVisibility(View.GONE);
		m_oPollingResultChoice4ProgressBar.setVisibility(View.GONE);
		
		m_oPollingResultPercentageChoice0TextView.setText("");
		m_oPollingResultPercentageChoice1TextView.setText("");
		m_oPollingResultPercentageChoice2TextView.setText("");
		m_oPollingResultPercentageChoice3TextView.setText("");
		m_oPollingResultPercentageChoice4TextView.setText("");
		
		m_oPollingResultPercentageChoice0TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice1TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice2TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice3TextView.setVisibility(View.GONE);
		m_oPollingResultPercentageChoice4TextView.setVisibility(View.GONE);
		
		m_oPollingResultChoice0RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice1RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice2RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice3RadioButton.setVisibility(View.GONE);
		m_oPollingResultChoice4RadioButton.setVisibility(View.GONE);
		
		m_oPollingResultChoice0Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice1Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice2Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice3Checkbox.setVisibility(View.GONE);
		m_oPollingResultChoice4Checkbox.setVisibility(View.GONE);
		
		//Set current
		boolean bIsSingleResponse = oPollingQuestion.getM_sIsSingleResponse().equals("Y");
		
		// A choice with empty text keeps its whole row hidden. Each choice getter must return a
		// non-null string, since isEmpty is called on it.
		if(!oPollingQuestion.getM_sChoice0().isEmpty())
		{
			if(bIsSingleResponse)
			{
				// The two leading spaces pad the choice text away from the radio button or
				// checkbox.
				m_oPollingResultChoice0RadioButton.setText("  " + oPollingQuestion.getM_sChoice0());
				m_oPollingResultChoice0RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice0Checkbox.setText("  " + oPollingQuestion.getM_sChoice0());
				m_oPollingResultChoice0Checkbox.setVisibility(View.VISIBLE);
			}
			
			m_oPollingResultChoice0ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice0TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice1().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice1RadioButton.setText("  " + oPollingQuestion.getM_sChoice1());
				m_oPollingResultChoice1RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice1Checkbox.setText("  " + oPollingQuestion.getM_sChoice1());
				m_oPollingResultChoice1Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice1ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice1TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice2().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice2RadioButton.setText("  " + oPollingQuestion.getM_sChoice2());
				m_oPollingResultChoice2RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice2Checkbox.setText("  " + oPollingQuestion.getM_sChoice2());
				m_oPollingResultChoice2Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice2ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice2TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice3().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice3RadioButton.setText("  " + oPollingQuestion.getM_sChoice3());
				m_oPollingResultChoice3RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice3Checkbox.setText("  " + oPollingQuestion.getM_sChoice3());
				m_oPollingResultChoice3Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice3ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice3TextView.setVisibility(View.VISIBLE);
		}
		if(!oPollingQuestion.getM_sChoice4().isEmpty())
		{
			if(bIsSingleResponse)
			{
				m_oPollingResultChoice4RadioButton.setText("  " + oPollingQuestion.getM_sChoice4());
				m_oPollingResultChoice4RadioButton.setVisibility(View.VISIBLE);
			}
			else
			{
				m_oPollingResultChoice4Checkbox.setText("  " + oPollingQuestion.getM_sChoice4());
				m_oPollingResultChoice4Checkbox.setVisibility(View.VISIBLE);
			}
			m_oPollingResultChoice4ProgressBar.setVisibility(View.VISIBLE);
			m_oPollingResultPercentageChoice4TextView.setVisibility(View.VISIBLE);
		}
		
		//Set Progress of Choice
		
		//Choice0
		int iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice0(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice0ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice0TextView.setText(iProgressPosition + "%");
		
		//Choice1
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice1(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice1ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice1TextView.setText(iProgressPosition + "%");
		
		//Choice2
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice2(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice2ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice2TextView.setText(iProgressPosition + "%");
		
		//Choice3
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice3(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice3ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice3TextView.setText(iProgressPosition + "%");
		
		//Choice4
		iProgressPosition = GetProgressPosition(oPollingResponse.getM_iResponseChoice4(), oPollingResponse.getM_iTotalResponse());
		m_oPollingResultChoice4ProgressBar.setProgress(iProgressPosition);
		m_oPollingResultPercentageChoice4TextView.setText(iProgressPosition + "%");
	}
	/**
	 * Returns iCount as a whole-number percentage of iTotalResponse, used for both the bar
	 * progress and the label text.
	 */
	public int GetProgressPosition(int iCount, int iTotalResponse)
	{ 
		int i = 0;
		
		// A zero total returns 0 before the division. Double division by zero would give Infinity,
		// and casting that to int yields Integer.MAX_VALUE.
		if( 0 == iTotalResponse ) { return (0); };
	  
	   // Rounds half up to a whole percent. For example, 2 of 3 gives 66.67 + 0.5, floored to 67,
	   // and 1 of 3 gives 33. Rows are rounded separately, so three rows of 1 of 3 show 99% in
	   // total.
	   if (0 != iCount) {i = (int)Math.floor((iCount*100.0/iTotalResponse)+0.5);};
	   
	   return i;
	}
	/**
	 * Shows a long custom toast centred vertically. An empty header hides the header line, and
	 * sHeader must not be null.
	 */
	public void ShowAlertMessage(String sHeader, String sAlertMessage)
	{
		LayoutInflater layoutInflaterObject = LayoutInflater.from(PWebcamContainerWnd.this);
		View oToastMessageView = layoutInflaterObject.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));
		TextView oHeaderTextView = (TextView)oToastMessageView.findViewById(R.id.header);
		if(sHeader.length() > 0)
		{
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText(sHeader.toString());
		}
		else
			oHeaderTextView.setVisibility(View.GONE);
			
		TextView oContentTextView = (TextView)oToastMessageView.findViewById(R.id.text);
		oContentTextView.setText(sAlertMessage);
		
		// The toast is built on the application context rather than the activity.
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(oToastMessageView);
		oToast.show();
	}
	@Override
	public void OnDisplayAlertMessage()
	{
		String sAlertMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();
		// With no <HEADER> tag the whole raw message becomes the header.
		String sHeader = sAlertMessage;
		
		// Header and position are cut from the raw message before sAlertMessage is replaced by its
		// <CONTENT> part; once the content is cut out, the other tags are no longer in the string.
		if(sAlertMessage.contains("<HEADER>"))
		{
			// The offsets skip the opening tags: 8 is the length of "<HEADER>", 10 of "<POSITION>"
			// and 9 of "<CONTENT>". The last pair of each tag is used, and its closing tag must
			// follow the opening one or substring throws.
			int iStart = sAlertMessage.lastIndexOf("<HEADER>") + 8;
			int iEnd = sAlertMessage.lastIndexOf("</HEADER>");
			sHeader = sAlertMessage.substring(iStart, iEnd);
		}
				
		// -1 stays the position when the message has no <POSITION> tag.
		int iPosition = -1;
		if(sAlertMessage.contains("<POSITION>"))
		{
			int iStart = sAlertMessage.lastIndexOf("<POSITION>") + 10;
			int iEnd = sAlertMessage.lastIndexOf("</POSITION>");
			// The text between the POSITION tags must be a plain integer or parseInt throws
			// NumberFormatException.
			iPosition = Integer.parseInt(sAlertMessage.substring(iStart, iEnd).toString());
		}
		
		if(sAlertMessage.contains("<CONTENT>"))
		{
			int iStart = sAlertMessage.lastIndexOf("<CONTENT>") + 9;
			int iEnd = sAlertMessage.lastIndexOf("</CONTENT>");
			sAlertMessage = sAlertMessage.substring(iStart, iEnd);
		}
		
		// An alert whose position matches the reserved value is not shown as a toast here.
		if(iPosition == ALERT_NEXT_TO_CHANGE_PRESENTER_BUTTON)
		{
					return;//Reserved for Change Presenter Button
		}	
				
		LayoutInflater layoutInflaterObject = LayoutInflater.from(PWebcamContainerWnd.this);
		View oToastMessageView = layoutInflaterObject.inflate(R.layout.p_toast_message, (ViewGroup) findViewById(R.id.toast_layout_root));
		TextView oHeaderTextView = (TextView)oToastMessageView.findViewById(R.id.header);
		if(sHeader.toString().length() > 0)
		{
			oHeaderTextView.setVisibility(View.VISIBLE);
			oHeaderTextView.setText(sHeader.toString());
		}
		else
			oHeaderTextView.setVisibility(View.GONE);
			
		TextView oContentTextView = (TextView)oToastMessageView.findViewById(R.id.text);
		oContentTextView.setText(sAlertMessage);
		
		Toast oToast = new Toast(getApplicationContext());
		oToast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		oToast.setDuration(Toast.LENGTH_LONG);
		oToast.setView(oToastMessageView);
		oToast.show();
	}
	/**
	 * Shows the toolbar buttons allowed for the current user and meeting, then highlights the
	 * button matching eCameraDisplayFormat.
	 */
	public void UpdateSelectedWebcamLayoutImage(CameraDisplayFormat eCameraDisplayFormat)
	{
		int iUserType = PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUser().GetUserType();
		
		if(m_oDummyWebcam.getVisibility() != View.VISIBLE)
		{
			m_oNonSpotlightWebcamWndRelativeLayout.setVisibility(View.VISIBLE);
		}
		
		// Every toolbar button is hidden first and only re-shown by the checks below. With
		// CAMERA_DISPLAY_WITH_DESKTOP_SHARING they all stay hidden.
		m_oWebcamMinimizedRelativeLayout.setVisibility(View.GONE);//Hide the minimized webcam always
		m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
		m_oDesktopButton.setVisibility(View.GONE);
		m_oLayout_A_Button.setVisibility(View.GONE);
		m_oLayout_B_Button.setVisibility(View.GONE);
		m_oLayout_C_Button.setVisibility(View.GONE);
		m_oLayout_D_Button.setVisibility(View.GONE);
		
		if(eCameraDisplayFormat != CameraDisplayFormat.CAMERA_DISPLAY_WITH_DESKTOP_SHARING)
		{
			// User type is a bit set; any of the bits 1, 256 or 4 enables the layout controls.
			if((iUserType & 1) > 0 || (iUserType & 256) > 0 || (iUserType & 4) > 0)
			{
				if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIMeeting().GetMeetingType() == MeetingType.VIDEO_CONFERENCE)
				{
					//Show format button
					m_oFormatButtonRelativeLayout.setVisibility(View.VISIBLE);
					
					m_oLayout_A_Button.setVisibility(View.VISIBLE);
					m_oLayout_B_Button.setVisibility(View.VISIBLE);
					m_oLayout_C_Button.setVisibility(View.VISIBLE);
					m_oLayout_D_Button.setVisibility(View.VISIBLE);
					
					m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
				}
				
				if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIUserPreference().AllowToTakeHDScreenShot()) 
				{
					// When the HD screenshot button is shown it replaces the format button,
					// overriding the VIDEO_CONFERENCE branch above.
					if(PJoinMeetingDialog.GetVirtualGUI().getM_oGUIHDVideo().GetNumberOfCameraParticipant() > 0) 					
					{
						m_oHDScreenshotButtonRelativeLayout.setVisibility(View.VISIBLE);
						m_oFormatButtonRelativeLayout.setVisibility(View.GONE);
					}
					else
					{
						m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
					}
				}
				else
				{
					// The HD screenshot button is touched only inside this user-type branch;
					// otherwise it keeps its previous visibility.
					m_oHDScreenshotButtonRelativeLayout.setVisibility(View.GONE);
				}
			}
		}
		
		// Keeps the toolbar drawn above the webcam views.
		m_oToolbarRelativeLayout.bringToFront();
			        
		// Visible layout buttons go back to their normal images first, so only the current format
		// ends up highlighted.
		if(m_oLayout_A_Button.getVisibility() == View.VISIBLE)
			m_oLayout_A_Button.setBackgroundResource(R.drawable.layout_a);
			
		if(m_oLayout_B_Button.getVisibility() == View.VISIBLE)
			m_oLayout_B_Button.setBackgroundResource(R.drawable.layout_b);
			
		if(m_oLayout_C_Button.getVisibility() == View.VISIBLE)
			m_oLayout_C_Button.setBackgroundResource(R.drawable.layout_c);
		
		if(m_oLayout_D_Button.getVisibility() == View.VISIBLE)
			m_oLayout_D_Button.setBackgroundResource(R.drawable.layout_d);
		
		//Change the background to highlighted state
		if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_LEFT)
		{
			if(m_oLayout_A_Button.getVisibility() == View.VISIBLE)
				m_oLayout_A_Button.setBackgroundResource(R.drawable.layout_a_on);
		}
		else if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_FULL_AT_TOP)
		{
			if(m_oLayout_B_Button.getVisibility() == View.VISIBLE)
				m_oLayout_B_Button.setBackgroundResource(R.drawable.layout_b_on);
		}
		
		else if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_SPEAKER_HALF_AT_TOP)
		{
			if(m_oLayout_C_Button.getVisibility() == View.VISIBLE)
				m_oLayout_C_Button.setBackgroundResource(R.drawable.layout_c_on);
		}
		else if(eCameraDisplayFormat == CameraDisplayFormat.CAMERA_DISPLAY_EQUAL_SIZED)
		{
			if(m_oLayout_D_Button.getVisibility() == View.VISIBLE)
				m_oLayout_D_Button.setBackgroundResource(R.drawable.layout_d_on);
		}
	}
	//Builds a text description of a touch event (debug helper)
	private void dumpEvent(MotionEvent event)
	{
		String[] sActionNames = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
		StringBuilder oBuilder = new StringBuilder();
		int iAction = event.getAction();
		int iActionCode = iAction & MotionEvent.ACTION_MASK;
		oBuilder.append("event ACTION_");
		oBuilder.append(sActionNames[iActionCode]);
		if(iActionCode == MotionEvent.ACTION_POINTER_DOWN || iActionCode == MotionEvent.ACTION_POINTER_UP)
		{
			oBuilder.append("(pid ");
			oBuilder.append(iAction >> MotionEvent.ACTION_POINTER_ID_SHIFT);
			oBuilder.append(")");
		}
		oBuilder.append("[");
		int iPointerIndex = 0;
		while(iPointerIndex < event.getPointerCount())
		{
			oBuilder.append("#");
			oBuilder.append(iPointerIndex);
			oBuilder.append("(pid ");
			oBuilder.append(event.getPointerId(iPointerIndex));
			oBuilder.append(")=");
			oBuilder.append((int) event.getX(iPointerIndex));
			oBuilder.append(",");
			oBuilder.append((int) event.getY(iPointerIndex));
			iPointerIndex++;
			if(iPointerIndex < event.getPointerCount())
				oBuilder.append(";");
		}
		oBuilder.append("]");
	}
}

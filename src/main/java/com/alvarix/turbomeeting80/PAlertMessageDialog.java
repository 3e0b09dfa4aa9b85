package com.alvarix.turbomeeting80;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the core's alert message (header and content) in a small box next to the point given in
 * location, e.g. why a scheduled meeting did not start. OK closes it.
 */
public class PAlertMessageDialog extends Activity {
    /** Screen x and y the box opens at: set by the caller before starting this screen. */
    public static int[] location;

    private LinearLayout m_oAlertMessageLinearLayout;
    private TextView m_oHeaderTextView;
    private TextView m_oContentTextView;
    private Button m_oOkButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().hide();
        setContentView(R.layout.p_alert_message_dialog);

        m_oAlertMessageLinearLayout = (LinearLayout) findViewById(R.id.alert_message_layout);
        m_oHeaderTextView = (TextView) findViewById(R.id.header);
        m_oContentTextView = (TextView) findViewById(R.id.text);
        m_oOkButton = (Button) findViewById(R.id.ok_button);

        m_oHeaderTextView.setTypeface(Typeface.createFromAsset(getAssets(), PUtility.GetBoldFontPath()));
        m_oContentTextView.setTypeface(Typeface.createFromAsset(getAssets(), PUtility.GetFontPath()));
        m_oOkButton.setText(PJoinMeetingDialog.m_oVirtualGUI.getM_oGUISystem().GetTranslation("PCGUI.BUTTON.OK"));

        m_oOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ShowAlertMessage();
    }

    /**
     * Started again while on top (FLAG_ACTIVITY_SINGLE_TOP): shows the new message.
     */
    @Override
    protected void onNewIntent(Intent oIntent) {
        super.onNewIntent(oIntent);
        setIntent(oIntent);
        ShowAlertMessage();
    }

    public void ShowAlertMessage() {
        String sEntireAlertMessage = PJoinMeetingDialog.GetPhysicalGUI().getM_sAlertMessage();

        // Without the tags the whole message is both header and content.
        String sAlertMessageHeader = sEntireAlertMessage;
        if (sEntireAlertMessage.contains("<HEADER>")) {
            sAlertMessageHeader = sEntireAlertMessage.substring(sEntireAlertMessage.lastIndexOf("<HEADER>") + 8, sEntireAlertMessage.lastIndexOf("</HEADER>"));
        }

        String sAlertMessageContent = sEntireAlertMessage;
        if (sEntireAlertMessage.contains("<CONTENT>")) {
            sAlertMessageContent = sEntireAlertMessage.substring(sEntireAlertMessage.lastIndexOf("<CONTENT>") + 9, sEntireAlertMessage.lastIndexOf("</CONTENT>"));
        }

        m_oHeaderTextView.setText(sAlertMessageHeader);
        m_oHeaderTextView.setVisibility(sAlertMessageHeader.length() > 0 ? View.VISIBLE : View.GONE);
        m_oContentTextView.setText(sAlertMessageContent);

        // The box's top left corner goes to the given point, moved left or up as far as needed to
        // stay on the screen; with no point it is centred.
        FrameLayout.LayoutParams oLayoutParams = (FrameLayout.LayoutParams) m_oAlertMessageLinearLayout.getLayoutParams();
        if (location != null) {
            DisplayMetrics oDisplayMetrics = getResources().getDisplayMetrics();
            oLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            oLayoutParams.leftMargin = Math.max(0, Math.min(location[0], oDisplayMetrics.widthPixels - oLayoutParams.width));
            oLayoutParams.topMargin = Math.max(0, Math.min(location[1], oDisplayMetrics.heightPixels / 2));
        } else {
            oLayoutParams.gravity = Gravity.CENTER;
        }
        m_oAlertMessageLinearLayout.setLayoutParams(oLayoutParams);
    }
}
